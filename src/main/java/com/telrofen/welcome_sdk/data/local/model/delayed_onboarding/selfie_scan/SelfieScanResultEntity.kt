package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

/** What the server answered to a selfie stored while offline: whether it passed, its result and error message. */
data class SelfieScanResultEntity(
    @get:JvmName("getTimestamp") val selfieScanId: Long,
    val isSuccess: Boolean,
    val result: String,
    @get:JvmName("getPayload") val error: String?
) {
    /** The row id: 0 until Room assigns one on insert. */
    val id: Long = 0L

    companion object {
        /** Reads the member picked by the selector (first + second): 0 is the result. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as SelfieScanResultEntity
            return when (first + second) {
                0 -> entity.result
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
