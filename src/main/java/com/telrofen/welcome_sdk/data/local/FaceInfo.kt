package com.telrofen.welcome_sdk.data.local

/** A face template kept on the device for face login, with the customer it belongs to. */
data class FaceInfo(
    val faceInfoId: Long,
    val faceTemplate: String?,
    val templateId: String?,
    val customerUUID: String?
)
