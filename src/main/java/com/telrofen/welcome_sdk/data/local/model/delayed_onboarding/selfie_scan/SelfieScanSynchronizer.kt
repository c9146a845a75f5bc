/*
 * Uploads one stored selfie image and records the outcome on its entity. syncFunction reads the
 * image file, encodes it as Base64 and sends it with the face coordinates and capture type through
 * welcomeRepo.addFace. saveFunction then stores the resulting ResponseAddFace through entityRepo
 * under the entity id. A missing file and some upload errors become a ResponseAddFace holding the
 * error, so the caller still gets a value to save, while other errors fail the Single.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan

import com.telrofen.welcome_sdk.commons.exceptions.MissingFileException
import com.telrofen.welcome_sdk.commons.extensions.isBadRequestError
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.EntitySynchronizer
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

class SelfieScanSynchronizer(
    private val welcomeRepo: IncodeWelcomeRepository,
    private val entityRepo: SelfieScanModuleRepository,
    private val entity: SelfieScanEntity
) : EntitySynchronizer<Any> {

    /**
     * Read once at construction, so isSynced() reports the entity state from that moment, not
     * later changes.
     */
    private val synced: Boolean = entity.isSynced
    override fun isSynced() = synced

    public override fun syncFunction(): Single<ResponseAddFace> = with(entity) {
        // Deferring moves the file check to subscription time, so each resubscription checks the
        // file again.
        return Single.defer {
            val filePath = imagePath
            val isFilePathValid = filePath.isNullOrEmpty().not() && File(filePath).exists()
            return@defer if (isFilePathValid) {
                // Decode or encode failures are wrapped as MissingFileException, so the handler
                // below stores them as a result.
                Single.fromCallable { BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(File(imagePath))) }
                    .onErrorResumeNext { Single.error(MissingFileException(it)) }
                    .flatMap { imageBase64 -> welcomeRepo.addFace(imageBase64, faceCoordinates, captureType).firstOrError() }
                    .onErrorResumeNext {
                        // Errors that should not be retried are stored as a result instead of failing the sync
                        if (it.isBadRequestError()
                            || ErrorUtils.isServerError(ErrorUtils.faceScanErrorCodeOf(it))
                            || it is MissingFileException
                        ) {
                            Single.just(ResponseAddFace(it))
                        } else {
                            Single.error(it)
                        }
                    }
            } else {
                Single.just(
                    ResponseAddFace(
                        MissingFileException()
                    )
                )
            }
        }
    }

    /**
     * The cast runs before any Completable exists, so a builder that is not a ResponseAddFace
     * throws immediately.
     */
    override fun saveFunction(builder: Any): Completable = saveFace(builder as ResponseAddFace)

    private fun saveFace(response: ResponseAddFace): Completable = with(entity) {
        // The repository write starts only when the Completable is subscribed.
        return Completable.defer {
            entityRepo.setSelfieScanResult(
                response,
                id
            )
        }
    }
}
