package com.telrofen.welcome_sdk.ui.id_info

import org.json.JSONObject

/** The ID's data as the user confirmed it; its string form is the JSON the OCR data is sent as. */
data class IdInfoModel(
    val fullName: String?,
    val dateOfBirth: String?,
    val documentNumber: String?,
    val expiryDate: String?,
    val address: String?,
    val sex: String?
) {
    override fun toString(): String = JSONObject()
        .put("fullName", fullName).put("dateOfBirth", dateOfBirth).put("documentNumber", documentNumber)
        .put("expiryDate", expiryDate).put("address", address).put("sex", sex)
        .toString()
}
