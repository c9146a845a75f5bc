package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.recogkitandroid.FaceAttributes;
import com.telrofen.recogkitandroid.RecogKitInvalidInputException;
import com.telrofen.recogkitandroid.RecogKitProcessException;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.MagicCrop;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Map;

import timber.log.Timber;

public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {
    private static int callCount;
    private static int lastCallCount;
    private Intent launchIntent;
    private boolean isProcessing;
    private String selectedUserId;
    private float cropScale;
    private int attemptCount;
    private int retryCount;
    private boolean cacheEnabled;
    private int processedFrames = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final float threshold;

    private Single<ResponseFaceLogin> loginOneToOne(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        Object[] keyArgs = new Object[2];
        // Read the clock once. The same timestamp is appended to the key input and also sent with
        // the request, so reading it again would make the two values differ.
        final long timestamp = System.currentTimeMillis();
        String image = BitmapUtils.getBase64FromBitmap(data.bitmap);
        String imageEncrypted;
        // If key derivation or encryption throws, the error is logged and returned as a failed
        // Single. No request is made, and the plain image is never sent.
        try {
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
            invokeReflective(length, seed, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return Single.error(e);
        }
        int i1 = lastCallCount + 45;
        callCount = i1 % 128;
        int i2 = i1 % 2;

        // This path sends the encrypted image only, so the template is always null here. The
        // template-based overload sends the reverse.
        String template = null;

        IncodeWelcomeRepository repository = getRepository();
        String userId = selectedUserId;
        Map<String, Float> metrics = FaceProcessingUtils.getFaceMetrics(data);
        boolean cacheEnabled = this.cacheEnabled;
        // Precondition: launchIntent must be set before any login call, because the extra is read
        // from it unguarded.
        Intent intent = launchIntent;
        int length = TextUtils.getOffsetBefore("", 0) + 20;
        char seed = (char) (37301 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int offset = TextUtils.indexOf("", "", 0, 0) + 229;
        Object[] extraKey = new Object[1];
        invokeReflective(length, seed, offset, extraKey);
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
     * Template-based one-to-one login. No image is sent (null), and the request carries its own
     * fresh timestamp rather than one tied to any encryption key.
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
            String userId = selectedUserId;
            Map<String, Float> metrics = FaceProcessingUtils.getFaceMetrics(data);
            String templateValue = template.getTemplate();
            boolean cacheEnabled = this.cacheEnabled;
            Intent intent = launchIntent;
            int length = TextUtils.getOffsetBefore("", 0) + 20;
            long threadTime = SystemClock.currentThreadTimeMillis();
            char seed = (char) (37302 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int offset = TextUtils.indexOf("", '0', 0) + 230;
            Object[] extraKey = new Object[1];
            invokeReflective(length, seed, offset, extraKey);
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
            invokeReflective(length, seed, offset, message);
            throw new IllegalStateException(((String) message[0]).intern());
        }
    }

    /**
     * One-to-N server login. Unlike one-to-one, it sends no user id. It uses the same
     * single-timestamp and encrypt-or-fail rules as loginOneToOne.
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
            invokeReflective(length, seed, offset, message);
            Timber.e(e, ((String) message[0]).intern());
            return Single.error(e);
        }

        IncodeWelcomeRepository repository = getRepository();
        Map<String, Float> metrics = FaceProcessingUtils.getFaceMetrics(data);
        boolean cacheEnabled = this.cacheEnabled;
        Intent intent = launchIntent;
        int length = 20 - TextUtils.getCapsMode("", 0, 0);
        char seed = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 37301);
        int offset = 229 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] extraKey = new Object[1];
        invokeReflective(length, seed, offset, extraKey);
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
     * Static form taking packed arguments: objArr[0] is the presenter and objArr[1] is the
     * DetectionData. It returns the Single as Object.
     */
    private static Object loginOneToNLocal(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = 2 % 2;
        TemplateModel templateFromDetectionData = RecogKitUtils.getTemplateFromDetectionData(
                selfiePresenter.recogManager.getRecogKitAndroid(), detectionData);
        String template;
        // If no template can be built from the detection data, null is still passed to the
        // repository instead of failing here.
        if (templateFromDetectionData != null) {
            template = templateFromDetectionData.getTemplate();
            int i1 = callCount + 117;
            lastCallCount = i1 % 128;
            int i2 = i1 % 2;
        } else {
            template = null;
        }
        IncodeWelcomeRepository repository = selfiePresenter.getRepository();
        Intent intent = selfiePresenter.launchIntent;
        int length = Color.rgb(0, 0, 0) + 16777236;
        char seed = (char) (37301 - (ViewConfiguration.getScrollBarSize() >> 8));
        int offset = 228 - TextUtils.indexOf("", '0');
        Object[] extraKey = new Object[1];
        invokeReflective(length, seed, offset, extraKey);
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
     * On-device spoof check on a crop around the face landmarks, scaled by cropScale. The full
     * frame and the crop are both passed to detectSpoof.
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
            }
            return Single.just(new ResponseLiveness(spoofScore));
        }
        int length = 43 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        char seed = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = 119 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] message = new Object[1];
        invokeReflective(length, seed, offset, message);
        throw new IllegalStateException(((String) message[0]).intern());
    }

    /**
     * Static form taking packed arguments: objArr[0] is the Throwable to log. It always returns
     * null.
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
        invokeReflective(length, seed, offset, message);
        Timber.e(th, ((String) message[0]).intern());
        int i4 = callCount + 11;
        lastCallCount = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 68 / 0;
        }
        return null;
    }

    private Observable<?> maskCheck(FaceProcessingUtils.DetectionData data) {
        int i = 2 % 2;
        int i1 = lastCallCount + 35;
        callCount = i1 % 128;
        int i2 = i1 % 2;
        // doOnNext runs on mDetectionScheduler, because the last observeOn before it decides the
        // thread. The view callbacks below are therefore invoked from that scheduler.
        Observable observeOn = Observable.just(data).observeOn(AndroidSchedulers.mainThread())
                .observeOn(mDetectionScheduler).doOnNext(data1 -> {
            int i5 = 2 % 2;
            int i6 = callCount + 25;
            lastCallCount = i6 % 128;
            int i7 = i6 % 2;
            FaceAttributes detectFaceAttributes = detectFaceAttributes(recogManager, data1.bitmap, data1.faceLandmarksState);
            // When no face attributes can be detected, the scan is reported as failed and no mask
            // result is sent for this frame.
            if (detectFaceAttributes == null) {
                SelfieContract.View selfieView = view;
                int length = 38 - TextUtils.indexOf("", '0', 0, 0);
                char seed = (char) View.MeasureSpec.getMode(0);
                int offset = 512 - TextUtils.getOffsetBefore("", 0);
                Object[] message = new Object[1];
                invokeReflective(length, seed, offset, message);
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
     * Order matters: log the error, reset detection state, then notify the view, before deciding
     * whether to close.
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
        invokeReflective(length, seed, offset, message);
        Timber.e(th, ((String) message[0]).intern());
        resetDetection();
        view.onFaceScanFailed(th);
        // Connectivity errors leave the screen open after reporting the failure. Every other error
        // also closes the screen.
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
}
