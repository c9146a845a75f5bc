/*
 * Holds one process-wide transition-screen state as a Kotlin StateFlow: callers push a new
 * TransitionState through updateState, and observers read or collect the read-only state property.
 * TransitionState pairs a shown flag with an optional no-connectivity callback, and it defines
 * equality and hashing over those two fields. Its toString builds text from three fragments, each
 * produced at run time by decode, which calls helper methods through java.lang.reflect and reads
 * the companion's static tables and keys. The object's counter fields are rewritten on each
 * access, but they are only used to compute each other.
 */
package com.telrofen.welcome_sdk

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

public object TransitionScreenState {

    /**
     * The initial value comes from the Byte constructor, which ignores its argument, so the flow
     * starts with shown false and no action.
     */
    private val mutableState = MutableStateFlow(TransitionState(0.toByte()))
    /**
     * counterC and counterD are only read to compute each other's next value modulo 128, and no
     * returned value depends on them.
     */
    private var counterC = 0
    private var counterD = 1

    init {
        // counterC is still 0 when this block runs, so counterD becomes (0 + 25) % 128 = 25 when
        // the object loads.
        val i = counterC + 25
        counterD = i % 128
        val i1 = i % 2
    }

    @JvmStatic
    public fun updateState(state: TransitionState) {
        val i = 2 % 2
        val i1 = counterD + 43
        counterC = i1 % 128
        val i2 = i1 % 2
        // The lambda ignores the old value, so update performs an atomic replace. StateFlow drops
        // a new value that equals the current one, so a state carrying a different action instance
        // is still emitted even when both flags match.
        mutableState.update { state }
        val i3 = counterD + 25
        counterC = i3 % 128
        val i4 = i3 % 2
    }

    @JvmStatic
    public val state: StateFlow<TransitionState>
        get() {
            val i = 2 % 2
            val i1 = counterC
            val i2 = i1 + 55
            counterD = i2 % 128
            val i3 = i2 % 2
            // This is the same MutableStateFlow instance, typed as StateFlow, so outside callers
            // can collect it but cannot assign a value.
            val flow: StateFlow<TransitionState> = mutableState
            val i4 = i1 + 35
            counterD = i4 % 128
            val i5 = i4 % 2
            return flow
        }

