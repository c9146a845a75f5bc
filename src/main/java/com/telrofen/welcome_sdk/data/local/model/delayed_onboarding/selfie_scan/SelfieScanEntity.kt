/*
 * Stores one selfie scan record and lets Java callers read its id or image path by a numeric
 * selector.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.remote.beans.CaptureType

/**
 * JvmName renames only the getters that Java sees; Kotlin code keeps the property names.
 */
data class SelfieScanEntity(
    val id: Long,
    val imagePath: String?,
    @get:JvmName("getQualityScores") val faceCoordinates: Map<String, Float>?,
    val captureType: CaptureType,
    @get:JvmName("isUploaded") val isCompleted: Boolean,
    @get:JvmName("shouldDelete") val isSynced: Boolean
) {
    companion object {
        /** Reads the member picked by the selector (first + second): 0 is the id, 1 the image path. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as SelfieScanEntity
            // Only the sum counts, so first 1 and second -1 give 0, the id; any other sum throws.
            return when (first + second) {
                0 -> entity.id
                1 -> entity.imagePath
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
