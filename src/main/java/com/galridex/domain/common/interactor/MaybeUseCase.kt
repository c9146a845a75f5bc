package com.galridex.domain.common.interactor

import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

/** A use case that gives at most one value: built on the io scheduler, observed on [postExecutionThread]. */
abstract class MaybeUseCase<T, in Params>(private val postExecutionThread: PostExecutionThread) {
    private val disposables = CompositeDisposable()

    protected abstract fun buildUseCaseObservable(params: Params? = null): Maybe<T>

    open fun execute(observer: DisposableMaybeObserver<T>, params: Params? = null) {
        disposables.add(
            buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.scheduler)
                .subscribeWith(observer)
        )
    }

    fun dispose() = disposables.clear()
}
