/*
 * Holds a name and a byte array given to the constructor and exposes them through two getters with
 * no setters; the no-argument constructor leaves both fields null.
 */
package com.telrofen.welcome_sdk.data.secure;

public final class SecureEntry {
    private static int counterA = 1;
    private static int counterB = 0;
    private String name;
    private byte[] data;

    public SecureEntry() {
    }

    public SecureEntry(String name, byte[] data) {
        this.name = name;
        // The caller's array is stored as is, so later changes to it are visible through getData.
        this.data = data;
    }

    public final String getName() {
        int i = counterA + 125;
        counterB = i % 128;
        String str;
        if (i % 2 != 0) {
            str = this.name;
            int i2 = 47 / 0;
        } else {
            str = this.name;
        }
        return str;
    }

    public final byte[] getData() {
        int i = counterB + 99;
        counterA = i % 128;
        int i2 = i % 2;
        byte[] result = this.data;
        int i3 = counterB + 13;
        counterA = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }
}
