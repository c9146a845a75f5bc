package com.telrofen.welcome_sdk.ui.video_conference;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** The video conference screen's component as Dagger builds it from {@link VideoConferenceComponent}. */
public final class DaggerVideoConferenceComponent {
    private DaggerVideoConferenceComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private VideoConferencePresenterModule videoConferencePresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder videoConferencePresenterModule(VideoConferencePresenterModule videoConferencePresenterModule) {
            this.videoConferencePresenterModule = Preconditions.checkNotNull(videoConferencePresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public VideoConferenceComponent build() {
            Preconditions.checkBuilderRequirement(videoConferencePresenterModule, VideoConferencePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new VideoConferenceComponentImpl(videoConferencePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class VideoConferenceComponentImpl implements VideoConferenceComponent {
        private final VideoConferencePresenterModule videoConferencePresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        VideoConferenceComponentImpl(VideoConferencePresenterModule videoConferencePresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.videoConferencePresenterModule = videoConferencePresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(VideoConferenceActivity activity) {
            VideoConferenceActivity_MembersInjector.injectMConferencePresenter(activity, VideoConferencePresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    VideoConferencePresenterModule_ProvideVideoConferenceViewFactory.provideVideoConferenceView(videoConferencePresenterModule)));
        }
    }
}
