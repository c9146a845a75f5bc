package com.galridex.nativeLogin.network.model

/**
 * Gson matches fields by name, so the JSON key must be __attributes.
 */
data class Flow(
	val __attributes: Attributes
)
