/*
 * Turns strings with link markup into text with clickable regions, either as an Android
 * SpannableString or a Compose AnnotatedString. Link text and URL pairs are pulled out by a
 * regular expression. For spannables, each pair becomes an Item whose ClickableSpan is placed at
 * the next occurrence of its text, searching forward from the previous match, so items must be
 * given in reading order. Literals such as the regex, log text, intent action and annotation tag
 * come from private decode helpers, which call static methods found by reflection and kept in
 * LayoutInfo's shared method cache.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.TableCursor
import com.telrofen.welcome_sdk.XorDecoder
import java.lang.reflect.Method
import timber.log.Timber

object ClickableString {

    /**
     * Read only by decodeTable, which each caller points at its own adjacent slice (0 to 18, 19 to
     * 25, and so on).
     */
    private val cipherTable = charArrayOf()
    /**
     * Passed unchanged to every per-character value call in decodeTable.
     */
    private const val cipherKey = -1546484107707132243L
    /**
     * Used twice in decodeString: combined with a constant to seed XorDecoder.prepare, and passed
     * raw to each per-character call.
     */
    private const val xorKey = 2279707495366182626L
    /**
     * Step table for methodName; it is read only when count is above zero.
     */
    private val nameBytes = byteArrayOf()
    private val linkNameBytes = byteArrayOf()
    /**
     * The four char keys below feed the two half-rounds of decodePairs.
     */
    private const val firstRoundKey = '\u9e15'
    private const val secondShiftKey = '\u4e53'
    private const val firstShiftKey = '\u63ea'
    private const val secondRoundKey = '\uc36a'

    /**
     * javaPrimitiveType yields the primitive long and int classes, so getMethod matches static
     * methods declared with primitive parameters rather than boxed ones.
     */
    private val longType = Long::class.javaPrimitiveType
    private val intType = Int::class.javaPrimitiveType
    private val objectType = Any::class.java

    private fun markdownLinks(text: String, items: Array<out Item>): SpannableString = buildSpannable(text, items)

    fun buildSpannable(text: String, links: Array<out Item>): SpannableString{
        val spannable = SpannableString(text)
        var searchFrom = 0
        for (linkItem in links) {
            // searchFrom carries the previous match's end, so two items with the same text land on
            // successive occurrences; for "terms and terms" the first is found at 0 to 5 and the
            // second at 10 to 15.
            linkItem.locateIn(text, searchFrom)
            if (linkItem.getStart()>=0) {
                searchFrom = linkItem.getEnd()
                spannable.setSpan(
                    linkItem.getSpan(),
                    linkItem.getStart(),
                    linkItem.getEnd(),
                    linkItem.getFlags()
                )
            } else {
                // A missing text leaves searchFrom unchanged, so later items still search from the
                // last successful match.
                Timber.e(decodeTable(0, 19, '\u0000') + linkItem.getText() + decodeString("", 0) + linkItem.getStart() + decodeTable(19, 7, '\u4536') + linkItem.getEnd() + decodeTable(26, 1, '\u6110'))
            }
        }
        return spannable
    }

    fun getClickableText(context: Context, stringID: Int, items: Array<Item>): SpannableString {

        // Item texts must appear in the resource string in the same order as the array.
        val markdownLink = markdownLinks(context.getString(stringID), items)
        return markdownLink

    }

    fun markdownToSpannable(context: Context, markdown: String): SpannableString {
        // plainText already has each link's markup replaced by its link text, so the Items below
        // find their text in it.
        val (plainText, linkItems) = extractMarkdown(markdown)

        val items = linkItems.map { (text, url) ->
            Item(text) {
                // Each click starts an activity with an Intent built from a decoded action and the
                // link's URL as data.
                context.startActivity(Intent(decodePairs("", 26), Uri.parse(url)))
            }
        }
        return markdownLinks(plainText, items.toTypedArray() )
    }

    private fun extractMarkdown(text: String): Pair<String, List<Pair<String, String>>> {
        val regex = Regex(decodeString("", 0))
        val links = mutableListOf<Pair<String, String>>()

        // Regex.replace calls the collector once per match in left-to-right order, so links keeps
        // document order and the output keeps only each link's text.
        val output = regex.replace(text, MarkdownLinkCollector(links))
        return output to links
    }

    private class MarkdownLinkCollector(private val links: MutableList<Pair<String, String>>) : (MatchResult) -> CharSequence {
        override fun invoke(match: MatchResult): CharSequence {
            // Group 1 is taken as the visible text and group 2 as the URL; the decoded pattern
            // must define both groups.
            val text = match.groupValues[1]
            val url = match.groupValues[2]
            links.add(text to url)
            return text
        }
    }

    class Item(
        private val text: String,
        private val onClick: (View) -> Unit,
    ) {

        /**
         * Passed unchanged to setSpan as the span flags.
         */
        private val flags = 33
        /**
         * start and end stay -1 until locateIn runs, and start is -1 again when the text is not
         * found.
         */
        private var start: Int = -1
        private var end: Int = -1
        private var textLength: Int = 0

        /**
         * Fixed at null here, so updateDrawState always falls back to ClickableSpan's default link
         * styling.
         */
        private val overrideDrawState: ((TextPaint) -> Unit)? = null

        private val span: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Pending input events on the view are cancelled before the callback runs.
                view.cancelPendingInputEvents()
                getOnClick().invoke(view)
            }

            override fun updateDrawState(ds: TextPaint) {
                getOverrideDrawState()?.invoke(ds) ?: super.updateDrawState(ds)
            }
        }

        fun getText(): String {
            return text
        }

        fun getFlags(): Int {
            return flags
        }

        fun getOnClick(): (View) -> Unit {
            return onClick
        }

        fun getOverrideDrawState(): ((TextPaint) -> Unit)? {
            return overrideDrawState
        }

        fun locateIn(source: String, from: Int) {
            textLength = text.length
            // When indexOf finds nothing, start is -1 and end becomes length minus 1, so callers
            // must test start, not end.
            start = source.indexOf(text, from)
            end = start + textLength
        }

        fun getStart(): Int {
            return start
        }

        fun getEnd(): Int {
            return end
        }

        fun getSpan(): ClickableSpan {
            return span
        }
    }

    fun markdownToAnnotatedString(markdown: String): AnnotatedString {
        // The plain text is discarded; the raw markdown is scanned again so unmatched markup stays
        // as written.
        val (_, links) = extractMarkdown(markdown)
        var current = 0

        val annotated = buildAnnotatedString {
            for ((text, url) in links) {
                // current moves past each handled link, so repeated link texts match successive
                // occurrences.
                val index = markdown.indexOf(decodeString("", 0) + text + decodeString("", 0), current)
                if (index >= 0) {
                    append(markdown.substring(current, index))
                    // endIndex is the first closing marker after the match start, and current then
                    // skips one past it.
                    val endIndex = markdown.indexOf(decodeTable(27, 1, '\u0000'), index)
                    if (endIndex > index) {
                        // Consumers look up the URL by this tag at the clicked offset; pop below
                        // closes the annotation range.
                        pushStringAnnotation(tag = decodeTable(28, 3, '\u0000'), annotation = url)
                        withStyle(
                            style = SpanStyle(
                                color = Color.Blue,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            append(text)
                        }
                        pop()
                        current = endIndex + 1
                    }
                }
            }
            // Text after the last handled link, or the whole string when none matched, is copied
            // as is.
            if (current < markdown.length) {
                append(markdown.substring(current))
            }
        }
        return annotated
    }

    // Looks a decoder method up in the shared reflection cache and calls it; a failed call rethrows its cause.
    private fun invokeCached(
        key: Int,
        classId: Int,
        classTag: Char,
        classSize: Int,
        name: String,
        parameterTypes: Array<out Class<*>?>,
        vararg args: Any?,
    ): Any? {
        try {
            // Only key decides a cache hit; once a method is stored, the class and name arguments
            // of later calls with that key are not used.
            var method: Any? = LayoutInfo.methodCache[key]
            if (method == null) {
                val owner = LayoutInfo.resolveClass(classId, classTag, classSize) as Class<*>
                method = owner.getMethod(name, *parameterTypes)
                LayoutInfo.methodCache[key] = method
            }
            // The receiver is null, so the cached method must be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Builds the name of a decoder method from the name table.
    private fun methodName(count: Byte, start: Byte, seed: Short): String {
        // The name has count times 4 plus 1 characters; with count 0 it is a single character from
        // seed and the table is never read.
        val last = count * 4
        var value = seed + 97
        var position = 4 - start * 2
        val bytes = ByteArray(last + 1)
        for (index in 0..last) {
            bytes[index] = value.toByte()
            if (index < last) {
                value += nameBytes[position++]
            }
        }
        // Each byte is masked to 0 to 255 before becoming a char, so negative bytes do not
        // sign-extend.
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    // Builds the name of a block decoder method from the link name table.
    private fun linkMethodName(start: Int, bias: Byte, count: Short): String {
        // position is incremented before each read, so the first table entry used is at 4 minus
        // start times 3.
        var position = 3 - start * 3
        var value = 109 - bias * 2
        val last = count * 2
        val bytes = ByteArray(last + 1)
        for (index in 0..last) {
            position++
            bytes[index] = value.toByte()
            if (index < last) {
                value -= linkNameBytes[position]
            }
        }
        return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
    }

    // Decodes an encrypted literal by mixing each character with the key and its four-character prefix.
    private fun decodeString(encoded: String, length: Int): String {
        // The first four decoded characters act as a rolling key: each later character is mixed
        // with the one at position mod 4.
        val chars = encoded.toCharArray()
        val state = XorDecoder()
        val decoded = XorDecoder.prepare(xorKey xor 0xb85c550c90337676UL.toLong(), chars, length)
        state.index = 4
        // state.index is never advanced in this loop; the only update comes through the second
        // reflected call, which receives the state.
        while (state.index < decoded.size) {
            state.offset = state.index - 4
            val position = state.index
            val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
            decoded[position] = invokeCached(
                685151409, 1007, '\u0000', 80, methodName(0, 0, 0xf),
                arrayOf(longType, longType, longType),
                mixed, state.offset.toLong(), xorKey,
            ) as Char
            invokeCached(
                -1730946356, 2891, '\u7d02', 29, methodName(0, 0, 0x11),
                arrayOf(objectType, objectType),
                state, state,
            )
        }
        // The four-character key prefix is dropped from the result.
        return String(decoded, 4, decoded.size - 4)
    }

    // Decodes a literal stored in the cipher table, starting at the given offset.
    private fun decodeTable(offset: Int, length: Int, key: Char): String {
        val cursor = TableCursor()
        val values = LongArray(length)
        cursor.index = 0
        // The first pass turns every table character into a Long value; the cursor moves only
        // through the third reflected call.
        while (cursor.index < length) {
            val position = cursor.index
            val code = cipherTable[offset + cursor.index]
            val scrambled = invokeCached(
                -555297448, 670, '\u0000', 62, methodName(0, 0, 2),
                arrayOf(intType),
                code.code,
            ) as Long
            values[position] = invokeCached(
                50966674, 3233, '\u0000', 31, methodName(0, 0, 0),
                arrayOf(longType, longType, longType, intType),
                scrambled, cursor.index.toLong(), cipherKey, key.code,
            ) as Long
            invokeCached(
                703274637, 1526, '\u5762', 30, methodName(0, 0, 3),
                arrayOf(objectType, objectType),
                cursor, cursor,
            )
        }
        val chars = CharArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // toInt().toChar() keeps the low 16 bits of each value.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            invokeCached(
                703274637, 1526, '\u5762', 30, methodName(0, 0, 3),
                arrayOf(objectType, objectType),
                cursor, cursor,
            )
        }
        return String(chars)
    }

    // Decodes a literal two characters at a time over sixteen rounds.
    private fun decodePairs(encoded: String, length: Int): String {
        // Input is consumed two characters per block, so its length must be even.
        val chars = encoded.toCharArray()
        val cursor = BlockCursor()
        val decoded = CharArray(chars.size)
        cursor.index = 0
        val block = CharArray(2)
        while (cursor.index < chars.size) {
            block[0] = chars[cursor.index]
            block[1] = chars[cursor.index + 1]
            var sum = 58224
            // sum drops by 40503 after each round, so the last of the 16 rounds uses 58224 minus
            // 15 times 40503, which is -549321.
            for (round in 0 until 16) {
                val high = block[1]
                val low = block[0]
                val lowMix = (low.code + sum) xor
                    ((low.code shl 4) + (firstShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                block[1] = invokeCached(
                    -914883415, 3009, '\u0000', 30, linkMethodName(0, 1, 0),
                    arrayOf(intType, intType, intType, intType),
                    high.code, lowMix, low.code ushr 5, firstRoundKey.code,
                ) as Char
                val next = block[0]
                val updated = block[1]
                val highMix = (updated.code + sum) xor
                    ((updated.code shl 4) + (secondShiftKey.code.toLong() xor 0x1bf7754750e91380L).toInt().toChar().code)
                block[0] = invokeCached(
                    -914883415, 3009, '\u0000', 30, linkMethodName(0, 1, 0),
                    arrayOf(intType, intType, intType, intType),
                    next.code, highMix, updated.code ushr 5, secondRoundKey.code,
                ) as Char
                sum -= 40503
            }
            decoded[cursor.index] = block[0]
            decoded[cursor.index + 1] = block[1]
            invokeCached(
                864766797, 2073, '\ud915', 54, linkMethodName(0, 0, 0),
                arrayOf(objectType, objectType),
                cursor, cursor,
            )
        }
        // length trims the decoded text, dropping any padding in the last block.
        return String(decoded, 0, length)
    }


}
