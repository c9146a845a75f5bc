/*
 * Stores the document-scan part of a delayed onboarding flow in a local database through DAOs, and
 * exposes every step as an RxJava Completable, Single or Maybe. An empty scan row is created and
 * linked to a flow configuration through a flow-modules row. It is later found again through that
 * configuration and marked completed with its file and type. A server response becomes a result
 * row whose OCR fields are flattened into string maps. The keys of those maps are built at runtime
 * by the companion's decoders, which read shared static key tables and reuse reflective methods
 * cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ChainDecodeState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.ReverseDecodeState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseDocumentScan
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

/**
 * The injected database is the only state an instance holds; every query and write goes through a
 * DAO obtained from it.
 */
class DocumentScanModuleRepository @Inject constructor(
    val database: DelayedOnboardingDatabase
) {

    /**
     * Writes the row that ties a scan to a flow config, a module type name and a side; only
     * createEmptyDocumentScanEntry uses it.
     */
    private fun setFlowModules(entity: FlowModulesEntity): Completable {
        return database.flowModulesDao().setFlowModules(entity)
    }

    /**
     * Picks one of two row shapes. If the pair holds a non-null first element, a full result row
     * is built from the response. Otherwise an error-only row is built from result.error's
     * message, or from "" when error is null. Example: documentScanPair null → the else branch
     * with the error message.
     */
    fun saveDocumentScanResult(documentScanId: Long, type: DocumentType?, result: WrappedResponseDocumentScan): Completable {

        val documentScanResultEntity = if (result.documentScanPair?.first != null) {
            // first is known non-null from the check above, so the !! cannot throw; second is not
            // checked, and the casts below require it to match the document type.
            val (restResponse, scanResponse) = result.documentScanPair.let { it.first!! to it.second }

            // error starts as "" rather than null, so a successful response is saved with an empty
            // error string.
            var error: String? = ""
            var ocrData: Map<String, String?> = emptyMap()
            var extendedOcrData: Map<String, String> = emptyMap()
            // On a failed REST response, type is ignored, both maps stay empty and error holds the
            // simple class name of ScanClassificationError.
            if (!restResponse.isSuccess) {
                error = ScanClassificationError::class.simpleName
            } else {
                // Only address statements and medical documents yield OCR data. Any other type,
                // null included, leaves both maps empty.
                when (type) {
                    DocumentType.ADDRESS_STATEMENT -> {
                        // Precondition: for ADDRESS_STATEMENT, the second element must be a
                        // ResponseOCRData, otherwise this cast throws before anything is inserted.
                        val response = scanResponse as ResponseOCRData
                        extendedOcrData = extendedOcrDataMap(response)
                        ocrData = ocrDataMap(response)
                    }
                    DocumentType.MEDICAL_DOC -> {
                        // Precondition: for MEDICAL_DOC, the second element must be a
                        // ResponseMedicalDoc; medical documents never get extended OCR data.
                        val mOcrData = scanResponse as ResponseMedicalDoc
                        ocrData = medicalDocMap(mOcrData)
                    }
                    else -> ocrData = emptyMap()
                }
            }

            // The success flag is copied from the REST response, so a failure row pairs isSuccess
            // false with the class-name error set above.
            DocumentScanResultEntity(
                0L,
                documentScanId,
                restResponse.isSuccess,
                type,
                ocrData,
                extendedOcrData,
                error
            )
        } else {
            // This three-argument form carries only the scan id, the type and the error text, so
            // nothing from a response body reaches it.
            DocumentScanResultEntity(
                documentScanId,
                type,
                result.error?.message ?: ""
            )
        }

        // The value emitted by the insert is passed, together with this repository and the scan
        // id, to SaveDocumentScanResultFunction, whose Completable becomes the result. If the
        // insert errors, that function never runs.
        return database.documentScanResultDao().insertDocumentScanResult(documentScanResultEntity)
            .flatMapCompletable { SaveDocumentScanResultFunction(this, documentScanId)(it) }
    }

    /**
     * Follows documentScanId → flow config id → module id stored for the document-scan table →
     * scan entity, then rewrites that entity. Whatever string is passed as threadName is stored in
     * mimeType.
     */
    fun markDocumentScanCompleted(documentScanId: Long, imageFile: File, type: DocumentType, threadName: String): Completable {
        return with(database) {
            // If no module id is stored for the config, the Maybe is empty, so the chain completes
            // without updating anything and without an error.
            delayedOnboardingDao()
                .getFlowConfigId(documentScanId)
                .flatMapMaybe { flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.DOCUMENT_SCAN.tableName) }
                .flatMap { documentScanDao().getDocumentScanById(it) }
                .flatMapCompletable {
                    // copy keeps every other field of the stored entity; only the path, type,
                    // mimeType and completion flag change.
                    documentScanDao().update(
                        it.copy(documentPath = imageFile.path, documentType = type, mimeType = threadName, isCompleted = true)
                    )
                }
        }
    }

    /**
     * Zips three Singles: insert a blank scan row (null fields, both flags false), look up the
     * module type name, and resolve the flow config for documentScanId. Their results then become
     * a flow-modules row pointing at the new scan's primary key. Because markDocumentScanCompleted
     * resolves the scan through the same config lookup, both methods must receive the same
     * documentScanId to meet the same row. If any source errors, no link row is written.
     */
    fun createEmptyDocumentScanEntry(documentScanId: Long, side: Int): Completable = Single
        .zip(
            database.documentScanDao().insertDocumentScan(DocumentScanEntity(0L, null, null, null, false, false)),
            moduleTypeName(ModuleTypeTables.DOCUMENT_SCAN.tableName),
            database.delayedOnboardingDao().getFlowConfigId(documentScanId),
            Function3<Long, String, Long, Triple<Long, String, Long>> { documentScanPrimaryKey: Long, moduleTypeName: String, flowConfigId: Long ->
                Triple(documentScanPrimaryKey, moduleTypeName, flowConfigId)
            })
        .flatMapCompletable { (documentScanPrimaryKey, moduleTypeName, flowConfigId) ->
            setFlowModules(FlowModulesEntity(0L, flowConfigId, moduleTypeName, documentScanPrimaryKey, side))
        }

    /**
     * Emits nothing when no row has this id, as the Maybe return type allows.
     */
    fun getDocumentScanById(id: Long): Maybe<DocumentScanEntity> {
        return database.documentScanDao().getDocumentScanById(id)
    }

    /**
     * toSingle turns an empty lookup into a NoSuchElementException error, which makes
     * createEmptyDocumentScanEntry fail instead of writing a link row with no type name.
     */
    private fun moduleTypeName(name: String): Single<String> {
        return database.moduleTypeDao().getModuleTypeName(name)
            .toSingle()
    }

    /**
     * A null map gives an empty map, and each value is stringified with null mapped to "".
     * Example: {a=1, b=null} → {a="1", b=""}.
     */
    private fun extendedOcrDataMap(response: ResponseOCRData): Map<String, String> {
        return response.extendedOcrJsonData?.entries?.associate { (key, value) ->
            key to (value?.toString() ?: "")
        } ?: emptyMap()
    }

    /**
     * Each entry pairs a key decoded at runtime with one field of the response. Dates and
     * notExtracted are stored through toString(), and the address fields come from two nested
     * objects. The decoder arguments mix integer constants with framework calls on zero or empty
     * inputs, so each key depends on what those calls return. If two decoded keys came out equal,
     * mapOf would keep the later value. intern() returns the canonical instance of each key.
     */
    private fun ocrDataMap(response: ResponseOCRData): Map<String, String?> {
        return mapOf(
            decodeChainedString(
                -1862042117 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                KeyEvent.getDeadChar(0, 0).toShort(),
                PointF.length(0f, 0f).compareTo(0f).toByte(),
                -1436422128 - Color.red(0),
                KeyEvent.normalizeMetaState(0) - 61
            ).intern() to response.birthDate,
            decodeChainedString(
                -1862042110 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (1 - ViewConfiguration.getScrollFriction().compareTo(0f)).toShort(),
                View.MeasureSpec.getSize(0).toByte(),
                -1436422123 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
                -61 - View.resolveSize(0, 0)
            ).intern() to response.fullName,
            decodeChainedString(
                KeyEvent.getDeadChar(0, 0) - 1862042101,
                (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toShort(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toByte(),
                -1436422125 - TextUtils.indexOf("", '0'),
                TextUtils.getCapsMode("", 0, 0) - 61
            ).intern() to response.firstName,
            decodeChainedString(
                View.resolveSize(0, 0) - 1862042092,
                (KeyEvent.getMaxKeyCode() shr 16).toShort(),
                (ViewConfiguration.getTapTimeout() shr 16).toByte(),
                -1436422117 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 61
            ).intern() to response.middleName,
            decodeChainedString(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1862042083,
                TextUtils.indexOf("", "", 0).toShort(),
                (-1 - ImageFormat.getBitsPerPixel(0)).toByte(),
                -1436422119 - TextUtils.indexOf("", '0'),
                View.MeasureSpec.getMode(0) - 61
            ).intern() to response.lastName,
            decodeTableString(
                null, null, "",
                128 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)
            ).intern() to response.address,
            decodeChainedString(
                -1862042074 - TextUtils.getCapsMode("", 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toShort(),
                (ViewConfiguration.getLongPressTimeout() shr 16).toByte(),
                ViewConfiguration.getScrollFriction().compareTo(0f) - 1436422124,
                -62 - TextUtils.lastIndexOf("", '0', 0)
            ).intern() to response.gender,
            decodeChainedString(
                -1862042068 - View.resolveSizeAndState(0, 0, 0),
                (ViewConfiguration.getEdgeSlop() shr 16).toShort(),
                TextUtils.indexOf("", "", 0, 0).toByte(),
                Color.green(0) - 1436422112,
                -62 - ExpandableListView.getPackedPositionChild(0L)
            ).intern() to response.registrationDate.toString(),
            decodeTableString(
                null, null, "",
                127 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
            ).intern() to response.issueDate.toString(),
            decodeChainedString(
                TextUtils.lastIndexOf("", '0', 0, 0) - 1862042051,
                (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
                Color.red(0).toByte(),
                -1436422125 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                -61 - Color.blue(0)
            ).intern() to response.expirationDate.toString(),
            decodeChainedString(
                -1862042039 - android.os.Process.getGidForName(""),
                (ViewConfiguration.getTouchSlop() shr 8).toShort(),
                TextUtils.indexOf("", "").toByte(),
                -1436422127 - TextUtils.getTrimmedLength(""),
                TypedValue.complexToFloat(0).compareTo(0f) - 61
            ).intern() to response.claveDeElector,
            decodeChainedString(
                -1862042024 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                TextUtils.getTrimmedLength("").toShort(),
                View.getDefaultSize(0, 0).toByte(),
                -1436422127 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 61
            ).intern() to response.curp,
            decodeTableString(
                null, null, "",
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 127
            ).intern() to response.numeroEmisionCredencial,
            decodeChainedString(
                SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1862042021,
                ExpandableListView.getPackedPositionType(0L).toShort(),
                (SystemClock.uptimeMillis().compareTo(0L) - 1).toByte(),
                TextUtils.indexOf("", '0', 0, 0) - 1436422126,
                -61 - View.MeasureSpec.getSize(0)
            ).intern() to response.cic,
            decodeTableString(
                null, null, "",
                127 - Color.alpha(0)
            ).intern() to response.ocr,
            decodeTableString(
                null, null, "",
                android.os.Process.getGidForName("") + 128
            ).intern() to response.notExtracted.toString(),
            decodeTableString(
                null, null, "",
                View.MeasureSpec.getMode(0) + 127
            ).intern() to response.issuingCountry,
            decodeChainedString(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 1862042017,
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toShort(),
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toByte(),
                Color.red(0) - 1436422111,
                -61 - KeyEvent.getDeadChar(0, 0)
            ).intern() to response.addressFields.street,
            decodeChainedString(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 1862042011,
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
                Color.argb(0, 0, 0, 0).toByte(),
                -1436422127 - ExpandableListView.getPackedPositionType(0L),
                android.os.Process.getElapsedCpuTime().compareTo(0L) - 62
            ).intern() to response.addressFields.colony,
            decodeTableString(
                null, null, "",
                ExpandableListView.getPackedPositionType(0L) + 127
            ).intern() to response.addressFields.postalCode,
            decodeChainedString(
                -1862042005 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toShort(),
                TextUtils.getOffsetAfter("", 0).toByte(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) - 1436422127,
                -62 - TextUtils.lastIndexOf("", '0', 0)
            ).intern() to response.addressFields.city,
            decodeTableString(
                null, null, "",
                (ViewConfiguration.getScrollBarSize() shr 8) + 127
            ).intern() to response.addressFields.state,
            decodeChainedString(
                (ViewConfiguration.getDoubleTapTimeout() shr 16) - 1862042001,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
                (android.os.Process.myTid() shr 22).toByte(),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 1436422111,
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) - 61
            ).intern() to response.addressFieldsFromStatement.street,
            decodeChainedString(
                -1862041981 - SystemClock.uptimeMillis().compareTo(0L),
                AudioTrack.getMinVolume().compareTo(0f).toShort(),
                (1 - SystemClock.uptimeMillis().compareTo(0L)).toByte(),
                android.os.Process.getGidForName("") - 1436422126,
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 62
            ).intern() to response.addressFieldsFromStatement.colony,
            decodeTableString(
                null, null, "",
                126 - TextUtils.indexOf("", '0')
            ).intern() to response.addressFieldsFromStatement.postalCode,
            decodeTableString(
                null, null, "",
                127 - TextUtils.getCapsMode("", 0, 0)
            ).intern() to response.addressFieldsFromStatement.city,
            decodeChainedString(
                TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) - 1862041963,
                (KeyEvent.getMaxKeyCode() shr 16).toShort(),
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toByte(),
                TypedValue.complexToFraction(0, 0f, 0f).compareTo(0f) - 1436422111,
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) - 60
            ).intern() to response.addressFieldsFromStatement.state
        )
    }

    /**
     * Same scheme as ocrDataMap for the eight medical-document fields; raw text, member, provider,
     * copay and prescription values are kept as given, nulls included.
     */
    private fun medicalDocMap(response: ResponseMedicalDoc): Map<String, String?> {
        return mapOf(
            decodeChainedString(
                -1862042132 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                KeyEvent.keyCodeFromString("").toShort(),
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toByte(),
                -1436422111 + android.os.Process.getGidForName(""),
                (ViewConfiguration.getTouchSlop() shr 8) - 61
            ).intern() to response.rawData,
            decodeTableString(
                null, null, "",
                Color.rgb(0, 0, 0) + 16777343
            ).intern() to response.member,
            decodeChainedString(
                -1862042126 - Color.argb(0, 0, 0, 0),
                (-16777216 - Color.rgb(0, 0, 0)).toShort(),
                (1 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toByte(),
                -1436422117 - (ViewConfiguration.getTouchSlop() shr 8),
                -61 - View.MeasureSpec.makeMeasureSpec(0, 0)
            ).intern() to response.memberId,
            decodeTableString(
                null, null, "",
                126 - TextUtils.lastIndexOf("", '0')
            ).intern() to response.provider,
            decodeTableString(
                null, null, "",
                TextUtils.getCapsMode("", 0, 0) + 127
            ).intern() to response.copayEr,
            decodeTableString(
                null, null, "",
                128 - SystemClock.elapsedRealtime().compareTo(0L)
            ).intern() to response.copayOv,
            decodeTableString(
                null, null, "",
                127 - TextUtils.getOffsetAfter("", 0)
            ).intern() to response.rxBin,
            decodeTableString(
                null, null, "",
                (ViewConfiguration.getEdgeSlop() shr 16) + 127
            ).intern() to response.rxPcn
        )
    }

    /**
     * Key tables and flags are shared by every instance and every decode call. The shown code only
     * reads these vars, so their values at class initialization drive every decode.
     */
    companion object {
        /**
         * Stored offsets, bases and table entries are XORed with this mask and truncated before
         * use, so the raw fields are never used directly as indices or lengths.
         */
        private const val KEY_MASK = 0x23f573708879202eL

        private var methodNameBytes: ByteArray? = byteArrayOf()
        private var keyShorts: ShortArray? = null
        private var keyOffset = -427449797
        private var keyBytes: ByteArray? = byteArrayOf()
        private var keyBase = -2005327854
        private var keyStep = -572051332
        private var charShift = 686868413
        /**
         * The two flags below choose the branch in decodeTableString: readBytes wins first;
         * otherwise a false skipCodeTable selects the codes array, and the chars path is the
         * fallback.
         */
        private var skipCodeTable = true
        private var readBytes = true
        /**
         * Source characters for decodeTableString; each one is remapped through a reflective
         * helper before it is used as the lookup table.
         */
        private var charTable: CharArray? = charArrayOf()

        // Resolves a reflective helper once per key and rethrows the cause of a failed call.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // The lookup runs only on a cache miss, and the Method is stored under key, so later
            // calls with the same key reuse it even if a different lookup is passed.
            try {
                var method = LayoutInfo.methodCache[key]
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache[key] = method
                }
                // The null receiver means every cached helper is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Rethrowing the cause unwraps an InvocationTargetException, so callers see the
                // helper's own exception. Failures without a cause, such as a missing method
                // during lookup, are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes a string whose codes index, in reverse order, into the character table.
        private fun decodeTableString(codes: IntArray?, encoded: String?, encodedBytes: String?, offset: Int): String {
            // Only one of encodedBytes, codes or encoded is read, depending on the flags; the
            // selected input must be non-null or its !! below throws.
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = encoded?.toCharArray()
            val state = ReverseDecodeState()
            val sourceTable = charTable
            // Builds a fresh copy of charTable with each character passed through the helper
            // cached under one key. A null charTable leaves table null, and every branch then
            // fails on table!!.
            val table = if (sourceTable != null) {
                CharArray(sourceTable.size) { index ->
                    invokeCached(43987217, {
                        (LayoutInfo.resolveClass(
                            (android.os.Process.myPid() shr 22) + 2755,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 31
                        ) as Class<*>).getMethod(decodeMethodName(0, -1, -1 and 0x10), Int::class.javaPrimitiveType)
                    }, sourceTable[index].code) as Char
                }
            } else {
                null
            }
            // The shift subtracted from every output character comes from charShift through
            // another cached helper, not from charShift directly.
            val shift = invokeCached(-606325541, {
                (LayoutInfo.resolveClass(
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2235,
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 30
                ) as Class<*>).getMethod(decodeMethodName(0, -1, -1 and 0xe), Int::class.javaPrimitiveType)
            }, charShift) as Int
            // Reads input from last to first, so result[0] comes from the final byte. Bytes are
            // signed, so offset must bring each index into range. Example: byte −5 with offset 127
            // reads table[122].
            if (readBytes) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    // The reflective call advances state.index.
                    invokeCached(47290619, {
                        (LayoutInfo.resolveClass(
                            ViewConfiguration.getTapTimeout() shr 16,
                            (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }, state, state)
                }
                // The two branches below are never reached while readBytes is true.
                return String(result)
            }
            // Unlike the other branches, this one subtracts offset from each code and advances the
            // index itself instead of through a helper.
            if (!skipCodeTable) {
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table!![codes[state.length - 1 - state.index] - offset].code - shift).toChar()
                    state.index++
                }
                return String(result)
            }
            // Fallback branch: character codes minus offset index the table, again read in reverse
            // order.
            state.length = chars!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                // The reflective call advances state.index.
                invokeCached(47290619, {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    (LayoutInfo.resolveClass(
                        TextUtils.indexOf("", ""),
                        (elapsedRealtime.compareTo(0L) - 1).toChar(),
                        43 - TextUtils.getOffsetAfter("", 0)
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            return String(result)
        }

        // Decodes a string where each character is derived from the previous one and a key entry.
        private fun decodeChainedString(offset: Int, shift: Short, mask: Byte, seed: Int, lengthKey: Int): String {
            // The length comes from a helper applied to lengthKey and keyBase. A result of −1
            // means the length must be read from the key tables instead.
            val state = ChainDecodeState()
            val builder = StringBuilder()
            var length = invokeCached(946907536, {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                (LayoutInfo.resolveClass(
                    Color.red(0) + 236,
                    (View.resolveSize(0, 0) + 37988).toChar(),
                    zoomControlsTimeout.compareTo(0L) + 66
                ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            }, lengthKey, keyBase) as Int
            // fromKeyTable is kept as 0 or 1 because it is also added to the starting read index
            // below.
            val fromKeyTable = if (length == -1) 1 else 0
            if (fromKeyTable != 0) {
                val sourceBytes = keyBytes
                length = if (sourceBytes != null) {
                    for (index in sourceBytes.indices) {
                        invokeCached(-1932467714, {
                            (LayoutInfo.resolveClass(
                                2206 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 30
                            ) as Class<*>).getMethod(decodeMethodName(0, -1, 0), Int::class.javaPrimitiveType)
                        }, sourceBytes[index].toInt()) as Byte
                    }
                    // The position of the stored length byte is computed by a helper from offset
                    // and keyOffset.
                    val keyIndex = invokeCached(946907536, {
                        (LayoutInfo.resolveClass(
                            236 - Color.argb(0, 0, 0, 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 37988).toChar(),
                            (ViewConfiguration.getLongPressTimeout() shr 16) + 67
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    }, offset, keyOffset) as Int
                    // The length is unmasked and added to the unmasked base, then truncated to a
                    // byte, so it always falls in −128..127 and a sum above 127 wraps to a
                    // negative, non-positive length.
                    val first = (sourceBytes[keyIndex].toLong() xor KEY_MASK).toInt().toByte()
                    val base = keyBase.toLong() xor KEY_MASK
                    (first + base.toInt()).toByte().toInt()
                } else {
                    ((keyShorts!![offset + (keyOffset.toLong() xor KEY_MASK).toInt()].toLong() xor KEY_MASK).toInt().toShort() +
                        (keyBase.toLong() xor KEY_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less returns an empty string without touching the tables.
            if (length > 0) {
                // Reads walk backward from this index. Example: with length 5 and fromKeyTable 0,
                // the four reads cover offset+k+3 down to offset+k, where k is keyOffset unmasked.
                // A length read from the table shifts the window up by one.
                state.index = offset + length - 2 + (keyOffset.toLong() xor KEY_MASK).toInt() + fromKeyTable
                // The helper receives the state, seed, keyStep and builder and must set
                // state.current, because the next line appends it as the first character.
                val target = invokeCached(971443694, {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    (LayoutInfo.resolveClass(
                        2561 - uptimeMillis.compareTo(0L),
                        (TextUtils.getOffsetBefore("", 0) + 54007).toChar(),
                        TextUtils.getOffsetAfter("", 0) + 89
                    ) as Class<*>).getMethod(
                        decodeMethodName(0, -1, 1),
                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java
                    )
                }, state, seed, keyStep, builder) as StringBuilder
                // The first character is appended to target, while later ones go to builder, and
                // builder is what gets returned. The first character is in the result only if the
                // helper returned this same builder.
                target.append(state.current)
                state.previous = state.current
                val bytes = keyBytes
                // Starts at 1 because the first character is already appended, so exactly length
                // characters are produced in total.
                state.counter = 1
                while (state.counter < length) {
                    // Each character is the previous code plus ((entry + shift), truncated, XOR
                    // mask). Example: previous 'A' (65), entry 3, shift 0 and mask 0 give 68, 'D'.
                    // Byte entries are used when keyBytes is non-null, otherwise short entries.
                    state.current = if (bytes != null) {
                        // state.index-- reads the current entry and then steps one position back,
                        // matching the backward window set above.
                        val value = (bytes[state.index--].toLong() xor KEY_MASK).toInt().toByte()
                        (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (keyShorts!![state.index--].toLong() xor KEY_MASK).toInt().toShort()
                        (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // Returns builder's contents; an empty string when length was not positive.
            return builder.toString()
        }

        // Builds the name of a reflective helper method from the method name bytes.
        private fun decodeMethodName(length: Int, start: Int, base: Int): String {
            // Produces length*2+1 characters. The first comes from base+103, and each next one
            // subtracts the following source byte, starting at index start+5.
            val last = length * 2
            var index = start + 4
            val source = methodNameBytes
            var value = base + 103
            val result = ByteArray(last + 1)
            var position = -1
            // A null source only lowers the starting value; with length 0 the loop returns before
            // reading source, while any larger length makes source!! throw.
            if (source == null) {
                value += -last
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // Each byte is masked to 0..255 before becoming a char, so negative bytes map
                    // to characters 128..255 instead of sign-extended codes.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                // index is advanced before the read, so the first byte used is at start+5, not
                // start+4.
                index++
                value += -source!![index]
            }
        }
    }

}
