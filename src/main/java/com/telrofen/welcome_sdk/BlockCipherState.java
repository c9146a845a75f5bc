package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class BlockCipherState {
    public int current;
    public int currentChar;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int left;
    public int position;
    public int right;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int value;

    public static void permuteKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static int round(int value) {
        throw new HiddenCodeException();
    }

    public static int roundFunction(int value) {
        throw new HiddenCodeException();
    }

    public static void swapKeyOrder(int[] keys) {
        throw new HiddenCodeException();
    }
}
