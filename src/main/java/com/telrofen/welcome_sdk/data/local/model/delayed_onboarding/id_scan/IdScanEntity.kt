/*
 * Models one ID-scan record as an immutable data class, with a static entry point that reads one
 * of its members from an argument array by a numeric selector.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * Java callers reach most getters under their JvmName names, such as getFirstText, while id and
 * captureType keep their default getter names.
 */
data class IdScanEntity(
    val id: Long,

    @get:JvmName("getFirstText") val frontIdImagePath: String?,
    @get:JvmName("getSecondText") val backIdImagePath: String?,
    @get:JvmName("getThirdText") val idType: String?,
    @get:JvmName("getFirstFlag") val isSecondId: Boolean,
    @get:JvmName("getFourthText") val scanStep: String?,
    val captureType: CaptureType,
    @get:JvmName("getSecondFlag") val isCompleted: Boolean,
    @get:JvmName("getThirdFlag") val isSynced: Boolean,
) {
    companion object {
        /** Reads the member picked by the selector (first + second): 0 is the capture type. */
        @JvmStatic
        fun invokeRouted(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // The entity must be the first array element, and an empty array or any other type
            // there throws.
            val entity = args[0] as IdScanEntity
            // Only the sum matters, so first 3 and second -3 also select the capture type, and
            // every other sum throws.
            return when (first + second) {
                0 -> entity.captureType
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
