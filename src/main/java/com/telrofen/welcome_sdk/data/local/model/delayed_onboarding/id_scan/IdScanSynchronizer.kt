package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/** Sends the sides of an ID scan stored while offline, as the other module synchronizers send theirs. */
class IdScanSynchronizer(
    private val welcomeRepository: IncodeWelcomeRepository,
    private val moduleRepository: IdScanModuleRepository,
    private val entity: IdScanEntity
) : EntitySynchronizer<Any> {

    private val synced: Boolean = entity.isSynced

    override fun isSynced() = synced

    override fun syncFunction(): Single<IdScanResultEntity> = Single.defer {
        val front = entity.frontIdImagePath
        if (front.isNullOrEmpty() || !File(front).exists()) {
            return@defer Single.just(IdScanResultEntity(entity.id, null, MissingFileException().toString()))
        }
        val category = if (entity.isSecondId) IdCategory.SECOND else IdCategory.FIRST
        val back = entity.backIdImagePath
        val sendBack: Observable<ResponseIdScan> = if (!back.isNullOrEmpty() && File(back).exists()) {
            welcomeRepository.sendBackIdScan(UploadIdScanRequest(File(back), category, entity.captureType, 1))
        } else {
            Observable.empty()
        }
        welcomeRepository.sendFrontIdScan(UploadIdScanRequest(File(front), category, entity.captureType, 0))
            .concatWith(sendBack)
            .lastOrError()
            .map { IdScanResultEntity(entity.id, it.typeOfId, null) }
            .onErrorResumeNext { t: Throwable ->
                // A bad request is stored as the scan's result; any other error fails the sync.
                if (t.isBadRequestError()) Single.just(IdScanResultEntity(entity.id, null, t.toString()))
                else Single.error(t)
            }
    }

    override fun saveFunction(result: Any): Completable =
        Completable.defer { moduleRepository.saveIdScanResult(result as IdScanResultEntity) }
}
