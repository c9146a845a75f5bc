package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    private static int flowState;
    private static int flowStep;
    private static long seed;

    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository welcomeRepository;
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final IncodeWelcome.InternalConfig internalConfig;

    private final boolean useDelayedOnboardingStorage;

    private final boolean isSkipEnabled;

    private ValidationPhase validationPhase;
    private ValidationState validationState;
    private ValidationState lastState;
    private IdScanResult idScanResult;
    private IdCategory idCategory;
    private IdScan.IdType idType;
    private Disposable autoShutterTimer;
    private Disposable subscription;
    private IdScan.AutocaptureUXMode autocaptureUXMode;
    private File idImageFile;

    private DocumentType documentType;

    private ArrayList<String> validationEvents;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final CompositeDisposable pictureDisposables = new CompositeDisposable();

    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();

    private int maxAttempts;

    private Uri pendingUri = null;
    private boolean pictureProvidedExternally = false;
    private Pair<Bitmap, Float> lastFrameAndGlare = new Pair<>(null, 0.0F);

    private float glareValue;
    private boolean idAutoCaptureEnabled = true;
    private boolean manualCaptureMode = false;

    /**
     * Disposing and then nulling the timer makes a second call harmless; the pending timeout is
     * cancelled first as well.
     */
    public void stopAutoShutterTimer() {
        cancelTimeout();
        if(autoShutterTimer != null) {
            autoShutterTimer.dispose();
            autoShutterTimer = null;
        }
    }

    @Override
    public void userSelectedManualCapture() {
        Object[] decoded = new Object[1];
        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 8,
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51266),
                197 - (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
        // Records that the user chose manual capture, then takes the same path as an elapsed
        // auto-shutter timer.
        validationEvents.add(((String) decoded[0]).intern());
        autoShutterTimerElapsed();
    }

    @Override
    public void autoShutterTimerElapsed() {
        // The flag and auto-capture switch are set before the view and handler run, so both
        // already see manual mode.
        manualCaptureMode = true;
        setIdAutoCaptureEnabled(false);
        view.enteredManualCaptureMode();
        handleManualCaptureMode();
    }

    public void subscribeToPictures() {
        // Clearing first keeps repeated calls from stacking duplicate picture subscriptions.
        pictureDisposables.clear();
        subscribeToCapturedPictures();
        subscribeToProvidedPictures();
    }

    @Override
    public ValidationPhase getValidationPhase() {
        return validationPhase;
    }

    @Override
    public ValidationState getCurrentValidationState() {
        return validationState;
    }

    @Override
    public IdCategory getIdCategory() {
        return idCategory;
    }

    @Override
    public IdScan.IdType getIdType() {
        return idType;
    }

    @Override
    public IdScan.AutocaptureUXMode getAutocaptureUXMode() {
        return autocaptureUXMode;
    }

    @Override
    public DocumentType getDocumentType() {
        return documentType;
    }

    protected boolean isPictureProvidedExternally() {
        return pictureProvidedExternally;
    }

    @Override
    public boolean isIdAutoCaptureEnabled() {
        return idAutoCaptureEnabled;
    }

    @Override
    public void setIdAutoCaptureEnabled(boolean enabled) {
        idAutoCaptureEnabled = enabled;
    }

    /**
     * Only stores the phase, without resetting events, state or the image file the way
     * setIdValidationPhase does.
     */
    public void initIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;
    }

    public void setIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;

        // Each phase starts with a fresh event list and no last state, so the first state seen in
        // the new phase is always logged.
        this.validationEvents = new ArrayList<>();
        lastState = null;

        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                this.documentType = DocumentType.FRONT_ID;
                break;
            case SCAN_ID_BACK:
                this.documentType = DocumentType.BACK_ID;
                break;
            case SCAN_PASSPORT:
                this.documentType = DocumentType.PASSPORT;
                break;
            case SCAN_DOCUMENT:
                // Generic documents take their type from the launching intent, not from the phase.
                this.documentType = IntentUtils.getDocumentType(view.getActivity().getIntent());
                break;
        }

        // The image file name comes from documentType, so the switch above must run first.
        idImageFile = (useDelayedOnboardingStorage) ?
                delayedOnboardingRepository.getImageFile(documentType.getImageFilename()) :
                FileUtils.getFile(welcomeRepository.getImagesDirectory(), documentType.getImageFilename());
        // idScanResult must already be set before a phase is entered.
        this.idScanResult.idImagePath = idImageFile.getAbsolutePath();

        switch (this.validationPhase) {
            case SCAN_ID_FRONT:
                updateValidationState(ValidationState.SCAN_ID_FRONT);
                break;

            case SCAN_ID_BACK:
                updateValidationState(ValidationState.SCAN_ID_BACK);
                break;

            case SCAN_PASSPORT:
                updateValidationState(ValidationState.SCAN_PASSPORT);
                break;

            case SCAN_DOCUMENT:
                // A picture handed in before this phase began is processed now instead of showing
                // the scan prompt.
                if (pendingUri != null) {
                    processProvidedPicture(pendingUri);
                } else {
                    updateValidationState(ValidationState.SCAN_DOCUMENT);
                }
        }
    }

    private void updateValidationState(ValidationState newState) {
        // PREVIOUS steps a detected state back to its scan state; from any other state it leaves
        // the state as is but still notifies the view.
        if (newState == ValidationState.PREVIOUS) {
            if (validationState == ValidationState.ID_FRONT_DETECTED) {
                validationState = ValidationState.SCAN_ID_FRONT;
            } else if (validationState == ValidationState.ID_BACK_DETECTED) {
                validationState = ValidationState.SCAN_ID_BACK;
            } else if (validationState == ValidationState.PASSPORT_DETECTED) {
                validationState = ValidationState.SCAN_PASSPORT;
            }
        } else {
            validationState = newState;
        }

        view.onValidationStateChanged(validationState);
    }

    @Override
    public boolean skipProcessingFrame() {
        // Generic document scans never run preview frames through validation.
        return super.skipProcessingFrame() || validationPhase == ValidationPhase.SCAN_DOCUMENT;
    }

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> frame, Runnable callback) {
        return frame.map(b -> getIdValidationResult(b, true))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // Glare is tracked even for frames dropped below.
                    if (result.glareResult != null) {
                        glareValue = result.glareResult.glare;
                    }

                    // Document scans drop every frame here.
                    if (this.validationPhase == ValidationPhase.SCAN_DOCUMENT) return false;

                    // Hands the result on through the class's call dispatcher
                    dispatch(new Object[]{this, result}, 383400594, -383400582, System.identityHashCode(this));

                    if (result.validationState != null) {
                        // An event is logged only when the state changes and maps to an event;
                        // lastState moves only when it does, so unmapped states never block
                        // logging of later ones.
                        if (result.validationState != lastState) {
                            String validationEvent = EventUtils.validationStateToEvent(result.validationState);
                            if (validationEvent != null) {

                                lastState = result.validationState;
                                validationEvents.add(validationEvent);
                            }
                        }

                        updateValidationState(result.validationState);

                        // The callback runs on both paths so the caller can move on to the next
                        // frame.
                        callback.run();
                        return false;
                    }

                    // Only frames without a state count as valid.
                    return true;
                })
                .map(result -> {
                    handleValidFrame();

                    callback.run();
                    return result;
                });
    }

    /**
     * Expects args as {presenter, bitmap}; any failure is rethrown to the caller.
     */
    private static Object computeIdValidationResult(Object[] args) {
        try {
            BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
            Bitmap bitmap = (Bitmap) args[1];
            return presenter.getIdValidationResult(bitmap, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
