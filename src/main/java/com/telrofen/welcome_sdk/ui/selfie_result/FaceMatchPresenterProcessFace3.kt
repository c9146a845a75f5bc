/*
 * Turns a face-processing response into a FaceMatchResult that carries that same response's
 * confidence, plus the presenter's faceMatch id categories and match type, and returns it as a
 * Single. The branch taken depends on counterA, which is recomputed from counterB on every call.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.results.FaceMatchResult
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class FaceMatchPresenterProcessFace3(private val presenter: FaceMatchPresenter) : Lambda<SingleSource<out FaceMatchResult>>(1), Function1<ResponseProcessFace, SingleSource<out FaceMatchResult>> {
    override fun invoke(responseProcessFace: ResponseProcessFace): SingleSource<out FaceMatchResult> {
        var getFirstId: Int = 2 % 2
        // counterB is never written in this class, so counterA becomes (1 + 19) % 128 = 20, which
        // is even, and the else branch runs on every call.
        FaceMatchPresenterProcessFace3.Companion.counterA = (FaceMatchPresenterProcessFace3.Companion.counterB + 19) % 128
        if (FaceMatchPresenterProcessFace3.Companion.counterA % 2 != 0) {
            val fragment22: Any? = responseProcessFace.confidenceValue()
            val fragment23 = presenter.faceMatch
            val fragment24 = fragment23
            val build = responseProcessFace.toFaceMatchResult(fragment24.idCategories, fragment24.matchType, fragment22 as Double?)
            val invoke2 = Single.just(build)
            val invoke3 = invoke2 as SingleSource<out FaceMatchResult>
            val divided = 33 / 0
            return invoke3
        } else {
            val fragment7 = responseProcessFace.confidenceValue()
            val fragment8 = presenter.faceMatch
            val fragment9 = fragment8.idCategories
            val fragment10 = fragment8.matchType
            // Here the confidence goes in without a cast, while the other branch casts it to
            // Double? first.
            val infoStringForPlural = responseProcessFace.toFaceMatchResult(fragment9, fragment10, fragment7)
            val invoke2 = Single.just(infoStringForPlural) as SingleSource<out FaceMatchResult>
            return invoke2
        }
    }

    companion object {
        private var counterA = 0
        private var counterB = 1
    }
}
