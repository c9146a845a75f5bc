/*
 * Paints a white rounded border over its children and then erases the area inside it, leaving a
 * transparent window framed in white. The side margin is 1/40 of the width and the height is
 * divided by 1.4. onMeasure returns the incoming specs unchanged and onLayout does nothing, so
 * only drawing is customized.
 */
package com.bratano.veridoc.ui.common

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

class ViewportPassport : ViewGroup {

    private var mLeftWidth: Int = 0
    private var mRightWidth: Int = 0

    private val mTmpContainerRect = Rect()
    private val mTmpChildRect = Rect()

    constructor(context: Context):super(context)


    constructor(context: Context, attrs: AttributeSet?, defStyle: Int): super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {

    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        // Clears a rounded window in the drawn content and outlines it with a white border
        val shadowPaint = Paint()
        shadowPaint.isAntiAlias = true
        // With CLEAR the paint color is ignored, and every covered pixel becomes transparent.
        shadowPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // Example: a 1000×1400 view gives left 25, right 975, top 1000, bottom 400. The
        // width step uses integer division, so 1030/40 is 25.
        val left_ = (width / 40).toFloat()
        // The height divisions are floating-point here too: a 700-high view gives top 500 and
        // bottom 200.
        val top_ = (height / 1.4).toFloat()
        val right_ = (width - width / 40 ).toFloat()
        val bottom_ = (height - height / 1.4).toFloat()

        val dstRect = RectF(left_, top_, right_, bottom_)
        val borderRect = RectF(left_, top_, right_, bottom_)
        val strokePath = Path()

        val corner_radius = 8f

        val border = Paint()
        border.isAntiAlias = true
        border.strokeWidth = 8f
        border.color = Color.WHITE
        border.style = Paint.Style.STROKE

        strokePath.addRoundRect(borderRect, corner_radius, corner_radius, Path.Direction.CW)
        // The order matters: stroking first lets the clearing fill afterwards cut away the
        // stroke's inner part.
        canvas.drawPath(strokePath, border)
        canvas.drawRoundRect(dstRect, corner_radius, corner_radius, shadowPaint)

    }


    /**
     * False means no pressed-state delay for children, which suits a container that does not
     * scroll.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }
}
