/*
 * Parses an HTTP response body into an immutable flow configuration. The JSON object's flags and
 * strings fill private fields, and its step array becomes the public list of Module values that
 * callers read. Parsing happens only through the companion factory, which reads the body once and
 * passes the values to the constructor by position.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.commons.extensions.optArrayOrEmpty
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Only flowModules is public, but the private constructor properties still take part in the
 * generated equals, hashCode, copy and toString.
 */
data class ResponseFlowConfiguration(
    private val addContinueToDesktop: Boolean = false,
    private val autoApproveEnabled: Boolean = false,
    private val autoApproveLevel: String = "",
    private val checkAuthorization: Boolean = false,
    private val checkTutorials: Boolean = false,
    private val disableLaunchScreen: Boolean = false,
    private val disableMandatoryConsentCheck: Boolean = false,
    private val displayOnboardingResultOnDesktop: Boolean = false,
    private val enableMultipleOnboardings: Boolean = false,
    private val name: String = "",
    private val redirectDesktopToMobile: Boolean = false,
    private val redirectOriginOnly: Boolean = false,
    private val idRank: String = "",
    val flowModules: List<Module> = emptyList(),
) {
    companion object {

        // region:  Parse

        /**
         * Builds the configuration from the response JSON; entries of the module array
         * that are not JSON objects, or that yield no module, are skipped.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(responseBody: ResponseBody): ResponseFlowConfiguration {
            // string() reads and closes the body, so it can be consumed only once; a failed read
            // raises IOException, and text that is not a JSON object raises JSONException.
            val jsonObject = JSONObject(responseBody.string())
            val jsonArrayAllSteps = jsonObject.optArrayOrEmpty("")
            val stepList = mutableListOf<Module>()

            // Modules keep the array's order, and skipped entries leave no gaps in stepList.
            for (i in 0 until jsonArrayAllSteps.length()) {
                val jsonObjectStep = jsonArrayAllSteps[i]
                val module = (jsonObjectStep as? JSONObject)?.let { Module.fromJson(it) }
                if (module != null) {
                    stepList.add(module)
                }
            }

            // Arguments must follow the constructor order; most neighbours share a type, so a
            // swapped pair would still compile but land in the wrong field. Missing keys fall back
            // to false from optBoolean or to an empty string from optString.
            return ResponseFlowConfiguration(
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optString(""),
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optString(""),
                jsonObject.optBoolean(""),
                jsonObject.optBoolean(""),
                jsonObject.optString(""),
                stepList
            )
        }
    }
}
