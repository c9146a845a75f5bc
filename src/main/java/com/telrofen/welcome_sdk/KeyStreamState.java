package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class KeyStreamState {
    public int OverlayImagePainter;
    public int dispatchDisplayHint;
    public int index;
    public int offset;

    public static char[] OverlayImagePainter(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] expand(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
