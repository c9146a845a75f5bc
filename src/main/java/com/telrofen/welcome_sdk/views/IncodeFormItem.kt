package com.telrofen.welcome_sdk.views

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.LinearLayout
import com.telrofen.welcome_sdk.commons.utils.DateUtils
import java.util.Calendar

/** A form field: a text field and, below it, an error line that shows while the field is empty. */
open class IncodeFormItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val titleView = IncodeTextView(context)
    val editText = IncodeEditText(context)
    private val errorView = IncodeTextView(context)
    private var fieldType = FormType.NAME
    private var errorMessage: CharSequence? = null
    private var options: Array<String> = emptyArray()
    private var optionValues: Array<String> = emptyArray()
    private var onOptionSelected: ((String) -> Unit)? = null

    /** What a field holds; it sets the keyboard and the rule a valid entry follows. */
    enum class FormType {
        NAME, STREET, HOUSE_NUM, STATE, US_POSTAL_CODE, BR_POSTAL_CODE, PHONE, EMAIL, SSN, CPF, SELECTOR
    }

    init {
        orientation = VERTICAL
        titleView.visibility = View.GONE
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        errorView.setTextColor(0xFFB00020.toInt())
        errorView.visibility = View.GONE
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setText(text: CharSequence?) {
        editText.setText(text)
    }

    fun getText(): String = editText.text?.toString() ?: ""

    fun isValidString(): Boolean {
        val text = getText().trim()
        val digits = text.count { it.isDigit() }
        return when (fieldType) {
            FormType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(text).matches()
            FormType.PHONE -> digits >= 7 && Patterns.PHONE.matcher(text).matches()
            FormType.SSN -> digits == 9
            FormType.CPF -> digits == 11
            FormType.US_POSTAL_CODE -> digits == 5
            FormType.BR_POSTAL_CODE -> digits == 8
            else -> text.isNotEmpty()
        }
    }

    fun setFieldType(type: FormType) {
        fieldType = type
        editText.inputType = when (type) {
            FormType.EMAIL -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            FormType.PHONE -> InputType.TYPE_CLASS_PHONE
            FormType.SSN, FormType.CPF, FormType.US_POSTAL_CODE, FormType.BR_POSTAL_CODE -> InputType.TYPE_CLASS_NUMBER
            FormType.NAME -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            else -> InputType.TYPE_CLASS_TEXT
        }
    }

    fun getFiledType(): FormType = fieldType

    fun updateTitleText(title: CharSequence) {
        titleView.text = title
        titleView.visibility = View.VISIBLE
        editText.hint = title
    }

    fun updateErrorMessage(message: CharSequence) {
        errorMessage = message
    }

    /** The field shows [names]; a tap opens a list titled [title], and [onSelected] gets the chosen one's value. */
    @JvmOverloads
    fun useAsSelector(names: Array<String>, values: Array<String>, title: String, onSelected: ((String) -> Unit)? = null) {
        setFieldType(FormType.SELECTOR)
        options = names
        optionValues = values
        onOptionSelected = onSelected
        updateTitleText(title)
        editText.isFocusable = false
        editText.setOnClickListener {
            AlertDialog.Builder(context).setTitle(title).setItems(options) { _, which -> selectOption(which) }.show()
        }
    }

    fun selectFirstOption() {
        if (options.isNotEmpty()) selectOption(0)
    }

    private fun selectOption(index: Int) {
        setText(options[index])
        onOptionSelected?.invoke(optionValues.getOrElse(index) { options[index] })
    }

    fun getSpinnerSelectedItem(): String = getText()

    /** A tap opens a date picker; the field shows the picked date as DateUtils writes dates. */
    fun useAsDatePicker() {
        editText.isFocusable = false
        editText.setOnClickListener {
            val now = Calendar.getInstance()
            DatePickerDialog(context, { _, year, month, day ->
                val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
                setText(DateUtils.formatDate(picked.timeInMillis))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }

    fun showErrorMessage() {
        errorView.text = errorMessage ?: editText.hint
        errorView.visibility = View.VISIBLE
    }

    fun removeError() {
        errorView.visibility = View.GONE
    }
}
