/*
 * Collects the analysis result of each ID camera frame in a size-bounded list and sends the list
 * as one JSON event when a capture candidate is produced. Callers pass every analyzed frame to
 * addFrameLogAndSendConditionally. That method starts a new session when the document type
 * changes, appends a FramesData record through addFrameLog, and on a CaptureCandidateGenerated
 * event has sendLogs build an IdScanFrameLogs payload with the analyzer thresholds. The frame
 * list, the session start time, the largest frame size seen and the truncated flag are instance
 * state shared by these methods. Event names and log labels are built at run time by companion
 * helpers that call methods looked up by reflection and cached in LayoutInfo.reflectionCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.camera.analysis.document.CaptureInfo
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.CharDecodeState
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.commons.extensions.isTrue
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.IdCaptureKitUtils
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IdScanFrameLogs
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import timber.log.Timber
import java.lang.reflect.Method
import java.util.Date

/**
 * Holds one capture session's frame records. The mutable list and counters below are not guarded
 * by any lock.
 */
class IdCaptureFrameLogger(
    private val repository: IncodeWelcomeRepository,
    private val idScan: IdScan,
    private val analyzerConfig: DocumentAnalyzer.Config,
    private val idCaptureKit: IdCaptureKitAndroid
) {
    companion object {
        /**
         * Budget of 51,200 bytes for the buffered frames. addFrameLog compares the frame count
         * times the largest frame size against it, not the real sum of sizes.
         */
        private const val MaxLogSizeBytes = 50 * 1024

        // Same bits as 0xac5d80a40efe60b4
        private const val StringKeyMask = -0x53a27f5bf1019f4cL
        /**
         * Every table entry, tableOffset and lengthSeed is XORed with this key in
         * decodeTableString before it is used.
         */
        private const val TableXorKey = 0x23f573708879202eL

        /**
         * These tables and seeds are set once by the companion init block and only read by
         * decodeString, decodeTableString and decodeName.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var tableOffset = 0
        private var byteTable: ByteArray? = null
        private var charSeed = 0
        private var lengthSeed = 0
        private var shortTable: ShortArray? = null
        private var stringKey = 0L

        /**
         * Runs when the companion is first initialized, before any helper can run, so the tables
         * and seeds are in place before the first string is built.
         */
        init {
            initNameTable()
            initKeys()
        }

        private fun initNameTable() {
            nameTable = byteArrayOf()
            nameSeed = 22
        }

        private fun initKeys() {
            stringKey = 8488066984409423235L
            tableOffset = 1106875316
            byteTable = byteArrayOf()
            lengthSeed = -2005327758
            charSeed = 1690085819
        }

        /**
         * Maps an analysis event to the text stored in a frame record. An abort event gives its
         * own description, a capture candidate gives a string built by decodeString, and any other
         * event or null gives null.
         */
        private fun eventDescription(event: DocumentAnalysisEvent?): String? =
            when (event) {
                is DocumentAnalysisEvent.AnalysisAbortEvent -> event.description
                is DocumentAnalysisEvent.CaptureCandidateGenerated -> {
                    val out = arrayOfNulls<Any>(1)
                    // The shifted platform value is 0 for any delay below 65,536, which leaves the
                    // constant as the key.
                    decodeString("", 54059 - (ViewConfiguration.getKeyRepeatDelay() shr 16), out)
                    (out[0] as String).intern()
                }
                else -> null
            }

        @JvmStatic
        fun currentTimestamp(args: Array<Any?>, key: Int, negatedKey: Int, clock: Int): Any =
            Date().time

        /**
         * Casts the boxed Date time back to Long. Because it is wall-clock time, session
         * timestamps shift if the device clock is changed.
         */
        private fun currentTime(): Long =
            currentTimestamp(arrayOfNulls(0), 1655605267, -1655605267, System.currentTimeMillis().toInt()) as Long

        // -1, 0 or 1; NaN counts as -1
        private fun floatSign(value: Float): Int =
            if (value > 0.0F) 1 else if (value == 0.0F) 0 else -1

        /**
         * Builds a string one character at a time and returns it through out[0]. For each input
         * char, a reflected three-argument method turns the char code and the shared DecodeCursor
         * into a long. That long is XORed with the fixed key pair, and a second reflected method
         * then updates the cursor. A second pass narrows each long to a char. Empty input gives an
         * empty string.
         */
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val cursor = DecodeCursor()
            // The key is stored on the cursor object, which both reflected calls receive.
            cursor.key = key
            val length = chars.size
            val decoded = LongArray(length)
            cursor.index = 0
            // Nothing in this loop body changes cursor.index except the reflected step call, so
            // the loop ends only if that call moves the index forward.
            while (cursor.index < chars.size) {
                // The position is captured before the calls, which both receive the cursor, so
                // each value is stored at the index that was read.
                val index = cursor.index
                val c = chars[cursor.index]
                val value = try {
                    // Each Method is resolved once and kept under a fixed integer key. On the
                    // first call, the class comes from LayoutInfo.resolveClass with arguments
                    // mixed from platform calls, and the method name comes from decodeName.
                    var method = LayoutInfo.reflectionCache.get(-1248953903)
                    if (method == null) {
                        // The length of the zero vector is 0, so floatSign contributes 0 to the
                        // first resolveClass argument.
                        val pointLength = PointF.length(0.0F, 0.0F)
                        val cls = LayoutInfo.resolveClass(
                            2714 - floatSign(pointLength),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            42 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
                        ) as Class<*>
                        val seedByte = (nameSeed and 0xb).toByte()
                        val offsetByte = (seedByte - 2).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With nameSeed at 22, seedByte is 22 and 0xb = 2 and offsetByte is 0.
                        // decodeName therefore builds a name of size*2+1 = 5 bytes.
                        decodeName(seedByte.toShort(), offsetByte.toInt(), offsetByte, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        LayoutInfo.reflectionCache.put(-1248953903, method)
                    }
                    (method as Method).invoke(null, c.code, cursor, cursor) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the target in
                    // InvocationTargetException, so the cause is rethrown to surface the original
                    // error. Lookup failures have no cause and are rethrown as they are. The later
                    // catch blocks follow the same rule.
                    throw e.cause ?: e
                }
                // Both stringKey and StringKeyMask are fixed, so every character is XORed with the
                // same 64-bit value.
                decoded[index] = value xor (stringKey xor StringKeyMask)
                try {
                    // Uses the same cache key as the step call in the second loop, so after one
                    // lookup both loops share a single Method.
                    var method = LayoutInfo.reflectionCache.get(897521225)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = LayoutInfo.resolveClass(
                            2413 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (-1 - packedPosition.compareTo(0L)).toChar(),
                            30 - ExpandableListView.getPackedPositionGroup(0L)
                        ) as Class<*>
                        val seedByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        // A size of 0 makes decodeName produce a one-byte name without reading
                        // nameTable.
                        decodeName(seedByte.toShort(), seedByte.toInt(), seedByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.reflectionCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass keeps only the low 16 bits of each decoded long, through the
            // Int-to-Char narrowing.
            val result = CharArray(length)
            // The index is reset so the same cached step call can walk the cursor through the
            // array again.
            cursor.index = 0
            while (cursor.index < chars.size) {
                result[cursor.index] = decoded[cursor.index].toInt().toChar()
                try {
                    var method = LayoutInfo.reflectionCache.get(897521225)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val cls = LayoutInfo.resolveClass(
                            2413 - View.resolveSizeAndState(0, 0, 0),
                            (1 - threadTime.compareTo(-1L)).toChar(),
                            30 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val seedByte: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seedByte.toShort(), seedByte.toInt(), seedByte, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.reflectionCache.put(897521225, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The string is returned through out[0], and every caller interns it.
            out[0] = String(result)
        }

        /**
         * Builds a string from byteTable or shortTable and returns it through out[0]. A reflected
         * two-int call applied to lengthKey and lengthSeed gives the length. A result of -1 means
         * the length is read from a table entry instead. A reflected call supplies the first
         * character. Each later character is the previous one plus a masked table entry, read
         * backwards. A length of zero or less gives an empty string.
         */
        private fun decodeTableString(
            offset: Int,
            delta: Short,
            seed: Int,
            mask: Byte,
            lengthKey: Int,
            out: Array<Any?>
        ) {
            val state = CharDecodeState()
            val builder = StringBuilder()
            val seedValue = lengthSeed
            var length = try {
                var method = LayoutInfo.reflectionCache.get(946907536)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        TextUtils.indexOf("", "") + 236,
                        (TextUtils.getCapsMode("", 0, 0) + 37988).toChar(),
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 67
                    ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    LayoutInfo.reflectionCache.put(946907536, method)
                }
                (method as Method).invoke(null, lengthKey, seedValue) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The sentinel -1 switches to a table-stored length, and it also adds one to the start
            // position below.
            val fromTable = length == -1
            if (fromTable) {
                var table = byteTable
                // Each byte is passed through a reflected single-int method. With byteTable set to
                // an empty array in initKeys, the loop body runs zero times.
                if (table != null) {
                    val size = table.size
                    val mapped = ByteArray(size)
                    for (position in 0 until size) {
                        val value = table[position]
                        mapped[position] = try {
                            var method = LayoutInfo.reflectionCache.get(-1932467714)
                            if (method == null) {
                                val realtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val cpuTime = Process.getElapsedCpuTime()
                                val cls = LayoutInfo.resolveClass(
                                    realtimeNanos.compareTo(0L) + 2205,
                                    (1 - cpuTime.compareTo(0L)).toChar(),
                                    28 - TextUtils.lastIndexOf("", '0', 0, 0)
                                ) as Class<*>
                                val seedByte: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(7, seedByte.toInt(), seedByte, name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                LayoutInfo.reflectionCache.put(-1932467714, method)
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    table = mapped
                }
                // The length comes from byteTable, at an index that a reflected call computes from
                // offset and tableOffset, or from shortTable at offset plus the unmasked
                // tableOffset. In both cases the entry and lengthSeed are unmasked, summed and
                // narrowed to byte or short.
                length = if (table != null) {
                    val original = byteTable
                    val tableIndex = try {
                        var method = LayoutInfo.reflectionCache.get(946907536)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            method = (LayoutInfo.resolveClass(
                                236 - (ViewConfiguration.getLongPressTimeout() shr 16),
                                (37988 - (ViewConfiguration.getWindowTouchSlop() shr 8)).toChar(),
                                68 - uptime.compareTo(0L)
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            LayoutInfo.reflectionCache.put(946907536, method)
                        }
                        (method as Method).invoke(null, offset, tableOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((original!![tableIndex].toLong() xor TableXorKey).toInt().toByte() +
                        (lengthSeed.toLong() xor TableXorKey).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![offset + (tableOffset.toLong() xor TableXorKey).toInt()].toLong() xor TableXorKey)
                        .toInt().toShort() + (lengthSeed.toLong() xor TableXorKey).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips character building, so out[0] receives an empty
            // string.
            if (length > 0) {
                // Entries are read from the highest position downwards, so the start is offset +
                // length - 2 plus the unmasked tableOffset, plus one more when the length itself
                // came from a table.
                state.position = offset + length - 2 + (tableOffset.toLong() xor TableXorKey).toInt() +
                    if (fromTable) 1 else 0
                // The reflected call receives the state, seed, charSeed and the builder. Its
                // result is cast to StringBuilder and receives state.current, which the call is
                // relied on to have set.
                val target = try {
                    var method = LayoutInfo.reflectionCache.get(971443694)
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val realtime = SystemClock.elapsedRealtime()
                        val cls = LayoutInfo.resolveClass(
                            packedPosition.compareTo(0L) + 2561,
                            (54008 - realtime.compareTo(0L)).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 90
                        ) as Class<*>
                        val seedByte = (nameSeed and 0xf).toByte()
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seedByte.toShort(), zero.toInt(), zero, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        LayoutInfo.reflectionCache.put(971443694, method)
                    }
                    (method as Method).invoke(null, state, seed, charSeed, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(state.current)
                // Each character is a running sum. For example, if previous is 65 and the masked
                // entry is 2, the next char is 67.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val size = table.size
                    val mapped = ByteArray(size)
                    for (position in 0 until size) {
                        mapped[position] = (table[position].toLong() xor TableXorKey).toInt().toByte()
                    }
                    table = mapped
                }
                // Decides once, for all remaining characters, whether bytes from byteTable or
                // shorts from shortTable are read.
                val hasTable = table != null
                // Counting starts at 1 because the reflected call above already supplied the first
                // character.
                state.count = 1
                while (state.count < length) {
                    if (hasTable) {
                        // The post-decrement walks the table backwards. The entry plus delta wraps
                        // to the byte range -128..127 before it is XORed with the mask.
                        val value = (byteTable!![state.position--].toLong() xor TableXorKey).toInt().toByte()
                        state.current = state.previous + ((value + delta).toByte().toInt() xor mask.toInt())
                    } else {
                        val value = (shortTable!![state.position--].toLong() xor TableXorKey).toInt().toShort()
                        state.current = state.previous + ((value + delta).toShort().toInt() xor mask.toInt())
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            out[0] = builder.toString()
        }

        /**
         * Builds size*2+1 bytes. The first byte is 110 - seed, and each following byte adds
         * nameTable[index] to the previous one, with index starting at 4 - offset*2. A size of 0
         * returns after one byte and never reads the table.
         */
        private fun decodeName(seed: Short, offset: Int, size: Byte, out: Array<Any?>) {
            var index = 4 - offset * 2
            var value = 110 - seed
            val length = size * 2 + 1
            val table = nameTable
            val bytes = ByteArray(length)
            var position = 0
            // When nameTable is null, the start value is shifted by the start index and the index
            // moves forward by one.
            if (table == null) {
                value = index + value
                index++
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // The hibyte constructor sets the high byte of each char to 0 and the low byte
                    // to the byte value, so bytes above 127 become chars 128 to 255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += table!![index]
                index++
                position = next
            }
        }
    }

    /**
     * Frames are kept oldest first. addFrameLog drops from the front, and sendLogs passes this
     * live list into the payload.
     */
    private val frameLogs = mutableListOf<IdScanFrameLogs.FramesData>()
    /**
     * Starts as null, and the parameter is non-null, so the first frame always starts a new
     * session.
     */
    private var lastDocumentType: DocumentType? = null
    private var sessionStartTime = 0L
    /**
     * reset does not clear this value, so the largest frame size carries over across document
     * types within one instance.
     */
    private var maxFrameBytes = 0
    /**
     * Set once any frame has been dropped in the current session, and reported in the sent
     * payload.
     */
    private var truncated = false

    /**
     * Starts a new session with a fresh start time, an empty list and a cleared flag. It keeps
     * maxFrameBytes and lastDocumentType.
     */
    fun reset() {
        sessionStartTime = currentTime()
        truncated = false
        frameLogs.clear()
    }

    fun addFrameLogAndSendConditionally(
        documentType: DocumentType,
        captureInfo: CaptureInfo,
        analysisEvent: DocumentAnalysisEvent,
        isBestFrame: Boolean
    ) {
        if (documentType != lastDocumentType) {
            // Document type changed
            lastDocumentType = documentType
            // Frames from an earlier document type are discarded, so one payload only holds frames
            // of a single type.
            reset()
        }

        // Null side and isVertical values stay null through the safe calls. The event text comes
        // from eventDescription.
        addFrameLog(
            IdScanFrameLogs.FramesData(
                timestampMs = currentTime(),
                documentType = documentType.name,
                brightness = captureInfo.brightness,
                cls = captureInfo.cls,
                quad = captureInfo.quad,
                blur = captureInfo.blur,
                glare = captureInfo.glare,
                side = captureInfo.side?.name,
                score = captureInfo.score,
                detectionWidth = captureInfo.detectionWidth,
                minDetectionWidth = captureInfo.minDetectionWidth,
                maxDetectionWidth = captureInfo.maxDetectionWidth,
                event = eventDescription(analysisEvent),
                isBestFrame = isBestFrame,
                isVertical = captureInfo.isVertical?.isTrue(),
                frontScore = captureInfo.frontScore,
                backScore = captureInfo.backScore,
                idScore = captureInfo.idScore,
                passportScore = captureInfo.passportScore,
                idType = captureInfo.idType
            )
        )

        // Frames are not cleared after sending, so a later candidate of the same document type
        // sends the earlier frames again. The !! on score throws if the candidate has no score.
        if (analysisEvent is DocumentAnalysisEvent.CaptureCandidateGenerated) {
            sendLogs(
                documentType = documentType,
                classificationScore = analysisEvent.captureInfo.score!!.toFloat()
            )
        }
    }

    private fun sendLogs(
        documentType: DocumentType,
        classificationScore: Float
    ) {
        // Front ID and passport share one built string, back ID gets another, and every other type
        // gives null.
        val capturedDocument = when (documentType) {
            DocumentType.FRONT_ID, DocumentType.PASSPORT -> {
                val out = arrayOfNulls<Any>(1)
                decodeString("", 22613 - (ViewConfiguration.getFadingEdgeLength() shr 16), out)
                (out[0] as String).intern()
            }

            DocumentType.BACK_ID -> {
                val out = arrayOfNulls<Any>(1)
                decodeString("", TextUtils.getCapsMode("", 0, 0) + 50503, out)
                (out[0] as String).intern()
            }
            else -> null
        }

        val modelsVersion = IdCaptureKitUtils.getModelVersion(idCaptureKit)
        // The payload combines the session start from reset, the send time, the repository and
        // scan flags, the analyzer thresholds and the current frame list, serialized with toJson.
        val log = IdScanFrameLogs(
            modelsVersion,
            sessionStartTime,
            currentTime(),
            idScan.isEnabledBackShownAsFrontCheck,
            idScan.isEnabledBackShownAsFrontCheck,
            classificationScore,
            truncated,
            isSkipGlareBack(documentType),
            IdScanFrameLogs.Thresholds(
                capturedDocument = capturedDocument,
                lightThreshold = analyzerConfig.lightMinThreshold,
                blurThreshold = analyzerConfig.blurThreshold,
                classificationThreshold = analyzerConfig.classificationThreshold,
                glareThreshold = analyzerConfig.glareThreshold,
                sideThreshold = analyzerConfig.sideThreshold,
                iou = analyzerConfig.iouThreshold
            ),
            frameLogs
        ).toJson()

        val eventName = arrayOfNulls<Any>(1)
        // floatSign of the zero-vector length is 0, so the key is the constant.
        decodeString("", floatSign(PointF.length(0.0F, 0.0F)) + 25561, eventName)
        // The JSON goes into the event's value map under the EventValues.LOGS key, tagged with the
        // ID module.
        EventUtils.supportSendEvent(
            repository,
            (eventName[0] as String).intern(),
            Modules.ID,
            hashMapOf(EventValues.LOGS.value to log)
        )
    }

    /**
     * True only for the back of an ID, and only when the repository flag is also set.
     */
    private fun isSkipGlareBack(documentType: DocumentType?): Boolean =
        documentType == DocumentType.BACK_ID && repository.isSkipGlareBackId

    private fun addFrameLog(log: IdScanFrameLogs.FramesData) {
        val logStr = log.toString()
        // The size is measured on the UTF-8 bytes of the record's toString form, not on its JSON
        // form.
        val logSize = logStr.toByteArray(Charsets.UTF_8).size

        if (maxFrameBytes < logSize) {
            // Track the largest serialized frame size
            maxFrameBytes = logSize
        }
        // Removes at most one frame per call. For example, with a largest frame of 1,024 bytes, 50
        // frames reach 51,200 bytes, so the oldest is removed and the list stays at 50. If
        // maxFrameBytes jumps, the list shrinks back over several calls.
        if (frameLogs.size * maxFrameBytes >= MaxLogSizeBytes) {
            frameLogs.removeFirst()
            truncated = true
        }

        // These values are taken after any eviction but before the new frame is appended, so the
        // debug line reports the count without the new frame.
        val size = frameLogs.size
        val totalSize = frameLogs.size * maxFrameBytes
        val hasTruncated = truncated
        // The debug message joins built labels with the frame count, the estimated total size and
        // the truncated flag. Timber.d only prints when a tree is planted.
        val builder = StringBuilder(166)
        val prefix = arrayOfNulls<Any>(1)
        decodeString("", 11897 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), prefix)
        builder.append((prefix[0] as String).intern()).append(size)
        val sizeLabel = arrayOfNulls<Any>(1)
        // Each argument is a constant adjusted by a platform call's result.
        decodeTableString(
            914312294 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            (TextUtils.lastIndexOf("", '0', 0) + 1).toShort(),
            View.MeasureSpec.getSize(0) + 322598551,
            (-122 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
            ImageFormat.getBitsPerPixel(0) - 62,
            sizeLabel
        )
        builder.append((sizeLabel[0] as String).intern()).append(totalSize)
        val truncatedLabel = arrayOfNulls<Any>(1)
        decodeTableString(
            View.MeasureSpec.getSize(0) + 914312322,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            TextUtils.getOffsetAfter("", 0) + 322598517,
            (View.resolveSize(0, 0) + 30).toByte(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 48,
            truncatedLabel
        )
        builder.append((truncatedLabel[0] as String).intern()).append(hasTruncated)
        val suffix = arrayOfNulls<Any>(1)
        decodeTableString(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 914312365,
            View.getDefaultSize(0, 0).toShort(),
            ImageFormat.getBitsPerPixel(0) + 322598518,
            (119 - floatSign(ViewConfiguration.getScrollFriction())).toByte(),
            floatSign(AudioTrack.getMaxVolume()) - 63,
            suffix
        )
        Timber.d(builder.append((suffix[0] as String).intern()).toString().trimMargin())
        // The new frame is appended only after logging, so the next call's size check counts it.
        frameLogs += log
    }
}
