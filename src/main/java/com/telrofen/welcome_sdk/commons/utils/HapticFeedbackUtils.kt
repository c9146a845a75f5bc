/*
 * Plays a short vibration pattern through the given Vibrator: one 10 ms pulse at once, then more
 * pulses scheduled on RxJava timers, so the call returns without waiting for the pattern to
 * finish.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.os.VibrationEffect
import android.os.Vibrator
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HapticFeedbackUtils {
    companion object {
        @JvmStatic
        fun executeHapticFeedback(vibrator: Vibrator, isSuccess: Boolean) {
            val vibrateOneShot = {
                vibrator.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
            }
            // Two short pulses on success, three on failure
            if (isSuccess) {
                vibrateOneShot()
                // The timer emits once on RxJava's computation scheduler, so the second pulse
                // lands about 150 ms after the first.
                Observable.timer(150, TimeUnit.MILLISECONDS)
                    .subscribe({ vibrateOneShot() }, {})
            } else {
                vibrateOneShot()
                // Pulses land near 0, 110 and 220 ms: the timer fires at 110 ms, and the delay
                // holds the value another 110 ms before the third pulse.
                Observable.timer(110, TimeUnit.MILLISECONDS)
                    .map {
                        vibrateOneShot()
                        it
                    }
                    .delay(110, TimeUnit.MILLISECONDS)
                    .map {
                        vibrateOneShot()
                        it
                    }
                    .subscribe({}, {})
            }
        }
    }
}
