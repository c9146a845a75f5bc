package com.galridex.nativeLogin

/**
 * Argument keys; file-private, so the two values must stay distinct.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
