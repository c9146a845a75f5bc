/*
 * Builds the Retrofit `NetworkService` the SDK talks to, using settings that `initialize` stores
 * in this object's shared state: a connectivity interceptor, an optional SSL configuration and a
 * logging flag. `createNetworkService` reads that state and assembles a new OkHttp client on every
 * call. It adds pinning when `NetworkUtils` requires a secured network, optional logging, an
 * optional custom socket factory, then connectivity and authentication interceptors and fixed
 * timeouts. `initialize` must run first, because a missing connectivity interceptor makes creation
 * throw. The private helpers turn encoded strings into the logging level name and the log tag,
 * calling cipher steps that are found by reflection and cached in `LayoutInfo.methodCache`.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.StreamCipherState
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import kotlin.math.sign
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import timber.log.Timber

internal object NetworkServiceProvider {

    // Table used to decode the names of reflectively resolved methods
    private val encodedNames: ByteArray? = byteArrayOf()
    /**
     * Only `methodNameSeed and 5` is ever used: 195 and 5 is 1, so the seed passed to
     * `decodeMethodName` is 1 and the offset is 0.
     */
    private val methodNameSeed = 195
    /**
     * Passed as the last argument to the cipher step in the first half of each round of
     * `decryptString`.
     */
    private val firstRoundMixKey = '\ube19'
    /**
     * XORed with the 64-bit constant and masked to 16 bits, then added to the shifted right half
     * in the second half-round.
     */
    private val secondRoundKey = '\u95a1'
    /**
     * XORed with the same constant and masked to 16 bits, then added to the shifted left half in
     * the first half-round.
     */
    private val firstRoundKey = '\u257a'
    /**
     * Passed as the last argument to the cipher step in the second half of each round.
     */
    private val secondRoundMixKey = '\ucbe3'

    /**
     * Written only by `initialize` and read by `createNetworkService`; no synchronization is
     * shown, so both should run on the same thread or in a fixed order.
     */
    private var connectivityInterceptor: ConnectivityInterceptor? = null
    private var sslConfig: IncodeWelcome.SSLConfig? = null
    private var useLoggingInterceptor: Boolean = false

    /**
     * Built once, when the object is first used. Its level is the `Level` whose name equals the
     * decoded string, and it falls back to `BODY` when no name matches.
     */
    @JvmStatic
    val loggingInterceptor: HttpLoggingInterceptor =
        HttpLoggingInterceptor(DefaultHttpLoggingInterceptor).apply {
            setLevel(HttpLoggingInterceptor.Level.values().find {
                it.name == decryptString("", 4 - TextUtils.indexOf("", "", 0))
            } ?: HttpLoggingInterceptor.Level.BODY)
        }

    /**
     * Forwards each OkHttp log line to Timber at debug level, under a tag produced by its own
     * `decryptString`.
     */
    private object DefaultHttpLoggingInterceptor : HttpLoggingInterceptor.Logger {

        // Table used to decode the names of reflectively resolved methods
        private val encodedNames: ByteArray? = byteArrayOf()
        /**
         * Combined with the shared 64-bit constant in the final XOR that yields each output char.
         */
        private val streamKey = 6131994575919524334L
        private val streamMask = -1067013019
        private val streamChar = '\uac65'

        /**
         * The tag is decoded again on every call, so each log line runs the full decode; the
         * reflective lookups themselves happen only once, thanks to the cache.
         */
        override fun log(message: String) {
            Timber.tag(
                decryptString(
                    "",
                    (-1 - TextUtils.indexOf("", '0')).toChar(),
                    ExpandableListView.getPackedPositionType(0L),
                    "",
                    ""
                )
            ).d(message)
        }

        // Decodes an obfuscated string with two key strings
        private fun decryptString(
            encrypted: String,
            firstKeyXor: Char,
            secondKeyShift: Int,
            secondKey: String,
            firstKey: String
        ): String {
            // Working copies are needed because the loop overwrites entries at `secondIndex` while
            // it decodes.
            val firstKeySource = firstKey.toCharArray()
            val secondKeySource = secondKey.toCharArray()
            val source = encrypted.toCharArray()
            val state = StreamCipherState()
            val firstKeyChars = CharArray(firstKeySource.size)
            val secondKeyChars = CharArray(secondKeySource.size)
            System.arraycopy(firstKeySource, 0, firstKeyChars, 0, firstKeySource.size)
            System.arraycopy(secondKeySource, 0, secondKeyChars, 0, secondKeySource.size)
            // These two tweaks require `firstKey` to be non-empty and `secondKey` to hold at least
            // three chars; otherwise the array access throws.
            firstKeyChars[0] = (firstKeyChars[0].code xor firstKeyXor.code).toChar()
            secondKeyChars[2] = (secondKeyChars[2].code + secondKeyShift).toChar()
            val decoded = CharArray(source.size)
            state.position = 0
            // `state.position` is shared with the reflective steps, which read the state object,
            // so it must be set before each call.
            while (state.position < source.size) {
                val firstIndex = try {
                    // The lookup is keyed by a fixed number, so `resolveClass` and `getMethod` run
                    // only on a cache miss. Later iterations reuse the stored `Method`.
                    var method = LayoutInfo.methodCache.get(-1796422443)
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            Gravity.getAbsoluteGravity(0, 0) + 558,
                            (View.MeasureSpec.getMode(0) + 41360).toChar(),
                            AndroidCharacter.getMirror('0').code + 9
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(3, 0, 0), Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // `Method.invoke` wraps failures in `InvocationTargetException`; rethrowing
                    // the cause surfaces the step's own exception to the caller.
                    throw e.cause ?: e
                }
                val secondIndex = try {
                    var method = LayoutInfo.methodCache.get(1273917515)
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1307,
                            (6705 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar(),
                            29 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        method = cipherClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Indexing with `position % 4` means `firstKeyChars` needs at least four entries.
                val product = firstKeyChars[state.position % 4].code * 32718
                val keyChar = secondKeyChars[firstIndex]
                try {
                    var method = LayoutInfo.methodCache.get(2143572733)
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16) + 3068,
                            (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).sign + 45
                        ) as Class<*>
                        // Both name arguments come from the table's size: the seed is the size and
                        // the offset is the seed minus 4.
                        val nameSeed = encodedNames!!.size.toByte()
                        val nameOffset = (nameSeed - 4).toByte()
                        method = cipherClass.getMethod(
                            decodeMethodName(nameSeed.toShort(), nameOffset.toShort(), nameOffset),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(2143572733, method)
                    }
                    (method as Method).invoke(null, state, product, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = firstKeyChars[secondIndex].code * 32718
                val secondKeyChar = secondKeyChars[firstIndex]
                val replacement = try {
                    var method = LayoutInfo.methodCache.get(1369548521)
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            2206 - (KeyEvent.getMaxKeyCode() shr 16),
                            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                            29 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                        ) as Class<*>
                        method = cipherClass.getMethod(
                            decodeMethodName(7, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(1369548521, method)
                    }
                    (method as Method).invoke(null, secondProduct, secondKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing the replacement back changes the key material that later positions use,
                // so chars must be decoded strictly in order.
                secondKeyChars[secondIndex] = replacement
                firstKeyChars[secondIndex] = state.currentChar
                val position = state.position
                val dataChar = source[state.position]
                // -0x3acf4b1c3f99539bL is 0xc530b4e3c066ac65 as a signed long
                val mixed = firstKeyChars[secondIndex].code.toLong() xor dataChar.code.toLong() xor
                    (streamKey xor -0x3acf4b1c3f99539bL)
                decoded[position] = ((streamMask.toLong() xor -0x3acf4b1c3f99539bL).toInt().toLong() xor mixed xor
                    ((streamChar.code.toLong() xor -0x3acf4b1c3f99539bL).toInt() and 0xFFFF).toLong()).toInt().toChar()
                state.position++
            }
            return String(decoded)
        }

        // Decodes a reflectively resolved method name from the name table
        private fun decodeMethodName(seed: Short, lengthSeed: Short, offsetSeed: Byte): String {
            // Builds `lastIndex + 1` bytes. The first byte is `seed + 98`, and each later byte
            // adds the next table byte, starting at index `4 - offsetSeed * 3`. With `lengthSeed`
            // 0 the loop returns after one byte without reading the table.
            val lastIndex = lengthSeed * 3
            var value = seed + 98
            var index = 4 - offsetSeed * 3
            val data = encodedNames
            val bytes = ByteArray(lastIndex + 1)
            if (data == null) {
                index++
                value += lastIndex
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has as many chars
                    // as bytes.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                value += data!![index]
                index++
            }
        }
    }

    /**
     * Calling this again replaces all three values; services created earlier keep the client they
     * were built with.
     */
    @JvmStatic
    fun initialize(
        connectivityInterceptor: ConnectivityInterceptor,
        sslConfig: IncodeWelcome.SSLConfig?,
        useLoggingInterceptor: Boolean
    ) {
        this.connectivityInterceptor = connectivityInterceptor
        this.sslConfig = sslConfig
        this.useLoggingInterceptor = useLoggingInterceptor
    }

    @JvmStatic
    fun createNetworkService(): NetworkService {
        // Each call produces a fresh client and Retrofit instance; nothing here caches the
        // service.
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient().newBuilder()
        if (NetworkUtils.hasToUseSecuredNetwork()) {
            okHttpClientBuilder.addInterceptor(SSLPinningErrorInterceptor())
            // Pinning is set up for `Constants.serverUrl` even when the `telrofen.apiUrl` property
            // redirects the base URL.
            NetworkUtils.enableSSLPinning(okHttpClientBuilder, Constants.serverUrl)
        }

        if (useLoggingInterceptor) {
            okHttpClientBuilder.addInterceptor(loggingInterceptor)
        }

        // When set, this socket factory, trust manager and connection specs are applied after the
        // pinning setup above.
        if (sslConfig != null) {
            okHttpClientBuilder
                .sslSocketFactory(
                    sslConfig!!.sslSocketFactory,
                    sslConfig!!.trustManager
                )
                .connectionSpecs(sslConfig!!.connectionSpecs)
        }

        // OkHttp runs application interceptors in the order added. So the logger records a request
        // before the connectivity and authentication interceptors see it. If `initialize` never
        // ran, the exception is thrown here, before any Retrofit setup.
        val okHttpClient = okHttpClientBuilder
            .addInterceptor(
                connectivityInterceptor ?: throw UninitializedPropertyAccessException(
                    ""
                )
            )
            .addInterceptor(AuthenticationInterceptor())
            .connectTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .readTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .writeTimeout(
                30L,
                TimeUnit.SECONDS
            )
            .build()

        // The `telrofen.apiUrl` system property, when present, overrides the server URL. Retrofit
        // requires a base URL ending in a slash, hence `addTrailingSlash`.
        val retrofit = Retrofit.Builder()
            .baseUrl(StringUtils.addTrailingSlash(System.getProperty("telrofen.apiUrl") ?: Constants.serverUrl))
            .client(okHttpClient)
            .build()

        return retrofit.create(NetworkService::class.java)
    }

    // Decodes an obfuscated string of the given length
    private fun decryptString(encrypted: String, length: Int): String {
        // Decodes two chars per block over 16 rounds. The source length must be even, since
        // `source[position + 1]` is read unconditionally, and `length` must not exceed it.
        val source = encrypted.toCharArray()
        val state = BlockCipherState()
        val result = CharArray(source.size)
        state.position = 0
        val block = CharArray(2)
        while (state.position < source.size) {
            block[0] = source[state.position]
            block[1] = source[state.position + 1]
            // `sum` drops by 40503 each round, for example 58224, then 17721, then -22782.
            var sum = 58224
            for (round in 0 until 16) {
                val right = block[1]
                val left = block[0]
                val mixedLeft = (left.code + sum) xor
                    ((left.code shl 4) + ((firstRoundKey.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                val shiftedLeft = left.code ushr 5
                // The new right half is computed from the old right half, the mixed left half, the
                // left half shifted right by 5, and `firstRoundMixKey`.
                val newRight = try {
                    var method = LayoutInfo.methodCache.get(-914883415)
                    if (method == null) {
                        val cipherClass = LayoutInfo.resolveClass(
                            TextUtils.getCapsMode("", 0, 0) + 3009,
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            29 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val nameSeed = (methodNameSeed and 5).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        method = cipherClass.getMethod(
                            decodeMethodName(nameSeed, nameOffset.toInt(), nameOffset),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-914883415, method)
                    }
                    (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundMixKey.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[1] = newRight
                // The second half-round uses the left half as it was before this round, together
                // with the freshly computed right half.
                val unchangedLeft = block[0]
                val mixedRight = (newRight.code + sum) xor
                    ((newRight.code shl 4) + ((secondRoundKey.code.toLong() xor 0x1bf7754750e91380L).toInt() and 0xFFFF))
                val shiftedRight = newRight.code ushr 5
                val newLeft = try {
                    // This uses the same cache key as the first half-round, so whichever half runs
                    // first stores the `Method` and the other reuses it.
                    var method = LayoutInfo.methodCache.get(-914883415)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cipherClass = LayoutInfo.resolveClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3009,
                            KeyEvent.keyCodeFromString("").toChar(),
                            30 - packedPositionForGroup.sign
                        ) as Class<*>
                        val nameSeed = (methodNameSeed and 5).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        method = cipherClass.getMethod(
                            decodeMethodName(nameSeed, nameOffset.toInt(), nameOffset),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        LayoutInfo.methodCache.put(-914883415, method)
                    }
                    (method as Method).invoke(
                        null,
                        unchangedLeft.code,
                        mixedRight,
                        shiftedRight,
                        secondRoundMixKey.code
                    ) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
            }
            // The pair is written at the current position before the step below moves the state
            // on.
            result[state.position] = block[0]
            result[state.position + 1] = block[1]
            // The loop body never changes `state.position` itself, so the next pair is reached
            // only through this call.
            try {
                var method = LayoutInfo.methodCache.get(864766797)
                if (method == null) {
                    val cipherClass = LayoutInfo.resolveClass(
                        TextUtils.getOffsetBefore("", 0) + 2073,
                        (55573 - View.MeasureSpec.getMode(0)).toChar(),
                        MotionEvent.axisFromString("") + 55
                    ) as Class<*>
                    method = cipherClass.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                    LayoutInfo.methodCache.put(864766797, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Trailing chars beyond `length` are dropped, so a block's second char can be discarded.
        return String(result, 0, length)
    }

    // Decodes a reflectively resolved method name from the name table
    private fun decodeMethodName(seed: Byte, lengthSeed: Int, offsetSeed: Byte): String {
        // Produces `2 * lengthSeed + 1` bytes. The first byte is `109 - 2 * seed`, and each later
        // byte subtracts the next table byte, read from index `4 * offsetSeed + 4` onward. With
        // `lengthSeed` 0 a single byte is returned and the table is not read.
        val length = lengthSeed * 2 + 1
        val data = encodedNames
        var value = 109 - seed * 2
        var index = offsetSeed * 4 + 4
        val bytes = ByteArray(length)
        if (data == null) {
            value = -value + index
            index++
        }
        var position = 0
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == length) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value = -data!![index] + value
            index++
            position = next
        }
    }

}
