package com.telrofen.welcome_sdk.ui.ml_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** The machine learning consent screen's component as Dagger builds it from {@link MachineLearningConsentComponent}. */
public final class DaggerMachineLearningConsentComponent {
    private DaggerMachineLearningConsentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule) {
            this.machineLearningConsentPresenterModule = Preconditions.checkNotNull(machineLearningConsentPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public MachineLearningConsentComponent build() {
            Preconditions.checkBuilderRequirement(machineLearningConsentPresenterModule, MachineLearningConsentPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new MachineLearningConsentComponentImpl(machineLearningConsentPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class MachineLearningConsentComponentImpl implements MachineLearningConsentComponent {
        private final MachineLearningConsentPresenterModule machineLearningConsentPresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        MachineLearningConsentComponentImpl(MachineLearningConsentPresenterModule machineLearningConsentPresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.machineLearningConsentPresenterModule = machineLearningConsentPresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(MachineLearningConsentActivity activity) {
            MachineLearningConsentActivity_MembersInjector.injectPresenter(activity, MachineLearningConsentPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    MachineLearningConsentPresenterModule_ProvideMachineLearningConsentViewFactory.provideMachineLearningConsentView(machineLearningConsentPresenterModule)));
        }
    }
}
