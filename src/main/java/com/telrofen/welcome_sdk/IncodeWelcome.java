package com.telrofen.welcome_sdk;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;

import androidx.activity.result.ActivityResult;

import com.telrofen.welcome_sdk.commons.Constants;
import com.telrofen.welcome_sdk.di.IncodeKoin;
import com.telrofen.welcome_sdk.commons.components.BaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerBaseComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerDelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DaggerIncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.DelayedOnboardingRepositoryComponent;
import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent;
import com.telrofen.welcome_sdk.commons.modules.ApplicationModule;
import com.telrofen.welcome_sdk.commons.modules.DelayedOnboardingRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.IncodeWelcomeRepositoryModule;
import com.telrofen.welcome_sdk.commons.modules.NetworkModule;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.data.FlowType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.StreamFramesModule;
import com.telrofen.welcome_sdk.data.remote.beans.LibraryRequest;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.dlc.DownloadManager;
import com.telrofen.welcome_sdk.listeners.IdScanListener;
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener;
import com.telrofen.welcome_sdk.listeners.SSLPinningFailedListener;
import com.telrofen.welcome_sdk.modules.BaseModule;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.*;
import com.telrofen.welcome_sdk.ui.camera.videostreaming.VideoStreamingManager;
import com.telrofen.welcome_sdk.ui.geolocation.OnDeviceGeolocationResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.ConnectionSpec;
import timber.log.Timber;

/**
 * The SDK's facade: the host initialises it once, sets up an onboarding session and runs a flow of
 * modules; the screens publish their results on the buses below and the facade moves the flow on.
 */
public class IncodeWelcome {
    public static IncodeWelcome instance;
    public static ActivityResult recordingPermissionData;
    private static Application pendingApplication;

    final Application application;
    final InternalConfig internalConfig;
    final IncodeWelcomeRepositoryComponent incodeWelcomeRepositoryComponent;
    final DelayedOnboardingRepositoryComponent delayedOnboardingRepositoryComponent;
    final IncodeWelcomeRepository idTypeRepository;
    final ModuleProgress moduleProgress = new ModuleProgress();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SSLPinningFailedListener sslPinningFailedListener;
    private DownloadManager downloadManager;
    private LibraryRequest[] requestedLibraryResources = new LibraryRequest[0];
    private boolean captureOnlyMode;
    private boolean testMode;
    private boolean delayedMode;
    private boolean onboardingFlow;
    private List<BaseModule> flowModules = Collections.emptyList();
    private Context flowContext;
    private String flowLabel;
    private OnboardingListener onboardingListener;
    private FlowType flowType = FlowType.FLOW;

    private final PublishSubject<OCRData> ocrDataBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> frontIdScanBus = PublishSubject.create();
    private final PublishSubject<IdScanResult> backIdScanBus = PublishSubject.create();
    private final PublishSubject<SelfieScanResult> selfieScanBus = PublishSubject.create();
    private final PublishSubject<FaceMatchResult> faceMatchBus = PublishSubject.create();
    private final PublishSubject<VideoSelfieResult> videoSelfieBus = PublishSubject.create();
    private final PublishSubject<ResultCode> introBus = PublishSubject.create();
    private final PublishSubject<ResultCode> prepareLibsBus = PublishSubject.create();
    private final PublishSubject<IdProcessResult> idProcessBus = PublishSubject.create();
    private final PublishSubject<EKYCResult> ekycBus = PublishSubject.create();
    private final PublishSubject<DynamicFormsResult> dynamicFormsBus = PublishSubject.create();
    private final PublishSubject<DocumentValidationResult> documentValidationBus = PublishSubject.create();
    private final PublishSubject<AcceptVideoSelfieResult> acceptVideoSelfieBus = PublishSubject.create();
    private final PublishSubject<AntifraudResult> antifraudBus = PublishSubject.create();
    private final PublishSubject<BiometricConsentResult> biometricConsentBus = PublishSubject.create();
    private final PublishSubject<CustomWatchlistResult> customWatchlistBus = PublishSubject.create();
    private final PublishSubject<GeolocationResult> geolocationBus = PublishSubject.create();
    private final PublishSubject<OnDeviceGeolocationResult> onDeviceGeolocationResultBus = PublishSubject.create();
    private final PublishSubject<GlobalWatchlistResult> globalWatchlistBus = PublishSubject.create();
    private final PublishSubject<GovernmentValidationResult> governmentValidationBus = PublishSubject.create();
    private final PublishSubject<IdInfoResult> idInfoBus = PublishSubject.create();
    private final PublishSubject<MachineLearningConsentResult> machineLearningConsentBus = PublishSubject.create();
    private final PublishSubject<NameResult> nameBus = PublishSubject.create();
    private final PublishSubject<UserConsentResult> userConsentBus = PublishSubject.create();
    private final PublishSubject<TaxIdValidationResult> taxIdValidationBus = PublishSubject.create();
    private final PublishSubject<EmailAddressResult> emailAddressBus = PublishSubject.create();
    private final PublishSubject<EKYBResult> ekybBus = PublishSubject.create();
    private final PublishSubject<SignatureFormResult> signatureFormBus = PublishSubject.create();
    private final PublishSubject<PhoneNumberResult> phoneNumberBus = PublishSubject.create();
    private final PublishSubject<CurpValidationResult> curpValidationBus = PublishSubject.create();
    private final PublishSubject<AESResult> aesBus = PublishSubject.create();
    private final PublishSubject<ApproveResult> approveBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfiePermissionChecksBus = PublishSubject.create();
    private final PublishSubject<Boolean> videoSelfieTipsBus = PublishSubject.create();
    private final PublishSubject<ResponseWorkflowNode> nextWorkflowModuleBus = PublishSubject.create();

