package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id

/** What the server answered to an offline ID processing step: its OCR fields, result code and error. */
data class ProcessIdResultEntity(
    val processIdId: Long,
    val ocrData: Map<String, String?>?,
    val extendedOcrData: Map<String, String>,
    val resultCode: String,
    val error: String?
)
