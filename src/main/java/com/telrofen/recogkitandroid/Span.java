/*
 * A mutable holder of an id, a size and first and last characters.
 */
package com.telrofen.recogkitandroid;

public class Span {
    public int id;
    public char lastChar;
    public int size;
    public char firstChar;
}
