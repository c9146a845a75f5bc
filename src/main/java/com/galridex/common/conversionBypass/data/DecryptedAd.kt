/*
 * Gson model of an ad attribution record: each field reads the snake_case key named in its
 * SerializedName, and a missing key leaves it null.
 */
package com.galridex.common.conversionBypass.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson;
 * platformPosition is Any? and takes whatever JSON type appears, such as a string, a Double or a
 * map.
 */
data class DecryptedAd(

    @field:SerializedName("account_id")
    val accountId: Long? = null,

    @field:SerializedName("ad_id")
    val adId: Long? = null,

    @field:SerializedName("ad_objective_name")
    val adObjectiveName: String? = null,

    @field:SerializedName("adgroup_id")
    val adgroupId: Long? = null,

    @field:SerializedName("adgroup_name")
    val adgroupName: String? = null,

    @field:SerializedName("campaign_group_id")
    val campaignGroupId: Long? = null,

    @field:SerializedName("campaign_group_name")
    val campaignGroupName: String? = null,

    @field:SerializedName("campaign_id")
    val campaignId: Long? = null,

    @field:SerializedName("campaign_name")
    val campaignName: String? = null,

    @field:SerializedName("is_an")
    val isAn: Boolean? = null,

    @field:SerializedName("is_instagram")
    val isInstagram: Boolean? = null,

    @field:SerializedName("platform_position")
    val platformPosition: Any? = null,

    @field:SerializedName("publisher_platform")
    val publisherPlatform: String? = null
)
