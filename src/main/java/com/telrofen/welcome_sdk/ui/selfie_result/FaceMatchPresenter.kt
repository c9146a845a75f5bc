/*
 * Runs the face-match result screen. It sets up an initial view state, waits for screen-recording
 * upload to start, asks the repository to process the face for the configured ID categories, then
 * shows the result with or without animation before publishing it on faceMatchBus. Repository work
 * is subscribed on ioScheduler and view calls run on uiScheduler. The single workflow subscription
 * lives in disposables, which onDestroy clears. In test mode the real result is swapped for a
 * fixed emulator-detected result.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.VideoRecordingStatus
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit
import timber.log.Timber

internal class FaceMatchPresenter(
    private val view: FaceMatchContract.View,
    private val repository: IncodeWelcomeRepository,
    private val spoofAttempt: Boolean,
    private val isSubmitOnlyMode: Boolean,
    private val isTestMode: Boolean,
    private val faceMatchBus: Subject<FaceMatchResult>,
    internal val faceMatch: FaceMatch,
    private val viewStateGenerator: FaceMatchViewStateGenerator = FaceMatchViewStateGenerator(repository),
    private val uiScheduler: Scheduler = AndroidSchedulers.mainThread(),
    private val ioScheduler: Scheduler = Schedulers.io()
): BaseModulePresenter(view), FaceMatchContract.Presenter {

    /**
     * When true, the screen starts with a plain progress indicator instead of a generated view
     * state, which happens in submit-only mode or when animation is off.
     */
    private val progressOnly = isSubmitOnlyMode || faceMatch.faceMatchAnimationEnabled.not()
    private var previewView = false

    val disposables = CompositeDisposable()

    fun startProcessing() {
        // The steps run strictly in order: the initial view completes, then the upload wait, then
        // processFace on the io scheduler. An error from these steps is replaced by the Single
        // that FaceMatchPresenterStartProcessing1 returns, so the chain can still emit.
        val workflowSingle =
            initialViewState()
                .andThen(VideoRecordingStatus.awaitVideoUploadStart(ScreenRecordModule.values().toList()))
                .andThen(processFace().subscribeOn(ioScheduler))
                .onErrorResumeNext(FaceMatchPresenterStartProcessing1::invoke)
                .observeOn(uiScheduler)
                .flatMap { result ->
                    val resultDelay =
                        if (faceMatch.faceMatchAnimationEnabled) {
                            // With animation, the result is published only after startAnimation
                            // and the timed result display in proceedWithResults have finished.
                            view.startAnimation()
                                .andThen(proceedWithResults(result))
                        } else {
                            // Without animation, publishing waits a fixed one second.
                            Completable.timer(1, TimeUnit.SECONDS)
                        }

                    resultDelay.andThen(Single.just(result))
                }

        // Errors that still reach subscribe are only logged, and then no result is published.
        disposables.add(
            workflowSingle
                .subscribe(
                    ::publishResultOrDefaultToTestModeIfEnabled,
                    Timber.Forest::e
                )
        )
    }

    private fun initialViewState(): Completable {
        return if (progressOnly) {
            // Subscribing on the ui scheduler keeps the view call on the main thread.
            Completable.fromAction(::showInitialProgress)
                .subscribeOn(uiScheduler)
        } else {
            viewStateGenerator.generate(faceMatch)
                .observeOn(uiScheduler)
                .doOnSuccess(FaceMatchPresenterSetupInitialViewState2(view)::invoke)
                .ignoreElement()
        }
    }

    private fun showInitialProgress() {
        view.showProgressWithoutAnimation(faceMatch.faceMatchAnimationEnabled.not())
    }

    /**
     * With more than one category, both requests (false and true flag) must succeed before
     * FaceMatchPresenterProcessFace1 merges them into one result. With one category, FIRST uses
     * the false flag and any other category uses true.
     */
    private fun processFace(): Single<FaceMatchResult> =
        if (faceMatch.idCategories.size > 1) {
            val first =
                repository
                    .processFace(faceMatch.matchType, false)

            val other =
                repository
                    .processFace(faceMatch.matchType, true)

            first.zipWith(other, FaceMatchPresenterProcessFace1(this)::invoke)
        } else if (faceMatch.idCategories.contains(IdCategory.FIRST)) {
            repository.processFace(faceMatch.matchType, false)
                .flatMap(FaceMatchPresenterProcessFace2(this)::invoke)
        } else {
            repository.processFace(faceMatch.matchType, true)
                .flatMap(FaceMatchPresenterProcessFace3(this)::invoke)
        }

    private fun showResult(result: FaceMatchResult) {
        if (isSubmitOnlyMode) {
            view.showResultSubmitOnlyMode(result)
        } else {
            view.showResultAnimationMode(result)
        }
    }

    /**
     * Passes true when no spoof attempt was flagged.
     */
    private fun onResultShown() {
        view.showLivenessCheckResult(!spoofAttempt)
    }

    /**
     * Completion delays build the timing. The result shows at once and the liveness result follows
     * 1 s later. In submit-only mode completion then comes 3 s after that (4 s in all), otherwise
     * 1 s after (2 s in all).
     */
    private fun proceedWithResults(result: FaceMatchResult) = Completable
        .fromAction { showResult(result) }
        .delay(1, TimeUnit.SECONDS, uiScheduler)
        .doOnComplete(::onResultShown)
        .delay(resultDelaySeconds(), TimeUnit.SECONDS, uiScheduler)

    private fun resultDelaySeconds(): Long =
        if (isSubmitOnlyMode) 3 else 1

    /**
     * In test mode the real result is dropped even when it succeeded.
     */
    internal fun publishResultOrDefaultToTestModeIfEnabled(result: FaceMatchResult) {
        val resultToPublish =
            if (isTestMode) {
                testResult
            } else {
                result
            }

        publishResult(faceMatchBus, resultToPublish)
    }

    /**
     * Includes the configured categories so the receiver knows which IDs the cancelled match
     * covered.
     */
    fun handleUserCancelled() {
        publishResult(
            faceMatchBus,
            FaceMatchResult(
                resultCode = ResultCode.USER_CANCELLED,
                idCategories = faceMatch.idCategories
            )
        )
    }

    /**
     * Clearing disposes the running workflow, so no later view calls or publish happen after
     * destroy.
     */
    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Built once on first use. All scores are -1.0.
     */
    private val testResult by lazy {
        FaceMatchResult(
            resultCode = ResultCode.EMULATOR_DETECTED,
            score = -1.0,
            passiveLivenessScore = -1.0,
            spoofScore = -1.0,
            reverseLookupScore = -1.0,
            idCategories = faceMatch.idCategories
        )
    }

}
