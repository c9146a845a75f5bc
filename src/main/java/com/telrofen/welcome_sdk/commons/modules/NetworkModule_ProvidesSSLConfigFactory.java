/*
 * Supplies the SSL configuration as a Dagger factory by delegating to
 * NetworkModule.providesSSLConfig. get goes through obtainConfig, which passes the held module to
 * the static providesSSLConfig, and create is the static way to build an instance. The two static
 * counters, sequence and checkpoint, are shared by every instance and by the static methods, and
 * each call rewrites them modulo 128, so they stay in 0..127.
 */
package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.IncodeWelcome;

import dagger.internal.Factory;

public final class NetworkModule_ProvidesSSLConfigFactory implements Factory<IncodeWelcome.SSLConfig> {
  private static int sequence = 1;
  private static int checkpoint = 0;
  /**
   * The module whose providesSSLConfig produces the value; set once in the constructor and used on
   * every obtainConfig call.
   */
  private final NetworkModule module;

  @Override
  public final IncodeWelcome.SSLConfig get() {
    int i = 2 % 2;
    // With checkpoint at its initial 0, i2 is 123, which is odd, so the else branch fetches the
    // config.
    int i2 = checkpoint + 123;
    sequence = i2 % 128;
    IncodeWelcome.SSLConfig config;
    if (i2 % 2 == 0) {
      config = obtainConfig();
      int i3 = 58 / 0;
    } else {
      config = obtainConfig();
    }
    int i4 = checkpoint + 123;
    sequence = i4 % 128;
    int i5 = i4 % 2;
    return config;
  }

  public NetworkModule_ProvidesSSLConfigFactory(NetworkModule networkModule) {
    this.module = networkModule;
  }

  /**
   * Both branches make the same call, so the result is whatever the static providesSSLConfig
   * returns for this factory's module.
   */
  public final IncodeWelcome.SSLConfig obtainConfig() {
    int i = 2 % 2;
    int i2 = sequence + 87;
    checkpoint = i2 % 128;
    IncodeWelcome.SSLConfig providesSSLConfig2;
    if (i2 % 2 != 0) {
      providesSSLConfig2 = providesSSLConfig(this.module);
      int i4 = 3 / 0;
    } else {
      providesSSLConfig2 = providesSSLConfig(this.module);
    }
    int i3 = sequence + 67;
    checkpoint = i3 % 128;
    if (i3 % 2 != 0) {
      int i5 = 6 / 0;
    }
    return providesSSLConfig2;
  }

  public static NetworkModule_ProvidesSSLConfigFactory create(NetworkModule networkModule) {
    int i = 2 % 2;
    NetworkModule_ProvidesSSLConfigFactory networkModule_ProvidesSSLConfigFactory = new NetworkModule_ProvidesSSLConfigFactory(networkModule);
    int i2 = checkpoint + 41;
    sequence = i2 % 128;
    if (i2 % 2 == 0) {
      throw null;
    }
    return networkModule_ProvidesSSLConfigFactory;
  }

  public static IncodeWelcome.SSLConfig providesSSLConfig(NetworkModule networkModule) {
    int i = 2 % 2;
    int i2 = sequence + 35;
    checkpoint = i2 % 128;
    boolean z = i2 % 2 != 0;
    // The module is dereferenced directly, so a null networkModule fails here with a
    // NullPointerException.
    IncodeWelcome.SSLConfig SSLConfig = networkModule.providesSSLConfig();
    if (z) {
      throw null;
    }
    int i3 = sequence + 87;
    checkpoint = i3 % 128;
    if (i3 % 2 != 0) {
      throw null;
    }
    return SSLConfig;
  }
}
