package com.telrofen.welcome_sdk.modules

import android.content.Context
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import com.telrofen.welcome_sdk.ui.tutorial.TutorialDocumentScanActivity

/** Captures a document such as a proof of address. */
class DocumentScan private constructor(builder: Builder) : BaseModule(Modules.DOCUMENT_CAPTURE) {
    val documentType: DocumentType = builder.documentType
    val showTutorials: Boolean = builder.showTutorials

    override fun start(context: Context) = if (showTutorials) TutorialDocumentScanActivity.start(context, null, documentType)
        else BaseValidationActivity.startDocumentValidation(context, null, documentType, null)

    class Builder {
        internal var documentType: DocumentType = DocumentType.ADDRESS_STATEMENT
        internal var showTutorials: Boolean = true

        fun setDocumentType(documentType: DocumentType) = apply { this.documentType = documentType }

        fun setShowTutorials(showTutorials: Boolean) = apply { this.showTutorials = showTutorials }

        fun build() = DocumentScan(this)
    }
}
