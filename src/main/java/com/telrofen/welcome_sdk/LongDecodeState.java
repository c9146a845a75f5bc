package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class LongDecodeState {
    public int current;
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
