/*
 * Supplies DownloadManager instances to the dependency graph by reading an Application and an
 * IncodeWelcomeRepository from their providers and passing them to DownloadManagerModule. get()
 * hands off to the static providesDownloadManager, which can also be called directly without a
 * factory instance.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.dlc.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadManagerModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final DownloadManagerModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  public DownloadManagerModule_ProvidesDownloadManagerFactory(DownloadManagerModule module,
      Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
  }

  @Override 
  public DownloadManager get() {
    // Both providers are read on every get(), and this class keeps no instance, so each call asks
    // the module again; any single-instance behaviour must come from whatever wraps this factory.
    return providesDownloadManager(module, applicationProvider.get(), incodeWelcomeRepositoryProvider.get());
  }

  public static DownloadManagerModule_ProvidesDownloadManagerFactory create(
      DownloadManagerModule module, Provider<Application> applicationProvider,
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider) {
    return new DownloadManagerModule_ProvidesDownloadManagerFactory(module, applicationProvider, incodeWelcomeRepositoryProvider);
  }

  public static DownloadManager providesDownloadManager(DownloadManagerModule module,
      Application application, IncodeWelcomeRepository incodeWelcomeRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller ever receives null from here.
    return Preconditions.checkNotNullFromProvides(module.providesDownloadManager(application, incodeWelcomeRepository));
  }
}
