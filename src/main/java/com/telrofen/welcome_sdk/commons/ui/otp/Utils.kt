/*
 * Converts density-independent pixel values to whole screen pixels with TypedValue.applyDimension
 * and the display metrics of the given context.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.util.TypedValue

object Utils {
    private var flipCounter = 1
    private var toggleCounter = 0

    init {
        flipCounter = (toggleCounter + 83) % 128
    }

    /**
     * The float result is truncated toward zero by toInt, so 3 dp on a screen of density 1.5 gives
     * 4.5 and then 4 px.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        2 % 2
        toggleCounter = (flipCounter + 45) % 128
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            context.resources.displayMetrics
        )).toInt()
    }

    /**
     * This variant takes fractional dp, so 2.5 dp at density 2.0 gives 5 px.
     */
    @JvmStatic
    fun dpToPxFloat(context: Context, dpFloat: Float): Int {
        2 % 2
        toggleCounter = (flipCounter + 121) % 128
        val px = (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpFloat,
            context.resources.displayMetrics
        )).toInt()
        flipCounter = (toggleCounter + 89) % 128
        return px
    }

}
