package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** A face template the server computed from the pictures sent, for matching faces on the device. */
class ResponseFaceTemplate(private val template: String?, private val templateId: String?, private val imagePart: String?) {

    fun getTemplate(): String? = template

    fun getTemplateId(): String? = templateId

    fun getImagePart(): String? = imagePart

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseFaceTemplate {
            val json = JSONObject(body.string())
            return ResponseFaceTemplate(json.optString("template", null), json.optString("templateId", null),
                json.optString("imagePart", null))
        }
    }
}
