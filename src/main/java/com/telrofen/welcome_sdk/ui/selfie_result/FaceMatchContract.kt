package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseView
import io.reactivex.Completable

/** The face-match screen, its presenter and what the screen shows before the match. */
interface FaceMatchContract {
    interface View : BaseView {
        /** Shows only the progress; [hideFaces] also hides the faces (no match animation will run). */
        fun showProgressWithoutAnimation(hideFaces: Boolean)
        fun updateViews(viewState: ViewState)
        /** Runs the match animation; completes when it ends or is cancelled. */
        fun startAnimation(): Completable
        fun showResultSubmitOnlyMode(result: FaceMatchResult)
        fun showResultAnimationMode(result: FaceMatchResult)
        fun showLivenessCheckResult(isLive: Boolean)
    }

    interface Presenter

    /** The faces compared: the ID's (or chip's) face, the selfie and, in a three-way match, the chip's face. */
    data class ViewState(val idFacePath: String?, val selfiePath: String?, val chipFacePath: String?)
}
