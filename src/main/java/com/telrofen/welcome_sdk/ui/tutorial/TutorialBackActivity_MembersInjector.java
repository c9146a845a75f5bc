/*
 * Sets the presenter of a TutorialBackActivity. injectMembers draws a fresh value from the
 * provider each time and passes it to the static setter, which can also be called directly with an
 * existing presenter.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialBackActivity_MembersInjector implements MembersInjector<TutorialBackActivity> {
  private final Provider<TutorialBackPresenter> mPresenterProvider;

  public TutorialBackActivity_MembersInjector(
      Provider<TutorialBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialBackActivity> create(
      Provider<TutorialBackPresenter> mPresenterProvider) {
    return new TutorialBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialBackActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialBackActivity instance,
      TutorialBackPresenter mPresenter) {
    // Assigns the field directly, so it must be visible within this package.
    instance.presenter = mPresenter;
  }
}
