package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

/** A thin line between parts of a screen. */
open class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : android.view.View(context, attrs, defStyleAttr)
