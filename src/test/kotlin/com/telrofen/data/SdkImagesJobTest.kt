package com.telrofen.data

import com.telrofen.welcome_sdk.data.ImageType
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Base64

/** The SDK fetches back the face crop of the ID that it uploaded in the session. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkImagesJobTest {

    @Test
    fun croppedIdFaceComesBackFromTheSessionsUpload() = withSdkSession { api, start ->
        val token = start.getString("token")
        val crop = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        api.upload(token, "id/front", ImageType.croppedIDFace.name,
            MultipartBody.Part.createFormData("file", "crop.jpg", crop.toRequestBody())).blockingFirst()

        val images = api.post(token, "images", """{"images":["croppedIDFace"]}""".toRequestBody(json))
            .map(ResponseGetImages::parse).blockingFirst()

        assertEquals(Base64.getEncoder().encodeToString(crop), images.images[ImageType.croppedIDFace])
    }
}
