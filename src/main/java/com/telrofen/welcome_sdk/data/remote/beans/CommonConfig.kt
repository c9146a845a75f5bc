/*
 * Saves a downloaded response body to a file. Builder's companion fromBody streams an OkHttp
 * ResponseBody into a file under the given directory, named from the prefix plus a suffix built by
 * decode. It wraps that file in a Builder only if the write succeeds. writeBody does the copy and
 * reports success as a Boolean, and fromBody turns a false result into an IOException. decode is
 * shared by fromBody and toString to build their fixed text at run time from int data and
 * keyTable.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.text.TextUtils
import com.cipher.runtime.CipherBlock
import okhttp3.ResponseBody
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class CommonConfig private constructor() {

    /**
     * Only fromBody can construct a Builder, so each instance refers to a file whose copy and
     * close both finished without an IOException.
     */
    class Builder private constructor(
        val file: File
    ) {

        companion object {
            private val keyTable = intArrayOf()

            @JvmStatic
            fun fromBody(body: ResponseBody, filePrefix: String, directory: File): Builder {
                val file = File(directory, "$filePrefix${decode(intArrayOf(), 15 - Color.blue(0)).intern()}")
                // writeBody returns false for failures in either copying or closing, and this line
                // turns that into an exception, so callers never receive a Builder after a failed
                // write.
                if (!file.writeBody(body)) throw IOException("Could not save the response body to $file")
                return Builder(file)
            }

            /**
             * Copies the body into this file through a 4096-byte buffer. Any IOException while
             * opening, reading, writing or flushing yields false instead of propagating.
             */
            private fun File.writeBody(body: ResponseBody): Boolean {

                var inputStream: InputStream? = null
                var outputStream: FileOutputStream? = null
                try {

                    val fileReader = ByteArray(4096)
                    inputStream = body.byteStream()
                    outputStream = FileOutputStream(this)
                    outputStream.apply {

                        while (true) {
                            val read = inputStream.read(fileReader)

                            // read returns -1 only at end of stream. A positive count may be below
                            // 4096, so only that many bytes are written.
                            if (read == -1) {
                                break
                            }
                            write(fileReader, 0, read)
                        }

                        flush()
                    }
                } catch (e: IOException) {
                    return false
                } finally {
                    // A failed close reports failure instead of the earlier result or error.
                    try {
                        inputStream?.close()
                        outputStream?.close()
                    } catch (e: IOException) {
                        return false
                    }
                }

                return true
            }

            private fun decode(data: IntArray, length: Int): String {
                val block = CipherBlock()
                val chunk = CharArray(4)
                val output = CharArray(data.size * 2)
                // Each key is the low 32 bits of a table entry xored with a fixed 64-bit constant.
                // The rounds use indices 0 to 15 and the finish uses 16 and 17, so at least 18
                // entries are required.
                val keys = IntArray(keyTable.size) { (keyTable[it].toLong() xor -0x66cf468f5576feddL).toInt() }

                block.index = 0
                // Consumes data two ints per block. Each int is split into high and low 16-bit
                // chars and then rebuilt into the same 32-bit value as the left or right half.
                while (block.index < data.size) {
                    chunk[0] = (data[block.index] shr 16).toChar()
                    chunk[1] = data[block.index].toChar()
                    chunk[2] = (data[block.index + 1] shr 16).toChar()
                    chunk[3] = data[block.index + 1].toChar()
                    block.left = (chunk[0].code shl 16) + chunk[1].code
                    block.right = (chunk[2].code shl 16) + chunk[3].code
                    // The same keys array is handed to mixKeys before the rounds and again after
                    // each block, and it is reused for the following block.
                    CipherBlock.mixKeys(keys)
                    // Each round xors left with that round's key, folds roundFunction(left) into
                    // right, then swaps the halves.
                    for (round in 0 until 16) {
                        block.left = block.left xor keys[round]
                        block.right = CipherBlock.roundFunction(block.left) xor block.right
                        val swap = block.left
                        block.left = block.right
                        block.right = swap
                    }
                    // Reverses the swap from the last round before the two final keys are applied:
                    // keys[16] to right and keys[17] to left.
                    val swap = block.left
                    block.left = block.right
                    block.right = swap
                    block.right = block.right xor keys[16]
                    block.left = block.left xor keys[17]
                    chunk[0] = (block.left ushr 16).toChar()
                    chunk[1] = block.left.toChar()
                    chunk[2] = (block.right ushr 16).toChar()
                    chunk[3] = block.right.toChar()
                    CipherBlock.mixKeys(keys)
                    // The block starting at input index i fills output[2i] through output[2i+3],
                    // because two input ints give four chars.
                    output[block.index * 2] = chunk[0]
                    output[block.index * 2 + 1] = chunk[1]
                    output[block.index * 2 + 2] = chunk[2]
                    output[block.index * 2 + 3] = chunk[3]
                    block.index += 2
                }
                // Only the first length chars are kept, which trims the unused tail of the final
                // block.
                return String(output, 0, length)
            }
        }

        override fun toString(): String =
            "${decode(intArrayOf(), TextUtils.getOffsetAfter("", 0) + 32).intern()}$file'}"
    }
}
