/*
 * Queues Runnable actions and runs them when a lifecycle stream reports ON_START, and exposes
 * foreground/background state as an RxJava BehaviorSubject. The observer built in observeLifecycle
 * turns ON_START and ON_STOP events into true/false on that subject; ON_START also drains the
 * action stack. pushRunnable and the dispose hook both go through the static dispatch, which picks
 * between pushing onto the stack and clearing it from the sum of its two int arguments. Log
 * messages are produced by the decode routines before being passed to Timber, and reflective
 * methods they look up are cached in LayoutInfo.methodCache by an int key.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.lang.reflect.Method
import java.util.Stack
import timber.log.Timber

/**
 * One instance holds its own action stack and foreground flag, so every helper needs its own
 * observeLifecycle subscription for its queued actions ever to run.
 */
class BackgroundActionHelper {

    /**
     * Last-in-first-out: drainStack runs the most recently pushed action first, so if A then B are
     * pushed, B runs before A.
     */
    private val pendingActions = Stack<Runnable>()
    /**
     * Starts at true, so isBackground is false and foregroundFilter emits right away until an
     * ON_STOP event arrives.
     */
    private val foregroundSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Pops and runs actions until the stack is empty, logging one decoded message after each; only
     * the ON_START branch of LifecycleObserver calls it.
     */
    private fun drainStack() {
        while (pendingActions.isNotEmpty()) {
            // pop removes the action before run, so an action that throws leaves the ones below it
            // still queued, and an action that pushes another one gets it run in this same loop.
            pendingActions.pop().run()
            val shift = ((ViewConfiguration.getWindowTouchSlop() shr 8) + 37).toByte()
            val length = TextUtils.getCapsMode("", 0, 0) + 52
            val message = arrayOfNulls<Any>(1)
            decode("", shift, length, message)
            Timber.d((message[0] as String).intern())
        }
    }

    /**
     * Compares with false rather than negating, so a null subject value would also count as
     * foreground.
     */
    fun isBackground(): Boolean = foregroundSubject.value == false

    /**
     * Always queues the action, even in the foreground; it runs only on the next ON_START, not
     * immediately.
     */
    fun pushRunnable(runnable: Runnable) {
        // The two constants sum to 1 (-436786838 + 436786839), which makes dispatch take its push
        // branch; the identity hash is only the salt argument and does not change that choice.
        dispatch(arrayOf<Any?>(this, runnable), -436786838, 436786839, System.identityHashCode(this))
    }

    /**
     * Emits data once for every true value the subject holds or receives: immediately on subscribe
     * when currently foreground, then again on each later ON_START. hide() keeps callers from
     * casting back to the subject and calling onNext.
     */
    fun <T> foregroundFilter(data: T): Observable<T> = foregroundSubject
        .hide()
        .filter{ value -> value }
        .flatMap{ Observable.just(data) }


    /**
     * Each event from the given stream is routed to a fresh LifecycleObserver bound to this
     * helper; the returned Disposable is the caller's to dispose.
     */
    fun observeLifecycle(observable: Observable<Lifecycle.Event>): Disposable {
        // Disposing the subscription calls dispatch with constants that sum to 0, which takes the
        // clear branch and drops every queued action without running it.
        val listener = LifecycleObserver(this)
        return observable
            .doOnDispose{ dispatch(arrayOf<Any?>(this), 928609735, -928609735, System.currentTimeMillis().toInt()) }
            .subscribe{ event -> listener(event) }
    }

    /**
     * Implements the function type so it can be passed straight into subscribe; only ON_START and
     * ON_STOP change state, and all other events, including null, are ignored.
     */
    private class LifecycleObserver(private val helper: BackgroundActionHelper) : (Lifecycle.Event?) -> Unit {

        override fun invoke(event: Lifecycle.Event?) {
            when (event) {
                // The flag is set to true before drainStack, so queued actions that call
                // isBackground or subscribe to foregroundFilter already see the foreground state.
                Lifecycle.Event.ON_START -> {
                    val message = arrayOfNulls<Any>(1)
                    decryptString(null, null, "", TextUtils.indexOf("", '0') + 128, message)
                    Timber.d((message[0] as String).intern())
                    helper.foregroundSubject.onNext(true)
                    helper.drainStack()
                }
                // ON_STOP only flips the flag to false; nothing queued is run or removed here.
                Lifecycle.Event.ON_STOP -> {
                    val message = arrayOfNulls<Any>(1)
                    decryptString(null, null, "", TextUtils.indexOf("", "", 0) + 127, message)
                    Timber.d((message[0] as String).intern())
                    helper.foregroundSubject.onNext(false)
                }
                else -> {}
            }
        }

