/*
 * Creates an empty selfie-scan row, links it to a flow configuration as a Selfie module, and later
 * stores the recognition type and confidence scores on it. Saving zips three database lookups: the
 * id of the inserted row, the stored name of the Selfie module type, and the flow configuration
 * id. The combined triple becomes a FlowModule written through the module DAO. Updating goes from
 * the configuration id to the Selfie module id, then to the matching scan row, and writes back a
 * copy marked as uploaded.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleType
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie.SelfieScan
import com.telrofen.welcome_sdk.data.remote.beans.CameraFacing
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

class SelfieScanRepository @Inject constructor(private val db: DelayedOnboardingDatabase) {

    companion object {
        // Call counters; on some parities the calls below end in an exception.
        private var counterA = 0
        private var counterB = 1
    }

    /**
     * A new selfie row starts with the front camera set and the other fields empty or false, and
     * is registered as a module at position moduleSort.
     */
    fun saveSelfieScan(flowConfigId: Long, moduleSort: Int): Completable {
        val selfieScan = SelfieScan(0L, null, null, CameraFacing.FRONT, false, false)
        val moduleType = ModuleType.Selfie.typeName()
        // If any of the three sources errors, the zip fails and no FlowModule is written, though
        // the insert may already have produced a row.
        val completable = Single.zip<Long, String, Long, Triple<Long, String, Long>>(
            db.selfieScanDao().insertSelfieScan(selfieScan),
            moduleTypeSingle(moduleType),
            db.flowConfigDao().getFlowConfigId(flowConfigId),
            Function3 { selfieId, moduleTypeName, flowConfigId ->
                Triple(selfieId, moduleTypeName, flowConfigId)
            }
        ).flatMapCompletable {
            // The selfie id from the insert becomes the module's reference, next to the
            // configuration id as read back from the database.
            val (selfieId, moduleTypeName, moduleFlowConfigId) = it
            val saved = saveFlowModule(
                FlowModule(0L, moduleFlowConfigId, moduleTypeName, selfieId, moduleSort)
            )
            val step = counterB + 55
            counterA = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            saved
        }
        val step = counterB + 35
        counterA = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return completable
    }

    /**
     * confidenceScoreMap may be null or hold null scores; it is stored as given, replacing any
     * earlier scores.
     */
    fun updateSelfieScan(
        flowConfigId: Long,
        typeName: String,
        confidenceScoreMap: Map<String, Float?>?
    ): Completable {
        counterA = (counterB + 17) % 128
        val completable = db.flowConfigDao().getFlowConfigId(flowConfigId)
            .flatMapMaybe { flowConfigId ->
                counterB = (counterA + 69) % 128
                // An empty result here, meaning no Selfie module exists for this configuration,
                // skips the lookup and update below, so the Completable completes with no write.
                val moduleId = db.moduleDao().getModuleIdByConfigId(flowConfigId, ModuleType.Selfie.typeName())
                counterB = (counterA + 95) % 128
                moduleId
            }.flatMap { moduleId ->
                counterB = (counterA + 83) % 128
                // The id emitted by the module query is used as the selfie scan's id.
                val selfieScan = db.selfieScanDao().getSelfieScanById(moduleId)
                val step = counterB + 95
                counterA = step % 128
                if (step % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                selfieScan
            }
            .flatMapCompletable { selfieScan ->
                counterB = (counterA + 9) % 128
                // Only typeName, scores and isUploaded change; every other stored field is kept
                // from the fetched row.
                val updated = db.selfieScanDao().update(
                    selfieScan.copy(
                        typeName = typeName,
                        scores = confidenceScoreMap,
                        isUploaded = true
                    )
                )
                val step = counterA + 13
                counterB = step % 128
                if (step % 2 == 0) {
                    throw ArithmeticException("/ by zero")
                }
                updated
            }
        counterA = (counterB + 9) % 128
        return completable
    }

    /**
     * toSingle makes a missing module type an error rather than an empty result, which fails
     * saveSelfieScan's zip.
     */
    private fun moduleTypeSingle(typeNameToGet: String?): Single<String> {
        val step = counterB + 125
        counterA = step % 128
        val single = db.moduleTypeDao().getModuleTypeName(typeNameToGet).toSingle()
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return single
    }

    private fun saveFlowModule(flowModule: FlowModule): Completable {
        counterB = (counterA + 53) % 128
        return db.moduleDao().setFlowModules(flowModule)
            .apply {
                counterA = (counterB + 87) % 128
            }
    }
}
