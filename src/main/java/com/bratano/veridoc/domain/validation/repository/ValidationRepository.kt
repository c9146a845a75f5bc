/*
 * Suspending domain contract for the validation calls: fetching an interview ID as a raw body,
 * checking status, uploading images and sending occupation data, each taking a user and token.
 */
package com.bratano.veridoc.domain.validation.repository

import com.bratano.veridoc.domain.validation.model.ResponseSendImageModel
import com.bratano.veridoc.domain.validation.model.ResponseStatusModel

import java.io.File

import okhttp3.ResponseBody

interface ValidationRepository {
    suspend fun getInterviewIDUseCase(user:String, flow:String, token:String): ResponseBody
    suspend fun statusVerification(user:String, token:String): ResponseStatusModel
    suspend fun sendPictures(username: String, method: String, token: String, frontImg: File?, backImg: File? = null,files: List<File>?):ResponseSendImageModel
    suspend fun sendOccupationData(username: String, token: String, occupation: String, curp: String? = null): String
}
