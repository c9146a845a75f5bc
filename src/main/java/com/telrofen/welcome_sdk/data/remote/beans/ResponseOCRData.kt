package com.telrofen.welcome_sdk.data.remote.beans

import okhttp3.ResponseBody
import org.json.JSONObject

/** What the server read from the session's ID (and proof of address), each value under its own name. */
class ResponseOCRData @JvmOverloads constructor(
    val fullName: String?,
    val firstName: String?,
    val middleName: String?,
    val lastName: String?,
    val givenNameMrz: String?,
    val lastNameMrz: String?,
    val gender: String?,
    val birthDate: String?,
    val issuingCountry: String?,
    val curp: String?,
    val cic: String?,
    val address: String?,
    val addressFields: ResponseAddressFields,
    val addressFieldsFromStatement: ResponseAddressFields,
    val extendedOcrJsonData: Map<String, Any>,
    val registrationDate: Long? = null,
    val issueDate: Long? = null,
    val expirationDate: Long? = null,
    val claveDeElector: String? = null,
    val numeroEmisionCredencial: String? = null,
    val ocr: String? = null,
    val notExtracted: Int? = null
) {

    class ResponseAddressFields(val state: String?, val city: String?, val postalCode: String?, val street: String?,
                                val colony: String? = null) {
        companion object {
            /** Reads the member picked by the selector (first + second): 0 is the state. */
            @JvmStatic
            fun dispatchCall(args: Array<Any?>, first: Int, second: Int, seed: Int): Any? = when (first + second) {
                0 -> (args[0] as ResponseAddressFields).state
                else -> throw IllegalArgumentException("no member ${first + second}")
            }

            // A missing object reads as fields that are all absent.
            fun from(json: JSONObject?): ResponseAddressFields = (json ?: JSONObject()).let {
                ResponseAddressFields(it.optString("state", null), it.optString("city", null),
                    it.optString("postalCode", null), it.optString("street", null), it.optString("colony", null))
            }
        }
    }

    companion object {
        @JvmStatic
        fun parse(body: ResponseBody): ResponseOCRData {
            val json = JSONObject(body.string())
            val extended = LinkedHashMap<String, Any>()
            json.optJSONObject("extendedOcrJsonData")?.let { data ->
                data.keys().forEach { key -> extended[key] = data.get(key) }
            }
            return ResponseOCRData(
                json.optString("fullName", null), json.optString("firstName", null), json.optString("middleName", null),
                json.optString("lastName", null), json.optString("givenNameMrz", null), json.optString("lastNameMrz", null),
                json.optString("gender", null), json.optString("birthDate", null), json.optString("issuingCountry", null),
                json.optString("curp", null), json.optString("cic", null), json.optString("address", null),
                ResponseAddressFields.from(json.optJSONObject("addressFields")),
                ResponseAddressFields.from(json.optJSONObject("addressFieldsFromStatement")),
                extended,
                json.optLong("registrationDate").takeIf { json.has("registrationDate") },
                json.optLong("issueDate").takeIf { json.has("issueDate") },
                json.optLong("expirationDate").takeIf { json.has("expirationDate") },
                json.optString("claveDeElector", null), json.optString("numeroEmisionCredencial", null),
                json.optString("ocr", null), json.optInt("notExtracted").takeIf { json.has("notExtracted") }
            )
        }
    }
}
