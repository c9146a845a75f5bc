package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

// Invokes the callback only when the value switches from false to true.
private fun isShown(value: Boolean, previous: Boolean, callback: () -> Unit) {
    if (value && !previous) callback()
}

// Invokes the callback with the new value whenever it differs from the previous one.
private fun isChanged(value: Boolean, previous: Boolean, callback: (Boolean) -> Unit) {
    if (value != previous) callback(value)
}

/**
 * Fires only for a non-null box that differs from the previous one by equality, so an unchanged
 * box is not reported twice.
 */
private fun isShown(
    now: SuggestionBoxModel?,
    old: SuggestionBoxModel?,
    callback: (SuggestionBoxModel) -> Unit,
) {
    if (now != null && now != old) callback(now)
}

/**
 * Same rule as the suggestion box: a null receiver never fires.
 */
private fun InfoModel?.isShown(previous: InfoModel?, callback: (InfoModel) -> Unit) {
    if (this != null && this != previous) callback(this)
}

/**
 * Any document type not listed maps to VALIDATION.
 */
private fun DocumentType.toScreenName() = when (this) {
    DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
    DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
    DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
    else -> ScreenName.VALIDATION
}
