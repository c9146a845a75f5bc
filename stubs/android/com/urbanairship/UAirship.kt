/*
 * Stand-in for Airship's SDK (com.urbanairship.android:urbanairship-core), which the registry does not serve:
 * the members the app calls, keeping their state in memory (events, contact, tags, push settings, channels).
 */
package com.urbanairship

import android.app.Application
import android.content.Context
import com.urbanairship.analytics.Analytics
import com.urbanairship.channel.AirshipChannel
import com.urbanairship.contacts.Contact
import com.urbanairship.push.PushManager

class UAirship private constructor(val applicationContext: Context) {
    val analytics = Analytics()
    val contact = Contact()
    val channel = AirshipChannel()
    val pushManager = PushManager(applicationContext)

    companion object {
        @Volatile
        private var instance: UAirship? = null

        @JvmStatic
        fun takeOff(application: Application) {
            instance = UAirship(application.applicationContext)
        }

        /** The instance that takeOff made; like the SDK, fails before takeOff. */
        @JvmStatic
        fun shared(): UAirship =
            instance ?: throw IllegalStateException("Take off must be called before shared()")
    }
}
