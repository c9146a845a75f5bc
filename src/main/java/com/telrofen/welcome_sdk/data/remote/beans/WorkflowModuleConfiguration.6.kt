package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.modules.EKYC
import com.telrofen.welcome_sdk.modules.FaceMatch
import com.telrofen.welcome_sdk.modules.MachineLearningConsent

/**
 * Immutable set of workflow module settings: flags, counts, a consent type, a face match type, an
 * id rank, several EKYC input sources and the dynamic form screens. Its only behaviour is
 * toString.
 */
class WorkflowModuleConfiguration {

    /**
     * toString prints every field below in this declaration order. A new field needs its own
     * decode-and-append pair there, or it never shows up in the text.
     */
    private val OverlayImagePainter: Boolean
    private val dispatchDisplayHint: String
    private val getDateOfExpiryCheckDigit: String
    private val CipherOutputStream: String
    private val getObbDir: MachineLearningConsent.ConsentType
    private val getDrawableState: Boolean
    private val skipCurrentValidationPhase: Boolean
    private val indexOfChild: Boolean
    private val providesIdCaptureKitObservable: Boolean
    private val PermissionOpenSettingsScreenKt: Boolean
    private val setMaxEms: Int
    private val previewView2: Int
    private val Approval: IdRank
    private val getAntifraudBus: Boolean
    private val setRecordSession: Boolean
    private val getModuleTypeName: Boolean
    private val setChildrenDrawingCacheEnabled: Boolean
    private val printStackTrace: Boolean
    private val shouldUpRecreateTask: Boolean
    private val MetadataSource: Int
    private val saveLayer: Int
    private val isLayoutRequested: Boolean
    private val auxiliaryFlag: Boolean
    private val isDuplicateParentStateEnabled: Boolean
    private val layoutInfo2: Boolean
    private val getStackTraceAsString: FaceMatch.MatchType
    private val addVideoSelfie: Boolean
    private val setSelectedChildViewEnabled: Boolean
    private val onEnterTaxIdContinueClicked: Boolean
    private val logProcessingEvents: Boolean
    private val findFirst: Boolean
    private val supplementaryFlag: Boolean
    private val selection: Boolean
    private val MachineLearningConsentContractPresenter: Int
    private val onCustomWatchlistProcessed: Boolean
    private val font: Boolean
    private val previewMockedPermissionDialog: Boolean
    private val extraFlag: Boolean
    private val inputSource: EKYC.DataInputSource
    private val isImportantForContentCapture: Boolean
    private val checkLayoutParams: EKYC.DataInputSource
    private val setResetBlock: Boolean
    private val setThemeConfiguration: EKYC.DataInputSource
    private val getCompositionTimeEntries: Boolean
    private val fallbackInputSource: EKYC.DataInputSource
    private val responseAntifraudCompanion: Boolean
    private val resume: EKYC.DataInputSource
    private val computeHorizontalScrollRange: Boolean
    private val dataSource: EKYC.DataInputSource
    private val FillAnimation: Boolean
    private val dataInputSourceG: EKYC.DataInputSource
    private val enabledFlag: Boolean
    private val checkDrawingCache: Boolean
    private val getBreakStrategy: Boolean
    private val aesAllowUserToUploadDocument: Boolean
    private val aesAllowUserToDownloadDocument: Boolean
    private val onNewFaceDetected: Boolean
    private val screens: List<DynamicForms.Screen>

