/*
 * DeepLinkData holds three strings and gives them value semantics: equals and hashCode both use
 * flowId, interviewId and module. toString hands the object to describe in the companion, which
 * appends each field after text produced by decode. decode turns pairs of ints into four chars per
 * block through sixteen rounds of xor and mixing, using an expanded copy of keyTable. Several
 * steps call static helpers found by reflection and cached in LayoutInfo.methodCache, and
 * unscramble builds the names of those helpers from encodedStrings. The companion init runs
 * initStrings and then sets keyTable, so both are set before decode first reads them.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

class DeepLinkData(
    val flowId: String,
    val interviewId: String,
    val module: String,)
{
    /**
     * Two instances are equal only when all three strings match; the identity check returns early
     * when an object is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeepLinkData) return false
        if (flowId != other.flowId) return false
        if (interviewId != other.interviewId) return false
        if (module != other.module) return false

        return true
    }

    /**
     * Folds the same three fields as equals with multiplier 31, so equal objects hash alike;
     * overflow wraps silently, and if every field hash were 1 the result would be (1 * 31 + 1) *
     * 31 + 1 = 993.
     */
    override fun hashCode(): Int =
        (flowId.hashCode() * 31 + interviewId.hashCode()) * 31 + module.hashCode()

    /**
     * describe reads only args[0], so the two int tags and the identity hash passed here do not
     * affect the text.
     */
    override fun toString(): String =
        describe(arrayOf<Any?>(this), 741641044, -741641044, System.identityHashCode(this)) as String

    companion object {
        /**
         * Read by unscramble as the source of the deltas it adds to each name byte.
         */
        private var encodedStrings: ByteArray? = null

        private var seed: Int = 0

        // Key table for the string decoder.
        private var keyTable: IntArray? = null

        /**
         * initStrings must run first because the decoder depends on encodedStrings and keyTable
         * together.
         */
        init {
            initStrings()
            keyTable = intArrayOf()
        }

        @JvmStatic
        internal fun initStrings() {
            encodedStrings = byteArrayOf()
            seed = 13
        }

        // Builds the text of toString() from the three fields and the decoded labels.
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun describe(args: Array<Any?>, tag: Int, negatedTag: Int, identityHash: Int): Any {
            // Throws ClassCastException if args[0] is not a DeepLinkData.
            val data = args[0] as DeepLinkData
            val flowId = data.flowId
            val interviewId = data.interviewId
            val module = data.module
            // 92 is only the starting capacity, and the builder grows if the text is longer.
            val builder = StringBuilder(92)

            val flowIdPrefix = arrayOfNulls<Any>(1)
            // decode writes its String into slot 0 of the one-slot array, and intern then returns
            // the shared instance of that text.
            decode(intArrayOf(), 19 - Process.getGidForName(""), flowIdPrefix)
            builder.append((flowIdPrefix[0] as String).intern()).append(flowId)

            val interviewIdPrefix = arrayOfNulls<Any>(1)
            decode(intArrayOf(), View.MeasureSpec.getMode(0) + 14, interviewIdPrefix)
            builder.append((interviewIdPrefix[0] as String).intern()).append(interviewId)

            val scrollFriction = ViewConfiguration.getScrollFriction()
            val modulePrefix = arrayOfNulls<Any>(1)
            decode(
                intArrayOf(),
                10 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                modulePrefix
            )
            builder.append((modulePrefix[0] as String).intern()).append(module)

            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val suffix = arrayOfNulls<Any>(1)
            // Two ints form one block, so this call decodes exactly four chars; a positive zoom
            // timeout passes length 1.
            decode(
                intArrayOf(-2035769729, 1765309117),
                if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1,
                suffix
            )
            return builder.append((suffix[0] as String).intern()).toString()
        }

        // Builds a method name from encodedStrings and stores it in out[0].
        private fun unscramble(stringIndex: Short, length: Short, key: Byte, out: Array<Any?>) {
            // Each name byte is a running sum that starts at 68 - key and then adds
            // encodedStrings[pos] for each later byte.
            var value = 68 - key
            var pos = 3 - stringIndex * 3
            val scaledLength = length * 3
            val source = encodedStrings
            // The array holds 1 - length * 3 bytes, so every call in this class, which passes
            // length 0, yields one byte.
            val result = ByteArray(1 - scaledLength)
            val last = 0 - scaledLength
            var index = 0
            // Only when encodedStrings is null does the start value become pos + last.
            if (source == null) {
                value = pos + last
            }
            while (true) {
                pos++
                result[index] = value.toByte()
                val nextIndex = index + 1
                // With length 0, last is 0, so the first pass writes byte 0 and returns without
                // reading encodedStrings.
                if (index == last) {
                    // Each byte becomes one char, as with the String(byte[], 0) constructor.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![pos]
                index = nextIndex
                value += delta
            }
        }

        // Decrypts an encrypted string of the given length and stores it in o[0].
        private fun decode(encoded: IntArray, len: Int, o: Array<Any?>) {
            val value = PreviewView()
            val chars = CharArray(4)
            // Each block of two ints yields four chars, so the buffer holds twice as many chars as
            // there are ints.
            val result = CharArray(encoded.size * 2)

            // Every keyTable entry is passed through a static int helper, and the mapped values
            // replace the table used for the size.
            var table = keyTable
            if (table != null) {
                val mapped = IntArray(table.size)
                for (i in table.indices) {
                    mapped[i] = try {
                        val callArgs = arrayOf<Any?>(table[i])
                        // The Method is found once by owner class and one-char name, then cached
                        // under this key so later entries skip the reflective lookup.
                        var method = LayoutInfo.methodCache[1568636047]
                        if (method == null) {
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = LayoutInfo.resolveClass(
                                2014 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                ((if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
                                        + 64370).toChar(),
                                Color.blue(0) + 30
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            unscramble(0, 0, 3, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException, so
                        // rethrowing its cause surfaces the original error.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // Throws if keyTable is null; its size fixes how many entries are copied into
            // expanded.
            val length = table!!.size
            val expanded = IntArray(length)
            var source = keyTable
            if (source != null) {
                val mapped = IntArray(source.size)
                for (i in source.indices) {
                    mapped[i] = try {
                        val callArgs = arrayOf<Any?>(source[i])
                        // It uses the same cache key as the first pass, so the Method stored there
                        // is reused here.
                        var method = LayoutInfo.methodCache[1568636047]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = LayoutInfo.resolveClass(
                                2014 - TextUtils.indexOf("", ""),
                                (64370 - (Process.myPid() shr 22)).toChar(),
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        + 29
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            unscramble(0, 0, 3, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = mapped
            }
            // Throws if the mapped source holds fewer than length entries.
            System.arraycopy(source, 0, expanded, 0, length)

            // value carries the block index and the two halves, and the reflective helpers receive
            // it as arguments.
            value.index = 0
            while (value.index < encoded.size) {
                // Splitting each int into 16-bit chars and joining them again rebuilds the same 32
                // bits; for example, 0x00010002 gives chars 1 and 2 and then (1 shl 16) + 2 =
                // 65538.
                chars[0] = (encoded[value.index] shr 16).toChar()
                chars[1] = encoded[value.index].toChar()
                chars[2] = (encoded[value.index + 1] shr 16).toChar()
                chars[3] = encoded[value.index + 1].toChar()
                value.v0 = (chars[0].code shl 16) + chars[1].code
                value.v1 = (chars[2].code shl 16) + chars[3].code

                PreviewView.expandKey(expanded)

                // Each round xors v0 with its round key, mixes it, gets next from the helper, then
                // shifts the halves so v0 takes the old v1 and v1 takes next.
                for (round in 0 until 16) {
                    value.v0 = value.v0 xor expanded[round]
                    val mix = PreviewView.mix(value.v0)
                    val next = try {
                        val callArgs = arrayOfNulls<Any>(4)
                        callArgs[3] = value
                        callArgs[2] = value
                        callArgs[1] = mix
                        callArgs[0] = value
                        // The four-argument helper receives value in three slots and the mix
                        // result in the int slot.
                        var method = LayoutInfo.methodCache[-1677818534]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val owner = LayoutInfo.resolveClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 2443,
                                (50980
                                        - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1))
                                    .toChar(),
                                Drawable.resolveOpacity(0, 0) + 30
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            unscramble(0, 0, 2, nameOut)
                            method = owner.getMethod(
                                nameOut[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, *callArgs) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    value.v0 = value.v1
                    value.v1 = next
                }

                // The extra swap undoes the last round's exchange of the halves.
                val temp = value.v0
                value.v0 = value.v1
                value.v1 = temp

                // Reading entries 16 and 17 requires expanded to hold at least 18 ints.
                value.v1 = value.v1 xor expanded[16]
                value.v0 = value.v0 xor expanded[17]

                // ushr splits each half back into two unsigned 16-bit chars.
                chars[0] = (value.v0 ushr 16).toChar()
                chars[1] = value.v0.toChar()
                chars[2] = (value.v1 ushr 16).toChar()
                chars[3] = value.v1.toChar()

                PreviewView.expandKey(expanded)

                // The block starting at int index i fills chars 2i to 2i + 3, so a block at index
                // 2 fills chars 4 to 7.
                result[value.index * 2] = chars[0]
                result[value.index * 2 + 1] = chars[1]
                result[value.index * 2 + 2] = chars[2]
                result[value.index * 2 + 3] = chars[3]

                // Moves on to the next block.
                try {
                    val callArgs = arrayOfNulls<Any>(2)
                    callArgs[1] = value
                    callArgs[0] = value
                    // decode never writes value.index after setting it to 0, so only the helpers,
                    // which receive value, can advance it and end the loop.
                    var method = LayoutInfo.methodCache[-1781649402]
                    if (method == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val owner = LayoutInfo.resolveClass(
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2382,
                            Color.green(0).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 30
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        unscramble(0, 0, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // len must lie between 0 and the buffer size, or the String constructor throws.
            o[0] = String(result, 0, len)
        }
    }
}
