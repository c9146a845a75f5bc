package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalModule_ProvidesDelayedOnboardingDatabaseFactory implements Factory<DelayedOnboardingDatabase> {
  private final LocalModule module;

  private final Provider<Application> applicationProvider;

  public LocalModule_ProvidesDelayedOnboardingDatabaseFactory(LocalModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedOnboardingDatabase get() {
    return providesDelayedOnboardingDatabase(module, applicationProvider.get());
  }

  public static LocalModule_ProvidesDelayedOnboardingDatabaseFactory create(LocalModule module,
      Provider<Application> applicationProvider) {
    return new LocalModule_ProvidesDelayedOnboardingDatabaseFactory(module, applicationProvider);
  }

  public static DelayedOnboardingDatabase providesDelayedOnboardingDatabase(LocalModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.providesDelayedOnboardingDatabase(application));
  }
}
