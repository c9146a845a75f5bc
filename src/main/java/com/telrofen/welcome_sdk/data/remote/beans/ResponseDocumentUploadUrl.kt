package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** Where the SDK uploads a document for signing. */
class ResponseDocumentUploadUrl(val url: String, val documentId: String?) {

    companion object : ResponseMapper {
        override fun map(body: ResponseBody): Any {
            val json = JSONObject(body.string())
            return ResponseDocumentUploadUrl(json.getString("url"), json.optString("documentId", null))
        }
    }
}
