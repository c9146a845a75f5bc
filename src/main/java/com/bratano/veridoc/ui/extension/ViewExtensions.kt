package com.bratano.veridoc.ui.extension

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/** A message dialog with one OK button. */
fun Activity.showMessage(
    message: String? = null,
    onPositiveClick: (DialogInterface, Int) -> Unit = { _, _ -> },
    cancelable: Boolean = true,
    msg: String? = message
) {
    AlertDialog.Builder(this)
        .setMessage(msg)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok, onPositiveClick)
        .show()
}

/** dp to pixels on the device's screen. */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun Fragment.getDp(dp: Int): Int = dp.getDp()

fun ViewGroup.inflate(@LayoutRes layout: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layout, this, attachToRoot)
