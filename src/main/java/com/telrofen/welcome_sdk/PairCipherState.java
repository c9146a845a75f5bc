package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class PairCipherState {
    public char current;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int right;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
