package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/** A form field: a text field and, below it, an error line that shows while the field is empty. */
open class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val editText = IncodeEditText(context)
    private val errorView = IncodeTextView(context)

    init {
        orientation = VERTICAL
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorView.setTextColor(0xFFB00020.toInt())
        errorView.visibility = View.GONE
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun getText(): String = editText.text?.toString() ?: ""

    fun isValidString(): Boolean = getText().isNotBlank()

    fun showErrorMessage() {
        errorView.text = editText.hint
        errorView.visibility = View.VISIBLE
    }

    fun removeError() {
        errorView.visibility = View.GONE
    }
}
