/*
 * Static helpers on int words: reversing an array in place, and mixing a word's four bytes through
 * MixTables lookups.
 */
package com.telrofen.welcome_sdk;

public class WordUtil {
    public int valueA;
    public int valueB;
    public int valueC;

    public static void reverse(int[] v) {
        for (int i = 0; i < v.length/2; i++) {

            int temp = v[i];
            v[i] = v[v.length - i - 1];
            v[v.length - i - 1] = temp;
        }
    }

    /**
     * Because + binds tighter than ^, this computes ((b0 + b1) ^ b2) + b3, with b0 looked up by
     * the top byte down to b3 by the low byte.
     */
    public static int mix(int transA) {
        MixTables usedTable = MixTables.instance;
        return (usedTable.boxes[0][(transA >>> 24) & 0xFF]
                + usedTable.boxes[1][(transA >>> 16) & 0xFF]
                ^ usedTable.boxes[2][(transA >>> 8) & 0xFF]
        ) + usedTable.boxes[3][transA & 0xFF];
    }
}
