/*
 * Null-safe Boolean checks, where null is neither true nor false.
 */
package com.telrofen.welcome_sdk.commons.extensions

internal fun Boolean?.isTrue(): Boolean = this == true

internal fun Boolean?.isFalse(): Boolean = this == false
