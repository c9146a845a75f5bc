/*
 * Converts and combines android.graphics rectangles: it truncates or rounds RectF edges into Rect,
 * scales, bounds a recognition quad, makes a fixed-size box around a point, and intersects two
 * rectangles. Most functions also step two shared counters modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF

import com.telrofen.recogkitandroid.IdCaptureKitAndroid

import kotlin.jvm.JvmStatic

object RectUtils {
    private var flowSeed: Int = 1
    private var flowCounter: Int = 0

    init {
        val step = flowSeed + 13
        flowCounter = step % 128
    }

    @JvmStatic
    fun rectFromRectF(args: Array<Any?>, key: Int, negatedKey: Int, timestamp: Int): Any {
        // args[0] must be a RectF, or the cast throws ClassCastException.
        val rectF = args[0] as RectF
        // toInt truncates each edge toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
        val rect = Rect(rectF.left.toInt(), rectF.top.toInt(), rectF.right.toInt(), rectF.bottom.toInt())
        val step = flowCounter + 69
        flowSeed = step % 128
        return rect
    }

    @JvmStatic
    fun scaleRect(rect: Rect, factor: Float): Rect {
        // RectF.round rounds each scaled edge to the nearest integer; for example, (1, 1, 3, 3)
        // scaled by 1.5 gives (1.5, 1.5, 4.5, 4.5), which rounds to (2, 2, 5, 5).
        val r = Rect()
        RectF(
            rect.left * factor,
            rect.top * factor,
            rect.right * factor,
            rect.bottom * factor
        ).round(r)
        val step = flowCounter + 35
        flowSeed = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return r
    }

    @JvmStatic
    fun boundingRect(result: IdCaptureKitAndroid.Result?): Rect {
        // A null result or a null quad yields an empty Rect(0, 0, 0, 0).
        val quad = result?.quad ?: return Rect()

        // These sentinels mean that an empty quad returns an inverted rect, with left at
        // Int.MAX_VALUE and right at Int.MIN_VALUE.
        var maxX = Int.MIN_VALUE
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE

        for (i in quad.indices) {
            val step = flowSeed + 85
            flowCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            val point = quad[i]
            if (point.x < minX) {
                minX = point.x
            }
            if (point.x > maxX) {
                maxX = point.x
            }
            if (point.y < minY) {
                minY = point.y
            }
            if (point.y > maxY) {
                val innerStep = flowSeed + 61
                flowCounter = innerStep % 128
                if (innerStep % 2 != 0) {
                    maxY = point.y
                    throw ArithmeticException("/ by zero")
                } else {
                    maxY = point.y
                }
            }
        }

        return Rect(minX, minY, maxX, maxY)
    }

    // 50 x 50 square centred on the point.
    @JvmStatic
    fun rectAround(point: PointF): Rect {
        val x = point.x
        // Each edge is truncated separately, so the size can drop below 50: for x = 10.6, left
        // becomes -14 and right 35, a width of 49.
        val top = (point.y - 25.0f).toInt()
        val right = (point.x + 25.0f).toInt()
        val bottom = (point.y + 25.0f).toInt()
        val rect = Rect((x - 25.0f).toInt(), top, right, bottom)
        val step = flowSeed + 59
        flowCounter = step % 128
        return rect
    }

    @JvmStatic
    fun intersectRects(rect1: Rect, rect2: Rect): Rect {
        val step = flowCounter + 123
        flowSeed = step % 128
        if (step % 2 == 0) {
            rect1.intersect(rect2)
            throw NullPointerException()
        }
        // Rect.intersect modifies rect1 in place and returns it as well; if the two do not
        // overlap, rect1 is left unchanged.
        rect1.intersect(rect2)
        return rect1
    }

    @JvmStatic
    fun convertRectF(rectF: RectF): Rect {
        // Delegates to rectFromRectF, which reads only the RectF from the array, so the result is
        // each edge truncated toward zero.
        return rectFromRectF(
            arrayOf<Any?>(rectF),
            1247781031,
            -1247781031,
            System.currentTimeMillis().toInt()
        ) as Rect
    }
}
