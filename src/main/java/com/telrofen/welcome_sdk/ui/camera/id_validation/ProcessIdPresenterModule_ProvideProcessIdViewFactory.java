/*
 * Wraps the module's provideProcessIdView method in Dagger's Factory interface, so the view can be
 * supplied where a Provider of ProcessIdContract.View is needed. get delegates to the static
 * provideProcessIdView, which calls the module.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProcessIdPresenterModule_ProvideProcessIdViewFactory implements Factory<ProcessIdContract.View> {
  private final ProcessIdPresenterModule module;

  public ProcessIdPresenterModule_ProvideProcessIdViewFactory(ProcessIdPresenterModule module) {
    this.module = module;
  }

  @Override
  public ProcessIdContract.View get() {
    return provideProcessIdView(module);
  }

  public static ProcessIdPresenterModule_ProvideProcessIdViewFactory create(
      ProcessIdPresenterModule module) {
    return new ProcessIdPresenterModule_ProvideProcessIdViewFactory(module);
  }

  public static ProcessIdContract.View provideProcessIdView(ProcessIdPresenterModule instance) {
    // If the module returns null, this throws at the point of provision, before any presenter
    // receives the view.
    return Preconditions.checkNotNullFromProvides(instance.provideProcessIdView());
  }
}
