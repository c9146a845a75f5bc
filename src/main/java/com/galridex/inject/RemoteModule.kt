/*
 * Registers the app's dependency graph with Koin: network API clients, remote data sources,
 * repositories, use cases, a UI-thread scheduler, shared preferences and two view models. Nothing
 * is built here directly; each lambda runs when Koin first resolves its type, and every get()
 * looks up a constructor argument by its declared type. Remotes feed repositories, repositories
 * feed use cases, and the use cases are injected into RegisterViewModel. The module only takes
 * effect once it is loaded into a started Koin application.
 */
package com.galridex.inject

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.galridex.data.config.ConfigRemote
import com.galridex.data.config.ConfigRepositoryImpl
import com.galridex.data.register.RegisterRemote
import com.galridex.data.register.RegisterRepositoryImpl
import com.galridex.data.updater.UpdateConfigRepositoryImpl
import com.galridex.data.updater.repository.UpdateRemote
import com.galridex.domain.common.interactor.PostExecutionThread
import com.galridex.domain.config.ConfigFirebaseJsonUseCase
import com.galridex.domain.config.repository.ConfigRepository
import com.galridex.domain.register.LinkingFacebookUseCase
import com.galridex.domain.register.LoginFacebookUseCase
import com.galridex.domain.register.LoginRecaptchaUseCase
import com.galridex.domain.register.LoginUseCase
import com.galridex.domain.register.SendTrackingUseCase
import com.galridex.domain.register.SignUpFacebookUseCase
import com.galridex.domain.register.SignUpUseCase
import com.galridex.domain.register.model.TrackerModel
import com.galridex.domain.register.repository.RegisterRepository
import com.galridex.domain.register.validation.ValidationUserUseCase
import com.galridex.domain.updater.UpdateFirebaseJsonUseCase
import com.galridex.domain.updater.repository.UpdateRepository
import com.galridex.remote.common.ApiCaliente
import com.galridex.remote.common.ApiCalienteImpl
import com.galridex.remote.common.ApiCalienteLogin
import com.galridex.remote.common.ApiCalienteLoginImpl
import com.galridex.remote.common.ApiCalienteTracker
import com.galridex.remote.common.ApiCalienteTrackerImpl
import com.galridex.remote.common.ApiFacebookCaliente
import com.galridex.remote.common.ApiFacebookCalienteImpl
import com.galridex.remote.config.ConfigRemoteImpl
import com.galridex.remote.register.RegisterRemoteImpl
import com.galridex.remote.updater.UpdateRemoteImpl
import com.galridex.UiThread
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import com.galridex.MainViewModel
import com.galridex.nativeLogin.viewmodel.RegisterViewModel
import org.koin.dsl.module

val remoteModule = module {

    // Each wrapper is constructed only to obtain its API object; only that returned object is kept
    // as the singleton, not the wrapper.
    single<ApiCaliente> { ApiCalienteImpl(get()).apiCaliente }
    single<ApiFacebookCaliente> { ApiFacebookCalienteImpl(get()).getApi() }
    single<ApiCalienteTracker> { ApiCalienteTrackerImpl(get()).getApiCalienteTracker() }
    single<ApiCalienteLogin> { ApiCalienteLoginImpl(get()).getApiCalienteLogin()}

    // Repositories are factories, so each request builds a new one, but a singleton use case keeps
    // whichever instance it received on its first resolution.
    factory<RegisterRepository> { RegisterRepositoryImpl(get()) }
    factory<ConfigRepository> { ConfigRepositoryImpl(get()) }
    factory<UpdateRepository> { UpdateConfigRepositoryImpl(get()) }
    single<SignUpUseCase>{ SignUpUseCase(get()) }
    single<LoginUseCase>{ LoginUseCase(get()) }
    single<LoginFacebookUseCase>{ LoginFacebookUseCase(get()) }
    // Both arguments are matched by parameter type, so each type must have exactly one definition
    // among the loaded modules.
    single<ConfigFirebaseJsonUseCase>{ ConfigFirebaseJsonUseCase(get(), get()) }
    single<UpdateFirebaseJsonUseCase>{ UpdateFirebaseJsonUseCase(get(), get()) }
    single<SignUpFacebookUseCase>{ SignUpFacebookUseCase(get()) }
    single<ValidationUserUseCase>{ ValidationUserUseCase(get()) }
    single<SendTrackingUseCase>{ SendTrackingUseCase(get()) }
    single<LinkingFacebookUseCase>{ LinkingFacebookUseCase(get()) }
    single<LoginRecaptchaUseCase>{ LoginRecaptchaUseCase(get()) }
    single<TrackerModel> {TrackerModel()}
    // A new remote is built per request, and if any of its four argument types has no definition,
    // Koin throws when the remote is first resolved.
    factory<RegisterRemote>{ RegisterRemoteImpl(get(), get(), get(), get()) }
    factory<ConfigRemote>{ ConfigRemoteImpl() }
    factory<UpdateRemote>{ UpdateRemoteImpl() }
    single<PostExecutionThread>{ UiThread() }
    // androidApplication() works only if Koin was started with an Android context; otherwise this
    // definition fails when first requested.
    single { provideSharedPreferences(androidApplication()) }
    viewModel { MainViewModel() }
    // Koin ties the instance to the requesting owner's ViewModelStore, so it survives
    // configuration changes, and it resolves the eight arguments by type.
    viewModel { RegisterViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }


}
/**
 * Android returns the same instance for the same name within a process, and MODE_PRIVATE keeps the
 * "user" file readable only by this app.
 */
internal fun provideSharedPreferences(app: Application): SharedPreferences =
    app.getSharedPreferences("user", Context.MODE_PRIVATE)
