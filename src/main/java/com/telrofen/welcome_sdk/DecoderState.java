package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecoderState {
    public int count;
    public int counter;
    public char current;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public int shift;

    public static char[] decode(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
