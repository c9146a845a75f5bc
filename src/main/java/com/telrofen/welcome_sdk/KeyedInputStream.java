/*
 * Decrypts a stream of fixed-size blocks by XORing each block with bytes from one word of a
 * four-word key state, after a MixerState.mix call on that state. The block size is clamped to
 * 4..8 and is also fed into the key state seed. fillBlock reads one byte ahead to spot the last
 * block and trims it by the pad count held in its final byte. The read methods serve bytes from
 * the current block.
 */
package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Reads fixed-size blocks, XORs them with a generated keystream and strips the padding of the last block.
public class KeyedInputStream extends FilterInputStream {
    private byte[] block;
    private int blockLimit;
    private int blockPos;
    private final int blockSize;
    private long[] keyState;
    private long[] nextKeyState;
    /**
     * Chooses which of the four key state words feeds the next block; it cycles 0, 1, 2, 3.
     */
    private short outputIndex;
    /**
     * Both are 100, so fillBlock always takes its first branch and refreshes the keystream for
     * every block.
     */
    private final int rekeyPoint;
    private final int sequenceLimit;
    private int sequence = 1;
    /**
     * Holds the byte read ahead, which becomes the first byte of the next block; MAX_VALUE means
     * nothing has been read yet, and a negative value means the source has ended.
     */
    private int nextBlockSize = Integer.MAX_VALUE;

    private KeyedInputStream(InputStream inputStream, int keySeed, int stateSeed, short requestedBlockSize, int stateSalt, int mask, byte marker) throws IOException {
        super(new BufferedInputStream(inputStream, 4096));
        // A requested size of 2 becomes 4, and 16 becomes 8.
        this.blockSize = Math.min(Math.max(requestedBlockSize, 4), 8);
        this.block = new byte[this.blockSize];
        this.keyState = new long[4];
        this.nextKeyState = new long[4];
        this.blockPos = this.blockSize;
        this.blockLimit = this.blockSize;
        // Both seeds are XORed with mask first, and the clamped block size, not the requested one,
        // goes into the key state.
        this.keyState = MixerState.createState(keySeed ^ mask, this.blockSize ^ mask);
        this.nextKeyState = MixerState.createState(stateSeed ^ mask, stateSalt ^ mask);
        this.rekeyPoint = 100;
        this.sequenceLimit = 100;
    }

    public KeyedInputStream(InputStream inputStream, int keySeed, int stateSeed, short requestedBlockSize, int stateSalt, int mask) throws IOException {
        this(inputStream, keySeed, stateSeed, requestedBlockSize, stateSalt, mask, (byte) 0);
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
        fillBlock();
        return this.blockLimit - this.blockPos;
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    private void refreshKeystream() {
        MixerState.mix(this.keyState, this.nextKeyState, this.outputIndex);
        for (int i = 0; i < this.blockSize; i++) {
            // & binds tighter than ^, so byte i of the block is XORed with byte i of the word,
            // lowest byte first; with a block size of 4, only the low four bytes are used.
            this.block[i] = (byte) ((int) (this.block[i] ^ (this.keyState[this.outputIndex] >> (i << 3)) & 255L));
        }
        // Moves to the next word, wrapping from 3 back to 0.
        this.outputIndex = (short) ((this.outputIndex + 1) % 4);
    }

    private int fillBlock() throws IOException {
        if (this.nextBlockSize == Integer.MAX_VALUE) {
            this.nextBlockSize = this.in.read();
        }
        if (this.blockPos == this.blockSize) {
            int read;
            this.block[0] = (byte) this.nextBlockSize;
            // An empty source, or a read after a last block whose pad byte is 0, ends the stream.
            if (this.nextBlockSize < 0) {
                return this.blockLimit;
            }
            int filled = 1;
            do {
                read = this.in.read(this.block, filled, this.blockSize - filled);
                if (read <= 0) {
                    break;
                }
                filled += read;
            } while (filled < this.blockSize);
            if (filled < this.blockSize) {
                // A truncated block fails with an unchecked IllegalStateException.
                throw new IllegalStateException("unexpected block size");
            }
            if (this.rekeyPoint == this.sequenceLimit) {
                refreshKeystream();
            } else {
                if (this.sequence <= this.rekeyPoint) {
                    refreshKeystream();
                }
                if (this.sequence < this.sequenceLimit) {
                    this.sequence++;
                } else {
                    this.sequence = 1;
                }
            }
            this.nextBlockSize = this.in.read();
            this.blockPos = 0;
            if (this.nextBlockSize < 0) {
                // For the last block, its final byte after the XOR is the pad count, so a block
                // size of 6 with a pad of 2 leaves 4 bytes.
                filled = this.blockSize - (this.block[this.blockSize - 1] & 255);
            } else {
                filled = this.blockSize;
            }
            this.blockLimit = filled;
        }
        return this.blockLimit;
    }
}
