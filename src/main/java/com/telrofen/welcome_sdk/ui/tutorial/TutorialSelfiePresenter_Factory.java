/*
 * Creates a TutorialSelfiePresenter for Dagger, wiring in a view obtained from an injected
 * provider. get goes through getPresenter, which first resolves the view and then builds the
 * presenter through the static newInstance. Every get call therefore yields a new presenter and
 * makes a fresh request to the view provider.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorialSelfiePresenter_Factory implements Factory<TutorialSelfiePresenter> {
  private static int stateOne;

  private static int stateTwo = 1;

  /**
   * Resolved once per presenter built; it is the only dependency the presenter constructor
   * receives.
   */
  private final Provider<TutorialSelfieContract.View> viewProvider;

  public TutorialSelfiePresenter_Factory(Provider<TutorialSelfieContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override // javax.inject.Provider
  public TutorialSelfiePresenter get() {
    int i = 2 % 2;
    int i2 = stateTwo + 83;
    stateOne = i2 % 128;
    int i3 = i2 % 2;
    TutorialSelfiePresenter presenter = getPresenter();
    int i4 = stateOne + 23;
    stateTwo = i4 % 128;
    int i5 = i4 % 2;
    return presenter;
  }

  private TutorialSelfiePresenter getPresenter() {
    int i = 2 % 2;
    int i2 = stateOne + 71;
    stateTwo = i2 % 128;
    int i3 = i2 % 2;
    TutorialSelfieContract.View view = this.viewProvider.get();
    if (i3 == 0) {
      newInstance(view);
      throw null;
    }
    return newInstance(view);
  }

  /**
   * Wraps the provider in a new factory; the provider is not queried until get is called.
   */
  public static TutorialSelfiePresenter_Factory create(Provider<TutorialSelfieContract.View> provider) {
    int i = 2 % 2;
    TutorialSelfiePresenter_Factory tutorialSelfiePresenter_Factory = new TutorialSelfiePresenter_Factory(provider);
    int i2 = stateTwo + 125;
    stateOne = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return tutorialSelfiePresenter_Factory;
  }

  /**
   * Builds the presenter from an already resolved view, without touching any provider.
   */
  public static TutorialSelfiePresenter newInstance(TutorialSelfieContract.View view) {
    int i = 2 % 2;
    TutorialSelfiePresenter tutorialSelfiePresenter = new TutorialSelfiePresenter(view);
    int i2 = stateTwo + 5;
    stateOne = i2 % 128;
    if (i2 % 2 != 0) {
      throw null;
    }
    return tutorialSelfiePresenter;
  }
}
