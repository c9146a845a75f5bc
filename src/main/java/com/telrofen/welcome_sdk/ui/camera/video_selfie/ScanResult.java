package com.telrofen.welcome_sdk.ui.camera.video_selfie;

/** What one video selfie step's processing gives: whether the step is done, and how long it ran. */
public class ScanResult {
    public final boolean complete;
    public final long elapsedMillis;

    public ScanResult(boolean complete, long elapsedMillis) {
        this.complete = complete;
        this.elapsedMillis = elapsedMillis;
    }
}
