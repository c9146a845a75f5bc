package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextCipherState
import com.telrofen.welcome_sdk.modules.Modules
import java.lang.reflect.Method
import org.json.JSONObject

data class Module(val key: String, val configuration: ModuleConfiguration) {

    /** The name of the module's kind (its key). */
    fun name(): String = key

    override fun toString(): String {
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        return StringBuilder(60)
            .append(decodeText("", 1 - java.lang.Long.signum(packedPositionForGroup)).intern())
            .append(key)
            .append(decodeText("", 1 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern())
            .append(configuration)
            .append(decodeText("", 1 - KeyEvent.normalizeMetaState(0)).intern())
            .toString()
    }

    companion object {
        // Seed for the encoded text used by toString
        private const val TEXT_SEED = 1138462527540190027L

        private val nameBytes = byteArrayOf()
        private val keyNameBytes = byteArrayOf()
        private val cipherKey = intArrayOf()

        @JvmStatic
        fun fromJson(obj: JSONObject): Module? {
            val identifier = obj.optString(
                decodeFieldName(intArrayOf(), 4 - java.lang.Long.compare(SystemClock.currentThreadTimeMillis(), -1L)).intern()
            )
            val moduleType = Modules.values().find { it.name == identifier }
            val config = obj.optJSONObject(
                decodeFieldName(intArrayOf(), 13 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).intern()
            ) ?: JSONObject()
            return moduleType?.let { type ->
                Module(identifier, ModuleConfiguration.from(type, config))
            }
        }

        // Decodes obfuscated text; the per-character work is done by reflectively resolved methods
        private fun decodeText(text: String, flag: Int): String {
            val state = TextCipherState()
            val chars = TextCipherState.prepare(TEXT_SEED xor 0xb85c550c90337676uL.toLong(), text.toCharArray(), flag)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    var method = LayoutInfo.methodCache[685151409]
                    if (method == null) {
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val type = LayoutInfo.resolveClass(
                            1006 - TextUtils.indexOf("", '0', 0, 0),
                            (1 - java.lang.Long.signum(elapsedCpuTime)).toChar(),
                            80 - java.lang.Long.signum(packedPositionForGroup)
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(0, 1, 0),
                            java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE
                        )
                        LayoutInfo.methodCache[685151409] = method
                    }
                    (method as Method).invoke(null, mixed, offset, TEXT_SEED) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = LayoutInfo.methodCache[-1730946356]
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            (Process.myPid() shr 22) + 2891,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 32002).toChar(),
                            29 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1730946356] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved method for decodeText
        private fun decodeName(first: Byte, second: Short, third: Byte): String {
            var index = 4 - first * 4
            val limit = 0 - third * 4
            var value = 114 - second * 2
            val bytes = ByteArray(1 - third * 4)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == limit) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += nameBytes[index]
                index++
            }
        }

        // Decodes an obfuscated JSON field name with a 16-round block cipher
        private fun decodeFieldName(encoded: IntArray, length: Int): String {
            val state = PreviewView()
            val block = CharArray(4)
            val output = CharArray(encoded.size * 2)

            val sourceKeys = cipherKey
            val sizedKeys = IntArray(sourceKeys.size)
            for (i in sourceKeys.indices) {
                sizedKeys[i] = try {
                    var method = LayoutInfo.methodCache[1568636047]
                    if (method == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val elapsedCpuTime = Process.getElapsedCpuTime()
                        val type = LayoutInfo.resolveClass(
                            (if (complexToFloat > 0f) 1 else if (complexToFloat == 0f) 0 else -1) + 2014,
                            (java.lang.Long.signum(elapsedCpuTime) + 64369).toChar(),
                            View.MeasureSpec.getSize(0) + 30
                        ) as Class<*>
                        method = type.getMethod(decodeCompanionName(-1, 0, 3), Integer.TYPE)
                        LayoutInfo.methodCache[1568636047] = method
                    }
                    (method as Method).invoke(null, sourceKeys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val size = sizedKeys.size
            val roundKeys = IntArray(size)

            val keys = cipherKey
            val transformedKeys = IntArray(keys.size)
            for (i in keys.indices) {
                transformedKeys[i] = try {
                    var method = LayoutInfo.methodCache[1568636047]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = LayoutInfo.resolveClass(
                            TextUtils.indexOf("", "", 0, 0) + 2014,
                            (64370 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            30 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                        ) as Class<*>
                        method = type.getMethod(decodeCompanionName(-1, 0, 3), Integer.TYPE)
                        LayoutInfo.methodCache[1568636047] = method
                    }
                    (method as Method).invoke(null, keys[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(transformedKeys, 0, roundKeys, 0, size)

            state.position = 0
            while (state.position < encoded.size) {
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                PreviewView.prepareKeys(roundKeys)
                for (step in 0 until 16) {
                    state.left = state.left xor roundKeys[step]
                    val mixed = PreviewView.round(state.left)
                    val next = try {
                        var method = LayoutInfo.methodCache[-1677818534]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val type = LayoutInfo.resolveClass(
                                2444 - java.lang.Long.signum(uptimeMillis),
                                (java.lang.Long.signum(globalActionKeyTimeout) + 50978).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 30
                            ) as Class<*>
                            method = type.getMethod(
                                decodeCompanionName(-1, 0, 2),
                                Any::class.java, Integer.TYPE, Any::class.java, Any::class.java
                            )
                            LayoutInfo.methodCache[-1677818534] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                state.left = state.right
                state.right = left
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                PreviewView.prepareKeys(roundKeys)
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = LayoutInfo.methodCache[-1781649402]
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val type = LayoutInfo.resolveClass(
                            java.lang.Long.signum(elapsedRealtime) + 2382,
                            (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            java.lang.Long.signum(zoomControlsTimeout) + 29
                        ) as Class<*>
                        method = type.getMethod(decodeCompanionName(-1, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache[-1781649402] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(output, 0, length)
        }

        // Builds the name of a reflectively resolved method for decodeFieldName
        private fun decodeCompanionName(first: Byte, second: Byte, third: Short): String {
            val length = 1 - second * 3
            var index = first + 4
            var value = 68 - third
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += keyNameBytes[index]
                position = next
            }
        }
    }
}
