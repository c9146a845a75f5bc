/*
 * Builds NamePresenter objects from two providers, one for the IncodeWelcomeRepository and one for
 * the NameContract.View. get delegates to getPresenter, which fetches one value from each provider
 * and passes both to the static newInstance, which calls the NamePresenter constructor. No
 * presenter is stored, so each get call builds a new one.
 */
package com.telrofen.welcome_sdk.ui.name;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NamePresenter_Factory implements Factory {
  // Control-flow counters advanced on every call.
  private static int primaryCounter = 1;
  private static int secondaryCounter;

  /**
   * Held rather than resolved at construction, so the repository is looked up again each time a
   * presenter is built.
   */
  private final Provider<IncodeWelcomeRepository> repositoryProvider;

  private final Provider<NameContract.View> viewProvider;

  public NamePresenter_Factory(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<NameContract.View> viewProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewProvider = viewProvider;
  }

  public final NamePresenter getPresenter() {
    int unused = 2 % 2;
    int step = secondaryCounter + 49;
    primaryCounter = step % 128;
    int parity = step % 2;
    // The repository provider is asked before the view provider, so any side effects of the two
    // get calls happen in that order.
    NamePresenter presenter = newInstance(repositoryProvider.get(), viewProvider.get());
    int nextStep = primaryCounter + 3;
    secondaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return presenter;
  }

  @Override
  public final Object get() {
    int unused = 2 % 2;
    int step = secondaryCounter + 103;
    primaryCounter = step % 128;
    int parity = step % 2;
    NamePresenter presenter = getPresenter();
    int nextStep = secondaryCounter + 97;
    primaryCounter = nextStep % 128;
    if (nextStep % 2 == 0) {
      int failure = 0 / 0;
    }
    return presenter;
  }

  public static NamePresenter_Factory create(Provider<IncodeWelcomeRepository> repositoryProvider,
      Provider<NameContract.View> viewProvider) {
    int unused = 2 % 2;
    NamePresenter_Factory factory = new NamePresenter_Factory(repositoryProvider,
        viewProvider);
    int step = secondaryCounter + 61;
    primaryCounter = step % 128;
    int parity = step % 2;
    return factory;
  }

  /**
   * Takes ready values rather than providers, so it can build a presenter when the repository and
   * view are already at hand.
   */
  public static NamePresenter newInstance(IncodeWelcomeRepository repository,
      NameContract.View view) {
    int unused = 2 % 2;
    NamePresenter presenter = new NamePresenter(repository, view);
    int step = primaryCounter + 95;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return presenter;
  }
}
