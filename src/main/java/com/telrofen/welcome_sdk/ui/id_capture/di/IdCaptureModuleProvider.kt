package com.telrofen.welcome_sdk.ui.id_capture.di

import com.telrofen.welcome_sdk.ui.id_capture.IdCaptureVersionGate
import org.koin.core.module.Module
import org.koin.dsl.module

internal object IdCaptureModuleProvider {
    // Falls back to an empty module when the camera dependency is not on the classpath.
    fun optionalIdCaptureModule(): Module {
        if (!IdCaptureVersionGate.doesCameraDependencyExist()) {
            // Returning an empty module instead of null lets callers load the result
            // unconditionally.
            return module(false) {}
        }
        return idCaptureModule()
    }
}
