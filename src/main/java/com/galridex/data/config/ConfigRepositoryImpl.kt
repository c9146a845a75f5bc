/*
 * Serves domain configuration by converting each item of the remote stream to ConfigJson.
 */
package com.galridex.data.config

import com.galridex.data.config.mapper.map
import com.galridex.domain.config.model.ConfigJson
import com.galridex.domain.config.repository.ConfigRepository
import io.reactivex.Flowable

class ConfigRepositoryImpl(private val configRemote: ConfigRemote) : ConfigRepository {

    override fun getConfigFirebase(): Flowable<ConfigJson> {
        // Errors and completion from the remote stream pass through map unchanged.
        return configRemote.getConfigJson().map { inResponse ->
            inResponse.map()
        }
    }
}
