package com.telrofen.data

import com.telrofen.stub.SdkServer
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.security.MessageDigest
import java.util.Base64

/** The SDK's remote source fetches the face template of the session's selfie under the session's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkFaceTemplateJobTest {

    @Test
    fun faceTemplateComesFromTheSessionsSelfie() {
        val server = SdkServer.start(0)
        System.setProperty("telrofen.apiUrl", server.url())
        try {
            val api = Retrofit.Builder().baseUrl(System.getProperty("telrofen.apiUrl")!!)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
                .create(SmileToOnboardService::class.java)
            val json = "application/json".toMediaType()
            val start = JSONObject(api.startOnboarding("key", "{}".toRequestBody(json)).blockingFirst().string())
            val token = start.getString("token")
            val selfie = byteArrayOf(3, 1, 4, 1, 5, 9, 2, 6)
            api.post(token, "face", JSONObject().put("base64Image", Base64.getEncoder().encodeToString(selfie))
                .toString().toRequestBody(json)).blockingFirst()

            val template = RemoteDataSource(api, null, api, null, false)
                .getFaceTemplate(token, "FACE", null, null).blockingFirst()

            val digest = MessageDigest.getInstance("SHA-256").digest(selfie).joinToString("") { "%02x".format(it) }
            assertEquals(digest, template.getTemplate())
            assertEquals(start.getString("interviewId"), template.getTemplateId())
        } finally {
            server.stop()
        }
    }
}
