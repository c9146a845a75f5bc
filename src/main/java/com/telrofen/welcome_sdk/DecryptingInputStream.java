/*
 * Wraps a byte stream and decrypts it sixteen bytes at a time, serving plaintext through read,
 * skip and available. refillBlock keeps one byte of read-ahead and fills the next 16-byte
 * ciphertext block. It then runs decryptBlock into a separate output buffer and, when the
 * read-ahead shows end of stream, trims the padding named by the last decrypted byte. decryptBlock
 * passes four 32-bit state words through lookup tables shared from CipherTables. It uses round
 * keys expanded once in the constructor, and the inverted permutation tables set which state word
 * feeds each byte position. The state array and both block buffers are instance fields reused for
 * every block.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts the wrapped stream in 16-byte blocks with a table-driven block cipher.
 */
public class DecryptingInputStream extends FilterInputStream {
    /**
     * These lookup tables are shared by all instances; decryptBlock indexes them with byte values
     * 0 to 255.
     */
    private static final byte[] finalSBox = CipherTables.finalSBox;
    private static final int[] table0 = CipherTables.table0;
    private static final int[] table1 = CipherTables.table1;
    private static final int[] table2 = CipherTables.table2;
    private static final int[] table3 = CipherTables.table3;
    /**
     * Used four words at a time: 4 before the rounds, 4 per table round and 4 at the end, so
     * 4*(rounds+1) words in all, for example 44 for 10 rounds.
     */
    private final int[] roundKeys;
    /**
     * Holds the inverse of each algorithmBlock row; decryptBlock reads rows 0 to 3 and columns 0
     * to 3 and uses the entries as indexes into state.
     */
    private final byte[][] indexTables;
    private final int rounds;
    /**
     * Scratch words that every decryptBlock call rewrites.
     */
    private final int[] state;
    private final byte[] block;
    /**
     * Plaintext of the current block, kept apart from block; the read methods copy from here.
     */
    private final byte[] decrypted;
    /**
     * position and length are the cursor and the valid byte count within decrypted; nextByte is
     * the read-ahead byte, where Integer.MAX_VALUE means not yet read.
     */
    private int position, length, nextByte;
    private int counter;
    /**
     * Both are set to 100, so refillBlock decrypts every block without consulting counter.
     */
    private final int counterMax;
    private final int counterReset;

    /**
     * @param strength       number of cipher rounds, also used for the key schedule
     * @param key            raw key bytes expanded into the round keys
     * @param algorithmBlock permutations of the state words; their inverses are stored
     */
    private DecryptingInputStream(InputStream in, int strength, byte[] key, byte[][] algorithmBlock, byte algorithmKey) {
        super(new BufferedInputStream(in, 4096));

        this.state = new int[4];
        this.block = new byte[16];
        this.decrypted = new byte[16];
        this.counter = 1;
        this.nextByte = Integer.MAX_VALUE;
        this.position = 16; // pretend it was already read
        this.length = 16; // pretend it was already read
        this.rounds = strength;
        // The key is expanded once here and reused for every block.
        this.roundKeys = CipherTables.expandKey(key, strength);

        byte[][] temp = new byte[algorithmBlock.length][];
        // Stores the inverse permutation: entry j of a row goes to slot algorithmBlock[i][j], so
        // row {1,2,3,0} becomes {3,0,1,2}. Each row must be a permutation of 0 to length-1, or
        // slots are left at 0 or an index goes out of range.
        for (int i = 0; i < algorithmBlock.length; i++) {
            temp[i] = new byte[algorithmBlock[i].length];
            for (int j = 0; j < algorithmBlock[i].length; j++)
                temp[i][algorithmBlock[i][j]] = (byte) j;
        }
        this.indexTables = temp;
        this.counterMax = 100;
        this.counterReset = 100;
    }

    public DecryptingInputStream(InputStream in, int strength, byte[] key, byte[][] algorithmBlock) {
        this(in, strength, key, algorithmBlock, (byte) 0);
    }

