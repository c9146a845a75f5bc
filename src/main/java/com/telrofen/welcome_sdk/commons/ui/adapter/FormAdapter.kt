/*
 * Supplies the rows of a form spinner: position 0 shows a hint and the later positions show the
 * given values, in both the collapsed view and the drop-down list. The init block gets its
 * LayoutInflater through a system service name that decodeString rebuilds at runtime from the
 * companion's tables. The companion's static initializer fills those tables before any instance
 * exists. getView and getDropDownView both go through bindView, which inflates or recycles a row
 * and lets a tagged ViewHolder set text, hint and alignment. The reflective helper methods are
 * looked up once and kept in LayoutInfo.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.commons.ui.adapter

import android.content.Context
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ExpandableListView
import android.widget.TextView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.R
import java.lang.reflect.Method

/**
 * The private primary constructor takes the values as a list plus an alignment code that is later
 * assigned to TextView.textAlignment, so 2 means text start, 3 means text end and 4 means center.
 */
class FormAdapter private constructor(
    context: Context,
    values: List<String>,
    hint: String,
    private val textAlignment: Int
) : ArrayAdapter<String>(context, R.layout.onboard_sdk_spinner_view) {
    /**
     * Assigned once in init, from the system service whose name decodeString returns.
     */
    private val inflater: LayoutInflater

    /**
     * Holds the hint at index 0 and then the values in their given order, so getCount is
     * values.size + 1.
     */
    private val items: MutableList<String> = arrayListOf()

    /**
     * Passes 4, which ViewHolder.bind ignores, so these rows keep the alignment and padding
     * defined in the layout.
     */
    constructor(context: Context, values: Array<String>, hint: String) : this(
        context,
        values.toList(),
        hint,
        4
    )

    // The byte parameter only selects this overload, which aligns text to the start.
    constructor(context: Context, values: Array<String>, hint: String, startAligned: Byte) : this(
        context,
        values.toList(),
        hint,
        2
    )

    init {
        // The service name is stored encoded and decoded at runtime.
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // Maps the sign of the packed position to -1, 0 or 1 and subtracts it from 12, so the key
        // is 11, 12 or 13.
        val key = (12 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toByte()
        val minVolume = AudioTrack.getMinVolume()
        // Maps the sign of the minimum volume to -1, 0 or 1 and subtracts it from 15, so
        // decodeString produces 14, 15 or 16 characters.
        val length = 15 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
        // A one-slot array that decodeString fills with its decoded String.
        val serviceName = arrayOfNulls<Any>(1)
        decodeString("", key, length, serviceName)
        inflater =
            context.getSystemService((serviceName[0] as String).intern()) as LayoutInflater
        // The hint must be added before the values because bind treats position 0 as the hint.
        items.add(hint)
        items.addAll(values)
    }

    /**
     * Position 0 returns the hint text, not a value. A position outside 0 until getCount throws
     * from the list.
     */
    override fun getItem(position: Int): String {
        return itemAt(position)
    }

    override fun getCount(): Int = items.size

    private fun itemAt(index: Int): String {
        return items[index]
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent, R.layout.onboard_sdk_spinner_drop_down_view)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return bindView(position, convertView, parent, R.layout.onboard_sdk_spinner_view)
    }

    /**
     * The view is inflated without attaching it to the parent, because the AdapterView adds the
     * view itself.
     */
    private fun bindView(position: Int, convertView: View?, parent: ViewGroup, layoutResource: Int): View {

        val holder: ViewHolder

        val view: View

        if (convertView != null) {
            // A recycled view must carry the ViewHolder that this method stored in its tag. Any
            // other tag fails the cast.
            holder = convertView.tag as ViewHolder

            view = convertView
        } else {
            view = inflater.inflate(
                layoutResource,
                parent,
                false
            )

            holder = ViewHolder(view)
            view.tag = holder
        }

        // bind runs for new and recycled rows alike, so every field it touches must be set again
        // each time.
        holder.bind(itemAt(position), position, textAlignment)

        return view
    }

    private class ViewHolder(view: View) {
        private val textView: TextView

        init {
            // Both layouts must contain a TextView with id text.
            this.textView = view.findViewById<View>(R.id.text) as TextView
        }

        fun bind(text: String, position: Int, textAlignment: Int) {
            // The first item is the hint.
            if (position == 0) {
                // Both hint and text are set on every call, because a recycled row can move
                // between the hint position and a value position.
                textView.hint = text
                textView.text = ""
            } else {
                textView.hint = ""
                textView.text = text
            }

            // Only the start and end codes change alignment and apply the same dimension padding
            // on the left and right. Other codes keep the layout's alignment and padding.
            if (textAlignment == 2 || textAlignment == 3) {
                val dimensionSize =
                    textView.resources.getDimensionPixelSize(R.dimen.onboard_sdk_ekyc_form_text_padding)
                textView.textAlignment = textAlignment
                textView.setPadding(
                    dimensionSize,
                    textView.paddingTop,
                    dimensionSize,
                    textView.paddingBottom
                )
            }
        }
    }

    companion object {
        /**
         * The byte source that decodeName walks through.
         */
        private var nameBytes: ByteArray? = null

        /**
         * With 217, the expression nameSeed and 7 gives 1, which decodeString passes to decodeName
         * as its key.
         */
        private var nameSeed = 0

        /**
         * Passed through the reflective char method in decodeString to get the width of the lookup
         * grid.
         */
        private var encodedWidth = '\u0000'

        /**
         * Each character is mapped through a reflective method before use. The mapped copy stays
         * local, so this field itself never changes.
         */
        private var cipherTable: CharArray? = null

        init {
            // Runs before the first decodeString call, which reads every field set here.
            initNameBytes()
            initCipherTable()
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 217
        }

        private fun initCipherTable() {
            encodedWidth = '\u7df5'
            cipherTable = charArrayOf()
        }

        /**
         * Rebuilds a String of length characters from encoded: it maps the lookup table, gets the
         * grid width, decodes the input two characters at a time, then XORs every character. The
         * String is written to result[0].
         */
        private fun decodeString(encoded: String, key: Byte, length: Int, result: Array<Any?>) {
            try {
                val input = encoded.toCharArray()
                val state = CipherState()
                var table = cipherTable
                if (table != null) {
                    val size = table.size
                    val decodedTable = CharArray(size)
                    for (index in 0 until size) {
                        val args = arrayOf<Any?>(table[index].code)
                        // This cache key is shared with the width lookup below, so whichever of
                        // the two runs first stores the method for both.
                        var method = LayoutInfo.methodCache.get(-2051331786)
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val decoderClass = LayoutInfo.loadClass(
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3143,
                                ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
                                        + 24491).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 31
                            ) as Class<*>
                            // With nameSeed 217, nameKey is 1 and nameLength is 0, so decodeName
                            // builds a name from a single byte.
                            val nameKey = (nameSeed and 7).toByte()
                            val nameLength = (nameKey - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameKey.toShort(), nameLength, nameLength, name)
                            method = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            LayoutInfo.methodCache.put(-2051331786, method)
                        }
                        // The receiver is null, so the cached method is called as a static method
                        // taking one int.
                        decodedTable[index] = (method as Method).invoke(null, *args) as Char
                    }
                    table = decodedTable
                }

                val widthArgs = arrayOf<Any?>(encodedWidth.code)
                var widthMethod = LayoutInfo.methodCache.get(-2051331786)
                if (widthMethod == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val decoderClass = LayoutInfo.loadClass(
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3142,
                        (Process.getGidForName("") + 24491).toChar(),
                        31 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val nameKey = (nameSeed and 7).toByte()
                    val nameLength = (nameKey - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameKey.toShort(), nameLength, nameLength, name)
                    widthMethod = decoderClass.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache.put(-2051331786, widthMethod)
                }
                // The table is read as a grid that is width characters wide: the cell at a row and
                // column is at row * width + column.
                val width = ((widthMethod as Method).invoke(null, *widthArgs) as Char).code

                val output = CharArray(length)
                val pairedLength: Int
                // For an odd length the last character has no partner and is decoded alone by
                // subtracting key. For example, with length 15 pairedLength is 14 and output[14]
                // comes from input[14].
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    output[pairedLength] = (input[pairedLength].code - key).toChar()
                } else {
                    pairedLength = length
                }

                // Characters are decoded in pairs through the lookup table.
                if (pairedLength > 1) {
                    state.index = 0
                    while (state.index < pairedLength) {
                        state.first = input[state.index]
                        state.second = input[state.index + 1]
                        // Two equal characters are not looked up in the grid. Each one just has
                        // key subtracted.
                        if (state.first == state.second) {
                            output[state.index] = (state.first.code - key).toChar()
                            output[state.index + 1] = (state.second.code - key).toChar()
                        } else {
                            val positionArgs = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var positionMethod = LayoutInfo.methodCache.get(-921220283)
                            if (positionMethod == null) {
                                val classId = 1985 - (ViewConfiguration.getTapTimeout() shr 16)
                                val classKey = (37687 - View.MeasureSpec.getMode(0)).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val positionClass = LayoutInfo.loadClass(
                                    classId,
                                    classKey,
                                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 29
                                ) as Class<*>
                                val nameKey = 0.toByte()
                                val nameLength = nameKey
                                val name = arrayOfNulls<Any>(1)
                                decodeName(nameKey.toShort(), nameLength, nameLength, name)
                                positionMethod = positionClass.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                LayoutInfo.methodCache.put(-921220283, positionMethod)
                            }
                            // The reflective call reads and updates the shared CipherState passed
                            // in several argument slots, including its row and column fields used
                            // below.
                            val position = (positionMethod as Method).invoke(null, *positionArgs) as Int

                            // When the returned value equals secondColumn, the first index comes
                            // from a second reflective method and the second index comes from
                            // secondRow and secondColumn.
                            if (position == state.secondColumn) {
                                val indexArgs = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var indexMethod = LayoutInfo.methodCache.get(1951280655)
                                if (indexMethod == null) {
                                    indexMethod = (LayoutInfo.loadClass(
                                        3339 - KeyEvent.getModifierMetaStateMask().toByte(),
                                        (-1 - TextUtils.indexOf("", '0')).toChar(),
                                        Gravity.getAbsoluteGravity(0, 0) + 48
                                    ) as Class<*>).getMethod(
                                        "",
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    LayoutInfo.methodCache.put(1951280655, indexMethod)
                                }
                                val firstIndex = (indexMethod as Method).invoke(null, *indexArgs) as Int
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table!![secondIndex]
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                state.secondColumn = (state.secondColumn + width - 1) % width
                                val firstIndex = state.firstRow * width + state.firstColumn
                                val secondIndex = state.secondRow * width + state.secondColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table!![secondIndex]
                            } else {
                                val firstIndex = state.firstRow * width + state.secondColumn
                                val secondIndex = state.secondRow * width + state.firstColumn
                                output[state.index] = table!![firstIndex]
                                output[state.index + 1] = table!![secondIndex]
                            }
                        }
                        // Moves on to the next pair. pairedLength is even, so index + 1 stays
                        // inside the paired range.
                        state.index += 2
                    }
                }
                // The XOR applies to every output character, including the unpaired last one and
                // characters from equal pairs.
                for (index in 0 until length) {
                    output[index] = (output[index].code xor 0x359a).toChar()
                }
                result[0] = String(output)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        /**
         * Builds length * 3 + 1 bytes. The first byte is 121 - seed, and each next byte is the
         * previous value minus the next entry of nameBytes. The bytes become result[0].
         */
        private fun decodeName(seed: Short, offset: Byte, length: Byte, result: Array<Any?>) {
            // index is incremented before each read, so the first entry read is at 4 - offset * 4.
            var index = 3 - offset * 4
            val lastIndex = length * 3
            var value = 121 - seed
            val source = nameBytes
            val bytes = ByteArray(lastIndex + 1)
            var position = -1
            if (source == null) {
                // Without a source array, the starting value is lowered by lastIndex. The loop can
                // then finish only when lastIndex is 0, because it returns before it reads the
                // source.
                value += -lastIndex
            }
            while (true) {
                position++
                index++
                bytes[position] = value.toByte()
                if (position == lastIndex) {
                    // This constructor takes a high byte of 0, so each char equals its byte as an
                    // unsigned value from 0 to 255.
                    result[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                value += -source!![index]
            }
        }
    }
}
