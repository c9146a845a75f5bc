package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class ShiftDecodeState {
    public char current;
    public int index;
    public int keyIndex;
    public int position;
    public int rotation;
    public int shift;
}
