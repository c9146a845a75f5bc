/*
 * Keeps the face match step of a delayed onboarding flow in the local database and returns RxJava
 * types whose DAO calls are chained. Each step passes the value it emits to the next.
 * createEmptyFaceMatchEntry adds a blank face match row and links it to the module's flow config
 * through a flow modules row. markFaceMatchCompleted goes from a module id to its flow config,
 * then to the face match row in that config, and writes that row back. saveFaceMatchResults turns
 * a remote response into a result row and then updates the face match entity. The companion object
 * builds the result code strings at run time, using a char table, helper methods found by
 * reflection and a method cache held in LayoutInfo.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.WrappedResponseProcessFace

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3

import java.lang.reflect.Method

import javax.inject.Inject

import kotlin.math.sign

/**
 * Holds no mutable instance state of its own, and every method reads or writes through the DAOs of
 * the injected database.
 */
class FaceMatchModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    /**
     * Returns the DAO's Maybe as it is, so callers must handle the case where no row is found.
     */
    fun getFaceMatchById(moduleId: Long): Maybe<FaceMatchEntity> {
        return db.faceMatchDao().getFaceMatchById(moduleId)
    }

    /**
     * Single.zip waits for all three sources, so the link row is written only once the new face
     * match id, the type name and the flow config id are all known. An error from any source ends
     * the chain before insertFlowModules runs. ordering goes into the link row unchanged.
     */
    fun createEmptyFaceMatchEntry(moduleId: Long, ordering: Int): Completable {
        val insertFaceMatch = db.faceMatchDao().insertFaceMatch(FaceMatchEntity())
        val fetchName = dispatchName(ModuleTypeTables.FACE_MATCH.tableName)
        val getFlowConfigId = db.delayedOnboardingDao().getFlowConfigId(moduleId)

        return Single.zip(
            insertFaceMatch,
            fetchName,
            getFlowConfigId,
            Function3<Long, String, Long, Triple<Long, String, Long>> { faceMatchId, typeName, flowConfigId ->
                Triple(faceMatchId, typeName, flowConfigId)
            }
        ).flatMapCompletable { (faceMatchId, faceMatchName, flowConfigId) ->
            insertFlowModules(
                FlowModulesEntity(
                    0L,
                    flowConfigId,
                    faceMatchName,
                    faceMatchId,
                    ordering
                )
            )
        }
    }

    /**
     * moduleId is used only to find the flow config, and the face match row is then looked up by
     * that config and the face match table name. If the config has no face match module, the Maybe
     * is empty and the Completable completes without any update.
     */
    fun markFaceMatchCompleted(moduleId: Long): Completable {
        val fetchFaceMatchId = db.delayedOnboardingDao().getFlowConfigId(moduleId)
            .flatMapMaybe { flowConfigId ->
                db.flowModulesDao().getModuleIdByConfigId(
                    flowConfigId,
                    ModuleTypeTables.FACE_MATCH.tableName
                )
            }
        val fetchFaceMatchEntity =
            fetchFaceMatchId.flatMap { moduleId -> db.faceMatchDao().getFaceMatchById(moduleId) }
        return fetchFaceMatchEntity
            .flatMapCompletable { entity ->
                FaceMatchEntity.dispatch(arrayOf<Any?>(entity), 134591140, -134591139, System.identityHashCode(entity))
                db.faceMatchDao().updateFaceMatch(entity)
            }
    }

    fun saveFaceMatchResults(
        wrappedFaceMatch: WrappedResponseProcessFace,
        moduleId: Long
    ): Completable {
        // Despite its name, replaceId holds the response's face value. A null value sends the
        // method down the error branch.
        val replaceId = wrappedFaceMatch.faceValue
        val resultEntity = if (replaceId != null) {
            val faceMatchScore = replaceId.confidenceValue()
            // One 0.6 threshold sets both the match flag and the choice of result code. A score of
            // 0.75 gives true and the first code, while 0.59 gives false and the second. A score
            // of exactly 0.6 counts as a match.
            FaceMatchResultEntity(
                0L,
                moduleId,
                faceMatchScore,
                faceMatchScore >= 0.6F,
                replaceId.isExistingUserValue(),
                replaceId.interviewIdValue(),
                replaceId.isNameMatchedValue(),
                if (faceMatchScore >= 0.6f) {
                    // intern() returns the pooled instance, so equal result codes share one String
                    // object.
                    decryptString(
                        Color.green(0),
                        Color.red(0) + 7,
                        Drawable.resolveOpacity(0, 0).toChar()
                    ).intern()
                } else {
                    decryptString(
                        (ViewConfiguration.getScrollBarSize() shr 8) + 7,
                        5 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        (android.os.Process.myTid() shr 22).toChar()
                    ).intern()
                },
                ""
            )
        } else {
            // A missing error or message is stored as an empty string. Named arguments leave the
            // other result fields at the entity's defaults.
            val message = wrappedFaceMatch.error?.message ?: ""
            FaceMatchResultEntity(
                0L,
                moduleId,
                _resultCode = decryptString(
                    TextUtils.getOffsetBefore("", 0) + 7,
                    5 - Color.blue(0),
                    View.MeasureSpec.getSize(0).toChar()
                ).intern(),
                _error = message
            )
        }
        // The result row is inserted before the face match entity is updated, so a failed insert
        // means the entity is never marked.
        val insertFaceMatchResult = db.faceMatchResultDao().insertFaceMatchResult(resultEntity)
        return insertFaceMatchResult
            .flatMapCompletable {
                // Unlike markFaceMatchCompleted, this looks up the face match row directly by the
                // moduleId passed in. If no row has that id, the Maybe is empty and the chain
                // completes without an update.
                db.faceMatchDao().getFaceMatchById(moduleId)
                    .flatMapCompletable { entity ->
                        db.faceMatchDao().updateFaceMatch(FaceMatchEntity.markResultsSaved(entity))
                    }
            }
    }

    /**
     * Maybe.toSingle turns an empty result into a NoSuchElementException, so
     * createEmptyFaceMatchEntry fails when no type name exists for the table.
     */
    private fun dispatchName(tableName: String): Single<String> {
        return db.moduleTypeDao().getModuleTypeName(tableName).toSingle()
    }

    private fun insertFlowModules(flowModulesEntity: FlowModulesEntity): Completable {
        return db.flowModulesDao().setFlowModules(flowModulesEntity)
    }

    /**
     * The companion object's tables are static and shared by every instance. The reflected methods
     * are cached in LayoutInfo.methodCache, which is also shared.
     */
    private companion object {
        /**
         * decryptString reads this table at offset plus the current position.
         */
        private val ENCRYPTED_CHARS = charArrayOf()
        /**
         * decryptString passes this value to the second helper for every character.
         */
        private const val STRING_KEY = 3635593804126970720L
        /**
         * decodeMethodName adds these bytes one by one, starting at an index set by its shift
         * argument.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes one of the class's obfuscated strings through helpers resolved by reflection.
        private fun decryptString(offset: Int, length: Int, key: Char): String {
            // The loops never increment counter.index themselves. They only stop because the
            // helper called with counter at the end of each step advances it.
            val counter = IndexHolder()
            // The values stay as longs until the second pass narrows them to chars.
            val decoded = LongArray(length)
            counter.index = 0
            while (counter.index < length) {
                val position = counter.index
                // offset + length must not exceed the table size, or this read throws
                // ArrayIndexOutOfBoundsException.
                val encoded = ENCRYPTED_CHARS[offset + counter.index]
                val charValue = unwrapping {
                    // The first call resolves the class and method and stores them under this key,
                    // and later calls reuse the cached Method. Key 703274637 is shared by both
                    // loops, so whichever loop runs first fills it for the other.
                    var method: Any? = LayoutInfo.methodCache.get(-555297448)
                    if (method == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = LayoutInfo.resolveClass(
                            670 - Drawable.resolveOpacity(0, 0),
                            (elapsedRealtime.sign - 1).toChar(),
                            globalActionKeyTimeout.sign + 61
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 2, 0), Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(-555297448, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                }
                val value = unwrapping {
                    var method: Any? = LayoutInfo.methodCache.get(50966674)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 3233,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 32
                        ) as Class<*>
                        method = type.getMethod(
                            decodeMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(50966674, method)
                    }
                    (method as Method).invoke(null, charValue, counter.index.toLong(), STRING_KEY, key.code) as Long
                }
                // The value is stored at the position captured when the step began.
                decoded[position] = value
                unwrapping {
                    var method: Any? = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val type = LayoutInfo.resolveClass(
                            -16775690 - Color.rgb(0, 0, 0),
                            (elapsedRealtimeNanos.sign + 22369).toChar(),
                            TextUtils.getOffsetBefore("", 0) + 30
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 3, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                }
            }

            // The second pass narrows each long to Int and then to Char, which keeps the low 16
            // bits. For example, 0x10041 becomes 65601 and then 'A' (0x0041).
            val chars = CharArray(length)
            // The counter is reset because the first loop leaves it at length.
            counter.index = 0
            while (counter.index < length) {
                chars[counter.index] = decoded[counter.index].toInt().toChar()
                unwrapping {
                    var method: Any? = LayoutInfo.methodCache.get(703274637)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = LayoutInfo.resolveClass(
                            uptimeMillis.sign + 1525,
                            ((ViewConfiguration.getScrollBarSize() shr 8) + 22370).toChar(),
                            30 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        method = type.getMethod(decodeMethodName(0, 3, 0), Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(703274637, method)
                    }
                    (method as Method).invoke(null, counter, counter)
                }
            }
            return String(chars)
        }

        // Rebuilds the name of a reflectively called helper method.
        private fun decodeMethodName(length: Int, seed: Int, shift: Byte): String {
            // The result holds length * 3 + 1 bytes. With length 0 the loop returns after writing
            // the single byte seed + 97, so it reads no table byte.
            val last = length * 3
            var value = seed + 97
            var position = 4 - shift * 3
            val source = NAME_BYTES
            val result = ByteArray(last + 1)
            var index = 0
            while (true) {
                // toByte keeps only the low 8 bits of the running sum.
                result[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so the name has one char per
                    // byte.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
                position++
            }
        }

        // Rethrows the cause of a failed reflective call when there is one.
        private inline fun <T> unwrapping(block: () -> T): T {
            // Method.invoke wraps a thrown exception in InvocationTargetException, so this
            // rethrows the cause and callers see the original error. Any caught throwable that has
            // a cause is replaced by that cause, and one with no cause is rethrown as it is.
            try {
                return block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
