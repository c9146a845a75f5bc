/*
 * Holds a value of each of two independent types plus an optional Rect, built through three static
 * factories: one leaves every field null, one sets only the second value, and one sets all three.
 * Instances are mutable holders with public fields, so callers read and overwrite them directly.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie;

import android.graphics.Rect;

public class Something<T, S> {
    // Counters that drive the opaque branch checks below
    private static int flowIndex;
    private static int flowSeed = 1;
    public S second;
    public T first;
    /**
     * Set only by from(), which stores the caller's reference as given, so later changes to that
     * Rect show through here.
     */
    public Rect rect;

    /**
     * Returns a raw type, so assigning the result to a parameterized Something is an unchecked
     * conversion.
     */
    public static Something empty() {
        int i = 2 % 2;
        Something something = new Something<>();
        int i1 = flowIndex + 55;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 20 / 0;
        }
        return something;
    }

    public static <T, S> Something<T, S> empty(S s) {
        int i = 2 % 2;
        Something<T, S> something = new Something<>();
        something.second = s;
        int i1 = flowSeed + 99;
        flowIndex = i1 % 128;
        int i2 = i1 % 2;
        return something;
    }

    public static <T, S> Something<T, S> from(T t, Rect rect, S s) {
        int i = 2 % 2;
        Something<T, S> something = new Something<>();
        something.first = t;
        something.rect = rect;
        something.second = s;
        int i1 = flowSeed + 19;
        flowIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return something;
    }
}
