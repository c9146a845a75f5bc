/*
 * Turns FacebookAuthResponse into JSON and back using Moshi's streaming reader and writer. It gets
 * three adapters from the Moshi instance when it is built, one each for nullable strings, booleans
 * and ints. fromJson matches each key to an index in the options table and passes the value to the
 * right adapter. toJson writes all ten keys in a fixed order.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [FacebookAuthResponse].
 */
public class FacebookAuthResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookAuthResponse>() {
    /**
     * selectName returns a name's position in this list, so the when branches 0 to 9 depend on
     * this order; for example "status" is 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "err", "newTerms", "playerCode", "result", "sessionToken", "status", "username",
        "clientIp", "tempToken", "resultMsg"
    )

    /**
     * This one adapter serves all eight String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "err")

    /**
     * javaObjectType asks for the boxed type, so a JSON null can come back as null rather than a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "newTerms")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "status")

    /**
     * The capacity of 42 fits the whole result exactly: 21 characters for "GeneratedJsonAdapter(",
     * 20 for the type name and 1 for ')'.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("FacebookAuthResponse").append(')')
        }

    /**
     * Each local starts as null, so a key missing from the JSON stays null. If a key appears
     * twice, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader): FacebookAuthResponse {
        var err: String? = null
        var newTerms: Boolean? = null
        var playerCode: String? = null
        var result: String? = null
        var sessionToken: String? = null
        var status: Int? = null
        var username: String? = null
        var clientIp: String? = null
        var tempToken: String? = null
        var resultMsg: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names that are not in options give -1.
            when (reader.selectName(options)) {
                0 -> err = nullableStringAdapter.fromJson(reader)
                1 -> newTerms = nullableBooleanAdapter.fromJson(reader)
                2 -> playerCode = nullableStringAdapter.fromJson(reader)
                3 -> result = nullableStringAdapter.fromJson(reader)
                4 -> sessionToken = nullableStringAdapter.fromJson(reader)
                5 -> status = nullableIntAdapter.fromJson(reader)
                6 -> username = nullableStringAdapter.fromJson(reader)
                7 -> clientIp = nullableStringAdapter.fromJson(reader)
                8 -> tempToken = nullableStringAdapter.fromJson(reader)
                9 -> resultMsg = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The whole value is skipped, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, so the reader ends up after its closing
        // brace.
        reader.endObject()
        return FacebookAuthResponse(
            err = err,
            newTerms = newTerms,
            playerCode = playerCode,
            result = result,
            sessionToken = sessionToken,
            status = status,
            username = username,
            clientIp = clientIp,
            tempToken = tempToken,
            resultMsg = resultMsg
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FacebookAuthResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, including fields whose value is
        // null.
        writer.beginObject()
        writer.name("err")
        nullableStringAdapter.toJson(writer, value_.err)
        writer.name("newTerms")
        nullableBooleanAdapter.toJson(writer, value_.newTerms)
        writer.name("playerCode")
        nullableStringAdapter.toJson(writer, value_.playerCode)
        writer.name("result")
        nullableStringAdapter.toJson(writer, value_.result)
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value_.sessionToken)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value_.status)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value_.username)
        writer.name("clientIp")
        nullableStringAdapter.toJson(writer, value_.clientIp)
        writer.name("tempToken")
        nullableStringAdapter.toJson(writer, value_.tempToken)
        writer.name("resultMsg")
        nullableStringAdapter.toJson(writer, value_.resultMsg)
        writer.endObject()
    }
}
