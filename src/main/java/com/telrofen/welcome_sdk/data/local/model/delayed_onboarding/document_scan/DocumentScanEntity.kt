package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

data class DocumentScanEntity(
    val id: Long,
    val documentPath: String?,
    val documentType: DocumentType?,
    val mimeType: String?,
    val isCompleted: Boolean,
    val isSynced: Boolean
)
