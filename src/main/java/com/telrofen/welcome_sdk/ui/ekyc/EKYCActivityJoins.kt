package com.telrofen.welcome_sdk.ui.ekyc

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import com.telrofen.welcome_sdk.ui.BaseActivity

// EKYCActivity names the views of its binding by the form's fields; the binding names them by the
// layout's ids. These join the two.
internal val OnboardSdkActivityEkycBinding.firstName get() = etFirstName
internal val OnboardSdkActivityEkycBinding.lastName get() = etSurname
internal val OnboardSdkActivityEkycBinding.street get() = etStreet
internal val OnboardSdkActivityEkycBinding.houseNumber get() = etHouseNumber
internal val OnboardSdkActivityEkycBinding.postalCode get() = etPostalCode
internal val OnboardSdkActivityEkycBinding.state get() = etState
internal val OnboardSdkActivityEkycBinding.city get() = etCity
internal val OnboardSdkActivityEkycBinding.country get() = countrySelector
internal val OnboardSdkActivityEkycBinding.phone get() = etPhone
internal val OnboardSdkActivityEkycBinding.email get() = etEmail
internal val OnboardSdkActivityEkycBinding.taxId get() = etTaxId
internal val OnboardSdkActivityEkycBinding.dateOfBirth get() = dpDateOfBirth
internal val OnboardSdkActivityEkycBinding.nationality get() = nationalitySelector
internal val OnboardSdkActivityEkycBinding.continueButton get() = btnConfirm
internal val OnboardSdkActivityEkycBinding.loadingView get() = loadingLayout
internal val OnboardSdkActivityEkycBinding.failureLayout get() = failLayout

/** The session's repository, which the screen reads the document's data from. */
internal fun BaseActivity.getRepo(): IncodeWelcomeRepository =
    IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository
