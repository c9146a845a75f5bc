/*
 * Stand-in for Airship's PushManager (see com.urbanairship.UAirship). Push needs a push provider's
 * registration token, which nothing delivers here, so push is available only once one is set.
 */
package com.urbanairship.push

import android.content.Context
import com.urbanairship.push.notifications.NotificationChannelRegistry

class PushManager(context: Context) {
    var userNotificationsEnabled: Boolean = false
    var pushToken: String? = null

    val isPushAvailable: Boolean
        get() = pushToken != null

    val notificationChannelRegistry = NotificationChannelRegistry(context)
}
