package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CipherPairState {
    public int firstChar;
    public int firstColumn;
    public int firstRow;
    public int position;
    public int secondChar;
    public int secondColumn;
    public int secondRow;
}
