/*
 * A singleton one-argument callback that accepts a ResponseSignDocument and never reads it. Each
 * call only rewrites the two shared counters modulo 128, so the handler can fill a
 * (ResponseSignDocument) -> Unit slot without affecting the signing flow.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object SignDocumentHandler : Lambda<Unit>(1), Function1<ResponseSignDocument, Unit> {

    // Branch counters; the throws they guard never run.
    private var counter = 0
    private var toggle = 1

    init {
        val step = counter + 61
        toggle = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * The response parameter is unused. Its only side effect is rewriting counter and toggle, and
     * every value written stays in 0..127 because of the % 128.
     */
    override fun invoke(responseSignDocument: ResponseSignDocument) {
        val bridgeStep = counter + 35
        toggle = bridgeStep % 128
        val step = toggle + 55
        counter = step % 128
        val checkStep = counter + 25
        toggle = checkStep % 128
        if (checkStep % 2 == 0) {
            throw NullPointerException()
        }
        val resultStep = counter + 13
        toggle = resultStep % 128
        if (resultStep % 2 == 0) {
            throw NullPointerException()
        }
    }
}