    @Override
    public int read() throws IOException {
        refillBlock();
        if (position < length) {
            return decrypted[position++] & 0xff;
        } else {
            return -1;
        }
    }

    @Override
    public int read(byte[] buf) throws IOException {
        // Delegates so both array forms share the byte-by-byte loop below.
        return read(buf, 0, buf.length);
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        for (int i = off, m = off + len; i < m; i++) {
            refillBlock();
            if (position < length) {
                buf[i] = decrypted[position++];
            } else if (i == off) {
                return -1;
            } else {
                return len - (m - i);
            }
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long i;
        for (i = 0; i < n; i++) {
            if (read() == -1)
                break;
        }
        return i;
    }

    @Override
    public int available() throws IOException {
        refillBlock();
        return length - position;
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * mark and reset do nothing, which matches markSupported returning false.
     */
    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public synchronized void reset() throws IOException {
    }

    /**
     * Does work only when the current block is used up (position 16); returns the valid byte count
     * of the current block.
     */
    private int refillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read(); // read ahead
        }
        if (position == 16) {
            // read block
            block[0] = (byte) nextByte;
            // At end of stream position stays 16, so reads return -1; an empty wrapped stream ends
            // here at once.
            if (nextByte < 0) {
                return length;
            }
            // Byte 0 came from the read-ahead, so bytes 1 to 15 are filled here, retrying short
            // reads; a stream that ends mid-block raises IllegalStateException.
            int descriptor = 1;
            do {
                int read = in.read(block, descriptor, 16 - descriptor);
                if (read <= 0)
                    break;
                descriptor += read;
            } while (descriptor < 16);
            if (descriptor < 16) {
                throw new IllegalStateException("unexpected block size");
            }
            if (counterMax == counterReset) {
                decryptBlock(block, decrypted);
            } else {
                if (counter <= counterMax)
                    decryptBlock(block, decrypted);
                else {
                    System.arraycopy(block, 0, decrypted, 0, block.length);
                }

                if (counter < counterReset)
                    counter++;
                else
                    counter = 1;
            }
            // Padding is trimmed only on the last block, from its final decrypted byte: 4 leaves
            // 12 bytes and 16 leaves none.
            nextByte = in.read(); // read ahead, if possible
            position = 0;

            length = nextByte < 0 ?
                    // shorten block if it was from padding
                    16 - (decrypted[15] & 0xff) : 16;
        }
        return length;
    }

