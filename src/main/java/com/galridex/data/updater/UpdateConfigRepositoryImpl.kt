/*
 * Implements UpdateRepository by asking UpdateRemote for the given flavor and mapping the result
 * to a domain VersionAndroid.
 */
package com.galridex.data.updater

import com.galridex.data.updater.repository.UpdateRemote
import com.galridex.domain.updater.model.VersionAndroid
import com.galridex.domain.updater.repository.UpdateRepository
import io.reactivex.Maybe

class UpdateConfigRepositoryImpl(
    private val configRemote: UpdateRemote
) : UpdateRepository {
    override fun getUpdateConfigFirebase(flavor:String): Maybe<VersionAndroid> {
      return configRemote
            .getUpdateConfigFirebase(flavor)
            .map{it -> VersionAndroid(it.apkUrl, it.currentVersion)}
    }


}
