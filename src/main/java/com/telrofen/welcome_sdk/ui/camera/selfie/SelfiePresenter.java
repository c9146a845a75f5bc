/*
 * Runs the selfie camera screen. Preview frames get a brightness check on the main thread and face
 * analysis on a single-thread detection scheduler, and each resulting state goes to the view
 * through publishDetectionResult. A frame that reaches FACE_DETECTED stops processing and is kept
 * in detectionData. onIdealCaptureEnvironmentFound then runs the flow for the current mode: face
 * login, mask check or enrollment upload. An auto-shutter timer can switch to manual capture,
 * where the shutter frame enters the same path through bitmapSubject. Many operations are routed
 * through the static dispatch table by the sum of two int keys, and onDestroy releases the
 * subscriptions and the detection executor.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.content.Intent;
import android.graphics.Bitmap;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.SelfieScanFrameLogs;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicInteger;
import java.nio.ByteBuffer;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.IndexHolder;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import java.lang.reflect.Method;
import javax.inject.Inject;
import android.graphics.PointF;
import android.util.TypedValue;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.Date;
import java.util.concurrent.TimeUnit;
import timber.log.Timber;
import android.view.MotionEvent;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import io.reactivex.ObservableSource;
import java.util.HashMap;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import java.net.UnknownHostException;
import java.util.Map;
import kotlin.Triple;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.util.Pair;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.recogkitandroid.Face;
import com.telrofen.welcome_sdk.commons.utils.FaceUtils;

/**
 * Extends CameraPresenter, which supplies getRepository, enableProcessing, skipProcessingFrame,
 * isTooDark and isBlurred. The configuration fields written by the setters below are read later by
 * prepare, analyzeFrame, the login paths and the frame logs. The static int pairs are shared by
 * every instance of the class, while capture state such as detectionData and framesData belongs to
 * one presenter.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    /**
     * Set by setIntent. loginOneToOne, loginOneToOneTemplate, loginOneToNServer and
     * loginOneToNLocal each read one string extra from it and send that extra with their request.
     */
    private Intent intent;

    private static int counterPrimary;
    private static int counterSecondary;
    private static int compositionState;
    private static long dismissArgument;
    private static int imageBuildPending;

    private static char[] dismissExtra;

    private static final int shareRegistrar = 0;
    private static final byte[] recordContentBytes = null;

    /**
     * Selects the capture flow in prepare, in getProcessingText and in dispatch case 11. setMode
     * ignores null, so this field cannot become null through the setter.
     */
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    /**
     * Read only by getProcessingText, where it decides between texts, and by sendFrameLogs, which
     * writes its name into the frame logs.
     */
    @Deprecated private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();

    /**
     * Chooses local or server liveness in resolveLivenessSource for enrollment.
     * enableManualCapture forces it to SERVER. checkLiveness also forces it to SERVER once local
     * failures reach maxAttempts - 1.
     */
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();

    /**
     * Starts as SERVER. With LOCAL, prepare trains the recognition set, and runFaceFlow switches
     * on this value to pick local, hybrid or server authentication. enableManualCapture and
     * checkLiveness reset it to SERVER. So does an empty customer face list while permissionDenied
     * is set.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean saveLayerEnabled = true;

    private final SelfieContract.View view;

    private boolean permissionOpenSettings;

    /**
     * Finds faces in analyzeFrame and getSelfieDetectionResultNoConstraints. While it reports it
     * is not operational, skipProcessingFrame drops every frame and shows NOT_READY.
     */
    private final IncodeSelfieFaceDetector faceDetector;
    /**
     * Subscriptions tied to this screen: training, timers, captured frames, template saving and
     * the capture flow. onDestroy clears them together with sessionDisposables.
     */
    private final CompositeDisposable disposables;
    private Disposable continueDisposable;
    /**
     * Customer identifier sent with one-to-one logins and copied into the placeholder
     * ResponseFaceLogin objects. isSelectionMissing tests it for null.
     */
    private String selection;
    private FaceProcessingUtils.FaceProcessingState processingState;
    /**
     * Supplies the local recognition kit and the face PAD kit. When getRecogKitAndroid returns
     * null, prepare in local mode, checkLiveness, liveness and predictConfidence each throw
     * IllegalStateException instead of scoring.
     */
    private final RecogManager recogManager;

    private AtomicInteger pendingFrameCount;
    private int idCaptureIndex = 0;
    private Boolean videoSelfieEnabled = false;
    private float firstValue;
    private long previewTime;

    /**
     * The last state shown to the view. publishDetectionResult suppresses repeats by comparing
     * against it, passesLightCheck and canProceed read it, and resetDetection puts it back to
     * EMPTY.
     */
    private FaceProcessingUtils.FaceProcessingState lastProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;

    private float outputScale;
    private float drawableScale;
    private float displayHint;
    /**
     * Event names collected by logState. Each startFaceDetection with auto capture on replaces it
     * with a new list. The list is also handed to the manual-capture switch event.
     */
    private ArrayList<String> pendingEvents;
    private Integer resetBlock;
    private boolean duplicateParentState;
    private final CompositeDisposable sessionDisposables;

    /**
     * Created on first need by subscribeToCapturedFrames. takePicture pushes each shutter frame
     * into it through dispatch case 3.
     */
    private PublishSubject<Bitmap> bitmapSubject;
    private Disposable frameDisposable;
    /**
     * Optional face bounds, given as fractions of the bitmap width and height. When it is null,
     * analyzeFrame skips the position check entirely.
     */
    private FacePositionConstraint facePositionConstraint;

    private int obbDirIndex;
    /**
     * Per-frame log entries appended by buildFrameLogs and sent whole by sendFrameLogs. The oldest
     * entry is dropped once the text form of the list reaches the size cap.
     */
    private LinkedList<SelfieScanFrameLogs.FramesData> framesData = new LinkedList<>();
    private int childIndex;
    private boolean recreateTaskPending;
    private boolean spacingAccessed;
    /**
     * Becomes TRUE the first time buildFrameLogs drops an entry and nothing shown resets it. It is
     * reported in the frame logs so a reader knows early frames are missing.
     */
    private Boolean logsTruncated = false;

    /**
     * When true, applyFaceResult turns a rejected server response into an approval error. It is
     * also reported in the frame-log thresholds.
     */
    private boolean approved;

    /**
     * The frame chosen for capture. onIdealCaptureEnvironmentFound passes it to the mode flow,
     * getDetectionData exposes it, and resetDetection clears it after an error.
     */
    private volatile FaceProcessingUtils.DetectionData detectionData;

    private boolean mlConsentGiven;
    private boolean drawingCacheEnabled;
    private static int decodeCounter;
    private static int decodeStep;
    private static int branchCounter;
    private static int branchStep;
    private static char[] encodedChars;
    private static long decodeKey;

    static {
        // initStaticData runs before the character table is loaded, so decryptString already has
        // its key table when the reflective lookups in decodeString need it. Any failure here is
        // rethrown and aborts class initialization.
        try {
            initStaticData();
            decodeCounter = 0;
            decodeStep = 1;
            branchCounter = 0;
            branchStep = 1;
            // Loads the encoded character table and the key used to decode it.
            char[] cs = new char[1133];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 1133);
            encodedChars = cs;
            decodeKey = -1582781006501451087L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    // Counters driving the branch checks of the string decoder.
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    // Counters driving the branch checks of the other members.
    private static int controlFlowState;
    private static int controlFlowSeed;
    /**
     * Read once from the SDK at construction. When true, getProcessingText shows the generic
     * processing text, and buildEnrollmentPipeline only sends the frame logs and reports
     * completion, with no liveness or upload.
     */
    private final boolean captureOnlyMode;
    /**
     * Minimum prediction confidence for a local match. isRecognitionMatch and the LOCAL branch of
     * runFaceFlow compare with >=, so a score equal to the threshold matches.
     */
    private final float recognitionThreshold;
    /**
     * Passed to passesLightCheck, which hands it to the parent's isTooDark for every preview frame
     * before any face analysis.
     */
    private final float brightnessThreshold;
    /**
     * Compared against local liveness scores by isAboveSpoofThreshold in HYBRID and LOCAL
     * authentication. It is also passed along when authentication logging is on.
     */
    private final float spoofThreshold;
    private boolean allowFaceAuthModeFallback;
    /**
     * When non-null, faceLogin uses the one-to-one login and prepare trains only on this
     * customer's stored faces. When null, the one-to-many login is used and training takes every
     * stored face.
     */
    private String customerUuid;
    private int autoCaptureTimeout;
    private int captureAttempts;
    /**
     * Each of these three flags turns on one attribute-based rejection in analyzeFrame. The checks
     * run in the order lenses, mask, closed eyes, and the first one that fires decides the state.
     */
    private boolean maskCheckEnabled;
    private boolean lensesCheckEnabled;
    private boolean closedEyesCheckEnabled;
    private boolean ageAssuranceUxEnabled;

    // Decodes length characters of the encoded table, starting at offset, into a string stored in result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
        try {
            int zero = 2 % 2;
            // A shared index holder. It is advanced by the reflective call cached under one id
            // rather than by an increment here, and both passes reset it to zero before use.
            IndexHolder cursor = new IndexHolder();
            // The first pass fills this array with one decoded number per position. The second
            // pass narrows each number to a char.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has covered every position, the second pass turns values
                // into characters and returns the string through result[0].
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int step = decodeFlowSeed + 67;
                        decodeFlowState = step % 128;
                        if (step % 2 != 0) {
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                // Each reflective method is looked up once and kept in
                                // LayoutInfo.methodCache under an int id. Later calls reuse the
                                // cached Method and skip resolveClass and getMethod.
                                Object cached = LayoutInfo.methodCache.get(703274637);
                                if (cached == null) {
                                    Class targetClass = (Class) LayoutInfo.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                            + 1526, (char) (KeyEvent.normalizeMetaState(0) + 22370),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 30);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decryptString(first, second, (byte) (second + 4), nameOut);
                                    cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(703274637, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Any failure leaves both loops through this break. It is rethrown
                                // after the loops, unwrapped first when it has a cause.
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        // The narrowing cast keeps the low 16 bits of each decoded long.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object cached = LayoutInfo.methodCache.get(703274637);
                            if (cached == null) {
                                Class targetClass = (Class) LayoutInfo.resolveClass(TextUtils.getOffsetBefore("", 0) + 1526,
                                        (char) (22369 - TextUtils.lastIndexOf("", '0', 0)),
                                        30 - (android.os.Process.myPid() >> 22));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decryptString(first, second, (byte) (second + 4), nameOut);
                                cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeFlowSeed + 47;
                decodeFlowState = step % 128;
                if (step % 2 != 0) {
                    int slot = cursor.index;
                    char encoded = encodedChars[offset << cursor.index];
                    long encodedValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object cached = LayoutInfo.methodCache.get(-555297448);
                        if (cached == null) {
                            int classId = 669 - TextUtils.indexOf("", '0', 0, 0);
                            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            Class targetClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decryptString(first, second, (byte) (second + 3), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, cached);
                        }
                        encodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.index;
                    long keyValue = SelfiePresenter.decodeKey;
                    long decodedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = encodedValue;
                        Object cached = LayoutInfo.methodCache.get(50966674);
                        if (cached == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass(3232 - TextUtils.indexOf("", '0'),
                                    (char) (Color.rgb(0, 0, 0) + 16777216), 31 - TextUtils.indexOf("", "", 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decryptString(first, second, (byte) (second + 1), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, cached);
                        }
                        decodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[slot] = decodedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object cached = LayoutInfo.methodCache.get(703274637);
                        if (cached == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass(1526 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (Drawable.resolveOpacity(0, 0) + 22370),
                                    30 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decryptString(first, second, (byte) (second + 4), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int slot = cursor.index;
                    // Each position reads the table character at offset plus its index. Callers
                    // must keep offset and length inside the 1133-character table, or the array
                    // read throws.
                    char encoded = encodedChars[offset + cursor.index];
                    long encodedValue;
                    try {
                        // The table character is first turned into a long by one cached static
                        // method that takes an int.
                        Object[] args = {(int) encoded};
                        Object cached = LayoutInfo.methodCache.get(-555297448);
                        if (cached == null) {
                            int classId = (KeyEvent.getMaxKeyCode() >> 16) + 670;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class targetClass = (Class) LayoutInfo.resolveClass(classId,
                                    (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), TextUtils.lastIndexOf("", '0') + 63);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decryptString(first, second, (byte) (second + 3), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, cached);
                        }
                        encodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long position = cursor.index;
                    long keyValue = SelfiePresenter.decodeKey;
                    long decodedValue;
                    try {
                        // That long is then combined with its position, decodeKey and the caller's
                        // key by a second cached method. The result is stored in the slot captured
                        // before the cursor moves.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = encodedValue;
                        Object cached = LayoutInfo.methodCache.get(50966674);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int classId = 3234
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            char classKey = (char) View.getDefaultSize(0, 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class targetClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30);
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decryptString(first, second, (byte) (second + 1), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, cached);
                        }
                        decodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    values[slot] = decodedValue;
                    // The cursor advances only through this call. If it fails, the loop ends with
                    // an exception rather than repeating the same position.
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object cached = LayoutInfo.methodCache.get(703274637);
                        if (cached == null) {
                            Class targetClass = (Class) LayoutInfo.resolveClass(1526 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    (char) (22370 - (ViewConfiguration.getScrollBarSize() >> 8)),
                                    30 - KeyEvent.getDeadChar(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) (first - 1);
                            Object[] nameOut = new Object[1];
                            decryptString(first, second, (byte) (second + 4), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // The cause is thrown when present so the original error surfaces.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave a method that declares no
            // exceptions.
            throw rethrow(thrown);
        }
    }

    @Inject
    public SelfiePresenter(
            IncodeWelcomeRepository repository,
            IncodeSelfieFaceDetector faceDetector,
            RecogManager recogManager,
            SelfieContract.View view) {
        // The parent receives the view and repository, and everything later reaches the repository
        // through getRepository.
        super(view, repository);
        Object[] args = new Object[1];
        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        this.pendingFrameCount = new AtomicInteger(0);

        // The three thresholds are copied once from the internal config into final fields, so
        // later config changes do not reach this presenter.
        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();

        disposables = new CompositeDisposable();
        sessionDisposables = new CompositeDisposable();
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        brightnessThreshold = config.getBrightnessThreshold();
        spoofThreshold = config.getSpoofThreshold();
        recognitionThreshold = config.getRecognitionThreshold();
        // Dispatch case 14 (-120288760 + 120288774) runs checkEmulator. In test mode it publishes
        // EMULATOR_DETECTED two seconds after the presenter is built.
        args[0] = this;
        dispatch(args, -120288760, 120288774, System.identityHashCode(this));
    }

    /**
     * Cancels any pending switch to manual capture when the screen pauses. A later
     * startFaceDetection(true) arms a new timer.
     */
    @Override
    public void onPause() {
        int zero = 2 % 2;
        int next = controlFlowSeed + 15;
        controlFlowState = next % 128;
        int parity = next % 2;
        super.onPause();
        stopAutoShutterTimer();
        int after = controlFlowSeed + 63;
        controlFlowState = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setIntent(Intent intent) {
        int zero = 2 % 2;
        int next = controlFlowSeed + 49;
        int state = controlFlowState = next % 128;
        int parity = next % 2;
        this.intent = intent;
        int after = state + 61;
        controlFlowSeed = after % 128;
        if (after % 2 == 0) {
            int trap = 89 / 0;
        }
    }

    @Override
    public void setMode(SelfieScan.Mode mode) {
        int zero = 2 % 2;
        int seed = controlFlowSeed;
        int next = seed + 105;
        controlFlowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null mode is ignored and the previous mode stays in effect.
        if (mode == null) {
            seed += 5;
            controlFlowState = seed % 128;
            if (seed % 2 != 0) {
                int trap = 79 / 0;
            }
            return;
        }
        this.mode = mode;
    }

    @Override
    public SelfieScan.Mode getMode() {
        int zero = 2 % 2;
        int seed = controlFlowSeed;
        int next = seed + 45;
        controlFlowState = next % 128;
        int parity = next % 2;
        SelfieScan.Mode mode = this.mode;
        int after = seed + 85;
        controlFlowState = after % 128;
        int afterParity = after % 2;
        return mode;
    }

    @Override
    @Deprecated
    public void setFaceRecognitionMode(SelfieScan.FaceRecognitionMode faceRecognitionMode) {
        int zero = 2 % 2;
        int next = controlFlowState + 69;
        int state = next % 128;
        controlFlowSeed = state;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null value is ignored, so the deprecated recognition mode keeps its last non-null
        // value.
        if (faceRecognitionMode == null) {
            state += 83;
            controlFlowState = state % 128;
            if (state % 2 != 0) {
                throw null;
            }
            return;
        }
        this.faceRecognitionMode = faceRecognitionMode;
    }

    public void setClosedEyesCheckEnabled(boolean closedEyesCheckEnabled) {
        int zero = 2 % 2;
        int seed = controlFlowSeed;
        int next = seed + 7;
        controlFlowState = next % 128;
        int parity = next % 2;
        this.closedEyesCheckEnabled = closedEyesCheckEnabled;
        int after = seed + 1;
        controlFlowState = after % 128;
        if (after % 2 != 0) {
            int trap = 30 / 0;
        }
    }

    public void setLensesCheckEnabled(boolean lensesCheckEnabled) {
        int zero = 2 % 2;
        int next = controlFlowSeed + 63;
        controlFlowState = next % 128;
        if (next % 2 != 0) {
            this.lensesCheckEnabled = lensesCheckEnabled;
            ((Object) null).hashCode();
            throw null;
        }
        this.lensesCheckEnabled = lensesCheckEnabled;
    }

    public void setMaskCheckEnabled(boolean maskCheckEnabled) {
        int zero = 2 % 2;
        int state = controlFlowState;
        int next = state + 115;
        controlFlowSeed = next % 128;
        int parity = next % 2;
        this.maskCheckEnabled = maskCheckEnabled;
        int after = state + 117;
        controlFlowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        int zero = 2 % 2;
        // A null liveness mode is ignored, and the current mode is kept.
        if (livenessDetectionMode == null) {
            int next = controlFlowState + 53;
            controlFlowSeed = next % 128;
            int parity = next % 2;
            return;
        }
        this.livenessDetectionMode = livenessDetectionMode;
        int next = controlFlowState + 45;
        controlFlowSeed = next % 128;
        int parity = next % 2;
    }

    @Override
    public void setFaceAuthMode(SelfieScan.FaceAuthMode mode) {
        int zero = 2 % 2;
        int next = controlFlowSeed + 121;
        int state = next % 128;
        controlFlowState = state;
        if (next % 2 != 0) {
            throw null;
        }
        // A null mode is ignored, so faceAuthMode keeps its last non-null value.
        if (mode == null) {
            return;
        }
        this.faceAuthMode = mode;
        state += 11;
        controlFlowSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    @Override
    public void setCustomerUUID(String customerUUID) {
        int zero = 2 % 2;
        int next = controlFlowSeed + 71;
        int state = controlFlowState = next % 128;
        int parity = next % 2;
        this.customerUuid = customerUUID;
        int after = state + 113;
        controlFlowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setAllowFaceAuthModeFallback(boolean allowFaceAuthModeFallback) {
        int zero = 2 % 2;
        int next = controlFlowState + 37;
        int seed = controlFlowSeed = next % 128;
        int parity = next % 2;
        this.allowFaceAuthModeFallback = allowFaceAuthModeFallback;
        int after = seed + 89;
        controlFlowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void setAutoCaptureTimeout(int autoCaptureTimeout) {
        int zero = 2 % 2;
        int state = controlFlowState;
        int next = state + 39;
        controlFlowSeed = next % 128;
        int parity = next % 2;
        this.autoCaptureTimeout = autoCaptureTimeout;
        // delaySeconds is what startAutoShutterTimer reads. A value of zero or less switches to
        // manual capture as soon as detection starts with processFurtherFrames set.
        this.delaySeconds = autoCaptureTimeout;
        int after = state + 73;
        controlFlowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setCaptureAttempts(int captureAttempts) {
        int zero = 2 % 2;
        int next = controlFlowSeed + 83;
        controlFlowState = next % 128;
        if (next % 2 != 0) {
            this.captureAttempts = captureAttempts;
            ((Object) null).hashCode();
            throw null;
        }
        this.captureAttempts = captureAttempts;
        // maxAttempts caps the enrollment retries in buildEnrollmentPipeline and decides when
        // checkLiveness falls back to server modes.
        this.maxAttempts = captureAttempts;
    }

    public boolean isAgeAssuranceUXEnabled() {
        int zero = 2 % 2;
        int next = controlFlowState + 11;
        int seed = next % 128;
        controlFlowSeed = seed;
        if (next % 2 == 0) {
            throw null;
        }
        boolean enabled = this.ageAssuranceUxEnabled;
        seed += 33;
        controlFlowState = seed % 128;
        if (seed % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return enabled;
    }

    public void setAgeAssuranceUXEnabled(boolean ageAssuranceUxEnabled) {
        int zero = 2 % 2;
        int next = controlFlowState + 5;
        controlFlowSeed = next % 128;
        if (next % 2 == 0) {
            this.ageAssuranceUxEnabled = ageAssuranceUxEnabled;
            int trap = 52 / 0;
        } else {
            this.ageAssuranceUxEnabled = ageAssuranceUxEnabled;
        }
    }

    // Counters driven by the control flow of the class
    private static int controlFlowCounter;
    private static int controlFlowIndex;
    private long detectionStartTime;
    /**
     * Seconds before auto capture gives up. startAutoShutterTimer doubles it when voice-over is
     * active.
     */
    private int delaySeconds;
    /**
     * The pending switch to manual capture. stopAutoShutterTimer disposes it when a face is found,
     * on pause and on shutter.
     */
    private Disposable autoShutterTimer;
    /**
     * Chooses between the verifying and uploading texts at the end of getProcessingText.
     */
    private boolean verifying;
    private float overlayAlpha;
    private FaceProcessingUtils.FaceProcessingState detectionState;
    private int captureCount = 0;

    private boolean permissionDenied;

    /**
     * Starts true. enableManualCapture clears it and prepare sets it again. createFaceRequest
     * reports the capture type AUTO or MANUAL from it.
     */
    private boolean autoCaptureEnabled = true;

    /**
     * Readies the flow for the current mode before detection starts, then turns auto capture back
     * on.
     */
    @Override
    public void prepare() {
        switch (mode) {
            case AUTO_CAPTURE:
                // Local authentication needs a trained recognition set before any frame is
                // matched. Training is started here and runs asynchronously on the io scheduler.
                if (SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
                    if (recogManager.getRecogKitAndroid() != null) {
                        // Without customerUuid every stored face is loaded. With it, only that
                        // customer's faces are loaded.
                        if (shouldTrainWithAllFaces()) {
                            trainRecogKitWithAllFaces();
                        } else {
                            trainRecogKitWithCustomerFaces();
                        }
                    } else {
                        // Without a recognition kit, local authentication cannot work, so
                        // preparation fails with IllegalStateException. Its message is decoded
                        // from the string table.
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
            // LIVENESS_DETECTION shows its info text and then falls into the default case. Neither
            // trains anything.
            case LIVENESS_DETECTION:
                view.showInfo(R.string.onboard_sdk_mask_check_info);
            default:
                break;
        }
        // This runs for every mode, so calling prepare after manual capture restores auto capture.
        setAutoCaptureEnabled(true);
    }

    /**
     * Loads every stored face on the io scheduler and trains the kit on the main thread. Errors
     * are only logged, so preparation continues with whatever set the kit already had.
     */
    private void trainRecogKitWithAllFaces() {
        disposables.add(getRepository().getFaces()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceInfoList -> RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), faceInfoList), Timber::e));
    }

    /**
     * Trains only on faces stored for customerUuid. An empty list clears the recognition set so
     * faces from an earlier training cannot match.
     */
    private void trainRecogKitWithCustomerFaces() {
        disposables.add(getRepository().getFacesByCustomerId(customerUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(faceInfoList -> {
                    if (!faceInfoList.isEmpty()) {
                        RecogKitUtils.trainRecogKitWithFaceInfos(recogManager.getRecogKitAndroid(), faceInfoList);
                        return;
                    }
                    RecogKitUtils.clearRecogKitRecognitionSet(recogManager.getRecogKitAndroid());
                    // With no stored face and permissionDenied set, authentication falls back to
                    // the server without reporting a failure.
                    if (permissionDenied) {
                        this.faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
                        return;
                    }
                    // Otherwise the empty list is reported to the view as a face-scan failure,
                    // with a message decoded from the table.
                    int length = -16777097 - Color.rgb(0, 0, 0);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (17699 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    int offset = 1013 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] out = new Object[1];
                    decodeString(length, key, offset, out);
                    reportFaceScanFailure(((String) out[0]).intern());
                }, Timber::e));
    }

    @Override
    public void setFacePositionConstraint(FacePositionConstraint facePositionConstraint) {
        this.facePositionConstraint = facePositionConstraint;
    }

    /**
     * With auto capture on, this resets the event list and detection state and turns frame
     * processing on. When processFurtherFrames is true it also arms the timer that later gives up
     * on auto capture. With auto capture off, it shows the shutter button and sends the
     * manual-capture event with the events collected so far.
     */
    @Override
    public void startFaceDetection(boolean processFurtherFrames) {
        if (isAutoCaptureEnabled()) {
            detectionStartTime = new Date().getTime();
            pendingEvents = new ArrayList<>();
            detectionState = null;
            enableProcessing(true);
            // scheduleFaceDetection passes false after lenses are detected, so resuming then
            // leaves the manual-capture timer off. After GET_READY it passes true, which arms the
            // timer.
            if (processFurtherFrames) {
                startAutoShutterTimer();
            }
        } else {
            view.setShutterButtonVisible(true);
            EventUtils.sendSwitchToManualCaptureEvent(getRepository(), Event.SWITCH_TO_MANUAL_CAPTURE_SELFIE, Modules.SELFIE, pendingEvents);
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
     * In capture-only mode this is empty, so the merge in onIdealCaptureEnvironmentFound carries
     * only the capture flow. Otherwise the environment check runs, and an error first publishes an
     * ERROR result and then propagates to the subscriber.
     */
    private Observable<Boolean> isDeviceEnvironmentSafeIfCaptureOnly() {
        return IncodeWelcome.getInstance().isCaptureOnlyMode()
                ? Observable.empty()
                : isDeviceEnvironmentSafe().toObservable().doOnError(e -> publishResult(new SelfieScanResult(ResultCode.ERROR, e)));
    }

    /**
     * Runs the environment check on io only for its side effect. An error publishes an ERROR
     * result and is then logged; a success value is ignored.
     */
    @Override
    public void checkDeviceEnvironmentInCaptureOnlyMode() {
        disposables.add(
                isDeviceEnvironmentSafe()
                        .subscribeOn(Schedulers.io())
                        .doOnError(e -> publishResult(new SelfieScanResult(ResultCode.ERROR, e)))
                        .subscribe(isDeviceEnvironmentSafe -> {
                    // do nothing
                }, Timber::e));
    }

    private void startAutoShutterTimer() {
        // Stopping first keeps at most one timer live, even when startFaceDetection(true) runs
        // again.
        stopAutoShutterTimer();
        if (delaySeconds <= 0) {
            enableManualCapture();
            return;
        }
        // Voice-over users get twice the time before switching to manual capture
        final int delay = view.isVoiceOverActive() ? 2 * delaySeconds : delaySeconds;
        // Example: with delaySeconds 10 and voice-over active, enableManualCapture runs on the
        // main thread after 20 seconds.
        autoShutterTimer = Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> enableManualCapture(), Timber::e);
    }

    /**
     * Called on pause, on shutter and when a face is detected. Disposing a timer that has already
     * been disposed does nothing, so repeated calls have no effect.
     */
    public void stopAutoShutterTimer() {
        if (autoShutterTimer != null) {
            autoShutterTimer.dispose();
        }
    }

    /**
     * Switches to manual capture for the rest of the session. Liveness and authentication go to
     * the server, frame analysis stops, auto capture is turned off, and the frame subscription is
     * prepared before the view is told.
     */
    private void enableManualCapture() {
        manualCaptureMode = Boolean.TRUE;
        prepareManualCapture();
        setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
        setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
        enableProcessing(false);
        setAutoCaptureEnabled(false);
        subscribeToCapturedFrames();
        view.enteredManualCaptureMode();
    }

    /**
     * Each frame pushed into bitmapSubject is saved under two decoded file names on the detection
     * scheduler and wrapped as DetectionData. It is then stored as detectionData on the main
     * thread.
     */
    private void subscribeToCapturedFrames() {
        // An existing subject is reused, so frames keep flowing into the same stream.
        if (bitmapSubject == null) {
            this.bitmapSubject = PublishSubject.create();
        }
        disposables.add(bitmapSubject
                .subscribeOn(mDetectionScheduler)
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    // Both saves write the whole frame. No face crop is made because shutter
                    // frames skip face analysis, and the DetectionData carries no face.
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
                    // The result is published before detectionData is updated. The field is
                    // volatile because it is written here on the main thread.
                    publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    detectionData = data;
                }, Timber::e));
    }

    @Override
    public void takePicture() {
        view.setShutterButtonVisible(false);
        stopAutoShutterTimer();
        view.getCameraPreview().getSinglePreviewFrame(bitmap -> dispatch(new Object[]{this, bitmap}, 2051190850,
                -2051190847, System.identityHashCode(this)));
    }

    @Override
    public int getProcessingText() {
        // Capture-only mode always shows the generic processing text because nothing is uploaded
        // or verified.
        if (captureOnlyMode) {
            return R.string.onboard_sdk_processing;
        }

        // Flows that finish on the device get the generic text; the others fall through to the
        // verifying or uploading text. Example: AUTO_CAPTURE with SERVER authentication and SERVER
        // recognition breaks out and reaches the last line.
        switch (mode) {
            case AUTO_CAPTURE:
                if (SelfieScan.FaceAuthMode.LOCAL.equals(faceAuthMode)) {
                    return R.string.onboard_sdk_processing;
                }
                // Under AUTO_CAPTURE, the generic text needs both recognition and liveness to be
                // LOCAL when authentication is not LOCAL.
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
        return verifying ? R.string.onboard_sdk_selfie_verifying : R.string.onboard_sdk_selfie_uploading;
    }

    private static int stateIndex;
    private static int pendingState;
    /**
     * Copied from setCaptureAttempts. buildEnrollmentPipeline compares attemptCount with it to
     * decide between retry and completion.
     */
    private int maxAttempts;
    private float cropPadding;
    private float blurThreshold;
    /**
     * Counts local liveness failures in checkLiveness. Nothing shown resets it, so the count
     * carries across retries within one presenter.
     */
    private int attemptCount = 0;

    private FaceProcessingUtils.FaceProcessingState lastLoggedState;

    @Override
    public boolean skipProcessingFrame() {
        // The parent decides first. A frame is also skipped, and NOT_READY shown, while the face
        // detector is not operational.
        if (super.skipProcessingFrame()) return true;
        if (faceDetector.isOperational()) {
            return false;
        }
        publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NOT_READY);
        return true;
    }

    /**
     * Records each distinct state only once in a row. Null and a repeat of the last logged state
     * are dropped, and a state with no event name does not update lastLoggedState. Example:
     * NO_FACE, NO_FACE, FACE_DETECTED adds two events.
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
        // The chain hops between threads: the brightness filter runs on main, analysis on the
        // detection scheduler, the view update on main, the decision filter on detection, and the
        // final store on main. It never emits an item, because the last flatMap returns an empty
        // Observable.
        Observable detectionObservable = frames
                .observeOn(AndroidSchedulers.mainThread())
                .filter(bitmap -> {
                    // Dark frames are dropped here and the view is told, before any face analysis
                    // work is done.
                    boolean passes = passesLightCheck(bitmap, brightnessThreshold);
                    if (!passes) {
                        logState(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
                    }
                    return passes;
                })
                .observeOn(mDetectionScheduler)
                .map(bitmap -> {
                    FaceProcessingUtils.DetectionData detectionData = analyzeFrame(bitmap);
                    // A detected face cancels the manual-capture timer and saves the full frame
                    // and its face crop. The crop is recycled right after saving because nothing
                    // else holds it.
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
                        croppedFaceBitmap.recycle();
                    }

                    return detectionData;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(detectionData -> {
                    // Every analyzed frame's state reaches the view on the main thread, and
                    // publishDetectionResult drops repeats.
                    publishDetectionResult(detectionData.detectionResultState);
                })
                .observeOn(mDetectionScheduler)
                .filter(detectionData -> {
                    logState(detectionData.detectionResultState);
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
                    // detectionData is volatile because it is set here on the main thread while
                    // the rest of the chain runs on the detection scheduler.
                    this.detectionData = detectionData;
                    // After storing the frame, the view is moved to FACE_PROCESSING_STARTED, which
                    // it can use to begin the capture flow.
                    publishDetectionResult(FaceProcessingUtils.FaceProcessingState.FACE_PROCESSING_STARTED);
                    // nothing to make in main thread, so stopping the chain
                    return Observable.empty();
                });
        return detectionObservable;
    }

    private boolean passesLightCheck(Bitmap bitmap, float brightnessThreshold) {
        // A too-dark frame clears the in-progress flag and fails the filter. Its state goes to the
        // view directly, not through lastProcessingState.
        if (isTooDark(bitmap, brightnessThreshold)) {
            notifyTooDark();
            setProcessingInProgress(false);
            return false;
        }
        // On a fresh screen, the first bright frame moves the view from EMPTY to NO_FACE until
        // analysis reports something else.
        if (lastProcessingState == FaceProcessingUtils.FaceProcessingState.EMPTY) {
            publishDetectionResult(FaceProcessingUtils.FaceProcessingState.NO_FACE);
        }
        return true;
    }

    private void notifyTooDark() {
        // Tells the view directly instead of using publishDetectionResult, so lastProcessingState is not
        // updated here.
        view.onDetectionResult(FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK);
        // Routed through the class's member dispatcher
        dispatch(new Object[]{this, FaceProcessingUtils.FaceProcessingState.LIGHT_TOO_DARK},
                -2105788559, 2105788563, System.identityHashCode(this));
    }

    /**
     * Logs the rejection, clears the in-progress flag and records a NO_FACE event through dispatch
     * case 4 (logState). The view's current state is left unchanged.
     */
    private void onFaceRejected() {
        int length = 30 - View.MeasureSpec.getSize(0);
        char key = (char) (33650 - MotionEvent.axisFromString(""));
        int offset = 50 - android.os.Process.getGidForName("");
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        Timber.d(((String) decoded[0]).intern());
        setProcessingInProgress(false);
        dispatch(new Object[]{this, FaceProcessingUtils.FaceProcessingState.NO_FACE}, -2105788559,
                2105788563, System.identityHashCode(this));
    }

    protected void publishDetectionResult(FaceProcessingUtils.FaceProcessingState result) {
        // Publishing the current state again does nothing. lastProcessingState is updated only after the
        // view has been told.
        if (lastProcessingState != result) {
            // The format string is decoded from the table and gets the new state as its argument.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 37;
            char key = (char) Color.alpha(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 81;
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            Timber.d(((String) decoded[0]).intern(), result);
            view.onDetectionResult(result);
            lastProcessingState = result;
        }
    }

    /**
     * SERVER uploads the frame through dispatch case 10 (createFaceRequest). Any other mode runs
     * local spoof scoring first, and that scoring itself uploads when the score passes.
     */
    private ObservableSource resolveLivenessSource(
            SelfieScan.LivenessDetectionMode livenessDetectionMode,
            FaceProcessingUtils.DetectionData detectionData) throws Exception {
        switch (livenessDetectionMode) {
            case SERVER:
                return (Observable) dispatch(new Object[]{this, detectionData}, 859238997, -859238987,
                        System.identityHashCode(this));
            default:
                return checkLiveness(detectionData);
        }
    }

    /**
     * Enrollment: chooses local or server liveness for the captured frame on the detection
     * scheduler. Then, on the main thread, it decides between a retry and completion.
     */
    private Observable<?> buildEnrollmentPipeline(
            SelfieScan.LivenessDetectionMode livenessDetectionMode,
            FaceProcessingUtils.DetectionData detectionData) {
        // Capture-only mode sends the frame logs and reports completion at once, returning an
        // empty stream with no upload.
        if (captureOnlyMode) {
            sendFrameLogs(detectionData.bitmap);
            view.onSelfieCaptureComplete(getFaceAuthModeName(), getLivenessModeName());
            return Observable.empty();
        }
        Observable observable = Observable.just(detectionData)
                .observeOn(mDetectionScheduler)
                .flatMap(data -> (ObservableSource<ResponseAddFace>) resolveLivenessSource(livenessDetectionMode, data))

                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(result -> {
                    // A remaining-attempts value of -2 ends handling with no frame logs and no
                    // view callback.
                    if (result.faceCheckSelfieGetterSetterGetRemainingAttempts() == -2) {
                        return;
                    }

                    sendFrameLogs(detectionData.bitmap);

                    // Example: with maxAttempts 3 and attemptCount 1, a spoof score of 0.7 shows
                    // an error and rejects the face so capture can repeat. The same happens for
                    // exactly 0.5, -1 or an error. Once attemptCount reaches 3, the same result
                    // completes enrollment and reports the score.
                    if (attemptCount < maxAttempts
                            && (result.hasError() || result.getSpoofScore() == -1.0 || result.getSpoofScore() >= 0.5)) {
                        view.onEnrollError(ErrorUtils.getEnrollError(result.faceCheckSelfieGetterSetterGetRemainingAttempts()));
                        onFaceRejected();
                        return;
                    }

                    // The second argument comes from a ResponseAddFace member reached through its
                    // dispatcher. An error code is included only when the response has an error,
                    // while the error text is passed either way.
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
     * Local liveness for enrollment. It scores a magic crop with the PAD kit; a passing score
     * hands the frame to the server upload, otherwise the failed response is emitted and counted.
     */
    private Observable<ResponseAddFace> checkLiveness(FaceProcessingUtils.DetectionData data) {
        ResponseAddFace responseAddFace = new ResponseAddFace();

        if (recogManager.getRecogKitAndroid() != null) {
            if (data.face != null) {
                MagicCrop magicCrop = new MagicCrop(data.faceLandmarksState, data.bitmap, true,
                        cropPadding);

                // The scoring runs only when magic crop produced a bitmap. The plain face crop is
                // saved first, and the PAD kit then scores the full bitmap together with the magic
                // crop.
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
                        // release runs after scoring whatever the outcome, so the crop is freed
                        // even when the kit throws.
                        magicCrop.release();
                    }
                    responseAddFace.setSpoofScore(spoofScore);
                }
            }
            // Example: a score of 0.3 with no error goes on to the server upload through dispatch
            // case 10. A score of 0.5, a score of -1, or an error falls through as a failure.
            if (!responseAddFace.hasError() && responseAddFace.getSpoofScore() != -1.0) {
                if (!(responseAddFace.getSpoofScore() >= 0.5)) {
                    return (Observable) dispatch(new Object[]{this, data}, 859238997, -859238987,
                            System.identityHashCode(this));
                }
            }
            // When the failure count reaches maxAttempts - 1, liveness and authentication switch
            // to SERVER. With maxAttempts 3, the second failure moves the next attempt to the
            // server.
            if (++attemptCount == maxAttempts - 1) {
                setLivenessDetectionMode(SelfieScan.LivenessDetectionMode.SERVER);
                setFaceAuthMode(SelfieScan.FaceAuthMode.SERVER);
            }
            HashMap<String, Object> extraData = new HashMap<>();
            extraData.put(EventValues.SCREEN_NAME.getValue(), ScreenName.SELFIE_CAMERA_CAPTURE.name());
            // Each local failure sends LOCAL_LIVENESS_FAILED tagged with the selfie capture screen
            // name.
            EventUtils.sendEvent(getRepository(), Event.LOCAL_LIVENESS_FAILED, Modules.SELFIE, extraData);
            return Observable.just(responseAddFace);
        } else {
            // Without a recognition kit there is nothing to score, so the flow fails with
            // IllegalStateException instead of emitting.
            int length = View.resolveSizeAndState(0, 0, 0) + 43;
            char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int offset = 119 - ExpandableListView.getPackedPositionType(0L);
            Object[] decoded = new Object[1];
            decodeString(length, key, offset, decoded);
            String exceptionMsg = ((String) decoded[0]).intern();
            throw new IllegalStateException(exceptionMsg);
        }
    }

    // Counters that only drive the parity checks spread through this class
    private static int phaseCounter;
    private static int phaseIndex;
    /**
     * When above zero, applyFaceResult requires the server's quality flag and sets a quality error
     * otherwise.
     */
    private float faceQualityThreshold;
    /**
     * applyFaceResult counts qualifying responses in processedCount. When the count reaches this
     * value exactly, the repository is told that a manual selfie check is needed.
     */
    private int expectedCount;
    private int processedCount = 0;
    /**
     * These three flags turn on the liveness check in applyFaceResult, the face-template save
     * after a server match, and the verification check in applyFaceResult.
     */
    private boolean livenessRequired;
    private boolean checkFaceMatch;
    private boolean requiresVerification;
    private int retryCount;

    /**
     * Reached through dispatch case 10. In delayed mode it hands the bitmap and metadata to the
     * delayed handler and, once that completes, reports the saved paths; the stream ends without
     * items. Otherwise it uploads the base64 image with its capture type and routes the response
     * through applyFaceResult.
     */
    private static Object createFaceRequest(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = 2 % 2;
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        Map metadata = FaceProcessingUtils.toMetadataMap(detectionData);
        if (IncodeWelcome.getInstance().isDelayedMode()) {
            int i2 = phaseIndex + 69;
            phaseCounter = i2 % 128;
            if (i2 % 2 != 0) {
                DelayedOnboardingHandler.getInstance().completeSelfieScan(detectionData.bitmap, metadata).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> selfiePresenter.onSelfieUploaded())
                        .andThen(Observable.empty());
                throw null;
            }
            return DelayedOnboardingHandler.getInstance().completeSelfieScan(detectionData.bitmap, metadata)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnComplete(() -> selfiePresenter.onSelfieUploaded()).andThen(Observable.empty());
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        CaptureType captureType;
        // The capture type reflects whether auto capture was still on when the frame was uploaded.
        if (selfiePresenter.isAutoCaptureEnabled()) {
            int i2 = phaseCounter + 95;
            phaseIndex = i2 % 128;
            int i3 = i2 % 2;
            captureType = CaptureType.AUTO;
        } else {
            captureType = CaptureType.MANUAL;
        }
        return repository.addFace(base64FromBitmap, metadata, captureType)
                .onErrorReturn(obj -> selfiePresenter.handleAddFaceError((Throwable) obj))
                .flatMap(obj -> selfiePresenter.onFaceAdded((ResponseAddFace) obj));
    }

    /**
     * Hands the repository's cropped and full-frame paths to the view's capture-complete callback.
     */
    private void onSelfieUploaded() throws Exception {
        int i = 2 % 2;
        int i2 = phaseIndex + 53;
        phaseCounter = i2 % 128;
        int i3 = i2 % 2;
        this.view.onSelfieCaptureComplete(getCroppedSelfiePath(), getFullFrameSelfiePath());
        int i4 = phaseCounter + 91;
        phaseIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 4 / 0;
        }
    }

    private ResponseAddFace handleAddFaceError(Throwable th) throws Exception {
        int i = 2 % 2;
        int i2 = phaseIndex + 13;
        phaseCounter = i2 % 128;
        int i3 = i2 % 2;
        // Network-type failures, or any failure while the device has no connection, show the
        // no-network message first. Every error then becomes a response with a mapped error code.
        if ((th instanceof NoConnectivityException) || (th instanceof UnknownHostException) || !ConnectivityInterceptor.isConnected(this.view.getContext())) {
            this.view.showNoNetworkMessage();
            this.view.onInternetUnavailable();
            int i4 = phaseIndex + 79;
            phaseCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        ResponseAddFace responseAddFace = new ResponseAddFace();
        responseAddFace.setErrorCode(ErrorUtils.errorCodeFor(th));
        int i6 = phaseIndex + 101;
        phaseCounter = i6 % 128;
        int i7 = i6 % 2;
        return responseAddFace;
    }

    /**
     * Reached through dispatch case 7. It applies client-side checks to the server response in the
     * order quality, verification, liveness, approval, and stops at the first check that sets an
     * error code.
     */
    private static Object applyFaceResult(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        ResponseAddFace responseAddFace = (ResponseAddFace) objArr[1];
        int i = 2 % 2;
        checks: {
            // Quality is checked only when faceQualityThreshold is positive. A failure here skips
            // every later check.
            if (selfiePresenter.faceQualityThreshold > 0.0f && !responseAddFace.isQualityPassed()) {
                responseAddFace.setErrorCode(ErrorUtils.qualityErrorCode());
            } else {
                if (selfiePresenter.requiresVerification) {
                    int i2 = phaseIndex + 57;
                    phaseCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        boolean verificationFailed = (Boolean) ResponseAddFace.dispatch(new Object[]{responseAddFace},
                                1060240924, -1060240923, System.identityHashCode(responseAddFace));
                        int i3 = 98 / 0;
                        if (verificationFailed) {
                            responseAddFace.setErrorCode(ErrorUtils.verificationErrorCode());
                            break checks;
                        }
                    } else if ((Boolean) ResponseAddFace.dispatch(new Object[]{responseAddFace}, 1060240924,
                            -1060240923, System.identityHashCode(responseAddFace))) {
                        responseAddFace.setErrorCode(ErrorUtils.verificationErrorCode());
                        break checks;
                    }
                }
                if (selfiePresenter.livenessRequired) {
                    int i2 = phaseIndex + 23;
                    phaseCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        responseAddFace.isLivenessFailed().booleanValue();
                        throw null;
                    }
                    if (responseAddFace.isLivenessFailed()) {
                        responseAddFace.setErrorCode(ErrorUtils.livenessErrorCode());
                        break checks;
                    }
                }
                if (selfiePresenter.approved) {
                    int i2 = phaseIndex + 69;
                    phaseCounter = i2 % 128;
                    int i3 = i2 % 2;
                    if (responseAddFace.isRejected()) {
                        int i4 = phaseIndex + 81;
                        phaseCounter = i4 % 128;
                        int i5 = i4 % 2;
                        responseAddFace.setErrorCode(ErrorUtils.approvalErrorCode());
                    }
                }
            }
        }
        // Flagged responses, and those with confidence -1 or at least 0.5, count toward
        // processedCount unless the error code is -2. Example: with expectedCount 2, the second
        // counted response triggers the manual-check call. If expectedCount is left at 0, only a
        // -2 response triggers it, because the count then stays at 0.
        if (responseAddFace.isFlagged() || responseAddFace.getConfidence() == -1.0d || responseAddFace.getConfidence() >= 0.5d) {
            if (responseAddFace.getErrorCode() != -2) {
                selfiePresenter.processedCount++;
            }
            if (selfiePresenter.processedCount == selfiePresenter.expectedCount) {
                int i2 = phaseIndex + 79;
                phaseCounter = i2 % 128;
                Observable<ResponseSuccess> observable;
                Function function;
                if (i2 % 2 != 0) {
                    // The response is re-emitted only after the repository accepts the
                    // manual-check flag, so an error from that call replaces the response.
                    observable = selfiePresenter.getRepository().setManualSelfieCheckNeeded(true);
                    function = (Function<ResponseSuccess, ObservableSource>) success -> {
                        int i5 = 2 % 2;
                        int i6 = phaseIndex + 13;
                        phaseCounter = i6 % 128;
                        int i7 = i6 % 2;
                        Observable observableJust = Observable.just(responseAddFace);
                        int i8 = phaseIndex + 59;
                        phaseCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            throw null;
                        }
                        return observableJust;
                    };
                } else {
                    observable = selfiePresenter.getRepository().setManualSelfieCheckNeeded(true);
                    function = (Function<ResponseSuccess, ObservableSource>) success -> {
                        int i5 = 2 % 2;
                        int i6 = phaseIndex + 13;
                        phaseCounter = i6 % 128;
                        int i7 = i6 % 2;
                        Observable observableJust = Observable.just(responseAddFace);
                        int i8 = phaseIndex + 59;
                        phaseCounter = i8 % 128;
                        if (i8 % 2 != 0) {
                            throw null;
                        }
                        return observableJust;
                    };
                }
                return observable.flatMap(function);
            }
        }
        // Any response that was not counted, or that did not hit the exact count, passes through
        // unchanged.
        return Observable.just(responseAddFace);
    }

    private Single<?> resolveDetection(FaceProcessingUtils.DetectionData detectionData) {
        int i = 2 % 2;
        int i2 = phaseCounter + 95;
        phaseIndex = i2 % 128;
        int i3 = i2 % 2;
        // Both branches reach runFaceFlow: dispatch case 0 directly when a selection is set, and
        // processDetection, which also dispatches case 0, when it is null.
        if (!isSelectionMissing()) {
            Single single = (Single) dispatch(new Object[]{this, detectionData}, 1476664841,
                    -1476664841, System.identityHashCode(this));
            int i4 = phaseIndex + 51;
            phaseCounter = i4 % 128;
            int i5 = i4 % 2;
            return single;
        }
        int i4 = phaseIndex + 53;
        phaseCounter = i4 % 128;
        int i5 = i4 % 2;
        return processDetection(detectionData);
    }

    /**
     * True when no selection has been set.
     */
    private boolean isSelectionMissing() {
        int i = 2 % 2;
        int counter = phaseCounter;
        int i2 = counter + 101;
        phaseIndex = i2 % 128;
        if (i2 % 2 == 0) {
            String currentSelection = this.selection;
            int i3 = 14 / 0;
            if (currentSelection == null) {
                counter += 87;
                phaseIndex = counter % 128;
                int i4 = counter % 2;
                return true;
            }
        } else if (this.selection == null) {
            counter += 87;
            phaseIndex = counter % 128;
            int i3 = counter % 2;
            return true;
        }
        counter += 29;
        phaseIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return false;
    }

    /**
     * Builds a (login, recognition score, liveness) triple for faceAuthMode, where -1 marks a
     * score that was not computed. LOCAL pairs a placeholder login with a predicted confidence and
     * local liveness, SERVER uses only the server login, and any other mode gets placeholders
     * throughout.
     */
    private SingleSource buildAuthentication(final FaceProcessingUtils.DetectionData detectionData) throws Exception {
        int i = 2 % 2;
        switch (this.faceAuthMode) {
            case LOCAL:
                {
                    Single single = Single.zip(Single.just(new ResponseFaceLogin(this.selection)), predictConfidence(detectionData),
                            liveness(detectionData), (obj, obj2, obj3) -> new Triple<>(obj, obj2, obj3));
                    int i2 = phaseCounter + 31;
                    phaseIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return single;
                }
            case HYBRID:
                {
                    Single single = liveness(detectionData).flatMap(responseLiveness -> {
                        int i4 = 2 % 2;
                        int i5 = phaseIndex + 23;
                        phaseCounter = i5 % 128;
                        int i6 = i5 % 2;
                        // HYBRID calls the server login with the local template only when liveness
                        // produced a score and that score does not exceed the spoof spoofThreshold.
                        // Otherwise a placeholder login holding only the selection is passed on.
                        if (responseLiveness.getScore() != -1.0d
                                && !isAboveSpoofThreshold(responseLiveness.getScore())) {
                            Single singleZip = Single.zip(loginOneToOneTemplate(detectionData,
                                    RecogKitUtils.getTemplateFromDetectionData(this.recogManager.getRecogKitAndroid(),
                                    detectionData)), Single.just(Float.valueOf(-1.0f)), Single.just(responseLiveness),
                                    (obj, obj2, obj3) -> new Triple<>(obj, obj2, obj3));
                            int i7 = phaseIndex + 5;
                            phaseCounter = i7 % 128;
                            if (i7 % 2 != 0) {
                                throw null;
                            }
                            return singleZip;
                        }
                        return Single.zip(Single.just(new ResponseFaceLogin(this.selection)),
                                Single.just(Float.valueOf(-1.0f)), Single.just(responseLiveness),
                                (obj, obj2, obj3) -> new Triple<>(obj, obj2, obj3));
                    });
                    int i2 = phaseIndex + 73;
                    phaseCounter = i2 % 128;
                    int i3 = i2 % 2;
                    return single;
                }
            case SERVER:
                return Single.zip(faceLogin(detectionData), Single.just(Float.valueOf(-1.0f)),
                        Single.just(new ResponseLiveness(-1.0d)), (obj, obj2, obj3) -> new Triple<>(obj, obj2, obj3));
            default:
                return Single.just(new Triple<>(new ResponseFaceLogin(), -1.0f, new ResponseLiveness(-1.0d)));
        }
    }

    /**
     * Turns the triple into a view callback. LOCAL needs both scores, HYBRID needs a customer id
     * and a liveness score, and SERVER needs a customer id. When a piece is missing, a face-scan
     * failure is reported instead.
     */
    private void handleAuthenticationResult(FaceProcessingUtils.DetectionData detectionData, Triple triple) throws Exception {
        int i = 2 % 2;
        ResponseFaceLogin responseFaceLogin = (ResponseFaceLogin) triple.getFirst();
        String transactionId = responseFaceLogin.transactionId;
        float recognitionScore = ((Float) triple.getSecond()).floatValue();
        float livenessScore = (float) ((ResponseLiveness) triple.getThird()).getScore();
        switch (this.faceAuthMode) {
            case LOCAL:
                {
                    if (recognitionScore != -1.0f) {
                        int i2 = phaseCounter + 101;
                        phaseIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw null;
                        }
                        if (livenessScore != -1.0f) {
                            // The match comes from isRecognitionMatch through dispatch case 15,
                            // which compares the score with recognitionThreshold using >=.
                            boolean matched = (Boolean) dispatch(new Object[]{this,
                                    Float.valueOf(recognitionScore)}, 1091990101, -1091990086, System.identityHashCode(this));
                            notifyLoginComplete(matched, isAboveSpoofThreshold((double) livenessScore), null,
                                    new FaceLoginResult(matched));
                            break;
                        }
                    }
                    int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 61;
                    char c = (char) ExpandableListView.getPackedPositionType(0L);
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 897;
                    Object[] objArr = new Object[1];
                    decodeString(i2, c, i3, objArr);
                    reportFaceScanFailure(((String) objArr[0]).intern());
                    break;
                }
            case HYBRID:
                {
                    if (responseFaceLogin.customerId != null) {
                        int i2 = phaseCounter + 45;
                        phaseIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw null;
                        }
                        if (livenessScore != -1.0f) {
                            // A spoofed hybrid login clears transactionId, so the logging below
                            // carries no transaction.
                            boolean spoofed = isAboveSpoofThreshold((double) livenessScore);
                            if (spoofed) {
                                transactionId = "";
                            }
                            notifyLoginComplete(responseFaceLogin.faceMatch, spoofed, null,
                                    ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                            break;
                        }
                    }
                    int i2 = 122 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char c = (char) (44668 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    int i3 = TextUtils.getCapsMode("", 0, 0) + 774;
                    Object[] objArr = new Object[1];
                    decodeString(i2, c, i3, objArr);
                    reportFaceScanFailure(((String) objArr[0]).intern());
                    break;
                }
            case SERVER:
                // saveFaceTemplate runs before the customer-id check. It runs even when the login
                // then fails for lacking a customer id.
                if (this.checkFaceMatch && responseFaceLogin.faceMatch) {
                    int i2 = phaseCounter + 89;
                    phaseIndex = i2 % 128;
                    int i3 = i2 % 2;
                    saveFaceTemplate(responseFaceLogin);
                }
                if (responseFaceLogin.customerId == null) {
                    int i2 = Drawable.resolveOpacity(0, 0) + 122;
                    char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 44670);
                    int i3 = TextUtils.getTrimmedLength("") + 774;
                    Object[] objArr = new Object[1];
                    decodeString(i2, c, i3, objArr);
                    reportFaceScanFailure(((String) objArr[0]).intern());
                    break;
                }
                notifyLoginComplete(responseFaceLogin.faceMatch, responseFaceLogin.spoofAttempt, responseFaceLogin.hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                break;
            default:
                break;
        }
        // Logging runs after the view callback, including after a reported failure, and logs the
        // customer id even when it is null.
        if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
            int i2 = phaseCounter + 13;
            phaseIndex = i2 % 128;
            int i3 = i2 % 2;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            int i4 = (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 30;
            char c = (char) Color.argb(0, 0, 0, 0);
            float complexToFloat = TypedValue.complexToFloat(0);
            int i5 = 957 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
            Object[] objArr = new Object[1];
            decodeString(i4, c, i5, objArr);
            Timber.d(((String) objArr[0]).intern(), responseFaceLogin.customerId);
            int i6 = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            char c2 = (char) KeyEvent.getDeadChar(0, 0);
            int i7 = (ViewConfiguration.getLongPressTimeout() >> 16) + 987;
            Object[] objArr2 = new Object[9];
            objArr2[0] = this;
            Object[] objArr3 = new Object[1];
            decodeString(i6, c2, i7, objArr3);
            String label = ((String) objArr3[0]).intern();
            String customerId = responseFaceLogin.customerId;
            float minMatchScore = this.minMatchScore;
            float minLivenessScore = this.minLivenessScore;
            Float boxedRecognitionScore = recognitionScore;
            Float boxedLivenessScore = livenessScore;
            Float boxedMinMatchScore = minMatchScore;
            Float boxedMinLivenessScore = minLivenessScore;
            objArr2[1] = transactionId;
            objArr2[2] = detectionData;
            objArr2[3] = boxedRecognitionScore;
            objArr2[4] = boxedLivenessScore;
            objArr2[5] = label;
            objArr2[6] = customerId;
            objArr2[7] = boxedMinMatchScore;
            objArr2[8] = boxedMinLivenessScore;
            dispatch(objArr2, -2010308198, 2010308203, System.identityHashCode(this));
        }
    }

    /**
     * The comparison is strict. With spoofThreshold 0.6, a score of 0.6 returns false and 0.61 returns
     * true.
     */
    private boolean isAboveSpoofThreshold(double d) {
        int i = 2 % 2;
        int counter = phaseCounter;
        int i2 = counter + 75;
        phaseIndex = i2 % 128;
        if (i2 % 2 == 0) {
            double spoofThreshold = this.spoofThreshold;
            int i3 = 49 / 0;
            if (!(d > spoofThreshold)) {
                return false;
            }
        } else if (!(d > this.spoofThreshold)) {
            return false;
        }
        counter += 3;
        phaseIndex = counter % 128;
        int i3 = counter % 2;
        return true;
    }

    /**
     * Reached through dispatch case 15. It accepts any Number as the score and matches at or above
     * recognitionThreshold. Example: 0.8 against a threshold of 0.8 matches; 0.79 does not.
     */
    private static Object isRecognitionMatch(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        float score = ((Number) objArr[1]).floatValue();
        int i = 2 % 2;
        int i2 = phaseCounter + 1;
        int i3 = i2 % 128;
        phaseIndex = i3;
        if (i2 % 2 == 0) {
            float matchThreshold = selfiePresenter.recognitionThreshold;
            ((Object) null).hashCode();
            throw null;
        }
        if (score >= selfiePresenter.recognitionThreshold) {
            i3 += 47;
            phaseCounter = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }

    private static int stepCounter;
    private static int stepBase;

    private int primaryCount;
    private int secondaryCount;
    private float primaryThreshold;
    private float secondaryThreshold;
    /** The scores a face login must reach, logged with the login: the configured thresholds. */
    private final float minMatchScore = IncodeWelcome.getInstance().getInternalConfig().getRecognitionThreshold();
    private final float minLivenessScore = IncodeWelcome.getInstance().getInternalConfig().getSpoofThreshold();

    // Fetches the face template of the logged-in customer and stores it locally.
    private void saveFaceTemplate(ResponseFaceLogin login) {
        int seed = 2 % 2;
        int step = stepBase + 85;
        stepCounter = step % 128;
        int parity = step % 2;
        // Requests the FACE template with the FACE_LOGIN origin using the login token. On success,
        // a FaceInfo built from the template id, the template and the login's customer is stored
        // locally so later local recognition can match this customer. Errors are only logged.
        disposables.add(getRepository()
                .getFaceTemplate(login.token, TemplateType.FACE.getValue(),
                        TemplateOrigin.FACE_LOGIN.getValue(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(template -> {
                    int innerSeed = 2 % 2;
                    FaceInfo info = new FaceInfo(0L, template.getTemplateId(), template.getTemplate(), login.customerId);
                    getRepository().addFace(info);
                    int nextStep = stepBase + 45;
                    stepCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }, e -> {
                    int innerSeed = 2 % 2;
                    int nextStep = stepCounter + 89;
                    stepBase = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int start = 108 << ViewConfiguration.getFadingEdgeLength() * 65;
                        char key = (char) (40865 >>> KeyEvent.normalizeMetaState(1));
                        int length = 29692 << android.os.Process.myTid() * 78;
                        Object[] decoded = new Object[1];
                        decodeString(start, key, length, decoded);
                        Timber.e(e, ((String) decoded[0]).intern());
                    } else {
                        int start = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char key = (char) (40865 - KeyEvent.normalizeMetaState(0));
                        int length = (android.os.Process.myTid() >> 22) + 727;
                        Object[] decoded = new Object[1];
                        decodeString(start, key, length, decoded);
                        Timber.e(e, ((String) decoded[0]).intern());
                    }
                }));
        int lastStep = stepBase + 119;
        stepCounter = lastStep % 128;
        if (lastStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Wraps the message in IllegalStateException for the view's failure callback.
     */
    private void reportFaceScanFailure(String message) {
        int seed = 2 % 2;
        view.onFaceScanFailed(new IllegalStateException(message));
        int step = stepBase + 1;
        stepCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Adds the current authentication and liveness mode names to the view's login callback.
     */
    private void notifyLoginComplete(boolean faceMatch, boolean spoofAttempt, Boolean hasFaceMask, FaceLoginResult result) {
        int seed = 2 % 2;
        int step = stepCounter + 11;
        stepBase = step % 128;
        int parity = step % 2;
        view.onLoginComplete(faceMatch, spoofAttempt, hasFaceMask, getFaceAuthModeName(), getLivenessModeName(), result);
        int nextStep = stepCounter + 47;
        stepBase = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Runs face authentication for the configured mode and reports the login result.
    private Single<?> runFaceFlow(FaceProcessingUtils.DetectionData data) {
        int seed = 2 % 2;
        int step = stepBase + 31;
        stepCounter = step % 128;
        int parity = step % 2;
        Single<FaceProcessingUtils.DetectionData> single = Single.just(data);
        if (parity != 0) {
            single.observeOn(mDetectionScheduler).flatMap(faceDataModel -> {
                switch (faceAuthMode) {
                    case LOCAL: {
                        TemplateModel templateModel;
                        Pair prediction;
                        if (recogManager.getRecogKitAndroid() != null
                                && (templateModel = RecogKitUtils.getTemplateFromDetectionData(
                                        recogManager.getRecogKitAndroid(), data)) != null) {
                            prediction = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(),
                                    templateModel.getTemplate());
                        } else {
                            prediction = null;
                        }
                        if (prediction != null) {
                            return Single.zip(Single.just(new ResponseFaceLogin(((Float) prediction.second)
                                            >= recognitionThreshold)),
                                    Single.just((Float) prediction.second),
                                    liveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        } else {
                            return Single.zip(Single.just(new ResponseFaceLogin()),
                                    Single.just(0f),
                                    liveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        }
                    }
                    case HYBRID:
                        return liveness(data)
                                .flatMap(responseLiveness -> {
                                    int livenessSeed = 2 % 2;
                                    if (responseLiveness.getScore() != -1.0) {
                                        int livenessStep = stepCounter + 33;
                                        stepBase = livenessStep % 128;
                                        if (livenessStep % 2 == 0) {
                                            isAboveSpoofThreshold(responseLiveness.getScore());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (!isAboveSpoofThreshold(responseLiveness.getScore())) {
                                            Single<Triple<ResponseFaceLogin, Float, ResponseLiveness>> serverLogin = Single.zip((Single<ResponseFaceLogin>)
                                                            dispatch(new Object[]{this, data}, -1901334913, 1901334922, System.identityHashCode(this)),
                                                    Single.just(-1f),
                                                    liveness(data),
                                                    (responseFaceLogin, faceMatchConfidence, responseLiveness1) ->
                                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness1));
                                            int resultStep = stepBase + 45;
                                            stepCounter = resultStep % 128;
                                            if (resultStep % 2 != 0) {
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            return serverLogin;
                                        }
                                    }
                                    return Single.zip(Single.just(new ResponseFaceLogin()),
                                            Single.just(-1f),
                                            Single.just(responseLiveness),
                                            (responseFaceLogin, faceMatchConfidence, responseLiveness1) ->
                                                    new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness1));
                                });
                    case SERVER:
                        return Single.zip(faceLogin(data),
                                Single.just(-1f),
                                Single.just(new ResponseLiveness(-1.0)),
                                (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                        new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                    default:
                        return Single.just(new Triple<>(new ResponseFaceLogin(),
                                -1f,
                                new ResponseLiveness(-1.0)));
                }
            }).doOnSuccess(objects -> {
                int successSeed = 2 % 2;
                int successStep = stepBase + 111;
                stepCounter = successStep % 128;
                int successParity = successStep % 2;
                ResponseFaceLogin responseFaceLogin = objects.getFirst();
                String transactionId = responseFaceLogin.transactionId;
                boolean spoofAttempt = responseFaceLogin.spoofAttempt;
                float faceMatchConfidence = objects.getSecond();
                float score = (float) objects.getThird().getScore();

                final boolean spoofAttemptFinal;

                if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                    int hybridStep = stepBase + 115;
                    stepCounter = hybridStep % 128;
                    if (hybridStep % 2 != 0) {
                        int failure = 35 / 0;
                    }
                    if (score == -1f) {
                        int start = AndroidCharacter.getMirror('0') + 1;
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 63597);
                        int length = AndroidCharacter.getMirror('0') + 601;
                        Object[] decoded = new Object[1];
                        decodeString(start, key, length, decoded);
                        reportFaceScanFailure(((String) decoded[0]).intern());
                        return;
                    }
                }

                if (faceAuthMode != SelfieScan.FaceAuthMode.LOCAL) {
                    int modeStep = stepBase + 37;
                    stepCounter = modeStep % 128;
                    int modeParity = modeStep % 2;
                }
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL || faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                    spoofAttemptFinal = isAboveSpoofThreshold(score);
                    spoofAttempt = spoofAttemptFinal;
                    if (spoofAttempt) {
                        int spoofStep = stepBase + 123;
                        stepCounter = spoofStep % 128;
                        int spoofParity = spoofStep % 2;
                        transactionId = "";
                    }
                }

                if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
                    int logStep = stepBase + 89;
                    stepCounter = logStep % 128;
                    int logParity = logStep % 2;
                    int start = 21 - Color.blue(0);
                    char key = (char) (39406 - View.MeasureSpec.getMode(0));
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 699;
                    Object[] decoded = new Object[1];
                    decodeString(start, key, length, decoded);
                    Timber.d(((String) decoded[0]).intern(), responseFaceLogin.customerId);
                    int tagStart = 8 - Color.green(0);
                    char tagKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int tagLength = 720 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decodedTag = new Object[1];
                    decodeString(tagStart, tagKey, tagLength, decodedTag);
                    String tag = ((String) decodedTag[0]).intern();
                    dispatch(new Object[]{this, transactionId, data, faceMatchConfidence, score, tag,
                            responseFaceLogin.customerId, spoofThreshold, livenessThreshold}, -2010308198, 2010308203, System.identityHashCode(this));
                    int loggedStep = stepCounter + 109;
                    stepBase = loggedStep % 128;
                    int loggedParity = loggedStep % 2;
                }

                boolean faceMatch = responseFaceLogin.faceMatch;
                Boolean hasFaceMask;
                if (faceAuthMode == SelfieScan.FaceAuthMode.SERVER) {
                    int maskStep = stepBase + 21;
                    stepCounter = maskStep % 128;
                    int maskParity = maskStep % 2;
                    hasFaceMask = responseFaceLogin.hasFaceMask;
                } else {
                    int maskStep = stepCounter + 67;
                    stepBase = maskStep % 128;
                    int maskParity = maskStep % 2;
                    hasFaceMask = null;
                }
                notifyLoginComplete(faceMatch, spoofAttempt, hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
            });
            ((Object) null).hashCode();
            throw null;
        } else {
            // Runs the selected mode on the detection scheduler, producing a (login, match
            // confidence, liveness) triple, then reports to the view from doOnSuccess.
            // faceAuthMode is read when the Single runs, not when it is built.
            return single.observeOn(mDetectionScheduler).flatMap(faceDataModel -> {
                switch (faceAuthMode) {
                    case LOCAL: {
                        TemplateModel templateModel;
                        Pair prediction;
                        // A prediction needs both a kit and a template from the frame. Either one
                        // missing takes the placeholder path below.
                        if (recogManager.getRecogKitAndroid() != null
                                && (templateModel = RecogKitUtils.getTemplateFromDetectionData(
                                        recogManager.getRecogKitAndroid(), data)) != null) {
                            prediction = RecogKitUtils.predictFaceInfo(recogManager.getRecogKitAndroid(),
                                    templateModel.getTemplate());
                        } else {
                            prediction = null;
                        }
                        if (prediction != null) {
                            // The match is decided only by comparing the prediction confidence
                            // with recognitionThreshold. All other response fields keep their defaults.
                            return Single.zip(Single.just(new ResponseFaceLogin(((Float) prediction.second)
                                            >= recognitionThreshold)),
                                    Single.just((Float) prediction.second),
                                    liveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        } else {
                            // Without a prediction the confidence is 0, not -1, and the login
                            // keeps its default fields.
                            return Single.zip(Single.just(new ResponseFaceLogin()),
                                    Single.just(0f),
                                    liveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        }
                    }
                    case HYBRID:
                        // HYBRID scores liveness locally first. Only a real score that is not
                        // above spoofThreshold triggers the server call through dispatch case 9
                        // (loginOneToNLocal), and a second local liveness run supplies the
                        // triple's third item.
                        return liveness(data)
                                .flatMap(responseLiveness -> {
                                    int livenessSeed = 2 % 2;
                                    if (responseLiveness.getScore() != -1.0) {
                                        int livenessStep = stepCounter + 33;
                                        stepBase = livenessStep % 128;
                                        if (livenessStep % 2 == 0) {
                                            isAboveSpoofThreshold(responseLiveness.getScore());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (!isAboveSpoofThreshold(responseLiveness.getScore())) {
                                            Single<Triple<ResponseFaceLogin, Float, ResponseLiveness>> serverLogin = Single.zip((Single<ResponseFaceLogin>)
                                                            dispatch(new Object[]{this, data}, -1901334913, 1901334922, System.identityHashCode(this)),
                                                    Single.just(-1f),
                                                    liveness(data),
                                                    (responseFaceLogin, faceMatchConfidence, responseLiveness1) ->
                                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness1));
                                            int resultStep = stepBase + 45;
                                            stepCounter = resultStep % 128;
                                            if (resultStep % 2 != 0) {
                                                ((Object) null).hashCode();
                                                throw null;
                                            }
                                            return serverLogin;
                                        }
                                    }
                                    // A missing or spoofed liveness score pairs a placeholder
                                    // login with the first liveness result, and no server call is
                                    // made.
                                    return Single.zip(Single.just(new ResponseFaceLogin()),
                                            Single.just(-1f),
                                            Single.just(responseLiveness),
                                            (responseFaceLogin, faceMatchConfidence, responseLiveness1) ->
                                                    new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness1));
                                });
                    // SERVER relies on the server login alone. Its liveness placeholder of -1 is
                    // ignored below because only HYBRID and LOCAL read the local score.
                    case SERVER:
                        return Single.zip(faceLogin(data),
                                Single.just(-1f),
                                Single.just(new ResponseLiveness(-1.0)),
                                (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                        new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                    default:
                        return Single.just(new Triple<>(new ResponseFaceLogin(),
                                -1f,
                                new ResponseLiveness(-1.0)));
                }
            }).doOnSuccess(objects -> {
                int successSeed = 2 % 2;
                int successStep = stepBase + 111;
                stepCounter = successStep % 128;
                int successParity = successStep % 2;
                ResponseFaceLogin responseFaceLogin = objects.getFirst();
                String transactionId = responseFaceLogin.transactionId;
                boolean spoofAttempt = responseFaceLogin.spoofAttempt;
                float faceMatchConfidence = objects.getSecond();
                float score = (float) objects.getThird().getScore();

                final boolean spoofAttemptFinal;

                if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                    int hybridStep = stepBase + 115;
                    stepCounter = hybridStep % 128;
                    if (hybridStep % 2 != 0) {
                        int failure = 35 / 0;
                    }
                    // HYBRID without a liveness score stops here with a face-scan failure, and no
                    // login callback follows.
                    if (score == -1f) {
                        int start = AndroidCharacter.getMirror('0') + 1;
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 63597);
                        int length = AndroidCharacter.getMirror('0') + 601;
                        Object[] decoded = new Object[1];
                        decodeString(start, key, length, decoded);
                        reportFaceScanFailure(((String) decoded[0]).intern());
                        return;
                    }
                }

                if (faceAuthMode != SelfieScan.FaceAuthMode.LOCAL) {
                    int modeStep = stepBase + 37;
                    stepCounter = modeStep % 128;
                    int modeParity = modeStep % 2;
                }
                // For LOCAL and HYBRID the spoof flag comes from the local score rather than the
                // server's field, and a spoof blanks transactionId. Example: score 0.7 with
                // spoofThreshold 0.6 reports a spoof attempt.
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL || faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                    spoofAttemptFinal = isAboveSpoofThreshold(score);
                    spoofAttempt = spoofAttemptFinal;
                    if (spoofAttempt) {
                        int spoofStep = stepBase + 123;
                        stepCounter = spoofStep % 128;
                        int spoofParity = spoofStep % 2;
                        transactionId = "";
                    }
                }

                // With authentication logging on, the customer id is logged before the view is
                // told.
                if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
                    int logStep = stepBase + 89;
                    stepCounter = logStep % 128;
                    int logParity = logStep % 2;
                    int start = 21 - Color.blue(0);
                    char key = (char) (39406 - View.MeasureSpec.getMode(0));
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 699;
                    Object[] decoded = new Object[1];
                    decodeString(start, key, length, decoded);
                    Timber.d(((String) decoded[0]).intern(), responseFaceLogin.customerId);
                    int tagStart = 8 - Color.green(0);
                    char tagKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int tagLength = 720 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decodedTag = new Object[1];
                    decodeString(tagStart, tagKey, tagLength, decodedTag);
                    String tag = ((String) decodedTag[0]).intern();
                    dispatch(new Object[]{this, transactionId, data, faceMatchConfidence, score, tag,
                            responseFaceLogin.customerId, spoofThreshold, livenessThreshold}, -2010308198, 2010308203, System.identityHashCode(this));
                    int loggedStep = stepCounter + 109;
                    stepBase = loggedStep % 128;
                    int loggedParity = loggedStep % 2;
                }

                boolean faceMatch = responseFaceLogin.faceMatch;
                Boolean hasFaceMask;
                // Only SERVER passes the server's mask flag. The other modes send null because no
                // mask result exists for them.
                if (faceAuthMode == SelfieScan.FaceAuthMode.SERVER) {
                    int maskStep = stepBase + 21;
                    stepCounter = maskStep % 128;
                    int maskParity = maskStep % 2;
                    hasFaceMask = responseFaceLogin.hasFaceMask;
                } else {
                    int maskStep = stepCounter + 67;
                    stepBase = maskStep % 128;
                    int maskParity = maskStep % 2;
                    hasFaceMask = null;
                }
                notifyLoginComplete(faceMatch, spoofAttempt, hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
            });
        }
    }

    /**
     * Builds a recognition face from the frame and predicts it against the trained set. No
     * prediction yields -1, and a missing kit throws IllegalStateException.
     */
    private Single<Float> predictConfidence(FaceProcessingUtils.DetectionData detectionData) {
        int seed = 2 % 2;
        int step = stepCounter + 47;
        stepBase = step % 128;
        int parity = step % 2;
        if (recogManager.getRecogKitAndroid() != null) {
            RecognitionFaceInfo faceInfoFromDetectionData = RecogKitUtils.getFaceInfoFromDetectionData(recogManager.getRecogKitAndroid(),
                    detectionData);
            RecognitionFaceInfo info = RecogKitUtils.predictFace(recogManager.getRecogKitAndroid(),
                    faceInfoFromDetectionData);
            if (info != null) {
                Single<Float> single = Single.just(info.getPredictionConfidence());
                int nextStep = stepCounter + 51;
                stepBase = nextStep % 128;
                int nextParity = nextStep % 2;
                return single;
            }
            return Single.just(-1f);
        }
        int start = android.os.Process.getGidForName("") + 40;
        char key = (char) View.getDefaultSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(start, key, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }
    private static int callCount;
    private static int lastCallCount;
    private boolean isProcessing;
    /**
     * Scale handed to MagicCrop in liveness, analyzeFrame and the blur crop. It is also reported
     * in the frame-log thresholds.
     */
    private float cropScale;
    /**
     * Sent with every server login request.
     */
    private boolean cacheEnabled;
    private int processedFrames = 0;

    /**
     * One-to-one server login with the encrypted frame. The same timestamp is part of the key
     * input and is also sent with the request.
     */
    private Single<ResponseFaceLogin> loginOneToOne(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        Object[] keyArgs = new Object[2];
        final long timestamp = System.currentTimeMillis();
        String image = BitmapUtils.getBase64FromBitmap(data.bitmap);
        String imageEncrypted;
        try {
            // keyArgs holds the base64 image joined with the timestamp, plus a byte array from
            // SecurityUtils. A second SecurityUtils call turns them into the key string passed to
            // encrypt.
            keyArgs[0] = new StringBuilder().append(image).append(timestamp).toString();
            keyArgs[1] = (byte[]) SecurityUtils.dispatch(new Object[0], -35945429, 35945431,
                    (int) System.currentTimeMillis());
            imageEncrypted = SecurityUtils.encrypt(image,
                    (String) SecurityUtils.dispatch(keyArgs, -2071415329, 2071415329,
                    (int) System.currentTimeMillis()));
        } catch (Exception e) {
            int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 22;
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int offset = 207 - Color.blue(0);
            Object[] message = new Object[1];
            decodeString(length, seed, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return Single.error(e);
        }
        int i1 = lastCallCount + 45;
        callCount = i1 % 128;
        int i2 = i1 % 2;

        // No template is sent on this path, because the encrypted image carries the face.
        String template = null;

        IncodeWelcomeRepository repository = getRepository();
        String userId = selection;
        Map<String, Float> metrics = FaceProcessingUtils.getFaceMetrics(data);
        boolean cacheEnabled = this.cacheEnabled;
        // Precondition: this.intent must be set before any login call, because the extra is read
        // from it unguarded.
        Intent intent = this.intent;
        // The extra's key is decoded on each call. An absent extra makes getStringExtra return
        // null, which is then sent as is.
        int length = TextUtils.getOffsetBefore("", 0) + 20;
        char seed = (char) (37301 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int offset = TextUtils.indexOf("", "", 0, 0) + 229;
        Object[] extraKey = new Object[1];
        decodeString(length, seed, offset, extraKey);
        Single<ResponseFaceLogin> single = repository.loginFaceOneToOne(
                userId,
                imageEncrypted,
                metrics,
                template,
                cacheEnabled,
                intent.getStringExtra(((String) extraKey[0]).intern()),
                timestamp)
                .onErrorReturnItem(new ResponseFaceLogin());
        int i3 = callCount + 53;
        lastCallCount = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Sends the local template instead of an image, so there is no encryption step. A null
     * template throws IllegalStateException before any request is built.
     */
    private Single<ResponseFaceLogin> loginOneToOneTemplate(FaceProcessingUtils.DetectionData data, TemplateModel template) {
        int i = 2 % 2;
        int i1 = callCount + 65;
        lastCallCount = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (template != null) {
            IncodeWelcomeRepository repository = getRepository();
            String userId = selection;
            Map<String, Float> metrics = FaceProcessingUtils.getFaceMetrics(data);
            String templateValue = template.getTemplate();
            boolean cacheEnabled = this.cacheEnabled;
            Intent intent = this.intent;
            int length = TextUtils.getOffsetBefore("", 0) + 20;
            long threadTime = SystemClock.currentThreadTimeMillis();
            char seed = (char) (37302 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int offset = TextUtils.indexOf("", '0', 0) + 230;
            Object[] extraKey = new Object[1];
            decodeString(length, seed, offset, extraKey);
            Single<ResponseFaceLogin> single = repository.loginFaceOneToOne(
                    userId,
                    null,
                    metrics,
                    templateValue,
                    cacheEnabled,
                    intent.getStringExtra(((String) extraKey[0]).intern()),
                    System.currentTimeMillis())
                    .onErrorReturnItem(new ResponseFaceLogin());
            int i2 = lastCallCount + 11;
            callCount = i2 % 128;
            int i3 = i2 % 2;
            return single;
        } else {
            int length = ExpandableListView.getPackedPositionGroup(0L) + 29;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            char seed = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
            int offset = 248 - TextUtils.indexOf("", '0', 0, 0);
            Object[] message = new Object[1];
            decodeString(length, seed, offset, message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
    }

    /**
     * One-to-many server login, used by faceLogin when customerUuid is null. Encryption works as
     * in loginOneToOne, and no user id or template is sent.
     */
    private Single<ResponseFaceLogin> loginOneToNServer(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        Object[] keyArgs = new Object[2];
        String image = BitmapUtils.getBase64FromBitmap(data.bitmap);
        final long timestamp = System.currentTimeMillis();
        String imageEncrypted;
        try {
            keyArgs[0] = new StringBuilder().append(image).append(timestamp).toString();
            keyArgs[1] = (byte[]) SecurityUtils.dispatch(new Object[0], -35945429, 35945431,
                    (int) System.currentTimeMillis());
            imageEncrypted = SecurityUtils.encrypt(image,
                    (String) SecurityUtils.dispatch(keyArgs, -2071415329, 2071415329,
                    (int) System.currentTimeMillis()));
        } catch (Exception e) {
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
            char seed = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int offset = 207 - TextUtils.indexOf("", "", 0);
            Object[] message = new Object[1];
            decodeString(length, seed, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return Single.error(e);
        }

        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> metrics = FaceProcessingUtils.getFaceMetrics(data);
        boolean cacheEnabled = this.cacheEnabled;
        Intent intent = this.intent;
        int length = 20 - TextUtils.getCapsMode("", 0, 0);
        char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 37301);
        int offset = 229 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] extraKey = new Object[1];
        decodeString(length, seed, offset, extraKey);
        Single<ResponseFaceLogin> single = repository.loginFaceOneToNServerLiveness(
                imageEncrypted,
                metrics,
                cacheEnabled,
                intent.getStringExtra(((String) extraKey[0]).intern()),
                timestamp)
                .onErrorReturnItem(new ResponseFaceLogin());
        int i1 = callCount + 101;
        lastCallCount = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    /**
     * Reached through dispatch case 9 from HYBRID. It sends only the local template with the
     * intent extra; the template is null when the kit yields none.
     */
    private static Object loginOneToNLocal(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = 2 % 2;
        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(
                selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
        String template;
        if (templateFromDetectionData != null) {
            template = templateFromDetectionData.getTemplate();
            int i1 = callCount + 117;
            lastCallCount = i1 % 128;
            int i2 = i1 % 2;
        } else {
            template = null;
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        Intent intent = selfiePresenter.intent;
        int length = Color.rgb(0, 0, 0) + 16777236;
        char seed = (char) (37301 - (ViewConfiguration.getScrollBarSize() >> 8));
        int offset = 228 - TextUtils.indexOf("", '0');
        Object[] extraKey = new Object[1];
        decodeString(length, seed, offset, extraKey);
        Single<ResponseFaceLogin> onErrorReturnItem = repository.loginFaceOneToNLocalLiveness(template,
                intent.getStringExtra(((String) extraKey[0]).intern())).onErrorReturnItem(new ResponseFaceLogin());
        int i3 = lastCallCount + 7;
        callCount = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return onErrorReturnItem;
    }

    /**
     * Scores the frame locally with the PAD kit on a magic crop at cropScale, and either kit
     * exception gives the score -1. Without a recognition kit it throws instead of emitting.
     */
    private Single<ResponseLiveness> liveness(FaceProcessingUtils.DetectionData data) {
        float spoofScore;
        int i = 2 % 2;
        int i2 = lastCallCount + 117;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        if (recogManager.getRecogKitAndroid() != null) {
            FaceProcessingUtils.FaceLandmarksState faceLandmarksState = data.faceLandmarksState;
            Bitmap bitmap = data.bitmap;
            float scale = cropScale;
            MagicCrop magicCrop = new MagicCrop(faceLandmarksState, bitmap, true, scale);
            try {
                spoofScore = recogManager.getFacePadKitAndroid().detectSpoof(data.bitmap, magicCrop.getCroppedBitmap(), 1);
                int i4 = lastCallCount + 35;
                callCount = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 5 % 2;
                }
            } catch (RecogKitInvalidInputException e) {
                Timber.e(e);
                spoofScore = -1.0f;
            } catch (RecogKitProcessException e2) {
                Timber.e(e2);
                spoofScore = -1.0f;
            } finally {
                // The crop is released whether scoring succeeded or threw.
                magicCrop.release();
            }
            return Single.just(new ResponseLiveness(spoofScore));
        }
        int length = 43 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = 119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] message = new Object[1];
        decodeString(length, seed, offset, message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    /**
     * Reached through dispatch case 6 from the timer's error handler. Here args[0] is the
     * Throwable, not a presenter. It logs with a decoded message and returns null.
     */
    private static Object logError(Object[] objArr) {
        Throwable th = (Throwable) objArr[0];
        int i = 2 % 2;
        int i2 = lastCallCount + 71;
        callCount = i2 % 128;
        int i3 = i2 % 2;
        int length = 26 - View.combineMeasuredStates(0, 0);
        char seed = (char) (23261 - (KeyEvent.getMaxKeyCode() >> 16));
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 550;
        Object[] message = new Object[1];
        decodeString(length, seed, offset, message);
        Timber.e(th, ((String) message[0]).intern());
        int i4 = callCount + 11;
        lastCallCount = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 68 / 0;
        }
        return null;
    }

    /**
     * LIVENESS_DETECTION flow. It computes face attributes for the stored frame on the detection
     * scheduler and reports whether a mask is present, with the mode labels. When no attributes
     * are available, a face-scan failure is reported instead.
     */
    private Observable<?> maskCheck(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        int i1 = lastCallCount + 35;
        callCount = i1 % 128;
        int i2 = i1 % 2;
        // The hop to the main thread is followed at once by one to the detection scheduler, so
        // doOnNext runs on the detection thread.
        Observable observeOn = Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                .observeOn(mDetectionScheduler).doOnNext(data1 -> {
            int i5 = 2 % 2;
            int i6 = callCount + 25;
            lastCallCount = i6 % 128;
            int i7 = i6 % 2;
            FaceAttributes detectFaceAttributes = detectFaceAttributes(recogManager, data1.bitmap, data1.faceLandmarksState);
            if (detectFaceAttributes == null) {
                SelfieContract.View selfieView = view;
                int length = 38 - TextUtils.indexOf("", '0', 0, 0);
                char seed = (char) View.MeasureSpec.getMode(0);
                int offset = 512 - TextUtils.getOffsetBefore("", 0);
                Object[] message = new Object[1];
                decodeString(length, seed, offset, message);
                selfieView.onFaceScanFailed(new IllegalStateException(((String) message[0]).intern()));
                int i8 = callCount + 91;
                lastCallCount = i8 % 128;
                if (i8 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            view.onMaskCheckComplete(faceHasMask(detectFaceAttributes), getModeLabel(), getSourceLabel());
        });
        int i3 = callCount + 25;
        lastCallCount = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 38 / 0;
        }
        return observeOn;
    }

    /**
     * Logs the error, resets the detection state and reports the failure. The screen is closed for
     * every error except NoConnectivityException.
     */
    @Override
    public void onDetectionError(Throwable th) {
        int i = 2 % 2;
        int i2 = callCount + 3;
        lastCallCount = i2 % 128;
        int i3 = i2 % 2;
        int length = -16777194 - Color.rgb(0, 0, 0);
        char seed = (char) (3436 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 278;
        Object[] message = new Object[1];
        decodeString(length, seed, offset, message);
        Timber.e(th, ((String) message[0]).intern());
        resetDetection();
        view.onFaceScanFailed(th);
        if (!(th instanceof NoConnectivityException)) {
            int i4 = callCount + 33;
            lastCallCount = i4 % 128;
            if (i4 % 2 == 0) {
                view.closeTheScreen();
                throw null;
            }
            view.closeTheScreen();
        }
        int i5 = callCount + 115;
        lastCallCount = i5 % 128;
        int i6 = i5 % 2;
    }
    /**
     * This limit is measured on the text form of framesData, not on memory use. 50 * 1024 =
     * 51200 bytes of text triggers dropping the oldest frame.
     */
    private static final int FRAMES_CACHE_MAX_SIZE_IN_KB = 50;
    /**
     * A yaw or roll beyond 15 degrees either way marks the face as rotated or tilted. Exactly 15
     * still passes.
     */
    private static final float HEAD_POSITION_Y_POSITIVE_ANGLE_MAX = 15F;
    private static final float HEAD_POSITION_Z_POSITIVE_ANGLE_MAX = 15F;

    // counters driving the branch checks spread through the class
    private static int flowCounter;
    private static int flowSeed;

    /**
     * The timer set by scheduleFaceDetection. disposeTimer cancels it in onDestroy.
     */
    private Disposable timerDisposable;

    /**
     * Sent in the frame logs as the session start time.
     */
    private long startTimeMillis;
    /**
     * Set once GET_READY has been shown. After that canProceed is false, so the prompt appears at
     * most once per presenter.
     */
    private boolean getReadyShown;
    /**
     * Reported in the frame-log thresholds.
     */
    private float sizeThreshold;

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

        // Only the first detected face is used, even when several are found.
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
     * Runs the checks in this order: face present, landmarks, MagicCrop size check, position
     * constraint, the first-frame get-ready prompt, head angles, lenses, mask, closed eyes and
     * blur. The first failing check sets the state. Every return goes through finishDetection, so
     * every analyzed frame is logged.
     */
    private FaceProcessingUtils.DetectionData analyzeFrame(Bitmap bitmap) {
        int ignored = 2 % 2;

        //region Variables
        FaceProcessingUtils.DetectionData data = new FaceProcessingUtils.DetectionData(bitmap);
        // The angles start at MAX_VALUE, so a frame without a face does not log an angle left over
        // from an earlier frame.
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

            // The face box corners are normalized to 0..1 of the bitmap. Example: a box at x 108
            // with width 216 in a 720-wide frame spans 0.15 to 0.45.
            float x0 = detectedFace.rect.x / previewWidth;
            float y0 = detectedFace.rect.y / previewHeight;

            float x1 = (detectedFace.rect.x + detectedFace.rect.width) / previewWidth;
            float y1 = (detectedFace.rect.y + detectedFace.rect.height) / previewHeight;

            if (!faceLandmarksState.recognitionLandmarksDetected()) {
                return finishDetection(data, FaceProcessingUtils.FaceProcessingState.NO_LANDMARKS, null, faceLandmarksState);
            }

            //region Face size threshold
            Object[] cropArgs = new Object[1];
            // The MagicCrop check yields the state. Anything other than FACE_DETECTED ends the
            // analysis with that state and no face.
            detectionResultState = (FaceProcessingUtils.FaceProcessingState) MagicCrop.dispatch(cropArgs, 229970837, -229970837,
                    System.identityHashCode(cropArgs[0] = new MagicCrop(faceLandmarksState, data.bitmap, false, cropScale)));
            //endregion

            if (detectionResultState != FaceProcessingUtils.FaceProcessingState.FACE_DETECTED) {
                return finishDetection(data, detectionResultState, null, faceLandmarksState);
            }

            //region Face Position Constraint
            FacePositionConstraint constraint = this.facePositionConstraint;
            constraintCheck: {
                if (constraint != null) {
                    // The whole box must lie inside the constraint on both axes. Example: with
                    // bounds 0.1 to 0.9, the box spanning 0.15 to 0.45 passes horizontally.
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
                    // A face outside the bounds gets FACE_NOT_IN_CONSTRAINT, and the constraint is
                    // logged alongside it.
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
                headZAngle = detectedFace.roll;

                // Yaw is checked before roll, so a face that is both turned and tilted reports the
                // rotation. Example: yaw 20 gives FACE_ROTATED_RIGHT; yaw 5 with roll -18 gives
                // FACE_TILTED_RIGHT.
                if (Math.abs(headYAngle) > HEAD_POSITION_Y_POSITIVE_ANGLE_MAX || Math.abs(headZAngle) > HEAD_POSITION_Z_POSITIVE_ANGLE_MAX) {
                    if (Math.abs(headYAngle) > HEAD_POSITION_Y_POSITIVE_ANGLE_MAX) {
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
                    // Lenses pause detection for three seconds, and the resume does not restart
                    // the manual-capture timer.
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
                            // A mask ends the analysis at once, so the closed-eyes and blur checks
                            // do not run.
                            if (faceHasMask(faceAttributes)) {
                                detectionResultState = FaceProcessingUtils.FaceProcessingState.FACE_MASK_DETECTED;
                                return finishDetection(data, detectionResultState, face, faceLandmarksState);
                            }
                        }
                        // Closed eyes are rejected only when the closed-eyes check is enabled.
                        // Otherwise this check is skipped.
                        if (closedEyesCheckEnabled && faceHasClosedEyes(faceAttributes, faceLandmarksState)) {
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
                                // Only a frame that passes every check keeps its face. A rejected
                                // frame keeps its own state and a null face.
                                face = detectedFace;
                            }
                            // The crop is released after the blur decision, whichever way it went.
                            magicCrop.release();
                        }
                    }
                }
            }
        }

        return finishDetection(data, detectionResultState, face, faceLandmarksState);
    }

    /**
     * True only before GET_READY has been shown and while the last state is EMPTY, NOT_READY,
     * NO_FACE or FACE_NOT_IN_CONSTRAINT. Example: after FACE_ROTATED_LEFT was shown, the next good
     * frame goes to the angle and attribute checks instead of GET_READY.
     */
    private boolean canProceed() {
        int ignored = 2 % 2;
        if (!getReadyShown) {
            if (!lastProcessingState.equals(FaceProcessingUtils.FaceProcessingState.EMPTY)) {
                int counter = flowSeed + 45;
                flowCounter = counter % 128;
                if (counter % 2 != 0) {
                    lastProcessingState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY);
                    throw null;
                }
                if (!lastProcessingState.equals(FaceProcessingUtils.FaceProcessingState.NOT_READY)
                        && !lastProcessingState.equals(FaceProcessingUtils.FaceProcessingState.NO_FACE)
                        && !lastProcessingState.equals(FaceProcessingUtils.FaceProcessingState.FACE_NOT_IN_CONSTRAINT)) {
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
     * Reached through dispatch case 12. It waits the given number of seconds on io, then
     * onTimerTick restarts detection on the main thread. Errors go to logError through case 6.
     */
    private static Object scheduleFaceDetection(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        boolean startCapture = (Boolean) args[1];
        int seconds = ((Number) args[2]).intValue();
        int ignored = 2 % 2;
        int counter = flowSeed + 27;
        flowCounter = counter % 128;
        int parity = counter % 2;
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
     * Logs the tick with a decoded message, then restarts detection with the flag chosen when the
     * timer was scheduled.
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
     * Cancels the pending restart of detection when one exists. A null timer is skipped.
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
     * Writes state, face and landmarks into the data and records the frame in the logs. Callers
     * return what this returns, so these three fields are always set together.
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
     * Reached through dispatch case 2. It builds one log entry holding each detected face's
     * angles, box, landmarks and attributes, plus the frame's success flag and state name.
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
            // Attributes are requested only when the frame has a bitmap and landmarks; otherwise
            // that face logs null attributes.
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

        Boolean detectionSuccessful;
        // NO_FACE and NO_LANDMARKS log false, FACE_DETECTED logs true, and every other state, such
        // as a rotated face, logs null.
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
                presenter.headYAngle,
                presenter.headZAngle,
                detectionSuccessful,
                frameData.detectionResultState.name(),
                logsFaces
        );

        // The size is the byte length of framesData's text before the new entry is added. At 51200
        // or more exactly one oldest entry is dropped, so the log can stay above the cap by one
        // entry.
        int frameDataSize = presenter.framesData.toString().getBytes().length;
        if (frameDataSize >= FRAMES_CACHE_MAX_SIZE_IN_KB * 1024) {
            int counter = flowCounter + 49;
            flowSeed = counter % 128;
            int parity = counter % 2;
            presenter.framesData.removeFirst();
            presenter.logsTruncated = Boolean.TRUE;
        }
        presenter.framesData.add(logsFrameData);
        float maxVolume = AudioTrack.getMaxVolume();
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 27;
        char key = (char) ExpandableListView.getPackedPositionType(0L);
        int offset = 444 - Color.green(0);
        Object[] decoded = new Object[1];
        decodeString(length, key, offset, decoded);
        // Logs the list's size after adding, in whole kilobytes rounded down.
        Timber.d(((String) decoded[0]).intern(),
                Integer.valueOf(presenter.framesData.toString().getBytes().length / 1024));
        return null;
    }

    /**
     * Sends the session's frame log with thresholds, modes, frame size and the truncation flag.
     * framesData is not cleared, so a later send includes the earlier frames again.
     */
    private void sendFrameLogs(Bitmap bitmap) {
        int ignored = 2 % 2;

        // Only the yaw limit is reported as the head-angle threshold; the roll limit uses the same
        // value in analyzeFrame.
        SelfieScanFrameLogs.Thresholds thresholds = new SelfieScanFrameLogs.Thresholds(facePositionConstraint, HEAD_POSITION_Y_POSITIVE_ANGLE_MAX, sizeThreshold,
                FRAMES_CACHE_MAX_SIZE_IN_KB, lensesCheckEnabled, maskCheckEnabled, approved, cropScale);

        SelfieScanFrameLogs frameLogs = new SelfieScanFrameLogs(
                startTimeMillis,
                new Date().getTime(),
                mode.name(),
                faceRecognitionMode.name(),
                livenessDetectionMode.name(),
                faceAuthMode.name(),
                bitmap.getWidth(),
                bitmap.getHeight(),
                logsTruncated,
                thresholds,
                framesData);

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
        String croppedSelfiePath = getRepository().getCroppedSelfiePath();
        if (parity != 0) {
            int trap = 53 / 0;
        }
        return croppedSelfiePath;
    }
    private float minFaceWidth;
    private int attempts = 0;
    /**
     * Stored by saveUnsafeEnvironmentResult and copied into every result that publishResult posts.
     * It stays null until a value is saved.
     */
    private Integer unsafeEnvironmentResult;
    private boolean ready;
    private static byte[] sharedKeyBytes;
    private static int resumeIndex;
    private static int sharedKeyOffset;

    private float scale;

    private String getFullFrameSelfiePath() {
        int counter = stateIndex + 27;
        resumeIndex = counter % 128;
        if (counter % 2 != 0) {
            getRepository().getFullFrameSelfiePath();
            throw null;
        }
        String fullFrameSelfiePath = getRepository().getFullFrameSelfiePath();
        int next = stateIndex + 113;
        resumeIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return fullFrameSelfiePath;
    }

    // In test mode, reports an emulator as detected after two seconds.
    private static Object checkEmulator(Object[] args) {
        SelfiePresenter presenter = (SelfiePresenter) args[0];
        int counter = resumeIndex + 13;
        stateIndex = counter % 128;
        boolean testMode;
        if (counter % 2 == 0) {
            testMode = IncodeWelcome.getInstance().isTestMode();
            int unused = 70 / 0;
        } else {
            testMode = IncodeWelcome.getInstance().isTestMode();
        }
        if (testMode) {
            // The result is published from both the success and error callbacks, so a timer
            // failure still reports the emulator.
            Runnable publishEmulatorResult = () -> presenter.onEmulatorDetected();
            presenter.disposables.add(Observable.timer(2000L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(tick -> {
                        int tickCounter = stateIndex + 23;
                        resumeIndex = tickCounter % 128;
                        publishEmulatorResult.run();
                        if (tickCounter % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                    }, throwable -> {
                        int errorCounter = resumeIndex + 13;
                        stateIndex = errorCounter % 128;
                        publishEmulatorResult.run();
                        int errorNext = stateIndex + 71;
                        resumeIndex = errorNext % 128;
                    }));
        }
        int next = stateIndex + 37;
        resumeIndex = next % 128;
        if (next % 2 != 0) {
            int unused = 52 / 0;
        }
        return null;
    }

    /**
     * Publishes EMULATOR_DETECTED with every score set to -1 and the other optional fields null.
     */
    private void onEmulatorDetected() {
        publishResult(new SelfieScanResult(ResultCode.EMULATOR_DETECTED, null, -1.0, null, -1.0, null, -1.0, null, null,
                null, 9));
        int counter = resumeIndex + 63;
        stateIndex = counter % 128;
    }

    @Override
    public void publishResult(SelfieScanResult screenResult) {
        int counter = resumeIndex + 119;
        stateIndex = counter % 128;
        // Attaches the saved environment-check result before posting on the SDK's selfie-scan bus.
        // The two-argument overload belongs to the parent.
        screenResult.idealCaptureEnvironmentTestResult = unsafeEnvironmentResult;
        publishResult(IncodeWelcome.getInstance().getSelfieScanBus(), screenResult);
        int next = resumeIndex + 53;
        stateIndex = next % 128;
        if (next % 2 == 0) {
            int unused = 82 / 0;
        }
    }

    @Override
    public void setMinFaceWidth(float minFaceWidth) {
        int counter = stateIndex;
        resumeIndex = (counter + 93) % 128;
        this.minFaceWidth = minFaceWidth;
        resumeIndex = (counter + 59) % 128;
    }

    /**
     * Reached from createFaceRequest's flatMap. Dispatch case 7 runs applyFaceResult on the
     * response.
     */
    private ObservableSource onFaceAdded(ResponseAddFace responseAddFace) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, responseAddFace}, -1833152321, 1833152328, System.identityHashCode(this));
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int counter = stateIndex + 121;
        resumeIndex = counter % 128;
        // Dispatch case 11 builds the flow for the mode, liveness mode and frame read at this
        // moment. It runs merged with the environment check, subscribed on io and observed on
        // main. An error from either side goes to onDetectionError, and emitted items are ignored.
        disposables.add(Observable.merge(isDeviceEnvironmentSafeIfCaptureOnly(), (Observable<?>) dispatch(new Object[]{this, mode, livenessDetectionMode, detectionData}, 290146984, -290146973, System.identityHashCode(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    int resultCounter = stateIndex + 117;
                    resumeIndex = resultCounter % 128;
                }, throwable -> {
                    int errorCounter = resumeIndex + 107;
                    stateIndex = errorCounter % 128;
                    Timber.d(throwable);
                    onDetectionError(throwable);
                    if (errorCounter % 2 == 0) {
                        int unused = 2 / 0;
                    }
                    int errorNext = resumeIndex + 121;
                    stateIndex = errorNext % 128;
                }));
        int next = resumeIndex + 119;
        stateIndex = next % 128;
    }

    @Override
    public FaceProcessingUtils.DetectionData getDetectionData() {
        int counter = stateIndex + 39;
        resumeIndex = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        FaceProcessingUtils.DetectionData detectionData = this.detectionData;
        int next = stateIndex + 75;
        resumeIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return detectionData;
    }

    @Override
    public void onDestroy() {
        int counter = stateIndex + 117;
        resumeIndex = counter % 128;
        // Clears both subscription sets and the scheduled timer before the parent's cleanup.
        // shutdown then refuses new work on the detection thread, while a task already running
        // finishes.
        sessionDisposables.clear();
        disposables.clear();
        disposeTimer();
        super.onDestroy();
        mDetectionExecutor.shutdown();
        int next = stateIndex + 95;
        resumeIndex = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override
    public void saveUnsafeEnvironmentResult(int unsafeEnvironmentResult) {
        int counter = stateIndex + 7;
        resumeIndex = counter % 128;
        if (counter % 2 != 0) {
            this.unsafeEnvironmentResult = unsafeEnvironmentResult;
            ((Object) null).hashCode();
            throw null;
        }
        this.unsafeEnvironmentResult = unsafeEnvironmentResult;
        int next = resumeIndex + 107;
        stateIndex = next % 128;
    }

    /** Face angles of the last detected face, in degrees; MAX_VALUE while no face is found. */
    private float headYAngle;
    private float headZAngle;
    private float livenessThreshold;
    /**
     * Backs mDetectionScheduler. onDestroy shuts it down.
     */
    private final ExecutorService mDetectionExecutor = Executors.newSingleThreadExecutor();
    /** Face detection and recognition run one frame at a time on their own thread. */
    private final Scheduler mDetectionScheduler = Schedulers.from(mDetectionExecutor);

    /**
     * The class's operations selected by the sum of the first two keys; the third key is not part
     * of the selection.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // args[0] is the presenter in most cases. Case 6 passes a Throwable there instead, so
        // presenter is null and only static code runs.
        SelfiePresenter presenter = args[0] instanceof SelfiePresenter ? (SelfiePresenter) args[0] : null;
        // Example: takePicture passes 2051190850 and -2051190847, whose sum 3 selects the
        // shutter-frame case.
        switch (i + i1) {
            case 0:
                return presenter.runFaceFlow((FaceProcessingUtils.DetectionData) args[1]);
            case 2:
                return buildFrameLogs(args);
            case 3:
                presenter.subscribeToCapturedFramesIfNeeded();
                presenter.bitmapSubject.onNext((Bitmap) args[1]);
                return null;
            case 4:
                presenter.logState((FaceProcessingUtils.FaceProcessingState) args[1]);
                return null;
            case 6:
                return logError(args);
            case 7:
                return applyFaceResult(args);
            case 9:
                return loginOneToNLocal(args);
            case 10:
                return createFaceRequest(args);
            case 11: {
                SelfieScan.Mode mode = (SelfieScan.Mode) args[1];
                SelfieScan.LivenessDetectionMode livenessMode = (SelfieScan.LivenessDetectionMode) args[2];
                FaceProcessingUtils.DetectionData data = (FaceProcessingUtils.DetectionData) args[3];
                // FACE_VALIDATION runs authentication, LIVENESS_DETECTION runs the mask check, and
                // every other mode enrolls.
                if (mode == SelfieScan.Mode.FACE_VALIDATION) {
                    return presenter.resolveDetection(data).toObservable();
                }
                if (mode == SelfieScan.Mode.LIVENESS_DETECTION) {
                    return presenter.maskCheck(data);
                }
                return presenter.buildEnrollmentPipeline(livenessMode, data);
            }
            case 12:
                return scheduleFaceDetection(args);
            case 14:
                return checkEmulator(args);
            case 15:
                return isRecognitionMatch(args);
            default:
                // An unknown sum throws IllegalArgumentException with the sum as its message.
                throw new IllegalArgumentException(String.valueOf(i + i1));
        }
    }

    private void subscribeToCapturedFramesIfNeeded() {
        if (bitmapSubject == null) {
            subscribeToCapturedFrames();
        }
    }

    /** Server face login: one-to-one against the given customer, otherwise one-to-many. */
    private Single<ResponseFaceLogin> faceLogin(FaceProcessingUtils.DetectionData data) {
        return customerUuid != null ? loginOneToOne(data) : loginOneToNServer(data);
    }

    /** Manual capture takes the picture from the shutter button instead of from the frames. */
    private void prepareManualCapture() {
        enableProcessing(false);
        view.setShutterButtonVisible(true);
    }

    /**
     * Used after an error, so the next published state is not suppressed as a repeat of an old
     * one.
     */
    private void resetDetection() {
        detectionData = null;
        lastProcessingState = FaceProcessingUtils.FaceProcessingState.EMPTY;
    }

    private void setProcessingInProgress(boolean inProgress) {
        isProcessing = inProgress;
    }

    /** Without a customer to match, local recognition trains on every stored face. */
    private boolean shouldTrainWithAllFaces() {
        return customerUuid == null;
    }

    private String getFaceAuthModeName() {
        return faceAuthMode.name();
    }

    private String getLivenessModeName() {
        return livenessDetectionMode.name();
    }

    private String getModeLabel() {
        return mode.name();
    }

    private String getSourceLabel() {
        return livenessDetectionMode.name();
    }

    /**
     * The face's mask, lenses and closed-eye scores. They come from the recognition kit's attribute
     * model, which is not in this build (see RecogManager): nothing is known of them, so null.
     */
    private FaceAttributes detectFaceAttributes(RecogManager recogManager, Bitmap bitmap,
            FaceProcessingUtils.FaceLandmarksState landmarks) {
        return null;
    }

    /**
     * A score above 0.5 counts as a mask; exactly 0.5 does not.
     */
    private boolean faceHasMask(FaceAttributes attributes) {
        return attributes.mask > 0.5F;
    }

    private boolean faceHasLenses(FaceAttributes attributes) {
        return attributes.lenses > 0.5F;
    }

    /**
     * Both eyes must score above 0.5, so one closed eye passes. The landmarks are not consulted.
     */
    private boolean faceHasClosedEyes(FaceAttributes attributes, FaceProcessingUtils.FaceLandmarksState landmarks) {
        return attributes.leftEyeClosed > 0.5F && attributes.rightEyeClosed > 0.5F;
    }

    /**
     * Applies the parent's blur test with this presenter's blurThreshold.
     */
    private boolean isBlurred(Bitmap bitmap) {
        return isBlurred(bitmap, blurThreshold);
    }

    // The following methods delegate to the shared dispatcher.
    private void advanceCapture() {
        dispatch(new Object[]{this}, -120288760, 120288774, System.identityHashCode(this));
    }

    /**
     * Case 2 runs buildFrameLogs for the frame.
     */
    private void handleDetection(FaceProcessingUtils.DetectionData data) {
        dispatch(new Object[]{this, data}, 951583438, -951583436, System.identityHashCode(this));
    }

    /**
     * Case 12 runs scheduleFaceDetection, which restarts detection with the flag after value
     * seconds.
     */
    private void finishCapture(boolean flag, int value) {
        dispatch(new Object[]{this, Boolean.valueOf(flag), Integer.valueOf(value)}, 1352205517, -1352205505,
                value);
    }

    private void reportCapture(String first, FaceProcessingUtils.DetectionData data, float value1, float value2,
            String second, String third, float value3, float value4) {
        dispatch(new Object[]{this, first, data, Float.valueOf(value1), Float.valueOf(value2), second, third,
                Float.valueOf(value3), Float.valueOf(value4)}, -2010308198, 2010308203, System.identityHashCode(this));
    }

    /**
     * Case 9 runs loginOneToNLocal.
     */
    private Single<ResponseFaceLogin> loginWithFace(FaceProcessingUtils.DetectionData data) {
        return (Single) dispatch(new Object[]{this, data}, -1901334913, 1901334922,
                System.identityHashCode(this));
    }

    /**
     * Case 15 runs isRecognitionMatch, so the value is compared with recognitionThreshold using
     * >=.
     */
    private boolean isFaceWidthValid(float width) {
        return (Boolean) dispatch(new Object[]{this, Float.valueOf(width)}, 1091990101, -1091990086,
                System.identityHashCode(this));
    }

    /**
     * Case 0 runs runFaceFlow.
     */
    private Single<?> processDetection(FaceProcessingUtils.DetectionData data) {
        return (Single) dispatch(new Object[]{this, data}, 1476664841, -1476664841,
                System.identityHashCode(this));
    }

    /**
     * Case 10 runs createFaceRequest.
     */
    private Observable<ResponseAddFace> addFace(FaceProcessingUtils.DetectionData data) {
        return (Observable) dispatch(new Object[]{this, data}, 859238997, -859238987,
                System.identityHashCode(this));
    }

    /**
     * Case 11 builds the capture flow for the mode.
     */
    private Observable<?> buildCaptureFlow(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessDetectionMode,
            FaceProcessingUtils.DetectionData data) {
        return (Observable) dispatch(new Object[]{this, mode, livenessDetectionMode, data}, 290146984, -290146973,
                System.identityHashCode(this));
    }

    /**
     * Case 4 runs logState, which only records an event and does not notify the view.
     */
    private void updateProcessingState(FaceProcessingUtils.FaceProcessingState state) {
        dispatch(new Object[]{this, state}, -2105788559, 2105788563, System.identityHashCode(this));
    }

    // Decodes a string from the shared key table into out[0].
    private static void decryptString(short lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        // The output array holds 1 - 3 * lengthSeed bytes. Each step after the first subtracts the
        // next key byte from the running value.
        int value = valueSeed + 97;
        int scaledLength = lengthSeed * 3;
        int keyIndex = offsetSeed + 4;
        byte[] key = sharedKeyBytes;
        byte[] decoded = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index = 0;
        // When no key table is loaded, the start value is shifted by keyIndex instead.
        if (key == null) {
            value = -keyIndex + value;
        }
        while (true) {
            decoded[index] = (byte) value;
            // With lengthSeed 0, as every caller here passes, the array holds one byte, and the
            // loop returns after its first write without reading the key table.
            if (index == lastIndex) {
                // This String constructor fills each char's high byte from its second argument, so
                // with 0 each byte becomes one char.
                out[0] = new String(decoded, 0);
                return;
            }
            keyIndex++;
            byte keyByte = key[keyIndex];
            index++;
            value = -keyByte + value;
        }
    }

    /**
     * Sets the key table and offset that decryptString reads. It runs at the start of the static
     * initializer.
     */
    static void initStaticData() {
        sharedKeyBytes = new byte[]{};
        sharedKeyOffset = 253;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, leaves without being
     * declared. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
