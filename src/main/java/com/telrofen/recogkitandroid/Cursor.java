/*
 * A plain mutable holder of positions, depth and two boundary characters.
 */
package com.telrofen.recogkitandroid;

public class Cursor {
    public int length;
    public int limit;
    public int mark;
    public int offset;
    public int depth;
    public char startChar;
    public char endChar;
}
