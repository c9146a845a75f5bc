/*
 * Builds the pieces of a hybrid encrypted exchange. AES keys come from a KeyGenerator and random
 * byte arrays from SecureRandom. An RSA cipher configured with OAEP parameters encrypts the AES
 * key's encoded bytes and a second byte array into an EncryptedExchange, and toJson turns that
 * exchange into a JSONObject of base64 fields. Algorithm names, digest names and JSON keys are
 * produced at call time by three private decoders, each writing its result into slot 0 of a
 * one-element array; these decoders read the module-level tables and seeds and call helper methods
 * found by reflection, caching each Method in LayoutInfo.reflectionCache under a fixed integer
 * key. The counters below are top-level mutable state shared by every call, with no
 * synchronization.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TextDecodeCursor
import com.telrofen.welcome_sdk.commons.extensions.toBase64
import java.lang.reflect.Method
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.json.JSONObject

/**
 * Byte source for decodeAscii. It is read only when that function's offset argument makes the
 * output longer than one byte.
 */
private var encodedBytes: ByteArray? = byteArrayOf()
private var encodedSeed: Int = 231
/**
 * Fallback source for decodeText, used when byteTable is null.
 */
private var shortTable: ShortArray? = null

// Counters that drive the branch checks of the string decoders
private var counterA: Int = 0
private var counterB: Int = 1

// Counters that drive the branch checks of the public functions
private var indexA: Int = 0
private var indexB: Int = 1

/**
 * Passed to a reflectively resolved helper in decodeString to derive offsetA, which is subtracted
 * from or taken modulo every mapped character.
 */
private var counterOffset: Int = 686868275
/**
 * Selects decodeString's forward branch. It is consulted only when useBackward is false, so with
 * both flags true that branch is never reached.
 */
private var useForward: Boolean = true
/**
 * Selects decodeString's backward branch over textCodes. This flag is checked first.
 */
private var useBackward: Boolean = true
/**
 * Lookup table for decodeString. Before use, each entry is mapped through a reflectively resolved
 * method, so lookups read the mapped copy, not this array.
 */
private var charTable: CharArray? = charArrayOf()
/**
 * Paired with the hintKey argument to locate the count byte in decodeText, and XOR-folded into the
 * starting offset of its output loop.
 */
private var keyHint: Int = 215938283
/**
 * Primary source for decodeText's length byte and character deltas. When it is null, shortTable is
 * used instead.
 */
private var byteTable: ByteArray? = byteArrayOf()
/**
 * Passed with n to the helper that yields decodeText's initial count, and folded into the count
 * when that count is read from a table.
 */
private var seedA: Int = -2005327776
/**
 * Handed to the helper that produces decodeText's first output character.
 */
private var seedB: Int = -801840621

/**
 * Reads the requested size from args[0] as any Number and fills a new array of that size from a
 * fresh SecureRandom; x, y and z are not read. A size of 0 returns an empty array, and a negative
 * size throws NegativeArraySizeException. The return type is Any, so callers cast.
 */
fun randomBytesFromArgs(args: Array<Any?>, x: Int, y: Int, z: Int): Any {
    val size = (args[0] as Number).toInt()
    val out = ByteArray(size)
    SecureRandom().nextBytes(out)
    val next = indexB + 59
    indexA = next % 128
    return out
}

/**
 * Produces two entries. Under a name from decodeString it stores the base64 of the encrypted key,
 * and under a name from decodeText it stores the base64 of the bytes EncryptedExchange.readIv
 * returns for this exchange. Both names are interned before use.
 */
