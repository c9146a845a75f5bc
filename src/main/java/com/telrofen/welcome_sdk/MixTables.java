package com.telrofen.welcome_sdk;

/**
 * S-boxes of the SDK's hidden block cipher as WordUtil mixes with them: the tables are not in this build,
 * so no instance is ever set.
 */
public class MixTables {
    public static MixTables instance;

    public int[][] boxes;
}
