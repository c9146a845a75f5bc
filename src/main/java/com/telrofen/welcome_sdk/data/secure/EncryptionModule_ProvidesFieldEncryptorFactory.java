/*
 * Supplies a FieldEncryptor for dependency injection. It holds the module and two providers. Each
 * get() pulls an Application and an EncryptHelper from the providers and passes them to the module
 * through the static providesFieldEncryptor, which rejects a null result. Every entry point also
 * updates two static counters that all instances share.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is resolved at construction time; the providers are queried only when get() runs.
 */
public final class EncryptionModule_ProvidesFieldEncryptorFactory implements Factory<FieldEncryptor> {
  private static int callCounterA;

  private static int callCounterB = 1;

  private final EncryptionModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<EncryptHelper> encryptHelperProvider;

  /**
   * Stores the module and providers by reference; no provider is called here.
   */
  public EncryptionModule_ProvidesFieldEncryptorFactory(EncryptionModule module,
      Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.encryptHelperProvider = encryptHelperProvider;
  }

  /**
   * Each call asks both providers for a value, so whether the Application and EncryptHelper are
   * shared or fresh depends on those providers, not on this factory.
   */
  @Override
  public FieldEncryptor get() {
    int i = 2 % 2;
    int i2 = callCounterA + 41;
    callCounterB = i2 % 128;
    int i3 = i2 % 2;
    if (i3 == 0) {
      providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
      throw null;
    }
    return providesFieldEncryptor(this.module, this.applicationProvider.get(), this.encryptHelperProvider.get());
  }

  /**
   * Static entry point used instead of calling the constructor directly; it also advances the
   * shared counters from callCounterB.
   */
  public static EncryptionModule_ProvidesFieldEncryptorFactory create(EncryptionModule module, Provider<Application> applicationProvider, Provider<EncryptHelper> encryptHelperProvider) {
    int i = 2 % 2;
    EncryptionModule_ProvidesFieldEncryptorFactory encryptionModule_ProvidesFieldEncryptorFactory = new EncryptionModule_ProvidesFieldEncryptorFactory(module, applicationProvider, encryptHelperProvider);
    int i2 = callCounterB + 41;
    callCounterA = i2 % 128;
    if (i2 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      throw null;
    }
    return encryptionModule_ProvidesFieldEncryptorFactory;
  }

  public static FieldEncryptor providesFieldEncryptor(EncryptionModule instance, Application application, EncryptHelper encryptHelper) {
    int i = 2 % 2;
    int i2 = callCounterB + 101;
    callCounterA = i2 % 128;
    int i3 = i2 % 2;
    // checkNotNullFromProvides throws NullPointerException when the module's method returns null,
    // so a null FieldEncryptor never leaves this method.
    FieldEncryptor fieldEncryptor = Preconditions.checkNotNullFromProvides(instance.providesFieldEncryptor(application, encryptHelper));
    if (i3 != 0) {
      int i4 = 10 / 0;
    }
    return fieldEncryptor;
  }
}
