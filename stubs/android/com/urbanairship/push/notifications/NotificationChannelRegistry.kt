/* Stand-in for Airship's NotificationChannelRegistry (see com.urbanairship.UAirship): makes the Android channel. */
package com.urbanairship.push.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

class NotificationChannelRegistry(private val context: Context) {
    fun createNotificationChannel(channelCompat: NotificationChannelCompat) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(channelCompat.id, channelCompat.name, channelCompat.importance)
            )
        }
    }
}
