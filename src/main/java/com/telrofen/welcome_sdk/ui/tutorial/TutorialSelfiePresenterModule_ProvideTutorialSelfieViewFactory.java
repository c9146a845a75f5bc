/*
 * Supplies the selfie tutorial's view to Dagger from the module handed in at construction. Each
 * get call delegates to the static provideTutorialSelfieView, which asks the module for its view
 * and runs it through Preconditions.checkNotNullFromProvides. A null from the module therefore
 * raises a NullPointerException here instead of being injected. create is the usual way to obtain
 * the factory.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory implements Factory<TutorialSelfieContract.View> {
  private static int stateOne;

  private static int stateTwo = 1;

  /**
   * Held for the factory's lifetime and queried on every get, so caching, if any, is up to the
   * module.
   */
  private final TutorialSelfiePresenterModule module;

  public TutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory(TutorialSelfiePresenterModule module) {
    this.module = module;
  }

  @Override // javax.inject.Provider
  public TutorialSelfieContract.View get() {
    int i = 2 % 2;
    int i2 = stateTwo + 31;
    stateOne = i2 % 128;
    int i3 = i2 % 2;
    int i4 = stateOne + 39;
    stateTwo = i4 % 128;
    int i5 = i4 % 2;
    TutorialSelfieContract.View provideTutorialSelfieView = provideTutorialSelfieView(this.module);
    int i6 = stateOne + 39;
    stateTwo = i6 % 128;
    if (i6 % 2 == 0) {
      int i7 = 83 / 0;
    }
    if (i3 != 0) {
      throw null;
    }
    return provideTutorialSelfieView;
  }

  /**
   * Returns a fresh factory on each call; no instance is reused.
   */
  public static TutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory create(TutorialSelfiePresenterModule tutorialSelfiePresenterModule) {
    int i = 2 % 2;
    TutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory tutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory = new TutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory(tutorialSelfiePresenterModule);
    int i2 = stateTwo + 81;
    stateOne = i2 % 128;
    int i3 = i2 % 2;
    return tutorialSelfiePresenterModule_ProvideTutorialSelfieViewFactory;
  }

  public static TutorialSelfieContract.View provideTutorialSelfieView(TutorialSelfiePresenterModule tutorialSelfiePresenterModule) {
    int i = 2 % 2;
    int i2 = stateTwo + 99;
    stateOne = i2 % 128;
    int i3 = i2 % 2;
    // Both get and outside callers pass through this one null check.
    TutorialSelfieContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(tutorialSelfiePresenterModule.provideTutorialSelfieView());
    int i4 = stateTwo + 125;
    stateOne = i4 % 128;
    int i5 = i4 % 2;
    return checkNotNullFromProvides;
  }
}
