/*
 * Converts between JSON objects and ResponseRemoteModel with Moshi. fromJson matches each key to
 * an index in the options table, reads the value with one of three delegate adapters, and records
 * in mask1 whether status appeared. It then builds the model through the normal constructor, or
 * through a cached reflective constructor that applies the class defaults. toJson writes the nine
 * properties back in the same fixed order.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseRemoteModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseRemoteModel>() {
    /**
     * Order matters: selectName returns the position of the matched name, and the when branches in
     * fromJson treat 0 through 8 as these entries in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("err",
        "resultMsg",
        "result",
        "status",
        "sessionToken",
        "playerCode",
        "clientIp",
        "username",
        "tempToken")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "err")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "result")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "status")

    @Volatile
    private var constructorRef: Constructor<ResponseRemoteModel>? = null

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("ResponseRemoteModel").append(')') }

    override fun fromJson(reader: JsonReader): ResponseRemoteModel {
        var err: String? = null
        var resultMsg: String? = null
        var result: String? = null
        // Placeholder: when the status key is absent, its mask bit stays set and the constructor's
        // default replaces this 0.
        var status: Int? = 0
        var sessionToken: String? = null
        var playerCode: String? = null
        var clientIp: String? = null
        var username: String? = null
        var tempToken: String? = null
        // A set bit means "use the constructor default"; -1 starts with every bit set, and only
        // reading status clears bit 3 (0x8), the fourth parameter.
        var mask1: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> err = nullableStringAdapter.fromJson(reader)
                1 -> resultMsg = nullableStringAdapter.fromJson(reader)
                2 -> {
                    result = stringAdapter.fromJson(reader)
                    // An explicit JSON null for result fails here, separately from the missing-key
                    // check after the loop.
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
                3 -> {
                    status = intAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    // Example: -1 and 0xfffffff7 gives 0xfffffff7 (-9), which marks status as
                    // supplied.
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                4 -> sessionToken = nullableStringAdapter.fromJson(reader)
                5 -> playerCode = nullableStringAdapter.fromJson(reader)
                6 -> clientIp = nullableStringAdapter.fromJson(reader)
                7 -> username = nullableStringAdapter.fromJson(reader)
                8 -> tempToken = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Equal only when status was read; any other value means status must come from the class
        // default.
        if (mask1 == 0xfffffff7.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            if (result == null) {
                // result has no default, so a missing key fails even when status was present.
                throw  Util.missingProperty("result", "result", reader)
            }
            return ResponseRemoteModel(
                err = err,
                resultMsg = resultMsg,
                result = result,
                status = status!!,
                sessionToken = sessionToken,
                playerCode = playerCode,
                clientIp = clientIp,
                username = username,
                tempToken = tempToken
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
             constructorRef =  constructorRef ?:
                ResponseRemoteModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            if (result == null) {
                throw  Util.missingProperty("result", "result", reader)
            }
            val localResult = result as String
            // Arguments follow the looked-up parameter types: nine properties, then mask1 telling
            // the synthetic constructor which ones to default, then the marker slot. Example: with
            // no status key, mask1 stays -1 and status takes its declared default.
            return constructorRef!!.newInstance(
                err,
                resultMsg,
            localResult,
                status,
                sessionToken,
                playerCode,
                clientIp,
                username,
                tempToken,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ResponseRemoteModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written, nullable ones included; whether null values appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("err")
        nullableStringAdapter.toJson(writer, value.err)
        writer.name("resultMsg")
        nullableStringAdapter.toJson(writer, value.resultMsg)
        writer.name("result")
        stringAdapter.toJson(writer, value.result)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("sessionToken")
        nullableStringAdapter.toJson(writer, value.sessionToken)
        writer.name("playerCode")
        nullableStringAdapter.toJson(writer, value.playerCode)
        writer.name("clientIp")
        nullableStringAdapter.toJson(writer, value.clientIp)
        writer.name("username")
        nullableStringAdapter.toJson(writer, value.username)
        writer.name("tempToken")
        nullableStringAdapter.toJson(writer, value.tempToken)
        writer.endObject()
    }
}
