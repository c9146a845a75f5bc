package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LocalDataSource to the dependency graph by reading the Application,
 * SharedPreferences and WelcomeDatabase from their providers and passing all three to
 * IncodeWelcomeRepositoryModule. get() hands off to the static provideLocalDataSource, which can
 * also be called directly with values already in hand.
 */
public final class IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final IncodeWelcomeRepositoryModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory(
      IncodeWelcomeRepositoryModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override 
  public LocalDataSource get() {
    // Every get() reads all three providers again and builds a new result through the module; this
    // class keeps nothing between calls. The arguments must stay in this order, application,
    // preferences, database, because that is the order provideLocalDataSource takes them.
    return provideLocalDataSource(module, applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
  }

  public static IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory create(
      IncodeWelcomeRepositoryModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    return new IncodeWelcomeRepositoryModule_ProvideLocalDataSourceFactory(module, applicationProvider, sharedPreferencesProvider, databaseProvider);
  }

  public static LocalDataSource provideLocalDataSource(IncodeWelcomeRepositoryModule module,
      Application application, SharedPreferences sharedPreferences, WelcomeDatabase database) {
    // A null from the module is turned into a NullPointerException here instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideLocalDataSource(application, sharedPreferences, database));
  }
}
