/*
 * Wraps a byte stream and decrypts it eight bytes at a time, serving plaintext through the usual
 * InputStream read, skip and available calls. Each of these calls goes through fillBlock first.
 * fillBlock keeps one byte of read-ahead so it can tell when the current block is the last one,
 * and then trims that block's padding. It passes each full block to decryptBlock, which undoes the
 * rounds in place with four key words fixed by the constructor. In mode 3 decryptBlock also
 * carries the previous ciphertext block from one call to the next, so blocks have to be decrypted
 * strictly in stream order.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts the wrapped stream in 8-byte blocks with a TEA-style cipher.
 * In mode 3 each decrypted block is additionally XORed with the previous cipher block.
 */
public class BlockInputStream extends FilterInputStream {
    /**
     * Golden-ratio constant scaled by 2^15, truncated to a short.
     */
    private static final short DELTA = (short) ((Math.sqrt(5) - 1) * Math.pow(2, 15));
    /**
     * nextByte holds the read-ahead byte; Integer.MAX_VALUE means nothing has been read yet, a
     * value in.read never returns. position is the next index into block, and blockLength is how
     * many of its bytes are valid.
     */
    private int nextByte, position, blockLength, rounds, mode;
    private int blockCounter;
    private byte[] block, prevCipherBlock, cipherBlock;

    /**
     * key2 and key3 feed the update of the second half in each round, key0 and key1 the update of
     * the first half.
     */
    private int key0, key1, key2, key3;

    /**
     * Both are set to 100 in the constructor, so fillBlock decrypts every block without consulting
     * blockCounter.
     */
    private final int counterMax;
    private final int counterReset;

    /**
     * @param fingerConstants   two ints forming the 64-bit key material
     * @param algorithmKey      0 selects the DELTA-based key derivation, otherwise it is mixed into the keys
     * @param prevCipherBlock   initial chaining block, used in mode 3
     * @param i_prevCipherBlock cipher mode; 3 enables chaining
     * @param blockSize         number of rounds, clamped to 5..16
     */
    private BlockInputStream(InputStream in, int[] fingerConstants, int algorithmKey, byte[] prevCipherBlock,
                             int i_prevCipherBlock, int blockSize, byte mode) throws IOException {
        super(new BufferedInputStream(in, 4096));
        this.nextByte = Integer.MAX_VALUE;
        this.blockCounter = 1;
        this.block = new byte[8];
        // For example, blockSize 3 gives 5 rounds, 20 gives 16, and 9 stays 9.
        this.rounds = Math.min(Math.max(blockSize, 5), 16);
        this.prevCipherBlock = new byte[8];
        this.cipherBlock = new byte[8];
        this.position = 8; // pretend it was already read
        this.blockLength = 8; // pretend it was already read

        this.mode = i_prevCipherBlock;
        // The chaining block is copied only in mode 3, and the caller's array must then hold at
        // least 8 bytes.
        if (i_prevCipherBlock == 3) {
            System.arraycopy(prevCipherBlock, 0, this.prevCipherBlock, 0, 8);
        }
        // The masks stop sign extension; without them a negative fingerConstants[1] such as -1
        // would set all 32 high bits and wipe out fingerConstants[0]. fingerConstants needs at
        // least two entries.
        long newFingerConstants = (((long) fingerConstants[0] & 0xFFFFFFFFL) << 32) | ((long) fingerConstants[1] & 0xFFFFFFFFL);
        // Here >> on the long is arithmetic, and the product with DELTA wraps in 64 bits before
        // its high word is taken.
        if (algorithmKey == 0) {
            this.key3 = (int) ((newFingerConstants >> 3) + DELTA);
            this.key2 = (int) (newFingerConstants >> 32);
            this.key1 = (int) (((newFingerConstants >> 3) * DELTA) >> 32);
            this.key0 = (int) newFingerConstants;
        } else {
            this.key3 = (int) (newFingerConstants >> 32);
            this.key2 = (int) newFingerConstants ^ algorithmKey;
            this.key1 = (int) newFingerConstants * algorithmKey;
            this.key0 = (int) newFingerConstants;
        }
        this.counterMax = 100;
        this.counterReset = 100;
    }