    /**
     * Both fields are private. Outside code reads them through shown and connectivityAction, and
     * equals, hashCode and toString read them directly.
     */
    public class TransitionState(
        private val isShown: Boolean = false,
        private val noConnectivityAction: (() -> Unit)? = null
    ) {
        /**
         * The marker value is discarded. Every state built this way equals TransitionState(false,
         * null).
         */
        public constructor(marker: Byte) : this(false, null)

        val shown: Boolean
            get() {
                val i = 2 % 2
                val i1 = scrambleB
                val i2 = i1 + 113
                scrambleA = i2 % 128
                val i3 = i2 % 2
                // The returned value is the constructor's isShown flag. scrambleA is rewritten
                // from scrambleB around the read.
                val isShown2 = isShown
                val i4 = i1 + 3
                scrambleA = i4 % 128
                if (i4 % 2 == 0) {
                    return isShown2
                }
                (null as Array<*>)[0].hashCode()
                throw NullPointerException()
            }

        /**
         * invokeAccessor ignores the two keys and the identity hash and passes the array to
         * readAction. The unchecked cast only restores the function type that readAction returns.
         */
        @Suppress("UNCHECKED_CAST")
        val connectivityAction: (() -> Unit)?
            get() = invokeAccessor(
                arrayOf<Any?>(this), 1169946331, -1169946331,
                System.identityHashCode(this)
            ) as (() -> Unit)?

        override fun equals(other: Any?): Boolean {
            val i = 2 % 2
            val i1 = scrambleA + 67
            var i2 = i1 % 128
            scrambleB = i2
            if (i1 % 2 == 0) {
                (null as Array<*>)[0].hashCode()
                throw NullPointerException()
            }
            // Identical references return true before any field is compared.
            if (this === other) {
                i2 += 15
                scrambleA = i2 % 128
                val i3 = i2 % 2
                return true
            }
            // Null and any other type return false here, so the cast on the next line cannot fail.
            if (other !is TransitionState) {
                return false
            }
            val state = other as TransitionState
            if (isShown != state.isShown) {
                i2 += 23
                scrambleA = i2 % 128
                return i2 % 2 != 0
            }
            // Function values are compared with !=, which for ordinary lambdas falls back to
            // reference identity. Two states built from separately created lambdas with the same
            // body are therefore unequal.
            return if (noConnectivityAction != state.noConnectivityAction) {
                false
            } else {
                true
            }
        }

        override fun hashCode(): Int {
            val i = 2 % 2
            // This applies the usual 31-based combination, (shown ? 1 : 0) * 31 + action hash,
            // with 0 used for a null action. For example, shown true with no action gives 1 * 31 +
            // 0 = 31, and shown false with no action gives 0.
            var result: Int = if (isShown) 1 else 0
            if (result != 0) {
                val i1 = scrambleB + 63
                scrambleA = i1 % 128
                val i2 = i1 % 2
                // result is already 1 on this path, so this assignment does not change it.
                result = 1
            }
            val tmp = result * 31
            val noConnectivityAction: (() -> Unit)? = noConnectivityAction
            val i3: Int = if (noConnectivityAction != null) {
                noConnectivityAction.hashCode()
            } else {
                val i4 = scrambleA + 91
                scrambleB = i4 % 128
                val i5 = i4 % 2
                0
            }
            val result2 = tmp + i3
            val i6 = scrambleB + 73
            scrambleA = i6 % 128
            if (i6 % 2 != 0) {
                (null as Array<*>)[0].hashCode()
                throw NullPointerException()
            }
            return result2
        }

        override fun toString(): String {
            val i = 2 % 2
            val isShown2 = isShown
            val noConnectivityAction: (() -> Unit)? = noConnectivityAction
            // 69 is only the builder's starting capacity, and the builder grows if the text is
            // longer.
            val builder = StringBuilder(69)
            // Each decode argument is a fixed constant combined with a framework call on zero or
            // empty input, such as a packed-position sign, a measure-spec mode, a mirrored
            // character, a touch slop or a thread id. The decoded fragment therefore depends on
            // what those calls return at run time.
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val i1 = -1630299134 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val s = (-57 - View.MeasureSpec.getMode(0)).toShort()
            val b = (AndroidCharacter.getMirror('0').code - 66).toByte()
            val i2 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 336834343
            val i3 = -43 - (Process.myTid() shr 22)
            val parts = arrayOfNulls<Any>(1)
            decode(i1, s, b, i2, i3, parts)
            // The text is assembled as fragment, isShown, fragment, action, fragment. Each
            // fragment is interned, so repeated toString calls share one String instance per
            // distinct text.
            val builder1 = builder.append((parts[0] as String).intern()).append(isShown2)
            val i4 = (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1630299110
            val s1 = (31 - TextUtils.getCapsMode("", 0, 0)).toShort()
            val b1 = (-24 - View.getDefaultSize(0, 0)).toByte()
            val i5 = 336834303 + (Process.myPid() shr 22)
            val i6 = -44 - View.combineMeasuredStates(0, 0)
            val parts1 = arrayOfNulls<Any>(1)
            decode(i4, s1, b1, i5, i6, parts1)
            val builder2 = builder1.append((parts1[0] as String).intern()).append(noConnectivityAction)
            val i7 = TextUtils.getTrimmedLength("") - 1630299088
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val s2 = ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) - 36).toShort()
            val b2 = ((ViewConfiguration.getPressedStateDuration() shr 16) + 114).toByte()
            val i8 = 336834300 - View.resolveSize(0, 0)
            val i9 = MotionEvent.axisFromString("") - 65
            val parts2 = arrayOfNulls<Any>(1)
            decode(i7, s2, b2, i8, i9, parts2)
            val s3 = builder2.append((parts2[0] as String).intern()).toString()
            val i10 = scrambleA + 75
            scrambleB = i10 % 128
            if (i10 % 2 == 0) {
                (null as Array<*>)[0].hashCode()
                throw NullPointerException()
            }
            return s3
        }

