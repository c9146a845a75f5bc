/*
 * A content provider that runs only in onCreate: it decodes a log tag and a message with
 * decodeString, logs them at debug level, and then calls IncodeWelcome.initViaContentProvider.
 * decodeString turns each pair of ints into a 64-bit block and runs it through 16 Feistel rounds,
 * using round keys taken from keys and the helpers on FeistelState. The query, insert, update,
 * delete and getType methods only return null or 0.
 */
package com.telrofen.welcome_sdk

import android.content.ContentProvider
import android.content.ContentValues
import android.media.AudioTrack
import android.net.Uri
import android.util.Log
import android.view.ViewConfiguration
import com.decoder.state.FeistelState

class IncodeWelcomeInitProvider : ContentProvider() {
    companion object {
        private val keys = intArrayOf()

        // Decrypts pairs of ints as 64-bit Feistel blocks and stores the first outLength chars in out[0]
        private fun decodeString(data: IntArray, outLength: Int, out: Array<Any?>) {
            val state = FeistelState()
            val quad = CharArray(4)
            val outChars = CharArray(data.size * 2)
            val length = keys.size
            // Each round key is a key xored with the low 32 bits of the constant, because toInt
            // keeps only those bits; rounds read indexes 0 to 17.
            val roundKeys = IntArray(length) { (keys[it].toLong() xor 0x9930b970aa890123uL.toLong()).toInt() }
            state.index = 0
            // Reads data two ints at a time, so data must hold an even number of ints.
            while (state.index < data.size) {
                quad[0] = (data[state.index] shr 16).toChar()
                quad[1] = (data[state.index]).toChar()
                quad[2] = (data[state.index + 1] shr 16).toChar()
                quad[3] = (data[state.index + 1]).toChar()
                // Splitting into 16-bit chars and joining them again gives back data[i] and data[i
                // + 1] as left and right.
                state.left = (quad[0].code shl 16) + quad[1].code
                state.right = (quad[2].code shl 16) + quad[3].code
                // schedule is called on the same roundKeys before and after every block.
                FeistelState.schedule(roundKeys)
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    state.right =
                        (FeistelState.round(state.left) xor state.right)
                    val tmp = state.left
                    state.left = state.right
                    state.right = tmp
                }
                // Undoes the last round's swap before the two final key xors with indexes 16 and
                // 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                quad[0] = (state.left ushr 16).toChar()
                quad[1] = (state.left).toChar()
                quad[2] = (state.right ushr 16).toChar()
                quad[3] = (state.right).toChar()
                FeistelState.schedule(roundKeys)
                // Block i writes chars 2i to 2i+3, so outChars, sized 2 × data.size, is filled
                // exactly.
                outChars[state.index * 2] = quad[0]
                outChars[state.index * 2 + 1] = quad[1]
                outChars[state.index * 2 + 2] = quad[2]
                outChars[state.index * 2 + 3] = quad[3]
                state.index += 2
            }
            // outLength must not exceed twice data.size.
            out[0] = outChars.concatToString(0, outLength)
        }
    }

    /**
     * getType, insert and query expose no data and always return null.
     */
    override fun getType(uri: Uri): Nothing? = null

    override fun insert(
        uri: Uri,
        values: ContentValues?,
    ): Nothing? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: kotlin.Array<kotlin.String?>?,
        selection: kotlin.String?,
        selectionArgs: Array<out kotlin.String?>?,
        sortOrder: kotlin.String?,
    ): Nothing? {
        return null
    }

    override fun onCreate(): kotlin.Boolean {
        val tagOut = arrayOfNulls<Any>(1)
        // The shift leaves 0 for any delay below 65536, so the length is 2 and 2 ints give 4
        // chars, trimmed to 2.
        decodeString(kotlin.intArrayOf(2107485764, -1361270438),
            2 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            tagOut)
        val tag = (tagOut[0] as String).intern()
        val maxVolume = AudioTrack.getMaxVolume()
        val messageOut = arrayOfNulls<Any>(1)
        // The length is 16 minus the sign of the max volume: a positive volume gives 15, zero
        // gives 16 and a negative volume gives 17.
        decodeString(kotlin.intArrayOf(),
            16 - (if (maxVolume > 0.0f) 1
            else (if (maxVolume == 0.0f) 0 else -1)),
            messageOut)
        Log.d(tag, (messageOut[0] as String).intern())
        // Runs after the log call; returning true reports that the provider loaded.
        IncodeWelcome.initViaContentProvider(this)
        return true
    }

    /**
     * delete and update change nothing and report 0 rows.
     */
    override fun delete(
        uri: Uri,
        selection: kotlin.String?,
        selectionArgs: kotlin.Array<kotlin.String?>?,
    ): kotlin.Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: kotlin.String?,
        selectionArgs: kotlin.Array<kotlin.String?>?,
    ): kotlin.Int {
        return 0
    }
}
