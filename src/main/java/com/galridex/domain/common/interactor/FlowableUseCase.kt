package com.galridex.domain.common.interactor

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

/** A use case that gives a stream of values: built on the io scheduler, observed on [postExecutionThread]. */
abstract class FlowableUseCase<T, in Params>(private val postExecutionThread: PostExecutionThread) {
    private val disposables = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params? = null): Flowable<T>

    open fun execute(subscriber: DisposableSubscriber<T>, params: Params? = null) {
        disposables.add(
            buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(subscriber)
        )
    }

    fun dispose() = disposables.clear()
}
