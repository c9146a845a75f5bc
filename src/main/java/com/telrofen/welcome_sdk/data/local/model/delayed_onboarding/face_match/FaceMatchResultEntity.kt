package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

/**
 * Every field defaults to 0, false or an empty string, so a result built without a value reads the
 * same as one that stored that default.
 */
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
        get() = _faceMatchId

    val confidence: Double
        get() = _confidence

    val isFaceMatched: Boolean
        get() = _isFaceMatched

    val isExistingUser: Boolean
        get() = _isExistingUser

    val existingInterviewId: String
        get() = _existingInterviewId

    val isNameMatched: Boolean
        get() = _isNameMatched

    val resultCode: String
        get() = _resultCode

    val error: String
        get() = _error
}
