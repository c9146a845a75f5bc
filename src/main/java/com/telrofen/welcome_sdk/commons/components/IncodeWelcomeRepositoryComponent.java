package com.telrofen.welcome_sdk.commons.components;

import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.GeolocationModule;
import com.telrofen.welcome_sdk.commons.modules.IdDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.RetrofitRestApiModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.secure.EncryptionModule;
import com.telrofen.welcome_sdk.data.secure.FieldEncryptor;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.GeolocationManager;
import com.telrofen.welcome_sdk.ui.geolocation.LocationFetcher;
import dagger.Component;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Named;
import retrofit2.Retrofit;

/**
 * The session's repository graph on top of {@link BaseComponent}; DaggerIncodeWelcomeRepositoryComponent builds it.
 */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = {IncodeWelcomeRepositoryModule.class, RetrofitRestApiModule.class,
        IdDetectorModule.class, GeolocationModule.class, EncryptionModule.class})
public interface IncodeWelcomeRepositoryComponent {
    @Named("securedRetrofit")
    Retrofit getRetrofitApi();

    @Named("unsecuredRetrofit")
    Retrofit getRetrofitApiUnsecure();

    BarcodeDetector getBarcodeDetector();

    IncodeWelcomeRepository getIncodeRepository();

    IncodeSelfieFaceDetector getFaceDetector();

    RecogManager getRecogManager();

    PublishSubject<ProgressState> getDownloadProgressBus();

    IdCaptureKitAndroid getIdCaptureKitAndroid();

    Observable<IdCaptureKitAndroid> getIdCaptureKitAndroidObservable();

    GeolocationManager getGeolocationManager();

    LocationFetcher getILocationFetcher();

    FieldEncryptor getFieldEncryptor();

    VideoStreamingManager videoStreamingManager();
}
