package com.cipher.runtime;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherState {
    public int index;
    public int offset;

    public static char[] unpack(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
