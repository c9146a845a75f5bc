/*
 * Dagger module that keeps the view passed at construction and returns that same instance whenever
 * the VideoConferenceContract.View binding is requested.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.Module;
import dagger.Provides;

@Module
public class VideoConferencePresenterModule {

    private final VideoConferenceContract.View mView;

    private static int sequenceCounter = 1;
    private static int sequenceIndex;
    /**
     * Does not check for null; the Dagger factory rejects a null view when it is provided.
     */
    public VideoConferencePresenterModule(VideoConferenceContract.View view) {
        mView = view;
    }

    @Provides
    VideoConferenceContract.View provideVideoConferenceView() {
    	int i = 2 % 2;
    	int counter = sequenceCounter;
    	int i2 = counter + 73;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        VideoConferenceContract.View view = mView;
        int i4 = counter + 11;
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 78 / 0;
        }
        return view;
    }
}
