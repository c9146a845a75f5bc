/*
 * Logs at debug level whether a ResponseSuccess reported success when this function object is
 * invoked, with a prefix rebuilt by decodeString. decodeString copies two key arrays, adjusts one
 * char of each with the char and int it is given, then for each input position runs four methods
 * found by reflection through LayoutInfo and kept in LayoutInfo.methodCache, emitting one output
 * char per position. buildKeyString derives the reflected method names from keyBytes. The object's
 * init block sets keyBytes and the three mask fields before any of this runs, and all counters and
 * masks are shared state of the singleton.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharMixState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * A singleton, so every caller shares the counters, masks and key bytes below.
 */
internal object StopOpenTokStreamRecording2 : Lambda<Unit>(1), Function1<ResponseSuccess?, Unit> {
    private var keyBytes: ByteArray? = null
    private var seed = 0
    private var callCounterA = 0
    private var callCounterB = 1
    /**
     * maskLong, maskInt and maskChar are set once by initMasks and each xored with the same
     * constant in decodeString before use.
     */
    private var maskLong = 0L
    private var maskInt = 0
    private var maskChar = '0'
    private var stateA = 0
    private var stateB = 1

    /**
     * Runs before the object is first used, which decodeString relies on for keyBytes and the
     * masks.
     */
    init {
        initKeyBytes()
        initMasks()
        val i = stateB + 57
        stateA = i % 128
        val i2 = i % 2
    }

    @JvmStatic
    private fun initMasks() {
        maskLong = -4237688359077106587L
        maskInt = -1067013019
        maskChar = '\uAD84'
    }

    @JvmStatic
    private fun initKeyBytes() {
        keyBytes = byteArrayOf()
        seed = 126
    }

