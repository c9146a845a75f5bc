/*
 * Wraps a CurpValidationModule's provideCurpValidationView method as a Dagger Factory, so the
 * module can supply a CurpValidationContract.View on request.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all") public final class CurpValidationModule_ProvideCurpValidationViewFactory implements Factory<CurpValidationContract.View> {
  private final CurpValidationModule module;

  public CurpValidationModule_ProvideCurpValidationViewFactory(CurpValidationModule module) {
    this.module = module;
  }

  @Override
  public CurpValidationContract.View get() {
    // Delegates to the module on every call, so the module decides whether the same view comes
    // back each time.
    return provideCurpValidationView(module);
  }

  public static CurpValidationModule_ProvideCurpValidationViewFactory create(
      CurpValidationModule module) {
    return new CurpValidationModule_ProvideCurpValidationViewFactory(module);
  }

  public static CurpValidationContract.View provideCurpValidationView(CurpValidationModule instance) {
    // A null view from the module fails here with a NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideCurpValidationView());
  }
}
