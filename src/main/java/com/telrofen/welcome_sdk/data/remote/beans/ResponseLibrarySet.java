package com.telrofen.welcome_sdk.data.remote.beans;

public class ResponseLibrarySet {

    static void initChars() {
        chars = new char[]{'\u73b8'};
    }

    private static int counter = 1;
    private static char[] chars;
    private static int index = 0;
    static {
        initChars();
        int step = counter + 19;
        index = step % 128;
        int parity = step % 2;
    }

}
