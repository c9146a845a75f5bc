/*
 * Bridges an Android Animator to RxJava by completing the given CompletableEmitter when the
 * animation ends, so a Completable subscribed around the face-match animation finishes then.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator
import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper
import io.reactivex.CompletableEmitter

internal class FaceMatchAnimationListener(private val cancel: CompletableEmitter) : AnimatorListenerWrapper() {
    private companion object {
        // Bookkeeping counters; they have no effect on the listener's behaviour.
        private var sequence: Int = 1
        private var hint: Int = 0
    }
    override fun onAnimationEnd(animation: Animator) {
        hint = (sequence + 69) % 128
        // Animator also calls onAnimationEnd after a cancel, so the emitter completes either way.
        cancel.onComplete()
        sequence = (hint + 97) % 128
    }
}
