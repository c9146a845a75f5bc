package com.telrofen.welcome_sdk.commons.components;

import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan.DocumentScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.face_match.FaceMatchModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.id_scan.IdScanModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.process_id.ProcessIdModuleRepository;
import com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.selfie_scan.SelfieScanModuleRepository;
import dagger.Component;

/**
 * The delayed (offline) onboarding repositories on top of {@link BaseComponent}.
 */
@ApplicationScope
@Component(dependencies = BaseComponent.class, modules = DelayedOnboardingRepositoryModule.class)
public interface DelayedOnboardingRepositoryComponent {
    DelayedOnboardingRepository getDelayedOnboardingRepository();

    SelfieScanModuleRepository getSelfieScanModuleRepository();

    IdScanModuleRepository getIdScanModuleRepository();

    ProcessIdModuleRepository getProcessIdModuleRepository();

    DocumentScanModuleRepository getDocumentScanModuleRepository();

    FaceMatchModuleRepository getFaceMatchModuleRepository();
}
