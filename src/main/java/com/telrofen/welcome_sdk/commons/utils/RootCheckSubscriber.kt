/*
 * Starts a root check when an RxJava Single is subscribed, passing the reflectively resolved
 * detection method the context, the value 1 and a RootCheckListener bound to the emitter. The
 * Method is cached under the same key and signature as DeviceUtils.checkDeviceRootedFlow, so
 * either may fill the cache for the other. The result arrives later through the listener, not from
 * subscribe.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.text.AndroidCharacter
import android.text.TextUtils
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.RootDetector
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.lang.reflect.Method

class RootCheckSubscriber<T>(private val context: Context) : SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {
        // The emitter is cast unchecked to Boolean, so T must be Boolean for subscribers to get
        // the right type.
        val listener: RootDetector.RootDetectionListener = RootCheckListener(emitter as SingleEmitter<Boolean>)
        try {
            // The detection method is resolved reflectively and cached by key
            var method = LayoutInfo.methodCache.get(56461622)
            if (method == null) {
                val clazz = LayoutInfo.loadClass(
                    TextUtils.indexOf("", '0', 0) + 616,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    103 - AndroidCharacter.getMirror('0').code
                ) as Class<*>
                method = clazz.getMethod(
                    decodeMethodName(0, 0, 0),
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    RootDetector.RootDetectionListener::class.java
                )
                LayoutInfo.methodCache.put(56461622, method)
            }
            (method as Method).invoke(null, context, 1, listener)
        } catch (e: Throwable) {
            // Rethrows the callee's own error instead of the reflection wrapper.
            throw e.cause ?: e
        }
    }

    private companion object {
        private val methodNameBytes = byteArrayOf()

        /**
         * Running-sum decoder: zero arguments give 19 bytes, each step adding a table entry minus
         * 6, reading table positions 4 to 21.
         */
        private fun decodeMethodName(lengthFactor: Int, start: Int, seed: Int): String {
            var index = 3 - start * 4
            var value = 100 - seed * 2
            val bytes = methodNameBytes
            val shift = lengthFactor * 2
            val out = ByteArray(19 - shift)
            val last = 18 - shift
            var pos = -1
            while (true) {
                pos++
                index++
                out[pos] = value.toByte()
                if (pos == last) {
                    return String(out, Charsets.ISO_8859_1)
                }
                value = value + bytes[index] - 6
            }
        }
    }
}
