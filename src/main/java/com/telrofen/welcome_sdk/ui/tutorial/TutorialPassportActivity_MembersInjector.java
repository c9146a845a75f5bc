/*
 * Sets the presenter of a TutorialPassportActivity. Its type is the TutorialFrontPresenter also
 * used by the front tutorial screen, not a passport-specific class. injectMembers draws one
 * presenter from the provider per call.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialPassportActivity_MembersInjector implements MembersInjector<TutorialPassportActivity> {
  private final Provider<TutorialFrontPresenter> mPresenterProvider;

  public TutorialPassportActivity_MembersInjector(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialPassportActivity> create(
      Provider<TutorialFrontPresenter> mPresenterProvider) {
    return new TutorialPassportActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialPassportActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(TutorialPassportActivity instance,
      TutorialFrontPresenter mPresenter) {
    // Written straight into the field, so a presenter built elsewhere can be set without the
    // provider.
    instance.presenter = mPresenter;
  }
}
