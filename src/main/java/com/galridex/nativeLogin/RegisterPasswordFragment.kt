/*
 * Runs the last registration step, shown as step 5 of RegisterActivity. Each lifecycle hook
 * reaches the activity through as?, so under a different host setStep is skipped instead of
 * throwing. It uses the same activity-scoped RegisterViewModel as the earlier name and phone
 * steps. onCreateView hands the view model and this fragment to the layout through the generated
 * binding setters. onViewCreated fills the hints and title from config entry 4, and registerAction
 * validates the input and then calls signUpAction with the stored user agent string. Unlike the
 * other steps, the binding's lifecycle owner is the fragment itself.
 */
package com.galridex.nativeLogin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.galridex.R
import com.galridex.databinding.FragmentRegisterPasswordBinding
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import com.galridex.preference.UserPreferences
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Bundle keys written by newInstance and read back in onCreate; they are private to this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Step 5 collects the username and the password. On success it triggers registration through
 * the shared view model instead of opening another screen.
 */
class RegisterPasswordFragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private var _binding: FragmentRegisterPasswordBinding? = null
    /**
     * The !! getter throws NullPointerException if binding is read before onCreateView has
     * assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the host activity, so the username and password are validated against the same
     * instance that holds the earlier steps' data.
     */
    private val registerViewModel: RegisterViewModel by activityViewModel()

    companion object {

        const val TAG = "RegisterPasswordFragment"

        @JvmStatic
        fun newInstance(param1: String?, param2: String?): RegisterPasswordFragment =
            RegisterPasswordFragment().apply {
                arguments = Bundle().apply {
                    this.putString(ARG_PARAM1, param1)
                    this.putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * setStep(5) is repeated in onResume so the step indicator is correct again after returning
     * from the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? RegisterActivity)?.setStep(5)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The built-in error icons are removed; registerAction reports status through the separate
        // errorUser and errorIcon images instead.
        binding.textInputLayout.errorIconDrawable = null
        binding.textInputLayout2.errorIconDrawable = null

        // Entry 4 of content belongs to this screen: dataX 0 is the username placeholder and dataX
        // 1 is the password placeholder. No subtitle is read.
        if (registerViewModel.jsonConfig.value != null) {
            binding.textInputLayout.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(4)?.dataX?.get(
                    0
                )?.placeholder
            binding.textInputLayout2.hint =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(4)?.dataX?.get(
                    1
                )?.placeholder
            binding.textView.text =
                registerViewModel.jsonConfig.value?.data?.registerFormV2?.content?.get(4)?.title
        }

    }

    override fun onResume() {
        super.onResume()
        (activity as? RegisterActivity)?.setStep(5)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentRegisterPasswordBinding.inflate(inflater, container, false)

        // Uses the fragment rather than viewLifecycleOwner, so bound observers follow the
        // fragment's lifecycle, not the view's.
        binding.lifecycleOwner = this
        // These generated setters do the same job as setVariable(BR.vm, …) and
        // setVariable(BR.fragment, …) in the other steps.
        binding.vm = registerViewModel
        binding.fragment = this
        return binding.root

    }

    /**
     * A single validateUsername() result (username and password) drives both icons, so they always
     * show the same state. They stay visible after the first attempt.
     */
    fun registerAction() {

        if (registerViewModel.validateUsername()) {
            binding.errorUser.visibility = View.VISIBLE
            binding.errorUser.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.check_icon
                )
            )
            binding.errorIcon.visibility = View.VISIBLE
            binding.errorIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.check_icon
                )
            )

            // The value stored under "userAgent" is read at the moment of sign-up and passed to
            // the view model; this method opens no next screen itself.
            registerViewModel.signUpAction(UserPreferences.getString(requireContext(), "userAgent"))

        } else {
            // On failure, signUpAction is not called and no error text is set on the input
            // layouts; the two icons are the only signal.
            binding.errorUser.visibility = View.VISIBLE
            binding.errorUser.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.error_icon
                )
            )

            binding.errorIcon.visibility = View.VISIBLE
            binding.errorIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.error_icon
                )
            )
        }
    }

}
