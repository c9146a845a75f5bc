package com.telrofen.welcome_sdk.results

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/** What a module's screens hand back over the facade's buses. */
open class BaseResult @JvmOverloads constructor(
    @JvmField var resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField var error: Throwable? = null
)

class IdScanResult() : BaseResult() {
    @JvmField var idCategory: IdCategory = IdCategory.FIRST
    @JvmField var chosenIdType: IdScan.IdType? = null
    /** The type the server's classifier named (its own label). */
    @JvmField var classifiedIdType: String? = null
    @JvmField var idImagePath: String? = null
    @JvmField var idImageBase64: String? = null
    @JvmField var issueName: String? = null
    @JvmField var issueYear: Int? = null
    @JvmField var countryCode: String? = null
    @JvmField var failReason: String? = null
    @JvmField var idealCaptureEnvironmentTestResult: Int = 0
    @JvmField var croppedFacePath: String? = null
    @JvmField var skipBackIdCapture: Boolean = false
    /** The server's verdict on the scan: 0 when it passed. */
    @JvmField var scanStatus: Int = 0
    @JvmField var processingStartMessage: String? = null

    /** A scan result LocalDataSource restores from its saved form, in the order it saves the fields. */
    constructor(
        idImagePath: String?, idImageBase64: String?, scanStatus: Int?, chosenIdType: IdScan.IdType?,
        classifiedIdType: String?, idCategory: IdCategory, croppedFacePath: String?, issueName: String?,
        issueYear: Int?, countryCode: String?, failReason: String?, skipBackIdCapture: Boolean,
        processingStartMessage: String?
    ) : this() {
        this.idImagePath = idImagePath
        this.idImageBase64 = idImageBase64
        this.scanStatus = scanStatus ?: 0
        this.chosenIdType = chosenIdType
        this.classifiedIdType = classifiedIdType
        this.idCategory = idCategory
        this.croppedFacePath = croppedFacePath
        this.issueName = issueName
        this.issueYear = issueYear
        this.countryCode = countryCode
        this.failReason = failReason
        this.skipBackIdCapture = skipBackIdCapture
        this.processingStartMessage = processingStartMessage
    }

    /** The type the classifier found, else the one the user chose. */
    val actualIdType: IdScan.IdType?
        get() = IdScan.IdType.entries.firstOrNull { it.name.equals(classifiedIdType, true) } ?: chosenIdType

    val isSafeToProceed: Boolean get() = resultCode == ResultCode.SUCCESS
}

class FrontIdScanResult(@JvmField val result: IdScanResult) : BaseResult(result.resultCode, result.error)

class BackIdScanResult(@JvmField val result: IdScanResult) : BaseResult(result.resultCode, result.error)

/** The selfie's outcome: the images and scores the server gave, the face checks and, for a login, its result. */
class SelfieScanResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField val selfieBase64: String? = null,
    @JvmField val spoofConfidence: Double = -1.0,
    @JvmField val croppedSelfiePath: String? = null,
    @JvmField val recognitionConfidence: Double = -1.0,
    @JvmField val selfieEncryptedBase64: String? = null,
    @JvmField val faceMatchConfidence: Double = -1.0,
    @JvmField val isSpoofAttempt: Boolean? = null,
    @JvmField val hasFaceMask: Boolean? = null,
    @JvmField val hasLenses: Boolean? = null,
    @JvmField val status: Int = 0,
    @JvmField val customerId: String? = null,
    @JvmField val interviewId: String? = null,
    @JvmField val token: String? = null,
    @JvmField val transactionId: String? = null,
    @JvmField val faceLoginResult: FaceLoginResult? = null
) : BaseResult(resultCode) {
    constructor(resultCode: ResultCode, error: Throwable?) : this(resultCode) {
        this.error = error
    }

    @JvmField var idealCaptureEnvironmentTestResult: Any? = null
}

/**
 * The face match's outcome. ResponseProcessFace fills it by position (scores, NFC confidences, the
 * match verdict, the ID categories compared, existing-user and name-match checks); the presenter's
 * test and cancel results name their arguments, the spoof and reverse-lookup scores among them.
 */
class FaceMatchResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    error: Throwable? = null,
    @JvmField val score: Double = -1.0,
    @JvmField val passiveLivenessScore: Double = -1.0,
    @JvmField val nfcSelfieScore: Double = -1.0,
    @JvmField val nfcIdScore: Double = -1.0,
    isFaceMatched: Boolean = false,
    @JvmField val idCategories: List<IdCategory> = emptyList(),
    @JvmField val existingUser: Boolean = false,
    @JvmField val existingInterviewId: String? = null,
    @JvmField val nameMatched: Boolean = false,
    @JvmField val spoofScore: Double = -1.0,
    @JvmField val reverseLookupScore: Double = -1.0
) : BaseResult(resultCode, error) {
    @JvmField var isFaceMatched: Boolean = isFaceMatched
}

class IdProcessResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val ocrData: IncodeWelcome.OCRData? = null,
    error: Throwable? = null
) : BaseResult(resultCode, error) {
    constructor(resultCode: ResultCode, error: Throwable?) : this(resultCode, null, error)
}

class DocumentValidationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField var documentPath: String? = null,
    @JvmField var mimeType: String? = null
) : BaseResult(resultCode) {
    constructor(resultCode: ResultCode, error: Throwable?) : this(resultCode) { this.error = error }

    /** What the server's processing of each document type gave (an address statement's OCR data...). */
    @JvmField val results: MutableMap<DocumentType, Any?> = mutableMapOf()

    fun setResult(type: DocumentType, result: Any?) {
        results[type] = result
    }
}

class VideoSelfieResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)

class AcceptVideoSelfieResult(resultCode: ResultCode) : BaseResult(resultCode)

class EKYCResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null) : BaseResult(resultCode, error)

class EKYBResult(resultCode: ResultCode) : BaseResult(resultCode)

class DynamicFormsResult @JvmOverloads constructor(resultCode: ResultCode, error: Throwable? = null, @JvmField val formAnswers: List<DynamicFormQuestionnaireModel> = emptyList()) : BaseResult(resultCode, error)

class CombinedConsentResult(resultCode: ResultCode) : BaseResult(resultCode)

class CustomWatchlistResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val result: Boolean? = null) : BaseResult(resultCode)

class GlobalWatchlistResult(resultCode: ResultCode) : BaseResult(resultCode)

class GeolocationResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val address: String? = null,
    @JvmField val latitude: Double? = null,
    @JvmField val longitude: Double? = null
) : BaseResult(resultCode, error)

class IdInfoResult @JvmOverloads constructor(
    resultCode: ResultCode = ResultCode.SUCCESS,
    @JvmField val fullName: String? = null,
    @JvmField val dateOfBirth: String? = null,
    @JvmField val documentNumber: String? = null,
    @JvmField val expiryDate: String? = null,
    @JvmField val address: String? = null,
    @JvmField val gender: String? = null
) : BaseResult(resultCode)

class GovernmentValidationResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val statusCode: Int? = null,
    @JvmField val isValid: Boolean = false) :
    BaseResult(resultCode)

class AntifraudResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val risk: String? = null) : BaseResult(resultCode)

class AESResult(resultCode: ResultCode, @JvmField val signed: Boolean) : BaseResult(resultCode)

class NameResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val name: String? = null, error: Throwable? = null) :
    BaseResult(resultCode, error)

class EmailAddressResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val email: String? = null) : BaseResult(resultCode) {
    constructor(resultCode: ResultCode, error: Throwable) : this(resultCode) {
        this.error = error
    }
}

class TaxIdValidationResult(resultCode: ResultCode, @JvmField val taxId: String?, @JvmField val isValid: Boolean) : BaseResult(resultCode)

class MachineLearningConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val success: Boolean = false
) : BaseResult(resultCode, error)

class UserConsentResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val success: Boolean = false
) : BaseResult(resultCode, error)

class BiometricConsentResult @JvmOverloads constructor(resultCode: ResultCode, throwable: Throwable? = null, @JvmField val isConsentGiven: Boolean = false) :
    BaseResult(resultCode, throwable)

// The modules whose host listeners the listeners/ package names; their screens hand these back on the facade's buses.
class SignatureFormResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val signaturePath: String? = null) :
    BaseResult(resultCode)

class PhoneNumberResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val phone: String? = null, error: Throwable? = null) :
    BaseResult(resultCode, error)

class CurpValidationResult @JvmOverloads constructor(resultCode: ResultCode, @JvmField val curp: String? = null, @JvmField val valid: Boolean = false) :
    BaseResult(resultCode)

class ApproveResult @JvmOverloads constructor(
    resultCode: ResultCode,
    @JvmField val success: Boolean,
    @JvmField val customerId: String? = null,
    @JvmField val token: String? = null
) : BaseResult(resultCode)
