package com.telrofen.welcome_sdk.data.remote

import com.telrofen.welcome_sdk.Approval
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocumentUploadUrl
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMapper
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

/**
 * Remote calls against NetworkService that emit Loading/Success/Error via Flow.
 * A missing token is replaced by resuming the onboarding stored in OnboardingLocalDataSource.
 */
object CoroutinesRemoteDataSource {
    @JvmStatic
    lateinit var networkService: NetworkService

    /** Returns the member picked by the selector (first + second): 0 is the network service. */
    @JvmStatic
    fun getNetworkService(args: Array<Any?>, first: Int, second: Int, seed: Int): Any =
        if (first + second == 0) networkService else throw IllegalArgumentException("no member ${first + second}")

    /**
     * Character table of the encoded string literals.
     */
    private val charTable = charArrayOf()

    /**
     * Bytes used to rebuild the names of the decoder methods.
     */
    private val keyBytes = byteArrayOf()

    private fun <T> withValidToken(
        apiKey: String?,
        block: suspend (String) -> Flow<NetworkCallState<T>>,
    ): Flow<NetworkCallState<T>> = flow {
        // emit loading state
        emit(NetworkCallState.Loading)

        if (apiKey.isNullOrBlank()) {
            // without a token, resume the stored onboarding to obtain a new one
            val onboardingId = OnboardingLocalDataSource.getHint()
            if (onboardingId.isNullOrBlank()) {
                return@flow emit(
                    NetworkCallState.Error(Exception(decodeString(intArrayOf(), true, ""))))

            } else {
                val obj = JSONObject()
                obj.putOpt(decodeString(intArrayOf(), false, ""), onboardingId)
                val json = obj.toString().toRequestBody(
                    decodeString(intArrayOf(), false, "").toMediaType(),
                )

                // resume the onboarding
                val beforeExecution = resumeOnboarding(json).first()

                if (beforeExecution is NetworkCallState.Success) {
                    val response = beforeExecution.data
                    response.interviewId?.let {
                        OnboardingLocalDataSource.saveHint(it)
                    }

                    val newValue = response.token
                    if (newValue.isNullOrBlank()) {
                        return@flow emit(
                            NetworkCallState.Error(Exception(decodeString(intArrayOf(), true, ""))))
                    } else {
                        // persist the new token
                        OnboardingLocalDataSource.saveIncodeTokenTest(newValue)

                        // proceed with the new token
                        emitAll(block(newValue))
                    }
                } else {
                    return@flow emit(
                        NetworkCallState.Error(Exception(decodeString(intArrayOf(), false, ""))))
                }
            }
        } else {
            // proceed with the given token
            emitAll(block(apiKey))
        }

    }


    /**
     * Starts onboarding again with the given request body.
     */
    private suspend fun resumeOnboarding(body: RequestBody): Flow<NetworkCallState<ResponseOnboardingStart>> =
        networkCallFlow(ResponseOnboardingStart) { networkService.startOnboarding(body) }

    /**
     * Runs the call once, maps its response and emits Success, or Error when the call or the mapping fails.
     */
    private inline fun <T> networkCallFlow(
        mapper: ResponseMapper,
        crossinline call: suspend () -> ResponseBody,
    ): Flow<NetworkCallState<T>> = flow {
        val state: NetworkCallState<T> =
            try {
                val raw = call()
                val onResult = mapper.map(raw) as T
                Timber.d(decodeString(intArrayOf(), false, ""), onResult)
                NetworkCallState.Success(onResult)
            } catch (e: Exception) {
                Timber.e(e)
                NetworkCallState.Error(e)
            }
        emit(state)
    }


    /**
     * Fetches the document upload URL.
     */
    @JvmStatic
    fun getUploadUrl(apiKey: String?): Flow<NetworkCallState<ResponseDocumentUploadUrl>> =
        withValidToken(apiKey) { token ->
            networkCallFlow(ResponseDocumentUploadUrl) { networkService.getUploadUrl(token) }
        }

    /**
     * Fetches *unsigned* document metadata.
     */
    @JvmStatic
    fun getUnsignedDocuments(apiKey: String?): Flow<NetworkCallState<ResponseDocuments>> =
        withValidToken(apiKey) { token ->
            networkCallFlow(ResponseDocuments) { networkService.getUnsignedDocuments(token) }
        }

    /**
     * Fetches *signed* document metadata.
     */
    @JvmStatic
    fun getSignedDocuments(apiKey: String?): Flow<NetworkCallState<ResponseDocuments>> =
        withValidToken(apiKey) { token ->
            networkCallFlow(ResponseDocuments) { networkService.getSignedDocuments(token) }
        }

    /**
     * Signs a document.
     */
    @JvmStatic
    fun signDocument(apiKey: String?, body: RequestBody): Flow<NetworkCallState<ResponseSignDocument>> =
        withValidToken(apiKey) { token ->
            networkCallFlow(ResponseSignDocument) { networkService.signDocument(token, body) }
        }

