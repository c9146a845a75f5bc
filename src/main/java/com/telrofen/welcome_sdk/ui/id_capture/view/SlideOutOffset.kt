/*
 * The exit moves up by a tenth of the height, so 95 gives -9.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object SlideOutOffset : (Int) -> Int {

    override fun invoke(totalSize: Int): Int {
        return -totalSize / 10
    }
}
