package com.cipher.runtime;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class ThresholdDecoder {
    public int index;
    public int position;

    public static char[] decode(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
