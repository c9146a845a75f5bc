/*
 * Source of the app configuration, emitted as a Flowable of ConfigJson.
 */
package com.galridex.domain.config.repository

import com.galridex.domain.config.model.ConfigJson

import io.reactivex.Flowable

interface ConfigRepository {
    fun getConfigFirebase(): Flowable<ConfigJson>
}
