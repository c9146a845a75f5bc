package com.telrofen.data

import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.MessageDigest
import java.util.Base64

/** The SDK's remote source fetches the face template of the session's selfie under the session's token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkFaceTemplateJobTest {

    @Test
    fun faceTemplateComesFromTheSessionsSelfie() = withSdkSession { api, start ->
        val token = start.getString("token")
        val selfie = byteArrayOf(3, 1, 4, 1, 5, 9, 2, 6)
        api.post(token, "face", JSONObject().put("base64Image", Base64.getEncoder().encodeToString(selfie))
            .toString().toRequestBody(json)).blockingFirst()

        val template = RemoteDataSource(api, null, api, null, false)
            .getFaceTemplate(token, "FACE", null, null).blockingFirst()

        val digest = MessageDigest.getInstance("SHA-256").digest(selfie).joinToString("") { "%02x".format(it) }
        assertEquals(digest, template.getTemplate())
        assertEquals(start.getString("interviewId"), template.getTemplateId())
    }
}
