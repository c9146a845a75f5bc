/*
 * Orders two barcode quads by the polygon area of their quad, so that the larger one sorts first.
 * The class extends Lambda with arity 2, so it can be used where a two-argument function returning
 * Int is expected, such as a comparison for sorting. invoke delegates to compareQuads. Both
 * methods update two counters in the companion object, and every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import kotlin.jvm.internal.Lambda

private class MostProminentBarcodeComparator : Lambda<Int>(2),
    Function2<IdCaptureKitAndroid.BarcodeQuad, IdCaptureKitAndroid.BarcodeQuad, Int> {
    companion object {
        private var comparatorCounter = 0
        private var comparatorFlag = 1

        init {
            comparatorFlag = (comparatorCounter + 91) % 128
            if (comparatorFlag % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * On the first call, comparatorCounter becomes 56 and is even. compareQuads then sets
     * comparatorFlag to 105, which is odd, and subtracts. After that, comparatorFlag becomes 23
     * and the result is returned.
     */
    override fun invoke(p1: IdCaptureKitAndroid.BarcodeQuad, p2: IdCaptureKitAndroid.BarcodeQuad): Int {
        2 % 2
        comparatorCounter = (comparatorFlag + 93) % 128
        if (comparatorCounter % 2 != 0) {
            compareQuads(p1, p2)
            throw NullPointerException()
        }
        val result = compareQuads(p1, p2)
        comparatorFlag = (comparatorCounter + 95) % 128
        if (comparatorFlag % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * The result is the second area minus the first. For areas 100 and 40 it gives -60, so the
     * first quad, the larger one, sorts ahead.
     */
    private fun compareQuads(first: IdCaptureKitAndroid.BarcodeQuad, second: IdCaptureKitAndroid.BarcodeQuad): Int {
        2 % 2
        comparatorFlag = (comparatorCounter + 49) % 128
        return if (comparatorFlag % 2 == 0) {
            QuadUtils.polygonArea(second.quad) shr QuadUtils.polygonArea(first.quad)
        } else {
            QuadUtils.polygonArea(second.quad) - QuadUtils.polygonArea(first.quad)
        }
    }
}
