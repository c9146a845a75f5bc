package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's answer to the EKYB checks (business data), kept as the JSON it sent. */
class ResponseEKYB(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseEKYB = ResponseEKYB(JSONObject(body.string()))
    }
}
