/*
 * A mutable pair of int values, left and right, with no logic.
 */
package com.telrofen.recogkitandroid;

public class Pair {
    public int left;
    public int right;
}
