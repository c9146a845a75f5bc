/*
 * Turns a server-supplied list of Module descriptors into a FlowConfig by driving a
 * FlowConfig.Builder that the caller passes in. configure runs a fixed chain of private steps.
 * Each step returns this through apply and checks the modules in one of two ways: by name through
 * hasModule, or by taking the first module whose configuration is a given ModuleConfiguration
 * subtype. It then adds the matching step to the shared builder, so steps are added in chain
 * order. Some steps read two configurations together: the id-capture enabled flag decides whether
 * second ID scan, ID info and face match steps are added. configure must run before build. The
 * companion holds a helper that builds the second face match and a table-based string decoder that
 * finds its helper methods by reflection and caches them in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.data.flowconfiguration

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CameraFacing
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.data.remote.beans.Module
import com.telrofen.welcome_sdk.data.remote.beans.ModuleConfiguration
import com.telrofen.welcome_sdk.modules.AES
import com.telrofen.welcome_sdk.modules.CombinedConsent
import com.telrofen.welcome_sdk.modules.DocumentScan
import com.telrofen.welcome_sdk.modules.EKYB
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.Email
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.GovernmentValidation
import com.telrofen.welcome_sdk.modules.IdInfo
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NfcScan
import com.telrofen.welcome_sdk.modules.Phone
import com.telrofen.welcome_sdk.modules.ProcessId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.modules.Signature
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.modules.exceptions.ModuleConfigurationException
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType
import java.lang.reflect.Method

/**
 * Holds no state of its own besides the module list and the builder it mutates, so every configure
 * step writes straight into flowConfigBuilder.
 */