fun EncryptedExchange.toJson(): JSONObject {
    val exchange = this
    val result = JSONObject()
    val firstName = arrayOfNulls<Any>(1)
    // For an unknown axis name, axisFromString returns -1, so the key argument works out to 127.
    decodeString(null, null, "", MotionEvent.axisFromString("") + 128, firstName)
    result.put((firstName[0] as String).intern(), exchange.getEncryptedKey().toBase64())
    // These arguments come from platform calls whose usual results are small or zero.
    // Color.argb(0, 0, 0, 0) is 0, so tableA is 0; the other terms add or subtract 0, 1 or -1 to
    // fixed constants.
    val hintKey = 2069375803 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)
    val tableA = Color.argb(0, 0, 0, 0).toShort()
    val elapsed = SystemClock.elapsedRealtimeNanos()
    val tableB = -1481490903 - (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1)
    val hintKey2 = (TextUtils.lastIndexOf("", '0') - 89).toByte()
    val n = (android.os.Process.myTid() shr 22) - 79
    val secondName = arrayOfNulls<Any>(1)
    decodeText(hintKey, tableA, tableB, hintKey2, n, secondName)
    result.put(
        (secondName[0] as String).intern(),
        (EncryptedExchange.readIv(
            arrayOf<Any?>(exchange),
            430296575,
            -430296575,
            System.identityHashCode(exchange),
        ) as ByteArray).toBase64(),
    )
    val next = indexB + 103
    indexA = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return result
}

/**
 * Returns a fresh 256-bit key from generateSecretKey.
 */
fun newAesKey(): SecretKey {
    val first = indexA + 29
    indexB = first % 128
    val key = generateSecretKey(256)
    val second = indexB + 77
    indexA = second % 128
    if (second % 2 != 0) {
        throw NullPointerException()
    }
    return key
}

/**
 * Obtains a KeyGenerator for the algorithm name decoded by decodeString, initialises it for
 * 256-bit keys and returns a newly generated key. KeyGenerator.getInstance throws
 * NoSuchAlgorithmException if no provider supports that name.
 */
private fun generateSecretKey(keySize: Int): SecretKey {
    val first = indexB + 67
    indexA = first % 128
    val algorithm = arrayOfNulls<Any>(1)
    decodeString(null, null, "", 127 - (ViewConfiguration.getEdgeSlop() shr 16), algorithm)
    val securityManager = KeyGenerator.getInstance((algorithm[0] as String).intern())
    securityManager.init(256)
    val key = securityManager.generateKey()
    val second = indexA + 107
    indexB = second % 128
    if (second % 2 == 0) {
        throw ArithmeticException()
    }
    return key
}

/**
 * Returns 16 bytes from SecureRandom through randomBytesFromArgs; the three trailing integers it
 * passes are ignored there.
 */
fun randomBytes16(): ByteArray {
    val first = indexA + 65
    indexB = first % 128
    val bytes = randomBytesFromArgs(arrayOf<Any?>(16), 1728131309, -1728131309, 16) as ByteArray
    val second = indexA + 111
    indexB = second % 128
    return bytes
}

/**
 * Encrypts two inputs with the same RSA-OAEP cipher: the AES key's encoded bytes, then
 * ciphertextString. It pairs the two results in an EncryptedExchange. Each input must fit the OAEP
 * size limit for the public key's modulus and digest, or doFinal throws.
 */
