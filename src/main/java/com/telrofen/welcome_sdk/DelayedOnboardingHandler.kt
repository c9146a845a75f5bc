/*
 * Records a delayed-onboarding session in local repositories. createDelayedOnboardingEntry stores
 * the flow and session config, keeps the emitted id in sessionId, then setModules writes one
 * placeholder entry per recognised module, each numbered by stateIndex. Most later complete and
 * set calls update those entries for the same sessionId on the io scheduler, add their
 * subscription to one CompositeDisposable and log success or error with Timber.
 * markDelayedOnboardingCompleted closes the session, clears every held subscription when its
 * stream ends and resets stateIndex. Companion helpers build the log and file-name strings from
 * stored character data, resolving helper methods reflectively and caching them in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

/**
 * The constructor is internal, so outside code uses the lazily built instance in the companion.
 * Every repository field is read from the shared singleton's delayedOnboardingRepositoryComponent
 * when this object is built, so that component must already exist by then.
 */
class DelayedOnboardingHandler internal constructor() {
    /**
     * Holds the subscriptions of the fire-and-forget calls below. It is only cleared in
     * markDelayedOnboardingCompleted's doFinally, and clear() also disposes any other call still
     * running at that moment.
     */
    private val disposables: io.reactivex.disposables.CompositeDisposable = io.reactivex.disposables.CompositeDisposable()
    private val documentScanRepository: com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.documentScanModuleRepository
    private val delayedOnboardingRepository: com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.delayedOnboardingRepository
    private val idScanRepository: com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.idScanModuleRepository
    private val processIdRepository: com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.processIdModuleRepository
    private val selfieScanRepository: com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.selfieScanModuleRepository
    private val faceMatchRepository: com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository = com.telrofen.welcome_sdk.IncodeWelcome.getInstance().delayedOnboardingRepositoryComponent.faceMatchModuleRepository
    /**
     * Fixed module order returned by getModules; setModules does not read it and walks
     * flowConfig.allModules instead.
     */
    private val modules: kotlin.collections.List<com.telrofen.welcome_sdk.modules.Modules> = kotlin.collections.listOf(com.telrofen.welcome_sdk.modules.Modules.ID, com.telrofen.welcome_sdk.modules.Modules.PROCESS_ID, com.telrofen.welcome_sdk.modules.Modules.DOCUMENT_CAPTURE, com.telrofen.welcome_sdk.modules.Modules.SELFIE, com.telrofen.welcome_sdk.modules.Modules.FACE_MATCH)
    /**
     * Stays 0 until createDelayedOnboardingEntry's stream emits an id, so any update made before
     * then is written against session 0.
     */
    internal var sessionId: kotlin.Long = 0

    // Position handed to the next module stored for the session
    @Volatile
    private var stateIndex: kotlin.Int = 0

