/*
 * Finishes the ID capture activity once the screen-name flow reports the global error screen,
 * dropping emissions that arrive while it is already finishing and ignoring a repeated screen
 * name.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import kotlinx.coroutines.flow.filter

internal class HandleScreenChangesLambda(private val activity: IdCaptureActivity) {

    suspend operator fun invoke() {
        // Last screen handled by the collector, so that repeated emissions are ignored
        var previousScreen: ScreenName? = null
        // Suspends until the flow ends or the calling coroutine is cancelled.
        activity.screenNameHolder.screenNameFlow()
            .filter { !activity.isFinishing }
            .collect { screenName: ScreenName ->
                if (previousScreen != screenName) {
                    previousScreen = screenName
                    if (screenName == ScreenName.GlobalErrorScreen) {
                        activity.finish()
                    }
                }
            }
    }

}