    private IncodeWelcome(Application application, InternalConfig internalConfig, SSLConfig sslConfig) {
        this.application = application;
        this.internalConfig = internalConfig;
        BaseComponent baseComponent = DaggerBaseComponent.builder()
                .applicationModule(new ApplicationModule(application))
                .networkModule(new NetworkModule(internalConfig.loggingEnabled, sslConfig))
                .build();
        this.incodeWelcomeRepositoryComponent = DaggerIncodeWelcomeRepositoryComponent.builder()
                .component(baseComponent)
                .incodeWelcomeRepositoryModule(new IncodeWelcomeRepositoryModule(internalConfig.loggingEnabled))
                .build();
        this.delayedOnboardingRepositoryComponent = DaggerDelayedOnboardingRepositoryComponent.builder()
                .baseComponent(baseComponent)
                .delayedOnboardingRepositoryModule(new DelayedOnboardingRepositoryModule())
                .build();
        this.idTypeRepository = incodeWelcomeRepositoryComponent.getIncodeRepository();
        this.downloadManager = new DownloadManager(application, idTypeRepository);
    }

    /** Called by {@link IncodeWelcomeInitProvider} when the host process starts. */
    public static void initViaContentProvider(ContentProvider provider) {
        Context context = provider.getContext();
        if (context != null) {
            pendingApplication = (Application) context.getApplicationContext();
        }
    }

    /** Initialises the SDK against the server at {@code apiUrl}. */
    public static IncodeWelcome init(Application application, String apiUrl, String apiKey, InternalConfig config) {
        Constants.serverUrl = apiUrl;
        config.apiKey = apiKey;
        instance = new IncodeWelcome(application != null ? application : pendingApplication, config, null);
        IncodeKoin.initialize(instance.application);
        return instance;
    }

    public static IncodeWelcome getInstance() {
        return instance;
    }

    public InternalConfig getInternalConfig() {
        return internalConfig;
    }

    public IncodeWelcomeRepositoryComponent getIncodeWelcomeRepositoryComponent() {
        return incodeWelcomeRepositoryComponent;
    }

    public DelayedOnboardingRepositoryComponent getDelayedOnboardingRepositoryComponent() {
        return delayedOnboardingRepositoryComponent;
    }

    public VideoStreamingManager getVideoStreamingManager() {
        return incodeWelcomeRepositoryComponent.videoStreamingManager();
    }

    public DownloadManager getDownloadManager() {
        return downloadManager;
    }

    public LibraryRequest[] getRequestedLibraryResources() {
        return requestedLibraryResources;
    }

    public void setRequestedLibraryResources(LibraryRequest... requestedLibraryResources) {
        this.requestedLibraryResources = requestedLibraryResources;
    }

    public SSLPinningFailedListener getSslPinningFailedListener() {
        return sslPinningFailedListener;
    }

    public void setSslPinningFailedListener(SSLPinningFailedListener listener) {
        this.sslPinningFailedListener = listener;
    }

    public boolean isCaptureOnlyMode() {
        return captureOnlyMode;
    }

