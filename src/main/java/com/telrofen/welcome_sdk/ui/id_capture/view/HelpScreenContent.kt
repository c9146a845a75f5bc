/*
 * Holds three callbacks and passes them to HelpScreen by position during composition, so their
 * constructor order decides which slot each one fills.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

private class HelpScreenContent(
    private val callbackA: () -> Unit,
    private val callbackB: () -> Unit,
    private val callbackC: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        HelpScreen(
            callbackA,
            callbackB,
            callbackC,
        )
    }
}
