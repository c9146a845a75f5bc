/*
 * Declares suspend calls that check a user's verification status, submit occupation data with an
 * optional curp, and upload a front image with an optional back image and extra files. Each call
 * takes the id, user name and token, so each must run inside a coroutine.
 */
package com.galridex.domain.validation.repository

import com.galridex.domain.validation.model.ResponseSendImageModel
import com.galridex.domain.validation.model.ResponseStatusModel
import java.io.File

interface ValidationRepository {
    suspend fun statusVerification(id: String, user: String, token: String): ResponseStatusModel
    suspend fun sendOccupationData(
        id: String,
        username: String,
        token: String,
        occupation: String,
        curp: String? = null
    ):String
    /**
     * backImg defaults to null but files has no default, so callers must always pass a list, even
     * an empty one.
     */
    suspend fun sendPictures(
        id: String,
        username: String,
        method: String,
        token: String,
        frontImg: File,
        backImg: File? = null,
        files: List<File>
    ): ResponseSendImageModel
}
