package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherState {
    public int colA;
    public int colB;
    public int count;
    public char current;
    public char currentChar;
    public char feedback;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char keyChar;
    public int length;
    public int offset;
    public int position;
    public char previous;
    public int rowA;
    public int rowB;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char value;

    public static char[] expand(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
