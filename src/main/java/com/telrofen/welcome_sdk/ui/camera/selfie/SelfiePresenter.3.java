package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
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
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.disposables.CompositeDisposable;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    // Counters driving the branch checks of the string decoder.
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    // Counters driving the branch checks of the other members.
    private static int controlFlowState;
    private static int controlFlowSeed;
    private static char[] encodedChars;
    private static long decodeKey;
    private final RecogManager recogManager;
    private final SelfieContract.View view;
    private final boolean captureOnlyMode;
    private final float recognitionThreshold;
    private final float brightnessThreshold;
    private final float spoofThreshold;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private Intent intent;
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private boolean allowFaceAuthModeFallback;
    private String customerUuid;
    private int autoCaptureTimeout;
    private int captureAttempts;
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private boolean maskCheckEnabled;
    private boolean lensesCheckEnabled;
    private boolean closedEyesCheckEnabled;
    private final IncodeSelfieFaceDetector faceDetector;
    private final CompositeDisposable disposables;
    private final CompositeDisposable sessionDisposables;
    private AtomicInteger pendingFrameCount;
    private boolean ageAssuranceUxEnabled;

    // Decodes length characters of the encoded table, starting at offset, into a string stored in result[0].
    private static void decodeString(int length, char key, int offset, Object[] result) {
        // On success only result[0] is written. On any failure result is left untouched and the
        // error leaves through rethrowUnchecked, so callers must size result to at least one slot.
        try {
            int zero = 2 % 2;
            IndexHolder cursor = new IndexHolder();
            // A length of zero skips both passes and yields an empty string. A negative length
            // throws NegativeArraySizeException here, which the outer catch passes on unchecked.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            // The first pass fills values with one decoded number per position. The second pass
            // turns them into chars only after every position has decoded, so a failure midway
            // never produces a partial string.
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset because the first pass leaves it at length.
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
                                Object cached = LayoutInfo.methodCache.get(703274637);
                                if (cached == null) {
                                    Class targetClass = (Class) LayoutInfo.resolveClass((ViewConfiguration.getWindowTouchSlop() >> 8)
                                            + 1526, (char) (KeyEvent.normalizeMetaState(0) + 22370),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 30);
                                    byte first = (byte) 0;
                                    byte second = (byte) (first - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(first, second, (byte) (second + 4), nameOut);
                                    cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(703274637, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of the decoded number. For example,
                        // 65601 (0x10041) becomes char 65 (0x0041).
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        // Both loops stop only when cursor.index reaches length. This call is the
                        // only thing here that changes cursor, so the loop depends on it advancing
                        // the index.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Key 703274637 is shared by every site that advances the cursor. Each
                            // site must resolve the same two-Object method, or a cached entry from
                            // one site would be invoked with the wrong signature at another.
                            Object cached = LayoutInfo.methodCache.get(703274637);
                            if (cached == null) {
                                Class targetClass = (Class) LayoutInfo.resolveClass(TextUtils.getOffsetBefore("", 0) + 1526,
                                        (char) (22369 - TextUtils.lastIndexOf("", '0', 0)),
                                        30 - (android.os.Process.myPid() >> 22));
                                byte first = (byte) 0;
                                byte second = (byte) (first - 1);
                                Object[] nameOut = new Object[1];
                                decodeMethodName(first, second, (byte) (second + 4), nameOut);
                                cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failed reflective call records its Throwable and leaves the loop.
                            // The code after the outer loop then rethrows it.
                            failure = thrown;
                            break;
                        }
                    }
                    // This line is reached only through the break above, so failure is always set
                    // at this point.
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
                        // Key -555297448 always maps to a method that takes an int and returns a
                        // Long. If that method returns null, unboxing it throws
                        // NullPointerException inside this try, and the catch records it like any
                        // other failure.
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
                            decodeMethodName(first, second, (byte) (second + 3), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, cached);
                        }
                        encodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Position, the shared static key and the per-call key are passed next to the
                    // looked-up value. The order must match the long, long, long, int parameter
                    // list resolved for key 50966674.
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
                            decodeMethodName(first, second, (byte) (second + 1), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, cached);
                        }
                        decodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // slot was captured before the advance call. The decoded value therefore lands
                    // at the index that was read, even though cursor moves afterwards.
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
                            decodeMethodName(first, second, (byte) (second + 4), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        // continue bypasses the break at the end of the outer loop. Only a failed
                        // advance falls through to that break.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    int slot = cursor.index;
                    // This reads encodedChars[offset + i] for i from 0 to length - 1. For example,
                    // offset 10 and length 3 read entries 10, 11 and 12. If offset + length
                    // exceeds the table, ArrayIndexOutOfBoundsException escapes through the outer
                    // catch.
                    char encoded = encodedChars[offset + cursor.index];
                    long encodedValue;
                    try {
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
                            decodeMethodName(first, second, (byte) (second + 3), nameOut);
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
                        // The argument order must match the getMethod call below: the looked-up
                        // value, position, the static key, then the char key widened to int.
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
                            decodeMethodName(first, second, (byte) (second + 1), nameOut);
                            cached = targetClass.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, cached);
                        }
                        decodedValue = (Long) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // As in the other branch, the stored slot is the index captured before the
                    // cursor advances.
                    values[slot] = decodedValue;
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
                            decodeMethodName(first, second, (byte) (second + 4), nameOut);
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
            // Unwrapping the cause rethrows the target's own exception instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves as the result of rethrowUnchecked, so this
            // method declares no checked exceptions.
            throw rethrowUnchecked(thrown);
        }
    }

    @Inject
    public SelfiePresenter(
            IncodeWelcomeRepository repository,
            IncodeSelfieFaceDetector faceDetector,
            RecogManager recogManager,
            SelfieContract.View view) {
        super(view, repository);
        Object[] args = new Object[1];
        this.view = view;
        this.recogManager = recogManager;
        this.faceDetector = faceDetector;
        this.pendingFrameCount = new AtomicInteger(0);

        // The configuration is read once per presenter. Threshold changes made after construction
        // do not reach this instance.
        IncodeWelcome.InternalConfig config = IncodeWelcome.getInstance().getInternalConfig();

        disposables = new CompositeDisposable();
        sessionDisposables = new CompositeDisposable();
        // Capture-only mode and the three thresholds are final snapshots taken at construction
        // time.
        captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode();
        brightnessThreshold = config.getBrightnessThreshold();
        spoofThreshold = config.getSpoofThreshold();
        recognitionThreshold = config.getRecognitionThreshold();
        args[0] = this;
        // This call receives this only after every final field above has been assigned, so it must
        // stay last in the constructor.
        dispatchInvocation(args, -120288760, 120288774, System.identityHashCode(this));
    }

    @Override
    public void onPause() {
        int zero = 2 % 2;
        // The counters are static, so all presenters share them and every call advances them.
        // Taking % 128 keeps each stored value within 0 to 127.
        int next = controlFlowSeed + 15;
        controlFlowState = next % 128;
        int parity = next % 2;
        super.onPause();
        // The auto-shutter timer is stopped on every pause, after the base camera pause has run.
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
        // The intent is stored as given, and null is accepted.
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
        // A null mode is ignored and the current mode is kept. The first mode is
        // SelfieScan.Mode.getDefault().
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
        // A null recognition mode is ignored, leaving FaceRecognitionMode.getDefault() or the last
        // non-null value.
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
        // Stored as given; this setter has no validation.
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
        // Stored as given; this setter has no validation.
        this.maskCheckEnabled = maskCheckEnabled;
        int after = state + 117;
        controlFlowSeed = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public void setLivenessDetectionMode(SelfieScan.LivenessDetectionMode livenessDetectionMode) {
        int zero = 2 % 2;
        // A null liveness mode is ignored and the previous mode stays. The counters still advance
        // on this path.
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
        // A null face auth mode is ignored, so SERVER or the last non-null value remains in
        // effect.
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
        // The UUID is stored without a null or empty check.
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
        // The timeout is stored without a range check. Zero or negative values are kept exactly as
        // passed.
        this.autoCaptureTimeout = autoCaptureTimeout;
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
        // The attempt count is stored without a range check. Zero or negative values are kept
        // exactly as passed.
        this.captureAttempts = captureAttempts;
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

}
