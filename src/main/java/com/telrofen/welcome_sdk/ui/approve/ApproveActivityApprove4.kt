/*
 * Handles a failure from the approval flow: it advances two shared counters, decodes a log message
 * with decryptString, logs the throwable with Timber and reports an unsuccessful approval to the
 * activity. decryptString builds its result from the keyChars table and the int descriptor it is
 * given. It passes each char through static methods that it looks up by reflection, keeps them in
 * LayoutInfo.methodCache and resolves only on a cache miss. The method names come from
 * decryptChunk, which reads encodedData. The companion counters are shared by every instance, and
 * each call mutates them.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import java.lang.reflect.Method
import timber.log.Timber

internal class ApproveActivityApprove4(
    private val activity: ApproveActivity
) : Function1<Throwable, Unit> {


    override fun invoke(throwable: Throwable) {
        // The condition 2 % 2 != 0 is false, so this empty body runs once and the loop has no
        // effect.
        do {
        } while (2 % 2 != 0)
        // Starting from stateCounter 0, dateState becomes 53 and stateCounter becomes (53 + 13) %
        // 128 = 66.
        dateState = (stateCounter + 53) % 128
        stateCounter = (dateState + 13) % 128
        // A one-slot array serves as the output parameter: decryptString writes the decoded string
        // into slot 0.
        val decrypted = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), true, "", decrypted)
        Timber.e(throwable, (decrypted[0] as String).intern())
        // Passing false with two nulls tells the activity that approval did not succeed.
        activity.onApproveComplete(false, null, null)
        // With dateState 53, stateCounter becomes 100, next is 147 and dateState becomes 19; 147
        // is odd, so the throw below is skipped.
        stateCounter = (dateState + 47) % 128
        val next = stateCounter + 47
        dateState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var encodedData: ByteArray? = byteArrayOf()
        private var keyOffset: Int = 70
        /**
         * callCounterA and callCounterB are updated alternately inside decryptString, and their
         * parity selects branches there.
         */
        private var callCounterA: Int = 0
        private var callCounterB: Int = 1
        private var stateCounter: Int = 0
        private var dateState: Int = 1
        private var keyChars: CharArray? = charArrayOf()

        // Builds the name of a reflected method from encodedData into objArr[0].
        private fun decryptChunk(start: Byte, end: Short, key: Byte, objArr: Array<Any?>) {
            // The first output byte is end + 111, truncated to a byte when it is stored.
            var end2 = end + 111
            // The result holds last + 1 bytes, so start 0 yields exactly one byte.
            val last = start * 2
            var key2 = 4 - key * 2
            val bArr = encodedData
            val chars = ByteArray(last + 1)
            var index = 0
            // When there is no table, the read position shifts by one and the seed grows by last,
            // but the loop below still dereferences the table once last is above 0.
            if (bArr == null) {
                key2++
                end2 += last
            }
            // Each step stores the running value, then adds the next table byte; with start 0 the
            // loop returns on its first pass and never reads encodedData.
            while (true) {
                chars[index] = end2.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    objArr[0] = String(chars, Charsets.ISO_8859_1)
                    return
                }
                index++
                end2 += bArr!![key2]
                key2++
            }
        }

        // Decodes an obfuscated string from the key table into objArr[0].
        private fun decryptString(
            iArr: IntArray,
            z: Boolean,
            str: String?,
            objArr: Array<Any?>
        ) {
            // The parity of callCounterB + 65 decides whether this throws; callCounterA receives
            // the value modulo 128.
            val entry = callCounterB + 65
            callCounterA = entry % 128
            if (entry % 2 != 0) {
                throw NullPointerException()
            }
            // When str is present, its bytes act as per-position flags for the chaining step; a
            // null str skips that step entirely.
            val decodeToCharArray = str?.toByteArray(Charsets.ISO_8859_1)
            val cursor = Approval()
            // iArr holds the start offset into the key table, the char count, a value subtracted
            // from each char and a rotation amount; all four indices must exist.
            val orcAnswers: Int = iArr[0]
            val count: Int = iArr[1]
            val sendCodeAgainAnotherWayText: Int =
                iArr[2]
            val registerActivityRegisterFace: Int =
                iArr[3]
            var permissionsDialogSettingsPermission = keyChars
            if (permissionsDialogSettingsPermission != null) {
                val length = permissionsDialogSettingsPermission.size
                val cArr = CharArray(length)
                var i3 = 0
                // Each key char is replaced by the result of a static int-to-char method,
                // producing a transformed copy of the whole table.
                while (i3 < length) {
                    val step = callCounterA + 11
                    callCounterB = step % 128
                    try {
                        if (step % 2 == 0) {
                            val c = permissionsDialogSettingsPermission[i3]
                            // The reflected Method is cached under a fixed key, so the class
                            // lookup and name decoding run only on the first miss.
                            var method = LayoutInfo.methodCache[796015040]
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 3039,
                                    (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    (ViewConfiguration.getScrollDefaultDelay() shr 16) + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptChunk(0, 0, 0, name)
                                // Integer.TYPE matches a primitive int parameter; the boxed
                                // Integer class would not match.
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                LayoutInfo.methodCache[796015040] = method
                            }
                            // A null receiver means the method is static; the boxed result is cast
                            // back to Char.
                            cArr[i3] = (method as Method).invoke(null, c.code) as Char
                            i3 = i3 shl 1
                        } else {
                            val c = permissionsDialogSettingsPermission[i3]
                            var method = LayoutInfo.methodCache[796015040]
                            if (method == null) {
                                val cls = LayoutInfo.resolveClass(
                                    ExpandableListView.getPackedPositionChild(0L) + 3040,
                                    (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                    ExpandableListView.getPackedPositionType(0L) + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptChunk(0, 0, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE)
                                LayoutInfo.methodCache[796015040] = method
                            }
                            cArr[i3] = (method as Method).invoke(null, c.code) as Char
                            i3++
                        }
                    } catch (e: Throwable) {
                        // Reflection wraps exceptions in InvocationTargetException, so rethrowing
                        // the cause surfaces the callee's own exception.
                        throw e.cause ?: e
                    }
                }
                // Only the local reference is replaced; the keyChars field keeps its original
                // contents.
                permissionsDialogSettingsPermission = cArr
            }
            // arraycopy throws IndexOutOfBoundsException unless offset + count fits within the
            // table length.
            var chars3 = CharArray(count)
            System.arraycopy(permissionsDialogSettingsPermission!!, orcAnswers, chars3, 0, count)
            if (decodeToCharArray != null) {
                val step = callCounterA + 107
                callCounterB = step % 128
                val chars4 = CharArray(count)
                var previous: Char
                if (step % 2 == 0) {
                    cursor.index = 1
                    previous = '\u0001'
                } else {
                    cursor.index = 0
                    previous = '\u0000'
                }
                // The loop body never increments cursor.index itself; progress depends entirely on
                // the reflected call that receives cursor.
                while (cursor.index < count) {
                    val position = cursor.index
                    val current = chars3[cursor.index]
                    try {
                        // A flag byte equal to 1 selects one two-int method; any other value
                        // selects a second one. Both combine the current char with the previous
                        // output.
                        if (decodeToCharArray[cursor.index].toInt() == 1) {
                            var method = LayoutInfo.methodCache[297032070]
                            if (method == null) {
                                // Each class-id argument comes from a comparison or shift of a
                                // runtime value; for example, a duration below 65536 shifted right
                                // by 16 gives 0.
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val cls = LayoutInfo.resolveClass(
                                    1857 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    TextUtils.indexOf("", "", 0) + 55
                                ) as Class<*>
                                val size = encodedData!!.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                decryptChunk(0, size.toShort(), (size - 4).toByte(), name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                LayoutInfo.methodCache[297032070] = method
                            }
                            chars4[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            var method = LayoutInfo.methodCache[1622988504]
                            if (method == null) {
                                val scrollFriction = ViewConfiguration.getScrollFriction()
                                // The sign of the scroll friction (1, 0 or -1) is added to the
                                // base id.
                                val classId = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3067
                                val classKey = View.resolveSizeAndState(0, 0, 0).toChar()
                                val realtime = SystemClock.elapsedRealtimeNanos()
                                val cls = LayoutInfo.resolveClass(
                                    classId,
                                    classKey,
                                    (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1) + 44
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decryptChunk(0, 2, 0, name)
                                method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                                LayoutInfo.methodCache[1622988504] = method
                            }
                            chars4[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                    } catch (e2: Throwable) {
                        throw e2.cause ?: e2
                    }
                    // Each output char feeds into the next position, so a change at one index
                    // alters every later char.
                    previous = chars4[cursor.index]
                    try {
                        var method = LayoutInfo.methodCache[497798722]
                        if (method == null) {
                            val realtime = SystemClock.elapsedRealtimeNanos()
                            val cls = LayoutInfo.resolveClass(
                                2921 - (if (realtime < 0L) -1 else if (realtime == 0L) 0 else 1),
                                View.MeasureSpec.getSize(0).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 30
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decryptChunk(0, 5, 0, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[497798722] = method
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e3: Throwable) {
                        throw e3.cause ?: e3
                    }
                }
                // The chained chars replace the windowed copy for the remaining steps.
                chars3 = chars4
            }
            // This rotates left by iArr[3]; for example, with count 5 and rotation 2, the split is
            // 3 and "abcde" becomes "cdeab".
            if (registerActivityRegisterFace > 0) {
                val copy = CharArray(count)
                System.arraycopy(chars3, 0, copy, 0, count)
                val split = count - registerActivityRegisterFace
                System.arraycopy(copy, 0, chars3, split, registerActivityRegisterFace)
                System.arraycopy(copy, registerActivityRegisterFace, chars3, 0, split)
            }
            // When z is true, the order is reversed; for example, "cdeab" becomes "baedc".
            if (z) {
                val chars6 = CharArray(count)
                cursor.index = 0
                while (cursor.index < count) {
                    chars6[cursor.index] =
                        chars3[count - cursor.index - 1]
                    cursor.index++
                }
                chars3 = chars6
            }
            // When iArr[2] is positive, it is subtracted from every char; for example, 'd' with a
            // shift of 3 gives 'a'.
            if (sendCodeAgainAnotherWayText > 0) {
                val step = callCounterB + 123
                callCounterA = step % 128
                cursor.index = 0
                while (cursor.index < count) {
                    chars3[cursor.index] = chars3[cursor.index] - iArr[2]
                    cursor.index++
                }
            }
            objArr[0] = String(chars3)
        }
    }
}
