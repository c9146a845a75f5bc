package com.telrofen.welcome_sdk.ui.tax_id_validation

import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentEnterTaxIdBinding
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentValidatingTaxIdBinding

// The fragments name their views by role; the bindings by the layouts' ids. These join the two.
internal val OnboardSdkFragmentEnterTaxIdBinding.taxIdInput get() = editTextTaxId
internal val OnboardSdkFragmentEnterTaxIdBinding.continueButton get() = btnContinue
internal val OnboardSdkFragmentValidatingTaxIdBinding.statusIcon get() = ivIcon
internal val OnboardSdkFragmentValidatingTaxIdBinding.statusText get() = tvTitle
