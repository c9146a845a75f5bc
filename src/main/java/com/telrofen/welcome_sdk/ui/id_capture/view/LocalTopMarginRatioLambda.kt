/*
 * A stateless zero-argument lambda singleton that always returns 3.6f when invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object LocalTopMarginRatioLambda : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float {
        return 3.6f
    }
}
