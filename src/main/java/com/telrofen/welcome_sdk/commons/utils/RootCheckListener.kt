/*
 * Turns a root detection callback into a single RxJava result, true when the reported result
 * differs from the expected one.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.RootDetector
import io.reactivex.SingleEmitter

class RootCheckListener(private val emitter: SingleEmitter<Boolean>) : RootDetector.RootDetectionListener {

    override fun onRootDetectionResultReceived(
        result: Int,
        expectedResult: Int
    ) {
        emitter.onSuccess(result != expectedResult)
    }
}
