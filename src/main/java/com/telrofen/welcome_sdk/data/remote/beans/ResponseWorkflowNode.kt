/*
 * Builds a workflow node from an HTTP response body by parsing it as JSON and reading eight
 * fields. The JSON keys are not written as literals: each is rebuilt at run time by decoding
 * helpers that call static methods found through reflection. Those methods are stored in
 * LayoutInfo.methodCache under integer keys, so they are looked up once and reused by all
 * decoding. toString builds its field labels the same way from a second set of tables. equals and
 * hashCode cover all eight fields, private ones included.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.BlockIndex
import com.telrofen.welcome_sdk.CharIndex
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NodeType

import java.io.IOException
import java.lang.reflect.Method

import okhttp3.ResponseBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Holds one node of a workflow. Only nodeType, moduleWrapper and moduleConfiguration can be read
 * from outside. moduleConfiguration is null when the response has no configuration object.
 */
data class ResponseWorkflowNode(
    private val id: String,
    private val createdAt: Int,
    val nodeType: NodeType,
    private val workflowId: String,
    private val parentNode: String,
    private val successNode: String,
    val moduleWrapper: WorkflowModuleWrapper,
    val moduleConfiguration: WorkflowModuleConfiguration?
) {
    companion object {
        // State for decoding the texts of toString.
        private val methodNameBytes: ByteArray? = byteArrayOf()
        /**
         * Only used masked with 0x10. Since 126 has that bit set, the mask gives 16, which
         * toString's decoding then passes as a seed.
         */
        private const val methodNameSeed = 126
        private val shuffledChars: CharArray? = charArrayOf()
        private val indexedChars = charArrayOf()
        /**
         * Passed as the third long argument to the reflected method cached under 50966674, along
         * with each char's index.
         */
        private const val indexedKey = -5318774783674899489L

        // State for decoding the JSON keys.
        private val lookupNameBytes: ByteArray? = byteArrayOf()
        /**
         * Read by decodeKeyed, which uses these chars together with keyedKey, just as
         * decodeIndexed uses indexedChars and indexedKey.
         */
        private val keyedChars = charArrayOf()
        private const val keyedKey = 5597751590710709111L
        /**
         * The four char keys are read only by decodeBlocks. Each left key is XORed with a long
         * constant and cut to a char, and each right key is passed straight to the reflected call.
         */
        private const val firstRightKey = '\ud978'
        private const val secondLeftKey = '\u0cbc'
        private const val firstLeftKey = '\u5111'
        private const val secondRightKey = '\u3619'

        /**
         * Reads the whole body as one string; OkHttp allows a body to be read only once. Bad JSON
         * throws JSONException. A missing key gives "" from optString and 0 from optInt, so a
         * partial response still builds a node instead of failing.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseWorkflowNode {
            val obj = JSONObject(body.string())
            // The offset and length come from platform calls that give fixed results for these
            // inputs. For example, AudioTrack.getMinVolume() is 0.0f, so its sign is 0, and
            // Color.red(0) is 0, so the length is 2.
            val id = obj.optString(decodeKeyed(signOf(AudioTrack.getMinVolume()), Color.red(0) + 2,
                (10161 - ImageFormat.getBitsPerPixel(0)).toChar()).intern())
            val createdAt = obj.optInt(decodeKeyed(signOf(AudioTrack.getMaxVolume()) + 1,
                (ViewConfiguration.getScrollBarSize() shr 8) + 9, Color.green(0).toChar()).intern())
            // The type string goes to NodeType.fromValue as read, including "" when the key is
            // missing.
            val nodeType = NodeType.fromValue(obj.optString(decodeKeyed(View.combineMeasuredStates(0, 0) + 11,
                8 - ExpandableListView.getPackedPositionGroup(0L),
                (View.MeasureSpec.getMode(0) + 38926).toChar()).intern()))
            val workflowId = obj.optString(decodeBlocks("",
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10).intern())
            val parentNode = obj.optString(decodeKeyed(19 - signOf(PointF.length(0.0f, 0.0f)),
                9 - TextUtils.lastIndexOf("", '0', 0, 0),
                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 23369).toChar()).intern())
            val successNode = obj.optString(decodeKeyed(Color.green(0) + 29,
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 11,
                signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)).toChar()).intern())
            val moduleType = obj.optString(decodeBlocks("", TextUtils.indexOf("", '0') + 10).intern())
            // optJSONObject returns null when the key is missing or its value is not an object. In
            // that case fromJson is skipped and the node keeps a null configuration.
            val moduleConfiguration = obj.optJSONObject(decodeBlocks("",
                19 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern())?.let {
                WorkflowModuleConfiguration.fromJson(it)
            }
            // The support flag is computed from the module type string, even when that string is
            // empty.
            val moduleSupported = Modules.isSupported(moduleType)
            val moduleWrapper = WorkflowModuleWrapper(moduleType, moduleSupported)
            return ResponseWorkflowNode(id, createdAt, nodeType, workflowId, parentNode, successNode, moduleWrapper, moduleConfiguration)
        }

        /**
         * Calls the static method cached under [key], looking it up first when it is not cached yet.
         * A failure is rethrown as its cause where it has one.
         */
        private fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
            // Every reflected call in the decoders goes through here. The cached Method is invoked
            // with a null receiver, so each looked-up method must be static. The lookup runs only
            // on a cache miss.
            try {
                var method: Any? = LayoutInfo.methodCache.get(key)
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Invoke wraps an exception thrown by the target method, so throwing its cause
                // exposes the original error. An error with no cause, such as a lookup failure, is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }

        /**
         * NaN fails both comparisons and gives -1. Negative zero equals 0.0f and gives 0.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

        /** Same as the String(byte[], 0) constructor: every byte becomes the char with its low eight bits. */
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /** Decodes [length] chars of [indexedChars] starting at [offset]. */
        private fun decodeIndexed(key: Char, length: Int, offset: Int): String {
            // Works in two passes over a shared cursor. The first pass turns each stored char into
            // a long through two chained reflected calls. The second pass cuts each long to a
            // char.
            val cursor = CharIndex()
            val values = LongArray(length)
            cursor.index = 0
            // The loop body never increments cursor.index itself. It ends only because the call
            // cached under 703274637 changes the cursor it is given.
            while (cursor.index < length) {
                // The slot is saved before the calls, so the result lands at the right index even
                // though the cursor is later changed through reflection.
                val position = cursor.index
                val encoded = indexedChars[offset + cursor.index]
                val expanded = invokeCached(-555297448, encoded.code) {
                    val clazz = LayoutInfo.resolveClass(670 - ExpandableListView.getPackedPositionType(0L),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 62) as Class<*>
                    clazz.getMethod(decodeMethodName(17, 0, -1), Int::class.java)
                } as Long
                // Mixes the expanded value with the char's position, indexedKey and the caller's
                // key, so equal stored chars at different positions give different results.
                val mixed = invokeCached(50966674, expanded, cursor.index.toLong(), indexedKey, key.code) {
                    val clazz = LayoutInfo.resolveClass(3233 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)) + 31) as Class<*>
                    clazz.getMethod(decodeMethodName(19, 0, -1),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                } as Long
                values[position] = mixed
                invokeCached(703274637, cursor, cursor) {
                    val clazz = LayoutInfo.resolveClass((ViewConfiguration.getDoubleTapTimeout() shr 16) + 1526,
                        (Drawable.resolveOpacity(0, 0) + 22370).toChar(),
                        31 - SystemClock.elapsedRealtimeNanos().compareTo(0L)) as Class<*>
                    clazz.getMethod(decodeMethodName(methodNameSeed and 0x10, 0, -1), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // toInt().toChar() keeps only the low 16 bits of each long.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(703274637, cursor, cursor) {
                    val clazz = LayoutInfo.resolveClass(1527 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                        (signOf(TypedValue.complexToFloat(0)) + 22370).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30) as Class<*>
                    clazz.getMethod(decodeMethodName(methodNameSeed and 0x10, 0, -1), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /**
         * Decodes a slice of [shuffledChars] described by [params] (offset, length, shift, rotation),
         * mixing it with [mask] and reversing it when [reverse] is set.
         */
        private fun decodeShuffled(params: IntArray, reverse: Boolean, mask: String?): String {
            // Each byte of mask is a flag for one char. A value of 1 selects one reflected
            // combiner, and any other value selects the second one. A null mask skips the mixing
            // step.
            val flags = if (mask != null) (mask as java.lang.String).getBytes("") else null
            val state = Approval()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            val original = shuffledChars
            var source = original
            // When the table is present, every char of it is first mapped through a reflected
            // call. The slice is then copied from the mapped copy, not from the table.
            if (original != null) {
                val mapped = CharArray(original.size)
                for (i in original.indices) {
                    mapped[i] = invokeCached(796015040, original[i].code) {
                        val clazz = LayoutInfo.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16) + 3039,
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                            77 - AndroidCharacter.getMirror('0').code) as Class<*>
                        clazz.getMethod(decodeMethodName(5, 0, -1), Int::class.java)
                    } as Char
                }
                source = mapped
            }
            var chars = CharArray(length)
            // Needs offset + length to be no more than the source size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                state.index = 0
                // Mixing is chained: each char is combined with the previous output char, starting
                // from code 0. A change early in the slice therefore affects every later char.
                var previous = '\u0000'
                while (state.index < length) {
                    val position = state.index
                    if (flags[state.index].toInt() == 1) {
                        mixed[position] = invokeCached(297032070, chars[state.index].code, previous.code) {
                            val clazz = LayoutInfo.resolveClass(Color.rgb(0, 0, 0) + 16779072,
                                (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 55) as Class<*>
                            clazz.getMethod(decodeMethodName(1, 0, -1), Int::class.java, Int::class.java)
                        } as Char
                    } else {
                        mixed[position] = invokeCached(1622988504, chars[state.index].code, previous.code) {
                            val minVolume = AudioTrack.getMinVolume()
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val clazz = LayoutInfo.resolveClass(3068 - signOf(minVolume),
                                (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                                signOf(complexToFraction) + 45) as Class<*>
                            clazz.getMethod(decodeMethodName(3, 0, -1), Int::class.java, Int::class.java)
                        } as Char
                    }
                    previous = mixed[state.index]
                    // As in the other decoders, the loop advances only through this reflected call
                    // on state, since the body never increments state.index.
                    invokeCached(497798722, state, state) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val clazz = LayoutInfo.resolveClass(signOf(scrollFriction) + 2919,
                            (1 - currentThreadTimeMillis.compareTo(-1L)).toChar(),
                            30 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)) as Class<*>
                        clazz.getMethod(decodeMethodName(0, 0, -1), Any::class.java, Any::class.java)
                    }
                }
                chars = mixed
            }
            // Moves the first rotation chars to the end. For example, with length 5 and rotation
            // 2, split is 3 and "abcde" becomes "cdeab". Rotation runs before reversing, and
            // changing that order changes the result.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtraction is done in Int and cut back to a char, so a code below shift wraps
            // around modulo 65536.
            if (shift > 0) {
                state.index = 0
                while (state.index < length) {
                    chars[state.index] = (chars[state.index].code - shift).toChar()
                    state.index++
                }
            }
            return String(chars)
        }

        /** Decodes the name of a method looked up by reflection for the texts of toString. */
        private fun decodeMethodName(seed: Int, width: Byte, offset: Byte): String {
            // The output holds 1 - 2*width bytes. With width 0 (the only value passed here), one
            // byte is written, equal to 116 minus seed, and the method returns before reading the
            // source. Larger outputs add source bytes to a running sum, starting at index offset +
            // 5.
            var value = 116 - seed
            var position = offset + 4
            val source = methodNameBytes
            val doubled = width * 2
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var written = 0
            if (source == null) {
                value += position
            }
            while (true) {
                out[written] = value.toByte()
                position++
                if (written == last) {
                    return asciiString(out)
                }
                written++
                value += source!![position]
            }
        }

        /** Decodes [length] chars of [keyedChars] starting at [offset]. */
        private fun decodeKeyed(offset: Int, length: Int, key: Char): String {
            // Follows the same two-pass scheme as decodeIndexed, but uses keyedChars, keyedKey and
            // method names from decodeLookupName. Both helpers use the same cache keys -555297448,
            // 50966674 and 703274637, so the first helper to miss the cache decides which Method
            // is stored under each key for both.
            val cursor = CharIndex()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val encoded = keyedChars[offset + cursor.index]
                val expanded = invokeCached(-555297448, encoded.code) {
                    val clazz = LayoutInfo.resolveClass(KeyEvent.normalizeMetaState(0) + 670,
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        View.resolveSize(0, 0) + 62) as Class<*>
                    clazz.getMethod(decodeLookupName(0, 2, 0), Int::class.java)
                } as Long
                val mixed = invokeCached(50966674, expanded, cursor.index.toLong(), keyedKey, key.code) {
                    val clazz = LayoutInfo.resolveClass(Color.green(0) + 3233,
                        ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        signOf(ViewConfiguration.getScrollFriction()) + 30) as Class<*>
                    clazz.getMethod(decodeLookupName(0, 0, 0),
                        Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                } as Long
                values[position] = mixed
                invokeCached(703274637, cursor, cursor) {
                    val clazz = LayoutInfo.resolveClass((ViewConfiguration.getJumpTapTimeout() shr 16) + 1526,
                        (22370 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        30 - (android.os.Process.myPid() shr 22)) as Class<*>
                    // The loop ends only because the reflected call advances cursor.index.
                    clazz.getMethod(decodeLookupName(0, 3, 0), Any::class.java, Any::class.java)
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                // Cuts each long to its low 16 bits.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                invokeCached(703274637, cursor, cursor) {
                    val clazz = LayoutInfo.resolveClass(1526 - View.combineMeasuredStates(0, 0),
                        (TextUtils.getOffsetAfter("", 0) + 22370).toChar(),
                        30 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))) as Class<*>
                    clazz.getMethod(decodeLookupName(0, 3, 0), Any::class.java, Any::class.java)
                }
            }
            return String(chars)
        }

        /** Decodes [encoded] in blocks of two chars, sixteen rounds each, and keeps the first [length] chars. */
        private fun decodeBlocks(encoded: String, length: Int): String {
            // Reads two chars per step, so encoded must have an even length. decoded is sized to
            // the full input and then cut to length at the end.
            val source = encoded.toCharArray()
            val cursor = BlockIndex()
            val decoded = CharArray(source.size)
            cursor.index = 0
            val block = CharArray(2)
            while (cursor.index < source.size) {
                block[0] = source[cursor.index]
                block[1] = source[cursor.index + 1]
                // Sum starts at 58224 and drops by 40503 after each of the 16 rounds. After the
                // last round it is 58224 - 16*40503 = -589824, so the Int goes negative without
                // overflowing.
                var sum = 58224
                repeat(16) {
                    val high = block[1]
                    val low = block[0].code
                    // Half of each round: the low char is shifted left 4 and added to the left
                    // key, then XORed with the low char plus sum. The reflected call folds this
                    // into the high char, together with the low char shifted right 5 and the right
                    // key.
                    val first = (low + sum) xor
                        ((low shl 4) + (firstLeftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    val second = invokeCached(-914883415, high.code, first, low ushr 5, firstRightKey.code) {
                        val clazz = LayoutInfo.resolveClass(Color.alpha(0) + 3009, Color.green(0).toChar(),
                            30 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                        clazz.getMethod(decodeLookupName(0, 0xa, 0),
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    } as Char
                    block[1] = second
                    // The second half repeats the first with the roles swapped. It uses the new
                    // high char and the second key pair to update the low char.
                    val other = block[0]
                    val third = (second.code + sum) xor
                        ((second.code shl 4) + (secondLeftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                    block[0] = invokeCached(-914883415, other.code, third, second.code ushr 5, secondRightKey.code) {
                        val clazz = LayoutInfo.resolveClass(3009 - Color.blue(0),
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            30 - signOf(PointF.length(0.0f, 0.0f))) as Class<*>
                        clazz.getMethod(decodeLookupName(0, 0xa, 0),
                            Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                    } as Char
                    sum -= 40503
                }
                // The block is copied out after all 16 rounds, and then the cursor is advanced by
                // the call cached under 864766797, with a BlockIndex instead of a CharIndex.
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                invokeCached(864766797, cursor, cursor) {
                    val clazz = LayoutInfo.resolveClass(2073 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (55573 - (android.os.Process.myTid() shr 22)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 54) as Class<*>
                    clazz.getMethod(decodeLookupName(0, 0xc, 0), Any::class.java, Any::class.java)
                }
            }
            // Throws if length is larger than the decoded size.
            return String(decoded, 0, length)
        }

        /** Decodes the name of a method looked up by reflection for the JSON keys. */
        private fun decodeLookupName(offset: Byte, base: Byte, count: Byte): String {
            // Builds 1 - 3*count bytes. With count 0 (the only value passed here) and a table
            // present, it writes a single byte, base + 97, and returns at once. This gives a
            // different one-byte method name for each base.
            val value = base + 97
            var position = 4 - offset * 2
            val size = 1 - count * 3
            val source = lookupNameBytes
            val out = ByteArray(size)
            var next: Int
            var step: Int
            var written: Int
            // Without a table, the first byte is not set here. The loop instead starts from
            // position and the full size as its step.
            if (source == null) {
                next = position
                step = size
                written = 0
            } else {
                out[0] = value.toByte()
                written = 1
                if (written == size) {
                    return asciiString(out)
                }
                step = source[position].toInt()
                next = position
                position = value
            }
            // Each later byte subtracts the next table value from a running value. The variable
            // named position holds that running value, not an index, while next walks the table.
            while (true) {
                next++
                position += -step
                out[written++] = position.toByte()
                if (written == size) {
                    break
                }
                step = source!![next].toInt()
            }
            return asciiString(out)
        }
    }

    /**
     * Compares every field, private ones included. The let block turns a null argument into false,
     * and the identity check returns early for the same instance.
     */
    override fun equals(other: Any?): Boolean =
        other === this || other?.let {
            other is ResponseWorkflowNode &&
                other.id == id &&
                other.createdAt == createdAt &&
                other.nodeType == nodeType &&
                other.workflowId == workflowId &&
                other.parentNode == parentNode &&
                other.successNode == successNode &&
                other.moduleWrapper == moduleWrapper &&
                other.moduleConfiguration == moduleConfiguration
        } ?: false

    /**
     * Folds each field with the usual multiplier 31, using the same fields as equals, so equal
     * nodes always hash alike. A null configuration adds 0.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdAt
        result = 31 * result + nodeType.hashCode()
        result = 31 * result + workflowId.hashCode()
        result = 31 * result + parentNode.hashCode()
        result = 31 * result + successNode.hashCode()
        result = 31 * result + moduleWrapper.hashCode()
        result = 31 * result + (moduleConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Every label is decoded again on each call; only the reflected methods are cached. The
     * capacity of 249 is just a starting size, and the builder grows if needed. A null
     * configuration is appended as "null". The last label is decoded with reverse set and closes
     * the text after the configuration.
     */
    override fun toString(): String {
        return StringBuilder(249)
            .append(decodeShuffled(intArrayOf(), false, "").intern()).append(id)
            .append(decodeIndexed((SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
                AndroidCharacter.getMirror('0').code - 36, ViewConfiguration.getScrollBarSize() shr 8).intern())
            .append(createdAt)
            .append(decodeIndexed((ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                11 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 12 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
            .append(nodeType)
            .append(decodeShuffled(intArrayOf(), false, "").intern()).append(workflowId)
            .append(decodeIndexed((android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
                14 - android.os.Process.getElapsedCpuTime().compareTo(0L), KeyEvent.getDeadChar(0, 0) + 23).intern())
            .append(parentNode)
            .append(decodeShuffled(intArrayOf(), false, "").intern()).append(successNode)
            .append(decodeShuffled(intArrayOf(), false, "").intern()).append(moduleWrapper)
            .append(decodeShuffled(intArrayOf(), false, "").intern()).append(moduleConfiguration)
            .append(decodeShuffled(intArrayOf(), true, "").intern())
            .toString()
    }
}
