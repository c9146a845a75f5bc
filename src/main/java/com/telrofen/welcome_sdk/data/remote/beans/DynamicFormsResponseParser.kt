/*
 * Turns a JSON array of form screens into a list of DynamicForms.Screen objects, each holding a
 * string, a required flag and the questions whose input type is recognised. Every JSON key it
 * reads is built at runtime by objectStringBuilder, which rebuilds characters from encodedChars by
 * calling three static methods found through LayoutInfo.resolveClass. Their names come from
 * decodeMethodName. The Method objects are kept in the shared LayoutInfo.methodCache, so only the
 * first use of each cache key does the reflective lookup. parseDynamicFormsJsonArray only forwards
 * to parseScreens.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.DynamicForms
import java.lang.reflect.Method
import org.json.JSONArray

/**
 * Parses the screens of a dynamic form from a JSON array.
 */
class DynamicFormsResponseParser {
    companion object {
        /**
         * Passed unchanged as the third argument of the combine call for every character.
         */
        private const val DECODE_SEED = -630195693635663167L
        /**
         * Read as encodedChars[offset + i] for i in 0 until length, so each caller's offset plus
         * length must stay within its size.
         */
        private val encodedChars = charArrayOf()
        /**
         * decodeMethodName subtracts one of these bytes from a running value for each output
         * character after the first.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        @JvmStatic
        fun parseDynamicFormsJsonArray(dynamicFormScreens: JSONArray): List<DynamicForms.Screen> = parseScreens(dynamicFormScreens)

        @JvmStatic
        fun parseScreens(array: JSONArray): List<DynamicForms.Screen> {
            val screens = mutableListOf<DynamicForms.Screen>()
            // Screens keep the array order; getJSONObject throws JSONException for a non-object
            // element, which aborts the whole parse.
            for (i in 0 until array.length()) {
                val screenJsonObj = array.getJSONObject(i)
                // optString yields its default instead of throwing when the key is missing.
                val screen = screenJsonObj.optString(objectStringBuilder(Color.blue(0), 5 + (ViewConfiguration.getTapTimeout() shr 16), (15455 + (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar()).intern())
                // A missing or non-boolean value gives false.
                val required = screenJsonObj.optBoolean(objectStringBuilder(5 - (ViewConfiguration.getLongPressTimeout() shr 16), 10 + TextUtils.indexOf("", '0', 0, 0), ExpandableListView.getPackedPositionGroup(0L).toChar()).intern())
                val questions = mutableListOf<DynamicForms.Screen.Question>()
                // A missing question array leaves questions empty, and the screen is still added
                // below.
                screenJsonObj.optJSONArray(objectStringBuilder(14 - (android.os.Process.myTid() shr 22), Color.green(0) + 9, (39090 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()).intern())?.let {
                    for (p in 0 until it.length()) {
                        val questionJsonObj = it.getJSONObject(p)
                        // When fromValue gives null the question is skipped silently, so questions
                        // can be shorter than the JSON array.
                        DynamicForms.InputType.Companion.fromValue(questionJsonObj.optString(objectStringBuilder(23 - (ViewConfiguration.getLongPressTimeout() shr 16), 9 - Color.argb(0, 0, 0, 0), (6016 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()).intern()))?.let { inputType ->
                            questions.add(
                                DynamicForms.Screen.Question(
                                    questionJsonObj.optString(objectStringBuilder(32 + (AudioTrack.getMinVolume().compareTo(0.0f)), 10 - (ViewConfiguration.getWindowTouchSlop() shr 8), (25324 - KeyEvent.keyCodeFromString("")).toChar()).intern()),
                                    questionJsonObj.optString(objectStringBuilder(42 - (PointF.length(0F, 0F).compareTo(0.0f)), 8 - (AudioTrack.getMinVolume().compareTo(0.0f)), (58163 + (android.os.Process.myPid() shr 22)).toChar()).intern()),
                                    inputType
                                )
                            )
                        }
                    }
                }
                // Each screen is added even when required is false or no question survived.
                screens.add(DynamicForms.Screen(screen, required, questions))
            }

            return screens
        }

        /**
         * Decodes a string from the encoded character table through methods resolved at runtime.
         */
        private fun objectStringBuilder(offset: Int, length: Int, key: Char): String {
            // Runs in two passes: the first fills decoded with one Long per character, the second
            // narrows each Long to a Char.
            try {
                val cursor = IndexHolder()
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val position = cursor.index
                    val encodedChar = encodedChars[offset + cursor.index]

                    // The Method is cached under a fixed key, so reflection happens only on the
                    // first character of the first call.
                    var unpack = LayoutInfo.methodCache[-555297448]
                    if (unpack == null) {
                        val owner = LayoutInfo.resolveClass(
                            670 - Gravity.getAbsoluteGravity(0, 0),
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            PointF.length(0.0f, 0.0f).compareTo(0.0f) + 62
                        ) as Class<*>
                        // seed, next and next + 1 are 1, -1 and 0, so decodeMethodName gets length
                        // 0, count 0, and returns a one-character name without reading
                        // methodNameBytes.
                        val seed: Byte = 1
                        val next = (-seed).toByte()
                        unpack = owner.getMethod(decodeMethodName(seed.toShort(), next.toInt(), (next + 1).toByte().toInt()), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-555297448] = unpack
                    }
                    // A null receiver means the resolved method must be static, and its result
                    // must be a boxed Long or the cast throws.
                    val unpacked = (unpack as Method).invoke(null, encodedChar.code) as Long

                    var combine = LayoutInfo.methodCache[50966674]
                    if (combine == null) {
                        val owner = LayoutInfo.resolveClass(
                            3233 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
                            Color.blue(0) + 31
                        ) as Class<*>
                        // Here 3, -1 and 0 again give length 0 and a one-character name.
                        val seed: Byte = 3
                        val next = (seed - 4).toByte()
                        combine = owner.getMethod(
                            decodeMethodName(seed.toShort(), next.toInt(), (next + 1).toByte().toInt()),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache[50966674] = combine
                    }
                    // The slot is position, captured before the advance call below changes
                    // cursor.index.
                    decoded[position] = (combine as Method).invoke(null, unpacked, cursor.index.toLong(), DECODE_SEED, key.code) as Long

                    // advances cursor.index
                    var advance = LayoutInfo.methodCache[703274637]
                    // Looked up with two Object parameters and invoked with the same IndexHolder
                    // twice; the loop relies on it moving cursor.index forward, or it never ends.
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(
                            Color.rgb(0, 0, 0) + 16778742,
                            (22370 - View.combineMeasuredStates(0, 0)).toChar(),
                            30 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                        ) as Class<*>
                        // 0, -1 and 0 also give a one-character name.
                        val seed: Byte = 0
                        val next = (seed - 1).toByte()
                        advance = owner.getMethod(decodeMethodName(seed.toShort(), next.toInt(), (next + 1).toByte().toInt()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }

                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()

                    // advances cursor.index
                    var advance = LayoutInfo.methodCache[703274637]
                    // Uses the same cache key as the first loop, so an entry stored there is
                    // reused here.
                    if (advance == null) {
                        val owner = LayoutInfo.resolveClass(
                            1527 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                            (22370 - View.getDefaultSize(0, 0)).toChar(),
                            Color.rgb(0, 0, 0) + 16777246
                        ) as Class<*>
                        val seed: Byte = 0
                        val next = (seed - 1).toByte()
                        advance = owner.getMethod(decodeMethodName(seed.toShort(), next.toInt(), (next + 1).toByte().toInt()), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[703274637] = advance
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Failures thrown inside Method.invoke arrive wrapped, so rethrowing the cause
                // passes the underlying exception on to callers such as parseScreens.
                throw e.cause ?: e
            }
        }

        /**
         * Decodes the name of a method used by [objectStringBuilder] from [methodNameBytes].
         */
        private fun decodeMethodName(seed: Short, offset: Int, length: Int): String {
            // index is incremented before every read, so the first byte read is
            // methodNameBytes[offset + 5].
            var index = offset + 4
            val source = methodNameBytes
            var value = 100 - seed
            // result holds count + 1 bytes: the start value plus one for each subtracted source
            // byte.
            val count = length * 3
            val result = ByteArray(count + 1)
            var position = -1
            if (source == null) {
                value = -value + count
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == count) {
                    // each byte maps to the char with the same low 8 bits
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each value is the previous one minus the next source byte; storing it with
                // toByte keeps only the low 8 bits.
                value = -source!![index] + value
            }
        }
    }
}