    /**
     * Builds the text by alternating a decoded label with a field value, one pair per field, then
     * ends with one closing label that has no value after it.
     */
    override fun toString(): String {
        val previewView11: Int = 2 % 2
        // Each field is read once into a local, usually of the same name, which hides the field.
        // The appends below use these locals, so a renamed local (rank, getModuleTypeName1,
        // setChildrenDrawingCacheEnabled1) is the name to use there.
        val OverlayImagePainter: Boolean = OverlayImagePainter
        val dispatchDisplayHint: String = dispatchDisplayHint
        val getDateOfExpiryCheckDigit: String = getDateOfExpiryCheckDigit
        val CipherOutputStream: String = CipherOutputStream
        val getObbDir: MachineLearningConsent.ConsentType = getObbDir
        val getDrawableState: Boolean = getDrawableState
        val skipCurrentValidationPhase: Boolean = skipCurrentValidationPhase
        val indexOfChild: Boolean = indexOfChild
        val providesIdCaptureKitObservable: Boolean = providesIdCaptureKitObservable
        val PermissionOpenSettingsScreenKt: Boolean = PermissionOpenSettingsScreenKt
        val setMaxEms: Int = setMaxEms
        val previewView2: Int = previewView2
        val rank: IdRank = Approval
        val getAntifraudBus: Boolean = getAntifraudBus
        val setRecordSession: Boolean = setRecordSession
        val getModuleTypeName1: Boolean = getModuleTypeName
        val setChildrenDrawingCacheEnabled1: Boolean = setChildrenDrawingCacheEnabled
        val printStackTrace: Boolean = printStackTrace
        val shouldUpRecreateTask: Boolean = shouldUpRecreateTask
        val MetadataSource: Int = MetadataSource
        val saveLayer: Int = saveLayer
        val isLayoutRequested: Boolean = isLayoutRequested
        val auxiliaryFlag: Boolean = auxiliaryFlag
        val isDuplicateParentStateEnabled: Boolean = isDuplicateParentStateEnabled
        val layoutInfo2: Boolean = layoutInfo2
        val getStackTraceAsString: FaceMatch.MatchType = getStackTraceAsString
        val addVideoSelfie: Boolean = addVideoSelfie
        val setSelectedChildViewEnabled: Boolean = setSelectedChildViewEnabled
        val onEnterTaxIdContinueClicked: Boolean = onEnterTaxIdContinueClicked
        val logProcessingEvents: Boolean = logProcessingEvents
        val findFirst: Boolean = findFirst
        val supplementaryFlag: Boolean = supplementaryFlag
        val selection: Boolean = selection
        val MachineLearningConsentContractPresenter: Int = MachineLearningConsentContractPresenter
        val onCustomWatchlistProcessed: Boolean = onCustomWatchlistProcessed
        val font: Boolean = font
        val previewMockedPermissionDialog: Boolean = previewMockedPermissionDialog
        val extraFlag: Boolean = extraFlag
        val inputSource: EKYC.DataInputSource = inputSource
        val isImportantForContentCapture: Boolean = isImportantForContentCapture
        val checkLayoutParams: EKYC.DataInputSource = checkLayoutParams
        val setResetBlock: Boolean = setResetBlock
        val setThemeConfiguration: EKYC.DataInputSource = setThemeConfiguration
        val getCompositionTimeEntries: Boolean = getCompositionTimeEntries
        val fallbackInputSource: EKYC.DataInputSource = fallbackInputSource
        val responseAntifraudCompanion: Boolean = responseAntifraudCompanion
        val resume: EKYC.DataInputSource = resume
        val computeHorizontalScrollRange: Boolean = computeHorizontalScrollRange
        val dataSource: EKYC.DataInputSource = dataSource
        val FillAnimation: Boolean = FillAnimation
        val dataInputSourceG: EKYC.DataInputSource = dataInputSourceG
        val enabledFlag: Boolean = enabledFlag
        val checkDrawingCache: Boolean = checkDrawingCache
        val getBreakStrategy: Boolean = getBreakStrategy
        val aesAllowUserToUploadDocument: Boolean = aesAllowUserToUploadDocument
        val aesAllowUserToDownloadDocument: Boolean = aesAllowUserToDownloadDocument
        val onNewFaceDetected: Boolean = onNewFaceDetected
        val screens: List<DynamicForms.Screen> = screens
        // 1791 is only the starting capacity. The builder grows past it when the text is longer,
        // so no output is cut off.
        val stringBuilder: StringBuilder = StringBuilder(1791)
        // Every label is decoded at runtime into decoded[0] before it is appended
        val decoded = arrayOfNulls<Any>(1)

        // Every argument is a platform call fed zero or empty input, so each gives a fixed result.
        // Here makeMeasureSpec(0, 0) and getPackedPositionGroup(0L) are both 0, giving 0 and 44.
        // getScrollBarSize() is far below 256, so shifting it right by 8 gives 0.
        decodeString(
            View.MeasureSpec.makeMeasureSpec(0, 0),
            ExpandableListView.getPackedPositionGroup(0L) + 44,
            (22403 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
            decoded
        )
        // The next decodeString call overwrites decoded[0], so this append must run before that
        // call. Moving it later would print the wrong label. A null left in the slot fails the
        // String cast and throws instead of printing "null". intern() returns a pooled String with
        // the same characters.
        stringBuilder.append((decoded[0] as String).intern()).append(OverlayImagePainter)

        // Across the calls, the first argument of each call equals the first plus the second
        // argument of the call before it. Here 0 + 44 = 44, and getEdgeSlop() shifted right by 16
        // is 0.
        decodeString(
            (ViewConfiguration.getEdgeSlop() shr 16) + 44,
            19 - ExpandableListView.getPackedPositionGroup(0L),
            (TextUtils.indexOf("", '0', 0) + 64694).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(dispatchDisplayHint)

        // Continuing the chain, 44 + 19 = 63. elapsedRealtimeNanos() is positive, so compareTo(0L)
        // gives 1 and the second argument is 15.
        decodeString(
            63 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
            16 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (32297 - ExpandableListView.getPackedPositionType(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getDateOfExpiryCheckDigit)

        // The chain gives 63 + 15 = 78. Changing the second argument of one call shifts the first
        // argument of every later call.
        decodeString(
            78 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 14,
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(CipherOutputStream)

        decodeString(
            92 - KeyEvent.keyCodeFromString(""),
            16 - (ViewConfiguration.getScrollBarSize() shr 8),
            (TextUtils.indexOf("", '0', 0, 0) + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getObbDir)

        decodeString(
            108 - Color.blue(0),
            18 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getDrawableState)

        decodeString(
            125 - KeyEvent.normalizeMetaState(0),
            View.MeasureSpec.getSize(0) + 12,
            (17261 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(skipCurrentValidationPhase)

        decodeString(
            138 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (View.MeasureSpec.makeMeasureSpec(0, 0) + 26760).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(indexOfChild)

        decodeString(
            TextUtils.getCapsMode("", 0, 0) + 154,
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 11,
            (android.os.Process.getGidForName("") + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(providesIdCaptureKitObservable)

        decodeString(
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 165,
            10 - View.getDefaultSize(0, 0),
            (android.os.Process.getElapsedCpuTime().compareTo(0L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(PermissionOpenSettingsScreenKt)

        decodeString(
            TextUtils.indexOf("", '0') + 176,
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 22,
            (14628 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setMaxEms)

        decodeString(
            (ViewConfiguration.getPressedStateDuration() shr 16) + 198,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 20,
            ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 12227).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(previewView2)

        // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and shifting right by 6
        // always gives 0. The second argument is therefore 9, and the chain gives 218 + 9 = 227.
        decodeString(
            218 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
            9 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (23805 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        // rank holds Approval. Appending an object goes through its toString.
        stringBuilder.append((decoded[0] as String).intern()).append(rank)

        // lastIndexOf("", '0', 0) is -1, so the first argument is 227. Color.argb(0, 0, 0, 0) and
        // getOffsetAfter("", 0) are both 0.
        decodeString(
            TextUtils.lastIndexOf("", '0', 0) + 228,
            Color.argb(0, 0, 0, 0) + 24,
            TextUtils.getOffsetAfter("", 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getAntifraudBus)

        decodeString(
            ExpandableListView.getPackedPositionGroup(0L) + 251,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 26,
            (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setRecordSession)

        decodeString(
            TextUtils.indexOf("", '0', 0) + 278,
            14 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            ((ViewConfiguration.getPressedStateDuration() shr 16) + 43218).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getModuleTypeName1)

        decodeString(
            TextUtils.lastIndexOf("", '0', 0) + 292,
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 21,
            Gravity.getAbsoluteGravity(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setChildrenDrawingCacheEnabled1)

        decodeString(
            312 - ExpandableListView.getPackedPositionType(0L),
            ExpandableListView.getPackedPositionGroup(0L) + 27,
            (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(printStackTrace)

        decodeString(
            ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 340,
            TextUtils.indexOf("", '0', 0, 0) + 29,
            (SystemClock.currentThreadTimeMillis().compareTo(-1L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(shouldUpRecreateTask)

        decodeString(
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 366,
            28 - SystemClock.uptimeMillis().compareTo(0L),
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(MetadataSource)

        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 394,
            28 - Color.alpha(0),
            (45839 - KeyEvent.normalizeMetaState(0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(saveLayer)

        decodeString(
            422 - Color.green(0),
            27 - TextUtils.lastIndexOf("", '0', 0),
            View.resolveSize(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(isLayoutRequested)

        decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 450,
            View.resolveSize(0, 0) + 24,
            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(auxiliaryFlag)

        decodeString(
            ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 473,
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 23,
            (62287 - Color.red(0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(isDuplicateParentStateEnabled)

        decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 497,
            25 - Color.green(0),
            (26470 - TextUtils.indexOf("", "", 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(layoutInfo2)

        decodeString(
            (android.os.Process.myPid() shr 22) + 522,
            24 - KeyEvent.keyCodeFromString(""),
            (SystemClock.elapsedRealtimeNanos().compareTo(0L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getStackTraceAsString)

        decodeString(
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 546,
            27 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            (6495 - View.MeasureSpec.getMode(0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(addVideoSelfie)

        decodeString(
            573 - TextUtils.getOffsetBefore("", 0),
            Color.red(0) + 25,
            TextUtils.getCapsMode("", 0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setSelectedChildViewEnabled)

        decodeString(
            598 - View.resolveSizeAndState(0, 0, 0),
            27 - (KeyEvent.getMaxKeyCode() shr 16),
            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(onEnterTaxIdContinueClicked)

        decodeString(
            625 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
            ExpandableListView.getPackedPositionChild(0L) + 30,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(logProcessingEvents)

        decodeString(
            AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 653,
            28 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            (51046 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(findFirst)

        decodeString(
            682 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            (ViewConfiguration.getEdgeSlop() shr 16) + 33,
            TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(supplementaryFlag)

        decodeString(
            714 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 33,
            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(selection)

        decodeString(
            747 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            TextUtils.getCapsMode("", 0, 0) + 28,
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(MachineLearningConsentContractPresenter)

        decodeString(
            (ViewConfiguration.getLongPressTimeout() shr 16) + 775,
            24 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
            (ViewConfiguration.getTapTimeout() shr 16).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(onCustomWatchlistProcessed)

        decodeString(
            798 - TextUtils.lastIndexOf("", '0'),
            19 - (android.os.Process.myTid() shr 22),
            (KeyEvent.keyCodeFromString("") + 29535).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(font)

        decodeString(
            818 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            17 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            (Gravity.getAbsoluteGravity(0, 0) + 30009).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(previewMockedPermissionDialog)

        decodeString(
            KeyEvent.keyCodeFromString("") + 835,
            18 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
            (-1 - android.os.Process.getGidForName("")).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(extraFlag)

        decodeString(
            852 - Drawable.resolveOpacity(0, 0),
            ExpandableListView.getPackedPositionChild(0L) + 18,
            (1 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            decoded
        )
        // Several fields share the EKYC.DataInputSource type. Each has its own label, so the order
        // of these pairs is the only thing that tells them apart in the text.
        stringBuilder.append((decoded[0] as String).intern()).append(inputSource)

        decodeString(
            CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 869,
            18 - View.MeasureSpec.getMode(0),
            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 21976).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(isImportantForContentCapture)

        // '0' has no mirror character, so getMirror('0') returns '0' (code 48). The first argument
        // is 935 - 48 = 887, which is 869 + 18 from the call before. The third argument is
        // character 0.
        decodeString(
            935 - AndroidCharacter.getMirror('0').code,
            19 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            AndroidCharacter.getMirror('0') - 48,
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(checkLayoutParams)

        decodeString(
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 904,
            20 - TextUtils.getTrimmedLength(""),
            (-16722043 - Color.rgb(0, 0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setResetBlock)

        decodeString(
            925 - Color.argb(0, 0, 0, 0),
            TextUtils.indexOf("", "", 0, 0) + 20,
            TextUtils.getOffsetAfter("", 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(setThemeConfiguration)

        decodeString(
            946 - SystemClock.elapsedRealtime().compareTo(0L),
            Color.green(0) + 18,
            (1 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getCompositionTimeEntries)

        decodeString(
            963 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            ExpandableListView.getPackedPositionGroup(0L) + 18,
            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(fallbackInputSource)

        decodeString(
            981 - View.combineMeasuredStates(0, 0),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 18,
            AudioTrack.getMinVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }.toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(responseAntifraudCompanion)

        // Same getMirror rule: the third argument is character 0. resolveSize(0, 0) is 0, so the
        // first argument stays 999.
        decodeString(
            999 - View.resolveSize(0, 0),
            18 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            AndroidCharacter.getMirror('0') - 48,
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(resume)

        decodeString(
            1017 - Color.blue(0),
            ImageFormat.getBitsPerPixel(0) + 25,
            View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(computeHorizontalScrollRange)

        decodeString(
            1041 - (ViewConfiguration.getTapTimeout() shr 16),
            24 - TextUtils.getOffsetAfter("", 0),
            Drawable.resolveOpacity(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(dataSource)

        decodeString(
            (ViewConfiguration.getFadingEdgeLength() shr 16) + 1065,
            View.combineMeasuredStates(0, 0) + 24,
            View.getDefaultSize(0, 0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(FillAnimation)

        decodeString(
            1089 - TextUtils.getCapsMode("", 0, 0),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 24,
            (46211 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(dataInputSourceG)

        decodeString(
            1113 - View.getDefaultSize(0, 0),
            35 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
            Color.green(0).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(enabledFlag)

        decodeString(
            View.getDefaultSize(0, 0) + 1148,
            16 - Drawable.resolveOpacity(0, 0),
            (4688 - TextUtils.indexOf("", "", 0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(checkDrawingCache)

        decodeString(
            1163 - TextUtils.indexOf("", '0', 0),
            36 - Color.blue(0),
            (45745 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(getBreakStrategy)

        // getModifierMetaStateMask() has all of its low 8 bits set, so toByte() gives -1 and the
        // first argument is 1200. The chain agrees: 1164 + 36 = 1200. currentThreadTimeMillis() is
        // never below -1, so compareTo(-1L) gives 1 and the second argument is 31.
        decodeString(
            KeyEvent.getModifierMetaStateMask().toByte() + 1201,
            32 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            (TextUtils.getTrimmedLength("") + 16604).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(aesAllowUserToUploadDocument)

        // indexOf("", '0', 0) is -1, giving 1231 = 1200 + 31. The second argument is 81 - 48 = 33.
        decodeString(
            TextUtils.indexOf("", '0', 0) + 1232,
            81 - AndroidCharacter.getMirror('0').code,
            (50617 - TextUtils.indexOf("", "", 0, 0)).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(aesAllowUserToDownloadDocument)

        decodeString(
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1264,
            31 - SystemClock.elapsedRealtime().compareTo(0L),
            (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
            decoded
        )
        stringBuilder.append((decoded[0] as String).intern()).append(onNewFaceDetected)

        decodeString(
            1295 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
            22 - (android.os.Process.myPid() shr 22),
            (57153 - ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toChar(),
            decoded
        )
        // The list is printed through its own toString, which calls toString on each Screen. An
        // empty list prints as [].
        stringBuilder.append((decoded[0] as String).intern()).append(screens)

        // Closing label, with no field value after it. The chain gives 1294 + 22 = 1316, because a
        // pid shifted right by 22 is 0 for any pid under 4194304. The second argument here is 0 +
        // 1 = 1.
        decodeString(
            (KeyEvent.getMaxKeyCode() shr 16) + 1316,
            (ViewConfiguration.getEdgeSlop() shr 16) + 1,
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toChar(),
            decoded
        )
        // Appends the closing label and takes the finished text from the builder.
        val str: String = stringBuilder.append((decoded[0] as String).intern()).toString()
        val stateIndex: Int = stateIndex + 73
        GeofencingApi = stateIndex % 128
        if (stateIndex % 2 != 0) throw NullPointerException()
        return str
    }

    private companion object {
        private var GeofencingApi: Int = 0
        private var stateIndex: Int = 0
    }
}
