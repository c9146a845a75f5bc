/*
 * Stores the progress of a selfie scan within a delayed onboarding flow in a local database, using
 * RxJava Completable, Single and Maybe chains. Creating an entry inserts a blank scan, resolves
 * the selfie module type name and the flow config id, and then links all three in a flow-modules
 * row. Completion goes from config id to module id to scan, then updates the scan. Saving a result
 * inserts a result row built from the face response, then re-reads the scan and marks it synced.
 * The companion object builds the result and error strings at runtime through reflective helpers
 * cached in the shared LayoutInfo.methodCache map.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.KeyedCipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Single
import io.reactivex.functions.Function3

import java.lang.reflect.Method

import javax.inject.Inject

import kotlin.Triple
import kotlin.math.sign

class SelfieScanModuleRepository @Inject constructor (private val database: DelayedOnboardingDatabase) {

    /**
     * The DAO lookup is converted to a Single with toSingle, which signals NoSuchElementException
     * when no row exists, so an unknown module type fails any zip that uses it.
     */
    private fun getSelfieModule(config: String): Single<String>{
        return database.moduleTypeDao().getModuleTypeName(config)
            .toSingle()
    }

    fun createEmptySelfieScanEntry(
        errorPopup: Long,
        baseUrl: Int
    ): Completable {
        // zip subscribes to all three sources and emits once each has produced a value; an error
        // from any of them fails the whole Completable, and nothing is written to flow modules.
        return Single.zip(
            database.selfieScanDao().insertSelfieScan(
                SelfieScanEntity(0L, null, null, CaptureType.SELFIE, false, false)),
            getSelfieModule(ModuleTypeTables.SELFIE_SCAN.tableName),
            database.delayedOnboardingDao().getFlowConfigId(errorPopup),
            Function3 { res: Long, packId: String, configId: Long ->
                Triple(res, packId, configId)
            }
        ).flatMapCompletable {
            // The Triple holds the inserted scan row id first, the module type name second and the
            // config id third, so the entity receives them in the order config id, module name,
            // scan id, followed by baseUrl unchanged.
            database.flowModulesDao().setFlowModules(
                FlowModulesEntity(0L, it.third, it.second, it.first, baseUrl)
            )
        }
    }

    fun markSelfieScanCompleted(errorPopup: Long, genId: String, headers: Map<String, Float>?): Completable {
        // If no flow-modules row matches, the Maybe is empty, the scan lookup is skipped, and the
        // Completable finishes without updating anything.
        return database.delayedOnboardingDao().getFlowConfigId(errorPopup)
            .flatMapMaybe(markCompletedModuleIdLookup())
            .flatMap(markCompletedSelfieLookup())
            .flatMapCompletable(markCompletedEntityUpdate(genId, headers))
    }

    fun setSelfieScanResult(faceResponse: ResponseAddFace, scanId: Long): Completable {
        // The pass flag is a strict comparison, so a confidence of exactly 0.5 stores false and
        // 0.51 stores true.
        return database.selfieScanResultDao().insertSelfieScanResult(
            SelfieScanResultEntity(
                scanId,
                faceResponse.getConfidence() > 0.5,
                if (faceResponse.hasError()) {
                    // The status text depends only on hasError. The detailed message comes
                    // separately from selfieErrorMessage, which may be null.
                    decryptPairString("", (-16777180 - Color.rgb(0, 0, 0)).toByte(),
                        5 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).intern()
                } else {
                    // intern() makes repeated decodes of the same text share one String instance.
                    decryptKeyedString("", 36209 - View.resolveSize(0, 0)).intern()
                },
                selfieErrorMessage(faceResponse)
            )
        ).flatMapCompletable(
            setSelfieScanResultLookup(scanId)
        )
    }

    /**
     * Emits nothing rather than an error when no scan has this id.
     */
    fun getSelfieScanById(scanId: Long): Maybe<SelfieScanEntity> {
        return database.selfieScanDao().getSelfieScanById(scanId)
    }

    private fun setResultEntityUpdate(): (SelfieScanEntity) -> CompletableSource {
        // copy keeps every other field of the stored scan, so only the synced flag changes.
        return { database.selfieScanDao().update(it.copy(isSynced = true)) }
    }

    // The inserted result id is ignored; the scan itself is looked up again by its id.
    private fun setSelfieScanResultLookup(scanId: Long): (Long) -> CompletableSource {
        // A missing scan leaves the Maybe empty, so the Completable completes without marking
        // anything synced.
        return { database.selfieScanDao().getSelfieScanById(scanId)
            .flatMapCompletable(setResultEntityUpdate())
        }
    }

    private fun markCompletedSelfieLookup(): (Long) -> Maybe<SelfieScanEntity> {
        // The module id found by the previous step is used directly as the scan's primary key.
        return {  database.selfieScanDao().getSelfieScanById(it) }
    }

    private fun markCompletedModuleIdLookup(): (Long) -> MaybeSource<Long> {
        return {
            // Filtering by the selfie-scan table name keeps module rows of other types in the same
            // flow from matching.
            database.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.SELFIE_SCAN.tableName) as MaybeSource<Long>
        }
    }

    private fun markCompletedEntityUpdate(genId: String, headers: Map<String, Float>?): (SelfieScanEntity) -> CompletableSource {
        // Only the image path, face coordinates and completed flag are replaced. A null headers
        // map is stored as null.
        return {
            database.selfieScanDao().update(
                it.copy(
                    imagePath = genId,
                    faceCoordinates = headers,
                    isCompleted = true
                )
            )
        }
    }

    companion object {
        /**
         * The brightness check runs only when the configured threshold is above this value, so
         * zero or a negative value turns it off.
         */
        private const val DISABLE_FACE_MATCH_THRESHOLD = 0
        private const val KEY_CHAR = '\u7df2'
        /**
         * Combined by XOR with a second constant in decryptKeyedString to form one mask that is
         * applied to every character.
         */
        private const val LONG_KEY = -2888035751173124256L
        private val byteTable = byteArrayOf()
        private val charTable = charArrayOf()

        /**
         * The checks run in a fixed order and the first match wins: brightness, then two flags
         * read through dispatch, then rejection, then the raw error text. When none match, it
         * returns null.
         */
        private fun selfieErrorMessage(faceResponse: ResponseAddFace): String? {
            if (IncodeWelcome.getInstance().getInternalConfig().getBrightnessThreshold() > DISABLE_FACE_MATCH_THRESHOLD
                && !faceResponse.isBright()) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                return decryptPairString("", (zoomControlsTimeout.sign + 67).toByte(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3).intern()
            }
            if (ResponseAddFace.dispatch(arrayOf<Any?>(faceResponse), 1060240924, -1060240923,
                    System.identityHashCode(faceResponse)) as Boolean) {
                return decryptPairString("", (21 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f))).toByte(),
                    3 - KeyEvent.keyCodeFromString("")).intern()
            }
            // The same dispatch call runs twice, once for the null check and once for the Boolean
            // cast.
            if (ResponseAddFace.dispatch(arrayOf<Any?>(faceResponse), -2112996596, 2112996596,
                    System.identityHashCode(faceResponse)) != null
                && ResponseAddFace.dispatch(arrayOf<Any?>(faceResponse), -2112996596, 2112996596,
                    System.identityHashCode(faceResponse)) as Boolean) {
                return decryptKeyedString("", 31663 - (ViewConfiguration.getEdgeSlop() shr 16)).intern()
            }
            if (faceResponse.isRejected()) {
                return decryptKeyedString("", 25523 - (ViewConfiguration.getJumpTapTimeout() shr 16)).intern()
            }
            if (faceResponse.hasError()) {
                // A string template turns a null error into the literal text "null", so this
                // branch never returns null.
                return "${faceResponse.getError()}"
            }
            return null
        }

        /**
         * NaN fails both comparisons and yields -1. Negative zero equals 0.0f and yields 0. For
         * example, 0.3f gives 1.
         */
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Looks up a reflective helper once, caches it and calls it statically.
        private fun invokeCached(key: Int, args: Array<out Any?>, lookup: () -> Method): Any? {
            // The first successful lookup under a key is stored in the shared cache and reused by
            // every later call with that key, from any of the decoders. lookup runs only on a
            // cache miss.
            try {
                var method = LayoutInfo.methodCache[key] as Method?
                if (method == null) {
                    method = lookup()
                    LayoutInfo.methodCache[key] = method
                }
                // Passing null as the receiver means the cached method must be static.
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                // Unwrapping the cause turns an InvocationTargetException into the helper's own
                // exception. Lookup failures without a cause are rethrown as they are.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string using a character-pair substitution table.
        private fun decryptPairString(s: String, shift: Byte, length: Int): String {
            val chars = s.toCharArray()
            val state = PairCipherState()
            val encodedTable = charTable
            // Each table entry is charTable's character passed through the same cached helper that
            // produces gridSize, so table has exactly as many entries as charTable.
            val table = CharArray(encodedTable.size) { position ->
                invokeCached(-2051331786, arrayOf(encodedTable[position].code)) {
                    (LayoutInfo.loadClass(3143 - ExpandableListView.getPackedPositionType(0L),
                        (View.MeasureSpec.getSize(0) + 24490).toChar(),
                        31 - TextUtils.indexOf("", "")) as Class<*>)
                        .getMethod(decodeMethodName(0, 1, 0), Int::class.java)
                } as Char
            }
            val gridSize = (invokeCached(-2051331786, arrayOf(KEY_CHAR.code)) {
                (LayoutInfo.loadClass(3143 - KeyEvent.getDeadChar(0, 0),
                    (TextUtils.getCapsMode("", 0, 0) + 24490).toChar(),
                    Color.green(0) + 31) as Class<*>)
                    .getMethod(decodeMethodName(0, 1, 0), Int::class.java)
            } as Char).code
            val result = CharArray(length)
            val pairLength: Int
            // An odd length leaves one trailing character outside the pairs. For length 5,
            // pairLength is 4 and index 4 is handled alone by subtracting shift.
            if (length % 2 != 0) {
                pairLength = length - 1
                result[pairLength] = (chars[pairLength].code - shift).toChar()
            } else {
                pairLength = length
            }
            if (pairLength > 1) {
                state.index = 0
                // The loop walks non-overlapping pairs, advancing by two at the end of each pass.
                while (state.index < pairLength) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters is not looked up in the table; both only have
                    // shift subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        // state is passed to the helper as well, and its row and column fields are
                        // read only after the call returns.
                        val column = invokeCached(-921220283, arrayOf(state, state, gridSize, state, state, gridSize,
                            state, state, gridSize, state, state, gridSize, state)) {
                            (LayoutInfo.loadClass(signOf(TypedValue.complexToFloat(0)) + 1985,
                                (37686 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                29 - ExpandableListView.getPackedPositionType(0L)) as Class<*>)
                                .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java,
                                    Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                                    Any::class.java, Int::class.java, Any::class.java)
                        } as Int
                        // In the same-column case, the second character's position is row times
                        // gridSize plus column. For example, with gridSize 5, row 2 and column 3,
                        // the position is 13.
                        if (column == state.secondColumn) {
                            val firstPosition = invokeCached(1951280655, arrayOf(state, state, gridSize, gridSize,
                                state, state, gridSize, gridSize, state, gridSize, state)) {
                                (LayoutInfo.loadClass(3340 - KeyEvent.keyCodeFromString(""),
                                    (MotionEvent.axisFromString("") + 1).toChar(),
                                    48 - Color.blue(0)) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                                        Int::class.java, Any::class.java, Int::class.java, Any::class.java)
                            } as Int
                            val secondPosition = state.secondRow * gridSize + state.secondColumn
                            result[state.index] = table[firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, each column moves one step left with
                            // wraparound. Adding gridSize before the modulo keeps the value
                            // non-negative, so with gridSize 5 column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                            state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize
                            result[state.index] = table[state.firstRow * gridSize + state.firstColumn]
                            result[state.index + 1] = table[state.secondRow * gridSize + state.secondColumn]
                        } else {
                            // Otherwise the two characters swap columns and keep their own rows.
                            result[state.index] = table[state.firstRow * gridSize + state.secondColumn]
                            result[state.index + 1] = table[state.secondRow * gridSize + state.firstColumn]
                        }
                    }
                    state.index += 2
                }
            }
            for (position in 0 until length) {
                // The XOR runs over every position, including an odd trailing character, after all
                // substitution is done.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Decodes an obfuscated string using a numeric key.
        private fun decryptKeyedString(s: String, key: Int): String {
            val chars = s.toCharArray()
            // Decoding takes two passes over state.index: first each character becomes a masked
            // Long, then each Long becomes a char.
            val state = KeyedCipherState()
            state.key = key
            val decoded = LongArray(chars.size)
            state.index = 0
            // The loop body never changes state.index itself. Progress depends on the helper call
            // that receives state.
            while (state.index < chars.size) {
                val position = state.index
                val value = invokeCached(-1248953903, arrayOf(chars[position].code, state, state)) {
                    (LayoutInfo.loadClass(2714 - Gravity.getAbsoluteGravity(0, 0),
                        (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 41) as Class<*>)
                        .getMethod(decodeMethodName(0, (-byteTable[3]).toByte(), 0),
                            Int::class.java, Any::class.java, Any::class.java)
                } as Long
                // The mask is the same for every character, so position does not change it.
                decoded[position] = value xor (LONG_KEY xor 0xac5d80a40efe60b4UL.toLong())
                invokeCached(897521225, arrayOf(state, state)) {
                    (LayoutInfo.loadClass(TextUtils.indexOf("", '0', 0, 0) + 2414,
                        (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        30 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>)
                        .getMethod(decodeMethodName(0, 0xb.toByte(), 0), Any::class.java, Any::class.java)
                }
            }
            val result = CharArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // toInt().toChar() keeps only the low 16 bits of each decoded Long.
                result[state.index] = decoded[state.index].toInt().toChar()
                invokeCached(897521225, arrayOf(state, state)) {
                    (LayoutInfo.loadClass(2413 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        signOf(AudioTrack.getMinVolume()).toChar(),
                        signOf(AudioTrack.getMaxVolume()) + 29) as Class<*>)
                        .getMethod(decodeMethodName(0, 0xb.toByte(), 0), Any::class.java, Any::class.java)
                }
            }
            return String(result)
        }

        // Builds the name of a reflective helper method from the byte table.
        private fun decodeMethodName(offset: Int, seed: Byte, count: Int): String {
            // Each output byte is a running sum: the first is 121 minus seed, and each later one
            // adds the next byteTable entry, starting at offset * 2 + 4.
            var value = 121 - seed
            var position = offset * 2 + 4
            val last = 0 - count * 4
            // With count 0, the array holds one byte and the loop returns right after writing it,
            // so no table entry is read.
            val bytes = ByteArray(1 - count * 4)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name's length
                    // equals the array's length.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += byteTable[position]
                position++
            }
        }
    }
}
