/*
 * Four-slot mixer: createState expands two int seeds into four longs, and mix rewrites one state
 * and carry slot from two others.
 */
package com.telrofen.welcome_sdk;

public class MixerState{
    static void mix(long[] state,long[] cc,int pos){

        long s=state[pos%4];
        long c=cc[(pos+2)%4];
        s=(s*2147483085L+c)%0x7FFF_FFFFL;

        int dst=(pos+3)%4;
        // Uses state[dst] before it is overwritten below, so the new carry comes from the slot's
        // old value.
        c=(state[dst]*2147483085L+c)/0x7FFF_FFFFL;
        state[dst]=s;
        cc[dst]=c;
    }
    static long[] createState(int seed1, int seed2)
    {
        long[] random=new long[4];

        // seed1 fills the high word, seed2 the low word
        random[0] = (seed2 & 0xFFFFFFFFL) | ((seed1 & 0xFFFFFFFFL) << 32);
        for (int i = 1; i < 4; i++)
        {
            random[i] = 1812433253L * (random[i-1] ^ (random[i-1] >> 30)) + i;
        }
        return random;
    }

}
