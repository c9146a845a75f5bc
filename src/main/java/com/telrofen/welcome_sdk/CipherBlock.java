package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherBlock {
    public int blockPos;
    public int left;
    public int position;
    public int right;

    public static void expandKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void reorderSubkeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static int roundFunction(int value) {
        throw new HiddenCodeException();
    }

    public static int roundValue(int value) {
        throw new HiddenCodeException();
    }
}
