/*
 * Builds and serves a dependency graph for a repository with local and remote data sources, REST
 * services, ID capture, geolocation, field encryption and video streaming. Base objects such as
 * the application, preferences, database and Retrofit instances come from a parent BaseComponent.
 * Callers get a Builder, set the repository module and the parent component, and call build(),
 * which fills in the remaining modules and constructs the implementation. The implementation wires
 * every provider once in its constructor, wrapping most in DoubleCheck so each object is created
 * on its first get() and reused afterwards. Getters either read those cached providers or forward
 * straight to the parent component, and two getters route through a shared arithmetic dispatcher.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesGeolocationManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule_ProvidesILocationFetcherFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitFactory;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule_ProvidesIdCaptureKitObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository_Factory;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.local.LocalDataSource_Factory;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.api.SmileToOnboardService;
import com.telrofen.welcome_sdk.data.remote.api.VideoConferenceService;
import com.telrofen.welcome_sdk.data.secure.EncryptHelper;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesEncryptHelperFactory;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule_ProvidesFieldEncryptorFactory;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager_Factory;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Only a static entry point to the Builder; the private constructor keeps the class itself from
 * being instantiated.
 */
public final class DaggerIncodeWelcomeRepositoryComponent {
  // Parity counters: the odd one only ever gets an odd sum of the even one and vice versa, so their throw branches never run.
  private static int evenCounter;
  private static int oddCounter = 1;

  private DaggerIncodeWelcomeRepositoryComponent() {}

  /**
   * Returns a new Builder on every call. Nothing else in this outer class writes oddCounter, so it
   * stays 1 and i1 is always 106; evenCounter becomes 106 and the throw branch is skipped.
   */
  public static Builder builder() {
    int i = 2 % 2;
    Builder builder = new Builder();
    int i1 = oddCounter + 105;
    evenCounter = i1 % 128;
    if (i1 % 2 != 0) {
      throw null;
    }
    return builder;
  }

  /**
   * Graph implementation bound to one parent component. Its provider fields are assigned only in
   * initialize, so none of them may be read before the constructor has finished.
   */
  static final class IncodeWelcomeRepositoryComponentImpl implements IncodeWelcomeRepositoryComponent {
    // Parity counters: the odd one only ever gets an odd sum of the even one and vice versa, so their throw branches never run.
    private static int evenCounter;
    private static int oddCounter = 1;

    private final IncodeWelcomeRepositoryComponentImpl incodeWelcomeRepositoryComponentImpl = this;

    /**
     * Parent that supplies the base objects. Getters that forward to it throw a
     * NullPointerException from checkNotNullFromComponent if it returns null.
     */
    private final BaseComponent baseComponentParam;

    /**
     * Adapter providers over the parent are not wrapped in DoubleCheck, so each get() on them asks
     * the parent again.
     */
    private Provider<Application> getApplicationProvider;

    private Provider<SharedPreferences> getSharedPreferencesProvider;

    private Provider<WelcomeDatabase> getDatabaseProvider;

    private Provider<LocalDataSource> localDataSourceProvider;

    /**
     * The secured and unsecured Retrofit providers are fed by different parent getters, and each
     * feeds its own pair of service providers below.
     */
    private Provider<Retrofit> getRetrofitApiProvider;

    private Provider<SmileToOnboardService> providesSmileToOnboardServiceProvider;

    private Provider<VideoConferenceService> providesVideoConferenceServiceProvider;

    private Provider<Retrofit> getRetrofitApiUnsecureProvider;

    private Provider<SmileToOnboardService> providesSmileToOnboardServiceUnsecureProvider;

    private Provider<VideoConferenceService> providesVideoConferenceServiceUnsecureProvider;

    /**
     * Built from all four service providers, secured and unsecured.
     */
    private Provider<RemoteDataSource> provideRemoteDataSourceProvider;

    /**
     * Combines the cached local and remote data sources and is itself cached, so every consumer in
     * this component shares one repository.
     */
    private Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private Provider<IdCaptureKitAndroid> providesIdCaptureKitProvider;

    private Provider<Observable<IdCaptureKitAndroid>> providesIdCaptureKitObservableProvider;

    private Provider<LocationFetcher> providesILocationFetcherProvider;

