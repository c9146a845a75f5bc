/*
 * Defines a parcelable value object holding seven nullable text fields, with hand-written
 * equality, hashing and parceling. Its toString builds each label from an encoded form at call
 * time through the companion's decodeString. decodeString keeps its loop counter and current char
 * on the shared object returned by getAntifraudBus. It also looks up helper methods by reflection
 * and caches them in LayoutInfo.accesstoDp_GaN1DYAjd_2, so only the first call per key pays for
 * the lookup. buildDecodedString produces the name of one of those reflected methods from
 * stringTable.
 */
package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.getAntifraudBus
import java.lang.reflect.Method

/**
 * All seven fields are nullable, so every comparison, hash and parcel step below has to handle
 * null.
 */
data class FanIdQrCode(
    val template: String?,
    val customerId: String?,
    val name: String?,
    val dateOfBirth: String?,
    val clientID: String?,
    val ticketNumber: String?,
    val section: String?
) : Parcelable {
    /**
     * The write order here must match the read order in Creator.readCode exactly, because Parcel
     * stores values by position and not by name; reordering either side shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(template)
        parcel.writeString(customerId)
        parcel.writeString(name)
        parcel.writeString(dateOfBirth)
        parcel.writeString(clientID)
        parcel.writeString(ticketNumber)
        parcel.writeString(section)
    }

    /**
     * Returns 0 because the parcel contents hold only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Compares all seven fields in declaration order with null-aware !=, so two instances whose
     * matching fields are both null count as equal; the identity check first returns early for the
     * same reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FanIdQrCode) {
            return false
        }
        if (this.template != other.template) {
            return false
        }
        if (this.customerId != other.customerId) {
            return false
        }
        if (this.name != other.name) {
            return false
        }
        if (this.dateOfBirth != other.dateOfBirth) {
            return false
        }
        if (this.clientID != other.clientID) {
            return false
        }
        if (this.ticketNumber != other.ticketNumber) {
            return false
        }

        if (this.section != other.section) {
            return false
        }
        return true
    }

    /**
     * Folds the fields in the same order equals uses, multiplying by 31 before each add, and
     * treats a null field as 0; this keeps equal objects hashing equal.
     */
    override fun hashCode(): Int {
        var result = template?.hashCode() ?: 0
        result = (31 * result) + (customerId?.hashCode() ?: 0)
        result = (31 * result) + (name?.hashCode() ?: 0)
        result = (31 * result) + (dateOfBirth?.hashCode() ?: 0)
        result = (31 * result) + (clientID?.hashCode() ?: 0)
        result = (31 * result) + (ticketNumber?.hashCode() ?: 0)
        result = (31 * result) + (section?.hashCode() ?: 0)
        return result
    }

    /**
     * Each label is decoded afresh on every call into a one-slot array and then interned, so
     * repeated calls share one copy of each label string; the fields themselves are appended as
     * is, so a null field appears as "null".
     */
    override fun toString(): String {
        val beforeTemplate = arrayOfNulls<Any>(1)
        decodeString(
            "",
            20 - MotionEvent.axisFromString(""),
            5 - ExpandableListView.getPackedPositionGroup(0L),
            true,
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 271,
            beforeTemplate
        )
        val beforeCustomerId = arrayOfNulls<Any>(1)
        decodeString(
            "",
            (ViewConfiguration.getLongPressTimeout() shr 16) + 13,
            1 - (android.os.Process.myTid() shr 22),
            false,
            268 - View.MeasureSpec.makeMeasureSpec(0, 0),
            beforeCustomerId
        )
        val beforeName = arrayOfNulls<Any>(1)
        val childPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        decodeString(
            "",
            (ViewConfiguration.getTouchSlop() shr 8) + 7,
            (if (childPosition < 0L) -1 else if (childPosition == 0L) 0 else 1) + 5,
            true,
            256 - KeyEvent.keyCodeFromString(""),
            beforeName
        )
        val beforeDateOfBirth = arrayOfNulls<Any>(1)
        decodeString(
            "",
            14 - (android.os.Process.myTid() shr 22),
            KeyEvent.normalizeMetaState(0) + 6,
            false,
            265 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            beforeDateOfBirth
        )
        val beforeClientID = arrayOfNulls<Any>(1)
        decodeString(
            "",
            TextUtils.getOffsetAfter("", 0) + 11,
            Color.rgb(0, 0, 0) + 16777227,
            true,
            260 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
            beforeClientID
        )
        val beforeTicketNumber = arrayOfNulls<Any>(1)
        val otherChildPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        decodeString(
            "",
            (ViewConfiguration.getWindowTouchSlop() shr 8) + 15,
            (if (otherChildPosition < 0L) -1 else if (otherChildPosition == 0L) 0 else 1) + 7,
            true,
            270 - (ViewConfiguration.getLongPressTimeout() shr 16),
            beforeTicketNumber
        )
        val beforeSection = arrayOfNulls<Any>(1)
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        decodeString(
            "",
            11 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
            TextUtils.indexOf("", '0', 0, 0) + 7,
            false,
            267 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
            beforeSection
        )
        val closing = arrayOfNulls<Any>(1)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        decodeString(
            "",
            1 - (android.os.Process.myPid() shr 22),
            if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1,
            false,
            218 - (ViewConfiguration.getScrollBarSize() shr 8),
            closing
        )
        // The initial capacity of 204 is only a sizing hint; the builder grows if the labels and
        // fields are longer.
        return StringBuilder(204)
            .append((beforeTemplate[0] as String).intern())
            .append(this.template)
            .append((beforeCustomerId[0] as String).intern())
            .append(this.customerId)
            .append((beforeName[0] as String).intern())
            .append(this.name)
            .append((beforeDateOfBirth[0] as String).intern())
            .append(this.dateOfBirth)
            .append((beforeClientID[0] as String).intern())
            .append(this.clientID)
            .append((beforeTicketNumber[0] as String).intern())
            .append(this.ticketNumber)
            .append((beforeSection[0] as String).intern())
            .append(this.section)
            .append((closing[0] as String).intern())
            .toString()
    }

    /**
     * Rebuilds instances from a Parcel for the CREATOR field that the Android parceling machinery
     * reads.
     */
    class Creator : Parcelable.Creator<FanIdQrCode> {
        /**
         * The !! turns a null parcel into a NullPointerException instead of passing null on to
         * readCode.
         */
        override fun createFromParcel(parcel: Parcel?): FanIdQrCode {
            return readCode(parcel!!)
        }

        override fun newArray(size: Int): Array<FanIdQrCode?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads seven strings in the same order writeToParcel wrote them, mapping them
         * positionally onto the constructor parameters.
         */
        private fun readCode(parcel: Parcel): FanIdQrCode {
            return FanIdQrCode(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FanIdQrCode> = Creator()

        /**
         * Byte table walked by buildDecodedString; a null table changes how that method picks its
         * starting value.
         */
        private val stringTable: ByteArray? = byteArrayOf()

        /**
         * Passed as the second argument to the reflected per-character mapping method in
         * decodeString.
         */
        private val keyValue: Int = -1737121776

        // Decodes an encoded string: shifts each char, maps it through a reflected helper,
        // then optionally rotates and reverses the result.
        private fun decodeString(
            str: String?,
            length: Int,
            rotation: Int,
            reverse: Boolean,
            offset: Int,
            result: Array<Any?>,
        ) {
            // A null str leaves source null, and the !! inside the loop then throws on the first
            // pass unless length is zero or negative.
            val source: CharArray? = str?.toCharArray()
            // Loop index, current char and rotation amount live on this shared object rather than
            // in locals, so every reflected call below can see them.
            val antifraudBus = getAntifraudBus()
            var chars = CharArray(length)
            antifraudBus.getDateOfExpiryCheckDigit = 0
            // The loop has no increment of its own; it ends only when the reflected call at the
            // bottom of the body changes getDateOfExpiryCheckDigit.
            while (antifraudBus.getDateOfExpiryCheckDigit < length) {
                antifraudBus.cancel = source!![antifraudBus.getDateOfExpiryCheckDigit]
                // Step one per char: add offset to the source char's code.
                chars[antifraudBus.getDateOfExpiryCheckDigit] =
                    (offset + antifraudBus.cancel.code).toChar()
                val digitIndex = antifraudBus.getDateOfExpiryCheckDigit
                val current = chars[digitIndex]
                val mapped = try {
                    // The mapping method is looked up once under key 890498666 and then reused
                    // from the cache on later calls and characters.
                    var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(890498666)
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val cls = LayoutInfo.cancel(
                            1135 - AndroidCharacter.getMirror('0').code,
                            (35687 - KeyEvent.keyCodeFromString("")).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 81
                        ) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        buildDecodedString(
                            zero.toInt(),
                            minusOne.toShort(),
                            (minusOne + 1).toShort(),
                            methodName
                        )
                        // The method takes two int parameters, matching the char code and keyValue
                        // passed at invocation.
                        method = cls.getMethod(methodName[0] as String, Integer.TYPE, Integer.TYPE)
                        LayoutInfo.accesstoDp_GaN1DYAjd_2.put(890498666, method)
                    }
                    (method as Method).invoke(null, current.code, keyValue) as Char
                } catch (th: Throwable) {
                    // Reflection wraps a thrown exception in InvocationTargetException; rethrowing
                    // its cause lets callers see the real exception, and the original throwable is
                    // used when there is no cause.
                    throw th.cause ?: th
                }
                // Step two per char: the shifted char is replaced by the reflected method's
                // result.
                chars[digitIndex] = mapped
                try {
                    // Cached under key 405364170 and called with the bus as both arguments; the
                    // reverse loop below shares the same cache entry.
                    var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(405364170)
                    if (method == null) {
                        method = (LayoutInfo.cancel(
                            Color.green(0),
                            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                            (ViewConfiguration.getTapTimeout() shr 16) + 43
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        LayoutInfo.accesstoDp_GaN1DYAjd_2.put(405364170, method)
                    }
                    (method as Method).invoke(null, antifraudBus, antifraudBus)
                } catch (th: Throwable) {
                    throw th.cause ?: th
                }
            }
            // Rotates left by rotation places: the first rotation chars move to the end. For
            // example, with length 5 and rotation 2, "abcde" becomes "cdeab".
            if (rotation > 0) {
                antifraudBus.CipherOutputStream = rotation
                // A copy is needed because both arraycopy calls write into chars while reading the
                // original order.
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Puts the first rotation chars of the copy at positions length minus rotation
                // onward.
                System.arraycopy(
                    copy,
                    0,
                    chars,
                    length - antifraudBus.CipherOutputStream,
                    antifraudBus.CipherOutputStream
                )
                // Moves the rest of the copy to the front.
                System.arraycopy(
                    copy,
                    antifraudBus.CipherOutputStream,
                    chars,
                    0,
                    length - antifraudBus.CipherOutputStream
                )
            }
            // Reversal runs after rotation, so the "cdeab" example above would end as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                antifraudBus.getDateOfExpiryCheckDigit = 0
                // Again the counter is advanced only by the reflected call inside the body.
                while (antifraudBus.getDateOfExpiryCheckDigit < length) {
                    reversed[antifraudBus.getDateOfExpiryCheckDigit] =
                        chars[(length - antifraudBus.getDateOfExpiryCheckDigit) - 1]
                    try {
                        var method = LayoutInfo.accesstoDp_GaN1DYAjd_2.get(405364170)
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (LayoutInfo.cancel(
                                if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1,
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                42 - MotionEvent.axisFromString("")
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.accesstoDp_GaN1DYAjd_2.put(405364170, method)
                        }
                        (method as Method).invoke(null, antifraudBus, antifraudBus)
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                }
                // The reversed buffer replaces chars rather than being copied back.
                chars = reversed
            }
            // The result goes back through the one-slot array, which callers read and cast to
            // String.
            result[0] = String(chars)
        }

        // Builds a string from the byte table as a running difference of its entries.
        private fun buildDecodedString(lengthFactor: Int, start: Short, seed: Short, result: Array<Any?>) {
            // index is pre-incremented before each table read, so the first entry read is at start
            // + 5.
            var index = start + 4
            val table: ByteArray? = stringTable
            // Output length is 1 - 2 * lengthFactor; a lengthFactor of 0 gives one byte, and
            // positive values give a zero or negative size, which ByteArray rejects for negatives.
            val size = 1 - (lengthFactor * 2)
            var value = 67 - (seed * 3)
            val bytes = ByteArray(size)
            var position = 0
            // With no table, the starting value is negated and offset by size instead of being
            // used directly.
            if (table == null) {
                value = -value + size
            }
            // Each pass stores the current value before checking for the end, so a one-byte output
            // never reads the table.
            while (true) {
                val next = position + 1
                // toByte keeps only the low 8 bits, and ISO-8859-1 then maps each byte to one char
                // in the 0 to 255 range.
                bytes[position] = value.toByte()
                if (next == size) {
                    result[0] = String(bytes, 0, bytes.size, charset("ISO-8859-1"))
                    return
                }
                // Each next value is the previous one minus the next table entry, so every table
                // entry read changes all later bytes.
                index++
                value = -table!![index] + value
                position = next
            }
        }
    }
}
