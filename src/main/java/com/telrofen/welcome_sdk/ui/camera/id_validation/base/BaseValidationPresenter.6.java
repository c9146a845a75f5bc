package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    // Counters that only drive the obfuscated control flow.
    private static int flowState;
    private static int flowStep;
    private boolean frontIdFound;
    /**
     * Both buses are read once from the SDK singleton when the presenter is constructed. The
     * singleton must already exist at that point.
     */
    private final PublishSubject<IdScanResult> frontIdScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backIdScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private ValidationPhase phase;
    private Disposable subscription;

    private IdCaptureKitAndroid captureKit;

    /**
     * The initial pair of null and 0.0 means no accepted frame has been scored yet.
     */
    private Pair<Bitmap, Float> lastResult = new Pair<>(null, 0.0F);
    private int minWidth = 0;
    private int maxWidth = 0;
    private int maxAttempts;
    private boolean processingLogged;
    private static long keySeed;

    private final IncodeWelcome.InternalConfig config;
    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;

    /**
     * Sends at most one detection event per call. In the front phase, once frontIdFound is set,
     * the event is sent only when the reported side matches the decoded name; before that, any
     * side triggers it. The back phase follows the same rule, keyed on processingLogged. Passport
     * scans always send the front event, and any other phase sends nothing.
     */
    private void notifyIdDetected(String side) {
        int ignored = 2 % 2;
        if (ValidationPhase.SCAN_ID_FRONT.equals(this.phase)) {
            int next = flowStep + 71;
            flowState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (this.frontIdFound) {
                Object[] sideName = new Object[1];
                decodeString(5 - TextUtils.getCapsMode("", 0, 0), (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 37406), -16776725 - Color.rgb(0, 0, 0), sideName);
                if (side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                    int match = flowState + 121;
                    flowStep = match % 128;
                    int matchParity = match % 2;
                    dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
                }
            } else {
                dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
            }
        } else if (ValidationPhase.SCAN_ID_BACK.equals(this.phase)) {
            int next = flowStep + 43;
            flowState = next % 128;
            int parity = next % 2;
            if (this.processingLogged) {
                Object[] sideName = new Object[1];
                decodeString((ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)) + 4, (char) (54976 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.argb(0, 0, 0, 0) + 450, sideName);
                if (side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                    int match = flowStep + 25;
                    flowState = match % 128;
                    int matchParity = match % 2;
                    dispatch(new Object[]{this, Event.BACK_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
                }
            } else {
                dispatch(new Object[]{this, Event.BACK_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
            }
        } else {
            if (ValidationPhase.SCAN_PASSPORT.equals(this.phase)) {
                dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
            }
        }
    }

    /**
     * True only when auto-capture is enabled and no subscription is currently held. This keeps a
     * second capture from starting while one is in flight.
     */
    private boolean canStartCapture() {
        int ignored = 2 % 2;
        int next = flowState + 9;
        flowStep = next % 128;
        int parity = next % 2;
        if (isIdAutoCaptureEnabled()) {
            int step = flowStep;
            int enabledNext = step + 57;
            flowState = enabledNext % 128;
            int enabledParity = enabledNext % 2;
            if (this.subscription == null) {
                step += 85;
                flowState = step % 128;
                int idleParity = step % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * True only in the back-side phase when the repository asks for glare to be ignored on the
     * back ID.
     */
    private boolean shouldSkipGlare() {
        int ignored = 2 % 2;
        int next = flowStep + 77;
        flowState = next % 128;
        int parity = next % 2;
        if (!ValidationPhase.SCAN_ID_BACK.equals(this.phase)) {
            return false;
        }
        int backNext = flowState + 119;
        flowStep = backNext % 128;
        int backParity = backNext % 2;
        if (!getRepository().isSkipGlareBackId()) return false;
        int skipNext = flowStep + 121;
        flowState = skipNext % 128;
        int skipParity = skipNext % 2;
        return true;
    }

    // Runs the capture kit on a frame and maps its output to a validation state.
    public IdValidationResult getIdValidationResult(Bitmap bitmap, boolean shouldPlayShutterSound) throws RecogKitInvalidInputException, RecogKitProcessException {
        int ignored = 2 % 2;
        IdValidationResult result = new IdValidationResult();
        result.bitmap = bitmap;

        // A missing capture kit reports NOT_READY without examining the bitmap. The darkness test
        // runs before captureId, so frames darker than the 50.0 threshold never reach the kit.
        if (this.captureKit == null) {
            result.state = ValidationState.NOT_READY;
        } else if (isTooDark(bitmap, 50.0f)) {
            result.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            // The logged duration covers only the captureId call, measured with the wall clock.
            long startTime = System.currentTimeMillis();
            IdCaptureKitAndroid.Result captureResult = this.captureKit.captureId(bitmap);
            Object[] timingMessage = new Object[1];
            decodeString(35 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1)), (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0') + 206, timingMessage);
            // The decoded format takes the elapsed milliseconds as its only argument.
            Timber.d(((String) timingMessage[0]).intern(), System.currentTimeMillis() - startTime);
            result.captureResult = captureResult;

            // A frame whose cls value is below 0.98 counts as no document and is never checked for
            // size, blur or glare. A value of exactly 0.98 passes on to the quad check.
            if (captureResult.cls < 0.98f) {
                int next = flowStep + 25;
                flowState = next % 128;
                int parity = next % 2;
                result.state = ValidationState.DETECTION_EMPTY;
                Object[] message = new Object[1];
                decodeString(27 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1)), (char) (65228 - (ViewConfiguration.getTapTimeout() >> 16)), 240 - (SystemClock.elapsedRealtime() < 0 ? -1 : (SystemClock.elapsedRealtime() == 0 ? 0 : 1)), message);
                Timber.d(((String) message[0]).intern(), Float.valueOf(captureResult.cls));
            } else if (captureResult.quad != null && captureResult.quad.length != 0) {
                // This runs before the size, blur and glare checks. The detection event can
                // therefore fire for a frame that is rejected a few lines later.
                if (shouldPlayShutterSound && canStartCapture()) {
                    int next = flowState + 105;
                    flowStep = next % 128;
                    int parity = next % 2;
                    notifyIdDetected(captureResult.side);
                }

                Rect rect = RectUtils.boundingRect(captureResult);
                // Orientation is reported only when the shutter flag is set. A square rect (width
                // equal to height) counts as portrait.
                if (shouldPlayShutterSound) {
                    if (rect.width() > rect.height()) {
                        this.view.onIdOrientationChanged(IdOrientation.LANDSCAPE);
                        Object[] message = new Object[1];
                        decodeString(38 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)), (char) (TextUtils.indexOf("", "", 0) + 42346), ExpandableListView.getPackedPositionType(0) + 319, message);
                        Timber.d(((String) message[0]).intern());
                    } else {
                        this.view.onIdOrientationChanged(IdOrientation.PORTRAIT);
                        Object[] message = new Object[1];
                        decodeString(35 - TextUtils.indexOf("", '0'), (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16), 357 - (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)), message);
                        Timber.d(((String) message[0]).intern());
                    }
                }

                // Checks run in a fixed order and the first one that fails sets the state. A frame
                // that is both too small and blurred reports too small. While minWidth and
                // maxWidth are both still at their initial 0, any rect wider than 0 pixels lands
                // in the too-large branch.
                if (rect.width() < this.minWidth) {
                    result.state = ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED;
                    Object[] message = new Object[1];
                    decodeString(11 + (SystemClock.currentThreadTimeMillis() < -1 ? -1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1)), (char) (ViewConfiguration.getFadingEdgeLength() >> 16), 392 - TextUtils.indexOf("", '0'), message);
                    Timber.d(((String) message[0]).intern());
                } else if (rect.width() > this.maxWidth) {
                    result.state = ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED;
                    Object[] message = new Object[1];
                    decodeString(View.resolveSizeAndState(0, 0, 0) + 10, (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 18410), 405 - TextUtils.getOffsetAfter("", 0), message);
                    Timber.d(((String) message[0]).intern());
                } else if (captureResult.blur > this.config.getIdBlurThreshold()) {
                    Object[] message = new Object[1];
                    decodeString(16 - TextUtils.indexOf("", '0'), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 42212), 415 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), message);
                    Timber.d(((String) message[0]).intern(), captureResult.blur);
                    result.state = ValidationState.ID_PROCESSING_BLURRED;
                } else if (!shouldSkipGlare() && captureResult.glare > this.config.getIdGlareThreshold()) {
                    Object[] message = new Object[1];
                    decodeString(18 - KeyEvent.keyCodeFromString(""), (char) View.MeasureSpec.getSize(0), 432 + TextUtils.getTrimmedLength(""), message);
                    Timber.d(((String) message[0]).intern(), captureResult.glare);
                    result.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                } else {
                    // In the front phase, once frontIdFound is set, a frame whose side matches the
                    // name decoded here returns early. The scoring step is skipped, so lastResult
                    // keeps its previous frame.
                    if (ValidationPhase.SCAN_ID_FRONT.equals(this.phase) && this.frontIdFound) {
                        Object[] sideName = new Object[1];
                        decodeString(4 - TextUtils.indexOf("", "", 0, 0), (char) (54977 - View.MeasureSpec.makeMeasureSpec(0, 0)), 450 - (ViewConfiguration.getDoubleTapTimeout() >> 16), sideName);
                        if (captureResult.side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                            result.state = ValidationState.ID_FRONT_BACK_ID_DETECTED;
                            Object[] message = new Object[1];
                            decodeString(37 - KeyEvent.getDeadChar(0, 0), (char) (ViewConfiguration.getJumpTapTimeout() >> 16), 454 - (ViewConfiguration.getPressedStateDuration() >> 16), message);
                            Timber.d(((String) message[0]).intern());
                            return result;
                        }
                    }
                    // This is the back-phase counterpart, gated on processingLogged. A matching
                    // side returns early without scoring.
                    if (ValidationPhase.SCAN_ID_BACK.equals(this.phase) && this.processingLogged) {
                        int next = flowStep + 35;
                        flowState = next % 128;
                        Object[] sideName = new Object[1];
                        if (next % 2 != 0) {
                            decodeString(2 % ImageFormat.getBitsPerPixel(1), (char) (ImageFormat.getBitsPerPixel(1) + 37407), 19497 << android.os.Process.myTid() / 105, sideName);
                        } else {
                            decodeString(4 - ImageFormat.getBitsPerPixel(0), (char) (ImageFormat.getBitsPerPixel(0) + 37407), 491 - (android.os.Process.myTid() >> 22), sideName);
                        }
                        if (captureResult.side.equalsIgnoreCase(((String) sideName[0]).intern())) {
                            result.state = ValidationState.ID_BACK_FRONT_ID_DETECTED;
                            Object[] message = new Object[1];
                            decodeString(Gravity.getAbsoluteGravity(0, 0) + 37, (char) (ViewConfiguration.getPressedStateDuration() >> 16), 496 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0 ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0 ? 0 : -1)), message);
                            Timber.d(((String) message[0]).intern());
                            int done = flowStep + 31;
                            flowState = done % 128;
                            int doneParity = done % 2;
                            return result;
                        }
                    }
                    Object[] message = new Object[1];
                    decodeString(13 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 533 + (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), message);
                    Timber.d(((String) message[0]).intern());
                    // Only frames that pass every check reach this point. This is the only place
                    // in this method that updates lastResult and frameScore, so rejected frames
                    // leave the previous pair in place.
                    float frameScore = getFrameScore(captureResult);
                    // Stores the bitmap and score together, so the pair always describes the same
                    // frame.
                    this.lastResult = new Pair<>(result.bitmap, frameScore);
                    result.frameScore = frameScore;
                    Object[] scoreMessage = new Object[1];
                    decodeString(20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (25329 - Color.alpha(0)), 546 + (android.os.Process.getThreadPriority(0) + 20 >> 6), scoreMessage);
                    Timber.d(((String) scoreMessage[0]).intern(), frameScore);
                }
            } else {
                // A null or empty quad also yields DETECTION_EMPTY. The logged flag tells a null
                // quad apart from an empty one.
                result.state = ValidationState.DETECTION_EMPTY;
                Object[] message = new Object[1];
                decodeString(55 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1)), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13830), 266 + MotionEvent.axisFromString(""), message);
                Timber.d(((String) message[0]).intern(), Boolean.valueOf(captureResult.quad == null));
            }
        }

        return result;
    }

    /**
     * args[0] must be the presenter and args[1] an Event, or the casts throw ClassCastException.
     * The event is reported first, then the presenter handles the detection, then the auxiliary
     * auto-shutter timer is stopped.
     */
    private static Object sendDetectionEvent(Object[] args) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
        Event event = (Event) args[1];
        int ignored = 2 % 2;
        int next = flowState + 47;
        flowStep = next % 128;
        if (next % 2 != 0) {
            EventUtils.sendIdDetectedEvent(presenter.repository, presenter.screenName(), event.getValue());
            presenter.handleIdDetected();
            dispatch(new Object[]{presenter}, -1628347049, 1628347065, System.identityHashCode(presenter));
            presenter.stopAuxAutoShutterTimer();
            return null;
        } else {
            EventUtils.sendIdDetectedEvent(presenter.repository, presenter.screenName(), event.getValue());
            presenter.handleIdDetected();
            dispatch(new Object[]{presenter}, -1628347049, 1628347065, System.identityHashCode(presenter));
            presenter.stopAuxAutoShutterTimer();
            throw null;
        }
    }

    /**
     * Maps the current phase to the screen attached to detection events. Any phase without its own
     * case falls back to VALIDATION.
     */
    private ScreenName screenName() {
        int ignored = 2 % 2;
        int next = flowState + 105;
        flowStep = next % 128;
        if (next % 2 == 0) {
            getValidationPhase().ordinal();
            throw null;
        }
        ScreenName screenName;
        // SCAN_DOCUMENT has its own screen here even though notifyIdDetected sends no event for
        // that phase.
        switch (getValidationPhase()) {
            case SCAN_ID_FRONT:
                return ScreenName.FRONT_ID_CAMERA_CAPTURE;
            case SCAN_ID_BACK:
                screenName = ScreenName.BACK_ID_CAMERA_CAPTURE;
                int backNext = flowStep + 11;
                flowState = backNext % 128;
                int backParity = backNext % 2;
                return screenName;
            case SCAN_DOCUMENT:
                return ScreenName.DOCUMENT_CAMERA_CAPTURE;
            case SCAN_PASSPORT:
                return ScreenName.PASSPORT_CAMERA_CAPTURE;
            default:
                return ScreenName.VALIDATION;
        }
    }

}
