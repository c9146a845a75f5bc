/*
 * Wraps a context with Restring.wrapContext.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

/**
 * Wraps a context with Restring.
 */
object RestringWrapContext : WrapContext {
    private var parityCounter: Int = 1
    private var lastCounter: Int = 0

    init {
        lastCounter = (parityCounter + 113) % 128
    }

    /**
     * parityCounter is never written, so every call has counter = 48 and nextCounter = 92. Both
     * are even, so the else branch wraps the context and the method returns it without throwing.
     */
    override fun perform(context: Context): Context {
        val counter = parityCounter + 47
        lastCounter = counter % 128
        val answer: Context
        if (counter % 2 != 0) {
            answer = Restring.wrapContext(context)
            val unused = 18 / 0
        } else {
            answer = Restring.wrapContext(context)
        }
        val nextCounter = parityCounter + 91
        lastCounter = nextCounter % 128
        if (nextCounter % 2 != 0) {
            throw NullPointerException()
        }
        return answer
    }
}
