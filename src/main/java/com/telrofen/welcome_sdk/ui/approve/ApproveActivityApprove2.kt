/*
 * Combines a customer response and an optional face template into a Pair, offered through the
 * single shared INSTANCE as a two-argument function reference. The companion's static initialiser
 * sets the key bytes, counters and seeds, then builds INSTANCE, whose constructor gets its
 * reference name and signature from decode. decode walks the data string one char at a time. For
 * each char it drives a CipherState through reflectively found methods cached in
 * LayoutInfo.methodCache, then XORs the char with key material and the seeds. readName builds,
 * from encodedNames, the member names that those reflective lookups need.
 */
package com.telrofen.welcome_sdk.ui.approve

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The constructor is private and callers use INSTANCE, so decoding the name and signature happens
 * once, during class initialisation.
 */
internal class ApproveActivityApprove2
private constructor() : FunctionReferenceImpl(2, Pair::class.java,
    referenceName(), referenceSignature(), 0),
    // FunctionReferenceImpl is a Function<Any?>, so the pair is returned as Any? to the Function2 side.
    Function2<ResponseApproveCustomer, ResponseFaceTemplate?, Any?> {

    companion object {
        private var encodedNames: ByteArray? = null
        private var nameSeed: Int = 0
        // decodeEven/evenCounter stay even and decodeOdd/oddCounter odd, so the parity guards do not throw
        private var decodeEven: Int = 0
        private var decodeOdd: Int = 0
        private var evenCounter: Int = 0
        private var oddCounter: Int = 0
        @JvmField
        val INSTANCE: ApproveActivityApprove2

        /**
         * Every use of longSeed, intSeed and charSeed in decode first XORs the seed with this
         * mask.
         */
        private const val SEED_MASK: Long = -0x3acf4b1c3f99539bL
        private var longSeed: Long = 0
        private var intSeed: Int = 0
        private var charSeed: Char = '\u0000'
        /**
         * The order matters: encodedNames, the counters and the seeds must all be set before
         * INSTANCE is built, because its constructor calls decode and readName, which read them.
         */
        init {
            initKey()
            decodeEven = 0
            decodeOdd = 1
            evenCounter = 0
            oddCounter = 1
            initSeeds()
            INSTANCE = ApproveActivityApprove2()
            // Starting from oddCounter 1, check is 116 and evenCounter becomes 116, which is even,
            // so initialisation finishes without throwing.
            val check = oddCounter + 115
            evenCounter = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun initKey() {
            encodedNames = byteArrayOf()
            nameSeed = 68
        }

        private fun initSeeds() {
            longSeed = -2478460367983087874L
            intSeed = -1067013019
            charSeed = '\uac65'
        }

        private fun referenceName(): String {
            // The mask and shift come from Android framework calls. decode writes its result into
            // the one-slot array, and intern() returns the canonical instance of that string.
            val mask = (KeyEvent.getDeadChar(0, 0) + 48300).toChar()
            val shift = Color.argb(0, 0, 0, 0)
            val out = arrayOfNulls<Any>(1)
            decode("", mask, shift, "", "", out)
            return (out[0] as String).intern()
        }

        private fun referenceSignature(): String {
            val mask = ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 43215).toChar()
            val complex = TypedValue.complexToFloat(0)
            // The sign of complexToFloat(0) is mapped to -1, 0 or 1 and added to a constant to
            // form the table shift.
            val shift = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 2057109238
            val out = arrayOfNulls<Any>(1)
            decode("", mask, shift, "", "", out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]
        private fun decode(data: String?, keyMask: Char, tableShift: Int, table: String?,
                           key: String?, out: Array<Any?>) {
            val parity = 2 % 2
            val keyChars: CharArray?
            if (key != null) {
                // Each non-null branch advances decodeEven and decodeOdd by odd amounts, which
                // keeps their parities, so the guarded throws are not taken. For example,
                // decodeOdd 1 gives entry 50 and then decodeOdd 87.
                val entry = decodeOdd + 49
                decodeEven = entry % 128
                if (entry % 2 != 0) {
                    key.toCharArray()
                    throw NullPointerException()
                }
                keyChars = key.toCharArray()
                val exit = decodeEven + 37
                decodeOdd = exit % 128
            } else {
                keyChars = null
            }
            val tableChars: CharArray?
            if (table != null) {
                val entry = decodeEven + 41
                decodeOdd = entry % 128
                if (entry % 2 == 0) {
                    table.toCharArray()
                    throw NullPointerException()
                }
                tableChars = table.toCharArray()
            } else {
                tableChars = null
            }
            val dataChars: CharArray?
            if (data != null) {
                val entry = decodeOdd + 49
                decodeEven = entry % 128
                dataChars = data.toCharArray()
            } else {
                dataChars = null
            }
            val state = CipherState()
            // key, table and data must be non-null here, or !! throws NullPointerException.
            // Because of the fixed indexes below, the key needs at least one char (four once data
            // has four or more), and the table needs at least three.
            val keyLength = keyChars!!.size
            // Working copies are used because the loop writes into keyCopy and tableCopy. keyMask
            // then alters slot 0 of the key copy and tableShift alters slot 2 of the table copy.
            val keyCopy = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val tableCopy = CharArray(tableLength)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
            val dataLength = dataChars!!.size
            val output = CharArray(dataLength)
            state.index = 0
            // Each data char yields exactly one output char, so the result has the same length as
            // data. state carries the current index into every reflective call.
            while (state.index < dataLength) {
                val first: Int
                val second: Int
                try {
                    // Each reflective method is looked up once and stored in
                    // LayoutInfo.methodCache under a fixed int key, so later chars and later
                    // decode calls reuse it. The owner class comes from LayoutInfo.resolveClass
                    // and the method name from readName.
                    var firstMethod = LayoutInfo.methodCache.get(-1796422443)
                    if (firstMethod == null) {
                        val owner = LayoutInfo.resolveClass(558 - Drawable.resolveOpacity(0, 0),
                            (41359 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                            57 - KeyEvent.getDeadChar(0, 0)) as Class<*>
                        val nameLength = encodedNames!!.size.toByte()
                        val nameOffset = (nameLength - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readName(nameLength.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                        firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(-1796422443, firstMethod)
                    }
                    // first and second are read from state by two one-argument methods. first
                    // indexes tableCopy and second indexes both copies, so both values must fall
                    // inside those arrays.
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = LayoutInfo.methodCache.get(1273917515)
                    if (secondMethod == null) {
                        val owner = LayoutInfo.resolveClass(1307 - TextUtils.indexOf("", "", 0, 0),
                            (Color.blue(0) + 6705).toChar(), View.MeasureSpec.getMode(0) + 29) as Class<*>
                        val nameOffset: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        readName(7, nameOffset.toShort(), nameOffset.toShort(), name)
                        secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                        LayoutInfo.methodCache.put(1273917515, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException.
                    // Rethrowing its cause passes the original exception to the caller, and e
                    // itself is rethrown when there is no cause.
                    throw e.cause ?: e
                }
                // The key char at index mod 4, multiplied by 32718, and the table char at first
                // are passed with state to the step method. Its return value is not used.
                val keyProduct = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var stepMethod = LayoutInfo.methodCache.get(2143572733)
                    if (stepMethod == null) {
                        val owner = LayoutInfo.resolveClass((ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                + 3068, TextUtils.getTrimmedLength("").toChar(),
                            -16777171 - Color.rgb(0, 0, 0)) as Class<*>
                        val nameStart: Byte = 3
                        val nameOffset = (nameStart - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        readName(nameStart.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                        stepMethod = owner.getMethod(name[0] as String, Any::class.java,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(2143572733, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, keyProduct, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondProduct = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                val mixedChar: Char
                try {
                    var mixMethod = LayoutInfo.methodCache.get(1369548521)
                    if (mixMethod == null) {
                        val owner = LayoutInfo.resolveClass(2206 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.lastIndexOf("", '0', 0) + 30) as Class<*>
                        val nameOffset: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        readName(nameOffset.toInt(), nameOffset.toShort(), nameOffset.toShort(), name)
                        mixMethod = owner.getMethod(name[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache.put(1369548521, mixMethod)
                    }
                    // The mix method makes a char from the key char at second times 32718 and the
                    // table char at first. That char replaces tableCopy[second] and
                    // keyCopy[second] takes state.current, so both copies change as decoding goes
                    // on.
                    mixedChar = (mixMethod as Method).invoke(null, secondProduct, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = mixedChar
                keyCopy[second] = state.current
                val position = state.index
                val dataChar = dataChars[state.index]
                // The output char is keyCopy[second] XOR the data char XOR the three seeds, each
                // unmasked with SEED_MASK first. The int seed is narrowed to Int and the char seed
                // to a char before mixing, and the final toChar keeps only the low 16 bits.
                val mixed = (keyCopy[second].code xor dataChar.code).toLong() xor (longSeed xor SEED_MASK)
                output[position] = ((intSeed.toLong() xor SEED_MASK).toInt().toLong() xor mixed xor
                        (charSeed.code.toLong() xor SEED_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The decoded chars are handed back through the first slot of out, matching how the
            // callers read out[0].
            out[0] = String(output)
        }

        // Builds a reflection member name from encodedNames into out[0]
        private fun readName(start: Int, offset: Short, count: Short, out: Array<Any?>) {
            // Produces 2*count+1 bytes. The first byte is 105 minus start, and each later one adds
            // the next byte of encodedNames, read from index 4 minus 2*offset onward, to a running
            // value. Only the low 8 bits of each value are kept, and the bytes are read as
            // ISO-8859-1, one char per byte. For example, count 2 yields a five-char name and
            // consumes four bytes of encodedNames.
            val last = count * 2
            var position = 4 - offset * 2
            var value = 105 - start
            val source = encodedNames
            val bytes = ByteArray(last + 1)
            var written = -1
            // When encodedNames is null, the read position moves up by one and the first value
            // becomes last plus the old position.
            if (source == null) {
                val previous = position
                position++
                value = last + previous
            }
            while (true) {
                written++
                bytes[written] = value.toByte()
                // Returns right after writing index last, so no byte is read beyond the last one
                // the name needs.
                if (written == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                position++
                value += step
            }
        }

    }
    // Each call advances evenCounter and oddCounter around building the pair. After initialisation
    // (oddCounter 1, evenCounter 116), entry is 12, oddCounter becomes 111 and then 87 through
    // exit. These parities leave both throws untaken.
    override operator fun invoke(customer: ResponseApproveCustomer,
                                 template: ResponseFaceTemplate?):
            Pair<ResponseApproveCustomer, ResponseFaceTemplate?>
    {
        val parity = 2 % 2
        val entry = oddCounter + 11
        evenCounter = entry % 128
        // template may be null and goes into the pair as given, and customer is not inspected.
        val pair = Pair(customer, template)
        oddCounter = (evenCounter + 99) % 128
        if (entry % 2 != 0) {
            throw NullPointerException()
        }
        val exit = evenCounter + 75
        oddCounter = exit % 128
        if (exit % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return pair
    }

}
