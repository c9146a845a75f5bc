/*
 * Relays UI events posted from anywhere into one shared PublishSubject and exposes only the
 * FragmentResult ones, passed through a valve whose flag comes from the lifecycle observer.
 */
package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class UiEventsBus(private val lifecycleObserver: RxLifecycleObserver) {

    /**
     * A PublishSubject keeps no history, so a subscriber gets only events posted after it
     * subscribes.
     */
    private val events: PublishSubject<UiEvent> = PublishSubject.create()

    fun post(event: UiEvent) {
        events.onNext(event)
    }

    // Events are composed with a flag telling whether the lifecycle is currently resumed.
    private fun safeUiEvents(): Observable<out UiEvent> = events
        .hide()
        .compose(
            ObservableTransformers.valve(
                lifecycleObserver.observe()
                    .map { event: Lifecycle.Event -> event == Lifecycle.Event.ON_RESUME }
            )
        )

    /**
     * ofType drops every posted event that is not a FragmentResult.
     */
    fun fragmentResults(): Observable<FragmentResult> =
        safeUiEvents().ofType(FragmentResult::class.java)
}
