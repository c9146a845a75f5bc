package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;
import android.content.SharedPreferences;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeIdFaceDetector;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.FaceDetectorModule;
import com.telrofen.welcome_sdk.commons.modules.FaceRecogModule;
import com.telrofen.welcome_sdk.commons.modules.LocalModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import dagger.Component;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import javax.inject.Named;
import javax.inject.Singleton;
import retrofit2.Retrofit;

/**
 * The SDK's application-wide graph; DaggerBaseComponent builds it.
 */
@Singleton
@Component(modules = {ApplicationModule.class, NetworkModule.class, LocalModule.class, FaceDetectorModule.class, FaceRecogModule.class})
public interface BaseComponent {
    Application getApplication();

    SharedPreferences getSharedPreferences();

    WelcomeDatabase getDatabase();

    DelayedOnboardingDatabase getDelayedOnboardingDatabase();

    IncodeSelfieFaceDetector getSelfieFaceDetector();

    IncodeIdFaceDetector getIdFaceDetector();

    Observable<RecogManager> getObservableRecogManager();

    RecogManager getRecogManager();

    BarcodeDetector getBarcodeDetector();

    @Named("securedRetrofit")
    Retrofit getRetrofitApi();

    @Named("unsecuredRetrofit")
    Retrofit getRetrofitApiUnsecure();

    PublishSubject<ProgressState> getDownloadProgressBus();
}
