package com.telrofen.welcome_sdk.commons

import kotlinx.coroutines.flow.SharedFlow

/** What a module's Activity lets its view model and screens do to it. */
interface ActivityActionsHandler {
    /** Closes the module's screen. */
    val closeScreenAction: () -> Unit

    /** Emits each time the user tries to leave the module (back press). */
    val moduleQuitAttempt: SharedFlow<Unit>
}
