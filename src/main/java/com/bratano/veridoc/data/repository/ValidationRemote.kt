package com.bratano.veridoc.data.repository

import com.bratano.veridoc.data.model.ResponseSendImageData
import com.bratano.veridoc.data.model.ResponseStatusData
import java.io.File
import okhttp3.ResponseBody

interface ValidationRemote {
    suspend fun sendPictures(username: String, method: String, token: String, frontImg: File?, backImg: File?, files: List<File>?): ResponseSendImageData
    suspend fun sendOccupationData(username: String, token: String, occupation: String, curp: String?): String
    suspend fun statusVerification(user: String, token: String): ResponseStatusData
    suspend fun getInterviewID(user: String, flow: String, token: String): ResponseBody
}
