/*
 * Draws a simple waveform animation from random bars. startAnimation starts an RxJava timer that
 * rebuilds five bars every 170 ms and requests a redraw, and onDraw then paints whatever bars are
 * current. Call clearSubscriptions when the view stops showing, or the timer keeps running.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.random.Random

class WaveformAnimationView(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    private val paint = Paint()
    private val waveformHeight = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_height)
    private val waveformWidth = resources.getDimension(R.dimen.onboard_sdk_video_selfie_waveform_width)
    private val rects = mutableListOf<RectF>()

    private val disposables = CompositeDisposable()

    fun startAnimation() {
        // clear, unlike dispose, stops the old timer but keeps the container usable, so calling
        // start again never runs two timers.
        disposables.clear()
        disposables.add(Observable.interval(170, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                layoutBars(Random.nextFloat())
                invalidate()
            })
    }

    fun clearSubscriptions() {
        disposables.clear()
    }

    // Rebuilds five vertically centered bars of random height
    private fun layoutBars(randomValue: Float) {
        rects.clear()
        for (i in 0 until 5) {
            // nextInt's upper bound is excluded, so heights run from 40 to 99 px.
            val minHeight: Float = Random.nextInt(40, 100).toFloat()
            // Bars are 7 px wide with 10 px gaps and start a quarter of the way across, e.g. width
            // 200 gives lefts of 50, 67, 84, 101 and 118.
            val left = (waveformWidth / 4) + (i * (7 + 10f))
            // For example, height 150, bar 60 and random 0.5 give top 44.75 and bottom 104.75.
            val top = (waveformHeight - (minHeight + randomValue)) / 2
            rects.add(RectF(left, top, left + 7, minHeight + top))
        }
    }

    init {
        paint.color = ContextCompat.getColor(context, R.color.onboard_sdk_Waveform)
        paint.style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        rects.forEach {
            canvas.drawRoundRect(it, 14.0f, 14.0f, paint)
        }
    }
}
