package com.telrofen.camera.analysis.document

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import com.telrofen.camera.analysis.FrameAnalyzer
import com.telrofen.camera.commons.utils.Side
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

/**
 * Looks for an identity document in each frame with [captureKit] and tells what stops a capture
 * (too dark, no document, not in the frame's guide, blur, glare, side not yet known) or hands the
 * frame on as a capture candidate. A document turning between portrait and landscape is told first.
 */
class DocumentAnalyzer(
    val config: Config,
    private val captureKit: IdCaptureKitAndroid,
) : FrameAnalyzer<DocumentAnalysisEvent> {

    class Config(
        val blurThreshold: Float,
        val classificationThreshold: Float,
        val glareThreshold: Float,
        val iouThreshold: Float,
        val lightMinThreshold: Float,
        val sideThreshold: Float,
    )

    private var vertical = false

    override fun processBitmap(bitmap: Bitmap): DocumentAnalysisEvent {
        val brightness = brightness(bitmap)
        val result = captureKit.captureId(bitmap, false)
        val quad = result.quad?.toList().orEmpty()
        val bounds = if (quad.size == 4) bounds(quad) else null
        val classified = bounds != null && result.cls >= config.classificationThreshold
        val isVertical = bounds?.let { it.height() > it.width() }
        val sideScored = result.frontScore + result.backScore > 0f
        val side = if (!sideScored) null else if (result.frontScore >= result.backScore) Side.FRONT else Side.BACK
        val info = CaptureInfo(
            classified = classified,
            brightness = brightness,
            cls = result.cls,
            quad = quad,
            blur = result.blur,
            glare = result.glare,
            side = side,
            score = if (sideScored) maxOf(result.frontScore, result.backScore).toDouble() else result.cls.toDouble(),
            detectionWidth = bounds?.width() ?: 0,
            minDetectionWidth = bitmap.width / 2,
            maxDetectionWidth = bitmap.width * 19 / 20,
            isVertical = isVertical,
            frontScore = result.frontScore,
            backScore = result.backScore,
            idScore = result.idScore,
            passportScore = result.passportScore,
            idType = result.idType,
        )
        return when {
            brightness < config.lightMinThreshold -> DocumentAnalysisEvent.TooDark(info)
            !classified || bounds == null -> DocumentAnalysisEvent.NoDocumentDetected(info)
            isVertical != vertical -> {
                vertical = isVertical == true
                DocumentAnalysisEvent.Orientation(info, vertical)
            }
            iou(bounds, guide(bitmap, vertical)) < config.iouThreshold -> DocumentAnalysisEvent.NotAligned(info)
            result.blur > config.blurThreshold -> DocumentAnalysisEvent.Blur(info)
            result.glare > config.glareThreshold -> DocumentAnalysisEvent.Glare(info)
            sideScored && info.score!! < config.sideThreshold -> DocumentAnalysisEvent.BoundsDetected(info)
            else -> DocumentAnalysisEvent.CaptureCandidateGenerated(bitmap, info)
        }
    }

    /** Mean luminance of a grid of samples, from 0 (black) to 1 (white). */
    private fun brightness(bitmap: Bitmap): Float {
        val stepX = maxOf(1, bitmap.width / 32)
        val stepY = maxOf(1, bitmap.height / 32)
        var sum = 0f
        var count = 0
        for (y in 0 until bitmap.height step stepY) {
            for (x in 0 until bitmap.width step stepX) {
                val c = bitmap.getPixel(x, y)
                sum += 0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)
                count++
            }
        }
        return if (count == 0) 0f else sum / count / 255f
    }

    private fun bounds(quad: List<Point>) = Rect(
        quad.minOf { it.x }, quad.minOf { it.y }, quad.maxOf { it.x }, quad.maxOf { it.y }
    )

    /** The centred box an ID card (85.6 x 54 mm) fills at 80 % of the frame's narrow side. */
    private fun guide(bitmap: Bitmap, vertical: Boolean): Rect {
        val ratio = 85.6f / 54f
        val w: Int
        val h: Int
        if (vertical) {
            w = (bitmap.width * 0.8f).toInt()
            h = minOf(bitmap.height, (w * ratio).toInt())
        } else {
            w = (bitmap.width * 0.8f).toInt()
            h = minOf(bitmap.height, (w / ratio).toInt())
        }
        val left = (bitmap.width - w) / 2
        val top = (bitmap.height - h) / 2
        return Rect(left, top, left + w, top + h)
    }

    private fun iou(a: Rect, b: Rect): Float {
        val inter = Rect()
        if (!inter.setIntersect(a, b)) return 0f
        val i = inter.width().toFloat() * inter.height()
        val u = a.width().toFloat() * a.height() + b.width().toFloat() * b.height() - i
        return if (u <= 0f) 0f else i / u
    }
}