    public void setCaptureOnlyMode(boolean captureOnlyMode) {
        this.captureOnlyMode = captureOnlyMode;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public boolean isDelayedMode() {
        return delayedMode;
    }

    public boolean isEnabledInstallSizeOptimization() {
        return internalConfig.installSizeOptimization;
    }

    boolean isOnboardingFlow() {
        return onboardingFlow;
    }

    /** Starts a session on the server with the host's session settings; the listener gets the answer. */
    public void setupOnboardingSession(SessionConfig sessionConfig, OnboardingSessionListener listener) {
        idTypeRepository.persistSessionConfig(sessionConfig);
        disposables.add(idTypeRepository.startOnboarding(internalConfig.apiKey, sessionConfig.getExternalId(),
                        null, sessionConfig.getConfigurationId(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            flowType = response.getFlowType() != null ? response.getFlowType() : FlowType.FLOW;
                            listener.onOnboardingSessionCreated(response.getInterviewId(), response.getToken(), null);
                        },
                        listener::onError));
    }

    /** Runs the modules of {@code flowConfig} one after another in a session set up before. */
    public void startOnboardingFlow(Context context, FlowConfig flowConfig, OnboardingListener listener) {
        this.flowContext = context;
        this.flowLabel = flowConfig.getFlowTag();
        this.onboardingListener = listener;
        this.flowModules = new ArrayList<>(flowConfig.getAllModules());
        this.onboardingFlow = true;
        moduleProgress.reset(flowModules.size());
        startModule(context, flowModules.get(0));
    }

    /** Starts the screens of one module; the screens answer on this facade's buses. */
    void startModule(Context context, BaseModule module) {
        if (module instanceof IdScan) {
            IdScan scan = (IdScan) module;
            IncodeWelcome$6 scanListener = new IncodeWelcome$6(this, scan, onboardingListener, context, flowLabel);
            disposables.add(frontIdScanBus.take(1).subscribe(scanListener::onIdFrontCompleted, scanListener::onError));
            scan.start(context);
        } else if (module instanceof SelfieScan) {
            SelfieScan scan = (SelfieScan) module;
            IncodeWelcome$7 selfieListener = new IncodeWelcome$7(this, scan, onboardingListener);
            disposables.add(selfieScanBus.take(1).subscribe(selfieListener::onSelfieScanCompleted, selfieListener::onError));
            scan.start(context);
        } else if (module instanceof FaceMatch) {
            IncodeWelcome$8 faceMatchListener = new IncodeWelcome$8(this, onboardingListener);
            disposables.add(faceMatchBus.take(1).subscribe(result -> {
                faceMatchListener.accept(result);
                onModuleResult(result);
            }, this::onModuleError));
            module.start(context);
        } else {
            Observable<? extends BaseResult> results = moduleResults(module);
            if (results != null) {
                disposables.add(results.take(1).subscribe(this::onModuleResult, this::onModuleError));
            }
            module.start(context);
        }
    }

    /** The bus a module's screens answer on (null for a module whose screens answer nothing the flow waits for). */
    private Observable<? extends BaseResult> moduleResults(BaseModule module) {
        switch (module.getModule()) {
            case PROCESS_ID: return idProcessBus;
            case EKYC: return ekycBus;
            case EKYB: return ekybBus;
            case DYNAMIC_FORMS: return dynamicFormsBus;
            case DOCUMENT_CAPTURE: return documentValidationBus;
            case VIDEO_ONBOARDING: return videoSelfieBus;
            case ACCEPT_VIDEO_SELFIE: return acceptVideoSelfieBus;
            case ANTIFRAUD: return antifraudBus;
            case INCODE_WATCHLIST: return customWatchlistBus;
            case WATCHLIST: return globalWatchlistBus;
            case GEOLOCATION: return geolocationBus;
            case GOVT_VALIDATION: return governmentValidationBus;
            case ID_OCR: return idInfoBus;
            case ML_CONSENT: return machineLearningConsentBus;
            case NAME_CAPTURE: return nameBus;
            case USER_CONSENT: return userConsentBus;
            case EMAIL: return emailAddressBus;
            case PHONE: return phoneNumberBus;
            case SIGNATURE: return signatureFormBus;
            case CURP_VALIDATION: return curpValidationBus;
            case AE_SIGNATURE: return aesBus;
            // The combined consent screens answer on ModuleResultsBus only.
            case COMBINED_CONSENT: return ModuleResultsBus.observeResults().ofType(CombinedConsentResult.class);
            case SHOW_RESULTS: return ModuleResultsBus.observeResults().ofType(UserScoreResult.class);
            case QR_SCAN: return ModuleResultsBus.observeResults().ofType(QRScanResult.class);
            case USER_APPROVAL: return approveBus;
            default: return null;
        }
    }

    /** A module ended: a cancel ends the flow, anything else moves it on. */
    private void onModuleResult(BaseResult result) {
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            onboardingFlow = false;
            if (onboardingListener != null) {
                onboardingListener.onUserCancelled();
            }
            return;
        }
        moduleProgress.markCompleted();
        proceedToNextModule();
    }

