package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.telrofen.welcome_sdk.commons.extensions.hideKeyboard as hideViewKeyboard

/** A fragment that reports to its parent fragment, or else to its Activity, as [T]. */
abstract class FragmentWithListener<T> : Fragment() {
    @Suppress("UNCHECKED_CAST")
    protected val listener: T
        get() = (parentFragment ?: requireActivity()) as T

    protected fun showKeyboard(view: View) {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    protected fun hideKeyboard() {
        view?.hideViewKeyboard()
    }
}
