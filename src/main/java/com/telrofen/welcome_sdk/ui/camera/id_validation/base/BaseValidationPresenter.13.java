package com.telrofen.welcome_sdk.ui.camera.id_validation.base;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.util.Pair;

import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.IdCaptureKitUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IdScanFrameLogs;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.local.TypeOfID;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;

public class BaseValidationPresenter extends CameraPresenter implements BaseValidationContract.Presenter {
    private static byte[] nameTable;
    private static int nameBase;
    private static int branchSeed;
    private static int branchState;
    private static long seed;
    public volatile IdValidationResult validationResult;
    private ValidationPhase phase;
    private int maxAttempts;
    private boolean findFirst;
    private int currentIndex;
    private IdCaptureKitAndroid captureKit;
    private Disposable subscription;
    private long elapsedTime;
    private boolean logProcessingEvents;
    private final String presenterName = BaseValidationPresenter.class.getName();
    private Pair<Bitmap, Float> bestFrame = new Pair<>(null, 0.0F);
    private LinkedList<IdScanFrameLogs.FramesData> frameLogs = new LinkedList<>();
    private Boolean frameFlag = Boolean.FALSE;
    private final IncodeWelcomeRepository repository;
    private final IncodeWelcome.InternalConfig config;

    private void sendFrameLogs(float currentFrameBestQuality) {
        int ignored = 2 % 2;
        int next = branchSeed + 75;
        branchState = next % 128;
        int parity = next % 2;
        String type = null;
        if (parity == 0) {
            phase.ordinal();
            throw null;
        }
        switch (phase) {
            case FRONT:
            case SIGN:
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
            case BACK:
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
                Math.max(bestFrame.second.floatValue(), currentFrameBestQuality), frameFlag, hasValidResult(),
                new IdScanFrameLogs.Thresholds(type, 50.0F, config.getIdBlurThreshold(), 0.98F,
                config.getIdGlareThreshold(), 0.7F, 0.8F), frameLogs);
        EventUtils.sendFrameLogsEvent(repository, Modules.ID, log.toJson());
    }

    private void onTimerTick(Long tick) throws Exception {
        dispatch(new Object[]{this, tick}, 600831268, -600831268, System.identityHashCode(this));
    }

    private ObservableSource continueUpload(UploadIdScanRequest request, Boolean ready) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, request, ready}, -682037670, 682037678,
                System.identityHashCode(this));
    }

    private void handleValidationResult(IdValidationResult result) {
        dispatch(new Object[]{this, result}, 383400594, -383400582, System.identityHashCode(this));
    }

    private void processNextStep() {
        dispatch(new Object[]{this}, 166952300, -166952296, System.identityHashCode(this));
    }

    private Observable<Boolean> uploadDocument(DocumentType type, File file,
            UploadProgressRequestBody.UploadProgressListener listener, int attempt) {
        return (Observable) dispatch(new Object[]{this, type, file, listener, Integer.valueOf(attempt)},
                -2120029521, 2120029528, attempt);
    }

    private void handleScanResponse(ResponseIdScan scan) {
        dispatch(new Object[]{this, scan}, -988301991, 988301994, System.identityHashCode(this));
    }

    private Observable<Boolean> uploadIdScan(UploadIdScanRequest request, TypeOfID id) {
        return (Observable) dispatch(new Object[]{this, request, id}, 909834130, -909834115,
                System.identityHashCode(this));
    }

    private Function0<UploadIdScanRequest> createScanRequest(File file, int attempt,
            UploadProgressRequestBody.UploadProgressListener listener) {
        return (Function0) dispatch(new Object[]{this, file, Integer.valueOf(attempt), listener}, 2060627510,
                -2060627500, attempt);
    }

    private Observable<Boolean> uploadPhaseDocument(ValidationPhase phase, DocumentType type, File file) {
        return (Observable) dispatch(new Object[]{this, phase, type, file}, 2033632567, -2033632562,
                System.identityHashCode(this));
    }

    private void sendEvent(Event event) {
        dispatch(new Object[]{this, event}, 1641761395, -1641761394, System.identityHashCode(this));
    }

    private void stopValidation() {
        dispatch(new Object[]{this}, -1628347049, 1628347065, System.identityHashCode(this));
    }

    private int getCurrentStep() {
        return ((Integer) dispatch(new Object[]{this}, 1629075926, -1629075915,
                System.identityHashCode(this))).intValue();
    }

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
        float score;
        IdCaptureKitAndroid.Result result;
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
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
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
