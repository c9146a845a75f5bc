/*
 * Adapts ValidationRemote to the ValidationRepository interface. Each suspend call forwards its
 * arguments unchanged to the remote and returns the result, converting it to a domain model where
 * one exists. sendPictures builds its model inline, statusVerification uses the mapper extension,
 * and the other two return the remote result as-is.
 */
package com.bratano.veridoc.data

import com.bratano.veridoc.data.mapper.mapToModel
import com.bratano.veridoc.data.repository.ValidationRemote
import com.bratano.veridoc.domain.validation.model.ResponseSendImageModel
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel
import com.bratano.veridoc.domain.validation.repository.ValidationRepository

import java.io.File

import okhttp3.ResponseBody

class ValidationRepositoryImpl(
    private val validation: ValidationRemote
): ValidationRepository {

    override suspend fun sendPictures(
        username: String,
        method: String,
        token: String,
        frontImg: File?,
        backImg: File?,
        files: List<File>?
    ): ResponseSendImageModel = validation.sendPictures(
        username, method, token,
        frontImg, backImg, files
    ).run {
        // success and id are asserted non-null with !!, so a response missing either one throws
        // NullPointerException from this suspend call. text passes through even when null.
        ResponseSendImageModel(
            success = success!!,
            id = id!!,
            text = text
        )
    }

    /**
     * The remote's String result is returned with no mapping, and a null curp is forwarded as
     * null.
     */
    override suspend fun sendOccupationData(
        username: String,
        token: String,
        occupation: String,
        curp: String?
    ): String = validation.sendOccupationData(username, token, occupation, curp)

    override suspend fun statusVerification(
        user: String,
        token: String
    ): ResponseStatusModel = validation.statusVerification(user, token).mapToModel()

    /**
     * Returns the raw OkHttp ResponseBody, which the caller must read and close.
     */
    override suspend fun getInterviewIDUseCase(
        user: String,
        flow: String,
        token: String
    ): ResponseBody =
        validation.getInterviewID(user, flow, token)
    }
