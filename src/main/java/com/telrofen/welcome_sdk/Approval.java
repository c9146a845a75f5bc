/*
 * Mutable holder of nine public int fields, with no behaviour of its own.
 */
package com.telrofen.welcome_sdk;

public class Approval {

    public int value;
    public int index;
    public int position;
    public int offset;
    public int current;
    public int previous;
    public int count;
    public int shift;
    public int OverlayImagePainter;
}
