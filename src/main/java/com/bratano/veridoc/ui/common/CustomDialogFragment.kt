/*
 * Shows a dialog with a title, a message and two action buttons, and reports which action button
 * was tapped to a listener. showDialog builds the fragment through newInstance, which puts the
 * strings into the arguments bundle and the listener into a plain field. onCreate copies the
 * strings back into fields. onCreateDialog inflates the layout, fills it, wires the clicks and
 * wraps it in an AlertDialog. hideDialog finds a shown instance by TAG and dismisses it.
 */
package com.bratano.veridoc.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bratano.veridoc.R

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "btn1"
private const val ARG_PARAM4 = "btn2"
private const val ARG_PARAM5 = "baseUrl"

class CustomDialogFragment : DialogFragment() {

    /**
     * Each text field stays null when its argument is absent or null, and onCreateDialog then
     * leaves the layout's own text in place.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var btn1: String? = null
    private var btn2: String? = null
    private var baseUrl:String? = null
    /**
     * Held only in memory, not in the arguments. The click handlers call it through ?., so with no
     * listener a tap just dismisses the dialog.
     */
    var listener: OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateDialog, so these fields are set by the time the dialog content is
        // built.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            btn1 = it.getString(ARG_PARAM3)
            btn2 = it.getString(ARG_PARAM4)
            baseUrl = it.getString(ARG_PARAM5)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated through the activity with no parent. With no activity, every lookup below is
        // null and the builder gets a null view.
        val customView = this.activity?.layoutInflater?.inflate(R.layout.fragment_dialog, null, false)
        val tvMessage = customView?.findViewById<TextView>(R.id.textView18)
        val title = customView?.findViewById<TextView>(R.id.textView17)
        val btnNew = customView?.findViewById<Button>(R.id.newAccount)
        val btnLink = customView?.findViewById<Button>(R.id.linkFacebook)
        val btnCancel = customView?.findViewById<TextView>(R.id.cancelText)

        // A baseUrl containing this host gives both buttons and the cancel text the winnerAccent
        // color. A null or other URL keeps the layout's colors.
        if(baseUrl?.contains("tenant-alt.example")==true){
            btnNew?.setBackgroundColor(requireActivity().getColor(R.color.winnerAccent))
            btnLink?.setBackgroundColor(requireActivity().getColor(R.color.winnerAccent))
            btnCancel?.setTextColor(requireActivity().getColor(R.color.winnerAccent))
        }

        // set actions of btnNew and btnLink
        btnNew?.setOnClickListener{
            // The listener receives the dialog's root view, not the tapped button, and the dialog
            // closes after the callback either way.
            customView?.let { it1 -> listener?.newAccount(it1) }
            dismiss()
        }
        btnLink?.setOnClickListener {
            customView?.let { it1 -> listener?.linkAccount(it1) }
            dismiss()
        }

        // Set texts of title, message and buttons
        param1?.let {
            if(title!=null){
                title.text = it
            }
        }
        param2?.let {
            if(tvMessage!=null){
                tvMessage.text = it
            }
        }
        btn1?.let {
            if(btnNew!=null){
                btnNew.text = it
            }
        }
        btn2?.let {
            if(btnLink!=null){
                btnLink.text = it
            }
        }
        // The custom view is the AlertDialog's whole content. No positive or negative buttons are
        // set, so only the layout's own controls act.
        val builder =  AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog)
        builder.setView(customView)
        val myDialog = builder.create()
        // Set action of cancel button
        btnCancel?.setOnClickListener{
            // Cancel only dismisses the dialog and calls no listener method.
            myDialog.dismiss()
        }
        return myDialog
    }

    companion object {

        @JvmStatic
        fun newInstance
                    (baseUrl: String?,
                    param1: String?,
                    param2: String?,
                    l: OnDialogClickListener,
                    buttonText: String?,
                    buttonText2: String?
                ) =
            CustomDialogFragment().apply {
                // The strings go into arguments so onCreate can read them back. The listener is
                // assigned outside the bundle.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, buttonText)
                    putString(ARG_PARAM4, buttonText2)
                    putString(ARG_PARAM4, buttonText2)
                    putString(ARG_PARAM5, baseUrl)
                }
                listener = l
            }

        fun showDialog(
            fm: FragmentManager?,
            baseUrl: String? = null,
            title: String? = null,
            message: String? = null,
            l: OnDialogClickListener,
            buttonText: String?=null,
            buttonText2: String?=null
        ) {
            // A null FragmentManager makes this a no-op.
            fm?.let { fragmentManager ->
                val newFragment = newInstance(baseUrl, title, message, l, buttonText, buttonText2)
                // Every instance is shown under the same TAG, which is how hideDialog locates one
                // to dismiss.
                newFragment.show(fragmentManager, TAG)
            }
        }

        fun hideDialog(fm: FragmentManager?) {
            fm?.let { fragmentManager ->
                val oldFragment = fragmentManager.findFragmentByTag(TAG)
                // The type check ignores a fragment of another class that was added under the same
                // tag.
                if(oldFragment is CustomDialogFragment)
                    oldFragment?.dismiss()
            }
        }

        const val TAG = "DialogFragment"
    }
    /**
     * Implemented by the caller. newAccount fires for the newAccount button and linkAccount for
     * the linkFacebook button, each with the dialog's root view.
     */
    interface OnDialogClickListener {
        fun newAccount(v: View)
        fun linkAccount(v: View)
    }
}
