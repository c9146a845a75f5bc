/*
 * Runs a Feistel cipher with four S-boxes on one 64-bit block, passed in as two ints, and writes
 * the two result halves to out.
 */
package com.telrofen.welcome_sdk;

public class BlockCipherCore {
    // Runs the Feistel rounds; the subkeys are used in reverse order when not encrypting.
    public static void crypt(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            // Reverses the caller's subkey array in place and restores it before returning, so the
            // array must not be shared with a call running at the same time.
            reverseArray(subkeys);
        }
        int round = 0;
        while (round < rounds) {
            int mixed = left ^ subkeys[round];
            int partial = sBoxes[0][mixed >>> 24] + sBoxes[1][(mixed >>> 16) & 255];
            // + binds tighter than ^, so this computes right XOR (((S0 + S1) XOR S2) + S3).
            left = right ^ (sBoxes[2][(mixed >>> 8) & 255] ^ partial) + sBoxes[3][mixed & 255];
            round++;
            right = mixed;
        }
        // The last two subkeys whiten the output, and the two halves come out swapped.
        int outRight = left ^ subkeys[subkeys.length - 2];
        int outLeft = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverseArray(subkeys);
        }
        out[0] = outLeft;
        out[1] = outRight;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = temp;
        }
    }
}
