/*
 * Checks one form item per call, clearing its error if valid, or showing it and setting the shared
 * flag false if not, so every failing item still shows its error.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.views.IncodeFormItem
import kotlin.jvm.internal.Ref

internal class ValidateOrError(
    private val allValid: Ref.BooleanRef,
) :
    (IncodeFormItem) -> Unit {
    override fun invoke(it: IncodeFormItem) {
        if (it.isValidString()) {
            it.removeError()
        } else {
            // The flag is never set back to true, so after running over several items it stays
            // true only if it started true and every item passed.
            allValid.element = false
            it.showErrorMessage()
        }
    }
}
