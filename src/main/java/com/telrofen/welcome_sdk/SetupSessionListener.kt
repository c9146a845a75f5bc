/*
 * Adapts onboarding-session callbacks to a SingleEmitter of FlowConfigEntity. A created session
 * stores the interview id when one is present and emits the flow config from the first element of
 * the pair; cancellation and errors end the Single with an error. Log and error texts come from
 * decrypt at run time. decrypt builds a working char array with StringCipherState and passes each
 * character through methods found by reflection, whose names methodName rebuilds from nameBytes.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener

import io.reactivex.SingleEmitter

import java.lang.reflect.Method

import kotlin.Pair

import timber.log.Timber

class SetupSessionListener internal constructor(
    private val handler: SyncDelayedOnboardingHandler,
    private val sessionConfig: SessionConfigEntity,
    private val emitter: SingleEmitter<FlowConfigEntity>,
    private val pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>
) : OnboardingSessionListener {

    override fun onOnboardingSessionCreated(
        token: String?,
        interviewId: String?,
        region: String?
    ) {
        Timber.d(decrypt("", ViewConfiguration.getPressedStateDuration() shr 16).intern())
        // A null interview id skips the save, but the flow config is emitted either way.
        if (interviewId != null) {
            handler.incodeWelcomeRepository
                .saveInterviewId(interviewId, sessionConfig)
        }
        // Only the first terminal event on the emitter reaches the subscriber; later onSuccess or
        // onError calls do not.
        emitter.onSuccess(pair.first.flowConfig)
    }

    override fun onUserCancelled() {
        // Cancellation is reported as an IllegalStateException, so the waiting Single fails rather
        // than staying open.
        emitter.onError(IllegalStateException(decrypt("", KeyEvent.getMaxKeyCode() shr 16).intern()))
    }

    override fun onError(error: Throwable) {
        Timber.e(error, decrypt("", TextUtils.getOffsetBefore("", 0)).intern())
        emitter.onError(error)
    }

    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private const val NAME_SEED = 99
        /**
         * CIPHER_KEY is used twice: it is xored with a constant to seed
         * StringCipherState.initialize, and it is passed unchanged to every transform call.
         */
        private const val CIPHER_KEY = -1794092353612998776L

        // Decodes an encoded string; the per-character transforms are looked up by reflection and cached.
        private fun decrypt(encrypted: String?, offset: Int): String {
            val chars = encrypted?.toCharArray()
            val state = StringCipherState()
            val result = StringCipherState.initialize(CIPHER_KEY xor 0xb85c550c90337676UL.toLong(), chars, offset)
            // Indices 0 to 3 hold the prefix used as xor keys, so processing starts at 4, and
            // offset counts from the end of that prefix.
            state.index = 4
            while (state.index < result.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each character is xored with the prefix character at index % 4 before the
                // transform; for example, index 6 uses result[2].
                val mixed = (result[state.index].code xor result[state.index % 4].code).toLong()
                val offsetValue = state.offset.toLong()
                try {
                    var transform: Any? = ReflectionCache.methods[685151409]
                    if (transform == null) {
                        val cipherClass = ReflectionCache.loadClass(
                            1007 - Drawable.resolveOpacity(0, 0),
                            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                            80 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        // NAME_SEED and 5 is 1, so seed is 1, negated is -1 and the third argument
                        // to methodName is 0.
                        val seed = (NAME_SEED and 5).toByte()
                        val negated = (-seed).toByte()
                        val name = methodName(seed.toInt(), negated.toInt(), (negated + 1).toByte().toInt())
                        transform = cipherClass.getMethod(
                            name,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionCache.methods[685151409] = transform
                    }
                    // position was captured before advance runs, so the output is written at the
                    // index that was just mixed.
                    result[position] = (transform as Method).invoke(null, mixed, offsetValue, CIPHER_KEY) as Char

                    var advance: Any? = ReflectionCache.methods[-1730946356]
                    if (advance == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val stateClass = ReflectionCache.loadClass(
                            (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 2890,
                            (32002 - Color.argb(0, 0, 0, 0)).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 29
                        ) as Class<*>
                        val name = methodName(0, -1, 0)
                        advance = stateClass.getMethod(name, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1730946356] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, and rethrowing the cause surfaces the original
                    // failure.
                    throw e.cause ?: e
                }
            }
            // The four-character prefix is dropped, so the returned string has result.size - 4
            // characters.
            return String(result, 4, result.size - 4)
        }

        // Rebuilds a reflective method name from the byte table.
        private fun methodName(first: Int, second: Int, third: Int): String {
            val doubled = third * 4
            val table = nameBytes
            var position = second + 4
            var value = 114 - first * 2
            // The output has 1 - 4 * third bytes, and the loop returns once index reaches last.
            // With third 0, it returns on the first pass without reading the table.
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = -1
            if (table == null) {
                value = position + last
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xff maps each byte to a char from 0 to 255 rather than to a
                    // sign-extended negative value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += table!![position]
            }
        }
    }

}
