/*
 * Converts ResponseSendImage to and from JSON using delegate adapters that are fetched once from
 * the Moshi instance. fromJson records in a bit mask which of the three keys it met. If all three
 * were present it calls the primary constructor; otherwise it calls Kotlin's default-argument
 * constructor, which it finds by reflection and caches, so absent keys take the class defaults.
 * toJson writes the three keys in a fixed order.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ResponseSendImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ResponseSendImage>() {
    /**
     * The order of the keys fixes the indexes that selectName returns: 0 is success, 1 is id and 2
     * is text.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("success", "id", "text")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "success")

    /**
     * id is declared as Any, so this delegate returns whatever JSON shape arrives, such as a
     * number, a string, a list or a map.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * Set on the first fallback construction and volatile, so other threads see the cached value;
     * a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ResponseSendImage>? = null

    /**
     * The capacity of 39 is the length of GeneratedJsonAdapter(ResponseSendImage).
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ResponseSendImage").append(')') }

    override fun fromJson(reader: JsonReader): ResponseSendImage {
        var success: Boolean? = null
        var id: Any? = null
        var text: String? = null
        // Starts with every bit set; reading key n clears bit n, and each bit still set tells the
        // defaults constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its value, so the next selectName
                    // starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    id = nullableAnyAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    // An explicit JSON null still clears the bit, so {"text":null} yields a null
                    // text rather than the empty-string default.
                    text = nullableStringAdapter.fromJson(reader)
                    // Inverted mask, as we will eventually call constructor
                    // directly
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 from -1 gives exactly 0xfffffff8.
        if (mask == 0xfffffff8.toInt()) {
            return ResponseSendImage(
                success = success,
                id = id,
                text = text
            )
        } else {
            // For example, {"success":true} leaves the mask at 0xfffffffe, so id defaults to null
            // and text to "".
            val localConstructor = this.constructorRef ?: ResponseSendImage::class.java.getDeclaredConstructor(
                Boolean::class.javaObjectType,
                Any::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask goes in the int slot, and null fills the slot for the constructor marker.
            return localConstructor.newInstance(success, id, text, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ResponseSendImage?) {
        // Fails fast; a nullable value has to go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("success")
        // Null properties are passed to the delegates, so whether they appear in the output
        // depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.name("id")
        nullableAnyAdapter.toJson(writer, value_.id)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
