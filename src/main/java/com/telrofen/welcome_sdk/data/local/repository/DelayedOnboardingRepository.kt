/*
 * Stores and removes delayed onboarding data: rows reached through the DAOs of
 * DelayedOnboardingDatabase, plus captured image and flow config files kept in one private
 * directory under the app's filesDir. setDelayedOnboarding links a new session config row and a
 * new flow config row to a new onboarding row. Later calls read those rows back, mark them synced
 * or completed, and rewrite the session config. cleanupSyncedFiles and deleteAll remove files and
 * rows. The companion builds the directory name and other strings at runtime through reflectively
 * loaded methods, which are cached in LayoutInfo.reflectionCache so that each lookup happens only
 * once.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.app.Application
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.SessionConfig
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Method
import javax.inject.Inject

class DelayedOnboardingRepository @Inject constructor(
    internal val database: DelayedOnboardingDatabase,
    private val application: Application,
) {

    /**
     * Resolved once, on first access, under filesDir; the existence check and mkdirs run only in
     * that first initialisation, not on later accesses.
     */
    private val delayedOnboardingDirectory: File by lazy {
        val filesDir = application.filesDir
        // The length of a zero vector is 0, so the comparison yields 0 and nameLength is 23.
        val length = PointF.length(0.0f, 0.0f)
        val nameLength = 23 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
        // Color.argb with all channels zero is 0, so rotation is 19.
        val rotation = Color.argb(0, 0, 0, 0) + 19
        val scrollFriction = ViewConfiguration.getScrollFriction()
        // getScrollFriction returns a positive value, so the comparison yields 1 and offset is
        // 119.
        val offset = 120 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        // The decoded name is interned and becomes a child of filesDir; every File built by
        // getImageFile and getFlowConfigFile lives directly in this directory.
        File(filesDir, decodeDirectoryName("", nameLength, rotation, true, offset).intern()).apply {
            if (!exists()) {
                mkdirs()
            }
        }
    }

    /**
     * Completable.concatArray runs its steps in order: the tables are cleared before the directory
     * is deleted. A failure while clearing skips the file deletion.
     */
    fun deleteAll(): Completable = Completable.concatArray(
        // clearAllTables empties every table of the database (the generated DocumentScanDao has no
        // delete-all query of its own, so the DAOs' one by one would leave its rows).
        Completable.fromAction { database.clearAllTables() },
        deleteAllCompletable()
    )

    /**
     * Passes the DAO query through unchanged; that query decides which rows count as completed and
     * unsynced.
     */
    fun getCompletedUnsyncedOnboardings(): Single<List<DelayedOnboardingEntity>> {
        return database.delayedOnboardingDao().getCompletedUnsyncedOnboardings()
    }

    /**
     * Inserts a session config row, then a flow config row, then a delayed onboarding row that
     * points at both. The returned Single emits the value of that last insert.
     */
    fun setDelayedOnboarding(flowConfig: FlowConfig, sessionConfig: SessionConfig): Single<Long> {
        // The ids are passed as 0L; the onboarding row is linked with the ids the inserts return,
        // not with these.
        val flowConfigEntity = FlowConfigEntity(0L, flowConfig.flowTag)
        val sessionConfigEntity = SessionConfigEntity(
            0L,
            sessionConfig.interviewId,
            sessionConfig.configurationId,
            sessionConfig.validationModuleList,
            null,
            sessionConfig.queueName,
            sessionConfig.externalId,
            sessionConfig.externalCustomerId,
            sessionConfig.externalToken,
            ""
        )
        val insertSession = database.sessionConfigDao().insert(sessionConfigEntity)
        val insertFlow = database.flowConfigDao().insert(flowConfigEntity)
        // zip emits only after both inserts succeed and fails if either fails. The onboarding row
        // is inserted only once both ids are known, so a failure can leave the other config row
        // stored without an onboarding row.
        return Single.zip(insertSession, insertFlow) { sessionConfigId: Long, flowConfigId: Long ->
            Pair(sessionConfigId, flowConfigId)
        }.map { (sessionConfigId, flowConfigId) ->
            DelayedOnboardingEntity(sessionConfigId = sessionConfigId, flowConfigId = flowConfigId)
        }.flatMap(database.delayedOnboardingDao()::insert)
    }

    fun insertModules(moduleTypes: Array<ModuleTypeEntity>) {
        // The spread operator passes the array elements to insertAll as varargs.
        database.moduleTypeDao().insertAll(*moduleTypes)
    }

    /**
     * The caller's entity is changed in place before the update, so after this call the caller's
     * object is also marked synced and carries the new status.
     */
    fun updateDelayedOnboarding(delayedOnboarding: DelayedOnboardingEntity): Completable {
        return database.delayedOnboardingDao()
            .updateDelayedOnboarding(
                delayedOnboarding.apply {
                    markAsSynced()
                    // The status text is produced by decodeString and interned, like the other
                    // runtime-built strings here.
                    setSyncStatus(decodeString(intArrayOf(), false, "").intern())
                })
    }

    fun updateSessionConfig(
        sessionToken: String,
        sessionConfigEntity: SessionConfigEntity
    ): Completable {
        // Stores sessionToken as the entity's interview id, changing the caller's object, and then
        // writes that object back.
        return database.sessionConfigDao()
            .updateSessionConfig(sessionConfigEntity.apply { setInterviewId(sessionToken) })
    }

    /** Where a delayed onboarding keeps a captured image of the given name. */
    fun getImageFile(fileName: String): File = File(delayedOnboardingDirectory, fileName)

    /**
     * The name joins the sign, a decoded middle piece and the current time in milliseconds. Two
     * calls with the same sign within one millisecond therefore return the same File.
     */
    fun getFlowConfigFile(onboardingFileSign: String): File {
        val directory = delayedOnboardingDirectory
        val currentTimeMillis = System.currentTimeMillis()
        return File(
            directory,
            "$onboardingFileSign${decodeString(intArrayOf(), false, "").intern()}$currentTimeMillis",
        )
    }

    fun getConfigurationsByOnboardingId(
        delayedOnboardingId: Long,
        sessionConfigId: Long
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> {
        // Maybe.zip emits a pair only when both lookups emit, and it completes empty if either one
        // is empty. The flow config is looked up with delayedOnboardingId as given.
        return Maybe.zip(
            database.flowConfigDao().getFlowConfigById(delayedOnboardingId),
            database.sessionConfigDao().getSessionConfigById(sessionConfigId)
        ) { flowConfig: FlowConfigAndDelayedOnboarding,
            sessionConfig: SessionConfigAndDelayedOnboarding ->
            Pair(flowConfig, sessionConfig)
        }
    }

    fun getFlowModules(flowConfigId: Long): Maybe<List<FlowModulesEntity>> {
        return database.flowModulesDao().getFlowModulesByConfigId(flowConfigId)
    }

    /**
     * Reads the stored row by id first, so that markCompleted updates the loaded entity rather
     * than a copy supplied by the caller.
     */
    fun markDelayedOnboardingCompleted(id: Long): Completable {
        return database.delayedOnboardingDao().getDelayedOnboardingById(id)
            .flatMapCompletable(::markCompleted)
    }

    /**
     * Sets the completed mark on the loaded entity and writes it back in a single update.
     */
    private fun markCompleted(delayedOnboarding: DelayedOnboardingEntity): CompletableSource {
        return database.delayedOnboardingDao().updateDelayedOnboarding(
            delayedOnboarding.apply { markAsCompleted() }
        )
    }

    /**
     * Three stages run strictly one after another through andThen: ID scans, then document scans,
     * then selfie scans. An error in one stage stops the later ones. Each stage fetches the rows
     * its DAO returns for deletion and hands them to a function object that holds this repository.
     */
    fun cleanupSyncedFiles(): Completable =
        database.idScanDao().getFilesForDeletion()
            .flatMapCompletable(CleanupIdScansFunction(this))
            .andThen(
                database.documentScanDao().getFilesForDeletion()
                    .flatMapCompletable(CleanupDocumentScansFunction(this))
            )
            .andThen(
                database.selfieScanDao().getFilesForDeletion()
                    .flatMapCompletable(CleanupSelfieScansFunction(this))
            )

    /**
     * fromCallable waits until subscription to delete the directory, and the result of
     * deleteDirectory is not checked.
     */
    private fun deleteAllCompletable(): Completable = Completable.fromCallable {
        FileUtils.deleteDirectory(delayedOnboardingDirectory)
    }

    /**
     * flatMapCompletable subscribes to one completable per scan and completes after all of them
     * do, or at the first error. An empty list completes at once.
     */
    internal fun deleteDocumentScanFiles(documentScans: List<DocumentScanEntity>): Completable {
        return Observable.fromIterable(documentScans)
            .flatMapCompletable { documentScan ->
                deleteDocument(documentScan)
            }
    }

    /**
     * The file is deleted only when the Single is subscribed; the entity then goes to
     * RemoveDocumentScanPathFunction.
     */
    private fun deleteDocument(documentScan: DocumentScanEntity): CompletableSource =
        Single.fromCallable {
            deleteFile(documentScan.documentPath)
            documentScan
        }.flatMapCompletable(RemoveDocumentScanPathFunction(this))

    /**
     * Works the same way as deleteDocumentScanFiles, with one completable per ID scan.
     */
    internal fun deleteIdScanFiles(idScans: List<IdScanEntity>): Completable {
        return Observable.fromIterable(idScans)
            .flatMapCompletable { deleteIdScan(it) }
    }

    /**
     * Deletes both the front and back images before the entity reaches DeleteIdScanImagesFunction;
     * a null or empty path is skipped.
     */
    private fun deleteIdScan(idScan: IdScanEntity): CompletableSource {
        return Single.fromCallable {
            deleteFile(idScan.frontIdImagePath)
            deleteFile(idScan.backIdImagePath)
            idScan
        }.flatMapCompletable(DeleteIdScanImagesFunction(this))
    }

    /**
     * Works the same way for selfie scans, with one deletion completable per entity.
     */
    internal fun deleteSelfieScanFiles(selfieScan: List<SelfieScanEntity>): Completable {
        return Observable.fromIterable(selfieScan)
            .flatMapCompletable { deleteSelfie(it) }
    }

    /**
     * The selfie image file is deleted before the entity is passed on to
     * DeleteSelfieScanImagesFunction.
     */
    private fun deleteSelfie(selfieScan: SelfieScanEntity): CompletableSource {
        return Single.fromCallable {
            deleteFile(selfieScan.imagePath)
            selfieScan
        }.flatMapCompletable(DeleteSelfieScanImagesFunction(this))
    }

    companion object {
        /**
         * Used once in decodeString, where it is masked with 0x17 to seed a decodeMethodName call.
         */
        private const val decodeOffset: Int = 77

        /**
         * Passed as the second int argument of the per-character reflective call in
         * decodeDirectoryName.
         */
        private const val directoryCharMask: Int = -1737121614

        /**
         * Source characters for decodeString; each one is mapped through a reflective call before
         * a slice is copied out.
         */
        private val charTable: CharArray? = charArrayOf()

        /**
         * Read by decodeMethodName as a sequence of increments; its size also seeds one method
         * lookup in decodeString.
         */
        private val decodeKey: ByteArray? = byteArrayOf()

        /**
         * Plays the same role for decodeDirectoryMethodName that decodeKey plays for
         * decodeMethodName.
         */
        private val directoryKey: ByteArray? = byteArrayOf()

        /**
         * Null and empty paths are ignored and the result of delete is discarded, so a file that
         * is already gone raises no error.
         */
        private fun deleteFile(filePath: String?) {
            filePath?.also {
                if (it.isNotEmpty()) {
                    File(it).apply {
                        delete()
                    }
                }
            }
        }

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrapReflection(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps whatever the target throws, so the cause is rethrown when
                // there is one; otherwise the caught throwable itself is rethrown.
                throw e.cause ?: e
            }
        }

        // Looks up a method in the shared reflection cache, resolving and storing it on a miss.
        private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // Each call site passes its own int key, so the class load and getMethod inside lookup
            // run only on the first miss.
            var method = LayoutInfo.reflectionCache[key]
            if (method == null) {
                method = lookup()
                LayoutInfo.reflectionCache[key] = method
            }
            return method as Method
        }

        // Decodes an obfuscated string from the shared character table.
        private fun decodeString(key: IntArray, reverse: Boolean, encoded: String?): String {
            // When encoded is non-null, its bytes act as per-position flags for the mixing pass
            // below; a null encoded skips that pass.
            val flags = (encoded as java.lang.String?)?.getBytes("")
            val approval = Approval()
            // The key array holds, in this order, the start offset into the table, the slice
            // length, a mask and a rotation count.
            val start = key[0]
            val length = key[1]
            val mask = key[2]
            val rotation = key[3]
            var table = charTable
            // The whole table is mapped again on every call, one character at a time, through a
            // one-argument reflective method.
            if (table != null) {
                val decodedTable = CharArray(table.size)
                for (i in table.indices) {
                    val current = table[i]
                    decodedTable[i] = unwrapReflection {
                        cachedMethod(796015040) {
                            val first: Byte = 0
                            val second = (first - 1).toByte()
                            (LayoutInfo.loadClass(
                                TextUtils.lastIndexOf("", '0', 0, 0) + 3040,
                                (TextUtils.indexOf("", '0') + 1).toChar(),
                                29 - ExpandableListView.getPackedPositionGroup(0L)
                            ) as Class<*>).getMethod(
                                decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort()),
                                Int::class.javaPrimitiveType
                            )
                        }.invoke(null, current.code) as Char
                    }
                }
                table = decodedTable
            }
            var chars = CharArray(length)
            // Copies length characters beginning at start, so start plus length must stay within
            // the table.
            System.arraycopy(table, start, chars, 0, length)
            if (flags != null) {
                val mixed = CharArray(length)
                approval.position = 0
                var previous = '\u0000'
                // Each output character is computed from the current input character and the
                // previous output character. A flag byte of 1 picks the first two-argument method;
                // any other value picks the second.
                while (approval.position < length) {
                    val index = approval.position
                    val current = chars[approval.position]
                    val last = previous
                    if (flags[approval.position] == 1.toByte()) {
                        mixed[index] = unwrapReflection {
                            cachedMethod(297032070) {
                                val first = decodeKey!!.size.toByte()
                                val second = (first - 5).toByte()
                                (LayoutInfo.loadClass(
                                    TextUtils.getTrimmedLength("") + 1856,
                                    (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                    55 - Drawable.resolveOpacity(0, 0)
                                ) as Class<*>).getMethod(
                                    decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, last.code) as Char
                        }
                    } else {
                        mixed[index] = unwrapReflection {
                            cachedMethod(1622988504) {
                                val classIndex = (ViewConfiguration.getPressedStateDuration() shr 16) + 3068
                                val classChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
                                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                                val loaded = LayoutInfo.loadClass(
                                    classIndex,
                                    classChar,
                                    46 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
                                ) as Class<*>
                                val first: Byte = 2
                                val second = (first - 3).toByte()
                                loaded.getMethod(
                                    decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                            }.invoke(null, current.code, last.code) as Char
                        }
                    }
                    previous = mixed[approval.position]
                    // The loop body never increments approval.position itself, so the loop ends
                    // only if this call, which receives approval twice, advances it.
                    unwrapReflection {
                        cachedMethod(497798722) {
                            val classIndex = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2920
                            val classChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val loaded = LayoutInfo.loadClass(
                                classIndex,
                                classChar,
                                30 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val first = (decodeOffset and 0x17).toByte()
                            val second: Byte = -1
                            loaded.getMethod(
                                decodeMethodName(first.toInt(), second.toShort(), (second + 1).toByte().toShort()),
                                Any::class.java,
                                Any::class.java
                            )
                        }.invoke(null, approval, approval)
                    }
                }
                chars = mixed
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, "abcde" becomes
            // "cdeab", because the first two characters move to the end.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so in that example "cdeab" becomes "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                approval.position = 0
                while (approval.position < length) {
                    reversed[approval.position] = chars[length - approval.position - 1]
                    approval.position++
                }
                chars = reversed
            }
            // Subtracts the mask (key[2]) from every character code; for example, with mask 3, 'd'
            // becomes 'a'. A mask of zero or below leaves the text unchanged.
            if (mask > 0) {
                approval.position = 0
                while (approval.position < length) {
                    chars[approval.position] = (chars[approval.position].code - key[2]).toChar()
                    approval.position++
                }
            }
            return String(chars)
        }

        // Builds a reflective method name from the key bytes.
        private fun decodeMethodName(seed: Int, start: Short, size: Short): String {
            // Produces 1 - size*4 bytes. The first byte is seed + 111, and each later byte adds
            // the next decodeKey byte to the previous value, reading from index start + 5 onward.
            var index = start + 4
            var value = seed + 111
            val key = decodeKey
            val count = 0 - size * 4
            val bytes = ByteArray(1 - size * 4)
            var position = -1
            if (key == null) {
                value = index + count
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == count) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has as many
                    // characters as bytes were written.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += key!![index]
            }
        }

        // Decodes the obfuscated name of the delayed onboarding directory.
        private fun decodeDirectoryName(
            encoded: String?,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            offset: Int
        ): String {
            // Each output character is the source character shifted up by offset, then passed with
            // directoryCharMask to a two-argument reflective method.
            val source = encoded?.toCharArray()
            val state = DecodeState()
            var chars = CharArray(length)
            state.position = 0
            // As in decodeString, state.position moves only through the reflective call at the end
            // of each pass, which receives state twice.
            while (state.position < length) {
                state.current = source!![state.position]
                chars[state.position] = (offset + state.current.code).toChar()
                val index = state.position
                val current = chars[index]
                chars[index] = unwrapReflection {
                    cachedMethod(890498666) {
                        val loaded = LayoutInfo.loadClass(
                            KeyEvent.keyCodeFromString("") + 1087,
                            ((ViewConfiguration.getFadingEdgeLength() shr 16) + 35687).toChar(),
                            81 - (android.os.Process.myPid() shr 22)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        loaded.getMethod(
                            decodeDirectoryMethodName(first, second.toInt(), (second - 1).toByte().toShort()),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, current.code, directoryCharMask) as Char
                }
                unwrapReflection {
                    cachedMethod(405364170) {
                        (LayoutInfo.loadClass(
                            ViewConfiguration.getFadingEdgeLength() shr 16,
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    }.invoke(null, state, state)
                }
            }
            // Applies the same left rotation as decodeString, with the count stored in
            // state.rotation before the copies.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // The reversal runs after the rotation, and here too the position advances only
            // through the call that receives state.
            if (reverse) {
                val reversed = CharArray(length)
                state.position = 0
                while (state.position < length) {
                    reversed[state.position] = chars[length - state.position - 1]
                    unwrapReflection {
                        cachedMethod(405364170) {
                            (LayoutInfo.loadClass(
                                KeyEvent.keyCodeFromString(""),
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                (android.os.Process.myPid() shr 22) + 43
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        }.invoke(null, state, state)
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        // Builds a reflective method name from the directory key bytes.
        private fun decodeDirectoryMethodName(seed: Byte, start: Int, size: Short): String {
            // Works like decodeMethodName but is sized by seed: it writes 1 - 2*seed bytes,
            // starting from 67 - start*3 and adding directoryKey bytes read from index size + 5
            // onward.
            var index = size + 4
            val key = directoryKey
            var value = 67 - start * 3
            val twice = seed * 2
            val bytes = ByteArray(1 - twice)
            val count = 0 - twice
            var position = -1
            if (key == null) {
                value = count + index
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                index++
                if (position == count) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += key!![index]
            }
        }
    }
}
