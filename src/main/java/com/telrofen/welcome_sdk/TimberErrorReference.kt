/*
 * Wraps a receiver, cast to Timber.Forest, as a one-argument function that logs a Throwable at
 * error level through Timber.Forest.e. The function reference's name and signature strings are
 * built during construction by decodeString. decodeString runs each character through static
 * methods found by reflection, caches those Method objects in LayoutInfo.methodCache under integer
 * keys, and gets their names from decodeBytesInto. The companion holds counters that invoke,
 * logError and decodeString update on each call, each kept modulo 128. The companion's init block
 * must run initTables before the other fields are set.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import timber.log.Timber

/**
 * Arity 1 and Timber.Forest as owner; the two run blocks are evaluated before the superclass
 * constructor, so every construction decodes both strings.
 */
internal class TimberErrorReference(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        Timber.Forest::class.java,
        run {
            /**
             * For a key repeat timeout below 65536 the shift yields 0, so the key is 29473.
             */
            val key = 29473 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", key, decoded)
            (decoded[0] as String).intern()
        },
        run {
            // lastIndexOf finds no '0' in an empty string and returns -1, giving a key of 61379.
            val key = TextUtils.lastIndexOf("", '0', 0) + 61380
            val decoded = arrayOfNulls<Any>(1)
            decodeString("", key, decoded)
            (decoded[0] as String).intern()
        },
        0
    ),
    Function1<Any?, Any?> {

    // The receiver must be a Timber.Forest or the cast throws ClassCastException; the counter read
    // from logStep is stored into invokeStep, so the two methods advance each other's state.
    private fun logError(e: Throwable?) {
        val step = logStep + 101
        invokeStep = step % 128
        val parity = step % 2
        (receiver as Timber.Forest).e(e)
        if (parity != 0) {
            val trap = 39 / 0
        }
    }

    // A non-null argument that is not a Throwable fails the cast before anything is logged;
    // logStep is rewritten both before and after logging.
    override fun invoke(p1: Any?): Any? {
        val step = invokeStep + 63
        logStep = step % 128
        this.logError(p1 as Throwable?)
        val unit = Unit
        val next = invokeStep + 85
        logStep = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    companion object {
        /**
         * Byte table read by decodeBytesInto; null until initTables assigns it.
         */
        private var encodedBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeStep = 0
        private var decodeParity = 0
        /**
         * invokeStep and logStep only ever receive a value modulo 128, so they stay within 0..127.
         */
        private var invokeStep = 0
        private var logStep = 0
        private var decodeKey = 0L

        init {
            // initTables overwrites this 0 with 227, so nameSeed ends as 227.
            nameSeed = 0
            initTables()
            decodeStep = 0
            decodeParity = 1
            invokeStep = 0
            logStep = 1
            // Used as a mask on every decoded character value in both branches of decodeString.
            decodeKey = 1558955789856011108L
        }

        // Decodes each char through reflectively loaded helpers, then writes the result into out[0].
        private fun decodeString(s: String?, key: Int, out: Array<Any?>) {
            val step = decodeParity + 55
            decodeStep = step % 128
            val source: Any?
            if (step % 2 != 0) {
                val trap = 65 / 0
                source = if (s == null) s else s.toCharArray()
            } else {
                source = if (s == null) s else s.toCharArray()
            }
            // A null s reaches this cast and throws, so callers must pass a non-null string.
            val chars = source as CharArray
            // The state object carries key and index and is handed to the reflective helpers; this
            // method never increments state.index, so both loops end only when the helper called
            // after each character advances it.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.index = 0
            // The run block yields a Throwable only on failure; the success path writes out[0] and
            // returns from decodeString, so the code after the block only handles errors.
            val error: Throwable = run {
                while (state.index < chars.size) {
                    val next = decodeStep + 57
                    decodeParity = next % 128
                    // The counter's parity picks the branch; both call the same cached helpers but
                    // merge the result with decodeKey differently, OR here and XOR in the other
                    // branch.
                    if (next % 2 == 0) {
                        val index = state.index
                        val c = chars[state.index]
                        val value = try {
                            // On a cache miss the class comes from LayoutInfo.getClass and the
                            // method name from decodeBytesInto, then the Method is cached so later
                            // characters skip this lookup. Color.rgb(0,0,0) is -16777216, so the
                            // second argument is char 0; a pid below 4194304 makes the third
                            // argument 41.
                            var method: Any? = LayoutInfo.methodCache.get(-1248953903)
                            if (method == null) {
                                val cls = LayoutInfo.getClass(
                                    TextUtils.indexOf("", "", 0, 0) + 2714,
                                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                                    41 - (Process.myPid() shr 22)
                                ) as Class<*>
                                val seed = 0.toByte()
                                val lengthSeed = seed
                                val name = arrayOfNulls<Any>(1)
                                // lengthSeed 0 gives length 0*3+1 = 1, so decodeBytesInto writes
                                // one byte and returns before reading encodedBytes.
                                decodeBytesInto(seed.toShort(), lengthSeed, lengthSeed.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-1248953903, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            return@run e
                        }
                        decoded[index] = value or (decodeKey / -6026519284237311820L)
                        try {
                            var method: Any? = LayoutInfo.methodCache.get(897521225)
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val cls = LayoutInfo.getClass(
                                    elapsedRealtime.sign + 2412,
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                    TextUtils.indexOf("", '0', 0) + 31
                                ) as Class<*>
                                // With nameSeed 227, 227 and 5 is 1, so seed is 1 and lengthSeed
                                // 0, again a one-byte name.
                                val seed = (nameSeed and 5).toByte()
                                val lengthSeed = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesInto(seed.toShort(), lengthSeed, lengthSeed.toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(897521225, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            return@run e
                        }
                    } else {
                        val index = state.index
                        val c = chars[state.index]
                        val value = try {
                            var method: Any? = LayoutInfo.methodCache.get(-1248953903)
                            if (method == null) {
                                // getPackedPositionGroup(0L) is 0, giving the same class id 2714
                                // as the other branch; the volume's sign becomes the char
                                // argument.
                                val classId = ExpandableListView.getPackedPositionGroup(0L) + 2714
                                val minVolume = AudioTrack.getMinVolume()
                                val cls = LayoutInfo.getClass(
                                    classId,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                                    TextUtils.getOffsetAfter("", 0) + 41
                                ) as Class<*>
                                val seed = 0.toByte()
                                val lengthSeed = seed
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesInto(seed.toShort(), lengthSeed, lengthSeed.toShort(), name)
                                method = cls.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-1248953903, method)
                            }
                            (method as Method).invoke(null, c.code, state, state) as Long
                        } catch (e: Throwable) {
                            return@run e
                        }
                        decoded[index] = value xor (decodeKey xor 0xac5d80a40efe60b4uL.toLong())
                        try {
                            var method: Any? = LayoutInfo.methodCache.get(897521225)
                            if (method == null) {
                                // A pressed-state duration below 65536 shifts to 0, giving 2413; a
                                // positive uptime makes the char 0, and Color.blue(0) is 0, so the
                                // last argument is 30.
                                val classId = (ViewConfiguration.getPressedStateDuration() shr 16) + 2413
                                val uptimeMillis = SystemClock.uptimeMillis()
                                val cls = LayoutInfo.getClass(
                                    classId,
                                    (1 - uptimeMillis.sign).toChar(),
                                    Color.blue(0) + 30
                                ) as Class<*>
                                val seed = (nameSeed and 5).toByte()
                                val lengthSeed = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytesInto(seed.toShort(), lengthSeed, lengthSeed.toShort(), name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(897521225, method)
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            return@run e
                        }
                    }
                }
                // Second pass: each long keeps only its low 16 bits as a char through
                // toInt().toChar(), and the same helper advances state.index.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    result[state.index] = decoded[state.index].toInt().toChar()
                    try {
                        var method: Any? = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // A positive CPU time gives class id 2413; argb(0,0,0,0) is 0, so the
                            // flag is char 0.
                            val classId = 2414 - elapsedCpuTime.sign
                            val flag = Color.argb(0, 0, 0, 0).toChar()
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = LayoutInfo.getClass(
                                classId,
                                flag,
                                30 - packedPositionForGroup.sign
                            ) as Class<*>
                            val seed = (nameSeed and 5).toByte()
                            val lengthSeed = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesInto(seed.toShort(), lengthSeed, lengthSeed.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        return@run e
                    }
                }
                out[0] = String(result)
                return
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown to surface the original error.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Builds a short name from the encoded byte table and writes it into out[0].
        private fun decodeBytesInto(seed: Short, lengthSeed: Byte, offsetSeed: Short, out: Array<Any?>) {
            // The output length is lengthSeed*3+1 and the first byte is seed*2+108; each later
            // byte subtracts encodedBytes at an index that starts at 3 - offsetSeed*4 and rises by
            // one per byte.
            var index = 3 - offsetSeed * 4
            val source = encodedBytes
            val length = lengthSeed * 3 + 1
            var value = seed * 2 + 108
            val bytes = ByteArray(length)
            var position: Int
            if (source == null) {
                position = 0
                value = index + -length
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                index++
                if (position == length) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has length
                    // characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
            }
        }

        /**
         * Called from the companion init before the counters are set; nameSeed 227 makes nameSeed
         * and 5 equal 1 in decodeString.
         */
        internal fun initTables() {
            encodedBytes = byteArrayOf()
            nameSeed = 227
        }
    }
}
