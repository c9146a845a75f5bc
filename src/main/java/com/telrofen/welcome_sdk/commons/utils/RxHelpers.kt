/*
 * Supplies shared RxJava callbacks: two that discard their input, and a Throwable consumer that
 * passes each error to an optional onboarding listener and then logs it through Timber.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.IncodeWelcome
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import timber.log.Timber

object RxHelpers {
    @JvmField
    val noOpAction: Action = Action { emptyAction() }

    @JvmField
    val noOpConsumer: Consumer<Any> = Consumer { ignoreValue(it) }

    // Intentionally does nothing.
    private fun emptyAction() {
    }

    // Intentionally ignores the emitted value.
    private fun ignoreValue(o: Any?) {
    }

    @JvmStatic
    fun errorConsumer(listener: IncodeWelcome.OnboardingListener?): Consumer<Throwable> {
        return ErrorConsumers.create(listener)
    }

    private object ErrorConsumers {
        fun create(listener: IncodeWelcome.OnboardingListener?): Consumer<Throwable> {
            val consumer = Consumer<Throwable> { e -> reportError(listener, e) }
            return consumer
        }

        /**
         * The listener, if present, is told first, and Timber.e runs in every case, so a null
         * listener still gets the error logged.
         */
        private fun reportError(listener: IncodeWelcome.OnboardingListener?, e: Throwable) {
            if (listener != null) {
                listener.onError(e)
            }
            Timber.e(e)
        }
    }
}
