package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharCipherState {
    public int count;
    public int current;
    public int index;
    public int key;
    public int offset;
    public int position;
    public char previous;

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
