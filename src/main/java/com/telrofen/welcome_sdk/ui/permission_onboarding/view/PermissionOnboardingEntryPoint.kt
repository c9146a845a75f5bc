package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionOnboardingStep
import com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel.PermissionViewModel

/** Shows the permission onboarding's current step; calls onPermissionGranted once the camera may be used. */
@Composable
fun PermissionOnboardingEntryPoint(
    viewModel: PermissionViewModel,
    onPermissionGranted: () -> Unit
) {
    val context = LocalContext.current
    val step = viewModel.step.collectAsState().value
    val granted = viewModel.granted.collectAsState().value
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { result ->
        viewModel.onEvent(PermissionOnboardingEvent.OnPermissionResult(result))
    }
    val alreadyGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    LaunchedEffect(granted, alreadyGranted) {
        if (granted || alreadyGranted) onPermissionGranted()
    }
    if (granted || alreadyGranted) return
    when (step) {
        PermissionOnboardingStep.Intro -> PermissionIntroScreen(onEvent = viewModel::onEvent)
        PermissionOnboardingStep.Rationale -> PermissionRationaleScreen(onEvent = viewModel::onEvent)
        PermissionOnboardingStep.AskForRealPermission -> LaunchedEffect(step) {
            launcher.launch(Manifest.permission.CAMERA)
        }
        PermissionOnboardingStep.OpenSettingsFallback -> PermissionOpenSettingsScreen(onEvent = viewModel::onEvent)
    }
}
