/*
 * Fills the presenter field of an IDTypeChooserActivity. injectMembers takes a presenter from the
 * provider on every call and hands it to the static setter. Code that already holds a presenter
 * can call that setter directly.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IDTypeChooserActivity_MembersInjector implements MembersInjector<IDTypeChooserActivity> {
  private final Provider<IDTypeChooserPresenter> mPresenterProvider;

  public IDTypeChooserActivity_MembersInjector(Provider<IDTypeChooserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IDTypeChooserActivity> create(
      Provider<IDTypeChooserPresenter> mPresenterProvider) {
    return new IDTypeChooserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IDTypeChooserActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IDTypeChooserActivity instance,
      IDTypeChooserPresenter mPresenter) {
    // The field is written directly, so it must be reachable from this package.
    instance.presenter = mPresenter;
  }
}
