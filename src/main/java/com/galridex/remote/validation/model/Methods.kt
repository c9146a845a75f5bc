/*
 * Groups optional ine, other and passport status objects, each left null when its key is absent.
 */
package com.galridex.remote.validation.model

import com.squareup.moshi.Json

data class Methods (
    @Json(name = "ine")
    val ine: Ine? = null,
    @Json(name = "other")
    val other: Other? = null,
    @Json(name = "passport")
    val passport: Passport? = null
)
