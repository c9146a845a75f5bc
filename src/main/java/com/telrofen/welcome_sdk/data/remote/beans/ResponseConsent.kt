/*
 * Holds one consent record (id, title, text, regulation type and consent type) and builds it from
 * an HTTP response body whose JSON object carries an array of records, of which only the first
 * element is read. JSON key names, the toString labels and the names of reflectively called
 * helpers are produced at run time by decoders in the companion object and in Statics, each
 * writing its result into element 0 of a one-slot array. Those decoders find helper methods
 * through LayoutInfo.loadClass, cache each Method in LayoutInfo.methodCache under a fixed integer
 * key, and invoke it statically. Most members also rewrite shared counters kept in the range 0 to
 * 127.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.DecodeSession
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Value type whose five String fields are fixed at construction; equals and hashCode both cover
 * all five fields, so two instances built from identical JSON compare equal and hash alike.
 */
class ResponseConsent(
    private val id: String,
    private val title: String,
    private val text: String,
    private val regulationType: String,
    private val consentType: String
) {
    /**
     * Returns id unchanged. Along the way stateIndexAlt is set to (stateIndex + 61) % 128 and then
     * to (stateIndex + 19) % 128, so only the second write survives the call; for example, with
     * stateIndex 0 it ends at 19.
     */
    fun getId(): String {
        val i = 2 % 2
        val stateIndex = Statics.stateIndex
        val i1 = stateIndex + 61
        Statics.stateIndexAlt = i1 % 128
        val i2 = i1 % 2
        val value = id
        val i3 = stateIndex + 19
        Statics.stateIndexAlt = i3 % 128
        val i4 = i3 % 2
        return value
    }

    /**
     * Returns title unchanged while writing stateIndex = (stateIndexAlt + 25) % 128 and then
     * stateIndexAlt = (that + 105) % 128. Starting from stateIndexAlt 1, this leaves stateIndex 26
     * and stateIndexAlt 3, since 131 % 128 is 3.
     */
    fun getTitle(): String {
        val i = 2 % 2
        val i1 = Statics.stateIndexAlt + 25
        val i2 = i1 % 128
        Statics.stateIndex = i2
        val i3 = i1 % 2
        val value = title
        val i4 = i2 + 105
        Statics.stateIndexAlt = i4 % 128
        val i5 = i4 % 2
        return value
    }

    /**
     * Goes through dispatch with this as the only array element; Statics.readText casts element 0
     * back to ResponseConsent and returns its text, which is why the result can be cast to String.
     */
    fun getText(): String {
        return dispatch(arrayOf<Any?>(this), 603395092, -603395092, System.identityHashCode(this)) as String
    }

    /**
     * Field comparison runs in the order id, title, text, regulationType, consentType and returns
     * false at the first mismatch, so the last field is compared only when the first four already
     * match.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        val i1 = Statics.stateIndexAlt + 11
        var i2 = i1 % 128
        Statics.stateIndex = i2
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
        // Identity shortcut: the same instance is equal to itself without any field comparison.
        if (this === other) {
            return true
        }
        if (other !is ResponseConsent) {
            i2 += 91
            Statics.stateIndexAlt = i2 % 128
            return i2 % 2 == 0
        }
        val consent = other
        // Kotlin != on String is structural equality, so differing instances with the same
        // characters still match here.
        if (id != consent.id) {
            return false
        }
        if (title != consent.title) {
            return false
        }
        if (text != consent.text) {
            val i3 = Statics.stateIndexAlt + 75
            Statics.stateIndex = i3 % 128
            val i4 = i3 % 2
            return false
        }
        // When regulationType matches, the result is decided by consentType alone, because every
        // earlier field has already been checked.
        if (regulationType == consent.regulationType) {
            return consentType == consent.consentType
        }
        val i3 = Statics.stateIndex + 27
        Statics.stateIndexAlt = i3 % 128
        if (i3 % 2 == 0) {
            throw NullPointerException()
        }
        return false
    }

    /**
     * Uses the common 31-multiplier combination over the same five fields that equals compares,
     * keeping equal objects on equal hash codes.
     */
    override fun hashCode(): Int {
        val i = 2 % 2
        val i1 = Statics.stateIndex + 95
        Statics.stateIndexAlt = i1 % 128
        val i2 = i1 % 2
        var result: Int = id.hashCode()
        // Int multiplication wraps on overflow without an exception, so long field values still
        // give a valid, if large or negative, hash.
        result = 31 * result + title.hashCode()
        result = 31 * result + text.hashCode()
        result = 31 * result + regulationType.hashCode()
        result = 31 * result + consentType.hashCode()
        val i4 = Statics.stateIndex + 17
        Statics.stateIndexAlt = i4 % 128
        val i5 = i4 % 2
        return result
    }

    /**
     * Builds the text as five decoded labels, each followed by one field value, plus a sixth
     * decoded suffix. The labels come either from Statics.decodeString (offset into sourceChars,
     * length, key char) or from Statics.decryptString (offset into the lookup table), and each is
     * interned before it is appended.
     */
    override fun toString(): String {
        val i = 2 % 2
        val value: String = id
        val titleValue: String = title
        val textValue: String = text
        val regulation: String = regulationType
        val consent: String = consentType
        // 146 is only the initial capacity of the StringBuilder; it grows if the labels and values
        // need more room.
        val stringBuilder = StringBuilder(146)
        val i1: Int = TextUtils.indexOf("", "", 0)
        val i2: Int = Gravity.getAbsoluteGravity(0, 0) + 19
        val c = (3955 - TextUtils.indexOf("", "", 0)).toChar()
        val s = arrayOfNulls<Any>(1)
        // decodeString writes its result into s[0]; the following cast assumes that slot was
        // filled with a String.
        Statics.decodeString(i1, i2, c, s)
        stringBuilder.append((s[0] as String).intern()).append(value)
        val i3: Int = 20 - AudioTrack.getMaxVolume().compareTo(0.0f)
        val i4: Int = 9 - SystemClock.elapsedRealtime().compareTo(0L)
        val c1 = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val s1 = arrayOfNulls<Any>(1)
        Statics.decodeString(i3, i4, c1, s1)
        stringBuilder.append((s1[0] as String).intern()).append(titleValue)
        val i5: Int = TextUtils.indexOf("", "", 0, 0) + 27
        val i6: Int = 7 - TextUtils.getCapsMode("", 0, 0)
        val c2 = (AndroidCharacter.getMirror('0').code - 48).toChar()
        val s2 = arrayOfNulls<Any>(1)
        Statics.decodeString(i5, i6, c2, s2)
        stringBuilder.append((s2[0] as String).intern()).append(textValue)
        val i7: Int = TextUtils.getTrimmedLength("") + 127
        val s3 = arrayOfNulls<Any>(1)
        // Only the byte source (an empty string) is given; since decodeFromBytes is set to true in
        // initTables, decryptString takes its byte branch for this call.
        Statics.decryptString(null, null, "", i7, s3)
        stringBuilder.append((s3[0] as String).intern()).append(regulation)
        val i8: Int = ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 126
        val s4 = arrayOfNulls<Any>(1)
        Statics.decryptString(null, null, "", i8, s4)
        stringBuilder.append((s4[0] as String).intern()).append(consent)
        val i9: Int = 34 - View.MeasureSpec.getSize(0)
        val i10: Int = -TextUtils.indexOf("", '0', 0)
        val c3 = (Color.green(0) + 2985).toChar()
        val s5 = arrayOfNulls<Any>(1)
        Statics.decodeString(i9, i10, c3, s5)
        // The sixth decoded piece closes the text after consentType, and the builder is turned
        // into the final String here.
        val result = stringBuilder.append((s5[0] as String).intern()).toString()
        val i11 = Statics.stateIndex + 53
        Statics.stateIndexAlt = i11 % 128
        val i12 = i11 % 2
        return result
    }

    /**
     * Holds the decoders used while parsing a response: decipherJsonKey and decodeJsonKey produce
     * JSON key names, and decodeMethodName produces the names of the reflectively called helpers.
     */
    companion object {
        /**
         * Byte deltas read by decodeMethodName once it needs more than one byte; set by
         * initByteTable.
         */
        private var byteTable: ByteArray? = null
        /**
         * Ends up as 51 after init and is added to, or masked into, the first argument that
         * callers pass to decodeMethodName.
         */
        private var constantKey = 0
        private var tempIndex = 0
        private var tempIndexAlt = 0
        private var parseCounter = 0
        private var parseCounterAlt = 0
        /**
         * Passed through a reflective int-to-int helper in decodeJsonKey; that helper's result is
         * subtracted from every looked-up char.
         */
        private var charOffsetKey = 0
        /**
         * Consulted only when useByteSource is false; both flags are set to true in init.
         */
        private var useCharSource = false
        private var useByteSource = false
        /**
         * Optional lookup table for decodeJsonKey; when non-null, it is remapped char by char
         * before use.
         */
        private var charTable: CharArray? = null
        /**
         * Source of the round keys for decipherJsonKey, remapped through a reflective helper
         * before use.
         */
        private var keyTable: IntArray? = null

        /**
         * Property initializers run before this block, so the values assigned here, together with
         * initByteTable, are the ones the decoders see.
         */
        init {
            constantKey = 0
            // Runs after constantKey is set to 0 and overwrites it with 51, so all later code sees
            // 51.
            initByteTable()
            tempIndex = 0
            tempIndexAlt = 1
            parseCounter = 0
            parseCounterAlt = 1
            charOffsetKey = 686868277
            useCharSource = true
            useByteSource = true
            // Both tables start as non-null empty arrays, so the remapping loops in decodeJsonKey
            // and decipherJsonKey run zero times and yield empty tables.
            charTable = charArrayOf()
            keyTable = intArrayOf()
        }

        /**
         * Forwards args to Statics.readText and returns its result; only args is passed on.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            return Statics.readText(args)
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun fromResponseBody(body: ResponseBody): ResponseConsent {
            val i = 2 % 2
            val s = body.string()
            // A body that is not a JSON object makes JSONObject throw JSONException, which the
            // @Throws declaration passes on to the caller.
            val jsonObject = JSONObject(s)
            val i1: Int = 127 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val os = arrayOfNulls<Any>(1)
            decodeJsonKey(null, null, "", i1, os)
            // getJSONArray throws JSONException when the key is absent or not an array.
            // optJSONObject(0) returns null for an empty array or a non-object first element, and
            // the following optString calls then fail on that null.
            val item = jsonObject.getJSONArray((os[0] as String).intern()).optJSONObject(0)
            val i2: Int = TextUtils.getOffsetBefore("", 0) + 127
            val os1 = arrayOfNulls<Any>(1)
            decodeJsonKey(null, null, "", i2, os1)
            // optString returns the empty string for a missing key, so absent fields become empty
            // strings rather than errors.
            val s1: String = item.optString((os1[0] as String).intern())
            val iArr = intArrayOf()
            val i3: Int = 5 - KeyEvent.keyCodeFromString("")
            val os2 = arrayOfNulls<Any>(1)
            // The title and consentType keys come from decipherJsonKey, while the other three keys
            // come from decodeJsonKey.
            decipherJsonKey(iArr, i3, os2)
            val s2: String = item.optString((os2[0] as String).intern())
            val i4: Int = KeyEvent.normalizeMetaState(0) + 127
            val os3 = arrayOfNulls<Any>(1)
            decodeJsonKey(null, null, "", i4, os3)
            val s3: String = item.optString((os3[0] as String).intern())
            val i5: Int = 127 - View.getDefaultSize(0, 0)
            val os4 = arrayOfNulls<Any>(1)
            decodeJsonKey(null, null, "", i5, os4)
            val s4: String = item.optString((os4[0] as String).intern())
            val iArr2 = intArrayOf()
            val i6: Int = 11 - (Process.myPid() shr 22)
            val os5 = arrayOfNulls<Any>(1)
            decipherJsonKey(iArr2, i6, os5)
            val s5: String = item.optString((os5[0] as String).intern())
            // Constructor order maps the five reads to id, title, text, regulationType and
            // consentType, in that order.
            val consent = ResponseConsent(s1, s2, s3, s4, s5)
            val i7 = parseCounterAlt + 105
            parseCounter = i7 % 128
            if (i7 % 2 != 0) {
                val i8 = 71 / 0
            }
            return consent
        }

        // Decodes a JSON key from pairs of 32-bit blocks with a 16-round Feistel cipher.
        private fun decipherJsonKey(data: IntArray, i: Int, strArr: Array<Any?>) {
            val i1 = 2 % 2
            val view = PreviewView()
            val cs = CharArray(4)
            // Each input int yields two output chars (its high and low 16-bit halves), hence twice
            // the data length.
            val cs1 = CharArray(data.size * 2)
            // When keyTable is set, every entry is mapped through a reflectively invoked
            // int-to-int helper cached under 1568636047. The mapped copy replaces keys for this
            // call only, and keyTable itself is left unchanged.
            var keys = keyTable
            if (keys != null) {
                val length = keys.size
                val mapped = IntArray(length)
                for (i2 in 0 until length) {
                    val i3 = keys[i2]
                    val intValue: Int = try {
                        val args = arrayOf<Any?>(i3)
                        // The Method is resolved once and cached under a fixed key; later calls
                        // skip loadClass and the name decoding entirely.
                        var o: Any? = LayoutInfo.methodCache.get(1568636047)
                        if (o == null) {
                            val cls = LayoutInfo.loadClass(
                                ExpandableListView.getPackedPositionChild(0L) + 2015,
                                (64369 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                30 - View.getDefaultSize(0, 0)
                            ) as Class<*>
                            val b = (constantKey + 3).toByte()
                            val b1: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1.toInt(), os2)
                            o = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps a helper's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception, while failures
                        // with no cause, such as a missing method, are rethrown as they are.
                        throw e.cause ?: e
                    }
                    mapped[i2] = intValue
                }
                val i2 = tempIndex + 15
                tempIndexAlt = i2 % 128
                val i3 = i2 % 2
                keys = mapped
            }
            // Here the mapped table only supplies its length, which sizes roundKeys.
            val length = keys!!.size
            val roundKeys = IntArray(length)
            // keyTable is mapped a second time in the same way, and this second copy supplies the
            // actual round key values.
            var keys1 = keyTable
            if (keys1 != null) {
                val i2 = tempIndexAlt + 101
                tempIndex = i2 % 128
                val mapped: IntArray
                val length1: Int
                if (i2 % 2 != 0) {
                    length1 = keys1.size
                    mapped = IntArray(length1)
                } else {
                    length1 = keys1.size
                    mapped = IntArray(length1)
                }
                for (i3 in 0 until length1) {
                    val i4 = tempIndexAlt + 47
                    tempIndex = i4 % 128
                    val i5 = i4 % 2
                    val i6 = keys1[i3]
                    val intValue: Int = try {
                        val args = arrayOf<Any?>(i6)
                        var o: Any? = LayoutInfo.methodCache.get(1568636047)
                        if (o == null) {
                            val i7 = (ViewConfiguration.getTouchSlop() shr 8) + 2014
                            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                            val cls = LayoutInfo.loadClass(
                                i7,
                                (packedPositionForGroup.compareTo(0L) + 64370).toChar(),
                                30 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val b = (constantKey + 3).toByte()
                            val b1: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1.toInt(), os2)
                            o = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i3] = intValue
                }
                keys1 = mapped
            }
            // Copies exactly length entries. The block loop reads roundKeys[0] to roundKeys[17],
            // so keyTable must hold at least 18 entries.
            System.arraycopy(keys1, 0, roundKeys, 0, length)
            view.blockIndex = 0
            // Processes data two ints at a time, so data needs an even size. The loop itself never
            // changes blockIndex; progress depends on the helper cached under -1781649402, which
            // receives view.
            while (view.blockIndex < data.size) {
                val i2 = tempIndexAlt + 21
                tempIndex = i2 % 128
                val i3 = i2 % 2
                // Splitting each int into chars and recombining keeps its value; for example,
                // 0x00410042 gives chars 0x0041 and 0x0042, and (0x41 shl 16) + 0x42 is 0x00410042
                // again.
                cs[0] = (data[view.blockIndex] shr 16).toChar()
                cs[1] = data[view.blockIndex].toChar()
                cs[2] = (data[view.blockIndex + 1] shr 16).toChar()
                cs[3] = data[view.blockIndex + 1].toChar()
                view.left = (cs[0].code shl 16) + cs[1].code
                view.right = (cs[2].code shl 16) + cs[3].code
                // roundKeys goes through PreviewView.permuteKeys before the rounds and again after
                // them, so the key order seen by the next block depends on both calls.
                PreviewView.permuteKeys(roundKeys)
                // Sixteen rounds: left is XORed with that round's key and passed to roundFunction;
                // a helper cached under -1677818534 combines the result with view into the new
                // right, while the old right becomes the new left.
                for (i4 in 0 until 16) {
                    view.left = view.left xor roundKeys[i4]
                    val round = PreviewView.roundFunction(view.left)
                    val intValue: Int = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = view
                        args[2] = view
                        args[1] = round
                        args[0] = view
                        var o: Any? = LayoutInfo.methodCache.get(-1677818534)
                        if (o == null) {
                            val i5 = (ViewConfiguration.getEdgeSlop() shr 16) + 2443
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.loadClass(
                                i5,
                                (maxVolume.compareTo(0.0f) + 50978).toChar(),
                                29 - TextUtils.lastIndexOf("", '0', 0, 0)
                            ) as Class<*>
                            val b = (constantKey + 2).toByte()
                            val b1: Byte = 0
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1.toInt(), os2)
                            o = cls.getMethod(
                                os2[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, o)
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    view.left = view.right
                    view.right = intValue
                }
                // Swaps the halves back after the last round and XORs them with roundKeys[16] and
                // roundKeys[17], the closing step of a Feistel network.
                val left = view.left
                view.left = view.right
                view.right = left
                view.right = view.right xor roundKeys[16]
                view.left = view.left xor roundKeys[17]
                val left1 = view.left
                val right1 = view.right
                cs[0] = (view.left ushr 16).toChar()
                cs[1] = view.left.toChar()
                cs[2] = (view.right ushr 16).toChar()
                cs[3] = view.right.toChar()
                PreviewView.permuteKeys(roundKeys)
                // The four chars land at blockIndex * 2 onward, so blocks fill cs1 contiguously
                // when blockIndex advances by two.
                cs1[view.blockIndex * 2] = cs[0]
                cs1[view.blockIndex * 2 + 1] = cs[1]
                cs1[view.blockIndex * 2 + 2] = cs[2]
                cs1[view.blockIndex * 2 + 3] = cs[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = view
                    args[0] = view
                    var o: Any? = LayoutInfo.methodCache.get(-1781649402)
                    if (o == null) {
                        val cls = LayoutInfo.loadClass(
                            (Process.myTid() shr 22) + 2383,
                            (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30
                        ) as Class<*>
                        val b = constantKey.toByte()
                        val b1: Byte = 0
                        val os2 = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toInt(), b1.toInt(), os2)
                        o = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, o)
                    }
                    (o as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Keeps only the first i chars; i is the key length, and a value above data.size * 2
            // makes the String constructor throw.
            strArr[0] = String(cs1, 0, i)
        }

        // Decodes a JSON key through the charTable lookup into strArr[0].
        private fun decodeJsonKey(iArr: IntArray?, str: String?, str2: String?, i: Int, strArr: Array<Any?>) {
            val i1 = 2 % 2
            val i2 = tempIndex + 13
            tempIndexAlt = i2 % 128
            val i3 = i2 % 2
            // All three sources are optional. The source that is read is chosen by useByteSource
            // first, then by useCharSource, and otherwise iArr is used; whichever one is chosen
            // must be non-null because of the !! accesses.
            val bs = str2?.toByteArray(charset(""))
            val cs = str?.toCharArray()
            val session = DecodeSession()
            // If charTable is set, each char is mapped through a reflective int-to-char helper
            // cached under 43987217; decryptString shares that cache slot, so whichever runs first
            // fills it.
            var table = charTable
            if (table != null) {
                val i4 = tempIndexAlt + 81
                tempIndex = i4 % 128
                val i5 = i4 % 2
                val length = table.size
                val mapped = CharArray(length)
                for (i6 in 0 until length) {
                    val c = table[i6]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var o: Any? = LayoutInfo.methodCache.get(43987217)
                        if (o == null) {
                            val cls = LayoutInfo.loadClass(
                                2755 - TextUtils.indexOf("", "", 0, 0),
                                (Process.myPid() shr 22).toChar(),
                                30 - (Process.myPid() shr 22)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeMethodName(b, b1.toInt(), b1.toInt(), os2)
                            o = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, o)
                        }
                        (o as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i6] = charValue
                }
                table = mapped
            }
            // charOffsetKey goes through the int-to-int helper cached under -606325541, the same
            // slot decryptString uses for charShiftKey, and the result is subtracted from every
            // looked-up char.
            val i4 = charOffsetKey
            val intValue: Int = try {
                val args = arrayOf<Any?>(i4)
                var o: Any? = LayoutInfo.methodCache.get(-606325541)
                if (o == null) {
                    val cls = LayoutInfo.loadClass(
                        Color.red(0) + 2235,
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 30
                    ) as Class<*>
                    // Because constantKey is 51, 51 and 0xe gives 2, so b1 is 0 and
                    // decodeMethodName receives zero for both of its int arguments, as at every
                    // other call site.
                    val b = (constantKey and 0xe).toByte()
                    val b1 = (b - 2).toByte()
                    val os2 = arrayOfNulls<Any>(1)
                    decodeMethodName(b, b1.toInt(), b1.toInt(), os2)
                    o = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, o)
                }
                (o as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte branch, taken whenever useByteSource is true. It reads the source from last to
            // first and indexes the table with byte plus i. Bytes are signed, so a byte of -1 with
            // i 127 reads table[126]; for a length of 3, output 0 comes from bs[2] and output 2
            // from bs[0].
            if (useByteSource) {
                val i5 = tempIndexAlt + 33
                tempIndex = i5 % 128
                val i6 = i5 % 2
                session.length = bs!!.size
                val cs1 = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    cs1[session.index] =
                        (table!![bs[session.length - 1 - session.index] + i].code - intValue).toChar()
                    // The loop never increments session.index itself; the helper cached under
                    // 47290619, which receives session twice, is what moves it forward.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var o: Any? = LayoutInfo.methodCache.get(47290619)
                        if (o == null) {
                            val capsMode = TextUtils.getCapsMode("", 0, 0)
                            val c = (AndroidCharacter.getMirror('0').code - 48).toChar()
                            val minVolume = AudioTrack.getMinVolume()
                            o = (LayoutInfo.loadClass(capsMode, c, minVolume.compareTo(0.0f) + 43) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, o)
                        }
                        (o as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                strArr[0] = String(cs1)
                return
            }
            // Char branch: the table index is the char code minus i, the opposite sign of the byte
            // branch, read in the same reversed order.
            if (useCharSource) {
                session.length = cs!!.size
                val cs1 = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    cs1[session.index] =
                        (table!![cs[session.length - 1 - session.index].code - i].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var o: Any? = LayoutInfo.methodCache.get(47290619)
                        if (o == null) {
                            val capsMode = TextUtils.getCapsMode("", 0, 0)
                            val c = (TextUtils.indexOf("", '0', 0) + 1).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            o = (LayoutInfo.loadClass(capsMode, c, 44 - uptimeMillis.compareTo(0L)) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, o)
                        }
                        (o as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                strArr[0] = String(cs1)
                return
            }
            // Int branch: the only path here that advances session.index itself rather than
            // through a helper, indexing the table with each int minus i.
            var i5 = 0
            session.length = iArr!!.size
            val cs1 = CharArray(session.length)
            while (true) {
                session.index = i5
                if (session.index >= session.length) {
                    break
                }
                cs1[session.index] = (table!![iArr[session.length - 1 - session.index] - i].code - intValue).toChar()
                i5 = session.index + 1
            }
            strArr[0] = String(cs1)
        }

        // Builds a reflective method name from byteTable into strArr[0].
        private fun decodeMethodName(b: Byte, i: Int, i1: Int, strArr: Array<Any?>) {
            // Every caller passes zero for i and i1, which makes i2 and i5 both 0. bs1 then has
            // one byte, the loop stores 119 - b and returns on its first pass, and byteTable is
            // never read.
            val i2 = i1 * 3
            var i3 = 119 - b
            var i4 = 4 - i * 2
            val bs = byteTable
            val bs1 = ByteArray(1 - i2)
            val i5 = 0 - i2
            var i6: Int
            if (bs == null) {
                i3 = i5 + i4
                i4++
                i6 = 0
            } else {
                i6 = 0
            }
            while (true) {
                // For longer names, each further byte adds the next byteTable entry to the running
                // value, starting at index 4 - 2 * i; bytes are decoded as ISO-8859-1, one char
                // per byte.
                bs1[i6] = i3.toByte()
                val i7 = i6 + 1
                if (i6 == i5) {
                    strArr[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i3 += bs!![i4]
                i4++
                i6 = i7
            }
        }

        /**
         * Sets the empty byteTable and constantKey 51; byteTable is only read when
         * decodeMethodName has to produce more than one byte.
         */
        private fun initByteTable() {
            byteTable = byteArrayOf()
            constantKey = 51
        }
    }

    // Static state and string decoders of the class itself.
    private object Statics {
        /**
         * Byte deltas for decodeLiteral, read only when it has to build more than one byte.
         */
        var nameTable: ByteArray? = null
        var nameKey = 0
        var decodeFromBytes = false
        var decodeFromChars = false
        /**
         * Passed through the helper cached under -606325541 in decryptString; the result is
         * subtracted from each looked-up char.
         */
        var charShiftKey = 0
        /**
         * Passed as the third argument to the long-combining helper in decodeString for every
         * char.
         */
        var longKey = 0L
        var sourceChars: CharArray? = null
        var altChars: CharArray? = null
        var decodeIndex = 0
        var decodeIndexAlt = 0
        /**
         * Counters shared by the accessors, equals, hashCode, toString and readText; every write
         * in those members is reduced modulo 128, keeping them within 0 to 127.
         */
        var stateIndex = 0
        var stateIndexAlt = 0

        /**
         * Runs initNameTable, then resets the counters, then runs initTables. stateIndex starts at
         * 0, and stateIndexAlt is then set to (0 + 45) % 128, which is 45.
         */
        init {
            initNameTable()
            decodeIndex = 0
            decodeIndexAlt = 1
            stateIndex = 0
            stateIndexAlt = 1
            initTables()
            val i = stateIndex + 45
            stateIndexAlt = i % 128
            val i1 = i % 2
        }

        /**
         * Returns text of the ResponseConsent in args[0]; any other element type throws
         * ClassCastException at the cast. stateIndex becomes (stateIndexAlt + 33) % 128 on the
         * way.
         */
        fun readText(args: Array<Any?>): Any? {
            val consent = args[0] as ResponseConsent
            val i = 2 % 2
            val i1 = stateIndexAlt + 33
            val i2 = i1 % 128
            stateIndex = i2
            val i3 = i1 % 2
            val s = consent.text
            val i4 = i2 + 105
            stateIndexAlt = i4 % 128
            if (i4 % 2 == 0) {
                val i5 = 26 / 0
            }
            return s
        }

        // Decodes a string from sourceChars into strArr[0].
        fun decodeString(i: Int, i2: Int, c: Char, strArr: Array<Any?>) {
            val i3 = 2 % 2
            val state = DecodeCursor()
            // Works in two passes. The first turns each of the i2 chars at sourceChars[i] to
            // sourceChars[i + i2 - 1] into a long through two reflective helpers; the second
            // narrows each long to a char. i + i2 must not exceed sourceChars.size.
            val ls = LongArray(i2)
            state.index = 0
            val i4 = decodeIndexAlt + 33
            decodeIndex = i4 % 128
            val i5 = i4 % 2
            while (state.index < i2) {
                val i6 = state.index
                val c1 = sourceChars!![i + state.index]
                val longValue: Long = try {
                    // The first helper, cached under -555297448, maps the char code to a long.
                    val args = arrayOf<Any?>(c1.code)
                    var o: Any? = LayoutInfo.methodCache.get(-555297448)
                    if (o == null) {
                        val i7 = TextUtils.getOffsetAfter("", 0) + 670
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = LayoutInfo.loadClass(
                            i7,
                            (elapsedRealtime.compareTo(0L) - 1).toChar(),
                            62 - complexToFloat.compareTo(0.0f)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toInt(), b1, (b1.toInt() or 0x14).toByte().toInt(), os2)
                        o = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, o)
                    }
                    (o as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val l = state.index.toLong()
                val key = longKey
                // The second helper, cached under 50966674, combines that long with the char's
                // position, longKey and the key char c, in that argument order.
                val longValue1: Long = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = c.code
                    args[2] = key
                    args[1] = l
                    args[0] = longValue
                    var o: Any? = LayoutInfo.methodCache.get(50966674)
                    if (o == null) {
                        val i7 = (ViewConfiguration.getWindowTouchSlop() shr 8) + 3233
                        val c2 = View.combineMeasuredStates(0, 0).toChar()
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = LayoutInfo.loadClass(i7, c2, 32 - elapsedRealtime.compareTo(0L)) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toInt(), b1, (b1.toInt() or 0x16).toByte().toInt(), os2)
                        o = cls.getMethod(
                            os2[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, o)
                    }
                    (o as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                ls[i6] = longValue1
                // state.index is never incremented in this loop; the helper cached under
                // 703274637, given state twice, is what moves the loop forward.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var o: Any? = LayoutInfo.methodCache.get(703274637)
                    if (o == null) {
                        val cls = LayoutInfo.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1526,
                            (22370 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 30
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toInt(), b1, (b1.toInt() or 0x13).toByte().toInt(), os2)
                        o = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, o)
                    }
                    (o as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each long through toInt and then
            // toChar; for example, 0x1_0000_0041L becomes the char 0x0041.
            val cs = CharArray(i2)
            state.index = 0
            while (state.index < i2) {
                val i6 = decodeIndex + 19
                decodeIndexAlt = i6 % 128
                if (i6 % 2 == 0) {
                    cs[state.index] = ls[state.index].toInt().toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var o: Any? = LayoutInfo.methodCache.get(703274637)
                        if (o == null) {
                            val i7 = TextUtils.lastIndexOf("", '0', 0) + 1527
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = LayoutInfo.loadClass(
                                i7,
                                (maxVolume.compareTo(0.0f) + 22369).toChar(),
                                TextUtils.getOffsetBefore("", 0) + 30
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeLiteral(b.toInt(), b1, (b1.toInt() or 0x13).toByte().toInt(), os2)
                            o = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(703274637, o)
                        }
                        (o as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    throw NullPointerException()
                }
                cs[state.index] = ls[state.index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var o: Any? = LayoutInfo.methodCache.get(703274637)
                    if (o == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = LayoutInfo.loadClass(
                            minVolume.compareTo(0.0f) + 1526,
                            (22369 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            30 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val os2 = arrayOfNulls<Any>(1)
                        decodeLiteral(b.toInt(), b1, (b1.toInt() or 0x13).toByte().toInt(), os2)
                        o = cls.getMethod(os2[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, o)
                    }
                    (o as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            strArr[0] = String(cs)
        }

        // Decodes a string through the altChars lookup into strArr[0].
        fun decryptString(iArr: IntArray?, str: String?, str2: String?, i: Int, strArr: Array<Any?>) {
            val i1 = 2 % 2
            // o holds str2's bytes when str2 is given and stays null otherwise; the byte branch
            // below needs it non-null.
            var o: Any? = str2
            if (str2 != null) {
                o = str2.toByteArray(charset(""))
                val i2 = decodeIndexAlt + 121
                decodeIndex = i2 % 128
                if (i2 % 2 != 0) {
                    val i3 = 2 % 5
                }
            }
            val bs = o as ByteArray?
            val cs = str?.toCharArray()
            val session = DecodeSession()
            var table = altChars
            // Remaps altChars char by char through the same int-to-char helper and cache slot that
            // decodeJsonKey uses for charTable.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                var i2 = 0
                while (i2 < length) {
                    val c = table[i2]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(c.code)
                        var o1: Any? = LayoutInfo.methodCache.get(43987217)
                        if (o1 == null) {
                            val cls = LayoutInfo.loadClass(
                                2754 - ImageFormat.getBitsPerPixel(0),
                                (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                30 - TextUtils.indexOf("", "", 0)
                            ) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val os2 = arrayOfNulls<Any>(1)
                            decodeLiteral(b.toInt(), b1, b1.toInt(), os2)
                            o1 = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, o1)
                        }
                        (o1 as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[i2] = charValue
                    i2++
                    val i3 = decodeIndexAlt + 53
                    decodeIndex = i3 % 128
                    val i4 = i3 % 2
                }
                table = mapped
            }
            val shiftKey = charShiftKey
            val intValue: Int = try {
                val args = arrayOf<Any?>(shiftKey)
                var o1: Any? = LayoutInfo.methodCache.get(-606325541)
                if (o1 == null) {
                    val cls = LayoutInfo.loadClass(
                        2235 - TextUtils.indexOf("", "", 0, 0),
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        30 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val os2 = arrayOfNulls<Any>(1)
                    decodeLiteral(b.toInt(), b1, (b1 + 2).toByte().toInt(), os2)
                    o1 = cls.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, o1)
                }
                (o1 as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte branch, mirroring decodeJsonKey: reversed order, byte plus i as the table
            // index, intValue subtracted, with the helper cached under 47290619 advancing
            // session.index.
            if (decodeFromBytes) {
                session.length = bs!!.size
                val cs1 = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    cs1[session.index] =
                        (table!![bs[session.length - 1 - session.index] + i].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var o1: Any? = LayoutInfo.methodCache.get(47290619)
                        if (o1 == null) {
                            val keyCodeFromString = KeyEvent.keyCodeFromString("")
                            val c = Color.blue(0).toChar()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            o1 = (LayoutInfo.loadClass(
                                keyCodeFromString,
                                c,
                                complexToFraction.compareTo(0.0f) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, o1)
                        }
                        (o1 as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                strArr[0] = String(cs1)
                return
            }
            // Char branch: reached only if decodeFromBytes is false, using the char code minus i
            // as the table index.
            if (decodeFromChars) {
                session.length = cs!!.size
                val cs1 = CharArray(session.length)
                session.index = 0
                while (session.index < session.length) {
                    cs1[session.index] =
                        (table!![cs[session.length - 1 - session.index].code - i].code - intValue).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = session
                        args[0] = session
                        var o1: Any? = LayoutInfo.methodCache.get(47290619)
                        if (o1 == null) {
                            o1 = (LayoutInfo.loadClass(
                                ExpandableListView.getPackedPositionType(0L),
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                43 - KeyEvent.keyCodeFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, o1)
                        }
                        (o1 as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                strArr[0] = String(cs1)
                return
            }
            // Int branch: advances session.index directly and requires a non-null iArr.
            session.length = iArr!!.size
            val cs1 = CharArray(session.length)
            session.index = 0
            while (session.index < session.length) {
                cs1[session.index] = (table!![iArr[session.length - 1 - session.index] - i].code - intValue).toChar()
                session.index++
                val i2 = decodeIndexAlt + 7
                decodeIndex = i2 % 128
                val i3 = i2 % 2
            }
            strArr[0] = String(cs1)
        }

        // Builds a reflective method name from nameTable into strArr[0].
        fun decodeLiteral(i: Int, byte: Byte, i1: Int, strArr: Array<Any?>) {
            // Every caller passes 0 for i and byte, so bs1 has one byte holding 119 - i1 and
            // nameTable is never read; i1 differs by call site (0, 2, 0x13, 0x14 or 0x16).
            var i2 = byte * 3 + 4
            var i3 = 119 - i1
            val bs = nameTable
            val i4 = i * 3
            val bs1 = ByteArray(i4 + 1)
            var i5: Int
            if (bs == null) {
                i3 = -i3 + i4
                i2++
                i5 = 0
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i3.toByte()
                if (i5 == i4) {
                    strArr[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                i5++
                i3 = -bs!![i2] + i3
                i2++
            }
        }

        /**
         * Both decodeFromChars and decodeFromBytes become true, and nothing else assigns them, so
         * decryptString always takes its byte branch. sourceChars and altChars start as empty
         * arrays.
         */
        fun initTables() {
            sourceChars = charArrayOf()
            longKey = 6137341864812536593L
            charShiftKey = 686868339
            decodeFromChars = true
            decodeFromBytes = true
            altChars = charArrayOf()
        }

        /**
         * Sets the empty nameTable read by decodeLiteral, along with nameKey.
         */
        fun initNameTable() {
            nameTable = byteArrayOf()
            nameKey = 108
        }
    }
}
