/*
 * Sets a CurpValidationPresenter on an existing CurpValidationActivity instead of constructing the
 * activity, taking the presenter from a provider.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all") public final class CurpValidationActivity_MembersInjector implements MembersInjector<CurpValidationActivity> {
  private final Provider<CurpValidationPresenter> presenterProvider;

  public CurpValidationActivity_MembersInjector(
      Provider<CurpValidationPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurpValidationActivity> create(
      Provider<CurpValidationPresenter> presenterProvider) {
    return new CurpValidationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurpValidationActivity instance) {
    // One presenter is fetched per injection call and passed to the static setter below.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CurpValidationActivity instance,
      CurpValidationPresenter presenter) {
    // The presenter is stored in the field named dispatchDisplayHint, which must be visible from
    // this package; any earlier value is replaced.
    instance.dispatchDisplayHint = presenter;
  }
}
