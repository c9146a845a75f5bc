/*
 * Maps a ResponsePaymentProofInfo into a PaymentProofInfoResult by passing thirteen call results
 * as positional constructor arguments.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

fun ResponsePaymentProofInfo.toPaymentProofInfoResult(): PaymentProofInfoResult = PaymentProofInfoResult(
    dispatchDisplayHint(),
    OverlayImagePainter(),
    cancel(),
    CipherOutputStream(),
    ResponsePaymentProofInfo.dispatchDisplayHint(
        arrayOf<Any>(this), -45031744, 45031745, System.identityHashCode(this)
    ) as String,
    getDrawableState(),
    providesIdCaptureKitObservable(),
    skipCurrentValidationPhase(),
    indexOfChild(),
    getObbDir(),
    Approval(),
    PermissionOpenSettingsScreenKt(),
    ResponsePaymentProofInfo.dispatchDisplayHint(
        arrayOf<Any>(this), -136217754, 136217756, System.identityHashCode(this)
    ) as String
)
