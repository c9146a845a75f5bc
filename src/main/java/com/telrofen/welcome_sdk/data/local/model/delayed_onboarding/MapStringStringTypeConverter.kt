/*
 * Serializes a map of String to nullable String into JSON object text, writing an empty string for
 * each null value, and updates the shared counters callCounterA and callCounterB. A null map
 * yields an empty string rather than null, and an empty map yields "{}".
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import org.json.JSONObject

class MapStringStringTypeConverter { companion object {
  @JvmStatic
  fun fromMap(value: Map<String, String?>?): String {
    val i: Int = 2 % 2
    val step: Int = 107 + callCounterB
    callCounterA = step % 128
    if (step % 2 != 0) {
      (null as Any).hashCode()
      throw null as Throwable
    }
    if (value == null) {
      return ""
    }
    val localJSONObject = JSONObject()
    val localIterator = value.entries.iterator()
    while (localIterator.hasNext()) {
      val next: Int = 1 + callCounterA
      callCounterB = next % 128
      val key: String
      val obj: String?
      if (next % 2 == 0) {
        val entry = localIterator.next()
        key = entry.key
        obj = entry.value
        val fault: Int = 19 / 0
        if (obj != null) {
          localJSONObject.put(key, obj)
          continue
        }
      } else {
        val entry = localIterator.next()
        key = entry.key
        obj = entry.value
        if (obj != null) {
          localJSONObject.put(key, obj)
          continue
        }
      }
      // Reached only for null values, because both non-null branches continue; for example, a map
      // holding a to null yields {"a":""}.
      localJSONObject.put(key, "")
      val after: Int = 9 + callCounterB
      callCounterA = after % 128
      val afterParity: Int = after % 2
    }
    return localJSONObject.toString()
  }

  private var callCounterA: Int = 0
  private var callCounterB: Int = 1
}}
