/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging). The registry serves the
 * real package, but it can't run here: it needs a FirebaseApp with a Google project's credentials and the
 * installations and datatransport components, and it gets its token only from Google's fixed hosts, which
 * no run here may call. Like the real SDK on a device without a push service, the token request fails
 * with SERVICE_NOT_AVAILABLE.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private val shared = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
