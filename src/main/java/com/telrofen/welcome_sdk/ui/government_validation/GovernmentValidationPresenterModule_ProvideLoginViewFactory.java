/*
 * Exposes GovernmentValidationPresenterModule.provideLoginView as a Dagger Factory of
 * GovernmentValidationContract.View, the same type that GovernmentValidationPresenter_Factory
 * takes through its viewProvider.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GovernmentValidationPresenterModule_ProvideLoginViewFactory implements Factory<GovernmentValidationContract.View> {
  private final GovernmentValidationPresenterModule module;

  public GovernmentValidationPresenterModule_ProvideLoginViewFactory(
      GovernmentValidationPresenterModule module) {
    this.module = module;
  }

  @Override
  public GovernmentValidationContract.View get() {
    return provideLoginView(module);
  }

  public static GovernmentValidationPresenterModule_ProvideLoginViewFactory create(
      GovernmentValidationPresenterModule module) {
    return new GovernmentValidationPresenterModule_ProvideLoginViewFactory(module);
  }

  public static GovernmentValidationContract.View provideLoginView(
      GovernmentValidationPresenterModule instance) {
    // A null from the module method is rejected here with a NullPointerException, so the view this
    // factory hands on is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginView());
  }
}
