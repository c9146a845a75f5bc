package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's answer to the NOM-151 archive request, kept as the JSON it sent. */
class ResponseAddNOM151Archive(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseAddNOM151Archive = ResponseAddNOM151Archive(JSONObject(body.string()))
    }
}
