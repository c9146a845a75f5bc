/*
 * Dagger factory that builds a VideoRecordingPresenter from five providers: a repository, an
 * Observable of IdCaptureKitAndroid, a selfie face detector, a view and a RecogManager. get calls
 * createPresenter, which takes one value from each provider and passes them to the static
 * newInstance, where the constructor runs. Nothing is cached, so each get queries every provider
 * and yields a new presenter. The static flowCounter and flowState are shared by every instance
 * and are updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import io.reactivex.Observable;

import javax.inject.Provider;

public final class VideoRecordingPresenter_Factory implements Factory {
    private static int flowCounter;
    private static int flowState = 1;
    private final Provider<IncodeWelcomeRepository> repositoryProvider;
    /**
     * This provider yields the Observable itself, so the presenter receives a stream and not a
     * ready IdCaptureKitAndroid.
     */
    private final Provider<Observable<IdCaptureKitAndroid>> idCaptureKitAndroidObservableProvider;
    private final Provider<IncodeSelfieFaceDetector> selfieFaceDetectorProvider;
    private final Provider<VideoRecordingContract.View> viewProvider;
    private final Provider<RecogManager> recogManagerProvider;

    /**
     * Each provider has a distinct type parameter, so passing them in the wrong order does not
     * compile.
     */
    public VideoRecordingPresenter_Factory(Provider<IncodeWelcomeRepository> provider, Provider<Observable<IdCaptureKitAndroid>> provider2, Provider<IncodeSelfieFaceDetector> provider3, Provider<VideoRecordingContract.View> provider4, Provider<RecogManager> provider5) {
        super();
        repositoryProvider = provider;
        idCaptureKitAndroidObservableProvider = provider2;
        selfieFaceDetectorProvider = provider3;
        viewProvider = provider4;
        recogManagerProvider = provider5;
    }

    /**
     * Only wraps the constructor; no provider is queried until get is called.
     */
    public static VideoRecordingPresenter_Factory create(Provider<IncodeWelcomeRepository> provider, Provider<Observable<IdCaptureKitAndroid>> provider2, Provider<IncodeSelfieFaceDetector> provider3, Provider<VideoRecordingContract.View> provider4, Provider<RecogManager> provider5) {
        int i = 2 % 2;
        VideoRecordingPresenter_Factory videoRecordingPresenter_Factory = new VideoRecordingPresenter_Factory(provider, provider2, provider3, provider4, provider5);
        int i2 = flowState + 81;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return videoRecordingPresenter_Factory;
    }

    /**
     * Builds a presenter from values already in hand, bypassing the providers; the argument order
     * matches the presenter constructor.
     */
    public static VideoRecordingPresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository, Observable<IdCaptureKitAndroid> observable, IncodeSelfieFaceDetector incodeSelfieFaceDetector, VideoRecordingContract.View view, RecogManager recogManager) {
        int i = 2 % 2;
        VideoRecordingPresenter videoRecordingPresenter = new VideoRecordingPresenter(incodeWelcomeRepository, observable, incodeSelfieFaceDetector, view, recogManager);
        int i2 = flowCounter + 125;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return videoRecordingPresenter;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 107;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        VideoRecordingPresenter createPresenter = createPresenter();
        if (i3 == 0) {
            int i4 = 56 / 0;
        }
        return createPresenter;
    }

    public final VideoRecordingPresenter createPresenter() {
        int i = 2 % 2;
        flowCounter = (flowState + 113) % 128;
        // Providers are queried left to right, from repository to recogManagerProvider, so any
        // side effects of their get calls happen in that order.
        VideoRecordingPresenter newInstance = newInstance(repositoryProvider.get(), idCaptureKitAndroidObservableProvider.get(), selfieFaceDetectorProvider.get(), viewProvider.get(), recogManagerProvider.get());
        // With flowState at 1, i2 is 68 and flowCounter becomes 68.
        int i2 = flowState + 67;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 77 / 0;
        }
        return newInstance;
    }
}
