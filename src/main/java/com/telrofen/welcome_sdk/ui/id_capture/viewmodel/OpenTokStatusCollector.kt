/*
 * Suspends until the view model's binder reports its first session init result, then returns it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.commons.OpenTokBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Collects the initial state of the session
 */
internal class OpenTokStatusCollector(private val model: IdCaptureViewModel) {

    suspend operator fun invoke(scope: CoroutineScope): OpenTokBinder.OpenTokSessionInitResult {
        // first stops collecting after one value and throws NoSuchElementException if the flow
        // ends empty.
        return model.openTokBinder.openTokStatusFlow().first()
    }
}
