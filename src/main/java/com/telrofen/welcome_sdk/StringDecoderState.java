package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class StringDecoderState {
    public int count;
    public char current;
    public int index;
    public int key;
    public int position;
    public char previous;
    public int rotation;

    public static char[] transform(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