        public companion object {
            /**
             * MASK is XOR-ed with table entries and keys before they are narrowed to Int, Short or
             * Byte, so only its low bits reach the results.
             */
            private const val MASK = 0x23f573708879202eL

            private var nameBytes: ByteArray? = null
            private var nameSeed = 0

            /**
             * Kotlin runs companion initializers in textual order. Because this block follows the
             * nameBytes and nameSeed declarations, its assignments are not overwritten by their
             * initial values.
             */
            init {
                initNameTable()
            }

            /**
             * decode reads this short table whenever tableBytes is null.
             */
            private var tableShorts: ShortArray? = null
            private var decodeTick = 0
            private var decodeTock = 1
            /**
             * scrambleA and scrambleB are shared by every TransitionState instance and are
             * rewritten on most accessor, equals, hashCode and toString calls.
             */
            private var scrambleA = 0
            private var scrambleB = 1
            private var indexKey = -380288045
            private var tableBytes: ByteArray? = byteArrayOf()
            private var lengthKey = -2005327763
            private var charKey = 1670738179

            @JvmStatic
            public fun invokeAccessor(args: Array<Any?>, key: Int, negatedKey: Int, identity: Int): Any? {
                // key, negatedKey and identity are not used, so the result depends only on args.
                return readAction(args)
            }

            private fun readAction(args: Array<Any?>): Any? {
                // args[0] must be a TransitionState. Any other element fails this cast with
                // ClassCastException.
                val state = args[0] as TransitionState
                val i = 2 % 2
                val i1 = scrambleB + 19
                scrambleA = i1 % 128
                val i2 = i1 % 2
                val noConnectivityAction = state.noConnectivityAction
                if (i2 != 0) {
                    (null as Array<*>)[0].hashCode()
                    throw NullPointerException()
                }
                return noConnectivityAction
            }

            // Rebuilds an obfuscated string; reflective lookups are cached in LayoutInfo.methodCache.
            private fun decode(start: Int, shift: Short, mask: Byte, charSeed: Int, lengthSeed: Int, out: Array<Any?>) {
                val i3 = 2 % 2
                val cursor = DecodeState()
                val builder = StringBuilder()
                val lengthKeyValue = lengthKey
                // The encoded length comes from a static method that takes lengthSeed and
                // lengthKey. The Method object is resolved once and kept under a fixed cache key,
                // and the position lookup below reuses the same key, so whichever lookup runs
                // first supplies the Method for both.
                var length: Int = try {
                    val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                    var method = LayoutInfo.methodCache.get(946907536)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            (Process.myTid() shr 22) + 236,
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 37988).toChar(),
                            67 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(946907536, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps failures in InvocationTargetException, and rethrowing
                    // the cause passes the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                // A length of -1 means the real length must be read from a table. fromTable also
                // adds 1 to the starting index further down.
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    var bytes = tableBytes
                    if (bytes != null) {
                        val i5 = decodeTock + 73
                        decodeTick = i5 % 128
                        val i6 = i5 % 2
                        // Each table byte is passed through a reflective Int-to-Byte helper into a
                        // new array. tableBytes itself is left unchanged.
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        var index = 0
                        while (index < size) {
                            val i8 = decodeTick + 11
                            decodeTock = i8 % 128
                            if (i8 % 2 == 0) {
                                val value = bytes[index]
                                val result = try {
                                    val args = arrayOf<Any?>(value.toInt())
                                    var method = LayoutInfo.methodCache.get(-1932467714)
                                    if (method == null) {
                                        val i9 = 2206 - (ViewConfiguration.getEdgeSlop() shr 16)
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                                        val type = LayoutInfo.resolveClass(
                                            i9,
                                            (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                            30 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
                                        ) as Class<*>
                                        val first: Byte = 0
                                        val second = (first + 1).toByte()
                                        val name = arrayOfNulls<Any>(1)
                                        // When offsetSeed is 0, buildName produces a one-character
                                        // name and returns on its first pass without reading
                                        // nameBytes.
                                        buildName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        LayoutInfo.methodCache.put(-1932467714, method)
                                    }
                                    (method as Method).invoke(null, *args) as Byte
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                                decoded[index] = result
                                index = 0
                                continue
                            }
                            val value = bytes[index]
                            val result = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = LayoutInfo.methodCache.get(-1932467714)
                                if (method == null) {
                                    val type = LayoutInfo.resolveClass(
                                        2206 - KeyEvent.getDeadChar(0, 0),
                                        (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                                        29 - View.combineMeasuredStates(0, 0)
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(first.toInt(), second.toInt(), (second - 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    LayoutInfo.methodCache.put(-1932467714, method)
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[index] = result
                            index++
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val i5 = decodeTick + 53
                        decodeTock = i5 % 128
                        val i6 = i5 % 2
                        val table = tableBytes
                        val indexKeyValue = indexKey
                        // The table position comes from the same two-Int helper used for the
                        // length, applied here to start and indexKey.
                        val position = try {
                            val args = arrayOf<Any?>(start, indexKeyValue)
                            var method = LayoutInfo.methodCache.get(946907536)
                            if (method == null) {
                                method = (LayoutInfo.resolveClass(
                                    236 - (Process.myTid() shr 22),
                                    (37988 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                                    67 - Gravity.getAbsoluteGravity(0, 0)
                                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(946907536, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The byte entry and lengthKey are each XOR-ed with MASK and then added,
                        // and the sum is narrowed to a signed byte, so the length falls between
                        // -128 and 127.
                        length = ((table!![position].toLong() xor MASK).toInt().toByte() +
                                (lengthKey.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        // When no byte table exists, the entry comes from tableShorts at start
                        // plus the unmasked indexKey, and the sum is narrowed to a short instead.
                        length = ((tableShorts!![start + (indexKey.toLong() xor MASK).toInt()].toLong() xor MASK).toInt().toShort() +
                                (lengthKey.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                // A zero or negative length skips the character loop entirely, so out[0] receives
                // an empty string.
                if (length > 0) {
                    val i5 = decodeTock + 83
                    decodeTick = i5 % 128
                    val base: Int
                    val offset: Int
                    // The parity of decodeTick + 83 selects one of two formulas for the starting
                    // table index. decodeTick therefore has to hold the value left by earlier
                    // decode calls.
                    if (i5 % 2 != 0) {
                        base = start % length * 3 / (indexKey + 2591104087784759342L).toInt()
                        offset = if (fromTable == 0) 0 else 1
                    } else {
                        base = start + length - 2 + (indexKey.toLong() xor MASK).toInt()
                        offset = if (fromTable == 0) 0 else 1
                    }
                    cursor.index = base + offset
                    val charKeyValue = charKey
                    // The helper receives the cursor, charSeed, charKey and the builder, and it
                    // returns the builder. The append after it relies on the helper having set
                    // cursor.current to the first character.
                    val appended = try {
                        val args = arrayOf<Any?>(cursor, charSeed, charKeyValue, builder)
                        var method = LayoutInfo.methodCache.get(971443694)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(
                                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2560,
                                (54007 - (Process.myTid() shr 22)).toChar(),
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 89
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            buildName(first.toInt(), second.toInt(), second.toShort(), name)
                            method = type.getMethod(
                                name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java
                            )
                            LayoutInfo.methodCache.put(971443694, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (appended as StringBuilder).append(cursor.current)
                    cursor.previous = cursor.current
                    var bytes = tableBytes
                    // A MASK-XOR-ed copy is built here, but the loop below reads tableBytes or
                    // tableShorts directly. This copy only decides useBytes.
                    if (bytes != null) {
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (index in 0 until size) {
                            decoded[index] = (bytes[index].toLong() xor MASK).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    val useBytes: Int
                    if (bytes != null) {
                        val i10 = decodeTick + 79
                        decodeTock = i10 % 128
                        val i11 = i10 % 2
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    // Each remaining character is the previous character's code plus ((entry +
                    // shift) narrowed, XOR mask), and the index walks down the table. For example,
                    // a previous 'A' (65) with a term of 2 gives 'C'.
                    cursor.position = 1
                    while (cursor.position < length) {
                        if (useBytes != 0) {
                            // The post-decrement means cursor.index must start at the highest
                            // entry used. length - 1 entries are read, moving downward from that
                            // index.
                            val value = (tableBytes!![cursor.index--].toLong() xor MASK).toInt().toByte()
                            cursor.current = (cursor.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                        } else {
                            val value = (tableShorts!![cursor.index--].toLong() xor MASK).toInt().toShort()
                            cursor.current = (cursor.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                        }
                        builder.append(cursor.current)
                        cursor.previous = cursor.current
                        cursor.position++
                    }
                }
                // Callers read out[0] and cast it to String.
                out[0] = builder.toString()
            }

            // Builds a reflective method name from nameBytes.
            private fun buildName(offsetSeed: Int, valueSeed: Int, indexSeed: Short, out: Array<Any?>) {
                val doubled = offsetSeed * 2
                val source = nameBytes
                var value = 104 - valueSeed
                var sourceIndex = 4 - indexSeed * 2
                val chars = ByteArray(1 - doubled)
                val last = 0 - doubled
                var index: Int
                // With no source table, the start index and first value are shifted instead. A
                // call that needs more than one character would then fail on the non-null
                // assertion in the loop.
                if (source == null) {
                    index = 0
                    sourceIndex++
                    value = last + value
                } else {
                    index = 0
                }
                while (true) {
                    chars[index] = value.toByte()
                    if (index == last) {
                        // Each byte is masked with 0xFF before the conversion, so values from 128
                        // to 255 map to the matching Latin-1 characters rather than to negative
                        // codes.
                        out[0] = String(CharArray(chars.size) { (chars[it].toInt() and 0xFF).toChar() })
                        return
                    }
                    index++
                    val step = source!![sourceIndex]
                    sourceIndex++
                    value += step
                }
            }

            private fun initNameTable() {
                // nameBytes is set to an empty array, so buildName can only build names for which
                // the loop exits before its first read of nameBytes.
                nameBytes = byteArrayOf()
                nameSeed = 96
            }
        }
    }
}
