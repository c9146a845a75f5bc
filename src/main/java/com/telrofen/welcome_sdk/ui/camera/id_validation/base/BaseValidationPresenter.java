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

/**
 * Presenter for the ID validation camera screen. It extends CameraPresenter and implements the
 * contract's Presenter. Its frame and result streams are PublishSubjects, so a subscriber only
 * gets items emitted after it subscribes.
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
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable pendingDisposables = new CompositeDisposable();
    /**
     * Both scan buses come from the IncodeWelcome singleton during field initialization, so that
     * instance must exist before this presenter is built.
     */
    private final PublishSubject<IdScanResult> frontScanBus = IncodeWelcome.getInstance().getFrontIdScanBus();
    private final PublishSubject<IdScanResult> backScanBus = IncodeWelcome.getInstance().getBackIdScanBus();
    private final IncodeWelcome incodeWelcome;
    private final IncodeWelcome.InternalConfig internalConfig;
    private final DelayedOnboardingHandler delayedOnboardingHandler = DelayedOnboardingHandler.skipCurrentValidationPhase();
    /**
     * Volatile makes each write visible across threads. A read followed by a write is still not
     * atomic.
     */
    public volatile IdValidationResult validationResult;
    private final PublishSubject<ProgressState> progressSubject;
    private final IncodeWelcomeRepository repository;
    private boolean drawingCacheEnabled;
    private Disposable timeoutDisposable;
    private Disposable layoutDisposable;
    private IdScanResult lastScanResult;
    private ValidationState validationState;
    private ValidationState pendingValidationState;
    private int retryCount;
    private float scale;
    private boolean resumed;
    private long elapsedTime;
    private File outputFile;
    private Disposable recreateDisposable;
    private DocumentValidationResult documentResult;
    private IdCaptureKitAndroid captureKit;
    private IdScan.AutocaptureUXMode autocaptureMode;
    private IdScan.IdType idType;
    private int maxAttempts;
    private ArrayList<String> labels;
    private int currentIndex;
    private int frameIndex;
    private boolean firstFrameFound;
    private boolean logProcessingEvents;
    private boolean moduleActive;
    private Uri imageUri = null;
    private boolean captureRequested = false;
    private IdScan.ScanStep scanStep;
    private IdCategory idCategory;
    private DocumentType documentType;
    private ValidationPhase validationPhase;
    /**
     * Holds a null bitmap and 0.0F until the first frame arrives, so readers must handle the null.
     */
    private Pair<Bitmap, Float> lastFrame = new Pair<>(null, 0.0F);
    private final PublishSubject<Bitmap> frontFrameSubject = PublishSubject.create();
    private final PublishSubject<Bitmap> backFrameSubject = PublishSubject.create();
    private boolean isFirstFrame = true;
    private final boolean skipPhase;
    private final boolean extraCheckEnabled;
    private int attemptCount = 0;
    private int frameCount = 0;
    private int processedCount = 0;
    private int successCount = 0;
    private boolean frameFlag = false;
    /**
     * Defaults to 750 ms and is not final, so it can be changed later.
     */
    private long resetDelayMs = 750L;
    private LinkedList<IdScanFrameLogs.FramesData> framesData = new LinkedList<>();
    /**
     * Boxed, but it starts at FALSE rather than null, so unboxing it is safe until null is
     * assigned.
     */
    private Boolean frameLogsEnabled = Boolean.FALSE;
    private final PublishSubject<Pair<Bitmap, File>> imageSubject = PublishSubject.create();
    /**
     * Late subscribers miss any cancel signal emitted before they subscribe.
     */
    private final PublishSubject<Boolean> cancelBus = PublishSubject.create();
    private final DelayedOnboardingRepository delayedRepository;
}
