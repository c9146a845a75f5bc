package com.telrofen.welcome_sdk.ui.email_address

import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEmailAddressBinding

/** Takes the e-mail address; Continue is on while the text is an address. */
class EmailAddressFragment : FragmentWithListener<EmailAddressFragment.Listener>() {

    interface Listener {
        fun onEmailContinueClicked(email: String)
        fun onEmailProvidedOtpRequired(email: String)
    }

    private lateinit var binding: OnboardSdkFragmentEmailAddressBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkFragmentEmailAddressBinding.inflate(inflater, container)
        binding.btnContinue.isEnabled = false
        binding.editTextEmailAddress.doAfterTextChanged {
            binding.btnContinue.isEnabled = Patterns.EMAIL_ADDRESS.matcher(it?.toString().orEmpty().trim()).matches()
        }
        binding.btnContinue.setOnClickListener {
            listener.onEmailContinueClicked(binding.editTextEmailAddress.text.toString().trim())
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
        fun newInstance() = EmailAddressFragment()
    }
}
