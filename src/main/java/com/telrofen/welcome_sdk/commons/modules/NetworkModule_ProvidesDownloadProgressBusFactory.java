package com.telrofen.welcome_sdk.commons.modules;

import com.telrofen.welcome_sdk.data.remote.ProgressState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.subjects.PublishSubject;

public final class NetworkModule_ProvidesDownloadProgressBusFactory implements Factory<PublishSubject<ProgressState>> {
  private final NetworkModule module;

  public NetworkModule_ProvidesDownloadProgressBusFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PublishSubject<ProgressState> get() {
    return providesDownloadProgressBus(module);
  }

  public static NetworkModule_ProvidesDownloadProgressBusFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesDownloadProgressBusFactory(module);
  }

  public static PublishSubject<ProgressState> providesDownloadProgressBus(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesDownloadProgressBus());
  }
}
