/*
 * Raw data container whose three branches each default to null.
 */
package com.galridex.data.config.model

data class DataData(
    val globalData: GlobalData? = null,
    val promotionData: PromotionData? = null,
    val registerFormV2: RegisterFormV2Data? = null
)
