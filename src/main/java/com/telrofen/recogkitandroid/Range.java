/*
 * Mutable start and end ints, with no checks between them.
 */
package com.telrofen.recogkitandroid;

public class Range {
    public int end;
    public int start;
}
