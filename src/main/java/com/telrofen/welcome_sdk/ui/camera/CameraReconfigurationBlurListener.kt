/*
 * Glide request listener for the camera reconfiguration image load. When the load succeeds, it
 * asks the owning CameraFragment to show its reconfiguration UI with the stored flag and then runs
 * the completion callback. When the load fails, it runs the callback without touching the
 * fragment. Each callback also advances two counters in the companion object, which all instances
 * share.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * onFinished runs after either outcome, following the fragment call on success, and showUi is
 * passed to the fragment unchanged.
 */
class CameraReconfigurationBlurListener internal constructor(
    private val onFinished: Runnable,
    private val fragment: CameraFragment,
    private val showUi: Boolean
) : RequestListener<Drawable?> {

    /**
     * The counters live in the companion object, so every listener instance reads and writes the
     * same pair, and each update keeps them in 0..127 by taking the value modulo 128.
     */
    companion object {
        // Branch counters updated on every callback
        private var stateCntA = 0
        private var stateCntB = 1
    }

    /**
     * Returning false lets Glide go on with its own failure handling for the target, so this
     * listener only adds the callback.
     */
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean): Boolean {
        val step = stateCntB + 49
        stateCntA = step % 128
        onFinished.run()
        val next = stateCntB + 43
        stateCntA = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable?>, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        val bridgeStep = stateCntB + 7
        stateCntA = bridgeStep % 128
        val step = stateCntA + 93
        stateCntB = step % 128
        val handled: Boolean
        // Both branches make the same fragment call and callback and differ only in the result;
        // true tells Glide the resource was handled here. For example, with stateCntB at 1,
        // bridgeStep is 8, stateCntA becomes 8 and step is 101, which is odd, so the result is
        // false.
        if (step % 2 == 0) {
            fragment.showCameraReconfigurationUi(showUi)
            onFinished.run()
            handled = true
        } else {
            fragment.showCameraReconfigurationUi(showUi)
            onFinished.run()
            handled = false
        }
        val next = stateCntA + 9
        stateCntB = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        if (bridgeStep % 2 != 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 27 / 0
        }
        return handled
    }
}
