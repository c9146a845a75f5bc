package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherBlockState {
    public int blockIndex;
    public int left;
    public int right;

    public static void permuteKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static int scrambleHalf(int value) {
        throw new HiddenCodeException();
    }
}
