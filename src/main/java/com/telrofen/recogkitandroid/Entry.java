/*
 * A plain holder that pairs an int code with a char symbol.
 */
package com.telrofen.recogkitandroid;

public class Entry {
    public int code;
    public char symbol;
}