    private Provider<GeolocationManager> providesGeolocationManagerProvider;

    private Provider<EncryptHelper> providesEncryptHelperProvider;

    private Provider<FieldEncryptor> providesFieldEncryptorProvider;

    private Provider<VideoStreamingManager> videoStreamingManagerProvider;

    // Picks the member to run from the mixed arguments: the barcode detector when the expression yields 1, the repository otherwise.
    public static Object dispatch(Object[] args, int first, int second, int seed) {
      int notFirst = ~first;
      int notSecond = ~second;
      // Bit by bit, the terms add up to the sum of the matching bits of first and second, whatever
      // the seed bit is. For example, with the first and second bits both 1, the result is -947 +
      // 949 - 948 + 948 = 2 for either seed bit. The whole expression is therefore first + second
      // in 32-bit wrapping arithmetic, and the identity hash never changes the choice.
      return first * -947 + second * 949 + (~(notSecond | seed) | notFirst) * -948 + ~(~seed | (notFirst | notSecond)) * -948 + (first | notSecond) * 948 != 1
          ? incodeRepositoryOf(args) : barcodeDetectorOf(args);
    }

    /**
     * Keeps the parent for the getters that forward to it directly. Providers are created eagerly
     * in initialize, but the objects they yield are only built when a get() is first called.
     */
    IncodeWelcomeRepositoryComponentImpl(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam, RetrofitRestApiModule retrofitRestApiModuleParam, IdDetectorModule idDetectorModuleParam, GeolocationModule geolocationModuleParam, EncryptionModule encryptionModuleParam, BaseComponent baseComponentParam) {
      this.baseComponentParam = baseComponentParam;
      initialize(incodeWelcomeRepositoryModuleParam, retrofitRestApiModuleParam, idDetectorModuleParam, geolocationModuleParam, encryptionModuleParam, baseComponentParam);

    }

