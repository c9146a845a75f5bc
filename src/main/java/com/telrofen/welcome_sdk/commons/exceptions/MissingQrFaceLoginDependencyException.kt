/*
 * Builds this exception's message from encoded data held in the companion object, then hands it to
 * RuntimeException. The companion's init fills the name key and cipher tables, and buildMessage
 * relies on that because referencing the companion from the constructor runs that init first.
 * decode maps every alphabet character through a reflectively resolved method and computes a key
 * offset the same way. It then rebuilds the text by reading one input source backwards and
 * indexing the mapped table. Resolved Method objects are kept in LayoutInfo.methodCache under
 * fixed integer keys, so each lookup runs only once per key.
 */
package com.telrofen.welcome_sdk.commons.exceptions

import android.graphics.ImageFormat
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * The message is computed by buildMessage while the superclass constructor runs, so each new
 * instance decodes the text again.
 */
class MissingQrFaceLoginDependencyException : RuntimeException(buildMessage()) {
    companion object {
        /**
         * nameKey supplies the byte deltas that decodeName adds up; nameKeySeed is only set here
         * and in initNameKey.
         */
        private var nameKey: ByteArray? = null
        private var nameKeySeed: Int = 0
        /**
         * Holds the encoded character table; decode replaces its local copy with a mapped version
         * before indexing it.
         */
        private var alphabet: CharArray? = null
        private var useCharInput: Boolean = false
        /**
         * Passed through a reflective method to produce the amount subtracted from every decoded
         * character.
         */
        private var keyOffsetSeed: Int = 0
        private var useByteInput: Boolean = false
        private var opaqueCounter: Int = 0
        private var opaqueCounterMirror: Int = 0
        private var initCounter: Int = 0
        private var initCounterMirror: Int = 0

        /**
         * initNameKey must run before anything calls decodeName, and initCipherTables must run
         * before decode, so both run here ahead of the first buildMessage call.
         */
        init {
            initNameKey()
            opaqueCounter = 0
            opaqueCounterMirror = 1
            initCounter = 0
            initCounterMirror = 1
            initCipherTables()
            // With initCounter at 0, start is 125, which is odd, so the branch below is not taken
            // and initCounterMirror becomes 125.
            val start = initCounter + 125
            initCounterMirror = start % 128
            if (start % 2 == 0) {
                (null as Any?)!!.hashCode()
                throw NullPointerException()
            }
        }

        private fun buildMessage(): String {
            // The shifted pid is added to 127 to form the index offset that decode applies to each
            // source value.
            val offset = (Process.myPid() shr 22) + 127
            val out = arrayOfNulls<Any>(1)
            // The codes and charInput sources are passed as null, so this call can only work
            // through the byte branch, which initCipherTables enables.
            decode(null, null, "", offset, out)
            // Interning returns the pooled String instance for text equal to the decoded message.
            return (out[0] as String).intern()
        }

        // Rebuilds an obfuscated string from the alphabet, reading indices from the byte, char or int source.
        private fun decode(codes: IntArray?, charInput: String?, byteInput: String?, offset: Int, out: Array<Any?>) {
            var bytes: ByteArray? = null
            val step = opaqueCounter + 103
            var mirror = step % 128
            opaqueCounterMirror = mirror
            // The byte source is converted with ISO-8859-1, so each char below 256 turns into
            // exactly one byte.
            if (byteInput != null) {
                mirror += 13
                opaqueCounter = mirror % 128
                bytes = byteInput.toByteArray(Charsets.ISO_8859_1)
            }
            val chars = charInput?.toCharArray()
            val state = DecodeState()
            var table = alphabet
            // Each table entry is replaced by the result of a static method taking an int, invoked
            // with the char code and cast back to Char.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    opaqueCounter = (opaqueCounterMirror + 105) % 128
                    val c = table[position]
                    val charValue = try {
                        // A cache miss resolves the class through LayoutInfo.resolveClass and
                        // fetches the method by a name built with decodeName, then stores it so
                        // later characters skip the lookup.
                        var method = LayoutInfo.methodCache[43987217]
                        if (method == null) {
                            val classId = TextUtils.getOffsetBefore("", 0) + 2755
                            val classKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = LayoutInfo.resolveClass(classId, classKey,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 29) as Class<*>
                            val seed: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed, seed.toInt(), seed + 1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache[43987217] = method
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps anything the target throws in a wrapper exception;
                        // rethrowing the cause brings the original exception to the caller.
                        throw e.cause ?: e
                    }
                    mapped[position] = charValue
                }
                opaqueCounterMirror = (opaqueCounter + 59) % 128
                table = mapped
            }
            // The key offset is computed once per decode call and the same value is subtracted
            // from every output character.
            val keySource = keyOffsetSeed
            val keyOffset = try {
                var method = LayoutInfo.methodCache[-606325541]
                if (method == null) {
                    val length = PointF.length(0.0f, 0.0f)
                    val classId = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 2235
                    val classKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
                    val threadTimeMillis = SystemClock.currentThreadTimeMillis()
                    val cls = LayoutInfo.resolveClass(classId, classKey,
                        31 - (if (threadTimeMillis < -1L) -1 else if (threadTimeMillis == -1L) 0 else 1)) as Class<*>
                    val seed: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(seed, seed.toInt(), seed.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-606325541] = method
                }
                (method as Method).invoke(null, keySource) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Branches are tried in a fixed order: bytes, then chars, then the int array, and the
            // first enabled flag wins even if another source was supplied.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                opaqueCounterMirror = (opaqueCounter + 69) % 128
                while (true) {
                    if (state.index >= state.length) {
                        break
                    }
                    // Output position i reads input position length-1-i, so the text comes out
                    // reversed; for a length of 3, result[0] takes bytes[2]. The signed byte plus
                    // offset gives the table index, so a byte of -5 with offset 127 reads entry
                    // 122.
                    result[state.index] = table!![bytes[state.length - 1 - state.index] + offset] - keyOffset
                    try {
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            val classId = -1 - ImageFormat.getBitsPerPixel(0)
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            // The cached method receives the state twice; the loop only ends
                            // because this call moves state.index forward.
                            method = (LayoutInfo.resolveClass(classId,
                                ((if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) - 1).toChar(),
                                43 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        // Advances the state's index
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    opaqueCounter = (opaqueCounterMirror + 75) % 128
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                opaqueCounterMirror = (opaqueCounter + 31) % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Unlike the byte branch, the offset is subtracted from the char code rather
                    // than added.
                    result[state.index] = table!![chars[state.length - 1 - state.index].code - offset] - keyOffset
                    try {
                        // This shares cache key 47290619 with the byte branch, so whichever branch
                        // runs first resolves the method for both.
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            method = (LayoutInfo.resolveClass(
                                if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                                43 - TextUtils.getTrimmedLength("")) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        // Advances the state's index
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // The int-array path advances the index itself instead of calling a reflective method,
            // and it also reads the codes in reverse order.
            var next = 0
            state.length = codes!!.size
            val result = CharArray(state.length)
            while (true) {
                state.index = next
                if (state.index >= state.length) {
                    break
                }
                result[state.index] = table!![codes[state.length - 1 - state.index] - offset] - keyOffset
                next = state.index + 1
            }
            out[0] = String(result)
        }

        /**
         * Both input flags are set to true, so decode always takes the byte branch whenever it is
         * given a byte source.
         */
        internal fun initCipherTables() {
            keyOffsetSeed = 686868462
            useCharInput = true
            useByteInput = true
            alphabet = charArrayOf()
        }

        // Builds a reflective member name from the name key bytes.
        private fun decodeName(seed: Byte, lengthFactor: Int, startFactor: Int, out: Array<Any?>) {
            // The output holds lengthFactor*3+1 bytes; with lengthFactor 0, as at both call sites,
            // one byte is written and the loop returns before reading the key.
            val last = lengthFactor * 3
            val key = nameKey
            var value = startFactor * 2 + 117
            var keyIndex = seed * 3 + 4
            val result = ByteArray(last + 1)
            var position: Int
            // When there is no key, the start value is raised by last and reading starts one entry
            // later; the loop would still dereference the key if more than one byte were needed.
            if (key == null) {
                position = 0
                value = last + value
                keyIndex++
            } else {
                position = 0
            }
            // Each byte is the previous value plus the next key byte, and it is truncated to 8
            // bits when stored.
            while (true) {
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to the char with the same value
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                position++
                value += key!![keyIndex]
                keyIndex++
            }
        }

        /**
         * Called from the companion's init before initCipherTables, so the key is in place before
         * any reflective name is built.
         */
        internal fun initNameKey() {
            nameKey = byteArrayOf()
            nameKeySeed = 77
        }
    }
}
