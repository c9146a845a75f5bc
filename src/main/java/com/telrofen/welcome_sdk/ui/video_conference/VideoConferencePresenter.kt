package com.telrofen.welcome_sdk.ui.video_conference

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/** How often the customer's place in the queue is asked for, in seconds. */
private const val QUEUE_POLL_SECONDS = 3L

/**
 * Queues the customer for an interview with any executive (no interviewer id, as the approval
 * screen asks) and polls their place until it is their turn.
 */
class VideoConferencePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: VideoConferenceContract.View,
) : VideoConferenceContract.Presenter {

    private val disposables = CompositeDisposable()

    override fun joinQueue() {
        disposables.add(
            repository.addCustomerToInterviewQueue(null)
                .flatMap {
                    repository.getCustomerInterviewPosition(null)
                        .repeatWhen { it.delay(QUEUE_POLL_SECONDS, TimeUnit.SECONDS) }
                        .takeUntil { it.value <= 0 }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it.value <= 0) view.showConference()
                }, {
                    Timber.e(it)
                    if (it is IOException) view.showNoNetworkMessage { joinQueue() } else view.closeScreen()
                })
        )
    }

    override fun getUserAvatarFile(): File = File(repository.croppedSelfiePath)

    override fun onDestroy() {
        disposables.clear()
    }
}
