package com.telrofen.welcome_sdk.data.remote.beans

import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC

/**
 * Private fields still count in equals, hashCode and toString, and no field has a default, so
 * every caller must pass all sixteen values.
 */
data class WorkflowModuleConfiguration(

    val animationFilled: Boolean,

    private val aesAllowUserToDownloadDocument: Boolean,

    val drawingCacheChecked: Boolean,

    private val aesAllowUserToUploadDocument: Boolean,

    val onNewFaceDetected: Boolean,

    val breakStrategyEnabled: Boolean,

    private val displayHint: String,

    private val primarySource: EKYC.DataInputSource,

    private val secondarySource: EKYC.DataInputSource,

    private val resumeSource: EKYC.DataInputSource,

    private val dataSource: EKYC.DataInputSource,

    val screens: List<DynamicForms.Screen>,

    val scrollRangeFlag: Boolean,

    val antifraudFlag: Boolean,

    private val optionFlag: Boolean,

    private val enabledFlag: Boolean,
)
