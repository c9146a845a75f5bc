/*
 * Holds nullable link strings, a locale and an uppercaseUsername flag, so each field may be
 * absent.
 */
package com.galridex.data.config.model

data class GlobalData(
    val forgotPasswordUrl: String?,
    val locale: String?,
    val privacyPolicyUrl: String?,
    val termsConditionsUrl: String?,
    val uppercaseUsername: Boolean?,
)
