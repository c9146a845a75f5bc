/*
 * Holds one form field's state, which subclasses write and observers collect as a read-only flow.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseFormsViewModel<T>(uiState: T) : ViewModel() {

    protected val _state: MutableStateFlow<T> = MutableStateFlow(uiState)
    val state: StateFlow<T> = _state
}
