/*
 * Transforms one 64-bit block, held as two ints, using four 256-entry lookup tables and a subkey
 * array, and writes the two output words to result.
 */
package com.telrofen.recogkitandroid;

public class BlockCipher {
    /** Runs the Feistel rounds; without {@code encrypt} the subkeys are used in reverse order. */
    public static void process(int left, int right, boolean encrypt, int rounds, int[] key, int[][] sBoxes, int[] result) {
        // The caller's key array is reversed in place and flipped back before returning, so any
        // other user of that array sees it reversed during the call.
        if (!encrypt) {
            reverse(key);
        }
        for (int i = 0; i < rounds; i++) {
            int t = left ^ key[i];
            int sum = sBoxes[0][t >>> 24] + sBoxes[1][(t >>> 16) & 255];
            left = right ^ ((sBoxes[2][(t >>> 8) & 255] ^ sum) + sBoxes[3][t & 255]);
            right = t;
        }
        // key needs at least rounds entries; its last two words whiten the output, which is stored
        // swapped, right2 first.
        int left2 = left ^ key[key.length - 2];
        int right2 = right ^ key[key.length - 1];
        if (!encrypt) {
            reverse(key);
        }
        result[0] = right2;
        result[1] = left2;
    }

    private static void reverse(int[] data) {
        for (int i = 0; i < data.length / 2; i++) {
            int t = data[i];
            data[i] = data[(data.length - i) - 1];
            data[(data.length - i) - 1] = t;
        }
    }
}
