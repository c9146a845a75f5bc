/*
 * Supplies the NameContract.View for the name screen by asking a NamePresenterModule for it. get
 * and getView both route to the static provideNameView, which calls module.provideNameView() and
 * passes the result through Preconditions.checkNotNullFromProvides. The module is held from
 * construction and no view is cached, so each get call asks the same module again.
 */
package com.telrofen.welcome_sdk.ui.name;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NamePresenterModule_ProvideNameViewFactory implements Factory {
  // Control-flow counters advanced on every call.
  private static int primaryCounter = 1;
  private static int secondaryCounter;

  private final NamePresenterModule module;

  public NamePresenterModule_ProvideNameViewFactory(NamePresenterModule module) {
    this.module = module;
  }

  public final NameContract.View getView() {
    int unused = 2 % 2;
    int step = primaryCounter + 113;
    secondaryCounter = step % 128;
    int parity = step % 2;
    NameContract.View view = provideNameView(module);
    int nextStep = secondaryCounter + 89;
    primaryCounter = nextStep % 128;
    if (nextStep % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return view;
  }

  @Override
  public final Object get() {
    int unused = 2 % 2;
    int step = secondaryCounter + 67;
    primaryCounter = step % 128;
    int parity = step % 2;
    // getView does the typed work; get only widens its result to Object to satisfy the Factory
    // interface.
    NameContract.View view = getView();
    int nextStep = primaryCounter + 109;
    secondaryCounter = nextStep % 128;
    if (nextStep % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return view;
  }

  /**
   * Static counterpart of the constructor that wraps the given module without calling it; the view
   * is only requested later, through get or getView.
   */
  public static NamePresenterModule_ProvideNameViewFactory create(NamePresenterModule module) {
    int unused = 2 % 2;
    NamePresenterModule_ProvideNameViewFactory factory = new NamePresenterModule_ProvideNameViewFactory(
        module);
    int step = primaryCounter + 39;
    secondaryCounter = step % 128;
    if (step % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return factory;
  }

  public static NameContract.View provideNameView(NamePresenterModule module) {
    int unused = 2 % 2;
    int step = primaryCounter + 57;
    secondaryCounter = step % 128;
    int parity = step % 2;
    // checkNotNullFromProvides rejects a null from the module with a NullPointerException, so
    // callers are not handed a null view.
    NameContract.View view = Preconditions.checkNotNullFromProvides(module.provideNameView());
    if (parity != 0) {
      throw null;
    }
    int nextStep = primaryCounter + 15;
    secondaryCounter = nextStep % 128;
    int nextParity = nextStep % 2;
    return view;
  }
}
