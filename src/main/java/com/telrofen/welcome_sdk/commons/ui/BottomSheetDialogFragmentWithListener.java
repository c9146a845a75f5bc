/*
 * Bottom-sheet dialog fragment base that gives subclasses a typed callback: when the fragment
 * attaches, the host Context is cast to the type parameter and stored, and getListener hands that
 * reference back. The cast is unchecked because of erasure, so a host that does not implement T is
 * not rejected at attach time; the mismatch surfaces as a ClassCastException where a subclass uses
 * the result as T. getSoftInputMode yields 0 and onBackPressed false as defaults for subclasses to
 * override.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BottomSheetDialogFragmentWithListener<T> extends BottomSheetDialogFragment {
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    /**
     * Holds the host Context captured in onAttach; it is null until the fragment has been
     * attached.
     */
    private T mListener;

    public T getListener() {
        int ignored = 2 % 2;
        int seed = BottomSheetDialogFragmentWithListener.primaryCounter;
        int step = seed + 13;
        secondaryCounter = step % 128;
        int parity = step % 2;
        T listener = this.mListener;
        int nextStep = seed + 73;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 91 / 0;
        }
        return listener;
    }

    public int getSoftInputMode() {
        int ignored = 2 % 2;
        int step = primaryCounter + 99;
        int state = secondaryCounter = step % 128;
        int parity = step % 2;
        int nextStep = state + 11;
        primaryCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return 0;
    }

    @Override
    public void onAttach(Context context) {
        int ignored = 2 % 2;
        int step = primaryCounter + 25;
        secondaryCounter = step % 128;
        if (step % 2 != 0) {
            super.onAttach(context);
            this.mListener = (T) context;
            throw null;
        }
        super.onAttach(context);
        this.mListener = (T) context;
        int nextStep = primaryCounter + 97;
        secondaryCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    public boolean onBackPressed() {
        int ignored = 2 % 2;
        int seed = BottomSheetDialogFragmentWithListener.primaryCounter;
        int step = seed + 13;
        secondaryCounter = step % 128;
        int parity = step % 2;
        int nextStep = seed + 69;
        secondaryCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return false;
    }
}
