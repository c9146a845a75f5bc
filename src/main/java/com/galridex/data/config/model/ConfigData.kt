/*
 * Raw login and signup flags, defaulting to false when not passed.
 */
package com.galridex.data.config.model

data class ConfigData(
    val ignoreFbLoginOnly: Boolean? = false,
    val ignoreFbSignupOnly: Boolean? = false
)
