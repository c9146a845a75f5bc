package com.telrofen.welcome_sdk.data.local

/** A face template kept on the device for face login, with the customer it belongs to. */
data class FaceInfo(
    val faceInfoId: Long,
    val templateId: String?,
    val faceTemplate: String?,
    val customerUUID: String?
) {
    /** The approval screen keeps the approved customer's template under the customer's name. */
    constructor(name: String?, creationDate: String?, template: String?) : this(0L, creationDate, template, name)
}
