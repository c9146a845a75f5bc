/*
 * Builds IdScanModuleRepository instances for Dagger injection from a provider of the
 * DelayedOnboardingDatabase, which create wraps in a new factory.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan;

import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdScanModuleRepository_Factory implements Factory<IdScanModuleRepository> {
  private final Provider<DelayedOnboardingDatabase> dbProvider;

  public IdScanModuleRepository_Factory(Provider<DelayedOnboardingDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public IdScanModuleRepository get() {
    // Each call resolves the database again and constructs a fresh repository through newInstance,
    // so no earlier instance is kept here.
    return newInstance(dbProvider.get());
  }

  public static IdScanModuleRepository_Factory create(
      Provider<DelayedOnboardingDatabase> dbProvider) {
    return new IdScanModuleRepository_Factory(dbProvider);
  }

  public static IdScanModuleRepository newInstance(DelayedOnboardingDatabase db) {
    return new IdScanModuleRepository(db);
  }
}
