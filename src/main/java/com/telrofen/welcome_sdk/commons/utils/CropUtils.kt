package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object CropUtils {
    /** Which side of the target a scaled preview keeps. */
    enum class CropDimension { FIXED_WIDTH, FIXED_HEIGHT }

    /**
     * The size of a source (args[0] x args[1]) scaled with its aspect ratio to the target's
     * (args[2] x args[3]) width or height, as args[4] says.
     */
    @JvmStatic
    fun calculateScaledSize(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
        val sourceWidth = args[0] as Int
        val sourceHeight = args[1] as Int
        val targetWidth = args[2] as Int
        val targetHeight = args[3] as Int
        return when (args[4] as CropDimension) {
            CropDimension.FIXED_WIDTH -> Point(targetWidth, (sourceHeight.toLong() * targetWidth / sourceWidth).toInt())
            CropDimension.FIXED_HEIGHT -> Point((sourceWidth.toLong() * targetHeight / sourceHeight).toInt(), targetHeight)
        }
    }
}
