package com.telrofen.welcome_sdk.ui.ekyc

import org.json.JSONObject

/** The data the eKYC screen sends for checking; its string form is the JSON body of the request. */
data class EKYCForm(
    val firstName: String,
    val lastName: String,
    val street: String,
    val houseNumber: String,
    val postalCode: String,
    val state: String,
    val city: String,
    val country: String,
    val phone: String,
    val email: String,
    val taxId: String,
    val dateOfBirth: String,
    val nationality: String
) {
    override fun toString(): String = JSONObject()
        .put("firstName", firstName).put("lastName", lastName)
        .put("street", street).put("houseNumber", houseNumber).put("postalCode", postalCode)
        .put("state", state).put("city", city).put("country", country)
        .put("phone", phone).put("email", email).put("taxId", taxId)
        .put("dateOfBirth", dateOfBirth).put("nationality", nationality)
        .toString()
}
