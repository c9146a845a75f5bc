/*
 * Holds a key and an IV as byte arrays and gives them value semantics: equals compares array
 * contents, hashCode combines content hashes, and toString joins decoded label text with the
 * arrays' printed contents. The IV getter goes through the static readIv entry point, which hands
 * the instance to ivOf inside an argument array. Labels come from the companion's decode, which
 * turns a source string into characters through a reflectively loaded method, then rotates and
 * optionally reverses them. Reflective methods are cached in LayoutInfo.methodCache and named by
 * buildName, and all counters live in the companion, so every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * Both arrays are stored by reference, not copied, so later changes made by the caller are seen by
 * equals, hashCode, toString and the getters.
 */
class EncryptedExchange(encryptedKey: ByteArray, encryptedIv: ByteArray) {
    private val key: ByteArray = encryptedKey
    private val iv: ByteArray = encryptedIv

    /**
     * Returns the stored array itself, so a caller that modifies it changes this exchange.
     */
    fun getEncryptedKey(): ByteArray {
        val index = flowIndex
        val step = index + 121
        flowState = step % 128
        val result = key
        val next = index + 123
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val step = flowState + 121
        flowIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        var result = true
        // Identity short-circuits before any array comparison.
        if (this === other) {
            return true
        }
        // Exact class match, so a subclass instance never equals this type; a null other also
        // fails here because other?.javaClass is null.
        if (javaClass != other?.javaClass) {
            flowState = (flowIndex + 117) % 128
            return false
        }
        other as EncryptedExchange
        // contentEquals compares element by element, so exchanges built from distinct arrays
        // holding equal bytes match on the key.
        if (!key.contentEquals(other.key)) {
            flowState = (flowIndex + 91) % 128
            return false
        }
        if (!iv.contentEquals(other.iv)) {
            val next = flowState + 107
            flowIndex = next % 128
            if (next % 2 == 0) {
                result = false
            }
        }
        return result
    }

    override fun hashCode(): Int {
        val step = flowIndex + 121
        flowState = step % 128
        val hash = if (step % 2 == 0) {
            (key.contentHashCode() + 96) ushr iv.contentHashCode()
        } else {
            // The usual 31-multiplier combination of the two content hashes; a key hash of 2 and
            // an iv hash of 5 give 67.
            key.contentHashCode() * 31 + iv.contentHashCode()
        }
        val next = flowIndex + 43
        flowState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return hash
    }

    override fun toString(): String {
        val keyText = key.contentToString()
        val ivText = iv.contentToString()
        // 78 is only the initial capacity; the builder grows if the text is longer.
        val builder = StringBuilder(78)
        val firstLength = 31 - View.combineMeasuredStates(0, 0)
        val firstShift = ExpandableListView.getPackedPositionChild(0L) + 5
        val firstBase = 148 - KeyEvent.getDeadChar(0, 0)
        val first = arrayOfNulls<Any>(1)
        // Each label is decoded from its length, shift, reverse flag and base, and is appended
        // before the matching array text: the first label precedes the key, the second precedes
        // the iv, and the third ends the string.
        decode("", firstLength, firstShift, false, firstBase, first)
        builder.append((first[0] as String).intern()).append(keyText)
        val secondLength = 14 - TextUtils.indexOf("", "")
        val secondShift = 8 - (ViewConfiguration.getScrollBarSize() shr 8)
        val secondBase = 141 - KeyEvent.keyCodeFromString("")
        val second = arrayOfNulls<Any>(1)
        decode("", secondLength, secondShift, true, secondBase, second)
        builder.append((second[0] as String).intern()).append(ivText)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // Maps the thread CPU time to a sign: below -1 gives -1, exactly -1 gives 0, and anything
        // greater gives 1, so 250 ms gives 1.
        val thirdLength = if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1
        val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
        // sign yields -1, 0 or 1, so thirdShift is 0, 1 or 2, and 0 leaves the label unrotated.
        val thirdShift = packedGroup.sign + 1
        val thirdBase = AndroidCharacter.getMirror('0').code + 41
        val third = arrayOfNulls<Any>(1)
        decode("", thirdLength, thirdShift, true, thirdBase, third)
        val text = builder.append((third[0] as String).intern()).toString()
        val step = flowState + 105
        flowIndex = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return text
    }

    /**
     * Goes through readIv with the instance wrapped in a one-element array; the value returned is
     * the stored IV array itself.
     */
    fun getEncryptedIv(): ByteArray {
        return readIv(arrayOf<Any?>(this), 430296575, -430296575, System.identityHashCode(this)) as ByteArray
    }

