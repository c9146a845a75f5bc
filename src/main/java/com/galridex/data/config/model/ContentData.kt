/*
 * Raw content section with title, subtitle and an optional DataXData list.
 */
package com.galridex.data.config.model

data class ContentData(
    val dataX: List<DataXData>?,
    val subtitle: String?,
    val title: String?
)
