package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.CropUtils;
import com.telrofen.welcome_sdk.commons.utils.IntentUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.DocumentValidationResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

// This file shows part 4 of 13 of the BaseValidationPresenter class. This part covers the
// presenter's startup, lifecycle callbacks, timers and small helpers. It uses these members
// declared in other parts:
//   public static Object dispatchCall(Object[] os, int i, int i1, int i2)
//   private static void decodeString(int i, char c, int i1, Object[] os)
//   public void stopAutoShutterTimer()
//   public void autoShutterTimerElapsed()
//   public void subscribeToPictures()
//   public boolean isIdAutoCaptureEnabled()
//   public void setIdAutoCaptureEnabled(boolean enabled)
//   public void setIdValidationPhase(ValidationPhase phase)
//   public static ValidationPhase getIdValidationPhaseFromIntent(Intent intent)
//   private void prepareCaptureOnlyMode()
//   private void onValidationDelayElapsed(Long l) throws Exception
//   public static class IdValidationResult
public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {

    /**
     * Both counters are static and shared by every presenter instance. Every update takes them
     * modulo 128, so they stay in 0..127.
     */
    private static int stepCounter;
    private static int stepCounterBase;
    private final BaseValidationContract.View view;
    private final IncodeWelcomeRepository repository;
    private final boolean skipPhase;
    private final boolean obbEnabled;
    private final PublishSubject<Boolean> cancelBus = PublishSubject.create();
    /**
     * Volatile, so a result written on one thread is seen by readers on other threads.
     */
    public volatile IdValidationResult validationResult;
    private final String tag = BaseValidationPresenter.class.getName();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final CompositeDisposable pictureDisposables = new CompositeDisposable();
    private IdCaptureKitAndroid captureKit;
    private boolean logProcessingEvents;
    private boolean findFirst;

    private Uri intentUri = null;
    private boolean hasIntentUri = false;

    private ValidationPhase validationPhase;
    private int retryCount;
    private IdScanResult idScanResult;
    private DocumentValidationResult scanResult;
    private boolean resume;
    private boolean validationStarted;
    private int maxAttempts;
    private boolean pendingStart;
    private int frameIndex;
    private int currentIndex;
    private IdCategory idCategory;
    private IdScan.IdType idType;
    private Disposable autoShutterDisposable;
    private Disposable delayDisposable;
    private Disposable hintDisposable;
    private IdScan.ScanStep scanStep;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private int attemptCount = 0;
    private int captureDelay = 0;
    // These are calculated from overlayScale
    private int topOffset = 0;
    private int bottomOffset = 0;
    private boolean animationRunning = false;

    @Override
    public void init(Intent intent) {
        int i = 2 % 2;
        idScanResult = new IdScanResult();
        // The result stays ERROR until a completed validation replaces it.
        scanResult = new DocumentValidationResult(ResultCode.ERROR);

        // URI passed with the activity's intent, if any
        intentUri = IntentUtils.getUri(view.getActivity().getIntent());
        // hasIntentUri is set only for a non-null URI. It is never reset here, so a later init
        // without a URI leaves it true.
        if (intentUri != null) {
            stepCounterBase = (stepCounter + 107) % 128;
            hasIntentUri = true;
        }

        // Each extra key is decoded before the lookup
        int i1 = 15 - ExpandableListView.getPackedPositionGroup(0L);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i2 = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] os = new Object[1];
        decodeString(i1, c, i2, os);
        // getSerializableExtra returns null when the extra is absent. In that case idCategory, and
        // the category stored in idScanResult, are null.
        idCategory = (IdCategory) intent.getSerializableExtra(((String) os[0]).intern());
        idType = repository.getIdType(idCategory);
        idScanResult.idCategory = idCategory;
        idScanResult.chosenIdType = idType;

        int i3 = 13 - KeyEvent.normalizeMetaState(0);
        char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
        Object[] os1 = new Object[1];
        decodeString(i3, c1, i4, os1);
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
        autocaptureUxMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) os4[0]).intern());

        int i11 = 23 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char c5 = (char) (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1);
        int i12 = TextUtils.getOffsetAfter("", 0) + 114;
        Object[] os5 = new Object[1];
        decodeString(i11, c5, i12, os5);
        // With no extra the count defaults to 25. Values of 0 or below are raised to 1 on the next
        // step. captureDelay is not clamped.
        attemptCount = intent.getIntExtra(((String) os5[0]).intern(), 25);

        int i13 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 27;
        char c6 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int i14 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 136;
        Object[] os6 = new Object[1];
        decodeString(i13, c6, i14, os6);
        // This value is read as seconds by the auto-shutter timer, and it defaults to 60 when the
        // extra is missing.
        captureDelay = intent.getIntExtra(((String) os6[0]).intern(), 60);
        // Ensure reasonable minimums
        if (attemptCount <= 0) attemptCount = 1;

        int i15 = 13 - TextUtils.getCapsMode("", 0, 0);
        char c7 = (char) (TextUtils.indexOf("", '0') + 21565);
        int i16 = 164 - View.resolveSize(0, 0);
        Object[] os7 = new Object[1];
        decodeString(i15, c7, i16, os7);
        resume = intent.getBooleanExtra(((String) os7[0]).intern(), false);

        // This reads the phase held before the intent's phase is applied two lines below, so
        // auto-capture follows the earlier phase. A null phase counts as not SCAN_DOCUMENT and
        // enables auto-capture.
        boolean autoCaptureEnabled = !ValidationPhase.SCAN_DOCUMENT.equals(validationPhase);
        if (autoCaptureEnabled) {
            stepCounterBase = (stepCounter + 103) % 128;
        }
        setIdAutoCaptureEnabled(autoCaptureEnabled);
        // Now parse the validation phase
        setIdValidationPhase(getIdValidationPhaseFromIntent(intent));


        subscribeToPictures();

        // Capture-only mode is prepared after the picture subscription exists.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            prepareCaptureOnlyMode();
            stepCounterBase = (stepCounter + 123) % 128;
        }

        // Indirect call through the dispatcher
        dispatchCall(new Object[]{this}, 166952300, -166952296, System.identityHashCode(this));

        int i17 = View.resolveSizeAndState(0, 0, 0) + 20;
        char c8 = (char) (TextUtils.indexOf("", '0') + 1);
        int i18 = Drawable.resolveOpacity(0, 0) + 177;
        Object[] os8 = new Object[1];
        decodeString(i17, c8, i18, os8);
        // maxAttempts defaults to 3. The retry and frame counters are reset on every init.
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

        // Both offsets use overlayScale as it stands after the superclass call. They are truncated
        // to int. With overlayWidth 1000 and overlayScale 1.0, top is 600 and bottom is 950.
        topOffset = (int) (overlayScale * (float) overlayWidth * 0.6f);
        bottomOffset = (int) ((float) overlayWidth * overlayScale * 0.95f);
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
        // pendingStart is cleared before restarting, so one pause leads to at most one restart.
        if (pendingStart) {
            pendingStart = false;
            startValidation();
        }
        stepCounter = (stepCounterBase + 75) % 128;
    }

    @Override
    public void onPause() {
        int i = 2 % 2;
        // Both timers are stopped so that none fires while the screen is paused. If validation was
        // running, pendingStart makes onResume restart it.
        super.onPause();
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
        // The bitmap key is the class name, so every instance of this presenter shares the same
        // key.
        BitmapUtils.deleteMemoryLeakProtectedBitmap(this.tag);
        // Clearing stops pending subscriptions from calling back into a destroyed view. Both
        // containers stay usable after clear().
        disposables.clear();
        pictureDisposables.clear();
        super.onDestroy();
        stepCounter = (stepCounterBase + 73) % 128;
    }

    /**
     * The auto-shutter timer starts only when auto-capture is enabled. Otherwise validation waits
     * for a manual capture.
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
     * Expects the presenter in os[0], and returns its attemptCount boxed as an Integer.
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

    private int getCaptureDelay() {
        int i = 2 % 2;
        stepCounterBase = (stepCounter + 9) % 128;
        int delay = this.captureDelay;
        stepCounter = (stepCounterBase + 11) % 128;
        return delay;
    }

    /**
     * The result is either attemptCount or twice that value, depending on the parity of
     * stepCounterBase + 113. For example, 25 gives either 25 or 50.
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
     * Any earlier auto-shutter timer is disposed first, so at most one is pending. captureDelay is
     * in seconds: the default 60 fires after one minute, on the main thread. The two branches
     * differ only in the value of animationRunning.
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
     * The main auto-shutter timer is cancelled first. The hint then runs computeDelay seconds
     * later through the dispatcher, and its subscription is held in hintDisposable.
     */
    private void startDelayedAutoShutter() {
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 5) % 128;
        stopAutoShutterTimer();
        this.hintDisposable = Observable.timer((long) computeDelay(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> dispatchCall(new Object[]{this, l}, 92406281, -92406272, System.identityHashCode(this)), e -> Timber.e(e));
        stepCounterBase = (stepCounter + 43) % 128;
    }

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

    private static Object scheduleDelay(Object[] os) {
        BaseValidationPresenter presenter = (BaseValidationPresenter) os[0];
        int i = 2 % 2;
        stepCounter = (stepCounterBase + 7) % 128;
        presenter.cancelLayoutDelay();
        int computeDelay = presenter.computeDelay();
        // A delay under 15 schedules nothing. The earlier delay has already been cancelled above,
        // so no delay timer is left pending.
        if (computeDelay < 15) {
            int i3 = stepCounter + 45;
            stepCounterBase = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            return null;
        }
        // The wait is computeDelay / 2.5, truncated to whole seconds. For example, 25 gives 10 s,
        // 50 gives 20 s and 16 gives 6 s. When the firing comes, it goes to
        // onValidationDelayElapsed on the main thread.
        presenter.delayDisposable = Observable.timer((int) (computeDelay / 2.5), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(given0 -> presenter.onValidationDelayElapsed(given0), e -> Timber.e(e));
        return null;
    }

    /**
     * Expects the presenter in os[0] and the timer tick in os[1]. The tick value is not used.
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
     * Returns a delay in seconds. When voice-over is active, it is taken from attemptCount, which
     * is then read as seconds rather than as a count. Otherwise the dispatcher supplies it.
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
        return ((Integer) dispatchCall(new Object[]{this}, 1629075926, -1629075915, System.identityHashCode(this))).intValue();
    }

    /**
     * The disposable is disposed but kept. Disposing it again is a no-op in RxJava, so repeated
     * calls are harmless.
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
     * Nulling the field after disposal makes repeated calls, from onPause and from
     * startAutoShutterTimer, do nothing.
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
}
