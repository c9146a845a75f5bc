package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Builds the info model shown while capturing the given document type.
 */
internal fun DocumentType.generateInfoModel(): InfoModel {
    val titleResId = when (this) {
        DocumentType.FRONT_ID ->
            R.string.onboard_sdk_id_capture_fill_the_frame_id
        DocumentType.BACK_ID ->
            R.string.onboard_sdk_id_capture_fill_the_frame_back_id
        else ->
            R.string.onboard_sdk_id_capture_fill_the_frame_passport
    }

    return InfoModel(
        type = InfoModel.InfoModelType.DOCUMENT_PHOTO,
        titleResId = titleResId,
        summaryResId = R.string.onboard_sdk_id_capture_hint_photo_will_be_taken
    )
}
