package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

/** A text field in the SDK's style. */
open class IncodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatEditText(context, attrs, defStyleAttr)
