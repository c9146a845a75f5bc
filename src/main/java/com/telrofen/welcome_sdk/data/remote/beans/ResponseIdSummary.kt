package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** The server's summary of the session's ID scan: the checks of each side, and whether the ID has only one side. */
class ResponseIdSummary(val frontSummary: AddResult?, val backSummary: AddResult?, private val singleSided: Boolean) {

    companion object {
        /** Reads the member picked by the selector (first + second): 0 is whether the ID has only one side. */
        @JvmStatic
        fun dispatchCall(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = when (first + second) {
            0 -> (args[0] as ResponseIdSummary).singleSided
            else -> throw IllegalArgumentException("no member ${first + second}")
        }

        /** The same look-up under the name the ID processing screen calls it by. */
        @JvmStatic
        fun getDateOfExpiryCheckDigit(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? =
            dispatchCall(args, first, second, seed)

        @JvmStatic
        fun parse(body: ResponseBody): ResponseIdSummary {
            val json = JSONObject(body.string())
            return ResponseIdSummary(AddResult.fromJson(json.optJSONObject("front")),
                AddResult.fromJson(json.optJSONObject("back")), json.optBoolean("singleSided"))
        }
    }
}
