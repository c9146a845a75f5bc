package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's answer to the interview's streaming session, kept as the JSON it sent. */
class ResponseCreateSession(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseCreateSession = ResponseCreateSession(JSONObject(body.string()))
    }
}
