/*
 * Implements a Glide bitmap transformation that blurs an image with the RenderScript intrinsic
 * blur at a fixed radius. The result has the input's size, because outWidth and outHeight are
 * ignored. The disk cache key is a string that decodeString builds at runtime from the companion's
 * shared tables and keys. decodeString reaches helper methods through reflection and caches each
 * Method in ReflectionCache.methodCache, so class loading happens only on first use.
 * decodeMethodName supplies the names for two of those lookups.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecodeState
import java.lang.reflect.Method
import java.security.MessageDigest
import kotlin.math.sign
import kotlin.text.Charsets

class BlurTransformation(context: Context) : BitmapTransformation() {

    /**
     * Created once per instance and reused by every transform call, while the allocations and the
     * script are rebuilt on each call.
     */
    private val renderScript: RenderScript = RenderScript.create(context)

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // Works on a mutable ARGB_8888 copy, because the blur writes back into it and U8_4 expects
        // four 8-bit channels. The source bitmap stays untouched, and the pool is not used.
        val bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        // USAGE_SHARED lets the allocation share the bitmap's memory. output is created with
        // input's type, so the two match in size and format.
        val input = Allocation.createFromBitmap(
            renderScript,
            bitmap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )
        val output = Allocation.createTyped(renderScript, input.type)
        val script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
        script.setInput(input)
        // 25 is the largest radius ScriptIntrinsicBlur accepts, since the valid range is above 0
        // up to 25.
        script.setRadius(25f)
        // Reads from input and writes to a separate output, so neighbouring pixels are sampled
        // unblurred.
        script.forEach(output)
        // Writes the blurred pixels over the copy, which is the bitmap returned.
        output.copyTo(bitmap)
        return bitmap
    }

    /**
     * Cached results are keyed only by the UTF-8 bytes of the built string, and the blur radius is
     * not added to the digest.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Each argument mixes a constant with a platform value; for example, start is the sign of
        // the uptime clock (1 once it has run) minus a constant.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val start = elapsedRealtime.sign - 358935295
        val delta = (ViewConfiguration.getWindowTouchSlop() shr 8).toShort()
        val xorKey = Color.red(0).toByte()
        val seed = 124813049 - (ViewConfiguration.getTapTimeout() shr 16)
        val lengthSeed = -38 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        // One-slot holder, because decodeString returns its result through out[0].
        val out = arrayOfNulls<Any>(1)
        decodeString(start, delta, xorKey, seed, lengthSeed, out)
        messageDigest.update((out[0] as String).intern().toByteArray(Charsets.UTF_8))
    }

    /**
     * The tables and keys below are shared by every instance and are read on each decodeString
     * call.
     */
    companion object {
        /**
         * Every table entry, offsetKey and lengthKey is XORed with this mask before use, then
         * narrowed, so only its low bits matter.
         */
        private const val KEY_MASK = 0x23f573708879202eL

        /**
         * Per-step increments that decodeMethodName adds to its running byte value.
         */
        private var methodNameData: ByteArray? = byteArrayOf()
        private var offsetKey = -1658991920
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var lengthKey = -2005327861
        private var charKey = 1895211335
        /**
         * Read instead of encodedBytes whenever encodedBytes is null.
         */
        private var encodedShorts: ShortArray? = null

        /** Decodes an obfuscated string from the encoded tables and stores it in out[0]. */
        private fun decodeString(start: Int, delta: Short, xorKey: Byte, seed: Int, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read index, the loop position and the previous and current
            // characters between the reflective call and the loop.
            val state = StringDecodeState()
            val builder = StringBuilder()
            try {
                // Each Method is looked up once and stored under a fixed integer key, so later
                // calls skip loadClass and getMethod.
                var lengthMethod = ReflectionCache.methodCache[946907536]
                if (lengthMethod == null) {
                    lengthMethod = (ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 236,
                        (37987 - TextUtils.indexOf("", '0', 0)).toChar(),
                        67 - TextUtils.getOffsetBefore("", 0)
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[946907536] = lengthMethod
                }
                // The helper's result is the character count, and a result of -1 selects the table
                // path below, which recomputes count.
                var count = (lengthMethod as Method).invoke(null, lengthSeed, lengthKey) as Int
                // encoded also shifts the starting read index by one in state.index.
                val encoded = if (count == -1) 1 else 0
                if (encoded != 0) {
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val decoded = ByteArray(bytes.size)
                        // Maps each table byte through a reflectively found one-int method, whose
                        // name comes from decodeMethodName.
                        for (index in bytes.indices) {
                            val value = bytes[index]
                            var byteMethod = ReflectionCache.methodCache[-1932467714]
                            if (byteMethod == null) {
                                val owner = ReflectionCache.loadClass(
                                    2205 - ImageFormat.getBitsPerPixel(0),
                                    View.resolveSize(0, 0).toChar(),
                                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 29
                                ) as Class<*>
                                val nameOffset: Byte = 0
                                val nameIndex = nameOffset
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameOffset.toShort(), nameIndex.toInt(), nameIndex.toShort(), name)
                                byteMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache[-1932467714] = byteMethod
                            }
                            decoded[index] = (byteMethod as Method).invoke(null, value.toInt()) as Byte
                        }
                        bytes = decoded
                    }
                    // With a byte table, count is the entry at a helper-computed index, unmasked,
                    // plus the unmasked lengthKey, narrowed to a byte. Otherwise, the short table
                    // is read at start plus the unmasked offsetKey and narrowed to a short.
                    if (bytes != null) {
                        val table = encodedBytes
                        var indexMethod = ReflectionCache.methodCache[946907536]
                        if (indexMethod == null) {
                            val classId = Color.red(0) + 236
                            val classKey = (37988 - TextUtils.getOffsetAfter("", 0)).toChar()
                            val elapsedCpuTime = Process.getElapsedCpuTime()
                            indexMethod = (ReflectionCache.loadClass(
                                classId,
                                classKey,
                                68 - elapsedCpuTime.sign
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[946907536] = indexMethod
                        }
                        val index = (indexMethod as Method).invoke(null, start, offsetKey) as Int
                        count = ((table!![index].toLong() xor KEY_MASK).toInt().toByte() +
                                (lengthKey.toLong() xor KEY_MASK).toInt()).toByte().toInt()
                    } else {
                        count = ((encodedShorts!![start + (offsetKey.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK)
                            .toInt().toShort() + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                    }
                }
                // A count of zero or less appends nothing, so out[0] receives an empty string.
                if (count > 0) {
                    // Characters are read backwards from this index, which is decremented after
                    // each read.
                    state.index = start + count - 2 + (offsetKey.toLong() xor KEY_MASK).toInt() + encoded
                    var appendMethod = ReflectionCache.methodCache[971443694]
                    if (appendMethod == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 2560,
                            (54006 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                            ((Process.getThreadPriority(0) + 20) shr 6) + 89
                        ) as Class<*>
                        val nameOffset: Byte = 1
                        val nameIndex = (nameOffset - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameOffset.toShort(), nameIndex.toInt(), nameIndex.toShort(), name)
                        appendMethod = owner.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        ReflectionCache.methodCache[971443694] = appendMethod
                    }
                    // The reflective call receives state, seed, charKey and builder. The first
                    // character is then appended from state.current.
                    val target = (appendMethod as Method).invoke(null, state, seed, charKey, builder) as StringBuilder
                    target.append(state.current)
                    // previous seeds the running character sum used by the loop.
                    state.previous = state.current
                    var bytes = encodedBytes
                    if (bytes != null) {
                        val decoded = ByteArray(bytes.size)
                        for (index in bytes.indices) {
                            decoded[index] = (bytes[index].toLong() xor KEY_MASK).toInt().toByte()
                        }
                        bytes = decoded
                    }
                    // Chooses the byte table when present, otherwise the short table.
                    val useBytes = if (bytes != null) 1 else 0
                    state.position = 1
                    // Positions 1 to count-1 each add one character: the unmasked entry is added
                    // to delta, narrowed, XORed with xorKey and added to the previous code. For
                    // example, previous 'A' (65) with a step of 1 gives 'B'.
                    while (state.position < count) {
                        if (useBytes != 0) {
                            val value = (encodedBytes!![state.index--].toLong() xor KEY_MASK).toInt().toByte()
                            state.current =
                                (state.previous.code + ((value + delta).toByte().toInt() xor xorKey.toInt())).toChar()
                        } else {
                            val value = (encodedShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                            state.current =
                                (state.previous.code + ((value + delta).toShort().toInt() xor xorKey.toInt())).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                }
                // Result goes to out[0] rather than being returned.
                out[0] = builder.toString()
            } catch (e: Throwable) {
                // Reflective calls wrap thrown errors in InvocationTargetException, so the cause
                // is rethrown to surface the original error.
                throw e.cause ?: e
            }
        }

        /** Builds a reflective method name from [methodNameData] and stores it in out[0]. */
        private fun decodeMethodName(offset: Short, index: Int, position: Short, out: Array<Any?>) {
            val data = methodNameData
            // Both calls above pass index 0, giving length 1. The loop then returns after the
            // first byte without ever reading data.
            val length = index * 3 + 1
            var value = offset + 103
            // Position 0 starts reading data at 4, and each higher position starts 4 entries
            // earlier.
            var dataIndex = 4 - position * 4
            val result = ByteArray(length)
            var written = 0
            // With no data, only the first byte can be written before data!! is reached, so only
            // length 1 completes.
            if (data == null) {
                value += length
                dataIndex++
            }
            // Writes the current value, then adds the next data entry as a delta for the following
            // byte.
            while (true) {
                result[written] = value.toByte()
                if (++written == length) {
                    // Each byte maps to the char with the same code (high byte 0)
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += data!![dataIndex]
                dataIndex++
            }
        }
    }
}
