/*
 * Pairs a numeric error code with a message string for the player.
 */
package com.galridex.data.login

data class loginError (
    val errorCode: Int,
    val playerMessage: String
)