    private void onModuleError(Throwable error) {
        onboardingFlow = false;
        if (onboardingListener != null) {
            onboardingListener.onError(error);
        }
    }

    void continueIdScanFlow(Context context, String label, OnboardingListener listener, IdScan scan,
                            IdScanListener scanListener, IdScanResult result) {
        if (scan.getScanStep() == IdScan.ScanStep.FRONT) {
            moduleProgress.markCompleted();
            proceedToNextModule();
            return;
        }
        processIdScan(context, label, scan, scanListener, result);
    }

    void processIdScan(Context context, String label, IdScan scan, IdScanListener scanListener, IdScanResult result) {
        // The ID scan module is done once its back side is in; the listener then moves the flow on.
        disposables.add(backIdScanBus.take(1).doOnNext(back -> moduleProgress.markCompleted())
                .subscribe(scanListener::onIdBackCompleted, scanListener::onError));
    }

    void completeStreamFrames(BaseModule module, StreamFramesModule streamFramesModule) {
        if (module.isStreamFramesEnabled()) {
            disconnectOpenTokSession(streamFramesModule);
        }
    }

    void disconnectOpenTokSession(StreamFramesModule streamFramesModule) {
        getVideoStreamingManager().disconnect();
    }

    /** How the session runs its modules: the flow the host started, or the server's workflow. */
    public FlowType getFlowType() {
        return flowType;
    }

    /**
     * Hands the workflow's next node to {@code onNode}. Only a workflow session asks for it; the data layer
     * has no call for workflow nodes, so no session here becomes one (flowType stays FLOW).
     */
    public void processWorkflowNode(Function1<ResponseWorkflowNode, Unit> onNode) {
        throw new UnsupportedOperationException("No workflow session: " + flowType);
    }

    public PublishSubject<ResponseWorkflowNode> getNextWorkflowModuleBus() {
        return nextWorkflowModuleBus;
    }

    /** Moves the flow to its next module, or tells the host the flow is over. */
    public void proceedToNextModule() {
        if (biometricConsentContent != null) {
            // The consent an ID scan asked for comes before the next module; a refusal ends the flow as a cancel does.
            ResponseConsent consent = biometricConsentContent;
            biometricConsentContent = null;
            disposables.add(biometricConsentBus.take(1).subscribe(result -> {
                if (result.resultCode == ResultCode.USER_CANCELLED) onModuleResult(result); else proceedToNextModule();
            }, this::onModuleError));
            com.telrofen.welcome_sdk.ui.bio_consent.BiometricConsentActivity.start(flowContext, consent);
            return;
        }
        int next = moduleProgress.completed;
        if (next < flowModules.size()) {
            startModule(flowContext, flowModules.get(next));
        } else if (onboardingListener != null) {
            onboardingFlow = false;
            onboardingListener.onSuccess();
        }
    }

    public PublishSubject<OCRData> getOcrDataBus() {
        return ocrDataBus;
    }

    public PublishSubject<IdScanResult> getFrontIdScanBus() {
        return frontIdScanBus;
    }

    public PublishSubject<IdScanResult> getBackIdScanBus() {
        return backIdScanBus;
    }

    public PublishSubject<SelfieScanResult> getSelfieScanBus() {
        return selfieScanBus;
    }

    public PublishSubject<FaceMatchResult> getFaceMatchBus() {
        return faceMatchBus;
    }

    public PublishSubject<VideoSelfieResult> getVideoSelfieBus() {
        return videoSelfieBus;
    }

    public PublishSubject<ResultCode> getIntroBus() {
        return introBus;
    }

    public PublishSubject<ResultCode> getPrepareLibsBus() {
        return prepareLibsBus;
    }

