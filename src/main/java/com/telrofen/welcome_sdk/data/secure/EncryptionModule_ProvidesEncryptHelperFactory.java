/*
 * Dagger factory that supplies an EncryptHelper by calling providesEncryptHelper on the
 * EncryptionModule it was built with. create wraps a module in a new factory, get forwards to
 * getEncryptHelper, and that calls the static providesEncryptHelper. The factory keeps no
 * instance, so each get asks the module again, and any sharing of helpers is up to the module or
 * the component's scope.
 */
package com.telrofen.welcome_sdk.data.secure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EncryptionModule_ProvidesEncryptHelperFactory implements Factory<EncryptHelper> {
  private final EncryptionModule module;
  private static int stateA;
  private static int stateB;

  static {
    stateA = 1;
    stateB = 0;
  }

  public EncryptionModule_ProvidesEncryptHelperFactory(EncryptionModule module) {
    this.module = module;
  }

  public static EncryptionModule_ProvidesEncryptHelperFactory create(EncryptionModule module) {
    int zero = 2 % 2;
    EncryptionModule_ProvidesEncryptHelperFactory factory = new EncryptionModule_ProvidesEncryptHelperFactory(module);
    int step = stateA + 79;
    stateB = step % 128;
    int parity = step % 2;
    return factory;
  }

  public static EncryptHelper providesEncryptHelper(EncryptionModule instance) {
    int zero = 2 % 2;
    int step = stateA + 45;
    stateB = step % 128;
    int parity = step % 2;
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null.
    EncryptHelper helper = Preconditions.checkNotNullFromProvides(instance.providesEncryptHelper());
    step = stateA + 97;
    stateB = step % 128;
    parity = step % 2;
    return helper;
  }

  @Override
  public final EncryptHelper get() {
    int zero = 2 % 2;
    int step = stateA + 77;
    stateB = step % 128;
    if (step % 2 != 0) {
      this.getEncryptHelper();
      throw null;
    }
    return this.getEncryptHelper();
  }

  public final EncryptHelper getEncryptHelper() {
    int zero = 2 % 2;
    int step = stateA + 117;
    stateB = step % 128;
    if (step % 2 != 0) {
      providesEncryptHelper(this.module);
      ((Object) null).hashCode();
      throw null;
    }
    EncryptHelper helper = providesEncryptHelper(this.module);
    step = stateB + 49;
    stateA = step % 128;
    int parity = step % 2;
    return helper;
  }
}
