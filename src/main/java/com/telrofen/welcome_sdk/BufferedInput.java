package com.telrofen.welcome_sdk;

import java.io.BufferedInputStream;
import java.io.InputStream;

/**
 * Same as normal BufferedInputStream but doesn't support mark.
 */
public class BufferedInput extends BufferedInputStream {

    public BufferedInput(InputStream in) {
        super(in);
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
