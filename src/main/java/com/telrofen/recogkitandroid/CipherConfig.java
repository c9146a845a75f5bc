/*
 * Holds a single mutable block size and has no behaviour.
 */
package com.telrofen.recogkitandroid;

public class CipherConfig {
    public int blockSize;
}
