/*
 * Builds the AES S-box, inverse S-box, four inverse round tables and round constants once, in the
 * static initializer, and then uses them to expand a 16-byte key into a schedule ordered for
 * decryption. Class initialization fills the tables before any static method can run, so
 * expandKeyAndEncrypt can rely on them. splitBits uses none of this state.
 */
package com.telrofen.welcome_sdk;

public class AesCore {
    static final byte[] sBox = new byte[256];
    static final byte[] invSBox = new byte[256];
    /**
     * table0 holds InvMixColumns applied to invSBox[x]; table1 to table3 are table0 rotated right
     * by 8, 16 and 24 bits, so four lookups build a whole word.
     */
    static final int[] table0 = new int[256];
    static final int[] table1 = new int[256];
    static final int[] table2 = new int[256];
    static final int[] table3 = new int[256];
    /**
     * One constant is taken for every four generated words, so ten constants cover at most 10
     * rounds.
     */
    private static int[] rcon = new int[10];

    // Splits each byte of the value into four 2-bit fields.
    public static byte[][] splitBits(int value) {
        final byte[][] parts = new byte[4][];
        for (int i = 0; i < 4; ++i) {
            // parts[0] comes from the lowest byte, and each byte is split low bits first: 0xE4
            // (binary 11100100) gives {0, 1, 2, 3}.
            final int shifted = value >>> (i << 3);
            parts[i] = new byte[] { (byte)(shifted & 0x3), (byte)(shifted >> 2 & 0x3), (byte)(shifted >> 4 & 0x3), (byte)(shifted >> 6 & 0x3) };
        }
        return parts;
    }

