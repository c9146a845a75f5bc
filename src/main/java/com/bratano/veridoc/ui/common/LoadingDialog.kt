/*
 * Shows a loading dialog that ignores back presses, outside taps and keys, so only
 * hideLoadingDialog closes it. showLoadingDialog records the URL, builds an instance carrying it
 * in its arguments and shows that instance under TAG. onCreate applies the loading theme and
 * onCreateDialog blocks cancellation. onViewCreated then picks the spinner and logo from the URL
 * in the arguments.
 */
package com.bratano.veridoc.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bratano.veridoc.R
import com.github.ybq.android.spinkit.SpinKitView

class LoadingDialog : DialogFragment() {
    companion object {
        const val TAG = "LoadingDialog"
        /**
         * Stored in the companion, so it is shared by every instance. onViewCreated reads the
         * URL from the instance arguments instead, so each dialog keeps the look it was shown
         * with, including a recreated one.
         */
        private var baseUrl:String? = null
        /**
         * Private, so every instance goes through showLoadingDialog and gets an arguments bundle
         * even when the URL is null.
         */
        private fun newInstance(baseUrl:String? = null) = LoadingDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_BASEURL, baseUrl)
            }
        }

        fun showLoadingDialog(fm: FragmentManager?, baseUrl:String? = null) {
            // Each call overwrites the shared companion value, and the new instance takes it as
            // its argument.
            this.baseUrl = baseUrl
            baseUrl
            fm?.let { fragmentManager ->
                LoadingDialog.newInstance(this.baseUrl).show(fragmentManager, LoadingDialog.TAG)
            }
        }

        /**
         * Dismisses the fragment found under TAG only if it is a LoadingDialog. A null manager or
         * no match does nothing.
         */
        fun hideLoadingDialog(fm: FragmentManager?) {
            fm?.let { fragmentManager ->
                val oldFragment = fragmentManager.findFragmentByTag(LoadingDialog.TAG)
                if(oldFragment is LoadingDialog)
                    oldFragment?.dismiss()
            }
        }

        private const val ARG_BASEURL = "baseUrl"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before onCreateDialog runs, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, R.style.DialogTheme_Loading)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // These two calls stop back-press and outside-tap cancellation. The key listener below
        // stops keys as well.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, _, _ ->
            //We consume every key event while the dialog
            //is shown, so keys cannot dismiss it.
            true
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loader_veridoc, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a null URL fall to the else branch and show the default spinner.
        // The alternate host shows the winner spinner and swaps the logo drawable.
        if(arguments?.getString(ARG_BASEURL)?.contains("tenant-alt.example") == true){
            view.findViewById<SpinKitView>(R.id.spinKitWinner).visibility = View.VISIBLE
            view.findViewById<ImageView>(R.id.imageView4).setImageDrawable(
                AppCompatResources.getDrawable(requireContext(), R.drawable.ic_winner_logo)
            )
        }else{
            view.findViewById<SpinKitView>(R.id.spinKitCaliente).visibility = View.VISIBLE
        }

    }
}
