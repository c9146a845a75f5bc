package com.telrofen.data

import com.telrofen.welcome_sdk.ApiManager
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.api.NetworkService
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType
import com.telrofen.welcome_sdk.data.remote.beans.Configuration
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest
import com.telrofen.welcome_sdk.modules.FaceMatch
import io.reactivex.Observable
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.io.File
import java.lang.reflect.Proxy
import java.util.Base64

/** The SDK's numbered requests (RemoteDataSource.invokeRequest) reach the server stand-in; the clients, response beans and stored face scores they use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkRequestsJobTest {

    /** Runs a request; its answer's parsing may stop on a hidden key, after the server answered. */
    private fun request(number: Int, vararg args: Any?) = runCatching {
        (RemoteDataSource.invokeRequest(arrayOf(*args), number, 0, 0) as Observable<*>).blockingFirst()
    }

    @Test
    fun faceIsProcessedAgainstTheSdksOwnFrontIdUpload() = withSdkSession { api, start ->
        val token = start.getString("token")
        val source = RemoteDataSource(api, null, api, null, false)
        val image = byteArrayOf(3, 1, 4, 1, 5, 9, 2, 6)
        val front = File.createTempFile("front", ".jpg").apply { writeBytes(image) }
        request(4, source, token, UploadIdScanRequest(front, IdCategory.FIRST, CaptureType.MANUAL, 0))
        api.post(token, "face", JSONObject().put("base64Image", Base64.getEncoder().encodeToString(image))
            .toString().toRequestBody(json)).blockingFirst()

        assertNotNull(source.processFace(token, FaceMatch.MatchType.ID_SELFIE, false).blockingGet())
    }

    @Test
    fun consentFetchReachesTheServer() = withSdkSession { api, start ->
        val token = start.getString("token")
        request(21, RemoteDataSource(api, null, api, null, false), token, "US", "en", "ml")

        val steps = JSONObject(api.get(token, "results", emptyMap()).blockingFirst().string()).getJSONArray("steps")
        assertTrue(steps.toString(), "onboarding/consent" in (0 until steps.length()).map(steps::getString))
    }

    @Test
    fun documentUploadUrlIsGeneratedWithinTheSession() = withSdkSession { _, start ->
        val service = Retrofit.Builder().baseUrl(System.getProperty("telrofen.apiUrl")!!).build().create(NetworkService::class.java)
        val answer = JSONObject(runBlocking { service.generateDocumentUploadUrl("contract", start.getString("token")) }.string())
        assertEquals("onboarding/documents/upload-url", answer.getString("step"))
    }

    @Test
    fun configurationReturnsItsPlatforms() {
        val platforms = listOf("android")
        assertEquals(platforms, Configuration("id", "key", "name", "", emptyList(), "", 1, platforms, true).platforms)
    }

    @Test
    fun failedAddFaceReportsAnError() {
        assertTrue(ResponseAddFace(RuntimeException("no connection")).hasError())
    }

    @Test
    fun interviewerInfoReadsAfterItsThirdPart() {
        val info = ResponseGetInterviewerInfo::class.java.declaredConstructors.single { it.parameterCount == 4 }
            .apply { isAccessible = true }.newInstance("first", "second", "third", "fourth") as ResponseGetInterviewerInfo
        assertEquals("third", info.thirdPart)
        assertEquals("first", info.firstPart)
    }

    @Test
    fun faceScoresWithAMissingScoreReadBack() {
        val stored = MapStringFloatTypeConverter.fromMap(mapOf("yaw" to 1.5f, "score" to null))
        assertEquals(mapOf("yaw" to 1.5f, "score" to 0f), MapStringFloatTypeConverter.toMap(stored))
    }

    @Test
    fun secureQueueClientPinsTheServer() {
        val pin = "sha256/" + "A".repeat(43) + "="
        NetworkUtils.pins["sdk.sample.example"] = listOf(pin)
        try {
            val manager = ApiManager.getInstance("https://sdk.sample.example/", false)
            val service = ApiManager::class.java.getDeclaredField("secureService").apply { isAccessible = true }.get(manager)
            val handler = Proxy.getInvocationHandler(service)
            val retrofit = handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
            assertEquals(listOf(pin), (retrofit.callFactory() as OkHttpClient).certificatePinner.findMatchingPins("sdk.sample.example").map { it.toString() })
        } finally {
            NetworkUtils.pins.clear()
        }
    }
}
