/*
 * Holds the outcome of a document scan request as either a result pair or a throwable, with
 * equality and hashing based on both fields. Its toString builds a label from text produced by a
 * private block cipher routine in the companion. That routine resolves some of its steps at
 * runtime through reflection and caches each resolved Method in a shared map under a fixed integer
 * id. The cipher takes its key table and the bytes for method names from two companion fields, and
 * methodName builds the names that the reflective lookups ask for.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method

/**
 * Either field may be null; nothing here requires exactly one of them to be set, so both null or
 * both set can occur.
 */
class WrappedResponseDocumentScan(
    val documentScanPair: Pair<ResponseSuccess?, Any?>? = null,
    val error: Throwable? = null
) {

    companion object {
        /**
         * Byte increments that methodName adds in turn to a running value to form the characters
         * of reflective method names.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Key table for decrypt; each entry passes through a reflected single-int method before it
         * is used.
         */
        private val cipherKey: IntArray? = intArrayOf()

        // Decodes a block-encrypted string; the cipher steps are resolved by reflection.
        private fun decrypt(data: IntArray, length: Int): String {
            // This object carries left, right and index through the loop and is passed to the
            // reflected round and advance methods, which read and update it.
            val state = PreviewView()
            val block = CharArray(4)
            // Each input int holds two 16-bit chars, so out has room for twice as many chars as
            // data has ints; length later trims the result.
            val out = CharArray(data.size * 2)
            var key = cipherKey
            // The key is transformed entry by entry with a reflected method that is resolved once
            // and cached under a fixed id.
            if (key != null) {
                val unpacked = IntArray(key.size)
                for (i in key.indices) {
                    unpacked[i] = try {
                        var cached = LayoutInfo.methodCache.get(1568636047)
                        if (cached == null) {
                            val owner = LayoutInfo.loadClass(
                                2014 - (Process.myTid() shr 22),
                                (64370 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                                29 - Process.getGidForName("")
                            ) as Class<*>
                            cached = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, cached)
                        }
                        (cached as Method).invoke(null, key[i]) as Int
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception.
                        throw e.cause ?: e
                    }
                }
                key = unpacked
            }
            // roundKeys takes its size from the transformed key; its contents come from the second
            // pass over cipherKey below.
            val roundKeys = IntArray(key!!.size)
            // This pass uses the same cache id as the first, so once the first pass has run at
            // least once, this lookup finds the stored Method.
            var source = cipherKey
            if (source != null) {
                val unpacked = IntArray(source.size)
                for (i in source.indices) {
                    unpacked[i] = try {
                        var cached = LayoutInfo.methodCache.get(1568636047)
                        if (cached == null) {
                            val owner = LayoutInfo.loadClass(
                                View.MeasureSpec.getMode(0) + 2014,
                                (View.MeasureSpec.getMode(0) + 64370).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 30
                            ) as Class<*>
                            cached = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, cached)
                        }
                        (cached as Method).invoke(null, source[i]) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                source = unpacked
            }
            // transformKey then changes roundKeys in place before and after each block, so the
            // copy keeps cipherKey's transformed values apart from the round state.
            System.arraycopy(source, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            // Reads two ints per block, so data needs an even size. The reflected call at the end
            // of the body is the only thing that moves state.index forward, and the loop depends
            // on it to finish.
            while (state.index < data.size) {
                // Splits each int into its high and low 16 bits and joins them again, e.g.
                // 0x00410042 gives chars 0x0041 and 0x0042, and state.left returns to 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                PreviewView.transformKey(roundKeys)
                // Sixteen rounds. Each round keys left with roundKeys[round] and passes it through
                // roundFunction, and the reflected method turns that value and the state into the
                // new right, while the old right becomes left.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = PreviewView.roundFunction(state.left)
                    val next = try {
                        var cached = LayoutInfo.methodCache.get(-1677818534)
                        if (cached == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = LayoutInfo.loadClass(
                                Drawable.resolveOpacity(0, 0) + 2443,
                                ((if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 50979).toChar(),
                                78 - AndroidCharacter.getMirror('0').code
                            ) as Class<*>
                            cached = owner.getMethod(
                                methodName(0, 0, 1),
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, cached)
                        }
                        (cached as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // After the rounds, the halves are swapped back and mixed with roundKeys[16] and
                // roundKeys[17], so roundKeys needs at least 18 entries.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                // ushr moves the top 16 bits down without sign extension, and toChar keeps only
                // the low 16 bits.
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.transformKey(roundKeys)
                // The block's four chars start at index*2, so an index that moves by two per block
                // writes four chars per block with no gaps.
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                // Advances the block position held in the cipher state.
                try {
                    var cached = LayoutInfo.methodCache.get(-1781649402)
                    if (cached == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val packedPosition2 = ExpandableListView.getPackedPositionForGroup(0)
                        val owner = LayoutInfo.loadClass(
                            View.MeasureSpec.getMode(0) + 2383,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1).toChar(),
                            (if (packedPosition2 < 0L) -1 else if (packedPosition2 == 0L) 0 else 1) + 30
                        ) as Class<*>
                        cached = owner.getMethod(methodName(0, 0, 3), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, cached)
                    }
                    (cached as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Returns only the first length chars; length must fall between 0 and out.size, or the
            // String constructor throws.
            return String(out, 0, length)
        }

        // Builds the reflective method name from the encoded name bytes.
        private fun methodName(size: Int, start: Int, offset: Int): String {
            val source = nameBytes
            var value = offset + 65
            val scaled = size * 3
            var position = 3 - start * 4
            val bytes = ByteArray(1 - scaled)
            val last = 0 - scaled
            var index = 0
            // last is zero or negative, so when nameBytes is null this shift leaves value
            // unchanged or lowers it.
            if (source == null) {
                value += last
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the char of the same unsigned value (high byte 0).
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                position++
                index++
                value += source!![position]
            }
        }
    }

    /**
     * Delegates to the equals of the pair and of the throwable. Throwable keeps identity equality,
     * so wrappers that hold different exception objects are unequal even when the messages match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is WrappedResponseDocumentScan) {
            return false
        }
        if (documentScanPair != other.documentScanPair) {
            return false
        }
        if (error != other.error) {
            return false
        }
        return true
    }

    /**
     * Uses 0 for a null field, which matches equals; e.g. pair hash 2 and error hash 5 give 2*31 +
     * 5 = 67.
     */
    override fun hashCode(): Int {
        val pairHash = documentScanPair?.hashCode() ?: 0
        val errorHash = error?.hashCode() ?: 0
        return pairHash * 31 + errorHash
    }

    override fun toString(): String {
        val documentScanPair = this.documentScanPair
        val error = this.error
        // 86 only sets the starting capacity; the builder grows when the text is longer.
        val stringBuilder = StringBuilder(86)
        // Each label piece comes from decrypt and is interned, and the pieces are placed before
        // each field and after the last one.
        val ch = decrypt(intArrayOf(), 45 - (Process.myTid() shr 22)).intern()
        val result = stringBuilder.append(ch).append(documentScanPair)
        val ch2 = decrypt(intArrayOf(), 8 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
        val result2 = result.append(ch2).append(error)
        val maxVolume = AudioTrack.getMaxVolume()
        val ch3 = decrypt(
            intArrayOf(1557296867, 642088346),
            if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        ).intern()
        return result2.append(ch3).toString()
    }
}