    /**
     * Decodes an encoded string literal.
     *
     * @param params An array containing the decoding parameters:
     *   - params[0]: Start index in the character table.
     *   - params[1]: Length of the string.
     *   - params[2]: Offset subtracted from every character.
     *   - params[3]: Number of places to cyclically shift the string.
     *
     * @param isReverse Whether to reverse the decoded string.
     *
     * @param byteKey Marks per character which decoder method to apply, or null for none.
     *
     * @return The decoded string.
     */
    private fun decodeString(params: IntArray, isReverse: Boolean, byteKey: String?): String {
        val keyData = byteKey?.toByteArray(charset(""))
        // Holds the running position, advanced by the decoder method
        val strEnc = Approval()

        // Retrieve the first four values

        val intOffset = params[0]
        val intLength = params[1]
        val intCharOffset = params[2]
        val intStrShift = params[3]

        // Unmask the character table

        val strCharTable = CharArray(charTable.size)
        for (index in charTable.indices) {
            strCharTable[index] = invokeDecoder(
                796015040, 3039, 29, 0, 0,
                arrayOf<Any?>(charTable[index].code),
                Int::class.java,
            ) as Char
        }

        // Extract the characters for the string

        var strChar = CharArray(intLength)
        System.arraycopy(strCharTable, intOffset, strChar, 0, intLength)

        // If a byte key is provided, use it to decode the characters

        if (keyData != null) {
            val strCharKey = CharArray(intLength)

            strEnc.position = 0
            var previous = '\u0000'
            while (strEnc.position < intLength) {
                val current = strChar[strEnc.position]
                if (keyData[strEnc.position] == 1.toByte()) {
                    val lengthByte = keyBytes.size.toByte()
                    strCharKey[strEnc.position] = invokeDecoder(
                        297032070, 1856, 55, lengthByte.toInt(), (lengthByte - 4).toByte().toInt(),
                        arrayOf<Any?>(current.code, previous.code),
                        Int::class.java, Int::class.java,
                    ) as Char
                } else {
                    strCharKey[strEnc.position] = invokeDecoder(
                        1622988504, 3068, 45, 2, 0,
                        arrayOf<Any?>(current.code, previous.code),
                        Int::class.java, Int::class.java,
                    ) as Char
                }
                previous = strCharKey[strEnc.position]
                invokeDecoder(
                    497798722, 2920, 30, 5, 0,
                    arrayOf<Any?>(strEnc, strEnc),
                    Any::class.java, Any::class.java,
                )
            }

            strChar = strCharKey
        }

        // If a shift is provided, rotate the characters

        if (intStrShift > 0) {
            val strShiftedChar = CharArray(intLength)
            System.arraycopy(strChar, 0, strShiftedChar, 0, intLength)

            System.arraycopy(
                strShiftedChar, 0, strChar, (intLength -
                        intStrShift), intStrShift
            )

            System.arraycopy(
                strShiftedChar, intStrShift, strChar, 0,
                (intLength - intStrShift)
            )
        }

        // If the reverse flag is set, reverse the string

        if (isReverse) {
            val strReversedChar = CharArray(intLength)

            strEnc.position = 0
            while (strEnc.position < intLength) {
                strReversedChar[strEnc.position] =
                    strChar[intLength - strEnc.position - 1]
                strEnc.position++
            }

            strChar = strReversedChar
        }

        // If a character offset is provided, use it to transform the characters
        if (intCharOffset > 0) {
            strEnc.position = 0
            while (strEnc.position < intLength) {
                strChar[strEnc.position] =
                    (strChar[strEnc.position].code -
                            params[2]).toChar()
                strEnc.position++
            }
        }

        // Return the decoded string
        return String(strChar)
    }

    /**
     * Looks up a decoder method through the shared cache of LayoutInfo, loading it on first use, and invokes it.
     * A failure is rethrown as its cause when there is one.
     */
    private fun invokeDecoder(
        cacheKey: Int,
        classId: Int,
        classSize: Int,
        nameBase: Int,
        nameCount: Int,
        args: Array<Any?>,
        vararg parameterTypes: Class<*>,
    ): Any? {
        try {
            val cached = LayoutInfo.methodCache[cacheKey]
            val method = if (cached != null) {
                cached as Method
            } else {
                val decoderClass = LayoutInfo.loadClass(classId, 0.toChar(), classSize) as Class<*>
                val found = decoderClass.getMethod(decodeBytes(nameBase, nameCount), *parameterTypes)
                LayoutInfo.methodCache[cacheKey] = found
                found
            }
            return method.invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Rebuilds a decoder method name from keyBytes.
     *
     * @param base Offset added to the first character.
     * @param count Selects the length of the name, which is count * 3 + 1.
     *
     * @return The method name.
     */
    private fun decodeBytes(base: Int, count: Int): String {
        var curByteInt = base + 111
        val lastIndex = count * 3
        var offset = 4
        val strByte = ByteArray(lastIndex + 1)
        var strByteInt = 0

        while (true) {
            strByte[strByteInt] = curByteInt.toByte()
            if (strByteInt == lastIndex) {
                return String(strByte, Charsets.ISO_8859_1)
            }
            curByteInt += keyBytes[offset]
            offset++
            strByteInt++
        }
    }
}
