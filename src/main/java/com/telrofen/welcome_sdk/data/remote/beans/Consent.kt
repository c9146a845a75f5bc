package com.telrofen.welcome_sdk.data.remote.beans

/** One checkbox of a combined consent: its id, its (markdown) text, whether it may stay unticked, and whether it is ticked. */
data class Consent(
    val checkboxId: String,
    val text: String,
    val isOptional: Boolean,
    val isChecked: Boolean = false
)
