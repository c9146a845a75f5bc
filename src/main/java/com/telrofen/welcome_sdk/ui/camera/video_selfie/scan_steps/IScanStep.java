package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;

/**
 * One step of a video selfie (a document, an ID side, a question...): it starts, may look at the
 * camera's frames, takes its input, and is done once it is complete and has been on screen for at
 * least its minimum time.
 */
public abstract class IScanStep<T> {
    private final int minTime;
    private long createdAt = SystemClock.elapsedRealtime();

    protected IScanStep(int minTime) {
        this.minTime = minTime;
    }

    public abstract void start();

    public abstract boolean processesFrames();

    public abstract Something<?, ?> find(Bitmap bitmap, FacePositionConstraint facePositionConstraint);

    /** Takes the step's input; the step counts as done only after [minTime] milliseconds. */
    public ScanResult process(T input) {
        long elapsed = SystemClock.elapsedRealtime() - createdAt;
        return new ScanResult(isComplete() && elapsed >= minTime, elapsed);
    }

    public abstract boolean isComplete();

    public abstract void logServerEvent(IncodeWelcomeRepository repository);

    public abstract void cleanup(Runnable onComplete);

    public abstract void onContinueClicked();

    public abstract void showWinState();
}