    // Table-driven rounds; the last round uses the byte S-box only.
    private void decryptBlock(byte[] input, byte[] output) {
        // Words are big-endian. The first byte needs no mask because its sign-extended bits shift
        // out past bit 31, but the other bytes do.
        int word0 = (input[0] << 24) | ((input[1] & 0xff) << 16) | ((input[2] & 0xff) << 8) | (input[3] & 0xff);
        int word1 = (input[4] << 24) | ((input[5] & 0xff) << 16) | ((input[6] & 0xff) << 8) | (input[7] & 0xff);
        int word2 = (input[8] << 24) | ((input[9] & 0xff) << 16) | ((input[10] & 0xff) << 8) | (input[11] & 0xff);
        int word3 = (input[12] << 24) | ((input[13] & 0xff) << 16) | ((input[14] & 0xff) << 8) | (input[15] & 0xff);

        // The first four round key words are applied before any table round.
        this.state[0] = word0 ^ roundKeys[0];
        this.state[1] = word1 ^ roundKeys[1];
        this.state[2] = word2 ^ roundKeys[2];
        this.state[3] = word3 ^ roundKeys[3];

        int round = 1, keyIndex = 4;
        // This runs rounds-1 table rounds; with rounds of 1 or less the loop is skipped and only
        // the final byte round runs.
        while (round < rounds) {
            // Each new word takes its top byte from state[indexTables[0][c]], its next byte from
            // indexTables[1][c], and so on. The results go into temporaries because all four
            // lookups of a round must see the previous round's state.
            int t0 = table0[this.state[this.indexTables[0][0]] >>> 24] ^ table1[(this.state[this.indexTables[1][0]] >>> 16) & 0xff] ^
                    table2[(this.state[this.indexTables[2][0]] >>> 8) & 0xff] ^ table3[this.state[this.indexTables[3][0]] & 0xff] ^ roundKeys[keyIndex++];
            int t1 = table0[this.state[this.indexTables[0][1]] >>> 24] ^ table1[(this.state[this.indexTables[1][1]] >>> 16) & 0xff] ^
                    table2[(this.state[this.indexTables[2][1]] >>> 8) & 0xff] ^ table3[this.state[this.indexTables[3][1]] & 0xff] ^ roundKeys[keyIndex++];
            int t2 = table0[this.state[this.indexTables[0][2]] >>> 24] ^ table1[(this.state[this.indexTables[1][2]] >>> 16) & 0xff] ^
                    table2[(this.state[this.indexTables[2][2]] >>> 8) & 0xff] ^ table3[this.state[this.indexTables[3][2]] & 0xff] ^ roundKeys[keyIndex++];
            int t3 = table0[this.state[this.indexTables[0][3]] >>> 24] ^ table1[(this.state[this.indexTables[1][3]] >>> 16) & 0xff] ^
                    table2[(this.state[this.indexTables[2][3]] >>> 8) & 0xff] ^ table3[this.state[this.indexTables[3][3]] & 0xff] ^ roundKeys[keyIndex++];
            this.state[0] = t0;
            this.state[1] = t1;
            this.state[2] = t2;
            this.state[3] = t3;
            round++;
        }

        // The final round uses only the byte table. The >>> shifts line up each key byte, and the
        // byte cast keeps the low 8 bits, so key0 >>> 16 supplies bits 16 to 23 for output[1].
        int key0 = roundKeys[keyIndex];
        output[0] = (byte) (finalSBox[this.state[this.indexTables[0][0]] >>> 24] ^ (key0 >>> 24));
        output[1] = (byte) (finalSBox[(this.state[this.indexTables[1][0]] >>> 16) & 0xff] ^ (key0 >>> 16));
        output[2] = (byte) (finalSBox[(this.state[this.indexTables[2][0]] >>> 8) & 0xff] ^ (key0 >>> 8));
        output[3] = (byte) (finalSBox[this.state[this.indexTables[3][0]] & 0xff] ^ key0);

        int key1 = roundKeys[keyIndex + 1];
        output[4] = (byte) (finalSBox[this.state[this.indexTables[0][1]] >>> 24] ^ (key1 >>> 24));
        output[5] = (byte) (finalSBox[(this.state[this.indexTables[1][1]] >>> 16) & 0xff] ^ (key1 >>> 16));
        output[6] = (byte) (finalSBox[(this.state[this.indexTables[2][1]] >>> 8) & 0xff] ^ (key1 >>> 8));
        output[7] = (byte) (key1 ^ finalSBox[this.state[this.indexTables[3][1]] & 0xff]);

        int key2 = roundKeys[keyIndex + 2];
        output[8] = (byte) (finalSBox[this.state[this.indexTables[0][2]] >>> 24] ^ (key2 >>> 24));
        output[9] = (byte) (finalSBox[(this.state[this.indexTables[1][2]] >>> 16) & 0xff] ^ (key2 >>> 16));
        output[10] = (byte) (finalSBox[(this.state[this.indexTables[2][2]] >>> 8) & 0xff] ^ (key2 >>> 8));
        output[11] = (byte) (key2 ^ finalSBox[this.state[this.indexTables[3][2]] & 0xff]);

        int key3 = roundKeys[keyIndex + 3];
        output[12] = (byte) (finalSBox[this.state[this.indexTables[0][3]] >>> 24] ^ (key3 >>> 24));
        output[13] = (byte) (finalSBox[(this.state[this.indexTables[1][3]] >>> 16) & 0xff] ^ (key3 >>> 16));
        output[14] = (byte) (finalSBox[(this.state[this.indexTables[2][3]] >>> 8) & 0xff] ^ (key3 >>> 8));
        output[15] = (byte) (key3 ^ finalSBox[this.state[this.indexTables[3][3]] & 0xff]);
    }
}
