/*
 * Holds the Attributes object nested under flow in a challenge-validation response.
 */
package com.galridex.nativeLogin.network.model

import com.galridex.remote.register.model.Attributes

data class Flow(
	val __attributes: Attributes
)
