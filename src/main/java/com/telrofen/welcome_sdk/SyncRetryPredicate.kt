/*
 * Decides whether a Throwable may be retried: true when isBadRequestError() holds, otherwise true
 * only for a MissingFileException. invoke and isRetryable update the shared counters callCounterA
 * and callCounterB on every call.
 */
package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError

internal object SyncRetryPredicate : Function1<Throwable, Boolean> {
    override fun invoke(obj: Throwable): Boolean {
        var rollingIndex3 = 2 % 2
        val step = callCounterB + 1
        callCounterA = step % 128
        val result = isRetryable(obj)
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    private fun isRetryable(error: Throwable): Boolean {
        val entryStep = callCounterA + 75
        callCounterB = entryStep % 128
        if (entryStep % 2 != 0) {
            error.isBadRequestError()
            throw NullPointerException()
        }
        val retryable: Boolean
        // The bad-request check comes first, so a MissingFileException that is also a bad request
        // takes the else branch.
        if (!error.isBadRequestError()) {
            val step = callCounterA + 99
            callCounterB = step % 128
            val missingFile = error is MissingFileException
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            retryable = missingFile
        } else {
            retryable = true
        }
        val exitStep = callCounterB + 65
        callCounterA = exitStep % 128
        if (exitStep % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return retryable
    }

    private var callCounterA = 1
    /**
     * This starts at (1 + 29) % 128 = 30 only because callCounterA is declared above it and is
     * already set.
     */
    private var callCounterB = (callCounterA + 29) % 128
}
