/*
 * Combines two face-processing responses into one FaceMatchResult. The first response is converted
 * using the presenter's faceMatch id categories and match type, and the confidence is read from
 * the second response. The companion counters are shared by all instances, stay within 0..127 and
 * never feed into the result.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.results.FaceMatchResult
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FaceMatchPresenterProcessFace1(private val presenter: FaceMatchPresenter) : Lambda<FaceMatchResult>(2), Function2<ResponseProcessFace, ResponseProcessFace, FaceMatchResult> {
    override fun invoke(responseProcessFace: ResponseProcessFace, firstFaceResponse: ResponseProcessFace): FaceMatchResult {
        var getFirstId: Int = 2 % 2
        FaceMatchPresenterProcessFace1.Companion.counterB = (FaceMatchPresenterProcessFace1.Companion.counterA + 105) % 128
        val fragment22: Any? = firstFaceResponse.confidenceValue()
        val fragment23 = presenter.faceMatch
        val fragment24 = fragment23
        // A null confidence is passed on as null, while a non-null value that is not a Double
        // throws ClassCastException here.
        val invoke2 = responseProcessFace.toFaceMatchResult(fragment24.idCategories, fragment24.matchType, fragment22 as Double?)
        FaceMatchPresenterProcessFace1.Companion.counterA = (FaceMatchPresenterProcessFace1.Companion.counterB + 111) % 128
        return invoke2
    }

    companion object {
        private var counterA = 1
        private var counterB = 0
    }
}
