/*
 * Creates GovernmentValidationPresenter objects for Dagger. It holds providers for the repository
 * and the view, and get resolves both and passes them to newInstance, which invokes the
 * constructor. create builds the factory from those providers. Nothing here caches a presenter, so
 * each get returns a fresh one.
 */
package com.telrofen.welcome_sdk.ui.government_validation;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GovernmentValidationPresenter_Factory implements Factory<GovernmentValidationPresenter> {
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<GovernmentValidationContract.View> viewProvider;

  public GovernmentValidationPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<GovernmentValidationContract.View> viewProvider) {
    // Only providers are stored, not values, so building this factory does not require the
    // repository or view to exist yet. They are resolved later, in get.
    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public GovernmentValidationPresenter get() {
    // The arguments are resolved in the order the constructor declares them: the repository first,
    // then the view.
    return newInstance(
        incodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static GovernmentValidationPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<GovernmentValidationContract.View> viewProvider) {
    return new GovernmentValidationPresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
  }

  /** Proxies {@link GovernmentValidationPresenter#GovernmentValidationPresenter(IncodeWelcomeRepository, GovernmentValidationContract.View)}. */
  public static GovernmentValidationPresenter newInstance(
      IncodeWelcomeRepository incodeWelcomeRepository, GovernmentValidationContract.View view) {
    return new GovernmentValidationPresenter(incodeWelcomeRepository, view);
  }
}
