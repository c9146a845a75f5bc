package com.galridex.nativeLogin

/**
 * What encryption gives back: the ciphertext and the initialisation vector needed to decrypt it.
 */
data class EncryptedData(val ciphertext: ByteArray, val initializationVector: ByteArray)
