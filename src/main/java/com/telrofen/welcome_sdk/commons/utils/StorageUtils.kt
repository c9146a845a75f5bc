/*
 * Estimates the disk space an onboarding flow needs and compares it with free space in the app's
 * files directory. The estimate starts from a fixed base and adds the sizes of bundled model
 * resources, chosen by the flow's modules and two flags. If the estimate is larger than the free
 * space, checkStorage throws InsufficientDiskSpaceException. Free and total space come from StatFs
 * and are reduced to whole megabytes. Log labels come from a private decoder that reads key fields
 * set in init and finds helper methods by reflection, caching each Method in
 * LayoutInfo.methodCache so later calls reuse it.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.media.AudioTrack
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.core_light.R
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.exceptions.InsufficientDiskSpaceException
import com.telrofen.welcome_sdk.modules.Modules
import timber.log.Timber
import java.io.File
import java.lang.reflect.Method

/**
 * The init block runs on first access to the object, so the key fields are assigned before any
 * caller can reach decrypt or decodeName.
 */
object StorageUtils {

    /**
     * Step table for decodeName: after the first character, each byte read is added to the running
     * value to produce the next character.
     */
    private var encodedData: ByteArray? = null
    private var dataSeed = 0

    /**
     * Passed through the reflective mapper in decrypt; the mapped result becomes the grid width
     * used for every row and column calculation.
     */
    private var keyChar: Char = 0.toChar()
    /**
     * Alphabet that decrypt maps character by character and then indexes by grid position; when
     * null, the mapping step is skipped.
     */
    private var keyChars: CharArray? = CharArray(0)

    /**
     * Data is set before keys, and both are set before any method body runs.
     */
    init {
        initEncodedData()
        initKeys()
    }

    /**
     * Only args[0] is read and cast to FlowConfig; key, negatedKey and seed have no effect on the
     * result, a boxed Boolean that is true when SELFIE or VIDEO_ONBOARDING is present. An empty
     * array or a first element that is not a FlowConfig throws.
     */
    @JvmStatic
    fun isSelfieOrVideoEnabled(args: Array<Any?>, key: Int, negatedKey: Int, seed: Int): Any {
        val inputConfig = args[0] as FlowConfig
        return inputConfig.contains(Modules.SELFIE)
                || inputConfig.contains(Modules.VIDEO_ONBOARDING)
    }

