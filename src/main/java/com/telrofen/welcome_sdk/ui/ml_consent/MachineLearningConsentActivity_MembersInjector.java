/*
 * Fills the presenter field of an existing MachineLearningConsentActivity. injectMembers fetches a
 * presenter from the stored provider and hands it to injectPresenter, which assigns the field
 * directly, so that field must stay visible to this package.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MachineLearningConsentActivity_MembersInjector implements MembersInjector<MachineLearningConsentActivity> {
  private final Provider<MachineLearningConsentPresenter> presenterProvider;

  public MachineLearningConsentActivity_MembersInjector(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MachineLearningConsentActivity> create(
      Provider<MachineLearningConsentPresenter> presenterProvider) {
    return new MachineLearningConsentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MachineLearningConsentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MachineLearningConsentActivity instance,
      MachineLearningConsentPresenter presenter) {
    instance.presenter = presenter;
  }
}
