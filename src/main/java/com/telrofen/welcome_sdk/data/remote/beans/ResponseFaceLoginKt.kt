/*
 * Converts a face login response into a FaceLoginResult, copying its six fields in order.
 */
@file:JvmName("ResponseFaceLoginKt")

package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.results.FaceLoginResult

fun `ResponseFaceLogin`.`toFaceLoginResult`(): `FaceLoginResult` {
    return FaceLoginResult(faceMatch, customerId, interviewId, interviewToken, token, transactionId)
}
