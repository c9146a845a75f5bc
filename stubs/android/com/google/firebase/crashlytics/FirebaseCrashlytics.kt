/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The registry serves the
 * real package, but it can't run here: it needs a FirebaseApp with a Google project's credentials, a build
 * id and the installations, datatransport and sessions components, and it reports only to Google's fixed
 * hosts, which no run here may call. This one keeps the non-fatal reports recorded, in memory.
 */
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val recordedExceptions: MutableList<Throwable> = mutableListOf()

    fun recordException(throwable: Throwable) {
        synchronized(recordedExceptions) { recordedExceptions.add(throwable) }
    }

    companion object {
        private val shared = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = shared
    }
}
