/*
 * Supplies the composable body that draws a filled Close icon whose content description is built
 * at run time. The two-argument invoke unboxes the composer and change flags and forwards them to
 * the typed invoke. The typed invoke either skips the work, or draws the icon between optional
 * trace events. The label comes from decryptChars, which copies its char arrays and then, for each
 * char of its first argument, calls four static helpers. It finds these helpers by reflection
 * through LayoutInfo and keeps them in LayoutInfo.methodCache. decodeName builds the helpers'
 * method names from encryptedBytes. The companion sets its keys and byte table when it
 * initialises, so they are ready before any decryptChars call.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda<Any?>(2) declares an arity of two, which matches the (Composer, Int) call shape that the
 * composable runtime uses.
 */
internal class DynamicFormsContainerLambda : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be the Composer and p2 a Number holding the change flags; any other type fails its
     * cast with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        hintIndex = (observableIndex + 19) % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        val i = observableIndex + 15
        hintIndex = i % 128
        // With observableIndex at 33, as the companion init leaves it, i is 48, so the throw is
        // skipped and Unit is returned.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(composer: Composer, stateIndex: Int) {
        // Masking with 0xb (binary 1011) and comparing to 2 is the check the Compose compiler
        // emits for unchanged inputs. Only then, and only if the composer reports skipping, is the
        // earlier output kept and no icon emitted.
        if ((stateIndex and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            hintIndex = (observableIndex + 99) % 128
        } else {
            // Trace events open only while a system trace is recording; the matching traceEventEnd
            // after the icon uses the same check.
            if (isTraceInProgress()) {
                val i = hintIndex + 77
                observableIndex = i % 128
                // Both branches start trace key 333180823 with the same flags and differ only in
                // the char and offset passed to decryptChars for the event name.
                if (i % 2 == 0) {
                    val c = (ViewConfiguration.getKeyRepeatTimeout() % 58).toChar()
                    KeyEvent.getModifierMetaStateMask()
                    traceEventStart(
                        333180823, stateIndex, -1,
                        decryptChars("", c, 0, "\u0000\u0000\u0000\u0000", "").intern()
                    )
                } else {
                    val c = (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar()
                    val i3 = KeyEvent.getModifierMetaStateMask().toByte() + 1
                    traceEventStart(
                        333180823, stateIndex, -1,
                        decryptChars("", c, i3, "\u0000\u0000\u0000\u0000", "").intern()
                    )
                }
            }

            val close = Icons.Filled.Close
            // Thread priorities run from -20 to 19, so priority + 20 is 0 to 39 and shifting right
            // by 6 gives 0, leaving c at 43195. Once the clock is past zero, compareTo gives 1, so
            // i is 872932117.
            val c = (43195 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val i = 872932118 - elapsedRealtime.compareTo(0L)
            val str = decryptChars("", c, i, "\u0000\u0000\u0000\u0000", "").intern()
            // str becomes the icon's content description, the text that accessibility services
            // read for it.
            val icon: @Composable () -> Unit = { Icon(close, str) }
            // A composable lambda is compiled to a function of the composer and its change flags.
            @Suppress("UNCHECKED_CAST")
            val content = icon as (Composer, Int) -> Unit
            // Passing 0 as the change flags marks every input as unknown, so the lambda composes
            // fully instead of skipping.
            content(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * State shared by every instance: the inputs that decryptChars and decodeName read, plus
     * counters that each call rewrites.
     */
    companion object {
        // 0xc530b4e3c066ac65 as a signed long
        private const val KEY_MASK = -0x3acf4b1c3f99539bL
        /**
         * decodeName reads this table, and decryptChars uses its size to derive the arguments for
         * one helper name.
         */
        private var encryptedBytes: ByteArray? = null
        private var seedValue = 0
        private var longKey: Long = 0
        private var callCounterA: Int = 1
        /**
         * callCounterA and callCounterB are rewritten modulo 128 at each decryptChars step and
         * feed only each other, not the output text.
         */
        private var callCounterB: Int = 0
        /**
         * hintIndex and observableIndex are similar counters for the invoke paths; observableIndex
         * starts at 1, and the init sets it to 33.
         */
        private var hintIndex: Int = 0
        private var observableIndex: Int = 1
        private var charKey: Char = 0.toChar()
        private var overlayKey: Int = 0
        /**
         * Companion initialisers run in source order, so this object exists before the init block
         * sets the keys; building it reads none of them.
         */
        val instance = DynamicFormsContainerLambda()

        init {
            initEncrypted()
            // The keys must be set before decryptChars runs, because every output char mixes in
            // longKey, overlayKey and charKey.
            resetKeys()
            val i = hintIndex + 33
            observableIndex = i % 128
            // hintIndex is still 0, so i is 33, which is odd, and initialisation finishes without
            // the throw.
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun resetKeys() {
            longKey = -4237688359077106587L
            overlayKey = 1238285518
            charKey = '\uac65'
        }

        private fun initEncrypted() {
            encryptedBytes = byteArrayOf()
            seedValue = 246
        }

        /**
         * Returns its result through objectRef[0]. Starting from 105 - seed, it writes each
         * running value as a byte and subtracts the next encryptedBytes entry, stopping once pos
         * reaches last. With count 0, last is 0 and the loop ends after the first byte, which
         * gives a one-char name.
         */
        private fun decodeName(seed: Byte, indexSeed: Byte, count: Byte, objectRef: Array<Any?>) {
            var index = 3 - indexSeed * 2
            var value = 105 - seed
            val length = count * 4
            val bArr = encryptedBytes
            val bArr2 = ByteArray(1 - length)
            val last = 0 - length
            var pos: Int
            if (bArr == null) {
                value = -value + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                index++
                bArr2[pos] = value.toByte()
                if (pos == last) {
                    // Each byte becomes the char of the same unsigned value.
                    objectRef[0] = String(bArr2, Charsets.ISO_8859_1)
                    return
                }
                // index is advanced before each write, so the first byte read is at 4 - indexSeed
                // * 2.
                val current = bArr!![index]
                pos++
                value = -current + value
            }
        }

        /**
         * Produces one output char per char of stateIndex. text2 supplies the key chars in cs3 and
         * text1 the state chars in cs4, and both are copied so the callers' strings stay as they
         * are. text2, text1 and stateIndex must all be non-null, since each is forced with !!.
         */
        @JvmStatic
        private fun decryptChars(
            stateIndex: String?,
            xorKey: Char,
            offset: Int,
            text1: String?,
            text2: String?
        ): String {
            callCounterB = (callCounterA + 77) % 128
            val cs = text2?.toCharArray()
            val cs1 = text1?.toCharArray()
            val cs2 = if (stateIndex != null) {
                callCounterB = (callCounterA + 7) % 128
                stateIndex.toCharArray()
            } else {
                null
            }
            val kt = PermissionOpenSettingsScreenKt()
            val length = cs!!.size
            val cs3 = CharArray(length)
            val length1 = cs1!!.size
            val cs4 = CharArray(length1)
            java.lang.System.arraycopy(cs, 0, cs3, 0, length)
            java.lang.System.arraycopy(cs1, 0, cs4, 0, length1)
            // The first key char is XORed with xorKey and the third state char is shifted by
            // offset, so one input gives different output for each key and offset.
            cs3[0] = (cs3[0].code xor xorKey.code).toChar()
            cs4[2] = (cs4[2].code + offset).toChar()
            val length2 = cs2!!.size
            val cs5 = CharArray(length2)
            // kt is passed to the helpers, so its index, the current loop position, is visible to
            // them.
            kt.index = 0
            while (kt.index < length2) {
                callCounterB = (callCounterA + 13) % 128
                // Each helper is resolved once by reflection and then taken from the cache.
                val intValue = try {
                    // On a cache miss, the class is loaded through LayoutInfo.loadClass,
                    // decodeName supplies the method name, and the Method is stored under the
                    // fixed key. Later iterations and later calls then skip the lookup.
                    var method = LayoutInfo.methodCache.get(-1796422443)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            KeyEvent.normalizeMetaState(0) + 558,
                            (KeyEvent.normalizeMetaState(0) + 41360).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 57
                        ) as Class<*>
                        // Here the seed is the table size, and indexSeed and count are both that
                        // size minus 4, all cut to bytes.
                        val size = encryptedBytes!!.size.toByte()
                        val shifted = (size - 4).toByte()
                        val objectRef = arrayOfNulls<Any>(1)
                        decodeName(size, shifted, shifted, objectRef)
                        method = cls.getMethod(objectRef[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, method)
                    }
                    (method as Method).invoke(null, kt) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown to surface the original error; an exception with no
                    // cause is rethrown as it is.
                    throw e.cause ?: e
                }
                val intValue2 = try {
                    var method = LayoutInfo.methodCache.get(1273917515)
                    if (method == null) {
                        val classId = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1307
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = LayoutInfo.loadClass(
                            classId,
                            (6706 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 30
                        ) as Class<*>
                        val objectRef = arrayOfNulls<Any>(1)
                        decodeName(7, 0, 0, objectRef)
                        method = cls.getMethod(objectRef[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, method)
                    }
                    (method as Method).invoke(null, kt) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char chosen by position modulo 4, times 32718, goes to the third helper
                // along with kt and the state char at intValue.
                val i3 = cs3[kt.index % 4].code * 32718
                val c1 = cs4[intValue]
                try {
                    var method = LayoutInfo.methodCache.get(2143572733)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            3068 - ExpandableListView.getPackedPositionType(0L),
                            TextUtils.indexOf("", "", 0).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 45
                        ) as Class<*>
                        val objectRef = arrayOfNulls<Any>(1)
                        decodeName(3, 0, 0, objectRef)
                        method = cls.getMethod(
                            objectRef[0] as String, Any::class.java, Int::class.java, Int::class.java
                        )
                        LayoutInfo.methodCache.put(2143572733, method)
                    }
                    (method as Method).invoke(null, kt, i3, c1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i4 = cs3[intValue2].code * 32718
                val c3 = cs4[intValue]
                val charValue2 = try {
                    var method = LayoutInfo.methodCache.get(1369548521)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (ViewConfiguration.getTouchSlop() shr 8) + 2206,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                            28 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val objectRef = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, objectRef)
                        method = cls.getMethod(objectRef[0] as String, Int::class.java, Int::class.java)
                        LayoutInfo.methodCache.put(1369548521, method)
                    }
                    (method as Method).invoke(null, i4, c3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The fourth helper's char replaces the state slot at intValue2. kt.key, read
                // after the helpers have received kt, replaces the key slot at that same index.
                cs4[intValue2] = charValue2
                cs3[intValue2] = kt.key
                val i5 = kt.index
                val c = cs2[kt.index]
                // The output char XORs the new key char and the input char with three keys, each
                // first XORed with KEY_MASK. overlayKey is cut to 32 bits and charKey to 16, and
                // the total is then cut to a 16-bit char.
                cs5[i5] = (cs3[intValue2].code.toLong() xor c.code.toLong() xor
                        (longKey xor KEY_MASK) xor
                        (overlayKey.toLong() xor KEY_MASK).toInt().toLong() xor
                        (charKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Advancing kt.index ends the loop after length2 chars, one per char of
                // stateIndex.
                kt.index = kt.index.inc()
                callCounterA = (callCounterB + 123) % 128
            }
            return String(cs5)
        }
    }
}
