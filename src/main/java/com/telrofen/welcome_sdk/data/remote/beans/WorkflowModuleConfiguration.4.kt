package com.telrofen.welcome_sdk.data.remote.beans

import java.nio.ByteBuffer

class WorkflowModuleConfiguration(
    private val fillAnimation: Boolean
) {
    companion object {
        private lateinit var charTable: CharArray
        private var decodeKey: Long = 0L

        // Unpacks the character table from its ISO-8859-1 string form and sets the key.
        @JvmStatic internal fun initCharTable() {
            charTable = CharArray(1317).also { charArray ->
                ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(charArray, 0, 1317)
            }
            decodeKey = -9066782754023479340
        }
    }
    
}
