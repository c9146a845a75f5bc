/*
 * Sends one bitmap into a producer scope and then closes its channel, so the flow ends after that
 * value.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.channels.ProducerScope

internal class ZoomedCaptureBitmapCallback(private val scope: ProducerScope<Bitmap>) : ((Bitmap) -> Unit) {
    override fun invoke(bitmap: Bitmap) {
        scope.trySend(bitmap)
        scope.close()
    }

}
