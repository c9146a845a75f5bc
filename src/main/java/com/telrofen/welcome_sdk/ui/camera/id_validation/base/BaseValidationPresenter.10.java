package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.PointF;
import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.data.remote.errors.WrongIdSideError;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

/**
 * Presenter for ID and document validation. It reports outcomes on the shared scan buses, counts
 * scan attempts against maxAttempts and drives the upload progress bar.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Counters driving the control-flow integrity checks spread through the class
    private static int guardSeed;
    private static int guardState;

    private final String logTag = BaseValidationPresenter.class.getName();
    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both buses come from the IncodeWelcome singleton when the presenter is built, so the results
     * published here reach whoever subscribed to that instance.
     */
    private final PublishSubject<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final boolean skipCurrentValidationPhase;

    private DocumentType documentType;
    private IdCategory idCategory;

    private IdScanResult scanResult;
    private ValidationPhase validationPhase;
    private int antifraudAttempts;
    private boolean captureEnabled;
    private int maxAttempts;
    private float glareScore;
    private Disposable pendingDisposable;

    private Uri fileUri = null;
    /**
     * Time between onUploadFinished and onUploadSuccess, so the finished state shows before the
     * success step.
     */
    private long delayMillis = 750L;

    private boolean captureFlag;
    /**
     * onIdealCaptureEnvironmentFound emits true here.
     */
    private final PublishSubject<Boolean> cancelBus = PublishSubject.create();
    public volatile IdValidationResult validationResult;

    /**
     * Runs onUploadStart, the upload, onUploadFinished and then onUploadSuccess after delayMillis,
     * all on the main thread. The subscription is held in disposables.
     */
    private void uploadIdImage(File file) {
        int i = 2 % 2;
        int i1 = guardSeed + 5;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        disposables.add(Observable.fromCallable(() -> {
                    int i4 = 2 % 2;
                    onUploadStart();
                    Object o = new Object();
                    int i5 = guardSeed + 103;
                    guardState = i5 % 128;
                    int i6 = i5 % 2;
                    return o;
                })
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMap(o -> (ObservableSource) dispatch(new Object[]{this, file, o}, 1022651005,
                                -1022650988, System.identityHashCode(this)))
                        .map(b -> {
                            int i4 = 2 % 2;
                            int i5 = guardState + 87;
                            guardSeed = i5 % 128;
                            int i6 = i5 % 2;
                            onUploadFinished();
                            int i7 = guardState + 11;
                            guardSeed = i7 % 128;
                            if (i7 % 2 != 0) {
                                throw null;
                            }
                            return b;
                        })
                        .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .subscribe(b -> {
                            int i4 = 2 % 2;
                            int i5 = guardSeed + 93;
                            guardState = i5 % 128;
                            int i6 = i5 % 2;
                            onUploadSuccess();
                            int i7 = guardState + 57;
                            guardSeed = i7 % 128;
                            if (i7 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                        }, e -> {
                            int i4 = 2 % 2;
                            int i5 = 17 - TextUtils.indexOf("", '0', 0);
                            char c = (char) (36520 - TextUtils.indexOf("", '0'));
                            int i6 = 1096 - TextUtils.getTrimmedLength("");
                            Object[] os = new Object[1];
                            decodeString(i5, c, i6, os);
                            Timber.e(e, ((String) os[0]).intern());

                            // With a connection, the error goes to handleUploadError after 500 ms.
                            // Without one, only the no-network message is shown and
                            // handleUploadError is never called.
                            if (ConnectivityInterceptor.isConnected(view.getContext())) {
                                disposables.add(Single.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                        .subscribe(tick -> {
                                            int i11 = 2 % 2;
                                            int i12 = guardSeed + 9;
                                            guardState = i12 % 128;
                                            int i13 = i12 % 2;
                                            handleUploadError(e);
                                            if (i13 == 0) {
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            int i14 = guardState + 121;
                                            guardSeed = i14 % 128;
                                            int i15 = i14 % 2;
                                        }, e1 -> Timber.e(e1)));
                                return;
                            }
                            int i7 = guardState + 105;
                            guardSeed = i7 % 128;
                            int i8 = i7 % 2;
                            view.showNoNetworkMessage();
                            int i9 = guardState + 79;
                            guardSeed = i9 % 128;
                            int i10 = i9 % 2;
                        })

        );
        int i3 = guardState + 21;
        guardSeed = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Checks the environment on the io scheduler. Success has no effect; a failure goes to
     * handleUnsafeEnvironment and is then logged by the subscriber.
     */
    private void checkDeviceEnvironment() {
        int i = 2 % 2;
        int i1 = guardState + 13;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        disposables.add(isDeviceEnvironmentSafe()
                .subscribeOn(Schedulers.io())
                .doOnError(e -> {
                    int i4 = 2 % 2;
                    int i5 = guardState + 121;
                    guardSeed = i5 % 128;
                    int i6 = i5 % 2;
                    handleUnsafeEnvironment(e);
                    if (i6 != 0) {
                        int i7 = 32 / 0;
                    }
                    int i7 = guardState + 121;
                    guardSeed = i7 % 128;
                    int i8 = i7 % 2;
                })
                .subscribe((b) -> {
                    int i4 = 2 % 2;
                    int i5 = guardState + 115;
                    guardSeed = i5 % 128;
                    int i6 = i5 % 2;
                }, (e) -> Timber.e(e)));
        int i3 = guardState + 31;
        guardSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Marks scanResult as ERROR and publishes it on the bus for the current phase. scanResult must
     * be set, and a null validationPhase makes the switch throw NullPointerException.
     */
    public void handleUnsafeEnvironment(Throwable error) {
        int i = 2 % 2;
        int i1 = guardState + 107;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        int i3 = 25 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int i4 = View.combineMeasuredStates(0, 0) + 844;
        Object[] os = new Object[1];
        decodeString(i3, c, i4, os);
        Timber.d(((String) os[0]).intern());
        scanResult.error = error;
        scanResult.resultCode = ResultCode.ERROR;
        switch (validationPhase) {
            // SELFIE falls through to FRONT, so selfie-phase failures are reported on the front
            // bus.
            case SELFIE:
            case FRONT:
                publishIdScanResult(frontScanBus, scanResult, false);
                return;
            case BACK:
                {
                    publishIdScanResult(backScanBus, scanResult, false);
                    int i5 = guardSeed + 107;
                    guardState = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    return;
                }
            // The document phase publishes a fresh DocumentValidationResult instead of scanResult.
            case DOCUMENT:
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), new DocumentValidationResult(ResultCode.ERROR, error));
                return;
            // Other phases are only logged, and no result is published.
            default:
                {
                    int i5 = ExpandableListView.getPackedPositionType(0L) + 25;
                    char c1 = (char) (-1 - MotionEvent.axisFromString(""));
                    int i6 = 869 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] os1 = new Object[1];
                    decodeString(i5, c1, i6, os1);
                    Timber.d(((String) os1[0]).intern());
                    return;
                }
        }
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int i = 2 % 2;
        int i1 = guardState + 71;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        cancelBus.onNext(true);
        int i3 = guardSeed + 107;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void saveUnsafeEnvironmentResult(int result) {
        int i1 = 2 % 2;
        int i2 = guardSeed + 17;
        guardState = i2 % 128;
        if (i2 % 2 == 0) {
            scanResult.idealCaptureEnvironmentTestResult = result;
            int i3 = 95 / 0;
        } else {
            scanResult.idealCaptureEnvironmentTestResult = result;
        }
        int i3 = guardSeed + 103;
        guardState = i3 % 128;
        int i4 = i3 % 2;
    }

    private void reportUploadProgress(long uploaded, long total) {
        int i = 2 % 2;
        int i1 = guardState + 55;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
        // Example: 512 of 1024 bytes gives 50, shown as 25. A total of 0 divides a float by zero:
        // Math.round gives Integer.MAX_VALUE for a positive upload and 0 when both are 0.
        int uploadProgress = Math.round(uploaded * 100.0f / total);
        // The upload covers the first half of the progress bar
        view.setUploadProgress(uploadProgress / 2);
        int i3 = guardSeed + 1;
        guardState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Ignores a null progress and progress reported for any stage other than currentStage.
     */
    private void updateUploadProgress(int currentStage, ProgressState processingProgress) throws Exception {
        int i1 = 2 % 2;
        if (processingProgress != null) {
            int i2 = guardSeed + 9;
            guardState = i2 % 128;
            if (i2 % 2 == 0) {
                int stage = processingProgress.stage;
                throw null;
            }
            // Example: progress 40 for the current stage shows 40 / 2 + 50 = 70.
            if (processingProgress.stage == currentStage) {
                int i3 = guardState + 115;
                guardSeed = i3 % 128;
                if (i3 % 2 != 0) {
                    view.setUploadProgress(32 % (processingProgress.progress + 5));
                } else {
                    // Server processing covers the second half of the progress bar
                    view.setUploadProgress(processingProgress.progress / 2 + 50);
                }
                int i4 = guardSeed + 65;
                guardState = i4 % 128;
                int i5 = i4 % 2;
            }
        }
    }

    // Arguments: presenter, image file, int value for the request, upload progress listener
    private static Object createUploadRequestFactory(Object[] os) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) os[0];
        File file = (File) os[1];
        int intValue = ((Number) os[2]).intValue();
        UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) os[3];
        int i = 2 % 2;
        int glare;
        // Manual capture takes glare from validationResult, which must be non-null with quality
        // set. Otherwise the stored glareScore is used.
        if (presenter.isManualCaptureMode()) {
            glare = toGlareScore(presenter.validationResult.quality.glare);
        } else {
            glare = toGlareScore(presenter.glareScore);
            int i1 = guardSeed + 13;
            guardState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 4 / 3;
            }
        }
        // The glare score is fixed when the factory is created. The request itself is built only
        // when the function is invoked.
        Function0 function = () -> presenter.buildUploadRequest(file, intValue, listener, glare);
        int i1 = guardState + 59;
        guardSeed = i1 % 128;
        if (i1 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return function;
    }

    /**
     * The capture type follows the auto-capture setting. The last argument, which the factory
     * fills with the glare score, is sent only when the GLARE_SCORE feature is enabled and is null
     * otherwise.
     */
    private UploadIdScanRequest buildUploadRequest(File file, int docScanTimestamp, UploadProgressRequestBody.UploadProgressListener progressListener, int duplicateSessionCheckRate) {
        return new UploadIdScanRequest(file,
                idCategory,
                isIdAutoCaptureEnabled() ? CaptureType.AUTO : CaptureType.MANUAL,
                docScanTimestamp,
                progressListener,
                isGlareScoreEnabled() ? duplicateSessionCheckRate : null);
    }

    /**
     * Score = (1 - glareAmount) * 100, truncated toward zero. Example: 0.25 gives 75 and 0.5 gives
     * 50; amounts above 1 give negative scores.
     */
    private static int toGlareScore(float glareAmount) {
        int i = 2 % 2;
        int state = BaseValidationPresenter.guardState;
        int i1 = state + 39;
        guardSeed = i1 % 128;
        int i2 = (int) (i1 % 2 != 0 ? 0.0F / glareAmount / 100.0F : (1.0F - glareAmount) * 100.0F);
        state += 121;
        guardSeed = state % 128;
        if (state % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return i2;
    }

    /**
     * Reads the feature flag from the internal config on every call, so a changed config applies
     * to the next request.
     */
    private boolean isGlareScoreEnabled() {
        int i = 2 % 2;
        int i1 = guardSeed + 5;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        IncodeWelcome.InternalConfig internalConfig = welcome.getInternalConfig();
        if (i2 == 0) {
            internalConfig.isFeatureConfigEnabledForType(FeatureConfigType.GLARE_SCORE);
            ((Object) null).hashCode();
            throw null;
        }
        return internalConfig.isFeatureConfigEnabledForType(FeatureConfigType.GLARE_SCORE);
    }

    /**
     * Checks run in a fixed order: classification, glare, sharpness, shadow, readability. The
     * first one that fails throws. Attempts are counted and consent is fetched only when all of
     * them pass.
     */
    private void handleScanResult(TypeOfID typeOfID, ResponseIdScan response) throws Exception {
        int i = 2 % 2;
        int i1 = guardState + 103;
        guardSeed = i1 % 128;
        if (i1 % 2 != 0) {
            dispatch(new Object[]{this, response}, -988301991, 988301994, System.identityHashCode(this));
            getRepository().setSkipGlareBackId(response.skipGlareBackId());
            response.isClassified();
            throw null;
        }
        dispatch(new Object[]{this, response}, -988301991, 988301994, System.identityHashCode(this));
        // Saved before any check, so the back-side glare setting is stored even when this scan is
        // rejected.
        getRepository().setSkipGlareBackId(response.skipGlareBackId());

        // An unclassified scan always throws. A null classification or an unknown label gives
        // ScanClassificationError, and each of the two decoded labels, compared ignoring case,
        // maps to its own error.
        if (!response.isClassified()) {
            int i2 = guardSeed + 103;
            guardState = i2 % 128;
            if (i2 % 2 == 0) {
                response.getClassification();
                ((Object) null).hashCode();
                throw null;
            }
            String classification = response.getClassification();
            if (classification == null) {
                // Exceptions.propagate rethrows runtime exceptions and errors as they are and
                // wraps anything else in a RuntimeException. handleScanError unwraps with
                // getCause() for the wrapped case.
                throw Exceptions.propagate(new ScanClassificationError(typeOfID));
            }

            float length = PointF.length(0.0F, 0.0F);
            int i3 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 20;
            char c = (char) (47502 - (ViewConfiguration.getTapTimeout() >> 16));
            int i4 = 1056 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] os = new Object[1];
            decodeString(i3, c, i4, os);
            if (classification.equalsIgnoreCase(((String) os[0]).intern())) {
                throw Exceptions.propagate(new IdTypeUnacceptableError());
            }

            int i5 = TextUtils.getOffsetBefore("", 0) + 19;
            char c1 = (char) (55994 - TextUtils.getOffsetAfter("", 0));
            int i6 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1077;
            Object[] os1 = new Object[1];
            decodeString(i5, c1, i6, os1);
            if (classification.equalsIgnoreCase(((String) os1[0]).intern())) {
                throw Exceptions.propagate(new WrongIdSideError());
            }

            throw Exceptions.propagate(new ScanClassificationError(typeOfID));
        }

        // Glare below 20 fails unless the server marked glare as ignored. Sharpness below 20 and
        // shadow above 1.0 fail with no exception.
        if (!response.isGlareIgnored() && response.getGlareScore() < 20) {
            throw Exceptions.propagate(new ScanGlareError());
        }

        if (response.getSharpnessScore() < 20) {
            throw Exceptions.propagate(new ScanSharpnessError());
        }

        if (response.shadowScore > 1.0) {
            throw Exceptions.propagate(new ScanShadowError());
        }

        if (!response.isReadable()) {
            throw Exceptions.propagate(new ReadabilityError());
        }

        // A successful scan also counts toward maxAttempts.
        antifraudAttempts++;

        BiometricConsentInfo biometricConsentInfo = (BiometricConsentInfo) ResponseIdScan.dispatch(new Object[]{response}, -1662231052,
                1662231054, System.identityHashCode(response));
        // The consent text is fetched on io and delivered on the main thread without holding up
        // the scan result. Fetch errors are only logged.
        if (biometricConsentInfo.isConsentRequired()) {
            disposables.add(repository.fetchBiometricConsent(biometricConsentInfo.getConsentType())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(IncodeWelcome.getInstance()::setBiometricConsentContent, e -> Timber.e(e)));
        }
        int i2 = guardSeed + 17;
        guardState = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Failures count toward maxAttempts only while connected, so offline errors never use up
     * attempts. At the limit, any error becomes a ScanTotalFailure after manual ID checking is
     * requested.
     */
    private ObservableSource handleScanError(Throwable e) throws Exception {
        int i = 2 % 2;
        int i1 = guardSeed + 5;
        guardState = i1 % 128;
        if (i1 % 2 == 0) {
            ConnectivityInterceptor.isConnected(view.getContext());
            throw null;
        }
        if (ConnectivityInterceptor.isConnected(view.getContext())) {
            antifraudAttempts++;
        }

        if (antifraudAttempts >= maxAttempts) {
            ScanTotalFailure scanTotalFailure = new ScanTotalFailure();

            // Codes come from the wrapped cause: classification 1, glare 3, sharpness 4. Any other
            // cause keeps the default code of ScanTotalFailure.
            if (e.getCause() != null) {
                int i2 = guardSeed + 13;
                guardState = i2 % 128;
                int i3 = i2 % 2;
                if (e.getCause() instanceof ScanClassificationError) {
                    int i4 = guardSeed + 27;
                    guardState = i4 % 128;
                    int i5 = i4 % 2;
                    scanTotalFailure.setErrorCode(1);
                } else if (!(e.getCause() instanceof ScanGlareError)) {
                    if (e.getCause() instanceof ScanSharpnessError) {
                        scanTotalFailure.setErrorCode(4);
                    }
                } else {
                    scanTotalFailure.setErrorCode(3);
                }
            } else if (e instanceof ScanFacesNotFoundServerError) {
                scanTotalFailure.setErrorCode(((ScanFacesNotFoundServerError) e).getErrorCode());
            }

            // The failure is emitted only after setManualIdCheckNeeded emits a value. An error
            // from that call is emitted in place of the failure.
            return repository.setManualIdCheckNeeded(true)
                    .flatMap(success -> {
                        int i6 = 2 % 2;
                        int i7 = guardState + 19;
                        guardSeed = i7 % 128;
                        if (i7 % 2 != 0) {
                            Observable.error(scanTotalFailure);
                            throw null;
                        }
                        return Observable.error(scanTotalFailure);
                    });
        }

        // Unwraps errors wrapped by Exceptions.propagate so that callers see the scan error
        // itself.
        if (e.getCause() != null) {
            int i2 = guardState + 89;
            guardSeed = i2 % 128;
            int i3 = i2 % 2;
            return Observable.error(e.getCause());
        }

        return Observable.error(e);
    }

}
