/*
 * Presenter for the photo review screen that takes its images directory from the repository. It
 * resolves the rounded image file for a document type, deletes leftover images for some document
 * types, and sends analytics events tagged with the screen name through EventUtils.
 */
package com.telrofen.welcome_sdk.ui.camera.review_photo

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.EventValues
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.io.File
import javax.inject.Inject

class ReviewPhotoPresenter @Inject constructor(
    mIncodeWelcomeRepository: IncodeWelcomeRepository
) : ReviewPhotoContract.Presenter {

    private val repository: IncodeWelcomeRepository = mIncodeWelcomeRepository

    override fun getImageFile(documentType: DocumentType): File =
        FileUtils.getFile(repository.getImagesDirectory(), documentType.roundedImageFilename)

    override fun deleteTempFiles(documentType: DocumentType) {
        when (documentType) {
            // Only these five types delete their imageFilename file, which leaves the rounded
            // image from getImageFile in place.
            DocumentType.ADDRESS_STATEMENT,
            DocumentType.MEDICAL_DOC,
            DocumentType.OTHER_DOCUMENT_1,
            DocumentType.OTHER_DOCUMENT_2,
            DocumentType.OTHER_DOCUMENT_3 -> {
                FileUtils.deleteFile(repository.getImagesDirectory(), documentType.imageFilename)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun sendEvent(event: Event, module: Modules, screenName: ScreenName) {
        val eventValueMap = HashMap<String, String?>()
        // The event carries a single value, the screen's enum name, keyed by SCREEN_NAME.
        eventValueMap[EventValues.SCREEN_NAME.value] = screenName.name
        EventUtils.sendEvent(repository, event, module, eventValueMap)
    }
}
