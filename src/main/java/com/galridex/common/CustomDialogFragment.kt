/*
 * Shows a dialog whose title, message and two button labels come from fragment arguments, and
 * reports a tap on either button to a caller-supplied listener. showDialog builds the fragment
 * through newInstance, which puts the four texts in the argument bundle and sets the listener on
 * the instance. onCreate reads the texts back, and onCreateDialog then fills them into the
 * inflated layout. hideDialog finds the shown fragment again by TAG.
 */
package com.galridex.common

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
import com.galridex.R
import com.galridex.databinding.FragmentCustomDialogBinding

// Argument keys for the dialog's texts
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "btn1"
private const val ARG_PARAM4 = "btn2"

/**
 * Declared at file level, so all instances share one value, and only onCreateView assigns it.
 */
internal lateinit var binding : FragmentCustomDialogBinding

/**
 * A simple [DialogFragment] subclass.
 * Use the [CustomDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CustomDialogFragment : DialogFragment() {
    /**
     * Both callbacks receive the dialog's custom view, which is null when no activity was attached
     * at inflation.
     */
    interface OnDialogClickListener{
        fun newAccount(v: View?)
        fun linkAccount(v: View?)
    }
    private var param1: String? = null
    private var param2: String? = null
    private var btn1 : String? = null
    private var btn2 : String? = null
    /**
     * When this is null, the buttons only dismiss the dialog.
     */
    var listener : OnDialogClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, all four texts stay null and the layout keeps its own texts.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            btn1 = it.getString(ARG_PARAM3)
            btn2 = it.getString(ARG_PARAM4)
        }
    }

    /**
     * Inflates FragmentCustomDialogBinding into the shared binding, a layout separate from the
     * fragment_dialog view that onCreateDialog gives the builder.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentCustomDialogBinding.inflate(layoutInflater,container, false)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // If the activity is null, customView and every lookup below are null, and each safe call
        // or check skips its step.
        val customView: View? = activity?.layoutInflater?.inflate(R.layout.fragment_dialog, null, false)
        val newAccount : Button? = customView?.findViewById(R.id.newAccount)
        val dialogMessage : TextView? = customView?.findViewById(R.id.textView18);
        val dialogTitle : TextView? = customView?.findViewById(R.id.textView17)
        val linkAccount : Button? = customView?.findViewById(R.id.linkFacebook)
        val cancel : TextView? = customView?.findViewById(R.id.cancelText)
        // The listener runs before the dismiss, so the callback sees the view while the dialog is
        // still up.
        newAccount?.setOnClickListener {
            listener?.newAccount(customView)
            this.dialog?.dismiss()
        }
        linkAccount?.setOnClickListener {
            listener?.linkAccount(customView)
            this.dialog?.dismiss()
        }

        // Each text replaces the layout default only when given, so showDialog with the title
        // omitted keeps the layout's title.
        if(param1 != null && dialogTitle != null){
            dialogTitle.text = param1
        }

        if(param2 != null && dialogMessage != null){
            dialogMessage.text = param2
        }

        if(btn1 != null && newAccount != null){
            newAccount.text = btn1
        }
        if(btn2 != null && linkAccount != null){
            linkAccount.text = btn2
        }

        // Use the Builder class for convenient dialog construction.
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext(),R.style.CustomAlertDialog)
        builder.setView(customView)

        // Create the AlertDialog object and return it.
        var dialog : Dialog = builder.create()

        // Wired after create() because it dismisses this local dialog, and it calls no listener
        // method.
        cancel?.setOnClickListener{
            dialog.dismiss()
        }

        return dialog
    }



    companion object {
        const val TAG = "DialogFragment"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CustomDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String?, param2: String?, l: OnDialogClickListener,buttonText: String?,buttonText2: String?) =
            CustomDialogFragment().apply {
                // Null values are stored too, and getString in onCreate then returns null for
                // them.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putString(ARG_PARAM3, buttonText)
                    putString(ARG_PARAM4,buttonText2)
                }
                // The listener is set on the instance, not stored in the bundle.
                this.listener = l
            }

        /**
         * A null manager shows nothing, and omitted texts default to null so the layout text
         * stays.
         */
        fun showDialog(fm : FragmentManager?, title : String? = null, message : String? = null, l: OnDialogClickListener, buttonText: String? = null, buttonText2: String? = null){
            fm?.also{
                val df = newInstance(title, message, l,buttonText,buttonText2)
                df.show(it, TAG)
            }
        }
        /**
         * The as? cast gives null when the tagged fragment is absent or of another type, so
         * nothing is dismissed.
         */
        fun hideDialog(fm: FragmentManager?){
            (fm?.findFragmentByTag(TAG) as? CustomDialogFragment)?.dismiss()
        }
    }
}
