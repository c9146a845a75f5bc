package com.text.decoding;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharScrambler {
    public int index;
    public int offset;

    public static char[] expand(long key, char[] chars, int count) {
        throw new HiddenCodeException();
    }
}
