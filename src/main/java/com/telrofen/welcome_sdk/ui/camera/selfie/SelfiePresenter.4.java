package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Counters driven by the control flow of the class
    private static int controlFlowCounter;
    private static int controlFlowIndex;

    private String customerId;
    private volatile FaceProcessingUtils.DetectionData lastDetectionData;

    private final SelfieContract.View view;

    private FacePositionConstraint facePositionConstraint;
    private long detectionStartTime;
    private final CompositeDisposable disposables;
    private ArrayList<String> faceInfos;
    private final boolean ignoreProcessing;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private int delaySeconds;
    private Disposable autoShutterTimer;
    private boolean verifying;
    private final float overlayAlpha;
    private final RecogManager recogManager;
    private FaceProcessingUtils.FaceProcessingState detectionState;
    private int captureCount = 0;

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private boolean permissionDenied;

    private PublishSubject<Bitmap> bitmapSubject;

    private boolean autoCaptureEnabled = true;

    @Override
    public void prepare() {
        // The LIVENESS_DETECTION case falls through to default on purpose; every mode ends by
        // re-enabling auto capture below.
        switch (mode) {
            case AUTO_CAPTURE:
                // Local face auth needs the recognition kit before any frame is processed. Without
                // it, preparation stops with an IllegalStateException instead of capturing with
                // nothing to match against.
                if (SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
                    if (recogManager.getRecogKitAndroid() != null) {
                        if (shouldTrainWithAllFaces()) {
                            trainRecogKitWithAllFaces();
                        } else {
                            trainRecogKitWithCustomerFaces();
                        }
                    } else {
                        int length = 51 - ExpandableListView.getPackedPositionType(0L);
                        char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 49074);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                        Object[] out = new Object[1];
                        decodeString(length, key, offset, out);
                        throw new IllegalStateException(((String) out[0]).intern());
                    }
                }
                break;
            case LIVENESS_DETECTION:
                view.showInfo(R.string.onboard_sdk_mask_check_info);
            default:
                break;
        }
        setAutoCaptureEnabled(true);
    }

    private void trainRecogKitWithAllFaces() {
        disposables.add(getRepository().getFaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceInfoList -> RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), faceInfoList)));
    }

    /**
     * Trains only on faces stored for customerId. An empty list clears the recognition set so
     * faces from an earlier training cannot match.
     */
    private void trainRecogKitWithCustomerFaces() {
        disposables.add(getRepository().getFacesByCustomerId(customerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceInfoList -> {
                    if (!faceInfoList.isEmpty()) {
                        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), faceInfoList);
                        return;
                    }
                    RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                    // When permission was denied, the empty set is not an error and authentication
                    // falls back to SERVER. Otherwise the error is reported and the flow stops.
                    if (permissionDenied) {
                        this.faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                        return;
                    }
                    int length = -16777097 - Color.rgb(0, 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (17699 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    int offset = 1013 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    reportError(((String) out[0]).intern());
                }, Timber::e));
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        this.facePositionConstraint = facePositionConstraint;
    }

    @Override
    public void startFaceDetection(boolean processFurtherFrames) {
        if (isAutoCaptureEnabled()) {
            detectionStartTime = new Date().getTime();
            faceInfos = new ArrayList<>();
            detectionState = null;
            enableProcessing(true);
            if (processFurtherFrames) {
                // The timer only runs when further frames will be processed. Without it, detection
                // would never fall back to manual capture.
                startAutoShutterTimer();
            }
        } else {
            view.setShutterButtonVisible(true);
            // The event carries the faces gathered during the last auto-capture attempt.
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, faceInfos);
        }
    }

    @Override
    public void stopFaceDetection() {
        enableProcessing(false);
    }

    @Override
    public boolean isAutoCaptureEnabled() {
        return autoCaptureEnabled;
    }

    @Override
    public void setAutoCaptureEnabled(boolean autoCaptureEnabled) {
        this.autoCaptureEnabled = autoCaptureEnabled;
    }

    private Boolean manualCaptureMode = Boolean.FALSE;

    @Override
    public boolean isManualCaptureMode() {
        return manualCaptureMode;
    }

    /**
     * In capture-only mode this completes without emitting. Otherwise it runs the check and
     * publishes an ERROR result when it fails.
     */
    private Observable<Boolean> isDeviceEnvironmentSafeIfCaptureOnly() {
        return IncodeWelcome.getInstance().isCaptureOnlyMode()
                ? Observable.empty()
                : isDeviceEnvironmentSafe().toObservable().doOnError(e -> publishResult(new SelfieScanResult(ResultCode.ERROR, e)));
    }

    @Override
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        // The emitted value is ignored; only a failure matters, and it is published as an ERROR
        // result and logged.
        disposables.add(
                isDeviceEnvironmentSafe()
                        .subscribeOn(Schedulers.io())
                        .doOnError(e -> publishResult(new SelfieScanResult(ResultCode.ERROR, e)))
                        .subscribe(isDeviceEnvironmentSafe -> {
                    // do nothing
                }, Timber::e));
    }

    private void startAutoShutterTimer() {
        // Cancels any pending timer first, so restarting detection never leaves two timers that
        // could switch to manual capture.
        stopAutoShutterTimer();
        // A zero or negative delay means switching to manual capture at once.
        if (delaySeconds <= 0) {
            enableManualCapture();
            return;
        }
        // Voice-over users get twice the time before switching to manual capture
        final int delay = view.isVoiceOverActive() ? 2 * delaySeconds : delaySeconds;
        // For example, a delay of 5 with voice-over waits 10 seconds. It fires on the main thread
        // because enableManualCapture updates the view.
        autoShutterTimer = Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> enableManualCapture(), Timber::e);
    }

    public void stopAutoShutterTimer() {
        // Disposing an already finished or disposed timer has no effect, so this is safe to call
        // repeatedly.
        if (autoShutterTimer != null) {
            autoShutterTimer.dispose();
        }
    }

    private void enableManualCapture() {
        // Manual capture uses server-side liveness and face auth, and turns off per-frame
        // processing. Nothing in this class sets the flag back to FALSE.
        manualCaptureMode = Boolean.TRUE;
        prepareManualCapture();
        setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
        setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        enableProcessing(false);
        setAutoCaptureEnabled(false);
        subscribeToCapturedFrames();
        view.enteredManualCaptureMode();
    }

    private void subscribeToCapturedFrames() {
        // The subject is created once and kept, so frames pushed into it later reach this
        // subscription.
        if (bitmapSubject == null) {
            this.bitmapSubject = PublishSubject.create();
        }
        disposables.add(bitmapSubject
                .subscribeOn(mDetectionScheduler)
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    File imagesDirectory = getRepository().getImagesDirectory();
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int length = 17 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int offset = Color.alpha(0) + 997;
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) out[0]).intern());
                    File secondImagesDirectory = getRepository().getImagesDirectory();
                    int secondLength = 6 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    char secondKey = (char) TextUtils.getTrimmedLength("");
                    int secondOffset = 162 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] secondOut = new Object[1];
                    decodeString(secondLength, secondKey, secondOffset, secondOut);
                    BitmapUtils.saveBitmapToFile(bitmap, secondImagesDirectory, ((String) secondOut[0]).intern());
                    return new FaceProcessingUtils.DetectionData(bitmap);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The result is published before lastDetectionData is updated. The field is
                    // volatile because it is written here on the main thread.
                    publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    lastDetectionData = data;
                }, Timber::e));
    }

    @Override
    public void takePicture() {
        // Hiding the button and stopping the timer first keeps a second tap or the timer from
        // interfering with the frame being captured.
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> dispatch(new Object[]{this, bitmap}, 2051190850,
                -2051190847, System.identityHashCode(this)));
    }

    @Override
    public int getProcessingText() {
        // When processing is ignored, the generic text wins over every mode.
        if (ignoreProcessing) {
            return R.string.onboard_sdk_processing;
        }

        switch (mode) {
            case AUTO_CAPTURE:
                // Local auth, or local recognition together with local liveness, keeps the work on
                // the device, so the generic text is shown.
                if (SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
                    return R.string.onboard_sdk_processing;
                }
                if (SelfieScan.FaceRecognitionMode.LOCAL.equals(faceRecognitionMode)) {
                    if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode)) {
                        return R.string.onboard_sdk_processing;
                    }
                }
                break;
            case LIVENESS_DETECTION:
                return R.string.onboard_sdk_processing;
            case FACE_VALIDATION:
                if (SelfieScan.LivenessDetectionMode.LOCAL.equals(livenessDetectionMode)) {
                    return R.string.onboard_sdk_processing;
                }
                break;
            default:
                break;
        }
        // Any other combination goes to the server; verifying decides between the verifying and
        // uploading text.
        return verifying ? R.string.onboard_sdk_selfie_verifying : R.string.onboard_sdk_selfie_uploading;
    }
}
