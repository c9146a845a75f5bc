package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.ImageFormat
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.LayoutInfo
import com.telrofen.welcome_sdk.PreviewView
import com.telrofen.welcome_sdk.TextDecodeState
import com.telrofen.welcome_sdk.modules.EKYC

import java.lang.reflect.Method

class WorkflowModuleConfiguration {
    private val primaryFlag: Boolean
    private val backingStepKey: String?
    private val primaryText: String?
    private val secondaryText: String?
    private val backingIndexOfChild: Boolean
    private val backingProvidesIdCaptureKitObservable: Boolean
    private val backingApproval: IdRank?
    private val backingAntifraudBus: Boolean
    private val secondaryFlag: Boolean
    private val backingAccessEnabled: Boolean
    private val backingMachineLearningConsentContractPresenter: Int
    private val backingImportantForContentCapture: Boolean
    private val backingThemeConfiguration: EKYC.DataInputSource?
    private val dataSource: EKYC.DataInputSource?

    // Every accessor reads its value through the shared dispatch helper.
    val isImportantForContentCapture: Boolean get() = dispatch(arrayOf<Any?>(this), -903541219, 903541223, System.identityHashCode(this)) as Boolean

    val themeConfiguration: EKYC.DataInputSource? get() = dispatch(arrayOf<Any?>(this), -942057821, 942057824, System.identityHashCode(this)) as EKYC.DataInputSource?

    val machineLearningConsentContractPresenter: Boolean get() = dispatch(arrayOf<Any?>(this), 1821841905, -1821841897, System.identityHashCode(this)) as Boolean

    val accessEnabled: Boolean get() = dispatch(arrayOf<Any?>(this), -909926152, 909926157, System.identityHashCode(this)) as Boolean

    val antifraudBus: Boolean get() = dispatch(arrayOf<Any?>(this), -1463181834, 1463181841, System.identityHashCode(this)) as Boolean

    val approval: IdRank? get() = dispatch(arrayOf<Any?>(this), -49964962, 49964971, System.identityHashCode(this)) as IdRank?

    val providesIdCaptureKitObservable: Boolean get() = dispatch(arrayOf<Any?>(this), -50099555, 50099557, System.identityHashCode(this)) as Boolean

    val indexOfChild: Boolean get() = dispatch(arrayOf<Any?>(this), -967205495, 967205501, System.identityHashCode(this)) as Boolean

    val module: String? get() = dispatch(arrayOf<Any?>(this), -425295248, 425295248, System.identityHashCode(this)) as String?

    val stepKey: String? get() = dispatch(arrayOf<Any?>(this), 1989368003, -1989368002, System.identityHashCode(this)) as String?

}
