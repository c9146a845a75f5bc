package com.telrofen.welcome_sdk.data.remote;

/**
 * There is no range check: current may exceed total, and total may be zero.
 */
public class ProgressState {

    public int current;

    public int total;

    public ProgressState(int current, int total) {

        this.current = current;
        this.total = total;
    }
}
