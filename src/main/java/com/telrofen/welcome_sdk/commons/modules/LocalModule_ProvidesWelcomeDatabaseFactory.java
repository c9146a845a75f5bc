package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalModule_ProvidesWelcomeDatabaseFactory implements Factory<WelcomeDatabase> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesWelcomeDatabaseFactory(LocalModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WelcomeDatabase get() {
    return providesWelcomeDatabase(module, applicationProvider.get());
  }

  public static LocalModule_ProvidesWelcomeDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesWelcomeDatabaseFactory(module, applicationProvider);
  }

  public static WelcomeDatabase providesWelcomeDatabase(LocalModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesWelcomeDatabase(application));
  }
}
