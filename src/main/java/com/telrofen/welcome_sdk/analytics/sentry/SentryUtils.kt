/*
 * Turns Sentry error reporting on or off for the SDK and tags every outgoing event. initialize
 * picks between enableSentry, which builds SentryOptions with a release string and a beforeSend
 * hook, and disableSentry, which pushes options with isEnabled set to false; both hand their
 * options to IncodeSentry.applyOptions. The sentryStarted flag is the shared state that stops
 * options from being built twice. Several strings are produced at run time by decryptString, which
 * sends each character through methods looked up by reflection and kept in
 * ReflectionHelper.methodCache.
 */
package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Build
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.SdkMode
import com.telrofen.welcome_sdk.commons.Constants
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.UncaughtExceptionHandlerIntegration
import java.lang.reflect.Method
import java.util.Locale
import kotlin.math.sign

object SentryUtils {

    /**
     * Set only by enableSentry and cleared by disableSentry, so a repeat initialize call with
     * Sentry still allowed returns without rebuilding options.
     */
    private var sentryStarted: Boolean = false

    private var encodedStrings: ByteArray? = null
    private var stringKey: Int = 175

    /**
     * Assigned in init after initEncodedStrings, then used both to seed DecodeState.prepare and as
     * the key argument of the per-character reflected call.
     */
    private val xorKey: Long

    /**
     * Runs once, on first access to the object, so the byte table and key are in place before any
     * decryptString call.
     */
    init {
        initEncodedStrings()
        xorKey = -469729584869502418L
    }

    private fun applyEventDefaults(
        application: Application,
        event: SentryEvent,
        hint: Hint?,
    ): SentryEvent {
        // The when below takes the first true branch, so a staging URL wins over everything else;
        // a URL containing "demo", "saas" and "sdkhost.example" is reported as "demo".
        val isStage = Constants.stageServerUrls.contains(Constants.serverUrl)
        val isDemo = Constants.serverUrl.contains("demo") &&
            Constants.serverUrl.contains("sdkhost.example")
        val isSaas = Constants.serverUrl.contains("saas") &&
            Constants.serverUrl.contains("sdkhost.example")
        // decryptString returns its result in slot 0 of a one-element array, which the String cast
        // below expects to be filled.
        val hostName = arrayOfNulls<Any>(1)
        decryptString("", TextUtils.getOffsetAfter("", 0), hostName)
        val isCustomHost = Constants.serverUrl.contains((hostName[0] as String).intern())
        val env = when {
            isStage -> "stage"
            isDemo -> "demo"
            isSaas -> "saas"
            isCustomHost -> {
                val envName = arrayOfNulls<Any>(1)
                decryptString("", ViewConfiguration.getEdgeSlop() shr 16, envName)
                (envName[0] as String).intern()
            }
            else -> "client"
        }

        event.setTag("packageName", application.packageName)
        event.setTag("deviceModel", Build.MODEL)
        event.setTag("osVersion", Build.VERSION.SDK_INT.toString())
        event.environment = env
        event.serverName = Constants.serverUrl
        // Clears any user attached to the event before it is sent.
        event.user = null
        return event
    }

    @JvmStatic
    private fun enableSentry(application: Application) {
        SentryOptions().apply {
            dsn = ""
            tracesSampleRate = 1.0
            isDebug = false
            setEnableUncaughtExceptionHandler(false)
            addIntegration(UncaughtExceptionHandlerIntegration())
            val releaseName = arrayOfNulls<Any>(1)
            decryptString("", ViewConfiguration.getWindowTouchSlop() shr 8, releaseName)
            val releaseVersion = arrayOfNulls<Any>(1)
            decryptString("", 1 - SystemClock.elapsedRealtimeNanos().sign, releaseVersion)
            // Locale.ROOT keeps the release text the same whatever the device locale is.
            release = String.format(
                Locale.ROOT,
                "",
                (releaseName[0] as String).intern(),
                (releaseVersion[0] as String).intern()
            )
            // Sentry calls this for each event before sending; returning the event lets it go out
            // with the tags and environment added.
            beforeSend = SentryOptions.BeforeSendCallback { event, hint ->
                applyEventDefaults(application, event, hint)
            }
            IncodeSentry.applyOptions(this)
        }
        // Set only after applyOptions returns, so if it throws, the flag stays false and the next
        // initialize tries again.
        sentryStarted = true
    }

