package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class XorDecodeState {
    public int index;
    public char key;
    public int length;
}
