/*
 * Wraps a nullable list of ContentData; null and empty lists remain distinct values.
 */
package com.galridex.data.config.model

data class RegisterFormV2Data(
    val contentData: List<ContentData>?
)