    // Expands the key, then reorders the round keys last to first and applies InvMixColumns to the inner ones.
    static int[] expandKeyAndEncrypt(final byte[] key, final int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        // There are four words per round key plus the key itself, so 44 words when rounds is 10;
        // rounds must be at least 1, or the final copy writes past the schedule.
        final int[] words = new int[(rounds + 1) * 4];
        int offset = 0;
        for (int i = 0; i < 4; ++i, offset += 4) {
            words[i] = (key[offset] << 24 | (key[offset + 1] & 0xFF) << 16 | (key[offset + 2] & 0xFF) << 8 | (key[offset + 3] & 0xFF));
        }
        int index = 4;
        int countdown = 0;
        int rconIndex = 0;
        while (index < words.length) {
            int word = words[index - 1];
            if (countdown == 0) {
                // The first word of each round key is the previous word rotated left one byte,
                // each byte passed through sBox, with the round constant XORed into its top byte.
                word = ((AesCore.sBox[word >>> 16 & 0xFF] << 24 | (AesCore.sBox[word >>> 8 & 0xFF] & 0xFF) << 16 | (AesCore.sBox[word & 0xFF] & 0xFF) << 8 | (AesCore.sBox[word >>> 24] & 0xFF)) ^ rcon[rconIndex]);
                countdown = 4;
                ++rconIndex;
            }
            words[index] = (word ^ words[index - 4]);
            ++index;
            --countdown;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        final int[] schedule = new int[words.length];
        // The last round key goes first, so decryption can walk the schedule forward.
        int source = rounds * 4;
        schedule[0] = words[source];
        schedule[1] = words[source + 1];
        schedule[2] = words[source + 2];
        schedule[3] = words[source + 3];
        int target = 4;
        source -= 4;
        for (int j = 1; j < rounds; ++j, source -= 4) {
            final int word0 = words[source];
            // table0[sBox[b]] is InvMixColumns of b alone, because the inverse S-box built into
            // the table cancels sBox.
            schedule[target] = (AesCore.table0[AesCore.sBox[word0 >>> 24] & 0xFF] ^ AesCore.table1[AesCore.sBox[word0 >>> 16 & 0xFF] & 0xFF] ^ AesCore.table2[AesCore.sBox[word0 >>> 8 & 0xFF] & 0xFF] ^ AesCore.table3[AesCore.sBox[word0 & 0xFF] & 0xFF]);
            final int word1 = words[source + 1];
            schedule[target + 1] = (AesCore.table0[AesCore.sBox[word1 >>> 24] & 0xFF] ^ AesCore.table1[AesCore.sBox[word1 >>> 16 & 0xFF] & 0xFF] ^ AesCore.table2[AesCore.sBox[word1 >>> 8 & 0xFF] & 0xFF] ^ AesCore.table3[AesCore.sBox[word1 & 0xFF] & 0xFF]);
            final int word2 = words[source + 2];
            schedule[target + 2] = (AesCore.table0[AesCore.sBox[word2 >>> 24] & 0xFF] ^ AesCore.table1[AesCore.sBox[word2 >>> 16 & 0xFF] & 0xFF] ^ AesCore.table2[AesCore.sBox[word2 >>> 8 & 0xFF] & 0xFF] ^ AesCore.table3[AesCore.sBox[word2 & 0xFF] & 0xFF]);
            final int word3 = words[source + 3];
            schedule[target + 3] = (AesCore.table0[AesCore.sBox[word3 >>> 24] & 0xFF] ^ AesCore.table1[AesCore.sBox[word3 >>> 16 & 0xFF] & 0xFF] ^ AesCore.table2[AesCore.sBox[word3 >>> 8 & 0xFF] & 0xFF] ^ AesCore.table3[AesCore.sBox[word3 & 0xFF] & 0xFF]);
            target += 4;
        }
        // After the loop, source is 0, so the untouched cipher key becomes the final round key.
        schedule[target] = words[source];
        schedule[target + 1] = words[source + 1];
        schedule[target + 2] = words[source + 2];
        schedule[target + 3] = words[source + 3];
        return schedule;
    }
    
    // Builds the S-box, its inverse, the combined inverse tables and the round constants.
    static {
        // p steps through the nonzero field elements as powers of 3, and q is kept equal to the
        // inverse of p.
        byte p = 1;
        byte q = 1;
        while (true) {
            p = (byte)(((p & 0x80) != 0x0 ? 27 : 0) ^ (p << 1 ^ p));
            q ^= (byte)(q << 1);
            q ^= (byte)(q << 2);
            q ^= (byte)(q << 4);
            q ^= (byte)((q & 0x80) != 0x0 ? 9 : 0);
            final int pIndex = p & 0xFF;
            final int qValue = q & 0xFF;
            // This is the AES affine map: the inverse, XORed with its left rotations by 1 to 4
            // bits and with 0x63; the byte cast drops bits shifted past bit 7.
            AesCore.sBox[pIndex] = (byte)(q ^ 0x63 ^ (qValue << 1 | qValue >> 7) ^ (qValue << 2 | qValue >> 6) ^ (qValue << 3 | qValue >> 5) ^ (qValue >> 4 | qValue << 4));
            // Since 3 generates the field, p comes back to 1 only after all 255 nonzero entries
            // are set; 0 has no inverse, so its entry is just 0x63.
            if (pIndex == 1) {
                AesCore.sBox[0] = 99;
                break;
            }
        }
        for (int i = 0; i < 256; ++i) {
            final int substituted = AesCore.sBox[i] & 0xFF;
            AesCore.invSBox[substituted] = (byte)i;
            int times2;
            if ((times2 = i << 1) >= 256) {
                times2 ^= 283;
            }
            int times4;
            if ((times4 = times2 << 1) >= 256) {
                times4 ^= 283;
            }
            int times8;
            if ((times8 = times4 << 1) >= 256) {
                times8 ^= 283;
            }
            final int times9 = times8 ^ i;
            final int times12 = times4 ^ times8;
            final int times14 = times2 ^ times12;
            // Packs 14, 9, 13 and 11 times i. Reduction by 0x11B turns 0x80 doubled into 0x1B, and
            // for i = 1 the entry is 0x0E090D0B.
            final int entry = times14 << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
            AesCore.table0[substituted] = entry;
            AesCore.table1[substituted] = (entry << 24 | entry >>> 8);
            AesCore.table2[substituted] = (entry << 16 | entry >>> 16);
            AesCore.table3[substituted] = (entry << 8 | entry >>> 24);
        }
        // rcon[0] is 1 in the top byte, and each later constant doubles in the field, so 0x80 is
        // followed by 0x1B and then 0x36.
        AesCore.rcon[0] = 16777216;
        int value = 1;
        for (int j = 1; j < 10; ++j) {
            value <<= 1;
            if (value >= 256) {
                value ^= 283;
            }
            AesCore.rcon[j] = value << 24;
        }
    }
}
