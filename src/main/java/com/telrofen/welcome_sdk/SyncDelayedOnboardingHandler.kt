/*
 * Pushes onboardings that were completed but never synced up to the server. syncAll takes each
 * stored entity in turn. For each one it loads the flow and session config, opens an onboarding
 * session from the saved session config, and loads the flow's modules. It then builds one
 * synchronizer per known module type, runs them in sequence, and finally calls finishOnboarding
 * and updates the stored entity. The first error anywhere stops the whole run, is logged and
 * swallowed, and the method then refreshes delayed onboarding and reports the remaining unsynced
 * count against the total. Process id and face match modules get a synchronizer only when a
 * prerequisite scan is already marked synced.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdSynchronizer
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanSynchronizer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Reads its three repository fields from components of incodeWelcome once, at construction, so
 * later changes to those components are not seen by an existing instance.
 */
internal class SyncDelayedOnboardingHandler(
    private val incodeWelcome: IncodeWelcome,
    private val delayedOnboardingHandler: DelayedOnboardingHandler
) {
    /**
     * Kept as a field because getModuleSynchronizer reaches every per-module repository through
     * this component.
     */
    private val delayedOnboardingRepositoryComponent =
        incodeWelcome.delayedOnboardingRepositoryComponent
    private val delayedOnboardingRepository =
        delayedOnboardingRepositoryComponent.delayedOnboardingRepository
    /**
     * Server-facing repository, handed to every synchronizer and used by finishOnboarding.
     */
    internal val incodeWelcomeRepository =
        incodeWelcome.incodeWelcomeRepositoryComponent.incodeRepository

    /**
     * Despite its name this only queries the completed onboardings not yet synced, and sends
     * nothing. syncAll takes its input from here, and getSyncResults calls it again afterwards to
     * count what is left.
     */
    fun sync(): Single<List<DelayedOnboardingEntity>> =
        delayedOnboardingRepository.getCompletedUnsyncedOnboardings()

    /**
     * Result is Pair(remaining unsynced, attempted). For example, with 3 entities where the second
     * fails, the third is not attempted, and the result is Pair(size of a fresh sync() query, 3).
     */
    fun syncAll(list: List<DelayedOnboardingEntity>): Single<Pair<Int, Int>> =
        Single.fromCallable { list }
            .flatMap { entities ->
                val total = entities.size

                // concatMapCompletable subscribes to the next entity's chain only after the
                // previous one completes, so session setup and module uploads never overlap
                // between entities.
                Observable.fromIterable(entities)
                    .concatMapCompletable { entity ->
                        syncEntity(entity)
                    }
                    .onErrorComplete {
                        // Returning true turns every error into completion. Entities after the
                        // failing one are skipped, but the delayed onboarding refresh and the
                        // result query still run.
                        Timber.e(it)
                        true
                    }
                    .andThen(delayedOnboardingHandler.getDelayedOnboardingCompletable())
                    .andThen(
                        getSyncResults(total)
                    )
            }

    /**
     * If getConfigs is empty, the module stream is empty, yet finishOnboarding still runs for the
     * entity. Modules whose synchronizer lookup is empty are skipped. A module error fails the
     * chain before finishOnboarding, so that entity stays unfinished.
     */
    private fun syncEntity(entity: DelayedOnboardingEntity): Completable =
        getConfigs(entity)
            .flatMapSingleElement { setupDelayedOnboardingSession(it) }
            .flatMap { flowConfig -> getFlowModules(flowConfig.id) }
            .flatMapObservable { Observable.fromIterable(it) }
            .concatMapMaybe { getModuleSynchronizer(it) }
            .concatMapCompletable { syncModule(it) }
            .andThen(finishOnboarding(entity))

    /**
     * First is what the repository still reports as unsynced after the run; second is how many
     * entities were given to syncAll.
     */
    private fun getSyncResults(total: Int): Single<Pair<Int, Int>> =
        sync().map { Pair(it.size, total) }

    /**
     * Looks up both configurations by the flow and session config ids stored on the entity; empty
     * if the repository finds nothing.
     */
    internal fun getConfigs(
        entity: DelayedOnboardingEntity
    ): Maybe<Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>> =
        delayedOnboardingRepository.getConfigurationsByOnboardingId(entity.flowConfigId, entity.sessionConfigId)

    internal fun getFlowModules(flowConfigId: Long): Maybe<List<FlowModulesEntity>> =
        delayedOnboardingRepository.getFlowModules(flowConfigId)

    /**
     * firstOrError takes the first server response, or fails if the stream completes without one.
     * The local entity is updated only after that response arrives, and the response content is
     * not inspected.
     */
    internal fun finishOnboarding(delayedOnboardingEntity: DelayedOnboardingEntity): Completable =
        incodeWelcomeRepository.finishOnboarding()
            .firstOrError()
            .flatMapCompletable { _: ResponseFinishOnboarding ->
                delayedOnboardingRepository.updateDelayedOnboarding(delayedOnboardingEntity)
            }

    /**
     * Errors are logged here but still passed on, so one failing module fails its whole entity
     * and, through syncAll, the rest of the run.
     */
    internal fun syncModule(synchronizer: EntitySynchronizer<out Any>): Completable =
        synchronizer.sync()
            .doOnError { Timber.e(it) }

    /**
     * Chooses a synchronizer by matching the module's type name against the known table names.
     * Each branch loads the module's stored entity by moduleEntity.getId(); an empty lookup or an
     * unknown type gives Maybe.empty(), and syncEntity then skips the module.
     */
    internal fun getModuleSynchronizer(moduleEntity: FlowModulesEntity): Maybe<out EntitySynchronizer<out Any>> {
        val component = delayedOnboardingRepositoryComponent
        return when (moduleEntity.getModuleTypeName()) {
            // An id scan has no prerequisite, so a synchronizer is built whenever the stored
            // entity exists.
            ModuleTypeTables.idScan.tableName -> {
                component.idScanModuleRepository.getIdScan(moduleEntity.getId())
                    .flatMap {
                        Maybe.just(
                            IdScanSynchronizer(
                                incodeWelcomeRepository,
                                component.idScanModuleRepository,
                                it
                            )
                        )
                    }
            }

            // The process id entity must exist, and then the prerequisite check below decides
            // whether a synchronizer is made.
            ModuleTypeTables.processId.tableName -> {
                val processIdModuleRepository =
                    component.processIdModuleRepository
                processIdModuleRepository.getProcessId(moduleEntity.getId())
                    .flatMap {
                        getProcessIdSynchronizerConditionally(component, moduleEntity, it)
                    }
            }

            // Document scans, like id scans, are synced as soon as their stored entity is found.
            ModuleTypeTables.documentScan.tableName -> {
                component.documentScanModuleRepository.getDocumentScanById(moduleEntity.getId())
                    .flatMap {
                        Maybe.just(
                            DocumentScanSynchronizer(
                                incodeWelcomeRepository,
                                component.documentScanModuleRepository,
                                it
                            )
                        )
                    }
            }

            // The selfie scan synchronizer is built unconditionally; face match below depends on
            // it being synced first.
            ModuleTypeTables.selfieScan.tableName -> {
                component.selfieScanModuleRepository.getSelfieScanById(moduleEntity.getId())
                    .flatMap {
                        Maybe.just(
                            SelfieScanSynchronizer(
                                incodeWelcomeRepository,
                                component.selfieScanModuleRepository,
                                it
                            )
                        )
                    }
            }

            // Face match needs two lookups with the same module id: its own entity and a selfie
            // scan. It is skipped if either is missing or the selfie is not yet synced.
            ModuleTypeTables.faceMatch.tableName -> {
                val faceMatchModuleRepository = component.faceMatchModuleRepository
                faceMatchModuleRepository.getFaceMatchById(moduleEntity.getId())
                    .flatMap { faceMatchEntity ->
                        component.selfieScanModuleRepository.getSelfieScanById(moduleEntity.getId())
                            .flatMap { getFaceMatchSynchronizerConditionally(component, it, faceMatchEntity) }
                    }
            }
            else -> Maybe.empty()
        }
    }

    // A process id module is only synced once its id scan is
    private fun getProcessIdSynchronizerConditionally(
        component: DelayedOnboardingRepositoryComponent,
        moduleEntity: FlowModulesEntity,
        processIdEntity: ProcessIdEntity
    ): Maybe<ProcessIdSynchronizer> =
        component.idScanModuleRepository.getIdScan(moduleEntity.getId())
            .flatMap { idScanEntity ->
                if (idScanEntity.isSynced) {
                    // The id scan is looked up with the same module id used for the process id
                    // entity.
                    Maybe.just(
                        ProcessIdSynchronizer(
                            incodeWelcomeRepository,
                            component.processIdModuleRepository,
                            processIdEntity
                        )
                    )
                } else {
                    // Empty rather than an error, so the module is skipped in this run without
                    // failing the entity.
                    Maybe.empty()
                }
            }

    /**
     * Purely an in-memory check on the already-loaded selfie entity; it does no repository reads
     * of its own.
     */
    internal fun getFaceMatchSynchronizerConditionally(
        component: DelayedOnboardingRepositoryComponent,
        selfieScanEntity: SelfieScanEntity,
        faceMatchEntity: FaceMatchEntity
    ): Maybe<FaceMatchSynchronizer> {
        // An unsynced selfie gives Maybe.empty(), so the face match is left for a later run.
        if (selfieScanEntity.isSynced) {
            val faceMatchModuleRepository = component.faceMatchModuleRepository
            return Maybe.just(FaceMatchSynchronizer(incodeWelcomeRepository, faceMatchModuleRepository, faceMatchEntity))
        }
        return Maybe.empty()
    }

    /**
     * Copies seven stored fields into a SessionConfig, recreating the session settings that were
     * saved with the onboarding.
     */
    private fun buildSessionConfig(sessionConfigEntity: SessionConfigEntity): SessionConfig {
        val sessionConfigBuilder = SessionConfig.Builder()
            .setInterviewId(sessionConfigEntity.getInterviewId())
            .setConfigurationId(sessionConfigEntity.getConfigurationId())
            .setValidationModuleList(sessionConfigEntity.getValidationModules())
            .setQueueName(sessionConfigEntity.getQueueName())
            .setExternalId(sessionConfigEntity.getExternalId())
            .setExternalCustomerId(sessionConfigEntity.getExternalCustomerId())
            .setExternalToken(sessionConfigEntity.getExternalToken())

        return sessionConfigBuilder.build()
    }

    /**
     * Wraps the callback-based session setup in a Single. Success emits the stored flow config
     * entity, whose id syncEntity then uses to load the flow modules.
     */
    internal fun setupDelayedOnboardingSession(
        flowConfigAndDelayedOnboarding: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
    ): Single<FlowConfigEntity> =
        Single.create<FlowConfigEntity> { emitter ->
            val key = (52 - TextUtils.lastIndexOf("", '0', 0)).toByte()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            // Takes the sign of the CPU time (-1, 0 or 1) and adds 28, so length is 27, 28 or 29.
            val length = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 28
            val message = arrayOfNulls<Any>(1)
            // decodeString writes its result into message[0], which is then logged at debug level.
            decodeString("", key, length, message)
            Timber.d((message[0] as String).intern())

            // The session config comes from the pair's second element, and the emitted flow config
            // from its first.
            val sessionConfigEntity = flowConfigAndDelayedOnboarding.second.sessionConfigEntity
            val sessionConfigBuilder = buildSessionConfig(sessionConfigEntity)

            incodeWelcome.setupOnboardingSession(
                sessionConfigBuilder,
                object : OnboardingSessionListener {
                    // The three session values are not used; only the flow config is emitted.
                    override fun onOnboardingSessionCreated(sessionId: String?, sessionToken: String?, omniSessionToken: String?) {
                        emitter.onSuccess(flowConfigAndDelayedOnboarding.first.flowConfigEntity)
                    }

                    override fun onUserCancelled() {
                    }

                    // A null error does not reach the emitter.
                    override fun onError(error: Throwable?) {
                        if (error != null) {
                            emitter.onError(error)
                        }
                    }
                }
            )
        }

    companion object {
        /**
         * Byte table that decodeName reads as a running sum.
         */
        private var nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed through the reflective single-int method to obtain the grid width used by
         * decodeString.
         */
        private var decodeKey: Char = '\u7df5'
        /**
         * Character table that decodeString remaps on each call before looking up output
         * characters.
         */
        private var decodeTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string pairwise through a character table loaded by reflection
        private fun decodeString(encoded: String?, key: Byte, length: Int, out: Array<Any?>) {
            // Input characters are consumed in pairs; encoded is null-checked only here, and later
            // reads use !!.
            val chars = encoded?.toCharArray()
            val state = CharPairState()
            var table = decodeTable
            // Each table character is passed through the reflective single-int method. Only the
            // local copy is replaced, so the static table is unchanged and the mapping is redone
            // on every call.
            if (table != null) {
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        // The Method is resolved once and cached in MethodCache.methods under this
                        // int key; later calls skip the class load and lookup.
                        var method = MethodCache.methods[-2051331786]
                        if (method == null) {
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            // The class comes from MethodCache.loadClass with three arguments
                            // computed from runtime values.
                            val hiddenClass = MethodCache.loadClass(
                                3143 - (android.os.Process.myTid() shr 22),
                                (24491 - (if (currentThreadTimeMillis < -1L) -1
                                else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                                30 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 1, name)
                            // Looks up a public method taking one int, by the name decodeName
                            // writes; it is invoked with a null receiver, so it must be static.
                            method = hiddenClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            MethodCache.methods[-2051331786] = method
                        }
                        (method as Method).invoke(null, table[index].code) as Char
                    } catch (e: Throwable) {
                        // Rethrows the cause when present, so an exception thrown inside the
                        // invoked method surfaces instead of the reflection wrapper.
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }

            // width is the row length of the table grid. Every lookup below turns a row and column
            // into an index as row * width + column.
            val width = try {
                var method = MethodCache.methods[-2051331786]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val hiddenClass = MethodCache.loadClass(
                        3143 - Color.alpha(0),
                        (24490 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
                        32 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 1, name)
                    method = hiddenClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    MethodCache.methods[-2051331786] = method
                }
                ((method as Method).invoke(null, decodeKey.code) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Output has exactly length characters, read from the start of encoded.
            val result = CharArray(length)
            val evenLength: Int
            // An odd length leaves the last character without a partner, so it is only shifted
            // down by key. For length 29, evenLength is 28 and result[28] = chars[28] - key.
            if (length % 2 != 0) {
                evenLength = length - 1
                result[evenLength] = (chars!![evenLength].code - key).toChar()
            } else {
                evenLength = length
            }

            if (evenLength > 1) {
                state.index = 0
                // Walks the pairs (0,1), (2,3) and so on up to evenLength.
                while (state.index < evenLength) {
                    state.firstChar = chars!![state.index]
                    state.secondChar = chars[state.index + 1]
                    // A pair of identical characters bypasses the table; each character just has
                    // key subtracted.
                    if (state.firstChar == state.secondChar) {
                        result[state.index] = (state.firstChar.code - key).toChar()
                        result[state.index + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The 13-argument reflective call receives state and width and returns a
                        // column. The branches below then read the row and column fields of state.
                        val column = try {
                            var method = MethodCache.methods[-921220283]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val hiddenClass = MethodCache.loadClass(
                                    1985 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    (37687 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 29
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0, 0, name)
                                method = hiddenClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                MethodCache.methods[-921220283] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state, state, width,
                                state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        // Same-column case: the first output character comes from a table index
                        // returned by another reflective call, the second from the second
                        // character's own position.
                        if (column == state.secondColumn) {
                            val shiftedIndex = try {
                                var method = MethodCache.methods[1951280655]
                                if (method == null) {
                                    method = (MethodCache.loadClass(
                                        3340 - (ViewConfiguration.getTapTimeout() shr 16),
                                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                        47 - TextUtils.indexOf("", '0', 0, 0)
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    MethodCache.methods[1951280655] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // With width 5, secondRow 2 and secondColumn 3, the index is 2 * 5 + 3
                            // = 13.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Adding width before the remainder keeps it non-negative. With width
                            // 5, column 0 becomes 4 and column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    // Advances past the pair just written.
                    state.index += 2
                }
            }

            // Every output character, including an unpaired last one, is XORed with the same
            // constant after the table step.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // Delivered through the array because the method returns Unit.
            out[0] = String(result)
        }

        // Builds a reflective member name from the byte table
        private fun decodeName(count: Short, offset: Short, base: Short, out: Array<Any?>) {
            // position starts at 3 - 2 * offset and advances before each read from bytes.
            var position = 3 - offset * 2
            var value = 121 - base
            val bytes = nameBytes
            // The name is count * 2 + 1 bytes long; count 0 gives a single byte.
            val lastIndex = count * 2
            val result = ByteArray(lastIndex + 1)
            var index = 0
            // When the table is null, the start value absorbs the start position instead; any
            // further step would then throw on bytes!!.
            if (bytes == null) {
                value = position + value
            }
            while (true) {
                // Each byte is the running sum: the start value, then plus bytes[position], and so
                // on. With count 1, three bytes are stored.
                result[index] = value.toByte()
                position++
                if (index == lastIndex) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name has as many
                    // characters as result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = bytes!![position] + value
            }
        }
    }
}
