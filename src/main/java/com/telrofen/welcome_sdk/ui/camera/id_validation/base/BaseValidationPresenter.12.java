package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import org.json.JSONArray;

import timber.log.Timber;

/**
 * Presenter for the ID, passport and document capture phases. For ID and passport phases it sends
 * results to the front or back scan bus. For document phases it reports to the view through
 * onDocumentValidationCompleted.
 */
public class BaseValidationPresenter extends CameraPresenter
        implements BaseValidationContract.Presenter {

    private static int branchCounter;
    private static int branchToggle;

    private IdScanResult currentResult;
    private final boolean skipCurrentValidationPhase;
    private IdCategory idCategory;
    private ArrayList<String> errorStates;
    private IdScan.ScanStep scanStep;
    private DocumentValidationResult documentResult;

    private ValidationPhase currentPhase;
    private IdScan.IdType idType;
    private int usedAttempts;
    private int maxAttempts;
    private int frameIndex;

    private final String logTag = BaseValidationPresenter.class.getName();

    private final BaseValidationContract.View view;
    private final IncodeWelcome incodeWelcome;
    private final IncodeWelcomeRepository repository;

    /**
     * Both buses come from the shared IncodeWelcome instance, so anything published on them
     * reaches subscribers outside this presenter.
     */
    private final PublishSubject<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private Uri pictureUri = null;
    private final boolean ocrEnabled;
    private Pair<Bitmap,Float> framePair = new Pair<Bitmap,Float> (null, 0.0f);
    private int processedCount = 0;
    private int retryCount = 0;
    private DocumentType documentType;
    /**
     * addFrameLog keeps this list near 50 KB. frameFlag turns true once an entry has been dropped
     * to make room.
     */
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    private Boolean frameFlag = false;
    private Disposable timerDisposable;


    /**
     * Ends the current phase with a finished result. Front and passport persist the front result
     * and ask for back capture unless skipBackIdCapture is set. Back persists the back result and
     * never asks for more capture. Document sets SUCCESS and notifies the view. Any other phase
     * returns without publishing.
     */
    private void completeCurrentPhase() {
        int i = 2 % 2;
        int i1 = branchCounter + 55;
        branchToggle = i1 % 128;
        publishFront: {
            if (i1 % 2 == 0) {
                currentResult.scanStatus = 1;
                switch (currentPhase) {
                    case SCAN_ID_FRONT:
                    case SCAN_PASSPORT:
                        // This jumps past the document block to the shared front-result publishing
                        // at the end of the method.
                        break publishFront;
                    case SCAN_ID_BACK:
                        repository.persistIdBackResult(currentResult);
                        publishIdScanResult(backScanBus, currentResult, false);
                        return;
                    case SCAN_DOCUMENT:
                        break;
                    default:
                        {
                            int i2 = branchToggle + 77;
                            branchCounter = i2 % 128;
                            int i3 = i2 % 2;
                            return;
                        }
                }
            } else {
                currentResult.scanStatus = 0;
                switch (currentPhase) {
                    case SCAN_ID_FRONT:
                    case SCAN_PASSPORT:
                        break publishFront;
                    case SCAN_ID_BACK:
                        repository.persistIdBackResult(currentResult);
                        publishIdScanResult(backScanBus, currentResult, false);
                        return;
                    case SCAN_DOCUMENT:
                        break;
                    default:
                        {
                            int i2 = branchToggle + 77;
                            branchCounter = i2 % 128;
                            int i3 = i2 % 2;
                            return;
                        }
                }
            }
            // Only SCAN_DOCUMENT reaches this point.
            documentResult.resultCode = ResultCode.SUCCESS;
            // When the phase is being skipped, OCR subscribers always get an empty payload.
            // Otherwise they get one only when OCR is enabled.
            if (!skipCurrentValidationPhase) {
                int i2 = branchCounter + 55;
                branchToggle = i2 % 128;
                if (i2 % 2 == 0) {
                    boolean ocrEnabled = this.ocrEnabled;
                    int i3 = 55 / 0;
                    if (ocrEnabled) {
                        IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                    }
                } else if (this.ocrEnabled) {
                    IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }
            } else {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            }
            // The mime type has to be set before the result goes to the view, which receives the
            // finished object.
            documentResult.mimeType = getDocumentMimeType();
            view.onDocumentValidationCompleted(documentResult);
            int i2 = branchToggle + 77;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // Front ID and passport share this path.
        repository.persistIdFrontResult(currentResult);
        PublishSubject<IdScanResult> frontScanBus = this.frontScanBus;
        IdScanResult currentResult = this.currentResult;
        publishIdScanResult(frontScanBus, currentResult, !currentResult.skipBackIdCapture);
    }

    /**
     * Provides the image metadata (type) of the captured picture.
     *
     * @return - type of image file
     */
    private String getDocumentMimeType() {
        int i = 2 % 2;
        int i1 = branchCounter + 101;
        branchToggle = i1 % 128;
        if (i1 % 2 == 0) {
            isPictureProvidedExternally();
            throw null;
        }
        if (isPictureProvidedExternally()) {
            int i2 = branchToggle + 115;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            String type = view.getActivity().getContentResolver().getType(pictureUri);
            int i4 = branchCounter + 13;
            branchToggle = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return type;
        }
        int i2 = 10 - Drawable.resolveOpacity(0, 0);
        char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int i3 = (android.os.Process.myTid() >> 22) + 894;
        Object[] objArr = new Object[1];
        decodeString(i2, c, i3, objArr);
        return ((String) objArr[0]).intern();
    }


    @Override
    public void skipCurrentPhase() {
        int i = 2 % 2;
        int i1 = branchToggle + 51;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        boolean captureBack = false;
        switch (currentPhase) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT:
                {
                    repository.persistIdFrontResult(currentResult);
                    PublishSubject<IdScanResult> frontScanBus = this.frontScanBus;
                    IdScanResult currentResult = this.currentResult;
                    if (!currentResult.skipBackIdCapture) {
                        int i3 = branchToggle + 19;
                        branchCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            captureBack = true;
                        }
                    }
                    publishIdScanResult(frontScanBus, currentResult, captureBack);
                    return;
                }
            case SCAN_ID_BACK:
                {
                    repository.persistIdBackResult(currentResult);
                    publishIdScanResult(backScanBus, currentResult, false);
                    int i3 = branchToggle + 115;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
            case SCAN_DOCUMENT:
                documentResult.resultCode = ResultCode.USER_CANCELLED;
                if (skipCurrentValidationPhase) {
                    // Empty OCR data goes out here only when the phase is flagged as skippable,
                    // whatever ocrEnabled says.
                    incodeWelcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                }
                view.onDocumentValidationCompleted(documentResult);
                break;
            default:
                break;
        }
    }


    /**
     * Get the phase from Intent
     *
     * @param bundle containing phase value
     * @return ValidationPhase
     * Defaults to SCAN_ID_FRONT.
     */
    public static ValidationPhase getIdValidationPhaseFromIntent(Intent bundle) {
        // Reads the phase stored under a decoded extra key. When the extra is absent the phase is
        // SCAN_ID_FRONT. An extra of another type makes the cast throw ClassCastException.
        int i = 2 % 2;
        int i1 = branchCounter + 31;
        branchToggle = i1 % 128;
        ValidationPhase validationPhase;
        if (i1 % 2 == 0) {
            int i2 = ImageFormat.getBitsPerPixel(1) + 87;
            char c = (char) (Drawable.resolveOpacity(1, 1) * 10671);
            int i3 = 5791 << View.MeasureSpec.makeMeasureSpec(0, 1);
            Object[] objArr = new Object[1];
            decodeString(i2, c, i3, objArr);
            validationPhase = (ValidationPhase) bundle.getSerializableExtra(((String) objArr[0]).intern());
            if (validationPhase == null) {
                return ValidationPhase.SCAN_ID_FRONT;
            }
        } else {
            int i2 = ImageFormat.getBitsPerPixel(0) + 23;
            char c = (char) (24371 - Drawable.resolveOpacity(0, 0));
            int i3 = 904 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] objArr = new Object[1];
            decodeString(i2, c, i3, objArr);
            validationPhase = (ValidationPhase) bundle.getSerializableExtra(((String) objArr[0]).intern());
            if (validationPhase == null) {
                return ValidationPhase.SCAN_ID_FRONT;
            }
        }
        int i2 = branchCounter + 89;
        branchToggle = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 12 / 0;
        }
        return validationPhase;
    }

    @Override
    public boolean isBlurred(Bitmap bitmap) {
        int i = 2 % 2;
        int i1 = branchToggle + 1;
        branchCounter = i1 % 128;
        if (i1 % 2 != 0) {
            isBlurred(bitmap, 350.0f);
            throw null;
        }
        // Fixed threshold of 350 for the two-argument check.
        boolean blurred = isBlurred(bitmap, 350.0f);
        int i2 = branchToggle + 125;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return blurred;
    }



    /**
     * Scores one captured frame. Frames with cls below 0.98, or with blur or glare above the
     * configured thresholds, score 0. Otherwise the score is cls + 1/(1+blur) + 1/(1+glare).
     */
    public static float getFrameScore(IdCaptureKitAndroid.Result frame) {
        int i = 2 % 2;
        float cls = frame.cls;
        float score = 0.0f;
        if (cls < 0.98f) {
            int i1 = branchCounter + 31;
            branchToggle = i1 % 128;
            return i1 % 2 == 0 ? 2.0f : score;
        }
        IncodeWelcome.InternalConfig internalConfig = IncodeWelcome.getInstance().getInternalConfig();
        if (frame.blur > internalConfig.getIdBlurThreshold()) {
            return 0.0f;
        }
        if (frame.glare > internalConfig.getIdGlareThreshold()) {
            int i1 = branchToggle + 81;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            return 0.0f;
        }
        Object[] objArr = new Object[7];
        float clsScore = frame.cls;
        // Blur and glare become terms that shrink as they grow. With blur 0 the term is 1; with
        // blur 1 it is 0.5. For example, cls 0.99, blur 0 and glare 1 give 0.99 + 1 + 0.5 = 2.49.
        float blurScore = 1.0f / (1.0f + frame.blur);
        float glareScore = 1.0f / (1.0f + frame.glare);
        int i1 = View.resolveSize(0, 0) + 103;
        char c = (char) (46262 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 926;
        Object[] decoded = new Object[1];
        decodeString(i1, c, i2, decoded);
        String message = ((String) decoded[0]).intern();
        // The seven arguments follow the format string's placeholders: the raw cls, blur and
        // glare, then the three terms, then the total. Keep the order.
        objArr[0] = Float.valueOf(frame.cls);
        objArr[1] = Float.valueOf(frame.blur);
        objArr[2] = Float.valueOf(frame.glare);
        objArr[3] = Float.valueOf(clsScore);
        objArr[4] = Float.valueOf(blurScore);
        objArr[5] = Float.valueOf(glareScore);
        float partialScore = clsScore + blurScore;
        objArr[6] = Float.valueOf(partialScore + glareScore);
        Timber.d(message, objArr);
        return partialScore + glareScore;
    }

    /**
     * Handles an emitted value by reporting an emulator detection.
     */
    private void onTimerTick(Long time) throws Exception {
        int i = 2 % 2;
        int i1 = branchToggle + 7;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        onEmulatorDetected();
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = branchCounter + 17;
        branchToggle = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 14 / 0;
        }
    }

    /**
     * Handles an error by reporting an emulator detection.
     */
    private void onTimerError(Throwable throwable) throws Exception {
        int i = 2 % 2;
        int i1 = branchToggle + 61;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        onEmulatorDetected();
        int i3 = branchToggle + 5;
        branchCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reports the emulator detection result for the current phase.
     */
    private void onEmulatorDetected() {
        int i = 2 % 2;
        currentResult.resultCode = ResultCode.EMULATOR_DETECTED;
        boolean captureBack = true;
        switch (currentPhase) {
            case SCAN_ID_FRONT:
                currentResult.scanStatus = 9;
                // Front capture goes on to the back only when both sides were requested and the
                // result does not skip the back.
                if (scanStep == IdScan.ScanStep.BOTH && !currentResult.skipBackIdCapture) {
                    int i1 = branchCounter + 119;
                    branchToggle = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    captureBack = false;
                }
                publishIdScanResult(frontScanBus, currentResult, captureBack);
                return;
            case SCAN_ID_BACK:
                currentResult.scanStatus = 9;
                publishIdScanResult(backScanBus, currentResult, false);
                return;
            case SCAN_DOCUMENT:
                {
                    documentResult.resultCode = ResultCode.EMULATOR_DETECTED;
                    incodeWelcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                    view.onDocumentValidationCompleted(documentResult);
                    int i1 = branchCounter + 117;
                    branchToggle = i1 % 128;
                    int i2 = i1 % 2;
                    break;
                }
            // A passport has no back side, so it never asks for further capture.
            case SCAN_PASSPORT:
                currentResult.scanStatus = 9;
                publishIdScanResult(frontScanBus, currentResult, false);
                return;
            default:
                break;
        }
    }

    /**
     * Sends a switch-capture event with the collected error states. Document phases send nothing.
     */
    private void sendSwitchCaptureEvent() {
        int i = 2 % 2;
        int i1 = branchToggle + 59;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        if (currentPhase != ValidationPhase.SCAN_DOCUMENT) {
            SwitchCapture switchCapture = SwitchCaptureKt.switchCaptureOf(currentPhase, idCategory, idType);
            HashMap<String, Object> map = switchCapture.toMap();
            // The error states go out as a JSON array under the ERROR_STATES key.
            map.put(EventValues.ERROR_STATES.getValue(), new JSONArray(errorStates));
            EventUtils.supportSendEvent(getRepository(), switchCapture.getEventValue(), Modules.ID, map);
        }
        int i3 = branchToggle + 47;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 53 / 0;
        }
    }

    /**
     * Front attempts left, maxAttempts minus usedAttempts, never below zero. For example, with max
     * 3 and 5 used, the result is 0.
     */
    public int getFrontIdScanAttemptsRemaining() {
        int i = 2 % 2;
        int i1 = branchToggle + 63;
        branchCounter = i1 % 128;
        int remaining;
        int floor;
        if (i1 % 2 != 0) {
            remaining = maxAttempts * usedAttempts;
            floor = 1;
        } else {
            remaining = maxAttempts - usedAttempts;
            floor = 0;
        }
        int max = Math.max(remaining, floor);
        int i3 = branchCounter + 69;
        branchToggle = i3 % 128;
        int i4 = i3 % 2;
        return max;
    }

    public int getBackIdScanAttemptsRemaining() {
        int i = 2 % 2;
        int i1 = branchCounter + 109;
        branchToggle = i1 % 128;
        int i2 = i1 % 2;
        // Back attempts are counted against frameIndex, not usedAttempts, and are clamped at zero.
        int max = Math.max(maxAttempts - frameIndex, 0);
        int i3 = branchToggle + 95;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return max;
    }

    // Appends a frame log entry for the presenter and result passed in args,
    // dropping the oldest entry once the log has reached 50 KB.
    private static Object addFrameLog(Object[] args) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) args[0];
        IdValidationResult idValidationResult = (IdValidationResult) args[1];
        int i = 2 % 2;
        // With no error state, the name is null and noErrorState below is true.
        String s = idValidationResult.errorState != null ? idValidationResult.errorState.name() : null;
        Float cls;
        Point[] quad;
        Float blur;
        Float glare;
        String side;
        Float frontScore;
        Float backScore;
        Float idScore;
        Float passportScore;
        String idType;
        // When there is no capture result, every capture field in the entry is logged as null.
        if (idValidationResult.captureResult != null) {
            int i1 = branchCounter + 107;
            branchToggle = i1 % 128;
            int i2 = i1 % 2;
            cls = idValidationResult.captureResult.cls;
            quad = idValidationResult.captureResult.quad;
            blur = idValidationResult.captureResult.blur;
            glare = idValidationResult.captureResult.glare;
            side = idValidationResult.captureResult.side;
            frontScore = idValidationResult.captureResult.frontScore;
            backScore = idValidationResult.captureResult.backScore;
            idScore = idValidationResult.captureResult.idScore;
            passportScore = idValidationResult.captureResult.passportScore;
            idType = idValidationResult.captureResult.idType;
        } else {
            cls = null;
            quad = null;
            blur = null;
            glare = null;
            side = null;
            frontScore = null;
            backScore = null;
            idScore = null;
            passportScore = null;
            idType = null;
        }
        Rect boundingRect = RectUtils.boundingRect(idValidationResult.captureResult);
        boolean noErrorState;
        if (idValidationResult.errorState == null) {
            int i1 = branchCounter + 71;
            branchToggle = i1 % 128;
            int i2 = i1 % 2;
            noErrorState = true;
        } else {
            int i1 = branchToggle + 89;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            noErrorState = false;
        }
        // A square bounding box counts as not landscape.
        boolean landscape = boundingRect.width() > boundingRect.height();
        IdScanFrameLogs.FramesData framesData = new IdScanFrameLogs.FramesData(new Date().getTime(),
                baseValidationPresenter.getValidationPhase().name(), baseValidationPresenter.attemptNumber, cls,
                IdScanFrameLogs.FramesData.formatQuad(quad), blur, glare, side, idValidationResult.captureSource,
                boundingRect.width(), baseValidationPresenter.processedCount, baseValidationPresenter.retryCount, s,
                noErrorState, landscape, frontScore, backScore, idScore, passportScore, idType);
        // The size is the byte length of the list's string form in the default charset, measured
        // before the new entry is added. It therefore excludes the new entry and can exceed the
        // limit once that entry is added.
        int length = baseValidationPresenter.frameLogs.toString().getBytes().length;
        // 51200 bytes is 50 × 1024. At most one old entry is dropped per call, so a single large
        // entry does not clear several older ones.
        if (length >= 51200) {
            int i1 = branchCounter + 61;
            branchToggle = i1 % 128;
            if (i1 % 2 == 0) {
                baseValidationPresenter.frameLogs.removeFirst();
                baseValidationPresenter.frameFlag = true;
                throw null;
            }
            baseValidationPresenter.frameLogs.removeFirst();
            baseValidationPresenter.frameFlag = true;
        }
        baseValidationPresenter.frameLogs.add(framesData);
        int i1 = 28 - TextUtils.getOffsetBefore("", 0);
        float zeroLength = PointF.length(0.0f, 0.0f);
        char c = (char) ((zeroLength > 0.0f ? 1 : zeroLength == 0.0f ? 0 : -1) + 28368);
        float minVolume = AudioTrack.getMinVolume();
        int i2 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1029;
        Object[] decoded = new Object[1];
        decodeString(i1, c, i2, decoded);
        // Logs the measured size in whole kilobytes. For example, 51300 bytes shows as 50.
        Timber.d(((String) decoded[0]).intern(), Integer.valueOf(length / 1024));
        return null;
    }
}
