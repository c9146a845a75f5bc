package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextDecodeState
import com.telrofen.welcome_sdk.modules.EKYC

import java.lang.reflect.Method

class WorkflowModuleConfiguration {
    private val primaryFlag: Boolean
    private val backingStepKey: String?
    private val primaryText: String?
    private val secondaryText: String?
    private val backingIndexOfChild: Boolean
    private val backingProvidesIdCaptureKitObservable: Boolean
    private val backingApproval: IdRank?
    private val backingAntifraudBus: Boolean
    private val secondaryFlag: Boolean
    private val backingAccessEnabled: Boolean
    private val backingMachineLearningConsentContractPresenter: Int
    private val backingImportantForContentCapture: Boolean
    private val backingThemeConfiguration: EKYC.DataInputSource?
    private val dataSource: EKYC.DataInputSource?

    // Every accessor reads its value through the shared dispatch helper.
    val isImportantForContentCapture: Boolean get() = dispatch(arrayOf<Any?>(this), -903541219, 903541223, System.identityHashCode(this)) as Boolean

    val themeConfiguration: EKYC.DataInputSource? get() = dispatch(arrayOf<Any?>(this), -942057821, 942057824, System.identityHashCode(this)) as EKYC.DataInputSource?

    val machineLearningConsentContractPresenter: Boolean get() = dispatch(arrayOf<Any?>(this), 1821841905, -1821841897, System.identityHashCode(this)) as Boolean

    val accessEnabled: Boolean get() = dispatch(arrayOf<Any?>(this), -909926152, 909926157, System.identityHashCode(this)) as Boolean

    val antifraudBus: Boolean get() = dispatch(arrayOf<Any?>(this), -1463181834, 1463181841, System.identityHashCode(this)) as Boolean

    val approval: IdRank? get() = dispatch(arrayOf<Any?>(this), -49964962, 49964971, System.identityHashCode(this)) as IdRank?

    val providesIdCaptureKitObservable: Boolean get() = dispatch(arrayOf<Any?>(this), -50099555, 50099557, System.identityHashCode(this)) as Boolean

    val indexOfChild: Boolean get() = dispatch(arrayOf<Any?>(this), -967205495, 967205501, System.identityHashCode(this)) as Boolean

    val module: String? get() = dispatch(arrayOf<Any?>(this), -425295248, 425295248, System.identityHashCode(this)) as String?

    val stepKey: String? get() = dispatch(arrayOf<Any?>(this), 1989368003, -1989368002, System.identityHashCode(this)) as String?

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeShift: Int = 0
        private var tableBranchSeed: Int = 0
        private var tableBranchState: Int = 0

        private var nameTable: ByteArray? = null
        private val nameShift: Int = 0
        private var branchSeed: Int = 0
        private var branchState: Int = 0
        private var textBranchSeed: Int = 0
        private var textBranchState: Int = 0
        private var textKey: Long = 0
        private var blockKeys: IntArray? = null

        init {
            initDecodeTable()
            branchSeed = 0
            branchState = 1
            textBranchSeed = 0
            textBranchState = 1
            textKey = -1474777532750355174L
            blockKeys = intArrayOf()
        }

        // Rebuilds a string from running differences over decodeTable.
        private fun decodeBytes(offset: Short, count: Int, seed: Short, out: Array<Any?>) {
            val table = decodeTable
            val length = count * 2 + 1
            var current = seed + 97
            var position = offset * 2 + 4
            val bytes = ByteArray(length)
            var outIndex: Int
            if (table == null) {
                var nextPosition = position
                nextPosition++
                outIndex = 0
                current = -position + length
                position = nextPosition
            } else {
                outIndex = 0
            }
            while (true) {
                val nextIndex = outIndex + 1
                bytes[outIndex] = current.toByte()
                if (nextIndex == length) {
                    // Each byte becomes the char with the same low eight bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = table!![position]
                position++
                outIndex = nextIndex
                current = -delta + current
            }
        }

        private fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeShift = 64
        }

