/*
 * Builds FaceMatchModuleRepository instances for Dagger injection, each backed by the
 * DelayedOnboardingDatabase that the stored provider yields.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchModuleRepository_Factory implements Factory<FaceMatchModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public FaceMatchModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public FaceMatchModuleRepository get() {
    // The provider is asked for the database on every call, and newInstance is used, so each call
    // returns a new repository object rather than a cached one.
    return newInstance(dbProvider.get());
  }

  public static FaceMatchModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new FaceMatchModuleRepository_Factory(dbProvider);
  }

  public static FaceMatchModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new FaceMatchModuleRepository(db);
  }
}
