/*
 * Shows a no-network snackbar with a retry action while a shared boolean flag is true, and clears
 * that flag when the snackbar ends. A remembered suspend block calls showSnackbar with indefinite
 * duration, and LaunchedEffect reruns it whenever the flag or the block changes. The host draws
 * each snackbar with IncodeSnackbar, whose click resumes showSnackbar with ActionPerformed.
 */
package com.telrofen.welcome_sdk.ui.composables.retry_snackbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.composables.incode_ui.IncodeSnackbar
import kotlinx.coroutines.CoroutineScope

@Composable
internal fun RetrySnackbar(
    state: MutableState<Boolean>,
    onActionPerformed: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .background(color = Color.Transparent),
        contentAlignment = Alignment.TopStart
    ) {

        val contentText = stringResource(id = R.string.onboard_sdk_no_network_snackbar_content_text)
        val actionText = stringResource(id = R.string.onboard_sdk_no_network_snackbar_action_text)

        // Remembering the block keyed on everything it captures keeps the same instance across
        // recompositions, so LaunchedEffect restarts only when one of those inputs changes.
        val retryRequestEffect = remember<suspend CoroutineScope.() -> Unit>(
            state,
            scaffoldState,
            contentText,
            actionText,
            onActionPerformed
        ) {
            {
                // A false flag makes the effect a no-op, while showSnackbar suspends until the
                // snackbar is dismissed or its action is taken.
                if (state.value) {
                    when (scaffoldState.snackbarHostState.showSnackbar(
                        contentText,
                        actionText,
                        SnackbarDuration.Indefinite
                    )
                    ) {
                        SnackbarResult.Dismissed -> {
                            // Resetting the flag lets a later true value change the effect key and
                            // show the snackbar again.
                            state.value = false
                        }
                        SnackbarResult.ActionPerformed -> {
                            // The flag is cleared before the callback runs, so the retry starts
                            // with the snackbar already marked as closed.
                            state.value = false
                            onActionPerformed()
                        }
                    }
                }
            }
        }

        // Keying on the flag's value means flipping it cancels any running block and starts a new
        // one.
        LaunchedEffect(state.value, retryRequestEffect)

        // Aligning to BottomCenter overrides the box's TopStart default, placing the snackbar at
        // the bottom of the full-size transparent overlay.
        SnackbarHost(
            hostState = scaffoldState.snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter),
            snackbar = { snackbarData ->
                IncodeSnackbar(
                    action = snackbarData.actionLabel,
                    onActionClick = {
                        scaffoldState.snackbarHostState.currentSnackbarData?.performAction()
                    },
                    content = snackbarData.message
                )
            }
        )
    }
}
