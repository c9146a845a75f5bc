/*
 * Turns each workflow node sent by the server into a configured SDK module. It matches the node's
 * module name against the names of the Modules enum entries and hands the node to a helper for
 * that module. Most helpers start from a new Builder, copy fields from the node's
 * moduleConfiguration when it is non-null, and call build(). Some modules are built with no input
 * from the node: name capture, geolocation, both watchlists, antifraud, signature, CURP
 * validation, conference and both document scans. The object keeps no fields, so nodes can be
 * mapped one at a time in any order.
 */
package com.telrofen.welcome_sdk.modules.mappers

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.data.remote.beans.IdRank
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.Antifraud
import com.telrofen.welcome_sdk.modules.BaseModule
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.Conference
import com.telrofen.welcome_sdk.modules.CurpValidation
import com.telrofen.welcome_sdk.modules.CustomWatchlist
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.Geolocation
import com.telrofen.welcome_sdk.modules.GlobalWatchlist
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.Name
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

/**
 * Translates the server's workflow nodes into the SDK's [BaseModule] instances.
 */
object WorkflowMapper {
    /**
     * Translates a server-issued [ResponseWorkflowNode] into a concrete SDK module instance.
     *
     * @param workflowNode The server-issued configuration for one module in the workflow.
     * @return The SDK module built from [workflowNode], or null if the node's module name isn't handled here.
     */
    @JvmStatic
    public fun createModule(workflowNode: ResponseWorkflowNode): BaseModule? {
        // Matching compares strings with each enum constant's name, so the server's module name
        // must equal the constant name exactly, case included. For example "PHONE" reaches
        // phone(), while "Phone" falls through to else and yields null.
        return when (workflowNode.moduleWrapper.moduleName) {
            Modules.COMBINED_CONSENT.name -> combinedConsent(workflowNode)
			Modules.USER_CONSENT.name -> userConsent(workflowNode)
			Modules.ML_CONSENT.name -> machineLearningConsent(workflowNode)
			Modules.NAME_CAPTURE.name -> Name()
            Modules.PHONE.name -> phone(workflowNode)
            Modules.EMAIL.name -> email(workflowNode)
			Modules.ID_CAPTURE.name -> idScan(workflowNode)
			Modules.ID.name -> processId(workflowNode)
			Modules.NFC_SCAN.name -> nfcScan(workflowNode)
            Modules.SELFIE.name -> selfieScan(workflowNode)
            Modules.FACE_MATCH.name -> faceMatch(workflowNode)
			Modules.GEOLOCATION.name -> Geolocation()
			Modules.INCODE_WATCHLIST.name -> CustomWatchlist()
			Modules.WATCHLIST.name -> GlobalWatchlist()
			// DOCUMENT_CAPTURE and ADDRESS both produce a DocumentScan; only the document type set
			// by their helpers differs.
			Modules.DOCUMENT_CAPTURE.name -> documentScan()
			Modules.ADDRESS.name -> addressDocumentScan()
			Modules.AE_SIGNATURE.name -> aeSignature(workflowNode)
            Modules.SIGNATURE.name -> Signature.Builder().build()
            Modules.CURP_VALIDATION.name -> CurpValidation.Builder().build()
            Modules.ID_OCR.name -> idInfo(workflowNode)
			// Two server names share one branch, so regular and provisioning government validation
			// nodes produce the same module with the same settings.
			Modules.GOVT_VALIDATION.name, Modules.GOVT_VALIDATION_PROVISIONING.name -> governmentValidation(workflowNode)
			Modules.ANTIFRAUD.name -> Antifraud()
			Modules.EKYB.name -> ekyb(workflowNode)
			Modules.EXTERNAL_VERIFICATION.name -> ekyc(workflowNode)
			Modules.CONFERENCE.name -> Conference.Builder().build()
			Modules.VIDEO_ONBOARDING.name -> videoSelfie(workflowNode)
			Modules.DYNAMIC_FORMS.name -> dynamicForms(workflowNode)
			else -> null
        }
    }

    private fun combinedConsent(workflowNode: ResponseWorkflowNode): CombinedConsent {
		return CombinedConsent.Builder().apply {
            // The safe call skips the whole block when moduleConfiguration is null, so the module
            // keeps every builder default instead of failing; the other helpers follow the same
            // pattern.
            workflowNode.moduleConfiguration?.let { module ->
                setCombinedConsentsId(module.combinedConsentsId)
            }
        }.build()
    }

