package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class StringDecodeState {
    public int count;
    public char current;
    public int index;
    public int key;
    public int keyIndex;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int shift;

    public static char[] initChars(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
