package com.telrofen.welcome_sdk;

public class CharPermuter {
    public int first;
    public int second;

    // Moves up to four characters whose seed bit matches to the front; the rest fill from index 4 on.
    public static char[] permute(long seed, char[] alphabet, int expectedBit) {
        char[] shuffled = new char[alphabet.length];
        int left = 0;
        int right = 4;
        for (int i = 0; i < alphabet.length; i++) {
            long bitStateLong = seed >>> i;
            int bit = (int) (bitStateLong & 1);
            // Slots 0-3 take the first four matches; the rest go from index 4 on.
            if (bit == expectedBit && left < 4) {
                shuffled[left] = alphabet[i];
            } else {
                if (right < shuffled.length) {
                    shuffled[right] = alphabet[i];
                    right++;
                    continue;
                } else {
                    // Once the tail is full, remaining characters take the free front slots. For
                    // example, "abcdef" with seed 0b000101 and expectedBit 1 gives "acefbd".
                    shuffled[left] = alphabet[i];
                }
            }
            left++;
        }
        return shuffled;
    }
}
