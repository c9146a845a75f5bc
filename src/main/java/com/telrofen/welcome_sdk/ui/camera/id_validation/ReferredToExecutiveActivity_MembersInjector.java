/*
 * Sets the mPresenter field on a ReferredToExecutiveActivity for Dagger. The constructor or create
 * stores a provider. injectMembers takes one presenter from it and passes it to the static
 * injectMPresenter, which can also be called directly with a presenter built elsewhere.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReferredToExecutiveActivity_MembersInjector implements MembersInjector<ReferredToExecutiveActivity> {
  private final Provider<ReferredToExecutivePresenter> mPresenterProvider;

  public ReferredToExecutiveActivity_MembersInjector(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReferredToExecutiveActivity> create(
      Provider<ReferredToExecutivePresenter> mPresenterProvider) {
    return new ReferredToExecutiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReferredToExecutiveActivity instance) {
    // Injecting the same activity a second time overwrites the field with whatever the provider
    // returns on that call.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ReferredToExecutiveActivity instance,
      ReferredToExecutivePresenter mPresenter) {
    // This writes the field directly, so mPresenter on ReferredToExecutiveActivity must stay
    // visible within this package.
    instance.mPresenter = mPresenter;
  }
}
