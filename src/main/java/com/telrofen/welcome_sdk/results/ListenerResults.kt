package com.telrofen.welcome_sdk.results

/** An analytics event of the interview as the host's EventListener gets it. */
data class InterviewEventResult(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = null
)

/** What the NFC reading of an ID hands back. */
class NfcScanResult

/** What adding a NOM-151 archive hands back. */
class AddNOM151ArchiveResult

/** What a QR face login hands back. */
class QrFaceLoginResult
