package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class Cursor {
    public char cur;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public int length;
    public int pos;
    public int position;
    public char prev;
    public int relativePosition;
    public int secondColumn;
    public int secondRow;
}
