package com.strings.cipher;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class BlockCipherState {
    public int index;
    public int left;
    public int right;

    public static void permuteKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static int roundFunction(int value) {
        throw new HiddenCodeException();
    }
}