    public PublishSubject<IdProcessResult> getIdProcessBus() {
        return idProcessBus;
    }

    public PublishSubject<EKYCResult> getEKYCBus() {
        return ekycBus;
    }

    public PublishSubject<DynamicFormsResult> getDynamicFormsBus() {
        return dynamicFormsBus;
    }

    public PublishSubject<DocumentValidationResult> getDocumentValidationBus() {
        return documentValidationBus;
    }

    public PublishSubject<AcceptVideoSelfieResult> getAcceptVideoSelfieBus() {
        return acceptVideoSelfieBus;
    }

    public PublishSubject<AntifraudResult> getAntifraudBus() {
        return antifraudBus;
    }

    public PublishSubject<BiometricConsentResult> getBiometricConsentBus() {
        return biometricConsentBus;
    }

    /** The biometric consent text an ID's regulation asks for, fetched once the ID scan names it; the flow shows it next. */
    private ResponseConsent biometricConsentContent;

    public void setBiometricConsentContent(ResponseConsent content) {
        biometricConsentContent = content;
    }

    public PublishSubject<CustomWatchlistResult> getCustomWatchlistBus() {
        return customWatchlistBus;
    }

    public PublishSubject<GeolocationResult> getGeolocationBus() {
        return geolocationBus;
    }

    public PublishSubject<OnDeviceGeolocationResult> getOnDeviceGeolocationResultBus() {
        return onDeviceGeolocationResultBus;
    }

    public PublishSubject<GlobalWatchlistResult> getGlobalWatchlistBus() {
        return globalWatchlistBus;
    }

    public PublishSubject<GovernmentValidationResult> getGovernmentValidationBus() {
        return governmentValidationBus;
    }

    public PublishSubject<IdInfoResult> getIdInfoBus() {
        return idInfoBus;
    }

    public PublishSubject<MachineLearningConsentResult> getMachineLearningConsentBus() {
        return machineLearningConsentBus;
    }

    public PublishSubject<NameResult> getNameBus() {
        return nameBus;
    }

    public PublishSubject<UserConsentResult> getUserConsentBus() {
        return userConsentBus;
    }

    public PublishSubject<TaxIdValidationResult> getTaxIdValidationBus() {
        return taxIdValidationBus;
    }

    public PublishSubject<EmailAddressResult> getEmailAddressBus() {
        return emailAddressBus;
    }

    public PublishSubject<EKYBResult> getEkybBus() {
        return ekybBus;
    }

    public PublishSubject<SignatureFormResult> getSignatureFormBus() {
        return signatureFormBus;
    }

    public PublishSubject<PhoneNumberResult> getPhoneNumberBus() {
        return phoneNumberBus;
    }

    public PublishSubject<CurpValidationResult> getCurpValidationBus() {
        return curpValidationBus;
    }

    public PublishSubject<AESResult> getAesBus() {
        return aesBus;
    }

    public PublishSubject<ApproveResult> getApproveBus() {
        return approveBus;
    }

    public PublishSubject<Boolean> getVideoSelfiePermissionChecksBus() {
        return videoSelfiePermissionChecksBus;
    }

    public PublishSubject<Boolean> getVideoSelfieTipsBus() {
        return videoSelfieTipsBus;
    }

    /** Counts the modules of the running flow that are done. */
    static class ModuleProgress {
        int completed;
        int total;

        void reset(int total) {
            this.total = total;
            this.completed = 0;
        }

        void markCompleted() {
            if (completed < total) {
                completed++;
            }
        }
    }

    /** The host's settings for the SDK's checks and thresholds. */
    public static class InternalConfig {
        String apiKey;
        boolean loggingEnabled;
        boolean installSizeOptimization;
        private String queueName;
        private float idBlurThreshold = -1f;
        private float idGlareThreshold = -1f;
        private float brightnessThreshold = -1f;
        private float recognitionThreshold = -1f;
        private float spoofThreshold = -1f;
        private boolean downloadImagesEnabled;
        private boolean logAuthenticationEnabled;
        private boolean rootDetectionDisabled;
        private boolean emulatorDetectionDisabled;
        private boolean hookDetectionDisabled;
        private boolean virtualEnvironmentDetectionDisabled;
        private boolean e2eeHandshakeEstablished;
        private boolean waitForVideoSelfieTutorials;
        private boolean waitForDocumentScanTutorials;
        private boolean introAllowContinueWithoutConsent;
        private final Set<FeatureConfigType> enabledFeatureConfigs = EnumSet.noneOf(FeatureConfigType.class);
        private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.SERVER;

