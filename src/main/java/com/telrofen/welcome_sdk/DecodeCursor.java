package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class DecodeCursor {
    public int count;
    public char current;
    public char currentChar;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int offset;
    public int position;
    public int relativePosition;
    public int rotation;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
