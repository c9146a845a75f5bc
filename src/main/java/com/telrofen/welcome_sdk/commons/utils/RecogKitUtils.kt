package com.telrofen.welcome_sdk.commons.utils

import android.util.Pair
import com.telrofen.recogkitandroid.RecogKitAndroid
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo
import com.telrofen.welcome_sdk.data.TemplateModel
import com.telrofen.welcome_sdk.data.local.FaceInfo
import timber.log.Timber

/**
 * The selfie screens' use of the device's face-recognition kit: templates from a detected face,
 * predictions against the faces kept on the device, and training on them. Without a kit, a face or
 * a template the answer is null (callers then use their -1 placeholders); kit failures are logged.
 */
object RecogKitUtils {

    @JvmStatic
    fun getTemplateFromDetectionData(kit: RecogKitAndroid?, data: FaceProcessingUtils.DetectionData?): TemplateModel? {
        val template = templateOf(kit, data) ?: return null
        return TemplateModel(null, template)
    }

    @JvmStatic
    fun getFaceInfoFromDetectionData(kit: RecogKitAndroid?, data: FaceProcessingUtils.DetectionData?): RecognitionFaceInfo? {
        val template = templateOf(kit, data) ?: return null
        return RecognitionFaceInfo(template)
    }

    /** The trained customer closest to the template and the prediction's confidence. */
    @JvmStatic
    fun predictFaceInfo(kit: RecogKitAndroid?, template: String?): Pair<String, Float>? {
        if (kit == null || template == null) return null
        return try {
            kit.predict(template)
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }

    @JvmStatic
    fun predictFace(kit: RecogKitAndroid?, faceInfo: RecognitionFaceInfo?): RecognitionFaceInfo? {
        val prediction = predictFaceInfo(kit, faceInfo?.template) ?: return null
        return RecognitionFaceInfo(faceInfo?.template, prediction.first, prediction.second)
    }

    /** Makes the kit predict against these faces only (faces without a template are skipped). */
    @JvmStatic
    fun trainRecogKitWithFaceInfos(kit: RecogKitAndroid?, faces: List<FaceInfo>?) {
        if (kit == null) return
        val templates = LinkedHashMap<String, String>()
        faces?.forEach { face ->
            val template = face.faceTemplate ?: return@forEach
            templates[face.customerUUID ?: face.templateId ?: face.faceInfoId.toString()] = template
        }
        try {
            kit.train(templates)
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    @JvmStatic
    fun clearRecogKitRecognitionSet(kit: RecogKitAndroid?) {
        kit?.clear()
    }

    private fun templateOf(kit: RecogKitAndroid?, data: FaceProcessingUtils.DetectionData?): String? {
        if (kit == null || data?.bitmap == null || data.face == null) return null
        return try {
            kit.getTemplate(BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face))
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