    companion object {
        private var nameBytes: ByteArray? = null
        private var nameKey: Int = 0
        private var decodeIndex: Int = 0
        private var decodeState: Int = 0
        private var flowIndex: Int = 0
        private var flowState: Int = 0
        private var charKey: Int = 0

        init {
            initNameTable()
            decodeIndex = 0
            decodeState = 1
            flowIndex = 0
            flowState = 1
            charKey = -1737121647
        }

        /**
         * Static entry point for the IV; its result comes only from args[0], which must be an
         * EncryptedExchange, or the cast in ivOf throws ClassCastException.
         */
        @JvmStatic
        fun readIv(args: Array<Any?>, salt: Int, negatedSalt: Int, identityHash: Int): Any? {
            return ivOf(args)
        }

        private fun ivOf(args: Array<Any?>): Any? {
            val exchange = args[0] as EncryptedExchange
            val step = flowState + 7
            flowIndex = step % 128
            val result = exchange.iv
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        // Decodes an obfuscated string into result[0], rotating and optionally reversing it.
        private fun decode(source: String?, length: Int, shift: Int, reverse: Boolean, base: Int, result: Array<Any?>) {
            // decodeIndex and decodeState are counters separate from flowIndex and flowState, and
            // the % 128 keeps them in 0..127.
            val step = decodeState + 73
            decodeIndex = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val chars = source?.toCharArray()
            val cursor = CharCursor()
            var decoded = CharArray(length)
            cursor.index = 0
            // First pass: each source char is offset by base and then replaced by the reflective
            // method's result for that char and charKey; length chars are read, so source must
            // hold at least length characters.
            while (cursor.index < length) {
                cursor.current = chars!![cursor.index]
                decoded[cursor.index] = (base + cursor.current.code).toChar()
                val index = cursor.index
                val c = decoded[index]
                val key = charKey
                val charValue: Char
                try {
                    // Looked up once and cached under this key; buildName(0, 0, 0) supplies a
                    // one-character name, and getMethod expects two int parameters.
                    var method: Any? = LayoutInfo.methodCache.get(890498666)
                    if (method == null) {
                        val classIndex = 1087 - View.resolveSize(0, 0)
                        val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val friction = ViewConfiguration.getScrollFriction()
                        val frictionSign = if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1
                        val cls = LayoutInfo.loadClass(
                            classIndex,
                            (packedChild.sign + 35688).toChar(),
                            frictionSign + 80
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(890498666, method)
                    }
                    // The char code and charKey are passed as ints, and the result must be a Char
                    // or the cast throws.
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = charValue
                // Nothing else in this loop changes cursor.index, so this call on the cursor is
                // what moves the loop forward.
                try {
                    var method: Any? = LayoutInfo.methodCache.get(405364170)
                    if (method == null) {
                        method = (LayoutInfo.loadClass(
                            ViewConfiguration.getEdgeSlop() shr 16,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            43 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(405364170, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift, so 'abcde' with shift 2 becomes 'cdeab'; shift must not
            // exceed length or arraycopy throws, and a zero or negative shift skips rotation.
            if (shift > 0) {
                cursor.shift = shift
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                // The first shift chars of the copy move to the end, and the next line fills the
                // front with the rest.
                System.arraycopy(copy, 0, decoded, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, decoded, 0, length - cursor.shift)
            }
            // Reversal runs after rotation, so 'cdeab' becomes 'baedc'.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                decodeIndex = (decodeState + 63) % 128
                while (cursor.index < length) {
                    decodeIndex = (decodeState + 21) % 128
                    reversed[cursor.index] = decoded[length - cursor.index - 1]
                    try {
                        // Same cache key as the advance call in the first pass, so whichever site
                        // runs first supplies the Method for both, and the other site's loadClass
                        // arguments go unused.
                        var method: Any? = LayoutInfo.methodCache.get(405364170)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(
                                ViewConfiguration.getTouchSlop() shr 8,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                43 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(405364170, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                decodeIndex = (decodeState + 53) % 128
                decoded = reversed
            }
            // With reverse false, decoded still holds the rotated first-pass array.
            result[0] = String(decoded)
        }

        // Builds a reflective member name from the name table into result[0].
        private fun buildName(first: Byte, second: Byte, count: Int, result: Array<Any?>) {
            // The first byte is count * 3 + 67 before truncation, and the name is size bytes long;
            // first 0 gives a one-byte name.
            var value = count * 3 + 67
            val table = nameBytes
            var position = 4 - second * 3
            val size = 1 - first * 4
            val bytes = ByteArray(size)
            var index: Int
            // A null table moves the start position and turns value into size minus value; the
            // table is only read after the first byte, so with size 1 it is never touched.
            if (table == null) {
                position++
                value = -value + size
                index = 0
            } else {
                index = 0
            }
            // Each later byte subtracts the next table delta from the running value, unlike
            // E2EEHandshakeException.buildName, which adds them.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                value = -delta + value
                index = next
            }
        }

        /**
         * Runs from init and installs the delta table that buildName reads.
         */
        internal fun initNameTable() {
            nameBytes = byteArrayOf()
            nameKey = 181
        }
    }
}
