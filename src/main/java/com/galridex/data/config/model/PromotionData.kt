/*
 * Pairs an optional id with optional AssetsData; both fields may be null.
 */
package com.galridex.data.config.model

data class PromotionData(
    val assetsData: AssetsData?,
    val id: String?,
)
