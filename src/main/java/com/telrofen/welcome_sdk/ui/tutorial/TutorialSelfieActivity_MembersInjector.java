/*
 * Injects a presenter into a TutorialSelfieActivity after the activity has been created.
 * injectMembers takes one presenter from the provider per call and hands it to the static
 * injectPresenter, which writes the activity's presenter field directly, so that field must stay
 * accessible from this package.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialSelfieActivity_MembersInjector implements MembersInjector<TutorialSelfieActivity> {
  private static int stateOne;

  private static int stateTwo = 1;

  /**
   * Asked for a presenter on each injection; the provider's own scoping decides whether two
   * activities share one.
   */
  private final Provider<TutorialSelfiePresenter> presenterProvider;

  public TutorialSelfieActivity_MembersInjector(Provider<TutorialSelfiePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TutorialSelfieActivity> create(Provider<TutorialSelfiePresenter> provider) {
    int i = 2 % 2;
    TutorialSelfieActivity_MembersInjector tutorialSelfieActivity_MembersInjector = new TutorialSelfieActivity_MembersInjector(provider);
    int i2 = stateTwo + 9;
    stateOne = i2 % 128;
    int i3 = i2 % 2;
    return tutorialSelfieActivity_MembersInjector;
  }

  @Override
  public void injectMembers(TutorialSelfieActivity tutorialSelfieActivity) {
    int i = 2 % 2;
    int i2 = stateOne + 43;
    stateTwo = i2 % 128;
    int i3 = i2 % 2;
    int i4 = stateOne + 59;
    stateTwo = i4 % 128;
    injectPresenter(tutorialSelfieActivity, this.presenterProvider.get());
    if (i4 % 2 == 0) {
      throw null;
    }
    if (i3 == 0) {
      int i5 = 69 / 0;
    }
    int i6 = stateTwo + 17;
    stateOne = i6 % 128;
    int i7 = i6 % 2;
  }

  /**
   * Static so it can be called without an injector instance; it replaces any presenter already
   * held in the field.
   */
  public static void injectPresenter(TutorialSelfieActivity tutorialSelfieActivity, TutorialSelfiePresenter tutorialSelfiePresenter) {
    int i = 2 % 2;
    int i2 = stateTwo + 63;
    stateOne = i2 % 128;
    int i3 = i2 % 2;
    tutorialSelfieActivity.presenter = tutorialSelfiePresenter;
    int i4 = stateOne + 39;
    stateTwo = i4 % 128;
    int i5 = i4 % 2;
  }
}
