package com.telrofen.welcome_sdk.commons.extensions

import android.util.Base64

/** Base64 without line breaks, as JSON bodies carry it. */
fun ByteArray.toBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

fun String.fromBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)
