/*
 * Creates IDTypeChooserPresenter objects from two providers: one for the repository and one for
 * the chooser view. get asks the repository provider first and then the view provider. It passes
 * both results to newInstance, which only calls the presenter constructor. newInstance can also be
 * used alone by code that already holds both objects.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IDTypeChooserPresenter_Factory implements Factory<IDTypeChooserPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<IDTypeChooserContract.View> viewProvider;

  public IDTypeChooserPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IDTypeChooserPresenter get() {
    // Both providers are queried on every call, so whether two presenters share a repository or
    // view depends only on what those providers return.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static IDTypeChooserPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<IDTypeChooserContract.View> viewProvider) {
    return new IDTypeChooserPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static IDTypeChooserPresenter newInstance(IncodeWelcomeRepository mIncodeWelcomeRepository,
      IDTypeChooserContract.View view) {
    return new IDTypeChooserPresenter(mIncodeWelcomeRepository, view);
  }
}
