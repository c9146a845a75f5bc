package com.telrofen.welcome_sdk.data.remote.beans

import org.json.JSONObject

/** One flow of the server's flow list (ResponseFetchAllFlows), kept as the JSON it sent. */
class Flow(val json: JSONObject) {
    companion object {
        @JvmStatic
        fun parseFlowOrNull(json: JSONObject?): Flow? = json?.let { Flow(it) }
    }
}