    /**
     * Example: a base of 10 plus models of 12.5 and 8 gives 30.5; with 25 MB free this throws with
     * (25.0, 30.5, total). Equal values pass, because the comparison is strict.
     */
    @JvmStatic
    @Throws(InsufficientDiskSpaceException::class)
    fun checkStorage(
        context: Context,
        flowConfig: FlowConfig,
        withLeaf: Boolean,
        withFaceRec: Boolean
    ){
        // base reserve in megabytes on top of the bundled models
        var modelsSize = 10.0

        // The ID segmentation model is added once, however many of the three qualifying modules
        // are present.
        if (needsIdModules(flowConfig)) {
            modelsSize += size(context, R.raw.id_segmentation_v1_1_0_f16)
        }

        // withLeaf and withFaceRec are checked only inside this branch, so a flow without selfie
        // or video adds nothing for them.
        if (isSelfieOrVideoEnabled(flowConfig)) {
            modelsSize += size(context, R.raw.bf_attrib_31b8f9d92fb345c2b4bbdd222792562c_0)
            modelsSize += size(context, R.raw.selfie_facedetector_bf_3x3_angles)

            if (withLeaf) {
                modelsSize += size(context, com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized)
            }

            if (withFaceRec) {
                modelsSize += size(context, com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2)
            }
        }

        // Free space is already truncated to whole megabytes, so a fractional megabyte never
        // counts toward the comparison.
        val internalMb = internalFilesSpaceMb(context).toDouble()
        // The total data partition size goes only into the log line and the exception, not into
        // the comparison.
        val totalFiles = totalDataMb().toDouble()

        // decrypt writes each decoded label into slot 0 of a one-element array, which the log line
        // then casts to String. The byte and length arguments are computed from platform calls at
        // runtime.
        val availableLabel = arrayOfNulls<Any>(1)
        decrypt("",
            (19 - (ViewConfiguration.getTapTimeout() shr 16)).toByte(), Color.blue(0) + 29, availableLabel)
        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
        val neededLabel = arrayOfNulls<Any>(1)
        decrypt("",
            (18 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
            23 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
            neededLabel)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val totalLabel = arrayOfNulls<Any>(1)
        decrypt("",
            (7 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toByte(),
            27 - (KeyEvent.getMaxKeyCode() shr 16),
            totalLabel)

        // The three labels are interleaved with free space, estimated need and total size, in that
        // order.
        Timber.d("${(availableLabel[0] as String).intern()}${internalMb}${(neededLabel[0] as String).intern()}${modelsSize}${(totalLabel[0] as String).intern()}${totalFiles}")

        if (modelsSize > internalMb) {
            throw InsufficientDiskSpaceException(internalMb, modelsSize, totalFiles)
        }
    }

    /**
     * True when any one of the three modules is in the config.
     */
    private fun needsIdModules(inputConfig: FlowConfig): Boolean {
        return inputConfig.contains(Modules.ID)
                || inputConfig.contains(Modules.DOCUMENT_CAPTURE)
                || inputConfig.contains(Modules.VIDEO_ONBOARDING)
    }

    /**
     * Wraps the packed-argument overload; the extra integers, including the current time truncated
     * to Int, do not change the result.
     */
    private fun isSelfieOrVideoEnabled(inputConfig: FlowConfig): Boolean {
        return isSelfieOrVideoEnabled(arrayOf<Any?>(inputConfig), 514776897, -514776897,
            System.currentTimeMillis().toInt()) as Boolean
    }

    /**
     * Packs the context and id for FileUtils.rawResourceSize and casts the boxed result to Double;
     * checkStorage adds that value directly to its running megabyte total.
     */
    private fun size(context: Context, id: Int): Double {
        return FileUtils.rawResourceSize(arrayOf<Any?>(context, id), 437600476, -437600476, id) as Double
    }

    private fun internalFilesSpaceMb(context: Context): Long {
        // A null filesDir yields 0, so checkStorage then always throws, because its estimate
        // starts at 10.
        val filesDir = context.filesDir ?: return 0

        // The value is logged after a decoded label and then returned unchanged.
        val availableMb = availableMb(filesDir)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val label = arrayOfNulls<Any>(1)
        decrypt("",
            ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 125).toByte(),
            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 24,
            label)
        Timber.d((label[0] as String).intern() + availableMb)
        return availableMb
    }

    /**
     * Example: 1,000,000 blocks of 4096 bytes are 4,096,000,000 bytes; dividing by 1024 twice
     * gives 3906 after truncation.
     */
    private fun totalDataMb(): Long {
        val statFs = StatFs(Environment.getDataDirectory().path)
        val blockSize = statFs.blockSizeLong
        val totalBlocks = statFs.blockCountLong

        return totalBlocks * blockSize / 1024 / 1024
    }

    /**
     * Uses availableBlocksLong, the blocks usable by this app. Example: 2560 blocks of 4096 bytes
     * come to exactly 10 MB.
     */
    private fun availableMb(dir: File): Long {
        val statFs = StatFs(dir.path)
        val blockSize = statFs.blockSizeLong
        val availableBlocks = statFs.availableBlocksLong
        return availableBlocks * blockSize / 1024 / 1024
    }

    /**
     * With count 0, as in every call here, decodeName's length is 1, so it writes one byte and
     * returns before reading this table.
     */
    private fun initEncodedData() {
        encodedData = ByteArray(0)
        dataSeed = 0xbe
    }

    private fun initKeys() {
        keyChar = 0x7df4.toChar()
        keyChars = charArrayOf()
    }

    // Decodes a string encrypted with a pair-substitution table; the result is written to result[0]
    private fun decrypt(encryptedString: String, startingKey: Byte, index: Int, result: Array<Any?>) {
        // The index argument is the output length, and input is read up to that many characters;
        // an odd index leaves the last character to be shifted on its own.
        val inputChars = encryptedString.toCharArray()
        val state = CipherState()
        var alphabet = keyChars

        if (alphabet != null) {
            val translated = CharArray(alphabet.size)
            for (position in alphabet.indices) {
                translated[position] = try {
                    // On a cache miss, the class is loaded, the method name is built by
                    // decodeName, and a method taking a single int is fetched and cached under
                    // this key.
                    var mapper = LayoutInfo.methodCache[-2051331786]
                    if (mapper == null) {
                        val mapperClass = LayoutInfo.loadClass(
                            TextUtils.getCapsMode("", 0, 0) + 3143,
                            (24489 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            31 - View.MeasureSpec.getSize(0)
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, nameOut)
                        mapper = mapperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[-2051331786] = mapper
                    }
                    (mapper as Method).invoke(null, alphabet[position].code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps anything thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception.
                    throw e.cause ?: e
                }
            }
            alphabet = translated
        }

        val gridSize: Char = try {
            // Same cache key as the alphabet mapper, so whichever block runs first fills the cache
            // for the other.
            var mapper = LayoutInfo.methodCache[-2051331786]
            if (mapper == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val mapperClass = LayoutInfo.loadClass(
                    3144 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                    (ExpandableListView.getPackedPositionGroup(0L) + 24490).toChar(),
                    31 - TextUtils.getOffsetBefore("", 0)
                ) as Class<*>
                val nameOut = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, nameOut)
                mapper = mapperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                LayoutInfo.methodCache[-2051331786] = mapper
            }
            (mapper as Method).invoke(null, keyChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Example: with index 5, characters 0–1 and 2–3 are handled as pairs, and character 4 only
        // has startingKey subtracted.
        val output = CharArray(index)
        val pairEnd: Int
        if (index % 2 != 0) {
            pairEnd = index - 1
            output[pairEnd] = (inputChars[pairEnd].code - startingKey).toChar()
        } else {
            pairEnd = index
        }

        // The pair loop runs only when at least one full pair exists.
        if (pairEnd > 1) {
            state.index = 0
            while (state.index < pairEnd) {
                state.firstChar = inputChars[state.index]
                state.secondChar = inputChars[state.index + 1]
                // An identical pair bypasses the grid: both characters just have startingKey
                // subtracted.
                if (state.firstChar == state.secondChar) {
                    output[state.index] = (state.firstChar.code - startingKey).toChar()
                    output[state.index + 1] = (state.secondChar.code - startingKey).toChar()
                } else {
                    // The reflective locator receives the shared state and grid width; the
                    // branches below then read state's row and column fields and compare the
                    // returned Int with secondColumn.
                    val located: Int = try {
                        val args = arrayOf<Any?>(
                            state, state, gridSize.code, state, state, gridSize.code, state,
                            state, gridSize.code, state, state, gridSize.code, state
                        )
                        var locator = LayoutInfo.methodCache[-921220283]
                        if (locator == null) {
                            val locatorClass = LayoutInfo.loadClass(
                                1985 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                (37687 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                                29 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, nameOut)
                            locator = locatorClass.getMethod(nameOut[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java)
                            LayoutInfo.methodCache[-921220283] = locator
                        }
                        (locator as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    // In this case, the first output character comes from the index returned by
                    // another reflective helper. The second keeps its row and column, at position
                    // secondRow * gridSize + secondColumn.
                    if (located == state.secondColumn) {
                        val shifted: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, gridSize.code, gridSize.code, state, state,
                                gridSize.code, gridSize.code, state, gridSize.code, state
                            )
                            // Cached under its own key; this lookup passes the method name
                            // directly instead of building it with decodeName.
                            var shifter = LayoutInfo.methodCache[1951280655]
                            if (shifter == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                shifter = (LayoutInfo.loadClass(
                                    TextUtils.indexOf("", "", 0, 0) + 3340,
                                    (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 47
                                ) as Class<*>).getMethod("",
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                                LayoutInfo.methodCache[1951280655] = shifter
                            }
                            (shifter as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                        output[state.index] = alphabet!![shifted]
                        output[state.index + 1] = alphabet[secondPosition]
                    } else if (state.firstRow == state.secondRow) {
                        // Both columns move one step left, wrapping around; adding gridSize - 1
                        // before the modulo keeps the result non-negative. Example: with a width
                        // of 5, column 0 becomes (0 + 4) % 5 = 4.
                        state.firstColumn = (state.firstColumn + gridSize.code - 1) % gridSize.code
                        state.secondColumn = (state.secondColumn + gridSize.code - 1) % gridSize.code
                        val firstPosition = state.firstRow * gridSize.code + state.firstColumn
                        val secondPosition = state.secondRow * gridSize.code + state.secondColumn
                        output[state.index] = alphabet!![firstPosition]
                        output[state.index + 1] = alphabet[secondPosition]
                    } else {
                        // Each character keeps its row and takes the other's column. Example: with
                        // a width of 5, (1,2) and (3,4) map to positions 1*5+4 = 9 and 3*5+2 = 17.
                        val firstPosition = state.firstRow * gridSize.code + state.secondColumn
                        val secondPosition = state.secondRow * gridSize.code + state.firstColumn
                        output[state.index] = alphabet!![firstPosition]
                        output[state.index + 1] = alphabet[secondPosition]
                    }
                }
                state.index += 2
            }
        }

        // The fixed XOR mask is applied to every output character, including the odd tail and
        // identical pairs.
        for (position in 0 until index) {
            output[position] = (output[position].code xor 0x359a).toChar()
        }
        result[0] = String(output)
    }

    // Builds a reflective method name from the encoded data table
    private fun decodeName(base: Byte, count: Short, offset: Int, result: Array<Any?>) {
        // The value starts at 121 - offset, the table read begins at base * 3 + 4, and the output
        // holds count * 3 + 1 bytes.
        var dataIndex = base * 3 + 4
        val source = encodedData
        val length = count * 3 + 1
        var value = 121 - offset
        val bytes = ByteArray(length)
        var position = 0
        // With a null table, the first value becomes length plus the start index, and the read
        // position moves one ahead.
        if (source == null) {
            val start = dataIndex
            dataIndex++
            value = length + start
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                // Masking with 0xff maps negative bytes to 128–255 rather than sign-extending them
                // into chars.
                result[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // The running value is an Int, but it is truncated to a byte when stored, so sums past
            // 127 wrap around.
            val step = source!![dataIndex]
            dataIndex++
            value += step
            position = next
        }
    }
}