fun encryptExchange(aesKey: SecretKey, ciphertextString: ByteArray, publicKey: PublicKey): EncryptedExchange {
    val digestName = arrayOfNulls<Any>(1)
    // Shifting small ViewConfiguration values right by 16 or 8 bits gives 0 for the values these
    // calls return, so the key works out to 127 here and at the transformation lookup below.
    decodeString(null, null, "", 127 - (ViewConfiguration.getScrollDefaultDelay() shr 16), digestName)
    val mdName = (digestName[0] as String).intern()
    val hintKey = 2069375813 - MotionEvent.axisFromString("")
    val tableA = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toShort()
    val tableB = -1481490928 - (ViewConfiguration.getScrollBarSize() shr 8)
    val hintKey2 = (Gravity.getAbsoluteGravity(0, 0) + 87).toByte()
    val elapsed = SystemClock.elapsedRealtimeNanos()
    val n = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 80
    val mgfOut = arrayOfNulls<Any>(1)
    decodeText(hintKey, tableA, tableB, hintKey2, n, mgfOut)
    val mgfName = (mgfOut[0] as String).intern()
    // The MGF1 digest is fixed to SHA-1, whatever mdName decodes to; label bytes use the default
    // empty PSource.
    val oaepParams = OAEPParameterSpec(mdName, mgfName, MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
    val transformation = arrayOfNulls<Any>(1)
    decodeString(null, null, "", 127 - (ViewConfiguration.getScrollBarSize() shr 8), transformation)
    val encryptor = Cipher.getInstance((transformation[0] as String).intern())
    encryptor.init(Cipher.ENCRYPT_MODE, publicKey, oaepParams)
    // doFinal returns the cipher to its post-init state, so the second call reuses the same key
    // and OAEP parameters without another init.
    val encryptedKey = encryptor.doFinal(aesKey.encoded)
    val byteArrayOfOne = encryptor.doFinal(ciphertextString)
    val exchange = EncryptedExchange(encryptedKey, byteArrayOfOne)
    val next = indexB + 63
    indexA = next % 128
    if (next % 2 != 0) {
        throw NullPointerException()
    }
    return exchange
}

// Decodes an obfuscated string through the character table; the result is stored in out[0].
private fun decodeString(
    keyOffsets: IntArray?,
    asciiText: String?,
    textCodes: String?,
    key: Int,
    out: Array<Any?>,
) {
    // ISO-8859-1 maps each char to one byte, so textBytes has the same length as textCodes.
    var textBytes: ByteArray? = null
    if (textCodes != null) {
        val next = counterB + 89
        counterA = next % 128
        if (next % 2 != 0) {
            textCodes.toByteArray(Charsets.ISO_8859_1)
            throw NullPointerException()
        }
        textBytes = textCodes.toByteArray(Charsets.ISO_8859_1)
    }
    var keyChars: CharArray? = null
    if (asciiText != null) {
        val next = counterA + 25
        counterB = next % 128
        if (next % 2 == 0) {
            asciiText.toCharArray()
            throw NullPointerException()
        }
        keyChars = asciiText.toCharArray()
    }
    // Holds the loop's index and length. It is also handed to a reflectively invoked helper inside
    // the loops.
    val state = DecodeCursor()
    val sourceTable = charTable
    var table: CharArray? = sourceTable
    // Builds a mapped copy of charTable, one reflective call per entry; the Method is resolved
    // once and then taken from the cache.
    if (sourceTable != null) {
        val decoded = CharArray(sourceTable.size)
        for (i in sourceTable.indices) {
            decoded[i] = try {
                var method = LayoutInfo.reflectionCache.get(43987217)
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val owner = LayoutInfo.resolveClass(
                        Color.red(0) + 2755,
                        ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                        30 - KeyEvent.keyCodeFromString(""),
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeAscii(0, 0, 0x10, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.reflectionCache.put(43987217, method)
                }
                (method as Method).invoke(null, sourceTable[i].code) as Char
            } catch (e: Throwable) {
                // Reflection wraps thrown exceptions in InvocationTargetException. Rethrowing the
                // cause lets the helper's own exception reach the caller.
                throw e.cause ?: e
            }
        }
        table = decoded
    }
    // offsetA is computed once per call from counterOffset and is applied to every output
    // character.
    val offsetA = try {
        var method = LayoutInfo.reflectionCache.get(-606325541)
        if (method == null) {
            val elapsed = SystemClock.elapsedRealtimeNanos()
            val owner = LayoutInfo.resolveClass(
                2235 - View.MeasureSpec.getSize(0),
                ((if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1).toChar(),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 30,
            ) as Class<*>
            val name = arrayOfNulls<Any>(1)
            decodeAscii(0, 0, 0xe, name)
            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
            LayoutInfo.reflectionCache.put(-606325541, method)
        }
        (method as Method).invoke(null, counterOffset) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    // Reads textBytes from the end: output position i takes table[bytes[length - 1 - i] + key]
    // minus offsetA. With length 3, position 0 reads bytes[2] and position 2 reads bytes[0]. Bytes
    // are signed, so values above 0x7F index below key.
    if (useBackward) {
        val bytes = textBytes!!
        state.length = bytes.size
        val mapped = CharArray(state.length)
        state.index = 0
        val next = counterA + 91
        counterB = next % 128
        // Nothing else in this loop changes state.index, so the loop advances only through the
        // reflectively invoked method that receives state.
        while (state.index < state.length) {
            mapped[state.index] =
                (table!![bytes[state.length - 1 - state.index] + key].code - offsetA).toChar()
            try {
                var method = LayoutInfo.reflectionCache.get(47290619)
                if (method == null) {
                    method = (LayoutInfo.resolveClass(
                        Color.blue(0),
                        (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43,
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    LayoutInfo.reflectionCache.put(47290619, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // An empty textCodes skips the loop and stores an empty string.
        out[0] = String(mapped)
        return
    }
    // Requires asciiText to be non-null, or the !! below throws NullPointerException. The counter
    // parity chooses between two index formulas on each step.
    if (useForward) {
        val chars = keyChars!!
        state.length = chars.size
        val mapped = CharArray(state.length)
        state.index = 0
        while (state.index < state.length) {
            val next = counterB + 35
            counterA = next % 128
            if (next % 2 != 0) {
                mapped[state.index] =
                    (table!![chars[(state.length shl 1) + state.index].code * key].code % offsetA).toChar()
                try {
                    var method = LayoutInfo.reflectionCache.get(47290619)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            Color.red(0),
                            (android.os.Process.myPid() shr 22).toChar(),
                            43 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.reflectionCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                // Walks chars from the end, subtracting key from each code before the table lookup
                // and offsetA after it.
                mapped[state.index] =
                    (table!![chars[state.length - 1 - state.index].code - key].code - offsetA).toChar()
                try {
                    var method = LayoutInfo.reflectionCache.get(47290619)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            ViewConfiguration.getLongPressTimeout() shr 16,
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (android.os.Process.myTid() shr 22) + 43,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.reflectionCache.put(47290619, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        out[0] = String(mapped)
        return
    }
    // Reached only when both flags are false. It needs a non-null keyOffsets, reads it from the
    // end with key subtracted, and advances the index itself.
    val offsets = keyOffsets!!
    state.length = offsets.size
    val mapped = CharArray(state.length)
    state.index = 0
    while (state.index < state.length) {
        mapped[state.index] =
            (table!![offsets[state.length - 1 - state.index] - key].code - offsetA).toChar()
        state.index++
    }
    out[0] = String(mapped)
}

// Decodes an obfuscated string from the byte or short table; the result is stored in out[0].
private fun decodeText(hintKey: Int, tableA: Short, tableB: Int, hintKey2: Byte, n: Int, out: Array<Any?>) {
    // Carries the running source index, step number, current character and previous character
    // through the decoding loop.
    val cleaned = TextDecodeCursor()
    val s = StringBuilder()
    // The first helper call turns n and seedA into the output length. A result of -1 means the
    // length must instead be read from byteTable or shortTable.
    var count = try {
        var method = LayoutInfo.reflectionCache.get(946907536)
        if (method == null) {
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            method = (LayoutInfo.resolveClass(
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 237,
                (TextUtils.indexOf("", '0', 0) + 37989).toChar(),
                67 - TextUtils.getOffsetBefore("", 0),
            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            LayoutInfo.reflectionCache.put(946907536, method)
        }
        (method as Method).invoke(null, n, seedA) as Int
    } catch (e: Throwable) {
        throw e.cause ?: e
    }
    val fromTable = count == -1
    if (fromTable) {
        val next = counterB + 39
        counterA = next % 128
        var bytes: ByteArray? = byteTable
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        val sourceBytes = bytes
        // Builds a mapped copy of byteTable through a reflective per-byte method. The copy only
        // decides which branch runs; the reads below use byteTable itself.
        if (sourceBytes != null) {
            val decoded = ByteArray(sourceBytes.size)
            for (i in sourceBytes.indices) {
                decoded[i] = try {
                    var method = LayoutInfo.reflectionCache.get(-1932467714)
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(
                            android.os.Process.getGidForName("") + 2207,
                            (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                            29 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeAscii(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.reflectionCache.put(-1932467714, method)
                    }
                    (method as Method).invoke(null, sourceBytes[i].toInt()) as Byte
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            bytes = decoded
        }
        if (bytes != null) {
            val next2 = counterB + 47
            counterA = next2 % 128
            val value: Int
            if (next2 % 2 != 0) {
                val source = byteTable
                // The helper combines hintKey and keyHint into the position of the length byte.
                val index = try {
                    var method = LayoutInfo.reflectionCache.get(946907536)
                    if (method == null) {
                        method = (LayoutInfo.resolveClass(
                            KeyEvent.getDeadChar(0, 0) + 236,
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 37988).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 67,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.reflectionCache.put(946907536, method)
                    }
                    (method as Method).invoke(null, hintKey, keyHint) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                value = (source!![index] * 2591104087784759342L).toInt().toByte() /
                    (seedA + 2591104087784759342L).toInt()
            } else {
                val source = byteTable
                val index = try {
                    var method = LayoutInfo.reflectionCache.get(946907536)
                    if (method == null) {
                        val uptime = SystemClock.uptimeMillis()
                        method = (LayoutInfo.resolveClass(
                            (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 235,
                            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 37988).toChar(),
                            67 - TextUtils.getOffsetBefore("", 0),
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.reflectionCache.put(946907536, method)
                    }
                    (method as Method).invoke(null, hintKey, keyHint) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                value = (source!![index].toLong() xor 0x23f573708879202eL).toInt().toByte() +
                    (seedA.toLong() xor 0x23f573708879202eL).toInt()
            }
            // The length is truncated to a signed byte, so a table-derived count lies in
            // -128..127.
            count = value.toByte().toInt()
        } else {
            // Without byteTable, the length comes from shortTable and is truncated to a signed
            // short.
            count = ((shortTable!![hintKey + (keyHint.toLong() xor 0x23f573708879202eL).toInt()].toLong()
                xor 0x23f573708879202eL).toInt().toShort() +
                (seedA.toLong() xor 0x23f573708879202eL).toInt()).toShort().toInt()
        }
    }
    // A count of zero or less produces an empty string.
    if (count > 0) {
        // Start position in the source table, counted from hintKey, the length and keyHint.
        // Table-derived lengths start one element further on.
        val offset = hintKey + count - 2 + (keyHint.toLong() xor 0x23f573708879202eL).toInt()
        val extra: Int
        if (fromTable) {
            val next = counterA + 121
            counterB = next % 128
            val next2 = counterB + 7
            counterA = next2 % 128
            extra = 1
        } else {
            extra = 0
        }
        cleaned.index = offset + extra
        // This helper sets cleaned.current to the first character, using tableB and seedB, and
        // returns the builder that the character is appended to.
        val appended = try {
            var method = LayoutInfo.reflectionCache.get(971443694)
            if (method == null) {
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val owner = LayoutInfo.resolveClass(
                    2560 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    (54007 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 89,
                ) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeAscii(0, 0, 1, name)
                method = owner.getMethod(
                    name[0] as String,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Any::class.java,
                )
                LayoutInfo.reflectionCache.put(971443694, method)
            }
            (method as Method).invoke(null, cleaned, tableB, seedB, s)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        (appended as StringBuilder).append(cleaned.current)
        cleaned.previous = cleaned.current
        // XORs a copy of byteTable. Only its null check is used afterwards, through hasTable.
        var table: ByteArray? = byteTable
        val sourceTable = table
        if (sourceTable != null) {
            val next = counterB + 71
            counterA = next % 128
            val adjusted = ByteArray(sourceTable.size)
            val start = if (next % 2 != 0) 1 else 0
            for (i in start until sourceTable.size) {
                adjusted[i] = (sourceTable[i].toLong() xor 0x23f573708879202eL).toInt().toByte()
            }
            table = adjusted
        }
        val hasTable = table != null
        cleaned.step = 1
        // Each pass adds one character, so count 3 yields the first character plus steps 1 and 2.
        while (cleaned.step < count) {
            if (hasTable) {
                val next = counterB + 11
                counterA = next % 128
                val keyChar: Char
                if (next % 2 != 0) {
                    val b1 = (byteTable!![cleaned.index].toLong() % 2591104087784759342L).toInt().toByte()
                    keyChar = (cleaned.previous.code shl
                        ((b1.toInt() shl tableA.toInt()).toByte().toInt() xor hintKey2.toInt())).toChar()
                } else {
                    // Each character is the previous one plus the XOR-folded byte, offset by
                    // tableA, truncated to a byte and XORed with hintKey2. Decrementing the index
                    // reads the table backwards.
                    val b1 = (byteTable!![cleaned.index--].toLong() xor 0x23f573708879202eL).toInt().toByte()
                    keyChar = (cleaned.previous.code +
                        ((b1 + tableA).toByte().toInt() xor hintKey2.toInt())).toChar()
                }
                cleaned.current = keyChar
            } else {
                // Same chaining as the byte path, but with 16-bit entries truncated to a short
                // before the XOR with hintKey2.
                val s1 = (shortTable!![cleaned.index--].toLong() xor 0x23f573708879202eL).toInt().toShort()
                cleaned.current = (cleaned.previous.code +
                    ((s1 + tableA).toShort().toInt() xor hintKey2.toInt())).toChar()
            }
            s.append(cleaned.current)
            cleaned.previous = cleaned.current
            cleaned.step++
        }
    }
    out[0] = s.toString()
}

/**
 * Returns size bytes from SecureRandom, with the same size rules as randomBytesFromArgs.
 */
fun randomBytesOf(size: Int): ByteArray {
    return randomBytesFromArgs(arrayOf<Any?>(size), 1728131309, -1728131309, size) as ByteArray
}

// Decodes a reflective method name from the encoded bytes; the result is stored in out[0].
private fun decodeAscii(offset: Short, mode: Short, seed: Short, out: Array<Any?>) {
    // The first output byte is seed + 103 truncated to a byte; each later byte subtracts the next
    // source byte from the running value.
    var rounds = seed + 103
    val source = encodedBytes
    var idx = 3 - mode * 4
    // The output length is 1 - 3 * offset; an offset of 0 gives one byte.
    val buf = ByteArray(1 - offset * 3)
    // The index of the last output slot. Writing it ends the loop.
    val seedDiff = 0 - offset * 3
    var dst = -1
    // With a null source, the start value moves by -seedDiff; for an offset of 0 that is 0.
    if (source == null) {
        rounds += -seedDiff
    }
    while (true) {
        idx++
        dst++
        buf[dst] = rounds.toByte()
        // The return comes before any source read, so with an offset of 0 the loop runs once and
        // encodedBytes is never touched.
        if (dst == seedDiff) {
            out[0] = String(buf, Charsets.ISO_8859_1)
            return
        }
        // Reading starts at source[3 - 4 * mode + 1] and moves forward by one byte per output
        // character.
        rounds += -source!![idx]
    }
}
