package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModulesEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeTables
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function3
import javax.inject.Inject

/** The ID scan steps of the offline onboardings, as the other module repositories keep theirs. */
class IdScanModuleRepository @Inject constructor(
    private val db: DelayedOnboardingDatabase
) {

    fun getIdScan(id: Long): Maybe<IdScanEntity> = db.idScanDao().getIdScanById(id)

    /** Stores an empty ID scan as the flow's module at [order] of the onboarding [onboardingId]. */
    fun insertModule(onboardingId: Long, scanStep: IdScan.ScanStep, order: Int): Completable =
        Single.zip(
            db.idScanDao().insertIdScan(
                IdScanEntity(0L, null, null, null, false, scanStep.name, CaptureType.AUTO, false, false)
            ),
            db.moduleTypeDao().getModuleTypeName(ModuleTypeTables.ID_SCAN.tableName).toSingle(),
            db.delayedOnboardingDao().getFlowConfigId(onboardingId),
            Function3<Long, String, Long, FlowModulesEntity> { idScanId, typeName, flowConfigId ->
                FlowModulesEntity(0L, flowConfigId, typeName, idScanId, order)
            }
        ).flatMapCompletable { db.flowModulesDao().setFlowModules(it) }

    /** Records a captured side of the onboarding's ID; the scan is complete once its last side is in. */
    fun updateIdScanStep(
        onboardingId: Long,
        scanStep: String?,
        idType: String,
        isSecondId: Boolean,
        validationPhase: ValidationPhase
    ): Completable = updateIdScan(onboardingId) {
        it.copy(
            scanStep = scanStep,
            idType = idType,
            isSecondId = isSecondId,
            isCompleted = validationPhase != ValidationPhase.SCAN_ID_FRONT
                || scanStep == IdScan.ScanStep.FRONT.name
        )
    }

    fun setIdType(onboardingId: Long, idType: IdScan.IdType): Completable =
        updateIdScan(onboardingId) { it.copy(idType = idType.name) }

    /** Stores what the server answered and marks the scan as sent. */
    fun saveIdScanResult(result: IdScanResultEntity): Completable =
        db.idScanResultDao().insertIdScanResult(result)
            .flatMapMaybe { db.idScanDao().getIdScanById(result.idScanId) }
            .flatMapCompletable { db.idScanDao().update(it.copy(isSynced = true)) }

    private fun updateIdScan(onboardingId: Long, change: (IdScanEntity) -> IdScanEntity): Completable =
        db.delayedOnboardingDao().getFlowConfigId(onboardingId)
            .flatMapMaybe { db.flowModulesDao().getModuleIdByConfigId(it, ModuleTypeTables.ID_SCAN.tableName) }
            .flatMap { db.idScanDao().getIdScanById(it) }
            .flatMapCompletable { db.idScanDao().update(change(it)) }
}