    /**
     * Marks the process-id entry of the current session as completed and logs a message built by
     * decodeMessage on the main thread.
     */
    fun completeProcessId() {
        disposables.add(processIdRepository.markProcessIdCompleted(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d(decodeMessage(TextUtils.indexOf("", "", 0), 33 - (ViewConfiguration.getWindowTouchSlop() shr 8), (5941 - ExpandableListView.getPackedPositionForGroup(0).sign).toChar()).intern())
        }, { Timber.e(it) }))
    }
    /**
     * Marks the face-match entry of the current session as completed; the success log text comes
     * from decodeText.
     */
    fun completeFaceMatch() {
        disposables.add(faceMatchRepository.markFaceMatchCompleted(sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d(decodeText(null, null, "", android.os.Process.getGidForName("") + 128).intern())
        }, { Timber.e(it) }))
    }

    /**
     * Forwards the scan step, id type, validation flag and phase unchanged to the id-scan
     * repository; scanStep may be null and is passed through as is.
     */
    fun completeOrUpdateIdScan(scanStep: kotlin.String?, idType: kotlin.String, validation: kotlin.Boolean, validationPhase: ValidationPhase) {
        disposables.add(idScanRepository.updateIdScanStep(this.sessionId, scanStep, idType, validation, validationPhase).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d(decodeMessage(KeyEvent.normalizeMetaState(0) + 33, 31 - (ViewConfiguration.getScrollBarSize() shr 8), (ExpandableListView.getPackedPositionForChild(0, 0).sign + 45823).toChar()).intern())
        }, { Timber.e(it) }))
    }
    /**
     * Unlike its neighbours this call has no observeOn, so the success log runs on an io thread
     * rather than the main thread.
     */
    fun completeDocumentScan(selfie: File, documentType: DocumentType, side: kotlin.String) {
        val completable = documentScanRepository.markDocumentScanCompleted(this.sessionId, selfie, documentType, side)
        disposables.add(completable.subscribeOn(Schedulers.io()).subscribe({
            Timber.d(decodeText(null, null, "", 127 - View.MeasureSpec.getMode(0)).intern())
        }, { Timber.e(it) }))
    }
    /**
     * Nothing is subscribed here: the returned Completable is cold, so no file is written and no
     * entry updated until the caller subscribes, and the caller owns that subscription and its
     * scheduler.
     */
    fun completeSelfieScan(selfie: Bitmap, size: Map<String, Float>?): Completable {
        // fromCallable defers the bitmap write to subscription time and turns an exception thrown
        // while saving into an error signal instead of a crash at call time. The bitmap is saved
        // at quality 100 to the path of the file that getFlowConfigFile returns.
        val fileCompletable = Single.fromCallable {
            BitmapUtils.saveBitmapToFile(selfie, delayedOnboardingRepository.getFlowConfigFile(decodeText(null, null, "", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127).intern()).path, 100)
        }
        // The repository is only called after the file has been written; if saving fails, the
        // error skips this step and reaches the caller's subscriber.
        return fileCompletable.flatMapCompletable { file -> selfieScanRepository.markSelfieScanCompleted(sessionId, file.absolutePath, size) }
    }

    /**
     * Closes the delayed-onboarding record of the current session.
     */
    fun markDelayedOnboardingCompleted() {
        // doFinally runs after success or error and clears every held subscription, so any other
        // update still in flight when this finishes is disposed too.
        disposables.add(delayedOnboardingRepository.markDelayedOnboardingCompleted(this.sessionId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doFinally { disposables.clear() }.subscribe({
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            Timber.d(decodeMessage((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 93, 42 - ExpandableListView.getPackedPositionGroup(0L), (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()).intern())
        }, { Timber.e(it) }))
        // Runs right after subscribing, not when the write finishes, so stateIndex is already 0
        // while the completion is still pending.
        resetStateIndex()
    }
    /**
     * Stores the chosen id type for the current session's id-scan entry.
     */
    fun setIdType(documentType: com.telrofen.welcome_sdk.modules.IdScan.IdType) {
        disposables.add(idScanRepository.setIdType(sessionId, documentType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            Timber.d(decodeMessage(64 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 29, TextUtils.indexOf("", "", 0, 0).toChar()).intern())
        }, { Timber.e(it) }))
    }
    /**
     * The next setModules call numbers its entries from 0 again.
     */
    fun resetStateIndex() {
        stateIndex = 0
    }
    /**
     * Writes the session config under clientLabel; there is no observeOn and success does nothing,
     * only errors are logged.
     */
    fun saveSessionConfig(clientLabel: kotlin.String, sessionConfig: com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity) {
        disposables.add(delayedOnboardingRepository.updateSessionConfig(clientLabel, sessionConfig).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe({}, { Timber.e(it) }))
    }
    /**
     * Returns the repository's deleteAll Completable unsubscribed, so nothing is deleted until the
     * caller subscribes.
     */
    fun getSessionConfigCompletable(): io.reactivex.Completable {
        return delayedOnboardingRepository.deleteAll()
    }
    /**
     * Returns the repository's cleanupSyncedFiles Completable unsubscribed; the caller decides
     * when it runs and disposes it.
     */
    fun getDelayedOnboardingCompletable(): Completable {
        return delayedOnboardingRepository.cleanupSyncedFiles()
    }
    /**
     * Each recognised module gets an entry tagged with stateIndex, which is then incremented. For
     * modules [IdScan, SelfieScan, FaceMatch] and stateIndex 0 the entries get 0, 1 and 2, and
     * stateIndex ends at 3. Any other module completes without an entry and uses no index.
     * fromIterable emits in list order, so indices follow that order, while flatMapCompletable may
     * run the inner writes at the same time, so they can finish in any order.
     */
    internal fun setModules(flowConfig: FlowConfig) {
        val modules = flowConfig.allModules
        val selectedModules = io.reactivex.Observable.fromIterable(modules).flatMapCompletable { module ->
            when (module) {
                is IdScan -> idScanRepository.insertModule(this.sessionId, module.scanStep, this.stateIndex++)
                is ProcessId -> processIdRepository.createEmptyProcessIdEntry(this.sessionId, this.stateIndex++)
                is DocumentScan -> documentScanRepository.createEmptyDocumentScanEntry(this.sessionId, this.stateIndex++)
                is SelfieScan -> selfieScanRepository.createEmptySelfieScanEntry(this.sessionId, this.stateIndex++)
                is FaceMatch -> faceMatchRepository.createEmptyFaceMatchEntry(this.sessionId, this.stateIndex++)
                else -> io.reactivex.Completable.complete()
            }
        }.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // The success log only runs once every module entry has been written; one failing insert
        // sends the whole chain to the error branch.
        disposables.add(selectedModules.subscribe({
            Timber.d(decodeText(null, null, "", 127 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).intern())
        }, { Timber.e(it) }))
    }
    /**
     * Returns the same fixed list object on every call.
     */
    fun getModules(): kotlin.collections.List<com.telrofen.welcome_sdk.modules.Modules> {
        return modules
    }
    /**
     * setDelayedOnboarding emits the new session id on the main thread. sessionId is assigned
     * before setModules runs, so the module entries use the new id; a failure logs the error and
     * creates no module entries.
     */
    fun createDelayedOnboardingEntry(sessionConfig: SessionConfig, config: FlowConfig) {
        val sessionCompletable = delayedOnboardingRepository.setDelayedOnboarding(config, sessionConfig).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        disposables.add(sessionCompletable.subscribe({ id ->
            sessionId = id
            setModules(config)
        }, { Timber.e(it) }))
    }
    companion object {
        /**
         * Kotlin's lazy defaults to synchronized initialisation, so concurrent first accesses
         * still build a single handler.
         */
        @JvmStatic
        val instance by lazy { DelayedOnboardingHandler() }

        /**
         * Source characters for decodeMessage, read from the given offset onward.
         */
        private val messageChars: CharArray = charArrayOf()
        /**
         * Passed unchanged to the second reflective helper in decodeMessage for every character.
         */
        private val messageSeed: Long = 7076641584655411027L
        /**
         * Table that decodeText maps through a helper on each call before indexing into the mapped
         * copy.
         */
        private val lookupTable: CharArray? = charArrayOf()
        /**
         * Passed to a helper in decodeText to derive the key subtracted from every output
         * character.
         */
        private val textKey: Int = 686868346
        /**
         * With decodeFromChars, selects which input decodeText reads; bytes are checked first,
         * then chars, then the int codes.
         */
        private val decodeFromBytes: Boolean = true
        private val decodeFromChars: Boolean = true
        /**
         * Source of the running byte differences read by decodeMethodName.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes a stored message; the helper methods are resolved through LayoutInfo and cached there
        private fun decodeMessage(offset: Int, length: Int, key: Char): String {
            // The helper invoked at the end of each pass advances cursor.index; the loop relies on
            // it moving forward, or it would never end.
            val cursor = DecodeCursor()
            // One long per output character, filled in the first pass and narrowed to chars in the
            // second.
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                // Reads messageChars[offset + index], so offset + length must not exceed the array
                // size or this throws ArrayIndexOutOfBoundsException.
                val encoded = messageChars[offset + cursor.index]
                val mixed = try {
                    // The Method is looked up once per cache key and reused on later characters
                    // and later calls.
                    var method = LayoutInfo.methodCache.get(-555297448)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(671 - ViewConfiguration.getZoomControlsTimeout().sign, Color.green(0).toChar(), 63 - SystemClock.elapsedRealtime().sign) as Class<*>
                        method = type.getMethod(decodeMethodName(2, 0, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // Reflective invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception to the caller.
                    throw e.cause ?: e
                }
                // The loop position is passed as a long together with the seed and the key char's
                // code.
                val index = cursor.index.toLong()
                val transformed = try {
                    var method = LayoutInfo.methodCache.get(50966674)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(3233 - TextUtils.indexOf("", "", 0), (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(), 31 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 0, 0), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(50966674, method)
                    }
                    (method as Method).invoke(null, mixed, index, messageSeed, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                values[position] = transformed
                try {
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = LayoutInfo.resolveClass(1526 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1), (22370 - (android.os.Process.myTid() shr 22)).toChar(), Color.green(0) + 30) as Class<*>
                        method = type.getMethod(decodeMethodName(3, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    // Advances cursor.index
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Second pass: toInt().toChar() keeps only the low 16 bits of each long, so 0x10041L
            // becomes 65601 and then char code 0x41.
            val chars = CharArray(length)
            // The first pass left the cursor at length, so it must be rewound before filling
            // chars.
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    // Uses the same cache key as the first pass, so the lookup normally hits and
                    // no class is resolved again.
                    var method = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(1526 - (ViewConfiguration.getTapTimeout() shr 16), (22370 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(), ExpandableListView.getPackedPositionForGroup(0).sign + 30) as Class<*>
                        method = type.getMethod(decodeMethodName(3, 0, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars)
        }

        // Decodes a stored text from byte, char or int input through the lookup table
        private fun decodeText(codes: IntArray?, text: String?, bytesText: String?, shift: Int): String {
            val bytes = if (bytesText != null) (bytesText as java.lang.String).getBytes("") else null
            val chars = text?.toCharArray()
            // Carries the index and length that the reflective helper advances in the byte and
            // char loops.
            val state = DecodeState()
            var table = lookupTable
            // Each table char is mapped through a helper into a new array; the stored lookupTable
            // is never changed. A null table skips this step, and the later table!! then throws.
            if (table != null) {
                val length = table.size
                val mapped = CharArray(length)
                for (position in 0 until length) {
                    val value = table[position]
                    mapped[position] = try {
                        var method = LayoutInfo.methodCache.get(43987217)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(2754 - TextUtils.indexOf("", '0'), (-1 - ExpandableListView.getPackedPositionChild(0L)).toChar(), 31 - android.os.Process.getElapsedCpuTime().sign) as Class<*>
                            method = type.getMethod(decodeMethodName(22, 0, 0), Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(43987217, method)
                        }
                        (method as Method).invoke(null, value.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            // The key is derived once per call from textKey and subtracted from every output
            // character.
            val key = try {
                var method = LayoutInfo.methodCache.get(-606325541)
                if (method == null) {
                    val type = LayoutInfo.resolveClass(2234 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(), SystemClock.uptimeMillis().sign + 29) as Class<*>
                    method = type.getMethod(decodeMethodName(20, 0, 0), Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-606325541, method)
                }
                (method as Method).invoke(null, textKey) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The first enabled branch returns, and its input must be non-null or the !! throws
            // NullPointerException.
            if (decodeFromBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read backwards: for length 3, result[0] comes from bytes[2]. The
                    // signed byte plus shift indexes the mapped table, and the key is subtracted
                    // from that char's code.
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + shift].code - key).toChar()
                    try {
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val type = LayoutInfo.resolveClass(View.MeasureSpec.getSize(0), (ViewConfiguration.getTouchSlop() shr 8).toChar(), 44 - SystemClock.elapsedRealtime().sign) as Class<*>
                            method = type.getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        // Advances state.index
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            if (decodeFromChars) {
                // Reads the char input when the byte branch is disabled.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same backward walk as the byte branch, except that shift is subtracted from
                    // the char code instead of added.
                    result[state.index] = (table!![chars[state.length - 1 - state.index].code - shift].code - key).toChar()
                    try {
                        var method = LayoutInfo.methodCache.get(47290619)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val type = LayoutInfo.resolveClass(TextUtils.indexOf("", ""), View.MeasureSpec.getSize(0).toChar(), (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42) as Class<*>
                            method = type.getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache.put(47290619, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                return String(result)
            }
            // The int-code path advances state.index itself instead of through the reflective
            // helper.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![codes[state.length - 1 - state.index] - shift].code - key).toChar()
                state.index++
            }
            return String(result)
        }

        // Builds a reflective method name from methodNameBytes
        private fun decodeMethodName(seed: Int, lengthFactor: Int, offset: Int): String {
            // The first output byte is seed + 97, so seed 3 gives 100 before truncation to a byte.
            var value = seed + 97
            // The result holds lengthFactor * 3 + 1 bytes; every call in this class passes 0, so
            // only the first byte is produced and the loop never runs.
            val last = lengthFactor * 3
            // Reading starts at index 4 - offset * 2, which is 4 for offset 0.
            var index = 4 - offset * 2
            val table = methodNameBytes
            val result = ByteArray(last + 1)
            var position = 0
            // With no table the first value becomes index minus value and reading starts one
            // position later; any loop pass would then throw on table!!.
            if (table == null) {
                value = -value + index
                index++
            }
            result[position] = value.toByte()
            while (position != last) {
                position++
                value = -table!![index] + value
                index++
                result[position] = value.toByte()
            }
            // Each byte becomes one char with a zero high byte
            return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
        }
    }
}
