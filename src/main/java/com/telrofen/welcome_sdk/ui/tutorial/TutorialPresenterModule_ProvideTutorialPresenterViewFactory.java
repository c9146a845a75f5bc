/*
 * Supplies the tutorial screen's view to Dagger by delegating to the module given at construction.
 * Callers obtain the factory through create, and each get call routes through the static
 * provideTutorialPresenterView. That method asks the module for its view and passes the result
 * through Preconditions.checkNotNullFromProvides, so a null from the module fails inside the
 * factory rather than reaching whatever consumes the view.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TutorialPresenterModule_ProvideTutorialPresenterViewFactory implements Factory<TutorialContract.View> {
  private static int stateOne;

  private static int stateTwo = 1;

  /**
   * Source of the view, read again on every get call, so the module alone decides whether repeated
   * calls return the same view.
   */
  private final TutorialPresenterModule module;

  public TutorialPresenterModule_ProvideTutorialPresenterViewFactory(TutorialPresenterModule module) {
    this.module = module;
  }

  @Override // javax.inject.Provider
  public TutorialContract.View get() {
    int i = 2 % 2;
    int i2 = stateOne + 3;
    stateTwo = i2 % 128;
    int i3 = i2 % 2;
    int i4 = stateTwo + 49;
    stateOne = i4 % 128;
    int i5 = i4 % 2;
    TutorialContract.View view = provideTutorialPresenterView(this.module);
    int i6 = stateTwo + 103;
    stateOne = i6 % 128;
    int i7 = i6 % 2;
    if (i3 == 0) {
      int i8 = 49 / 0;
    }
    return view;
  }

  /**
   * Builds a new factory on every call; nothing is cached here.
   */
  public static TutorialPresenterModule_ProvideTutorialPresenterViewFactory create(TutorialPresenterModule tutorialPresenterModule) {
    int i = 2 % 2;
    TutorialPresenterModule_ProvideTutorialPresenterViewFactory tutorialPresenterModule_ProvideTutorialPresenterViewFactory = new TutorialPresenterModule_ProvideTutorialPresenterViewFactory(tutorialPresenterModule);
    int i2 = stateOne + 51;
    stateTwo = i2 % 128;
    if (i2 % 2 == 0) {
      int i3 = 4 / 0;
    }
    return tutorialPresenterModule_ProvideTutorialPresenterViewFactory;
  }

  public static TutorialContract.View provideTutorialPresenterView(TutorialPresenterModule tutorialPresenterModule) {
    int i = 2 % 2;
    int i2 = stateOne + 37;
    stateTwo = i2 % 128;
    int i3 = i2 % 2;
    // A null from the module's provides method becomes a NullPointerException at this point, so
    // callers never receive a null view.
    TutorialContract.View checkNotNullFromProvides = Preconditions.checkNotNullFromProvides(tutorialPresenterModule.provideTutorialPresenterView());
    int i4 = stateTwo + 45;
    stateOne = i4 % 128;
    int i5 = i4 % 2;
    return checkNotNullFromProvides;
  }
}
