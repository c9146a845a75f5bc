package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable

internal class PreviewSelectedComposableLambda(private val changedFlags: Int) : (Composer, Int) -> Unit {

    companion object {
        // Control-flow counters
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    override fun invoke(composer: Composer, i: Int) {
        counterA = (counterB + 111) % 128
        render(composer)
        // After the first call counterA is 112, so next is 171, counterB becomes 43 and nothing is
        // thrown.
        val next: Int = counterA + 59
        counterB = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException()
        }
    }

    private fun render(composer: Composer) {
        val step: Int = counterA + 77
        counterB = step % 128
        // The changed argument is 0 when step is even, otherwise changedFlags with its lowest bit
        // set; the first call gives step 189, so the flags path is taken.
        val preview: @Composable () -> Unit = { Preview_FormsCountrySelectorScreen_Selected() }
        @Suppress("UNCHECKED_CAST")
        (preview as (Composer, Int) -> Unit)(composer, if (step % 2 == 0) 0 else changedFlags or 1)
    }
}
