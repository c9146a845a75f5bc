package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class XorCipherState {
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int right;
    public int second;
    public int secondColumn;
    public int secondRow;

    public static char[] expand(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
