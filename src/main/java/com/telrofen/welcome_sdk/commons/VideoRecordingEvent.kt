/*
 * Defines video-recording events as a sealed interface with two classes. Each class wraps a
 * ScreenRecordModule and counts as equal only to an event holding the very same module instance.
 * Each class's toString builds a prefix string, then the module, then a suffix string. The prefix
 * and suffix are produced at run time by private routines in that class's companion object. Those
 * routines look up helper methods by reflection through LayoutInfo.resolveClass, cache them in
 * LayoutInfo.methodCache under fixed integer keys, and pass a cursor object (CharCursor or
 * StringCursor) whose position the helpers advance. Each companion also keeps integer counters
 * that equals, hashCode and toString overwrite, and every instance of that class shares them.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringCursor
import com.telrofen.welcome_sdk.modules.ScreenRecordModule

import java.lang.reflect.Method

/**
 * Sealed, so every implementation must be declared in this package within the same module, which
 * lets a when over these events be checked for exhaustiveness.
 */
sealed interface VideoRecordingEvent {
    /**
     * Event for a started recording. It holds the module by reference and writes its own equals,
     * hashCode and toString, so module identity, not structural equality, decides whether two
     * events match.
     */
    class VideoRecordingStarted(private val module: ScreenRecordModule) :
        VideoRecordingEvent {

        /**
         * Returns true for the same object, or for another VideoRecordingStarted holding the
         * identical module instance. It also sets stateB to (stateA + 87) % 128, e.g. 87 when
         * stateA is 0.
         */
        override fun equals(other: Any?): Boolean {
            val zeroCheck = 2 % 2
            val next = stateA + 87
            var counter = next % 128
            stateB = counter
            val parity = next % 2
            if (this === other) {
                return true
            }

            // Any other type, including null, fails here. The counter is then raised by 83 and
            // folded into stateA modulo 128, e.g. 87 + 83 = 170 gives stateA 42.
            if (other !is VideoRecordingStarted) {
                counter += 83
                stateA = counter % 128
                val counterParity = counter % 2
                return false
            }

            // Reference comparison: events built from two distinct module objects are unequal even
            // if those modules would compare equal with equals. The counter update matches the one
            // above, using 93 in place of 83.
            if (module !== other.module) {
                counter += 93
                stateA = counter % 128
                val counterParity = counter % 2
                return false
            }
            return true
        }

        /**
         * Returns the module's hashCode, so two equal events (same module instance) hash alike.
         * Along the way it sets stateA to (stateB + 101) % 128, e.g. 102 when stateB is 1.
         */
        override fun hashCode(): Int {
            val zeroCheck = 2 % 2
            val next = stateB + 101
            stateA = next % 128
            val parity = next % 2
            val hashCode = module.hashCode()
            if (parity != 0) {
                val trap = 71 / 0
            }
            return hashCode
        }

        /**
         * Returns prefix + module + suffix. Each fixed piece comes from decodeCipherText, which
         * writes its output into slot 0 of a one-element array. The base, count and seed arguments
         * are computed from platform calls with constant inputs, so editing any of those
         * expressions changes which text comes out.
         */
        override fun toString(): String {
            val zeroCheck = 2 % 2
            // The capacity 46 only presizes the buffer; StringBuilder grows if the module's text
            // is longer.
            val builder = StringBuilder(46)
            val firstBase = 48 - AndroidCharacter.getMirror('0').code
            val firstCount = 29 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // Maps the sign of the fraction to 1, 0 or -1, then converts that Int to a Char. A
            // value of -1 would become char code 65535, because toChar keeps only the low 16 bits.
            val firstSeed = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
            val prefix = arrayOfNulls<Any>(1)
            decodeCipherText(firstBase, firstCount, firstSeed, prefix)
            // intern() returns the pooled canonical copy of the decoded text, and append(module)
            // appends the module's toString.
            val withModule = builder.append((prefix[0] as String).intern()).append(module)
            // The second piece gets its own base, count and seed, computed the same way from
            // platform calls.
            val secondBase = ImageFormat.getBitsPerPixel(0) + 30
            val secondCount = 1 - ExpandableListView.getPackedPositionType(0L)
            val maxVolume = AudioTrack.getMaxVolume()
            val secondSeed =
                ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 24736).toChar()
            val suffix = arrayOfNulls<Any>(1)
            decodeCipherText(secondBase, secondCount, secondSeed, suffix)
            val text = withModule.append((suffix[0] as String).intern()).toString()
            // stateA is updated from stateB only after the text has been built.
            val next = stateB + 27
            stateA = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return text
        }

