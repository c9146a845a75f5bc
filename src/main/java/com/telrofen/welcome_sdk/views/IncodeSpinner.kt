package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

/** A drop-down in the SDK's style. */
open class IncodeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatSpinner(context, attrs, defStyleAttr)
