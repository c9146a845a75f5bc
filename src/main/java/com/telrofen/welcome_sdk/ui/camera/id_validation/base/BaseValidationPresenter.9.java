package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.data.remote.errors.WrongIdSideError;
import com.telrofen.welcome_sdk.results.BaseResult;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import java.io.File;
import java.util.Date;
import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Presenter for the ID, passport and document capture steps. It turns scan status codes and upload
 * errors into ValidationState changes, using the current validationPhase to choose between the
 * front, back, document and passport variants of each state.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    /* Counters stepped along the control flow; some of their parities guard branches. */
    private static int branchCounter;
    private static int branchToggle;
    private static long s;
    private DocumentValidationResult documentResult;
    private ValidationPhase validationPhase;
    private IdScanResult idScanResult;
    private int maxAttempts;
    private File savedScanFile;
    private long elapsedTime;
    private boolean showIdOverlay;
    private boolean manualCaptureMode = false;
    private final BaseValidationContract.View view;

    /**
     * Assigns the state matching the current validation phase,
     * based on the scan status received.
     *
     * @param status ID Status
     */
    private void handleScanStatus(int status) {
        int zero = 2 % 2;
        // The status is recorded before any branching, so it is kept even for codes that map to no
        // state. These include 0, 9, 10, 12, and codes such as 1, 8 or 13 while in the document
        // phase.
        idScanResult.scanStatus = status;
        // -1 is the generic failure code. The outcome then depends on the phase and, for ID and
        // passport, on the attempts remaining.
        if (status != -1) {
            if (status == 11) {
                setState(ValidationState.ID_TYPE_UNACCEPTABLE);
                int next = branchCounter + 23;
                branchToggle = next % 128;
                if (next % 2 == 0) {
                    int fault = 15 / 0;
                }
                return;
            }
            if (status == 13) {
                switch (validationPhase) {
                    case ID_FRONT:
                        setState(ValidationState.ID_FRONT_WRONG_SIDE);
                        return;
                    case ID_BACK:
                        setState(ValidationState.ID_BACK_WRONG_SIDE);
                        break;
                    default:
                        break;
                }
                return;
            }
            switch (status) {
                case 1:
                    switch (validationPhase) {
                        case ID_FRONT:
                            setState(ValidationState.ID_FRONT_CLASSIFICATION_ERROR);
                            return;
                        case ID_BACK:
                            setState(ValidationState.ID_BACK_CLASSIFICATION_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 2:
                    // Status 2 always gives the front-side no-faces state, whatever the current
                    // phase.
                    setState(ValidationState.ID_FRONT_NO_FACES_FOUND);
                    return;
                case 3:
                    switch (validationPhase) {
                        case ID_FRONT:
                            setState(ValidationState.ID_FRONT_GLARE_ERROR);
                            return;
                        case ID_BACK:
                            setState(ValidationState.ID_BACK_GLARE_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                // The result code and error are set before setState, so the result
                                // already carries them when the document error state is set.
                                documentResult.resultCode = ResultCode.ERROR;
                                BaseResult result = documentResult;
                                int length = AndroidCharacter.getMirror('0') - 16;
                                char key = (char) Color.argb(0, 0, 0, 0);
                                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 625;
                                Object[] decoded = new Object[1];
                                decodeString(length, key, offset, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setState(ValidationState.PASSPORT_GLARE_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (validationPhase) {
                        case ID_FRONT:
                            setState(ValidationState.ID_FRONT_SHARPNESS_ERROR);
                            return;
                        case ID_BACK:
                            setState(ValidationState.ID_BACK_SHARPNESS_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                documentResult.resultCode = ResultCode.ERROR;
                                BaseResult result = documentResult;
                                int length = 36 - Color.green(0);
                                char key = (char) ((android.os.Process.myTid() >> 22) + 61162);
                                int offset = 589 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                Object[] decoded = new Object[1];
                                decodeString(length, key, offset, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setState(ValidationState.PASSPORT_SHARPNESS_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (validationPhase) {
                        case ID_FRONT:
                            setState(ValidationState.ID_FRONT_SHADOW_ERROR);
                            return;
                        case ID_BACK:
                            setState(ValidationState.ID_BACK_SHADOW_ERROR);
                            return;
                        case DOCUMENT:
                            {
                                documentResult.resultCode = ResultCode.ERROR;
                                BaseResult result = documentResult;
                                int length = 81 - AndroidCharacter.getMirror('0');
                                char key = (char) (View.MeasureSpec.getSize(0) + 44390);
                                int offset = (android.os.Process.myTid() >> 22) + 657;
                                Object[] decoded = new Object[1];
                                decodeString(length, key, offset, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                setState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case PASSPORT:
                            setState(ValidationState.PASSPORT_SHADOW_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 6:
                    setState(ValidationState.PASSPORT_CLASSIFICATION_ERROR);
                    return;
                case 7:
                    {
                        // Status 7 always fails document validation, even outside the document
                        // phase, so documentResult has to exist whenever this code can arrive.
                        documentResult.resultCode = ResultCode.ERROR;
                        BaseResult result = documentResult;
                        int length = View.MeasureSpec.getMode(0) + 48;
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int offset = View.resolveSize(0, 0) + 690;
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case 8:
                    switch (validationPhase) {
                        case ID_FRONT:
                            setState(ValidationState.ID_FRONT_READABILITY_ERROR);
                            return;
                        case ID_BACK:
                            setState(ValidationState.ID_BACK_READABILITY_ERROR);
                            return;
                        case PASSPORT:
                            setState(ValidationState.PASSPORT_READABILITY_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                default:
                    break;
            }
        } else {
            switch (validationPhase) {
                case ID_FRONT:
                    // A generic failure on the front side is final only when no attempts remain.
                    // Any other remaining count, including a negative one, gives the retryable
                    // error.
                    if (getFrontIdScanAttemptsRemaining() == 0) {
                        setState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    setState(ValidationState.ID_FRONT_VALIDATION_ERROR);
                    return;
                case ID_BACK:
                    {
                        if (getBackIdScanAttemptsRemaining() == 0) {
                            setState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                            return;
                        }
                        setState(ValidationState.ID_BACK_VALIDATION_ERROR);
                        int next = branchToggle + 35;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                // In the document phase a generic failure always ends in the document error state.
                // There is no attempts check here, unlike the ID and passport phases.
                case DOCUMENT:
                    {
                        documentResult.resultCode = ResultCode.ERROR;
                        BaseResult result = documentResult;
                        int length = TextUtils.getOffsetBefore("", 0) + 34;
                        char key = (char) (44823 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int offset = 738 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        setState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case PASSPORT:
                    // Passport scans check the front-side attempts count. When none are left, the
                    // failure is final; otherwise the user gets a retryable passport error.
                    if (getFrontIdScanAttemptsRemaining() == 0) {
                        setState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    setState(ValidationState.PASSPORT_VALIDATION_ERROR);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Every upload error is logged first and then mapped to a scan status or a final state. Any
     * type not listed falls through to the generic status -1.
     */
    private void handleUploadError(Throwable error) {
        int zero = 2 % 2;
        int length = 22 - (android.os.Process.myTid() >> 22);
        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int offset = View.combineMeasuredStates(0, 0) + 772;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.e(error, ((String) decoded[0]).intern());
        // The checks use instanceof, so an error is handled by the first listed type it matches. A
        // subclass of a later type that also matches an earlier type takes the earlier path.
        if (error instanceof ScanGlareError) {
            int next = branchToggle + 61;
            branchCounter = next % 128;
            int parity = next % 2;
            handleScanStatus(3);
            return;
        }
        if (error instanceof ScanSharpnessError) {
            int next = branchToggle + 107;
            branchCounter = next % 128;
            handleScanStatus(4);
            return;
        }
        if (error instanceof ScanShadowError) {
            handleScanStatus(5);
            return;
        }
        if (error instanceof ReadabilityError) {
            handleScanStatus(8);
            return;
        }
        if (error instanceof IdTypeUnacceptableError) {
            handleScanStatus(11);
            return;
        }
        if (error instanceof WrongIdSideError) {
            handleScanStatus(13);
            return;
        }
        // The ID type picks the status: ID card gives 1, passport gives 6, document gives 7. Any
        // other type sets no state and records no status.
        if (error instanceof ScanClassificationError) {
            int next = branchToggle + 93;
            branchCounter = next % 128;
            int parity = next % 2;
            ScanClassificationError exception = (ScanClassificationError) error;
            // The comparisons call equals on the returned type, so getTypeOfId() is expected to
            // return a value.
            if (exception.getTypeOfId().equals(TypeOfID.ID_CARD)) {
                int step = branchCounter + 55;
                branchToggle = step % 128;
                handleScanStatus(1);
                return;
            }
            if (exception.getTypeOfId().equals(TypeOfID.PASSPORT)) {
                handleScanStatus(6);
                return;
            }
            if (exception.getTypeOfId().equals(TypeOfID.DOCUMENT)) {
                handleScanStatus(7);
            }
            return;
        }
        if (error instanceof HttpException) {
            HttpException httpError = (HttpException) error;
            // Only a 400 response is inspected for a detailed code. Every other HTTP status, and a
            // 400 whose body cannot be read or parsed, falls through to the generic status -1.
            if (httpError.code() == 400) {
                try {
                    /* Get status code */
                    JSONObject jsonObject = new JSONObject(httpError.response().errorBody().string());
                    int codeLength = 6 - Gravity.getAbsoluteGravity(0, 0);
                    char codeKey = (char) ExpandableListView.getPackedPositionType(0L);
                    int codeOffset = 794 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] codeName = new Object[1];
                    decodeString(codeLength, codeKey, codeOffset, codeName);
                    /* Check for no face error */
                    if (jsonObject.optInt(((String) codeName[0]).intern()) != 4019) {
                        handleScanStatus(-1);
                        return;
                    }
                    int next = branchToggle + 105;
                    branchCounter = next % 128;
                    int parity = next % 2;
                    handleScanStatus(2);
                    return;
                } catch (Exception exception) {
                    int logLength = 19 - android.os.Process.getGidForName("");
                    char logKey = (char) (62303 - (ViewConfiguration.getTapTimeout() >> 16));
                    float minVolume = AudioTrack.getMinVolume();
                    int logOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 800;
                    Object[] logMessage = new Object[1];
                    decodeString(logLength, logKey, logOffset, logMessage);
                    Timber.e(exception, ((String) logMessage[0]).intern());
                }
            }
            handleScanStatus(-1);
            return;
        }
        // The server reports total failure directly, so attempts remaining are never checked here.
        // The status it carries replaces scanStatus before the final state is set.
        if (error instanceof ScanTotalFailure) {
            idScanResult.scanStatus = ((ScanTotalFailure) error).getScanStatus();
            switch (validationPhase) {
                case ID_FRONT:
                    setState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    return;
                case ID_BACK:
                    setState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    return;
                case DOCUMENT:
                    setState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case PASSPORT:
                    setState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return;
                default:
                    break;
            }
            return;
        }
        // Loss of connectivity only shows the snackbar. No state is set and scanStatus is left
        // unchanged, so the scan can be sent again.
        if (error instanceof NoConnectivityException) {
            view.showNoNetworkSnackbar();
            return;
        }
        handleScanStatus(-1);
    }

    /**
     * Stores where the captured image lives for the current phase. ID and passport scans keep both
     * a Base64 copy and the path, while documents keep only the path.
     */
    private void storeScanFile(File file) {
        int zero = 2 % 2;
        int next = branchCounter + 75;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            int fault = 36 / 0;
        }
        switch (validationPhase) {
            case ID_FRONT:
            case ID_BACK:
            case PASSPORT:
                // This decodes the image file into a bitmap and encodes it in full on the calling
                // thread, so the cost grows with image size.
                idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                idScanResult.idImagePath = file.getPath();
                return;
            case DOCUMENT:
                {
                    documentResult.documentPath = file.getPath();
                    int step = branchToggle + 21;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int fault = 79 / 0;
                    }
                    return;
                }
            // Phases without a result slot only log. The file is not stored anywhere.
            default:
                {
                    int length = 24 - (ViewConfiguration.getScrollBarSize() >> 8);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char key = (char) (63189 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int offset = TextUtils.indexOf("", '0') + 821;
                    Object[] decoded = new Object[1];
                    decodeString(length, key, offset, decoded);
                    Timber.e(((String) decoded[0]).intern());
                    return;
                }
        }
    }

    @Override
    public void uploadSavedScan() {
        int zero = 2 % 2;
        int next = branchCounter + 85;
        branchToggle = next % 128;
        int parity = next % 2;
        processFile(savedScanFile);
        int after = branchCounter + 3;
        branchToggle = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public boolean showIdOverlay() {
        int zero = 2 % 2;
        int toggle = BaseValidationPresenter.branchToggle;
        int next = toggle + 5;
        branchCounter = next % 128;
        int parity = next % 2;
        // The counter updates around this read do not change the returned flag.
        boolean overlay = this.showIdOverlay;
        int after = toggle + 111;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return overlay;
    }

    @Override
    public boolean isManualCaptureMode() {
        int zero = 2 % 2;
        int counter = branchCounter;
        int next = counter + 97;
        branchToggle = next % 128;
        int parity = next % 2;
        // Returns the stored flag. The counter updates around it do not affect the result.
        boolean manual = manualCaptureMode;
        int after = counter + 55;
        branchToggle = after % 128;
        int afterParity = after % 2;
        return manual;
    }

    @Override
    public void setIdCaptureStarted() {
        int zero = 2 % 2;
        // Date.getTime() gives milliseconds since the epoch, so at this point elapsedTime holds a
        // start timestamp, not a duration.
        elapsedTime = new Date().getTime();
        int next = branchToggle + 61;
        branchCounter = next % 128;
        int parity = next % 2;
    }
}
