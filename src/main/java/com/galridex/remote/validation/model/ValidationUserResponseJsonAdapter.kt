/*
 * Converts ValidationUserResponse to and from JSON, reading and writing the three Boolean keys
 * emailValid, emailInUse and usernameInUse with a single shared Boolean adapter. The class has no
 * default values, so fromJson keeps no mask and always calls the constructor directly. toJson
 * writes all three keys in order.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValidationUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ValidationUserResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("emailValid", "emailInUse",
        "usernameInUse")

    /**
     * The "emailValid" argument only labels this adapter; all three fields use it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "emailValid")

    /**
     * The capacity of 44 is the length of GeneratedJsonAdapter(ValidationUserResponse).
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ValidationUserResponse").append(')') }

    override fun fromJson(reader: JsonReader): ValidationUserResponse {
        reader.beginObject()
        var emailValid: Boolean? = null
        var emailInUse: Boolean? = null
        var usernameInUse: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key and its value are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> emailValid = nullableBooleanAdapter.fromJson(reader)
                1 -> emailInUse = nullableBooleanAdapter.fromJson(reader)
                2 -> usernameInUse = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // An absent key stays null, so {} yields all three values as null.
        return ValidationUserResponse(
            emailValid = emailValid,
            emailInUse = emailInUse,
            usernameInUse = usernameInUse
        )
    }

    override fun toJson(writer: JsonWriter, value_: ValidationUserResponse?) {
        // Null input is rejected; nullSafe() allows nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("emailValid")
        nullableBooleanAdapter.toJson(writer, value_.emailValid)
        writer.name("emailInUse")
        nullableBooleanAdapter.toJson(writer, value_.emailInUse)
        writer.name("usernameInUse")
        nullableBooleanAdapter.toJson(writer, value_.usernameInUse)
        writer.endObject()
    }
}
