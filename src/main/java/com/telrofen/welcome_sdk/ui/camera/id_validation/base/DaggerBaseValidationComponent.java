package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.ui.camera.CameraActivity_MembersInjector;

import dagger.internal.Preconditions;

/** The capture screen's component as Dagger builds it from {@link BaseValidationComponent}. */
public final class DaggerBaseValidationComponent {
    private DaggerBaseValidationComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BaseValidationPresenterModule baseValidationPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder baseValidationPresenterModule(BaseValidationPresenterModule baseValidationPresenterModule) {
            this.baseValidationPresenterModule = Preconditions.checkNotNull(baseValidationPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public BaseValidationComponent build() {
            Preconditions.checkBuilderRequirement(baseValidationPresenterModule, BaseValidationPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new BaseValidationComponentImpl(baseValidationPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class BaseValidationComponentImpl implements BaseValidationComponent {
        private final BaseValidationPresenterModule baseValidationPresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        BaseValidationComponentImpl(BaseValidationPresenterModule baseValidationPresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.baseValidationPresenterModule = baseValidationPresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        private BaseValidationPresenter baseValidationPresenter() {
            return BaseValidationPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getDownloadProgressBus()),
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIdCaptureKitAndroidObservable()),
                    BaseValidationPresenterModule_ProvideBaseValidationViewFactory.provideBaseValidationView(baseValidationPresenterModule));
        }

        @Override
        public void inject(BaseValidationActivity activity) {
            CameraActivity_MembersInjector.injectVideoStreamingManager(activity,
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.videoStreamingManager()));
            BaseValidationActivity_MembersInjector.injectMBaseValidationPresenter(activity, baseValidationPresenter());
        }
    }
}
