package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import java.io.File
import javax.inject.Inject

/** Reads the stored front and back scan results for the summary; scan status 0 is success. */
class ReferredToExecutivePresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val view: ReferredToExecutiveContract.View,
) {
    fun init() {
        val idType = repository.idFrontResult?.chosenIdType ?: return
        view.showResults(idType)
    }

    fun getFrontIdResult(): Int = repository.idFrontResult?.scanStatus ?: -1

    fun getBackIdResult(): Int = repository.idBackResult?.scanStatus ?: -1

    /** The side's stored picture; a file that does not exist when the side has none. */
    fun getImageFile(idType: IdScan.IdType, step: IdScan.ScanStep): File {
        val result = if (step == IdScan.ScanStep.BACK && idType != IdScan.IdType.PASSPORT) {
            repository.idBackResult
        } else {
            repository.idFrontResult
        }
        return File(result?.idImagePath ?: "")
    }
}
