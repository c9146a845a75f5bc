package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class CharShiftState {
    public int CipherOutputStream;
    public char cancel;
    public char current;
    public int first;
    public int getDateOfExpiryCheckDigit;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int offset;
    public int position;
    public int previous;
    public int rotation;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int shift;
}
