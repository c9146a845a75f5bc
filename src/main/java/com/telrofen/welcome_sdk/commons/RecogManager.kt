package com.telrofen.welcome_sdk.commons

import android.app.Application
import android.content.SharedPreferences
import com.telrofen.core_light.R
import com.telrofen.recogkitandroid.FacePadKitAndroid
import com.telrofen.recogkitandroid.IdFaceDetectorKit
import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.File
import timber.log.Timber

/**
 * Loads the recognition kits from the models bundled in the app: the face detectors from
 * core_light's model, face recognition and liveness (PAD) when their model modules are bundled.
 * A kit whose model or library can't be loaded stays null and its checks are skipped.
 */
class RecogManager(application: Application, sharedPreferences: SharedPreferences) {

    private val modelsDirectory: File =
        if (FileUtils.shouldUseExternalStorage()) application.getExternalFilesDir(null) ?: application.filesDir
        else application.filesDir

    private val selfieFaceDetectorKit: SelfieFaceDetectorKit? =
        load(application, R.raw.selfie_facedetector_bf_3x3_angles) { SelfieFaceDetectorKit(it) }

    private val idFaceDetectorKit: IdFaceDetectorKit? =
        load(application, R.raw.selfie_facedetector_bf_3x3_angles) { IdFaceDetectorKit(it) }

    private val recogKitAndroid: RecogKitAndroid? =
        load(application, com.telrofen.model_face_recognition.R.raw.incode_resnet15_elu_v2) { RecogKitAndroid(it) }

    private val facePadKitAndroid: FacePadKitAndroid? =
        load(application, com.telrofen.model_liveness_detection.R.raw.pad_model_fused_070521_optimized) { FacePadKitAndroid(it) }

    fun getSelfieFaceDetectorKit(): SelfieFaceDetectorKit? = selfieFaceDetectorKit

    fun getIdFaceDetectorKit(): IdFaceDetectorKit? = idFaceDetectorKit

    fun getRecogKitAndroid(): RecogKitAndroid? = recogKitAndroid

    fun getFacePadKitAndroid(): FacePadKitAndroid? = facePadKitAndroid

    private fun <T> load(application: Application, rawId: Int, create: (String) -> T): T? {
        if (rawId == 0) return null
        return try {
            val name = application.resources.getResourceEntryName(rawId)
            val model = FileUtils.copyRawResource(application, modelsDirectory, name, rawId, false)
            if (model.isFile && model.length() > 0) create(model.path) else null
        } catch (e: Throwable) {
            Timber.e(e)
            null
        }
    }
}
