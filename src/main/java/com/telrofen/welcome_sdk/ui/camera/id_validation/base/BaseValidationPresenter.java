/*
 * Drives camera capture of an ID front, ID back, passport or other document. Preview frames run
 * through the capture kit and are mapped to validation states. A detected ID starts an autocapture
 * countdown, and the chosen frame is then saved, optionally reviewed, and either uploaded, kept
 * for delayed onboarding or stored locally in capture-only mode. Most internal steps go through
 * the static dispatch method, whose case number is the sum of its first two int arguments. Server
 * responses are checked for classification, glare, sharpness, shadow and readability; too many
 * failures end in a total failure that flags a manual ID check. validationPhase, idScanResult and
 * documentResult are shared by every step and are set up by init before frames or uploads arrive.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.core.util.Pair;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.nio.ByteBuffer;
import android.graphics.Point;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;
import javax.inject.Inject;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.telephony.cdma.CdmaCellLocation;
import android.view.Gravity;
import android.view.MotionEvent;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.RectUtils;
import com.telrofen.welcome_sdk.data.Event;
import android.widget.Toast;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import io.reactivex.Completable;
import com.telrofen.welcome_sdk.R;
import io.reactivex.Single;
import java.io.InputStream;
import java.util.Objects;
import android.text.AndroidCharacter;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.data.remote.errors.IdTypeUnacceptableError;
import com.telrofen.welcome_sdk.data.remote.errors.ReadabilityError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanClassificationError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanGlareError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanShadowError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanSharpnessError;
import com.telrofen.welcome_sdk.data.remote.errors.ScanTotalFailure;
import com.telrofen.welcome_sdk.data.remote.errors.WrongIdSideError;
import com.telrofen.welcome_sdk.results.BaseResult;
import java.util.Date;
import org.json.JSONObject;
import retrofit2.HttpException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.data.FeatureConfigType;
import com.telrofen.welcome_sdk.data.remote.beans.BiometricConsentInfo;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import com.telrofen.welcome_sdk.data.ImageType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.data.EventValues;
import java.util.HashMap;
import org.json.JSONArray;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.IdCaptureKitUtils;
import java.util.Arrays;

/**
 * Relies on members declared in CameraPresenter rather than here, such as enableProcessing,
 * isProcessingEnabled, overlayScale, publishResult, getRepository and the two-argument isBlurred
 * and isTooDark checks.
 */
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    // State used by the class's encoded-string decoding
    private static final byte[] decodeTable = null;
    private static final int decodeOffset = 0;
    private static int stringDecodeEntryCount;
    private static int stringDecodeExitCount;
    private static int branchCounter;
    private static int branchParity;
    private static char[] encodedChars;
    private static long decodeSeed;

    private final String logTag = BaseValidationPresenter.class.getName();
    private final BaseValidationContract.View view;
    /**
     * Holds most long-lived subscriptions: the capture kit, uploads, progress listeners and
     * timers. onDestroy clears it, which cancels any upload or timer still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();
    /**
     * Front-side and passport results go out on this bus and back-side results on backScanBus.
     * Both buses come from the shared singleton, so subscribers outside this presenter receive
     * what is published here.
     */
    private final PublishSubject<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final IncodeWelcome welcome;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.getInstance();
    /**
     * Written inside onPictureTaken's callable on the io scheduler during manual capture. It is
     * read by createUploadRequestFactory and hasValidResult on other threads, so the field is
     * volatile.
     */
    public volatile IdValidationResult idValidationResult;
    /**
     * Carries server processing progress. Each upload listens here for the ProgressState whose
     * stage equals that upload's random request id.
     */
    private final PublishSubject<ProgressState> progressSubject;
    private final IncodeWelcomeRepository repository;
    private boolean drawingCacheEnabled;
    private Disposable timeoutDisposable;
    private Disposable layoutDisposable;
    /**
     * Created in init and filled in as capture and upload go on. It is published on the front or
     * back bus when a phase completes, skips or fails.
     */
    private IdScanResult idScanResult;
    private ValidationState validationState;
    private ValidationState pendingValidationState;
    /**
     * Reset to 0 in init and copied into every frame log entry.
     */
    private int retryCount;
    private float scale;
    private boolean resumed;
    private long elapsedTime;
    private File idImageFile;
    private Disposable recreateDisposable;
    private DocumentValidationResult documentResult;
    private IdCaptureKitAndroid captureKit;
    private IdScan.AutocaptureUXMode autocaptureUXMode;
    private IdScan.IdType idType;
    /**
     * Read from the intent in init, with a default of 3. It bounds front and passport failures
     * through antifraudAttempts, back-side attempts through frameIndex and document attempts
     * through currentIndex.
     */
    private int maxAttempts;
    private ArrayList<String> validationEvents;
    /**
     * Counts document upload attempts. processDocumentUpload increments it on success and
     * handleDocumentError on failure, so both kinds count toward maxAttempts.
     */
    private int currentIndex;
    /**
     * Counts back-side upload attempts, successful or failed, in uploadBackIdScan.
     * getBackIdScanAttemptsRemaining subtracts it from maxAttempts.
     */
    private int frameIndex;
    private boolean firstFrameFound;
    private boolean logProcessingEvents;
    private boolean moduleActive;
    /**
     * Content URI from the activity intent, read in init. When it is present, a SCAN_DOCUMENT
     * phase loads this content instead of using the camera, and getDocumentMimeType asks the
     * content resolver for its type.
     */
    private Uri pendingUri = null;
    private boolean captureRequested = false;
    /**
     * Which sides the intent asked for. onEmulatorDetected moves on to the back side only when
     * this is BOTH.
     */
    private IdScan.ScanStep scanStep;
    private IdCategory idCategory;
    private DocumentType documentType;
    private ValidationPhase validationPhase;
    /**
     * The latest frame that passed every check in getIdValidationResult, paired with its score.
     * takePicture resets it outside capture-only mode, and onPictureTaken compares it with the
     * captured frame and then resets it again.
     */
    private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0F);
    private final PublishSubject<Bitmap> frontFrameSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> backFrameSubject = PublishSubject.create();
    private boolean isFirstFrame = true;
    /**
     * Read by emitValidationState and by the document branches of completeCurrentPhase and
     * skipCurrentPhase. When it is true, no completed state is shown and empty OCR data is pushed.
     */
    private boolean skipCurrentValidationPhase;
    private boolean extraCheckEnabled;
    /**
     * Read from the intent in init, with a default of 25 and a floor of 1. It is used as the
     * capture-hint delay in seconds and is copied into each frame log entry.
     */
    private int attemptCount = 0;
    private int frameCount = 0;
    private int processedCount = 0;
    private int successCount = 0;
    private boolean frameFlag = false;
    /**
     * Pause between the in-progress and completed states in proceedDelayedScanResult. The
     * constructor sets it to 0 in capture-only mode.
     */
    private long resetDelayMs = 750L;
    /**
     * Per-frame records appended by addFrameLog. The oldest entries are dropped to keep the log
     * near 50 KB, and sendFrameLogs sends the whole list with each capture.
     */
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    /**
     * Becomes true once addFrameLog has dropped an entry for size. It is reported in the frame log
     * payload.
     */
    private Boolean frameLogsEnabled = Boolean.FALSE;
    /**
     * Carries a cropped bitmap and its target file from onPictureTaken. The constructor zips it
     * with cancelBus, so each pair is saved only after a matching emission on cancelBus.
     */
    private final PublishSubject<Pair<Bitmap, File>> onNewFaceDetected = PublishSubject.create();
    /**
     * Receives true from onIdealCaptureEnvironmentFound. Each emission releases exactly one
     * pending pair from onNewFaceDetected.
     */
    private final PublishSubject<Boolean> cancelBus = PublishSubject.create();
    private final DelayedOnboardingRepository delayedOnboardingRepository;

  private static int decoderCounter;
  private static int decoderState;
  private static int branchState;
  private static long decodeKey;

  // Loads the encoded character table and its key once per class load.
  static {
    try {
      initNameTable();
      decoderCounter = 0;
      decoderState = 1;
      branchCounter = 0;
      branchState = 1;
      char[] cs = new char[1288];
      ByteBuffer.wrap(""
          .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1288);
      encodedChars = cs;
      decodeKey = 2262377946370488045L;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
    private static int decodeStep;
    private static int decodeState;
    private static int stepCounter;
    private static int stepState;
    private static long baseTimestamp;
    private int counter;
    private boolean moduleFlag;
    private final CompositeDisposable secondaryDisposables = new CompositeDisposable();
    /**
     * Both flags are fixed at construction from the singleton. In subscribeToBitmaps they choose
     * local storage, delayed onboarding storage or upload, with capture-only checked first.
     */
    private final boolean captureOnlyMode;
    private final boolean delayedMode;

    /**
     * Runs the operation selected by the three keys with the given arguments.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The switch key below always equals i + i1, wrapping on overflow. At each bit position
        // the three bracketed bitwise terms add up to the bits of i and i1, so -167 * (i + i1) +
        // 168 * (i + i1) remains and the fourth argument cancels out. For example, init passes
        // 166952300 and -166952296, which selects case 4.
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = i3 | i4;
        int i6 = ~i2;
        Object result;
        switch (i * -167 + i1 * -167 + (~i5 | ~(i4 | i6)) * 168 + ~(i5 | i2) * 168
                + (~(i | i4 | i2) | (~(i1 | i3) | ~(i3 | i6))) * 168) {
            // Key 1, reached from notifyIdDetected and sendEvent with 1641761395 and -1641761394.
            case 1:
                result = sendDetectionEvent(args);
                break;
            // Key 2, reached from the constructor's zip error handler.
            case 2:
                result = logError(args);
                break;
            // Key 3, reached from handleScanResult, storeScanResult, uploadBackIdScan,
            // onBackIdUploaded and handleScanResponse.
            case 3:
                result = applyScanResult(args);
                break;
            case 4:
                {
                    // In test mode the scan is completed by a timer instead of the server
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int i7 = 2 % 2;
                    int i8 = stepCounter + 25;
                    stepState = i8 % 128;
                    int i9 = i8 % 2;
                    // When test mode is on, the timer fires after 2000 ms on the main thread and
                    // completes the phase through onTestModeTimerFinished. It is added to
                    // disposables, so onDestroy cancels it. Outside test mode nothing is
                    // scheduled.
                    if (presenter.welcome.isTestMode()) {
                        presenter.disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(tick -> presenter.onTestModeTimerFinished(tick),
                                tick -> presenter.onTestModeTimerError(tick)));
                    }
                    int i10 = stepState + 91;
                    stepCounter = i10 % 128;
                    int i11 = i10 % 2;
                    result = null;
                    break;
                }
            case 5:
                {
                    // Uploads the captured file according to the validation phase
                    Object[] factoryArgs = new Object[4];
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    ValidationPhase phase = (ValidationPhase) args[1];
                    DocumentType type = (DocumentType) args[2];
                    File file = (File) args[3];
                    int i7 = 2 % 2;
                    // Resets the bar to 0 and tells the view which phase is uploading before any
                    // bytes are sent.
                    presenter.view.setUploadProgress(0);
                    presenter.view.onUploadStarted(phase);
                    // Byte progress from the request body goes to reportUploadProgress, which
                    // fills the first half of the bar.
                    UploadProgressRequestBody.UploadProgressListener listener = (bytesWritten, totalBytes) -> presenter.reportUploadProgress(bytesWritten,
                            totalBytes);
                    // Math.random() * 1000 lies in [0, 1000); truncation gives 0 to 999, and
                    // adding 1 gives 1 to 1000. This id tags the upload, so only a ProgressState
                    // with a matching stage moves the bar. It is also passed to the request as its
                    // int argument.
                    int requestId = (int) (Math.random() * 1000.0) + 1;
                    CompositeDisposable disposable = presenter.disposables;
                    PublishSubject progress = presenter.progressSubject;
                    factoryArgs[0] = presenter;
                    factoryArgs[1] = file;
                    // Each upload adds another subscription to disposables. Listeners from earlier
                    // uploads stay attached until onDestroy but ignore stages carrying a different
                    // id.
                    disposable.add(progress.subscribe((Consumer<ProgressState>) state -> presenter.updateUploadProgress(requestId,
                            state), (Consumer<Throwable>) e -> Timber.e(e)));
                    factoryArgs[2] = requestId;
                    factoryArgs[3] = listener;
                    // Key 2060627510 + (-2060627500) = 10 runs createUploadRequestFactory. It
                    // fixes the glare score now and returns a lazy builder for the request.
                    Function0 requestFactory = (Function0) dispatch(factoryArgs, 2060627510,
                            -2060627500, requestId);
                    int i9;
                    // Switching on a null phase throws NullPointerException, as for any enum
                    // switch.
                    switch (phase) {
                        case SCAN_ID_FRONT:
                            // Key 909834130 + (-909834115) = 15 sends the front side as
                            // TypeOfID.ID.
                            result = (Observable) dispatch(new Object[]{presenter,
                                    (UploadIdScanRequest) requestFactory.invoke(), TypeOfID.ID}, 909834130,
                                    -909834115, System.identityHashCode(presenter));
                            return result;
                        case SCAN_ID_BACK:
                            // The back side has its own chain with back-specific checks and its
                            // own attempt counter.
                            result = presenter.uploadBackIdScan((UploadIdScanRequest) requestFactory.invoke());
                            return result;
                        case SCAN_DOCUMENT:
                            // Key -2120029521 + 2120029528 = 7 sends the document, with requestId
                            // as its int argument.
                            result = (Observable) dispatch(new Object[]{presenter, type, file, listener,
                                    Integer.valueOf(requestId)}, -2120029521, 2120029528, requestId);
                            i9 = stepCounter + 19;
                            break;
                        case SCAN_PASSPORT:
                            // A passport goes through the same key 15 path as a front ID, but
                            // typed PASSPORT.
                            result = (Observable) dispatch(new Object[]{presenter,
                                    (UploadIdScanRequest) requestFactory.invoke(),
                                    TypeOfID.PASSPORT}, 909834130, -909834115,
                                    System.identityHashCode(presenter));
                            i9 = stepCounter + 51;
                            break;
                        default:
                            {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int length = 25 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                char key = (char) TextUtils.getTrimmedLength("");
                                int offset = 869 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                Object[] decoded = new Object[1];
                                decodeString(length, key, offset, decoded);
                                String message = ((String) decoded[0]).intern();
                                result = Observable.error(new Exception(message));
                                return result;
                            }
                    }
                    stepState = i9 % 128;
                    int i10 = i9 % 2;
                    break;
                }
            case 6:
                result = showAutocaptureHelper(args);
                break;
            case 7:
                {
                    // Sends a document scan
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    DocumentType type = (DocumentType) args[1];
                    File file = (File) args[2];
                    UploadProgressRequestBody.UploadProgressListener listener = (UploadProgressRequestBody.UploadProgressListener) args[3];
                    int intValue = ((Number) args[4]).intValue();
                    int i7 = 2 % 2;
                    int i8 = stepState + 75;
                    stepCounter = i8 % 128;
                    int i9 = i8 % 2;
                    // The document path is recorded before the upload starts, so documentResult
                    // holds it whatever the outcome.
                    presenter.documentResult.documentPath = file.getPath();
                    // On io, processDocumentUpload turns an unsuccessful response into an error
                    // and may chain server-side processing. handleDocumentError counts the failure
                    // against maxAttempts. Results arrive on the main thread.
                    result = presenter.repository.sendDocumentScan(type, file,
                            presenter.getDocumentMimeType(), listener, intValue).observeOn(Schedulers.io())
                            .flatMap(response -> presenter.processDocumentUpload(type, response)).onErrorResumeNext(e -> {
                        return presenter.handleDocumentError((Throwable) e);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    int i10 = stepState + 105;
                    stepCounter = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            // Key 8, reached from continueUpload after a front or passport response is stored.
            case 8:
                result = onFrontIdUploaded(args);
                break;
            // Key 9, reached from startDelayedAutoShutter once the hint delay has passed.
            case 9:
                result = showCaptureHint(args);
                break;
            // Key 10, reached from case 5 and createScanRequest.
            case 10:
                result = createUploadRequestFactory(args);
                break;
            // Key 11, reached from computeDelay and getCurrentStep.
            case 11:
                result = readAttemptCount(args);
                break;
            // Key 12, reached from processPreviewFrame and handleValidationResult for every
            // preview frame result.
            case 12:
                result = addFrameLog(args);
                break;
            // Key 13, which runs autoShutterTimerElapsed for the presenter in args[0].
            case 13:
                result = callAutoShutterTimerElapsed(args);
                break;
            // Key 14, reached from the back-side upload chain after all checks pass.
            case 14:
                result = onBackIdUploaded(args);
                break;
            case 15:
                {
                    // Sends an ID scan of the given type
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    UploadIdScanRequest request = (UploadIdScanRequest) args[1];
                    TypeOfID id = (TypeOfID) args[2];
                    int i7 = 2 % 2;
                    int i8 = stepState + 67;
                    stepCounter = i8 % 128;
                    int i9 = i8 % 2;
                    // The image path, its Base64 and the category are stored before sending, so
                    // they are set even when the server rejects the scan.
                    presenter.idScanResult.idImagePath = request.getImageFile().getPath();
                    presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                    presenter.idScanResult.idCategory = request.getIdCategory();
                    // handleScanResult throws on a rejected response. handleScanError counts the
                    // failure and may turn it into ScanTotalFailure. storeScanResult copies the
                    // response into idScanResult, and continueUpload sends the success event and
                    // may download the face crop. The work runs on io and results arrive on the
                    // main thread.
                    result = presenter.repository.sendFrontIdScan(request)
                            .doOnNext(response -> presenter.handleScanResult(id, response)).onErrorResumeNext(e -> {
                        return presenter.handleScanError(e);
                    }).map(response -> presenter.storeScanResult((ResponseIdScan) response))
                            .flatMap(valid -> presenter.continueUpload(request, (Boolean) valid))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    int i10 = stepCounter + 95;
                    stepState = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            // Key 16, reached from sendDetectionEvent when an ID is detected.
            case 16:
                ((BaseValidationPresenter) args[0]).stopValidation();
                result = null;
                break;
            case 17:
                {
                    // Uploads the file for the current phase and document type
                    Object[] uploadArgs = new Object[4];
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    File file = (File) args[1];
                    Object extra = (Object) args[2];
                    int i7 = 2 % 2;
                    int i8 = stepCounter + 119;
                    stepState = i8 % 128;
                    int i9 = i8 % 2;
                    // Phase and document type are read when the upload starts, so a later phase
                    // change does not affect an upload already under way.
                    ValidationPhase phase = presenter.validationPhase;
                    DocumentType documentType = presenter.documentType;
                    uploadArgs[0] = presenter;
                    uploadArgs[1] = phase;
                    uploadArgs[2] = documentType;
                    uploadArgs[3] = file;
                    // Key 2033632567 + (-2033632562) = 5 selects the phase switch above.
                    result = (Observable) dispatch(uploadArgs, 2033632567, -2033632562,
                            System.identityHashCode(presenter));
                    int i10 = stepState + 45;
                    stepCounter = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            // Every sum with no case of its own, 0 included, runs computeIdValidationResult.
            default:
                result = computeIdValidationResult(args);
                break;
        }
        return result;
    }

    /**
     * Decodes {@code length} characters of the encoded table, starting at {@code offset},
     * and stores the resulting string in {@code out[0]}.
     */
    private static void decodeString(int length, char key, int offset, Object[] out) {
        try {
            int i2 = 2 % 2;
            // The cursor holds the shared index that the reflected helpers advance. values
            // collects one number per output character.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            decode: while (true) {
                // Once every position is filled, each number is narrowed to a char and the chars
                // are joined into the result string.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int i3 = decodeState + 119;
                        decodeStep = i3 % 128;
                        int i4 = i3 % 2;
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // Each reflected method is resolved once, by class and decoded name,
                            // and cached under a fixed int key, so later calls skip the lookup.
                            Object method = ReflectionCache.methodCache.get(703274637);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass(1525 - android.os.Process.getGidForName(""),
                                        (char) (KeyEvent.normalizeMetaState(0) + 22370),
                                        30 - (android.os.Process.myTid() >> 22));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] methodName = new Object[1];
                                decodeBytes(b, b1, (byte) b1, methodName);
                                method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        int i5 = decodeStep + 41;
                        decodeState = i5 % 128;
                        int i6 = i5 % 2;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int position = cursor.index;
                // Reads the encoded char at offset + index, so offset + length must stay within
                // encodedChars.
                char encoded = encodedChars[offset + cursor.index];
                long longValue;
                try {
                    Object[] callArgs = {(int) encoded};
                    Object method = ReflectionCache.methodCache.get(-555297448);
                    if (method == null) {
                        int i4 = 670 - View.MeasureSpec.makeMeasureSpec(0, 0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) ReflectionCache.resolveClass(i4,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                61 - TextUtils.lastIndexOf("", '0', 0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 1), methodName);
                        method = cls.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-555297448, method);
                    }
                    // The first helper turns the encoded char into a long.
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                long index = cursor.index;
                long timestamp = BaseValidationPresenter.baseTimestamp;
                long decodedValue;
                try {
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = timestamp;
                    callArgs[1] = index;
                    callArgs[0] = longValue;
                    Object method = ReflectionCache.methodCache.get(50966674);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int i4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 3233;
                        char c2 = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class cls = (Class) ReflectionCache.resolveClass(i4, c2,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 3), methodName);
                        method = cls.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(50966674, method);
                    }
                    // The second helper combines that long with the position, baseTimestamp and
                    // key to give the character's value.
                    decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                values[position] = decodedValue;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object method = ReflectionCache.methodCache.get(703274637);
                    if (method == null) {
                        Class cls = (Class) ReflectionCache.resolveClass(1526 - ExpandableListView.getPackedPositionGroup(0L),
                                (char) (22370 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 30);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) b1, methodName);
                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(703274637, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable e1) {
                    error = e1;
                }
                break;
            }
            // A failure inside a reflected call arrives wrapped, so its cause is rethrown when
            // present. sneakyThrow lets checked throwables escape without a throws clause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    /**
     * The capture kit arrives asynchronously through captureKitObservable. Frames processed before
     * it emits get NOT_READY from getIdValidationResult.
     */
    @Inject
    public BaseValidationPresenter(IncodeWelcomeRepository repository,
            PublishSubject<ProgressState> progressSubject, Observable<IdCaptureKitAndroid> captureKitObservable,
            BaseValidationContract.View view) {
        super(view, repository);
        this.repository = repository;
        welcome = IncodeWelcome.getInstance();
        delayedOnboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;
        disposables.add(captureKitObservable.subscribe(kit -> {
            int i = 2 % 2;
            int i1 = stepCounter + 123;
            stepState = i1 % 128;
            int i2 = i1 % 2;
            this.captureKit = kit;
            if (i2 == 0) {
                int i3 = 23 / 0;
            }
        }, e -> Timber.e(e)));
        // Frame processing stays off until startValidation turns it on.
        enableProcessing(false);
        // Capture-only mode also drops resetDelayMs to 0.
        boolean captureOnly = captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();
        if (captureOnly) {
            resetDelayMs = 0L;
        }
        // zip pairs the nth face emission with the nth cancelBus emission. A captured bitmap is
        // therefore saved on io only after onIdealCaptureEnvironmentFound has fired once for it.
        disposables.add(Observable.zip(onNewFaceDetected, cancelBus, (face, flag) -> new Pair<>(face, flag)).subscribeOn(Schedulers.io())
                .subscribe(pair -> {
            int i = 2 % 2;
            int i1 = stepCounter + 111;
            stepState = i1 % 128;
            int i2 = i1 % 2;
            saveBitmap((Bitmap) ((Pair) pair.first).first, (File) ((Pair) pair.first).second);
            int i3 = stepCounter + 1;
            stepState = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        }, e -> dispatch(new Object[]{e}, -2081853920, 2081853922, (int) System.currentTimeMillis())));
    }

    /**
     * Dispatch key 2, which logs the throwable in args[0] with Timber.
     */
    private static Object logError(Object[] args) {
        Throwable e = (Throwable) args[0];
        int i = 2 % 2;
        int i1 = stepState + 41;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        Timber.e(e);
        if (i2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public Point getDesiredPreviewSize(boolean z) {
        int i = 2 % 2;
        int i1 = stepState + 3;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        Point desiredPreviewSize = super.getDesiredPreviewSize(z);
        int i3 = stepCounter + 119;
        stepState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return desiredPreviewSize;
    }
    private static int stepCounterBase;
    private boolean obbEnabled;
    private final CompositeDisposable pictureDisposables = new CompositeDisposable();
    private boolean findFirst;
    private boolean pictureProvidedExternally = false;
    private boolean resume;
    /**
     * Set by startValidation. onPause turns it into pendingStart so onResume can restart
     * validation.
     */
    private boolean validationStarted;
    private boolean pendingStart;
    /**
     * Countdown from startAutoShutterTimer that switches to manual capture after captureDelay
     * seconds.
     */
    private Disposable autoShutterDisposable;
    private Disposable delayDisposable;
    /**
     * Timer that shows the capture hint in manual mode; onDestroy disposes it.
     */
    private Disposable hintDisposable;
    /**
     * Seconds before the switch to manual capture. init reads it from the intent, with a default
     * of 60.
     */
    private int captureDelay = 0;
    // These are calculated from overlayScale
    private int topOffset = 0;
    private int bottomOffset = 0;
    private boolean animationRunning = false;

    @Override
    public void init(Intent intent) {
        int i = 2 % 2;
        idScanResult = new IdScanResult();
        documentResult = new DocumentValidationResult(ResultCode.ERROR);

        // URI passed with the activity's intent, if any
        pendingUri = IntentUtils.getUriExtra(view.getActivity().getIntent());
        // pictureProvidedExternally is set only for a non-null URI. It is never reset here, so a later init
        // without a URI leaves it true.
        if (pendingUri != null) {
            stepCounterBase = (stepCounter + 107) % 128;
            pictureProvidedExternally = true;
        }

        // Each extra key is decoded before the lookup
        int i1 = 15 - ExpandableListView.getPackedPositionGroup(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i2 = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] os = new Object[1];
        decodeString(i1, c, i2, os);
        idCategory = (IdCategory) intent.getSerializableExtra(((String) os[0]).intern());
        // The ID type follows the category chosen in the intent, and both are copied into
        // idScanResult.
        idType = repository.getIdType(idCategory);
        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;

        int i3 = 13 - KeyEvent.normalizeMetaState(0);
        char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
        Object[] os1 = new Object[1];
        decodeString(i3, c1, i4, os1);
        // scanStep is read later by onEmulatorDetected to decide whether the back side follows.
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) os1[0]).intern());

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char c2 = (char) (20466 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int i6 = TextUtils.indexOf("", '0', 0) + 29;
        Object[] os2 = new Object[1];
        decodeString(i5, c2, i6, os2);
        logProcessingEvents = intent.getBooleanExtra(((String) os2[0]).intern(), false);

        int i7 = 32 - Color.blue(0);
        char c3 = (char) (TextUtils.indexOf("", '0', 0) + 41138);
        int i8 = 60 - KeyEvent.normalizeMetaState(0);
        Object[] os3 = new Object[1];
        decodeString(i7, c3, i8, os3);
        findFirst = intent.getBooleanExtra(((String) os3[0]).intern(), false);

        int i9 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 22;
        float minVolume = AudioTrack.getMinVolume();
        char c4 = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 32478);
        long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
        int i10 = (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 91;
        Object[] os4 = new Object[1];
        decodeString(i9, c4, i10, os4);
        // When the extra is missing this is null, and startAutocaptureTimer reads its duration.
        autocaptureUXMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) os4[0]).intern());

        int i11 = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c5 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int i12 = TextUtils.getOffsetAfter("", 0) + 114;
        Object[] os5 = new Object[1];
        decodeString(i11, c5, i12, os5);
        // Defaults to 25 and is used as the hint delay in seconds.
        attemptCount = intent.getIntExtra(((String) os5[0]).intern(), 25);

        int i13 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
        char c6 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i14 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 136;
        Object[] os6 = new Object[1];
        decodeString(i13, c6, i14, os6);
        // Defaults to 60 seconds. The next line floors attemptCount at 1, so values of 0 or -5
        // both become 1.
        captureDelay = intent.getIntExtra(((String) os6[0]).intern(), 60);
        // Ensure reasonable minimums
        if (attemptCount <= 0) attemptCount = 1;

        int i15 = 13 - TextUtils.getCapsMode("", 0, 0);
        char c7 = (char) (TextUtils.indexOf("", '0') + 21565);
        int i16 = 164 - View.resolveSize(0, 0);
        Object[] os7 = new Object[1];
        decodeString(i15, c7, i16, os7);
        // Only stored here.
        resume = intent.getBooleanExtra(((String) os7[0]).intern(), false);

        // A missing phase extra gives SCAN_ID_FRONT.
        ValidationPhase intentPhase = getIdValidationPhaseFromIntent(intent);
        // Auto-capture follows the phase from the intent, so a document scan starts without
        // auto-capture.
        boolean autoCaptureEnabled = !ValidationPhase.SCAN_DOCUMENT.equals(intentPhase);
        if (autoCaptureEnabled) {
            stepCounterBase = (stepCounter + 103) % 128;
        }
        setIdAutoCaptureEnabled(autoCaptureEnabled);

        // Subscribers must be in place before setIdValidationPhase runs. A SCAN_DOCUMENT phase
        // with pendingUri pushes bitmaps onto PublishSubjects, which drop items that have no
        // subscriber.
        subscribeToPictures();
        // Now parse the validation phase
        setIdValidationPhase(intentPhase);

        // Only capture-only mode runs the environment check. A failed check publishes an ERROR
        // result for the phase.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            checkDeviceEnvironment();
            stepCounterBase = (stepCounter + 123) % 128;
        }

        // Indirect call through the dispatcher
        dispatch(new Object[]{this}, 166952300, -166952296, System.identityHashCode(this));

        int i17 = View.resolveSizeAndState(0, 0, 0) + 20;
        char c8 = (char) (TextUtils.indexOf("", '0') + 1);
        int i18 = Drawable.resolveOpacity(0, 0) + 177;
        Object[] os8 = new Object[1];
        decodeString(i17, c8, i18, os8);
        // Defaults to 3. The counters below are reset so this capture counts from zero.
        maxAttempts = intent.getIntExtra(((String) os8[0]).intern(), 3);
        retryCount = 0;
        frameIndex = 0;
        currentIndex = 0;
    }

    @Override
    public void onCameraSizeParamsChanged(int croppedWidth, int croppedHeight, int overlayWidth, int overlayHeight, CropUtils.CropDimension phoneCropDimensions, int orientation) {
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 63) % 128;
        super.onCameraSizeParamsChanged(croppedWidth, croppedHeight, overlayWidth, overlayHeight, phoneCropDimensions, orientation);

        // Both widths are fractions of the scaled overlay width. With overlayWidth 1000 and
        // overlayScale 1.0, topOffset is 600 and bottomOffset is 950. getIdValidationResult
        // rejects detected IDs narrower than minWidth or wider than maxWidth.
        topOffset = (int) (overlayScale * (float) overlayWidth * 0.6f);
        bottomOffset = (int) ((float) overlayWidth * overlayScale * 0.95f);
        minWidth = topOffset;
        maxWidth = bottomOffset;
        int i8 = stepCounterBase + 71;
        stepCounter = i8 % 128;
        if (i8 % 2 != 0) {
            int i9 = 10 / 0;
        }
    }

    @Override
    public void onResume() {
        int i = 2 % 2;
        int i2 = stepCounterBase + 53;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            super.onResume();
            throw null;
        }
        super.onResume();
        if (pendingStart) {
            pendingStart = false;
            startValidation();
        }
        stepCounter = (stepCounterBase + 75) % 128;
    }

    @Override
    public void onPause() {
        int i = 2 % 2;
        super.onPause();
        // Both auto-shutter timers stop so neither fires while paused. startValidation starts a
        // new countdown on resume.
        stopAuxAutoShutterTimer();
        stopAutoShutterTimer();
        boolean z = this.validationStarted;
        if (!!z) {
            this.pendingStart = true;
            stepCounter = (stepCounterBase + 37) % 128;
        }
        int i1 = stepCounter + 91;
        stepCounterBase = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 72 / 0;
        }
    }

    @Override
    public void onDestroy() {
        int i = 2 % 2;
        stepCounterBase = (stepCounter + 97) % 128;
        // Releases the leak-protected bitmap that onPictureTaken stored under logTag.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(this.logTag);
        // Clearing disposables cancels uploads, timers and the capture kit subscription still in
        // flight.
        disposables.clear();
        pictureDisposables.clear();
        if (hintDisposable != null) {
            hintDisposable.dispose();
        }
        super.onDestroy();
        stepCounter = (stepCounterBase + 73) % 128;
    }

    /**
     * Turns frame processing on and, when autocapture is enabled, starts the countdown to manual
     * capture. onResume calls it when pendingStart is set.
     */
    public void startValidation() {
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 75) % 128;
        this.validationStarted = true;
        enableProcessing(true);
        if (isIdAutoCaptureEnabled()) {
            stepCounterBase = (stepCounter + 55) % 128;
            startAutoShutterTimer();
        }
    }

    /**
     * Reached via dispatch key 16 from sendDetectionEvent.
     */
    public void stopValidation() {
        int i = 2 % 2;
        int i2 = stepCounter + 69;
        stepCounterBase = i2 % 128;
        boolean z;
        if (i2 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        this.validationStarted = z;
        enableProcessing(z);
    }

    /**
     * Dispatch key 11: returns attemptCount boxed, which computeDelay uses as the hint delay in
     * seconds.
     */
    private static Object readAttemptCount(Object[] os) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) os[0];
        int i = 2 % 2;
        int i1 = stepCounter;
        stepCounterBase = (i1 + 75) % 128;
        int count = presenter.attemptCount;
        int i5 = i1 + 41;
        stepCounterBase = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return count;
    }

    /**
     * Seconds before the auto-shutter timer switches to manual capture; 60 unless the intent says
     * otherwise.
     */
    private int getCaptureDelay() {
        int i = 2 % 2;
        stepCounterBase = (stepCounter + 9) % 128;
        int delay = this.captureDelay;
        stepCounter = (stepCounterBase + 11) % 128;
        return delay;
    }

    /**
     * The hint delay under voice-over is based on attemptCount, and one branch doubles it, so 25
     * can become 50.
     */
    private int scaledAttemptCount() {
        int i = 2 % 2;
        int i1 = stepCounterBase + 113;
        stepCounter = i1 % 128;
        int count = this.attemptCount;
        if (i1 % 2 == 0) {
            return count << 1;
        } else {
            return count;
        }
    }

    /**
     * Starts the countdown to manual capture. Any running countdown is disposed first, so only one
     * is active. After captureDelay seconds (60 by default) autoShutterTimerElapsed runs on the
     * main thread.
     */
    private void startAutoShutterTimer() {
        int i2 = 2 % 2;
        int i3 = stepCounter + 111;
        stepCounterBase = i3 % 128;
        if (i3 % 2 == 0) {
            stopAuxAutoShutterTimer();
            this.animationRunning = true;
            Observable<Long> observeOn = Observable.timer((long) getCaptureDelay(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            Consumer consumer = (Consumer<Long>) l -> {
                int i4 = 2 % 2;
                stepCounter = (stepCounterBase + 35) % 128;
                autoShutterTimerElapsed();
                stepCounterBase = (stepCounter + 23) % 128;
            };
            Consumer consumer2 = (Consumer<Throwable>) e -> Timber.e(e);
            this.autoShutterDisposable =
                    observeOn.subscribe(consumer, consumer2);
        } else {
            stopAuxAutoShutterTimer();
            this.animationRunning = false;
            Observable<Long> observeOn2 = Observable.timer((long) getCaptureDelay(), TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread());
            Consumer consumer3 = (Consumer<Long>) l -> {
                int i5 = 2 % 2;
                stepCounter = (stepCounterBase + 35) % 128;
                autoShutterTimerElapsed();
                stepCounterBase = (stepCounter + 23) % 128;
            };
            Consumer consumer4 = (Consumer<Throwable>) e -> Timber.e(e);
            this.autoShutterDisposable =
                    observeOn2.subscribe(consumer3, consumer4);
        }
        stepCounter = (stepCounterBase + 29) % 128;
    }

    /**
     * Used after the switch to manual capture. It stops the auto-shutter timers, then after
     * computeDelay seconds dispatches key 92406281 + (-92406272) = 9, which shows the capture
     * hint. The timer is kept in hintDisposable so onDestroy can dispose it.
     */
    private void startDelayedAutoShutter() {
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 5) % 128;
        stopAutoShutterTimer();
        this.hintDisposable = Observable.timer((long) computeDelay(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> dispatch(new Object[]{this, l}, 92406281, -92406272, System.identityHashCode(this)), e -> Timber.e(e));
        stepCounterBase = (stepCounter + 43) % 128;
    }

    /**
     * Dispatch key 13: runs autoShutterTimerElapsed for the presenter in os[0]. os[1] is the timer
     * tick and is not read.
     */
    private static Object callAutoShutterTimerElapsed(Object[] os) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) os[0];
        Long l = (Long) os[1];
        int i = 2 % 2;
        int i1 = stepCounterBase + 113;
        stepCounter = i1 % 128;
        presenter.autoShutterTimerElapsed();
        if (i1 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Restarts the layout delay. Any pending delay is cancelled, and when computeDelay is at least
     * 15 seconds the hint is shown after delay / 2.5 seconds, truncated: 25 gives 10. Shorter
     * delays schedule nothing.
     */
    private static Object scheduleDelay(Object[] os) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) os[0];
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 7) % 128;
        presenter.cancelLayoutDelay();
        int computeDelay = presenter.computeDelay();
        if (computeDelay < 15) {
            int i3 = stepCounter + 45;
            stepCounterBase = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return null;
        }
        presenter.delayDisposable = Observable.timer((int) (computeDelay / 2.5), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(given0 -> presenter.onValidationDelayElapsed(given0), e -> Timber.e(e));
        return null;
    }

    /**
     * Dispatch key 9: shows the capture hint. os[1] is the timer tick and is not read.
     */
    private static Object showCaptureHint(Object[] os) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) os[0];
        Long l = (Long) os[1];
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 1) % 128;
        presenter.view.showCaptureHint();
        int i3 = stepCounterBase + 13;
        stepCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Hint delay in seconds. Under voice-over it comes from scaledAttemptCount; otherwise it is
     * attemptCount, read through key 1629075926 + (-1629075915) = 11.
     */
    private int computeDelay() {
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 25) % 128;
        if (this.view.isVoiceOverActive()) {
            int i3 = stepCounter + 107;
            stepCounterBase = i3 % 128;
            if (i3 % 2 == 0) {
                scaledAttemptCount();
                ((Object) null).hashCode();
                throw null;
            }
            return scaledAttemptCount();
        }
        return ((Integer) dispatch(new Object[]{this}, 1629075926, -1629075915, System.identityHashCode(this))).intValue();
    }

    /**
     * Disposes the scheduleDelay timer if one exists. The field keeps the disposed reference.
     */
    private void cancelLayoutDelay() {
        int i = 2 % 2;
        int i1 = stepCounter;
        stepCounterBase = (i1 + 23) % 128;
        Disposable disposable = this.delayDisposable;
        if (disposable != null) {
            stepCounterBase = (i1 + 79) % 128;
            disposable.dispose();
        }
    }

    /**
     * Disposes only the auto-shutter countdown and clears the field, so a second call does
     * nothing.
     */
    public void stopAuxAutoShutterTimer() {
        int i = 2 % 2;
        int i1 = stepCounter + 77;
        stepCounterBase = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Disposable disposable = this.autoShutterDisposable;
        if (disposable != null) {
            disposable.dispose();
            this.autoShutterDisposable = null;
            stepCounter = (stepCounterBase + 53) % 128;
        }
    }

    private static int flowState;
    private static int flowStep;
    private static long seed;
    /**
     * Last state recorded into validationEvents. setIdValidationPhase resets it, so each phase
     * records its first state again.
     */
    private ValidationState lastState;
    private Disposable autoShutterTimer;
    private Disposable subscription;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Glare from the most recent frame the kit processed, or from the captured frame when it beat
     * bestFrame. It becomes the upload's glare score unless manual capture supplies one.
     */
    private float glareScore;
    private boolean idAutoCaptureEnabled = true;
    /**
     * Set when autoShutterTimerElapsed runs. This class never sets it back to false.
     */
    private boolean manualCaptureMode = false;

    /**
     * Stops every auto-shutter timer, including the timeout. Each field is nulled, so repeated
     * calls are harmless.
     */
    public void stopAutoShutterTimer() {
        cancelTimeout();
        if(autoShutterTimer != null) {
            autoShutterTimer.dispose();
            autoShutterTimer = null;
        }
        if (autoShutterDisposable != null) {
            autoShutterDisposable.dispose();
            autoShutterDisposable = null;
        }
    }

    @Override
    public void userSelectedManualCapture() {
        Object[] decoded = new Object[1];
        decodeString((ViewConfiguration.getScrollBarSize() >> 8) + 8,
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 51266),
                197 - (ViewConfiguration.getKeyRepeatDelay() >> 16), decoded);
        validationEvents.add(((String) decoded[0]).intern());
        autoShutterTimerElapsed();
    }

    @Override
    public void autoShutterTimerElapsed() {
        manualCaptureMode = true;
        setIdAutoCaptureEnabled(false);
        view.enteredManualCaptureMode();
        handleManualCaptureMode();
    }

    /**
     * Clears pictureDisposables, then subscribes the bitmap and selection pipelines.
     */
    public void subscribeToPictures() {
        pictureDisposables.clear();
        subscribeToBitmaps();
        observeSelection();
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

    /**
     * True once init has seen a URI. getDocumentMimeType then asks the content resolver for the
     * type.
     */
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
     * Sets the phase only. Unlike setIdValidationPhase, it leaves the document type, image file,
     * events and state as they are.
     */
    public void initIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;
    }

    /**
     * Starts a phase. It clears the recorded events, picks the document type and image file, then
     * sets the initial scan state or, for a document with pendingUri, loads that content. A null
     * phase throws NullPointerException at the switch.
     */
    public void setIdValidationPhase(ValidationPhase validationPhase) {
        this.validationPhase = validationPhase;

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
                // The document type comes from the activity intent. It must be non-null, because
                // its filename is read just below.
                this.documentType = IntentUtils.getDocumentTypeExtra(view.getActivity().getIntent());
                break;
        }

        // Delayed onboarding keeps images in its own repository; otherwise the file lives in the
        // repository's images directory.
        idImageFile = (delayedMode) ?
                delayedOnboardingRepository.getImageFile(documentType.getImageFilename()) :
                FileUtils.getFile(repository.getImagesDirectory(), documentType.getImageFilename());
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
                // Picked content replaces the camera: no scanning state is set, and the loaded
                // bitmap goes straight to selection and storage.
                if (pendingUri != null) {
                    loadBitmapFromUri(pendingUri);
                } else {
                    updateValidationState(ValidationState.SCAN_DOCUMENT);
                }
        }
    }

    /**
     * PREVIOUS steps back from a detected state to its scanning state, for front, back or
     * passport. From any other state PREVIOUS leaves the state as it is. The view is notified in
     * every case, even when nothing changed.
     */
    private void updateValidationState(ValidationState newState) {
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
        return super.skipProcessingFrame() || validationPhase == ValidationPhase.SCAN_DOCUMENT;
    }

    @Override
    public Observable<Object> processPreviewFrame(Observable<Bitmap> frame, Runnable callback) {
        return frame.map(b -> getIdValidationResult(b, true))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(result -> {
                    // Keeps the glare of any frame the kit processed, so a later upload can send
                    // it.
                    if (result.result != null) {
                        glareScore = result.result.glare;
                    }

                    if (this.validationPhase == ValidationPhase.SCAN_DOCUMENT) return false;

                    // Hands the result on through the class's call dispatcher
                    dispatch(new Object[]{this, result}, 383400594, -383400582, System.identityHashCode(this));

                    if (result.state != null) {
                        // A state is added to validationEvents only when it differs from the last
                        // recorded one and maps to an event name. Repeats of the same state add
                        // nothing.
                        if (result.state != lastState) {
                            String validationEvent = EventUtils.validationStateToEvent(result.state);
                            if (validationEvent != null) {

                                lastState = result.state;
                                validationEvents.add(validationEvent);
                            }
                        }

                        updateValidationState(result.state);

                        // The callback runs for dropped frames too, so the caller gets a call for
                        // every frame.
                        callback.run();
                        return false;
                    }

                    return true;
                })
                .map(result -> {
                    validateCurrentPhase();

                    callback.run();
                    return result;
                });
    }

    /**
     * Default dispatch case: runs getIdValidationResult with detection events on. Checked
     * exceptions from the kit are rethrown unchecked.
     */
    private static Object computeIdValidationResult(Object[] args) {
        try {
            BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
            Bitmap bitmap = (Bitmap) args[1];
            return presenter.getIdValidationResult(bitmap, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * frontIdFound and processingLogged gate the side checks in notifyIdDetected and
     * getIdValidationResult.
     */
    private boolean frontIdFound;
    private int minWidth = 0;
    private int maxWidth = 0;
    private boolean processingLogged;
    private static long keySeed;

    /**
     * Sends at most one detection event per call. In the front validationPhase, once frontIdFound is set,
     * the event is sent only when the reported side matches the decoded name; before that, any
     * side triggers it. The back validationPhase follows the same rule, keyed on processingLogged. Passport
     * scans always send the front event, and any other validationPhase sends nothing.
     */
    private void notifyIdDetected(String side) {
        int ignored = 2 % 2;
        if (ValidationPhase.SCAN_ID_FRONT.equals(this.validationPhase)) {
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
                    // Key 1641761395 + (-1641761394) = 1 runs sendDetectionEvent.
                    dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
                }
            } else {
                dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
            }
        } else if (ValidationPhase.SCAN_ID_BACK.equals(this.validationPhase)) {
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
            if (ValidationPhase.SCAN_PASSPORT.equals(this.validationPhase)) {
                dispatch(new Object[]{this, Event.FRONT_ID_DETECTED}, 1641761395, -1641761394, System.identityHashCode(this));
            }
        }
    }

    /**
     * True only while autocapture is on and subscription is null.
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
     * True only in the back-side validationPhase when the repository asks for glare to be ignored on the
     * back ID.
     */
    private boolean shouldSkipGlare() {
        int ignored = 2 % 2;
        int next = flowStep + 77;
        flowState = next % 128;
        int parity = next % 2;
        if (!ValidationPhase.SCAN_ID_BACK.equals(this.validationPhase)) {
            return false;
        }
        int backNext = flowState + 119;
        flowStep = backNext % 128;
        int backParity = backNext % 2;
        // The front response sets this flag in handleScanResult through setSkipGlareBackId.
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

        // Until the capture kit arrives through the constructor's observable, frames report
        // NOT_READY.
        if (this.captureKit == null) {
            result.state = ValidationState.NOT_READY;
        } else if (isTooDark(bitmap, 50.0f)) {
            result.state = ValidationState.ID_PROCESSING_TOO_DARK;
        } else {
            long startTime = System.currentTimeMillis();
            IdCaptureKitAndroid.Result captureResult = this.captureKit.captureId(bitmap);
            Object[] timingMessage = new Object[1];
            decodeString(35 - (SystemClock.currentThreadTimeMillis() < -1 ? -1 : (SystemClock.currentThreadTimeMillis() == -1 ? 0 : 1)), (char) (TextUtils.lastIndexOf("", '0') + 1), TextUtils.lastIndexOf("", '0') + 206, timingMessage);
            Timber.d(((String) timingMessage[0]).intern(), System.currentTimeMillis() - startTime);
            result.result = captureResult;

            // Classifier confidence under 0.98 counts as no ID, so 0.97 gives DETECTION_EMPTY.
            if (captureResult.cls < 0.98f) {
                int next = flowStep + 25;
                flowState = next % 128;
                int parity = next % 2;
                result.state = ValidationState.DETECTION_EMPTY;
                Object[] message = new Object[1];
                decodeString(27 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1)), (char) (65228 - (ViewConfiguration.getTapTimeout() >> 16)), 240 - (SystemClock.elapsedRealtime() < 0 ? -1 : (SystemClock.elapsedRealtime() == 0 ? 0 : 1)), message);
                Timber.d(((String) message[0]).intern(), Float.valueOf(captureResult.cls));
            } else if (captureResult.quad != null && captureResult.quad.length != 0) {
                // Detection events go out only for frames checked with the flag on, as preview
                // frames are, and only while canStartCapture allows.
                if (shouldPlayShutterSound && canStartCapture()) {
                    int next = flowState + 105;
                    flowStep = next % 128;
                    int parity = next % 2;
                    notifyIdDetected(captureResult.side);
                }

                Rect rect = RectUtils.boundingRect(captureResult);
                if (shouldPlayShutterSound) {
                    // A rect wider than tall counts as landscape; a square one counts as portrait.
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

                // Size checks come before quality checks, so an oversized blurry ID reports
                // TOO_LARGE rather than BLURRED.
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
                } else if (captureResult.blur > this.internalConfig.getIdBlurThreshold()) {
                    Object[] message = new Object[1];
                    decodeString(16 - TextUtils.indexOf("", '0'), (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 42212), 415 + (TypedValue.complexToFloat(0) > 0.0f ? 1 : (TypedValue.complexToFloat(0) == 0.0f ? 0 : -1)), message);
                    Timber.d(((String) message[0]).intern(), captureResult.blur);
                    result.state = ValidationState.ID_PROCESSING_BLURRED;
                } else if (!shouldSkipGlare() && captureResult.glare > this.internalConfig.getIdGlareThreshold()) {
                    Object[] message = new Object[1];
                    decodeString(18 - KeyEvent.keyCodeFromString(""), (char) View.MeasureSpec.getSize(0), 432 + TextUtils.getTrimmedLength(""), message);
                    Timber.d(((String) message[0]).intern(), captureResult.glare);
                    result.state = ValidationState.ID_PROCESSING_GLARE_DETECTED;
                } else {
                    // In the front validationPhase, once frontIdFound is set, a frame whose side matches the
                    // name decoded here returns early. The scoring step is skipped, so bestFrame
                    // keeps its previous frame.
                    if (ValidationPhase.SCAN_ID_FRONT.equals(this.validationPhase) && this.frontIdFound) {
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
                    // This is the back-validationPhase counterpart, gated on processingLogged. A matching
                    // side returns early without scoring.
                    if (ValidationPhase.SCAN_ID_BACK.equals(this.validationPhase) && this.processingLogged) {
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
                    // in this method that updates bestFrame and frameScore, so rejected frames
                    // leave the previous pair in place.
                    float frameScore = getFrameScore(captureResult);
                    this.bestFrame = new Pair<>(result.bitmap, frameScore);
                    result.score = frameScore;
                    Object[] scoreMessage = new Object[1];
                    decodeString(20 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (25329 - Color.alpha(0)), 546 + (android.os.Process.getThreadPriority(0) + 20 >> 6), scoreMessage);
                    Timber.d(((String) scoreMessage[0]).intern(), frameScore);
                }
            } else {
                // A null or empty quad also reports DETECTION_EMPTY; the log records whether quad
                // was null.
                result.state = ValidationState.DETECTION_EMPTY;
                Object[] message = new Object[1];
                decodeString(55 - (android.os.Process.getElapsedCpuTime() < 0 ? -1 : (android.os.Process.getElapsedCpuTime() == 0 ? 0 : 1)), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 13830), 266 + MotionEvent.axisFromString(""), message);
                Timber.d(((String) message[0]).intern(), Boolean.valueOf(captureResult.quad == null));
            }
        }

        // A null state means the frame passed every check.
        return result;
    }

    /**
     * Dispatch key 1. It reports the detection event for the current screen, stops the
     * auto-shutter timers through handleIdDetected, stops validation through key -1628347049 +
     * 1628347065 = 16 and stops the countdown.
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
     * Maps the current validationPhase to the screen attached to detection events. Any validationPhase without its own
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
        // that validationPhase.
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
    private static final long RESET_DELAY_MS = 750L;
    /**
     * Holds the bitmap and selection pipeline subscriptions.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Bitmaps already written to idImageFile. The subscriber in subscribeToBitmaps decides between
     * review, local storage and upload.
     */
    private final PublishSubject<Bitmap> bitmapSubject = PublishSubject.create();
    /**
     * Bitmaps to show the user through view.onImageTaken.
     */
    private final PublishSubject<Bitmap> selectionSubject = PublishSubject.create();
    private Disposable captureDisposable;
    private Disposable bitmapDisposable;
    private boolean childrenCacheEnabled;
    private boolean shouldResetCapture;

    @Override
    public boolean hasClassifierFoundID() {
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
     * Processing is turned off first, so frames still in the pipeline cannot trigger a second
     * capture. Then the side is marked as detected and the picture is taken. The document phase
     * changes no state here.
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

    @Override
    public void takePicture() {
        int step = branchCounter + 7;
        branchState = step % 128;
        if (step % 2 == 0) {
            stopAutoShutterTimer();
            throw null;
        }
        stopAutoShutterTimer();
        if (!captureOnlyMode) {
            resetCaptureState();
        }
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
        startAutocaptureTimer();
    }

    /**
     * Shows the user the autocapture UX and takes a picture automatically once the duration
     * of the current autocapture UX mode has elapsed.
     */
    private void startAutocaptureTimer() {
        int step = branchState + 43;
        branchCounter = step % 128;
        // The duration is in seconds, so a mode lasting 3 gives 3000 ms. autocaptureUXMode must
        // have been read in init; a null mode throws here.
        final int msDelay = getAutocaptureUXMode().getDuration() * 1000;
        disposables.add(Observable.timer(msDelay, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> dispatch(new Object[]{this, Integer.valueOf(msDelay), disposable}, -2032830117, 2032830123, msDelay))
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
     * Dispatch key 6: shows the autocapture UI for msDelay. opData[2] is the subscription and is
     * not read.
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
     * Takes one frame from the camera preview and hands it to onPictureTaken. The log records
     * whether a bitmap arrived, and a null bitmap is still passed on.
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
     * Forwards selected bitmaps to view.onImageTaken on the main thread.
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
     * setting, voice-over, captureOnlyMode and delayedMode.
     */
    private void subscribeToBitmaps() {
        int step = branchState + 59;
        branchCounter = step % 128;
        subscriptions.add(bitmapSubject.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(bitmap -> {
                    // Manual capture uses its own retake setting, except for a capture-only document scan
                    boolean useManualRetakeSetting = false;
                    if (!isIdAutoCaptureEnabled()) {
                        if (!captureOnlyMode) {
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
                    // Under voice-over the review screen is skipped even when it is enabled.
                    if (isShowCropNeeded && !view.isVoiceOverActive()) {
                        view.showReviewActivity(documentType);
                    } else {
                        if (captureOnlyMode) {
                            int resultStep = branchCounter + 1;
                            branchState = resultStep % 128;
                            proceedCaptureOnlyIdScanResult();
                        } else if (delayedMode) {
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
                    onDetectionError(e);
                    // An error ends the subscription, so the method subscribes again to keep later
                    // captures flowing.
                    subscribeToBitmaps();
                    errorStep = branchState + 17;
                    branchCounter = errorStep % 128;
                }));
        step = branchCounter + 17;
        branchState = step % 128;
    }

    /**
     * Capture-only mode: records the image file in the result for the phase and completes it with
     * no server call.
     */
    public void proceedCaptureOnlyIdScanResult() {
        int step = branchCounter + 23;
        branchState = step % 128;
        if (step % 2 == 0) {
            storeScanFile(idImageFile);
            completeCurrentPhase();
            int trap = 89 / 0;
        } else {
            storeScanFile(idImageFile);
            completeCurrentPhase();
        }
        step = branchCounter + 1;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delayed onboarding. It shows the in-progress state, waits resetDelayMs, shows the completed
     * state, then hands the file to delayedOnboardingHandler and completes the phase. From
     * subscribeToBitmaps this path is reached only when captureOnlyMode is off, so the wait is 750
     * ms.
     */
    public void proceedDelayedScanResult() {
        int step = branchState + 17;
        branchCounter = step % 128;
        disposables.add(Completable.fromAction(this::resolveValidationInProgress)
                .subscribeOn(AndroidSchedulers.mainThread())
                .delay(resetDelayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.fromAction(this::emitValidationState))
                .doOnComplete(() -> {
                    // A SCAN_DOCUMENT capture is marked as a success before it is stored, so
                    // documentResult must be set by this point. For other phases idScanResult
                    // must be set.
                    if (validationPhase == ValidationPhase.SCAN_DOCUMENT) {
                        documentResult.resultCode = ResultCode.SUCCESS;
                        delayedOnboardingHandler.completeDocumentScan(idImageFile, documentType, getDocumentMimeType());
                    } else {
                        boolean z;
                        // IdCategory.SECOND is passed to the handler as a flag.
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
                            // A missing chosen type is sent as an empty name.
                            str = "";
                        }
                        delayedOnboardingHandler.completeOrUpdateIdScan(idScanResult.idImagePath, str, z, validationPhase);
                    }
                    completeCurrentPhase();
                    int doneStep = branchState + 55;
                    branchCounter = doneStep % 128;
                }).subscribe());
        step = branchCounter + 111;
        branchState = step % 128;
    }

    /**
     * Shows the in-progress state for the current phase before storage or upload starts.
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
    // Control-flow counters shared by all members
    private static int branchSeed;


    /**
     * Shows the completed state for the phase unless skipCurrentValidationPhase is set.
     */
    private void emitValidationState() {
        int i = 2 % 2;
        int flowStep = branchState + 13;
        branchSeed = flowStep % 128;
        if (flowStep % 2 != 0) {
            int crash = 39 / 0;
        }
        if (skipCurrentValidationPhase) {
            return;
        }

        switch (validationPhase) {
            case SCAN_ID_FRONT:
                updateValidationState(ValidationState.ID_FRONT_VALIDATION_COMPLETED);
                break;
            case SCAN_ID_BACK:
                updateValidationState(ValidationState.ID_BACK_VALIDATION_COMPLETED);
                int backStep = branchSeed + 71;
                branchState = backStep % 128;
                if (backStep % 2 == 0) {
                    int crash = 68 / 0;
                }
                break;
            case SCAN_DOCUMENT:
                updateValidationState(ValidationState.DOCUMENT_VALIDATION_COMPLETED);
                break;
            case SCAN_PASSPORT:
                updateValidationState(ValidationState.PASSPORT_VALIDATION_COMPLETED);
                break;
        }
    }

    @Override
    public void onPictureTaken(Bitmap bitmap) {
        int i = 2 % 2;
        int flowStep = branchSeed + 15;
        branchState = flowStep % 128;
        disposables.add(Single.fromCallable(() -> {
            int j = 2 % 2;
            int callStep = branchState + 105;
            branchSeed = callStep % 128;
            if (callStep % 2 != 0) {
                BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, logTag);
                isManualCaptureMode();
                ((Object) null).hashCode();
                throw null;
            }
            // A leak-protected copy keyed by logTag; onDestroy deletes it.
            Bitmap localBitmap = BitmapUtils.getMemoryLeakProtectedBitmap(bitmap, logTag);
            // In manual capture the captured frame itself is validated with events off. The result
            // then supplies the upload's glare score.
            if(isManualCaptureMode()) idValidationResult =  getIdValidationResult(localBitmap,false);

            // Documents show the full frame; ID sides show the crop from view.getCroppedBitmap.
            if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                selectionSubject.onNext(localBitmap);
            } else {
                selectionSubject.onNext(view.getCroppedBitmap(localBitmap, 0));
            }

            float score = 0;
            // Without the kit nothing can be scored, so bestFrame.first is used, and it may be
            // null.
            if (captureKit == null) {
                int warnFirst = 93 - (ViewConfiguration.getEdgeSlop() >> 16);
                char warnChar = (char) (4402 - MotionEvent.axisFromString(""));
                float complexToFloat = TypedValue.complexToFloat(0);
                int warnSecond = 1114 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] warnText = new Object[1];
                decodeString(warnFirst, warnChar, warnSecond, warnText);
                Timber.w(((String) warnText[0]).intern());
                score = 0;
                localBitmap = bestFrame.first;
            } else {
                long start = System.currentTimeMillis();
                IdCaptureKitAndroid.Result idResult = captureKit.captureId(localBitmap, Boolean.FALSE);
                int timeFirst = Color.green(0) + 31;
                char timeChar = (char) TextUtils.getCapsMode("", 0, 0);
                int timeSecond = TextUtils.getOffsetAfter("", 0) + 1207;
                Object[] timeText = new Object[1];
                decodeString(timeFirst, timeChar, timeSecond, timeText);
                Timber.d(((String) timeText[0]).intern(), System.currentTimeMillis() - start);

                score = getFrameScore(idResult);
                int scoreFirst = (ViewConfiguration.getEdgeSlop() >> 16) + 20;
                char scoreChar = (char) View.combineMeasuredStates(0, 0);
                int scoreSecond = TextUtils.indexOf("", '0') + 1239;
                Object[] scoreText = new Object[1];
                decodeString(scoreFirst, scoreChar, scoreSecond, scoreText);
                Timber.d(((String) scoreText[0]).intern(), Float.valueOf(score));

                // The captured frame wins when there is no best frame or it scores strictly
                // higher, and the replaced best bitmap is recycled. On a tie or a lower score
                // bestFrame.first is kept. For example, best 2.1 against captured 2.3 keeps the
                // captured frame.
                if (bestFrame.first == null || bestFrame.second < score) {
                    glareScore = idResult.glare;

                    if (bestFrame.first != null) {
                        int recycleStep = branchSeed + 43;
                        branchState = recycleStep % 128;
                        int recycleParity = recycleStep % 2;
                        bestFrame.first.recycle();
                    }
                } else {
                    localBitmap = bestFrame.first;
                }
            }
            // bestFrame is reset before sendFrameLogs runs, so the logged best quality is the
            // larger of 0 and score.
            bestFrame = new Pair<>(null, (float) 0);
            sendFrameLogs(score);
            return localBitmap;
            }).subscribeOn(Schedulers.io())
                .subscribe(croppedBitmap -> {
                    int k = 2 % 2;
                    int resultStep = branchState + 87;
                    branchSeed = resultStep % 128;
                    int resultParity = resultStep % 2;

                    // For a scanned document the original, uncropped bitmap is written to
                    // idImageFile. Other phases hand the cropped bitmap and the file to
                    // onNewFaceDetected without writing it.
                    if (ValidationPhase.SCAN_DOCUMENT.equals(validationPhase)) {
                            saveBitmap(bitmap, idImageFile);
                            int savedStep = branchState + 55;
                            branchSeed = savedStep % 128;
                            if (savedStep % 2 != 0) {
                                int savedCrash = 24 / 0;
                            }
                        } else {
                            onNewFaceDetected.onNext(new Pair<>(croppedBitmap, idImageFile));
                        }
                    }, e -> {
                        Timber.e(e);
                    }
                ));
        if (flowStep % 2 == 0) {
            int crash = 80 / 0;
        }
    }

    /**
     * Writes the bitmap to the file, then emits it on bitmapSubject.
     */
    private void saveBitmap(Bitmap bitmap, File idImageFile) {
        int i = 2 % 2;
        int flowStep = branchState + 79;
        branchSeed = flowStep % 128;
        // The file is written before subscribers are notified, so they can read idImageFile when
        // the bitmap arrives.
        BitmapUtils.saveBitmapToFile(bitmap, idImageFile);
        bitmapSubject.onNext(bitmap);
        if (flowStep % 2 != 0) {
            int crash = 20 / 0;
        }
    }

    /**
     * Copies the picked content into idImageFile, then decodes it from that file.
     */
    private void loadBitmapFromUri(Uri contentUri) {
        int i = 2 % 2;
        int flowStep = branchSeed + 73;
        branchState = flowStep % 128;
        int flowParity = flowStep % 2;
        disposables.add(Completable.fromAction(() -> {
            int j = 2 % 2;
            InputStream is = view.getActivity().getContentResolver().openInputStream(contentUri);
            // The byte[] result from the stream is written to idImageFile, so the stored file
            // holds exactly the picked content.
            byte[] bytes = (byte[]) FileUtils.dispatch(new Object[]{is}, -238534199, 238534200,
                    (int) System.currentTimeMillis());

            FileUtils.writeBytesToFile(bytes, idImageFile);
            // The bitmap is scaled to fit 1440 x 1920. If decoding gives null, the generic
            // document preview drawable is used instead.
            Bitmap bitmap = BitmapUtils.getScaledRotatedBitmapThatFitsBounds(idImageFile, 1440, 1920);
            if (bitmap == null) {
                int fallbackStep = branchSeed + 97;
                branchState = fallbackStep % 128;
                int fallbackParity = fallbackStep % 2;
                bitmap = BitmapUtils.getBitmapFromVectorDrawable(view.getContext(), R.drawable.onboard_sdk_document_preview_generic);
            }
            // The bitmap is shown first, then sent on bitmapSubject for review or storage.
            selectionSubject.onNext(Objects.requireNonNull(bitmap));
            bitmapSubject.onNext(bitmap);
            int doneStep = branchState + 41;
            branchSeed = doneStep % 128;
            if (doneStep % 2 != 0) {
                throw null;
            }
        }).subscribeOn(Schedulers.io())
            .subscribe()
        );
        int endStep = branchState + 103;
        branchSeed = endStep % 128;
        int endParity = endStep % 2;
    }
    private static int branchToggle;
    private static long s;
    private boolean showIdOverlay;

    /**
     * Assigns the state matching the current validation phase,
     * based on the scan status received.
     *
     * @param status ID Status
     */
    private void handleScanStatus(int status) {
        int zero = 2 % 2;
        // The status is stored in idScanResult before it is mapped.
        idScanResult.scanStatus = status;
        // -1 is the generic failure. It gives the per-phase validation error, or the total failure
        // when no attempts remain.
        if (status != -1) {
            // 11 means the ID type is not accepted, in any phase.
            if (status == 11) {
                updateValidationState(ValidationState.ID_TYPE_UNACCEPTABLE);
                int next = branchCounter + 23;
                branchToggle = next % 128;
                if (next % 2 == 0) {
                    int fault = 15 / 0;
                }
                return;
            }
            // 13 means the wrong side was scanned; only the front and back phases change state.
            if (status == 13) {
                switch (validationPhase) {
                    case SCAN_ID_FRONT:
                        updateValidationState(ValidationState.ID_FRONT_WRONG_SIDE);
                        return;
                    case SCAN_ID_BACK:
                        updateValidationState(ValidationState.ID_BACK_WRONG_SIDE);
                        break;
                    default:
                        break;
                }
                return;
            }
            // Codes from handleUploadError: 1 classification, 2 no faces, 3 glare, 4 sharpness, 5
            // shadow, 6 passport classification, 7 document classification and 8 readability. Any
            // other code changes nothing beyond scanStatus.
            switch (status) {
                case 1:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            updateValidationState(ValidationState.ID_FRONT_CLASSIFICATION_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            updateValidationState(ValidationState.ID_BACK_CLASSIFICATION_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 2:
                    updateValidationState(ValidationState.ID_FRONT_NO_FACES_FOUND);
                    return;
                case 3:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            updateValidationState(ValidationState.ID_FRONT_GLARE_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            updateValidationState(ValidationState.ID_BACK_GLARE_ERROR);
                            return;
                        case SCAN_DOCUMENT:
                            {
                                // For documents the result is marked ERROR with a decoded message
                                // before the state changes.
                                documentResult.resultCode = ResultCode.ERROR;
                                BaseResult result = documentResult;
                                int length = AndroidCharacter.getMirror('0') - 16;
                                char key = (char) Color.argb(0, 0, 0, 0);
                                int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 625;
                                Object[] decoded = new Object[1];
                                decodeString(length, key, offset, decoded);
                                String message = ((String) decoded[0]).intern();
                                result.error = new IncodeGenericError(message);
                                updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case SCAN_PASSPORT:
                            updateValidationState(ValidationState.PASSPORT_GLARE_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 4:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            updateValidationState(ValidationState.ID_FRONT_SHARPNESS_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            updateValidationState(ValidationState.ID_BACK_SHARPNESS_ERROR);
                            return;
                        case SCAN_DOCUMENT:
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
                                updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case SCAN_PASSPORT:
                            updateValidationState(ValidationState.PASSPORT_SHARPNESS_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 5:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            updateValidationState(ValidationState.ID_FRONT_SHADOW_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            updateValidationState(ValidationState.ID_BACK_SHADOW_ERROR);
                            return;
                        case SCAN_DOCUMENT:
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
                                updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                                return;
                            }
                        case SCAN_PASSPORT:
                            updateValidationState(ValidationState.PASSPORT_SHADOW_ERROR);
                            break;
                        default:
                            break;
                    }
                    return;
                case 6:
                    updateValidationState(ValidationState.PASSPORT_CLASSIFICATION_ERROR);
                    return;
                case 7:
                    {
                        documentResult.resultCode = ResultCode.ERROR;
                        BaseResult result = documentResult;
                        int length = View.MeasureSpec.getMode(0) + 48;
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int offset = View.resolveSize(0, 0) + 690;
                        Object[] decoded = new Object[1];
                        decodeString(length, key, offset, decoded);
                        String message = ((String) decoded[0]).intern();
                        result.error = new IncodeGenericError(message);
                        updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case 8:
                    switch (validationPhase) {
                        case SCAN_ID_FRONT:
                            updateValidationState(ValidationState.ID_FRONT_READABILITY_ERROR);
                            return;
                        case SCAN_ID_BACK:
                            updateValidationState(ValidationState.ID_BACK_READABILITY_ERROR);
                            return;
                        case SCAN_PASSPORT:
                            updateValidationState(ValidationState.PASSPORT_READABILITY_ERROR);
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
                case SCAN_ID_FRONT:
                    if (getFrontIdScanAttemptsRemaining() == 0) {
                        updateValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    updateValidationState(ValidationState.ID_FRONT_VALIDATION_ERROR);
                    return;
                case SCAN_ID_BACK:
                    {
                        if (getBackIdScanAttemptsRemaining() == 0) {
                            updateValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                            return;
                        }
                        updateValidationState(ValidationState.ID_BACK_VALIDATION_ERROR);
                        int next = branchToggle + 35;
                        branchCounter = next % 128;
                        int parity = next % 2;
                        return;
                    }
                case SCAN_DOCUMENT:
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
                        updateValidationState(ValidationState.DOCUMENT_VALIDATION_ERROR);
                        return;
                    }
                case SCAN_PASSPORT:
                    // Passport failures use the front attempt count.
                    if (getFrontIdScanAttemptsRemaining() == 0) {
                        updateValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                        return;
                    }
                    updateValidationState(ValidationState.PASSPORT_VALIDATION_ERROR);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Maps an upload error to a status code for handleScanStatus; for example, ScanGlareError
     * becomes 3. Errors of any unlisted type fall through to -1.
     */
    private void handleUploadError(Throwable error) {
        int zero = 2 % 2;
        int length = 22 - (android.os.Process.myTid() >> 22);
        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int offset = View.combineMeasuredStates(0, 0) + 772;
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.e(error, ((String) decoded[0]).intern());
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
        if (error instanceof ScanClassificationError) {
            int next = branchToggle + 93;
            branchCounter = next % 128;
            int parity = next % 2;
            ScanClassificationError exception = (ScanClassificationError) error;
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
            // A 400 body is read as JSON. Its decoded code field equal to 4019 means no face was
            // found, status 2. Any other value, or a body that fails to parse, gives -1.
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
        // A total failure keeps the server's status and goes straight to the total-failure state
        // for the phase.
        if (error instanceof ScanTotalFailure) {
            idScanResult.scanStatus = ((ScanTotalFailure) error).getScanStatus();
            switch (validationPhase) {
                case SCAN_ID_FRONT:
                    updateValidationState(ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE);
                    return;
                case SCAN_ID_BACK:
                    updateValidationState(ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE);
                    return;
                case SCAN_DOCUMENT:
                    updateValidationState(ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE);
                    break;
                case SCAN_PASSPORT:
                    updateValidationState(ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE);
                    return;
                default:
                    break;
            }
            return;
        }
        // No connectivity shows a snackbar and leaves the state unchanged.
        if (error instanceof NoConnectivityException) {
            view.showNoNetworkSnackbar();
            return;
        }
        handleScanStatus(-1);
    }

    /**
     * Capture-only path. ID sides and passports store the image path and its Base64; documents
     * store only the path. Any other phase logs a decoded message.
     */
    private void storeScanFile(File file) {
        int zero = 2 % 2;
        int next = branchCounter + 75;
        branchToggle = next % 128;
        if (next % 2 == 0) {
            int fault = 36 / 0;
        }
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            case SCAN_ID_BACK:
            case SCAN_PASSPORT:
                idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(file));
                idScanResult.idImagePath = file.getPath();
                return;
            case SCAN_DOCUMENT:
                {
                    documentResult.documentPath = file.getPath();
                    int step = branchToggle + 21;
                    branchCounter = step % 128;
                    if (step % 2 != 0) {
                        int fault = 79 / 0;
                    }
                    return;
                }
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
        // Uploads the file that saveBitmap or loadBitmapFromUri wrote.
        uploadIdImage(idImageFile);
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
        boolean manual = manualCaptureMode;
        int after = counter + 55;
        branchToggle = after % 128;
        int afterParity = after % 2;
        return manual;
    }

    @Override
    public void setIdCaptureStarted() {
        int zero = 2 % 2;
        elapsedTime = new Date().getTime();
        int next = branchToggle + 61;
        branchCounter = next % 128;
        int parity = next % 2;
    }
    // Counters driving the control-flow integrity checks spread through the class
    private static int guardSeed;
    private static int guardState;
    /**
     * Counts front and passport upload outcomes. handleScanResult adds one for an accepted
     * response, and handleScanError adds one per failure while online. Reaching maxAttempts ends
     * the flow in ScanTotalFailure.
     */
    private int antifraudAttempts;
    private boolean captureEnabled;
    private Disposable pendingDisposable;
    /**
     * Pause after the completed state before completeCurrentPhase runs in uploadIdImage.
     */
    private long delayMillis = 750L;

    private boolean captureFlag;

    /**
     * Upload pipeline for a saved image. It shows the in-progress state on the main thread,
     * uploads through dispatch key 17, shows the completed state, waits delayMillis, then
     * completes the phase.
     */
    private void uploadIdImage(File file) {
        int i = 2 % 2;
        int i1 = guardSeed + 5;
        guardState = i1 % 128;
        int i2 = i1 % 2;
        disposables.add(Observable.fromCallable(() -> {
                    int i4 = 2 % 2;
                    resolveValidationInProgress();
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
                            emitValidationState();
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
                            completeCurrentPhase();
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
                            Timber.e((Throwable) e, ((String) os[0]).intern());

                            // Online errors are mapped to states after 500 ms. Offline errors only
                            // show the no-network message.
                            if (ConnectivityInterceptor.isConnected(view.getContext())) {
                                disposables.add(Single.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                        .subscribe(tick -> {
                                            int i11 = 2 % 2;
                                            int i12 = guardSeed + 9;
                                            guardState = i12 % 128;
                                            int i13 = i12 % 2;
                                            handleUploadError((Throwable) e);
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
     * Runs the environment check on io. A failure publishes an ERROR result through
     * handleUnsafeEnvironment; success does nothing more.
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
     * Marks idScanResult as ERROR and publishes it on the bus for the current phase. idScanResult must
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
        idScanResult.error = error;
        idScanResult.resultCode = ResultCode.ERROR;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                publishIdScanResult(frontScanBus, idScanResult, false);
                return;
            case SCAN_ID_BACK:
                {
                    publishIdScanResult(backScanBus, idScanResult, false);
                    int i5 = guardSeed + 107;
                    guardState = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    return;
                }
            // The document phase publishes a fresh DocumentValidationResult instead of idScanResult.
            case SCAN_DOCUMENT:
                publishResult(IncodeWelcome.getInstance().getDocumentValidationBus(), new DocumentValidationResult(ResultCode.ERROR, error));
                return;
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
            idScanResult.idealCaptureEnvironmentTestResult = result;
            int i3 = 95 / 0;
        } else {
            idScanResult.idealCaptureEnvironmentTestResult = result;
        }
        int i3 = guardSeed + 103;
        guardState = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Maps bytes sent onto 0 to 50: 512 of 1024 bytes rounds to 50 percent and shows 25. A total
     * of 0 gives NaN for 0 bytes, which rounds to 0, and Infinity otherwise, which rounds to
     * Integer.MAX_VALUE.
     */
    private void reportUploadProgress(long uploaded, long total) {
        int i = 2 % 2;
        int i1 = guardState + 55;
        guardSeed = i1 % 128;
        int i2 = i1 % 2;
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
     * Only a ProgressState whose stage equals this upload's request id moves the bar, and null
     * states are ignored. Server progress 40 shows 70.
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
        // Manual capture takes glare from idValidationResult when it holds a kit result.
        // Otherwise the stored glareScore is used.
        if (presenter.isManualCaptureMode() && presenter.idValidationResult != null
                && presenter.idValidationResult.result != null) {
            glare = toGlareScore(presenter.idValidationResult.result.glare);
        } else {
            glare = toGlareScore(presenter.glareScore);
            int i1 = guardSeed + 13;
            guardState = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 4 / 3;
            }
        }
        // The builder runs later, when the upload calls invoke, but the glare value is fixed now.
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
     * The capture type follows idAutoCaptureEnabled at build time, so it reports MANUAL after the
     * switch to manual capture. The glare score is sent only when the GLARE_SCORE feature is on,
     * otherwise as null.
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
     * The scaling branch computes (1 - glare) * 100, truncated toward zero: glare 0.25 gives 75.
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
     * Reads the GLARE_SCORE feature flag from the internal config.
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
     * Checks a front or passport response. Every failure throws, so onErrorResumeNext in the
     * upload chain takes over.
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
        // Key 3 copies the response into idScanResult before any check, so a rejected scan still
        // reports its type and country.
        dispatch(new Object[]{this, response}, -988301991, 988301994, System.identityHashCode(this));
        // The front response decides whether glare is ignored on the back side; see
        // shouldSkipGlare.
        getRepository().setSkipGlareBackId(response.skipGlareBackId());

        if (!response.isClassified()) {
            int i2 = guardSeed + 103;
            guardState = i2 % 128;
            if (i2 % 2 == 0) {
                response.getClassification();
                ((Object) null).hashCode();
                throw null;
            }
            // An unclassified response is matched case-insensitively against two decoded reasons.
            // A missing or unmatched reason is a classification error.
            String classification = response.getFailReason();
            if (classification == null) {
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

        // Glare below 20 fails unless the server ignores glare, so 15 throws ScanGlareError.
        if (!response.isGlareIgnored() && response.getGlareScore() < 20) {
            throw Exceptions.propagate(new ScanGlareError());
        }

        // Sharpness below 20 fails, as does shadow confidence above 1.0.
        if (response.getSharpnessScore() < 20) {
            throw Exceptions.propagate(new ScanSharpnessError());
        }

        if (response.shadowConfidence > 1.0) {
            throw Exceptions.propagate(new ScanShadowError());
        }

        if (!response.isReadable()) {
            throw Exceptions.propagate(new ReadabilityError());
        }

        antifraudAttempts++;

        // ResponseIdScan's dispatch returns the consent info. When consent is required, its
        // content is fetched and handed to the singleton.
        BiometricConsentInfo biometricConsentInfo = (BiometricConsentInfo) ResponseIdScan.dispatch(new Object[]{response}, -1662231052,
                1662231054, System.identityHashCode(response));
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
     * Counts the failure when online, then either ends the flow with ScanTotalFailure after
     * flagging a manual ID check, or re-emits the underlying error. With maxAttempts 3 and two
     * earlier counts, the next online failure ends it.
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

            // A classification cause maps to code 1, glare to 3 and sharpness to 4; a
            // faces-not-found error keeps its own code.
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

        // Errors wrapped by Exceptions.propagate are unwrapped, so handleUploadError sees the
        // original type.
        if (e.getCause() != null) {
            int i2 = guardState + 89;
            guardSeed = i2 % 128;
            int i3 = i2 % 2;
            return Observable.error(e.getCause());
        }

        return Observable.error(e);
    }
    // Counters that only drive the obfuscated control flow.
    private static int flowCounter;
    private boolean hasBackSide;

    /**
     * Copies the response into idScanResult via dispatch key 3 and returns true for
     * continueUpload.
     */
    private Boolean storeScanResult(ResponseIdScan scan) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowCounter + 119;
        flowState = i % 128;
        Boolean result;
        if (i % 2 == 0) {
            dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
            result = Boolean.TRUE;
            int i2 = 20 / 0;
        } else {
            dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
            result = Boolean.TRUE;
        }
        return result;
    }

    /**
     * Dispatch key 8: sends FRONT_ID_UPLOAD_SUCCEEDED. When image download is on, it fetches the
     * cropped face for this scan and saves it; otherwise it emits true.
     */
    private static Object onFrontIdUploaded(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        UploadIdScanRequest uploadIdScanRequest = (UploadIdScanRequest) objArr[1];
        Boolean uploaded = (Boolean) objArr[2];
        int identityHashCode = 2 % 2;
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID,
                    baseValidationPresenter.screenName());
            baseValidationPresenter.internalConfig.isDownloadImagesEnabled();
            throw null;
        }
        EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.FRONT_ID_UPLOAD_SUCCEEDED, Modules.ID,
                baseValidationPresenter.screenName());
        if (baseValidationPresenter.internalConfig.isDownloadImagesEnabled()) {
            ImageType[] types = {ImageType.croppedIDFace};
            return baseValidationPresenter.repository.getImages(types, uploadIdScanRequest.scanId)
                    .map(images -> baseValidationPresenter.saveFaceCropFromImages(uploadIdScanRequest, images));
        }
        Observable just = Observable.just(Boolean.TRUE);
        int i2 = flowCounter + 43;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return just;
    }

    /**
     * Saves the cropped face image for the scan and stores its path in idScanResult.
     */
    private Boolean saveFaceCropFromImages(UploadIdScanRequest request, ResponseGetImages images) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowState + 43;
        flowCounter = i % 128;
        Boolean result;
        if (i % 2 != 0) {
            idScanResult.croppedFacePath = repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                    request.scanId);
            result = Boolean.TRUE;
            int i2 = 10 / 0;
        } else {
            idScanResult.croppedFacePath = repository.saveFaceCrop(images.getImage(ImageType.croppedIDFace),
                    request.scanId);
            result = Boolean.TRUE;
        }
        return result;
    }

    // Uploads the back side and checks classification, glare, sharpness, shadow and readability.
    private Observable<Boolean> uploadBackIdScan(UploadIdScanRequest request) {
        int identityHashCode = 2 % 2;
        int i1 = flowState + 123;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        // These fields are set before sending, as on the front path.
        idScanResult.idImagePath = request.getImageFile().getPath();
        idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
        idScanResult.idCategory = request.getIdCategory();
        Observable observable = repository.sendBackIdScan(request).doOnNext(scan -> {
            int i4 = 2 % 2;
            // Key 3 copies the response into idScanResult before the checks.
            dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
            if (!scan.isClassified()) {
                int i5 = flowCounter + 1;
                flowState = i5 % 128;
                l1: {
                    String failReason;
                    if (i5 % 2 == 0) {
                        failReason = scan.getFailReason();
                        int i6 = 17 / 0;
                        if (failReason == null) {
                            break l1;
                        }
                    } else {
                        failReason = scan.getFailReason();
                        if (failReason == null) {
                            break l1;
                        }
                    }
                    int i6 = 20 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    char firstKey = (char) (TextUtils.indexOf("", '0', 0) + 47503);
                    int i7 = 1057 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] firstDecoded = new Object[1];
                    decodeString(i6, firstKey, i7, firstDecoded);
                    if (failReason.equalsIgnoreCase(((String) firstDecoded[0]).intern())) {
                        throw Exceptions.propagate(new IdTypeUnacceptableError());
                    }
                    int i8 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 19;
                    char secondKey = (char) (TextUtils.indexOf("", "") + 55994);
                    int i9 = 1077 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] secondDecoded = new Object[1];
                    decodeString(i8, secondKey, i9, secondDecoded);
                    if (failReason.equalsIgnoreCase(((String) secondDecoded[0]).intern())) {
                        throw Exceptions.propagate(new WrongIdSideError());
                    }
                    throw Exceptions.propagate(new ScanClassificationError(TypeOfID.BACK_ID));
                }
                throw Exceptions.propagate(new ScanClassificationError(TypeOfID.BACK_ID));
            }
            // Glare fails only when the server does not mark it OK, with a threshold of 20 on one
            // path and 50 on the other.
            if (!scan.isGlareOk()) {
                int i5 = flowCounter + 91;
                flowState = i5 % 128;
                if (i5 % 2 == 0 ? scan.getGlareScore() < 50 : scan.getGlareScore() < 20) {
                    throw Exceptions.propagate(new ScanGlareError());
                }
            }
            if (scan.getSharpnessScore() < 20) {
                throw Exceptions.propagate(new ScanSharpnessError());
            }
            if (scan.shadowConfidence > 1.0) {
                throw Exceptions.propagate(new ScanShadowError());
            }
            if (!scan.isReadable()) {
                throw Exceptions.propagate(new ReadabilityError());
            }
            // frameIndex counts this successful attempt; failures count in onErrorResumeNext
            // below.
            frameIndex++;
        }).onErrorResumeNext(e -> {
            int i4 = 2 % 2;
            // With maxAttempts 3, the third attempt overall, successes included, ends in
            // ScanTotalFailure after a manual check is flagged.
            if (++frameIndex >= maxAttempts) {
                ScanTotalFailure failure = new ScanTotalFailure();
                l1: {
                    if (e.getCause() != null) {
                        int i5 = flowState + 109;
                        flowCounter = i5 % 128;
                        l2: {
                            if (i5 % 2 != 0) {
                                boolean z = e.getCause() instanceof ScanClassificationError;
                                int i6 = 17 / 0;
                                if (!z) {
                                    break l2;
                                }
                            } else if (!(e.getCause() instanceof ScanClassificationError)) {
                                break l2;
                            }
                            int i6 = flowState + 93;
                            flowCounter = i6 % 128;
                            int i7 = i6 % 2;
                            // The failure reason is 1 for classification, 4 for sharpness and 3
                            // for glare.
                            failure.setReason(1);
                            break l1;
                        }
                        if (!(e.getCause() instanceof ScanSharpnessError)) {
                            if (e.getCause() instanceof ScanGlareError) {
                                int i6 = flowCounter + 69;
                                flowState = i6 % 128;
                                int i7 = i6 % 2;
                                failure.setReason(3);
                                int i8 = flowState + 85;
                                flowCounter = i8 % 128;
                                int i9 = i8 % 2;
                            }
                        } else {
                            failure.setReason(4);
                        }
                    }
                }
                return repository.setManualIdCheckNeeded(true).flatMap(success -> {
                    int i10 = 2 % 2;
                    int i11 = flowCounter + 49;
                    flowState = i11 % 128;
                    int i12 = i11 % 2;
                    Observable observable2 = Observable.error(failure);
                    if (i12 == 0) {
                        int i13 = 69 / 0;
                    }
                    int i13 = flowCounter + 15;
                    flowState = i13 % 128;
                    if (i13 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return observable2;
                });
            }
            if (e.getCause() != null) {
                int i5 = flowCounter + 11;
                flowState = i5 % 128;
                if (i5 % 2 == 0) {
                    Observable.error(e.getCause());
                    ((Object) null).hashCode();
                    throw null;
                }
                return Observable.error(e.getCause());
            }
            return Observable.error(e);
        }).map(scan -> (Boolean) dispatch(new Object[]{this, scan}, 457762382, -457762368,
                System.identityHashCode(this))).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        int i3 = flowState + 75;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Dispatch key 14: sends BACK_ID_UPLOAD_SUCCEEDED and copies the response into idScanResult
     * through key 3.
     */
    private static Object onBackIdUploaded(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        ResponseIdScan responseIdScan = (ResponseIdScan) objArr[1];
        int identityHashCode = 2 % 2;
        int i = flowCounter + 7;
        flowState = i % 128;
        if (i % 2 != 0) {
            EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID,
                    baseValidationPresenter.screenName());
            dispatch(new Object[]{baseValidationPresenter, responseIdScan}, -988301991, 988301994,
                    System.identityHashCode(baseValidationPresenter));
            Boolean bool = Boolean.TRUE;
            int i3 = flowState + 37;
            flowCounter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return bool;
        }
        EventUtils.sendEvent(baseValidationPresenter.getRepository(), Event.BACK_ID_UPLOAD_SUCCEEDED, Modules.ID,
                baseValidationPresenter.screenName());
        dispatch(new Object[]{baseValidationPresenter, responseIdScan}, -988301991, 988301994,
                System.identityHashCode(baseValidationPresenter));
        Boolean bool2 = Boolean.TRUE;
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Dispatch key 3: copies the classified type, issue name and year, country code, fail reason
     * and skipBackIdCapture from the response into idScanResult. skipBackIdCapture decides whether
     * completing the front moves on to the back.
     */
    private static Object applyScanResult(Object[] objArr) {
        BaseValidationPresenter baseValidationPresenter = (BaseValidationPresenter) objArr[0];
        Object[] skipArgs = new Object[1];
        Object[] countryArgs = new Object[1];
        ResponseIdScan responseIdScan = (ResponseIdScan) objArr[1];
        int identityHashCode = 2 % 2;
        int i = flowState + 37;
        flowCounter = i % 128;
        int i2 = i % 2;
        IdScanResult result = baseValidationPresenter.idScanResult;
        String classifiedIdType = responseIdScan.typeOfId;
        countryArgs[0] = responseIdScan;
        result.classifiedIdType = classifiedIdType;
        baseValidationPresenter.idScanResult.issueName = responseIdScan.getIssueName();
        baseValidationPresenter.idScanResult.issueYear = responseIdScan.getIssueYear();
        IdScanResult sameResult = baseValidationPresenter.idScanResult;
        skipArgs[0] = responseIdScan;
        sameResult.countryCode = (String) ResponseIdScan.dispatch(countryArgs, -475498211, 475498212,
                System.identityHashCode(responseIdScan));
        baseValidationPresenter.idScanResult.failReason = responseIdScan.getFailReason();
        baseValidationPresenter.idScanResult.skipBackIdCapture = (Boolean) ResponseIdScan.dispatch(skipArgs, -813986224, 813986224,
                System.identityHashCode(responseIdScan));
        int i3 = flowCounter + 97;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    public IdScanResult getIdScanResult() {
        int identityHashCode = 2 % 2;
        int i = flowCounter;
        int i2 = i + 107;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        IdScanResult idScanResult = this.idScanResult;
        int i4 = i + 115;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return idScanResult;
    }

    /**
     * Handles a document upload response. A failed response becomes
     * ScanClassificationError(DOCUMENT); a successful one sends the event and counts in
     * currentIndex.
     */
    private ObservableSource processDocumentUpload(DocumentType documentType, ResponseSuccess responseSuccess) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowCounter + 91;
        flowState = i % 128;
        if (i % 2 == 0) {
            responseSuccess.isSuccess();
            throw null;
        }
        if (!responseSuccess.isSuccess()) {
            return Observable.error(new ScanClassificationError(TypeOfID.DOCUMENT));
        }
        EventUtils.sendEvent(getRepository(), Event.DOCUMENT_UPLOAD_SUCCEEDED, Modules.DOCUMENT_CAPTURE,
                screenName());
        this.currentIndex++;
        // Address statements and medical documents are processed on the server; the other
        // documents need nothing more.
        switch (documentType) {
            case ADDRESS_STATEMENT:
                // Only a successful processing response fetches OCR data into documentResult;
                // otherwise defaultIfEmpty emits false.
                return this.repository.processAddressStatement().filter(ResponseSuccess::isSuccess)
                        .flatMap(success -> {
                    int i4 = 2 % 2;
                    int i5 = flowState + 85;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    IncodeWelcomeRepository repository = this.repository;
                    if (i6 != 0) {
                        repository.fetchOCRData(repository.getToken())
                                .map(useCase -> {
                            int i7 = 2 % 2;
                            int i8 = flowState + 17;
                            flowCounter = i8 % 128;
                            if (i8 % 2 != 0) {
                                this.documentResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                                Boolean bool = Boolean.TRUE;
                                throw null;
                            }
                            this.documentResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                            return Boolean.TRUE;
                        });
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return repository.fetchOCRData(repository.getToken())
                            .map(useCase -> {
                        int i7 = 2 % 2;
                        int i8 = flowState + 17;
                        flowCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            this.documentResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                            Boolean bool = Boolean.TRUE;
                            throw null;
                        }
                        this.documentResult.setResult(DocumentType.ADDRESS_STATEMENT, useCase);
                        return Boolean.TRUE;
                    });
                }).defaultIfEmpty(Boolean.FALSE);
            case MEDICAL_DOC:
                return this.repository.processMedicalDoc().doOnNext(responseSaveDocument -> {
                    int i4 = 2 % 2;
                    int i5 = flowState + 105;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    this.documentResult.setResult(DocumentType.MEDICAL_DOC, responseSaveDocument);
                    int i7 = flowState + 117;
                    flowCounter = i7 % 128;
                    int i8 = i7 % 2;
                }).map(responseSaveDocument -> {
                    int i4 = 2 % 2;
                    int i5 = flowState + 123;
                    flowCounter = i5 % 128;
                    Boolean bool;
                    if (i5 % 2 != 0) {
                        bool = Boolean.TRUE;
                        int i6 = 82 / 0;
                    } else {
                        bool = Boolean.TRUE;
                    }
                    int i6 = flowState + 9;
                    flowCounter = i6 % 128;
                    if (i6 % 2 != 0) {
                        throw null;
                    }
                    return bool;
                });
            case PAYMENT_PROOF:
            case OTHER_DOCUMENT_1:
            case OTHER_DOCUMENT_2:
            case OTHER_DOCUMENT_3:
                {
                    Observable just = Observable.just(Boolean.TRUE);
                    int i2 = flowState + 43;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        throw null;
                    }
                    return just;
                }
            default:
                {
                    // Any other document type emits false.
                    Observable just2 = Observable.just(Boolean.FALSE);
                    int i2 = flowCounter + 61;
                    flowState = i2 % 128;
                    int i3 = i2 % 2;
                    return just2;
                }
        }
    }

    /**
     * Counts the failure in currentIndex; at maxAttempts it pushes empty OCR data and fails with
     * ScanTotalFailure. Successful uploads count too, so with maxAttempts 3 one success and two
     * failures reach the limit.
     */
    private ObservableSource handleDocumentError(Throwable e) throws Exception {
        int identityHashCode = 2 % 2;
        int i = flowState + 91;
        flowCounter = i % 128;
        int i2 = i % 2;
        if (++this.currentIndex >= maxAttempts) {
            welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            return Observable.error(new ScanTotalFailure());
        }
        Observable error = Observable.error(e);
        int i3 = flowState + 87;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return error;
    }
    private int usedAttempts;
    private boolean ocrEnabled;
    private Disposable timerDisposable;

    /**
     * Publishes the result of the finished phase. Front and passport persist and publish on the
     * front bus, moving to the back side unless skipBackIdCapture is set. The back side persists
     * and publishes on the back bus. Documents are marked SUCCESS and passed to the view with
     * their MIME type.
     */
    private void completeCurrentPhase() {
        int i = 2 % 2;
        int i1 = branchCounter + 55;
        branchToggle = i1 % 128;
        publishFront: {
            if (i1 % 2 == 0) {
                idScanResult.scanStatus = 1;
                switch (validationPhase) {
                    case SCAN_ID_FRONT:
                    case SCAN_PASSPORT:
                        break publishFront;
                    case SCAN_ID_BACK:
                        repository.persistIdBackResult(idScanResult);
                        publishIdScanResult(backScanBus, idScanResult, false);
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
                idScanResult.scanStatus = 0;
                switch (validationPhase) {
                    case SCAN_ID_FRONT:
                    case SCAN_PASSPORT:
                        break publishFront;
                    case SCAN_ID_BACK:
                        repository.persistIdBackResult(idScanResult);
                        publishIdScanResult(backScanBus, idScanResult, false);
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
            documentResult.resultCode = ResultCode.SUCCESS;
            // Empty OCR data is pushed when the phase is skipped or ocrEnabled is set.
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
            documentResult.mimeType = getDocumentMimeType();
            view.onDocumentValidationCompleted(documentResult);
            int i2 = branchToggle + 77;
            branchCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        repository.persistIdFrontResult(idScanResult);
        PublishSubject<IdScanResult> frontScanBus = this.frontScanBus;
        IdScanResult idScanResult = this.idScanResult;
        publishIdScanResult(frontScanBus, idScanResult, !idScanResult.skipBackIdCapture);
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
            // The resolver may return null when it does not know the type.
            String type = view.getActivity().getContentResolver().getType(pendingUri);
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
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT:
                {
                    repository.persistIdFrontResult(idScanResult);
                    PublishSubject<IdScanResult> frontScanBus = this.frontScanBus;
                    IdScanResult idScanResult = this.idScanResult;
                    if (!idScanResult.skipBackIdCapture) {
                        int i3 = branchToggle + 19;
                        branchCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            captureBack = true;
                        }
                    }
                    publishIdScanResult(frontScanBus, idScanResult, captureBack);
                    return;
                }
            case SCAN_ID_BACK:
                {
                    repository.persistIdBackResult(idScanResult);
                    publishIdScanResult(backScanBus, idScanResult, false);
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
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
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
        boolean blurred = isBlurred(bitmap, 350.0f);
        int i2 = branchToggle + 125;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return blurred;
    }

    /**
     * Frames with cls under 0.98 return before the thresholds are read. Frames over the blur or
     * glare threshold score 0. Otherwise the score is cls + 1/(1 + blur) + 1/(1 + glare); with
     * both values under their thresholds, cls 0.99, blur 1 and glare 0.25 give 0.99 + 0.5 + 0.8 =
     * 2.29.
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
        float blurScore = 1.0f / (1.0f + frame.blur);
        float glareScore = 1.0f / (1.0f + frame.glare);
        int i1 = View.resolveSize(0, 0) + 103;
        char c = (char) (46262 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int i2 = View.MeasureSpec.makeMeasureSpec(0, 0) + 926;
        Object[] decoded = new Object[1];
        decodeString(i1, c, i2, decoded);
        String message = ((String) decoded[0]).intern();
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
        idScanResult.resultCode = ResultCode.EMULATOR_DETECTED;
        boolean captureBack = true;
        switch (validationPhase) {
            case SCAN_ID_FRONT:
                // Status 9 marks emulator detection. The front moves on to the back only when both
                // sides were requested and the back is not skipped.
                idScanResult.scanStatus = 9;
                if (scanStep == IdScan.ScanStep.BOTH && !idScanResult.skipBackIdCapture) {
                    int i1 = branchCounter + 119;
                    branchToggle = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    captureBack = false;
                }
                publishIdScanResult(frontScanBus, idScanResult, captureBack);
                return;
            case SCAN_ID_BACK:
                idScanResult.scanStatus = 9;
                publishIdScanResult(backScanBus, idScanResult, false);
                return;
            case SCAN_DOCUMENT:
                {
                    documentResult.resultCode = ResultCode.EMULATOR_DETECTED;
                    // Documents get dummy OCR data before the view is told.
                    welcome.getOcrDataBus().onNext(IncodeWelcome.OCRData.createDummy());
                    view.onDocumentValidationCompleted(documentResult);
                    int i1 = branchCounter + 117;
                    branchToggle = i1 % 128;
                    int i2 = i1 % 2;
                    break;
                }
            case SCAN_PASSPORT:
                idScanResult.scanStatus = 9;
                publishIdScanResult(frontScanBus, idScanResult, false);
                return;
            default:
                break;
        }
    }

    /**
     * Reports the switch to manual capture, with the states seen so far as a JSON array. Document
     * phases send nothing.
     */
    private void sendSwitchCaptureEvent() {
        int i = 2 % 2;
        int i1 = branchToggle + 59;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        if (validationPhase != ValidationPhase.SCAN_DOCUMENT) {
            SwitchCapture switchCapture = SwitchCaptureKt.switchCaptureOf(validationPhase, idCategory, idType);
            HashMap<String, Object> map = switchCapture.toMap();
            map.put(EventValues.ERROR_STATES.getValue(), new JSONArray(validationEvents));
            EventUtils.supportSendEvent(getRepository(), switchCapture.getEventValue(), Modules.ID, map);
        }
        int i3 = branchToggle + 47;
        branchCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 53 / 0;
        }
    }

    /**
     * One branch returns maxAttempts minus usedAttempts, floored at 0: 3 and 1 give 2.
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

    /**
     * maxAttempts minus frameIndex, floored at 0: 3 and 1 leave 2, and 3 and 4 give 0.
     */
    public int getBackIdScanAttemptsRemaining() {
        int i = 2 % 2;
        int i1 = branchCounter + 109;
        branchToggle = i1 % 128;
        int i2 = i1 % 2;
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
        String s = idValidationResult.state != null ? idValidationResult.state.name() : null;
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
        if (idValidationResult.result != null) {
            int i1 = branchCounter + 107;
            branchToggle = i1 % 128;
            int i2 = i1 % 2;
            cls = idValidationResult.result.cls;
            quad = idValidationResult.result.quad;
            blur = idValidationResult.result.blur;
            glare = idValidationResult.result.glare;
            side = idValidationResult.result.side;
            frontScore = idValidationResult.result.frontScore;
            backScore = idValidationResult.result.backScore;
            idScore = idValidationResult.result.idScore;
            passportScore = idValidationResult.result.passportScore;
            idType = idValidationResult.result.idType;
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
        Rect boundingRect = RectUtils.boundingRect(idValidationResult.result);
        boolean noErrorState;
        // noErrorState is true when the frame passed every check.
        if (idValidationResult.state == null) {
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
        boolean landscape = boundingRect.width() > boundingRect.height();
        IdScanFrameLogs.FramesData framesData = new IdScanFrameLogs.FramesData(new Date().getTime(),
                baseValidationPresenter.getValidationPhase().name(), baseValidationPresenter.attemptCount, cls,
                IdScanFrameLogs.FramesData.formatQuad(quad), blur, glare, side, idValidationResult.captureSource,
                boundingRect.width(), baseValidationPresenter.processedCount, baseValidationPresenter.retryCount, s,
                noErrorState, landscape, frontScore, backScore, idScore, passportScore, idType);
        // Size is measured before the new entry is added, and each call drops at most one entry,
        // so the log can stay above 51200 bytes for a while.
        int length = baseValidationPresenter.frameLogs.toString().getBytes().length;
        if (length >= 51200) {
            int i1 = branchCounter + 61;
            branchToggle = i1 % 128;
            if (i1 % 2 == 0) {
                baseValidationPresenter.frameLogs.removeFirst();
                baseValidationPresenter.frameLogsEnabled = true;
                throw null;
            }
            baseValidationPresenter.frameLogs.removeFirst();
            baseValidationPresenter.frameLogsEnabled = true;
        }
        baseValidationPresenter.frameLogs.add(framesData);
        int i1 = 28 - TextUtils.getOffsetBefore("", 0);
        float zeroLength = PointF.length(0.0f, 0.0f);
        char c = (char) ((zeroLength > 0.0f ? 1 : zeroLength == 0.0f ? 0 : -1) + 28368);
        float minVolume = AudioTrack.getMinVolume();
        int i2 = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1029;
        Object[] decoded = new Object[1];
        decodeString(i1, c, i2, decoded);
        Timber.d(((String) decoded[0]).intern(), Integer.valueOf(length / 1024));
        return null;
    }
    private static byte[] nameTable;
    private static int nameBase;

    /**
     * Sends one frame-log event per capture. It carries the model version, timing, flags, best
     * quality, thresholds for the side and every stored frame.
     */
    private void sendFrameLogs(float currentFrameBestQuality) {
        int ignored = 2 % 2;
        int next = branchSeed + 75;
        branchState = next % 128;
        int parity = next % 2;
        String type = null;
        if (parity == 0) {
            validationPhase.ordinal();
            throw null;
        }
        switch (validationPhase) {
            case SCAN_ID_FRONT:
            case SCAN_PASSPORT:
                {
                    int length = TextUtils.lastIndexOf("", '0') + 6;
                    char key = (char) (37406 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                    int offset = 491 - View.MeasureSpec.getSize(0);
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    type = ((String) out[0]).intern();
                    int nextState = branchState + 73;
                    branchSeed = nextState % 128;
                    int nextParity = nextState % 2;
                    break;
                }
            case SCAN_ID_BACK:
                {
                    int length = AndroidCharacter.getMirror('0') - 44;
                    char key = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 54977);
                    int offset = TextUtils.getTrimmedLength("") + 450;
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    type = ((String) out[0]).intern();
                    break;
                }
            default:
                break;
        }
        IdScanFrameLogs log = new IdScanFrameLogs(IdCaptureKitUtils.getModelVersion(captureKit), elapsedTime,
                new Date().getTime(), findFirst, logProcessingEvents,
                Math.max(bestFrame.second.floatValue(), currentFrameBestQuality), frameLogsEnabled, hasValidResult(),
                new IdScanFrameLogs.Thresholds(type, 50.0F, internalConfig.getIdBlurThreshold(), 0.98F,
                internalConfig.getIdGlareThreshold(), 0.7F, 0.8F), frameLogs);
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, log.toJson());
    }

    /**
     * Key -682037670 + 682037678 = 8.
     */
    private ObservableSource continueUpload(UploadIdScanRequest request, Boolean ready) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, request, ready}, -682037670, 682037678,
                System.identityHashCode(this));
    }

    /**
     * Key 12 appends the result to frameLogs.
     */
    private void handleValidationResult(IdValidationResult result) {
        dispatch(new Object[]{this, result}, 383400594, -383400582, System.identityHashCode(this));
    }

    /**
     * Key 4 schedules the test-mode completion.
     */
    private void processNextStep() {
        dispatch(new Object[]{this}, 166952300, -166952296, System.identityHashCode(this));
    }

    /**
     * Key 7 uploads the document.
     */
    private Observable<Boolean> uploadDocument(DocumentType type, File file,
            UploadProgressRequestBody.UploadProgressListener listener, int attempt) {
        return (Observable) dispatch(new Object[]{this, type, file, listener, Integer.valueOf(attempt)},
                -2120029521, 2120029528, attempt);
    }

    /**
     * Key 3 copies the response into idScanResult.
     */
    private void handleScanResponse(ResponseIdScan scan) {
        dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
    }

    /**
     * Sends a side's result on its bus. With [captureBack] the screen goes on to the ID's back;
     * otherwise the result ends the module's screen.
     */
    private void publishIdScanResult(PublishSubject<IdScanResult> bus, IdScanResult result, boolean captureBack) {
        if (captureBack) {
            bus.onNext(result);
            // Switching phase resets events, document type, image file and state for the back
            // side.
            setIdValidationPhase(ValidationPhase.SCAN_ID_BACK);
        } else {
            publishResult(bus, result);
        }
    }

    /**
     * Key 15 uploads an ID side of the given type.
     */
    private Observable<Boolean> uploadIdScan(UploadIdScanRequest request, TypeOfID id) {
        return (Observable) dispatch(new Object[]{this, request, id}, 909834130, -909834115,
                System.identityHashCode(this));
    }

    /**
     * Key 10 builds the lazy request factory.
     */
    private Function0<UploadIdScanRequest> createScanRequest(File file, int attempt,
            UploadProgressRequestBody.UploadProgressListener listener) {
        return (Function0) dispatch(new Object[]{this, file, Integer.valueOf(attempt), listener}, 2060627510,
                -2060627500, attempt);
    }

    /**
     * Key 5 runs the phase switch.
     */
    private Observable<Boolean> uploadPhaseDocument(ValidationPhase validationPhase, DocumentType type, File file) {
        return (Observable) dispatch(new Object[]{this, validationPhase, type, file}, 2033632567, -2033632562,
                System.identityHashCode(this));
    }

    /**
     * Key 1 sends the detection event.
     */
    private void sendEvent(Event event) {
        dispatch(new Object[]{this, event}, 1641761395, -1641761394, System.identityHashCode(this));
    }

    /**
     * Key 11 returns attemptCount.
     */
    private int getCurrentStep() {
        return ((Integer) dispatch(new Object[]{this}, 1629075926, -1629075915,
                System.identityHashCode(this))).intValue();
    }

    /**
     * Fills the byte table that decodeBytes reads, and its base.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameBase = 34;
    }

    // Builds a string from the byte table into out[0].
    private static void decodeBytes(short first, short second, short third, Object[] out) {
        int value = 100 - third;
        byte[] table = nameTable;
        int index = 4 - first * 3;
        int lastIndex = second * 3;
        byte[] bytes = new byte[1 - lastIndex];
        int end = 0 - lastIndex;
        int position;
        if (table == null) {
            value = index++ + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == end) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte adds the next table delta to the previous value.
            byte delta = table[index];
            index++;
            value += delta;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void cancelTimeout() {
        if (timeoutDisposable != null) {
            timeoutDisposable.dispose();
            timeoutDisposable = null;
        }
    }

    /** An ID in the frame ends the wait for it: the main auto-shutter timer stops. */
    private void handleIdDetected() {
        // Runs once an ID is detected, so the countdown to manual capture stops.
        stopAutoShutterTimer();
    }

    /** Manual capture: the switch is reported, then the capture hint is shown after a while. */
    private void handleManualCaptureMode() {
        sendSwitchCaptureEvent();
        startDelayedAutoShutter();
    }

    private void onValidationDelayElapsed(Long tick) {
        view.showCaptureHint();
    }

    /** In test mode the timer stands in for the server: the phase completes with what was captured. */
    private void onTestModeTimerFinished(Long tick) {
        completeCurrentPhase();
    }

    private void onTestModeTimerError(Throwable e) {
        Timber.e(e);
    }

    /**
     * True when the latest manual validation result exists and passed every check; it is reported
     * in frame logs.
     */
    private boolean hasValidResult() {
        return idValidationResult != null && idValidationResult.state == null;
    }

    /** A new capture starts from no best frame. */
    private void resetCaptureState() {
        bestFrame = new Pair<>(null, 0.0F);
    }

    /**
     * Output of one frame check: state, which is null when every check passed, plus the kit
     * result, score, source and bitmap.
     */
    public static class IdValidationResult {
        private static byte[] decodeTable;
        private static int decodeBase;
        private static int cipherSeed;
        private static int cipherState;
        private static int textSeed;
        private static int textState;
        private static char firstKey;
        private static char secondKey;
        private static char thirdKey;
        private static char fourthKey;
        public ValidationState state;
        /**
         * Set only for frames that passed every check, from getFrameScore.
         */
        float score;
        IdCaptureKitAndroid.Result result;
        /** Where the frame came from, for the frame logs. */
        String captureSource;
        Bitmap bitmap;

        static {
            initDecodeTable();
            cipherSeed = 0;
            cipherState = 1;
            textSeed = 0;
            textState = 1;
            firstKey = '\udb3e';
            secondKey = '\u6030';
            thirdKey = '\u6599';
            fourthKey = '\u2fb2';
        }

        // Decodes an encoded text pair by pair, 16 rounds each, through a helper found by reflection.
        private static void decodeText(String encoded, int length, Object[] out) {
            try {
                int ignored = 2 % 2;
                int seedValue = cipherSeed;
                int next = seedValue + 57;
                cipherState = next % 128;
                int parity = next % 2;
                Object source;
                if (encoded != null) {
                    int nextSeed = seedValue + 1;
                    cipherState = nextSeed % 128;
                    int nextParity = nextSeed % 2;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                DecodeCursor cursor = new DecodeCursor();
                char[] output = new char[input.length];
                cursor.position = 0;
                char[] pair = new char[2];
                // Reads two chars at each step, so the input must hold a char at position + 1.
                while (cursor.position < input.length) {
                    pair[0] = input[cursor.position];
                    pair[1] = input[cursor.position + 1];
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                int step = cipherSeed + 69;
                                cipherState = step % 128;
                                int stepParity = step % 2;
                                char high = pair[1];
                                char low = pair[0];
                                int mixed = low + sum ^ (low << 4) + (char) (int) (thirdKey ^ 0x1bf7754750e91380L);
                                int shifted = low >>> 5;
                                char key = firstKey;
                                char decoded;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) high;
                                    Object method = LayoutInfo.methodCache.get(-914883415);
                                    if (method == null) {
                                        Class helper = (Class) LayoutInfo.resolveClass(TextUtils.getTrimmedLength("") + 3009,
                                                (char) TextUtils.indexOf("", "", 0, 0), Color.green(0) + 30);
                                        byte zero = (byte) 0;
                                        byte sameZero = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, sameZero, (byte) (sameZero - 1), name);
                                        method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(-914883415, method);
                                    }
                                    decoded = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                pair[1] = decoded;
                                char first = pair[0];
                                int mixedSecond = decoded + sum
                                        ^ (decoded << 4) + (char) (int) (secondKey ^ 0x1bf7754750e91380L);
                                int shiftedSecond = decoded >>> 5;
                                char otherKey = fourthKey;
                                char decodedSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) otherKey;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) first;
                                    Object method = LayoutInfo.methodCache.get(-914883415);
                                    if (method == null) {
                                        Class helper = (Class) LayoutInfo.resolveClass(3008
                                                - (byte) KeyEvent.getModifierMetaStateMask(),
                                                (char) View.resolveSizeAndState(0, 0, 0),
                                                30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte zero = (byte) 0;
                                        byte sameZero = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeMethodName(zero, sameZero, (byte) (sameZero - 1), name);
                                        method = helper.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(-914883415, method);
                                    }
                                    decodedSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                pair[0] = decodedSecond;
                                sum -= 40503;
                                round++;
                                int roundStep = cipherSeed + 31;
                                cipherState = roundStep % 128;
                                int roundParity = roundStep % 2;
                                continue;
                            }
                            // After 16 rounds the pair is written back in place, and a reflected
                            // helper advances the cursor.
                            output[cursor.position] = pair[0];
                            output[cursor.position + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = LayoutInfo.methodCache.get(864766797);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class helper = (Class) LayoutInfo.resolveClass(2074
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            (char) (-16721643 - Color.rgb(0, 0, 0)),
                                            54 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte one = (byte) (zero + 1);
                                    Object[] name = new Object[1];
                                    decodeMethodName(zero, one, (byte) -one, name);
                                    method = helper.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(864766797, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            int step = cipherSeed + 53;
                            cipherState = step % 128;
                            int stepParity = step % 2;
                            break;
                        }
                        // A failure inside a reflected call is unwrapped to its cause when one
                        // exists.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // The output is cut to length chars.
                out[0] = new String(output, 0, length);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public String toString() {
            int ignored = 2 % 2;
            StringBuilder builder = new StringBuilder();
            int bitmapLabelLength = 26 - TextUtils.getOffsetAfter("", 0);
            Object[] bitmapLabel = new Object[1];
            decodeText("",
                    bitmapLabelLength, bitmapLabel);
            StringBuilder withBitmap = builder.append(((String) bitmapLabel[0]).intern()).append(bitmap);
            int stateLabelLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
            Object[] stateLabel = new Object[1];
            decodeText("",
                    stateLabelLength, stateLabel);
            StringBuilder withState = withBitmap.append(((String) stateLabel[0]).intern()).append(state);
            int classLabelLength = KeyEvent.normalizeMetaState(0) + 6;
            Object[] classLabel = new Object[1];
            decodeText("", classLabelLength, classLabel);
            StringBuilder withClass = withState.append(((String) classLabel[0]).intern()).append(result.cls);
            int quadLabelLength = 7 - TextUtils.getOffsetAfter("", 0);
            Object[] quadLabel = new Object[1];
            decodeText("", quadLabelLength, quadLabel);
            StringBuilder withQuad = withClass.append(((String) quadLabel[0]).intern())
                    .append(Arrays.toString(result.quad));
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int blurLabelLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6;
            Object[] blurLabel = new Object[1];
            decodeText("", blurLabelLength, blurLabel);
            StringBuilder withBlur = withQuad.append(((String) blurLabel[0]).intern()).append(result.blur);
            int glareLabelLength = 7 - TextUtils.indexOf("", '0', 0, 0);
            Object[] glareLabel = new Object[1];
            decodeText("", glareLabelLength, glareLabel);
            StringBuilder withGlare = withBlur.append(((String) glareLabel[0]).intern()).append(result.glare);
            int sideLabelLength = TextUtils.lastIndexOf("", '0', 0, 0) + 9;
            Object[] sideLabel = new Object[1];
            decodeText("", sideLabelLength, sideLabel);
            StringBuilder withSide = withGlare.append(((String) sideLabel[0]).intern()).append(result.side)
                    .append('\'');
            int scoreLabelLength = 13 - View.MeasureSpec.getSize(0);
            Object[] scoreLabel = new Object[1];
            decodeText("", scoreLabelLength, scoreLabel);
            String text = withSide.append(((String) scoreLabel[0]).intern()).append(score).append('}').toString();
            int next = textSeed + 97;
            textState = next % 128;
            if (next % 2 == 0) {
                int trap = 91 / 0;
            }
            return text;
        }

        // Builds a reflected method name from the byte table into out[0].
        private static void decodeMethodName(short first, byte second, int third, Object[] out) {
            // Builds a reflected method name from decodeTable into out[0], starting from a value
            // derived from second.
            int lastIndex = first * 4;
            int value = second * 2 + 107;
            byte[] table = decodeTable;
            int index = third + 4;
            byte[] bytes = new byte[lastIndex + 1];
            int position = -1;
            if (table == null) {
                value = index + -lastIndex;
            }
            while (true) {
                position++;
                bytes[position] = (byte) value;
                if (position == lastIndex) {
                    out[0] = new String(bytes, 0);
                    return;
                }
                index++;
                value += -table[index];
            }
        }

        /**
         * Fills the byte table that decodeMethodName reads, and its base.
         */
        static void initDecodeTable() {
            decodeTable = new byte[]{};
            decodeBase = 98;
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
