/*
 * Screen that collects a tax ID: each edit enables or disables the continue button depending on
 * whether the input is non-blank, a click hands the current text to the host's listener, and the
 * keyboard is shown on resume and hidden on stop.
 */
package com.telrofen.welcome_sdk.ui.tax_id_validation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telrofen.welcome_sdk.commons.ui.FragmentWithListener
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding

class EnterTaxIdFragment : FragmentWithListener<EnterTaxIdFragment.Listener>() {

    companion object {
        fun newInstance(): EnterTaxIdFragment = EnterTaxIdFragment()
    }

    /**
     * Assigned in onCreateView; the text watcher, click handler, onResume and onStop all read it,
     * so none of them may run before the view is created.
     */
    private lateinit var binding: OnboardSdkFragmentEnterTaxIdBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardSdkFragmentEnterTaxIdBinding.inflate(inflater, container)
        setUpTaxIdField()
        return binding.root
    }

    private fun setUpTaxIdField() {
        binding.taxIdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs after every edit, so whitespace-only text such as "  " disables the button.
                binding.continueButton.isEnabled = !sequence.isNullOrBlank()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.continueButton.setOnClickListener {
            // The raw text is passed untrimmed, so surrounding spaces reach the listener.
            listener.onEnterTaxIdContinueClicked(binding.taxIdInput.text.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus is taken first so the keyboard opens for this input.
        binding.taxIdInput.requestFocus()
        showKeyboard(binding.taxIdInput)
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard()
    }

    interface Listener {
        fun onEnterTaxIdContinueClicked(taxId: String)
    }
}
