/*
 * Saves a face template once a ResponseFaceTemplate arrives. It stores a FaceInfo in the
 * activity's repository, using resourceType as the name, the response's image part as creationDate
 * and its template. It then advances a private counter; nextCounter is never reassigned, so its
 * value stays 0.
 */
package com.telrofen.welcome_sdk.ui.approve

import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate

internal class ApproveActivityGetAndSaveFaceTemplate1(private val resourceType: String, private val name: ApproveActivity) :
    Function1<ResponseFaceTemplate, Unit> {

    override fun invoke(response: ResponseFaceTemplate) {
        lastCounter = (nextCounter + 113) % 128
        name.repo.addFace(
            FaceInfo(
                name = resourceType,
                creationDate = response.getImagePart(),
                template = response.getTemplate()
            )
        )
        // With nextCounter 0, lastCounter becomes 11; 11 is odd, so this check does not throw.
        lastCounter = (nextCounter + 11) % 128
        if ((nextCounter + 11) % 2 == 0) {
            throw NullPointerException()
        }
        // next is 71, which is odd, so the method returns normally and leaves lastCounter at 71.
        val next = nextCounter + 71
        lastCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var lastCounter: Int = 1
        private var nextCounter: Int = 0
    }
}
