/*
 * Reads a bundled asset as text and fills a template with content whose markers have been
 * replaced. readAsset opens the asset by calling a reflected method on the context's AssetManager,
 * using a file name, class name and method name built by decodeChars, and then reads the stream
 * through wrapStream's keyed and buffered wrappers. fillTemplate builds every marker, replacement,
 * prefix and suffix in two stages, decodeChars and then decodeString, and decodeString runs each
 * character through two reflected methods cached in LayoutInfo.methodCache. The companion init
 * must set the tables and keys before either public method runs. Several methods step the shared
 * counters modulo 128, so the counters' values depend on the order of earlier calls.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.KeyedInputStream
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.BufferedInput as WrappedInputStream

import java.io.BufferedReader
import java.io.InputStream
import java.lang.reflect.Method

/**
 * Holds the Context only to reach its AssetManager; all tables, keys and counters live in the
 * companion and are shared across instances.
 */
class MarkdownHtmlHelper(private val context: Context) {

    // Opens the bundled asset through reflection, skips its first 5 bytes and returns the decrypted text.
    fun readAsset(): String {
        // readAsset, wrapStream and fillTemplate each add a fixed step to one shared counter and
        // store the result modulo 128 in the other.
        var step = flowCounter + 7
        flowSeed = step % 128
        val assets = context.assets
        val nameOffset = 31
        val nameOut = arrayOfNulls<Any>(1)
        // 31 and 0x2b is 11, so the file name is built as 12 characters.
        decodeChars(nameOffset, nameOffset and 0x2b, 19849, nameOut)
        val fileName = nameOut[0] as String
        val stream = try {
            val args = arrayOf<Any?>(fileName)
            val zero = 0
            val classOut = arrayOfNulls<Any>(1)
            // zero or 0x1f is 31, so the class name is 32 characters long; the method name on the
            // next call has last index 3, so it is 4 characters long.
            decodeChars(zero, zero or 0x1f, 19851, classOut)
            val cls = Class.forName(classOut[0] as String)
            val methodOut = arrayOfNulls<Any>(1)
            decodeChars(54, 3, 19837, methodOut)
            // Looks up a public method on the loaded class that takes one String, then invokes it
            // on this context's AssetManager with the file name, expecting an InputStream back.
            cls.getMethod(methodOut[0] as String, String::class.java).invoke(assets, *args) as InputStream
        } catch (e: Throwable) {
            // Reflection wraps failures from the invoked method, so the cause is rethrown and
            // callers see the original exception rather than the wrapper.
            throw e.cause ?: e
        }
        // The first 5 bytes are dropped before the keyed stream is built, so they never reach the
        // decoding wrapper.
        stream.skip(5L)
        // TextUtils.indexOf finds nothing in an empty string and returns -1, so the seed is
        // 353810686; Color.blue(0) is 0, so the key is 121717590; the flags are 4 while the scroll
        // delay is below 65536. The use block closes the reader, and the asset stream with it,
        // once readText has consumed everything.
        val text = wrapStream(
            stream,
            TextUtils.indexOf("", '0', 0, 0) + 353810687,
            121717590 - Color.blue(0),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 4).toShort()
        ).bufferedReader().use(BufferedReader::readText)
        // If nothing else has run since init, the steps here go 94+7, then 94+23=117 in
        // wrapStream, then 117+11=128, so flowCounter wraps to 0.
        step = flowSeed + 11
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    /**
     * Chains the raw stream into KeyedInputStream with the per-call seed, key and flags plus the
     * companion keys keyA and keyC, and then wraps that in BufferedInput; keyA and keyC are only
     * meaningful after initStreamKeys has run.
     */
    private fun wrapStream(stream: InputStream, streamSeed: Int, streamKey: Int, streamFlags: Short): InputStream {
        val wrapped = WrappedInputStream(KeyedInputStream(stream, streamKey, keyA, streamFlags, keyC, streamSeed))
        val step = flowCounter + 23
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return wrapped
    }

