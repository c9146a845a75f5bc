package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class getAntifraudBus {
    public char cancel;
    public int getDateOfExpiryCheckDigit;
    public int CipherOutputStream;
}
