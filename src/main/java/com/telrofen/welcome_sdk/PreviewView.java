package com.telrofen.welcome_sdk;

/** Working state of one of the SDK's hidden string decoders (the decoding itself is not in this build). */
public class PreviewView {
    public int blockIndex;
    public int CipherOutputStream;
    public int count;
    public int dispatchDisplayHint;
    public int first;
    public int firstColumn;
    public int firstRow;
    public int getDateOfExpiryCheckDigit_2;
    public int index;
    public int key;
    public int left;
    public int length;
    public int offset;
    public int position;
    public int previous;
    public int right;
    public int second;
    public int secondColumn;
    public int secondRow;
    public int v0;
    public int v1;
    public char current;

    public static void permuteKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void permuteKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void reorderKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void reverseKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void reverseKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void swapKeyOrder(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void toggleKeyOrder(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void expandKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void mixKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void prepareKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void prepareKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void processKeys(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void transformKey(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void reverseScanPattern(int[] keys) {
        throw new HiddenCodeException();
    }

    public static void getDateOfExpiryCheckDigit(int[] keys) {
        throw new HiddenCodeException();
    }

    public static int roundFunction(int value) {
        throw new HiddenCodeException();
    }

    public static int round(int value) {
        throw new HiddenCodeException();
    }

    public static int roundValue(int value) {
        throw new HiddenCodeException();
    }

    public static int mixRound(int value) {
        throw new HiddenCodeException();
    }

    public static int mixHalf(int value) {
        throw new HiddenCodeException();
    }

    public static int mix(int value) {
        throw new HiddenCodeException();
    }

    public static int scramble(int value) {
        throw new HiddenCodeException();
    }

    public static int cancel(int value) {
        throw new HiddenCodeException();
    }
}