    companion object {
        /**
         * Read by decodeName, which treats the entries as differences between successive byte
         * values.
         */
        private var byteTable: ByteArray? = null
        private var byteTableBase: Int = 0
        private var keyA: Int = 0
        /**
         * Combined with a fixed constant to form the XOR mask that decodeString applies to each
         * reflected result.
         */
        private var keyB: Long = 0L
        private var keyC: Int = 0
        /**
         * Read by decodeChars, which adds each entry plus 5898 to build the next character value.
         */
        private var charTable: ShortArray? = null
        private var charTableBase: Int = 0
        /**
         * decodeCounter and decodeSeed are stepped only inside decodeString, separately from the
         * flow counters.
         */
        private var decodeCounter: Int = 0
        private var decodeSeed: Int = 0
        private var flowCounter: Int = 0
        private var flowSeed: Int = 0

        /**
         * The order matters: initStreamKeys reads flowSeed, so the counters must be reset first.
         * With flowSeed at 1, initStreamKeys leaves flowCounter at 94, so the step below is 99 and
         * flowSeed becomes 99.
         */
        init {
            initByteTable()
            decodeCounter = 0
            decodeSeed = 1
            flowCounter = 0
            flowSeed = 1
            initCharTable()
            initXorKey()
            initStreamKeys()
            val step = flowCounter + 5
            flowSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        // Replaces two markers in content, then puts the result between a prefix and a suffix
        // in place of a marker in template.
        @JvmStatic
        fun fillTemplate(template: String, content: String): String {
            val first = 53
            val zero = 0
            val firstMarkerOut = arrayOfNulls<Any>(1)
            // Each piece of text is built in two stages: decodeChars produces an intermediate
            // string from the table, and decodeString then transforms that string with a key;
            // View.combineMeasuredStates(0, 0) is 0, so this key is 24371.
            decodeChars(first, zero, zero or 0x32, firstMarkerOut)
            val firstMarkerKey = View.combineMeasuredStates(0, 0) + 24371
            val firstMarkerText = arrayOfNulls<Any>(1)
            decodeString(firstMarkerOut[0] as String, firstMarkerKey, firstMarkerText)
            val firstMarker = (firstMarkerText[0] as String).intern()

            val second = 42
            val one = 1
            val firstReplacementOut = arrayOfNulls<Any>(1)
            decodeChars(second, one, one - 1, firstReplacementOut)
            // convertQuartSecToDecDegrees(0) is 0.0, which compares equal to 0.0, so the key is
            // 24083.
            val firstReplacementKey = 24083 - CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0)
            val firstReplacementText = arrayOfNulls<Any>(1)
            decodeString(firstReplacementOut[0] as String, firstReplacementKey, firstReplacementText)
            // String.replace substitutes every occurrence, and the second replacement runs on this
            // result, so it also sees any text inserted here.
            val escaped = content.replace(firstMarker, (firstReplacementText[0] as String).intern())

            val shortSeed = zero or 0x55
            val secondMarkerOut = arrayOfNulls<Any>(1)
            decodeChars(second, zero, shortSeed, secondMarkerOut)
            // PointF.length(0, 0) is 0.0, so the key is 13291.
            val secondMarkerKey = 13291 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
            val secondMarkerText = arrayOfNulls<Any>(1)
            decodeString(secondMarkerOut[0] as String, secondMarkerKey, secondMarkerText)
            val secondMarker = (secondMarkerText[0] as String).intern()

            // 53 and 3 is 1, so this replacement is built as 2 characters with seed 0.
            val masked = first and 3
            val secondReplacementOut = arrayOfNulls<Any>(1)
            decodeChars(first, masked, masked - 1, secondReplacementOut)
            // AudioTrack.getMaxVolume() is at least 1.0, so the comparison gives 1 and the key is
            // 2633.
            val secondReplacementKey = 2634 - AudioTrack.getMaxVolume().compareTo(0.0f)
            val secondReplacementText = arrayOfNulls<Any>(1)
            decodeString(secondReplacementOut[0] as String, secondReplacementKey, secondReplacementText)
            val fullyEscaped = escaped.replace(secondMarker, (secondReplacementText[0] as String).intern())

            val placeholderSeed = 25
            val placeholderOut = arrayOfNulls<Any>(1)
            decodeChars(57, 11, placeholderSeed, placeholderOut)
            // lastIndexOf on an empty string returns -1, so the key is 51193.
            val placeholderKey = TextUtils.lastIndexOf("", '0', 0) + 51194
            val placeholderText = arrayOfNulls<Any>(1)
            decodeString(placeholderOut[0] as String, placeholderKey, placeholderText)
            val placeholder = (placeholderText[0] as String).intern()

            // 28 is only an initial capacity, and the builder grows as the escaped content is
            // appended.
            val builder = StringBuilder(28)
            val prefixOffset = 43
            val prefixOut = arrayOfNulls<Any>(1)
            // 43 ushr 2 is 10, so the prefix is built as 11 characters.
            decodeChars(prefixOffset, prefixOffset ushr 2, placeholderSeed, prefixOut)
            val prefixKey = TextUtils.getTrimmedLength("") + 55313
            val prefixText = arrayOfNulls<Any>(1)
            decodeString(prefixOut[0] as String, prefixKey, prefixText)
            val filled = builder.append((prefixText[0] as String).intern()).append(fullyEscaped)

            val suffixOut = arrayOfNulls<Any>(1)
            // These decodeChars arguments match the second marker's, and axisFromString returns -1
            // for an unknown name, so the key is 13291 as well; the suffix therefore comes out as
            // the same text as the second marker.
            decodeChars(second, zero, shortSeed, suffixOut)
            val suffixKey = 13290 - MotionEvent.axisFromString("")
            val suffixText = arrayOfNulls<Any>(1)
            decodeString(suffixOut[0] as String, suffixKey, suffixText)
            // Every placeholder occurrence in the template receives the whole prefix, content and
            // suffix string.
            val result = template.replace(placeholder, filled.append((suffixText[0] as String).intern()).toString())

            val step = flowSeed + 89
            flowCounter = step % 128
            return result
        }

        /**
         * Writes the result into out[0]; a null encoded string leaves chars null, so the !! below
         * throws NullPointerException.
         */
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            val chars: CharArray? = if (encoded != null) {
                val step = decodeSeed + 99
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    encoded.toCharArray()
                    throw ArithmeticException("/ by zero")
                }
                encoded.toCharArray()
            } else {
                null
            }
            // DecodeState carries the key and the current index, and it is passed to both
            // reflected methods, which read and update it.
            val state = DecodeState()
            state.key = key
            val length = chars!!.size
            val values = LongArray(length)
            state.index = 0
            var step = decodeCounter + 47
            decodeSeed = step % 128

