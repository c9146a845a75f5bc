/*
 * Encrypts selected OkHttp requests with a session key set up by a handshake, and decrypts their
 * responses. intercept picks one route per request: one trigger path clears handShakeEstablished;
 * a path containing the exchange segment runs handshake and then sendExchange, storing secretKey
 * and sessionId; once the flag is true, matching requests get a new host and the session header,
 * their bodies pass through encryptRequestBody, and wrapResponse decrypts the replies. Header
 * names, JSON keys, algorithm names and path segments are built at run time by the companion
 * helpers, which call static methods looked up by reflection and cached in LayoutInfo.methodCache.
 * The key, session id and flag live on this singleton and are shared by every call, so a handshake
 * must succeed before any request is encrypted.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.BoundedCursor
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.KeyedCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCursor
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.fromBase64
import com.telrofen.welcome_sdk.commons.extensions.toBase64
import com.telrofen.welcome_sdk.commons.extensions.toRequestBody
import com.telrofen.welcome_sdk.data.secure.E2EEResponse

import java.lang.reflect.Method
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.PublicKey

import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer
import org.json.JSONObject

@Singleton
class E2EEInterceptor @Inject constructor() : Interceptor {

  /**
   * Branches are tested top-down, so a handshake request is never itself encrypted, and a request
   * matching none of them passes through untouched.
   */
  override fun intercept(chain: Interceptor.Chain): Response = chain.request().run request@{
    // HttpUrl always has at least one path segment (an empty one for "/"), so last() does not
    // throw here.
    val path = url.pathSegments.last()
    return@request when {
      // Clears the flag so later requests go out unencrypted until a new exchange succeeds; the
      // request itself is sent unchanged.
      path == decodeCharTable(null, null, "", (Process.myTid() shr 22) + 127).intern() -> {
        handShakeEstablished = false
        chain.proceed(this)
      }
      hasEncryptedPath(this) -> {
        // The same re-hosted request serves both the public-key fetch and the key exchange;
        // sendExchange later drops its last path segment.
        val exchangeRequest =
          replaceHost(this.url).build().let { newUrl ->
            this.newBuilder()
              .url(newUrl)
              .build()
          }

        // Both values are made before the handshake and are used only if it returns a key and
        // session id.
        val secretKey = newAesKey()
        val encodedKey = randomBytes16()

        // handshake returns null for a non-2xx reply, so this throws before either field or the
        // flag is changed.
        val responsePublicKeySessionId = handshake(chain, exchangeRequest)
          ?: throw E2EEHandshakeException()

        // Stored before the exchange is sent, so a failed exchange leaves the new key and session
        // id in place while the flag is false.
        this@E2EEInterceptor.secretKey = secretKey
        this@E2EEInterceptor.sessionId = responsePublicKeySessionId.sessionId

        val proceed =
          sendExchange(
            chain,
            exchangeRequest,
            encryptExchange(
              this@E2EEInterceptor.secretKey,
              encodedKey,
              responsePublicKeySessionId.publicKey
            ),
            this@E2EEInterceptor.sessionId
          )

        // The flag and the SDK config both follow the exchange reply: a 401, for example, sets
        // both to false and turns encryption off for later requests.
        handShakeEstablished = proceed.isSuccessful
        IncodeWelcome.getInstance().getInternalConfig()
          .setE2EEHandshakeEstablished(proceed.isSuccessful)
        proceed
      }
      // shouldEncrypt
      handShakeEstablished && isEncryptedRequest(this) -> {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        // Each encrypted request carries the session id stored by the last exchange under a header
        // name built at run time.
        val newBuilder =
          this
            .newBuilder()
            .header(
              decodeCharTable(null, null, "", elapsedRealtimeNanos.compareTo(0L) + 126).intern(),
              sessionId
            )

        // Requests using one method name built at run time keep their original body and are never
        // encrypted.
        if (method != decodeLongCipher("", 5039 - TextUtils.getTrimmedLength("")).intern()) {
          // A null body is replaced by an encrypted empty payload; a body whose contentLength is 0
          // is left as is; an unknown length (-1) counts as non-empty and is encrypted.
          this.body?.let { body ->
            if (body.contentLength() != 0L) {
              newBuilder.method(
                this.method,
                encryptRequestBody(this@request)
              )
            }
          } ?: newBuilder.method(
              this.method,
            encryptRequestBody(this@request)
          )
        }

        // Only the host changes here; a data-path request also gets one extra path segment
        // appended.
        val newUrl = replaceHost(this.url)
          .apply {
            if (isDataPath(this@request)) {
              addPathSegment(decodeCharTable(null, null, "", 127 - TextUtils.getTrimmedLength("")).intern())
            }
          }

        // The server's reply is decrypted before it goes back up the chain.
        wrapResponse(
          chain.proceed(
            newBuilder
              .url(
                newUrl
                  .build()
              )
              .build()
          )
        )
      }
      else -> chain.proceed(this)
    }
  }

  /**
   * Builds the plaintext from the original body, encrypts it in GCM mode with the shared
   * secretKey, and returns a JSON body holding the ciphertext and IV, both Base64-encoded.
   */
  private fun encryptRequestBody(request: Request): RequestBody {
    val plainTextJSON = Buffer()
      .let { buffer ->
        request.body?.writeTo(buffer)

        buffer
          .use { bufferToUse ->
            if (!isDataPath(request)) {
              // Bodies that are not on a data path are read as UTF-8 text and encrypted as they
              // are.
              bufferToUse.readString(StandardCharsets.UTF_8)
            } else {
              val contentType = request.body?.contentType()
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              // Binary media is sent under one key, everything else under another
              val bodyKey = if (
                contentType?.type == decodeCharTable(null, null, "", 128 - elapsedRealtimeNanos.compareTo(0L)).intern() ||
                contentType?.subtype == decodeLongCipher("", 63463 - KeyEvent.getDeadChar(0, 0)).intern()
              ) {
                decodeLongCipher("", 29753 - (ViewConfiguration.getTouchSlop() shr 8))
              } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                decodeCharTable(null, null, "", 128 - uptimeMillis.compareTo(0L))
              }.intern()
              // NO_WRAP keeps line breaks out of the Base64 text placed in the JSON value.
              val body = Base64.encodeToString(
                bufferToUse.readByteArray(),
                Base64.NO_WRAP
              )
              // toBooleanStrict accepts only "true" or "false" and throws IllegalArgumentException
              // on anything else; a missing parameter gives false.
              val isVideo = request.url.queryParameter(
                decodeLongCipher("", 49957 - (ViewConfiguration.getWindowTouchSlop() shr 8)).intern()
              )?.toBooleanStrict() ?: false

              // A data-path payload becomes a JSON object holding the Base64 body, plus a true
              // flag when isVideo is set.
              val requestJson = JSONObject()

              requestJson.put(
                bodyKey,
                body
              )

              if (isVideo) requestJson.put(
                decodeLongCipher("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 49957).intern(),
                true
              )

              requestJson.toString()
            }
          }
      }

    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
    // A new Cipher is made on every call, so unlike the shared cipher field this one needs no
    // lock.
    val cipher: Cipher =
      Cipher.getInstance(decodeLongCipher("", 47590 - packedPositionForChild.compareTo(0L)).intern())
    // A 12-byte IV goes with a 128-bit GCM authentication tag.
    val initializationVector = randomBytesFromArgs(arrayOf<Any?>(12), 1728131309, -1728131309, 12) as ByteArray
    cipher.init(
      Cipher.ENCRYPT_MODE,
      secretKey,
      GCMParameterSpec(128, initializationVector)
    )

    val encoded = cipher.doFinal(plainTextJSON.toByteArray())
    // The IV is read back from the cipher so the exact one used is sent next to the ciphertext.
    val iv: ByteArray = cipher.iv
    val minVolume = AudioTrack.getMinVolume()
    // The ciphertext and IV are Base64 strings under two field names, and the object is turned
    // into the new request body.
    return JSONObject()
      .apply {
        put(
          decodeCharTable(
            null, null, "",
            127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
          ).intern(),
          encoded.toBase64()
        )
        put(
          decodeCharTable(null, null, "", 126 - TextUtils.indexOf("", '0', 0, 0)).intern(),
          iv.toBase64()
        )
      }.toRequestBody()
  }

  /**
   * Decrypts a 200 reply that carries an IV and a ciphertext in a JSON object; any other reply is
   * rebuilt unchanged.
   */
  private fun wrapResponse(response: Response): Response {
    // peekBody copies the body without consuming it, so a response rebuilt from newBuilder still
    // holds the original readable body.
    val responseBody = response.peekBody(Long.MAX_VALUE).string()
    val newBuilder = response.newBuilder()

    // An empty or whitespace-only body, such as a 204 reply, is returned without any parsing.
    if (responseBody.isBlank()) {
      return newBuilder.build()
    }

    // Only an exact 200 is decrypted; other 2xx codes and error codes pass through with their
    // original body.
    return if (response.code == 200) {
      val jsonObject = JSONObject(responseBody)

      // Built with the same arguments as the IV field written in encryptRequestBody, so requests
      // and replies use the same IV field name.
      val iv = (jsonObject.optString(
        decodeCharTable(null, null, "", 126 - TextUtils.indexOf("", '0', 0, 0)).intern()
      ) ?: "").fromBase64()

      // The cipher field is shared by every call on this singleton, so init and doFinal must not
      // interleave across threads.
      val encodedPlainText = synchronized(cipher) {
        cipher.init(Cipher.DECRYPT_MODE, secretKey, GCMParameterSpec(128, iv))

        val plainText = jsonObject.optString(
          decodeCharTable(null, null, "", 127 - View.MeasureSpec.getSize(0)).intern()
        )

        // GCM checks the tag in doFinal, so a tampered or wrongly keyed reply throws
        // AEADBadTagException here.
        cipher.doFinal(plainText.fromBase64())
      }
      // On Android the default charset is UTF-8.
      val encodedResponse = String(encodedPlainText, Charset.defaultCharset())
      // toMediaTypeOrNull gives null for a malformed type string, which leaves the new body with
      // no content type.
      val newBody =
        encodedResponse.toResponseBody(
          decodeLongCipher("", ImageFormat.getBitsPerPixel(0) + 56732).intern().toMediaTypeOrNull()
        )
      newBuilder
        .body(newBody)
        .build()
    } else {
      newBuilder.build()
    }
  }

  /**
   * Made once per interceptor and used only by wrapResponse, under its lock.
   */
  private val cipher: Cipher = run {
    val minVolume = AudioTrack.getMinVolume()
    Cipher.getInstance(
      decodeLongCipher("", (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 47591).intern()
    )
  }

  /**
   * Reading this before the first exchange throws UninitializedPropertyAccessException; the
   * encrypt branch reaches it only after handShakeEstablished is true, which is set after both
   * fields are assigned.
   */
  private lateinit var secretKey: SecretKey

  private lateinit var sessionId: String

  private var handShakeEstablished = false

  /**
   * Fetches the server's public key and session id; body.string() consumes the reply, and any
   * status outside 2xx gives null.
   */
  private fun handshake(
    chain: Interceptor.Chain,
    exchangeRequest: Request
  ): ResponsePublicKeySessionId? = chain.proceed(exchangeRequest).run {
    if (this.isSuccessful) {
      E2EEResponse
        .fromJson(body?.string() ?: "")
        .let { e2EEResponse ->
          ResponsePublicKeySessionId(
            publicKey = e2EEResponse.publicKey,
            sessionId = e2EEResponse.sessionId
          )
        }
    } else {
      null
    }
  }

  /**
   * Posts the encrypted key exchange to the parent path of the handshake URL, with the session id
   * in a header; for example, segments [a, b, c] become [a, b].
   */
  private fun sendExchange(
    chain: Interceptor.Chain,
    exchangeRequest: Request,
    exchangeData: EncryptedExchange,
    sessionId: String
  ): Response = exchangeRequest
    .let { request ->
      val newUrl = request.url
        .newBuilder()
        .removePathSegment(
          request.url
            .pathSegments
            .size - 1
        )
        .build()

      request
        .newBuilder()
        .header(decodeCharTable(null, null, "", 127 - Drawable.resolveOpacity(0, 0)).intern(), sessionId)
        .url(newUrl)
        .post(exchangeData.toJson().toRequestBody())
        .build()
    }
    .let { newRequest ->
      chain.proceed(newRequest)
    }

  /**
   * True when the last segment is not one excluded name and the body's media type or subtype is in
   * a short list; a null body has no content type, so it is never a data path.
   */
  private fun isDataPath(request: Request) = request.run {
    val contentType = body?.contentType()

    url.pathSegments.last() != decodeCharTable(null, null, "", 127 - TextUtils.indexOf("", "", 0)).intern() &&
      (contentType?.type in arrayOf(
        decodeCharTable(null, null, "", ImageFormat.getBitsPerPixel(0) + 128).intern(),
        decodeCharTable(null, null, "", 127 - TextUtils.indexOf("", "", 0)).intern(),
        decodeCharTable(null, null, "", Process.getElapsedCpuTime().compareTo(0L) + 126).intern()
      ) || contentType?.subtype in arrayOf(
        decodeLongCipher("", TextUtils.indexOf("", '0', 0, 0) + 63464).intern()
      ))
  }

  /**
   * Matches an exact segment at any position in the path, not only the last one.
   */
  private fun hasEncryptedPath(request: Request): Boolean =
    request.url.pathSegments.contains(
      decodeCharTable(null, null, "", 126 - TextUtils.lastIndexOf("", '0')).intern()
    )

  /**
   * Checks only the host label before the first separator, with contains rather than equals, so a
   * label that merely includes the fragment also matches.
   */
  private fun isEncryptedRequest(request: Request): Boolean =
    request.url.host.split(
      decodeLongCipher("", (ViewConfiguration.getEdgeSlop() shr 16) + 7933).intern()
    ).first().contains(
      decodeCharTable(null, null, "", 126 - MotionEvent.axisFromString("")).intern()
    )

  /**
   * Keeps the scheme, port, path and query and replaces only the host with the configured server,
   * falling back to DEFAULT_API_URL when serverUrl is blank; a fixed prefix is removed first, and
   * Builder.host throws IllegalArgumentException if the rest is not a valid host.
   */
  private fun replaceHost(url: HttpUrl): HttpUrl.Builder = url
    .newBuilder()
    .host(
      Constants.serverUrl.ifBlank { Constants.DEFAULT_API_URL }.removePrefix(
        decodeLongCipher("", ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 12888).intern()
      )
    )

  companion object {
    // Walked by buildMethodName to grow method names; a length of 0 never reads it.
    private val methodNameTable: ByteArray? = byteArrayOf()
    // Halved or masked before it reaches buildMethodName.
    private val methodNameSeed = 19
    // Combined by XOR with a second constant, and the result is XORed into each value in
    // decodeLongCipher.
    private val longCipherKey = -2063602005762661878L
    // Passed to a looked-up method whose result is the shift subtracted from every table char in
    // decodeCharTable.
    private val charTableKey = 686868308
    private val useCharInput = true
    // Since this is true, decodeCharTable always returns from its byte-input loop.
    private val useByteInput = true
    private val charTable: CharArray? = charArrayOf()

    // Two passes: the first turns each input char into a Long through a looked-up static method
    // and XORs in the combined key; the second keeps the low 16 bits of each Long as a char. A
    // second looked-up method moves cursor.position forward in both loops.
    private fun decodeLongCipher(input: String, key: Int): String {
      val chars = input.toCharArray()
      val cursor = KeyedCursor()
      cursor.key = key
      val length = chars.size
      val values = LongArray(length)
      cursor.position = 0
      while (cursor.position < chars.size) {
        val position = cursor.position
        val c = chars[cursor.position]
        val value = try {
          // Resolved once through LayoutInfo.loadClass and cached under a fixed int key, so later
          // calls skip class loading.
          var method: Any? = LayoutInfo.methodCache.get(-1248953903)
          if (method == null) {
            val loaded = LayoutInfo.loadClass(
              2714 - View.MeasureSpec.makeMeasureSpec(0, 0),
              View.getDefaultSize(0, 0).toChar(),
              KeyEvent.keyCodeFromString("") + 41
            ) as Class<*>
            method = loaded.getMethod(buildMethodName(11, -1, 0), Integer.TYPE, Any::class.java, Any::class.java)
            LayoutInfo.methodCache.put(-1248953903, method)
          }
          (method as Method).invoke(null, c.code, cursor, cursor) as Long
        } catch (e: Throwable) {
          // Reflection wraps the callee's exceptions in InvocationTargetException; rethrowing the
          // cause gives callers the real error.
          throw e.cause ?: e
        }
        values[position] = value xor (longCipherKey xor -0x53A27F5BF1019F4CL)
        // The resolved method advances cursor.position
        try {
          var method: Any? = LayoutInfo.methodCache.get(897521225)
          if (method == null) {
            val minVolume = AudioTrack.getMinVolume()
            val loaded = LayoutInfo.loadClass(
              2413 - (ViewConfiguration.getLongPressTimeout() shr 16),
              Color.blue(0).toChar(),
              30 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            ) as Class<*>
            method = loaded.getMethod(buildMethodName(methodNameSeed ushr 1, -1, 0), Any::class.java, Any::class.java)
            LayoutInfo.methodCache.put(897521225, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      val decoded = CharArray(length)
      cursor.position = 0
      while (cursor.position < chars.size) {
        // toInt().toChar() keeps only the low 16 bits of each decoded Long.
        decoded[cursor.position] = values[cursor.position].toInt().toChar()
        try {
          var method: Any? = LayoutInfo.methodCache.get(897521225)
          if (method == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val loaded = LayoutInfo.loadClass(
              2413 - (ViewConfiguration.getLongPressTimeout() shr 16),
              (currentThreadTimeMillis.compareTo(-1L) - 1).toChar(),
              30 - ((Process.getThreadPriority(0) + 20) shr 6)
            ) as Class<*>
            method = loaded.getMethod(buildMethodName(methodNameSeed ushr 1, -1, 0), Any::class.java, Any::class.java)
            LayoutInfo.methodCache.put(897521225, method)
          }
          (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      return String(decoded)
    }

    // Each call may first map every charTable entry through a looked-up method, then gets a shift
    // from charTableKey. It reads the encoded bytes from last to first, using each byte plus
    // offset as an index into the table and subtracting the shift from the char found there.
    private fun decodeCharTable(codes: IntArray?, input: String?, encoded: String?, offset: Int): String {
      val bytes = encoded?.toByteArray(Charset.forName(""))
      val chars = input?.toCharArray()
      val cursor = BoundedCursor()
      var table = charTable
      // charTable is a non-null array, so this conversion runs again on every call, costing one
      // reflective call per entry.
      if (table != null) {
        val length = table.size
        val converted = CharArray(length)
        for (index in 0 until length) {
          val c = table[index]
          converted[index] = try {
            var method: Any? = LayoutInfo.methodCache.get(43987217)
            if (method == null) {
              val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
              val pointLength = PointF.length(0.0f, 0.0f)
              val loaded = LayoutInfo.loadClass(
                2755 - View.getDefaultSize(0, 0),
                (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 30
              ) as Class<*>
              method = loaded.getMethod(buildMethodName(0, -1, 0), Integer.TYPE)
              LayoutInfo.methodCache.put(43987217, method)
            }
            (method as Method).invoke(null, c.code) as Char
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        table = converted
      }
      val shift = try {
        var method: Any? = LayoutInfo.methodCache.get(-606325541)
        if (method == null) {
          val loaded = LayoutInfo.loadClass(
            (ViewConfiguration.getScrollBarSize() shr 8) + 2235,
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            KeyEvent.normalizeMetaState(0) + 30
          ) as Class<*>
          val seed = methodNameSeed and 0xe
          val start = seed - 3
          method = loaded.getMethod(buildMethodName(seed, start, start + 1), Integer.TYPE)
          LayoutInfo.methodCache.put(-606325541, method)
        }
        (method as Method).invoke(null, charTableKey) as Int
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      if (useByteInput) {
        cursor.length = bytes!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
          // Position 0 reads the last byte, so the output is reversed; bytes are signed, so values
          // above 127 are negative before the offset is added.
          decoded[cursor.position] =
            (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
          // The resolved method advances cursor.position
          try {
            var method: Any? = LayoutInfo.methodCache.get(47290619)
            if (method == null) {
              method = (LayoutInfo.loadClass(
                Color.red(0),
                TextUtils.getOffsetAfter("", 0).toChar(),
                (ViewConfiguration.getTapTimeout() shr 16) + 43
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              LayoutInfo.methodCache.put(47290619, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        return String(decoded)
      }
      if (useCharInput) {
        cursor.length = chars!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
          decoded[cursor.position] =
            (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
          try {
            var method: Any? = LayoutInfo.methodCache.get(47290619)
            if (method == null) {
              val elapsedCpuTime = Process.getElapsedCpuTime()
              method = (LayoutInfo.loadClass(
                1 - elapsedCpuTime.compareTo(0L),
                KeyEvent.keyCodeFromString("").toChar(),
                43 - ExpandableListView.getPackedPositionType(0L)
              ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
              LayoutInfo.methodCache.put(47290619, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        return String(decoded)
      }
      cursor.length = codes!!.size
      val decoded = CharArray(cursor.length)
      cursor.position = 0
      while (cursor.position < cursor.length) {
        decoded[cursor.position] =
          (table!![codes[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
        cursor.position++
      }
      return String(decoded)
    }

    // Writes value as the first byte and then adds successive methodNameTable entries until index
    // reaches last. In the call above, seed = 19 and 14 = 2, start = -1 and length = 0, so scaled
    // and last are 0, one byte, 119 - 2 = 117, is written, and the table is never read.
    private fun buildMethodName(seed: Int, start: Int, length: Int): String {
      var position = start + 4
      val table = methodNameTable
      val scaled = length * 3
      var value = 119 - seed
      val bytes = ByteArray(1 - scaled)
      val last = 0 - scaled
      var index = 0
      if (table == null) {
        value += last
      }
      while (true) {
        position++
        bytes[index] = value.toByte()
        if (index == last) {
          return String(bytes, Charsets.ISO_8859_1)
        }
        index++
        value += table!![position]
      }
    }
  }

  /**
   * Holds the public key and session id from the handshake; equality and hashing use both fields.
   */
  class ResponsePublicKeySessionId(
    val publicKey: PublicKey,
    val sessionId: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is ResponsePublicKeySessionId) return false

      if (publicKey != other.publicKey) return false

      if (sessionId != other.sessionId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = publicKey.hashCode()
      // The usual 31-multiplier mix, so equal objects give equal hashes.
      result = 31 * result + sessionId.hashCode()
      return result
    }

    /**
     * The labels around the two fields come from decodeBlocks; 82 is only the builder's starting
     * capacity.
     */
    override fun toString(): String {
      val elapsedRealtime = SystemClock.elapsedRealtime()
      val builder = StringBuilder(82)
        .append(decodeBlocks("", 38 - elapsedRealtime.compareTo(0L)).intern())
        .append(publicKey)
        .append(decodeBlocks("", (ViewConfiguration.getTouchSlop() shr 8) + 12).intern())
        .append(sessionId)
      val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
      return builder
        .append(decodeBlocks("", currentThreadTimeMillis.compareTo(-1L)).intern())
        .toString()
    }

    companion object {
      private val methodNameTable: ByteArray? = byteArrayOf()
      private val firstRoundKey = '\u221f'
      private val secondShiftKey = '\u2223'
      private val firstShiftKey = '\u0679'
      private val secondRoundKey = '\u1160'

      // Decodes the input two chars at a time over 16 rounds
      private fun decodeBlocks(input: String, length: Int): String {
        // Each step reads the char after the cursor, so the input length must be even.
        val chars = input.toCharArray()
        val cursor = PairCursor()
        val decoded = CharArray(chars.size)
        cursor.position = 0
        val block = CharArray(2)
        while (cursor.position < chars.size) {
          block[0] = chars[cursor.position]
          block[1] = chars[cursor.position + 1]
          // Each of the 16 rounds first updates the right char from the left one, then the left
          // char from the new right one, through a looked-up four-int method, and sum drops by
          // 40503 every round.
          var sum = 58224
          for (round in 0 until 16) {
            val right = block[1]
            val left = block[0]
            val mixedLeft = (left.code + sum) xor
              ((left.code shl 4) + (firstShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
            val shiftedLeft = left.code ushr 5
            val newRight = try {
              var method: Any? = LayoutInfo.methodCache.get(-914883415)
              if (method == null) {
                val loaded = LayoutInfo.loadClass(
                  View.resolveSizeAndState(0, 0, 0) + 3009,
                  KeyEvent.normalizeMetaState(0).toChar(),
                  30 - TextUtils.getOffsetAfter("", 0)
                ) as Class<*>
                method = loaded.getMethod(
                  decodeMethodName(-1, 0, 0),
                  Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                )
                LayoutInfo.methodCache.put(-914883415, method)
              }
              (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, firstRoundKey.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[1] = newRight
            val oldLeft = block[0]
            val mixedRight = (newRight.code + sum) xor
              ((newRight.code shl 4) + (secondShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
            val shiftedRight = newRight.code ushr 5
            val newLeft = try {
              var method: Any? = LayoutInfo.methodCache.get(-914883415)
              if (method == null) {
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val loaded = LayoutInfo.loadClass(
                  3010 - currentThreadTimeMillis.compareTo(-1L),
                  (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                  (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                ) as Class<*>
                method = loaded.getMethod(
                  decodeMethodName(-1, 0, 0),
                  Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE
                )
                LayoutInfo.methodCache.put(-914883415, method)
              }
              (method as Method).invoke(null, oldLeft.code, mixedRight, shiftedRight, secondRoundKey.code) as Char
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            block[0] = newLeft
            sum -= 40503
          }
          decoded[cursor.position] = block[0]
          decoded[cursor.position + 1] = block[1]
          // The resolved method advances cursor.position
          try {
            var method: Any? = LayoutInfo.methodCache.get(864766797)
            if (method == null) {
              val loaded = LayoutInfo.loadClass(
                2073 - TextUtils.getOffsetBefore("", 0),
                (55573 - View.MeasureSpec.getSize(0)).toChar(),
                54 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
              ) as Class<*>
              method = loaded.getMethod(decodeMethodName(-1, 0, 1), Any::class.java, Any::class.java)
              LayoutInfo.methodCache.put(864766797, method)
            }
            (method as Method).invoke(null, cursor, cursor)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        // Only the first length chars are returned; a length larger than the input throws
        // IndexOutOfBoundsException.
        return String(decoded, 0, length)
      }

      /**
       * With length 0, size is 1 and the single byte seed * 2 + 107 is returned without reading
       * the table: 107 for seed 0 and 109 for seed 1, as in the calls above.
       */
      private fun decodeMethodName(start: Int, length: Int, seed: Int): String {
        var value = seed * 2 + 107
        val table = methodNameTable
        val size = length * 2 + 1
        var position = start + 4
        val bytes = ByteArray(size)
        var index = 0
        if (table == null) {
          value = position + size
        }
        while (true) {
          position++
          val next = index + 1
          bytes[index] = value.toByte()
          if (next == size) {
            return String(bytes, Charsets.ISO_8859_1)
          }
          val delta = table!![position]
          index = next
          value += delta
        }
      }
    }
  }
}
