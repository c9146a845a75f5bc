/*
 * Stand-in for Airship's Message Center (com.urbanairship.android:urbanairship-message-center), which the
 * registry does not serve: an inbox kept in memory, and showMessageCenter sends the SDK's view intent.
 */
package com.urbanairship.messagecenter

import android.content.Intent
import com.urbanairship.UAirship

class MessageCenter private constructor() {
    val inbox = Inbox()

    fun showMessageCenter() {
        val context = UAirship.shared().applicationContext
        context.startActivity(
            Intent(VIEW_MESSAGE_CENTER_INTENT_ACTION)
                .setPackage(context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    class Inbox {
        val messages = mutableListOf<Pair<String, Boolean>>()

        val unreadCount: Int
            get() = messages.count { !it.second }
    }

    companion object {
        const val VIEW_MESSAGE_CENTER_INTENT_ACTION = "com.urbanairship.VIEW_MESSAGE_CENTER"
        private val instance = MessageCenter()

        @JvmStatic
        fun shared(): MessageCenter = instance
    }
}
