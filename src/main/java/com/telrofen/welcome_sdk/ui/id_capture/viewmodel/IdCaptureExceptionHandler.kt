/*
 * Acts as the coroutine exception handler of the ID capture view model: every throwable is logged,
 * then either ends the screen or is shown as an error.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.exceptions.DeviceEnvironmentException
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureUploadError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

internal class IdCaptureExceptionHandler(
    error: CoroutineExceptionHandler.Key,
    private val viewModel: IdCaptureViewModel
) : AbstractCoroutineContextElement(error), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, throwable: Throwable) {
        Timber.e(throwable)
        when (throwable) {
            is IdCaptureUploadError.RetryCountLimit,
            is DeviceEnvironmentException -> {
                // Only device environment failures are reported as terminal; the retry limit case
                // just closes the screen.
                if (throwable is DeviceEnvironmentException) {
                    viewModel.idCaptureRepository.reportTerminalError(throwable)
                }
                viewModel.activityActionsHandler.closeScreenAction.invoke()
            }
            else -> viewModel.showError(throwable)
        }
    }
}
