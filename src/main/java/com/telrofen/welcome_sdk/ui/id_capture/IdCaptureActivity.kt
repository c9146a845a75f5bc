package com.telrofen.welcome_sdk.ui.id_capture

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.ScreenRecordingInitializer
import com.telrofen.welcome_sdk.di.IncodeKoinComponent
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.id_capture.event.AudioPermissionState
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.InitIdCaptureViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.core.parameter.parametersOf

/** The ID capture module's screen: its steps are composed by [IdCaptureModuleScreen]. */
internal class IdCaptureActivity : BaseActivity(), IncodeKoinComponent, ActivityActionsHandler, AudioPermissionHandler {

    override val screenName: ScreenName get() = ScreenName.FRONT_ID_CAMERA_CAPTURE
    override val module: Modules get() = Modules.ID

    internal val idScan: IdScan by lazy { requireNotNull(module_) }
    internal val screenNameHolder: ScreenNameHolder by lazy(IdCaptureActivitySpecialInjectLambda1(this, null, null))
    internal val viewModel: InitIdCaptureViewModel by lazy(IdCaptureActivitySpecialInjectLambda2(this, null) { parametersOf(idScan) })
    internal val screenRecordingInitializer: ScreenRecordingInitializer by lazy { getKoin().get<ScreenRecordingInitializer>() }

    private val quitAttempts = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    override val closeScreenAction: () -> Unit = { finish() }
    override val moduleQuitAttempt: SharedFlow<Unit> = quitAttempts

    private val audioPermissionState = MutableStateFlow(AudioPermissionState.UNKNOWN)
    override val state: StateFlow<AudioPermissionState> = audioPermissionState

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            audioPermissionState.value = AudioPermissionState.GRANTED
        }
        lifecycleScope.launch { HandleScreenChangesLambda(this@IdCaptureActivity)() }
        @Suppress("UNCHECKED_CAST")
        setContent(content = composableLambdaInstance(-979158469, true, IdCaptureActivitySafeOnCreateLambda(this)) as @Composable () -> Unit)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        quitAttempts.tryEmit(Unit)
    }

    override fun requestPermission() {
        audioPermissionState.value = AudioPermissionState.REQUESTED
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), AUDIO_PERMISSION_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AUDIO_PERMISSION_REQUEST) {
            audioPermissionState.value = if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                AudioPermissionState.GRANTED
            } else {
                AudioPermissionState.DENIED
            }
        }
    }

    companion object {
        private const val AUDIO_PERMISSION_REQUEST = 4201
        private var module_: IdScan? = null

        @JvmStatic
        fun start(context: Context, idScan: IdScan) {
            module_ = idScan
            context.startActivity(Intent(context, IdCaptureActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
