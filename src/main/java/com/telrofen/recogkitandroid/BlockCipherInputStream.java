/*
 * Every read path calls refill, which builds the next 8 ciphertext bytes from one held lookahead
 * byte plus seven fresh ones. It decrypts them in place with decryptBlock, then reads one byte
 * ahead so that the final block can be found and its padding trimmed. The constructor derives four
 * key words, and mode 3 adds block chaining through iv and savedBlock. blockPos and blockLength
 * track what remains of the current block, so the stream is single-pass.
 */
package com.telrofen.recogkitandroid;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte blocks with a TEA-style cipher. The last byte of the final
 * block holds the number of padding bytes to drop.
 */
public class BlockCipherInputStream extends FilterInputStream {
    /**
     * The product is about 40503, which is beyond the range of short; the double narrows through
     * int, so the stored constant wraps to a negative short.
     */
    private static final short GOLDEN_SHORT = (short) (Math.pow(2.0d, 15.0d) * (Math.sqrt(5.0d) - 1.0d));
    private byte[] block;
    private byte[] iv;
    private int rounds;
    private byte[] savedBlock;
    private int key0 = 0;
    private int key1 = 0;
    private int key2 = 0;
    private int key3 = 0;
    /**
     * Integer.MAX_VALUE means no byte has been read ahead yet; after that it holds a byte from 0
     * to 255, or -1 once the source ends.
     */
    private int lookahead = Integer.MAX_VALUE;
    /**
     * 1-based position of the next block within its cycle.
     */
    private int blockCounter = 1;
    private int blockPos = 8;
    private int blockLength = 8;
    private final int resetInterval;
    private final int cycleLength;
    private int mode;

    public BlockCipherInputStream(InputStream inStream, int[] keyValue, int fileKeyInfo, byte[] fileSalt, int rounds, int mode, int resetInterval, int cycleLength) throws IOException {
        super(new BufferedInputStream(inStream, 4096));
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        // Clamped to 5..16: 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.mode = mode;
        // In mode 3, fileSalt must have at least 8 bytes and becomes the first chaining vector.
        if (mode == 3) {
            System.arraycopy(fileSalt, 0, this.iv, 0, 8);
        }
        // Masking stops sign extension: keyValue[0] fills the high 32 bits and keyValue[1] the low
        // 32.
        long key = (keyValue[0] & 4294967295L) << 32 | (keyValue[1] & 4294967295L);
        if (fileKeyInfo == 0) {
            this.key0 = (int) key;
            this.key1 = (int) ((GOLDEN_SHORT * (key >> 3)) >> 32);
            this.key2 = (int) (key >> 32);
            this.key3 = ((int) (key >> 3)) + GOLDEN_SHORT;
        } else {
            this.key0 = (int) key;
            this.key1 = this.key0 * fileKeyInfo;
            this.key2 = fileKeyInfo ^ this.key0;
            this.key3 = (int) (key >> 32);
        }
        this.resetInterval = resetInterval;
        this.cycleLength = cycleLength;
    }

    /**
     * The defaults set resetInterval and cycleLength to the same value, 100, so refill decrypts
     * every block.
     */
    public BlockCipherInputStream(InputStream inStream, int[] keyValue, int fileKeyInfo, byte[] fileSalt, int rounds, int mode) throws IOException {
        this(inStream, keyValue, fileKeyInfo, fileSalt, rounds, mode, 100, 100);
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        refill();
        if (this.blockPos >= this.blockLength) {
            return -1;
        }
        byte[] bArr = this.block;
        int i = this.blockPos;
        this.blockPos = i + 1;
        return bArr[i] & 255;
    }

