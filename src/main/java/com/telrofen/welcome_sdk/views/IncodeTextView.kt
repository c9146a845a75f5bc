package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

/** A text view in the SDK's style. */
open class IncodeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr)
