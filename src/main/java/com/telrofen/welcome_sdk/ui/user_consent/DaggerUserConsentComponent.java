package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** The user consent screen's component as Dagger builds it from {@link UserConsentComponent}. */
public final class DaggerUserConsentComponent {
    private DaggerUserConsentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private UserConsentPresenterModule userConsentPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder userConsentPresenterModule(UserConsentPresenterModule userConsentPresenterModule) {
            this.userConsentPresenterModule = Preconditions.checkNotNull(userConsentPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public UserConsentComponent build() {
            Preconditions.checkBuilderRequirement(userConsentPresenterModule, UserConsentPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new UserConsentComponentImpl(userConsentPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class UserConsentComponentImpl implements UserConsentComponent {
        private final UserConsentPresenterModule userConsentPresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        UserConsentComponentImpl(UserConsentPresenterModule userConsentPresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.userConsentPresenterModule = userConsentPresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(UserConsentActivity activity) {
            UserConsentActivity_MembersInjector.injectPresenter(activity, UserConsentPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    UserConsentPresenterModule_ProvideUserConsentViewFactory.provideUserConsentView(userConsentPresenterModule)));
        }
    }
}
