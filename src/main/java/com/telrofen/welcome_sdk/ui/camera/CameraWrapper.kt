/*
 * Pairs a Camera with a synchronized usage counter that starts at one and changes only through its
 * two methods.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.hardware.Camera

class CameraWrapper(val camera: Camera) {

    @Synchronized
    fun incrementUsage() {
        usageCount ++
    }

    @Synchronized
    fun decrementUsage() {
        usageCount --
    }

    var usageCount = 1
        private set
}
