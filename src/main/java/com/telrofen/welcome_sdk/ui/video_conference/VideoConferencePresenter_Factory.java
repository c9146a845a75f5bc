/*
 * Dagger factory that builds a VideoConferencePresenter from a repository and a view. get() calls
 * getPresenter(), which asks the repository provider first and the view provider second on every
 * call, then passes both to newInstance. newInstance makes a new presenter each time, so nothing
 * here reuses a presenter between calls. Sharing depends on what the two providers return.
 * create() and newInstance() are static, so a presenter can also be built directly without a
 * factory.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConferencePresenter_Factory implements Factory {
    /**
     * Read again on each getPresenter call; whether the same repository comes back depends on the
     * provider.
     */
    private final Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider;

    private final Provider<VideoConferenceContract.View> viewProvider;

    public VideoConferencePresenter_Factory(Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
            Provider<VideoConferenceContract.View> viewProvider) {
        this.incodeWelcomeRepositoryProvider = incodeWelcomeRepositoryProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public final Object get() {
        int i = 2 % 2;
        int i2 = sequenceCounter + 13;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        VideoConferencePresenter presenter = getPresenter();
        int i4 = sequenceIndex + 27;
        sequenceCounter = i4 % 128;
        int i5 = i4 % 2;
        return presenter;
    }

    /**
     * Unlike the view factory, this performs no null check on either provided value before
     * constructing the presenter.
     */
    public final VideoConferencePresenter getPresenter() {
        int i = 2 % 2;
        int i2 = sequenceIndex + 21;
        sequenceCounter = i2 % 128;
        int i3 = i2 % 2;
        // The repository is obtained before the view, so a failure in the repository provider
        // stops the call before the view provider runs.
        IncodeWelcomeRepository repository = incodeWelcomeRepositoryProvider.get();
        if (i3 == 0) {
            newInstance(repository, viewProvider.get());
            throw null;
        }
        return newInstance(repository, viewProvider.get());
    }

    public static VideoConferencePresenter_Factory create(
            Provider<IncodeWelcomeRepository> incodeWelcomeRepositoryProvider,
            Provider<VideoConferenceContract.View> viewProvider) {
        int i = 2 % 2;
        VideoConferencePresenter_Factory factory =
                new VideoConferencePresenter_Factory(incodeWelcomeRepositoryProvider, viewProvider);
        int i2 = sequenceCounter + 61;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return factory;
    }

    /**
     * Passes both arguments straight to the presenter constructor and returns the new instance.
     */
    public static VideoConferencePresenter newInstance(IncodeWelcomeRepository incodeWelcomeRepository,
            VideoConferenceContract.View view) {
        int i = 2 % 2;
        VideoConferencePresenter videoConferencePresenter = new VideoConferencePresenter(incodeWelcomeRepository, view);
        int i2 = sequenceIndex + 109;
        sequenceCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 48 / 0;
        }
        return videoConferencePresenter;
    }

    /**
     * Static counters shared by all instances of this factory, kept in 0..127; they play no part
     * in building the presenter.
     */
    private static int sequenceCounter = 1;
    private static int sequenceIndex;
}
