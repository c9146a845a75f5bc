/*
 * Dagger bindings that create the delayed-onboarding repositories on top of the shared
 * DelayedOnboardingDatabase, with the Application also passed to the main repository. The five
 * annotated providers are scoped, so each yields one instance per ApplicationScope component.
 */
package com.telrofen.welcome_sdk.commons.modules

import android.app.Application

import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.db.DelayedOnboardingDatabase
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository

import dagger.Module
import dagger.Provides

/**
 * The bindings take effect only in components that include this module.
 */
@Module
class DelayedOnboardingRepositoryModule {

    /**
     * All consumers in the scoped component share the single DelayedOnboardingRepository this
     * creates.
     */
    @ApplicationScope
    @Provides
    fun providesDelayedOnboardingRepository(
        db: DelayedOnboardingDatabase,
        application: Application,
    ): DelayedOnboardingRepository {
        return DelayedOnboardingRepository(
            db,
            application,
        )
    }

    @ApplicationScope
    @Provides
    fun providesSelfieScanModuleRepository(db: DelayedOnboardingDatabase): SelfieScanModuleRepository {
        return SelfieScanModuleRepository(db)
    }

    @ApplicationScope
    @Provides
    fun providesIdScanModuleRepository(db: DelayedOnboardingDatabase): IdScanModuleRepository {
        return IdScanModuleRepository(db)
    }

    @ApplicationScope
    @Provides
    fun providesProcessIdModuleRepository(db: DelayedOnboardingDatabase): ProcessIdModuleRepository {
        return ProcessIdModuleRepository(db)
    }

    @ApplicationScope
    @Provides
    fun providesDocumentScanModuleRepository(db: DelayedOnboardingDatabase): DocumentScanModuleRepository {
        return DocumentScanModuleRepository(db)
    }

    /**
     * This method carries no Dagger annotations. Each direct call constructs a new
     * FaceMatchModuleRepository over the given database.
     */
    fun providesFaceMatchModuleRepository(db: DelayedOnboardingDatabase): FaceMatchModuleRepository {
        return FaceMatchModuleRepository(db)
    }
}
