/*
 * Builds the combined-consent view model through a Koin factory, taking the repository and
 * markdown helper from the container and the consent, screen name holder and actions handler from
 * the caller's parameters. If any caller parameter is absent, a DefinitionParameterException is
 * thrown whose message is a decoded prefix plus the missing class's full name. That prefix comes
 * from decryptStrChunk, which decodes character pairs against a table and width produced by the
 * reflective mapChar, then XORs every character with a fixed mask. Reflected methods are stored in
 * LayoutInfo.methodCache under fixed keys so later calls reuse them, and unwrapCause rethrows the
 * underlying cause of reflective failures.
 */
package com.telrofen.welcome_sdk.ui.combined_consent.di

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.MarkdownHtmlHelper
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.ui.combined_consent.CombinedConsentViewModel
import java.lang.reflect.Method
import org.koin.core.error.DefinitionParameterException
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.ext.getFullName

fun combinedConsentModule(): Module = module {
    // Each resolution creates a fresh view model; getOrNull looks parameters up by type, so their
    // order in the caller's parametersOf does not matter, but a missing one fails the resolution.
    factory { params ->
        CombinedConsentViewModel(
            repository = get<IncodeWelcomeRepository>(),
            consent = params.getOrNull<CombinedConsent>() ?: throw DefinitionParameterException("".decryptStr(
                107, 25).intern() +
                    CombinedConsent::class.getFullName() + '\''),
            screenNameHolder = params.getOrNull<ScreenNameHolder>() ?: throw DefinitionParameterException("".decryptStr(
                107, 25).intern() +
                    ScreenNameHolder::class.getFullName() + '\''),
            activityActionsHandler = params.getOrNull<ActivityActionsHandler>() ?: throw DefinitionParameterException("".decryptStr(
                107, 25).intern() +
                    ActivityActionsHandler::class.getFullName() + '\''),
            markdownHtmlHelper = get<MarkdownHtmlHelper>()
        )
    }
}

private val keyBytes = byteArrayOf()

/**
 * Passed through mapChar on every decode; the resulting code is used as the grid width.
 */
private var fallbackChar = '\u7df5'
/**
 * Mapped character by character into the lookup table, indexed as row * width + column.
 */
private var cipherChars = charArrayOf()

// Keys of the reflective methods cached in LayoutInfo.
private const val CHAR_MAPPER_KEY = -2051331786
private const val PAIR_LOCATOR_KEY = -921220283
private const val PAIR_INDEX_KEY = 1951280655

// Runs a reflective step and rethrows the cause of a wrapped failure.
private inline fun <T> unwrapCause(block: () -> T): T =
    try {
        block()
    } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown instead; a
        // failure with no cause is rethrown unchanged.
        throw e.cause ?: e
    }

// Maps a character through the cached reflective char mapper.
private fun Char.mapChar(): Char = unwrapCause {
    var method = LayoutInfo.methodCache[CHAR_MAPPER_KEY]
    // Resolved on first use only, then served from the shared cache.
    if (method == null) {
        val owner = LayoutInfo.resolveClass(3143, 24490.toChar(), 31) as Class<*>
        method = owner.getMethod(decryptStrByteChunk(0, -1, 1), Int::class.javaPrimitiveType)
        LayoutInfo.methodCache[CHAR_MAPPER_KEY] = method
    }
    (method as Method).invoke(null, this.code) as Char
}

private fun String?.decryptStr(offset: Byte, len: Int): String {
    return this.decryptStrChunk(offset, len)
}

