/*
 * Every read path calls refill, which gathers the next 8-byte block, decrypts it in place, and
 * reads one byte ahead to detect the final block and trim its padding. decryptBlock packs the
 * bytes into two ints and hands them to BlockCipher.process with the subkeys and tables of the
 * KeySchedule built in the constructor. Mode 2 chains blocks through iv and savedBlock.
 */
package com.telrofen.recogkitandroid;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream of 8-byte blocks with a Feistel cipher driven by a key schedule. The last
 * byte of the final block holds the number of padding bytes to drop.
 */
public class KeyedBlockInputStream extends FilterInputStream {
    private int blockCounter;
    private byte[] block;
    private final int cycleLength;
    private int[] halves;
    private byte[] iv;
    private int lookahead;
    private final int resetInterval;
    private byte[] savedBlock;
    private final int rounds;
    private KeySchedule keySchedule;
    private int blockPos = 8;
    private int blockLength = 8;
    private int mode;

    public KeyedBlockInputStream(InputStream inStream, int[] key, byte[] salt, int rounds, boolean encrypt, int mode, int resetInterval, int cycleLength) throws IOException {
        super(new BufferedInputStream(inStream, 4096));
        this.lookahead = Integer.MAX_VALUE;
        this.blockCounter = 1;
        // Clamped to 3..16: 1 becomes 3 and 30 becomes 16. The clamped value also sizes the
        // KeySchedule.
        this.rounds = Math.min(Math.max(rounds, 3), 16);
        this.block = new byte[8];
        this.iv = new byte[8];
        this.savedBlock = new byte[8];
        this.halves = new int[2];
        this.mode = mode;
        // In mode 2, salt must have at least 8 bytes and becomes the first chaining vector.
        if (mode == 2) {
            System.arraycopy(salt, 0, this.iv, 0, 8);
        }
        this.keySchedule = new KeySchedule(key, this.rounds, true, encrypt);
        this.resetInterval = resetInterval;
        this.cycleLength = cycleLength;
    }

    public KeyedBlockInputStream(InputStream inStream, int[] key, byte[] salt, int rounds, boolean encrypt, int mode) throws IOException {
        // Equal defaults for resetInterval and cycleLength mean every block is decrypted.
        this(inStream, key, salt, rounds, encrypt, mode, 100, 100);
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
        // On end of input it returns the count copied so far, or -1 when nothing was copied; len 0
        // returns 0.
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
        // Skipped bytes are decrypted too, so the chaining state advances correctly.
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
        // The ciphertext is saved before decryption overwrites it, because it is the next block's
        // chaining vector.
        if (this.mode == 2) {
            byte[] bArr = this.block;
            System.arraycopy(bArr, 0, this.savedBlock, 0, bArr.length);
        }
        byte[] bArr2 = this.block;
        // Packs the bytes big-endian; the masks drop the sign extension of negative bytes.
        int left = (bArr2[0] << 24) & 0xFF000000;
        int left2 = left + ((bArr2[1] << 16) & 16711680) + ((bArr2[2] << 8) & 65280) + (bArr2[3] & 255);
        int right = (bArr2[4] << 24) & 0xFF000000;
        // Passing false makes process reverse the subkeys for this call and restore them
        // afterwards; halves is reused for every block.
        BlockCipher.process(left2, right + ((bArr2[5] << 16) & 16711680) + ((bArr2[6] << 8) & 65280) + (bArr2[7] & 255), false, this.rounds, this.keySchedule.subkeys, this.keySchedule.sBoxes, this.halves);
        int[] iArr = this.halves;
        int left3 = iArr[0];
        int right2 = iArr[1];
        byte[] bArr3 = this.block;
        bArr3[0] = (byte) (left3 >> 24);
        bArr3[1] = (byte) (left3 >> 16);
        bArr3[2] = (byte) (left3 >> 8);
        bArr3[3] = (byte) left3;
        bArr3[4] = (byte) (right2 >> 24);
        bArr3[5] = (byte) (right2 >> 16);
        bArr3[6] = (byte) (right2 >> 8);
        bArr3[7] = (byte) right2;
        // XORs with the previous ciphertext, then the saved ciphertext becomes the new iv.
        if (this.mode == 2) {
            for (int i = 0; i < 8; i++) {
                byte[] bArr4 = this.block;
                bArr4[i] = (byte) (bArr4[i] ^ this.iv[i]);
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
        // Loads only after all 8 bytes are consumed; a short last block leaves blockPos below 8,
        // which stops further reads.
        if (this.blockPos == 8) {
            this.block[0] = (byte) this.lookahead;
            int i = this.lookahead;
            // The source ended at a block boundary, or was empty, so read and available see
            // nothing left.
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
            // A source length that is not a multiple of 8 throws an unchecked exception here.
            if (ofs < fillCount) {
                throw new IllegalStateException("unexpected block size");
            }
            int ofs2 = this.resetInterval;
            if (ofs2 == this.cycleLength) {
                decryptBlock();
            } else {
                // Example with resetInterval 1 and cycleLength 3: block 1 is decrypted, blocks 2
                // and 3 pass through raw, and block 4 starts a new cycle.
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
            // No byte follows, so this is the last block; its final byte is the pad count, so 8
            // leaves 0 bytes and 2 leaves 6.
            if (this.lookahead < 0) {
                this.blockLength = 8 - (this.block[7] & 255);
            } else {
                this.blockLength = 8;
            }
        }
        return this.blockLength;
    }
}
