/*
 * Builds a Koin module that wires the SDK's shared services. Factory entries build a new object on
 * each lookup, while single entries are created once per container and reused. Many entries read
 * fields off the IncodeWelcome singleton, which is resolved through its own single entry. Context
 * and Activity come from the container rather than being defined here.
 */
package com.telrofen.welcome_sdk.di

import android.app.Activity
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.telrofen.welcome_sdk.DelayedOnboardingHandler
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.IntentLauncher
import com.telrofen.welcome_sdk.commons.OpenTokBinder
import com.telrofen.welcome_sdk.commons.PermissionManager
import com.telrofen.welcome_sdk.commons.ScreenNameHolder
import com.telrofen.welcome_sdk.commons.utils.ConnectivityChecker
import com.telrofen.welcome_sdk.commons.utils.DeviceEnvironmentChecker
import com.telrofen.welcome_sdk.commons.utils.EventUtilsWrapper
import com.telrofen.welcome_sdk.commons.utils.LocaleUtils
import com.telrofen.welcome_sdk.commons.utils.MarkdownHtmlHelper
import com.telrofen.welcome_sdk.commons.utils.TalkBackUtil
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

fun incodeCoreModule() = module {

    factory { ConnectivityChecker(get<Context>()) }

    // As a factory, this re-reads internalConfig on every lookup, so callers get whatever
    // IncodeWelcome holds at that moment.
    factory { get<IncodeWelcome>().internalConfig }

    factory<EventUtilsWrapper> { EventUtilsWrapper(get<IncodeWelcomeRepository>(), get<ScreenNameHolder>(), get<Modules>()) }

    factory<IntentLauncher> { IntentLauncher(get<Activity>()) }

    // The unchecked cast makes this lookup throw if the system service comes back null.
    factory { get<Context>().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }

    factory { TalkBackUtil(get<AccessibilityManager>(), get<Context>()) }

    // VideoStreamingManager is resolved through the factory below, so it is always the instance
    // currently held by IncodeWelcome.
    factory<OpenTokBinder> { OpenTokBinder(get<IncodeWelcome>(), get<VideoStreamingManager>()) }

    factory<VideoStreamingManager> { get<IncodeWelcome>().videoStreamingManager }

    // The untyped get() is resolved by Koin from the constructor's first parameter type.
    single { DeviceEnvironmentChecker(get(), get<Context>()) }

    single { MarkdownHtmlHelper(get<Context>()) }

    single { PermissionManager(get<Context>()) }

    single { ScreenNameHolder() }

    single { IncodeWelcome.getInstance() }

    single { get<IncodeWelcome>().incodeWelcomeRepositoryComponent.incodeRepository }

    single { get<IncodeWelcome>().delayedOnboardingRepositoryComponent.delayedOnboardingRepository }

    single { DelayedOnboardingHandler.instance }

    // Built once from the application context, so it does not hold onto any Activity.
    single { PhoneNumberUtil.createInstance(androidApplication().applicationContext) }

    single { LocaleUtils.currentLocale(androidApplication().applicationContext) }

    // The qualifier keeps this scope apart from any other CoroutineScope binding, and
    // SupervisorJob stops one failing child from cancelling its siblings.
    single(CoreModuleQualifer.globalScope()) {
        CoroutineScope(SupervisorJob())
    }
}
