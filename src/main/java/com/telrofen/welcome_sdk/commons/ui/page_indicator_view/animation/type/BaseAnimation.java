/*
 * Base class for the page indicator's value animations; it owns one Android Animator, its duration
 * and the listener that receives computed values. The constructor fills animator by calling the
 * subclass's createAnimator. setDuration stores the new duration and pushes it to the animator
 * when that animator is a ValueAnimator. start runs the animator only if it is not already
 * running, and cancel ends a started animator. Subclasses supply setProgress for seeking and
 * createAnimator for building the animator.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

public abstract class BaseAnimation<T extends Animator> {

    /**
     * Built once in the constructor; subclasses cast it to their concrete animator type when
     * seeking or installing values.
     */
    protected T animator;
    /**
     * Milliseconds; subclasses multiply a 0..1 progress by this to get a play time.
     */
    protected long duration = 350;
    protected ValueController.UpdateListener listener;
    private static int callCounterB = 1;
    private static int callCounterA;

    public BaseAnimation(ValueController.UpdateListener listener) {
        this.listener = listener;
        // Runs before the subclass's own field initializers, so createAnimator must not read
        // subclass fields that are set by initializers.
        this.animator = createAnimator();
    }

    public BaseAnimation setDuration(long duration) {
        int i = 2 % 2;
        int i1 = callCounterA + 75;
        callCounterB = i1 % 128;
        int i2 = i1 % 2;
        this.duration = duration;
        T current = animator;
        // The field above changes in every case, but only a ValueAnimator gets the new duration.
        if (current instanceof ValueAnimator) {
            current.setDuration(duration);
        }
        int i3 = callCounterA + 59;
        callCounterB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return this;
    }

    public abstract BaseAnimation setProgress(float progress);

    public final void start() {
        int i = 2 % 2;
        int counter = callCounterB;
        int i1 = counter + 57;
        callCounterA = i1 % 128;
        int i2 = i1 % 2;
        T current = animator;
        if (current != null) {
            counter += 107;
            callCounterA = counter % 128;
            int i3 = counter % 2;
            // A running animator is left alone, so repeated start calls do not disturb an
            // animation in progress.
            if (!current.isRunning()) {
                int i4 = callCounterB + 9;
                callCounterA = i4 % 128;
                if (i4 % 2 != 0) {
                    animator.start();
                    int i5 = 29 / 0;
                } else {
                    animator.start();
                }
            }
        }
    }

    public final void cancel() {
        int i = 2 % 2;
        T current = animator;
        if (current != null) {
            int i1 = callCounterA + 111;
            callCounterB = i1 % 128;
            if (i1 % 2 == 0) {
                boolean started = current.isStarted();
                int i2 = 13 / 0;
                // Animator.end jumps to the final values instead of freezing at the current frame,
                // so the listener sees the end state.
                if (started) {
                    animator.end();
                }
            } else if (current.isStarted()) {
                animator.end();
            }
        }
        int i1 = callCounterA + 81;
        callCounterB = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public abstract T createAnimator();
}
