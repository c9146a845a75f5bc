package com.telrofen.welcome_sdk.modules

import android.content.Context
import com.telrofen.welcome_sdk.ui.dynamic_forms.DynamicFormsActivity

/** Asks the questions of the configured screens, one question a page. */
class DynamicForms private constructor(builder: Builder) : BaseModule(Modules.DYNAMIC_FORMS) {
    val screens: List<Screen> = builder.screens.toList()

    override fun start(context: Context) {
        DynamicFormsActivity.start(context, this)
    }

    class Screen(val screen: String, val required: Boolean, val questions: List<Question>) {
        class Question(val id: String, val question: String, val inputType: InputType)
    }

    enum class InputType {
        TEXT, EMAIL, CPF, NUMBER, PHONE, DATE, YESNO, COUNTRY, NATIONALITY;

        companion object {
            /** The type a question's configuration names, or null for a type this SDK doesn't know. */
            fun fromValue(value: String?): InputType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
        }
    }

    class Builder {
        internal val screens: MutableList<Screen> = mutableListOf()

        fun addScreens(screens: List<Screen>) = apply { this.screens.addAll(screens) }

        fun build() = DynamicForms(this)
    }
}
