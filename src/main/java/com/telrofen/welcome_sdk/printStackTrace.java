package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class printStackTrace {
    public char CipherOutputStream;
    public char OverlayImagePainter;
    public int cancel;
    public int dispatchDisplayHint;
    public int getDateOfExpiryCheckDigit;
    public int getDrawableState;
    public int indexOfChild;
}
