/*
 * Decrypts a stream of 8-byte blocks with BlockCipherCore, either each block on its own or, in
 * mode 2, chained to the previous ciphertext block. fillBlock reads one byte ahead so it knows
 * when the current block is the last one, whose final decrypted byte gives the padding to drop.
 * Every read method serves bytes from the single decrypted block and calls fillBlock when that
 * block runs out.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads 8-byte blocks and decrypts them; mode 2 also XORs each block with the previous ciphertext block.
public class BlockDecryptInputStream extends FilterInputStream {
    private byte[] block;
    private int blockLimit;
    private int blockPos;
    /**
     * In mode 2 this holds the previous ciphertext block, seeded from iv, and it is XORed into
     * each decrypted block.
     */
    private byte[] chainBlock;
    private CipherKeySchedule cipher;
    private int[] decrypted;
    private int mode;
    /**
     * rekeyPoint and sequenceLimit are both 100, so fillBlock always takes its first branch and
     * decrypts every block.
     */
    private final int rekeyPoint;
    private final int rounds;
    private byte[] savedBlock;
    private final int sequenceLimit;
    private int sequence = 1;
    /**
     * Holds the byte read ahead, which becomes the first byte of the next block; MAX_VALUE means
     * nothing has been read yet, and a negative value means the source has ended.
     */
    private int nextBlockLength = Integer.MAX_VALUE;

    private BlockDecryptInputStream(InputStream inputStream, int[] key, byte[] iv, int requestedRounds, boolean variant, int mode, byte marker) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // Clamps rounds to 3..16, so 20 becomes 16 and 1 becomes 3.
        this.rounds = Math.min(Math.max(requestedRounds, 3), 16);
        this.block = new byte[8];
        this.chainBlock = new byte[8];
        this.savedBlock = new byte[8];
        this.decrypted = new int[2];
        // A blockPos of 8 marks the block as used up, so the first read fills it.
        this.blockPos = 8;
        this.blockLimit = 8;
        this.mode = mode;
        if (mode == 2) {
            // iv is read only in mode 2, and then it must hold at least 8 bytes.
            System.arraycopy(iv, 0, this.chainBlock, 0, 8);
        }
        this.cipher = new CipherKeySchedule(key, this.rounds, true, variant);
        this.rekeyPoint = 100;
        this.sequenceLimit = 100;
    }

    public BlockDecryptInputStream(InputStream inputStream, int[] key, byte[] iv, int requestedRounds, boolean variant, int mode) throws IOException {
        this(inputStream, key, iv, requestedRounds, variant, mode, (byte) 0);
    }

    @Override
    public int read() throws IOException {
        fillBlock();
        int pos = this.blockPos;
        if (pos >= this.blockLimit) {
            return -1;
        }
        byte[] current = this.block;
        this.blockPos = pos + 1;
        return current[pos] & 255;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int end = length + offset;
        int index = offset;
        while (index < end) {
            fillBlock();
            int pos = this.blockPos;
            if (pos >= this.blockLimit) {
                if (index == offset) {
                    return -1;
                }
                // At end of stream a partial read returns the count copied, which is index minus
                // offset; it returns -1 only when nothing was copied.
                return length - (end - index);
            }
            buffer[index] = this.block[pos];
            this.blockPos = pos + 1;
            index++;
        }
        return length;
    }

    @Override
    public long skip(long count) throws IOException {
        long skipped = 0;
        while (skipped < count && read() != -1) {
            skipped++;
        }
        return skipped;
    }

    @Override
    public int available() throws IOException {
        // This can block while it reads the next block, and it counts only the bytes left in the
        // current block.
        fillBlock();
        return this.blockLimit - this.blockPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        if (this.mode == 2) {
            // The ciphertext has to be saved before it is decrypted in place, because it becomes
            // the chain value for the next block.
            System.arraycopy(this.block, 0, this.savedBlock, 0, this.block.length);
        }
        // Each half is packed big-endian, and encrypt false makes the cipher run the subkeys in
        // reverse.
        BlockCipherCore.crypt((((255 & this.block[0]) << 24) & -16777216) + ((255 & this.block[1]) << 16) + ((255 & this.block[2]) << 8) + (this.block[3] & 255), (((this.block[4] & 255) << 24) & -16777216) + ((255 & this.block[5]) << 16) + ((255 & this.block[6]) << 8) + (this.block[7] & 255), false, this.rounds, this.cipher.subkeys, this.cipher.sBoxes, this.decrypted);
        int left = this.decrypted[0];
        int right = this.decrypted[1];
        this.block[0] = (byte) (left >> 24);
        this.block[1] = (byte) (left >> 16);
        this.block[2] = (byte) (left >> 8);
        this.block[3] = (byte) left;
        this.block[4] = (byte) (right >> 24);
        this.block[5] = (byte) (right >> 16);
        this.block[6] = (byte) (right >> 8);
        this.block[7] = (byte) right;
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                byte[] current = this.block;
                current[i] = (byte) (current[i] ^ this.chainBlock[i]);
            }
            System.arraycopy(this.savedBlock, 0, this.chainBlock, 0, this.savedBlock.length);
        }
    }

    private int fillBlock() throws IOException {
        if (this.nextBlockLength == Integer.MAX_VALUE) {
            this.nextBlockLength = this.in.read();
        }
        if (this.blockPos == 8) {
            int read;
            this.block[0] = (byte) this.nextBlockLength;
            // An empty source, or a read after a last block whose pad byte is 0, ends the stream.
            if (this.nextBlockLength < 0) {
                return this.blockLimit;
            }
            int filled = 1;
            do {
                read = this.in.read(this.block, filled, 8 - filled);
                if (read <= 0) {
                    break;
                }
                filled += read;
            } while (filled < 8);
            if (filled < 8) {
                // A source that ends inside a block fails with an unchecked IllegalStateException,
                // not an IOException.
                throw new IllegalStateException("unexpected block size");
            }
            if (this.rekeyPoint == this.sequenceLimit) {
                decryptBlock();
            } else {
                if (this.sequence <= this.rekeyPoint) {
                    decryptBlock();
                }
                if (this.sequence < this.sequenceLimit) {
                    this.sequence++;
                } else {
                    this.sequence = 1;
                }
            }
            this.nextBlockLength = this.in.read();
            this.blockPos = 0;
            if (this.nextBlockLength < 0) {
                // When no block follows, the last decrypted byte is the pad count: 3 leaves 5
                // bytes and 0 leaves all 8, while a value above 8 gives a negative limit, so the
                // block yields nothing.
                filled = 8 - (this.block[7] & 255);
            } else {
                filled = 8;
            }
            this.blockLimit = filled;
        }
        return this.blockLimit;
    }
}
