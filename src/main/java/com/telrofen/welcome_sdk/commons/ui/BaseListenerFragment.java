/*
 * Base fragment that takes its hosting Context as a typed listener when it is attached and exposes
 * it through getListener. Subclasses can override getSoftInputMode and onBackPressed, which are
 * the default hooks here.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;

import com.telrofen.welcome_sdk.ui.BaseFragment;

public abstract class BaseListenerFragment<T> extends BaseFragment {
    private static int counter;
    private static int state;
    static {
        counter = 0;
        state = 1;
    }
    /**
     * Null until onAttach runs. It is set through an unchecked cast to the erased T, so a host
     * that does not implement T fails only where the listener is later used as T, not at attach
     * time.
     */
    private T listener;

    public T getListener() {
        int next = state = (counter + 43) % 128;
        T t = this.listener;
        counter = (next + 69) % 128;
        return t;
    }

    public int getSoftInputMode() {
        int i = state + 75;
        counter = i % 128;
        return i % 2 != 0 ? 1 : 0;
    }

    @Override
    public void onAttach(Context context) {
        counter = (state + 41) % 128;
        super.onAttach(context);
        // The hosting context is expected to implement the listener type
        this.listener = (T) context;
        int i = state + 13;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public boolean onBackPressed() {
        int current = state;
        counter = (current + 109) % 128;
        int i = current + 15;
        counter = i % 128;
        if (i % 2 == 0) {
            return false;
        }
        int crash = 23 / 0;
        return false;
    }
}
