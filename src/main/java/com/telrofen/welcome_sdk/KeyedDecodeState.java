package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class KeyedDecodeState {
    public char current;
    public long encodeKey;
    public int index;
    public int key;
    public int keyIndex;
    public int offset;
    public int position;
    public int rotation;

    public static char[] prepare(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }

    public static char[] prepareChars(long key, char[] chars, int offset) {
        throw new HiddenCodeException();
    }
}
