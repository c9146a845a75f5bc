/*
 * Raw asset data holding an optional image URL, mapped to Assets.
 */
package com.galridex.data.config.model

data class AssetsData(
    val imgUrl: String?
)
