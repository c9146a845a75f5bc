package com.telrofen.welcome_sdk.data

import android.graphics.Point
import org.json.JSONArray
import org.json.JSONObject

/** The ID capture's frame-by-frame analysis log of one side, sent as one event. */
data class IdScanFrameLogs(
    val modelsVersion: String?,
    val startTimeMs: Long,
    val endTimeMs: Long,
    val backShownAsFrontCheck: Boolean,
    val frontShownAsBackCheck: Boolean,
    val classificationScore: Float,
    val truncated: Boolean,
    val skipGlareBack: Boolean,
    val thresholds: Thresholds,
    val frames: List<FramesData>,
) {
    data class Thresholds(
        val capturedDocument: String?,
        val lightThreshold: Float,
        val blurThreshold: Float,
        val classificationThreshold: Float,
        val glareThreshold: Float,
        val sideThreshold: Float,
        val iou: Float,
    )

    /** One analysed frame; the ID capture screen and the legacy validation screen each fill it from their own analysis. */
    data class FramesData(
        val timestampMs: Long,
        val documentType: String,
        val brightness: Float,
        val cls: Float?,
        val quad: List<Point>?,
        val blur: Float?,
        val glare: Float?,
        val side: String?,
        val score: Any?,
        val detectionWidth: Int,
        val minDetectionWidth: Int,
        val maxDetectionWidth: Int,
        val event: String?,
        val isBestFrame: Boolean,
        val isVertical: Boolean?,
        val frontScore: Float?,
        val backScore: Float?,
        val idScore: Float?,
        val passportScore: Float?,
        val idType: String?,
    ) {
        companion object {
            @JvmStatic
            fun formatQuad(quad: Array<Point>?): List<Point>? = quad?.toList()
        }
    }

    fun toJson(): String = JSONObject()
        .put("modelsVersion", modelsVersion)
        .put("startTimeMs", startTimeMs)
        .put("endTimeMs", endTimeMs)
        .put("backShownAsFrontCheck", backShownAsFrontCheck)
        .put("frontShownAsBackCheck", frontShownAsBackCheck)
        .put("classificationScore", classificationScore.toDouble())
        .put("truncated", truncated)
        .put("skipGlareBack", skipGlareBack)
        .put("thresholds", JSONObject()
            .put("capturedDocument", thresholds.capturedDocument)
            .put("lightThreshold", thresholds.lightThreshold.toDouble())
            .put("blurThreshold", thresholds.blurThreshold.toDouble())
            .put("classificationThreshold", thresholds.classificationThreshold.toDouble())
            .put("glareThreshold", thresholds.glareThreshold.toDouble())
            .put("sideThreshold", thresholds.sideThreshold.toDouble())
            .put("iou", thresholds.iou.toDouble()))
        .put("frames", JSONArray(frames.map { frame ->
            JSONObject()
                .put("timestampMs", frame.timestampMs)
                .put("documentType", frame.documentType)
                .put("brightness", frame.brightness.toDouble())
                .put("cls", frame.cls?.toDouble())
                .put("quad", frame.quad?.let { quad -> JSONArray(quad.map { JSONArray().put(it.x).put(it.y) }) })
                .put("blur", frame.blur?.toDouble())
                .put("glare", frame.glare?.toDouble())
                .put("side", frame.side)
                .put("score", frame.score)
                .put("detectionWidth", frame.detectionWidth)
                .put("minDetectionWidth", frame.minDetectionWidth)
                .put("maxDetectionWidth", frame.maxDetectionWidth)
                .put("event", frame.event)
                .put("isBestFrame", frame.isBestFrame)
                .put("isVertical", frame.isVertical)
                .put("frontScore", frame.frontScore?.toDouble())
                .put("backScore", frame.backScore?.toDouble())
                .put("idScore", frame.idScore?.toDouble())
                .put("passportScore", frame.passportScore?.toDouble())
                .put("idType", frame.idType)
        }))
        .toString()
}
