package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** The ID summary screen's component as Dagger builds it from {@link ReferredToExecutiveComponent}. */
public final class DaggerReferredToExecutiveComponent {
    private DaggerReferredToExecutiveComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ReferredToExecutivePresenterModule referredToExecutivePresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder referredToExecutivePresenterModule(ReferredToExecutivePresenterModule referredToExecutivePresenterModule) {
            this.referredToExecutivePresenterModule = Preconditions.checkNotNull(referredToExecutivePresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public ReferredToExecutiveComponent build() {
            Preconditions.checkBuilderRequirement(referredToExecutivePresenterModule, ReferredToExecutivePresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new ReferredToExecutiveComponentImpl(referredToExecutivePresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class ReferredToExecutiveComponentImpl implements ReferredToExecutiveComponent {
        private final ReferredToExecutivePresenterModule referredToExecutivePresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        ReferredToExecutiveComponentImpl(ReferredToExecutivePresenterModule referredToExecutivePresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.referredToExecutivePresenterModule = referredToExecutivePresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(ReferredToExecutiveActivity activity) {
            ReferredToExecutiveActivity_MembersInjector.injectMPresenter(activity, ReferredToExecutivePresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    ReferredToExecutivePresenterModule_ProvideReferredToExecutiveViewFactory.provideReferredToExecutiveView(referredToExecutivePresenterModule)));
        }
    }
}
