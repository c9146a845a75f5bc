/*
 * Packages an event that records a switch to manual capture, holding an ID category, an optional
 * ID type and the event's value, and turns them into a map through toMap. The map keys are not
 * literal strings: toMap asks decryptString for them, which decodes int blocks with a 16-round
 * Feistel pass whose subkey transform and round function are static methods looked up by
 * reflection and kept in LayoutInfo.methodCache. Method names for those lookups come from
 * decodeName, which reads the bytes set by initKeys. The companion counters guardCounter and
 * guardIndex are shared by every instance and stepped modulo 128 by eventValue and toMap, so their
 * parity, which picks branches and decides when NullPointerException is thrown, depends on the
 * order of earlier calls.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.Event
import java.lang.reflect.Method

/**
 * Instance fields are fixed after construction; reading members only moves the shared companion
 * counters.
 */
class SwitchCapture(
    event: Event,
    idCategory: String,
    idType: String?
) {

    /**
     * Required category, always written to the map by toMap.
     */
    private val category: String
    /**
     * Optional type; when null, toMap leaves its key out of the map instead of mapping it to null.
     */
    private val type: String?
    private val value: String

    val eventValue: String
        get() {
            val unused = 2 % 2
            // Adds 61 to guardCounter and keeps the sum modulo 128 in guardIndex; when the sum is
            // even, which happens when guardCounter is odd, the getter throws NullPointerException
            // instead of returning. From the initial guardCounter 0 the sum is 61, odd, so
            // guardIndex becomes 61 and the value is returned.
            val i1 = guardCounter + 61
            val i2 = i1 % 128
            guardIndex = i2
            if (i1 % 2 == 0) {
                throw NullPointerException()
            }
            val result = value
            // Both branches return the same value; only guardCounter moves, in the example above
            // to (61 + 123) % 128 = 56.
            val i3 = (i2 + 123) % 128
            guardCounter = i3
            if ((i2 + 123) % 2 == 0) {
                return result
            }
            return result
        }

    /**
     * Only event.value is kept; the Event itself is not stored.
     */
    init {
        category = idCategory
        type = idType
        value = event.value
    }

    /**
     * Builds a new map on each call, with the category under one decoded key and, only if type is
     * set, the type under a second decoded key.
     */
    fun toMap(): HashMap<String, Any> {
        val unused = 2 % 2
        // Steps the shared counters: guardCounter becomes (guardIndex + 47) % 128, so from the
        // initial guardIndex 1 it becomes 48.
        val i1 = guardIndex + 47
        guardCounter = i1 % 128
        val i2 = i1 % 2
        val ints = IntArray(0)
        // The key length is 10 plus the minimum fling velocity shifted right by 16 bits, which
        // adds 0 for any velocity below 65536.
        val i3 = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10
        val args = arrayOfNulls<Any>(1)
        decryptString(ints, i3, args)
        // intern returns the canonical String instance; HashMap compares keys with equals, so this
        // does not change which lookups match.
        val map: HashMap<String, Any> = hashMapOf((args[0] as java.lang.String).intern() to category)
        if (type != null) {
            // The parity of guardCounter + 63 picks which of two length expressions is passed to
            // decryptString for the type key.
            val i4 = guardCounter + 63
            guardIndex = i4 % 128
            val name: Any?
            if (i4 % 2 == 0) {
                val ints1 = IntArray(0)
                // Integer division: the pressed-state duration is first divided by 108, then 87 is
                // divided by that quotient.
                val i5 = 87 / (ViewConfiguration.getPressedStateDuration() / 108)
                val args1 = arrayOfNulls<Any>(1)
                decryptString(ints1, i5, args1)
                name = args1[0]
            } else {
                val ints1 = IntArray(0)
                // For any duration below 65536 the shift yields 0, so the length is 6.
                val i5 = 6 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val args1 = arrayOfNulls<Any>(1)
                decryptString(ints1, i5, args1)
                name = args1[0]
            }
            map[(name as java.lang.String).intern()] = type
        }
        // Final counter step; when guardCounter + 91 is even, NullPointerException is thrown and
        // the built map is discarded.
        val i4 = guardCounter + 91
        guardIndex = i4 % 128
        if (i4 % 2 == 0) {
            (null as Any?).hashCode()
            throw NullPointerException()
        }
        return map
    }

    companion object {
        /**
         * Byte source for decodeName; it is read only when a name longer than one byte is
         * requested.
         */
        private var encodedBytes: ByteArray? = null
        private var encodingKey: Int = 0
        /**
         * Source of the subkeys in decryptString; every call maps its entries through the
         * reflected transform again.
         */
        private var keyTable: IntArray
        /**
         * phase and nextPhase are modulo-128 counters stepped inside decryptString, each step
         * reading one and writing the other.
         */
        private var phase: Int
        private var nextPhase: Int
        /**
         * Shared by all instances: eventValue and toMap each read one of these counters and write
         * the other, always modulo 128.
         */
        private var guardCounter: Int
        private var guardIndex: Int

        /**
         * initKeys runs before the other fields receive their starting values; guardCounter 0 and
         * guardIndex 1 are the starting points of the worked numbers above.
         */
        init {
            initKeys()
            keyTable = IntArray(0)
            phase = 0
            nextPhase = 1
            guardCounter = 0
            guardIndex = 1
        }

        // Block-decodes the encoded ints into a string of the given length, using
        // reflectively resolved round functions; failures surface their cause.
        private fun decryptString(encoded: IntArray, length: Int, result: Array<Any?>) {
            // Any failure, including exceptions raised inside the reflected methods, reaches the
            // outer catch and is rethrown through rethrow.
            try {
                val unused = 2 % 2
                // The PreviewView instance carries the block state: getDateOfExpiryCheckDigit_2 is
                // the block index, and dispatchDisplayHint and CipherOutputStream are the left and
                // right halves.
                val view = PreviewView()
                val chars = CharArray(4)
                // Each encoded int yields two chars, so outChars holds twice as many chars as
                // encoded has ints.
                val outChars = CharArray(encoded.size * 2)
                var seed: IntArray? = keyTable

                // First pass maps each keyTable entry through the reflected int-to-int method; its
                // result only fixes the length of array2.
                if (seed != null) {
                    var i2 = 0
                    val size = seed.size
                    val array = IntArray(size)
                    while (i2 < size) {
                        val i3 = phase + 1
                        nextPhase = i3 % 128
                        val i4 = i3 % 2
                        val entry = seed[i2]
                        array[i2] = try {
                            val args = arrayOf<Any?>(entry)
                            // The Method is resolved once and cached under a fixed key in
                            // LayoutInfo.methodCache, so later calls go straight to invoke.
                            var method = LayoutInfo.methodCache.get(1568636047)
                            if (method == null) {
                                // Class lookup arguments are constants offset by platform calls;
                                // the nested comparisons reduce a float or long to -1, 0 or 1
                                // before it is added. View.MeasureSpec.getSize(0) is 0, so i5 is
                                // 2014.
                                val i5 = 2014 - View.MeasureSpec.getSize(0)
                                val minVolume = AudioTrack.getMinVolume()
                                val seed1 =
                                    ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 64370).toChar()
                                val i6 = 30 - View.resolveSize(0, 0)
                                val seed2 = (0).toByte()
                                val seed3 = seed2.toShort()
                                val result2 = arrayOfNulls<Any>(1)
                                decodeName(seed2.toShort(), seed3, seed2, result2)
                                val cls = LayoutInfo.cancel(
                                    i5,
                                    seed1,
                                    i6
                                ) as Class<*>
                                val types = arrayOf(Integer.TYPE)
                                // getMethod finds a public method with one int parameter; invoking
                                // it with a null receiver requires it to be static.
                                val result3 =
                                    cls.getMethod(result2[0] as String, *types) as Method
                                LayoutInfo.methodCache.put(1568636047, result3)
                                method = result3
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (throwable: Throwable) {
                            // invoke wraps exceptions from the target in
                            // InvocationTargetException; rethrowing the cause lets callers see the
                            // original exception.
                            throw throwable.cause ?: throwable
                        }
                        i2++
                    }
                    val i7 = phase + 13
                    nextPhase = i7 % 128
                    val i8 = i7 % 2
                    seed = array
                }
                // array2 takes its length from the first pass and its contents from the second.
                val array2 = IntArray(seed!!.size)
                var seed4: IntArray? = keyTable
                var i9 = 0

                // Second pass repeats the same transform on keyTable under the same cache key; its
                // results become the subkeys.
                if (seed4 != null) {
                    val i10 = seed4.size
                    val array3 = IntArray(i10)
                    while (i9 < i10) {
                        val entry = seed4[i9]
                        array3[i9] = try {
                            val args2 = arrayOf<Any?>(entry)
                            var method2 = LayoutInfo.methodCache.get(1568636047)
                            if (method2 == null) {
                                val i11 = android.os.Process.getGidForName("") + 2015
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val seed5 =
                                    (64371 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
                                val i12 = 30 + View.getDefaultSize(0, 0)
                                val seed6 = (0).toByte()
                                val seed7 = seed6.toShort()
                                val result4 = arrayOfNulls<Any>(1)
                                decodeName(seed6.toShort(), seed7, seed6, result4)
                                val cls2 = LayoutInfo.cancel(
                                    i11,
                                    seed5,
                                    i12
                                ) as Class<*>
                                val types2 = arrayOf(Integer.TYPE)
                                val result5 =
                                    cls2.getMethod(result4[0] as String, *types2) as Method
                                LayoutInfo.methodCache.put(1568636047, result5)
                                method2 = result5
                            }
                            (method2 as Method).invoke(null, *args2) as Int
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                        i9++
                    }
                    seed4 = array3
                }
                // Copies array2.size entries, which fits because both passes map the same
                // keyTable.
                System.arraycopy(seed4, 0, array2, 0, array2.size)
                view.getDateOfExpiryCheckDigit_2 = 0
                val i13 = phase + 95
                nextPhase = i13 % 128
                val i14 = i13 % 2
                // Each iteration decodes one block built from the int at the current index and the
                // one after it.
                while (view.getDateOfExpiryCheckDigit_2 < encoded.size) {
                    val i15 = nextPhase + 55
                    phase = i15 % 128
                    val i16 = i15 % 2
                    // Each int is split into its high and low 16-bit halves and rejoined;
                    // 0x00010002 gives chars 0x0001 and 0x0002 and recombines to the same int.
                    chars[0] = (encoded[view.getDateOfExpiryCheckDigit_2] shr 16).toChar()
                    chars[1] = encoded[view.getDateOfExpiryCheckDigit_2].toChar()
                    chars[2] = (encoded[view.getDateOfExpiryCheckDigit_2 + 1] shr 16).toChar()
                    chars[3] = encoded[view.getDateOfExpiryCheckDigit_2 + 1].toChar()
                    view.dispatchDisplayHint = (chars[0].code shl 16) + chars[1].code
                    view.CipherOutputStream = (chars[2].code shl 16) + chars[3].code
                    // PreviewView.getDateOfExpiryCheckDigit is applied to the subkeys both before
                    // and after each block.
                    PreviewView.getDateOfExpiryCheckDigit(array2)

                    // Sixteen Feistel rounds: the left half is xored with subkey index, passed
                    // through PreviewView.cancel and the reflected round method, then the halves
                    // swap, with the round result becoming the new right half.
                    for (index in 0 until 16) {
                        view.dispatchDisplayHint = view.dispatchDisplayHint xor array2[index]
                        val round = PreviewView.cancel(view.dispatchDisplayHint)
                        val roundResult = try {
                            // Arguments match the getMethod signature below: the view, the round
                            // value as int, then the view twice as Object.
                            val args3 = arrayOf<Any?>(view, round, view, view)
                            var method3 = LayoutInfo.methodCache.get(-1677818534)
                            if (method3 == null) {
                                val i17 = 2443 - ExpandableListView.getPackedPositionType(0L)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val seed8 =
                                    (50979 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar()
                                val i18 = 29 - TextUtils.lastIndexOf("", '0', 0, 0)
                                val seed9 = (0).toByte()
                                val seed10 = seed9.toShort()
                                val result6 = arrayOfNulls<Any>(1)
                                // Offset 1 here and 3 for the index step give different one-byte
                                // names from the offset 0 used for the subkey transform.
                                decodeName(seed9.toShort(), seed10, (seed10 + 1).toByte(), result6)
                                val cls3 = LayoutInfo.cancel(
                                    i17,
                                    seed8,
                                    i18
                                ) as Class<*>
                                val result7 = cls3.getMethod(
                                    result6[0] as String,
                                    Any::class.java,
                                    Integer.TYPE,
                                    Any::class.java,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1677818534, result7)
                                method3 = result7
                            }
                            (method3 as Method).invoke(null, *args3) as Int
                        } catch (throwable: Throwable) {
                            throw throwable.cause ?: throwable
                        }
                        view.dispatchDisplayHint = view.CipherOutputStream
                        view.CipherOutputStream = roundResult
                    }

                    // The last round's swap is undone, then subkeys 16 and 17 are xored in, so
                    // array2 needs at least 18 entries.
                    val i19 = view.dispatchDisplayHint
                    view.dispatchDisplayHint = view.CipherOutputStream
                    view.CipherOutputStream = i19
                    view.CipherOutputStream = view.CipherOutputStream xor array2[16]
                    view.dispatchDisplayHint = view.dispatchDisplayHint xor array2[17]
                    chars[0] = (view.dispatchDisplayHint ushr 16).toChar()
                    chars[1] = view.dispatchDisplayHint.toChar()
                    chars[2] = (view.CipherOutputStream ushr 16).toChar()
                    chars[3] = view.CipherOutputStream.toChar()
                    PreviewView.getDateOfExpiryCheckDigit(array2)
                    // Output goes to positions index*2 through index*2+3, so each block fills four
                    // chars starting at twice its int index.
                    outChars[view.getDateOfExpiryCheckDigit_2 * 2] = chars[0]
                    outChars[view.getDateOfExpiryCheckDigit_2 * 2 + 1] = chars[1]
                    outChars[view.getDateOfExpiryCheckDigit_2 * 2 + 2] = chars[2]
                    outChars[view.getDateOfExpiryCheckDigit_2 * 2 + 3] = chars[3]
                    // Advances the block position held by the view.
                    try {
                        // Receives the view twice and is the only step that changes the block
                        // index, so the while loop ends only through it.
                        val args4 = arrayOf<Any?>(view, view)
                        var method4 = LayoutInfo.methodCache.get(-1781649402)
                        if (method4 == null) {
                            val seed11 = (0).toByte()
                            val seed12 = seed11.toShort()
                            val result8 = arrayOfNulls<Any>(1)
                            decodeName(seed11.toShort(), seed12, (seed12 + 3).toByte(), result8)
                            val cls4 = LayoutInfo.cancel(
                                2383 - Color.blue(0),
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                (ViewConfiguration.getJumpTapTimeout() shr 16) + 30
                            ) as Class<*>
                            val result9 = cls4.getMethod(
                                result8[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1781649402, result9)
                            method4 = result9
                        }
                        (method4 as Method).invoke(null, *args4)
                    } catch (throwable: Throwable) {
                        throw throwable.cause ?: throwable
                    }
                }
                // Only the first length chars are kept; length must not exceed outChars.size, or
                // the String constructor throws.
                result[0] = String(outChars, 0, length)
            } catch (throwable: Throwable) {
                // rethrow returns Nothing, so the compiler treats this catch as ending the
                // function.
                rethrow(throwable)
            }
        }

        // Rebuilds a reflective member name from the key bytes.
        private fun decodeName(
            stateIndex: Short,
            count: Short,
            offset: Byte,
            result: Array<Any?>
        ) {
            val keyBytes = encodedBytes

            // pos starts at stateIndex*3 + 4, size is 1 - count*3 and the first byte is offset +
            // 65; each call in this file passes stateIndex 0 and count 0, so size is 1.
            var pos = stateIndex * 3 + 4
            val size = 1 - count * 3
            var acc = offset + 65
            val buf = ByteArray(size)

            // When no key bytes are set, pos is folded into the first byte and then skipped;
            // initKeys assigns a non-null array, so this branch does not run after companion
            // setup.
            if (keyBytes == null) {
                acc = pos + acc
                pos++
            }

            var idx = 0
            while (true) {
                val next = idx + 1
                buf[idx] = acc.toByte()

                // With size 1 this returns right after the first byte, so keyBytes is never
                // indexed; larger sizes add one key byte per further output byte.
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value.
                    result[0] = String(buf, Charsets.ISO_8859_1)
                    return
                }

                acc += keyBytes!![pos]
                pos++
                idx = next
            }
        }

        /**
         * Runs from the companion init before the other fields are assigned; an empty encodedBytes
         * is enough for one-byte names.
         */
        private fun initKeys() {
            encodedBytes = byteArrayOf()
            encodingKey = 118
        }

        /**
         * Declared to return Nothing, so a catch block that calls it needs no value afterwards.
         */
        private fun rethrow(thrown: Throwable): Nothing {
            throw thrown
        }
    }
}

/** The switch to manual capture of the side that [validationPhase] scans. */
fun switchCaptureOf(
    validationPhase: ValidationPhase,
    idCategory: com.telrofen.welcome_sdk.IdCategory?,
    idType: com.telrofen.welcome_sdk.modules.IdScan.IdType?
): SwitchCapture = SwitchCapture(
    if (validationPhase == ValidationPhase.SCAN_ID_BACK) Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
    else Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID,
    (idCategory ?: com.telrofen.welcome_sdk.IdCategory.FIRST).name,
    idType?.name
)
