package com.telrofen.welcome_sdk;

/**
 * A plain data holder of two public chars and five public ints.
 */
public class Descriptor {
    public char charA;
    public char charB;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueD;
    public int valueE;
}
