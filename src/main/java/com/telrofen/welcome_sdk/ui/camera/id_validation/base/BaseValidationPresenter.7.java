package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    /**
     * Default for resetDelayMs: the pause between marking validation in progress and reporting the
     * delayed scan as complete.
     */
    private static final long RESET_DELAY_MS = 750L;

    // Shared counters stepped on most calls; some of their parities end in a thrown exception.
    private static int branchCounter;
    private static int branchState;
    private static long seed;

    private final boolean captureOnly;
    private final boolean delayedScan;

    /**
     * disposables holds one-off work such as the shutter timer and the delayed-scan chain.
     * subscriptions holds the subscriptions to the bitmap and selection subjects.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    private final PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> selectionSubject = PublishSubject.create();
    private final PublishSubject<Boolean> cancelBus = PublishSubject.create();

    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final BaseValidationContract.View view;

    private DocumentType documentType;
    private File scanFile;
    private Disposable captureDisposable;
    private Disposable bitmapDisposable;

    private int maxAttempts;
    private boolean childrenCacheEnabled;
    private DocumentValidationResult validationResult;
    private IdCategory idCategory;
    private long resetDelayMs = RESET_DELAY_MS;
    private ValidationState validationState;
    private ValidationPhase validationPhase;
    private IdScanResult idScanResult;
    private boolean shouldResetCapture;

    @Override
    public boolean hasClassifierFoundID() {
        // True for the front and back ID states, both detected and in progress. Passport and
        // document states always give false.
        if (validationState != ValidationState.ID_FRONT_DETECTED
                && validationState != ValidationState.ID_BACK_DETECTED) {
            int step = branchState + 35;
            branchCounter = step % 128;
            if (validationState != ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS) {
                step = branchState + 11;
                branchCounter = step % 128;
                if (validationState != ValidationState.ID_BACK_VALIDATION_IN_PROGRESS) {
                    return false;
                }
            }
        }
        int step = branchState + 17;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    @Override
    public void onDetectionError(Throwable e) {
        int step = branchState + 93;
        int next = step % 128;
        branchCounter = next;
        // Only a lost connection shows a toast to the user. Every error is logged whatever its
        // type.
        if (e instanceof NoConnectivityException) {
            next += 39;
            branchState = next % 128;
            Toast.makeText(view.getContext(), com.telrofen.welcome_sdk.R.string.onboard_sdk_no_internet_connection, Toast.LENGTH_LONG).show();
            step = branchCounter + 15;
            branchState = step % 128;
        }
        Timber.e(e);
    }

    /**
     * Runs only while processing is enabled. Processing is turned off before the picture is taken,
     * so later frames cannot start a second capture for the same phase.
     */
    private void validateCurrentPhase() {
        int step = branchState + 23;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            boolean processingEnabled = isProcessingEnabled();
            int trap = 42 / 0;
            if (!processingEnabled) return;
        } else if (!isProcessingEnabled()) {
            return;
        }

        enableProcessing(false);
        // Only front, back and passport phases get a detected state here. Other phases keep their
        // current state, and takePicture then captures at once unless that state is already a
        // detected one.
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                updateValidationState(ValidationState.ID_FRONT_DETECTED);
                step = branchState + 47;
                branchCounter = step % 128;
                break;
            case SCAN_ID_BACK:
                updateValidationState(ValidationState.ID_BACK_DETECTED);
                step = branchCounter + 91;
                branchState = step % 128;
                break;
            case SCAN_PASSPORT:
                updateValidationState(ValidationState.PASSPORT_DETECTED);
                break;
            default:
                break;
        }
        takePicture();
    }

    /**
     * Any running auto-shutter timer is stopped first, so a repeat call never leaves two
     * countdowns that would each finish a capture.
     */
    @Override
    public void takePicture() {
        int step = branchCounter + 7;
        branchState = step % 128;
        if (step % 2 == 0) {
            stopAutoShutterTimer();
            throw null;
        }
        stopAutoShutterTimer();
        if (!captureOnly) {
            resetCaptureState();
        }
        // In the front, back or passport detected states the user gets the autocapture countdown.
        // In any other state the frame is grabbed immediately.
        if (validationState != ValidationState.ID_FRONT_DETECTED && validationState != ValidationState.ID_BACK_DETECTED) {
            step = branchState + 69;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            if (validationState != ValidationState.PASSPORT_DETECTED) {
                finishCapture();
                step = branchCounter + 35;
                branchState = step % 128;
                return;
            }
        }
        startAutoShutterTimer();
    }

    /**
     * Shows the user the autocapture UX and takes a picture automatically once the duration
     * of the current autocapture UX mode has elapsed.
     */
    private void startAutoShutterTimer() {
        int step = branchState + 43;
        branchCounter = step % 128;
        // The autocapture mode gives its duration in whole seconds, so a duration of 3 gives a
        // 3000 ms timer.
        final int msDelay = getAutocaptureUXMode().getDuration() * 1000;
        // The timer lives in disposables, separate from the long-lived subject subscriptions in
        // subscriptions. doOnTerminate hides the countdown UI whether the timer fires or fails.
        disposables.add(Observable.timer(msDelay, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> decodeValue(new Object[]{this, Integer.valueOf(msDelay), disposable}, -2032830117, 2032830123, msDelay))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(view::hideAutocaptureUI)
                .subscribe(aLong -> {
                    int timerStep = branchState + 37;
                    branchCounter = timerStep % 128;
                    view.hideAutocaptureUI();
                            finishCapture();
                    timerStep = branchCounter + 85;
                    branchState = timerStep % 128;
                    if (timerStep % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                        },
                        throwable -> {
                            int errorStep = branchCounter + 61;
                            branchState = errorStep % 128;
                            Timber.e(throwable);
                            view.hideAutocaptureUI();
                            errorStep = branchCounter + 121;
                            branchState = errorStep % 128;
                        })
        );
        step = branchCounter + 97;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Expects opData to hold the presenter, then the delay as a Number in milliseconds, then a
     * Disposable that is not read. It shows the countdown UI for that delay.
     */
    private static Object showAutocaptureHelper(Object[] opData) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) opData[0];
        int msDelay = ((Number) opData[1]).intValue();
        Disposable d = (Disposable) opData[2];
        int step = branchCounter + 41;
        branchState = step % 128;
        if (step % 2 == 0) {
            baseValidationPresenter.view.showAutocaptureUI(msDelay);
            throw null;
        }
        baseValidationPresenter.view.showAutocaptureUI(msDelay);
        return null;
    }

    /**
     * Takes one frame from the camera preview and passes it to onPictureTaken. A null frame is
     * passed on as well; the log call only records whether a bitmap was present.
     */
    private void finishCapture() {
        int step = branchCounter + 123;
        branchState = step % 128;
        int length = 23 - View.getDefaultSize(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char key = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 47671);
        int offset = (android.os.Process.myTid() >> 22) + 566;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.v(((String) decoded[0]).intern());
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> {
            int frameStep = branchState + 119;
            branchCounter = frameStep % 128;
            boolean hasBitmap = true;
            String message;
            Object[] messageArgs;
            if (frameStep % 2 != 0) {
                int messageLength = 109 - (ViewConfiguration.getDoubleTapTimeout() >>> 26);
                long packedPosition = ExpandableListView.getPackedPositionForChild(1, 0);
                char messageKey = (char) (1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                int messageOffset = 8094 << Gravity.getAbsoluteGravity(1, 1);
                Object[] decodedMessage = new Object[1];
                decodeString(messageLength, messageKey, messageOffset, decodedMessage);
                message = ((String) decodedMessage[0]).intern();
                messageArgs = new Object[0];
                if (bitmap == null) {
                    hasBitmap = false;
                } else {
                    int bitmapStep = branchCounter + 75;
                    branchState = bitmapStep % 128;
                }
            } else {
                int messageLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 14;
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char messageKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                int messageOffset = 1274 - Gravity.getAbsoluteGravity(0, 0);
                Object[] decodedMessage = new Object[1];
                decodeString(messageLength, messageKey, messageOffset, decodedMessage);
                message = ((String) decodedMessage[0]).intern();
                messageArgs = new Object[1];
                if (bitmap == null) {
                    hasBitmap = false;
                } else {
                    int bitmapStep = branchCounter + 75;
                    branchState = bitmapStep % 128;
                }
            }
            messageArgs[0] = hasBitmap;
            Timber.d(message, messageArgs);
            onPictureTaken(bitmap);
        });
        step = branchCounter + 49;
        branchState = step % 128;
    }

    /**
     * Images chosen by the user reach the view on the main thread. Errors are only logged, and
     * that ends the subscription.
     */
    private void observeSelection() {
        int step = branchState + 107;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            subscriptions.add(selectionSubject.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(view::onImageTaken, e -> Timber.e(e)));
            throw null;
        }
        subscriptions.add(selectionSubject.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::onImageTaken, e -> Timber.e(e)));
        step = branchCounter + 5;
        branchState = step % 128;
    }

    /**
     * Each captured bitmap is handled on the io scheduler. The path chosen depends on the review
     * setting, voice-over, captureOnly and delayedScan.
     */
    private void subscribeToBitmaps() {
        int step = branchState + 59;
        branchCounter = step % 128;
        subscriptions.add(bitmapSubject.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(bitmap -> {
                    // Manual capture uses its own retake setting, except for a capture-only document scan
                    boolean useManualRetakeSetting = false;
                    // The manual retake setting applies when autocapture is off and this is not
                    // capture-only. With capture-only it applies only outside SCAN_DOCUMENT. Every
                    // other case uses the autocapture setting.
                    if (!isIdAutoCaptureEnabled()) {
                        if (!captureOnly) {
                            useManualRetakeSetting = true;
                        } else {
                            int phaseStep = branchCounter + 99;
                            branchState = phaseStep % 128;
                            boolean scanDocument = ValidationPhase.SCAN_DOCUMENT.equals(validationPhase);
                            if (phaseStep % 2 == 0) {
                                int trap = 71 / 0;
                            }
                            useManualRetakeSetting = !scanDocument;
                        }
                    }
                    boolean isShowCropNeeded;
                    if (useManualRetakeSetting) {
                        isShowCropNeeded = repository.isShowRetakeScreenForManualCapture();
                    } else {
                        isShowCropNeeded = repository.isShowRetakeScreenForAutoCapture();
                        int autoStep = branchCounter + 71;
                        branchState = autoStep % 128;
                    }
                    // The review screen is skipped while voice-over is active, so the capture goes
                    // straight on to its result even if review is turned on.
                    if (isShowCropNeeded && !view.isVoiceOverActive()) {
                        view.showReviewActivity(documentType);
                    } else {
                        // Capture-only wins over delayed scan. Only when neither flag is set is
                        // the saved scan uploaded.
                        if (captureOnly) {
                            int resultStep = branchCounter + 1;
                            branchState = resultStep % 128;
                            proceedCaptureOnlyIdScanResult();
                        } else if (delayedScan) {
                            int resultStep = branchCounter + 37;
                            branchState = resultStep % 128;
                            proceedDelayedScanResult();
                        } else {
                            uploadSavedScan();
                        }
                    }
                }, e -> {
                    int errorStep = branchState + 15;
                    branchCounter = errorStep % 128;
                    float minVolume = AudioTrack.getMinVolume();
                    int messageLength = 16 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    char messageKey = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 35219);
                    int messageOffset = View.resolveSize(0, 0) + 1258;
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageLength, messageKey, messageOffset, decodedMessage);
                    Timber.e(e, ((String) decodedMessage[0]).intern());
                    // An error ends this subscription, so it is set up again right after. Without
                    // that, every later bitmap pushed to bitmapSubject would be dropped. The ended
                    // subscription stays in subscriptions until that container is cleared.
                    cancelThrowable(e);
                    subscribeToBitmaps();
                    errorStep = branchState + 17;
                    branchCounter = errorStep % 128;
                }));
        step = branchCounter + 17;
        branchState = step % 128;
    }

    /**
     * Capture-only ends here. The scan file is cancelled and the capture state cleared, with no
     * upload and no stored result.
     */
    public void proceedCaptureOnlyIdScanResult() {
        int step = branchCounter + 23;
        branchState = step % 128;
        if (step % 2 == 0) {
            cancelFile(scanFile);
            clearCaptureState();
            int trap = 89 / 0;
        } else {
            cancelFile(scanFile);
            clearCaptureState();
        }
        step = branchCounter + 1;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Order matters here: the in-progress state is set on the main thread, then after resetDelayMs
     * (750 ms by default) the scan-complete notice runs, and only then is the capture stored and
     * the state cleared. Nothing is uploaded on this path.
     */
    public void proceedDelayedScanResult() {
        int step = branchState + 17;
        branchCounter = step % 128;
        disposables.add(Completable.fromAction(this::resolveValidationInProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .delay(resetDelayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(this::notifyScanComplete))
                .doOnComplete(() -> {
                    // A SCAN_DOCUMENT capture is marked as a success before it is stored, so
                    // validationResult must be set by this point. For other phases idScanResult
                    // must be set.
                    if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                        validationResult.resultCode = ResultCode.SUCCESS;
                        delayedOnboardingHandler.storeDocumentScan(scanFile, documentType, buildMetadataSource());
                    } else {
                        boolean z;
                        // The flag passed to storeIdScan is true only for IdCategory.SECOND.
                        if (idCategory == IdCategory.SECOND) {
                            z = true;
                        } else {
                            int categoryStep = branchState + 87;
                            branchCounter = categoryStep % 128;
                            z = false;
                        }
                        String str;
                        if (idScanResult.chosenIdType != null) {
                            int typeStep = branchState + 75;
                            branchCounter = typeStep % 128;
                            str = idScanResult.chosenIdType.name();
                            if (typeStep % 2 != 0) {
                                int trap = 96 / 0;
                            }
                        } else {
                            // When no ID type was chosen, an empty type name is stored instead of
                            // null.
                            str = "";
                        }
                        delayedOnboardingHandler.storeIdScan(idScanResult.idImagePath, str, z, validationPhase);
                    }
                    clearCaptureState();
                    int doneStep = branchState + 55;
                    branchCounter = doneStep % 128;
                }).subscribe());
        step = branchCounter + 111;
        branchState = step % 128;
    }

    /**
     * Maps each scan phase to its in-progress state. A phase not listed leaves the state
     * unchanged.
     */
    private void resolveValidationInProgress() {
        int step = branchCounter + 117;
        branchState = step % 128;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                updateValidationState(ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS);
                break;
            case SCAN_ID_BACK:
                updateValidationState(ValidationState.ID_BACK_VALIDATION_IN_PROGRESS);
                step = branchState + 61;
                branchCounter = step % 128;
                break;
            case SCAN_DOCUMENT:
                updateValidationState(ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS);
                break;
            case SCAN_PASSPORT:
                updateValidationState(ValidationState.PASSPORT_VALIDATION_IN_PROGRESS);
                break;
            default:
                break;
        }
    }

}
