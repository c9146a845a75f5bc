/*
 * Holds the stored outcome of one face-match check as read-only values set once by the
 * constructor. These are the score, the match flags, the existing-user link, the result code and
 * the error, and every argument defaults to zero, false or empty. The values are read through
 * properties and through a static selector-based reader.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

class FaceMatchResultEntity constructor(
    @Suppress("UNUSED_PARAMETER")
    _id: Long = 0,

    private val _faceMatchId: Long = 0,

    private val _confidence: Double = 0.0,

    private val _isFaceMatched: Boolean = false,

    private val _isExistingUser: Boolean = false,

    private val _existingInterviewId: String = "",

    private val _isNameMatched: Boolean = false,

    private val _resultCode: String = "",

    private val _error: String = "") {

    // The id argument is not stored; the id is always 0.
    val id: Long = 0L

    val faceMatchId: Long
        @JvmName("getTimestamp") get() = _faceMatchId

    val confidence: Double
        get() = _confidence

    val isFaceMatched: Boolean
        @JvmName("isMatched") get() = _isFaceMatched

    val isExistingUser: Boolean
        @JvmName("isVerified") get() = _isExistingUser

    val existingInterviewId: String
        @JvmName("getReference") get() = _existingInterviewId

    val isNameMatched: Boolean
        @JvmName("isSynced") get() = _isNameMatched

    val resultCode: String
        @JvmName("getCategory") get() = _resultCode

    val error: String
        @JvmName("getDetails") get() = _error

    companion object {
        /** Reads the member picked by the selector (first + second): 0 is the confidence. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? {
            // A non-entity in args[0] fails this cast with ClassCastException before the selector
            // is checked.
            val entity = args[0] as FaceMatchResultEntity
            // Only the sum counts: first 2 and second -2 give 0 and return confidence, while 1 and
            // 0 give 1 and throw.
            return when (first + second) {
                0 -> entity.confidence
                else -> throw IllegalArgumentException("no member ${first + second}")
            }
        }
    }
}
