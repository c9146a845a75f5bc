/*
 * Shows a dialog with a custom layout whose checkbox reports every checked change to an
 * OnCheckedListener. Callers go through the companion: showDialogRecaptcha creates the fragment
 * with its listener and shows it under TAG, and hideDialogRecaptcha finds it by that same tag to
 * dismiss it.
 */
package com.galridex

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class RecaptchaDialogFragment : DialogFragment() {

    var listener: OnCheckedListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity?.layoutInflater
        // Inflated with no parent because the AlertDialog supplies the container; if the fragment
        // has no activity, the view stays null and the dialog shows without it.
        val view = inflater?.inflate(R.layout.fragment_recaptcha_dialog, null, false)

        // Forwards both checking and unchecking; with no listener set, changes are ignored.
        view?.findViewById<CheckBox?>(R.id.checkBox2)?.setOnCheckedChangeListener { _, isChecked ->
            listener?.checkedListener(isChecked)
        }

        val builder =
            AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).apply {
                setView(view)
            }
        return builder.create()
    }

    fun interface OnCheckedListener {
        fun checkedListener(isChecked: Boolean)
    }

    companion object {
        const val TAG = "RecaptchaDialogFragment"

        fun newInstance(l: OnCheckedListener): RecaptchaDialogFragment {
            val dialogFragment = RecaptchaDialogFragment()
            dialogFragment.listener = l
            return dialogFragment
        }

        fun showDialogRecaptcha(
            fm: FragmentManager?,
            listener: OnCheckedListener
        ) {
            // With a null FragmentManager, nothing is created or shown.
            fm
                ?.let {
                    val dialog = newInstance(listener)
                    dialog.show(it, TAG)
                }
        }

        fun hideDialogRecaptcha(fm: FragmentManager?) {
            (fm?.findFragmentByTag(TAG) as? RecaptchaDialogFragment)
                ?.dismiss()
        }
    }
}