// Decodes pairs of characters against the grid in [cipherChars], whose width comes from [fallbackChar].
private fun String?.decryptStrChunk(offset: Byte, len: Int): String {
    val input = this?.toCharArray()
    val state = PairCipherState()
    // Rebuilt on every call rather than kept between decodes.
    val table = CharArray(cipherChars.size) { cipherChars[it].mapChar() }
    val width = fallbackChar.mapChar().code
    val output = CharArray(len)

    val pairedLength: Int
    // An odd length leaves the last character without a partner, so it is only shifted back by
    // offset; with len 25 the pairs cover indices 0 to 23 and index 24 is decoded alone.
    if (len % 2 != 0) {
        pairedLength = len - 1
        output[pairedLength] = input!![pairedLength] - offset.toInt()
    } else {
        pairedLength = len
    }

    if (pairedLength > 1) {
        state.position = 0
        while (state.position < pairedLength) {
            state.firstChar = input!![state.position]
            state.secondChar = input[state.position + 1]
            // Identical pairs are not looked up in the table, only shifted back by offset.
            if (state.firstChar == state.secondChar) {
                output[state.position] = state.firstChar - offset.toInt()
                output[state.position + 1] = state.secondChar - offset.toInt()
            } else {
                val locatedColumn = unwrapCause {
                    var method = LayoutInfo.methodCache[PAIR_LOCATOR_KEY]
                    if (method == null) {
                        val owner = LayoutInfo.resolveClass(1985, 37687.toChar(), 29) as Class<*>
                        method = owner.getMethod(decryptStrByteChunk(0, -1, 0),
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                            Any::class.java)
                        LayoutInfo.methodCache[PAIR_LOCATOR_KEY] = method
                    }
                    (method as Method).invoke(null, state, state, width, state, state, width,
                        state, state, width, state, state, width, state) as Int
                }
                // When the located column matches the second column, the first index comes from a
                // second reflective call and the second index from the second row and column.
                if (locatedColumn == state.secondColumn) {
                    val firstIndex = unwrapCause {
                        var method = LayoutInfo.methodCache[PAIR_INDEX_KEY]
                        if (method == null) {
                            val owner = LayoutInfo.resolveClass(3340, '\u0000', 48) as Class<*>
                            method = owner.getMethod("",
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Any::class.java, Int::class.javaPrimitiveType, Any::class.java)
                            LayoutInfo.methodCache[PAIR_INDEX_KEY] = method
                        }
                        (method as Method).invoke(null, state, state, width, width, state, state,
                            width, width, state, width, state) as Int
                    }
                    val secondIndex = state.secondRow * width + state.secondColumn
                    output[state.position] = table[firstIndex]
                    output[state.position + 1] = table[secondIndex]
                } else if (state.firstRow == state.secondRow) {
                    // Same row: both columns move one step left with wraparound; with width 5,
                    // column 0 becomes (0 + 4) % 5 = 4.
                    state.firstColumn = (state.firstColumn + width - 1) % width
                    state.secondColumn = (state.secondColumn + width - 1) % width
                    val firstIndex = state.firstRow * width + state.firstColumn
                    val secondIndex = state.secondRow * width + state.secondColumn
                    output[state.position] = table[firstIndex]
                    output[state.position + 1] = table[secondIndex]
                } else {
                    // Different rows and columns: each character keeps its row and takes the
                    // other's column; with width 5, (1,2) and (3,4) give indices 1*5+4 = 9 and
                    // 3*5+2 = 17.
                    val firstIndex = state.firstRow * width + state.secondColumn
                    val secondIndex = state.secondRow * width + state.firstColumn
                    output[state.position] = table[firstIndex]
                    output[state.position + 1] = table[secondIndex]
                }
            }
            state.position += 2
        }
    }
    // The mask is applied to all len characters, including the odd tail and identical pairs, after
    // every pair is decoded.
    for (i in 0 until len) {
        output[i] = (output[i].code xor 0x359a).toChar()
    }
    return String(output)
}

// Builds a reflective method name from [keyBytes].
private fun decryptStrByteChunk(lengthSeed: Byte, indexSeed: Byte, valueSeed: Byte): String {
    val keyBytes = keyBytes
    val size = 1 - lengthSeed * 3
    var index = indexSeed + 4
    var value = 121 - valueSeed
    val output = ByteArray(size)
    var i = 0

    while (true) {
        val next = i + 1
        index++
        output[i] = value.toByte()
        // The break comes before the key read, so a result of size bytes reads only size - 1 key
        // entries, and a one-byte result reads none.
        if (next == size) break
        value = -keyBytes[index] + value
        i = next
    }

    // Masking with 0xFF turns negative bytes into codes 128 to 255 instead of sign-extended
    // values.
    return String(CharArray(size) { (output[it].toInt() and 0xFF).toChar() })
}
