/*
 * Runs the phone step of registration, shown as step 4 of the host RegisterActivity. It shares the
 * activity-scoped RegisterViewModel with the other steps, and the layout gets that view model and
 * this fragment as binding variables. onViewCreated reads form config entry 3 for hints, title and
 * subtitle. nextScreen validates the phone through the view model and shows a check or error
 * image. On success it also swaps the password step into mFrame.
 */
package com.galridex.nativeLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.galridex.BR
import com.galridex.R
import com.galridex.databinding.FragmentRegisterPhoneBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bundle keys written by newInstance and read back in onCreate; they are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class RegisterPhoneFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView and nulled in onDestroyView; the !! getter throws
     * NullPointerException outside that window.
     */
    private var _binding: FragmentRegisterPhoneBinding? = null

    // This property is only valid between onCreateView and
// onDestroyView.
    private val binding get() = _binding!!
    /**
     * Shared with the host activity, so the phone value validated here is seen by the name and
     * password steps.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()

    companion object {
        const val TAG = "RegisterPhoneFragment"

        // Unlike the name step's factory, this one takes non-null strings; the name step passes
        // empty ones.
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RegisterPhoneFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * The hard cast throws if the host is not a RegisterActivity; onResume repeats setStep(4) for
     * returns from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as RegisterActivity).setStep(4)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Status is shown by the separate errorPhone image, so the built-in error icon is removed.
        binding.textInputLayout.errorIconDrawable = null
        // Entry 3 of registerFormV2.content belongs to this screen. The ?. only guards nulls, so a
        // list with fewer than four entries makes get throw IndexOutOfBoundsException.
        if (registerViewModel.jsonConfig.value != null) {
            binding.textInputLayout.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(3)?.dataX?.get(
                    0
                )?.placeholder
            // button2 gets the second placeholder, dataX 1, as its hint.
            binding.button2.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(3)?.dataX?.get(
                    1
                )?.placeholder
            binding.textView.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(3)?.title
            binding.textView2.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(3)?.subtitle
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as RegisterActivity).setStep(4)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterPhoneBinding.inflate(inflater, container, false)
        binding.setVariable(BR.vm, registerViewModel)
        binding.setVariable(BR.fragment, this)
        // Bound observable values refresh only while this view's lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    fun nextScreen() {
        if (registerViewModel.validatePhone()) {
            // The check image is set just before the replace. When Back returns here, the view is
            // inflated again and the image starts from its layout default.
            binding.errorPhone.visibility = View.VISIBLE
            binding.errorPhone.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.check_icon
                )
            )
            // addToBackStack lets Back return to the phone step, and activity?. makes this a no-op
            // once the fragment is detached.
            activity?.supportFragmentManager?.beginTransaction()
                ?.replace(
                    R.id.mFrame,
                    RegisterPasswordFragment.newInstance("", ""),
                    RegisterPasswordFragment.TAG
                )
                ?.addToBackStack(RegisterPasswordFragment.TAG)?.commit()
        } else {
            // On failure the fragment stays on this step; only the error image changes.
            binding.errorPhone.visibility = View.VISIBLE
            binding.errorPhone.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.error_icon
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, as happens when the password step
        // replaces this one on the back stack.
        _binding = null
    }
}
