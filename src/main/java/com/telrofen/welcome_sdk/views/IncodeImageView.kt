package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

/** An image view in the SDK's style. */
open class IncodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr)
