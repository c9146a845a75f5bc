/*
 * Receives the WorkInfo lists delivered by a LiveData observer and relays them to an RxJava
 * emitter. invoke forwards each list to emitStates. That method emits every entry whose id matches
 * and completes once that entry reaches a finished state. A null or empty list ends the stream
 * with an error instead. The companion builds that error's message: decryptString walks the input
 * chars and calls four helper methods that it finds by reflection and caches, while
 * decodeMethodName builds each helper's name from nameData.
 */
package com.telrofen.welcome_sdk.commons.services

import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.work.WorkInfo
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt
import io.reactivex.ObservableEmitter
import java.lang.reflect.Method
import java.util.UUID

/**
 * Implements the function type so that an instance can be passed directly as the body of a
 * LiveData Observer.
 */
internal class WorkStateHandler(private val emitter: ObservableEmitter<WorkInfo>, private val uuid: UUID) :
    (List<WorkInfo>?) -> Unit {

    override fun invoke(workInfos: List<WorkInfo>?) {
        emitStates(workInfos)
    }

    private fun emitStates(list: List<WorkInfo>?) {
        // A null or empty list fails the stream instead of emitting nothing. The key and offset
        // are derived from platform values and passed to decryptString.
        if (list.isNullOrEmpty()) {
            val key = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 32562).toChar()
            val offset = Gravity.getAbsoluteGravity(0, 0)
            emitter.onError(Throwable(decryptString("", key, offset, "\u0000\u0000\u0000\u0000", "").intern()))
            return
        }
        // Entries with other ids are skipped. A matching entry is always emitted before
        // onComplete, so subscribers see the final state too.
        for (wi in list) {
            if (wi.id == uuid) {
                emitter.onNext(wi)
                if (wi.state.isFinished) {
                    emitter.onComplete()
                }
            }
        }
    }

    private companion object {
        private var nameData: ByteArray? = byteArrayOf()
        private var nameSeed: Int = 123
        private val keyLong: Long = -4237688359077106587L
        private val keyInt: Int = -770933412
        private val keyChar: Char = '\uac65'
        private val MASK: Long = 0xc530b4e3c066ac65uL.toLong()

        /**
         * Decodes an obfuscated string literal. The helper methods it needs are
         * resolved reflectively and cached in [LayoutInfo.methodCache].
         */
        private fun decryptString(input: String?, charKey: Char, offset: Int, seed: String?, key: String?): String {
            val keyChars = key?.toCharArray()
            val seedChars = seed?.toCharArray()
            val inputChars = input?.toCharArray()
            val state = PermissionOpenSettingsScreenKt()
            // The method works on copies, so the caller's key and seed arrays stay unchanged. The
            // first key char is then XORed with charKey, and offset is added to the third seed
            // char.
            val workKey = keyChars!!.copyOf()
            val workSeed = seedChars!!.copyOf()
            workKey[0] = (workKey[0].code xor charKey.code).toChar()
            workSeed[2] = (workSeed[2].code + offset).toChar()
            val length = inputChars!!.size
            val output = CharArray(length)
            // state holds the loop index and is handed to the reflective helpers, so those helpers
            // and this loop share the same counter.
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // Each helper is looked up once under its own integer key in
                    // LayoutInfo.methodCache and is reused on later iterations and later calls.
                    var firstMethod = LayoutInfo.methodCache.get(-1796422443)
                    if (firstMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            KeyEvent.keyCodeFromString("") + 558,
                            (41360 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar(),
                            AndroidCharacter.getMirror('0').code + 9
                        ) as Class<*>
                        val size = nameData!!.size.toByte()
                        val count = (size - 4).toByte()
                        // The owner class comes from LayoutInfo.loadClass, and the method name
                        // comes from decodeMethodName using arguments derived from nameData's
                        // length.
                        firstMethod = owner.getMethod(decodeMethodName(size.toInt(), count.toInt(), count.toInt()), Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, firstMethod)
                    }
                    (firstMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflective calls wrap the helper's own exception, so its cause is rethrown
                    // when present and the original failure reaches the caller.
                    throw e.cause ?: e
                }
                val second = try {
                    var secondMethod = LayoutInfo.methodCache.get(1273917515)
                    if (secondMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            ExpandableListView.getPackedPositionType(0L) + 1307,
                            (6705 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            29 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        val start: Byte = 0
                        // With count 0, decodeMethodName returns a one-byte name and never reads
                        // nameData.
                        secondMethod = owner.getMethod(decodeMethodName(7, start.toInt(), start.toInt()), Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, secondMethod)
                    }
                    (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char is chosen by index mod 4, so the loop cycles through the first four
                // key positions.
                val scaled = workKey[state.index % 4].code * 32718
                val seedChar = workSeed[first]
                try {
                    var thirdMethod = LayoutInfo.methodCache.get(2143572733)
                    if (thirdMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3068,
                            KeyEvent.keyCodeFromString("").toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 45
                        ) as Class<*>
                        // nameSeed 123 and 7 gives 3, and 3 minus 3 gives a count of 0, so this
                        // name is also one byte long.
                        val base = (nameSeed and 7).toByte()
                        val count = (base - 3).toByte()
                        thirdMethod = owner.getMethod(
                            decodeMethodName(base.toInt(), count.toInt(), count.toInt()),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(2143572733, thirdMethod)
                    }
                    (thirdMethod as Method).invoke(null, state, scaled, seedChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedScaled = workKey[second].code * 32718
                val mixedSeedChar = workSeed[first]
                val charValue = try {
                    var fourthMethod = LayoutInfo.methodCache.get(1369548521)
                    if (fourthMethod == null) {
                        val owner = LayoutInfo.loadClass(
                            2205 - Process.getGidForName(""),
                            (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                            28 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val base: Byte = 0
                        val count: Byte = base
                        fourthMethod = owner.getMethod(
                            decodeMethodName(base.toInt(), count.toInt(), count.toInt()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1369548521, fourthMethod)
                    }
                    (fourthMethod as Method).invoke(null, mixedScaled, mixedSeedChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                workSeed[second] = charValue
                workKey[second] = state.current
                val position = state.index
                val inputChar = inputChars[state.index]
                // Each output char is the updated key char XORed with the input char and with
                // three constants. Each constant is first XORed with MASK, and the last two are
                // narrowed to Int or Char width.
                output[position] = (workKey[second].code.toLong()
                        xor inputChar.code.toLong()
                        xor (keyLong xor MASK)
                        xor (keyInt.toLong() xor MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The output length always equals the input length.
            return String(output)
        }

        private fun decodeMethodName(base: Int, count: Int, start: Int): String {
            // The first byte is 105 minus base. Each further byte subtracts the next nameData
            // entry, reading from index 4 minus 2 times start onward.
            var value = 105 - base
            val data = nameData
            var position = 3 - start * 2
            // A count of 0 gives a size of 1, so the loop returns after writing the first byte and
            // never touches data.
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var index = 0
            if (data == null) {
                value = -value + position
            }
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    // ISO-8859-1 maps each byte to one char, so the returned name has exactly size
                    // chars.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value = -data!![position] + value
                index = next
            }
        }
    }
}
