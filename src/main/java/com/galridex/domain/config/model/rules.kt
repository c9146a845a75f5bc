/*
 * Nullable name and regex pair mapped by Moshi @Json field names.
 */
package com.galridex.domain.config.model

import com.squareup.moshi.Json

data class rules(@Json(name = "name")
                 val name: String?,
                 @Json(name = "regex")
                 val regex: String?)
