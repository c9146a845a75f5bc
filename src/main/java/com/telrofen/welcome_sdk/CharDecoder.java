package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharDecoder {
    public int position;
    public int relativePosition;

    public static char[] transform(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
