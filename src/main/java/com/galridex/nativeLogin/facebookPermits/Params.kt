/*
 * Groups nullable, mutable profile fields and a token into one data class with value equality.
 */
package com.galridex.nativeLogin.facebookPermits

data class Params(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var username: String? = null,
    var version: String? = null,
    var birthday: String? = null,
    var token: String? = null

)
