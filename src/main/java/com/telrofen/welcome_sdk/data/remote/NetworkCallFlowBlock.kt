/*
 * Runs a suspend request, maps its ResponseBody with a ResponseMapper, logs the mapped value, and
 * emits exactly one NetworkCallState to the collector: Success on the normal path, or Error if any
 * Exception escapes the request, the mapping or the log-message build. The log message comes from
 * decodeString, which turns a character table and a key into text through static methods resolved
 * by reflection. Those methods are cached in LayoutInfo.methodCache under fixed ids, so each is
 * resolved only on a cache miss. decodeMethodName supplies the method names used for that
 * resolution. The companion object's flags and tables decide which decoding path decodeString
 * takes.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StringDecodeCursor
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import timber.log.Timber

/**
 * Holds the request and the mapper for reuse; nothing runs until invoke is called.
 */
class NetworkCallFlowBlock(
    private val block: suspend () -> ResponseBody,
    private val mapper: ResponseMapper
) {
    /**
     * Errors that are Throwables but not Exceptions are not caught here and skip the emit
     * entirely.
     */
    suspend operator fun invoke(flow: FlowCollector<NetworkCallState<Any?>>) {
        val state: NetworkCallState<Any?> = try {
            val response = block()
            val mapped = mapper.map(response)
            val message = arrayOfNulls<Any>(1)
            // The decodeVersion argument evaluates to 127, because MeasureSpec.getSize(0) masks 0
            // to 0.
            decodeString(null, null, "", 127 - View.MeasureSpec.getSize(0), message)
            // The mapped value is passed as the format argument for the decoded message.
            Timber.d((message[0] as String).intern(), mapped)
            NetworkCallState.Success(mapped)
        } catch (throwable: Exception) {
            Timber.e(throwable)
            NetworkCallState.Error(throwable)
        }
        // The state is emitted outside the try, so a failure in the collector propagates to the
        // caller and is not turned into an Error state.
        flow.emit(state)
    }

    /**
     * This state is shared by every instance, since it lives in the companion object.
     */
    private companion object {
        private var encodedBytes: ByteArray? = null
        private var charTable: CharArray? = null

        init {
            // Because this is non-null, decodeMethodName never takes its null-table branch.
            encodedBytes = byteArrayOf()
        }

        /**
         * This value is not used directly as the key; it first passes through keyMethod, and the
         * result is subtracted from each table character.
         */
        private var key = 686868067
        /**
         * Nothing shown reassigns these flags, so decodeString always takes the reverse pass while
         * useReversePass is true.
         */
        private var useForwardPass = true
        private var useReversePass = true

        init {
            charTable = charArrayOf()
        }
    }

    // Decodes an obfuscated string; the character table and key are resolved reflectively.
    private fun decodeString(encodedInts: IntArray?, decodedString: String?, stringKey: String?, decodeVersion: Int, decodedInts: Array<Any?>) {
        try {
            var keyBytes: ByteArray? = null
            if (stringKey != null) {
                keyBytes = stringKey.toByteArray(Charsets.ISO_8859_1)
            }
            val decodedChars = decodedString?.toCharArray()
            val session = StringDecodeCursor()
            // The table is rebuilt on every call, with each entry sent through the reflective
            // Int-to-Char method.
            var finalCharTable = charTable
            if (finalCharTable != null) {
                val mappedTable = CharArray(finalCharTable.size)
                for (i in finalCharTable.indices) {
                    // The cache lookup sits inside the loop, but after the first store each later
                    // iteration is a hit.
                    var method = LayoutInfo.methodCache.get(43987217)
                    if (method == null) {
                        val pointLength = PointF.length(0.0f, 0.0f)
                        val owner = LayoutInfo.resolveClass(
                            2754 - TextUtils.lastIndexOf("", '0'),
                            (KeyEvent.getMaxKeyCode() shr 16).toChar(),
                            (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 30
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.java)
                        LayoutInfo.methodCache.put(43987217, method)
                    }
                    mappedTable[i] = (method as Method).invoke(null, finalCharTable[i].code) as Char
                }
                finalCharTable = mappedTable
            }
            var keyMethod = LayoutInfo.methodCache.get(-606325541)
            if (keyMethod == null) {
                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = LayoutInfo.resolveClass(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 2235,
                    Color.red(0).toChar(),
                    (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 31
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(0, 1, 0, name)
                keyMethod = owner.getMethod(name[0] as String, Int::class.java)
                LayoutInfo.methodCache.put(-606325541, keyMethod)
            }
            // A reflective failure here, or anywhere above, is unwrapped by the catch at the end
            // of decodeString.
            val encryptKey = (keyMethod as Method).invoke(null, key) as Int
            if (useReversePass) {
                // Fails if stringKey is null, since the reverse pass needs key bytes.
                session.length = keyBytes!!.size
                val result = CharArray(session.length)
                session.index = 0
                // session.index is never changed in this loop body, so progress depends on the
                // reflective call below advancing it.
                while (session.index < session.length) {
                    // The key bytes are read back to front. For a length of 3, result[0] reads
                    // keyBytes[2]. The byte is shifted up by decodeVersion to pick a table entry,
                    // and encryptKey is then subtracted.
                    result[session.index] = (finalCharTable!![keyBytes[session.length - 1 - session.index] + decodeVersion].code - encryptKey).toChar()
                    var method = LayoutInfo.methodCache.get(47290619)
                    if (method == null) {
                        val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        method = (LayoutInfo.resolveClass(
                            Color.blue(0),
                            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 1).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, session, session)
                }
                decodedInts[0] = String(result)
                return
            }
            if (useForwardPass) {
                // In this path the shift is subtracted from the character code instead of added.
                session.length = decodedChars!!.size
                val result = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    result[session.index] = (finalCharTable!![decodedChars[session.length - 1 - session.index].code - decodeVersion].code - encryptKey).toChar()
                    var method = LayoutInfo.methodCache.get(47290619)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        val friction = ViewConfiguration.getScrollFriction()
                        method = (LayoutInfo.resolveClass(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1,
                            ((if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1) - 1).toChar(),
                            42 - TextUtils.indexOf("", '0')
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, session, session)
                }
                decodedInts[0] = String(result)
                return
            }
            // This is the fallback when both flags are false. It walks the ints back to front and
            // increments the index directly.
            session.length = encodedInts!!.size
            val result = CharArray(session.length)
            session.index = 0
            while (session.index < session.length) {
                result[session.index] = (finalCharTable!![encodedInts[session.length - 1 - session.index] - decodeVersion].code - encryptKey).toChar()
                session.index = session.index + 1
            }
            decodedInts[0] = String(result)
        } catch (throwable: Throwable) {
            // Reflective failures surface their underlying cause
            throw throwable.cause ?: throwable
        }
    }

    /**
     * All calls in this file pass 0 for encodedInt and encodedShort. That makes scaled 0, the
     * array length 1 and the limit 0, so the loop writes one byte and breaks before it reads the
     * table.
     */
    private fun decodeMethodName(encodedInt: Int, encodedByte: Byte, encodedShort: Short, decodedInts: Array<Any?>) {
        val table = encodedBytes
        // With encodedByte 0 the key is 119, and with encodedByte 1 it is 117.
        var key = 119 - encodedByte * 2
        var offset = encodedInt * 3 + 4
        val scaled = encodedShort * 4
        val decodedBytes = ByteArray(1 - scaled)
        val limit = 0 - scaled
        if (table == null) {
            offset++
            key = -key + limit
        }
        var index = 0
        while (true) {
            decodedBytes[index] = key.toByte()
            if (index == limit) {
                break
            }
            index++
            val nextByte = table!![offset]
            offset++
            key = -nextByte + key
        }
        // ISO-8859-1 maps each byte to exactly one char, so the name has the same length as
        // decodedBytes.
        decodedInts[0] = decodedBytes.toString(Charsets.ISO_8859_1)
    }

}
