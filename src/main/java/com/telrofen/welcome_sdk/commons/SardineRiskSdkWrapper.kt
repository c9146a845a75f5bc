/*
 * Starts the MobileIntelligence risk SDK from remote configuration when that SDK is on the
 * classpath, then passes flow updates and data submissions to it. downloadConfigAndInitIfAvailable
 * reads repository.customConfig. On the main thread, applyConfig pulls out the ids, and prepare
 * calls init with a new UUID session key. The initialized flag, set only at the end of prepare,
 * gates updateFlow and uploadEvents. Map keys and log text come from the companion's decoding
 * helpers, which call static methods that CipherRuntime finds by reflection and caches by numeric
 * id.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewConfiguration
import android.app.Application
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.CipherRuntime
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.sardine.ai.mdisdk.MobileIntelligence
import com.sardine.ai.mdisdk.Options
import com.sardine.ai.mdisdk.UpdateOptions
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.UUID
import timber.log.Timber

/**
 * These four keys are assigned by setKeys when staticInit runs at file class load.
 */
private var firstKey: Char = '\u0000'
private var secondKey: Char = '\u0000'
private var thirdKey: Char = '\u0000'
private var fourthKey: Char = '\u0000'

// Runs once when the file class is loaded
@Suppress("unused")
private val staticInit: Unit = run {
    // setKeys runs before the platform calls that follow, whose return values are discarded.
    setKeys()
    TextUtils.getTrimmedLength("")
    Drawable.resolveOpacity(0, 0)
    TextUtils.getCapsMode("", 0, 0)
    ViewConfiguration.getWindowTouchSlop()
    TextUtils.indexOf("", '0', 0)
}

