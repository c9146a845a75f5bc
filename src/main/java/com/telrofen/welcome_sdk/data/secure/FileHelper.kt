package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.utils.FileUtils

import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

import kotlin.math.sign

object FileHelper {

    // Opens the given asset through a reflectively resolved call and splits its content into entries.
    @JvmStatic
    @Throws(IOException::class)
    fun loadStrings(context: Context, fileName: String): Array<String> {
        val assets = context.assets
        val stream: InputStream = try {
            val args = arrayOf<Any?>(assets, fileName)
            var method: Any? = ClassResolver.methodCache.get(872829190)
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    58 - ExpandableListView.getPackedPositionGroup(0L),
                    (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                    ViewConfiguration.getTapTimeout() shr 16
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                ClassResolver.methodCache.put(872829190, method)
            }
            (method as Method).invoke(null, *args) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val stringsFile = readStream(stream)
        val strings = stringsFile.split(*charArrayOf()).toTypedArray()
        return strings
    }

    @Throws(IOException::class)
    private fun readStream(stream: InputStream): String {
        val buffer = FileUtils.dispatch(
            arrayOf<Any?>(stream),
            -238534199,
            238534200,
            System.currentTimeMillis().toInt()
        ) as ByteArray
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val charsetName = decodeString(null, null, "", packedPositionForGroup.sign + 127)
        return String(buffer, Charset.forName(charsetName.intern()))
    }

    private var keyBytes: ByteArray? = null
    private var decodeFromBytes: Boolean = false
    private var decodeFromChars: Boolean = false
    private var alphabet: CharArray? = null
    private var cipherKey: Int = 0

    private fun decodeString(codes: IntArray?, text: String?, encoded: String?, shift: Int): String {
        val bytes: ByteArray? = encoded?.toByteArray(Charsets.ISO_8859_1)
        val chars: CharArray? = text?.toCharArray()
        val cursor = DecodeState()
        var table = alphabet
        if (table != null) {
            val mapped = CharArray(table.size)
            for (position in table.indices) {
                val c = table[position]
                mapped[position] = try {
                    var method: Any? = LayoutInfo.methodCache.get(43987217)
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val cls = LayoutInfo.resolveClass(
                            View.combineMeasuredStates(0, 0) + 2755,
                            (1 - elapsedCpuTime.sign).toChar(),
                            30 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val key = keyBytes!![3]
                        method = cls.getMethod(
                            decodeMethodName(key.toInt(), key.toShort(), key.toShort()),
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(43987217, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            table = mapped
        }
        val offset: Int = try {
            var method: Any? = LayoutInfo.methodCache.get(-606325541)
            if (method == null) {
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val cls = LayoutInfo.resolveClass(
                    2236 - globalActionKeyTimeout.sign,
                    (Process.myPid() shr 22).toChar(),
                    29 - MotionEvent.axisFromString("")
                ) as Class<*>
                val key = keyBytes!![3]
                method = cls.getMethod(
                    decodeMethodName(key.toInt(), key.toShort(), (key + 1).toByte().toShort()),
                    Int::class.javaPrimitiveType
                )
                LayoutInfo.methodCache.put(-606325541, method)
            }
            (method as Method).invoke(null, cipherKey) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (decodeFromBytes) {
            cursor.length = bytes!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                // The reflected call advances cursor.index.
                try {
                    var method: Any? = LayoutInfo.methodCache.get(47290619)
                    if (method == null) {
                        val resolveOpacity = Drawable.resolveOpacity(0, 0)
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (LayoutInfo.resolveClass(
                            resolveOpacity,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }
        if (decodeFromChars) {
            cursor.length = chars!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (table!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                // The reflected call advances cursor.index.
                try {
                    var method: Any? = LayoutInfo.methodCache.get(47290619)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            View.MeasureSpec.getSize(0),
                            (Process.myTid() shr 22).toChar(),
                            TextUtils.lastIndexOf("", '0') + 44
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(out)
        }
        cursor.length = codes!!.size
        val out = CharArray(cursor.length)
        cursor.index = 0
        while (cursor.index < cursor.length) {
            out[cursor.index] = (table!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
            cursor.index = cursor.index + 1
        }
        return String(out)
    }

    private fun decodeMethodName(seed: Int, offset: Short, base: Short): String {
        val table = keyBytes
        var value = 119 - base * 2
        var position = offset * 3 + 4
        val size = 1 - seed * 4
        val out = ByteArray(size)
        var index = 0
        if (table == null) {
            value += position
            position++
        }
        while (true) {
            val next = index + 1
            out[index] = value.toByte()
            if (next == size) {
                return String(out, Charsets.ISO_8859_1)
            }
            value += table!![position]
            position++
            index = next
        }
    }

    private fun initKeyBytes() {
        keyBytes = byteArrayOf()
    }

    private fun initConstants() {
        cipherKey = 686868281
        decodeFromChars = true
        decodeFromBytes = true
        alphabet = charArrayOf()
    }

    init {
        initKeyBytes()
        initConstants()
    }
}
