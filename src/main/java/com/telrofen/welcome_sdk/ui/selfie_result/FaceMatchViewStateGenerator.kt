package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Single

/** Builds the face-match screen's first state from the images the earlier modules saved. */
internal class FaceMatchViewStateGenerator(private val repository: IncodeWelcomeRepository) {

    fun generate(faceMatch: FaceMatch): Single<FaceMatchContract.ViewState> = Single.fromCallable {
        val idFace =
            if (faceMatch.idCategories.contains(IdCategory.FIRST)) repository.frontIdFaceCropPath
            else repository.frontSecondIdFaceCropPath
        when (faceMatch.matchType) {
            FaceMatch.MatchType.ID_SELFIE -> FaceMatchContract.ViewState(idFace, repository.croppedSelfiePath, null)
            FaceMatch.MatchType.NFC_SELFIE -> FaceMatchContract.ViewState(repository.nfcSelfiePath, repository.croppedSelfiePath, null)
            FaceMatch.MatchType.NFC_3_WAY ->
                FaceMatchContract.ViewState(idFace, repository.croppedSelfiePath, repository.nfcSelfiePath)
        }
    }
}
