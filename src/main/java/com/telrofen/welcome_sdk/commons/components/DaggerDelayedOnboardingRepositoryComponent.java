/*
 * Builds a dependency-injection component that hands out the delayed-onboarding repositories.
 * Builder collects an optional module (a new one is made if none is given) and a required
 * BaseComponent, and build() passes both to DelayedOnboardingRepositoryComponentImpl. Its
 * initialize() wires database and application providers that read from BaseComponent, then wraps
 * five module factories in DoubleCheck so each of those repositories is created once per component
 * and reused. The face-match getter instead builds a new repository on every call through
 * dispatch, reading the database straight from BaseComponent. The static counters are updated on
 * most calls and feed the branch tests.
 */
package com.telrofen.welcome_sdk.commons.components;

import android.app.Application;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory;
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Public entry point; the private constructor keeps it from being instantiated, so builder() is
 * the way in.
 */
public final class DaggerDelayedOnboardingRepositoryComponent {
    // Counters mixed into the branch conditions of each method.
    private static int lastSequence;
    private static int sequence = 1;

    private DaggerDelayedOnboardingRepositoryComponent() {
    }

    /**
     * Returns a new Builder and updates sequence. With lastSequence at its initial 0, i1 is 0 + 81
     * = 81, so sequence becomes 81 and, because 81 is odd, the builder is returned.
     */
    public static Builder builder() {
        int i = 2 % 2;
        Builder builder = new Builder();
        int i1 = lastSequence + 81;
        sequence = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Component implementation whose provider fields are all assigned once in initialize() during
     * construction; the getters only read them afterwards.
     */
    static final class DelayedOnboardingRepositoryComponentImpl implements DelayedOnboardingRepositoryComponent {
        private static int lastSequence;
        private static int sequence = 1;
        /**
         * Kept as a field because createFaceMatchModuleRepository reads the database from it
         * directly rather than through a provider field.
         */
        private final BaseComponent baseComponent;
        /**
         * Unscoped provider shared by all five repository factories; every get() asks
         * BaseComponent again.
         */
        private Provider<DelayedOnboardingDatabase> delayedOnboardingDatabaseProvider;
        private Provider<DelayedOnboardingRepository> delayedOnboardingRepositoryProvider;
        private Provider<Application> getApplicationProvider;
        private Provider<IdScanModuleRepository> idScanModuleRepositoryProvider;
        private final DelayedOnboardingRepositoryComponentImpl self = this;
        private Provider<SelfieScanModuleRepository> selfieScanModuleRepositoryProvider;
        private Provider<ProcessIdModuleRepository> processIdModuleRepositoryProvider;
        private Provider<DocumentScanModuleRepository> documentScanModuleRepositoryProvider;

        /**
         * Adapts BaseComponent.getApplication() to the Provider interface without caching, so each
         * get() calls through to the base component.
         */
        static final class GetApplicationProvider implements Provider {
            private static int lastSequence;
            private static int sequence = 1;
            private final BaseComponent baseComponent;

            GetApplicationProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            /**
             * With lastSequence at 0 the sum is 11, which is odd, so the call returns
             * getApplication() and sequence becomes 11.
             */
            @Override
            public final Object get() {
                int i = 2 % 2;
                int i1 = lastSequence + 11;
                sequence = i1 % 128;
                if (i1 % 2 == 0) {
                    getApplication();
                    throw null;
                }
                return getApplication();
            }

            /**
             * checkNotNullFromComponent throws a NullPointerException if the base component
             * returns null, so a null Application never reaches the repository factory.
             */
            private Application getApplication() {
                int i = 2 % 2;
                int i1 = sequence + 79;
                lastSequence = i1 % 128;
                int i2 = i1 % 2;
                Application application = Preconditions.checkNotNullFromComponent(this.baseComponent.getApplication());
                if (i2 != 0) {
                    int i3 = 74 / 0;
                }
                return application;
            }
        }

        /**
         * Same adapter pattern as GetApplicationProvider, here for the delayed-onboarding database
         * that every repository in this component is built on.
         */
        static final class GetDelayedOnboardingDatabaseProvider implements Provider {
            private static int lastSequence;
            private static int sequence = 1;
            private final BaseComponent baseComponent;

            GetDelayedOnboardingDatabaseProvider(BaseComponent baseComponent) {
                this.baseComponent = baseComponent;
            }

            /**
             * Delegates to getDatabase() on each call; the counter arithmetic around it does not
             * change the returned value.
             */
            @Override
            public final Object get() {
                int i = 2 % 2;
                int i1 = sequence + 17;
                lastSequence = i1 % 128;
                int i2 = i1 % 2;
                DelayedOnboardingDatabase delayedOnboardingDatabase = getDatabase();
                int i3 = sequence + 75;
                lastSequence = i3 % 128;
                int i4 = i3 % 2;
                return delayedOnboardingDatabase;
            }

            /**
             * A null database from BaseComponent makes checkNotNullFromComponent throw a
             * NullPointerException instead of handing null to a repository.
             */
            private DelayedOnboardingDatabase getDatabase() {
                int i = 2 % 2;
                int i1 = sequence + 25;
                lastSequence = i1 % 128;
                int i2 = i1 % 2;
                DelayedOnboardingDatabase delayedOnboardingDatabase = Preconditions.checkNotNullFromComponent(this.baseComponent.getDelayedOnboardingDatabase());
                int i3 = lastSequence + 123;
                sequence = i3 % 128;
                if (i3 % 2 == 0) {
                    int i4 = 48 / 0;
                }
                return delayedOnboardingDatabase;
            }
        }

        /**
         * Builds a new FaceMatchModuleRepository on each call from the base component's database,
         * with no DoubleCheck caching. args[0] must be a DelayedOnboardingRepositoryComponentImpl,
         * or the cast throws ClassCastException.
         */
        private static Object createFaceMatchModuleRepository(Object[] args) {
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = (DelayedOnboardingRepositoryComponentImpl) args[0];
            int i = 2 % 2;
            FaceMatchModuleRepository faceMatchModuleRepository = new FaceMatchModuleRepository(Preconditions.checkNotNullFromComponent(delayedOnboardingRepositoryComponentImpl.baseComponent.getDelayedOnboardingDatabase()));
            int i1 = lastSequence + 31;
            sequence = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 2 / 0;
            }
            return faceMatchModuleRepository;
        }

        /**
         * Forwards args to createFaceMatchModuleRepository and returns its result;
         * getFaceMatchModuleRepository is its caller here.
         */
        public static Object dispatch(Object[] args, int salt, int key, int identityHash) {
            return createFaceMatchModuleRepository(args);
        }

        /**
         * baseComponent is assigned before initialize() runs, so the face-match path can read the
         * field as soon as construction finishes.
         */
        DelayedOnboardingRepositoryComponentImpl(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
            initialize(delayedOnboardingRepositoryModule, baseComponent);
        }

        /**
         * Order matters here: the database and application providers are assigned first because
         * the factory create() calls receive the current field values. Assigning them afterwards
         * would hand null providers to the factories.
         */
        private void initialize(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule, BaseComponent baseComponent) {
            int i = 2 % 2;
            this.delayedOnboardingDatabaseProvider = new GetDelayedOnboardingDatabaseProvider(baseComponent);
            this.getApplicationProvider = new GetApplicationProvider(baseComponent);
            // DoubleCheck.provider builds the instance on the first get() and returns that same
            // instance afterwards, using double-checked locking. The repository, its database and
            // its Application are therefore fixed at first use.
            this.delayedOnboardingRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDelayedOnboardingRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider, this.getApplicationProvider));
            this.selfieScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesSelfieScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.idScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesIdScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.processIdModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesProcessIdModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            this.documentScanModuleRepositoryProvider = DoubleCheck.provider(DelayedOnboardingRepositoryModule_ProvidesDocumentScanModuleRepositoryFactory.create(delayedOnboardingRepositoryModule, this.delayedOnboardingDatabaseProvider));
            int i1 = sequence + 123;
            lastSequence = i1 % 128;
            int i2 = i1 % 2;
        }

        /**
         * The first call runs the module factory with the database and application providers.
         * Later calls on the same component return that cached repository.
         */
        @Override // com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
        public final DelayedOnboardingRepository getDelayedOnboardingRepository() {
            int i = 2 % 2;
            int i1 = lastSequence + 63;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            DelayedOnboardingRepository delayedOnboardingRepository = this.delayedOnboardingRepositoryProvider.get();
            int i3 = lastSequence + 7;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return delayedOnboardingRepository;
        }

        /**
         * Both branches read the same DoubleCheck provider, so the repository returned does not
         * depend on the counter test.
         */
        @Override // com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
        public final SelfieScanModuleRepository getSelfieScanModuleRepository() {
            int i = 2 % 2;
            int i1 = lastSequence + 55;
            sequence = i1 % 128;
            SelfieScanModuleRepository selfieScanModuleRepository;
            if (i1 % 2 == 0) {
                selfieScanModuleRepository = this.selfieScanModuleRepositoryProvider.get();
                int i2 = 6 / 0;
            } else {
                selfieScanModuleRepository = this.selfieScanModuleRepositoryProvider.get();
            }
            int i2 = sequence + 13;
            lastSequence = i2 % 128;
            int i3 = i2 % 2;
            return selfieScanModuleRepository;
        }

        /**
         * Returns the component-scoped IdScanModuleRepository, built from the database provider on
         * first use.
         */
        @Override // com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
        public final IdScanModuleRepository getIdScanModuleRepository() {
            int i = 2 % 2;
            int i1 = lastSequence + 83;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            IdScanModuleRepository idScanModuleRepository = this.idScanModuleRepositoryProvider.get();
            int i3 = lastSequence + 91;
            sequence = i3 % 128;
            int i4 = i3 % 2;
            return idScanModuleRepository;
        }

        /**
         * Returns the component-scoped ProcessIdModuleRepository; the counter updates around it do
         * not affect the result.
         */
        @Override // com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
        public final ProcessIdModuleRepository getProcessIdModuleRepository() {
            int i = 2 % 2;
            int i1 = sequence + 11;
            lastSequence = i1 % 128;
            int i2 = i1 % 2;
            ProcessIdModuleRepository processIdModuleRepository = this.processIdModuleRepositoryProvider.get();
            int i3 = sequence + 79;
            lastSequence = i3 % 128;
            int i4 = i3 % 2;
            return processIdModuleRepository;
        }

        /**
         * Returns the component-scoped DocumentScanModuleRepository cached by its DoubleCheck
         * provider.
         */
        @Override // com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
        public final DocumentScanModuleRepository getDocumentScanModuleRepository() {
            int i = 2 % 2;
            int i1 = sequence + 95;
            lastSequence = i1 % 128;
            if (i1 % 2 != 0) {
                DocumentScanModuleRepository documentScanModuleRepository = this.documentScanModuleRepositoryProvider.get();
                ((Object) null).hashCode();
                throw null;
            }
            DocumentScanModuleRepository documentScanModuleRepository = this.documentScanModuleRepositoryProvider.get();
            int i2 = sequence + 29;
            lastSequence = i2 % 128;
            if (i2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return documentScanModuleRepository;
        }

        /**
         * Unlike the other getters, this returns a new FaceMatchModuleRepository on every call,
         * because dispatch goes to createFaceMatchModuleRepository rather than a cached provider.
         * It passes this as args[0].
         */
        @Override // com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent
        public final FaceMatchModuleRepository getFaceMatchModuleRepository() {
            return (FaceMatchModuleRepository) dispatch(new Object[]{this}, 2002956471, -2002956471, System.identityHashCode(this));
        }
    }

    /**
     * Collects the inputs for the component. Both setters reject null through
     * Preconditions.checkNotNull, which throws NullPointerException, and return this so calls can
     * be chained.
     */
    public static final class Builder {
        private static int lastSequence;
        private static int sequence = 1;
        /**
         * Required: build() throws if this is still null.
         */
        private BaseComponent baseComponent;
        /**
         * Optional: build() fills in a default module and stores it here, so later builds from the
         * same Builder reuse that module instance.
         */
        private DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule;

        Builder() {
        }

        /**
         * Replaces any module set earlier; the last non-null value given before build() wins.
         */
        public final Builder delayedOnboardingRepositoryModule(DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule) {
            int i = 2 % 2;
            int i1 = sequence + 9;
            lastSequence = i1 % 128;
            int i2 = i1 % 2;
            this.delayedOnboardingRepositoryModule = Preconditions.checkNotNull(delayedOnboardingRepositoryModule);
            int i3 = sequence + 121;
            lastSequence = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * Must be called with a non-null component before build(), or the builder requirement
         * check fails.
         */
        public final Builder baseComponent(BaseComponent baseComponent) {
            int i = 2 % 2;
            int i1 = lastSequence + 103;
            sequence = i1 % 128;
            int i2 = i1 % 2;
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            int i3 = lastSequence + 51;
            sequence = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return this;
        }

        /**
         * Each call creates a new component with its own DoubleCheck providers, so repositories
         * are shared only within one built component, not across builds.
         */
        public final DelayedOnboardingRepositoryComponent build() {
            int i = 2 % 2;
            int i1 = sequence + 99;
            lastSequence = i1 % 128;
            if (i1 % 2 != 0) {
                DelayedOnboardingRepositoryModule delayedOnboardingRepositoryModule = this.delayedOnboardingRepositoryModule;
                int i2 = 43 / 0;
                if (delayedOnboardingRepositoryModule == null) {
                    this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
                }
            } else if (this.delayedOnboardingRepositoryModule == null) {
                this.delayedOnboardingRepositoryModule = new DelayedOnboardingRepositoryModule();
            }
            // Throws IllegalStateException naming BaseComponent if baseComponent(...) was never
            // called; the module default above is already stored by then.
            Preconditions.checkBuilderRequirement(this.baseComponent, BaseComponent.class);
            // The constructor runs initialize(), so the returned component already has every
            // provider assigned.
            DelayedOnboardingRepositoryComponentImpl delayedOnboardingRepositoryComponentImpl = new DelayedOnboardingRepositoryComponentImpl(this.delayedOnboardingRepositoryModule, this.baseComponent);
            int i2 = lastSequence + 15;
            sequence = i2 % 128;
            int i3 = i2 % 2;
            return delayedOnboardingRepositoryComponentImpl;
        }
    }
}
