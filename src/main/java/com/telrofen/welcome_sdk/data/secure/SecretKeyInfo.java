/*
 * Pairs a key's name with its raw bytes. encrypt reads both, using the bytes for the cipher key
 * and the name as a label stored with the output.
 */
package com.telrofen.welcome_sdk.data.secure;

public class SecretKeyInfo {
    private static int callCounterA = 1;
    private static int callCounterB = 0;
    private String keyName;
    private byte[] keyBytes;

    public SecretKeyInfo() {
    }

    /**
     * Keeps the array reference as passed, so later changes to the caller's array are visible
     * here.
     */
    public SecretKeyInfo(String keyName, byte[] keyBytes) {
        this.keyName = keyName;
        this.keyBytes = keyBytes;
    }

    public final String getKeyName() {
        int i = callCounterB + 37;
        callCounterA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.keyName;
    }

    /**
     * Returns the stored array itself, so callers share it with this object.
     */
    public final byte[] getKeyBytes() {
        int i = callCounterB + 111;
        callCounterA = i % 128;
        if (!(i % 2 == 0)) {
            return this.keyBytes;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }
}
