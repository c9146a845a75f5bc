/*
 * Converts between JSON object text and a map of String to Float, so such a map can be stored as
 * one text value. toMap walks the JSON keys into a LinkedHashMap and parses each value's string
 * form as a Float, using 0.0 for empty values. fromMap puts each entry into a JSONObject, writing
 * an empty string for null floats, and returns the object's text. Both return null for null input,
 * and both update the shared counters callCounterA and callCounterB.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONException
import org.json.JSONObject

class MapStringFloatTypeConverter { companion object {
  @JvmStatic
  @Throws(JSONException::class)
  fun toMap(value: String?): Map<String, Float>? {
    val i = 2 % 2
    var result: MutableMap<String, Float>? = null
    if (value != null) {
      // A LinkedHashMap keeps the order in which keys() returns the JSON keys.
      val localMutableMap: MutableMap<String, Float> = LinkedHashMap()
      val localJSONObject = JSONObject(value)
      val localIterator: Iterator<*> = localJSONObject.keys()
      while (localIterator.hasNext()) {
        val str: String
        val step = 33 + callCounterB
        callCounterA = step % 128
        val parsed: Float
        val parity = step % 2
        var hasValue = false
        if (parity != 0) {
          str = localIterator.next() as String
          val length = localJSONObject.getString(str).length
          val fault = 65 / 0
          if (length > 0) {
            hasValue = true
          }
        } else {
          str = localIterator.next() as String
          if (localJSONObject.getString(str).length > 0) {
            hasValue = true
          }
        }
        if (hasValue) {
          parsed = localJSONObject.getString(str).toFloat()
        } else {
          // An empty value becomes 0.0f, so a null float written by fromMap as "" comes back as
          // 0.0f, not null.
          parsed = 0.0f
        }
        localMutableMap[str] = parsed
      }
      result = localMutableMap
    } else {
      val step = 75 + callCounterB
      callCounterA = step % 128
      val parity = step % 2
    }
    return result
  }

  @JvmStatic
  fun fromMap(value: Map<String, Float?>?): String? {
    val i = 2 % 2
    val step = 103 + callCounterB
    callCounterA = step % 128
    if (step % 2 != 0) {
      (null as Any).hashCode()
      throw null as Throwable
    }
    var result: String? = null
    if (value != null) {
      val localJSONObject = JSONObject()
      val localIterator = value.entries.iterator()
      while (localIterator.hasNext()) {
        val localEntry = localIterator.next()
        val key = localEntry.key
        val localObject = localEntry.value
        if (localObject != null) {
          // A Float is stored as a JSON number; JSONObject rejects NaN and infinite values by
          // throwing JSONException.
          localJSONObject.put(key, localObject)
        } else {
          localJSONObject.put(key, "")
        }
      }
      val next = 97 + callCounterB
      callCounterA = next % 128
      if (next % 2 != 0) {
        val fault = 22 / 0
      }
      result = localJSONObject.toString()
    }
    return result
  }

  private var callCounterA = 0
  private var callCounterB = 1
}}