        // Decodes a string char by char through helpers that are resolved by reflection and cached.
        private fun decodeText(text: String?, key: Int, out: Array<Any?>) {
            val i = 2 % 2
            var seed = branchSeed
            val mixed = seed + 19
            branchState = mixed % 128
            val parity = mixed % 2
            val source: Any?
            if (text != null) {
                seed += 87
                branchState = seed % 128
                val textParity = seed % 2
                source = text.toCharArray()
            } else {
                source = text
            }
            val chars = source as CharArray?
            val state = TextDecodeState()
            state.key = key
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            var error: Throwable? = null
            while (true) {
                if (state.index >= chars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        if (state.index >= chars.size) {
                            out[0] = String(result)
                            return
                        }
                        result[state.index] = decoded[state.index].toInt().toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = LayoutInfo.methodCache.get(897521225)
                            if (method == null) {
                                val helperClass = LayoutInfo.loadClass(2413 - Gravity.getAbsoluteGravity(0, 0),
                                        TextUtils.indexOf("", "", 0).toChar(),
                                        30 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                                val variant: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(45, variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(897521225, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            error = e1
                            break
                        }
                    }
                    break
                }
                val branch = branchSeed + 83
                branchState = branch % 128
                if (branch % 2 == 0) {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = LayoutInfo.methodCache.get(-1248953903)
                        if (method == null) {
                            val helperClass = LayoutInfo.loadClass(2714 - KeyEvent.getDeadChar(0, 0),
                                    (android.os.Process.getGidForName("") + 1).toChar(),
                                    KeyEvent.normalizeMetaState(0) + 41) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(43, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        error = e1
                        break
                    }
                    decoded[index] = longValue xor (textKey * -6026519284237311820L)
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val classId = 2412 - TextUtils.lastIndexOf("", '0')
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helperClass = LayoutInfo.loadClass(classId,
                                    (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                    View.getDefaultSize(0, 0) + 30) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(45, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    val index = state.index
                    val c = chars[state.index]
                    val longValue = try {
                        val args = arrayOfNulls<Any>(3)
                        args[2] = state
                        args[1] = state
                        args[0] = c.code
                        var method = LayoutInfo.methodCache.get(-1248953903)
                        if (method == null) {
                            val classId = 2713 - ImageFormat.getBitsPerPixel(0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val helperClass = LayoutInfo.loadClass(classId,
                                    (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 41) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(43, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(-1248953903, method)
                        }
                        (method as Method).invoke(null, *args) as Long
                    } catch (e1: Throwable) {
                        error = e1
                        break
                    }
                    decoded[index] = longValue xor (textKey xor 0xac5d80a40efe60b4uL.toLong())
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = LayoutInfo.methodCache.get(897521225)
                        if (method == null) {
                            val classId = TextUtils.indexOf("", '0', 0) + 2414
                            val marker = (android.os.Process.getThreadPriority(0) + 20 shr 6).toChar()
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val helperClass = LayoutInfo.loadClass(classId, marker,
                                    (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 30) as Class<*>
                            val variant: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(45, variant.toInt(), variant, nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(897521225, method)
                        }
                        (method as Method).invoke(null, *args)
                        continue
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                break
            }
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }

        // Decrypts packed int blocks into characters with a 16-round Feistel network keyed by blockKeys.
        private fun decryptBlocks(input: IntArray, length: Int, out: Array<Any?>) {
            val i = 2 % 2
            val view = PreviewView()
            val chars = CharArray(4)
            val result = CharArray(input.size * 2)
            var keys = blockKeys
            var error: Throwable? = null
            l1@ do {
                if (keys != null) {
                    val branch = branchState + 7
                    branchSeed = branch % 128
                    val keyCount: Int
                    val decodedKeys: IntArray
                    var keyIndex: Int
                    if (branch % 2 != 0) {
                        keyCount = keys.size
                        decodedKeys = IntArray(keyCount)
                        keyIndex = 1
                    } else {
                        keyCount = keys.size
                        decodedKeys = IntArray(keyCount)
                        keyIndex = 0
                    }
                    while (keyIndex < keyCount) {
                        val encoded = keys[keyIndex]
                        val intValue = try {
                            val args = arrayOf<Any?>(encoded)
                            var method = LayoutInfo.methodCache.get(1568636047)
                            if (method == null) {
                                val complexToFloat = TypedValue.complexToFloat(0)
                                val helperClass = LayoutInfo.loadClass((if (complexToFloat > 0.0f) 1
                                        else if (complexToFloat == 0.0f) 0 else -1) + 2014,
                                        (KeyEvent.getModifierMetaStateMask().toByte() + 64371).toChar(),
                                        30 - TextUtils.getTrimmedLength("")) as Class<*>
                                val selector: Byte = 0
                                val variant = selector
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1568636047, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            break@l1
                        }
                        decodedKeys[keyIndex] = intValue
                        keyIndex++
                    }
                    keys = decodedKeys
                }
                val keyLength = keys!!.size
                val subkeys = IntArray(keyLength)
                var copiedKeys = blockKeys
                if (copiedKeys != null) {
                    val copiedCount = copiedKeys.size
                    val decodedCopy = IntArray(copiedCount)
                    for (index in 0 until copiedCount) {
                        val encoded = copiedKeys[index]
                        val intValue = try {
                            val args = arrayOf<Any?>(encoded)
                            var method = LayoutInfo.methodCache.get(1568636047)
                            if (method == null) {
                                val helperClass = LayoutInfo.loadClass((android.os.Process.myTid() shr 22) + 2014,
                                        (ExpandableListView.getPackedPositionChild(0L) + 64371).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 30) as Class<*>
                                val selector: Byte = 0
                                val variant = selector
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.methodCache.put(1568636047, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            error = e1
                            break@l1
                        }
                        decodedCopy[index] = intValue
                    }
                    copiedKeys = decodedCopy
                }
                System.arraycopy(copiedKeys, 0, subkeys, 0, keyLength)
                view.blockIndex = 0
                l2@ while (true) {
                    if (view.blockIndex < input.size) {
                        chars[0] = (input[view.blockIndex] shr 16).toChar()
                        chars[1] = input[view.blockIndex].toChar()
                        chars[2] = (input[view.blockIndex + 1] shr 16).toChar()
                        chars[3] = input[view.blockIndex + 1].toChar()
                        view.left = (chars[0].code shl 16) + chars[1].code
                        view.right = (chars[2].code shl 16) + chars[3].code
                        PreviewView.toggleKeyOrder(subkeys)
                        var round = 0
                        while (round < 16) {
                            val roundBranch = branchState + 89
                            branchSeed = roundBranch % 128
                            if (roundBranch % 2 != 0) {
                                view.left = view.left xor subkeys[round]
                                val mixed = PreviewView.roundFunction(view.left)
                                val intValue = try {
                                    val args = arrayOfNulls<Any>(4)
                                    args[3] = view
                                    args[2] = view
                                    args[1] = mixed
                                    args[0] = view
                                    var method = LayoutInfo.methodCache.get(-1677818534)
                                    if (method == null) {
                                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                                        val helperClass = LayoutInfo.loadClass(2443 - (if (packedPositionForGroup < 0L) -1
                                                else if (packedPositionForGroup == 0L) 0 else 1),
                                                (50978 - (if (packedPositionForChild < 0L) -1
                                                else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                                                30 - TextUtils.getTrimmedLength("")) as Class<*>
                                        val selector: Byte = 1
                                        val variant = (selector - 1).toByte()
                                        val nameOut = arrayOfNulls<Any>(1)
                                        decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
                                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java,
                                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                        LayoutInfo.methodCache.put(-1677818534, method)
                                    }
                                    (method as Method).invoke(null, *args) as Int
                                } catch (e1: Throwable) {
                                    error = e1
                                    break@l2
                                }
                                view.left = view.right
                                view.right = intValue
                                round += 86
                                continue
                            }
                            view.left = view.left xor subkeys[round]
                            val mixed = PreviewView.roundFunction(view.left)
                            val intValue = try {
                                val args = arrayOfNulls<Any>(4)
                                args[3] = view
                                args[2] = view
                                args[1] = mixed
                                args[0] = view
                                var method = LayoutInfo.methodCache.get(-1677818534)
                                if (method == null) {
                                    val helperClass = LayoutInfo.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                            + 2443, (50978 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                            TextUtils.indexOf("", '0', 0) + 31) as Class<*>
                                    val selector: Byte = 1
                                    val variant = (selector - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
                                    method = helperClass.getMethod(nameOut[0] as String, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                    LayoutInfo.methodCache.put(-1677818534, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e1: Throwable) {
                                error = e1
                                break@l2
                            }
                            view.left = view.right
                            view.right = intValue
                            round++
                        }
                        val previousLeft = view.left
                        view.left = view.right
                        view.right = previousLeft
                        view.right = view.right xor subkeys[16]
                        view.left = view.left xor subkeys[17]
                        val finalLeft = view.left
                        val finalRight = view.right
                        chars[0] = (view.left ushr 16).toChar()
                        chars[1] = view.left.toChar()
                        chars[2] = (view.right ushr 16).toChar()
                        chars[3] = view.right.toChar()
                        PreviewView.toggleKeyOrder(subkeys)
                        result[view.blockIndex * 2] = chars[0]
                        result[view.blockIndex * 2 + 1] = chars[1]
                        result[view.blockIndex * 2 + 2] = chars[2]
                        result[view.blockIndex * 2 + 3] = chars[3]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = view
                            args[0] = view
                            var method = LayoutInfo.methodCache.get(-1781649402)
                            if (method == null) {
                                val classId = 2383 - TextUtils.indexOf("", "", 0)
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val helperClass = LayoutInfo.loadClass(classId,
                                        (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                        30 - (ViewConfiguration.getJumpTapTimeout() shr 16)) as Class<*>
                                val selector: Byte = 3
                                val variant = (selector - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(selector.toInt(), variant.toInt(), variant, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                                LayoutInfo.methodCache.put(-1781649402, method)
                            }
                            (method as Method).invoke(null, *args)
                            continue
                        } catch (e1: Throwable) {
                            error = e1
                            break
                        }
                    }
                    out[0] = String(result, 0, length)
                    return
                }
            } while (false)
            val cause = error!!.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
