package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecodeState {
    public int count;
    public int counter;
    public char current;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int m;
    public int offset;
    public int position;
    public char previous;
    public int rotation;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char value;
    public int x;

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] scramble(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] transform(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] xorChars(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
