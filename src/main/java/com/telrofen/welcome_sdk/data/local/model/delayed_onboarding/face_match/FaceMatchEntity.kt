package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import com.telrofen.welcome_sdk.modules.FaceMatch

/** A face match step stored while offline: which faces it matches, whether it ran and whether its result was sent. */
data class FaceMatchEntity(
    val id: Long = 0L,
    val matchType: FaceMatch.MatchType = FaceMatch.MatchType.ID_SELFIE,
    var isCompleted: Boolean = false,
    val isSynced: Boolean = false
) {
    companion object {
        /** Runs the member picked by the selector (first + second): 1 marks the face match as done. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            val entity = args[0] as FaceMatchEntity
            return when (first + second) {
                1 -> entity.apply { isCompleted = true }
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }

        /** The entity once its result is stored. */
        @JvmStatic
        fun markResultsSaved(entity: FaceMatchEntity): FaceMatchEntity = entity.copy(isSynced = true)
    }
}
