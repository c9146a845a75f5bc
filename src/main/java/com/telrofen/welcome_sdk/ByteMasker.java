/*
 * XORs data[i] with the given byte wherever bit (i mod 64) of the mask is set.
 */
package com.telrofen.welcome_sdk;

public class ByteMasker {
    public static void xorWhereBitSet(byte[] data, byte cayleyValue, long toyValue){
        for(int i =0; i<data.length;i++)
            if(((1L<<i)&toyValue) != 0x0L)
                data[i] ^= cayleyValue;
    }
}
