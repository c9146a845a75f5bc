/*
 * Supplies the MachineLearningConsentContract.View by delegating to the
 * MachineLearningConsentPresenterModule passed in at construction. A null result from the module
 * is rejected instead of being handed on.
 */
package com.telrofen.welcome_sdk.ui.ml_consent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory implements Factory<MachineLearningConsentContract.View> {
  private final MachineLearningConsentPresenterModule module;

  public MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(
      MachineLearningConsentPresenterModule module) {
    this.module = module;
  }

  @Override
  public MachineLearningConsentContract.View get() {
    return provideMachineLearningConsentView(module);
  }

  public static MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory create(
      MachineLearningConsentPresenterModule module) {
    return new MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory(module);
  }

  public static MachineLearningConsentContract.View provideMachineLearningConsentView(
      MachineLearningConsentPresenterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMachineLearningConsentView());
  }
}