        public String getQueueName() {
            return queueName;
        }

        public float getIdBlurThreshold() {
            return idBlurThreshold;
        }

        public float getIdGlareThreshold() {
            return idGlareThreshold;
        }

        public float getBrightnessThreshold() {
            return brightnessThreshold;
        }

        public float getRecognitionThreshold() {
            return recognitionThreshold;
        }

        public float getSpoofThreshold() {
            return spoofThreshold;
        }

        public boolean isDownloadImagesEnabled() {
            return downloadImagesEnabled;
        }

        public boolean isLogAuthenticationEnabled() {
            return logAuthenticationEnabled;
        }

        public boolean isRootDetectionDisabled() {
            return rootDetectionDisabled;
        }

        public boolean isEmulatorDetectionDisabled() {
            return emulatorDetectionDisabled;
        }

        public boolean isHookDetectionDisabled() {
            return hookDetectionDisabled;
        }

        public boolean isVirtualEnvironmentDetectionDisabled() {
            return virtualEnvironmentDetectionDisabled;
        }

        public SelfieScan.LivenessDetectionMode getLivenessDetectionMode() {
            return livenessDetectionMode;
        }

        public boolean isWaitForVideoSelfieTutorials() {
            return waitForVideoSelfieTutorials;
        }

        public boolean isWaitForDocumentScanTutorials() {
            return waitForDocumentScanTutorials;
        }

        public boolean isIntroAllowContinueWithoutConsent() {
            return introAllowContinueWithoutConsent;
        }

        public boolean isFeatureConfigEnabledForType(FeatureConfigType type) {
            return enabledFeatureConfigs.contains(type);
        }

        public boolean isE2EEHandshakeEstablished() {
            return e2eeHandshakeEstablished;
        }

        public void setE2EEHandshakeEstablished(boolean established) {
            this.e2eeHandshakeEstablished = established;
        }

        public InternalConfig setLoggingEnabled(boolean loggingEnabled) {
            this.loggingEnabled = loggingEnabled;
            return this;
        }

        public InternalConfig setRootDetectionDisabled(boolean disabled) {
            this.rootDetectionDisabled = disabled;
            return this;
        }

        public InternalConfig setEmulatorDetectionDisabled(boolean disabled) {
            this.emulatorDetectionDisabled = disabled;
            return this;
        }
    }

    /** Certificate pinning settings handed to the SDK's HTTP client. */
    public static class SSLConfig {
        private final SSLSocketFactory sslSocketFactory;
        private final X509TrustManager trustManager;
        private final List<ConnectionSpec> connectionSpecs;

        public SSLConfig(SSLSocketFactory sslSocketFactory, X509TrustManager trustManager, List<ConnectionSpec> connectionSpecs) {
            this.sslSocketFactory = sslSocketFactory;
            this.trustManager = trustManager;
            this.connectionSpecs = connectionSpecs;
        }

        public SSLSocketFactory getSslSocketFactory() {
            return sslSocketFactory;
        }

        public X509TrustManager getTrustManager() {
            return trustManager;
        }

        public List<ConnectionSpec> getConnectionSpecs() {
            return connectionSpecs;
        }
    }

    /** The data read from the user's ID. */
    public static class OCRData {
        public final ResponseOCRData response;

        public OCRData(ResponseOCRData response) {
            this.response = response;
        }

        public static OCRData createEmpty() {
            return new OCRData(null);
        }

        public static OCRData createDummy() {
            return new OCRData(new ResponseOCRData(null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, Collections.emptyMap()));
        }
    }

    public enum IDResultsFetchMode {
        FAST, ACCURATE
    }

    /** The host's callbacks for a running flow; each has an empty default. */
    public abstract static class OnboardingListener {
        public void onIdFrontCompleted(IdScanResult result) {
        }

        public void onIdBackCompleted(IdScanResult result) {
        }

        public void onSelfieScanCompleted(SelfieScanResult result) {
        }

        public void onFaceMatchCompleted(FaceMatchResult result) {
        }

        public void onSuccess() {
        }

        public void onError(Throwable error) {
            Timber.e(error);
        }

        public void onUserCancelled() {
        }
    }

    public interface AddDataListener {
        void onSuccess();

        void onError(Throwable error);
    }
}
