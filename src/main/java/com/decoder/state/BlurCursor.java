package com.decoder.state;

import com.telrofen.welcome_sdk.HiddenCodeException;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class BlurCursor {
    public int index;
    public char value;
}