    @Override // java.io.InputStream
    public int read(byte[] b, int off, int len) throws IOException {
        // Copies one byte at a time through refill. At end of input it returns the bytes copied so
        // far, i - off, or -1 if none were copied; len 0 returns 0 without reading.
        int n = off + len;
        for (int i = off; i < n; i++) {
            refill();
            if (this.blockPos >= this.blockLength) {
                if (i == off) {
                    return -1;
                }
                return len - (n - i);
            }
            byte[] bArr = this.block;
            int i2 = this.blockPos;
            this.blockPos = i2 + 1;
            b[i] = bArr[i2];
        }
        return len;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long n) throws IOException {
        long i;
        // Skipped bytes are still read and decrypted one by one, which keeps the chaining state in
        // step.
        for (i = 0; i < n && read() != -1; i++) {
        }
        return i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int available() throws IOException {
        refill();
        return this.blockLength - this.blockPos;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    private void decryptBlock() {
        // The ciphertext is copied before in-place decryption because it becomes the chaining
        // vector for the next block.
        if (this.mode == 3) {
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.savedBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        int left = ((bArr2[0] << 24) & 0xFF000000) + ((bArr2[1] << 16) & 16711680) + ((bArr2[2] << 8) & 65280) + (bArr2[3] & 255);
        int right = ((bArr2[4] << 24) & 0xFF000000) + ((bArr2[5] << 16) & 16711680) + ((bArr2[6] << 8) & 65280) + (bArr2[7] & 255);
        for (int i = 0; i < this.rounds; i++) {
            // sum counts down: with 5 rounds it is 5, 4, 3, 2, 1 times GOLDEN_SHORT, wrapping as
            // an int. Each round undoes right before left.
            int sum = GOLDEN_SHORT * (this.rounds - i);
            right -= (sum + left) ^ ((left << 4) + this.key2) ^ ((left >>> 5) + this.key3);
            left -= ((right << 4) + this.key0) ^ (sum + right) ^ ((right >>> 5) + this.key1);
        }
        byte[] bArr3 = this.block;
        bArr3[0] = (byte) (left >> 24);
        bArr3[1] = (byte) (left >> 16);
        bArr3[2] = (byte) (left >> 8);
        bArr3[3] = (byte) left;
        bArr3[4] = (byte) (right >> 24);
        bArr3[5] = (byte) (right >> 16);
        bArr3[6] = (byte) (right >> 8);
        bArr3[7] = (byte) right;
        // The plaintext is the decrypted block XOR the previous ciphertext; the saved ciphertext
        // then replaces iv.
        if (this.mode == 3) {
            for (int i2 = 0; i2 < 8; i2++) {
                byte[] bArr4 = this.block;
                bArr4[i2] = (byte) (bArr4[i2] ^ this.iv[i2]);
            }
            byte[] bArr5 = this.savedBlock;
            System.arraycopy(bArr5, 0, this.iv, 0, bArr5.length);
        }
    }

    // Only the first resetInterval blocks of every cycleLength blocks are decrypted.
    private int refill() throws IOException {
        int fillCount = 8;
        int ofs = 1;
        if (this.lookahead == Integer.MAX_VALUE) {
            this.lookahead = this.in.read();
        }
        // A new block is loaded only when all 8 bytes have been used. After a short final block,
        // blockPos stays below 8, so no further reads happen.
        if (this.blockPos == 8) {
            this.block[0] = (byte) this.lookahead;
            int i = this.lookahead;
            // The source ended exactly at a block boundary: blockPos stays 8, so read reports -1.
            // An empty source ends here at once.
            if (i < 0) {
                return this.blockLength;
            }
            do {
                int fillCount2 = this.in.read(this.block, ofs, fillCount - ofs);
                if (fillCount2 <= 0) {
                    break;
                }
                ofs += fillCount2;
            } while (ofs < fillCount);
            // A source whose length is not a multiple of 8 fails here with an unchecked exception.
            if (ofs < fillCount) {
                throw new IllegalStateException("unexpected block size");
            }
            int ofs2 = this.resetInterval;
            if (ofs2 == this.cycleLength) {
                decryptBlock();
            } else {
                // Example with resetInterval 2 and cycleLength 5: blocks 1 and 2 are decrypted,
                // blocks 3 to 5 pass through raw, then the counter wraps back to 1.
                if (this.blockCounter <= ofs2) {
                    decryptBlock();
                }
                int i2 = this.blockCounter;
                if (i2 < this.cycleLength) {
                    this.blockCounter = i2 + 1;
                } else {
                    this.blockCounter = 1;
                }
            }
            this.lookahead = this.in.read();
            this.blockPos = 0;
            if (this.lookahead < 0) {
                // The byte read ahead is -1, so this is the last block; its final decrypted byte
                // is the pad count, and a value of 3 leaves 5 readable bytes.
                this.blockLength = 8 - (this.block[7] & 255);
            } else {
                this.blockLength = 8;
            }
        }
        return this.blockLength;
    }
}
