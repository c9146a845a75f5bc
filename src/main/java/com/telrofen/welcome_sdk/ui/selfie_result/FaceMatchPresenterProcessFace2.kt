/*
 * Maps one face-processing response to a FaceMatchResult using the presenter's faceMatch id
 * categories and match type, with no confidence argument. The result is wrapped in a Single, so
 * this function can be used wherever an RxJava function must return a SingleSource.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.results.FaceMatchResult
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class FaceMatchPresenterProcessFace2(private val presenter: FaceMatchPresenter) : Lambda<SingleSource<out FaceMatchResult>>(1), Function1<ResponseProcessFace, SingleSource<out FaceMatchResult>> {
    override fun invoke(responseProcessFace: ResponseProcessFace): SingleSource<out FaceMatchResult> {
        var getFirstId: Int = 2 % 2
        FaceMatchPresenterProcessFace2.Companion.counterB = (FaceMatchPresenterProcessFace2.Companion.counterA + 59) % 128
        val fragment21 = presenter.faceMatch
        val fragment22 = fragment21.idCategories
        val fragment23 = fragment21.matchType
        val fmResult = responseProcessFace.toFaceMatchResult(fragment22, fragment23)
        // Single.just holds the result that is already built and emits it to each subscriber; the
        // cast only widens the type.
        val invoke2 = Single.just(fmResult) as SingleSource<out FaceMatchResult>
        FaceMatchPresenterProcessFace2.Companion.counterB = (FaceMatchPresenterProcessFace2.Companion.counterA + 81) % 128
        return invoke2
    }

    companion object {
        private var counterA: Int = 0
        private var counterB = 1
    }
}
