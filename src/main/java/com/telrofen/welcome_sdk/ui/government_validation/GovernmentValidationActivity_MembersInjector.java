/*
 * Injects a GovernmentValidationPresenter into the mPresenter field of a
 * GovernmentValidationActivity. The presenter comes from the provider captured at creation, which
 * is asked each time injectMembers runs.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovernmentValidationActivity_MembersInjector implements MembersInjector<GovernmentValidationActivity> {
  private final Provider<GovernmentValidationPresenter> mPresenterProvider;

  public GovernmentValidationActivity_MembersInjector(
      Provider<GovernmentValidationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GovernmentValidationActivity> create(
      Provider<GovernmentValidationPresenter> mPresenterProvider) {
    return new GovernmentValidationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GovernmentValidationActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(GovernmentValidationActivity instance,
      GovernmentValidationPresenter mPresenter) {
    // The field is set directly, not through a setter, so mPresenter must stay visible within this
    // package. Making it private or renaming it stops this class from compiling.
    instance.mPresenter = mPresenter;
  }
}
