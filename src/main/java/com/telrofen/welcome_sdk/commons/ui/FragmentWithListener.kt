package com.telrofen.welcome_sdk.commons.ui

import androidx.fragment.app.Fragment

/** A fragment that reports to its parent fragment, or else to its Activity, as [T]. */
abstract class FragmentWithListener<T> : Fragment() {
    @Suppress("UNCHECKED_CAST")
    protected val listener: T
        get() = (parentFragment ?: requireActivity()) as T
}