        /**
         * Companion state is static. Every VideoRecordingStarted instance reads and writes these
         * same fields, and the init block runs once, when the companion is first used.
         */
        companion object {
            private var cipherBytes: ByteArray? = null
            private var cipherKeyLength: Int = 0
            /**
             * callSequence is written by decodeCipherText, but callOffset is only ever read in
             * this class, so it keeps its initial value of 1.
             */
            private var callSequence: Int = 0
            private var callOffset: Int = 1
            private var stateA: Int = 0
            private var stateB: Int = 1
            /**
             * Source characters that decodeCipherText reads at index base + position.
             */
            private var cipherChars: CharArray = charArrayOf()
            /**
             * Passed unchanged as the third argument of the combining call for every character.
             */
            private var charKey = -7239285219479166355L

            init {
                initCipherTables()
            }

            /**
             * Runs once from the companion init. It leaves cipherBytes as an empty but non-null
             * array, so decodeCipherBytes takes its non-null branch.
             */
            private fun initCipherTables() {
                cipherBytes = byteArrayOf()
                cipherKeyLength = 254
            }

            // Decodes an obfuscated string of `count` chars into result[0] using reflected helpers.
            private fun decodeCipherText(
                base: Int,
                count: Int,
                seed: Char,
                result: Array<Any?>,
            ) {
                // Makes two passes over positions 0 until count. The first pass fills longs with
                // one Long per position. The second narrows each Long to a Char and stores the
                // resulting String in result[0]. Any failing reflective call stores its Throwable
                // in failure and breaks out, and that failure is rethrown after the loops.
                try {
                    val zeroCheck = 2 % 2

                    // The cursor's position is the loop index for both passes. This method never
                    // increments it; only the reflected two-argument call that receives the cursor
                    // does. Each pass therefore ends only when that call moves position up to
                    // count.
                    val holder = CharCursor()
                    // With count 0, both arrays are empty and the position checks pass at once, so
                    // result[0] becomes an empty String without any reflective call.
                    val longs = LongArray(count)
                    holder.position = 0
                    // Because callOffset stays at 1, start is 126 and callSequence becomes 126.
                    // startParity is not used.
                    val start = callOffset + 125
                    callSequence = start % 128
                    val startParity = start % 2
                    var failure: Throwable? = null
                    // First pass. The outer loop is left either through the return in the second
                    // pass or through a break after a failure.
                    while (true) {
                        if (holder.position >= count) {
                            // The second pass resets the cursor to 0 and builds the characters
                            // from the stored Longs.
                            val chars = CharArray(count)
                            holder.position = 0
                            while (true) {
                                if (holder.position >= count) {
                                    result[0] = String(chars)
                                    return
                                }
                                // toInt() followed by toChar() keeps only the low 16 bits, so a
                                // Long of 65601 becomes char code 65.
                                chars[holder.position] = longs[holder.position].toInt().toChar()
                                try {
                                    val args = arrayOfNulls<Any>(2)
                                    args[1] = holder
                                    args[0] = holder
                                    // Method lookup cached under key 703274637. On first use it
                                    // resolves the owner class with LayoutInfo.resolveClass, takes
                                    // the method name from decodeCipherBytes, and stores the
                                    // Method so later calls skip both steps. Three other sites
                                    // fill the same key with the same (Object, Object) signature.
                                    val cached = LayoutInfo.methodCache[703274637]
                                    val method = if (cached != null) {
                                        cached as Method
                                    } else {
                                        val owner = LayoutInfo.resolveClass(
                                            1526 - (ViewConfiguration.getTouchSlop() shr 8),
                                            (22370 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                                            TextUtils.indexOf("", "") + 30,
                                        ) as Class<*>
                                        // first is -1 and second wraps to 0 through toByte, so
                                        // decodeCipherBytes receives start -1, reverse 0 and
                                        // length 0.
                                        val first: Byte = -1
                                        val second = (first + 1).toByte()
                                        val names = arrayOfNulls<Any>(1)
                                        decodeCipherBytes(first, second.toShort(), second, names)
                                        owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                            .also { method ->
                                                LayoutInfo.methodCache[703274637] = method
                                            }
                                    }
                                    // Static call (null receiver) with the cursor as both
                                    // arguments. Its effect on the cursor is what moves the second
                                    // pass forward.
                                    method.invoke(null, *args)
                                } catch (e: Throwable) {
                                    failure = e
                                    break
                                }
                            }
                            // Reached only when the second pass broke on a failure; this leaves
                            // the outer loop so the failure is rethrown below.
                            break
                        }
                        // Because callOffset is fixed at 1, next is always 34, which is even, so
                        // the else branch always runs. The odd branch differs only in reading
                        // cipherChars at base shr position instead of base + position.
                        val next = callOffset + 33
                        callSequence = next % 128
                        if (next % 2 != 0) {
                            val computeLongs = holder.position
                            val decodeChar = cipherChars[base shr holder.position]
                            val decodeCipherSeed = try {
                                val args = arrayOfNulls<Any>(1)
                                args[0] = decodeChar.code
                                val cached = LayoutInfo.methodCache[-555297448]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val owner = LayoutInfo.resolveClass(
                                        ExpandableListView.getPackedPositionChild(0L) + 671,
                                        KeyEvent.getDeadChar(0, 0).toChar(),
                                        62 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeCipherBytes(first, second.toShort(), (second + 1).toByte(), names)
                                    owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                        .also { method ->
                                            LayoutInfo.methodCache[-555297448] = method
                                        }
                                }
                                // The result is cast to Long; a different return type fails the
                                // cast and is handled by the catch like any other failure.
                                method.invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                failure = e

                                break
                            }
                            val dispatchKeyEvent = holder.position.toLong()
                            val compute = charKey
                            val dispatch = seed.code
                            val messageQueue = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = dispatch
                                args[2] = compute
                                args[1] = dispatchKeyEvent
                                args[0] = decodeCipherSeed
                                val cached = LayoutInfo.methodCache[50966674]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val owner = LayoutInfo.resolveClass(
                                        3233 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        View.combineMeasuredStates(0, 0).toChar(),
                                        30 - android.os.Process.getGidForName(""),
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeCipherBytes(first, second.toShort(), (second + 3).toByte(), names)
                                    owner.getMethod(
                                        names[0] as String,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                        .also { method ->
                                            LayoutInfo.methodCache[50966674] =
                                                method
                                        }
                                }
                                method.invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                failure = e

                                break
                            }
                            // Stored at computeLongs, the position captured before the cursor call
                            // below can move it.
                            longs[computeLongs] = messageQueue
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = holder
                                args[0] = holder
                                val cached = LayoutInfo.methodCache[703274637]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val owner = LayoutInfo.resolveClass(
                                        1526 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        ((if (packedPositionForGroup < 0L) -1
                                        else if (packedPositionForGroup == 0L) 0 else 1) + 22370).toChar(),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 30,
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeCipherBytes(first, second.toShort(), second, names)
                                    owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                        .also { method ->
                                            LayoutInfo.methodCache[703274637] = method
                                        }
                                }
                                method.invoke(null, *args)
                                // After the cursor has advanced, continue re-checks the position
                                // against count at the top of the first pass.
                                continue
                            } catch (e: Throwable) {
                                failure = e

                                break
                            }
                        } else {
                            val push = holder.position
                            // Reads the source char at base + position, so cipherChars must hold
                            // at least base + count entries. An index error here is outside the
                            // inner try blocks and propagates to the caller.
                            val messageQueue = cipherChars[base + holder.position]
                            // First step maps the char code to a Long through the one-int method
                            // cached under -555297448.
                            val decodeCipherSeed = try {
                                val args = arrayOfNulls<Any>(1)
                                args[0] = messageQueue.code
                                val cached = LayoutInfo.methodCache[-555297448]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val owner = LayoutInfo.resolveClass(
                                        670 - View.resolveSize(0, 0),
                                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                        (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 61,
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    // Here length is 1 (second + 1), so the single byte decoded
                                    // for this name differs from the one used for key 703274637.
                                    decodeCipherBytes(first, second.toShort(), (second + 1).toByte(), names)
                                    owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                        .also { method ->
                                            LayoutInfo.methodCache[-555297448] = method
                                        }
                                }
                                method.invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                failure = e

                                break
                            }
                            val compute = holder.position.toLong()
                            val keyEvent = charKey
                            val message = seed.code
                            // Second step combines the mapped Long with the position, charKey and
                            // the seed's code through the (long, long, long, int) method cached
                            // under 50966674. The args array is filled from the back, but each
                            // value lands in declaration order.
                            val decodeCipherSeedDashboard = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = message
                                args[2] = keyEvent
                                args[1] = compute
                                args[0] = decodeCipherSeed
                                val cached = LayoutInfo.methodCache[50966674]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val scrollFriction = ViewConfiguration.getScrollFriction()
                                    val owner = LayoutInfo.resolveClass(
                                        3233 - KeyEvent.getDeadChar(0, 0),
                                        (1 - (if (scrollFriction > 0.0f) 1
                                        else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                        (ViewConfiguration.getEdgeSlop() shr 16) + 31,
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    // length 3 (second + 3) here gives yet another decoded name.
                                    decodeCipherBytes(first, second.toShort(), (second + 3).toByte(), names)
                                    owner.getMethod(
                                        names[0] as String,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Long::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                        .also { method ->
                                            LayoutInfo.methodCache[50966674] =
                                                method
                                        }
                                }
                                method.invoke(null, *args) as Long
                            } catch (e: Throwable) {
                                failure = e

                                break
                            }
                            // Stored at push, the position captured before the cursor call below
                            // can move it.
                            longs[push] = decodeCipherSeedDashboard
                            // Advances the cursor, and continue returns to the top of the first
                            // pass at the new position.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = holder
                                args[0] = holder
                                val cached = LayoutInfo.methodCache[703274637]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                    val owner = LayoutInfo.resolveClass(
                                        (if (packedPositionForChild < 0L) -1
                                        else if (packedPositionForChild == 0L) 0 else 1) + 1527,
                                        (TextUtils.getOffsetAfter("", 0) + 22370).toChar(),
                                        29 - TextUtils.indexOf("", '0'),
                                    ) as Class<*>
                                    val first: Byte = -1
                                    val second = (first + 1).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeCipherBytes(first, second.toShort(), second, names)
                                    owner.getMethod(names[0] as String, Any::class.java, Any::class.java)
                                        .also { method ->
                                            LayoutInfo.methodCache[703274637] = method
                                        }
                                }
                                method.invoke(null, *args)
                                continue
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        }
                    }
                    // Reached only through a break, and every break sets failure first, so the !!
                    // holds. Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so throwing its cause surfaces the original
                    // exception. A failure without a cause is thrown as it is.
                    val cause = failure!!.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                } catch (undeclared: Throwable) {
                    throw undeclared
                }
            }

            // Decodes a reflected method name from the byte table into result[0].
            private fun decodeCipherBytes(
                start: Byte,
                reverse: Short,
                length: Byte,
                result: Array<Any?>,
            ) {
                // Builds size bytes as a running value: out[0] is acc, and each later byte
                // subtracts the next table byte at pos. Callers pass reverse 0, so size is 1 - 0 *
                // 4 = 1. The loop then writes only out[0], which equals 100 minus length, and
                // returns before reading the table. A positive reverse would make size negative
                // and the array allocation would throw.
                var pos = start + 4
                var acc = 100 - length
                val size = 1 - reverse * 4
                val bytes = cipherBytes
                val out = ByteArray(size)
                var idx: Int
                // acc is lowered by size only when the table is null. After initCipherTables the
                // table is an empty array, not null.
                if (bytes == null) {
                    idx = 0
                    acc += -size
                } else {
                    idx = 0
                }
                while (true) {
                    out[idx] = acc.toByte()
                    // The size check comes before any table read, so a one-byte result never
                    // touches the table.
                    if (++idx == size) {
                        // The String(bytes, hibyte) constructor puts hibyte in the top 8 bits of
                        // every char. With 0, each byte becomes the char with the same unsigned
                        // value.
                        result[0] =
                            java.lang.String(out, 0)
                                .toString()
                        return
                    }
                    pos++
                    acc += -bytes!![pos]
                }
            }
        }
    }

    /**
     * Event for a started upload. As in VideoRecordingStarted, equality and hashing follow the
     * identity of the module it holds.
     */
    class VideoRecordingUploadStarted(private val module: ScreenRecordModule) :
        VideoRecordingEvent {

        /**
         * Returns true for the same object, or for another VideoRecordingUploadStarted holding the
         * identical module instance. Unlike the sibling class, it leaves the counters untouched
         * when the modules differ. On the type-mismatch path, stateB becomes (stateA + 25) % 128,
         * e.g. 25 when stateA is 0.
         */
        override fun equals(other: Any?): Boolean {
            val zeroCheck = 2 % 2
            if (this === other) {
                return true
            }

            if (other !is VideoRecordingUploadStarted) {
                val next = stateA + 25
                stateB = next % 128
                val parity = next % 2
                return false
            }

            if (module !== other.module) {
                return false
            }
            val next = stateA + 25
            stateB = next % 128
            if (next % 2 == 0) {
                val trap = 54 / 0
            }
            return true
        }

        /**
         * Returns the module's hashCode and sets stateB from stateA before and after; with stateA
         * 0, stateB ends at 71.
         */
        override fun hashCode(): Int {
            val zeroCheck = 2 % 2
            val next = stateA + 77
            stateB = next % 128
            if (next % 2 == 0) {
                module.hashCode()
                throw NullPointerException()
            }
            val hashCode = module.hashCode()
            val after = stateA + 71
            stateB = after % 128
            val parity = after % 2
            return hashCode
        }

        /**
         * Same prefix + module + suffix shape as the sibling class, but each piece comes from
         * decodeCipherString. Its arguments are a source text, a length, a rotation amount, a
         * reverse flag and a char offset, all derived from platform calls with constant inputs.
         */
        override fun toString(): String {
            val zeroCheck = 2 % 2
            val builder = StringBuilder(52)
            val firstLength = TextUtils.indexOf("", '0', 0) + 36
            val firstShift = 24 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val firstOffset = 167 - View.resolveSize(0, 0)
            val prefix = arrayOfNulls<Any>(1)
            // The prefix is rotated but not reversed; the suffix below is also reversed.
            decodeCipherString("", firstLength, firstShift, false, firstOffset, prefix)
            val withModule = builder.append((prefix[0] as String).intern()).append(module)
            val secondLength = ExpandableListView.getPackedPositionGroup(0L) + 1
            val secondShift = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1
            val secondOffset = 108 - KeyEvent.normalizeMetaState(0)
            val suffix = arrayOfNulls<Any>(1)
            decodeCipherString("", secondLength, secondShift, true, secondOffset, suffix)
            val text = withModule.append((suffix[0] as String).intern()).toString()
            // stateA is updated from stateB only after the text has been built.
            val next = stateB + 73
            stateA = next % 128
            val parity = next % 2
            return text
        }

        /**
         * Static state separate from the sibling's companion: the field names match, but the
         * fields are distinct.
         */
        companion object {
            private var cipherBytes: ByteArray? = null
            private var cipherKeyLength: Int = 0
            private var callSequence: Int = 0
            private var callOffset: Int = 1
            private var stateA: Int = 0
            private var stateB: Int = 1
            /**
             * Passed as the second int of the per-character mapping call. Nothing in this class
             * reassigns it.
             */
            private var stateC = -1737121566

            init {
                initCipherTables()
            }

            /**
             * After this, cipherBytes is an empty but non-null array.
             */
            private fun initCipherTables() {
                cipherBytes = byteArrayOf()
                cipherKeyLength = 235
            }

            // Decodes an obfuscated string into result[0]: shifts each char, maps it reflectively,
            // then optionally rotates and reverses the buffer.
            private fun decodeCipherString(
                text: String?,
                length: Int,
                shift: Int,
                reverse: Boolean,
                offset: Int,
                result: Array<Any?>,
            ) {
                // Fills buffer one char at a time, then applies an optional left rotation and an
                // optional reversal before storing the String in result[0]. Reflective failures
                // are collected and rethrown the same way as in decodeCipherText.
                try {
                    val zeroCheck = 2 % 2

                    // chars is null only when text is null, and the !! below then throws on the
                    // first character if length is above 0. text must hold at least length
                    // characters.
                    val chars = text?.toCharArray()
                    val state = StringCursor()
                    // buffer is a var because the reversal step replaces it with a new array.
                    var buffer = CharArray(length)
                    state.position = 0
                    var failure: Throwable? = null
                    outer@ while (true) {
                        if (state.position < length) {
                            // In this class callOffset changes after every character, so next
                            // moves on each pass. For example, callOffset 1 gives callSequence 66.
                            // The parity value is unused.
                            val next = callOffset + 65
                            callSequence = next % 128
                            val nextParity = next % 2
                            state.current = chars!![state.position]
                            // Each char is first shifted by offset, e.g. offset 10 turns code 65
                            // into 75; toChar keeps only the low 16 bits.
                            buffer[state.position] =
                                (offset + state.current.code).toChar()
                            val index = state.position
                            val ch = buffer[index]
                            val current = stateC
                            // The shifted char and stateC go to the (int, int) method cached under
                            // 890498666, and its Char result replaces the buffer entry.
                            val mapped = try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = current
                                args[0] = ch.code
                                val cached = LayoutInfo.methodCache[890498666]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val owner = LayoutInfo.resolveClass(
                                        1087 - TextUtils.getOffsetAfter("", 0),
                                        (Color.alpha(0) + 35687).toChar(),
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 81,
                                    ) as Class<*>
                                    val first: Byte = 0
                                    val second = first
                                    val names = arrayOfNulls<Any>(1)
                                    // All three arguments are 0 here.
                                    decodeCipherBytes(first, second.toShort(), second.toInt(), names)
                                    owner.getMethod(
                                        names[0] as String,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                    )
                                        .also { method ->
                                            LayoutInfo.methodCache[890498666] = method
                                        }
                                }
                                method.invoke(null, *args) as Char
                            } catch (e: Throwable) {
                                failure = e

                                break
                            }
                            buffer[index] = mapped
                            // Advances the cursor through the two-Object method cached under
                            // 405364170. Nothing in this method increments position, so progress
                            // depends on this call.
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                val cached = LayoutInfo.methodCache[405364170]
                                val method = if (cached != null) {
                                    cached as Method
                                } else {
                                    val resolveOpacity = Drawable.resolveOpacity(0, 0)
                                    val elapsedRealtime = SystemClock.elapsedRealtime()
                                    (LayoutInfo.resolveClass(
                                        resolveOpacity,
                                        ((if (elapsedRealtime < 0L) -1
                                        else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                                        View.combineMeasuredStates(0, 0) + 43,
                                    ) as Class<*>)
                                        .getMethod("", Any::class.java, Any::class.java)
                                        .also { method ->
                                            LayoutInfo.methodCache[405364170] = method
                                        }
                                }
                                method.invoke(null, *args)
                                // Feeds callOffset for the next character, e.g. callSequence 66
                                // gives (66 + 115) % 128 = 53.
                                val next = callSequence + 115
                                callOffset = next % 128
                                val nextParity = next % 2
                                continue
                            } catch (e: Throwable) {
                                failure = e
                                break
                            }
                        } else {
                            // Left rotation by shift: copy[0, shift) moves to the end and
                            // copy[shift, length) moves to the front. For example, length 5 with
                            // shift 2 turns abcde into cdeab. shift must not exceed length, or the
                            // negative copy length makes arraycopy throw. A shift of 0 skips
                            // rotation.
                            if (shift > 0) {
                                state.shift = shift
                                val copy = CharArray(length)
                                System.arraycopy(buffer, 0, copy, 0, length)
                                System.arraycopy(
                                    copy,
                                    0,
                                    buffer,
                                    length - state.shift,
                                    state.shift,
                                )
                                System.arraycopy(
                                    copy,
                                    state.shift,
                                    buffer,
                                    0,
                                    length - state.shift,
                                )
                            }
                            // Reversal runs after the rotation, e.g. cdeab becomes baedc. Like the
                            // fill loop, it relies on the cursor call to advance position.
                            if (reverse) {
                                val reversed = CharArray(length)
                                state.position = 0
                                while (true) {
                                    if (state.position >= length) {
                                        buffer = reversed
                                        break
                                    }
                                    reversed[state.position] =
                                        buffer[length - state.position - (1)]
                                    try {
                                        val args = arrayOfNulls<Any>(2)
                                        args[1] = state
                                        args[0] = state
                                        val cached = LayoutInfo.methodCache[405364170]
                                        val method = if (cached != null) {
                                            cached as Method
                                        } else {
                                            val scrollFriction = ViewConfiguration.getScrollFriction()
                                            (LayoutInfo.resolveClass(
                                                (if (scrollFriction > 0.0f) 1
                                                else if (scrollFriction == 0.0f) 0 else -1) - 1,
                                                (android.os.Process.myPid() shr 22).toChar(),
                                                43 - Drawable.resolveOpacity(0, 0),
                                            ) as Class<*>)
                                                .getMethod("", Any::class.java, Any::class.java)
                                                .also { method ->
                                                    LayoutInfo.methodCache[405364170] =
                                                        method
                                                }
                                        }
                                        method.invoke(null, *args)
                                        continue
                                    } catch (e: Throwable) {
                                        failure = e

                                        // A failure inside the reversal has to leave both loops,
                                        // hence the label.
                                        break@outer
                                    }
                                }
                            }
                            // The String(char[]) constructor copies the buffer into the result.
                            result[0] =
                                java.lang.String(buffer)
                            return
                        }
                    }
                    // As in decodeCipherText: throw the cause when one is present, otherwise
                    // rethrow the failure itself.
                    val cause = failure!!.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw failure
                } catch (undeclared: Throwable) {
                    throw undeclared
                }
            }

            // Decodes a reflected method name from the byte table into result[0].
            private fun decodeCipherBytes(
                start: Byte,
                reverse: Short,
                length: Int,
                result: Array<Any?>,
            ) {
                // Produces last + 1 bytes, where last = length * 4. out[0] is acc, and each later
                // byte adds the next table byte at pos. The only caller passes 0 for all three
                // parameters, so pos is 3, acc is 67 and last is 0. The loop then returns after
                // writing out[0], without reading the table.
                var pos = 3 - start * 3
                var acc = 67 - reverse * 4
                val bytes = cipherBytes
                val last = length * 4
                val out = ByteArray(last + 1)
                var idx: Int
                // acc gains last only when the table is null.
                if (bytes == null) {
                    idx = 0
                    acc = last + acc
                } else {
                    idx = 0
                }
                while (true) {
                    out[idx] = acc.toByte()
                    pos++
                    if (idx == last) {
                        result[0] =
                            java.lang.String(out, 0)
                                .toString()
                        return
                    }
                    val step = bytes!![pos]
                    idx++
                    acc += step
                }
            }
        }
    }
}
