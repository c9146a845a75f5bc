package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class GridCipherState {
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int length;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
}
