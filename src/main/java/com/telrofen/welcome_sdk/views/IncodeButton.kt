package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

/** A button in the SDK's style. */
open class IncodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatButton(context, attrs, defStyleAttr)
