/*
 * Moves the ID capture flow to the front-side scan: invokeSuspend marks the model's document type
 * as the front of an ID and then hands control back to the model to capture that side. A private
 * companion holds helpers that rebuild text from stored tables. decodeText turns each stored char
 * into a long through two methods found by reflection, moves its cursor through a third, and then
 * copies the results into a string. decodeName builds the method names used for those lookups from
 * decodeKey. Each resolved Method is stored in LayoutInfo.methodCache under a fixed integer key
 * and reused on later calls instead of being looked up again.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeIndex
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

/**
 * Coroutine body launched by [IdCaptureViewModel.handleScanIdFrontClick].
 */
internal class HandleScanIdFrontClickContinuation(
    private val model: IdCaptureViewModel,
) {
    
    suspend fun invokeSuspend() {
        // The type is assigned before the call, so anything proceedWithNextSideCapture reads from
        // the model already holds FRONT_ID.
        model.documentType = DocumentType.FRONT_ID
        model.proceedWithNextSideCapture()
    }
    private companion object {
        /**
         * As a getter, this builds a fresh array on every read, so each decodeName call and each
         * decodeKey[3] lookup gets its own array.
         */
        private val decodeKey: ByteArray get() = byteArrayOf()

                private val initKey: Int get() = 24

        
        /**
         * These counters are shared by every decodeText call and carry over between calls; each is
         * reduced with % 128 when it is updated.
         */
        private var recentSeqPrimary = 0
        private var recentSeqSecondary = 1
        private val execSeqX = charArrayOf()
        /**
         * This value is passed unchanged as the third argument of the second lookup's method for
         * every character position.
         */
        private val decodeSeed = -1371370308777576266L

        /**
         * Decodes [length] characters of [execSeqX] starting at [offset] and stores the result in out[0].
         * The mixing steps are looked up reflectively and cached in [LayoutInfo.methodCache].
         */
        private fun decodeText(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // The cursor's index is moved forward only by the method found by reflection further
            // down, not by an increment here, so the loop depends on that call to finish.
            val cursor = DecodeIndex()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // The position is saved before the cursor moves, so the decoded value lands in the
                // slot it was read from.
                val position = cursor.index
                val encoded = execSeqX[offset + cursor.index]
                val mixed = try {
                    // If the cache already holds this key, the class and name lookups below are
                    // skipped entirely.
                    var method = LayoutInfo.methodCache.get(-555297448)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            View.resolveSize(0, 0) + 670,
                            TextUtils.indexOf("", "", 0).toChar(),
                            62 - View.resolveSize(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        // Only a public method with one int parameter matches, and invoke(null,
                        // ...) means it must be static.
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors thrown by the target in
                    // InvocationTargetException; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val seed = decodeSeed
                val decoded = try {
                    var method = LayoutInfo.methodCache.get(50966674)
                    if (method == null) {
                        val classId = Color.green(0) + 3233
                        val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val packed = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.resolveClass(
                            classId,
                            classKey,
                            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        // This lookup matches a static method taking three longs and an int: the
                        // mixed value, the position, decodeSeed and the key's char code.
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, method)
                    }
                    (method as Method).invoke(null, mixed, index, seed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Results are kept as longs here and are only narrowed to chars in the second
                // pass.
                values[position] = decoded
                // Advances the cursor to the next position
                try {
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            (Process.myTid() shr 22) + 1526,
                            (Color.alpha(0) + 22370).toChar(),
                            View.MeasureSpec.getMode(0) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, decodeKey[3], name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The second pass reuses the same cursor, reset to 0, and again depends on the
            // reflected method to advance it.
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // For example, with recentSeqPrimary at 0, step is 37, recentSeqSecondary becomes
                // 37, and because 37 is odd the branch below is skipped.
                val step = recentSeqPrimary + 37
                recentSeqSecondary = step % 128
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                if (step % 2 == 0) {
                    try {
                        // Key 703274637 is shared by all three advance lookups, so whichever
                        // lookup runs first fills the cache for the other two.
                        var method = LayoutInfo.methodCache.get(703274637)
                        if (method == null) {
                            val pointLength = PointF.length(0f, 0f)
                            val classId = (if (pointLength > 0f) 1 else if (pointLength == 0f) 0 else -1) + 1526
                            val classKey = (22418 - AndroidCharacter.getMirror('0').code).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = LayoutInfo.resolveClass(
                                classId,
                                classKey,
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 29
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, decodeKey[3], name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(703274637, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                try {
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            TextUtils.getOffsetAfter("", 0) + 1526,
                            (22370 - Drawable.resolveOpacity(0, 0)).toChar(),
                            30 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, decodeKey[3], name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A length of zero skips both loops and gives a string with no characters.
            val text = String(chars)
            // Continuing the example, done is 37 + 21 = 58, so the next call starts with
            // recentSeqPrimary at 58 and step 95.
            val done = recentSeqSecondary + 21
            recentSeqPrimary = done % 128
            out[0] = text
        }

        /**
         * Decodes a reflective member name from [decodeKey] and stores it in out[0].
         */
        private fun decodeName(count: Int, start: Int, seed: Byte, out: Array<Any?>) {
            // The first output byte is seed + 97, computed as an Int and narrowed to a byte by
            // toByte when it is stored.
            var value = seed + 97
            // Reading starts at byte 4 × start + 4 of the source, and the output has 4 × count + 1
            // bytes.
            var position = start * 4 + 4
            val last = count * 4
            val source: ByteArray? = decodeKey
            val bytes = ByteArray(last + 1)
            var index = 0
            if (source == null) {
                value = -value + last
                position++
            }
            while (true) {
                // When count is 0, last is 0, so only the starting byte is written and the method
                // returns without reading source.
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte maps to the char with the same low 8 bits
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // For example, with count 1 and start 0, source bytes 4 to 7 are read in turn, and
                // each output byte equals the previous one minus the source byte just read.
                val next = source!![position]
                index++
                value = -next.toInt() + value
                position++
            }
        }
    }
}
