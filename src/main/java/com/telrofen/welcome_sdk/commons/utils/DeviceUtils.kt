/*
 * Checks whether the device is rooted by calling a detection method found at runtime through
 * reflection, either directly or as a cold flow. Each path loads a class through
 * LayoutInfo.loadClass, looks up a static method by a name built from a byte table, and stores the
 * Method in LayoutInfo.methodCache under a fixed integer key so later calls skip the lookup. The
 * flow path uses the same key and signature as RootCheckSubscriber, so whichever runs first fills
 * the cache for the other.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.RootDetector
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.math.sign

object DeviceUtils {
    private val methodNameBytes = byteArrayOf()
    private val flowMethodNameBytes = byteArrayOf()

    @JvmStatic
    fun isDeviceRooted(context: Context): Boolean {
        // Stays false when a VerifyError is caught, so a failed check reports not rooted.
        var rooted = false
        try {
            val result = try {
                // The detection method is resolved reflectively and cached by key
                var method = LayoutInfo.methodCache.get(997783282)
                if (method == null) {
                    val clazz = LayoutInfo.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 467,
                        (ExpandableListView.getPackedPositionForChild(0, 0).sign + 6759).toChar(),
                        32 - SystemClock.uptimeMillis().sign
                    ) as Class<*>
                    method = clazz.getMethod(
                        decodeMethodName(0, 0, 0),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    LayoutInfo.methodCache.put(997783282, method)
                }
                (method as Method).invoke(null, context, 1, 4) as Int
            } catch (e: Throwable) {
                // Unwraps the reflection wrapper so the callee's own error, such as a VerifyError,
                // reaches the outer catch; any other error leaves the method.
                throw e.cause ?: e
            }
            // Exactly 1 from the callee means not rooted; any other value, such as 0 or 4, means
            // rooted.
            rooted = result != 1
        } catch (e: VerifyError) {
            Timber.e(e)
        }
        return rooted
    }

    @JvmStatic
    fun checkDeviceRootedFlow(context: Context): Flow<Boolean> {
        return callbackFlow {
            val listener = object : RootDetector.RootDetectionListener {
                override fun onRootDetectionResultReceived(result: Int, expectedResult: Int) {
                    // Sends true when the reported result differs from the expected one, then
                    // closes the channel so the flow completes after one value.
                    trySend(result != expectedResult)
                    close()
                }
            }
            try {
                // The detection method is resolved reflectively and cached by key
                var method = LayoutInfo.methodCache.get(56461622)
                if (method == null) {
                    val clazz = LayoutInfo.loadClass(
                        TextUtils.indexOf("", "", 0) + 615,
                        KeyEvent.normalizeMetaState(0).toChar(),
                        ExpandableListView.getPackedPositionGroup(0L) + 55
                    ) as Class<*>
                    method = clazz.getMethod(
                        decodeFlowMethodName(0, 0, 0),
                        Context::class.java,
                        Int::class.javaPrimitiveType,
                        RootDetector.RootDetectionListener::class.java
                    )
                    LayoutInfo.methodCache.put(56461622, method)
                }
                (method as Method).invoke(null, context, 1, listener)
            } catch (e: Throwable) {
                // A lookup or invocation failure is rethrown inside the producer and ends the flow
                // with that error.
                throw e.cause ?: e
            }
            // callbackFlow requires this suspension; it keeps the channel open until the listener
            // closes it or the collector cancels.
            awaitClose()
        }
    }

    /**
     * Builds the name as a running sum: all-zero arguments give 18 bytes, starting at 67 and
     * adding a table entry plus 1 per step, from table position 4 onward.
     */
    private fun decodeMethodName(seed: Int, start: Int, lengthFactor: Int): String {
        var value = 67 - seed * 3
        val length = lengthFactor * 4 + 18
        var index = 3 - start * 4
        val bytes = methodNameBytes
        val out = ByteArray(length)
        var pos = 0
        while (true) {
            val next = pos + 1
            out[pos] = value.toByte()
            if (next == length) {
                return String(out, Charsets.ISO_8859_1)
            }
            index++
            value = value + bytes[index] + 1
            pos = next
        }
    }

    /**
     * Same running-sum scheme with subtraction: zero arguments give 19 bytes, each step
     * subtracting a table entry plus 6, reading table positions 4 to 21.
     */
    private fun decodeFlowMethodName(lengthFactor: Int, start: Int, seed: Int): String {
        val bytes = flowMethodNameBytes
        var value = seed * 2 + 100
        val extra = lengthFactor * 4
        var index = 3 - start * 3
        val out = ByteArray(extra + 19)
        val last = extra + 18
        var pos = 0
        while (true) {
            index++
            out[pos] = value.toByte()
            val next = pos + 1
            if (pos == last) {
                return String(out, Charsets.ISO_8859_1)
            }
            value = value - bytes[index] - 6
            pos = next
        }
    }
}
