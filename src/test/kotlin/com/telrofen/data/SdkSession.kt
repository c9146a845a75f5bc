package com.telrofen.data

import com.telrofen.stub.SdkServer
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

internal val json = "application/json".toMediaType()

/** Starts the SDK server stand-in, points the SDK's API at it and starts a session; the server stops after [block]. */
internal fun withSdkSession(block: (api: SmileToOnboardService, start: JSONObject) -> Unit) {
    val server = SdkServer.start(0)
    System.setProperty("telrofen.apiUrl", server.url())
    try {
        val api = Retrofit.Builder().baseUrl(System.getProperty("telrofen.apiUrl")!!)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
            .create(SmileToOnboardService::class.java)
        block(api, JSONObject(api.startOnboarding("key", "{}".toRequestBody(json)).blockingFirst().string()))
    } finally {
        server.stop()
    }
}
