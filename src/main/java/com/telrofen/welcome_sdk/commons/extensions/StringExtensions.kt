/*
 * Runs a callback only for non-blank text, and parses hex strings into bytes.
 */
package com.telrofen.welcome_sdk.commons.extensions

fun String?.ifNotBlank(func: (String) -> Unit) = this?.takeIf { it.isNotBlank() }?.let(func)

/**
 * Every two hex digits give one byte, so "0aff" becomes [10, -1].
 */
fun String.hexToBytes() = chunked(2).map { it.toInt(16).toByte() }.toByteArray()
