/*
 * Converts OccupationBody to and from a JSON object with the keys user, token, method, curp and
 * occupation. fromJson stores each known key in a nullable local and skips unknown keys. Only
 * after the object closes does it build the instance, failing on a missing required field. toJson
 * writes all five keys in a fixed order. Both directions share the options table and the two
 * String adapters built from the given Moshi.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OccupationBodyJsonAdapter(moshi: Moshi) : JsonAdapter<OccupationBody>() {
    public override fun fromJson(reader: JsonReader):
            OccupationBody {
        // Locals start null so that, after the loop, an absent key can be told apart from one that
        // was read; a repeated key keeps its last value.
        var username: String? = null
        var token: String? = null
        var method: String? = null
        var curp: String? = null
        var occupation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unlisted name; for
            // example, "curp" gives 3.
            when(reader.selectName(options)) {
                // An explicit JSON null for a required key throws right away rather than counting
                // as missing.
                0 -> username =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username", "user", reader)
                1 -> token =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                2 -> method =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                // Only curp accepts JSON null, which leaves it null as if the key were absent.
                3 -> curp =
                        nullableStringAdapter.fromJson(reader)
                4 -> occupation =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("occupation", "occupation", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consuming the unknown value keeps the reader aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent method falls back to "extra", matching the constructor default, while the
        // other required fields throw missingProperty.
        return OccupationBody(
            username =
                    username ?: throw Util.missingProperty("username", "user", reader),
            token =
                    token ?: throw Util.missingProperty("token", "token", reader),
            method =
                    method ?: "extra",
            curp =
                    curp,
            occupation =
                    occupation ?: throw Util.missingProperty("occupation", "occupation", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OccupationBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        stringAdapter.toJson(writer, value_.username)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("curp")
        // Whether a null curp is written as JSON null or dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.curp)
        writer.name("occupation")
        stringAdapter.toJson(writer, value_.occupation)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(OccupationBody)"

    /**
     * The order of the names fixes the indices matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user",
        "token",
        "method",
        "curp",
        "occupation")

    /**
     * Shared by user, token, method and occupation, with fromJson doing its own null checks.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "username")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "curp")
}
