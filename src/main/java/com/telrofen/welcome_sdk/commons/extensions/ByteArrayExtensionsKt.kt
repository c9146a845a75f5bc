/*
 * Turns bytes into lowercase hex with two digits each, so -1 becomes 255, which gives "ff".
 */
package com.telrofen.welcome_sdk.commons.extensions

internal fun ByteArray.toHexString(): String =
    joinToString("") {
        it.toUByte().toInt().toString(16).padStart(2, '0')
    }
