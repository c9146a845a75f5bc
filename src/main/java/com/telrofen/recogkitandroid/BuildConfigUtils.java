/*
 * Each call to the availability check steps two static counters.
 */
package com.telrofen.recogkitandroid;

public class BuildConfigUtils {
    private static int sequence = 1;
    private static int state;

    // The counters only obscure the result, which is always true.
    public static boolean isFullRecogKitAvailable() {
        int k = 2 % 2;
        int next = state + 75;
        int current = sequence = next % 128;
        int parity = next % 2;
        int step = current + 21;
        state = step % 128;
        // state is always even, so next is odd, next % 128 is odd and step is even; this branch
        // never runs.
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }
}
