/*
 * Dagger members injector that puts a VideoRecordingPresenter taken from a Provider into the
 * presenter field of a VideoRecordingFragment. The untyped injectMembers casts and hands off to
 * the typed one, which asks the provider for one presenter and passes it to the static
 * injectPresenter for the field write. The static flowCounter and flowState are shared by every
 * instance and are rewritten modulo 128 on each call.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoRecordingFragment_MembersInjector implements MembersInjector {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * The provider is kept rather than its value, so every injection calls get() again.
     */
    private final Provider<VideoRecordingPresenter> presenterProvider;

    public VideoRecordingFragment_MembersInjector(Provider<VideoRecordingPresenter> provider) {
        super();
        presenterProvider = provider;
    }

    public static MembersInjector<VideoRecordingFragment> create(Provider<VideoRecordingPresenter> provider) {
        int i = 2 % 2;
        VideoRecordingFragment_MembersInjector membersInjector = new VideoRecordingFragment_MembersInjector(provider);
        flowState = (flowCounter + 41) % 128;
        return membersInjector;
    }

    /**
     * Static, so a presenter can be placed without building an injector.
     */
    public static void injectPresenter(VideoRecordingFragment videoRecordingFragment, VideoRecordingPresenter videoRecordingPresenter) {
        int i = 2 % 2;
        int i2 = flowState + 15;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            videoRecordingFragment.presenter = videoRecordingPresenter;
            throw null;
        }
        videoRecordingFragment.presenter = videoRecordingPresenter;
    }

    public final void injectMembers(VideoRecordingFragment videoRecordingFragment) {
        int i = 2 % 2;
        flowState = (flowCounter + 31) % 128;
        // One provider lookup per injected fragment.
        injectPresenter(videoRecordingFragment, presenterProvider.get());
        flowCounter = (flowState + 67) % 128;
    }

    @Override
    public final void injectMembers(Object obj) {
        int i = 2 % 2;
        flowCounter = (flowState + 45) % 128;
        // A ClassCastException results if obj is not a VideoRecordingFragment.
        injectMembers((VideoRecordingFragment) obj);
        int i2 = flowCounter + 41;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
