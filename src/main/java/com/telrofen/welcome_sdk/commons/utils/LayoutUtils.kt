package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.util.TypedValue

object LayoutUtils {
    @JvmStatic
    fun convertDpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
