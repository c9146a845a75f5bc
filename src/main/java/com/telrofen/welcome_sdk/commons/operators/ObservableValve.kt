package com.telrofen.welcome_sdk.commons.operators

import hu.akarnokd.rxjava2.operators.ObservableTransformers as ExtensionTransformers
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Observer

/**
 * Lets the source's items through while [other]'s last value is true and holds them (up to [bufferSize])
 * while it is false; starts open when [defaultOpen]. The valve itself is RxJava2Extensions' valve operator.
 */
class ObservableValve<T>(
    private val source: Observable<T>?,
    private val other: ObservableSource<Boolean>,
    private val defaultOpen: Boolean,
    private val bufferSize: Int
) : Observable<T>(), ObservableTransformer<T, T> {

    override fun apply(upstream: Observable<T>): ObservableSource<T> =
        ObservableValve(upstream, other, defaultOpen, bufferSize)

    override fun subscribeActual(observer: Observer<in T>) {
        requireNotNull(source).compose(ExtensionTransformers.valve<T>(other, defaultOpen, bufferSize)).subscribe(observer)
    }
}
