/*
 * Builds and holds a Dagger-style object graph for the SDK. Builder collects the required
 * ApplicationModule and NetworkModule, defaults the other three modules, then constructs
 * BaseComponentImpl, whose constructor routes through dispatch into initComponent to wire every
 * provider. Each provider is wrapped in DoubleCheck, so its object is created lazily on the first
 * get and reused afterwards. Later providers are built from earlier ones: application, then
 * preferences, then recognition manager; interceptors, then OkHttp clients, then Retrofit. The
 * getters hand out those cached objects, except the face detectors, which are requested from the
 * module on each call using the shared recognition manager. Most methods also advance static
 * mod-128 counters, and the parity of those counters decides whether a call returns or throws, so
 * outcomes depend on the order of all earlier calls in the process.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.AuthenticationInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.DownloadProgressInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.E2EEInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor;
import com.telrofen.welcome_sdk.commons.httpinterceptors.SSLPinningErrorInterceptor_Factory;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule_ProvidesApplicationFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideIdFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule_ProvideSelfieFaceDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerFactory;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule_ProvidesRecogKitManagerObservableFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_CreateBarcodeDetectorFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesDelayedOnboardingDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesUserSharedPreferencesFactory;
import com.telrofen.welcome_sdk.commons.modules.LocalModule_ProvidesWelcomeDatabaseFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressBusFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesDownloadProgressInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesLoggingInterceptorFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesOkHttpClientUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesRetrofitApiUnsecuredFactory;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule_ProvidesSSLConfigFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerBaseComponent {
    // Counters driving the parity checks; some parities deliberately fail.
    private static int builderSeed = 1;
    /**
     * Receives each builder() step reduced modulo 128.
     */
    private static int builderState;

    static final class BaseComponentImpl implements BaseComponent {
        /**
         * Static, so one counter pair is shared by every component instance and thread; each
         * accessor reads one counter, writes the other, and whether it returns depends on parity,
         * so results hinge on the order of every earlier call.
         */
        private static int stepA = 1;
        private static int stepB;
        /**
         * Always points at this object; set first in the constructor.
         */
        private final BaseComponentImpl baseComponentImpl;
        /**
         * Kept directly, not behind a provider, because both face-detector getters pass it to the
         * module factory on every call.
         */
        private final FaceDetectorModule faceDetectorModule;

        /**
         * Cached bus; the same instance feeds the download progress interceptor and
         * getDownloadProgressBus.
         */
        private Provider<PublishSubject<ProgressState>> downloadProgressBusProvider;

        private  Provider<SharedPreferences> sharedPreferencesProvider;

        private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

        private Provider<ConnectivityInterceptor> connectivityInterceptorProvider;

        /**
         * Root provider: preferences, both databases, the recognition manager, the barcode
         * detector and the connectivity interceptor are all built from it.
         */
        private Provider<Application> applicationProvider;

        private Provider<WelcomeDatabase> welcomeDatabaseProvider;

        private  Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;

        /**
         * One cached manager shared by the observable, both face detectors and getRecogManager.
         */
        private  Provider<RecogManager> provideRecogKitManagerProvider;

        private Provider<Observable<RecogManager>> providesIdCaptureKitObservableProvider;

        private Provider<BarcodeDetector> createBarcodeDetectorProvider;

        private Provider<DownloadProgressInterceptor> providesDownloadProgressInterceptorProvider;

        private Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

        private Provider<E2EEInterceptor> e2EEInterceptorProvider;

        private Provider<Retrofit> providesRetrofitApiProvider;

        private Provider<Retrofit> providesRetrofitApiUnsecuredProvider;
        /**
         * Built from the same eight arguments as the client below; any difference lies in the
         * module's factory.
         */
        private Provider<OkHttpClient> okHttpClientUnsecuredProvider;
        private Provider<OkHttpClient> providesOkHttpClientProvider;

        private Provider<IncodeWelcome.SSLConfig> providesSSLConfigProvider;

        private Provider<SSLPinningErrorInterceptor> sslPinningErrorInterceptorProvider;

        // Selector expression evaluates to first + second: 1 reads the delayed onboarding database,
        // anything else initializes the providers.
        public static Object dispatch(Object[] args, int first, int second, int salt) {
            // The salt term cancels bit by bit, so identityHashCode never changes the branch. The
            // constructor and initialize pass 97006690 and -97006690, which sum to 0 and reach
            // initComponent. getDelayedOnboardingDatabase passes -1601715254 and 1601715255, which
            // sum to 1.
            int notSalt = ~salt;
            int notFirst = ~first;
            int notSecond = ~second;
            int notFirstOrNotSecond = notFirst | notSecond;
            int notSaltOrNotSecond = notSalt | notSecond;
            return first * 193 + second * 193 + (~(notFirst | second) | notSalt) * -192
                    + (~notSaltOrNotSecond | ~notFirstOrNotSecond) * -384
                    + (~(first | second | salt) | (~(notSaltOrNotSecond | first) | ~(notFirstOrNotSecond | salt))) * 192 != 1
                    ? initComponent(args)
                    : readDelayedOnboardingDatabase(args);
        }

        BaseComponentImpl(
                ApplicationModule applicationModuleParam,
                NetworkModule networkModuleParam,
                LocalModule localModuleParam,
                FaceDetectorModule faceDetectorModuleParam,
                FaceRecogModule faceRecogModuleParam) {
            this.baseComponentImpl = this;
            // Stored here rather than passed to dispatch, which only forwards the other four
            // modules.
            this.faceDetectorModule = faceDetectorModuleParam;
            // The constructor does no wiring itself; the sum 97006690 + -97006690 = 0 selects
            // initComponent, which assigns every provider field before the constructor returns.
            dispatch(new Object[]{this, applicationModuleParam, networkModuleParam, localModuleParam, faceRecogModuleParam},
                    97006690, -97006690, System.identityHashCode(this));
        }

        private static Object initComponent (Object[]args){
            // Arguments arrive positionally as packed by the constructor or initialize: component,
            // then the application, network, local and face-recognition modules; any other order
            // fails these casts.
            BaseComponentImpl baseComponent = (BaseComponentImpl) args[0];
            ApplicationModule applicationModuleObj = (ApplicationModule) args[1];
            NetworkModule networkModulex = (NetworkModule) args[2];
            LocalModule localModuleInst = (LocalModule) args[3];
            FaceRecogModule faceRecogModuleObj = (FaceRecogModule) args[4];
            int unused = 2 % 2;
            // With stepB at its initial 0, step is 97 and stepA becomes 97.
            int step = stepB + 97;
            stepA = step % 128;
            int parity = step % 2;

            // applicationProvider is assigned inside this argument, so it exists before any later
            // factory reads it; moving a later statement above this one would hand that factory a
            // null provider.
            baseComponent.sharedPreferencesProvider =
                    DoubleCheck.provider(
                            LocalModule_ProvidesUserSharedPreferencesFactory.create(
                                    localModuleInst,
                                    baseComponent.applicationProvider =
                                            DoubleCheck.provider(
                                                    ApplicationModule_ProvidesApplicationFactory.create(applicationModuleObj))));

            baseComponent.welcomeDatabaseProvider =
                    DoubleCheck.provider(
                            LocalModule_ProvidesWelcomeDatabaseFactory.create(
                                    localModuleInst, baseComponent.applicationProvider));

            baseComponent.delayedOnboardingDatabaseProvider =
                    DoubleCheck.provider(
                            LocalModule_ProvidesDelayedOnboardingDatabaseFactory.create(
                                    localModuleInst, baseComponent.applicationProvider));

            // The recognition manager needs both applicationProvider and
            // sharedPreferencesProvider, so this must follow their assignment; the observable
            // wraps that same cached manager provider.
            baseComponent.providesIdCaptureKitObservableProvider =
                    DoubleCheck.provider(
                            FaceRecogModule_ProvidesRecogKitManagerObservableFactory.create(
                                    faceRecogModuleObj,
                                    baseComponent.provideRecogKitManagerProvider =
                                            DoubleCheck.provider(
                                                    FaceRecogModule_ProvidesRecogKitManagerFactory.create(
                                                            faceRecogModuleObj,
                                                            baseComponent.applicationProvider,
                                                            baseComponent.sharedPreferencesProvider))));

            baseComponent.createBarcodeDetectorProvider =
                    DoubleCheck.provider(
                            LocalModule_CreateBarcodeDetectorFactory.create(
                                    localModuleInst, baseComponent.applicationProvider));

            // Must run before the OkHttp factories below, which read this field; the nested
            // assignment also sets downloadProgressBusProvider.
            baseComponent.providesDownloadProgressInterceptorProvider =
                    DoubleCheck.provider(
                            NetworkModule_ProvidesDownloadProgressInterceptorFactory.create(
                                    networkModulex,
                                    baseComponent.downloadProgressBusProvider =
                                            DoubleCheck.provider(
                                                    NetworkModule_ProvidesDownloadProgressBusFactory.create(networkModulex))));

            // Each provider from here to the SSL pinning interceptor is passed to both client
            // factories, so all of them must be assigned before those factories run.
            baseComponent.e2EEInterceptorProvider =
                    DoubleCheck.provider(E2EEInterceptor_Factory.create());

            baseComponent.loggingInterceptorProvider =
                    DoubleCheck.provider(
                            NetworkModule_ProvidesLoggingInterceptorFactory.create(networkModulex));

            baseComponent.authenticationInterceptorProvider =
                    DoubleCheck.provider(AuthenticationInterceptor_Factory.create());

            baseComponent.connectivityInterceptorProvider =
                    DoubleCheck.provider(
                            ConnectivityInterceptor_Factory.create(baseComponent.applicationProvider));

            baseComponent.providesSSLConfigProvider =
                    DoubleCheck.provider(NetworkModule_ProvidesSSLConfigFactory.create(networkModulex));

            baseComponent.sslPinningErrorInterceptorProvider =
                    DoubleCheck.provider(SSLPinningErrorInterceptor_Factory.create());

            // DoubleCheck makes the client and Retrofit lazy: nothing is built here, only on the
            // first get, and later calls reuse that one instance.
            baseComponent.providesRetrofitApiProvider =
                    DoubleCheck.provider(
                            NetworkModule_ProvidesRetrofitApiFactory.create(
                                    networkModulex,
                                    baseComponent.providesOkHttpClientProvider =
                                            DoubleCheck.provider(
                                                    NetworkModule_ProvidesOkHttpClientFactory.create(
                                                            networkModulex,
                                                            baseComponent.providesDownloadProgressInterceptorProvider,
                                                            baseComponent.e2EEInterceptorProvider,
                                                            baseComponent.loggingInterceptorProvider,
                                                            baseComponent.authenticationInterceptorProvider,
                                                            baseComponent.connectivityInterceptorProvider,
                                                            baseComponent.providesSSLConfigProvider,
                                                            baseComponent.sslPinningErrorInterceptorProvider))));

            // Receives the same seven providers as the client above, so both clients share the
            // same cached interceptor instances.
            baseComponent.providesRetrofitApiUnsecuredProvider =
                    DoubleCheck.provider(
                            NetworkModule_ProvidesRetrofitApiUnsecuredFactory.create(
                                    networkModulex,
                                    baseComponent.okHttpClientUnsecuredProvider =
                                            DoubleCheck.provider(
                                                    NetworkModule_ProvidesOkHttpClientUnsecuredFactory.create(
                                                            networkModulex,
                                                            baseComponent.providesDownloadProgressInterceptorProvider,
                                                            baseComponent.e2EEInterceptorProvider,
                                                            baseComponent.loggingInterceptorProvider,
                                                            baseComponent.authenticationInterceptorProvider,
                                                            baseComponent.connectivityInterceptorProvider,
                                                            baseComponent.providesSSLConfigProvider,
                                                            baseComponent.sslPinningErrorInterceptorProvider))));
            // next has the parity of stepB on entry (stepB + 97 + 65, and mod 128 keeps parity),
            // so an odd entry stepB makes construction throw; from 0, next is 162, stepB becomes
            // 34 and null is returned.
            int next = stepA + 65;
            stepB = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return null;
        }

        @Override
        public final Application getApplication() {
            int unused = 2 % 2;
            int step = stepB + 23;
            stepA = step % 128;
            int parity = step % 2;
            Application app=applicationProvider.get();
            // next is stepB + 98 reduced, so the call throws exactly when stepB is odd on entry;
            // from 34, step is 57, next is 132, stepB becomes 4 and the cached Application is
            // returned.
            int next = stepA + 75;
            stepB = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return app;
        }

        @Override
        public final SharedPreferences getSharedPreferences() {
            int unused = 2 % 2;
            int step = stepB + 57;
            stepA = step % 128;
            int parity = step % 2;
            SharedPreferences preferences = sharedPreferencesProvider.get();
            // Parity again follows the entry stepB (stepB + 86), and an odd value ends in division
            // by zero, an ArithmeticException, after the preferences were already fetched.
            int next = stepA + 29;
            stepB = next % 128;
            if (next % 2 != 0) {
                int crash = 55 / 0;
            }
            return preferences;
        }

        @Override
        public final WelcomeDatabase getDatabase() {
            int unused = 2 % 2;
            int step = stepB + 17;
            stepA = step % 128;
            // An odd entry stepB makes step even: the database is still created through the
            // provider, and a NullPointerException follows. On the other path stepB is even, so
            // next = stepB + 72 is even and the later division is never reached.
            if (step % 2 == 0) {
                welcomeDatabaseProvider.get();
                ((Object) null).hashCode();
                throw null;
            }
            WelcomeDatabase database = welcomeDatabaseProvider.get();
            int next = stepA + 55;
            stepB = next % 128;
            if (next % 2 != 0) {
                int crash = 59 / 0;
            }
            return database;
        }

        private static Object readDelayedOnboardingDatabase(Object[] args) {
            BaseComponentImpl baseComponent = (BaseComponentImpl) args[0];
            int unused = 2 % 2;
            // Reads stepA, not stepB: an even stepA gives an odd step, and the call throws only
            // after the provider has built or returned the database.
            int step = stepA + 119;
            stepB = step % 128;
            int parity = step % 2;
            DelayedOnboardingDatabase database = baseComponent.delayedOnboardingDatabaseProvider.get();
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return database;
        }

        @Override
        public final DelayedOnboardingDatabase getDelayedOnboardingDatabase() {
            // Routes through dispatch with a pair summing to 1, so the result is the delayed
            // onboarding database cast back from Object.
            return (DelayedOnboardingDatabase) dispatch(new Object[]{this}, -1601715254, 1601715255,
                    System.identityHashCode(this));
        }

        @Override
        public final IncodeSelfieFaceDetector getSelfieFaceDetector() {
            int unused = 2 % 2;
            int step = stepB + 49;
            stepA = step % 128;
            IncodeSelfieFaceDetector detector;
            // step is even exactly when stepB is odd; that branch builds a detector and then
            // divides by zero. The else branch leaves stepB even, so next = stepB + 45 is odd and
            // the second check passes.
            if (step % 2 == 0) {
                detector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(
                        faceDetectorModule, provideRecogKitManagerProvider.get());
                int crash = 69 / 0;
            } else {
                // Each call asks the module for a detector; only the recognition manager
                // underneath is cached by this component.
                detector = FaceDetectorModule_ProvideSelfieFaceDetectorFactory.provideSelfieFaceDetector(
                        faceDetectorModule, provideRecogKitManagerProvider.get());
            }
            int next = stepB + 45;
            stepA = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return detector;
        }

        @Override
        public final IncodeIdFaceDetector getIdFaceDetector() {
            int unused = 2 % 2;
            int step = stepB + 21;
            stepA = step % 128;
            // Same rule as the selfie getter: an odd entry stepB throws after building a detector,
            // and an even one returns a new module-built detector; stepB is never written here.
            if (step % 2 == 0) {
                FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(
                        faceDetectorModule, provideRecogKitManagerProvider.get());
                ((Object) null).hashCode();
                throw null;
            }
            IncodeIdFaceDetector detector = FaceDetectorModule_ProvideIdFaceDetectorFactory.provideIdFaceDetector(
                    faceDetectorModule, provideRecogKitManagerProvider.get());
            int next = stepB + 73;
            stepA = next % 128;
            int nextParity = next % 2;
            return detector;
        }

        @Override
        public final Observable<RecogManager> getObservableRecogManager() {
            int unused = 2 % 2;
            // No exception path; stepB is written twice from the same stepA, so only (stepA + 25)
            // mod 128 remains.
            int step = stepA + 41;
            stepB = step % 128;
            int parity = step % 2;
            Observable<RecogManager> observable = providesIdCaptureKitObservableProvider.get();
            int next = stepA + 25;
            stepB = next % 128;
            int nextParity = next % 2;
            return observable;
        }

        @Override
        public final RecogManager getRecogManager() {
            int unused = 2 % 2;
            // Depends on stepA: an even stepA makes step odd, and the call throws after the shared
            // manager has been fetched.
            int step = stepA + 107;
            stepB = step % 128;
            int parity = step % 2;
            RecogManager manager = provideRecogKitManagerProvider.get();
            if (parity != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return manager;
        }

        @Override
        public final BarcodeDetector getBarcodeDetector() {
            int unused = 2 % 2;
            int step = stepB + 45;
            stepA = step % 128;
            int parity = step % 2;
            BarcodeDetector detector = createBarcodeDetectorProvider.get();
            // next is stepB + 120 reduced, so an odd entry stepB throws a NullPointerException
            // after the cached detector is obtained.
            int next = stepA + 75;
            stepB = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return detector;
        }

        @Override
        public final Retrofit getRetrofitApi() {
            int unused = 2 % 2;
            int step = stepB + 75;
            stepA = step % 128;
            int parity = step % 2;
            Retrofit retrofit = providesRetrofitApiProvider.get();
            // step is even when stepB is odd on entry, which throws. stepB itself is not changed,
            // so repeated calls keep the same outcome until another method moves it.
            if (parity == 0) {
                throw null;
            }
            return retrofit;
        }

        @Override
        public final Retrofit getRetrofitApiUnsecure() {
            int unused = 2 % 2;
            int step = stepB + 97;
            stepA = step % 128;
            int parity = step % 2;
            // Never throws; stepA ends as (stepB + 39) mod 128, overwriting the value set just
            // above.
            Retrofit retrofit = providesRetrofitApiUnsecuredProvider.get();
            int next = stepB + 39;
            stepA = next % 128;
            int nextParity = next % 2;
            return retrofit;
        }

        @Override
        public final PublishSubject<ProgressState> getDownloadProgressBus() {
            int unused = 2 % 2;
            int step = stepB + 107;
            stepA = step % 128;
            int parity = step % 2;
            PublishSubject<ProgressState> subject = downloadProgressBusProvider.get();
            // An odd entry stepB makes step even and throws; otherwise the cached bus, also given
            // to the download progress interceptor, is returned.
            if (parity == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return subject;
        }

        private void initialize(
                final ApplicationModule applicationModuleParam,
                final NetworkModule networkModuleParam,
                final LocalModule localModuleParam,
                final FaceRecogModule faceRecogModuleParam) {
            // Repeats the constructor's dispatch, replacing every provider field with fresh
            // DoubleCheck wrappers, so objects cached by the previous wrappers are no longer
            // handed out.
            dispatch(new Object[]{this, applicationModuleParam, networkModuleParam, localModuleParam, faceRecogModuleParam},
                    97006690, -97006690, System.identityHashCode(this));
        }
    }

    public static final class Builder {
        /**
         * Builder keeps its own counter pair, separate from BaseComponentImpl's, starting at 1 and
         * 0.
         */
        private static int stepA = 1;
        private static int stepB;
        private ApplicationModule applicationModule;
        private NetworkModule networkModule;
        private LocalModule localModule;
        private FaceDetectorModule faceDetectorModule;
        private FaceRecogModule faceRecogModule;

        Builder() {
        }

        public final Builder applicationModule(ApplicationModule applicationModule) {
            int unused = 2 % 2;
            int step = stepB + 63;
            stepA = step % 128;
            int parity = step % 2;
            // checkNotNull throws NullPointerException on null, so a null module is rejected here
            // rather than at build time.
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            // next equals stepB + 144 reduced, so the setter throws when stepB is odd on entry;
            // from 0, step is 63, next is 144, stepB becomes 16 and this is returned.
            int next = stepA + 81;
            stepB = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        public final Builder networkModule(NetworkModule networkModule) {
            int unused = 2 % 2;
            int step = stepB + 65;
            stepA = step % 128;
            int parity = step % 2;
            this.networkModule = Preconditions.checkNotNull(networkModule);
            // Uses stepB again rather than stepA, overwriting stepA; stepB is not touched, and
            // this setter has no exception path.
            int next = stepB + 95;
            stepA = next % 128;
            int nextParity = next % 2;
            return this;
        }

        public final BaseComponent build() {
            int unused = 2 % 2;
            int step = stepB + 91;
            stepA = step % 128;
            int parity = step % 2;
            // A missing application or network module throws IllegalStateException; the other
            // three modules fall back to fresh default instances.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            Preconditions.checkBuilderRequirement(networkModule, NetworkModule.class);
            if (localModule == null) {
                localModule = new LocalModule();
            }
            if (faceDetectorModule == null) {
                faceDetectorModule = new FaceDetectorModule();
            }
            if (faceRecogModule == null) {
                faceRecogModule = new FaceRecogModule();
            }
            // Constructing the component runs initComponent immediately, so BaseComponentImpl's
            // static counters decide whether build completes.
            BaseComponentImpl component = new BaseComponentImpl(
                    applicationModule,
                    networkModule,
                    localModule,
                    faceDetectorModule,
                    faceRecogModule);
            // stepB ends as (stepB + 92) mod 128; from 16 that gives 108.
            int next = stepA + 1;
            stepB = next % 128;
            int nextParity = next % 2;
            return component;
        }

    }

    public static Builder builder() {
        int unused = 2 % 2;
        Builder builder = new Builder();
        // With builderSeed at its initial 1, step is 32, which is even, so the builder is returned
        // and builderState becomes 32.
        int step = builderSeed + 31;
        builderState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return builder;
    }

    private DaggerBaseComponent() {
    }
}
