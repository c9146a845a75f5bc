package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** The ID processing screen's component as Dagger builds it from {@link ProcessIdComponent}. */
public final class DaggerProcessIdComponent {
    private DaggerProcessIdComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ProcessIdPresenterModule processIdPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder processIdPresenterModule(ProcessIdPresenterModule processIdPresenterModule) {
            this.processIdPresenterModule = Preconditions.checkNotNull(processIdPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public ProcessIdComponent build() {
            Preconditions.checkBuilderRequirement(processIdPresenterModule, ProcessIdPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new ProcessIdComponentImpl(processIdPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class ProcessIdComponentImpl implements ProcessIdComponent {
        private final ProcessIdPresenterModule processIdPresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        ProcessIdComponentImpl(ProcessIdPresenterModule processIdPresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.processIdPresenterModule = processIdPresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(ProcessIdActivity activity) {
            ProcessIdActivity_MembersInjector.injectMPresenter(activity, ProcessIdPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    ProcessIdPresenterModule_ProvideProcessIdViewFactory.provideProcessIdView(processIdPresenterModule)));
        }
    }
}
