/*
 * Turns on user notifications in the shared Airship push manager, logs whether push is available,
 * and registers a notification channel with id customChannel. Each step goes through
 * UAirship.shared() in turn.
 */
package com.galridex.webview

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import com.urbanairship.UAirship
import com.urbanairship.push.notifications.NotificationChannelCompat

class UrbanAirshipBundle {

    init {
        // Requests the FCM token without waiting for it. The listener only logs a warning on
        // failure and ignores the token on success.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if(!task.isSuccessful) {
                Log.w("Firebase TOken", "Fetching FCM registration token failed", task.exception)
            }
        }
        UAirship.shared().pushManager.userNotificationsEnabled = true
        if(UAirship.shared().pushManager.isPushAvailable){
            Log.d("UA","Si " + UAirship.shared().pushManager.isPushAvailable)
        }else{
            Log.d("UA","No " + UAirship.shared().pushManager.isPushAvailable)
        }
        val notificationChannel = NotificationChannelCompat("customChannel","Silent",IMPORTANCE_DEFAULT)
        UAirship.shared().pushManager.notificationChannelRegistry.createNotificationChannel(notificationChannel)
    }
}
