package com.cipher.runtime;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherBlock {
    public int index;
    public int left;
    public int right;

    public static void mixKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static int roundFunction(int value) {
        throw new HiddenCodeException();
    }
}
