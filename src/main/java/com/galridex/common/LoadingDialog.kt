package com.galridex.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galridex.databinding.FragmentLoaderBinding

/**
 * The spinner shown while a request runs; the user cannot dismiss it, hideLoadingDialog does.
 */
class LoadingDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        arguments?.getString(ARG_TITLE)?.let { dialog.setTitle(it) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentLoaderBinding.inflate(inflater, container, false).root

    companion object {
        const val TAG = "LoadingDialog"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"

        fun showLoadingDialog(fm: FragmentManager?, title: String? = null, message: String? = null) {
            fm?.let {
                if (it.findFragmentByTag(TAG) != null || it.isStateSaved) return
                LoadingDialog().apply {
                    arguments = Bundle().apply {
                        putString(ARG_TITLE, title)
                        putString(ARG_MESSAGE, message)
                    }
                }.show(it, TAG)
            }
        }

        fun hideLoadingDialog(fm: FragmentManager?) {
            (fm?.findFragmentByTag(TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
        }
    }
}
