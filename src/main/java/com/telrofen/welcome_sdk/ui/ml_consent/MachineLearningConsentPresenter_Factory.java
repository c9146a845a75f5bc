/*
 * Builds a MachineLearningConsentPresenter on demand. Each call to get draws one repository and
 * one view from the stored providers. newInstance then passes them to the presenter constructor
 * with the repository first and the view second.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MachineLearningConsentPresenter_Factory implements Factory<MachineLearningConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<MachineLearningConsentContract.View> viewProvider;

  public MachineLearningConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MachineLearningConsentPresenter get() {
    return newInstance(incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the providers. Nothing is fetched until get runs, so the providers can be wired
   * before their values exist.
   */
  public static MachineLearningConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<MachineLearningConsentContract.View> viewProvider) {
    return new MachineLearningConsentPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  public static MachineLearningConsentPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, MachineLearningConsentContract.View view) {
    return new MachineLearningConsentPresenter(incodeWelcomeRepository, view);
  }
}
