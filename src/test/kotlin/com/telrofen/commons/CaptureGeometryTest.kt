package com.telrofen.commons

import android.graphics.Point
import android.graphics.Rect
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.commons.utils.QuadUtils
import com.telrofen.welcome_sdk.commons.utils.RectUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The geometry the ID capture screens rest on: the document's box from its quad, and quad areas. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaptureGeometryTest {

    @Test
    fun boundingRectSpansTheQuadAndIsEmptyWithoutOne() {
        val result = IdCaptureKitAndroid.Result()
        result.quad = arrayOf(Point(40, 30), Point(210, 20), Point(220, 150), Point(35, 160))
        assertEquals(Rect(35, 20, 220, 160), RectUtils.boundingRect(result))
        assertEquals(Rect(), RectUtils.boundingRect(null))
    }

    @Test
    fun polygonAreaIsSignedByWindingOrder() {
        val clockwiseOnScreen = arrayOf(Point(0, 0), Point(4, 0), Point(4, 3), Point(0, 3))
        assertEquals(12, QuadUtils.polygonArea(clockwiseOnScreen))
        assertEquals(-12, QuadUtils.polygonArea(clockwiseOnScreen.reversedArray()))
    }
}
