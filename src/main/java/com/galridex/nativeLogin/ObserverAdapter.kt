/*
 * Adapts a one-argument lambda to an androidx Observer so that separate adapters around the same
 * lambda count as one observer.
 */
package com.galridex.nativeLogin

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as a LiveData Observer; equality follows the wrapped function.
internal class ObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter
{
        override fun equals(other: Any?): Boolean
        {
                // Matches any Observer that also implements FunctionAdapter, not only this class,
                // by comparing the two wrapped functions.
                return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }
        override fun getFunctionDelegate(): Function<*> {
                return function
        }
        override fun hashCode(): Int {
                // Hashes the wrapped function, so equal adapters get equal hash codes.
                return getFunctionDelegate().hashCode()
        }
        override fun onChanged(value: Any?) {
                // Passes each emitted value straight to the lambda, null included.
                function.invoke(value)
        }
}
