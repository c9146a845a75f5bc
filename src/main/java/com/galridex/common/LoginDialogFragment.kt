/*
 * Shows a login prompt as a dialog fragment whose content is an AlertDialog built around
 * fragment_login_dialog and bound to the activity-scoped RegisterViewModel and to the fragment.
 * Callers use showDialog, which builds the fragment with newInstance and attaches the submit
 * listener, and hideDialog, which finds the shown instance by TAG and dismisses it. The login
 * button forwards to the listener's submit and the close icon dismisses the dialog.
 */
package com.galridex.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.galridex.R
import com.galridex.databinding.FragmentLoginDialogBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LoginDialogFragment : DialogFragment() {
    private var param1: String? = null
    private var param2: String? = null
    var listener: OnDialogLoginClickListener? = null
    /**
     * Scoped to the host activity, so this dialog shares the activity's RegisterViewModel
     * instance.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the bundle written by newInstance; showDialog always passes empty strings
        // here.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: ViewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_login_dialog,
                container,
                false
            )
        // data binding variable ids: 3 is the view model, 2 is this fragment
        binding.setVariable(3, registerViewModel)
        binding.setVariable(2, this)
        binding.setLifecycleOwner(this)

        // Returning null leaves the dialog's content to the AlertDialog view built in
        // onCreateDialog, so the binding inflated above is not what is shown.
        return null
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A null activity leaves v null, and the cast on the next line then throws.
        val v: View? = activity?.layoutInflater?.inflate(R.layout.fragment_login_dialog,null , false)
        val binding: FragmentLoginDialogBinding = FragmentLoginDialogBinding.bind(v as View)
        binding.setVariable(3, registerViewModel)
        binding.setVariable(2, this)
        binding.setLifecycleOwner(this)
        val button: Button? = v.findViewById(R.id.login)
        val closeBtn: ImageView? = v.findViewById(R.id.closeBtn)
        // Does nothing when listener is null; only newInstance sets it, and it is not kept in the
        // arguments bundle.
        button?.setOnClickListener {
            listener?.submit()
        }
        val builder = AlertDialog.Builder(
            requireContext(),
            R.style.CustomAlertDialog
        )

        builder.setView(v)
        val dialog = builder.create()
        closeBtn?.setOnClickListener {
        dialog.dismiss()

    }

        return dialog
    }

    interface OnDialogLoginClickListener {
        fun submit()
    }

    companion object {
        const val TAG = "DialogFragmentLogin"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment LoginDialogFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, l: OnDialogLoginClickListener): LoginDialogFragment {
            val fragment = LoginDialogFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            fragment.listener = l
            return fragment

        }


        /**
         * Creates and shows a fresh instance under TAG on every call, without checking for one
         * already present; a null fm shows nothing.
         */
        fun showDialog(fm: FragmentManager?, l: OnDialogLoginClickListener) {
            val ft = fm?.findFragmentByTag(TAG)
            if (fm != null) {
                val fragment = newInstance("", "", l)
                fragment?.isCancelable = true
                fragment.show(fm, TAG)
            }
        }

        /**
         * Dismisses only when the fragment found under TAG is a LoginDialogFragment; a null fm or
         * no match does nothing.
         */
        fun hideDialog(fm: FragmentManager?) {
            val fragment = (fm?.findFragmentByTag(TAG) as? LoginDialogFragment)
            fragment?.dismiss()
        }

    }
}
