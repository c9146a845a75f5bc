/*
 * Fetches a document upload URL and emits the outcome into a flow collector as one network-call
 * state. invoke gets the network service and the stored token through the data sources' dispatch
 * entry points, calls generateDocumentUploadUrl with the document type, maps and logs the
 * response, and wraps it as Success; an Exception thrown in those steps becomes an Error instead.
 * The companion's buildLookupName decodes the log message from packed integer blocks, using
 * keyTable and the shared step fields, and decodeMethodName rebuilds the names of methods it looks
 * up by reflection from nameTable. Methods it resolves are stored in LayoutInfo.methodCache under
 * fixed integer keys, so later calls reuse the cached Method instead of looking it up again.
 */
package com.telrofen.welcome_sdk.data.remote

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper

import java.lang.reflect.Method

import kotlin.jvm.internal.Intrinsics

import kotlinx.coroutines.flow.FlowCollector

import okhttp3.ResponseBody

import timber.log.Timber

/**
 * Implements the suspend function type taking a FlowCollector, so an instance can serve directly
 * as a flow builder block; mapper and documentType are fixed for every invocation.
 */
class UploadUrlNetworkCallFlow(
    private val mapper: ResponseMapper,
    private val documentType: String
) : suspend (FlowCollector<NetworkCallState<ResponseDocumentUploadUrl>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<NetworkCallState<ResponseDocumentUploadUrl>>
    ) {
        // The try is an expression in which both branches yield a state, so a single value reaches
        // emit below, whether the call succeeded or failed.
        val networkCallState: NetworkCallState<ResponseDocumentUploadUrl> = try {
            val service = CoroutinesRemoteDataSource.getNetworkService(
                arrayOf<Any?>(),
                -1696478256,
                1696478256,
                System.currentTimeMillis().toInt()
            ) as NetworkService?
            if (service == null) {
                // The thrown UninitializedPropertyAccessException is an Exception inside the try,
                // so a missing service ends as NetworkCallState.Error rather than escaping invoke.
                Intrinsics.throwUninitializedPropertyAccessException("")
            }
            // The session token stored by the onboarding, read as loadUploadUrl reads it
            val token = OnboardingLocalDataSource.dispatch(
                arrayOfNulls<Any>(0), 218457300, -218457300, System.currentTimeMillis().toInt()) as String
            // The service is non-null here, since the null case has already thrown above.
            val responseBody: ResponseBody = service!!.generateDocumentUploadUrl(documentType, token)
            // If the mapper returns some other type, the cast throws ClassCastException, which the
            // catch also turns into an Error.
            val mappedResponse: ResponseDocumentUploadUrl = mapper.map(responseBody) as ResponseDocumentUploadUrl
            val message = arrayOfNulls<Any>(1)
            // View.resolveSize(0, 0) is 0, so the length passed is 19, the number of decoded chars
            // kept from the result; the decoded text is written into message[0].
            buildLookupName(IntArray(0), 19 - View.resolveSize(0, 0), message)
            // The decoded text is the Timber message and the mapped response is its single
            // argument.
            Timber.Forest.d(
                (message[0] as String).intern(),
                mappedResponse
            )
            NetworkCallState.Success(mappedResponse)
        } catch (exception: Exception) {
            // Logs the exception before wrapping it, so the failure shows in the log even though
            // the flow itself only sees an Error state.
            Timber.Forest.e(exception)
            NetworkCallState.Error(exception)
        }
        // emit sits outside the try, so an exception thrown while collecting propagates to the
        // caller instead of being wrapped as an Error.
        collector.emit(networkCallState)
    }

    /**
     * State here is shared by every instance and every call, and buildLookupName writes the step
     * fields on each run.
     */
    companion object {
        private var nameTable: ByteArray? = byteArrayOf()
        private var nameSeed: Int = 215
        /**
         * stepCounter and stepResult are only ever assigned a value modulo 128, so from these
         * non-negative starts they stay within 0 to 127.
         */
        private var stepCounter: Int = 0
        private var stepResult: Int = 1
        private var keyTable: IntArray? = IntArray(0)

        // Decodes an encoded text block by block; the round steps are resolved reflectively.
        private fun buildLookupName(
            encryptedNameCodes: IntArray,
            keyLength: Int,
            decryptedNameOut: Array<Any?>
        ) {
            val name = PreviewView()
            val buffer = CharArray(4)
            val result = CharArray(encryptedNameCodes.size * 2)
            // When keyTable is set, each entry is passed through a reflected static method taking
            // one int, and the results form a fresh array; keyTable itself is not modified.
            var decryptionKeyCache = keyTable
            if (decryptionKeyCache != null) {
                val cacheLength = decryptionKeyCache.size
                val transformed = IntArray(cacheLength)
                for (index in 0 until cacheLength) {
                    val key = decryptionKeyCache[index]
                    transformed[index] = try {
                        var method = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                            val type = LayoutInfo.resolveClass(
                                (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 2013,
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 64370).toChar(),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 30
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps the callee's exception in InvocationTargetException;
                        // rethrowing the cause surfaces the original exception to the caller.
                        throw e.cause ?: e
                    }
                }
                // With stepCounter at its initial 0, this sets stepResult to 3.
                stepResult = (stepCounter + 3) % 128
                decryptionKeyCache = transformed
            }
            // The key count comes from the first transformed array; the second pass below yields
            // the values actually copied into keys.
            val length = decryptionKeyCache!!.size
            val keys = IntArray(length)
            var keySource = keyTable
            if (keySource != null) {
                val sourceLength = keySource.size
                val transformed = IntArray(sourceLength)
                // Following the example above, stepResult 3 gives stepCounter 44; the block loop
                // never writes stepCounter, so every round of every block takes the same branch.
                stepCounter = (stepResult + 41) % 128
                for (index in 0 until sourceLength) {
                    val key = keySource[index]
                    transformed[index] = try {
                        var method = LayoutInfo.methodCache.get(1568636047)
                        if (method == null) {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = LayoutInfo.resolveClass(
                                ExpandableListView.getPackedPositionType(0L) + 2014,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 64371).toChar(),
                                Color.rgb(0, 0, 0) + 16777246
                            ) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, methodName)
                            method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(1568636047, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                keySource = transformed
            }
            // Copies the first length entries of the second transformed array, so keys never
            // aliases keyTable.
            System.arraycopy(keySource, 0, keys, 0, length)
            name.index = 0
            // Each block reads two ints at name.index and name.index + 1, so the code count is
            // expected to be even; in this loop body name is only handed to reflected calls.
            while (name.index < encryptedNameCodes.size) {
                stepResult = (stepCounter + 113) % 128
                buffer[0] = (encryptedNameCodes[name.index] shr 16).toChar()
                buffer[1] = encryptedNameCodes[name.index].toChar()
                buffer[2] = (encryptedNameCodes[name.index + 1] shr 16).toChar()
                buffer[3] = encryptedNameCodes[name.index + 1].toChar()
                // Rejoins the two 16-bit chars into a 32-bit half, for example high 0x0001 and low
                // 0x0002 give 0x00010002.
                name.left = (buffer[0].code shl 16) + buffer[1].code
                name.right = (buffer[2].code shl 16) + buffer[3].code
                // The keys are reordered before the rounds and again after them, so both calls
                // shape the state each block sees.
                PreviewView.reorderKeys(keys)
                var round = 0
                while (round < 16) {
                    // With stepCounter 44, step is 153, which is odd, so the xor branch below runs
                    // in all 16 rounds; an even step would take the and branch and jump round by
                    // 12.
                    val step = stepCounter + 109
                    stepResult = step % 128
                    if (step % 2 == 0) {
                        name.left = name.left and keys[round]
                        val mixed = PreviewView.mix(name.left)
                        val value = try {
                            var method = LayoutInfo.methodCache.get(-1677818534)
                            if (method == null) {
                                val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val type = LayoutInfo.resolveClass(
                                    KeyEvent.getDeadChar(0, 0) + 2443,
                                    (KeyEvent.getDeadChar(0, 0) + 50979).toChar(),
                                    30 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
                                ) as Class<*>
                                // The flag keeps only the low bit of nameSeed, and the offset is
                                // one less than the flag.
                                val flag = (nameSeed and 1).toByte()
                                val offset = (flag - 1).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decodeMethodName(flag.toShort(), offset, offset, methodName)
                                method = type.getMethod(
                                    methodName[0] as String,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-1677818534, method)
                            }
                            (method as Method).invoke(null, name, mixed, name, name) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The old right half becomes left and the reflected result becomes right,
                        // so the halves trade places after each round.
                        name.left = name.right
                        name.right = value
                        round += 12
                        continue
                    }
                    // Each round xors the left half with that round's key, mixes it, and feeds it
                    // with name to the reflected method, whose int result becomes the new right
                    // half.
                    name.left = name.left xor keys[round]
                    val mixed = PreviewView.mix(name.left)
                    val value = try {
                        var method = LayoutInfo.methodCache.get(-1677818534)
                        if (method == null) {
                            val maxVolume = AudioTrack.getMaxVolume()
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val type = LayoutInfo.resolveClass(
                                2444 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                                ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 50979).toChar(),
                                (ViewConfiguration.getWindowTouchSlop() shr 8) + 30
                            ) as Class<*>
                            val flag = (nameSeed and 1).toByte()
                            val offset = (flag - 1).toByte()
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(flag.toShort(), offset, offset, methodName)
                            method = type.getMethod(
                                methodName[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            LayoutInfo.methodCache.put(-1677818534, method)
                        }
                        (method as Method).invoke(null, name, mixed, name, name) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    name.left = name.right
                    name.right = value
                    round++
                }
                // Swapping once more undoes the exchange made by the final round, before keys[16]
                // and keys[17] are applied, so keys needs at least 18 entries.
                val swapped = name.left
                name.left = name.right
                name.right = swapped
                name.right = name.right xor keys[16]
                name.left = name.left xor keys[17]
                // ushr splits each half back into two 16-bit chars without sign extension.
                buffer[0] = (name.left ushr 16).toChar()
                buffer[1] = name.left.toChar()
                buffer[2] = (name.right ushr 16).toChar()
                buffer[3] = name.right.toChar()
                PreviewView.reorderKeys(keys)
                // Two ints produce four chars, so the char position is twice the int position, for
                // example index 4 writes result[8] through result[11].
                result[name.index * 2] = buffer[0]
                result[name.index * 2 + 1] = buffer[1]
                result[name.index * 2 + 2] = buffer[2]
                result[name.index * 2 + 3] = buffer[3]
                try {
                    var method = LayoutInfo.methodCache.get(-1781649402)
                    if (method == null) {
                        val type = LayoutInfo.resolveClass(
                            2383 - View.combineMeasuredStates(0, 0),
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30
                        ) as Class<*>
                        // Masking with 0xb keeps bits 0, 1 and 3 of nameSeed, and the offset is
                        // the flag minus 3.
                        val flag = (nameSeed and 0xb).toByte()
                        val offset = (flag - 3).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(flag.toShort(), offset, offset, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        LayoutInfo.methodCache.put(-1781649402, method)
                    }
                    (method as Method).invoke(null, name, name)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first keyLength chars of the decoded buffer become the output string.
            decryptedNameOut[0] = String(result, 0, keyLength)
        }

        // Rebuilds a reflected method name from the name table.
        private fun decodeMethodName(seed: Short, offset: Byte, count: Byte, out: Array<Any?>) {
            // Produces count * 3 + 1 bytes: the first is seed + 65 and each next byte subtracts
            // the following nameTable entry, read from offset * 2 + 4 onward; for example count 2
            // gives a 7-byte name.
            val table = nameTable
            var value = seed + 65
            var position = offset * 2 + 4
            val last = count * 3
            val bytes = ByteArray(last + 1)
            // With no table, the start value and position are reset; when count is 0 the single
            // byte is emitted and the method returns before the table is read.
            if (table == null) {
                value = last + -position
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                value += -table!![position]
                position++
            }
        }
    }
}
