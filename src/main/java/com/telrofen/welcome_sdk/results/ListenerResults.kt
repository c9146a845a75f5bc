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

/** What a selfie login hands back: whether the face matched and the session it opened. */
class FaceLoginResult @JvmOverloads constructor(
    @JvmField val faceMatch: Boolean,
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val interviewToken: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null
)

/** What the host's listeners of these modules get when the module ends. */
class UserScoreResult @JvmOverloads constructor(resultCode: ResultCode = ResultCode.SUCCESS, error: Throwable? = null) :
    BaseResult(resultCode, error)

class QRScanResult @JvmOverloads constructor(resultCode: ResultCode = ResultCode.SUCCESS) : BaseResult(resultCode)

class CaptchaResult

/** What the server read from a proof of payment: its fields, in the order the server's answer holds them. */
class PaymentProofInfoResult(vararg val fields: String?)
