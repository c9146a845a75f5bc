package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherState {
    public int colA;
    public int colB;
    public int count;
    public int current;
    public int currentChar;
    public int feedback;
    public int first;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int keyChar;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int rowA;
    public int rowB;
    public int second;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public int value;

    public static char[] expand(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
