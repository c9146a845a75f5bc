package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A dimmed overlay over the camera preview with a clear hole where the face or the ID goes: a
 * circle centred in the view, or a given rounded rectangle.
 */
class OverlayWithHoleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    enum class Mode { CIRCLE, ROUNDED_RECT }

    private var mode = Mode.CIRCLE
    private val hole = RectF()
    private var cornerRadius = 0f

    private val overlayPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun setMode(mode: Mode) {
        this.mode = mode
        invalidate()
    }

    fun setRoundedRect(rect: Rect, cornerRadius: Int) {
        hole.set(rect)
        this.cornerRadius = cornerRadius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), overlayPaint)
        when (mode) {
            Mode.CIRCLE -> canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) * 0.4f, clearPaint)
            Mode.ROUNDED_RECT -> canvas.drawRoundRect(hole, cornerRadius, cornerRadius, clearPaint)
        }
    }
}
