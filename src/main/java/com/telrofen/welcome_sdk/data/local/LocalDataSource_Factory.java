/*
 * Builds LocalDataSource instances for Dagger from three injected providers: the Application,
 * SharedPreferences and WelcomeDatabase. get() pulls a value from each provider on every call and
 * passes them to newInstance, so any sharing or scoping depends on the providers given to create
 * or the constructor.
 */
package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;

import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<WelcomeDatabase> databaseProvider;

  public LocalDataSource_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalDataSource get() {
    // Providers are read in constructor-argument order, and each get() may yield a new object if
    // that provider is unscoped.
    LocalDataSource localDataSource = newInstance(applicationProvider.get(), sharedPreferencesProvider.get(), databaseProvider.get());
    return localDataSource;
  }

  public static LocalDataSource_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<WelcomeDatabase> databaseProvider) {
    LocalDataSource_Factory localDataSource_Factory = new LocalDataSource_Factory(applicationProvider, sharedPreferencesProvider, databaseProvider);
    return localDataSource_Factory;
  }

  /**
   * Static, so generated component code can build a LocalDataSource directly from values it
   * already holds, without going through providers.
   */
  public static LocalDataSource newInstance(Application app, SharedPreferences sharedPreferences,
      WelcomeDatabase database) {
    LocalDataSource localDataSource = new LocalDataSource(app, sharedPreferences, database);
    return localDataSource;
  }
}
