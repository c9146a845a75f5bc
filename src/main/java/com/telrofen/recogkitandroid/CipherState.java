/*
 * Holds length, offset and version, plus static helpers for in-place array reversal and a round
 * mix over KeySchedule.INSTANCE tables.
 */
package com.telrofen.recogkitandroid;

public class CipherState {
    public int length;
    public int offset;
    public int version;

    public static void reverse(int[] data) {
        for (int i = 0; i < data.length / 2; i++) {
            int t = data[i];
            data[i] = data[(data.length - i) - 1];
            data[(data.length - i) - 1] = t;
        }
    }

    /**
     * Splits j into four big-endian bytes that index tables 0 to 3, computing ((S0 + S1) ^ S2) +
     * S3 with int wraparound.
     */
    public static int roundFunction(int j) {
        KeySchedule schedule = KeySchedule.INSTANCE;
        return ((schedule.sBoxes[0][(j >>> 24) & 255] + schedule.sBoxes[1][(j >>> 16) & 255]) ^ schedule.sBoxes[2][(j >>> 8) & 255]) + schedule.sBoxes[3][j & 255];
    }
}
