package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

// Stored workflow module settings, compared in equals and combined in hashCode.
class WorkflowModuleConfiguration {
    private val overlayFlag: Boolean
    private val displayHint: String
    private val expiryCheckDigit: String
    private val cipherStream: String
    private val consentType: MachineLearningConsent.ConsentType
    private val drawableFlag: Boolean
    private val skipValidationPhase: Boolean
    private val childIndexFlag: Boolean
    private val idCaptureObservable: Boolean
    private val permissionOpenSettings: Boolean
    private val maxEms: Int
    private val previewViewIndex: Int
    private val approvalRank: IdRank?
    private val antifraudBus: Boolean
    private val recordSession: Boolean
    private val moduleTypeFlag: Boolean
    private val childrenCacheFlag: Boolean
    private val stackTraceFlag: Boolean
    private val upRecreateFlag: Boolean
    private val metadataSource: Int
    private val layerCount: Int
    private val layoutRequestedFlag: Boolean
    private val dpAccessFlag: Boolean
    private val duplicateParentStateFlag: Boolean
    private val layoutInfoFlag: Boolean
    private val matchType: FaceMatch.MatchType
    private val videoSelfieFlag: Boolean
    private val selectedChildFlag: Boolean
    private val taxIdContinueFlag: Boolean
    private val logProcessingEvents: Boolean
    private val findFirst: Boolean
    private val needHelpFlag: Boolean
    private val selectionFlag: Boolean
    private val consentPresenterCode: Int
    private val customWatchlistProcessed: Boolean
    private val fontFlag: Boolean
    private val mockedPermissionDialog: Boolean
    private val extraFlag: Boolean
    private val ekycInputSource: EKYC.DataInputSource
    private val contentCaptureFlag: Boolean
    private val layoutInputSource: EKYC.DataInputSource
    private val resetBlockFlag: Boolean
    private val themeInputSource: EKYC.DataInputSource
    private val compositionFlag: Boolean
    private val recognitionInputSource: EKYC.DataInputSource
    private val responseAntifraudFlag: Boolean
    private val resumeInputSource: EKYC.DataInputSource
    private val horizontalScrollFlag: Boolean
    private val dataSource: EKYC.DataInputSource
    private val fillAnimationFlag: Boolean
    private val additionalInputSource: EKYC.DataInputSource
    private val enabledFlag: Boolean
    private val drawingCacheFlag: Boolean
    private val breakStrategyFlag: Boolean
    private val aesAllowUserToUploadDocument: Boolean
    private val aesAllowUserToDownloadDocument: Boolean
    private val onNewFaceDetected: Boolean
    private val screens: List<DynamicForms.Screen>

