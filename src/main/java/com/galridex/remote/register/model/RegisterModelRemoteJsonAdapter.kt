/*
 * Converts RegisterModelRemote to and from JSON objects with Moshi. fromJson accepts keys in any
 * order: it matches each key against a fixed table of fifteen names and holds each value in a
 * local variable. It builds the model only after the object closes, so missing keys are reported
 * at that point. toJson writes all fifteen keys in a fixed order. Three delegate adapters, made
 * once from the Moshi instance, handle the values, and coupon is the only field that may be null.
 */
package com.galridex.remote.register.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegisterModelRemoteJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterModelRemote>() {
  /**
   * The position of each name here is the number that selectName returns. For example, "coupon" is
   * at position 5, so it reaches branch 5 in fromJson. If a name is added or reordered, the when
   * branches must be renumbered to match, or values will land in the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("action", "birthDate", "cellphone", "clientPlatform", "clientType",
      "coupon", "deliveryPlatform", "deviceType", "email", "firstName", "lastName", "password",
      "phone", "promotions", "username")

  /**
   * This one instance serves all thirteen required string fields, even though it is requested with
   * the name action.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "action")

  /**
   * Only coupon uses this adapter, so an explicit JSON null is kept instead of being rejected.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "coupon")

  /**
   * Only promotions uses this adapter, and its result feeds the non-null promotions field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "promotions")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegisterModelRemote").append(')') }

  /**
   * A null local means the key has not been seen yet. If a key appears twice, the later value
   * overwrites the earlier one because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): RegisterModelRemote {
    var action: String? = null
    var birthDate: String? = null
    var cellphone: String? = null
    var clientPlatform: String? = null
    var clientType: String? = null
    var coupon: String? = null
    var deliveryPlatform: String? = null
    var deviceType: String? = null
    var email: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var password: String? = null
    var phone: String? = null
    var promotions: Boolean? = null
    var username: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required key fails here at once through unexpectedNull.
            // This is a different error from a key that never appears, which is caught after the
            // loop.
            action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                "action", reader)
        }
        1 -> {
            birthDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("birthDate",
                "birthDate", reader)
        }
        2 -> {
            cellphone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cellphone",
                "cellphone", reader)
        }
        3 -> {
            clientPlatform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "clientPlatform", "clientPlatform", reader)
        }
        4 -> {
            clientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientType",
                "clientType", reader)
        }
        5 -> {
            // Whether coupon is absent or explicitly null, it ends up null, and the two cases
            // cannot be told apart afterwards.
            coupon = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
            deliveryPlatform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "deliveryPlatform", "deliveryPlatform", reader)
        }
        7 -> {
            deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
                "deviceType", reader)
        }
        8 -> {
            email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                reader)
        }
        9 -> {
            firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
                "firstName", reader)
        }
        10 -> {
            lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
                "lastName", reader)
        }
        11 -> {
            password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
                "password", reader)
        }
        12 -> {
            phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                reader)
        }
        13 -> {
            promotions = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promotions",
                "promotions", reader)
        }
        14 -> {
            username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
                "username", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue discards the whole value, including any nested object or array, so the
            // reader stops at the next key and the loop stays aligned.
            reader.skipValue()
        }
      }
    }
    // This consumes the closing brace, so the reader is past the object before any
    // missing-property error is raised.
    reader.endObject()
    // The required fields are checked in argument order, so only the first absent one is reported.
    // For example, if both email and phone are missing, the error names email.
    return RegisterModelRemote(
      action = action ?: throw Util.missingProperty("action", "action", reader),
      birthDate = birthDate ?: throw Util.missingProperty("birthDate", "birthDate", reader),
      cellphone = cellphone ?: throw Util.missingProperty("cellphone", "cellphone", reader),
      clientPlatform = clientPlatform ?: throw Util.missingProperty("clientPlatform",
          "clientPlatform", reader),
      clientType = clientType ?: throw Util.missingProperty("clientType", "clientType",
          reader),
      coupon = coupon,
      deliveryPlatform = deliveryPlatform ?: throw Util.missingProperty("deliveryPlatform",
          "deliveryPlatform", reader),
      deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType",
          reader),
      email = email ?: throw Util.missingProperty("email", "email", reader),
      firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader),
      lastName = lastName ?: throw Util.missingProperty("lastName", "lastName", reader),
      password = password ?: throw Util.missingProperty("password", "password", reader),
      phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
      promotions = promotions ?: throw Util.missingProperty("promotions", "promotions",
          reader),
      username = username ?: throw Util.missingProperty("username", "username", reader)
    )
  }

  /**
   * Keys are written in the same order as the options table, and every key is written each time,
   * including coupon.
   */
  override fun toJson(writer: JsonWriter, value_: RegisterModelRemote?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("birthDate")
    stringAdapter.toJson(writer, value_.birthDate)
    writer.name("cellphone")
    stringAdapter.toJson(writer, value_.cellphone)
    writer.name("clientPlatform")
    stringAdapter.toJson(writer, value_.clientPlatform)
    writer.name("clientType")
    stringAdapter.toJson(writer, value_.clientType)
    writer.name("coupon")
    // A null coupon goes through the nullable adapter, so toJson does not throw for it, unlike a
    // null top-level value.
    nullableStringAdapter.toJson(writer, value_.coupon)
    writer.name("deliveryPlatform")
    stringAdapter.toJson(writer, value_.deliveryPlatform)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("promotions")
    // promotions is written as a JSON boolean, matching what booleanAdapter expects when the
    // object is read back.
    booleanAdapter.toJson(writer, value_.promotions)
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.endObject()
  }
}
