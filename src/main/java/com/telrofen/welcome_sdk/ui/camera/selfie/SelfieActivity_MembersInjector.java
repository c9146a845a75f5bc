/*
 * Dagger member injector for SelfieActivity: injectMembers takes one VideoStreamingManager and one
 * SelfiePresenter from their providers and writes them into the activity. The streaming manager is
 * set through the CameraActivity injector, and the presenter through injectMSelfiePresenter.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfieActivity_MembersInjector implements MembersInjector<SelfieActivity> {
    private final Provider<VideoStreamingManager> videoStreamingManagerProvider;
    private final Provider<SelfiePresenter> mSelfiePresenterProvider;

    public SelfieActivity_MembersInjector(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
        this.videoStreamingManagerProvider = videoStreamingManagerProvider;
        this.mSelfiePresenterProvider = mSelfiePresenterProvider;
    }

    public static MembersInjector<SelfieActivity> create(Provider<VideoStreamingManager> videoStreamingManagerProvider, Provider<SelfiePresenter> mSelfiePresenterProvider) {
        return new SelfieActivity_MembersInjector(videoStreamingManagerProvider, mSelfiePresenterProvider);
    }

    public void injectMembers(SelfieActivity instance) {
        // Each injection asks the provider again, so whether instances are shared depends on the
        // provider's scope.
        CameraActivity_MembersInjector.injectVideoStreamingManager(instance, videoStreamingManagerProvider.get());
        injectMSelfiePresenter(instance, mSelfiePresenterProvider.get());
    }

    public static void injectMSelfiePresenter(SelfieActivity instance, SelfiePresenter mSelfiePresenter) {
        // The presenter is stored in the field named providesIdCaptureKitObservable. This static
        // method also lets a caller inject a presenter it already holds, without a provider.
        instance.providesIdCaptureKitObservable = mSelfiePresenter;
    }
}