    /**
     * Walks every stored field in declaration order and stops at the first difference, so no field
     * is skipped when all earlier ones match.
     */
    override fun equals(it: Any?): Boolean {
        // Comparing an object with itself returns true before any field is read.
        if (this === it) {
            return true
        }
        if (it !is WorkflowModuleConfiguration) {
            val step = secondaryCounter + 3
            primaryCounter = step % 128
            return step % 2 != 0
        }
        // Fields are checked in the same order they are folded into hashCode. Keeping both lists
        // aligned when a field is added or removed keeps equal objects producing equal hashes. The
        // first mismatch ends the comparison.
        if (overlayFlag != it.overlayFlag) {
            return false
        }
        // String fields are compared by content through equals, not by reference.
        if (displayHint != it.displayHint) {
            return false
        }
        if (expiryCheckDigit != it.expiryCheckDigit) {
            return false
        }
        if (cipherStream != it.cipherStream) {
            return false
        }
        // Each enum constant has a single instance, so this comparison amounts to an identity
        // check.
        if (consentType != it.consentType) {
            return false
        }
        if (drawableFlag != it.drawableFlag) {
            return false
        }
        if (skipValidationPhase != it.skipValidationPhase) {
            return false
        }
        if (childIndexFlag != it.childIndexFlag) {
            primaryCounter = (secondaryCounter + 97) % 128
            return false
        }
        if (idCaptureObservable != it.idCaptureObservable) {
            return false
        }
        if (permissionOpenSettings != it.permissionOpenSettings) {
            return false
        }
        if (maxEms != it.maxEms) {
            return false
        }
        if (previewViewIndex != it.previewViewIndex) {
            primaryCounter = (secondaryCounter + 41) % 128
            return false
        }
        // On a nullable value, != calls equals when the left side is non-null and treats two nulls
        // as equal.
        if (approvalRank != it.approvalRank) {
            val step = secondaryCounter + 71
            primaryCounter = step % 128
            return step % 2 != 0
        }
        if (antifraudBus != it.antifraudBus) {
            return false
        }
        if (recordSession != it.recordSession) {
            return false
        }
        if (moduleTypeFlag != it.moduleTypeFlag) {
            return false
        }
        if (childrenCacheFlag != it.childrenCacheFlag) {
            return false
        }
        if (stackTraceFlag != it.stackTraceFlag) {
            primaryCounter = (secondaryCounter + 87) % 128
            return false
        }
        if (upRecreateFlag != it.upRecreateFlag) {
            return false
        }
        if (metadataSource != it.metadataSource) {
            primaryCounter = (secondaryCounter + 85) % 128
            return false
        }
        if (layerCount != it.layerCount) {
            return false
        }
        if (layoutRequestedFlag != it.layoutRequestedFlag) {
            return false
        }
        if (dpAccessFlag != it.dpAccessFlag) {
            return false
        }
        if (duplicateParentStateFlag != it.duplicateParentStateFlag) {
            return false
        }
        if (layoutInfoFlag != it.layoutInfoFlag) {
            return false
        }
        if (matchType != it.matchType) {
            return false
        }
        if (videoSelfieFlag != it.videoSelfieFlag) {
            return false
        }
        if (selectedChildFlag != it.selectedChildFlag) {
            return false
        }
        if (taxIdContinueFlag != it.taxIdContinueFlag) {
            return false
        }
        if (logProcessingEvents != it.logProcessingEvents) {
            return false
        }
        if (findFirst != it.findFirst) {
            return false
        }
        if (needHelpFlag != it.needHelpFlag) {
            return false
        }
        if (selectionFlag != it.selectionFlag) {
            return false
        }
        if (consentPresenterCode != it.consentPresenterCode) {
            return false
        }
        if (customWatchlistProcessed != it.customWatchlistProcessed) {
            return false
        }
        if (fontFlag != it.fontFlag) {
            return false
        }
        if (mockedPermissionDialog != it.mockedPermissionDialog) {
            return false
        }
        if (extraFlag != it.extraFlag) {
            return false
        }
        if (ekycInputSource != it.ekycInputSource) {
            return false
        }
        if (contentCaptureFlag != it.contentCaptureFlag) {
            val step = secondaryCounter + 75
            primaryCounter = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        if (layoutInputSource != it.layoutInputSource) {
            return false
        }
        if (resetBlockFlag != it.resetBlockFlag) {
            return false
        }
        if (themeInputSource != it.themeInputSource) {
            val step = primaryCounter + 51
            secondaryCounter = step % 128
            return step % 2 == 0
        }
        if (compositionFlag != it.compositionFlag) {
            return false
        }
        if (recognitionInputSource != it.recognitionInputSource) {
            return false
        }
        if (responseAntifraudFlag != it.responseAntifraudFlag) {
            return false
        }
        if (resumeInputSource != it.resumeInputSource) {
            return false
        }
        if (horizontalScrollFlag != it.horizontalScrollFlag) {
            return false
        }
        if (dataSource != it.dataSource) {
            return false
        }
        if (fillAnimationFlag != it.fillAnimationFlag) {
            return false
        }
        if (additionalInputSource != it.additionalInputSource) {
            primaryCounter = (secondaryCounter + 105) % 128
            return false
        }
        if (enabledFlag != it.enabledFlag) {
            return false
        }
        if (drawingCacheFlag != it.drawingCacheFlag) {
            return false
        }
        if (breakStrategyFlag != it.breakStrategyFlag) {
            return false
        }
        if (aesAllowUserToUploadDocument != it.aesAllowUserToUploadDocument) {
            return false
        }
        if (aesAllowUserToDownloadDocument != it.aesAllowUserToDownloadDocument) {
            return false
        }
        if (onNewFaceDetected != it.onNewFaceDetected) {
            return false
        }
        // Lists are equal only when they have the same size and pairwise equal elements in the
        // same order.
        if (screens != it.screens) {
            secondaryCounter = (primaryCounter + 51) % 128
            return false
        }
        return true
    }

    /**
     * Folds in the same set of fields that equals compares, so a field added to one method must
     * also be added to the other.
     */
    override fun hashCode(): Int {
        // Booleans count as 1 when true and 0 when false, here and in every later step.
        var result = if (overlayFlag) 1 else 0
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of fields changes the result. With overlayFlag true the seed is 1, and after a
        // displayHint whose hash is h the value is 31 + h.
        result = 31 * result + displayHint.hashCode()
        result = 31 * result + expiryCheckDigit.hashCode()
        result = 31 * result + cipherStream.hashCode()
        // Enum hashes come from the constant's identity, so they can change between runs of the
        // program and should not be stored or sent elsewhere.
        result = 31 * result + consentType.hashCode()
        result = 31 * result + if (drawableFlag) 1 else 0
        result = 31 * result + if (skipValidationPhase) {
            val step = primaryCounter + 77
            secondaryCounter = step % 128
            if (step % 2 == 0) 0 else 1
        } else 0
        result = 31 * result + if (childIndexFlag) {
            val step = primaryCounter + 117
            secondaryCounter = step % 128
            if (step % 2 == 0) 0 else 1
        } else 0
        result = 31 * result + if (idCaptureObservable) 1 else 0
        if (permissionOpenSettings) {
            secondaryCounter = (primaryCounter + 93) % 128
        }
        result = 31 * result + if (permissionOpenSettings) 1 else 0
        // Int fields are added as their own value. The products wrap on overflow as Kotlin Int
        // arithmetic does, with no exception, so large or negative results are normal.
        result = 31 * result + maxEms
        result = 31 * result + previewViewIndex
        // A null approvalRank contributes 0, in line with equals, where two null ranks count as
        // equal.
        result = 31 * result + (approvalRank?.hashCode() ?: 0)
        result = 31 * result + if (antifraudBus) 1 else 0
        result = 31 * result + if (recordSession) 1 else 0
        result = 31 * result + if (moduleTypeFlag) 1 else 0
        result = 31 * result + if (childrenCacheFlag) 1 else 0
        result = 31 * result + if (stackTraceFlag) {
            val step = primaryCounter + 111
            secondaryCounter = step % 128
            if (step % 2 == 0) 0 else 1
        } else 0
        result = 31 * result + if (upRecreateFlag) 1 else 0
        result = 31 * result + metadataSource
        result = 31 * result + layerCount
        result = 31 * result + if (layoutRequestedFlag) 1 else 0
        result = 31 * result + if (dpAccessFlag) 1 else 0
        result = 31 * result + if (duplicateParentStateFlag) 1 else 0
        result = 31 * result + if (layoutInfoFlag) 1 else 0
        result = 31 * result + matchType.hashCode()
        result = 31 * result + if (videoSelfieFlag) 1 else 0
        if (selectedChildFlag) {
            secondaryCounter = (primaryCounter + 59) % 128
        }
        result = 31 * result + if (selectedChildFlag) 1 else 0
        if (taxIdContinueFlag) {
            primaryCounter = (secondaryCounter + 49) % 128
        }
        result = 31 * result + if (taxIdContinueFlag) 1 else 0
        result = 31 * result + if (logProcessingEvents) 1 else 0
        result = 31 * result + if (findFirst) 1 else 0
        result = 31 * result + if (needHelpFlag) 1 else 0
        result = 31 * result + if (selectionFlag) 1 else 0
        result = 31 * result + consentPresenterCode
        if (customWatchlistProcessed) {
            secondaryCounter = (primaryCounter + 37) % 128
        }
        result = 31 * result + if (customWatchlistProcessed) 1 else 0
        if (fontFlag) {
            secondaryCounter = (primaryCounter + 31) % 128
        }
        result = 31 * result + if (fontFlag) 1 else 0
        result = 31 * result + if (mockedPermissionDialog) 1 else 0
        result = 31 * result + if (extraFlag) 1 else 0
        result = 31 * result + ekycInputSource.hashCode()
        if (contentCaptureFlag) {
            secondaryCounter = (primaryCounter + 11) % 128
        }
        result = 31 * result + if (contentCaptureFlag) 1 else 0
        result = 31 * result + layoutInputSource.hashCode()
        result = 31 * result + if (resetBlockFlag) 1 else 0
        result = 31 * result + themeInputSource.hashCode()
        result = 31 * result + if (compositionFlag) 1 else 0
        result = 31 * result + recognitionInputSource.hashCode()
        result = 31 * result + if (responseAntifraudFlag) 1 else 0
        result = 31 * result + resumeInputSource.hashCode()
        result = 31 * result + if (horizontalScrollFlag) 1 else 0
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + if (fillAnimationFlag) 1 else 0
        result = 31 * result + additionalInputSource.hashCode()
        result = 31 * result + if (enabledFlag) 1 else 0
        result = 31 * result + if (drawingCacheFlag) 1 else 0
        result = 31 * result + if (breakStrategyFlag) 1 else 0
        result = 31 * result + if (aesAllowUserToUploadDocument) 1 else 0
        result = 31 * result + if (aesAllowUserToDownloadDocument) 1 else 0
        result = 31 * result + if (onNewFaceDetected) {
            val step = secondaryCounter + 17
            primaryCounter = step % 128
            if (step % 2 != 0) 0 else 1
        } else 0
        // The list hash depends on element order and on each Screen's own hashCode, so the same
        // screens in another order can give a different hash.
        result = 31 * result + screens.hashCode()
        return result
    }

    companion object {
        // Shared parity counters stepped by equals and hashCode; some results depend on their parity.
        private var primaryCounter: Int = 0
        private var secondaryCounter: Int = 0
    }

}
