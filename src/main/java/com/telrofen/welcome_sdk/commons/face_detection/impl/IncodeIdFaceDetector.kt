package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector
import javax.inject.Inject
import timber.log.Timber

/** Finds the portrait on an ID with the ID face detector kit. */
class IncodeIdFaceDetector @Inject constructor(recogManager: RecogManager) : IFaceDetector {

    private val idFaceDetectorKit: IdFaceDetectorKit? = recogManager.getIdFaceDetectorKit()

    override fun isOperational(): Boolean = idFaceDetectorKit != null

    override fun detect(frame: Bitmap): ArrayList<Face?> {
        val kit = idFaceDetectorKit ?: return ArrayList()
        return try {
            ArrayList<Face?>(kit.detect(frame, ID_FACE_DETECTOR_THRESHOLD))
        } catch (e: RecogKitInvalidInputException) {
            Timber.e(e)
            ArrayList()
        } catch (e: RecogKitProcessException) {
            Timber.e(e)
            ArrayList()
        }
    }

    companion object {
        const val ID_FACE_DETECTOR_THRESHOLD = 0.5f
    }
}
