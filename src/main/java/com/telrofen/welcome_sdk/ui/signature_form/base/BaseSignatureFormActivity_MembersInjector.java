/*
 * Builds a Dagger members injector that fills a BaseSignatureFormActivity with a presenter from a
 * Provider. create wraps the provider in a new injector. The typed injectMembers calls get once
 * per call and passes the result to the static injectMBaseSignatureFormPresenter, which stores it
 * in the activity's CipherOutputStream field. Every instance and call shares the two static
 * counters, each step adding a constant and storing the sum modulo 128.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSignatureFormActivity_MembersInjector implements MembersInjector {
  // Control-flow counters updated on every call.
  private static int flowCounter = 1;

  private static int flowCounterAlt;

  /**
   * Kept for the injector's whole life; get is called once per injection, so the provider decides
   * whether each activity gets a shared or a new presenter.
   */
  private final Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider;

  // Raw-type entry point that forwards to the typed injector.
  @Override
  public final void injectMembers(Object instance) {
    int unused = 2 % 2;
    int i = flowCounter + 89;
    flowCounterAlt = i % 128;
    int i2 = i % 2;
    injectMembers((BaseSignatureFormActivity) instance);
    if (i2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  public BaseSignatureFormActivity_MembersInjector(
      Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    this.mBaseSignatureFormPresenterProvider = mBaseSignatureFormPresenterProvider;
  }

  public static MembersInjector<BaseSignatureFormActivity> create(Provider<BaseSignatureFormPresenter> mBaseSignatureFormPresenterProvider) {
    int unused = 2 % 2;
    BaseSignatureFormActivity_MembersInjector baseSignatureFormActivity_MembersInjector = new BaseSignatureFormActivity_MembersInjector(mBaseSignatureFormPresenterProvider);
    // With flowCounter at its starting value 1, this gives 56, so flowCounterAlt becomes 56; the
    // modulo keeps both counters within 0 to 127.
    int i = flowCounter + 55;
    flowCounterAlt = i % 128;
    if (i % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return baseSignatureFormActivity_MembersInjector;
  }

  public final void injectMembers(BaseSignatureFormActivity baseSignatureFormActivity) {
    int unused = 2 % 2;
    int i = flowCounterAlt + 87;
    flowCounter = i % 128;
    int i2 = i % 2;
    injectMBaseSignatureFormPresenter(baseSignatureFormActivity, this.mBaseSignatureFormPresenterProvider.get());
    int i3 = flowCounter + 73;
    flowCounterAlt = i3 % 128;
    int i4 = i3 % 2;
  }

  public static void injectMBaseSignatureFormPresenter(BaseSignatureFormActivity baseSignatureFormActivity, BaseSignatureFormPresenter baseSignatureFormPresenter) {
    int unused = 2 % 2;
    int i = flowCounter + 55;
    flowCounterAlt = i % 128;
    int i2 = i % 2;
    // Plain assignment with no null check, so a null presenter is stored as is.
    baseSignatureFormActivity.CipherOutputStream = baseSignatureFormPresenter;
    int i3 = flowCounterAlt + 35;
    flowCounter = i3 % 128;
    int i4 = i3 % 2;
  }
}
