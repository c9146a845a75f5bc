/*
 * Supplies a new CompositeDisposable each time it is invoked, using a pair of private counters.
 * The property initializers run before init, so stateCounter is set once to (1 + 55) % 128 = 56
 * and never changes after that.
 */
package com.telrofen.welcome_sdk.ui.approve

import io.reactivex.disposables.CompositeDisposable

internal object ApproveActivityMCompositeDisposable2 : Function0<CompositeDisposable> {

    override fun invoke(): CompositeDisposable {
        do {
        } while (2 % 2 != 0)
        callCounter = (stateCounter + 121) % 128
        // With stateCounter 56, the sum 177 is odd, so invoke skips this branch and returns
        // newDisposable().
        if ((stateCounter + 121) % 2 == 0) {
            newDisposable()
            throw NullPointerException()
        }
        return newDisposable()
    }

    /**
     * A new CompositeDisposable is built on every call, so callers never share one instance; with
     * stateCounter 56, the check sum is 73, which is odd.
     */
    private fun newDisposable(): CompositeDisposable {
        do {
        } while (2 % 2 != 0)
        val disposable = CompositeDisposable()
        callCounter = (stateCounter + 17) % 128
        if ((stateCounter + 17) % 2 == 0) {
            throw NullPointerException()
        }
        return disposable
    }

    private var callCounter: Int = 1
    private var stateCounter: Int = 0

    init {
        stateCounter = (callCounter + 55) % 128
        if ((callCounter + 55) % 2 != 0) {
            throw NullPointerException()
        }
    }
}
