package com.telrofen.welcome_sdk.analytics.sentry

import io.sentry.Hub
import io.sentry.IHub
import io.sentry.NoOpHub
import io.sentry.SentryOptions

/**
 * The SDK's own Sentry hub, kept apart from the host app's global one. Options that are disabled
 * or carry no DSN leave it a no-op hub.
 */
object IncodeSentry {
    @JvmStatic
    var hub: IHub = NoOpHub.getInstance()
        private set

    @JvmStatic
    fun applyOptions(options: SentryOptions) {
        hub.close()
        hub = if (options.isEnabled && !options.dsn.isNullOrEmpty()) Hub(options) else NoOpHub.getInstance()
    }
}
