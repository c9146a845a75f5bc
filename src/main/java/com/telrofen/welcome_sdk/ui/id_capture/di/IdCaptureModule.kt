package com.telrofen.welcome_sdk.ui.id_capture.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.telrofen.camera.analysis.document.DocumentAnalyzer
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.AudioPermissionHandler
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureAnalytics
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureFrameLogger
import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureRepository
import com.telrofen.welcome_sdk.ui.id_capture.IncodeCameraProvider
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import org.koin.core.module.Module
import org.koin.dsl.module

// Thresholds of the ID detector that the SDK's recognition kit is built with.
private const val CLASSIFICATION_THRESHOLD = 0.7f
private const val IOU_THRESHOLD = 0.8f
private const val SIDE_THRESHOLD = 0.5f

// A threshold the host's configuration leaves unset (not above 0) turns its check off, as for the SDK's light check.
private fun Float.orCheckOff(): Float = if (this > 0f) this else Float.MAX_VALUE

/**
 * The ID capture's definitions. The capture screen's view model takes the module, the chosen ID
 * type, the Activity (its lifecycle, actions and audio permission) as parameters.
 */
internal fun idCaptureModule(): Module = module {
    factory { ScreenRecordingInitializer() }

    factory { IdCaptureAnalytics(get<IncodeWelcomeRepository>()) }

    factory { params -> InitIdCaptureViewModel(params.get<IdScan>(), get<ScreenNameHolder>(), get<Context>()) }

    factory { params ->
        IdCaptureRepository(get<Context>(), get<IncodeWelcomeRepository>(), params.get<IdScan>(), get<DeviceEnvironmentChecker>())
    }

    factory { params ->
        val idScan = params.get<IdScan>()
        val idType = params.get<IdScan.IdType>()
        val activity = params.get<ActivityActionsHandler>()
        val internalConfig = get<IncodeWelcome>().internalConfig
        val captureKit = get<IncodeWelcome>().incodeWelcomeRepositoryComponent.idCaptureKitAndroid
        val analyzerConfig = DocumentAnalyzer.Config(
            blurThreshold = internalConfig.idBlurThreshold.orCheckOff(),
            classificationThreshold = CLASSIFICATION_THRESHOLD,
            glareThreshold = internalConfig.idGlareThreshold.orCheckOff(),
            iouThreshold = IOU_THRESHOLD,
            lightMinThreshold = internalConfig.brightnessThreshold,
            sideThreshold = SIDE_THRESHOLD,
        )
        val repository = get<IncodeWelcomeRepository>()
        IdCaptureViewModel(
            repository = IdCaptureRepository(get<Context>(), repository, idScan, get<DeviceEnvironmentChecker>()),
            camera = IncodeCameraProvider.generateIncodeCamera(
                activity as Context, activity as LifecycleOwner, DocumentAnalyzer(analyzerConfig, captureKit)
            ),
            screenRecordingInitializer = get<ScreenRecordingInitializer>(),
            idType = idType,
            idScan = idScan,
            activityActionsHandler = activity,
            audioPermissionHandler = activity as AudioPermissionHandler,
            analytics = IdCaptureAnalytics(repository),
            openTokBinder = get<OpenTokBinder>(),
            frameLogger = IdCaptureFrameLogger(repository, idScan, analyzerConfig, captureKit),
            talkBackUtil = get<TalkBackUtil>(),
        )
    }
}
