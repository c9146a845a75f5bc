/*
 * Acts as a one-argument function on an RxJava Disposable and logs, through Timber, a decoded text
 * prefix followed by the string form of the StreamFramesModule it was built with; the Disposable
 * itself is never read. The prefix comes from decryptString, which walks the encoded text one char
 * at a time and calls four helper methods that are found by reflection on classes loaded through
 * ReflectionCache. Each Method is cached under a fixed id, so the lookup runs once per id. The
 * companion object holds counters that every call steps modulo 128, along with key fields that are
 * mixed into every output char. Its init block runs initEncodedData before any helper name is
 * built by unpackString.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.StreamFramesModule

import io.reactivex.disposables.Disposable

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import timber.log.Timber

internal class VideoStreamingManagerCreateOpenTokSession1(
    private val module: StreamFramesModule
) : Lambda<Unit>(1), Function1<Disposable, Unit> {
    override fun invoke(it: Disposable) {
        // The counters start at 0 and 1 and only ever grow by positive amounts before % 128 is
        // applied, so they stay within 0..127. With the starting values, logToggle becomes 105
        // here.
        logToggle = (logCounter + 105) % 128
        // Continuing that trace, invokeDisposable computes 105 + 59 = 164, which is even, so it
        // does not throw and sets logCounter to 36. After it returns, this method overwrites
        // logCounter with (105 + 125) % 128 = 102.
        invokeDisposable(it)
        logCounter = (logToggle + 125) % 128
    }

    private fun invokeDisposable(disposable: Disposable) {
        // The decoded prefix is interned and then concatenated with module, which uses its
        // toString.
        Timber.d(
            decryptString(
                "",
                (47113 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                2121521705 - Gravity.getAbsoluteGravity(0, 0),
                "\u0000\u0000\u0000\u0000",
                ""
            ).intern() + module
        )
        val next = logToggle + 59
        logCounter = next % 128
        // An odd sum throws a NullPointerException after the log line has already been written.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    private companion object {
        private const val XOR_MASK = -0x3acf4b1c3f99539bL

        private var encodedData: ByteArray? = null
        private var seedValue: Int = 0
        private var toggleA = 0
        private var toggleB = 1
        private var logCounter = 0
        private var logToggle = 1
        private var keyLong = -4237688359077106587L
        private var keyInt = -1067013019
        private var keyChar = '\ub815'

        init {
            initEncodedData()
        }

        // Decodes the text with the key and primer; helper methods are resolved by reflection and cached by id.
        private fun decryptString(
            encodedText: String?,
            seedChar: Char,
            seedOffset: Int,
            primer: String?,
            keyText: String?
        ): String {
            // Each non-null input is turned into a fresh char array. Along the way, the branches
            // step toggleA and toggleB modulo 128.
            val keySource = if (keyText != null) {
                toggleB = (toggleA + 7) % 128
                keyText.toCharArray()
            } else {
                null
            }
            val primerSource = if (primer != null) {
                val step = toggleB + 121
                toggleA = step % 128
                // Starting from toggleB = 7, set in the key branch, step is 7 + 121 = 128, which
                // is even. So primer takes the non-throwing path and toggleA becomes 0.
                if (step % 2 != 0) {
                    primer.toCharArray()
                    throw NullPointerException()
                }
                primer.toCharArray()
            } else {
                null
            }
            val encoded = if (encodedText != null) {
                val chars = encodedText.toCharArray()
                toggleA = (toggleB + 51) % 128
                chars
            } else {
                null
            }
            val state = CipherState()
            // The rest of the method works on copies. XORing key[0] with seedChar and shifting
            // prim[2] by seedOffset makes the same texts decode differently under different seeds.
            val key = keySource!!.copyOf()
            val prim = primerSource!!.copyOf()
            key[0] = (key[0].code xor seedChar.code).toChar()
            prim[2] = prim[2] + seedOffset
            val length = encoded!!.size
            val result = CharArray(length)
            state.index = 0
            toggleA = (toggleB + 47) % 128
            // Each pass produces one output char. state.index is the cursor, and the whole
            // CipherState object is passed to the helpers.
            while (state.index < length) {
                val first: Int
                val second: Int
                try {
                    // On a cache miss, the class is loaded, the method name is built by
                    // unpackString, and the Method is stored. Later chars and later calls then
                    // skip the lookup.
                    var method = ReflectionCache.methods.get(-1796422443)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 558,
                            (41360 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            57 - TextUtils.getCapsMode("", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, encodedData!!.size.toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-1796422443, method)
                    }
                    // first is used only as an index into prim. second is later used as an index
                    // into both key and prim, so each must fall inside those arrays.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(1273917515)
                    if (secondMethod == null) {
                        val type = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0) + 1307,
                            (6704 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            29 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 7, name)
                        secondMethod = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(1273917515, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Invoking through reflection wraps a helper's exception, so the cause is
                    // rethrown when one exists; otherwise the caught Throwable itself is rethrown.
                    throw e.cause ?: e
                }
                // The key index cycles through 0..3, so the key needs at least four chars. For
                // example, index 5 reads key[1].
                val mixed = key[state.index % 4].code * 32718
                val primChar = prim[first]
                try {
                    val args = arrayOf<Any?>(state, mixed, primChar.code)
                    var method = ReflectionCache.methods.get(2143572733)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            3067 - TextUtils.lastIndexOf("", '0', 0, 0),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            View.MeasureSpec.getSize(0) + 45
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 3, name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2143572733, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedSecond = key[second].code * 32718
                val primSecond = prim[first]
                val next = try {
                    val args = arrayOf<Any?>(mixedSecond, primSecond.code)
                    var method = ReflectionCache.methods.get(1369548521)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = ReflectionCache.loadClass(
                            2206 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 29
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        unpackString(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1369548521, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into prim and key means each later char depends on every earlier
                // one, so the chars must be decoded strictly in order.
                prim[second] = next
                key[second] = state.feedback
                val position = state.index
                val encodedChar = encoded[state.index]
                // The encoded char is XORed with the updated key[second] and with the three
                // companion key fields, each of which is first XORed with XOR_MASK. toChar at the
                // end keeps only the low 16 bits.
                val mixedLong = (key[second].code xor encodedChar.code).toLong() xor (keyLong xor XOR_MASK)
                result[position] = ((keyInt.toLong() xor XOR_MASK).toInt().toLong() xor mixedLong xor
                        (keyChar.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /**
         * Runs from the companion init, before any call to unpackString.
         */
        private fun initEncodedData() {
            encodedData = byteArrayOf()
            seedValue = 124
        }

        // Builds a name from the running sum of the encoded bytes.
        private fun unpackString(offset: Byte, count: Int, seed: Byte, out: Array<Any?>) {
            // The output holds count * 2 + 1 bytes. With count 0, the loop returns after writing
            // its first byte and never reads data.
            val last = count * 2
            // position is incremented before each read, so with offset 0 the first byte read is
            // data[4].
            var position = 3 - offset * 4
            var value = 105 - seed
            val data = encodedData
            val bytes = ByteArray(last + 1)
            var index = 0
            // When data is null, the start value is raised by last.
            if (data == null) {
                value = last + value
            }
            while (true) {
                bytes[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes the char with the same low byte.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // Each later output byte equals the previous one plus the next data byte.
                val delta = data!![position]
                index++
                value += delta
            }
        }
    }
}
