/*
 * Declares a remote lookup of update version data for a nullable flavor.
 */
package com.galridex.data.updater.repository

import com.galridex.data.updater.model.VersionAndroidData

import io.reactivex.Maybe

interface UpdateRemote {

    fun getUpdateConfigFirebase(flavor: String?): Maybe<VersionAndroidData?>
}
