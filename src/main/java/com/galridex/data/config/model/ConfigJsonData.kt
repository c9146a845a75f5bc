/*
 * Root raw configuration of flags, nested data and version, all defaulted.
 */
package com.galridex.data.config.model

data class ConfigJsonData(
    val configData: ConfigData = ConfigData(),
    val data: DataData = DataData(),
    val version: Int? = 0
)
