package com.telrofen.welcome_sdk.data

import android.graphics.PointF
import com.telrofen.recogkitandroid.FaceAttributes
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import org.json.JSONArray
import org.json.JSONObject

/** The selfie capture's frame-by-frame face detection log, sent as one event. */
data class SelfieScanFrameLogs(
    val startTimeMs: Long,
    val endTimeMs: Long,
    val mode: String,
    val faceRecognitionMode: String,
    val livenessDetectionMode: String,
    val faceAuthMode: String,
    val frameWidth: Int,
    val frameHeight: Int,
    val truncated: Boolean?,
    val thresholds: Thresholds,
    val frames: List<FramesData>,
) {
    data class Thresholds(
        val facePositionConstraint: FacePositionConstraint?,
        val headAngleMax: Float,
        val sizeThreshold: Float,
        val framesCacheMaxSizeKb: Int,
        val lensesCheckEnabled: Boolean,
        val maskCheckEnabled: Boolean,
        val approved: Boolean,
        val cropScale: Float,
    )

    /** One analysed frame: the head's angles, whether a face passed, the detection state and the faces found. */
    data class FramesData(
        val timestampMs: Long,
        val headYAngle: Float,
        val headZAngle: Float,
        val detectionSuccessful: Boolean?,
        val state: String,
        val faces: List<FramesData.Face>,
    ) {
        data class Face(
            val yaw: Float,
            val roll: Float,
            val pitch: Float,
            val rect: com.telrofen.recogkitandroid.Face.Rect?,
            val landmarks: Landmarks,
            val attributes: FaceAttributes?,
            val canProceed: Boolean,
        ) {
            data class Landmarks(
                val rightEye: PointF?,
                val leftEye: PointF?,
                val noseTip: PointF?,
                val rightMouthCorner: PointF?,
                val leftMouthCorner: PointF?,
            )
        }
    }

    fun toJson(): String = JSONObject()
        .put("startTimeMs", startTimeMs)
        .put("endTimeMs", endTimeMs)
        .put("mode", mode)
        .put("faceRecognitionMode", faceRecognitionMode)
        .put("livenessDetectionMode", livenessDetectionMode)
        .put("faceAuthMode", faceAuthMode)
        .put("frameWidth", frameWidth)
        .put("frameHeight", frameHeight)
        .put("truncated", truncated)
        .put("thresholds", JSONObject()
            .put("facePositionConstraint", thresholds.facePositionConstraint?.let {
                JSONArray().put(it.minX).put(it.minY).put(it.maxX).put(it.maxY)
            })
            .put("headAngleMax", thresholds.headAngleMax.toDouble())
            .put("sizeThreshold", thresholds.sizeThreshold.toDouble())
            .put("framesCacheMaxSizeKb", thresholds.framesCacheMaxSizeKb)
            .put("lensesCheckEnabled", thresholds.lensesCheckEnabled)
            .put("maskCheckEnabled", thresholds.maskCheckEnabled)
            .put("approved", thresholds.approved)
            .put("cropScale", thresholds.cropScale.toDouble()))
        .put("frames", JSONArray(frames.map { frame ->
            JSONObject()
                .put("timestampMs", frame.timestampMs)
                .put("headYAngle", frame.headYAngle.toDouble())
                .put("headZAngle", frame.headZAngle.toDouble())
                .put("detectionSuccessful", frame.detectionSuccessful)
                .put("state", frame.state)
                .put("faces", JSONArray(frame.faces.map { face ->
                    JSONObject()
                        .put("yaw", face.yaw.toDouble())
                        .put("roll", face.roll.toDouble())
                        .put("pitch", face.pitch.toDouble())
                        .put("rect", face.rect?.let { JSONArray().put(it.x.toDouble()).put(it.y.toDouble()).put(it.width.toDouble()).put(it.height.toDouble()) })
                        .put("landmarks", JSONArray(listOf(face.landmarks.rightEye, face.landmarks.leftEye, face.landmarks.noseTip,
                            face.landmarks.rightMouthCorner, face.landmarks.leftMouthCorner).map { point ->
                            point?.let { JSONArray().put(it.x.toDouble()).put(it.y.toDouble()) }
                        }))
                        .put("attributes", face.attributes?.let {
                            JSONObject().put("mask", it.mask.toDouble()).put("lenses", it.lenses.toDouble())
                                .put("leftEyeClosed", it.leftEyeClosed.toDouble()).put("rightEyeClosed", it.rightEyeClosed.toDouble())
                        })
                        .put("canProceed", face.canProceed)
                }))
        }))
        .toString()
}
