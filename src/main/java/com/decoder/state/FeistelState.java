package com.decoder.state;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class FeistelState {
    public int index;
    public int left;
    public int right;

    public static int round(int value) {
        throw new HiddenCodeException();
    }

    public static void schedule(int[] keys) {
        throw new HiddenCodeException();
    }
}
