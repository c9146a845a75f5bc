package com.telrofen.welcome_sdk;

/**
 * Key schedule of the SDK's hidden block cipher (subkeys and S-boxes from a key): the schedule is not in
 * this build, so building one fails.
 */
public class CipherKeySchedule {
    public int[] subkeys;
    public int[][] sBoxes;

    public CipherKeySchedule(int[] key, int rounds, boolean decrypt, boolean variant) {
        throw new HiddenCodeException();
    }
}
