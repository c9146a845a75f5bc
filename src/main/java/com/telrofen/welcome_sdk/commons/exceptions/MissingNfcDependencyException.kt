/*
 * Builds the message for a runtime exception by running a character decoder kept in a companion
 * object. On first use, the companion's init fills the decode table and the keys. After that, each
 * construction calls buildMessage, which derives an offset and passes it with string input to
 * decode. decode resolves helper methods by reflection, caches them in LayoutInfo.methodCache
 * under fixed integer keys, and maps each input element through an alphabet. The input path it
 * takes depends on the flags that initKeys sets, and decodeName supplies the reflected method
 * names from the byte table.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The message is computed in the superclass constructor argument, which touches the companion, so
 * its init has already run before buildMessage reads any field; each new instance decodes and
 * interns the message again.
 */
class MissingNfcDependencyException : RuntimeException(buildMessage())
{
    companion object {
        /**
         * decodeTable feeds decodeName, while alphabet, shiftKey and both flags drive decode;
         * these are written only by initTable and initKeys, so those must run before any decode
         * call.
         */
        private var decodeTable: ByteArray? = null
        private var decodeBase = 0
        private var useCharInput = false
        private var alphabet: CharArray? = null
        private var useByteInput = false
        private var shiftKey = 0
        /**
         * decodeCounter and decodeParity are rewritten on every step of decode, and the low bit of
         * decodeParity picks the branch in the byte-input loop.
         */
        private var decodeCounter = 0
        private var decodeParity = 0
        private var initCounter = 0
        private var initParity = 0

        /**
         * initTable and then initKeys fill the fields buildMessage needs. With initCounter reset
         * to 0, the check computes 67, which is odd, so the NullPointerException is not thrown
         * here.
         */
        init {
            initTable()
            decodeCounter = 0
            decodeParity = 1
            initCounter = 0
            initParity = 1
            initKeys()
            val value = initCounter + 67
            initParity = value % 128
            if (value % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun buildMessage(): String {
            val minVolume = AudioTrack.getMinVolume()
            // The sign of the minimum volume becomes -1, 0 or 1 and is subtracted from 127;
            // AudioTrack.getMinVolume returns 0.0, which gives an offset of 127.
            val offset = 127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            val out = arrayOfNulls<Any>(1)
            // decode stores its result in out[0] instead of returning it, and the cast below
            // assumes decode reached one of its assignments.
            decode(null, null, "", offset, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string from one of the three inputs and stores it in out[0].
        private fun decode(ints: IntArray?, chars: String?, text: String?, offset: Int, out: Array<Any?>) {
            val evenCheck = 2 % 2
            val entry = decodeCounter + 117
            decodeParity = entry % 128
            val entryParity = entry % 2
            // ISO-8859-1 encodes each char as exactly one byte, so the byte input has the same
            // length as the text.
            val bytes = text?.toByteArray(Charsets.ISO_8859_1)
            val charInput = chars?.toCharArray()
            val state = DecodeState()
            var table = alphabet
            // When an alphabet is set, each of its characters is first passed through a reflected
            // one-argument method; with the empty alphabet from initKeys, this loop runs zero
            // times.
            if (table != null) {
                val length = table.size
                val decoded = CharArray(length)
                for (i in 0 until length) {
                    val step = decodeCounter + 111
                    decodeParity = step % 128
                    val stepParity = step % 2
                    val c = table[i]
                    val charValue: Char
                    try {
                        // The Method is resolved once and cached under a fixed key, so later calls
                        // skip resolving the class and building the name.
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val classId = 2755 - TextUtils.getTrimmedLength("")
                            val classKey = (Process.myTid() shr 22).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val cls = LayoutInfo.resolveClass(classId, classKey,
                                30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)) as Class<*>
                            val first: Byte = -1
                            val second = (first + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second + 1).toByte().toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause lets callers see the exception the target itself threw.
                        throw e.cause ?: e
                    }
                    decoded[i] = charValue
                }
                table = decoded
            }
            val key = shiftKey
            val intValue: Int
            try {
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val cls = LayoutInfo.resolveClass(2236
                            - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(), 30 - View.resolveSize(0, 0)) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                // shiftKey goes through a reflected call; the result is used as a right shift in
                // the odd byte branch and as a subtraction on every other path.
                intValue = (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The paths are tried in a fixed order: byte input first, then int input when
            // useCharInput is false, otherwise char input. initKeys sets both flags, so the byte
            // path is taken.
            if (useByteInput) {
                val input = bytes!!
                state.length = input.size
                val result = CharArray(state.length)
                state.position = 0
                // Nothing in this loop increments state.position directly, so progress depends on
                // the reflected call that receives state.
                while (state.position < state.length) {
                    // Worked case: after the entry step sets decodeParity to 117, step is 192,
                    // which is even, so the first character goes through the else branch.
                    val step = decodeParity + 75
                    decodeCounter = step % 128
                    if (step % 2 != 0) {
                        result[state.position] = (table!![input[state.length / 0
                                + state.position] % offset].code shr intValue).toChar()
                        try {
                            var method = LayoutInfo.methodCache.get(47290619)
                            if (method == null) {
                                val classId = ExpandableListView.getPackedPositionChild(0L) + 1
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                method = (LayoutInfo.resolveClass(classId,
                                    (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                    Drawable.resolveOpacity(0, 0) + 43) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(47290619, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        // Reads the input from its end, adds offset to the byte to index the
                        // table, and subtracts intValue from the table character.
                        result[state.position] = (table!![input[state.length - 1
                                - state.position] + offset].code - intValue).toChar()
                        try {
                            var method = LayoutInfo.methodCache.get(47290619)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(ViewConfiguration.getDoubleTapTimeout() shr 16,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                                    43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(47290619, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                out[0] = String(result)
                return
            }
            // This int-array path is the only one that advances state.position itself.
            if (!useCharInput) {
                val input = ints!!
                state.length = input.size
                val result = CharArray(state.length)
                state.position = 0
                while (state.position < state.length) {
                    result[state.position] = (table!![input[state.length - 1
                            - state.position] - offset].code - intValue).toChar()
                    state.position++
                }
                out[0] = String(result)
                return
            }
            val input = charInput!!
            state.length = input.size
            val result = CharArray(state.length)
            state.position = 0
            // Uses the same reverse mapping as the int path, but each input char's code has offset
            // subtracted before it indexes the table.
            while (true) {
                if (state.position >= state.length) {
                    out[0] = String(result)
                    return
                }
                result[state.position] = (table!![input[state.length - 1
                        - state.position].code - offset].code - intValue).toChar()
                try {
                    var method = LayoutInfo.methodCache.get(47290619)
                    if (method == null) {
                        val classId = TextUtils.indexOf("", '0', 0) + 1
                        val minVolume = AudioTrack.getMinVolume()
                        method = (LayoutInfo.resolveClass(classId,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 43) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        internal fun initKeys() {
            // decode never uses shiftKey as a character offset directly; it first passes the key
            // through a reflected method.
            shiftKey = 686868232
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
        }

        // Builds a method name from the decode table; each byte becomes one char with a zero high byte.
        private fun decodeName(start: Int, count: Byte, seed: Int, out: Array<Any?>) {
            // With the arguments decode passes (start -1, count 0), position starts at 3 and last
            // is 0, so the result holds one byte. The loop writes value once and returns before
            // reading the table.
            var position = start + 4
            var value = seed * 2 + 117
            val table = decodeTable
            val last = count * 4
            val result = ByteArray(last + 1)
            var index = -1
            // When no table is set, the starting position is added into the first value.
            if (table == null) {
                value = position + value
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte adds the next table entry to the running value, which is
                // truncated to a byte when stored.
                value += table!![position]
            }
        }

        @JvmStatic
        internal fun initTable() {
            // decodeTable is set only here and is read by decodeName when it builds the reflected
            // method names.
            decodeTable = byteArrayOf()
            decodeBase = 58
        }
    }
}
