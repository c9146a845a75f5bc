/*
 * Dagger factory that supplies the VideoRecordingContract.View held by a
 * VideoRecordingPresenterModule. get calls getVideoSelfieView, which hands the stored module to
 * the static providesVideoSelfieView. That method calls the module's providing method and checks
 * the result for null. The static flowCounter and flowState are shared across instances and are
 * updated modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory implements Factory {
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Fixed at construction; each get reads its view from this same module.
     */
    private final VideoRecordingPresenterModule module;

    public VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        super();
        module = videoRecordingPresenterModule;
    }

    /**
     * With flowCounter at 0, i2 is 53 and flowState becomes 53.
     */
    public static VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory create(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        int i = 2 % 2;
        VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory = new VideoRecordingPresenterModule_ProvidesVideoSelfieViewFactory(videoRecordingPresenterModule);
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return videoRecordingPresenterModule_ProvidesVideoSelfieViewFactory;
    }

    /**
     * Static, so any module can be used without a factory instance.
     */
    public static VideoRecordingContract.View providesVideoSelfieView(VideoRecordingPresenterModule videoRecordingPresenterModule) {
        int i = 2 % 2;
        int i2 = flowCounter + 53;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // checkNotNullFromProvides throws if the module hands back null, so a missing view fails
        // here rather than inside the presenter.
        VideoRecordingContract.View view = Preconditions.checkNotNullFromProvides(videoRecordingPresenterModule.providesVideoSelfieView());
        if (i3 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        flowCounter = (flowState + 81) % 128;
        return view;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = flowCounter + 93;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        VideoRecordingContract.View videoSelfieView = getVideoSelfieView();
        if (i3 == 0) {
            int i4 = 86 / 0;
        }
        return videoSelfieView;
    }

    /**
     * Typed form of get that callers can use without a cast.
     */
    public final VideoRecordingContract.View getVideoSelfieView() {
        int i = 2 % 2;
        flowCounter = (flowState + 117) % 128;
        VideoRecordingContract.View providesVideoSelfieView = providesVideoSelfieView(module);
        flowCounter = (flowState + 53) % 128;
        return providesVideoSelfieView;
    }
}
