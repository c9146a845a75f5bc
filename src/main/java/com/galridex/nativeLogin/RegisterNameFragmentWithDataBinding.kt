/*
 * Runs the name step of registration, shown as step 3 of the host RegisterActivity. It shares the
 * activity-scoped RegisterViewModel with the other steps, and the layout gets that view model and
 * this fragment as binding variables. onViewCreated fills in hints, title and subtitle from the
 * downloaded form config. nextScreen asks the view model to validate the names. On success it
 * swaps the phone step into mFrame; on failure it marks the empty fields with error messages.
 */
package com.galridex.nativeLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.galridex.BR
import com.galridex.R
import com.galridex.databinding.FragmentRegisterNameBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bundle keys written by newInstance and read back in onCreate; being private, they do not clash
 * with the same names in the sibling step files.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RegisterNameFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; the !! getter throws NullPointerException
     * if binding is read outside that window.
     */
    private var _binding: FragmentRegisterNameBinding? = null

    // This property is only valid between onCreateView and
// onDestroyView.
    private val binding get() = _binding!!
    /**
     * activityViewModel ties the instance to the host activity, so the name, surname and
     * jsonConfig read here are the same ones the phone and password steps see.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()

    companion object {

        const val TAG = "RegisterNameFragment"

        @JvmStatic
        fun newInstance(param1: String?, param2: String?) =
            RegisterNameFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * setStep(3) runs here and again in onResume, so the activity's step indicator is restored
     * when Back returns to this screen; the hard cast throws if the host is not a
     * RegisterActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as RegisterActivity).setStep(3)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removing the built-in error icons leaves only the message text that nextScreen sets.
        binding.registerInputName.errorIconDrawable = null
        binding.registerInputSurname.errorIconDrawable = null

        // Entry 2 of registerFormV2.content describes this screen: dataX 0 is the name placeholder
        // and dataX 1 the surname placeholder. The ?. only guards nulls, so a shorter list makes
        // get throw IndexOutOfBoundsException. With no config, the layout's own texts stay.
        if (registerViewModel.jsonConfig.value != null) {
            binding.registerInputName.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.dataX?.get(
                    0
                )?.placeholder
            binding.registerInputSurname.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.dataX?.get(
                    1
                )?.placeholder

            binding.textViewhere.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.title

            binding.subtitile.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(2)?.subtitle
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as RegisterActivity).setStep(3)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterNameBinding.inflate(inflater, container, false)
        binding.setVariable(BR.vm, registerViewModel)
        binding.setVariable(BR.fragment, this)
        // Bound observable values refresh only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun nextScreen() {

        if (registerViewModel.validateNames()) {
            // Clears messages left over from an earlier failed attempt.
            binding.registerInputName.isErrorEnabled = false
            binding.registerInputSurname.isErrorEnabled = false
            // addToBackStack lets Back return here, and activity?. turns the call into a no-op
            // once the fragment is detached.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.mFrame,
                    RegisterPhoneFragment.newInstance("", ""),
                    RegisterPhoneFragment.TAG
                )
                ?.addToBackStack(RegisterPhoneFragment.TAG)?.commit()

        } else if (registerViewModel.name.value.isNullOrEmpty() && registerViewModel.surname.value.isNullOrEmpty()) {
            // These checks run only after validateNames has failed. For example, name "Ann" with
            // an empty surname gives only the surname error. If both fields are non-empty but
            // still invalid, no branch matches and no message appears.
            binding.registerInputSurname.error = "Please enter your surname"
            binding.registerInputName.error = "Please enter your name"
        } else if (registerViewModel.name.value.isNullOrEmpty()) {
            binding.registerInputName.error = "Please enter your name"
        } else if (registerViewModel.surname.value.isNullOrEmpty()) {
            binding.registerInputSurname.error = "Please enter your surname"
        }
    }
}