    @JvmStatic
    private fun decodeString(s: String?, i: Char, i2: Int, s2: String?, s3: String?, os: Array<Any?>) {
        val i3 = 2 % 2
        val cArray: CharArray?
        if (s3 != null) {
            val i4 = callCounterB + 37
            callCounterA = i4 % 128
            if (i4 % 2 != 0) {
                cArray = s3.toCharArray()
                val i5 = 2 / 0
            } else {
                cArray = s3.toCharArray()
            }
        } else {
            cArray = null
        }
        val cArray2: CharArray?
        if (s2 != null) {
            cArray2 = s2.toCharArray()
            val i5 = callCounterB + 97
            callCounterA = i5 % 128
            val i6 = i5 % 2
        } else {
            cArray2 = null
        }
        val cArray3: CharArray?
        if (s != null) {
            val i7 = callCounterA + 49
            callCounterB = i7 % 128
            val i8 = i7 % 2
            cArray3 = s.toCharArray()
        } else {
            cArray3 = null
        }
        val mixState = CharMixState()
        // A null s3, s2 or s throws NullPointerException here or at the later !!.
        val length = cArray!!.size
        val key = CharArray(length)
        val length1 = cArray2!!.size
        val key2 = CharArray(length1)
        // key and key2 are working copies, rewritten inside the loop.
        System.arraycopy(cArray, 0, key, 0, length)
        System.arraycopy(cArray2, 0, key2, 0, length1)
        key[0] = (key[0].code xor i.code).toChar()
        key2[2] = (key2[2].code + i2).toChar()
        val length2 = cArray3!!.size
        val key3 = CharArray(length2)
        mixState.index = 0

        // Each pass gets two indices, first and second, from mixState, updates mixState from a key
        // char times 32718 and key2[first], gets a replacement char for key2[second], stores
        // mixState.value in key[second], then forms the output char from key[second], the source
        // char and the masks.
        while (mixState.index < length2) {
            val i9 = callCounterA + 69
            callCounterB = i9 % 128
            val i10 = i9 % 2
            // The mixing steps are resolved reflectively and cached in LayoutInfo.
            val first =
                try {
                    // Each of the four lookups has the same shape: a fixed int cache key, class
                    // loading and name building only on a miss, then a static invoke on mixState.
                    var method = LayoutInfo.methodCache.get(-1796422443)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            (android.os.Process.myTid() shr 22) + 558,
                            (TextUtils.getTrimmedLength("") + 41360).toChar(),
                            56 - TextUtils.lastIndexOf("", '0', 0),
                        ) as Class<*>
                        val b = keyBytes!!.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(0, b.toShort(), (b - 4).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, method)
                    }
                    (method as Method).invoke(null, mixState) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause of the reflection wrapper gives the caller the target
                    // method's own exception.
                    throw e.cause ?: e
                }
            val second =
                try {
                    var method = LayoutInfo.methodCache.get(1273917515)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = LayoutInfo.loadClass(
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 1306,
                            (6705 - KeyEvent.getDeadChar(0, 0)).toChar(),
                            29 - KeyEvent.normalizeMetaState(0),
                        ) as Class<*>
                        val b: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b.toShort(), (b.toInt() or 7).toByte().toShort(), b, name)
                        method = cls.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, method)
                    }
                    (method as Method).invoke(null, mixState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            // key is read at index % 4 here, so only its first four chars feed this step; index 5
            // reads key[1].
            val c = key[mixState.index % 4].code * 32718
            val c1 = key2[first]
            try {
                var method = LayoutInfo.methodCache.get(2143572733)
                if (method == null) {
                    val i11 = 3068 - TextUtils.indexOf("", "")
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val cls = LayoutInfo.loadClass(
                        i11,
                        (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                        45 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                    ) as Class<*>
                    val b: Byte = 0
                    val b1 = (b + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(b.toShort(), b1.toShort(), (b1 - 3).toByte(), name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                    LayoutInfo.methodCache.put(2143572733, method)
                }
                (method as Method).invoke(null, mixState, c, c1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val c2 = key[second].code * 32718
            val c3 = key2[first]
            val charValue =
                try {
                    var method = LayoutInfo.methodCache.get(1369548521)
                    if (method == null) {
                        val cls = LayoutInfo.loadClass(
                            View.combineMeasuredStates(0, 0) + 2206,
                            (android.os.Process.myTid() shr 22).toChar(),
                            29 - (ViewConfiguration.getScrollBarSize() shr 8),
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        buildKeyString(b.toShort(), b1.toShort(), b1, name)
                        method = cls.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        LayoutInfo.methodCache.put(1369548521, method)
                    }
                    (method as Method).invoke(null, c2, c3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            // Written back so later positions read the updated key2 and key entries.
            key2[second] = charValue
            key[second] = mixState.value
            val index = mixState.index
            val source = cArray3[mixState.index]
            // The three mask terms do not depend on the position, so together they act as one
            // fixed value xored into every output char; toInt().toChar() keeps the low 16 bits of
            // the result.
            key3[index] =
                ((key[second].code xor source.code).toLong() xor
                    (maskLong xor 0xc530b4e3c066ac65uL.toLong()) xor
                    (maskInt.toLong() xor 0xc530b4e3c066ac65uL.toLong()).toInt().toLong() xor
                    (maskChar.code.toLong() xor 0xc530b4e3c066ac65uL.toLong()).toInt().toChar().code.toLong())
                    .toInt().toChar()
            mixState.index++
        }

        val result = String(key3)
        val i12 = callCounterB + 57
        callCounterA = i12 % 128
        val i13 = i12 % 2
        os[0] = result
    }

    @JvmStatic
    private fun buildKeyString(s: Short, kCount: Short, b: Byte, os: Array<Any?>) {
        var i = 3 - b * 4
        val i1 = s * 4 + 1
        val bs = keyBytes
        var i2 = 105 - kCount
        val bArr = ByteArray(i1)
        var i3: Int
        // A null keyBytes lowers the start value by the byte count, giving 104 - kCount when one
        // byte is written.
        if (bs == null) {
            i2 += -i1
            i3 = 0
        } else {
            i3 = 0
        }
        while (true) {
            val i4 = i3 + 1
            i++
            bArr[i3] = i2.toByte()
            if (i4 == i1) {
                // The String(byte[], hibyte) constructor maps each byte to a char whose high byte
                // is 0.
                os[0] = java.lang.String(bArr, 0).toString()
                return
            }
            i2 += -bs!![i]
            i3 = i4
        }
    }

    /**
     * result stays null for a null response, and StringBuilder then appends the text null after
     * the prefix.
     */
    override fun invoke(success: ResponseSuccess?) {
        val i = 2 % 2
        val i1 = stateB + 25
        stateA = i1 % 128
        var result: Boolean? = null
        if (i1 % 2 != 0) {
            val i2 = 19 / 0
        }
        if (success != null) {
            result = success.isSuccess()
        } else {
            val i2 = stateB + 9
            stateA = i2 % 128
            val i3 = i2 % 2
        }
        val builder = StringBuilder(35)
        // Shifting right by 16 drops any value below 65536, so a 40-pixel fading edge gives 0 and
        // i2 stays -1760320325.
        val c = ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 24722).toChar()
        val i2 = -1760320325 - (ViewConfiguration.getFadingEdgeLength() shr 16)
        val os = arrayOfNulls<Any>(1)
        decodeString("", c, i2, "\u0000\u0000\u0000\u0000", "", os)
        Timber.d(builder.append((os[0] as String).intern()).append(result).toString())
    }

}
