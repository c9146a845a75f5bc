/*
 * The entry starts a tenth of the height above, so 200 gives -20.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

internal object SlideInOffset : (Int) -> Int {

    override fun invoke(totalSize: Int): Int {
        return -totalSize / 10
    }
}
