package com.telrofen.welcome_sdk.ui.phone_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentInputPhoneNumberBinding
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/** Takes the phone number, formatted as typed for [region]; Continue is on while it is a valid number. */
class InputPhoneNumberFragment : FragmentWithListener<InputPhoneNumberFragment.Listener>() {

    interface Listener {
        fun onPhoneNumberContinueClicked(phone: String, optIn: Boolean)
    }

    private lateinit var binding: OnboardSdkFragmentInputPhoneNumberBinding

    private val region get() = requireArguments().getString(ARG_REGION)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentInputPhoneNumberBinding.inflate(inflater, container)
        val phoneUtil = PhoneNumberUtil.createInstance(requireContext())
        binding.editTextPhoneNumber.addTextChangedListener(MyPhoneNumberFormattingTextWatcher(requireContext(), region))
        binding.btnContinue.isEnabled = false
        binding.editTextPhoneNumber.doAfterTextChanged {
            binding.btnContinue.isEnabled = try {
                phoneUtil.isValidNumber(phoneUtil.parse(it.toString(), region))
            } catch (e: NumberParseException) {
                false
            }
        }
        binding.btnContinue.setOnClickListener {
            val number = phoneUtil.parse(binding.editTextPhoneNumber.text.toString(), region)
            listener.onPhoneNumberContinueClicked(phoneUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.E164),
                binding.checkBoxOptIn.isChecked)
        }
        return binding.root
    }

    fun enableContinueButton(enabled: Boolean) {
        if (::binding.isInitialized) binding.btnContinue.isEnabled = enabled
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    companion object {
        private const val ARG_REGION = "region"

        fun newInstance(region: String) = InputPhoneNumberFragment().apply {
            arguments = Bundle().apply { putString(ARG_REGION, region) }
        }
    }
}
