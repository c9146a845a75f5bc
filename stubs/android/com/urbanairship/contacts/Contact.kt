/* Stand-in for Airship's Contact (see com.urbanairship.UAirship): the named user identified. */
package com.urbanairship.contacts

class Contact {
    var namedUserId: String? = null
        private set

    fun identify(externalId: String) {
        namedUserId = externalId
    }
}
