package com.telrofen.welcome_sdk.ui.camera.selfie;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;

import dagger.internal.Preconditions;

/** The selfie screen's component as Dagger builds it from {@link SelfieComponent}. */
public final class DaggerSelfieComponent {
    private DaggerSelfieComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private SelfiePresenterModule selfiePresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder selfiePresenterModule(SelfiePresenterModule selfiePresenterModule) {
            this.selfiePresenterModule = Preconditions.checkNotNull(selfiePresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public SelfieComponent build() {
            Preconditions.checkBuilderRequirement(selfiePresenterModule, SelfiePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new SelfieComponentImpl(selfiePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class SelfieComponentImpl implements SelfieComponent {
        private final SelfiePresenterModule selfiePresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        SelfieComponentImpl(SelfiePresenterModule selfiePresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.selfiePresenterModule = selfiePresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        private SelfiePresenter selfiePresenter() {
            return SelfiePresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getFaceDetector()),
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getRecogManager()),
                    SelfiePresenterModule_ProvideSelfieViewFactory.provideSelfieView(selfiePresenterModule));
        }

        @Override
        public void inject(SelfieActivity activity) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(activity,
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.videoStreamingManager()));
            SelfieActivity_MembersInjector.injectMSelfiePresenter(activity, selfiePresenter());
        }
    }
}
