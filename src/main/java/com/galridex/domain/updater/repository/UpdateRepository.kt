/*
 * Contract for fetching one build flavor's update details, returned as a Maybe that may complete
 * without a value.
 */
package com.galridex.domain.updater.repository

import com.galridex.domain.updater.model.VersionAndroid

import io.reactivex.Maybe

interface UpdateRepository {

    fun getUpdateConfigFirebase(flavor: String): Maybe<VersionAndroid>
}