            // First pass: every character goes through the reflective transform, then the index advances.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[state.index]
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // Each reflected Method is resolved once per integer id and then reused from
                    // LayoutInfo.methodCache; Color.rgb(0, 0, 0) is -16777216, so loadClass here
                    // receives 2714, char 0 and 41.
                    var method = LayoutInfo.methodCache.get(-1248953903)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            View.combineMeasuredStates(0, 0) + 2714,
                            Color.blue(0).toChar(),
                            Color.rgb(0, 0, 0) + 16777257
                        ) as Class<*>
                        val zero: Byte = 0
                        val one = (zero + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), one, (one - 1).toByte(), nameOut)
                        method = cls.getMethod(
                            nameOut[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.methodCache.put(-1248953903, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // After the XOR, only the low 16 bits of each value survive, because the second
                // pass turns the value into a Char through toInt().
                values[index] = value xor (keyB xor 0xac5d80a40efe60b4uL.toLong())
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Id 897521225 is shared with both branches of the second pass, so the first
                    // lookup to resolve it fills the cache for all three.
                    var method = LayoutInfo.methodCache.get(897521225)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val uptimeMillis = SystemClock.uptimeMillis()
                        // A positive timeout and uptime make the arguments 2413, char 0 and 30,
                        // the same values that the two later lookup sites compute.
                        val cls = LayoutInfo.loadClass(
                            2414 - globalActionKeyTimeout.compareTo(0L),
                            (uptimeMillis.compareTo(0L) - 1).toChar(),
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(zero.toShort(), zero, zero, nameOut)
                        method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // Second pass: the transformed values become the decoded characters.
            val decoded = CharArray(length)
            // The index is reset so that the same reflected advance call walks the array a second
            // time.
            state.index = 0
            step = decodeSeed + 21
            decodeCounter = step % 128
            while (state.index < chars.size) {
                step = decodeSeed + 53
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = LayoutInfo.loadClass(
                                2413 - packedPositionForGroup.compareTo(0L),
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                View.resolveSizeAndState(0, 0, 0) + 30
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw ArithmeticException("/ by zero")
                } else {
                    // Each output character is the low 16 bits of the masked value at the same
                    // index, so the decoded string has the same length as the input.
                    decoded[state.index] = values[state.index].toInt().toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val cls = LayoutInfo.loadClass(
                                2412 - TextUtils.lastIndexOf("", '0', 0),
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                ExpandableListView.getPackedPositionChild(0L) + 31
                            ) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toShort(), zero, zero, nameOut)
                            method = cls.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                step = decodeCounter + 111
                decodeSeed = step % 128
            }
            out[0] = String(decoded)
        }

        /**
         * Builds lastIndex + 1 characters: the first is 19948 - seed, and each following one adds
         * the next table entry plus 5898 to the running Int, which is truncated to a Char when
         * stored. Reading starts at table index offset + 4.
         */
        private fun decodeChars(offset: Int, lastIndex: Int, seed: Int, out: Array<Any?>) {
            val table = charTable
            var tableIndex = offset + 4
            var value = 19948 - seed
            val chars = CharArray(lastIndex + 1)
            var charIndex = -1
            if (table == null) {
                value = lastIndex + value + 5898
                tableIndex++
            }
            while (true) {
                charIndex++
                chars[charIndex] = value.toChar()
                if (charIndex == lastIndex) {
                    out[0] = String(chars)
                    return
                }
                value = value + table!![tableIndex] + 5898
                tableIndex++
            }
        }

        private fun initCharTable() {
            charTable = ShortArray(0)
            charTableBase = 184
        }

        private fun initXorKey() {
            keyB = -866676437380354812L
        }

        /**
         * Sets keyA and keyC for wrapStream. Starting from flowSeed 1, the steps are 36 and then
         * 94, which leaves flowCounter at 94.
         */
        private fun initStreamKeys() {
            val seed = flowSeed
            var step = seed + 35
            flowCounter = step % 128
            keyC = -521685471
            keyA = -806326929
            step = seed + 93
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Builds length * 3 + 1 bytes, so a length of 0 gives a one-character name. The first byte
         * is 110 - 2 * first, and each later byte subtracts the next table entry, starting at
         * index offset * 2 + 4.
         */
        private fun decodeName(length: Short, first: Byte, offset: Byte, out: Array<Any?>) {
            var tableIndex = offset * 2 + 4
            var value = 110 - first * 2
            val lastIndex = length * 3
            val table = byteTable
            val bytes = ByteArray(lastIndex + 1)
            var byteIndex = -1
            if (table == null) {
                value = -value + lastIndex
                tableIndex++
                byteIndex = -1
            }
            while (true) {
                byteIndex++
                bytes[byteIndex] = value.toByte()
                if (byteIndex == lastIndex) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                value = -table!![tableIndex] + value
                tableIndex++
            }
        }

        private fun initByteTable() {
            byteTable = ByteArray(0)
            byteTableBase = 15
        }
    }
}