internal fun setKeys() {
    firstKey = '\uf92a'
    secondKey = '\u6a20'
    thirdKey = '\u5bca'
    fourthKey = '\u2cc9'
}
class SardineRiskSdkWrapper(
    private val application: Application,
    val repository: IncodeWelcomeRepository
) {
    /**
     * These lateinit fields are assigned only in applyConfig, after both required values pass
     * their blank checks. prepare and describeSession read them, so calling either one earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var clientId: String
    private lateinit var parentSessionKey: String
    private lateinit var environment: String
    /**
     * Stays null when the config has no user id, and is passed to setUserId as it is.
     */
    private var userId: String? = null

    /**
     * Becomes true only after MobileIntelligence.init returns. Until then updateFlow does nothing
     * and uploadEvents completes without submitting.
     */
    private var initialized = false

    private fun createSessionId(): String = UUID.randomUUID().toString()

    /**
     * Using the class literal makes the JVM load the class. If the SDK is absent this throws
     * NoClassDefFoundError, which is turned into false so the wrapper falls back to no-ops.
     */
    private fun isSdkAvailable(): Boolean {
        return try {
            MobileIntelligence::class.java
            true
        } catch (er: NoClassDefFoundError) {
            false
        }
    }

    fun updateFlow(flow: String) {
        if(!initialized) return
        MobileIntelligence.updateOptions(
            UpdateOptions.Builder()
                .setFlow(flow)
                .build()
        )
    }

    /**
     * Single.fromCallable delays the classpath check until someone subscribes. A failure of
     * customConfig is logged and then still passed downstream, because doOnError does not swallow
     * it. ignoreElement drops the map once applyConfig has used it.
     */
    fun downloadConfigAndInitIfAvailable(): Completable {
        return Single.fromCallable { isSdkAvailable() }
            .flatMapCompletable {
                return@flatMapCompletable if (it) {
                    repository.customConfig
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess { given ->
                            applyConfig(given)
                        }
                        .doOnError { throwable ->
                            Timber.e(throwable, decodeErrorString(1847165260, 0, 0, 1658118397, -53).intern())
                        }
                        .ignoreElement()
                } else {
                    // With the SDK absent, the repository is never queried.
                    Completable.complete()
                }
            }
    }

    /**
     * Completable.create runs its body on each subscription, so each subscribe sends a separate
     * submitData. The Completable finishes on success, or fails with the SDK's exception after
     * logging it.
     */
    fun uploadEvents(): Completable {
        return Completable.create {  emitter ->
            if (initialized) {
                MobileIntelligence.submitData(object : MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {
                    override fun onSuccess(response: MobileIntelligence.SubmitResponse) {
                        // the decoded message is not used
                        decodeCallbackString(0, 28, 0)
                        emitter.onComplete()
                    }

                    override fun onError(exception: Exception) {
                        Timber.e(exception, decodeCallbackString(28, 27, 12414).intern())
                        emitter.onError(exception)
                    }
                })
            } else {
                emitter.onComplete()
            }
        }
    }

    /**
     * Both the client id and the parent session key are required. If either is missing or blank,
     * the method returns early, leaving the fields unset and initialized false. A value of any
     * type other than String makes the cast throw ClassCastException.
     */
    private fun applyConfig(map: Map<String, Any?>) {
        val configuredClientId = map[decodeString(0, 15, 16062).intern()] as String?
        val configuredParentSessionKey = map[decodeString(15, 17, 0).intern()] as String?

        if (configuredParentSessionKey.isNullOrBlank()) {
            return
        }
        if (configuredClientId.isNullOrBlank()) {
            return
        }

        // Assignment happens only after both checks, so these fields never hold a null or blank
        // value.
        parentSessionKey = configuredParentSessionKey
        clientId = configuredClientId
        // When the config has no environment entry, or it is null, the elvis operator falls back
        // to a second decoded constant.
        environment = map[decodeString(254, 18, 40910).intern()] as String?
            ?: decodeString(272, 10, 57554).intern()
        userId = map[decodeString(282, 13, 0).intern()] as String?
        prepare()
    }

    /**
     * Each call makes a new session key. So every successful config load starts the SDK again
     * under a new session, while the parent session key comes from the config.
     */
    private fun prepare() {
        val sessionKey = createSessionId()
        val options = Options.Builder()
            .setClientID(clientId)
            .setParentSessionKey(parentSessionKey)
            .setSessionKey(sessionKey)
            .setUserId(userId)
            .setEnvironment(environment)
            .build()
        MobileIntelligence.init(application, options)
        describeSession(sessionKey)
        initialized = true
    }

    /**
     * Joins decoded label pieces with the session key, parent key, user id, client id and
     * environment. A null userId is appended as the text "null". trimMargin then removes leading
     * whitespace up to '|' on each line, and 235 is only the builder's starting capacity.
     */
    private fun describeSession(sessionKey: String): String {
        val parentSessionKey = parentSessionKey
        val userId = userId
        val clientId = clientId
        val environment = environment
        return StringBuilder(235)
            .append(decodeString(337, 49, 0).intern())
            .append(sessionKey)
            .append(decodeString(386, 32, 22419).intern())
            .append(parentSessionKey)
            .append(decodeString(418, 22, 26716).intern())
            .append(userId)
            .append(decodeString(440, 24, 61234).intern())
            .append(clientId)
            .append(decodeString(464, 27, 48350).intern())
            .append(environment)
            .append(decodeString(491, 1, 59692).intern())
            .toString()
            .trimMargin()
    }

    companion object {
        private const val NAME_SEED = 211
        private val NAME_BYTES = byteArrayOf()
        private val ERROR_NAME_BYTES = byteArrayOf()

        private val STRING_TABLE: CharArray = CharArray(707).also {
            ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(it, 0, 707)
        }
        private const val STRING_TABLE_KEY = -5523058738368608780L

        private val CALLBACK_STRING_TABLE = charArrayOf()
        private const val CALLBACK_STRING_TABLE_KEY = 6527767204361899850L

        private val ERROR_BYTES: ByteArray? = byteArrayOf()
        private val ERROR_SHORTS: ShortArray? = null
        private const val ERROR_OFFSET_KEY = 429874842
        private const val ERROR_LENGTH_KEY = -2005327846
        private const val ERROR_APPEND_KEY = 357711718
        private const val ERROR_MASK = 0x23f573708879202eL

        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!
        private val LONG_TYPE: Class<*> = Long::class.javaPrimitiveType!!
        private val OBJECT_TYPE: Class<*> = Any::class.java

        /**
         * Both decode helpers share decodeChars and differ only in the char table and the long
         * table key they pass in.
         */
        private fun decodeString(offset: Int, length: Int, key: Int): String =
            decodeChars(STRING_TABLE, STRING_TABLE_KEY, offset, length, key)

        private fun decodeCallbackString(offset: Int, length: Int, key: Int): String =
            decodeChars(CALLBACK_STRING_TABLE, CALLBACK_STRING_TABLE_KEY, offset, length, key)

        /**
         * Looks up a static method through the runtime's method cache and invokes it,
         * rethrowing the cause of a failed reflective call.
         */
        private fun invokeCached(
            id: Int,
            classId: Int,
            classKey: Int,
            classSize: Int,
            name: () -> String,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            try {
                // Methods are cached by numeric id, so each id is resolved by reflection once. The
                // name lambda runs only on a cache miss.
                var method = CipherRuntime.methodCache.get(id)
                if (method == null) {
                    method = (CipherRuntime.loadClass(classId, classKey.toChar(), classSize) as Class<*>)
                        .getMethod(name(), *parameterTypes)
                    CipherRuntime.methodCache.put(id, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException. Rethrowing the cause
                // lets callers see the target method's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * The first pass turns each table char into a long through two reflective calls. One takes
         * the raw char code; the other takes that result, the position, the table key and the
         * per-call key. The second pass narrows each long to a char. The index moves only through
         * advance(), so each loop ends only if that call increments cursor.index. Example: length
         * 3 makes 9 reflective calls in the first pass and 3 in the second.
         */
        private fun decodeChars(table: CharArray, tableKey: Long, offset: Int, length: Int, key: Int): String {
            val cursor = CipherCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val mixed = invokeCached(
                    -555297448, 670, 0, 62,
                    { val base = NAME_SEED and 0xe; methodName(base, base - 3, base - 3 + 1) },
                    arrayOf(INT_TYPE),
                    table[offset + cursor.index].code
                ) as Long
                values[position] = invokeCached(
                    50966674, 3233, 0, 31,
                    { methodName(0, -1, 0) },
                    arrayOf(LONG_TYPE, LONG_TYPE, LONG_TYPE, INT_TYPE),
                    mixed, cursor.index.toLong(), tableKey, key
                ) as Long
                advance(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            return String(chars)
        }

        /**
         * The same cursor is passed as both arguments of the reflective call that moves it
         * forward.
         */
        private fun advance(cursor: CipherCursor) {
            invokeCached(
                703274637, 1526, 22370, 30,
                { val base = NAME_SEED and 0xf; methodName(base, base - 4, base - 4 + 1) },
                arrayOf(OBJECT_TYPE, OBJECT_TYPE),
                cursor, cursor
            )
        }

        /**
         * The length comes from a reflective call. A result of -1 switches to a second path that
         * reads the length from ERROR_BYTES or ERROR_SHORTS instead. The characters are then
         * rebuilt by adding deltas: each one is the previous char plus ((value + shift) xor mask).
         */
        private fun decodeErrorString(offset: Int, shift: Short, mask: Byte, seed: Int, lengthKey: Int): String {
            val state = CipherState()
            val builder = StringBuilder()
            var length = invokeCached(
                946907536, 236, 37988, 67, { "" }, arrayOf(INT_TYPE, INT_TYPE),
                lengthKey, ERROR_LENGTH_KEY
            ) as Int
            val adjusted = length == -1
            if (adjusted) {
                var bytes = ERROR_BYTES
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        copy[n] = invokeCached(
                            -1932467714, 2206, 0, 29, { errorMethodName(0, 0, 0) }, arrayOf(INT_TYPE),
                            bytes[n].toInt()
                        ) as Byte
                    }
                    bytes = copy
                }
                length = if (bytes != null) {
                    val index = invokeCached(
                        946907536, 236, 37988, 67, { "" }, arrayOf(INT_TYPE, INT_TYPE),
                        offset, ERROR_OFFSET_KEY
                    ) as Int
                    ((ERROR_BYTES!![index].toLong() xor ERROR_MASK).toInt().toByte() +
                            (ERROR_LENGTH_KEY.toLong() xor ERROR_MASK).toInt()).toByte().toInt()
                } else {
                    ((ERROR_SHORTS!![offset + (ERROR_OFFSET_KEY.toLong() xor ERROR_MASK).toInt()].toLong() xor ERROR_MASK)
                        .toInt().toShort() + (ERROR_LENGTH_KEY.toLong() xor ERROR_MASK).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding and returns an empty string.
            if (length > 0) {
                // Reading starts at the far end of the run, and position is decremented on each
                // step, so values are read in reverse table order.
                state.position = offset + length - 2 + (ERROR_OFFSET_KEY.toLong() xor ERROR_MASK).toInt() +
                        (if (adjusted) 1 else 0)
                val target = invokeCached(
                    971443694, 2560, 54007, 89, { errorMethodName(0, 1, 0) },
                    arrayOf(OBJECT_TYPE, INT_TYPE, INT_TYPE, OBJECT_TYPE),
                    state, seed, ERROR_APPEND_KEY, builder
                ) as StringBuilder
                target.append(state.current)
                state.previous = state.current
                var bytes = ERROR_BYTES
                if (bytes != null) {
                    val copy = ByteArray(bytes.size)
                    for (n in bytes.indices) {
                        copy[n] = (bytes[n].toLong() xor ERROR_MASK).toInt().toByte()
                    }
                    bytes = copy
                }
                val useBytes = bytes != null
                // The count starts at 1 because the first char was already appended through the
                // reflective call above.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val value = (ERROR_BYTES!![state.position--].toLong() xor ERROR_MASK).toInt().toByte()
                        state.current = (state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        val value = (ERROR_SHORTS!![state.position--].toLong() xor ERROR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        /**
         * Builds ASCII bytes, starting with base + 97. Each later byte is the previous value minus
         * the next NAME_BYTES entry. With extra 0 the array holds one byte and the loop stops
         * after writing it, so NAME_BYTES is never read.
         */
        private fun methodName(base: Int, position: Int, extra: Int): String {
            val extraLength = extra * 3
            var index = position + 4
            var value = base + 97
            val out = ByteArray(1 - extraLength)
            val last = 0 - extraLength
            var n = 0
            while (true) {
                index++
                out[n] = value.toByte()
                if (n == last) break
                val next = NAME_BYTES[index]
                n++
                value = -next + value
            }
            return asciiString(out)
        }

        /**
         * Works like methodName, but starts at seed + 103 and adds the ERROR_NAME_BYTES entries.
         * With count 0 the result is the single byte seed + 103.
         */
        private fun errorMethodName(count: Int, seed: Int, extra: Int): String {
            val doubled = count * 2
            var value = seed + 103
            var index = 4 - extra * 3
            val out = ByteArray(1 - doubled)
            val last = 0 - doubled
            var n = 0
            while (true) {
                out[n] = value.toByte()
                if (n == last) break
                value += ERROR_NAME_BYTES[index]
                index++
                n++
            }
            return asciiString(out)
        }

        // Each byte becomes one char with a zero high byte.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }
}
