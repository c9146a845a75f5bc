/*
 * Converts ResponseStatusRemote to and from JSON. fromJson walks the object once, hands each known
 * key to a delegate adapter and clears one mask bit per key it reads. When all four keys were
 * read, fromJson calls the primary constructor directly. Otherwise it calls the reflective
 * defaults constructor, which it looks up once and stores in constructorRef. toJson always writes
 * methods, message, user and status in that order through the same delegates.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseStatusRemoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseStatusRemote>() {
    /**
     * These indexes are returned by selectName: 0 methods, 1 message, 2 user, 3 status.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("methods", "message", "user",
        "status")

    private val nullableMethodsAdapter: JsonAdapter<Methods?> = moshi.adapter(Methods::class.java,
        emptySet(), "methods")

    /**
     * One String adapter serves message, user and status; the "message" argument only labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * Left null until the first object that lacks a key; volatile, so once it is stored every
     * thread reuses it.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseStatusRemote>? = null

    /**
     * The capacity of 42 is the length of GeneratedJsonAdapter(ResponseStatusRemote).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ResponseStatusRemote").append(')') }

    override fun fromJson(reader: JsonReader): ResponseStatusRemote {
        var methods: Methods? = null
        var message: String? = null
        var user: String? = null
        var status: String? = null
        // -1 means every parameter is still unset; bits 0 to 3 are cleared as methods, message,
        // user and status are read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four options are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    methods = nullableMethodsAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    user = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 from -1 gives 0xfffffff0, meaning every key was present.
        if (mask == 0xfffffff0.toInt()) {
            return ResponseStatusRemote(
                methods = methods,
                message = message,
                user = user,
                status = status
            )
        } else {
            // For example, {"status":"ok"} leaves the mask at 0xfffffff7; every default is null,
            // so methods, message and user end up null.
            val localConstructor = this.constructorRef ?: ResponseStatusRemote::class.java.getDeclaredConstructor(
                Methods::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor-marker parameter that follows the mask.
            return localConstructor.newInstance(methods, message, user, status, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseStatusRemote?) {
        // A null top-level value is rejected; nullSafe() must wrap this adapter for nullable use.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("methods")
        nullableMethodsAdapter.toJson(writer, value_.methods)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.user)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
