/*
 * Keeps a private Koin application for the SDK, built with KoinApplication.init rather than
 * registered through startKoin. Calling initialize builds it with the Android context, a debug
 * logger and the core plus feature modules. A repeat call closes the previous application first.
 * Callers reach it through application(), which stays null until the first initialize has
 * finished.
 */
package com.telrofen.welcome_sdk.di

import android.content.Context
import com.telrofen.welcome_sdk.ui.combined_consent.di.combinedConsentModule
import com.telrofen.welcome_sdk.ui.dynamic_forms.di.dynamicFormsModule
import com.telrofen.welcome_sdk.ui.id_capture.di.IdCaptureModuleProvider
import com.telrofen.welcome_sdk.ui.permission_onboarding.di.permissionOnboardingModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.dsl.module
import kotlin.jvm.JvmStatic

internal object IncodeKoin {

    private var koinApplication: KoinApplication? = null
    fun application(): KoinApplication? {
        return koinApplication
    }

    private var initialized = false

    @JvmStatic
    fun initialize(context: Context) {
        // A repeat call tears down the earlier application so its instances are not kept alongside
        // the new one's.
        if(initialized) {
            koinApplication?.close()
            initialized = false
        }
        val koinApplication_ = KoinApplication.init()
        // The module body configures the application it is registered in
        val incodeKoinModules = listOf(
            module {
                koinApplication_.androidContext(context)
                koinApplication_.androidLogger(Level.DEBUG)
                koinApplication_.modules(listOf(
                    incodeCoreModule(),
                    IdCaptureModuleProvider.optionalIdCaptureModule(),
                    permissionOnboardingModule(),
                    dynamicFormsModule(),
                    combinedConsentModule()
                ))
            }
        )
        koinApplication_.modules(incodeKoinModules)
        initialized = true
        // Assigned only after module loading has finished.
        koinApplication = koinApplication_
    }
}
