package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/**
 * One onboarding run captured while offline (delayed mode): its session and flow configurations,
 * whether it is finished and whether it has been sent to the server since.
 */
data class DelayedOnboardingEntity(
    val id: Long = 0L,
    val flowConfigId: Long,
    val sessionConfigId: Long,
    var isCompleted: Boolean = false,
    var isSynced: Boolean = false,
    var payload: String? = null
) {
    fun markAsCompleted() {
        isCompleted = true
    }

    fun markAsSynced() {
        isSynced = true
    }

    /** The status of the last sync, kept in the payload column. */
    fun setSyncStatus(status: String) {
        payload = status
    }

    companion object {
        /** Reads the member picked by the selector (first + second): 1 is the id, 0 the session configuration's id. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as DelayedOnboardingEntity
            return when (first + second) {
                0 -> entity.sessionConfigId
                1 -> entity.id
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
