package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class PermissionOpenSettingsScreenKt {
    public char cancel;
    public int counter;
    public int getDateOfExpiryCheckDigit;
    public char current;
    public char currentChar;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public char key;
    public char keyChar;
    public char lastChar;
    public char nextKey;
    public int offset;
    public int position;
    public int previous;
    public char result;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int shift;
    public char value;
}
