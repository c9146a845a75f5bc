/*
 * Adapts a ValidationRemote to the domain ValidationRepository by forwarding each suspend call and
 * converting its result. Picture uploads are rebuilt into ResponseSendImageModel, status replies
 * go through mapToModel, and occupation data comes back as the remote's String unchanged.
 */
package com.galridex.data.verification

import com.galridex.data.verification.mapper.mapToModel
import com.galridex.data.verification.repository.ValidationRemote
import com.galridex.domain.validation.model.ResponseSendImageModel
import com.galridex.domain.validation.model.ResponseStatusModel
import com.galridex.domain.validation.repository.ValidationRepository

import java.io.File

class ValidationRepositoryImpl(
    private val validation: ValidationRemote
) : ValidationRepository {

    override suspend fun sendPictures(
        tenantIndex: String?,
        username: String?,
        method: String?,
        token: String?,
        frontImg: File?,
        backImg: File?,
        files: List<File>?
    ): ResponseSendImageModel =
        validation.sendPictures(
            tenantIndex, username, method, token, frontImg, backImg, files
        ).run {
            // Each of success, id and text must be non-null. Any missing one throws
            // NullPointerException, so no partial model is returned.
            ResponseSendImageModel(
                success = this.success!!,
                id = this.id!!,
                text = this.text!!
            )
        }

    override suspend fun sendOccupationData(
        tenantIndex: String?,
        username: String?,
        token: String?,
        occupation: String?,
        curp: String?
    ): String =
        validation.sendOccupationData(tenantIndex, username, token, occupation, curp)

    /**
     * Nested methods and their flags stay nullable through mapToModel, so an absent block becomes
     * null rather than an error.
     */
    override suspend fun statusVerification(tenantId: String?, user: String?, token: String?): ResponseStatusModel =
        validation.statusVerification(tenantId, user, token)
            .mapToModel()
}
