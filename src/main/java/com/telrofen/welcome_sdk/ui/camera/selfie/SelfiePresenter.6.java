package com.telrofen.welcome_sdk.ui.camera.selfie;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.DelayedOnboardingHandler;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;
import com.telrofen.welcome_sdk.commons.httpinterceptors.ConnectivityInterceptor;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.Triple;

import timber.log.Timber;

/**
 * Presenter for the selfie step: it uploads captured faces, checks each add-face response against
 * the configured gates, and runs face login in LOCAL, HYBRID or SERVER mode.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    // Counters that only drive the parity checks spread through this class
    private static int phaseCounter;
    private static int phaseIndex;
    private final SelfieContract.View view;
    private final float faceQualityThreshold;
    private final float threshold;
    private final float recognitionThreshold;
    private final RecogManager recogManager;
    private int expectedCount;
    private int processedCount = 0;
    private SelfieScan.Mode mode = SelfieScan.Mode.getDefault();
    private boolean livenessRequired;
    private boolean checkFaceMatch;
    private SelfieScan.LivenessDetectionMode livenessMode = SelfieScan.LivenessDetectionMode.getDefault();
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private String selection;
    private boolean approved;
    private boolean requiresVerification;
    private int retryCount;

    /**
     * Takes the presenter in objArr[0] and the detection data in objArr[1]. Returns the stream
     * that submits one captured face.
     */
    private static Object createFaceRequest(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        FaceProcessingUtils.DetectionData detectionData = (FaceProcessingUtils.DetectionData) objArr[1];
        int i = 2 % 2;
        String base64FromBitmap = BitmapUtils.getBase64FromBitmap(detectionData.bitmap);
        Map metadata = FaceProcessingUtils.toMetadataMap(detectionData);
        // In delayed mode the face goes to DelayedOnboardingHandler, not the repository. When that
        // completes, the view is told the capture is done, and then the stream emits nothing, so
        // onFaceAdded is never reached on this path.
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
        // The capture type sent with the face follows the auto-capture setting, never the way this
        // frame was taken.
        if (selfiePresenter.isAutoCaptureEnabled()) {
            int i2 = phaseCounter + 95;
            phaseIndex = i2 % 128;
            int i3 = i2 % 2;
            captureType = CaptureType.AUTO;
        } else {
            captureType = CaptureType.MANUAL;
        }
        // Any addFace failure becomes a ResponseAddFace carrying an error code, so the stream does
        // not terminate with an error. onFaceAdded receives that substitute like a normal
        // response.
        return repository.addFace(base64FromBitmap, metadata, captureType)
                .onErrorReturn(obj -> selfiePresenter.handleAddFaceError((Throwable) obj))
                .flatMap(obj -> selfiePresenter.onFaceAdded((ResponseAddFace) obj));
    }

    /**
     * Hands the saved selfie path and full-frame path to the view once the delayed upload
     * completes.
     */
    private void onSelfieUploaded() throws Exception {
        int i = 2 % 2;
        int i2 = phaseIndex + 53;
        phaseCounter = i2 % 128;
        int i3 = i2 % 2;
        this.view.onSelfieCaptureComplete(getSelfiePath(), getFullFramePath());
        int i4 = phaseCounter + 91;
        phaseIndex = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 4 / 0;
        }
    }

    /**
     * Turns an upload failure into a response object so the chain can go on. The error code comes
     * from ErrorUtils.errorCodeFor.
     */
    private ResponseAddFace handleAddFaceError(Throwable th) throws Exception {
        int i = 2 % 2;
        int i2 = phaseIndex + 13;
        phaseCounter = i2 % 128;
        int i3 = i2 % 2;
        // The no-network message is shown for connectivity and unknown-host errors. It is also
        // shown for any other error while the device reports no connection. The error response
        // below is returned in every case.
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
     * Takes the presenter in objArr[0] and the add-face response in objArr[1]. Sets at most one
     * error code on the response and may mark the session for manual selfie review.
     */
    private static Object applyFaceResult(Object[] objArr) {
        SelfiePresenter selfiePresenter = (SelfiePresenter) objArr[0];
        ResponseAddFace responseAddFace = (ResponseAddFace) objArr[1];
        int i = 2 % 2;
        // The gates run in order: quality, verification, liveness, approval. The first one that
        // fails sets its error code and skips the rest. The quality gate applies only when
        // faceQualityThreshold is above 0.
        checks: {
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
                // Approval is the last gate, so a rejection only sets its code and needs no jump
                // out of the block.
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
        // This runs whether or not a gate set an error code. A response counts when it is flagged,
        // has no confidence (-1.0), or has confidence of at least 0.5. For example, 0.49 does not
        // count and 0.5 does.
        if (responseAddFace.isFlagged() || responseAddFace.getConfidence() == -1.0d || responseAddFace.getConfidence() >= 0.5d) {
            // Responses with error code -2 pass the condition above but are not counted.
            if (responseAddFace.getErrorCode() != -2) {
                selfiePresenter.processedCount++;
            }
            // The check is equality, so manual review is requested once, when the count reaches
            // expectedCount. With expectedCount 3, only the third counted response triggers it.
            // Later responses do not.
            if (selfiePresenter.processedCount == selfiePresenter.expectedCount) {
                int i2 = phaseIndex + 79;
                phaseCounter = i2 % 128;
                Observable<ResponseSuccess> observable;
                Function function;
                if (i2 % 2 != 0) {
                    // The manual-check flag is stored first. The response is emitted only after
                    // that call succeeds.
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
        return Observable.just(responseAddFace);
    }

    private Single<?> resolveDetection(FaceProcessingUtils.DetectionData detectionData) {
        int i = 2 % 2;
        int i2 = phaseCounter + 95;
        phaseIndex = i2 % 128;
        int i3 = i2 % 2;
        // With a selection set, the detection goes through dispatch. Without one it goes to
        // processDetection.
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
     * True exactly when selection is null. An empty string counts as present.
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
     * Every mode yields a Triple of login response, recognition score and liveness response. -1 in
     * the score or the liveness marks a value that was not computed.
     */
    private SingleSource buildAuthentication(final FaceProcessingUtils.DetectionData detectionData) throws Exception {
        int i = 2 % 2;
        switch (this.faceAuthMode) {
            case LOCAL:
                {
                    // LOCAL computes recognition and liveness together on the device. The login
                    // response only carries the selection.
                    Single single = Single.zip(Single.just(new ResponseFaceLogin(this.selection)), computeRecognitionScore(detectionData),
                            checkLiveness(detectionData), (obj, obj2, obj3) -> new Triple<>(obj, obj2, obj3));
                    int i2 = phaseCounter + 31;
                    phaseIndex = i2 % 128;
                    int i3 = i2 % 2;
                    return single;
                }
            case HYBRID:
                {
                    Single single = checkLiveness(detectionData).flatMap(responseLiveness -> {
                        int i4 = 2 % 2;
                        int i5 = phaseIndex + 23;
                        phaseCounter = i5 % 128;
                        int i6 = i5 % 2;
                        // HYBRID calls the server login with the local template only when liveness
                        // produced a score and that score does not exceed the spoof threshold.
                        // Otherwise a placeholder login holding only the selection is passed on.
                        if (responseLiveness.getScore() != -1.0d
                                && !isAboveSpoofThreshold(responseLiveness.getScore())) {
                            Single singleZip = Single.zip(faceLoginWithTemplate(detectionData,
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
                // SERVER relies on the server login alone. The score and the liveness are filled
                // with -1 placeholders.
                return Single.zip(faceLogin(detectionData), Single.just(Float.valueOf(-1.0f)),
                        Single.just(new ResponseLiveness(-1.0d)), (obj, obj2, obj3) -> new Triple<>(obj, obj2, obj3));
            default:
                // Any other mode yields an empty login response with both values at -1.
                return Single.just(new Triple<>(new ResponseFaceLogin(), -1.0f, new ResponseLiveness(-1.0d)));
        }
    }

    /**
     * Turns the Triple from buildAuthentication into either finishFaceLogin or onFaceLoginFailed,
     * then may log the attempt.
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
                    // LOCAL needs both a real recognition score and a real liveness score. If
                    // either is -1, the login fails.
                    if (recognitionScore != -1.0f) {
                        int i2 = phaseCounter + 101;
                        phaseIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw null;
                        }
                        if (livenessScore != -1.0f) {
                            boolean matched = (Boolean) dispatch(new Object[]{this,
                                    Float.valueOf(recognitionScore)}, 1091990101, -1091990086, System.identityHashCode(this));
                            finishFaceLogin(matched, isAboveSpoofThreshold((double) livenessScore), null,
                                    new FaceLoginResult(matched));
                            break;
                        }
                    }
                    int i2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 61;
                    char c = (char) ExpandableListView.getPackedPositionType(0L);
                    int i3 = (byte) KeyEvent.getModifierMetaStateMask() + 897;
                    Object[] objArr = new Object[1];
                    decodeString(i2, c, i3, objArr);
                    onFaceLoginFailed(((String) objArr[0]).intern());
                    break;
                }
            case HYBRID:
                {
                    // HYBRID needs a customer id and a real liveness score. Otherwise the login
                    // fails.
                    if (responseFaceLogin.customerId != null) {
                        int i2 = phaseCounter + 45;
                        phaseIndex = i2 % 128;
                        if (i2 % 2 == 0) {
                            throw null;
                        }
                        if (livenessScore != -1.0f) {
                            boolean spoofed = isAboveSpoofThreshold((double) livenessScore);
                            // A spoofed result clears the transaction id, so the log call below
                            // gets an empty id.
                            if (spoofed) {
                                transactionId = "";
                            }
                            finishFaceLogin(responseFaceLogin.faceMatch, spoofed, null,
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
                    onFaceLoginFailed(((String) objArr[0]).intern());
                    break;
                }
            case SERVER:
                // handleFaceMatch runs before the customer-id check. It runs even when the login
                // then fails for lacking a customer id.
                if (this.checkFaceMatch && responseFaceLogin.faceMatch) {
                    int i2 = phaseCounter + 89;
                    phaseIndex = i2 % 128;
                    int i3 = i2 % 2;
                    handleFaceMatch(responseFaceLogin);
                }
                if (responseFaceLogin.customerId == null) {
                    int i2 = Drawable.resolveOpacity(0, 0) + 122;
                    char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 44670);
                    int i3 = TextUtils.getTrimmedLength("") + 774;
                    Object[] objArr = new Object[1];
                    decodeString(i2, c, i3, objArr);
                    onFaceLoginFailed(((String) objArr[0]).intern());
                    break;
                }
                // SERVER takes the match, spoof and mask flags from the server response as they
                // are.
                finishFaceLogin(responseFaceLogin.faceMatch, responseFaceLogin.spoofAttempt, responseFaceLogin.hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
                break;
            default:
                break;
        }
        // Logging runs after every branch, including failed logins. -1 placeholders are passed
        // through unchanged together with minMatchScore and minLivenessScore.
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
     * The comparison is strict. With threshold 0.6, a score of 0.6 returns false and 0.61 returns
     * true.
     */
    private boolean isAboveSpoofThreshold(double d) {
        int i = 2 % 2;
        int counter = phaseCounter;
        int i2 = counter + 75;
        phaseIndex = i2 % 128;
        if (i2 % 2 == 0) {
            double spoofThreshold = this.threshold;
            int i3 = 49 / 0;
            if (!(d > spoofThreshold)) {
                return false;
            }
        } else if (!(d > this.threshold)) {
            return false;
        }
        counter += 3;
        phaseIndex = counter % 128;
        int i3 = counter % 2;
        return true;
    }

    /**
     * Takes the presenter in objArr[0] and the score in objArr[1], as any Number.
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
        // The match comparison is inclusive. With recognitionThreshold 0.8, a score of exactly 0.8
        // is a match.
        if (score >= selfiePresenter.recognitionThreshold) {
            i3 += 47;
            phaseCounter = i3 % 128;
            int i4 = i3 % 2;
            return true;
        }
        return false;
    }
}
