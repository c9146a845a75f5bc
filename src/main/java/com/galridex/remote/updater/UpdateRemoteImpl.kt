package com.galridex.remote.updater

import com.galridex.data.updater.model.VersionAndroidData
import com.galridex.data.updater.repository.UpdateRemote
import com.google.android.gms.tasks.Tasks
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import io.reactivex.Maybe
import org.json.JSONObject

/** Reads the Android version entry (remote config key [flavor], {"apkUrl","currentVersion"}); empty when unset. */
class UpdateRemoteImpl : UpdateRemote {

    override fun getUpdateConfigFirebase(flavor: String?): Maybe<VersionAndroidData?> = Maybe.fromCallable {
        val remoteConfig = Firebase.remoteConfig
        Tasks.await(remoteConfig.fetchAndActivate())
        val json = remoteConfig.getString(flavor ?: "versionAndroid")
        if (json.isEmpty()) null
        else JSONObject(json).let { VersionAndroidData(it.optString("apkUrl"), it.optString("currentVersion")) }
    }
}
