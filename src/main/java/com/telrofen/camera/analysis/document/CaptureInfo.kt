package com.telrofen.camera.analysis.document

import android.graphics.Point
import com.telrofen.camera.commons.utils.Side

/** What the document analysis measured on one frame. */
class CaptureInfo(
    val classified: Boolean,
    val brightness: Float,
    val cls: Float,
    val quad: List<Point>,
    val blur: Float,
    val glare: Float,
    val side: Side?,
    val score: Double?,
    val detectionWidth: Int,
    val minDetectionWidth: Int,
    val maxDetectionWidth: Int,
    val isVertical: Boolean?,
    val frontScore: Float,
    val backScore: Float,
    val idScore: Float,
    val passportScore: Float,
    val idType: String?,
)
