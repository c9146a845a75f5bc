package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.Face;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Presenter for selfie capture. Each camera frame is classified into one FaceProcessingState, and
 * every classified frame is recorded into a size-bounded log that is sent as a frame-log event.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    /**
     * This limit is measured on the text form of framesDataList, not on memory use. 50 * 1024 =
     * 51200 bytes of text triggers dropping the oldest frame.
     */
    private static final int FRAMES_CACHE_MAX_SIZE_IN_KB = 50;
    /**
     * Compared with the absolute yaw. A yaw of -16 fails just as +16 does, and exactly 15 still
     * passes.
     */
    private static final float HEAD_POSITION_Y_POSITIVE_ANGLE_MAX = 15F;
    /**
     * Compared with the absolute roll. It applies only once the yaw is within its own limit.
     */
    private static final float HEAD_POSITION_Z_POSITIVE_ANGLE_MAX = 15F;

    // counters driving the branch checks spread through the class
    private static int flowCounter;
    private static int flowSeed;

    private SelfieScan.Mode selfieScanMode = SelfieScan.Mode.getDefault();

    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;


    private LinkedList<SelfieScanFrameLogs.FramesData> framesDataList = new LinkedList<>();
    /**
     * Once set, this flag stays TRUE for the rest of the session. It tells the receiver of
     * sendFrameLogs that older frames were dropped.
     */
    private Boolean logsTruncated = Boolean.FALSE;
    /**
     * Read by canProceed. The GET_READY step is allowed only while this is EMPTY, NOT_READY,
     * NO_FACE or FACE_NOT_IN_CONSTRAINT.
     */
    private FaceProcessingUtils.FaceProcessingState currentProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    private Disposable timerDisposable;

    private long startTimeMillis;
    private boolean faceApproved;
    private boolean lensesCheckEnabled;
    private boolean maskCheckEnabled;
    private FacePositionConstraint facePositionConstraint;
    private boolean getReadyShown;
    private float cropScale;
    private final IncodeSelfieFaceDetector faceDetector;
    private final RecogManager recogManager;
    private final float sizeThreshold;

    @Override
    public FaceProcessingUtils.DetectionData getSelfieDetectionResultNoConstraints(Bitmap bitmap) {
        int ignored = 2 % 2;
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        data.detectedFaces = faceDetector.detect(data.bitmap);

        if (data.detectedFaces.size() == 0) {
            int counter = flowSeed + 59;
            flowCounter = counter % 128;
            int parity = counter % 2;
            data.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            return data;
        }

        // Only the first detected face is used. Any other faces in the frame are ignored.
        Face face = data.detectedFaces.get(0);
        data.faceLandmarksState = FaceUtils.getLandmarkState(face);
        if (!data.faceLandmarksState.recognitionLandmarksDetected()) {
            data.detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS;
            return data;
        }

        int counter = flowCounter + 67;
        flowSeed = counter % 128;
        int parity = counter % 2;
        int length = 40 - ExpandableListView.getPackedPositionType(0L);
        char key = (char) (60560 - (KeyEvent.getMaxKeyCode() >> 16));
        int offset = 329 - TextUtils.lastIndexOf("", '0');
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.d(((String) decoded[0]).intern(), Float.valueOf(face.rect.width), Float.valueOf(face.rect.height));

        data.face = face;
        data.detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_DETECTED;
        return data;
    }

    /**
     * Runs the checks in a fixed order and returns at the first one that fails: faces, landmarks,
     * crop size, position, the get-ready step, head angles, lenses, mask, closed eyes, then blur.
     * data.face is set only when every check passes. All other outcomes carry a null face.
     */
    private FaceProcessingUtils.DetectionData analyzeFrame(Bitmap bitmap) {
        int ignored = 2 % 2;

        //region Variables
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        // Reset on every frame so that a frame without a face never keeps the previous frame's
        // angles.
        headYAngle = Float.MAX_VALUE;
        headZAngle = Float.MAX_VALUE;
        Face face = null;
        FaceProcessingUtils.FaceLandmarksState faceLandmarksState;
        FaceProcessingUtils.FaceProcessingState detectionResultState;
        //endregion

        data.detectedFaces = faceDetector.detect(data.bitmap);

        if (data.detectedFaces.isEmpty()) {
            int counter = flowSeed + 57;
            flowCounter = counter % 128;
            if (counter % 2 != 0) {
                detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
                int trap = 64 / 0;
            } else {
                detectionResultState = FaceProcessingUtils.FaceProcessingState.NO_FACE;
            }
            faceLandmarksState = null;
        } else {
            Face detectedFace = data.detectedFaces.get(0);
            faceLandmarksState = FaceUtils.getLandmarkState(detectedFace);

            headYAngle = detectedFace.yaw;
            headZAngle = detectedFace.roll;

            float previewWidth = data.bitmap.getWidth();
            float previewHeight = data.bitmap.getHeight();

            // Corners are normalised by the bitmap size before the constraint check. For example,
            // rect.x = 120 and width = 240 on a 480-pixel-wide bitmap give x0 = 0.25 and x1 =
            // 0.75.
            float x0 = detectedFace.rect.x / previewWidth;
            float y0 = detectedFace.rect.y / previewHeight;

            float x1 = (detectedFace.rect.x + detectedFace.rect.width) / previewWidth;
            float y1 = (detectedFace.rect.y + detectedFace.rect.height) / previewHeight;

            // Without recognition landmarks the crop below has nothing to work from, so the frame
            // stops here.
            if (!faceLandmarksState.recognitionLandmarksDetected()) {
                return finishDetection(data, FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS, null, faceLandmarksState);
            }

            //region Face size threshold
            Object[] cropArgs = new Object[1];
            // On success this check leaves the state as FACE_DETECTED. The non-blurred path at the
            // end reuses that value as the final result.
            detectionResultState = (FaceProcessingUtils.FaceProcessingState) MagicCrop.dispatch(cropArgs, 229970837, -229970837,
                    System.identityHashCode(cropArgs[0] = new MagicCrop(faceLandmarksState, data.bitmap, false, cropScale)));
            //endregion

            if (detectionResultState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                return finishDetection(data, detectionResultState, null, faceLandmarksState);
            }

            //region Face Position Constraint
            FacePositionConstraint constraint = this.facePositionConstraint;
            constraintCheck: {
                // With no constraint set, every position is accepted. With one set, the whole
                // normalised box must lie within [minX, maxX] x [minY, maxY].
                if (constraint != null) {
                    if (x0 >= constraint.getMinX() && x1 <= this.facePositionConstraint.getMaxX()) {
                        int counter = flowSeed + 17;
                        flowCounter = counter % 128;
                        if (counter % 2 != 0) {
                            this.facePositionConstraint.getMinY();
                            throw null;
                        }
                        if (y0 >= this.facePositionConstraint.getMinY() && y1 <= this.facePositionConstraint.getMaxY()) {
                            break constraintCheck;
                        }
                    }
                    long realtime = SystemClock.elapsedRealtime();
                    int tagLength = 23 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
                    char tagKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                    int tagOffset = TextUtils.indexOf("", "") + 386;
                    Object[] tagText = new Object[1];
                    decodeString(tagLength, tagKey, tagOffset, tagText);
                    Timber.tag(((String) tagText[0]).intern());
                    int messageLength = TextUtils.lastIndexOf("", '0') + 37;
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char messageKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                    int messageOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 408;
                    Object[] messageText = new Object[1];
                    decodeString(messageLength, messageKey, messageOffset, messageText);
                    Timber.i(((String) messageText[0]).intern(), this.facePositionConstraint);
                    // face is still null here, so a frame outside the constraint is logged without
                    // a face.
                    detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT;
                    return finishDetection(data, detectionResultState, face, faceLandmarksState);
                }
            }
            //endregion

            if (canProceed()) {
                detectionResultState = FaceProcessingUtils.FaceProcessingState.GET_READY;
                getReadyShown = true;
                // schedules startFaceDetection(true) after 2 seconds
                dispatch(new Object[]{this, Boolean.valueOf(true), Integer.valueOf(2)}, 1352205517,
                        -1352205505, 2);
            } else {
                //region Position Threshold
                headYAngle = detectedFace.yaw;
                // Yaw is checked before roll. A face that is both turned and tilted reports only
                // the rotation.
                headZAngle = detectedFace.roll;

                if (Math.abs(headYAngle) > HEAD_POSITION_Y_POSITIVE_ANGLE_MAX || Math.abs(headZAngle) > HEAD_POSITION_Z_POSITIVE_ANGLE_MAX) {
                    if (Math.abs(headYAngle) > HEAD_POSITION_Y_POSITIVE_ANGLE_MAX) {
                        // A positive yaw maps to FACE_ROTATED_RIGHT, and a positive roll maps to
                        // FACE_TILTED_LEFT.
                        if (headYAngle > 0) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_RIGHT;
                        } else {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_ROTATED_LEFT;
                        }
                    } else {
                        if (headZAngle > 0) {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_LEFT;
                        } else {
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_TILTED_RIGHT;
                        }
                    }
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int rotationLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 29;
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    char rotationKey = (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 1);
                    int rotationOffset = 299 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] rotationText = new Object[1];
                    decodeString(rotationLength, rotationKey, rotationOffset, rotationText);
                    Timber.v(((String) rotationText[0]).intern(), Float.valueOf(detectedFace.roll), Float.valueOf(detectedFace.yaw));
                } else {
                    //endregion

                    //region Face Size Threshold
                    float minVolume = AudioTrack.getMinVolume();
                    int sizeLength = 40 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char sizeKey = (char) (TextUtils.indexOf("", '0') + 60561);
                    int sizeOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 330;
                    Object[] sizeText = new Object[1];
                    decodeString(sizeLength, sizeKey, sizeOffset, sizeText);
                    Timber.d(((String) sizeText[0]).intern(), Float.valueOf(detectedFace.rect.width),
                            Float.valueOf(detectedFace.rect.height));
                    //endregion

                    FaceAttributes faceAttributes = detectFaceAttributes(recogManager, data.bitmap, faceLandmarksState);
                    // Lenses take priority over the mask and eye checks. Detection restarts
                    // without capture after 3 seconds.
                    if (lensesCheckEnabled && faceHasLenses(faceAttributes)) {
                        detectionResultState = FaceProcessingUtils.FaceProcessingState.LENSES_DETECTED;
                        // schedules startFaceDetection(false) after 3 seconds
                        dispatch(new Object[]{this, Boolean.valueOf(false), Integer.valueOf(3)},
                                1352205517, -1352205505, 3);
                    } else {
                        if (maskCheckEnabled) {
                            int counter = flowCounter + 119;
                            flowSeed = counter % 128;
                            if (counter % 2 == 0) {
                                faceHasMask(faceAttributes);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (faceHasMask(faceAttributes)) {
                                detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                                return finishDetection(data, detectionResultState, face, faceLandmarksState);
                            }
                        }
                        // Closed eyes are rejected only when faceApproved is set. Otherwise this
                        // check is skipped.
                        if (faceApproved && faceHasClosedEyes(faceAttributes, faceLandmarksState)) {
                            int counter = flowSeed + 47;
                            flowCounter = counter % 128;
                            if (counter % 2 != 0) {
                                FaceProcessingUtils.FaceProcessingState closedState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                                throw null;
                            }
                            detectionResultState = FaceProcessingUtils.FaceProcessingState.EYES_CLOSED;
                        } else {
                            //region Blur Detection
                            MagicCrop magicCrop = new MagicCrop(faceLandmarksState, data.bitmap, true, cropScale);
                            Bitmap cropped = magicCrop.getCroppedBitmap();
                            boolean isBlur = isBlurred(cropped);
                            //endregion
                            if (isBlur) {
                                int counter = flowSeed + 21;
                                flowCounter = counter % 128;
                                int parity = counter % 2;
                                detectionResultState = FaceProcessingUtils.FaceProcessingState.BLURRED_CROP;
                            } else {
                                int detectedLength = 16 - TextUtils.getOffsetAfter("", 0);
                                char detectedKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 31002);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                int detectedOffset = 371 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                                Object[] detectedText = new Object[1];
                                decodeString(detectedLength, detectedKey, detectedOffset, detectedText);
                                Timber.d(((String) detectedText[0]).intern());
                                // This is the only place a face is attached. Every other outcome
                                // in this method hands a null face to finishDetection.
                                face = detectedFace;
                            }
                            magicCrop.release();
                        }
                    }
                }
            }
        }

        return finishDetection(data, detectionResultState, face, faceLandmarksState);
    }

    /**
     * Returns true only before GET_READY has been shown, and only while the last state is EMPTY,
     * NOT_READY, NO_FACE or FACE_NOT_IN_CONSTRAINT. Any other state, such as an angle or blur
     * rejection, blocks it.
     */
    private boolean canProceed() {
        int ignored = 2 % 2;
        if (!getReadyShown) {
            if (!currentProcessingState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY)) {
                int counter = flowSeed + 45;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    currentProcessingState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY);
                    throw null;
                }
                if (!currentProcessingState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY)
                        && !currentProcessingState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE)
                        && !currentProcessingState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT)) {
                    return false;
                }
            }
            int counter = flowSeed + 65;
            flowCounter = counter % 128;
            int parity = counter % 2;
            return true;
        }
        return false;
    }

    /**
     * args holds the presenter, the startCapture flag and the delay in seconds, in that order. A
     * new timer overwrites timerDisposable, so only the latest timer can be disposed through
     * disposeTimer.
     */
    private static Object scheduleFaceDetection(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        boolean startCapture = (Boolean) args[1];
        int seconds = ((Number) args[2]).intValue();
        int ignored = 2 % 2;
        int counter = flowSeed + 27;
        flowCounter = counter % 128;
        int parity = counter % 2;
        // The timer waits on the io scheduler, but the tick is observed on the main thread, so
        // startFaceDetection runs on the main thread.
        presenter.timerDisposable = Observable.timer(seconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(given -> presenter.onTimerTick(startCapture, given),
                        error -> dispatch(new Object[]{error}, -833582849, 833582855, (int) System.currentTimeMillis()));
        int exitCounter = flowSeed + 1;
        flowCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Runs once when the timer fires and passes the original startCapture flag through to
     * startFaceDetection.
     */
    private void onTimerTick(final boolean startCapture, Long timer) throws Exception {
        int ignored = 2 % 2;
        int counter = flowSeed + 29;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            float maxVolume = AudioTrack.getMaxVolume();
            int length = 93 << (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1);
            char key = (char) (ViewConfiguration.getTapTimeout() - -54288);
            int offset = 18182 / (ViewConfiguration.getLongPressTimeout() >>> 4);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern(), new Object[1]);
        } else {
            float maxVolume = AudioTrack.getMaxVolume();
            int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 39;
            char key = (char) (54398 - (ViewConfiguration.getTapTimeout() >> 16));
            int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 472;
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern());
        }
        startFaceDetection(startCapture);
    }

    /**
     * Safe to call when no timer was ever scheduled, because a null disposable is skipped.
     */
    private void disposeTimer() {
        int ignored = 2 % 2;
        Disposable disposable = this.timerDisposable;
        if (disposable != null) {
            int counter = flowCounter + 7;
            flowSeed = counter % 128;
            if (counter % 2 == 0) {
                disposable.dispose();
                int trap = 51 / 0;
            } else {
                disposable.dispose();
            }
        }
        int exitCounter = flowCounter + 83;
        flowSeed = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Every analyzeFrame exit goes through here. It writes all three fields, so stale values from
     * a reused DetectionData cannot leak into the result. It then records the frame in the logs.
     */
    private FaceProcessingUtils.DetectionData finishDetection(FaceProcessingUtils.DetectionData detectionResult, FaceProcessingUtils.FaceProcessingState detectionResultState, Face face,
                                                              FaceProcessingUtils.FaceLandmarksState faceLandmarksState) {
        int ignored = 2 % 2;
        int counter = flowSeed + 69;
        flowCounter = counter % 128;
        int parity = counter % 2;
        detectionResult.detectionResultState = detectionResultState;
        detectionResult.face = face;
        detectionResult.faceLandmarksState = faceLandmarksState;
        // records the frame in the frame logs
        dispatch(new Object[]{this, detectionResult}, 951583438, -951583436, System.identityHashCode(this));
        int exitCounter = flowCounter + 111;
        flowSeed = exitCounter % 128;
        int exitParity = exitCounter % 2;
        return detectionResult;
    }

    /**
     * args holds the presenter and the finished DetectionData. The method builds one log entry per
     * detected face, not just the first face used for the decision.
     */
    private static Object buildFrameLogs(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        FaceProcessingUtils.DetectionData frameData = (FaceProcessingUtils.DetectionData) args[1];
        int ignored = 2 % 2;

        ArrayList<SelfieScanFrameLogs.FramesData.Face> logsFaces = new ArrayList<>();

        for (int i = 0; i < frameData.detectedFaces.size(); i++) {

            Face detectedFace = frameData.detectedFaces.get(i);

            SelfieScanFrameLogs.FramesData.Face.Landmarks faceLandmarks = new SelfieScanFrameLogs.FramesData.Face.Landmarks(detectedFace.rightEye, detectedFace.leftEye, detectedFace.noseTip, detectedFace.rightMouthCorner, detectedFace.leftMouthCorner);

            FaceAttributes attributes = null;
            // Attributes are taken from the frame's landmark state. They stay null when the frame
            // has no bitmap or no landmark state.
            if (frameData.bitmap != null) {
                int counter = flowCounter + 111;
                flowSeed = counter % 128;
                if (counter % 2 == 0) {
                    FaceProcessingUtils.FaceLandmarksState landmarksState = frameData.faceLandmarksState;
                    throw null;
                }
                if (frameData.faceLandmarksState != null) {
                    attributes = presenter.detectFaceAttributes(presenter.recogManager, frameData.bitmap, frameData.faceLandmarksState);
                }
            }

            logsFaces.add(new SelfieScanFrameLogs.FramesData.Face(
                    detectedFace.yaw,
                    detectedFace.roll,
                    detectedFace.pitch,
                    detectedFace.rect,
                    faceLandmarks,
                    attributes,
                    presenter.canProceed()
            ));
        }

        // This flag has three states: FALSE when no face or landmarks were found, TRUE only for
        // FACE_DETECTED, and null for every other state, where a face was found but rejected or
        // the frame was held back.
        Boolean detectionSuccessful;
        switch (frameData.detectionResultState) {
            case NO_FACE:
            case NO_LANDMARKS:
                detectionSuccessful = Boolean.FALSE;
                break;
            case FACE_DETECTED:
                detectionSuccessful = Boolean.TRUE;
                break;
            default:
                detectionSuccessful = null;
                break;
        }

        SelfieScanFrameLogs.FramesData logsFrameData = new SelfieScanFrameLogs.FramesData(
                new Date().getTime(),
                presenter.frameLogMetric,
                presenter.frameLogDetail,
                detectionSuccessful,
                frameData.detectionResultState.name(),
                logsFaces
        );

        // The size is checked before the new frame is added, and at most one oldest frame is
        // dropped per call. The list therefore stays near the limit rather than below it.
        int frameDataSize = presenter.framesDataList.toString().getBytes().length;
        if (frameDataSize >= FRAMES_CACHE_MAX_SIZE_IN_KB * 1024) {
            int counter = flowCounter + 49;
            flowSeed = counter % 128;
            int parity = counter % 2;
            // If the list is empty its text form is only a few bytes, so removeFirst is reached
            // only when the list has entries.
            presenter.framesDataList.removeFirst();
            presenter.logsTruncated = Boolean.TRUE;
        }
        presenter.framesDataList.add(logsFrameData);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int offset = 444 - Color.green(0);
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.d(((String) decoded[0]).intern(),
                Integer.valueOf(presenter.framesDataList.toString().getBytes().length / 1024));
        return null;
    }

    /**
     * Sends the whole buffered list in one event. The bitmap supplies only the frame width and
     * height, so it must not be null.
     */
    private void sendFrameLogs(Bitmap bitmap) {
        int ignored = 2 % 2;

        // Only the yaw limit is sent as the angle threshold. The roll limit currently has the same
        // value, 15.
        SelfieScanFrameLogs.Thresholds thresholds = new SelfieScanFrameLogs.Thresholds(facePositionConstraint, HEAD_POSITION_Y_POSITIVE_ANGLE_MAX, sizeThreshold,
                FRAMES_CACHE_MAX_SIZE_IN_KB, lensesCheckEnabled, maskCheckEnabled, faceApproved, cropScale);

        SelfieScanFrameLogs frameLogs = new SelfieScanFrameLogs(
                startTimeMillis,
                new Date().getTime(),
                selfieScanMode.name(),
                faceRecognitionMode.name(),
                livenessDetectionMode.name(),
                faceAuthMode.name(),
                bitmap.getWidth(),
                bitmap.getHeight(),
                logsTruncated,
                thresholds,
                framesDataList);

        EventUtils.sendFrameLogsEvent(getRepository(), Modules.SELFIE, frameLogs.toJson());
        int counter = flowSeed + 125;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
    }

    private String getCroppedSelfiePath() {
        int ignored = 2 % 2;
        int counter = flowSeed + 55;
        flowCounter = counter % 128;
        int parity = counter % 2;
        // Read from the repository on every call and not cached here.
        String croppedSelfiePath = getRepository().getCroppedSelfiePath();
        if (parity != 0) {
            int trap = 53 / 0;
        }
        return croppedSelfiePath;
    }
}