    private fun disableSentry() {
        // Disabled options are pushed only if Sentry was started here; the flag ends up false
        // either way.
        if (sentryStarted) {
            SentryOptions().apply {
                isEnabled = false
                IncodeSentry.applyOptions(this)
            }
        }
        sentryStarted = false
    }

    @JvmStatic
    fun initialize(application: Application, allowSentry: Boolean, mode: SdkMode) {
        // Allowed, not CAPTURE_ONLY and not yet started leads to enabling; allowed, not
        // CAPTURE_ONLY and already started returns unchanged; not allowed or CAPTURE_ONLY leads to
        // disableSentry.
        if (!sentryStarted &&
            allowSentry &&
            mode != SdkMode.CAPTURE_ONLY
        ) {
            enableSentry(application)
        } else {
            if (allowSentry &&
                mode != SdkMode.CAPTURE_ONLY
            ) {
                return
            } else {
                disableSentry()
            }
        }
    }

    // Builds a reflective method name from the encoded byte table.
    private fun decodeLookupString(index1: Int, index2: Byte, index3: Short, result: Array<Any?>) {
        // Builds index1*2+1 bytes: the first is index3*2+112, and each later one adds the next
        // table byte, read from position index2+5 onward, to the previous value.
        val joinlen: Int = index1 * 2
        val source = encodedStrings
        var value: Int = index3 * 2 + 112
        var offset: Int = index2 + 4
        val string = ByteArray(joinlen + 1)
        var position = -1
        if (source == null) {
            position = -1
            value = offset + value
        }
        while (true) {
            position++
            string[position] = value.toByte()
            if (position == joinlen) {
                // ISO_8859_1 maps each byte to one char, so the name has exactly joinlen+1
                // characters.
                result[0] = String(string, Charsets.ISO_8859_1)
                return
            }
            offset++
            value = source!![offset] + value
        }
    }

    private fun initEncodedStrings() {
        encodedStrings = byteArrayOf()
        stringKey = 175
    }

    // Decodes an obfuscated string; the first four chars of the decoded buffer are key material.
    private fun decryptString(text: String?, shift: Int, result: Array<Any?>) {
        val cs = text?.toCharArray()
        DecodeState().apply {
            val cs1 = DecodeState.prepare(xorKey xor -0x47a3aaf36fcc898aL, cs, shift)
            index = 4
            // Each char from position 4 onward is XORed with one of the first four chars (index %
            // 4) and then passed, with its offset and xorKey, to the first reflected method.
            while (index < cs1.size) {
                offset = index - 4
                val position = index
                val mixed = (cs1[index].code xor cs1[index % 4].code).toLong()
                val offsetValue = offset.toLong()
                val key = xorKey
                val decoded: Char = try {
                    // Class and method are resolved on the first character only and cached under a
                    // fixed id, so later characters skip reflection.
                    var method = ReflectionHelper.methodCache.get(685151409)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionHelper.loadClass(
                            1007 - KeyEvent.getDeadChar(0, 0),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                            Drawable.resolveOpacity(0, 0) + 80
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupString(zero.toInt(), minusOne, (minusOne + 1).toShort(), name)
                        method = cls.getMethod(
                            name[0] as String,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE,
                            java.lang.Long.TYPE
                        )
                        ReflectionHelper.methodCache.put(685151409, method)
                    }
                    (method as Method).invoke(null, mixed, offsetValue, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                    // cause surfaces the real failure.
                    throw e.cause ?: e
                }
                // Writes the decoded char back in place, so the finished array holds plain text
                // after the key prefix.
                cs1[position] = decoded
                try {
                    var method = ReflectionHelper.methodCache.get(-1730946356)
                    if (method == null) {
                        val cls = ReflectionHelper.loadClass(
                            KeyEvent.getDeadChar(0, 0) + 2891,
                            ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 32002).toChar(),
                            29 - Gravity.getAbsoluteGravity(0, 0)
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeLookupString(zero.toInt(), minusOne, (-minusOne).toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-1730946356, method)
                    }
                    (method as Method).invoke(null, this, this)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four leading key chars; a 10-char buffer yields a 6-char string.
            result[0] = String(cs1, 4, cs1.size - 4)
        }
    }
}
