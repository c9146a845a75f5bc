/*
 * Computes the signed area of a polygon given as integer points, using the shoelace sum, and steps
 * two shared counters modulo 128 while doing so.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

import kotlin.jvm.JvmStatic

object QuadUtils {
    private var flowSeed: Int = 1
    private var flowCounter: Int = 0

    /**
     * Starting from flowSeed 1, the step is 14, so flowCounter becomes 14.
     */
    init {
        val step = flowSeed + 13
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw NullPointerException()
        }
    }

    // Signed polygon area by the shoelace formula.
    @JvmStatic
    fun polygonArea(points: Array<Point>): Int {
        val step = flowSeed + 79
        flowCounter = step % 128
        // An empty array skips both loops and returns 0. Products and sums are Int, so very large
        // coordinates wrap around.
        var area = 0
        val n = points.size

        for (i in 0 until n) {
            val next = (i + 1) % n
            area += points[i].x * points[next].y
        }

        for (i in 0 until n) {
            // Adding n keeps the index non-negative: for i = 0 it gives n - 1, the last point.
            val prev = (i - 1 + n) % n
            area -= points[i].x * points[prev].y
            val loopStep = flowCounter + 11
            flowSeed = loopStep % 128
        }

        // Integer division truncates toward zero. For the square (0,0), (2,0), (2,2), (0,2) the
        // first loop sums 8 and the second subtracts 0, so the result is 4.
        return area / 2
    }
}
