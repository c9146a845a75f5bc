/*
 * Gives every Animator.AnimatorListener callback an empty body, so a subclass overrides only the
 * animation events it needs.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.animation.Animator

internal abstract class AnimatorListenerWrapper : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        Unit
    }

    override fun onAnimationEnd(animation: Animator) {
        Unit
    }

    override fun onAnimationCancel(animation: Animator) {
        Unit
    }

    override fun onAnimationRepeat(animation: Animator) {
        Unit
    }
}
