package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharDecodeState {
    public int count;
    public char current;
    public char first;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int right;
    public int rotation;
    public char second;
    public int secondChar;
    public int secondColumn;
    public int secondRow;

    public static char[] decode(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
