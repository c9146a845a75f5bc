package com.telrofen.welcome_sdk.data

/**
 * A face as the device's recognition kit sees it: its template and, once predicted against the
 * trained faces, the customer it matched best and how closely (-1 until predicted).
 */
class RecognitionFaceInfo @JvmOverloads constructor(
    val template: String?,
    val customerId: String? = null,
    val predictionConfidence: Float = -1f
)
