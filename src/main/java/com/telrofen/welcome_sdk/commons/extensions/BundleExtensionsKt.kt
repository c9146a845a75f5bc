/*
 * Reads a flag that is true when the bundle is null or the key is absent.
 */
package com.telrofen.welcome_sdk.commons.extensions

import android.os.Bundle

internal fun Bundle?.getBooleanOrTrue(key: String): Boolean = if (this != null) getBoolean(key, true) else true
