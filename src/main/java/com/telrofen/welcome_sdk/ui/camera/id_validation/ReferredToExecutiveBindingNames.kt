package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityReferredToExecutiveBinding

// The summary screen names its layout's views otherwise than the layout's binding does.
internal val OnboardSdkActivityReferredToExecutiveBinding.confirmButton get() = btnContinue
internal val OnboardSdkActivityReferredToExecutiveBinding.resultContainer get() = previewContainer
internal val OnboardSdkActivityReferredToExecutiveBinding.frontCard get() = previewIdFront
internal val OnboardSdkActivityReferredToExecutiveBinding.frontPreview get() = frontIdStatusContainer
internal val OnboardSdkActivityReferredToExecutiveBinding.frontStatusIcon get() = totalFailureFrontIdStatusIcon
internal val OnboardSdkActivityReferredToExecutiveBinding.frontMessage get() = tvTotalFailureFrontIdStatus
internal val OnboardSdkActivityReferredToExecutiveBinding.backCard get() = previewIdBack
internal val OnboardSdkActivityReferredToExecutiveBinding.backContainer get() = backIdStatusContainer
internal val OnboardSdkActivityReferredToExecutiveBinding.backStatusIcon get() = totalFailureBackIdStatusIcon
internal val OnboardSdkActivityReferredToExecutiveBinding.backMessage get() = tvTotalFailureBackIdStatus
