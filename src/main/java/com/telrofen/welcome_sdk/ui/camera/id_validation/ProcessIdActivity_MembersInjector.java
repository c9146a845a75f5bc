/*
 * Sets the presenter field on a ProcessIdActivity for Dagger. injectMembers takes a presenter from
 * the stored provider and passes it to the static injectMPresenter, which assigns it.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProcessIdActivity_MembersInjector implements MembersInjector<ProcessIdActivity> {
  private final Provider<ProcessIdPresenter> mPresenterProvider;

  public ProcessIdActivity_MembersInjector(Provider<ProcessIdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProcessIdActivity> create(Provider<ProcessIdPresenter> mPresenterProvider) {
    return new ProcessIdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProcessIdActivity instance) {
    // Each injection calls the provider again, so the provider's scope decides whether activities
    // share one presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProcessIdActivity instance, ProcessIdPresenter mPresenter) {
    instance.presenter = mPresenter;
  }
}
