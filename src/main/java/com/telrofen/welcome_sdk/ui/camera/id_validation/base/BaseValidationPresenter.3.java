package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.local.repository.DelayedOnboardingRepository;
import com.telrofen.welcome_sdk.data.remote.ProgressState;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static int decodeStep;
    private static int decodeState;
    private static int stepCounter;
    private static int stepState;
    private static char[] encodedChars;
    private static long baseTimestamp;
    public volatile IdValidationResult idValidationResult;
    private DocumentValidationResult documentResult;
    private ValidationPhase validationPhase;
    private IdScanResult idScanResult;
    private int counter;
    private boolean moduleFlag;
    private IdCaptureKitAndroid captureKit;
    private DocumentType pendingDocumentType;
    private final String className = BaseValidationPresenter.class.getName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable secondaryDisposables = new CompositeDisposable();
    private long resetDelayMs = 750L;
    private final PublishSubject<Pair<Bitmap, File>> onNewFaceDetected = PublishSubject.create();
    private final PublishSubject<Boolean> cancelBus = PublishSubject.create();
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome welcome;
    private final DelayedOnboardingRepository delayedOnboardingRepository;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final PublishSubject<ProgressState> progressSubject;
    private final BaseValidationContract.View view;
    private final boolean captureOnlyMode;
    private final boolean delayedMode;

    /**
     * Runs the operation selected by the three keys with the given arguments.
     */
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The selector reduces to i + i1 for any i2, since per bit the three OR-terms sum to a +
        // b, so 168(i + i1) - 167(i + i1) = i + i1. For example, 2060627510 + -2060627500 = 10
        // selects createRequestFactory, whatever third key is passed.
        int i3 = ~i;
        int i4 = ~i1;
        int i5 = i3 | i4;
        int i6 = ~i2;
        Object result;
        // Callers in this class pass identity hashes, request ids or the clock as the third key,
        // which is safe only because the case value does not depend on it.
        switch (i * -167 + i1 * -167 + (~i5 | ~(i4 | i6)) * 168 + ~(i5 | i2) * 168
                + (~(i | i4 | i2) | (~(i1 | i3) | ~(i3 | i6))) * 168) {
            case 1:
                result = dispatchCase1(args);
                break;
            case 2:
                result = logError(args);
                break;
            case 3:
                result = dispatchCase3(args);
                break;
            case 4:
                {
                    // In test mode the scan is completed by a timer instead of the server
                    BaseValidationPresenter presenter = (BaseValidationPresenter) args[0];
                    int i7 = 2 % 2;
                    int i8 = stepCounter + 25;
                    stepState = i8 % 128;
                    int i9 = i8 % 2;
                    if (presenter.welcome.isTestMode()) {
                        // The timer is added to disposables, so clearing them before the 2000 ms
                        // elapse cancels the simulated completion. Its callbacks run on the main
                        // thread.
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
                    // Progress is reset to 0 and the view is told which phase started before any
                    // request exists, so the UI updates even if building the request fails.
                    presenter.view.setUploadProgress(0);
                    presenter.view.onUploadStarted(phase);
                    UploadProgressRequestBody.UploadProgressListener listener = (bytesWritten, totalBytes) -> presenter.onUploadProgress(bytesWritten,
                            totalBytes);
                    // Math.random() is in [0, 1), so the id is in 1..1000. It tags this upload's
                    // progress events, and ids from separate uploads can repeat.
                    int requestId = (int) (Math.random() * 1000.0) + 1;
                    CompositeDisposable disposable = presenter.disposables;
                    PublishSubject progress = presenter.progressSubject;
                    factoryArgs[0] = presenter;
                    factoryArgs[1] = file;
                    // Each call adds another subscriber to the shared progress subject. It stays
                    // active until disposables is cleared.
                    disposable.add(progress.subscribe((Consumer<ProgressState>) state -> presenter.onProgressState(requestId,
                            state), (Consumer<Throwable>) e -> Timber.e(e)));
                    factoryArgs[2] = requestId;
                    factoryArgs[3] = listener;
                    // Keys sum to 10, so this builds the request factory from the presenter, file,
                    // id and listener.
                    Function0 requestFactory = (Function0) dispatch(factoryArgs, 2060627510,
                            -2060627500, requestId);
                    int i9;
                    switch (phase) {
                        case FRONT:
                            // Keys sum to 15, so the front side goes through the ID-scan send path
                            // tagged TypeOfID.ID.
                            result = (Observable) dispatch(new Object[]{presenter,
                                    (UploadIdScanRequest) requestFactory.invoke(), TypeOfID.ID}, 909834130,
                                    -909834115, System.identityHashCode(presenter));
                            return result;
                        case BACK:
                            // The back side skips that path, so it does not update idScanResult
                            // here.
                            result = presenter.uploadIdScan((UploadIdScanRequest) requestFactory.invoke());
                            return result;
                        case DOCUMENT:
                            // Keys sum to 7, so a document goes through the document-scan path,
                            // which takes the raw file instead of an UploadIdScanRequest.
                            result = (Observable) dispatch(new Object[]{presenter, type, file, listener,
                                    Integer.valueOf(requestId)}, -2120029521, 2120029528, requestId);
                            i9 = stepCounter + 19;
                            break;
                        case PASSPORT:
                            // A passport uses the same key-15 path as the front side, only tagged
                            // TypeOfID.PASSPORT.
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
                                // Any other phase returns an error Observable instead of throwing,
                                // so the caller's onError path handles it.
                                result = Observable.error(new Exception(message));
                                return result;
                            }
                    }
                    stepState = i9 % 128;
                    int i10 = i9 % 2;
                    break;
                }
            case 6:
                result = dispatchCase6(args);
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
                    // The path is stored before the request is made, so it is set even when the
                    // upload fails.
                    presenter.documentResult.documentPath = file.getPath();
                    result = presenter.repository.sendDocumentScan(type, file,
                            presenter.getDocumentScanInfo(), listener, intValue).observeOn(Schedulers.io())
                            .flatMap(response -> presenter.onDocumentScanResponse(type, response)).onErrorResumeNext(e -> {
                        return presenter.onDocumentScanError(e);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    int i10 = stepState + 105;
                    stepCounter = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            case 8:
                result = dispatchCase8(args);
                break;
            case 9:
                result = dispatchCase9(args);
                break;
            case 10:
                result = createRequestFactory(args);
                break;
            case 11:
                result = dispatchCase11(args);
                break;
            case 12:
                result = dispatchCase12(args);
                break;
            case 13:
                result = dispatchCase13(args);
                break;
            case 14:
                result = dispatchCase14(args);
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
                    // These fields are filled while the chain is assembled, on the calling thread.
                    // Reading and Base64-encoding the image happens here, not on the io scheduler.
                    presenter.idScanResult.idImagePath = request.getImageFile().getPath();
                    presenter.idScanResult.idImageBase64 = BitmapUtils.getBase64FromBitmap(BitmapUtils.getBitmapFromFile(request.getImageFile()));
                    presenter.idScanResult.idCategory = request.getIdCategory();
                    result = presenter.repository.sendFrontIdScan(request)
                            .doOnNext(response -> presenter.onIdScanResponse(id, response)).onErrorResumeNext(e -> {
                        return presenter.onIdScanError(e);
                    }).map(response -> presenter.mapIdScanResponse(response))
                            .flatMap(valid -> presenter.continueAfterIdScan(request, (Boolean) valid))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    int i10 = stepCounter + 95;
                    stepState = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            case 16:
                result = dispatchCase16(args);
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
                    // Phase and document type are read once when this is called. Later changes do
                    // not affect an upload already in progress.
                    ValidationPhase phase = presenter.validationPhase;
                    DocumentType documentType = presenter.pendingDocumentType;
                    uploadArgs[0] = presenter;
                    uploadArgs[1] = phase;
                    uploadArgs[2] = documentType;
                    uploadArgs[3] = file;
                    // Keys sum to 5, which runs the phase-based upload above.
                    result = (Observable) dispatch(uploadArgs, 2033632567, -2033632562,
                            System.identityHashCode(presenter));
                    int i10 = stepState + 45;
                    stepCounter = i10 % 128;
                    int i11 = i10 % 2;
                    break;
                }
            default:
                result = dispatchDefault(args);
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
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable error;
            decode: while (true) {
                // In the first pass each encoded char is turned into a long in values. In the
                // second pass, once the index reaches length, each value is narrowed to a char.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int i3 = decodeState + 119;
                        decodeStep = i3 % 128;
                        int i4 = i3 % 2;
                        // Only the low 16 bits of each decoded value survive this cast.
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            // Methods are resolved once and then cached in
                            // ReflectionCache.methodCache under a fixed key. Later calls reuse the
                            // cached Method.
                            Object method = ReflectionCache.methodCache.get(703274637);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.resolveClass(1525 - android.os.Process.getGidForName(""),
                                        (char) (KeyEvent.normalizeMetaState(0) + 22370),
                                        30 - (android.os.Process.myTid() >> 22));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] methodName = new Object[1];
                                decodeName(b, b1, (byte) b1, methodName);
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
                // Nothing else in this loop changes cursor.index. Progress depends on the cached
                // call invoked after each value is stored.
                int position = cursor.index;
                // offset + length must stay within encodedChars, or the lookup throws.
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
                        decodeName(b, b1, (byte) (b1 + 1), methodName);
                        method = cls.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-555297448, method);
                    }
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
                        decodeName(b, b1, (byte) (b1 + 3), methodName);
                        method = cls.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(50966674, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e1) {
                    error = e1;
                    break;
                }
                // The value is stored at the position captured before the calls above, so any
                // index change they make cannot shift it.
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
                        decodeName(b, b1, (byte) b1, methodName);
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
            // A reflective call wraps the thrown exception, so its cause is rethrown when present
            // to surface the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Inject
    public BaseValidationPresenter(IncodeWelcomeRepository repository,
            PublishSubject<ProgressState> progressSubject, Observable<IdCaptureKitAndroid> captureKitObservable,
            BaseValidationContract.View view) {
        super(view, repository);
        this.repository = repository;
        welcome = IncodeWelcome.getInstance();
        // The delayed-onboarding repository and internal config are taken from the shared
        // IncodeWelcome instance, not injected.
        delayedOnboardingRepository = welcome.getDelayedOnboardingRepositoryComponent().getDelayedOnboardingRepository();
        internalConfig = welcome.getInternalConfig();
        this.progressSubject = progressSubject;
        this.view = view;
        // captureKit is set only when the observable emits. Until then it keeps its previous
        // value, which starts as null.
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
        // Processing starts off, and the constructor never re-enables it.
        enableProcessing(false);
        boolean captureOnly = captureOnlyMode = welcome.isCaptureOnlyMode();
        delayedMode = welcome.isDelayedMode();
        if (captureOnly) {
            // In capture-only mode there is no delay before reset. Otherwise it stays at 750 ms.
            resetDelayMs = 0L;
        }
        // zip pairs the nth face with the nth cancelBus value. A face waits until a matching
        // cancelBus emission arrives, and unmatched emissions on either side stay buffered.
        disposables.add(Observable.zip(onNewFaceDetected, cancelBus, (face, flag) -> new Pair<>(face, flag)).subscribeOn(Schedulers.io())
                .subscribe(pair -> {
            int i = 2 % 2;
            int i1 = stepCounter + 111;
            stepState = i1 % 128;
            int i2 = i1 % 2;
            handleCapturedImage((Bitmap) ((Pair) pair.first).first, (File) ((Pair) pair.first).second);
            int i3 = stepCounter + 1;
            stepState = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
        }, e -> dispatch(new Object[]{e}, -2081853920, 2081853922, (int) System.currentTimeMillis())));
    }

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
        // The preview size is whatever the camera presenter chooses; this class adds no
        // constraint.
        Point desiredPreviewSize = super.getDesiredPreviewSize(z);
        int i3 = stepCounter + 119;
        stepState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return desiredPreviewSize;
    }
}
