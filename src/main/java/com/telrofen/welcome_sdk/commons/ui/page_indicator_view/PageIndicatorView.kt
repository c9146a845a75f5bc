package com.telrofen.welcome_sdk.commons.ui.page_indicator_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.controller.AttributeController
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Indicator
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.draw.data.Orientation

/**
 * Dots for the pages of a ViewPager: the one named by its viewPager attribute, or else the first
 * ViewPager beside it. The selected page's dot takes the selected colour.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle), ViewPager.OnPageChangeListener {

    private val indicator = Indicator()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null

    init {
        AttributeController(indicator).applyAttributes(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val parent = parent as? ViewGroup ?: return
        val pager = (parent.rootView.findViewById<View>(indicator.viewPagerId) as? ViewPager)
            ?: (0 until parent.childCount).map { parent.getChildAt(it) }.firstOrNull { it is ViewPager } as? ViewPager
            ?: return
        viewPager = pager
        pager.addOnPageChangeListener(this)
        indicator.count = pager.adapter?.count ?: indicator.count
        indicator.selectedPosition = pager.currentItem
        requestLayout()
    }

    override fun onDetachedFromWindow() {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = null
        super.onDetachedFromWindow()
    }

    override fun onPageSelected(position: Int) {
        indicator.count = viewPager?.adapter?.count ?: indicator.count
        indicator.selectedPosition = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    private fun step(): Int = indicator.radius * 2 + indicator.padding

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = maxOf(indicator.count, 0)
        val along = if (count == 0) 0 else count * step() - indicator.padding + indicator.stroke * 2
        val across = indicator.radius * 2 + indicator.stroke * 2
        val horizontal = indicator.orientation != Orientation.VERTICAL
        setMeasuredDimension(
            resolveSize(paddingLeft + paddingRight + if (horizontal) along else across, widthMeasureSpec),
            resolveSize(paddingTop + paddingBottom + if (horizontal) across else along, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val count = maxOf(indicator.count, 0)
        if (count == 0) return
        val horizontal = indicator.orientation != Orientation.VERTICAL
        val along = count * step() - indicator.padding
        val startX = if (horizontal) (width - along) / 2f + indicator.radius else width / 2f
        val startY = if (horizontal) height / 2f else (height - along) / 2f + indicator.radius
        for (i in 0 until count) {
            paint.color = if (i == indicator.selectedPosition) indicator.selectedColor else indicator.unselectedColor
            val offset = i * step()
            canvas.drawCircle(
                if (horizontal) startX + offset else startX,
                if (horizontal) startY else startY + offset,
                indicator.radius.toFloat(), paint
            )
        }
    }
}
