/*
 * Builds the fixed message for a video-selfie exception when the exception is constructed,
 * decoding it from tables that the companion object fills in during class initialization. The
 * companion's init block has to run initStatics and then initDecoderTables before any decoding,
 * because decodeString reads the flags, alphabet and shift seed they set, and decodeKeyString
 * reads decodeKeyBytes. decodeString resolves its helpers through LayoutInfo.resolveClass and
 * reflection, and stores each Method in LayoutInfo.methodCache under a fixed integer key, so only
 * the first call pays for the lookup. It then walks a CharDecodeSession over the encoded input
 * from the last element to the first.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharDecodeSession
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method

/**
 * buildMessage is evaluated as the superclass constructor argument on every construction, and the
 * companion init has already run at that point, so the decoder state is ready.
 */
class SelfieNotMatchedException : VideoSelfieException(buildMessage()) {
    companion object {
        /**
         * Key bytes that decodeKeyString adds into its running value after the first byte;
         * initStatics sets this to a non-null array.
         */
        private var decodeKeyBytes: ByteArray? = null
        private var decodeKeyIndex: Int = 0
        /**
         * Together with decodeFromBytes, picks the input source in decodeString: the byte path is
         * checked first, then the char path, then the int codes.
         */
        private var decodeFromChars: Boolean = false
        private var decodeFromBytes: Boolean = false
        /**
         * Substitution table that encoded values index into; when non-null, decodeString first
         * remaps each entry through a reflective helper.
         */
        private var alphabet: CharArray? = null
        /**
         * Input to the reflective helper whose result is subtracted from every decoded character.
         */
        private var charShiftSeed: Int = 0
        /**
         * seedA and seedB are updated modulo 128 as decodeString runs, so they always stay in the
         * range 0 to 127.
         */
        private var seedA: Int = 0
        private var seedB: Int = 1
        private var staticCheckResult: Int = 0
        private var staticCheckSeed: Int = 1

        /**
         * Must run after initStatics and before decodeString, since it sets the flags and the
         * alphabet that decodeString reads.
         */
        internal fun initDecoderTables() {
            charShiftSeed = 686868266
            decodeFromChars = true
            decodeFromBytes = true
            alphabet = CharArray(0)
        }

        init {
            initStatics()
            initDecoderTables()
            // With staticCheckSeed at 1, check is 80, so staticCheckResult becomes 80 and, since
            // 80 is even, the throwing branch is not taken.
            val check = staticCheckSeed + 79
            staticCheckResult = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        private fun buildMessage(): String {
            // The offset is added to each encoded byte, or subtracted from each char or code,
            // before the value indexes the alphabet.
            val offset = 126 - MotionEvent.axisFromString("")
            // intern returns the pooled String instance, so every construction shares one message
            // object.
            return decodeString(null, null, "", offset).intern()
        }

        // Decodes the message from the source selected by the decoder flags; the helpers are resolved reflectively and cached.
        @JvmStatic
        private fun decodeString(codes: IntArray?, chars: String?, bytes: String?, offset: Int): String {
            // ISO_8859_1 maps each char to exactly one byte, but Kotlin bytes are signed, so byte
            // values from 0x80 up become negative and the offset has to bring them back into the
            // table's range.
            val byteCodes = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charCodes: CharArray?
            if (chars != null) {
                val next = seedA + 21
                seedB = next % 128
                charCodes = chars.toCharArray()
            } else {
                charCodes = null
            }
            val session = CharDecodeSession()
            var table = alphabet
            // Each alphabet entry is passed through the cached helper, and the remapped copy
            // replaces the table for the current call only; the alphabet field itself is left
            // unchanged.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val charValue: Char
                    try {
                        val args = arrayOf<Any?>(table[index].code)
                        // On a cache miss the owner class is resolved and the method is looked up
                        // once, then stored, so later calls and later characters skip the
                        // resolution step.
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val classId = 2754 - ImageFormat.getBitsPerPixel(0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = LayoutInfo.resolveClass(
                                classId,
                                (1 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                30 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                            ) as Class<*>
                            val seed: Byte = 0
                            val seedCopy: Byte = seed
                            // With every seed at zero, decodeKeyString computes a length of 1 and
                            // returns after storing its first byte, without reading
                            // decodeKeyBytes.
                            method = owner.getMethod(decodeKeyString(seed, seedCopy.toShort(), seedCopy), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        charValue = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the helper throws in an
                        // InvocationTargetException, so the cause is rethrown to surface the
                        // helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }
            // The shift is computed once per call and applied to every character in the loops
            // below.
            val shiftSeed = charShiftSeed
            val shift: Int
            try {
                val args = arrayOf<Any?>(shiftSeed)
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val owner = LayoutInfo.resolveClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2235,
                        (android.os.Process.myPid() shr 22).toChar(),
                        30 - TextUtils.getTrimmedLength("")
                    ) as Class<*>
                    val seed: Byte = 0
                    val nextSeed = (seed + 1).toByte()
                    method = owner.getMethod(decodeKeyString(seed, nextSeed.toShort(), (nextSeed - 1).toByte()), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                shift = (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // After initDecoderTables sets decodeFromBytes to true, this is the branch that
            // returns, and the char and code branches below are not reached.
            if (decodeFromBytes) {
                session.length = byteCodes!!.size
                val decoded = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    // Reads the input back to front: for length 3, output index 0 takes byte 2,
                    // index 1 takes byte 1, and index 2 takes byte 0.
                    decoded[session.index] = (table!![byteCodes[session.length - 1 - session.index] + offset].code - shift).toChar()
                    try {
                        // The session index is not incremented here; the reflective helper that
                        // receives the session in both argument slots has to advance it, or the
                        // loop would not end.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                View.getDefaultSize(0, 0),
                                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                43 - Color.alpha(0)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            if (decodeFromChars) {
                session.length = charCodes!!.size
                val decoded = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    val next = seedB + 95
                    seedA = next % 128
                    // The char path applies the offset in the opposite direction from the byte
                    // path, subtracting it from each char code.
                    decoded[session.index] = (table!![charCodes[session.length - 1 - session.index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val indexOf = TextUtils.indexOf("", "")
                            val classChar = View.MeasureSpec.getSize(0).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            method = (LayoutInfo.resolveClass(
                                indexOf,
                                classChar,
                                43 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(decoded)
            }
            // In the code path the loop increments session.index itself rather than going through
            // the reflective helper.
            session.length = codes!!.size
            val decoded = CharArray(session.length)
            session.index = 0
            val next = seedA + 11
            seedB = next % 128
            while (session.index < session.length) {
                decoded[session.index] = (table!![codes[session.length - 1 - session.index] - offset].code - shift).toChar()
                session.index++
            }
            return String(decoded)
        }

        @JvmStatic
        private fun decodeKeyString(indexSeed: Byte, valueSeed: Short, lengthSeed: Byte): String {
            // The name length is 1 - 2 × lengthSeed, so a seed of 0 gives a one-byte result.
            val length = 1 - lengthSeed * 2
            var value = 119 - valueSeed * 2
            val keyBytes = decodeKeyBytes
            var index = 3 - indexSeed * 3
            val result = ByteArray(length)
            var position: Int
            // When decodeKeyBytes is null, the length is added into the starting value; otherwise
            // the starting value is used as computed.
            if (keyBytes == null) {
                value = length + value
                position = 0
            } else {
                position = 0
            }
            while (true) {
                index++
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    return String(result, Charsets.ISO_8859_1)
                }
                // Each further byte is the previous one plus the next key byte, with index
                // advanced before each read.
                value += keyBytes!![index]
                position = next
            }
        }

        @JvmStatic
        internal fun initStatics() {
            // Must run before initDecoderTables and before any call to decodeKeyString, which
            // reads decodeKeyBytes.
            decodeKeyBytes = ByteArray(0)
            decodeKeyIndex = 213
        }
    }
}