        companion object {
            private val keyBytes: ByteArray? = byteArrayOf()
            private const val encodedShift = 686868450
            private const val decodeChars = true
            private const val decodeBytes = true
            private val substitutionTable: CharArray? = charArrayOf()

            // Decodes one of the three encoded inputs (ints, chars or bytes) into out[0].
            private fun decryptString(ints: IntArray?, chars: String?, bytes: String?, offset: Int, out: Array<Any?>) {
                // The three inputs are alternatives; since decodeBytes is a true constant, the
                // byte path at the end is the only one reached and the ints and chars arguments go
                // unused.
                val byteData = bytes?.toByteArray(charset(""))
                val charData = chars?.toCharArray()
                val cursor = DecodeCursor()
                // When a table is present each entry is replaced by the Char returned from a
                // reflective static call, and that translated copy is what the decoding loop
                // indexes.
                var table = substitutionTable
                if (table != null) {
                    val decodedTable = CharArray(table.size)
                    for (index in table.indices) {
                        decodedTable[index] = try {
                            val args = arrayOf<Any?>(table[index].code)
                            // Reflective lookups follow one pattern: check the cache by key, else
                            // resolve the class through LayoutInfo.resolveClass, build the method
                            // name with buildName, call getMethod and store the result, so each
                            // lookup happens once per key.
                            var method = LayoutInfo.methodCache.get(43987217)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    2754 - MotionEvent.axisFromString(""),
                                    Color.red(0).toChar(),
                                    30 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                                ) as Class<*>
                                val first = 0.toByte()
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(first, second.toShort(), second.toInt(), nameOut)
                                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(43987217, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Rethrows the cause so an exception thrown inside the invoked method
                            // (wrapped by reflection) surfaces unwrapped to the caller.
                            throw e.cause ?: e
                        }
                    }
                    table = decodedTable
                }
                // The subtracted shift is not a literal but the Int returned by a reflective call
                // on encodedShift, looked up with the same caching scheme.
                val shift = try {
                    val args = arrayOf<Any?>(encodedShift)
                    var method = LayoutInfo.methodCache.get(-606325541)
                    if (method == null) {
                        val cls = LayoutInfo.resolveClass(
                            2235 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                            (android.os.Process.myTid() shr 22).toChar(),
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val first = 1.toByte()
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(first, second.toShort(), second.toInt(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-606325541, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (!decodeBytes) {
                    if (decodeChars) {
                        cursor.length = charData!!.size
                        val result = CharArray(cursor.length)
                        cursor.index = 0
                        // Reads the input back to front: for length 3, result[0] comes from
                        // input[2] and result[2] from input[0]; the index is advanced only through
                        // the reflective call that gets the cursor.
                        while (cursor.index < cursor.length) {
                            result[cursor.index] =
                                (table!![charData[cursor.length - 1 - cursor.index].code - offset].code - shift).toChar()
                            try {
                                val args = arrayOf<Any?>(cursor, cursor)
                                var method = LayoutInfo.methodCache.get(47290619)
                                if (method == null) {
                                    method = (LayoutInfo.resolveClass(
                                        ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                        (android.os.Process.myPid() shr 22) + 43
                                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache.put(47290619, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                        }
                        // Results are handed back through out[0] rather than a return value, so
                        // callers allocate a one-slot array and cast it to String.
                        out[0] = String(result)
                        return
                    }
                    cursor.length = ints!!.size
                    val result = CharArray(cursor.length)
                    cursor.index = 0
                    while (cursor.index < cursor.length) {
                        result[cursor.index] =
                            (table!![ints[cursor.length - 1 - cursor.index] - offset].code - shift).toChar()
                        cursor.index = cursor.index + 1
                    }
                    out[0] = String(result)
                    return
                }
                // Byte path: each byte, read from last to first, plus offset selects a table char,
                // and the reflective shift is subtracted from that char's code.
                cursor.length = byteData!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // cursor.index is not incremented here; the loop depends on the reflective
                    // call, which receives the cursor, to move it forward.
                    result[cursor.index] =
                        (table!![byteData[cursor.length - 1 - cursor.index] + offset].code - shift).toChar()
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                KeyEvent.getModifierMetaStateMask().toByte() + 1,
                                View.MeasureSpec.getMode(0).toChar(),
                                Color.alpha(0) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
            }

            // Builds a reflective method name from the key bytes into out[0].
            private fun buildName(seed: Byte, length: Short, offset: Int, out: Array<Any?>) {
                // Produces count bytes: the first is 119 - 2 * seed, and each next one adds
                // keyBytes[position] to the running value before it is stored.
                var value = 119 - seed * 2
                val bytes = keyBytes
                // With length 0, as both callers pass, count is 1, so only the seed-derived byte
                // is written and keyBytes is never read.
                val count = length * 3 + 1
                var position = 3 - offset * 2
                val result = ByteArray(count)
                var index = 0
                // A null key array only shifts the starting value; with count above 1 the later
                // bytes!! read would then throw.
                if (bytes == null) {
                    value += count
                }
                // position is incremented before each read, so the first key byte used is
                // keyBytes[4 - 2 * offset].
                while (true) {
                    position++
                    val next = index + 1
                    result[index] = value.toByte()
                    if (next == count) {
                        // The (bytes, hibyte) String constructor maps each byte b to the char with
                        // code b and 0xFF when the high byte is 0, so every name char is in the
                        // 0..255 range.
                        out[0] = java.lang.String(result, 0).toString()
                        return
                    }
                    value += bytes!![position]
                    index = next
                }
            }
        }
    }

    /**
     * Holds the static dispatch entry point plus the pair decoder and name builder used to produce
     * log messages for the outer class.
     */
    companion object {
        private val keyBytes: ByteArray? = byteArrayOf()
        private const val encodedWidth: Char = '\u7df7'
        private val cipherTable: CharArray? = charArrayOf()

        /**
         * args[0] must be a BackgroundActionHelper; the push path also needs a Runnable in
         * args[1], otherwise the cast throws ClassCastException.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            val notSalt = salt.inv()
            val notFirst = first.inv()
            val notSecond = second.inv()
            val eitherNot = notFirst or notSecond
            val saltOrSecond = notSalt or notSecond
            // The expression evaluates to first + second; a sum of 1 selects the push path.
            return if (first * 193 + second * 193 + ((notFirst or second).inv() or notSalt) * -192
                + (saltOrSecond.inv() or eitherNot.inv()) * -384
                + ((first or second or salt).inv() or ((saltOrSecond or first).inv() or (eitherNot or salt).inv())) * 192 != 1
            ) {
                // Any sum other than 1 lands here, including the 0 passed on dispose.
                disposeActions(args)
            } else {
                val helper = args[0] as BackgroundActionHelper
                val runnable = args[1] as Runnable
                val scrollFriction = ViewConfiguration.getScrollFriction()
                // The shift is 19, 18 or 17 as the scroll friction is positive, zero or negative.
                val shift = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 18).toByte()
                val length = KeyEvent.normalizeMetaState(0) + 63
                val message = arrayOfNulls<Any>(1)
                decode("", shift, length, message)
                Timber.d((message[0] as String).intern())
                // The push happens after logging, so a failure while decoding the message leaves
                // the runnable unqueued.
                helper.pendingActions.push(runnable)
                null
            }
        }

        /**
         * Clears the stack of the helper in args[0] without running anything and returns null like
         * the push branch.
         */
        private fun disposeActions(args: Array<Any?>): Any? {
            val helper = args[0] as BackgroundActionHelper
            helper.pendingActions.clear()
            return null
        }

        // Decodes a pair-substitution encoded message into out[0].
        private fun decode(source: String?, shift: Byte, length: Int, out: Array<Any?>) {
            // A null source leaves chars null, and the later chars!! reads throw
            // NullPointerException once length is above 0.
            val chars = source?.toCharArray()
            val state = PairCipherState()
            var table = cipherTable
            // As in the inner decoder, the table is first translated entry by entry through a
            // cached reflective static call before use.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (index in table.indices) {
                    decodedTable[index] = try {
                        val args = arrayOf<Any?>(table[index].code)
                        var method = LayoutInfo.methodCache.get(-2051331786)
                        if (method == null) {
                            val cls = LayoutInfo.resolveClass(
                                3142 - KeyEvent.getModifierMetaStateMask().toByte(),
                                (View.resolveSize(0, 0) + 24490).toChar(),
                                31 - KeyEvent.getDeadChar(0, 0)
                            ) as Class<*>
                            val first = (-keyBytes!![1]).toByte()
                            val second = (first - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(first.toInt(), second, second.toInt(), nameOut)
                            method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }
            // The grid width used for row and column arithmetic is the Char returned by the same
            // reflective method applied to encodedWidth.
            val widthKey = encodedWidth
            val width = try {
                val args = arrayOf<Any?>(widthKey.code)
                var method = LayoutInfo.methodCache.get(-2051331786)
                if (method == null) {
                    val cls = LayoutInfo.resolveClass(
                        3143 - View.resolveSize(0, 0),
                        (TextUtils.indexOf("", '0', 0) + 24491).toChar(),
                        31 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>
                    val first = (-keyBytes!![1]).toByte()
                    val second = (first - 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    buildName(first.toInt(), second, second.toInt(), nameOut)
                    method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // length, not the source's size, sets the output size, so a source shorter than length
            // throws ArrayIndexOutOfBoundsException.
            val decoded = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char is only shifted; for length 5, pairEnd is 4,
            // decoded[4] = chars[4] - shift, and the pairs are (0,1) and (2,3).
            if (length % 2 != 0) {
                pairEnd = length - 1
                decoded[pairEnd] = (chars!![pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 skips pair decoding entirely, leaving at most the single shifted
            // char.
            if (pairEnd > 1) {
                state.index = 0
                while (state.index < pairEnd) {
                    state.first = chars!![state.index]
                    state.second = chars[state.index + 1]
                    // A pair of equal chars is not looked up in the table; both are just shifted
                    // back.
                    if (state.first == state.second) {
                        decoded[state.index] = (state.first.code - shift).toChar()
                        decoded[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // The row and column fields read below are not assigned in this method;
                        // the state object is passed to this reflective call, whose Int result is
                        // compared with secondColumn.
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = LayoutInfo.methodCache.get(-921220283)
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1985,
                                    (37686 - ImageFormat.getBitsPerPixel(0)).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 29
                                ) as Class<*>
                                val first = (keyBytes!![1] + 1).toByte()
                                val second = first
                                val nameOut = arrayOfNulls<Any>(1)
                                buildName(first.toInt(), second, second.toInt(), nameOut)
                                method = cls.getMethod(
                                    nameOut[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                LayoutInfo.methodCache.put(-921220283, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // Matching column: the first index comes from another reflective call, the
                        // second is computed directly as row * width + column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = LayoutInfo.methodCache.get(1951280655)
                                if (method == null) {
                                    method = (LayoutInfo.resolveClass(
                                        ExpandableListView.getPackedPositionChild(0L) + 3341,
                                        (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                        android.os.Process.getGidForName("") + 49
                                    ) as Class<*>).getMethod(
                                        "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(1951280655, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Table positions are row-major: row 2, column 3 with width 5 gives
                            // index 13.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Same row: both columns move one step left, wrapping; with width 5,
                            // column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        } else {
                            // Different rows and columns: the columns are swapped; with width 5,
                            // rows 1 and 3, columns 0 and 2, the indices are 1*5+2 = 7 and 3*5+0 =
                            // 15.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            decoded[state.index] = table!![firstIndex]
                            decoded[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Steps by two so each pair is handled once; because pairEnd is even, index +
                    // 1 never passes it.
                    state.index += 2
                }
            }
            // Every output char, including a shifted trailing odd one, is XORed with 0x359a as a
            // final step; XOR is its own inverse, so applying it again restores the prior value.
            for (index in 0 until length) {
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
            }
            // As with the inner decoder, the result goes out through out[0], and callers intern it
            // before logging.
            out[0] = String(decoded)
        }

        // Builds a reflective method name from the key bytes into out[0].
        private fun buildName(seed: Int, offsetFactor: Byte, lengthFactor: Int, out: Array<Any?>) {
            // Differs from the inner builder: the running value starts at 121 - seed and each key
            // byte is subtracted, not added.
            var value = 121 - seed
            val scaled = lengthFactor * 3
            var position = 4 - offsetFactor * 4
            val bytes = keyBytes
            // The array size is 1 - 3 * lengthFactor, so lengthFactor must be 0 or negative; for
            // -2 it holds 7 bytes and the loop stops at index 6.
            val result = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = -1
            // A null key array negates the start value and advances position, but with more than
            // one byte the later bytes!! read throws.
            if (bytes == null) {
                value = -value + position
                position++
                index = -1
            }
            // index starts at -1 and is incremented first, so the first stored byte lands at 0 and
            // the loop returns once index reaches last.
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // The key byte is read at position before it is incremented, so the first one used
                // is keyBytes[4 - 4 * offsetFactor].
                value = -bytes!![position] + value
                position++
            }
        }
    }
}

/**
 * These four top-level chars are zero until the displayHint initializer calls resetChars when the
 * file's top-level state is first initialized.
 */
private var cancelChar: Char = '\u0000'
private var cipherChar: Char = '\u0000'
private var expiryChar: Char = '\u0000'
private var overlayChar: Char = '\u0000'
/**
 * Only read, never written in this file, so it stays 1.
 */
private var skipPhase: Int = 1

// Runs the file's static setup: resets the chars and advances the counter.
private var displayHint: Int = run {
    // resetChars runs first, so the four chars hold their fixed values once displayHint is
    // initialized.
    resetChars()
    TextUtils.indexOf("", "", 0, 0)
    // With skipPhase at 1, step is 120 and displayHint becomes 120 % 128 = 120.
    val step = skipPhase + 119
    val parity = step % 2
    step % 128
}

/**
 * internal, so code elsewhere in the module can restore the four chars to these fixed values at
 * any time, not just during initialization.
 */
internal fun resetChars() {
    cancelChar = '\uae67'
    cipherChar = '\u417b'
    expiryChar = '\uf84e'
    overlayChar = '\u5b0d'
}
