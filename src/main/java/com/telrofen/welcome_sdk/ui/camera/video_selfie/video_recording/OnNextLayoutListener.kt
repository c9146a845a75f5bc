/*
 * Listens for one layout change, then passes the anchor view's global visible rectangle to a
 * callback.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

class OnNextLayoutListener(
    private val anchorView: View,
    private val rect: Rect,
    private val callback: (rect: Rect) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener; a null view throws here.
        view!!.removeOnLayoutChangeListener(this)
        anchorView.getGlobalVisibleRect(rect)
        callback(rect)
    }
}
