/*
 * Turns the callbacks of an Android Lifecycle into an RxJava Observable of lifecycle events. The
 * first call to observe() registers this object with the lifecycle. Each callback then pushes its
 * event into a BehaviorSubject, so a new subscriber gets the latest event at once. A shared
 * counter tracks live subscriptions. When it falls to zero, reset() unregisters the observer,
 * completes the subject and puts in a fresh one, so a later observe() starts clean.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger

class RxLifecycleObserver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    private var observing = false
    /**
     * This is a var because reset() replaces it. Streams that observe() already returned are tied
     * to the old subject, so they get onComplete and never see later events.
     */
    private var eventSubject = BehaviorSubject.create<Lifecycle.Event>()
    private val subscriberCount = AtomicInteger(0)

    /**
     * Example: two subscribers raise the count to 2. Disposing one leaves 1 and nothing happens;
     * disposing the other reaches 0 and calls reset(). A stream that ends through onComplete does
     * not go through doOnDispose, so it does not lower the count.
     */
    fun observe(): Observable<Lifecycle.Event> {
        if (!observing) {
            lifecycle.addObserver(this)
            observing = true
        }

        // Stops observing the lifecycle once the last subscriber is disposed
        return eventSubject.hide()
            .doOnSubscribe { subscriberCount.incrementAndGet() }
            .doOnDispose { if (subscriberCount.decrementAndGet() == 0) reset() }
    }

    /**
     * Zeroing the count matters when reset() is called directly while subscribers are still live.
     * Their later disposal would otherwise push the shared count below zero.
     */
    fun reset() {
        lifecycle.removeObserver(this)
        observing = false
        eventSubject.onComplete()
        eventSubject = BehaviorSubject.create()
        subscriberCount.set(0)
    }

    /**
     * On addObserver, Lifecycle sends the events that bring an observer up to the current state,
     * so these callbacks fire at once for an owner that is already started.
     */
    override fun onCreate(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        eventSubject.onNext(Lifecycle.Event.ON_DESTROY)
    }
}
