/*
 * Supplies one composable lambda body, shared through a single INSTANCE. The generic two-argument
 * invoke casts its arguments and forwards them to the typed invoke. The typed invoke either skips
 * the group when Compose reports no change, or, while tracing is on, builds a label through
 * decodeString and opens and closes a trace section. decodeString and decodeName read the
 * companion's byte table and key, which the companion init sets before INSTANCE is created. Calls
 * also step counterC and counterD modulo 128.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 so that composableLambdaInstance can wrap it as a Function2.
 */
internal class FormsCountrySelectorComposableSingleton3 : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // counterD starts at 1 and stays odd. Adding 55, 103 or 123 gives an even sum, which stays
        // even modulo 128, and adding 81 to that is odd again. So step is even here, parity is 0
        // and neither throw fires. For example, counterD 1 gives 56 here and 185 mod 128 = 57 at
        // the update below.
        val step = counterD + 55
        counterC = step % 128
        val parity = step % 2
        // The casts throw ClassCastException if the caller passes anything other than a Composer
        // and a number.
        invoke(p1 as Composer, (p2 as Number).toInt())
        val unit = Unit
        if (parity != 0) {
            throw NullPointerException()
        }
        val nextStep = counterC + 81
        counterD = nextStep % 128
        if (nextStep % 2 == 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun invoke(composer: Composer, changed: Int) {
        var skipped = false
        // Under the Compose convention, change flags masked by 0xb equal to 2 mean no argument
        // changed and recomposition is not forced, so the group may be skipped if the composer is
        // skipping.
        if ((changed and 0xb) == 2) {
            val step = counterD + 123
            counterC = step % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                skipped = true
            }
        }
        // A skipped group leaves out the trace work, but the counter step at the end still runs.
        if (!skipped) {
            if (isTraceInProgress()) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                // The label length, key and shift passed to decodeString are computed from
                // platform values on each call.
                val strLen = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 150
                val key = 138 - ImageFormat.getBitsPerPixel(0)
                val shiftValue = 103 - KeyEvent.getModifierMetaStateMask().toByte()
                val traceName = arrayOfNulls<Any>(1)
                decodeString("", strLen, key, false, shiftValue, traceName)
                // The trace key equals the key that lambda3 is registered under in
                // ComposableSingletons$FormsCountrySelectorScreenKt, and the label is interned.
                traceEventStart(-483621128, changed, -1, (traceName[0] as String).intern())
            }
            // While tracing, the section closes at once and the method returns before the counter
            // step below, which still leaves counterC even for the caller's update.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
        }
        val step = counterD + 103
        counterC = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * Byte table read by decodeName, set during companion init.
         */
        private var encodedBytes: ByteArray? = null
        private var arraySize = 0
        /**
         * Passed with each shifted char to the reflective mixing helper in decodeString.
         */
        private var decodeKey = 0
        private var tempIndexA = 0
        private var tempIndexB = 0
        private var counterC = 0
        private var counterD = 0

        @JvmField
        val INSTANCE: FormsCountrySelectorComposableSingleton3

        /**
         * The table and key are set before INSTANCE is created, so any decode reached through
         * INSTANCE sees them. Setting counterD to 1 starts the odd invariant, and 1 + 51 = 52 is
         * even, so the final check passes.
         */
        init {
            initEncodedBytes()
            tempIndexA = 0
            tempIndexB = 1
            counterC = 0
            counterD = 1
            initDecodeKey()
            INSTANCE = FormsCountrySelectorComposableSingleton3()
            val step = counterD + 51
            counterC = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun initDecodeKey() {
            decodeKey = -1737121626
        }

        private fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            arraySize = 64
        }

        // Decodes the given characters into result[0]; each step and the cursor advance go through reflectively resolved helpers.
        private fun decodeString(
            str: String?,
            strLen: Int,
            key: Int,
            reverseOrder: Boolean,
            shiftValue: Int,
            result: Array<Any?>
        ) {
            var localIdx: Int
            val inputChars: CharArray?
            if (str != null) {
                val step = tempIndexA + 107
                tempIndexB = step % 128
                inputChars = str.toCharArray()
            } else {
                inputChars = null
            }
            // One CipherCursor carries the index, the current char and the rotation through all
            // three phases, and the second helper receives it as both arguments.
            val mathEngine = CipherCursor()
            var outputChars = CharArray(strLen)
            mathEngine.index = 0
            // The loop body never increments mathEngine.index itself, so the loop ends only if the
            // helper called at the end of each pass advances it.
            while (mathEngine.index < strLen) {
                mathEngine.currentChar = inputChars!![mathEngine.index]
                // Each char first gets shiftValue added to its code, e.g. code 100 with shift 3
                // gives 103, before the helper mixes it with decodeKey.
                outputChars[mathEngine.index] = (shiftValue + mathEngine.currentChar.code).toChar()
                localIdx = mathEngine.index
                val shifted = outputChars[localIdx]
                val charKey = decodeKey
                val mixedChar: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = charKey
                    args[0] = shifted.code
                    // Resolved methods are cached in LayoutInfo.methodCache under a fixed int key,
                    // so class loading and name building run only on the first miss.
                    var cached: Any? = LayoutInfo.methodCache.get(890498666)
                    if (cached == null) {
                        val mixerClass = LayoutInfo.loadClass(
                            1087 - (ViewConfiguration.getScrollBarSize() shr 8),
                            (35687 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 81
                        ) as Class<*>
                        // decodeName builds the method name from the shared byte table.
                        val nameSeed: Byte = 0
                        val nameSeedCopy: Byte = nameSeed
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(nameSeed.toShort(), nameSeedCopy.toShort(), nameSeedCopy.toShort(), nameHolder)
                        cached = mixerClass.getMethod(
                            nameHolder[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(890498666, cached)
                    }
                    (cached as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException, so
                    // rethrowing the cause passes the original exception up, or the wrapper itself
                    // when there is no cause.
                    throw e.cause ?: e
                }
                outputChars[localIdx] = mixedChar
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = mathEngine
                    args[0] = mathEngine
                    // This cache key is the same one the reverse loop uses, so whichever branch
                    // resolves it first supplies the method for both.
                    var cached: Any? = LayoutInfo.methodCache.get(405364170)
                    if (cached == null) {
                        val offsetBefore = TextUtils.getOffsetBefore("", 0)
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val maxVolume = AudioTrack.getMaxVolume()
                        cached = (LayoutInfo.loadClass(
                            offsetBefore,
                            (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar(),
                            44 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, cached)
                    }
                    (cached as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by key: chars from position key onward move to the front and the first
            // key chars move to the end, e.g. "abcde" with key 2 becomes "cdeab". A key above
            // strLen gives a negative length, and arraycopy throws IndexOutOfBoundsException.
            if (key > 0) {
                mathEngine.rotation = key
                val shuffleBuffer = CharArray(strLen)
                // Copying first lets both moves read the unrotated chars instead of chars already
                // overwritten.
                System.arraycopy(outputChars, 0, shuffleBuffer, 0, strLen)
                System.arraycopy(
                    shuffleBuffer,
                    0,
                    outputChars,
                    strLen - mathEngine.rotation,
                    mathEngine.rotation
                )
                System.arraycopy(
                    shuffleBuffer,
                    mathEngine.rotation,
                    outputChars,
                    0,
                    strLen - mathEngine.rotation
                )
                val step = tempIndexA + 71
                tempIndexB = step % 128
            }
            // Reverses into a fresh buffer, e.g. "cdeab" becomes "baedc", and the index again
            // advances only through the cached helper.
            if (reverseOrder) {
                val step = tempIndexB + 97
                tempIndexA = step % 128
                val reverseBuffer = CharArray(strLen)
                mathEngine.index = 0
                while (mathEngine.index < strLen) {
                    val innerStep = tempIndexB + 23
                    tempIndexA = innerStep % 128
                    reverseBuffer[mathEngine.index] = outputChars[strLen - mathEngine.index - 1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = mathEngine
                        args[0] = mathEngine
                        var cached: Any? = LayoutInfo.methodCache.get(405364170)
                        if (cached == null) {
                            cached = (LayoutInfo.loadClass(
                                Color.alpha(0),
                                KeyEvent.keyCodeFromString("").toChar(),
                                (ViewConfiguration.getTouchSlop() shr 8) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, cached)
                        }
                        (cached as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                outputChars = reverseBuffer
            }
            // The result always holds exactly strLen chars, whatever the length of str.
            result[0] = String(outputChars)
        }

        // Builds a name from the byte table into result[0].
        private fun decodeName(
            mathType: Short,
            decryptionKey: Short,
            checksum: Short,
            result: Array<Any?>
        ) {
            val data = encodedBytes
            // The start value, output length and table index come from the three arguments. The
            // length is 1 - 2 * decryptionKey, so decryptionKey -1 gives 3 bytes and 0 gives 1.
            var value = checksum * 4 + 67
            val result_len = 1 - decryptionKey * 2
            var index = 4 - mathType * 3
            val buffer = ByteArray(result_len)
            var byteCounter = 0
            // Without a table, the start value becomes length minus value and reading starts one
            // entry later.
            if (data == null) {
                value = -value + result_len
                index++
            }
            // Each pass stores the low byte of value, then subtracts the next table byte, so each
            // output byte is the previous one minus a table entry. With length 1, only the start
            // value is written and the table is never read.
            while (true) {
                val nextCounter = byteCounter + 1
                buffer[byteCounter] = value.toByte()
                if (nextCounter == result_len) {
                    // each byte becomes one char with a zero high byte
                    result[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                value = -data!![index] + value
                index++
                byteCounter = nextCounter
            }
        }
    }
}
