package com.telrofen.welcome_sdk.commons.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A border around the capture area that pulses while it is shown. */
class FlashingBorderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 4f * resources.displayMetrics.density
    }

    private val flashing: ObjectAnimator = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0.2f).apply {
        duration = 600L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && isAttachedToWindow) flashing.start() else flashing.cancel()
    }

    override fun onDetachedFromWindow() {
        flashing.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val inset = paint.strokeWidth / 2f
        canvas.drawRect(inset, inset, width - inset, height - inset, paint)
    }
}