    public BlockInputStream(InputStream in, int[] fingerConstants, int algorithmKey, byte[] prevCipherBlock,
                            int i_prevCipherBlock, int blockSize) throws IOException {
        this(in, fingerConstants, algorithmKey, prevCipherBlock, i_prevCipherBlock, blockSize, (byte) 0);
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        if (position < blockLength)
            return block[position++] & 0xFF;
        else return -1;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws IOException {
        for (int v0 = off, m = off + len; v0 < m; v0++) {
            fillBlock();
            if (position < blockLength) {
                buf[v0] = block[position++];
            } else if (v0 == off)
                return -1;
            else
                return len - (m - v0);
        }
        return len;
    }

    @Override
    public long skip(long n) throws IOException {
        long v0;
        for (v0 = 0; v0 < n; v0++)
            if (read() == -1)
                break;
        return v0;
    }

    @Override
    public int available() throws IOException {
        fillBlock();
        return blockLength - position;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    /**
     * In mode 3 the ciphertext is saved first because the block is decrypted in place, and the
     * saved copy becomes the chaining value for the next block.
     */
    private void decryptBlock() {
        if (mode == 3) {
            System.arraycopy(block, 0, cipherBlock, 0, block.length);
        }
        // Shifts bind before &, so each byte is masked after shifting to drop sign-extended bits;
        // the four parts never overlap, so + acts like |.
        int initialValueA = (block[0] << 24 & 0xFF << 24) + (block[1] << 16 & 0xFF << 16) +
                (block[2] << 8 & 0xFF << 8) + (block[3] & 0xFF);
        int initialValueB = (block[4] << 24 & 0xFF << 24) + (block[5] << 16 & 0xFF << 16) +
                (block[6] << 8 & 0xFF << 8) + (block[7] & 0xFF);
        // Rounds run backwards: the sum starts at DELTA*rounds and falls to DELTA, and B is undone
        // before A each time. DELTA is (sqrt(5)-1)*2^15, about 40503.5, which narrows to 40503 and
        // then wraps in the short cast to -25033, so these sums are negative.
        for (int i = 0; i < rounds; i++) {
            initialValueB -= ((initialValueA << 4) + this.key2) ^ (initialValueA + (int) (DELTA * (rounds - i))) ^
                    ((initialValueA >>> 5) + this.key3);
            initialValueA -= ((initialValueB << 4) + this.key0) ^ (initialValueB + (int) (DELTA * (rounds - i))) ^
                    ((initialValueB >>> 5) + this.key1);
        }
        block[0] = (byte) (initialValueA >> 24);
        block[1] = (byte) (initialValueA >> 16);
        block[2] = (byte) (initialValueA >> 8);
        block[3] = (byte) (initialValueA);
        block[4] = (byte) (initialValueB >> 24);
        block[5] = (byte) (initialValueB >> 16);
        block[6] = (byte) (initialValueB >> 8);
        block[7] = (byte) (initialValueB);
        // Removes the chaining by XORing with the previous ciphertext, then keeps this block's
        // ciphertext for the next call.
        if (mode == 3) {
            for (int j = 0; j < 8; j++) {
                block[j] ^= prevCipherBlock[j];
            }
            System.arraycopy(cipherBlock, 0, prevCipherBlock, 0, cipherBlock.length);
        }
    }

    /**
     * Reads and decrypts a new block only once position has reached 8; otherwise it just returns
     * the current blockLength.
     */
    private int fillBlock() throws IOException {
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read(); // read ahead
        }
        if (position == 8) {
            // read block
            block[0] = (byte) nextByte;
            // At end of stream no block is read and position stays 8, so readers get -1; an empty
            // wrapped stream ends here on the first call.
            if (nextByte < 0) {
                return blockLength;
            }
            // Fills bytes 1 to 7, because byte 0 came from the read-ahead. Short reads are retried
            // until the block is full or the stream ends, and a partial block raises
            // IllegalStateException.
            int versionCode = 1;
            do {
                int read = in.read(block, versionCode, 8 - versionCode);
                if (read <= 0)
                    break;
                versionCode += read;
            } while (versionCode < 8);
            if (versionCode < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            if (counterMax == counterReset) {
                decryptBlock();
            } else {
                if (blockCounter <= counterMax)
                    decryptBlock();

                if (blockCounter < counterReset)
                    blockCounter++;
                else
                    blockCounter = 1;
            }
            // The read-ahead shows whether this was the last block; only then is the padding count
            // in its final decrypted byte applied, so a final byte of 3 leaves 5 readable bytes
            // and 8 leaves none.
            nextByte = in.read(); // read ahead, if possible
            position = 0;

            blockLength = nextByte < 0 ?
                    // shorten block if it was from padding
                    8 - (block[7] & 0xff) : 8;
        }
        return blockLength;
    }
}
