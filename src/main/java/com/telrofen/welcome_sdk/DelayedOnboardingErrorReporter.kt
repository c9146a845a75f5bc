/*
 * Logs a throwable at error level through Timber, with message text that is built at run time and
 * not stored as a literal. invoke forwards to logError, which has decodeString fill a one-element
 * array and passes the interned result to Timber.e. decodeString reads charTable and keyMask, and
 * the routines it reaches get their names from decodeBytes, which reads encodedStrings.
 * initEncoding and initTables set all of these from the object's init block, so they are in place
 * before the first call.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

/**
 * As a function type, the object can be passed wherever a (Throwable) -> Unit handler is expected,
 * and it keeps no per-call state apart from the shared fields below.
 */
internal object DelayedOnboardingErrorReporter : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        logError(throwable)
    }

    /**
     * decodeString returns nothing and writes into an out-array, and message[0] is cast to String,
     * so decodeString must have filled it before Timber.e runs.
     */
    private fun logError(throwable: Throwable) {
        // The sign of this packed position picks -1, 0 or 1 as the seed char passed to
        // decodeString.
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val message = arrayOfNulls<Any>(1)
        decodeString(
            Color.blue(0),
            KeyEvent.normalizeMetaState(0) + 64,
            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
            message
        )
        Timber.e(
            throwable,
            (message[0] as String).intern()
        )
    }

    /**
     * Called from init, and it overwrites encodedStrings and stringKey, so a second call resets
     * the state that decodeBytes reads.
     */
    @JvmStatic
    fun initEncoding() {
        encodedStrings = byteArrayOf()
        stringKey = 246
    }

    /**
     * Starts null and is set non-null by initEncoding; decodeBytes treats null as a signal to
     * shift its starting byte.
     */
    private var encodedStrings: ByteArray? = null
    private var stringKey: Int = 0

    @JvmStatic
    fun initTables() {
        charTable = charArrayOf()
        keyMask = -5978583640552666066
    }

    /**
     * decodeString indexes this from offset to offset + length - 1, and an index past its end
     * throws ArrayIndexOutOfBoundsException.
     */
    private var charTable: CharArray = charArrayOf()
    /**
     * Passed unchanged as the third argument of the second cipher call for every character in
     * decodeString.
     */
    private var keyMask: Long = 0

    @JvmStatic
    private fun decodeBytes(count: Byte, offset: Int, base: Byte, outString: Array<Any?>) {
        val decodedBytes = ByteArray((count * 2) + 1)
        var key = offset + 4
        var position = 0
        var currentByte = base + 97

        if (encodedStrings == null) {
            currentByte += key
        }
        // The byte is written before the end check, so the buffer gets at least one byte even when
        // count is 0.
        while (true) {
            decodedBytes[position++] = currentByte.toByte()
            if (position == decodedBytes.size) break
            currentByte += (encodedStrings!![++key]).toInt()
        }
        // ISO-8859-1 maps each byte to one char, so the string length equals the buffer size.
        outString[0] = String(decodedBytes, Charsets.ISO_8859_1)
    }

    // Every step calls a cipher routine that is resolved reflectively once and cached by id.
    @JvmStatic
    private fun decodeString(offset: Int, length: Int, seed: Char, outString: Array<Any?>) {
        // Both loops are driven by state.index, and the routine invoked with (state, state) is the
        // only step here that changes it, so each loop advances only through that call.
        val state = DecodeState()
        // Holds one Long per output character, filled in the first pass and narrowed in the
        // second.
        val key = LongArray(length)
        state.index = 0
        while (state.index < length) {
            val position = state.index
            val encodedChar = charTable[offset + state.index]
            val mixed = try {
                // Lookups are cached in LayoutInfo.methodCache under a fixed id, so loadClass and
                // getMethod run only on the first miss.
                var method = LayoutInfo.methodCache.get(-555297448)
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        TextUtils.indexOf("", '0') + 671,
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 62
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, -1, 2, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-555297448, method)
                }
                (method as Method).invoke(null, encodedChar.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; without a cause, the caught
                // throwable itself is rethrown.
                throw e.cause ?: e
            }
            val scrambled = try {
                var method = LayoutInfo.methodCache.get(50966674)
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val owner = LayoutInfo.loadClass(
                        Color.alpha(0) + 3233,
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 31
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, -1, 0, name)
                    method = owner.getMethod(
                        name[0] as String,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(50966674, method)
                }
                (method as Method).invoke(null, mixed, state.index.toLong(), keyMask, seed.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            key[position] = scrambled
            try {
                var method = LayoutInfo.methodCache.get(703274637)
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        1526 - (ViewConfiguration.getTapTimeout() shr 16),
                        (22370 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                        AndroidCharacter.getMirror('0').code - 18
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, -1, 3, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(703274637, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the low 16 bits of each Long survive the toInt().toChar() narrowing.
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            result[state.index] = key[state.index].toInt().toChar()
            try {
                // Uses the same cache id as the first loop, so this lookup normally hits the entry
                // stored there.
                var method = LayoutInfo.methodCache.get(703274637)
                if (method == null) {
                    val owner = LayoutInfo.loadClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 1526,
                        (22369 - Process.getGidForName("")).toChar(),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 30
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, -1, 3, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(703274637, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // result has exactly length chars, so the output string is as long as the length argument.
        outString[0] = String(result)
    }

    init {
        initEncoding()
        initTables()
    }
}
