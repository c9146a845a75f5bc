/*
 * Builds an IdInfoPresenter on demand for Dagger. Each call to get draws a view and a repository
 * from the two stored providers and passes them to the presenter constructor, view first and
 * repository second.
 */
package com.telrofen.welcome_sdk.ui.id_info;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdInfoPresenter_Factory implements Factory<IdInfoPresenter> {
  private final Provider<IdInfoContract.View> viewProvider;

  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  public IdInfoPresenter_Factory(Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    this.viewProvider = viewProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IdInfoPresenter get() {
    return newInstance(viewProvider.get(), repositoryProvider.get());
  }

  public static IdInfoPresenter_Factory create(Provider<IdInfoContract.View> viewProvider,
      Provider<IncodeWelcomeRepository> repositoryProvider) {
    return new IdInfoPresenter_Factory(viewProvider, repositoryProvider);
  }

  public static IdInfoPresenter newInstance(IdInfoContract.View view,
      IncodeWelcomeRepository repository) {
    return new IdInfoPresenter(view, repository);
  }
}
