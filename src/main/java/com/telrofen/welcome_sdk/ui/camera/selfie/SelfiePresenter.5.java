package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import timber.log.Timber;

/**
 * Presenter for the selfie camera. Each preview frame goes through a light check, then face
 * detection, and a detected face is then checked for liveness and enrolled.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static int stateIndex;
    private static int pendingState;
    private final SelfieContract.View view;

    private final RecogManager recogManager;
    private final IncodeSelfieFaceDetector faceDetector;

    private final boolean isSingleCaptureMode;
    private final float darkThreshold;
    private int maxAttempts;
    private float cropPadding;
    private final float blurThreshold;
    private int attemptCount = 0;
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;

    private FaceProcessingUtils.FaceProcessingState currentState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    private volatile FaceProcessingUtils.DetectionData currentDetection;

    private FaceProcessingUtils.FaceProcessingState lastLoggedState;

    private ArrayList<String> pendingEvents;

    @Override
    public boolean skipProcessingFrame() {
        if (super.skipProcessingFrame()) return true;
        if (faceDetector.isOperational()) {
            return false;
        }
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        return true;
    }

    /**
     * Queues an event only when the state changes. Null states and states with no event mapping
     * are ignored and leave lastLoggedState as it was, so they do not reset the repeat check.
     */
    private void logState(FaceProcessingUtils.FaceProcessingState state) {
        if (state == null) return;
        if (state == lastLoggedState) return;

        String event = EventUtils.faceProcessingStateToEvent(state);
        if (event != null) {
            lastLoggedState = state;
            pendingEvents.add(event);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Observable<Object> processPreviewFrame(
            Observable<Bitmap> frames,
            Runnable processingDonenessCallback) {
        Observable detectionObservable = frames
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bitmap -> {
                    boolean passes = passesLightCheck(bitmap, darkThreshold);
                    if (!passes) {
                        logState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                    }
                    return passes;
                })
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    FaceProcessingUtils.DetectionData detectionData = analyzeFrame(bitmap);
                    // Stops the auto shutter and saves both the full frame and the cropped face
                    // before the detection moves on.
                    if (detectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        stopAutoShutterTimer();
                        // File names are decoded at runtime
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int fullLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 16;
                        char fullKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int fullOffset = 997 - View.MeasureSpec.getSize(0);
                        Object[] fullName = new Object[1];
                        decodeString(fullLength, fullKey, fullOffset, fullName);
                        BitmapUtils.saveBitmapToFile(detectionData.bitmap, getRepository().getImagesDirectory(), ((String) fullName[0]).intern());
                        Bitmap croppedFaceBitmap = BitmapUtils.cropFaceFromBitmap(detectionData.bitmap, detectionData.face);
                        int croppedLength = 6 - Color.blue(0);
                        char croppedKey = (char) Color.argb(0, 0, 0, 0);
                        int croppedOffset = Color.red(0) + 162;
                        Object[] croppedName = new Object[1];
                        decodeString(croppedLength, croppedKey, croppedOffset, croppedName);
                        BitmapUtils.saveBitmapToFile(croppedFaceBitmap, getRepository().getImagesDirectory(), ((String) croppedName[0]).intern());
                        // Only the cropped copy is recycled here, after it has been saved. The
                        // full frame travels on in detectionData.
                        croppedFaceBitmap.recycle();
                    }

                    return detectionData;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(detectionData -> {
                    publishDetectionResult(detectionData.detectionResultState);
                })
                .observeOn(mDetectionScheduler)
                .filter(detectionData -> {
                    logState(detectionData.detectionResultState);
                    // FACE_DETECTED, GET_READY and LENSES_DETECTED all stop further processing,
                    // but only FACE_DETECTED continues. Every other state runs the doneness
                    // callback and drops the frame.
                    if (detectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                        enableProcessing(false);
                        // continue down the chain
                        return true;
                    } else if (detectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.GET_READY) {
                        enableProcessing(false);
                    } else if (detectionData.detectionResultState == FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED) {
                        enableProcessing(false);
                    }
                    // stopping the chain here
                    processingDonenessCallback.run();
                    return false;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(detectionData -> {
                    // currentDetection is volatile because it is set here on the main thread while
                    // the rest of the chain runs on the detection scheduler.
                    currentDetection = detectionData;
                    publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    // nothing to make in main thread, so stopping the chain
                    return Observable.empty();
                });
        return detectionObservable;
    }

    /**
     * A dark frame clears the in-progress flag and is dropped. The first bright frame while the
     * state is still EMPTY moves the view to NO_FACE.
     */
    private boolean passesLightCheck(Bitmap bitmap, float darkThreshold) {
        if (isTooDark(bitmap, darkThreshold)) {
            notifyTooDark();
            setProcessingInProgress(false);
            return false;
        }
        if (currentState == FaceProcessingUtils.FaceProcessingState.EMPTY) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        }
        return true;
    }

    private void notifyTooDark() {
        // Tells the view directly instead of using publishDetectionResult, so currentState is not
        // updated here.
        view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
        // Routed through the class's member dispatcher
        dispatchMember(new Object[]{this, FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK},
                -2105788559, 2105788563, System.identityHashCode(this));
    }

    /**
     * Resets the screen after a rejected enrollment so the user can try again: clears the
     * in-progress flag and reports NO_FACE.
     */
    private void onFaceRejected() {
        int length = 30 - View.MeasureSpec.getSize(0);
        char key = (char) (33650 - MotionEvent.axisFromString(""));
        int offset = 50 - android.os.Process.getGidForName("");
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.d(((String) decoded[0]).intern());
        setProcessingInProgress(false);
        dispatchMember(new Object[]{this, FaceProcessingUtils.FaceProcessingState.NO_FACE}, -2105788559,
                2105788563, System.identityHashCode(this));
    }

    protected void publishDetectionResult(FaceProcessingUtils.FaceProcessingState result) {
        // Publishing the current state again does nothing. currentState is updated only after the
        // view has been told.
        if (currentState != result) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37;
            char key = (char) Color.alpha(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 81;
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern(), result);
            view.onDetectionResult(result);
            currentState = result;
        }
    }

    private ObservableSource resolveLivenessSource(
            SelfieScan.LivenessDetectionMode livenessDetectionMode,
            FaceProcessingUtils.DetectionData detectionData) throws Exception {
        // SERVER mode goes through the dispatcher. Every other mode runs the local liveness check
        // first.
        switch (livenessDetectionMode) {
            case SERVER:
                return (Observable) dispatchMember(new Object[]{this, detectionData}, 859238997, -859238987,
                        System.identityHashCode(this));
            default:
                return checkLiveness(detectionData);
        }
    }

    private Observable<?> buildEnrollmentPipeline(
            SelfieScan.LivenessDetectionMode livenessDetectionMode,
            FaceProcessingUtils.DetectionData detectionData) {
        // Single capture mode skips enrollment entirely and reports completion at once. The empty
        // observable means no result is ever emitted.
        if (isSingleCaptureMode) {
            sendFrameLogs(detectionData.bitmap);
            view.onSelfieCaptureComplete(getFaceAuthModeName(), getLivenessModeName());
            return Observable.empty();
        }
        Observable observable = Observable.just(detectionData)
                .observeOn(mDetectionScheduler)
                .flatMap(data -> (ObservableSource<ResponseAddFace>) dispatchMember(
                        new Object[]{this, livenessDetectionMode, data},
                        -688962891, 688962899, System.identityHashCode(this)))

                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // A result with -2 remaining attempts is dropped with no logs and no view
                    // callback.
                    if (result.faceCheckSelfieGetterSetterGetRemainingAttempts() == -2) {
                        return;
                    }

                    sendFrameLogs(detectionData.bitmap);

                    // While attempts remain, an error, a spoof score of -1 (failed local check) or
                    // a score of 0.5 or more rejects the face. Once attemptCount reaches
                    // maxAttempts, the result goes to onEnrollComplete even if it failed, with an
                    // error code only when hasError is true.
                    if (attemptCount < maxAttempts
                            && (result.hasError() || result.getSpoofScore() == -1.0 || result.getSpoofScore() >= 0.5)) {
                        view.onEnrollError(ErrorUtils.getEnrollError(result.faceCheckSelfieGetterSetterGetRemainingAttempts()));
                        onFaceRejected();
                        return;
                    }

                    view.onEnrollComplete(result.getSpoofScore(),
                            (Boolean) ResponseAddFace.invokeMember(new Object[]{result}, -2112996596, 2112996596,
                                    System.identityHashCode(result)),
                            getFaceAuthModeName(), getLivenessModeName(),
                            result.hasError() ? ErrorUtils.getEnrollErrorCode(result.faceCheckSelfieGetterSetterGetRemainingAttempts()) : 0,
                            ErrorUtils.getEnrollError(result.faceCheckSelfieGetterSetterGetRemainingAttempts()));
                });
        return observable;
    }

    /**
     * Local liveness check. It throws IllegalStateException when no recog kit is available. A
     * score below 0.5 with no error is forwarded to the server path, and anything else counts as a
     * failed attempt and returns the response as it stands.
     */
    private Observable<ResponseAddFace> checkLiveness(FaceProcessingUtils.DetectionData data) {
        ResponseAddFace responseAddFace = new ResponseAddFace();

        if (recogManager.getRecogKitAndroid() != null) {
            if (data.face != null) {
                MagicCrop magicCrop = new MagicCrop(data.faceLandmarksState, data.bitmap, true,
                        cropPadding);

                if (magicCrop.getCroppedBitmap() != null) {
                    Bitmap croppedBitmap = BitmapUtils.cropFaceFromBitmap(data.bitmap, data.face);
                    int length = View.MeasureSpec.getMode(0) + 6;
                    char key = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int offset = 162 - TextUtils.getCapsMode("", 0, 0);
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    BitmapUtils.saveBitmapToFile(croppedBitmap, getRepository().getImagesDirectory(), ((String) decoded[0]).intern());
                    croppedBitmap.recycle();
                    float spoofScore;
                    // Both recog kit exceptions are turned into a spoof score of -1, which the
                    // checks below treat as a failure.
                    try {
                        spoofScore = recogManager.getFacePadKitAndroid().detectSpoof(data.bitmap,
                                magicCrop.getCroppedBitmap(), 1);
                    } catch (RecogKitInvalidInputException e) {
                        Timber.e(e);
                        spoofScore = -1.0F;
                    } catch (RecogKitProcessException e) {
                        Timber.e(e);
                        spoofScore = -1.0F;
                    } finally {
                        // Released in finally so the crop is freed whether detectSpoof succeeds or
                        // throws.
                        magicCrop.release();
                    }
                    responseAddFace.setSpoofScore(spoofScore);
                }
            }
            if (!responseAddFace.hasError() && responseAddFace.getSpoofScore() != -1.0) {
                if (!(responseAddFace.getSpoofScore() >= 0.5)) {
                    return (Observable) dispatchMember(new Object[]{this, data}, 859238997, -859238987,
                            System.identityHashCode(this));
                }
            }
            // Pre-increment with exact equality, so the switch happens at most once. For example,
            // with maxAttempts 3 the second local failure moves both modes to SERVER. With
            // maxAttempts 1 the count starts at 1 and never equals 0, so no switch happens.
            if (++attemptCount == maxAttempts - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            // A LOCAL_LIVENESS_FAILED event is sent on every local failure, including the one that
            // switches modes.
            HashMap<String, Object> extraData = new HashMap<>();
            extraData.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, extraData);
            return Observable.just(responseAddFace);
        } else {
            int length = View.resolveSizeAndState(0, 0, 0) + 43;
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = 119 - ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            String exceptionMsg = ((String) decoded[0]).intern();
            throw new IllegalStateException(exceptionMsg);
        }
    }
}
