package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the view given at construction so Dagger can supply it wherever
 * VideoRecordingContract.View is required, such as the presenter constructor.
 */
@Module
public class VideoRecordingPresenterModule {
    private static int flowCounter;
    private static int flowState = 1;

    private final VideoRecordingContract.View mView;

    /**
     * Create an instance of the module class
     */
    public VideoRecordingPresenterModule(VideoRecordingContract.View view) {
        super();
        mView = view;
    }

    /**
     * Return the {@link VideoRecordingContract.View}
     * associated with this module object.
     */
    @Provides
    VideoRecordingContract.View providesVideoSelfieView() {
        int i = 2 % 2;
        int i2 = flowCounter;
        flowState = (i2 + 103) % 128;
        VideoRecordingContract.View view = mView;
        flowState = (i2 + 113) % 128;
        return view;
    }
}
