/*
 * Draws a framing overlay on top of its children: a white rounded outline whose interior is then
 * cleared with a CLEAR transfer mode. Its size is read from the current bounds on every draw, so
 * nothing is cached between frames.
 */
package com.galridex.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.ViewGroup

class Viewport @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    ViewGroup(context, attrs, defStyle) {
    private var mLeftWidth = 0
    private var mRightWidth = 0
    private val mTmpContainerRect = Rect()
    private val mTmpChildRect = Rect()
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    /**
     * No child is positioned here.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {


    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // The edges come from the view's size. For a 1000x1500 view, left is 50 and right is 950
        // (a twentieth in from each side). Top is 1500/1.5 = 1000 and bottom is 1500 - 1000 = 500.
        val rectLeft = ((right - left) / 20).toFloat()
        val rectTop = ((bottom - top) / 1.5).toFloat()
        val rectRight = ((right - left) - (right - left) / 20).toFloat()
        val rectBottom = ((bottom - top) - (bottom - top) / 1.5).toFloat()
        val width = width
        val visibleRect = RectF(
            rectLeft,
            rectTop,
            rectRight,
            rectBottom
        )
        val visibleRect2 = RectF(
            rectLeft,
            rectTop,
            rectRight,
            rectBottom
        )
        val path = Path()
        val mP = Paint()
        mP.setAntiAlias(true)
        mP.setStrokeWidth(8f)
        mP.setColor(Color.WHITE)
        mP.setStyle(Paint.Style.STROKE)
        // The stroke is centred on the path, so the clear pass below removes its inner half and
        // leaves about 4px of white outside the cleared area.
        path.addRoundRect(visibleRect2, 8f, 8f, Path.Direction.CW)
        canvas.drawPath(path, mP)

        // Clear the inner area so it shows through
        canvas.drawRoundRect(visibleRect, 8f, 8f, mPaint)

    }
}