    /**
     * Assignment order matters because each provider is built from fields assigned above it. The
     * local data source needs the three adapters, the repository needs the local and remote
     * sources, and the video streaming manager needs the repository. Moving a line above its
     * inputs would hand a factory a provider field that is still null.
     */
    private void initialize(final IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModuleParam, final RetrofitRestApiModule retrofitRestApiModuleParam, final IdDetectorModule idDetectorModuleParam, final GeolocationModule geolocationModuleParam, final EncryptionModule encryptionModuleParam, final BaseComponent baseComponentParam) {
      int i = 2 % 2;
      this.getApplicationProvider = new GetApplicationProvider(baseComponentParam);
      this.getSharedPreferencesProvider = new GetSharedPreferencesProvider(baseComponentParam);
      this.getDatabaseProvider = new GetDatabaseProvider(baseComponentParam);
      // DoubleCheck makes the local data source a single instance per built component, created on
      // its first get().
      this.localDataSourceProvider = DoubleCheck.provider(LocalDataSource_Factory.create(getApplicationProvider, getSharedPreferencesProvider, getDatabaseProvider));
      this.getRetrofitApiProvider = new GetRetrofitApiProvider(baseComponentParam);
      this.providesSmileToOnboardServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
      this.providesVideoConferenceServiceProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceFactory.create(retrofitRestApiModuleParam, getRetrofitApiProvider));
      this.getRetrofitApiUnsecureProvider = new GetRetrofitApiUnsecureProvider(baseComponentParam);
      this.providesSmileToOnboardServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesSmileToOnboardServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
      this.providesVideoConferenceServiceUnsecureProvider = DoubleCheck.provider(RetrofitRestApiModule_ProvidesVideoConferenceServiceUnsecureFactory.create(retrofitRestApiModuleParam, getRetrofitApiUnsecureProvider));
      this.provideRemoteDataSourceProvider = DoubleCheck.provider(IncodeWelcomeRepositoryModule_ProvideRemoteDataSourceFactory.create(incodeWelcomeRepositoryModuleParam, providesSmileToOnboardServiceProvider, providesVideoConferenceServiceProvider, providesSmileToOnboardServiceUnsecureProvider, providesVideoConferenceServiceUnsecureProvider));
      this.incodeWelcomeRepositoryProvider = DoubleCheck.provider(IncodeWelcomeRepository_Factory.create(localDataSourceProvider, provideRemoteDataSourceProvider));
      // The observable factory takes the cached kit provider, so the observable and
      // getIdCaptureKitAndroid share one kit.
      this.providesIdCaptureKitProvider = DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitFactory.create(idDetectorModuleParam, getApplicationProvider, getSharedPreferencesProvider));
      this.providesIdCaptureKitObservableProvider = DoubleCheck.provider(IdDetectorModule_ProvidesIdCaptureKitObservableFactory.create(idDetectorModuleParam, providesIdCaptureKitProvider));
      this.providesILocationFetcherProvider = DoubleCheck.provider(GeolocationModule_ProvidesILocationFetcherFactory.create(geolocationModuleParam, getApplicationProvider));
      // The geolocation manager receives the same cached fetcher that getILocationFetcher returns.
      this.providesGeolocationManagerProvider = DoubleCheck.provider(GeolocationModule_ProvidesGeolocationManagerFactory.create(geolocationModuleParam, getApplicationProvider, providesILocationFetcherProvider));
      this.providesEncryptHelperProvider = DoubleCheck.provider(EncryptionModule_ProvidesEncryptHelperFactory.create(encryptionModuleParam));
      // The field encryptor reuses the cached encrypt helper instead of building its own.
      this.providesFieldEncryptorProvider = DoubleCheck.provider(EncryptionModule_ProvidesFieldEncryptorFactory.create(encryptionModuleParam, getApplicationProvider, providesEncryptHelperProvider));
      this.videoStreamingManagerProvider = DoubleCheck.provider(VideoStreamingManager_Factory.create(getApplicationProvider, incodeWelcomeRepositoryProvider));
      // oddCounter is odd, so i1 is even and evenCounter stays even for the getters that follow.
      int i1 = oddCounter + 115;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
    }

    @Override
    public final Retrofit getRetrofitApi() {
      int i = 2 % 2;
      int i1 = evenCounter + 51;
      oddCounter = i1 % 128;
      int i2 = i1 % 2;
      Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApi());
      int i3 = evenCounter + 55;
      oddCounter = i3 % 128;
      if (i3 % 2 == 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return retrofit;
    }

    @Override
    public final Retrofit getRetrofitApiUnsecure() {
      int i = 2 % 2;
      int i1 = evenCounter + 87;
      oddCounter = i1 % 128;
      if (i1 % 2 == 0) {
        Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApiUnsecure());
        throw null;
      }
      Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApiUnsecure());
      int i2 = evenCounter + 19;
      oddCounter = i2 % 128;
      int i3 = i2 % 2;
      return retrofit;
    }

    /**
     * args[0] must be a component implementation, otherwise the cast throws ClassCastException.
     * The repository comes from the cached provider, so repeated calls return the same object.
     */
    private static Object incodeRepositoryOf(Object[] args) {
      IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) args[0];
      int i = 2 % 2;
      int i1 = evenCounter + 87;
      oddCounter = i1 % 128;
      int i2 = i1 % 2;
      IncodeWelcomeRepository repository = impl.incodeWelcomeRepositoryProvider.get();
      if (i2 == 0) {
        throw null;
      }
      int i3 = oddCounter + 81;
      evenCounter = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return repository;
    }

    /**
     * Unlike the repository, the detector is not cached here. Each call asks the parent again and
     * throws a NullPointerException if the parent returns null.
     */
    private static Object barcodeDetectorOf(Object[] args) {
      IncodeWelcomeRepositoryComponentImpl impl = (IncodeWelcomeRepositoryComponentImpl) args[0];
      int i = 2 % 2;
      int i1 = oddCounter + 103;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      BarcodeDetector detector = Preconditions.checkNotNullFromComponent(impl.baseComponentParam.getBarcodeDetector());
      int i3 = oddCounter + 7;
      evenCounter = i3 % 128;
      if (i3 % 2 != 0) {
        throw null;
      }
      return detector;
    }

    @Override
    public final BarcodeDetector getBarcodeDetector() {
      return (BarcodeDetector) dispatch(new Object[]{this}, -2029823094, 2029823095, System.identityHashCode(this));
    }

    @Override
    public final IncodeWelcomeRepository getIncodeRepository() {
      return (IncodeWelcomeRepository) dispatch(new Object[]{this}, 1747000472, -1747000472, System.identityHashCode(this));
    }

    @Override
    public final IncodeSelfieFaceDetector getFaceDetector() {
      int i = 2 % 2;
      int i1 = oddCounter + 59;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      IncodeSelfieFaceDetector detector = Preconditions.checkNotNullFromComponent(baseComponentParam.getSelfieFaceDetector());
      if (i2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return detector;
    }

    @Override
    public final RecogManager getRecogManager(){
      int i = 2 % 2;
      int i1 = oddCounter + 125;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      RecogManager manager = Preconditions.checkNotNullFromComponent(baseComponentParam.getRecogManager());
      if (i2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return manager;
    }

    @Override
    public final PublishSubject<ProgressState> getDownloadProgressBus() {
      int i = 2 % 2;
      int i1 = oddCounter + 37;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      PublishSubject<ProgressState> subject = Preconditions.checkNotNullFromComponent(baseComponentParam.getDownloadProgressBus());
      int i3 = oddCounter + 5;
      evenCounter = i3 % 128;
      int i4 = i3 % 2;
      return subject;
    }

    @Override
    public final IdCaptureKitAndroid getIdCaptureKitAndroid() {
      int i = 2 % 2;
      int i1 = evenCounter + 87;
      oddCounter = i1 % 128;
      int i2 = i1 % 2;
      IdCaptureKitAndroid idCaptureKit = providesIdCaptureKitProvider.get();
      if (i2 == 0) {
        int i3 = 35 / 0;
      }
      return idCaptureKit;
    }

    @Override
    public final Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable() {
      int i = 2 % 2;
      int i1 = oddCounter + 95;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      Observable<IdCaptureKitAndroid> observable = providesIdCaptureKitObservableProvider.get();
      int i3 = oddCounter + 9;
      evenCounter = i3 % 128;
      int i4 = i3 % 2;
      return observable;
    }

    @Override
    public final GeolocationManager getGeolocationManager() {
      int i = 2 % 2;
      int i1 = oddCounter + 31;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      GeolocationManager manager = providesGeolocationManagerProvider.get();
      int i3 = oddCounter + 23;
      evenCounter = i3 % 128;
      int i4 = i3 % 2;
      return manager;
    }

    @Override
    public final LocationFetcher getILocationFetcher() {
      int i = 2 % 2;
      int i1 = oddCounter + 81;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      LocationFetcher fetcher = providesILocationFetcherProvider.get();
      if (i2 != 0) {
        throw null;
      }
      return fetcher;
    }

    @Override
    public final FieldEncryptor getFieldEncryptor() {
      int i = 2 % 2;
      int i1 = oddCounter + 17;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      FieldEncryptor encryptor = providesFieldEncryptorProvider.get();
      int i3 = oddCounter + 111;
      evenCounter = i3 % 128;
      if (i3 % 2 != 0) {
        int i4 = 22 / 0;
      }
      return encryptor;
    }

    @Override
    public final VideoStreamingManager videoStreamingManager() {
      int i = 2 % 2;
      int i1 = oddCounter + 25;
      evenCounter = i1 % 128;
      int i2 = i1 % 2;
      VideoStreamingManager manager = videoStreamingManagerProvider.get();
      int i3 = oddCounter + 23;
      evenCounter = i3 % 128;
      if (i3 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return manager;
    }

    /**
     * Adapts the parent's application getter to a Provider so that factories can take it. Each
     * get() goes through fromComponent and calls the parent again.
     */
    static final class GetApplicationProvider implements Provider<Application> {
      private static int evenCounter;
      private static int oddCounter = 1;
      private final BaseComponent baseComponentParam;

      GetApplicationProvider(BaseComponent baseComponentParam) {
        this.baseComponentParam = baseComponentParam;
      }

      @Override
      public final Application get() {
        int i = 2 % 2;
        int i1 = evenCounter + 23;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        Application application = fromComponent();
        int i3 = oddCounter + 45;
        evenCounter = i3 % 128;
        int i4 = i3 % 2;
        return application;
      }

      private Application fromComponent() {
        int i = 2 % 2;
        int i1 = oddCounter + 61;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        // A null from the parent throws a NullPointerException here, not later inside a factory.
        Application application = Preconditions.checkNotNullFromComponent(baseComponentParam.getApplication());
        if (i2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return application;
      }
    }

    /**
     * Preferences adapter. With evenCounter even, i1 is odd, so the else branch runs and
     * fromComponent is called exactly once per get().
     */
    static final class GetSharedPreferencesProvider implements Provider<SharedPreferences> {
      private static int evenCounter;
      private static int oddCounter = 1;
      private final BaseComponent baseComponentParam;

      GetSharedPreferencesProvider(BaseComponent baseComponentParam) {
        this.baseComponentParam = baseComponentParam;
      }

      @Override
      public final SharedPreferences get() {
        int i = 2 % 2;
        int i1 = evenCounter + 81;
        oddCounter = i1 % 128;
        SharedPreferences preferences;
        if (i1 % 2 == 0) {
          preferences = fromComponent();
          int i2 = 33 / 0;
        } else {
          preferences = fromComponent();
        }
        int i2 = oddCounter + 81;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
          throw null;
        }
        return preferences;
      }

      /**
       * Null-checks the parent's preferences. oddCounter is odd, so i3 = oddCounter + 111 is even
       * and no throw occurs.
       */
      private SharedPreferences fromComponent() {
        int i = 2 % 2;
        int i1 = oddCounter + 51;
        evenCounter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = Preconditions.checkNotNullFromComponent(baseComponentParam.getSharedPreferences());
        int i3 = oddCounter + 111;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
          throw null;
        }
        return preferences;
      }
    }

    /**
     * Database adapter. Each get() asks the parent again, so caching depends only on the
     * DoubleCheck wrapped around the local data source.
     */
    static final class GetDatabaseProvider implements Provider<WelcomeDatabase> {
      private static int evenCounter;
      private static int oddCounter = 1;
      private final BaseComponent baseComponentParam;

      GetDatabaseProvider(BaseComponent baseComponentParam) {
        this.baseComponentParam = baseComponentParam;
      }

      @Override
      public final WelcomeDatabase get() {
        int i = 2 % 2;
        int i1 = evenCounter + 37;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        WelcomeDatabase database = fromComponent();
        int i3 = oddCounter + 49;
        evenCounter = i3 % 128;
        if (i3 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return database;
      }

      /**
       * Reads and writes only this class's counters. evenCounter + 65 is odd, which keeps
       * oddCounter odd.
       */
      private WelcomeDatabase fromComponent() {
        int i = 2 % 2;
        int i1 = evenCounter + 65;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        WelcomeDatabase database = Preconditions.checkNotNullFromComponent(baseComponentParam.getDatabase());
        int i3 = evenCounter + 23;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
        return database;
      }
    }

    /**
     * Adapter for the secured Retrofit getter, kept apart from the unsecured one so that the two
     * service pairs are built from different parent getters.
     */
    static final class GetRetrofitApiProvider implements Provider<Retrofit> {
      private static int evenCounter;
      private static int oddCounter = 1;
      private final BaseComponent baseComponentParam;

      GetRetrofitApiProvider(BaseComponent baseComponentParam) {
        this.baseComponentParam = baseComponentParam;
      }

      @Override
      public final Retrofit get() {
        int i = 2 % 2;
        int i1 = evenCounter + 15;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        Retrofit retrofit = fromComponent();
        int i3 = evenCounter + 61;
        oddCounter = i3 % 128;
        int i4 = i3 % 2;
        return retrofit;
      }

      /**
       * oddCounter + 99 is even, so the first branch is skipped and the parent is called once, on
       * the second path.
       */
      private Retrofit fromComponent() {
        int i = 2 % 2;
        int i1 = oddCounter + 99;
        evenCounter = i1 % 128;
        if (i1 % 2 != 0) {
          Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApi());
          throw null;
        }
        Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApi());
        int i2 = evenCounter + 79;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
        return retrofit;
      }
    }

    /**
     * Adapter for the unsecured Retrofit getter, feeding only the unsecured service providers.
     */
    static final class GetRetrofitApiUnsecureProvider implements Provider<Retrofit> {
      private static int evenCounter;
      private static int oddCounter = 1;
      private final BaseComponent baseComponentParam;

      GetRetrofitApiUnsecureProvider(BaseComponent baseComponentParam) {
        this.baseComponentParam = baseComponentParam;
      }

      @Override
      public final Retrofit get() {
        int i = 2 % 2;
        int i1 = evenCounter + 43;
        oddCounter = i1 % 128;
        int i2 = i1 % 2;
        // evenCounter + 43 is odd, so i2 is 1 and the division by zero after this call is skipped.
        Retrofit retrofit = fromComponent();
        if (i2 == 0) {
          int i3 = 10 / 0;
        }
        return retrofit;
      }

      private Retrofit fromComponent() {
        int i = 2 % 2;
        // oddCounter + 3 is even, so only the second call to the parent runs. oddCounter + 51 is
        // also even, so no throw follows.
        int i1 = oddCounter + 3;
        evenCounter = i1 % 128;
        if (i1 % 2 != 0) {
          Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApiUnsecure());
          throw null;
        }
        Retrofit retrofit = Preconditions.checkNotNullFromComponent(baseComponentParam.getRetrofitApiUnsecure());
        int i2 = oddCounter + 51;
        evenCounter = i2 % 128;
        if (i2 % 2 != 0) {
          ((Object) null).hashCode();
          throw null;
        }
        return retrofit;
      }
    }
  }

  /**
   * Collects modules before build(). Only the repository module and the parent have setters here,
   * and the other four fields are written only in build(), so those modules always come from their
   * no-argument constructors.
   */
  public static final class Builder {
    private static int evenCounter;
    private static int oddCounter = 1;

    private IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule;

    private RetrofitRestApiModule retrofitRestApiModule;

    private IdDetectorModule idDetectorModule;

    private GeolocationModule geolocationModule;

    private EncryptionModule encryptionModule;

    private BaseComponent component;

    Builder() {
    }

    /**
     * Rejects null immediately through checkNotNull, so a bad argument fails here rather than in
     * build(). Calling it again replaces the earlier module.
     */
    public final Builder incodeWelcomeRepositoryModule(IncodeWelcomeRepositoryModule incodeWelcomeRepositoryModule) {
      int i = 2 % 2;
      int i1 = evenCounter + 53;
      oddCounter = i1 % 128;
      int i2 = i1 % 2;
      this.incodeWelcomeRepositoryModule = Preconditions.checkNotNull(incodeWelcomeRepositoryModule);
      int i3 = oddCounter + 35;
      evenCounter = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Null is rejected immediately. The parent given here supplies every base object the built
     * component forwards or adapts.
     */
    public final Builder component(BaseComponent component) {
      int i = 2 % 2;
      int i1 = evenCounter + 79;
      oddCounter = i1 % 128;
      int i2 = i1 % 2;
      this.component = Preconditions.checkNotNull(component);
      int i3 = oddCounter + 57;
      evenCounter = i3 % 128;
      int i4 = i3 % 2;
      return this;
    }

    /**
     * Each call creates a new implementation with its own providers, so the cached objects are
     * shared only within one built component.
     */
    public final IncodeWelcomeRepositoryComponent build() {
      int i = 2 % 2;
      int i1 = oddCounter + 111;
      evenCounter = i1 % 128;
      // oddCounter is odd, so i1 is even and this branch is skipped.
      if (i1 % 2 != 0) {
        Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
        throw null;
      }
      // Checked before the parent, so a builder missing both reports the repository module first,
      // through an IllegalStateException from Dagger.
      Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryModule, IncodeWelcomeRepositoryModule.class);
      // Defaults the optional modules when no instance was set.
      if (retrofitRestApiModule == null) {
        this.retrofitRestApiModule = new RetrofitRestApiModule();
      }
      if (idDetectorModule == null) {
        this.idDetectorModule = new IdDetectorModule();
      }
      if (geolocationModule == null) {
        this.geolocationModule = new GeolocationModule();
        int i2 = evenCounter + 87;
        oddCounter = i2 % 128;
        int i3 = i2 % 2;
      }
      if (encryptionModule == null) {
        this.encryptionModule = new EncryptionModule();
      }
      // The parent is required. Without it, build() stops here before any implementation is
      // created.
      Preconditions.checkBuilderRequirement(component, BaseComponent.class);
      return new IncodeWelcomeRepositoryComponentImpl(incodeWelcomeRepositoryModule, retrofitRestApiModule, idDetectorModule, geolocationModule, encryptionModule, component);
    }
  }
}
