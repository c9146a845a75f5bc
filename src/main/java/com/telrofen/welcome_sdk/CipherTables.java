package com.telrofen.welcome_sdk;

/**
 * Tables and key expansion of the SDK's hidden stream cipher: the tables are empty in the first commit
 * and the key expansion is not in this build, so a DecryptingInputStream cannot be built.
 */
public class CipherTables {
    public static final byte[] finalSBox = new byte[0];
    public static final int[] table0 = new int[0];
    public static final int[] table1 = new int[0];
    public static final int[] table2 = new int[0];
    public static final int[] table3 = new int[0];

    public static int[] expandKey(byte[] key, int strength) {
        throw new HiddenCodeException();
    }
}
