/*
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). The registry serves the real
 * package, but it fetches only from Google's fixed hosts (firebaseinstallations / firebaseremoteconfig
 * .googleapis.com), which no run here may call, and it has no emulator setting. This stand-in fetches the
 * template from the backend stand-in named by the system property "galridex.backend"
 * (POST <backend>/v1/projects/galridex/namespaces/firebase:fetch, answering {"entries":{key:value}}),
 * activates what it fetched, and serves it through getString; without the property a fetch fails.
 */
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {
    private val executor = Executors.newSingleThreadExecutor()
    private var settings = FirebaseRemoteConfigSettings.Builder().build()
    private var fetched: Map<String, String>? = null
    private var fetchedAt = 0L
    private var active: Map<String, String> = emptyMap()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> =
        Tasks.call(executor) { this.settings = settings; null }

    /** Fetches (unless the last fetch is newer than the minimum interval) and activates; true if values changed. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.call(executor) {
        val now = System.currentTimeMillis()
        if (fetched == null || now - fetchedAt >= settings.minimumFetchIntervalInSeconds * 1000) {
            fetched = fetchTemplate()
            fetchedAt = now
        }
        val changed = fetched != active
        active = fetched!!
        changed
    }

    /** The active value of key, or "" as the SDK's default for a string. */
    fun getString(key: String): String = active[key] ?: DEFAULT_VALUE_FOR_STRING

    private fun fetchTemplate(): Map<String, String> {
        val backend = System.getProperty("galridex.backend")
            ?: throw FirebaseRemoteConfigException("No Remote Config server set (galridex.backend)")
        val connection = URL(backend.trimEnd('/') + "/v1/projects/galridex/namespaces/firebase:fetch")
            .openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("{}".toByteArray()) }
            if (connection.responseCode != 200) {
                throw FirebaseRemoteConfigException("Fetch failed: HTTP ${connection.responseCode}")
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val entries = JSONObject(body).optJSONObject("entries") ?: JSONObject()
            return entries.keys().asSequence().associateWith { entries.getString(it) }
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private val shared by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = shared
    }
}

class FirebaseRemoteConfigException(message: String) : Exception(message)
