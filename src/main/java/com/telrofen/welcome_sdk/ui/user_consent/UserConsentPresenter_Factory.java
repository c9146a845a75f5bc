/*
 * Dagger factory that builds a UserConsentPresenter from a repository provider and a view
 * provider. get delegates to createPresenter, which pulls one value from each provider on every
 * call and hands both to the static newInstance, so each get builds a new presenter. The static
 * create builds the factory from the two providers.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConsentPresenter_Factory implements Factory<UserConsentPresenter> {
  private final Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider;

  private final Provider<UserConsentContract.View> viewProvider;

  public UserConsentPresenter_Factory(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    this.mIncodeWelcomeRepositoryProvider = mIncodeWelcomeRepositoryProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserConsentPresenter get() {
    return createPresenter();
  }

  public UserConsentPresenter createPresenter() {
    // The repository provider is queried before the view provider, and both are queried again on
    // each call.
    return newInstance(mIncodeWelcomeRepositoryProvider.get(), viewProvider.get());
  }

  public static UserConsentPresenter_Factory create(
      Provider<IncodeWelcomeRepository> mIncodeWelcomeRepositoryProvider,
      Provider<UserConsentContract.View> viewProvider) {
    return new UserConsentPresenter_Factory(mIncodeWelcomeRepositoryProvider, viewProvider);
  }

  public static UserConsentPresenter newInstance(
      IncodeWelcomeRepository mIncodeWelcomeRepository, UserConsentContract.View view) {
    return new UserConsentPresenter(mIncodeWelcomeRepository, view);
  }
}
