/*
 * A ViewGroup that takes its size straight from the measure specs, draws its children, then
 * strokes a white rounded outline over them and erases the area inside it with a CLEAR transfer
 * mode. Both rectangles are recomputed from the current width and height on every draw.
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

class ViewportPassport : ViewGroup {
    constructor(context: Context) : super(context)

    /**
     * JvmOverloads also generates the two-argument constructor that XML inflation calls, with
     * defStyle set to 0.
     */
    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet?, defStyle: Int = 0,
    ) : super(context, attrs, defStyle)

    /**
     * Returning false lets children show their pressed state at once rather than after the
     * scroll-detection delay.
     */
    override fun shouldDelayChildPressedState(): Boolean {
        return false
    }

    private var mLeftWidth = 0

    private var mRightWidth = 0

    private val mTmpContainerRect = Rect()
    private val mTmpChildRect = Rect()


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        this.setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }



    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        // The horizontal inset is width / 40 in integer division, so an 800-pixel-wide view gives
        // left 20 and right 780.
        val rectF = RectF((width / 40).toFloat(),
            (height / 1.4).toFloat(),
            (width - width / 40).toFloat(),
            (height - height / 1.4).toFloat())

        val rectF2 = RectF((width / 40).toFloat(),
            (height / 1.4).toFloat(),
            (width - width / 40).toFloat(),
            (height - height / 1.4).toFloat())

        // draw stroke but clear fill
        val path = Path()
        val paintStroke = Paint()
        paintStroke.isAntiAlias = true
        paintStroke.strokeWidth = 8f
        paintStroke.color = Color.WHITE
        paintStroke.style = Paint.Style.STROKE
        path.addRoundRect(rectF2, 8f, 8f, Path.Direction.CW)
        canvas.drawPath(path, paintStroke)

        // This runs after the stroke, so the clear erases the inner half of the centred 8-pixel
        // stroke and leaves only its outer 4 pixels.
        canvas.drawRoundRect(rectF, 8f, 8f, paint)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    }
}
