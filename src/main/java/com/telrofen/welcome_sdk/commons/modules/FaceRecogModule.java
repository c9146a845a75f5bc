package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.RecogManager;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Singleton;

@Module
public class FaceRecogModule {

    @Provides
    @Singleton
    RecogManager providesRecogKitManager(Application application, SharedPreferences sharedPreferences) {
        return new RecogManager(application, sharedPreferences);
    }

    /**
     * Loading the models reads files, so the manager is built on an io thread and handed over on
     * the main thread.
     */
    @Provides
    @Singleton
    Observable<RecogManager> providesRecogKitManagerObservable(Lazy<RecogManager> recogKitManagerLazy) {
        return Observable.fromCallable(recogKitManagerLazy::get)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
