package com.telrofen.welcome_sdk.ui.ekyb

import org.json.JSONObject

/** The business's data the eKYB screen sends for checking; its string form is the JSON body of the request. */
data class EKYBForm(
    val businessName: String,
    val street: String,
    val houseNumber: String,
    val businessAddress2: String,
    val city: String,
    val state: String,
    val zipCode: String,
    val country: String,
    val taxId: String
) {
    override fun toString(): String = JSONObject()
        .put("businessName", businessName).put("street", street).put("houseNumber", houseNumber)
        .put("businessAddress2", businessAddress2).put("city", city).put("state", state)
        .put("zipCode", zipCode).put("country", country).put("taxId", taxId)
        .toString()
}
