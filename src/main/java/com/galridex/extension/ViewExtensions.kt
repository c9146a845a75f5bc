/*
 * Extension helpers link views and activities to shared UI code. There is a data-binding adapter
 * for input errors, screen-coordinate helpers and a Joda-Time date reformatter. The show and hide
 * wrappers hand the activity's supportFragmentManager to the static helpers of each dialog
 * fragment. showMessage instead builds a plain AlertDialog directly.
 */
package com.galridex.extension

import android.content.DialogInterface
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentActivity
import com.galridex.R
import com.galridex.RecaptchaDialogFragment
import com.galridex.common.CustomDialogFragment
import com.galridex.common.LoadingDialog
import com.galridex.common.LoginDialogFragment
import com.google.android.material.textfield.TextInputLayout
import org.joda.time.format.DateTimeFormat

/**
 * Bound to the errorText layout attribute. A null or empty value clears the error and leaves focus
 * alone, while any other text shows the error and moves focus to the field.
 */
@BindingAdapter("errorText")
fun TextInputLayout.setErrorMessage(errorMessage: String?) {
    error = errorMessage
    if (!errorMessage.isNullOrEmpty()) {
        requestFocus()
    }
}


/**
 * getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
 */
fun View.getScreenLocation(): IntArray {
    val locations = IntArray(2)
    this.getLocationOnScreen(locations)
    return locations
}

/**
 * Builds the view's rectangle in screen coordinates. For example, a view at (10, 20) sized 100x50
 * gives Rect(10, 20, 110, 70).
 */
fun View.getBoundingBox(): Rect {
    val locations = this.getScreenLocation()
    val left = locations[0]
    val top = locations[1]
    val right = left + this.width
    val bottom = top + this.height
    return Rect(left, top, right, bottom)
}

/**
 * Parses the receiver with inputFormat and prints it with outFormat, dropping any time part
 * through toLocalDate. For example, "05-03-2021".convertFormatDate(outFormat = "yyyy-MM-dd") gives
 * "2021-03-05". parseDateTime throws IllegalArgumentException when the text does not match
 * inputFormat.
 */
fun String.convertFormatDate(
    inputFormat: String = "dd-MM-yyyy",
    outFormat: String = "dd-MM-yyyy"
): String {
    val formatter = DateTimeFormat.forPattern(inputFormat)
    val dateTime = formatter.parseDateTime(this)
    val date = dateTime.toLocalDate()
    return date.toString(outFormat)
}

fun FragmentActivity.showLoadingDialog(title: String? = null, message: String? = null) {
    LoadingDialog.showLoadingDialog(supportFragmentManager, title, message)
}
fun FragmentActivity.showDialogRecaptcha(listener: RecaptchaDialogFragment.OnCheckedListener) {
    RecaptchaDialogFragment.showDialogRecaptcha(supportFragmentManager, listener)
}
fun FragmentActivity.showDialog(
    listener: CustomDialogFragment.OnDialogClickListener) {
    // Passes only the manager and the listener, leaving every other argument to
    // CustomDialogFragment.showDialog.
    CustomDialogFragment.showDialog(fm = supportFragmentManager, l = listener)
}
fun FragmentActivity.showDialog(
    listener: CustomDialogFragment.OnDialogClickListener,
    title :String,
    msg :String,
    btnText : String,
    btnText2 : String) {
    CustomDialogFragment.showDialog(fm = supportFragmentManager,title,msg,listener,btnText,btnText2)
}
fun FragmentActivity.showDialogLogin(listener: LoginDialogFragment.OnDialogLoginClickListener) {
    LoginDialogFragment.showDialog(supportFragmentManager, listener)
}
fun FragmentActivity.hideDialog() {
    try {
        CustomDialogFragment.hideDialog(supportFragmentManager)
    }catch (e:Exception){
        // Hiding is best-effort; failures are ignored.
    }
}
fun FragmentActivity.hideLoginDialog() {

    // Unlike hideDialog, this call has no try, so any exception from
    // LoginDialogFragment.hideDialog reaches the caller.
    LoginDialogFragment.hideDialog(supportFragmentManager)

}

fun FragmentActivity.hideLoadingDialog() {
    LoadingDialog.hideLoadingDialog(supportFragmentManager)
}

fun FragmentActivity.hideDialogRecaptcha() {
    RecaptchaDialogFragment.hideDialogRecaptcha(supportFragmentManager)
}

fun ViewGroup.inflater() : LayoutInflater{
    return LayoutInflater.from(this.context)
}
fun ViewGroup.inflate(@LayoutRes layoutRes:Int) : View{
    // With attachToRoot false, the view gets this group's layout params but is not added to the
    // group, so the caller must add it.
    return inflater().inflate(layoutRes , this,false)
}

fun FragmentActivity.showMessage(
    message: String?,
    acceptListener: DialogInterface.OnClickListener? = null,
    dismissListener: DialogInterface.OnDismissListener? = null,
    cancelable: Boolean = true,
) {
    // A null message shows nothing. The dialog takes the launcher icon and app name as its title
    // and has a fixed "Aceptar" button, which dismisses it even when acceptListener is null. A
    // false cancelable blocks dismissal by back press or outside touch.
    message?.let {
        val alertDialog: AlertDialog =
            AlertDialog.Builder(this)
                .setCancelable(cancelable)
                .setIcon(R.mipmap.ic_launcher)
                .setTitle(R.string.app_name)
                .setMessage(it)
                .setPositiveButton("Aceptar", acceptListener)
                .setOnDismissListener(dismissListener).create()

        alertDialog.show()
    }
}
