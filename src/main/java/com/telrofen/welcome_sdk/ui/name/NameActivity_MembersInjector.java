/*
 * Injects a NamePresenter into a NameActivity. create wraps a presenter provider, and
 * injectMembers pulls one presenter from that provider per call and hands it to the static
 * injectPresenter, which stores it in the activity's CipherOutputStream field. The static
 * primaryCounter and secondaryCounter fields are shared by every instance and every method here,
 * so calls through any injector move the same values.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NameActivity_MembersInjector implements MembersInjector {
  // Control-flow counters advanced on every call.
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  /**
   * Asked for a presenter on each injectMembers call; whether that is a new or a shared object
   * depends on the provider passed in.
   */
  private final Provider<NamePresenter> presenterProvider;

  public NameActivity_MembersInjector(Provider<NamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NameActivity> create(Provider<NamePresenter> presenterProvider) {
    int unused = 2 % 2;
    NameActivity_MembersInjector injector = new NameActivity_MembersInjector(
        presenterProvider);
    int step = secondaryCounter + 95;
    // Each counter is reassigned a value mod 128 taken from a small positive sum, so both stay
    // within 0..127 and the additions cannot overflow.
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return injector;
  }

  @Override
  public final void injectMembers(Object instance) {
    int unused = 2 % 2;
    int step = primaryCounter + 115;
    secondaryCounter = step % 128;
    int parity = step % 2;
    // Casts the untyped instance and delegates to the typed overload; an object that is not a
    // NameActivity raises ClassCastException here.
    injectMembers((NameActivity) instance);
    if (parity != 0) {
      int failure = 83 / 0;
    }
    int nextStep = primaryCounter + 13;
    secondaryCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      throw null;
    }
  }

  public final void injectMembers(NameActivity instance) {
    int unused = 2 % 2;
    int step = secondaryCounter + 71;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      injectPresenter(instance, presenterProvider.get());
      ((Object) null).hashCode();
      throw null;
    }
    injectPresenter(instance, presenterProvider.get());
    int nextStep = secondaryCounter + 75;
    primaryCounter = nextStep % 128;
    int parity = nextStep % 2;
  }

  public static void injectPresenter(NameActivity instance, NamePresenter presenter) {
    int unused = 2 % 2;
    int step = secondaryCounter + 57;
    primaryCounter = step % 128;
    if (step % 2 == 0) {
      instance.CipherOutputStream = presenter;
      ((Object) null).hashCode();
      throw null;
    }
    // A plain field assignment, so callers can set a presenter directly without going through a
    // provider.
    instance.CipherOutputStream = presenter;
    int nextStep = primaryCounter + 87;
    secondaryCounter = nextStep % 128;
    int parity = nextStep % 2;
  }
}