class FlowConfigurator(
    private val modules: List<Module>,
    private val flowConfigBuilder: FlowConfig.Builder
) {

    /**
     * Returns whatever the builder produces from the steps added so far, so calling it before
     * configure gives a flow holding only what the caller had already added to the builder.
     */
    @Throws(ModuleConfigurationException::class)
    fun build(): FlowConfig {
        return flowConfigBuilder.build()
    }

    /**
     * Only livenessDetectionMode and brightnessThreshold are read from config, and both go to the
     * selfie step. The order matters: addCaptcha runs before configureConference, so conference
     * only adds captcha itself when OTP is missing. addAntifraud runs before addCustomWatchlist,
     * whose own addAntifraud call is then skipped by the contains guard.
     */
    fun configure(config: IncodeWelcome.InternalConfig): FlowConfigurator {
        return addCombinedConsent()
        .disableScreenRecording()
        .addMachineLearningConsent()
        .addPhone()
        .addEmail()
        .addName()
        .configureIdCapture()
        .configureIdInfo()
        .configureSecondIdCapture()
        .configureIdInfoRecord()
        .configureNfcScan()
        .addQrScan()
        .addCurpValidation()
        .configureAddress()
        .configureDocumentCapture()
        .addGeolocation()
        .configureSelfie(config.livenessDetectionMode, config.brightnessThreshold)
        .configureFaceMatch()
        .configureSecondFaceMatch()
        .addGovernmentValidation()
        .addUserConsent()
        .addEkyb()
        .addEkyc()
        .addSignature()
        .configureVideoSelfie()
        .addCaptcha()
        .addAes()
        .configureConference()
        .addAntifraud()
        .addCustomWatchlist()
        .addGlobalWatchlist()
        .addResults()
    }

    /**
     * Only the presence of a SIGNATURE module matters, and the Signature step is built with
     * builder defaults because the module's configuration is not read.
     */
    private fun addSignature() = apply {
        if (hasModule(Modules.SIGNATURE)) {
            flowConfigBuilder.addSignature(
                Signature
                    .Builder()
                    .build()
            )
        }
    }

    /**
     * Uses the first VideoOnboardingConfiguration only. Any later ones are ignored, and without
     * one no video selfie step is added.
     */
    private fun configureVideoSelfie() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.VideoOnboardingConfiguration }
            ?.configuration
            ?.let {
                // The cast cannot fail because firstOrNull matched on this exact type.
                it as ModuleConfiguration.VideoOnboardingConfiguration

                // faceMatch picks the selfie mode: true gives FACE_MATCH, false gives
                // SELFIE_MATCH. The document-scan flag comes from the configuration's dispatch
                // call cast to Boolean, so a non-Boolean result throws ClassCastException here.
                // Random questions are enabled only when voice consent is on and the count is
                // above zero. For example, voiceConsentEnabled true with randomQuestionsCount 0
                // disables them, though the count 0 is still passed on.
                val videoSelfieEnrollBuilder = VideoSelfie
                    .Builder()
                    .setShowTutorials(it.showTutorials)
                    .setSelfieMode(if (it.faceMatch) VideoSelfie.SelfieMode.FACE_MATCH else VideoSelfie.SelfieMode.SELFIE_MATCH)
                    .setLivenessEnabled(it.livenessEnabled)
                    .setIdScanEnabled(it.idScanEnabled)
                    .setDocumentScanEnabled(
                        ModuleConfiguration.VideoOnboardingConfiguration.dispatch(
                            arrayOf<Any?>(it), 1351700570, -1351700570, System.identityHashCode(it)
                        ) as Boolean
                    )
                    .setRandomQuestionsEnabled(it.voiceConsentEnabled && it.randomQuestionsCount > 0)
                    .setRandomQuestionsCount(it.randomQuestionsCount)
                    .setVoiceConsentEnabled(it.voiceConsentEnabled)
                    .setMaxVideoLength(it.maxVideoLength)

                //accommodates for selfie module
                modules.firstOrNull { selfie -> selfie.configuration is ModuleConfiguration.SelfieConfiguration }
                    ?.configuration
                    ?.let { selfieConfig ->
                        selfieConfig as ModuleConfiguration.SelfieConfiguration
                        // Copies the eyes-closed, lenses, mask and brightness checks from a selfie
                        // configuration when one exists. Otherwise these stay at the VideoSelfie
                        // builder's defaults.
                        videoSelfieEnrollBuilder
                            .setEyesClosedCheckEnabled(selfieConfig.eyesClosedCheckEnabled)
                            .setLensesCheckEnabled(selfieConfig.lensesCheckEnabled)
                            .setMaskCheckEnabled(selfieConfig.maskCheckEnabled)
                            .setBrightnessCheckEnabled(selfieConfig.brightnessCheckEnabled)
                            .also { builder ->
                                if (ModuleConfiguration.SelfieConfiguration.dispatch(
                                        arrayOf<Any?>(selfieConfig), -1618981286, 1618981287,
                                        System.identityHashCode(selfieConfig)
                                    ) as Boolean
                                ) {
                                    // Switched on by the same dispatch call, with the same numeric
                                    // arguments, that configureSelfie uses to choose the back
                                    // camera. A selfie configuration that yields true therefore
                                    // turns on both effects.
                                    builder.setAssistedOnboardingEnabled()
                                }
                            }
                    }

                // Built only after the optional selfie settings are applied, because they modify
                // the same builder instance.
                val videoSelfieEnroll = videoSelfieEnrollBuilder.build()

                // Reached only when a video onboarding configuration was found, so no empty video
                // selfie step is ever added.
                flowConfigBuilder.addVideoSelfie(
                    videoSelfieEnroll
                )
            }
    }

    /**
     * Adds the results step last in the chain when a SHOW_RESULTS module is named.
     */
    private fun addResults() = apply {
        if (hasModule(Modules.SHOW_RESULTS)) {
            flowConfigBuilder.addResults()
        }
    }

    /**
     * Checks for the WATCHLIST name and is separate from the custom watchlist, which checks
     * INCODE_WATCHLIST instead.
     */
    private fun addGlobalWatchlist() = apply {
        if (hasModule(Modules.WATCHLIST)) {
            flowConfigBuilder.addGlobalWatchlist()
        }
    }

    /**
     * A custom watchlist asks for antifraud first, but addAntifraud still requires its own
     * ANTIFRAUD module, so INCODE_WATCHLIST alone adds only the custom watchlist.
     */
    private fun addCustomWatchlist() = apply {
        if (hasModule(Modules.INCODE_WATCHLIST)) {
            // The returned FlowConfigurator is ignored; the call is made only for its effect on
            // the builder.
            addAntifraud()
            flowConfigBuilder.addCustomWatchlist()
        }
    }

    /**
     * Safe to call more than once: it is reached both from the configure chain and from
     * addCustomWatchlist.
     */
    private fun addAntifraud() = apply {
        if (hasModule(Modules.ANTIFRAUD)) {
            // The contains guard stops a second add. With both ANTIFRAUD and INCODE_WATCHLIST
            // present, the chain's addAntifraud adds it and the later call from addCustomWatchlist
            // sees it and skips.
            if (!flowConfigBuilder.contains(Modules.ANTIFRAUD)) {
                flowConfigBuilder.addAntifraud()
            }
        }
    }

    private fun addCaptcha() = apply {
        // Add Captcha module when the OTP module is included
        if (hasModule(Modules.OTP)) {
            // Runs before configureConference, which then only adds its own captcha when OTP is
            // missing, so the two paths never both add one.
            flowConfigBuilder.addCaptcha()
        }
    }

    /**
     * Without an EKYBConfiguration the step is skipped; its three show flags are copied as given.
     */
    private fun addEkyb() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.EKYBConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.EKYBConfiguration
                flowConfigBuilder.addEKYB(
                    EKYB
                        .Builder()
                        .setShowBusinessName(it.showBusinessName)
                        .setShowAddress(it.showAddress)
                        .setShowTaxId(it.showTaxId)
                        .build()
                )
            }
    }

    /**
     * Adds NFC scan only when an NfcConfiguration exists, and copies its three screen and
     * processing flags as given.
     */
    private fun configureNfcScan() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.NfcConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.NfcConfiguration
                flowConfigBuilder.addNfcScan(
                    NfcScan
                        .Builder()
                        .setShowNfcSymbolConfirmationScreen(it.showNfcSymbolConfirmationScreen)
                        .setProcessNfcData(it.processNfcData)
                        .setShowInitialDataConfirmationScreen(it.showInitialDataConfirmationScreen)
                        .build()
                )
            }
    }

    /**
     * Geolocation needs only the module name; its configuration, if any, is not read.
     */
    private fun addGeolocation() = apply {
        if (hasModule(Modules.GEOLOCATION)) {
            flowConfigBuilder.addGeolocation()
        }
    }

    /**
     * CURP validation is added by name alone, after QR scan and before the address step in the
     * chain.
     */
    private fun addCurpValidation() = apply {
        if (hasModule(Modules.CURP_VALIDATION)) {
            flowConfigBuilder.addCurpValidation()
        }
    }

    /**
     * Name capture is added by name alone, right after phone and email in the chain.
     */
    private fun addName() = apply {
        if (hasModule(Modules.NAME_CAPTURE)) {
            flowConfigBuilder.addName()
        }
    }

    /**
     * Title and content are passed through unchanged from the first UserConsentConfiguration.
     */
    private fun addUserConsent() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.UserConsentConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.UserConsentConfiguration
                flowConfigBuilder.addUserConsent(
                    UserConsent
                        .Builder()
                        .setTitle(it.title)
                        .setContent(it.content)
                        .build()
                )
            }
    }

    /**
     * Runs third in the chain, after combined consent and the screen-recording setting, and copies
     * only the consent type.
     */
    private fun addMachineLearningConsent() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.MachineLearningConsentConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.MachineLearningConsentConfiguration
                flowConfigBuilder.addMachineLearningConsent(
                    MachineLearningConsent
                        .Builder()
                        .setConsentType(it.consentType)
                        .build()
                )
            }
    }

    /**
     * The configuration's enabled flag is passed as the skip-animation setting. Nothing else from
     * the configuration is used.
     */
    private fun addGovernmentValidation() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.GovtValidationConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.GovtValidationConfiguration
                flowConfigBuilder.addGovernmentValidation(
                    GovernmentValidation
                        .Builder()
                        .setSkipAnimation(it.enabled)
                        .build()
                )
            }
    }

    /**
     * Requires the CONFERENCE name. The VideoConferenceConfiguration is only consulted about
     * captcha.
     */
    private fun configureConference() = apply {
        if (hasModule(Modules.CONFERENCE)) {

            modules.firstOrNull { it.configuration is ModuleConfiguration.VideoConferenceConfiguration }
                ?.configuration
                ?.let { config ->
                    config as ModuleConfiguration.VideoConferenceConfiguration

                    // Only add Captcha module for Conference if the OTP module is not included
                    if (config.enabled && !hasModule(Modules.OTP)) {
                        flowConfigBuilder.addCaptcha()
                    }
                }

            // Added whenever the CONFERENCE name is present, even when no
            // VideoConferenceConfiguration exists or it is disabled.
            flowConfigBuilder.addConference()
        }
    }

    /**
     * Only the OTP verification flag is taken from the configuration; everything else is left to
     * Email.Builder.
     */
    private fun addEmail() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.EmailConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.EmailConfiguration

                flowConfigBuilder.addEmail(
                    Email
                        .Builder()
                        .setOtpVerificationEnabled(it.otpVerificationEnabled)
                        .build()
                )
            }
    }

    /**
     * The OTP flag comes from the configuration. The default region prefix is always the fixed
     * value -1, whatever the configuration says.
     */
    private fun addPhone() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.PhoneConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.PhoneConfiguration

                flowConfigBuilder.addPhone(
                    Phone
                        .Builder()
                        .setOtpVerificationEnabled(it.otpVerificationEnabled)
                        .setDefaultRegionPrefix(-1)
                        .build()
                )
            }
    }

    /**
     * Adds the FIRST-category ID info step. configureIdInfoRecord may later add a SECOND one from
     * the same configuration.
     */
    private fun configureIdInfo() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.IdInfoConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.IdInfoConfiguration
                flowConfigBuilder.addIdInfo(
                    IdInfo
                        .Builder()
                        .setEditableOcr(it.editableOcr)
                        .setIdCategory(IdCategory.FIRST)
                        .build()
                )
            }
    }

    /**
     * Adds a SECOND-category ID info only when both an IdInfoConfiguration and an
     * IdCaptureConfiguration exist and the id-capture enabled flag is true. Missing either
     * configuration skips it.
     */
    private fun configureIdInfoRecord() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.IdInfoConfiguration }
            ?.configuration
            ?.let { idInfoConfiguration ->
                idInfoConfiguration as ModuleConfiguration.IdInfoConfiguration
                modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
                    ?.configuration
                    ?.let { idCaptureConfiguration ->
                        idCaptureConfiguration as ModuleConfiguration.IdCaptureConfiguration
                        if (idCaptureConfiguration.enabled) {
                            flowConfigBuilder.addIdInfo(
                                IdInfo
                                    .Builder()
                                    .setEditableOcr(idInfoConfiguration.editableOcr)
                                    .setIdCategory(IdCategory.SECOND)
                                    .build()
                            )
                        }
                    }
            }
    }

    /**
     * QR scan is added by name alone, directly after NFC in the chain.
     */
    private fun addQrScan() = apply {
        if (hasModule(Modules.QR_SCAN)) {
            flowConfigBuilder.addQRScan()
        }
    }

    /**
     * Upload and download flags are copied from the first AESConfiguration; without one the step
     * is skipped.
     */
    private fun addAes() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.AESConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.AESConfiguration
                flowConfigBuilder.addAES(
                    AES
                        .Builder()
                        .setUploadDocument(it.uploadDocument)
                        .setDownloadDocument(it.downloadDocument)
                        .build()
                )
            }
    }

    /**
     * The AddressConfiguration's own fields are not read: the step is always an ADDRESS_STATEMENT
     * document scan with tutorials shown.
     */
    private fun configureAddress() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.AddressConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.AddressConfiguration
                flowConfigBuilder.addDocumentScan(
                    DocumentScan
                        .Builder()
                        .setShowTutorials(true)
                        .setDocumentType(DocumentType.ADDRESS_STATEMENT)
                        .build()
                )
            }
    }

    /**
     * Can add a second document scan besides the address one, because both steps call
     * addDocumentScan on their own.
     */
    private fun configureDocumentCapture() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.DocumentCaptureConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.DocumentCaptureConfiguration
                val configuredType = it.documentType
                // decodeString writes its result into the first slot of this array rather than
                // returning it.
                val decoded = arrayOfNulls<Any>(1)
                // The offset is 127 minus the scrollbar fade duration shifted right by 16 bits, so
                // it depends on the device's ViewConfiguration.
                decodeString(null, null, "", 127 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), decoded)
                // Kotlin == on strings compares contents, so intern does not change the outcome. A
                // match picks ADDRESS_STATEMENT and anything else picks OTHER_DOCUMENT_1.
                val documentType = if (configuredType == (decoded[0] as String).intern()) {
                    DocumentType.ADDRESS_STATEMENT
                } else {
                    DocumentType.OTHER_DOCUMENT_1
                }
                flowConfigBuilder.addDocumentScan(
                    DocumentScan
                        .Builder()
                        .setShowTutorials(true)
                        .setDocumentType(documentType)
                        .build()
                )
            }
    }

    /**
     * The first face match always covers IdCategory.FIRST, and also covers SECOND when id capture
     * is enabled. User-exists display is always on.
     */
    private fun configureFaceMatch() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.FaceMatchConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.FaceMatchConfiguration
                val faceMatchBuilder = FaceMatch.Builder()
                    .setShowUserExists(true)
                    .setMatchType(it.matchType)
                    .setFaceMatchAnimationEnabled(it.faceMatchAnimationEnabled)
                    .setIdCategory(IdCategory.FIRST)
                modules.firstOrNull { configuration -> configuration.configuration is ModuleConfiguration.IdCaptureConfiguration }
                    ?.configuration
                    ?.let { config ->
                        config as ModuleConfiguration.IdCaptureConfiguration
                        // For example, an enabled IdCaptureConfiguration makes this step cover
                        // both FIRST and SECOND, and configureSecondFaceMatch then adds a separate
                        // SECOND-only step as well.
                        if (config.enabled) {
                            faceMatchBuilder.addIdCategory(IdCategory.SECOND)
                        }
                    }
                flowConfigBuilder.addFaceMatch(faceMatchBuilder.build())
            }
    }

    /**
     * Adds a second face match only when both a face match and an enabled id capture configuration
     * exist. Its match type is always ID_SELFIE and only the animation flag comes from
     * configuration.
     */
    private fun configureSecondFaceMatch() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.FaceMatchConfiguration }
            ?.configuration
            ?.let { faceMatchConfiguration ->
                faceMatchConfiguration as ModuleConfiguration.FaceMatchConfiguration
                modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
                    ?.configuration
                    ?.let { idCaptureConfiguration ->
                        idCaptureConfiguration as ModuleConfiguration.IdCaptureConfiguration
                        if (idCaptureConfiguration.enabled) {
                            flowConfigBuilder.addFaceMatch(
                                createSecondFaceMatch(
                                    true,
                                    FaceMatch.MatchType.ID_SELFIE,
                                    faceMatchConfiguration.faceMatchAnimationEnabled
                                )
                            )
                        }
                    }
            }
    }

    /**
     * Adds the FIRST ID scan and its FIRST ProcessId whenever an IdCaptureConfiguration exists,
     * whether or not its enabled flag is set; enabled only controls the second capture.
     */
    private fun configureIdCapture() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.IdCaptureConfiguration
                // addProcessId is called on the value addID returns, so the process-id step
                // follows the scan it belongs to.
                flowConfigBuilder.addID(
                    IdScan
                        .Builder()
                        .setShowIdTutorials(it.showIdTutorials)
                        .setStreamFramesEnabled(it.streamFramesEnabled)
                        .setIdType(
                            ModuleConfiguration.IdCaptureConfiguration.dispatch(
                                arrayOf<Any?>(it), -2029374386, 2029374386, System.identityHashCode(it)
                            ) as IdScan.IdType
                        )
                        .setIdCategory(IdCategory.FIRST)
                        .setAutoCaptureTimeout(it.autoCaptureTimeout)
                        .setCaptureAttempts(it.captureAttempts)
                        .setAgeAssuranceUXEnabled(it.ageAssuranceUXEnabled)
                        .build()
                ).addProcessId(
                    ProcessId.Builder()
                        .setIdCategory(IdCategory.FIRST)
                        .build()
                )
            }
    }

    /**
     * Repeats the first capture with IdCategory.SECOND when enabled is true. Auto-capture timeout
     * and capture attempts are not set here, so the second scan keeps the builder defaults for
     * them.
     */
    private fun configureSecondIdCapture() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.IdCaptureConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.IdCaptureConfiguration
                if (it.enabled) {
                    flowConfigBuilder.addID(
                        IdScan
                            .Builder()
                            .setShowIdTutorials(it.showIdTutorials)
                            .setStreamFramesEnabled(it.streamFramesEnabled)
                            .setIdType(
                                ModuleConfiguration.IdCaptureConfiguration.dispatch(
                                    arrayOf<Any?>(it), -2029374386, 2029374386, System.identityHashCode(it)
                                ) as IdScan.IdType
                            )
                            .setIdCategory(IdCategory.SECOND)
                            .setAgeAssuranceUXEnabled(it.ageAssuranceUXEnabled)
                            .build()
                    ).addProcessId(
                        ProcessId.Builder()
                            .setIdCategory(IdCategory.SECOND)
                            .build()
                    )
                }
            }
    }

    /**
     * Runs unconditionally, second in the chain, passing false for both screen-recording arguments
     * whatever the modules say.
     */
    private fun disableScreenRecording() = apply {
        flowConfigBuilder.configureScreenRecording(false, false)
    }

    /**
     * Most flags and sources are copied directly. The address source and the nationality flag come
     * from dispatch calls cast to EKYC.DataInputSource and Boolean, so a result of another type
     * throws ClassCastException.
     */
    private fun addEkyc() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.EKYCConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.EKYCConfiguration
                flowConfigBuilder.addEKYC(
                    EKYC
                        .Builder()
                        .setVerifyName(it.verifyName)
                        .setNameSource(it.nameSource)
                        .setVerifyEmail(it.verifyEmail)
                        .setVerifyAddress(it.verifyAddress)
                        .setAddressSource(
                            ModuleConfiguration.EKYCConfiguration.dispatch(
                                arrayOf<Any?>(it), -1516607100, 1516607100, System.identityHashCode(it)
                            ) as EKYC.DataInputSource
                        )
                        .setVerifyPhone(it.verifyPhone)
                        .setVerifyTaxId(it.verifyTaxId)
                        .setVerifyDateOfBirth(it.verifyDateOfBirth)
                        .setDateOfBirthSource(it.dateOfBirthSource)
                        .setVerifyNationality(
                            ModuleConfiguration.EKYCConfiguration.dispatch(
                                arrayOf<Any?>(it), 1398520318, -1398520317, System.identityHashCode(it)
                            ) as Boolean
                        )
                        .build()
                )
            }
    }

    /**
     * The liveness mode and brightness threshold come from the caller's InternalConfig, not from
     * the module, so every selfie in a flow shares them.
     */
    private fun configureSelfie(
        livenessDetectionMode: SelfieScan.LivenessDetectionMode,
        brightnessThreshold: Float
    ) = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.SelfieConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.SelfieConfiguration
                // A true result selects the back camera and false selects the front one; a
                // non-Boolean result throws ClassCastException.
                val isBackFacingForRearCamera = ModuleConfiguration.SelfieConfiguration.dispatch(
                    arrayOf<Any?>(it), -1618981286, 1618981287, System.identityHashCode(it)
                ) as Boolean
                val cameraFacing = if (isBackFacingForRearCamera) {
                    CameraFacing.BACK
                } else {
                    CameraFacing.FRONT
                }
                // Always ENROLL mode with waiting for tutorials. Capture attempts come from
                // another dispatch call cast to Int, unlike the ID scan, which reads
                // captureAttempts directly.
                flowConfigBuilder.addSelfieScan(
                    SelfieScan
                        .Builder()
                        .setCameraFacing(cameraFacing)
                        .setShowTutorials(it.showTutorials)
                        .setWaitForTutorials(true)
                        .setMode(SelfieScan.Mode.ENROLL)
                        .setLivenessDetectionMode(livenessDetectionMode)
                        .setBrightnessThreshold(brightnessThreshold)
                        .setEyesClosedCheckEnabled(it.eyesClosedCheckEnabled)
                        .setLensesCheckEnabled(it.lensesCheckEnabled)
                        .setMaskCheckEnabled(it.maskCheckEnabled)
                        .setBrightnessCheckEnabled(it.brightnessCheckEnabled)
                        .setStreamFramesEnabled(it.streamFramesEnabled)
                        .setAutoCaptureTimeout(it.autoCaptureTimeout)
                        .setCaptureAttempts(
                            ModuleConfiguration.SelfieConfiguration.dispatch(
                                arrayOf<Any?>(it), -207556789, 207556789, System.identityHashCode(it)
                            ) as Int
                        )
                        .setAgeAssuranceUXEnabled(it.ageAssuranceUXEnabled)
                        .build()
                )
            }
    }

    /**
     * Runs first in the chain, so any combined consent step comes before every other step this
     * class adds.
     */
    private fun addCombinedConsent() = apply {
        modules.firstOrNull { it.configuration is ModuleConfiguration.CombinedConsentConfiguration }
            ?.configuration
            ?.let {
                it as ModuleConfiguration.CombinedConsentConfiguration
                flowConfigBuilder.addCombinedConsent(
                    CombinedConsent
                        .Builder()
                        .setCombinedConsentsId(it.combinedConsentsId)
                        .build()
                )
            }
    }

    /**
     * Matches by name string: for Modules.OTP, any module whose name() equals "OTP" counts.
     * Duplicates make no difference, and an empty list gives false.
     */
    private fun hasModule(module: Modules): Boolean {
        return modules.any {
            it.name() == module.name
        }
    }

    /**
     * Holds the second face match factory and the decoding helpers. The fields below are shared
     * inputs to decodeString and buildName.
     */
    companion object {
        /**
         * Read by buildName as a table of steps added one after another to build each byte of a
         * name.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Passed as the argument to the reflectively resolved method whose Int result becomes
         * decodeString's key.
         */
        private val keyShift = 686868464
        /**
         * Checked only after decodeFromBytes, so it picks the chars branch only when the bytes
         * branch is off.
         */
        private val decodeFromChars = true
        /**
         * Checked first in decodeString; when true, the bytes argument is read and must not be
         * null.
         */
        private val decodeFromBytes = true
        /**
         * The character table that decodeString remaps entry by entry before looking up output
         * characters in it.
         */
        private val alphabet = charArrayOf()

        /**
         * Always IdCategory.SECOND; the caller chooses user-exists display, match type and
         * animation.
         */
        private fun createSecondFaceMatch(
            showUserExists: Boolean,
            matchType: FaceMatch.MatchType,
            faceMatchAnimationEnabled: Boolean
        ): FaceMatch {
            return FaceMatch.Builder()
                .setShowUserExists(showUserExists)
                .setMatchType(matchType)
                .setIdCategory(IdCategory.SECOND)
                .setFaceMatchAnimationEnabled(faceMatchAnimationEnabled)
                .build()
        }

        // Decodes an obfuscated string constant into out[0]
        private fun decodeString(codes: IntArray?, chars: String?, bytes: String?, offset: Int, out: Array<Any?>) {
            // ISO-8859-1 maps each character to exactly one byte, so the byte array's length
            // matches the string's.
            val byteValues = bytes?.toByteArray(charset("ISO-8859-1"))
            val charValues = chars?.toCharArray()
            // index and length live on this object so that the reflective advance method, which
            // receives it, can move index forward.
            val state = CipherState()
            var table = alphabet
            val mapped = CharArray(table.size)
            // Each table entry's code is passed to a reflectively found int-to-Char method, and
            // the results form the table that lookups use.
            for (position in table.indices) {
                val mappedChar = try {
                    // The method is found once and cached in LayoutInfo.methodCache under a fixed
                    // key, so later calls skip class resolution.
                    var method = LayoutInfo.methodCache[43987217]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val maxVolume = AudioTrack.getMaxVolume()
                        // The three class-lookup arguments come from runtime values: the sign of
                        // the thread CPU time, the sign of AudioTrack's maximum volume, and a
                        // group id lookup.
                        val type = LayoutInfo.resolveClass(
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 2754,
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            android.os.Process.getGidForName("") + 31
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // buildName writes the method name into name[0]; its first argument sets
                        // how many characters it produces.
                        buildName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        LayoutInfo.methodCache[43987217] = method
                    }
                    (method as Method).invoke(null, table[position].code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause when present, so an exception raised inside the invoked
                    // method surfaces instead of its reflective wrapper.
                    throw e.cause ?: e
                }
                mapped[position] = mappedChar
            }
            table = mapped

            // The key is computed once per call by a second cached reflective method given
            // keyShift, then subtracted from every looked-up character.
            val key = try {
                var method = LayoutInfo.methodCache[-606325541]
                if (method == null) {
                    val type = LayoutInfo.resolveClass(
                        2235 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        View.MeasureSpec.getMode(0).toChar(),
                        30 - ExpandableListView.getPackedPositionGroup(0L)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    LayoutInfo.methodCache[-606325541] = method
                }
                (method as Method).invoke(null, keyShift) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Reads the input from the end: for length 3, output slot 0 takes byteValues[2]. The
            // byte plus offset is the table index, and the table character's code minus key is the
            // output character.
            if (decodeFromBytes) {
                state.length = byteValues!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[byteValues[state.length - 1 - state.index] + offset].code - key).toChar()
                    // Advances state.index
                    try {
                        // Loop progress depends entirely on this cached method advancing
                        // state.index, because the loop body never changes the index itself.
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            method = (LayoutInfo.resolveClass(
                                Color.red(0),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                                43 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Same reversed walk as the bytes branch, but the offset is subtracted from each
            // character code before the table lookup instead of added.
            if (decodeFromChars) {
                state.length = charValues!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] = (table[charValues[state.length - 1 - state.index].code - offset].code - key).toChar()
                    // Advances state.index
                    try {
                        // Shares cache key 47290619 with the bytes branch, so whichever branch
                        // runs first resolves the advance method for both.
                        var method = LayoutInfo.methodCache[47290619]
                        if (method == null) {
                            val measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0)
                            val classChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            method = (LayoutInfo.resolveClass(
                                measureSpec,
                                classChar,
                                43 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            LayoutInfo.methodCache[47290619] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            // Uses the int codes directly and advances the index itself instead of through the
            // reflective call. codes must not be null here.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                result[state.index] = (table[codes[state.length - 1 - state.index] - offset].code - key).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name from nameBytes into out[0]
        private fun buildName(start: Byte, offset: Short, first: Int, out: Array<Any?>) {
            // Produces start * 3 + 1 bytes. The first is first * 2 + 117, and each later byte adds
            // the next nameBytes entry to the previous value, starting at position offset * 3 + 4.
            val last = start * 3
            var value = first * 2 + 117
            var position = offset * 3 + 4
            val table = nameBytes
            val result = ByteArray(last + 1)
            var index = -1
            // Without a table the start value is shifted by last and reading begins one position
            // later.
            if (table == null) {
                value = last + value
                position++
            }
            while (true) {
                index++
                result[index] = value.toByte()
                // When start is 0, last is 0, so a single byte is written and the table is never
                // read.
                if (index == last) {
                    // Each byte is read as unsigned, from 0 to 255, so negative bytes turn into
                    // characters in the upper half of that range.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Adds to the running value without resetting it. With start 1, four bytes are
                // written, the last three each adding one more table entry.
                value += table!![position]
                position++
            }
        }
    }
}
