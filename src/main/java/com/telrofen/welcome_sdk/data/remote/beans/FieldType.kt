package com.telrofen.welcome_sdk.data.remote.beans

/** The type a custom field's definition names, kept as the server sends it. */
data class FieldType(val value: String) {
    companion object {
        @JvmStatic
        fun fromValue(value: String): FieldType = FieldType(value)
    }
}
