/*
 * Logs at debug level through Timber a decoded prefix followed by the isSuccess value of a
 * ResponseSuccess. The init block sets keyData and the mode fields once. decodeString reads
 * charTable, shiftKey, reverseMode and useByteInput to choose one of three decoding loops.
 * Reflected helpers are looked up on first use, cached in LayoutInfo.methodCache and reused. Their
 * exceptions are unwrapped to the cause before being rethrown.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * The singleton shares its fields across every call, so they stay as setupDisplayFlags left them.
 */
internal object StreamRecordingSuccessHandler : Lambda<Unit>(1), (ResponseSuccess?) -> Unit {
    private var keyData: ByteArray? = null
    private var reverseMode = false
    private var shiftKey = 0
    private var charTable: CharArray? = null
    private var useByteInput = false

    init {
        initKeyData()
        setupDisplayFlags()
    }

    override fun invoke(responseSuccess: ResponseSuccess?) {
        val forest = Timber.Forest
        // The safe call yields null for a null response, and StringBuilder.append then writes
        // "null".
        val success = responseSuccess?.isSuccess
        val builder = StringBuilder(35)
        // Color.blue(0) is 0 & 0xFF = 0, so offset is 127.
        val offset = Color.blue(0) + 127
        val decoded = arrayOfNulls<Any>(1)
        // Only byteSource is given, so the codes and chars branches would throw on their !! and
        // only the byte branch can run here.
        decodeString(null, null, "", offset, decoded)
        forest.d(builder.append((decoded[0] as String).intern()).append(success).toString())
    }

    // Decodes a string through helper methods that are looked up by reflection and cached in LayoutInfo.
    private fun decodeString(codes: IntArray?, chars: String?, byteSource: String?, offset: Int, out: Array<Any?>) {
        val bytes = byteSource?.toByteArray(Charsets.ISO_8859_1)
        val charArray = chars?.toCharArray()
        val cursor = DecodeCursor()
        var table = charTable
        // Each table char is mapped through the helper cached under 43987217 into a new array, and
        // charTable itself is left unchanged.
        if (table != null) {
            val length = table.size
            val mapped = CharArray(length)
            for (i in 0 until length) {
                val c = table[i]
                val charValue = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = LayoutInfo.methodCache.get(43987217)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(2755 - (ViewConfiguration.getPressedStateDuration() shr 16),
                                Color.blue(0).toChar(), View.MeasureSpec.getMode(0) + 30) as Class<*>
                        val seed: Byte = 0
                        val nameOut = arrayOfNulls<Any>(1)
                        buildKeyString(seed.toShort(), seed, (seed - 1).toByte(), nameOut)
                        method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(43987217, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
                mapped[i] = charValue
            }
            table = mapped
        }
        // shiftValue is recomputed from shiftKey on every call through the helper cached under
        // -606325541.
        val shiftValue = try {
            val args = arrayOf<Any?>(shiftKey)
            var method = LayoutInfo.methodCache.get(-606325541)
            if (method == null) {
                val cls = LayoutInfo.loadClass(2234 - ExpandableListView.getPackedPositionChild(0L),
                        TextUtils.indexOf("", "").toChar(), View.getDefaultSize(0, 0) + 30) as Class<*>
                val seed: Byte = 0
                val one = (seed + 1).toByte()
                val nameOut = arrayOfNulls<Any>(1)
                buildKeyString(seed.toShort(), one, (-one).toByte(), nameOut)
                method = cls.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache.put(-606325541, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
        // useByteInput selects the byte loop. Otherwise reverseMode selects the chars loop, and
        // the int-codes loop runs last.
        if (!useByteInput) {
            if (reverseMode) {
                cursor.length = charArray!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read from the end: for length 3, index 0 reads position 2. Each
                    // char indexes the table at code minus offset, and shiftValue is subtracted
                    // from the result.
                    result[cursor.index] = (table!![charArray[cursor.length - 1 - cursor.index].code - offset].code
                            - shiftValue).toChar()
                    // The reflected helper advances the cursor.
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            method = (LayoutInfo.loadClass(TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                    43 - TextUtils.indexOf("", "", 0, 0)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                            // Whichever loop runs first stores the Method under 47290619, and the
                            // other loop reuses it.
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                out[0] = String(result)
                return
            }
            cursor.length = codes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // This loop advances the cursor itself, with no reflected call.
                result[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - offset].code
                        - shiftValue).toChar()
                cursor.index++
            }
            out[0] = String(result)
            return
        }
        cursor.length = bytes!!.size
        val result = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            // Bytes are signed and here offset is added, for example byte -1 gives table index 126
            // and byte 0 gives index 127.
            result[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + offset].code
                    - shiftValue).toChar()
            // The reflected helper advances the cursor.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = LayoutInfo.methodCache.get(47290619)
                if (method == null) {
                    method = (LayoutInfo.loadClass(ViewConfiguration.getScrollDefaultDelay() shr 16,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            View.MeasureSpec.getMode(0) + 43) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(47290619, method)
                }
                (method as Method).invoke(null, *args)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }
        out[0] = String(result)
    }

    /**
     * With useByteInput true, invoke always takes the byte loop, so reverseMode is never consulted
     * on that path.
     */
    private fun setupDisplayFlags() {
        shiftKey = 686868282
        reverseMode = true
        useByteInput = true
        charTable = charArrayOf()
    }

    // Builds the name of a reflected helper method from the key data.
    private fun buildKeyString(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
        // The name has s * 2 + 1 bytes and starts at 119 - b * 2. Each later byte subtracts
        // keyData from index b1 + 5 onward. With s = 0 it is one byte: 119 for the call with b = 0
        // and 117 for the call with b = 1.
        var value = 119 - b * 2
        var keyIndex = b1 + 4
        val keyBytes = keyData
        val length = s * 2 + 1
        val result = ByteArray(length)
        if (keyBytes == null) {
            // When keyData is null, the first byte becomes length minus keyIndex instead.
            value = length + -keyIndex
        }
        var pos = 0
        while (true) {
            val next = pos + 1
            result[pos] = value.toByte()
            if (next == length) {
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            keyIndex++
            value += -keyBytes!![keyIndex]
            pos = next
        }
    }

    private fun initKeyData() {
        // keyData is non-null here, so the null branch in buildKeyString is skipped.
        keyData = byteArrayOf()
    }
}