    private fun userConsent(workflowNode: ResponseWorkflowNode): UserConsent {
		// Title and content are passed through unchanged; this helper does not check or replace
		// them.
		return UserConsent.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setTitle(module.title)
				setContent(module.content)
			}
		}.build()
	}

	/**
	 * The consent type from the configuration goes straight to the builder.
	 */
	private fun machineLearningConsent(workflowNode: ResponseWorkflowNode): MachineLearningConsent {
		return MachineLearningConsent.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setConsentType(module.consentType)
			}
		}.build()
	}

    /**
     * Phone and email read the same otpVerificationEnabled field, so one configuration flag
     * controls OTP for whichever of the two this node is.
     */
    private fun phone(workflowNode: ResponseWorkflowNode): Phone {
		return Phone.Builder().apply {
            workflowNode.moduleConfiguration?.let { module ->
                setOtpVerificationEnabled(module.otpVerificationEnabled)
            }
        }.build()
    }

	private fun email(workflowNode: ResponseWorkflowNode): Email {
		return Email.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setOtpVerificationEnabled(module.otpVerificationEnabled)
			}
		}.build()
	}

    private fun idScan(workflowNode: ResponseWorkflowNode): IdScan {
        return IdScan.Builder().apply {
            workflowNode.moduleConfiguration?.let { module ->
                setShowIdTutorials(module.showIdTutorials)
				// idTypeOf turns the two flags into one type: hasIdCard=true and hasPassport=false
				// gives IdType.ID, while true/true or false/false gives null, which leaves the
				// allowed type open.
				setIdType(idTypeOf(module.hasIdCard, module.hasPassport))
                setStreamFramesEnabled(module.idStreamFramesEnabled)
                setAutoCaptureTimeout(module.idAutoCaptureTimeout)
                setCaptureAttempts(module.idCaptureAttempts)
                setAgeAssuranceUXEnabled(module.ageAssuranceUxEnabled)
				// A node ranked SECOND is given IdCategory.SECOND. Any other rank, or a null
				// configuration, leaves the builder's category untouched. IdScan, ProcessId,
				// FaceMatch and IdInfo all apply the same rule.
				if (module.idRank == IdRank.SECOND) {
					setIdCategory(IdCategory.SECOND)
				}
            }
        }.build()
    }

	// A single allowed type restricts the capture; both or neither leave it open.
	private fun idTypeOf(hasIdCard: Boolean, hasPassport: Boolean): IdScan.IdType? {
		return when {
			hasIdCard && hasPassport -> null
			hasIdCard -> IdScan.IdType.ID
			hasPassport -> IdScan.IdType.PASSPORT
			else -> null
		}
	}

    /**
     * ProcessId takes only the ID rank from the configuration; everything else stays at the
     * builder's defaults.
     */
    private fun processId(workflowNode: ResponseWorkflowNode): ProcessId {
        return ProcessId.Builder().apply {
            workflowNode.moduleConfiguration?.let { module ->
				if (module.idRank == IdRank.SECOND) {
					setIdCategory(IdCategory.SECOND)
				}
            }
        }.build()
    }

	/**
	 * All three NFC settings are copied unchanged from the configuration.
	 */
	private fun nfcScan(workflowNode: ResponseWorkflowNode): NfcScan {
		return NfcScan.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setProcessNfcData(module.processNfcData)
				setShowNfcSymbolConfirmationScreen(module.showNfcSymbolConfirmationScreen)
				setShowInitialDataConfirmationScreen(module.showInitialDataConfirmationScreen)
			}
		}.build()
	}

	private fun selfieScan(workflowNode: ResponseWorkflowNode): SelfieScan {
		return SelfieScan.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setShowTutorials(module.showSelfieTutorials)
				setLensesCheckEnabled(module.lensesCheckEnabled)
				setMaskCheckEnabled(module.maskCheckEnabled)
				setStreamFramesEnabled(module.selfieStreamFramesEnabled)
				setAutoCaptureTimeout(module.selfieAutoCaptureTimeout)
				setCaptureAttempts(module.selfieCaptureAttempts)
				// setAssistedOnboardingEnabled takes no argument, so it is called only when the
				// flag is true; false leaves the builder's default in place rather than turning
				// the option off.
				if (module.assistedOnboardingEnabled) {
					setAssistedOnboardingEnabled()
				}
			}
		}.build()
	}

    private fun faceMatch(workflowNode: ResponseWorkflowNode): FaceMatch {
        return FaceMatch.Builder().apply {
            workflowNode.moduleConfiguration?.let { module ->
                setMatchType(module.matchType)
                setFaceMatchAnimationEnabled(module.faceMatchAnimationEnabled)
				if (module.idRank == IdRank.SECOND) {
					setIdCategory(IdCategory.SECOND)
				}
            }
        }.build()
    }

	/**
	 * Takes no node: every DOCUMENT_CAPTURE node gets OTHER_DOCUMENT_1, whatever its configuration
	 * holds.
	 */
	private fun documentScan(): DocumentScan {
		return DocumentScan.Builder().apply {
			setDocumentType(DocumentType.OTHER_DOCUMENT_1)
		}.build()
	}

	/**
	 * ADDRESS nodes reuse the document scan module with the ADDRESS_STATEMENT type instead of a
	 * module of their own.
	 */
	private fun addressDocumentScan(): DocumentScan {
		return DocumentScan.Builder().apply {
			setDocumentType(DocumentType.ADDRESS_STATEMENT)
		}.build()
	}

	/**
	 * Builds the AES module for AE_SIGNATURE nodes, copying the download and upload flags.
	 */
	private fun aeSignature(workflowNode: ResponseWorkflowNode): AES {
		return AES.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setDownloadDocument(module.downloadDocument)
				setUploadDocument(module.uploadDocument)
			}
		}.build()
	}

	private fun idInfo(workflowNode: ResponseWorkflowNode): IdInfo {
		return IdInfo.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setEditableOcr(module.editableOcr)
				if (module.idRank == IdRank.SECOND) {
					setIdCategory(IdCategory.SECOND)
				}
			}
		}.build()
	}

	private fun governmentValidation(workflowNode: ResponseWorkflowNode): GovernmentValidation {
		return GovernmentValidation.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setSkipAnimation(module.onNewFaceDetected)
			}
		}.build()
	}

	/**
	 * Three display toggles choose which business fields the EKYB module shows.
	 */
	private fun ekyb(workflowNode: ResponseWorkflowNode): EKYB {
		return EKYB.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setShowAddress(module.showAddress)
				setShowBusinessName(module.showBusinessName)
				setShowTaxId(module.showTaxId)
			}
		}.build()
	}

	/**
	 * Serves EXTERNAL_VERIFICATION nodes. Each verify flag is copied alongside the source field
	 * for name, address and date of birth, with no check that a source is present when its flag is
	 * set.
	 */
	private fun ekyc(workflowNode: ResponseWorkflowNode): EKYC {
		return EKYC.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setVerifyName(module.verifyName)
				setNameSource(module.nameSource)
				setVerifyEmail(module.verifyEmail)
				setVerifyAddress(module.verifyAddress)
				setAddressSource(module.addressSource)
				setVerifyPhone(module.verifyPhone)
				setVerifyTaxId(module.verifyTaxId)
				setVerifyDateOfBirth(module.verifyDateOfBirth)
				setDateOfBirthSource(module.dateOfBirthSource)
				setVerifyNationality(module.verifyNationality)
			}
		}.build()
	}

	private fun videoSelfie(workflowNode: ResponseWorkflowNode): VideoSelfie {
		return VideoSelfie.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				setShowTutorials(module.showVideoSelfieTutorials)
				setLivenessEnabled(module.livenessEnabled)
				setIdScanEnabled(module.idScanEnabled)
				setDocumentScanEnabled(module.documentScanEnabled)
				setVoiceConsentEnabled(module.voiceConsentEnabled)
				// A positive count turns random questions on and sets the count, so a count of 3
				// gives enabled=true and count=3. A count of zero or below calls neither setter,
				// and the builder's defaults stay.
				if (module.randomQuestionsCount > 0) {
					setRandomQuestionsEnabled(true)
					setRandomQuestionsCount(module.randomQuestionsCount)
				}
				// FACE_MATCH mode is set only when the flag is true; false keeps whatever mode the
				// builder starts with.
				if (module.faceMatchSelfie) {
					setSelfieMode(VideoSelfie.SelfieMode.FACE_MATCH)
				}
			}
		}.build()
	}

	/**
	 * The configured screens list is handed to addScreens in one call, unchanged and in its
	 * original order.
	 */
	private fun dynamicForms(workflowNode: ResponseWorkflowNode): DynamicForms {
		return DynamicForms.Builder().apply {
			workflowNode.moduleConfiguration?.let { module ->
				addScreens(module.screens)
			}
		}.build()
	}
}
