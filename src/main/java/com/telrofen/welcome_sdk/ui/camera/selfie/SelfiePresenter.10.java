package com.telrofen.welcome_sdk.ui.camera.selfie;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.SelfieScanResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private volatile FaceProcessingUtils.DetectionData detectionData;
    private float minFaceWidth;
    private int attempts = 0;
    private Integer unsafeEnvironmentResult;
    private boolean ready;
    private static int stateIndex;
    private static byte[] sharedKeyBytes;
    private static int resumeIndex;
    private static int sharedKeyOffset;

    private final float scale;

    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    @Deprecated
    private SelfieScan.FaceRecognitionMode faceRecognitionMode = SelfieScan.FaceRecognitionMode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();

    private final CompositeDisposable disposables;
    private final CompositeDisposable lifecycleDisposables;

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

    private ObservableSource onFaceAdded(ResponseAddFace responseAddFace) throws Exception {
        return (ObservableSource) dispatch(new Object[]{this, responseAddFace}, -1833152321, 1833152328, System.identityHashCode(this));
    }

    @Override
    public void onIdealCaptureEnvironmentFound() {
        int counter = stateIndex + 121;
        resumeIndex = counter % 128;
        disposables.add(Observable.merge(overlayObservable(), (Observable<?>) dispatch(new Object[]{this, mode, livenessMode, detectionData}, 290146984, -290146973, System.identityHashCode(this)))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    int resultCounter = stateIndex + 117;
                    resumeIndex = resultCounter % 128;
                }, throwable -> {
                    int errorCounter = resumeIndex + 107;
                    stateIndex = errorCounter % 128;
                    Timber.d(throwable);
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
        lifecycleDisposables.clear();
        disposables.clear();
        releaseResources();
        super.onDestroy();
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

    // The following methods delegate to the shared dispatcher.
    private void advanceCapture() {
        dispatch(new Object[]{this}, -120288760, 120288774, System.identityHashCode(this));
    }

    private void handleDetection(FaceProcessingUtils.DetectionData data) {
        dispatch(new Object[]{this, data}, 951583438, -951583436, System.identityHashCode(this));
    }

    private void finishCapture(boolean flag, int value) {
        dispatch(new Object[]{this, Boolean.valueOf(flag), Integer.valueOf(value)}, 1352205517, -1352205505,
                value);
    }

    private void reportCapture(String first, FaceProcessingUtils.DetectionData data, float value1, float value2,
            String second, String third, float value3, float value4) {
        dispatch(new Object[]{this, first, data, Float.valueOf(value1), Float.valueOf(value2), second, third,
                Float.valueOf(value3), Float.valueOf(value4)}, -2010308198, 2010308203, System.identityHashCode(this));
    }

    private Single<ResponseFaceLogin> loginWithFace(FaceProcessingUtils.DetectionData data) {
        return (Single) dispatch(new Object[]{this, data}, -1901334913, 1901334922,
                System.identityHashCode(this));
    }

    private boolean isFaceWidthValid(float width) {
        return (Boolean) dispatch(new Object[]{this, Float.valueOf(width)}, 1091990101, -1091990086,
                System.identityHashCode(this));
    }

    private Single<?> processDetection(FaceProcessingUtils.DetectionData data) {
        return (Single) dispatch(new Object[]{this, data}, 1476664841, -1476664841,
                System.identityHashCode(this));
    }

    private Observable<ResponseAddFace> addFace(FaceProcessingUtils.DetectionData data) {
        return (Observable) dispatch(new Object[]{this, data}, 859238997, -859238987,
                System.identityHashCode(this));
    }

    private Observable<?> buildCaptureFlow(SelfieScan.Mode mode, SelfieScan.LivenessDetectionMode livenessMode,
            FaceProcessingUtils.DetectionData data) {
        return (Observable) dispatch(new Object[]{this, mode, livenessMode, data}, 290146984, -290146973,
                System.identityHashCode(this));
    }

    private void updateProcessingState(FaceProcessingUtils.FaceProcessingState state) {
        dispatch(new Object[]{this, state}, -2105788559, 2105788563, System.identityHashCode(this));
    }

    // Decodes a string from the shared key table into out[0].
    private static void decryptString(short lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        int value = valueSeed + 97;
        int scaledLength = lengthSeed * 3;
        int keyIndex = offsetSeed + 4;
        byte[] key = sharedKeyBytes;
        byte[] decoded = new byte[1 - scaledLength];
        int lastIndex = 0 - scaledLength;
        int index = 0;
        if (key == null) {
            value = -keyIndex + value;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (index == lastIndex) {
                out[0] = new String(decoded, 0);
                return;
            }
            keyIndex++;
            byte keyByte = key[keyIndex];
            index++;
            value = -keyByte + value;
        }
    }

    static void initStaticData() {
        sharedKeyBytes = new byte[]{};
        sharedKeyOffset = 253;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
