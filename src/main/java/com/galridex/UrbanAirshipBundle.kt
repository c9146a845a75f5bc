/*
 * Starts push setup as soon as an instance is constructed: it asks Firebase for a registration
 * token, turns on user notifications in Urban Airship, logs push availability and registers a
 * notification channel.
 */
package com.galridex

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import com.urbanairship.push.notifications.NotificationChannelCompat

class UrbanAirshipBundle {

    init {
        //Requests the Firebase registration token and logs a failure
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("Firebase TOken", "Fetching FCM registration token failed", task.exception)
                }
            }

        //Enables user notifications on Urban Airship and logs whether push is available
        UAirship.shared().pushManager.userNotificationsEnabled = true
        if (UAirship.shared().pushManager.isPushAvailable) {
            // Both branches log the same flag value, prefixed with Si or No.
            Log.d("UA", "Si " + UAirship.shared().pushManager.isPushAvailable)
        } else {
            Log.d("UA", "No " + UAirship.shared().pushManager.isPushAvailable)
        }
        // Channel id customChannel with display name Silent, created at default importance.
        val channelCompat = NotificationChannelCompat("customChannel", "Silent", IMPORTANCE_DEFAULT)
        UAirship.shared().pushManager.notificationChannelRegistry.createNotificationChannel(channelCompat)

    }
}
