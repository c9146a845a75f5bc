package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/** What the server answered to a document scan stored while offline; a failed upload keeps only its error. */
data class DocumentScanResultEntity(
    val id: Long,
    val documentScanId: Long,
    val isSuccess: Boolean,
    val documentType: DocumentType?,
    val ocrData: Map<String, String?>,
    val extendedOcrData: Map<String, String>,
    val error: String?
) {
    constructor(documentScanId: Long, documentType: DocumentType?, error: String?) :
        this(0L, documentScanId, false, documentType, emptyMap(), emptyMap(), error)
}
