package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

object CommonConfig {
    /** Serializes [params] to a JSON object string, writing null values as empty strings. */
    @JvmStatic
    fun toJson(params: Map<String, String?>?): String{
        return params?.let {
            JSONObject().apply {
                for (it in params){
                    put(it.key, it.value ?: "")
                }
            }.toString()
        } ?: ""
    }
}
