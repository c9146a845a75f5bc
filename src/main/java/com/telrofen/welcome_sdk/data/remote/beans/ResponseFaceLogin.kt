package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The result of a face login: who the face belongs to and the checks made on it. */
class ResponseFaceLogin(
    @JvmField val customerId: String?,
    @JvmField val token: String?,
    @JvmField val transactionId: String?,
    @JvmField val faceMatch: Boolean,
    @JvmField val spoofAttempt: Boolean,
    @JvmField val hasFaceMask: Boolean,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null
) {
    /** A login the device decided alone: nothing matched yet, no customer. */
    constructor() : this(null, null, null, false, false, false)

    /** A local login that only names the customer the face is checked against. */
    constructor(customerId: String?) : this(customerId, null, null, false, false, false)

    /** A local login whose match the device's recognition decided. */
    constructor(faceMatch: Boolean) : this(null, null, null, faceMatch, false, false)

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFaceLogin {
            val json = JSONObject(body.string())
            return ResponseFaceLogin(json.optString("customerId", null), json.optString("token", null),
                json.optString("transactionId", null), json.optBoolean("faceMatch"), json.optBoolean("spoofAttempt"),
                json.optBoolean("hasFaceMask"), json.optString("interviewId", null), json.optString("interviewToken", null))
        }
    }
}
