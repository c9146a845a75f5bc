/* Stand-in for Airship's NotificationChannelCompat (see com.urbanairship.UAirship). */
package com.urbanairship.push.notifications

class NotificationChannelCompat(val id: String, val name: CharSequence, val importance: Int)
