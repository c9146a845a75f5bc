package com.telrofen.welcome_sdk.data.remote;

/**
 * There is no range check: current may exceed total, and total may be zero.
 */
public class ProgressState {

    public int current;

    public int total;

    /** The request the progress belongs to (the tag its request carried). */
    public int stage;

    /** Percent of total done; 0 while the total is unknown. */
    public int progress;

    public ProgressState(int current, int total) {

        this.current = current;
        this.total = total;
    }

    public ProgressState(int stage, int current, int total) {
        this(current, total);
        this.stage = stage;
        this.progress = total > 0 ? (int) (current * 100L / total) : 0;
    }
}
