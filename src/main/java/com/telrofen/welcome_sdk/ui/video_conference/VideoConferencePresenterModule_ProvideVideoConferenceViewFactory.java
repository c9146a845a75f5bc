/*
 * Dagger factory for the module's view binding. get() calls getView(), which passes the module to
 * the static provideVideoConferenceView. That method calls the module's @Provides method and
 * passes the result through Preconditions.checkNotNullFromProvides, so a null view ends in
 * NullPointerException instead of being injected. create() is the static way to build one factory
 * per module instance. Each call returns whatever the module holds.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoConferencePresenterModule_ProvideVideoConferenceViewFactory
        implements Factory {
    private final VideoConferencePresenterModule module;

    public VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(
            VideoConferencePresenterModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sequenceIndex + 87;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        // get() is typed Object because the class implements the raw Factory, so callers must cast
        // the result to VideoConferenceContract.View.
        VideoConferenceContract.View provideVideoConferenceView = getView();
        int i4 = sequenceCounter + 95;
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return provideVideoConferenceView;

    }

    public static VideoConferencePresenterModule_ProvideVideoConferenceViewFactory create(
            VideoConferencePresenterModule module) {
        int i = 2 % 2;
        VideoConferencePresenterModule_ProvideVideoConferenceViewFactory videoConferencePresenterModule_ProvideVideoConferenceViewFactory = new VideoConferencePresenterModule_ProvideVideoConferenceViewFactory(module);
        int i2 = sequenceCounter + 29;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 16 / 0;
        }
        return videoConferencePresenterModule_ProvideVideoConferenceViewFactory;
    }

    /**
     * Static, so the module's view can be read without building a factory; it throws
     * NullPointerException when the module returns null.
     */
    public static VideoConferenceContract.View provideVideoConferenceView(
            VideoConferencePresenterModule instance) {
        int i = 2 % 2;
        int i2 = sequenceCounter + 19;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        VideoConferenceContract.View videoConferenceView = Preconditions.checkNotNullFromProvides(instance.provideVideoConferenceView());
        int i4 = sequenceIndex + 85;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return videoConferenceView;

    }

    public final VideoConferenceContract.View getView() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 61;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        VideoConferencePresenterModule module = this.module;
        if (i3 != 0) {
            provideVideoConferenceView(module);
            throw null;
        }
        return provideVideoConferenceView(module);
    }

    /**
     * Static counters shared by every instance of this factory, each kept in 0..127 by % 128; they
     * carry no view data.
     */
    private static int sequenceCounter = 1;
    private static int sequenceIndex;
}
