package com.telrofen.recogkitandroid;

import com.telrofen.welcome_sdk.HiddenCodeException;

/**
 * Key schedule of the recognition kit's hidden block cipher (subkeys and S-boxes from a key): the schedule
 * is not in this build, so building one fails and no schedule is ever current.
 */
public class KeySchedule {
    public static KeySchedule INSTANCE;

    public int[] subkeys;
    public int[][] sBoxes;

    public KeySchedule(int[] key, int rounds, boolean decrypt, boolean encrypt) {
        throw new HiddenCodeException();
    }
}
