package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase

/**
 * Convert DocumentType to corresponding ValidationPhase.
 */
fun DocumentType.toValidationPhase(): ValidationPhase {
    return when (this) {
        DocumentType.BACK_ID -> ValidationPhase.SCAN_ID_BACK
        DocumentType.PASSPORT -> ValidationPhase.SCAN_PASSPORT
        else -> ValidationPhase.SCAN_ID_FRONT
    }
}

/** A passport has no back side to capture. */
fun IdScan.IdType?.isSingleSided(): Boolean = this == IdScan.IdType.PASSPORT
