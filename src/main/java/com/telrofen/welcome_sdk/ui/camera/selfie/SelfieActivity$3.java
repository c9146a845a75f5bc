/*
 * Animation listener that waits for an animation to end and then passes the stored TextView and
 * two integers to the activity's fu_ method, ignoring start and repeat events.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.view.animation.Animation;
import android.widget.TextView;

class SelfieActivity$3 implements Animation.AnimationListener {
    private SelfieActivity activity;
    private TextView view;
    private int firstValue;
    private int secondValue;

    /**
     * All four values are fixed when the listener is created, so fu_ gets those values, not any
     * later ones.
     */
    SelfieActivity$3(SelfieActivity selfieActivity, TextView textView, int firstValue, int secondValue) {
        this.activity = selfieActivity;
        this.view = textView;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public void onAnimationStart(Animation animation) {
        return;
    }

    public void onAnimationEnd(Animation animation) {
        this.activity.fu_(this.view, this.firstValue, this.secondValue);
    }

    public void onAnimationRepeat(Animation animation) {
        return;
    }
}
