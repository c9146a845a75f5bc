/*
 * Builds BaseValidationPresenter instances for the Dagger graph from four providers: the
 * repository, a PublishSubject bus of download ProgressState events, an Observable of
 * IdCaptureKitAndroid, and the validation view. The get method goes through createPresenter, which
 * pulls one value from each provider and passes them to the static newInstance. The newInstance
 * method calls the presenter constructor each time, so every get yields a new presenter, and the
 * factory caches nothing.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.Factory;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

public final class BaseValidationPresenter_Factory implements Factory {

  private static int FinalState = 0;
  private static int Scope = 1;
  /**
   * The four providers are kept as given and are queried only when a presenter is built, never in
   * the constructor.
   */
  private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

  private final Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

  private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;

  private final Provider<BaseValidationContract.View> viewProvider;

  public BaseValidationPresenter_Factory(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<BaseValidationContract.View> viewProvider) {

    this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
    this.downloadProgressBusProvider = downloadProgressBusProvider;
    this.idCaptureKitAndroidObservableProvider = idCaptureKitAndroidObservableProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public final Object get() {
    int i = 2 % 2;
    int i2 = FinalState + 79;
    Scope = i2 % 128;
    int i3 = i2 % 2;
    BaseValidationPresenter newBaseValidationPresenter = createPresenter();
    int i4 = Scope + 69;
    FinalState = i4 % 128;
    int i5 = i4 % 2;
    return newBaseValidationPresenter;
  }

  public final BaseValidationPresenter createPresenter() {
    int i = 2 % 2;
    int i2 = Scope + 25;
    FinalState = i2 % 128;
    int i4 = i2 % 2;
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // repository, progress bus, kit observable, then view. A provider that throws stops
    // construction before the later ones are called.
    BaseValidationPresenter proxyNewInstance = newInstance(
            incodeWelcomeRepositoryProvider.get(),
            downloadProgressBusProvider.get(),
            idCaptureKitAndroidObservableProvider.get(),
            viewProvider.get());
    int i3 = FinalState + 1;
    Scope = i3 % 128;
    int i5 = i3 % 2;
    return proxyNewInstance;
  }

  /**
   * Static entry point that wraps the constructor and stores the four providers as given, without
   * null checks.
   */
  public static BaseValidationPresenter_Factory create(
      Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
      Provider<PublishSubject<ProgressState>> downloadProgressBusProvider,
      Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider,
      Provider<BaseValidationContract.View> viewProvider) {
    int i = 2 % 2;
    BaseValidationPresenter_Factory baseValidationPresenter_Factory = new BaseValidationPresenter_Factory(
            incodeWelcomeRepositoryProvider,
            downloadProgressBusProvider,
            idCaptureKitAndroidObservableProvider,
            viewProvider);
    int i2 = FinalState + 29;
    Scope = i2 % 128;
    if (i2 % 2 != 0) {
      return baseValidationPresenter_Factory;
    }
    throw null;
  }

  /**
   * Takes ready values instead of providers, so a presenter can be built with no provider
   * involved. The arguments go to the BaseValidationPresenter constructor in the same order.
   */
  public static BaseValidationPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
                                                    PublishSubject<ProgressState> downloadProgressBus, Observable<IdCaptureKitAndroid> observable,
                                                    BaseValidationContract.View view) {
    int i = 2 % 2;
    BaseValidationPresenter baseValidationPresenter = new BaseValidationPresenter(
            incodeWelcomeRepository,
            downloadProgressBus,
            observable,
            view);
    int i2 = FinalState + 73;
    Scope = i2 % 128;
    int i3 = i2 % 2;
    return baseValidationPresenter;
  }
}
