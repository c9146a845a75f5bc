/*
 * Builds CurpValidationPresenter objects for Dagger, taking the CurpValidationContract.View each
 * one needs from a provider.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all") public final class CurpValidationPresenter_Factory implements Factory<CurpValidationPresenter> {
  private final Provider<CurpValidationContract.View> viewProvider;

  public CurpValidationPresenter_Factory(Provider<CurpValidationContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public CurpValidationPresenter get() {
    // The view is requested on each call, so each presenter gets whatever the provider yields
    // then.
    return newInstance(viewProvider.get());
  }

  public static CurpValidationPresenter_Factory create(
      Provider<CurpValidationContract.View> viewProvider) {
    return new CurpValidationPresenter_Factory(viewProvider);
  }

  /**
   * Static path for callers already holding a view; it always creates a new presenter.
   */
  public static CurpValidationPresenter newInstance(CurpValidationContract.View view) {
    return new CurpValidationPresenter(view);
  }
}
