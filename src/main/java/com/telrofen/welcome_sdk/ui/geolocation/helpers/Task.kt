/*
 * Keeps a list of success listeners and, when onSuccess is called, passes the result to each in
 * the order added. No result is stored, so listeners added after a call never see it.
 */
package com.telrofen.welcome_sdk.ui.geolocation.helpers

class Task<T> {
    private val listeners: MutableList<OnSuccessListener<T>> = ArrayList()

    fun addOnSuccessListener(onSuccessListener: OnSuccessListener<T>) {
        listeners.add(onSuccessListener)
    }

    fun onSuccess(result: T) {
        notifyListeners(result)
    }

    private fun notifyListeners(o: T) {
        for (onSuccessListener in listeners) {
            onSuccessListener.onSuccess(o)
        }
    }

    interface OnSuccessListener<T> {
        fun onSuccess(t: T)
    }
}
