/*
 * Keeps a replayable log of video recording events and lets callers wait, for at most five
 * seconds, until every screen-record module that has started recording also reports that its
 * upload has started. postEvent pushes events into a ReplaySubject, and resetEvents completes that
 * subject and replaces it. As a result, awaitVideoUploadStart sees every event posted since the
 * last reset, including events posted before it was called. The private decoders rebuild the debug
 * log texts from stored tables by calling helper methods that invokeCached looks up by reflection.
 * The method-name builders supply the names for those lookups.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DeltaDecodeState
import com.telrofen.welcome_sdk.IndexedDecodeState
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.ReflectionSupport
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.ReplaySubject
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Looks up a reflective method in the shared cache (resolving and storing it on a miss) and invokes it
 * statically; a failure is rethrown as its cause when it has one.
 */
internal inline fun invokeCached(key: Int, vararg args: Any?, lookup: () -> Method): Any? {
    // The lookup lambda also runs inside the try, so a failed class or method lookup is rethrown
    // through the same path as a failed invocation.
    try {
        // On a miss the lambda runs and its Method is stored under the key. Later calls with the
        // same key reuse the stored entry and skip their own lambda, so callers that share a key
        // share one method.
        var method = ReflectionSupport.methodCache.get(key)
        if (method == null) {
            method = lookup()
            ReflectionSupport.methodCache.put(key, method)
        }
        // The receiver is null, so the looked-up method must be static. The vararg args are spread
        // as its parameters, in order.
        return (method as Method).invoke(null, *args)
    } catch (e: Throwable) {
        // Method.invoke wraps an exception thrown by the target in InvocationTargetException.
        // Rethrowing the cause surfaces the original exception, while a throwable without a cause
        // propagates unchanged.
        throw e.cause ?: e
    }
}

// Builds a string whose chars are the given bytes taken as unsigned values.
internal fun asciiString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

/**
 * Holds one event stream that every caller in the process shares. The private fields below are
 * stored tables and keys that only the decoders read.
 */
object VideoRecordingStatus {

    // XOR mask applied to the stored delta tables, the offset and the shift. Each value is widened
    // to Long, XORed, then truncated back, so only the mask's low bits affect the result.
    private const val DELTA_MASK = 0x23f573708879202eL

    // Delta table for buildMethodName, walked from position 4 minus three times the offset when a
    // name needs more than one byte.
    private val nameBytes: ByteArray? = byteArrayOf()
    // Converted through the reflective int-to-char method to give the grid width used for the row
    // and column arithmetic in decodePairString.
    private val pairCipherWidth = '\u7df4'
    private val pairCipherTable: CharArray? = charArrayOf()
    // Base offset into the delta tables, XORed with DELTA_MASK before every use.
    private val deltaCipherOffset = 782964236
    // Short table, read by decodeDeltaString only while deltaCipherBytes is null.
    private val deltaCipherShorts: ShortArray? = null
    private val deltaCipherSeed = -1589041150
    // Byte table. When it is non-null, decodeDeltaString reads entries from it instead of from
    // deltaCipherShorts.
    private val deltaCipherBytes: ByteArray? = byteArrayOf()
    // Passed with lengthKey to the length lookup, and added to the stored length entry when that
    // lookup returns -1.
    private val deltaCipherShift = -2005327792

    // Delta table for buildStartCheckMethodName.
    private val startCheckNameBytes: ByteArray? = byteArrayOf()
    // Converted by a reflective int method into the key subtracted from every char that
    // decodeStartCheckString produces.
    private val startCheckKey = 686868255
    private val startCheckUsesChars = true
    // Checked before startCheckUsesChars, so the bytes argument is read first whenever this flag
    // is set.
    private val startCheckUsesBytes = true
    private val startCheckTable: CharArray? = charArrayOf()

    // Declared as var so that resetEvents can swap in a fresh subject. ReplaySubject keeps every
    // event it receives, exposes them through values and replays them to each new subscriber; the
    // wait logic depends on all three.
    private var eventSubject: ReplaySubject<VideoRecordingEvent> = ReplaySubject.create()

    @JvmStatic
    fun resetEvents() {
        // The message is decoded on every call, before the subject is replaced.
        Timber.d(
            decodePairString(
                "",
                ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 109).toByte(),
                13 - Color.blue(0)
            ).intern()
        )

