package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

/** The SDK's Lottie view for its tutorial and capture animations. */
class IncodeLottieAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LottieAnimationView(context, attrs, defStyle) {

    /** Runs [onEnd] each time the animation plays to its end. */
    fun setOnLottieAnimationEndListener(onEnd: () -> Unit) {
        addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = onEnd()
        })
    }
}
