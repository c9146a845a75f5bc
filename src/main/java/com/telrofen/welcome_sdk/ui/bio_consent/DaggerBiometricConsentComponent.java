package com.telrofen.welcome_sdk.ui.bio_consent;

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;

import dagger.internal.Preconditions;

/** The Biometric consent screen's component as Dagger builds it from {@link BiometricConsentComponent}. */
public final class DaggerBiometricConsentComponent {
    private DaggerBiometricConsentComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BiometricConsentPresenterModule biometricConsentPresenterModule;
        private IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        Builder() {
        }

        public Builder biometricConsentPresenterModule(BiometricConsentPresenterModule biometricConsentPresenterModule) {
            this.biometricConsentPresenterModule = Preconditions.checkNotNull(biometricConsentPresenterModule);
            return this;
        }

        public Builder incodeWelcomeRepositoryComponent(IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.incodeWelcomeRepositoryComponent = Preconditions.checkNotNull(incodeWelcomeRepositoryComponent);
            return this;
        }

        public BiometricConsentComponent build() {
            Preconditions.checkBuilderRequirement(biometricConsentPresenterModule, BiometricConsentPresenterModule.class);
            Preconditions.checkBuilderRequirement(incodeWelcomeRepositoryComponent, IncodeWelcomeRepositoryComponent.class);
            return new BiometricConsentComponentImpl(biometricConsentPresenterModule, incodeWelcomeRepositoryComponent);
        }
    }

    private static final class BiometricConsentComponentImpl implements BiometricConsentComponent {
        private final BiometricConsentPresenterModule biometricConsentPresenterModule;
        private final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;

        BiometricConsentComponentImpl(BiometricConsentPresenterModule biometricConsentPresenterModule,
                IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent) {
            this.biometricConsentPresenterModule = biometricConsentPresenterModule;
            this.incodeWelcomeRepositoryComponent = incodeWelcomeRepositoryComponent;
        }

        @Override
        public void inject(BiometricConsentActivity activity) {
            BiometricConsentActivity_MembersInjector.injectPresenter(activity, BiometricConsentPresenter_Factory.newInstance(
                    Preconditions.checkNotNullFromComponent(incodeWelcomeRepositoryComponent.getIncodeRepository()),
                    BiometricConsentPresenterModule_ProvideBiometricConsentViewFactory.provideBiometricConsentView(biometricConsentPresenterModule)));
        }
    }
}