        // Completing the old subject first ends any wait still subscribed to it, because a pending
        // contains check resolves to false on completion. The replacement starts with no history,
        // so later waits ignore events posted before the reset.
        eventSubject.onComplete()
        eventSubject = ReplaySubject.create()
    }

    // Runs the five-second timeout on the io scheduler. The private overload takes the scheduler
    // as a parameter, so the timeout clock can be supplied from outside.
    @JvmStatic
    fun awaitVideoUploadStart(list: List<ScreenRecordModule>): Completable {
        return awaitVideoUploadStartForModule(
            list = list,
            scheduler = Schedulers.io(),
        )
    }

    private fun awaitVideoUploadStartForModule(
        list: List<ScreenRecordModule>,
        scheduler: Scheduler
    ): Completable {

        // hasValue is false when nothing has been posted since the last reset. With no recorded
        // events there is nothing to wait for, so the call completes at once without touching the
        // list.
        if (!eventSubject.hasValue()) {
            Timber.d(
                decodePairString(
                    "",
                    (33 - ExpandableListView.getPackedPositionChild(0L)).toByte(),
                    TextUtils.indexOf("", "") + 39
                ).intern()
            )
            return Completable.complete()
        }

        // Joins each module's toString with commas, for the debug log only.
        val model = list.joinToString()

        Timber.d(
            StringBuilder(54).append(
                decodeDeltaString(
                    View.combineMeasuredStates(0, 0) + 1496173022,
                    (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                    -691013580 - ExpandableListView.getPackedPositionChild(0L),
                    (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 76).toByte(),
                    -127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                ).intern()
            ).append(model).toString()
        )

        // Creates one Completable per module and merges them, so the modules wait in parallel and
        // the result completes after the last one does. Single.just evaluates its argument when
        // this map runs, so the started check uses the events present at call time, not at
        // subscription. contains matches by equals, so a match depends on how VideoRecordingEvent
        // defines equality. For example, if of modules A and B only A has started, B finishes at
        // once and the result waits only for A.
        return Completable.merge(list.map { module ->
            Single.just(
                eventSubject
                    .values
                    .contains(VideoRecordingEvent.VideoRecordingStarted(module))
            )
                .flatMapCompletable { hasStarted ->
                    Timber.d(
                        StringBuilder(53).append(module)
                            .append(decodeStartCheckString(null, null, "", 127 - Color.argb(0, 0, 0, 0)).intern())
                            .append(hasStarted)
                            .append(
                                decodeStartCheckString(
                                    null, null, "",
                                    127 - ExpandableListView.getPackedPositionType(0L)
                                ).intern()
                            )
                            .toString()
                    )
                    // A module that never reported VideoRecordingStarted completes immediately, so
                    // only started modules can delay the result.
                    if (hasStarted) {
                        Timber.d(
                            StringBuilder(56).append(
                                decodeStartCheckString(
                                    null, null, "",
                                    127 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
                                ).intern()
                            ).append(module).toString()
                        )

                        // This reads eventSubject when the lambda runs, so after a reset it waits
                        // on the new subject. Subscribing replays past events and then keeps
                        // listening, so it emits true at the first matching
                        // VideoRecordingUploadStarted, or false if the subject completes first.
                        // ignoreElement drops the boolean, and onErrorComplete turns a subject
                        // error into completion.
                        eventSubject.contains(
                            VideoRecordingEvent.VideoRecordingUploadStarted(module)
                        ).doOnSuccess {
                            Timber.d(
                                StringBuilder(52).append(
                                    decodeUploadWaitString(
                                        null, null, "",
                                        127 - TextUtils.indexOf("", "", 0, 0)
                                    ).intern()
                                ).append(module).toString()
                            )
                        }.ignoreElement().onErrorComplete()

                    } else {
                        Completable.complete()
                    }
                }
        })
            //wait a bit at most
            .timeout(5, TimeUnit.SECONDS, scheduler)
            .doOnError {
                // The usual error here is the TimeoutException raised when a started module has
                // not reported its upload start within 5 seconds. It is logged and then swallowed
                // by onErrorComplete, so callers only ever see completion, at the latest after
                // about five seconds.
                log(it)
            }
            .onErrorComplete()
    }

    @JvmStatic
    fun postEvent(event: VideoRecordingEvent) {
        // The prefix is decoded again on every post; only the log message uses it.
        val prefix = decodeDeltaString(
            1496173059 - ExpandableListView.getPackedPositionChild(0L),
            View.MeasureSpec.getSize(0).toShort(),
            Color.green(0) - 691013564,
            (((Process.getThreadPriority(0) + 20) shr 6) - 50).toByte(),
            -126 - SystemClock.elapsedRealtime().compareTo(0L)
        )
        Timber.d(StringBuilder(45).append(prefix.intern()).append(event).toString())
        // Stores the event for replay, so a wait started later still sees it. After the first
        // post, hasValue turns true until the next reset.
        eventSubject.onNext(event)
    }

    // Decodes a string stored as character pairs looked up in a grid table.
    private fun decodePairString(source: String?, offset: Byte, length: Int): String {
        val chars = source?.toCharArray()
        val state = PairDecodeState()
        // Each table char goes through the reflective int-to-char method (key -2051331786) into a
        // new array, so the stored table itself is not changed. The same key then converts the
        // width.
        var table = pairCipherTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                mapped[index] = invokeCached(-2051331786, table[index].code) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val owner = ReflectionSupport.loadClass(
                        3143 - complexToFloat.compareTo(0.0f),
                        (TextUtils.getTrimmedLength("") + 24490).toChar(),
                        30 - ExpandableListView.getPackedPositionChild(0L)
                    ) as Class<*>
                    owner.getMethod(buildMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                } as Char
            }
            table = mapped
        }
        val width = invokeCached(-2051331786, pairCipherWidth.code) {
            val owner = ReflectionSupport.loadClass(
                TextUtils.getOffsetAfter("", 0) + 3143,
                (24490 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                TextUtils.indexOf("", "", 0) + 31
            ) as Class<*>
            owner.getMethod(buildMethodName(0, 0, 1), Int::class.javaPrimitiveType)
        } as Char
        val result = CharArray(length)
        val pairedLength: Int
        // With an odd length the last char has no partner, so it is only shifted down by offset.
        // For example, length 13 gives pairedLength 12, and index 12 is handled here.
        if (length % 2 != 0) {
            pairedLength = length - 1
            result[pairedLength] = (chars!![pairedLength].code - offset).toChar()
        } else {
            pairedLength = length
        }
        if (pairedLength > 1) {
            state.index = 0
            while (state.index < pairedLength) {
                state.first = chars!![state.index]
                state.second = chars[state.index + 1]
                // A pair of identical chars skips the grid, and each char is only shifted down by
                // offset.
                if (state.first == state.second) {
                    result[state.index] = (state.first.code - offset).toChar()
                    result[state.index + 1] = (state.second.code - offset).toChar()
                } else {
                    // The call with key -921220283 receives state and the width and returns a
                    // column, which is compared with state.secondColumn. The row and column fields
                    // used below are read from state after this call.
                    val column = invokeCached(
                        -921220283,
                        state, state, width.code, state, state, width.code, state,
                        state, width.code, state, state, width.code, state
                    ) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionSupport.loadClass(
                            minVolume.compareTo(0.0f) + 1985,
                            (37687 - (Process.myPid() shr 22)).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 29
                        ) as Class<*>
                        owner.getMethod(
                            buildMethodName(0, 0, 0),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                    } as Int
                    // Same column: the first index comes from a further reflective call (key
                    // 1951280655), and the second is secondRow * width + secondColumn.
                    if (column == state.secondColumn) {
                        val firstIndex = invokeCached(
                            1951280655,
                            state, state, width.code, width.code, state, state,
                            width.code, width.code, state, width.code, state
                        ) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val complexToFloat = TypedValue.complexToFloat(0)
                            (ReflectionSupport.loadClass(
                                scrollFriction.compareTo(0.0f) + 3339,
                                Color.blue(0).toChar(),
                                48 - complexToFloat.compareTo(0.0f)
                            ) as Class<*>).getMethod(
                                "",
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                            )
                        } as Int
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // Same row: both columns step one place left and wrap around. Adding width
                        // - 1 before % keeps the result non-negative; for example, with width 5,
                        // column 0 becomes (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                        state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                        val firstIndex = state.firstRow * width.code + state.firstColumn
                        val secondIndex = state.secondRow * width.code + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // Different row and column: each char takes the other char's column in its
                        // own row. For example, with width 5, positions (1,2) and (3,4) give
                        // indices 1*5+4 = 9 and 3*5+2 = 17.
                        val firstIndex = state.firstRow * width.code + state.secondColumn
                        val secondIndex = state.secondRow * width.code + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    }
                }
                state.index += 2
            }
        }
        for (index in 0 until length) {
            // Every output char, including the odd tail and the identical pairs, is XORed with
            // 0x359a as the final step.
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        return String(result)
    }

    // Decodes a string stored as successive char deltas read backwards from the cipher tables.
    private fun decodeDeltaString(start: Int, shift: Short, seed: Int, mask: Byte, lengthKey: Int): String {
        val state = DeltaDecodeState()
        val builder = StringBuilder()
        // The length first comes from a reflective int(int, int) call on lengthKey and
        // deltaCipherShift. A result of -1 means the length is stored in the tables, and fromBytes
        // records that case as 1.
        var count = invokeCached(946907536, lengthKey, deltaCipherShift) {
            (ReflectionSupport.loadClass(
                View.getDefaultSize(0, 0) + 236,
                ((Process.myTid() shr 22) + 37988).toChar(),
                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 67
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        } as Int
        val fromBytes = if (count == -1) 1 else 0
        if (fromBytes != 0) {
            var bytes = deltaCipherBytes
            if (bytes != null) {
                val mapped = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    mapped[index] = invokeCached(-1932467714, bytes[index].toInt()) {
                        val owner = ReflectionSupport.loadClass(
                            2206 - Color.green(0),
                            KeyEvent.normalizeMetaState(0).toChar(),
                            28 - Process.getGidForName("")
                        ) as Class<*>
                        owner.getMethod(buildMethodName(0, 0, 0x12), Int::class.javaPrimitiveType)
                    } as Byte
                }
                bytes = mapped
            }
            if (bytes != null) {
                val position = invokeCached(946907536, start, deltaCipherOffset) {
                    (ReflectionSupport.loadClass(
                        KeyEvent.getDeadChar(0, 0) + 236,
                        (37987 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                        67 - View.resolveSize(0, 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                } as Int
                // The stored entry and the shift are each XORed with DELTA_MASK, then added. The
                // sum is truncated to a byte here (to a short in the other branch), so the count
                // wraps into that type's range.
                count = ((deltaCipherBytes!![position].toLong() xor DELTA_MASK).toInt().toByte() +
                        (deltaCipherShift.toLong() xor DELTA_MASK).toInt()).toByte().toInt()
            } else {
                count = ((deltaCipherShorts!![start + (deltaCipherOffset.toLong() xor DELTA_MASK).toInt()]
                    .toLong() xor DELTA_MASK).toInt().toShort() +
                        (deltaCipherShift.toLong() xor DELTA_MASK).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less leaves the builder empty, giving an empty string.
        if (count > 0) {
            // Reading starts at the end of this string's run and moves backwards, and fromBytes
            // steps past the stored length entry. For example, with count 3, fromBytes 1 and start
            // plus the decoded offset equal to s, the entries at s+2 and s+1 are read, in that
            // order.
            state.position = start + count - 2 + (deltaCipherOffset.toLong() xor DELTA_MASK).toInt() + fromBytes
            // Key 971443694 gets state, seed, deltaCipherSeed and the builder, and returns a
            // StringBuilder. state.current is then appended as the first char.
            val appended = invokeCached(971443694, state, seed, deltaCipherSeed, builder) {
                val length = PointF.length(0.0f, 0.0f)
                val owner = ReflectionSupport.loadClass(
                    length.compareTo(0.0f) + 2560,
                    (Color.blue(0) + 54007).toChar(),
                    KeyEvent.keyCodeFromString("") + 89
                ) as Class<*>
                owner.getMethod(
                    buildMethodName(0, 0, 0x11),
                    Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                )
            } as StringBuilder
            appended.append(state.current)
            state.previous = state.current
            var bytes = deltaCipherBytes
            if (bytes != null) {
                val mapped = ByteArray(bytes.size)
                for (index in bytes.indices) {
                    mapped[index] = (bytes[index].toLong() xor DELTA_MASK).toInt().toByte()
                }
                bytes = mapped
            }
            // The byte table is used when deltaCipherBytes is non-null; otherwise the short table
            // is used.
            val useBytes = bytes != null
            state.count = 1
            while (state.count < count) {
                if (useBytes) {
                    // Each following char is the previous char plus (entry + shift), truncated to
                    // the table's width and XORed with mask. position counts down, so count - 1
                    // entries are read after the first char.
                    val value = (deltaCipherBytes!![state.position--].toLong() xor DELTA_MASK).toInt().toByte()
                    state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                } else {
                    val value = (deltaCipherShorts!![state.position--].toLong() xor DELTA_MASK).toInt().toShort()
                    state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                }
                builder.append(state.current)
                state.previous = state.current
                state.count++
            }
        }
        return builder.toString()
    }

    // Builds a reflective method name from the name table.
    private fun buildMethodName(seed: Int, offset: Int, base: Int): String {
        // The name is 1 - 3*seed bytes long. Its first byte is 121 - base, and each later byte
        // adds the next table entry. Every call here passes seed 0, so the loop writes one byte
        // and returns without reading the table; for example, base 1 gives the single byte 120.
        val source = nameBytes
        val tripled = seed * 3
        var position = 4 - offset * 3
        var value = 121 - base
        val result = ByteArray(1 - tripled)
        val last = 0 - tripled
        var index = 0
        // When the table is null, the start value is shifted by the position and the position
        // moves one step.
        if (source == null) {
            value = position + value
            position++
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                return asciiString(result)
            }
            index++
            value += source!![position]
            position++
        }
    }

    // Decodes a string by reading codes backwards and mapping them through the start check table.
    private fun decodeStartCheckString(codes: IntArray?, chars: String?, bytes: String?, offset: Int): String {
        val byteSource = bytes?.toByteArray(charset(""))
        val charSource = chars?.toCharArray()
        val state = IndexedDecodeState()
        // Each table char is converted by the reflective int-to-char method (key 43987217) into a
        // new array. decodeUploadWaitString uses the same key, so whichever lookup runs first is
        // cached and reused by the other.
        var table = startCheckTable
        if (table != null) {
            val mapped = CharArray(table.size)
            for (index in table.indices) {
                mapped[index] = invokeCached(43987217, table[index].code) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val owner = ReflectionSupport.loadClass(
                        View.getDefaultSize(0, 0) + 2755,
                        (-1 - packedPositionForChild.compareTo(0L)).toChar(),
                        elapsedRealtime.compareTo(0L) + 29
                    ) as Class<*>
                    owner.getMethod(buildStartCheckMethodName(1, 0, 0), Int::class.javaPrimitiveType)
                } as Char
            }
            table = mapped
        }
        // Key -606325541 is also shared with decodeUploadWaitString.
        val key = invokeCached(-606325541, startCheckKey) {
            val owner = ReflectionSupport.loadClass(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) + 2234,
                TextUtils.indexOf("", "", 0, 0).toChar(),
                (Process.myPid() shr 22) + 30
            ) as Class<*>
            owner.getMethod(buildStartCheckMethodName(0, 0, 0), Int::class.javaPrimitiveType)
        } as Int
        if (startCheckUsesBytes) {
            state.length = byteSource!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The source is read back to front: output i comes from input length-1-i, offset
                // into the mapped table, minus key. For example, length 3 fills outputs 0, 1, 2
                // from inputs 2, 1, 0.
                result[state.index] = (table!![byteSource[state.length - 1 - state.index] + offset].code - key).toChar()
                // This loop body never increments the index itself, so the loop ends only if the
                // call with key 47290619, which receives state, advances state.index.
                invokeCached(47290619, state, state) {
                    (ReflectionSupport.loadClass(
                        AndroidCharacter.getMirror('0').code - 48,
                        (ViewConfiguration.getZoomControlsTimeout().compareTo(0L) - 1).toChar(),
                        43 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }
        if (startCheckUsesChars) {
            state.length = charSource!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The char branch subtracts offset from the code, whereas the byte branch adds it.
                result[state.index] = (table!![charSource[state.length - 1 - state.index].code - offset].code - key).toChar()
                invokeCached(47290619, state, state) {
                    val length = PointF.length(0.0f, 0.0f)
                    (ReflectionSupport.loadClass(
                        ViewConfiguration.getScrollBarFadeDuration() shr 16,
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        43 - length.compareTo(0.0f)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }
        state.length = codes!!.size
        val result = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            // Only this branch increments its index directly.
            result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
            state.index++
        }
        return String(result)
    }

    // Builds a reflective method name from the start check name table.
    private fun buildStartCheckMethodName(base: Int, offset: Int, lengthSeed: Int): String {
        // The name is 1 - 2*lengthSeed bytes long, starting at 117 + 2*base. Callers pass
        // lengthSeed 0, so the result is the single byte 119 for base 1 and 117 for base 0, and
        // the table is not read.
        val source = startCheckNameBytes
        var value = base * 2 + 117
        val doubled = lengthSeed * 2
        var position = 4 - offset * 3
        val result = ByteArray(1 - doubled)
        val last = 0 - doubled
        var index = 0
        if (source == null) {
            value = position + last
            position++
        }
        while (true) {
            result[index] = value.toByte()
            if (index == last) {
                return asciiString(result)
            }
            index++
            val delta = source!![position]
            position++
            value += delta
        }
    }

}
