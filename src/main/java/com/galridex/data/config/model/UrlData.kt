/*
 * Nullable name and url string pair; DataXData holds a list of these.
 */
package com.galridex.data.config.model

data class UrlData(
    val name: String?,
    val url: String?
)
