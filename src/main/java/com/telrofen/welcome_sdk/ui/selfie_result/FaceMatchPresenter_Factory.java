/*
 * Dagger factory for FaceMatchPresenter. get() asks the stored view provider for a view on every
 * call and builds a new presenter from it. create() only wraps a provider, and newInstance()
 * builds a presenter directly.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceMatchPresenter_Factory implements Factory<FaceMatchPresenter> {
  private final Provider<FaceMatchContract.View> viewProvider;

  /**
   * The provider is stored unresolved, so no view is requested until get() runs.
   */
  public FaceMatchPresenter_Factory(Provider<FaceMatchContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public FaceMatchPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static FaceMatchPresenter_Factory create(
      Provider<FaceMatchContract.View> viewProvider) {
    return new FaceMatchPresenter_Factory(viewProvider);
  }

  public static FaceMatchPresenter newInstance(FaceMatchContract.View view) {
    return new FaceMatchPresenter(view);
  }
}
