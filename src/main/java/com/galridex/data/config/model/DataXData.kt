/*
 * Value holding nullable text and flag fields, plus a UrlData list and validator strings.
 */
package com.galridex.data.config.model

data class DataXData(
    val highlight: String?,
    val isInput: Boolean?,
    val name: String?,
    val placeholder: String?,
    val regext: String?,
    val subtitle: String?,
    val url: List<UrlData>?,
    val validators: List<String>?
)
