package com.telrofen.welcome_sdk.ui.camera.selfie;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.RecogManager;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.commons.utils.RecogKitUtils;
import com.telrofen.welcome_sdk.data.RecognitionFaceInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import com.telrofen.welcome_sdk.data.TemplateOrigin;
import com.telrofen.welcome_sdk.data.TemplateType;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLoginKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLiveness;
import com.telrofen.welcome_sdk.modules.SelfieScan;
import com.telrofen.welcome_sdk.results.FaceLoginResult;
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.Triple;

import timber.log.Timber;

/**
 * Presenter for the selfie camera screen. It runs face login in the configured auth mode, keeps
 * the outcome of each mode in one result shape, and reports it to the view.
 */
public class SelfiePresenter extends CameraPresenter implements SelfieContract.Presenter {

    private static int stepCounter;
    private static int stepBase;

    private int primaryCount;
    private int secondaryCount;
    private SelfieScan.LivenessDetectionMode livenessDetectionMode = SelfieScan.LivenessDetectionMode.getDefault();
    /**
     * Defaults to SERVER. In that mode the face match, spoof flag and mask flag all come from the
     * face-login response.
     */
    private SelfieScan.FaceAuthMode faceAuthMode = SelfieScan.FaceAuthMode.SERVER;
    private final SelfieContract.View view;
    private final RecogManager recogManager;
    private final CompositeDisposable disposables;
    private final float primaryThreshold;
    private final float secondaryThreshold;
    /**
     * Lowest local prediction confidence that counts as a match in LOCAL mode. The check is >=, so
     * with a threshold of 0.8, a confidence of exactly 0.8 is a match.
     */
    private final float matchThreshold;

    // Fetches the face template of the logged-in customer and stores it locally.
    private void saveFaceTemplate(ResponseFaceLogin login) {
        int seed = 2 % 2;
        int step = stepBase + 85;
        stepCounter = step % 128;
        int parity = step % 2;
        // The request runs on the io scheduler and the result is handled on the main thread. The
        // disposable goes into the shared container, so clearing it drops a pending fetch.
        disposables.add(getRepository()
                .getFaceTemplate(login.token, TemplateType.FACE.getValue(),
                        TemplateOrigin.FACE_LOGIN.getValue(), null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(template -> {
                    int innerSeed = 2 % 2;
                    // The row id is 0L, and the customer id comes from the login response rather
                    // than from the template.
                    FaceInfo info = new FaceInfo(0L, template.getTemplate(), template.getTemplateId(), login.customerId);
                    getRepository().addFace(info);
                    int nextStep = stepBase + 45;
                    stepCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }, e -> {
                    // A failed fetch is only logged. No face is stored and the view is not told.
                    int innerSeed = 2 % 2;
                    int nextStep = stepCounter + 89;
                    stepBase = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int start = 108 << ViewConfiguration.getFadingEdgeLength() * 65;
                        char key = (char) (40865 >>> KeyEvent.normalizeMetaState(1));
                        int length = 29692 << android.os.Process.myTid() * 78;
                        Object[] decoded = new Object[1];
                        invokeReflective(start, key, length, decoded);
                        Timber.e(e, ((String) decoded[0]).intern());
                    } else {
                        int start = 47 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        char key = (char) (40865 - KeyEvent.normalizeMetaState(0));
                        int length = (android.os.Process.myTid() >> 22) + 727;
                        Object[] decoded = new Object[1];
                        invokeReflective(start, key, length, decoded);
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
     * Reports the failure to the view as an IllegalStateException carrying the given message.
     */
    private void reportFaceScanFailure(String message) {
        int seed = 2 % 2;
        view.onFaceScanFailed(new IllegalStateException(message));
        int step = stepBase + 1;
        stepCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * The auth-mode and liveness-mode names are read when this runs, so they reflect the fields at
     * that moment.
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
        // The flatMap lambdas below read data directly. This is the same object this Single emits
        // as faceDataModel.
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
                                            >= matchThreshold)),
                                    Single.just((Float) prediction.second),
                                    requestLiveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        } else {
                            return Single.zip(Single.just(new ResponseFaceLogin()),
                                    Single.just(0f),
                                    requestLiveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        }
                    }
                    case HYBRID:
                        return requestLiveness(data)
                                .flatMap(responseLiveness -> {
                                    int livenessSeed = 2 % 2;
                                    if (responseLiveness.getScore() != -1.0) {
                                        int livenessStep = stepCounter + 33;
                                        stepBase = livenessStep % 128;
                                        if (livenessStep % 2 == 0) {
                                            isSpoofAttempt(responseLiveness.getScore());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (!isSpoofAttempt(responseLiveness.getScore())) {
                                            Single<Triple<ResponseFaceLogin, Float, ResponseLiveness>> serverLogin = Single.zip((Single<ResponseFaceLogin>)
                                                            invokeMethod(new Object[]{this, data}, -1901334913, 1901334922, System.identityHashCode(this)),
                                                    Single.just(-1f),
                                                    requestLiveness(data),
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
                        return Single.zip(requestFaceLogin(data),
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
                        invokeReflective(start, key, length, decoded);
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
                    spoofAttemptFinal = isSpoofAttempt(score);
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
                    invokeReflective(start, key, length, decoded);
                    Timber.d(((String) decoded[0]).intern(), responseFaceLogin.customerId);
                    int tagStart = 8 - Color.green(0);
                    char tagKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int tagLength = 720 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decodedTag = new Object[1];
                    invokeReflective(tagStart, tagKey, tagLength, decodedTag);
                    String tag = ((String) decodedTag[0]).intern();
                    invokeMethod(new Object[]{this, transactionId, data, faceMatchConfidence, score, tag,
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
            // Every mode resolves to a Triple of (login response, local match confidence, liveness
            // response). A value of -1 in the second slot means no local confidence was computed,
            // and -1.0 in the third means no liveness score. Nothing runs until the returned
            // Single is subscribed.
            return single.observeOn(mDetectionScheduler).flatMap(faceDataModel -> {
                switch (faceAuthMode) {
                    // Matching and liveness are both local. The login response is built from the
                    // local prediction and is not fetched.
                    case LOCAL: {
                        TemplateModel templateModel;
                        Pair prediction;
                        // If the recognition kit is absent, or no template can be built from the
                        // detection data, prediction stays null.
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
                            // with matchThreshold. All other response fields keep their defaults.
                            return Single.zip(Single.just(new ResponseFaceLogin(((Float) prediction.second)
                                            >= matchThreshold)),
                                    Single.just((Float) prediction.second),
                                    requestLiveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        } else {
                            // When there is no prediction, the result is a default response with
                            // confidence 0, which is not -1. Liveness is still requested.
                            return Single.zip(Single.just(new ResponseFaceLogin()),
                                    Single.just(0f),
                                    requestLiveness(data),
                                    (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                            new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                        }
                    }
                    case HYBRID:
                        // Liveness is checked first. A server face login is only requested when a
                        // score is present and it does not count as a spoof.
                        return requestLiveness(data)
                                .flatMap(responseLiveness -> {
                                    int livenessSeed = 2 % 2;
                                    // A score of -1.0 means liveness gave no score. It skips the
                                    // server login and falls through to the default response
                                    // below.
                                    if (responseLiveness.getScore() != -1.0) {
                                        int livenessStep = stepCounter + 33;
                                        stepBase = livenessStep % 128;
                                        if (livenessStep % 2 == 0) {
                                            isSpoofAttempt(responseLiveness.getScore());
                                            ((Object) null).hashCode();
                                            throw null;
                                        }
                                        if (!isSpoofAttempt(responseLiveness.getScore())) {
                                            // Liveness is requested again here. The third element
                                            // of this Triple comes from this later request, not
                                            // from the response checked above.
                                            Single<Triple<ResponseFaceLogin, Float, ResponseLiveness>> serverLogin = Single.zip((Single<ResponseFaceLogin>)
                                                            invokeMethod(new Object[]{this, data}, -1901334913, 1901334922, System.identityHashCode(this)),
                                                    Single.just(-1f),
                                                    requestLiveness(data),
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
                                    // This covers the spoof case and the no-score case. It carries
                                    // the liveness response that was checked, so doOnSuccess sees
                                    // the same score that led here.
                                    return Single.zip(Single.just(new ResponseFaceLogin()),
                                            Single.just(-1f),
                                            Single.just(responseLiveness),
                                            (responseFaceLogin, faceMatchConfidence, responseLiveness1) ->
                                                    new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness1));
                                });
                    // No local confidence and no liveness request are made. The -1.0 liveness
                    // placeholder is never read in SERVER mode.
                    case SERVER:
                        return Single.zip(requestFaceLogin(data),
                                Single.just(-1f),
                                Single.just(new ResponseLiveness(-1.0)),
                                (responseFaceLogin, faceMatchConfidence, responseLiveness) ->
                                        new Triple<>(responseFaceLogin, faceMatchConfidence, responseLiveness));
                    // For any other mode, every value is a default or placeholder. spoofAttempt
                    // and faceMatch come from a default ResponseFaceLogin.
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
                // transactionId and spoofAttempt start with the server values. The LOCAL/HYBRID
                // block below may overwrite them.
                ResponseFaceLogin responseFaceLogin = objects.getFirst();
                String transactionId = responseFaceLogin.transactionId;
                boolean spoofAttempt = responseFaceLogin.spoofAttempt;
                float faceMatchConfidence = objects.getSecond();
                // The double score is narrowed to float. Since -1.0 becomes exactly -1f, the
                // equality test below still detects the no-score placeholder.
                float score = (float) objects.getThird().getScore();

                final boolean spoofAttemptFinal;

                if (faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                    int hybridStep = stepBase + 115;
                    stepCounter = hybridStep % 128;
                    if (hybridStep % 2 != 0) {
                        int failure = 35 / 0;
                    }
                    // In HYBRID mode, a missing liveness score ends the flow as a scan failure.
                    // The return skips both logging and notifyLoginComplete.
                    if (score == -1f) {
                        int start = AndroidCharacter.getMirror('0') + 1;
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 63597);
                        int length = AndroidCharacter.getMirror('0') + 601;
                        Object[] decoded = new Object[1];
                        invokeReflective(start, key, length, decoded);
                        reportFaceScanFailure(((String) decoded[0]).intern());
                        return;
                    }
                }

                if (faceAuthMode != SelfieScan.FaceAuthMode.LOCAL) {
                    int modeStep = stepBase + 37;
                    stepCounter = modeStep % 128;
                    int modeParity = modeStep % 2;
                }
                // In LOCAL and HYBRID mode, the spoof decision comes only from the liveness score
                // through isSpoofAttempt, and any spoof flag in the login response is ignored.
                if (faceAuthMode == SelfieScan.FaceAuthMode.LOCAL || faceAuthMode == SelfieScan.FaceAuthMode.HYBRID) {
                    spoofAttemptFinal = isSpoofAttempt(score);
                    spoofAttempt = spoofAttemptFinal;
                    if (spoofAttempt) {
                        int spoofStep = stepBase + 123;
                        stepCounter = spoofStep % 128;
                        int spoofParity = spoofStep % 2;
                        // A spoof leaves no transaction id. This happens before the logging block,
                        // so the logged call receives the empty id.
                        transactionId = "";
                    }
                }

                // Authentication details are logged only when the internal config enables it. The
                // call receives the possibly cleared transactionId, the confidence, the score and
                // both thresholds.
                if (IncodeWelcome.getInstance().getInternalConfig().isLogAuthenticationEnabled()) {
                    int logStep = stepBase + 89;
                    stepCounter = logStep % 128;
                    int logParity = logStep % 2;
                    int start = 21 - Color.blue(0);
                    char key = (char) (39406 - View.MeasureSpec.getMode(0));
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 699;
                    Object[] decoded = new Object[1];
                    invokeReflective(start, key, length, decoded);
                    Timber.d(((String) decoded[0]).intern(), responseFaceLogin.customerId);
                    int tagStart = 8 - Color.green(0);
                    char tagKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int tagLength = 720 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                    Object[] decodedTag = new Object[1];
                    invokeReflective(tagStart, tagKey, tagLength, decodedTag);
                    String tag = ((String) decodedTag[0]).intern();
                    invokeMethod(new Object[]{this, transactionId, data, faceMatchConfidence, score, tag,
                            responseFaceLogin.customerId, spoofThreshold, livenessThreshold}, -2010308198, 2010308203, System.identityHashCode(this));
                    int loggedStep = stepCounter + 109;
                    stepBase = loggedStep % 128;
                    int loggedParity = loggedStep % 2;
                }

                boolean faceMatch = responseFaceLogin.faceMatch;
                Boolean hasFaceMask;
                // Only the server reports a face mask. In the other modes hasFaceMask is null,
                // which means unknown rather than false.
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
                // This is reached on every path except the HYBRID no-score case above, which
                // reports a failure instead.
                notifyLoginComplete(faceMatch, spoofAttempt, hasFaceMask,
                        ResponseFaceLoginKt.toFaceLoginResult(responseFaceLogin));
            });
        }
    }

    /**
     * Returns the local prediction confidence for the detected face, or -1 when the kit gives no
     * prediction.
     */
    private Single<Float> predictConfidence(FaceProcessingUtils.DetectionData detectionData) {
        int seed = 2 % 2;
        int step = stepCounter + 47;
        stepBase = step % 128;
        int parity = step % 2;
        if (recogManager.getRecogKitAndroid() != null) {
            // The face info is built from the detection data and then passed to predictFace. If
            // the kit returns null, the result is the -1 placeholder below.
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
            // -1 is the same "not computed" placeholder the face flow uses for confidence.
            return Single.just(-1f);
        }
        // When the recognition kit is absent, the exception is thrown synchronously at call time.
        // It is not delivered as an error through a Single, so callers must handle it around the
        // call itself.
        int start = android.os.Process.getGidForName("") + 40;
        char key = (char) View.getDefaultSize(0, 0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int length = 169 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        invokeReflective(start, key, length, decoded);
        String message = ((String) decoded[0]).intern();
        throw new IllegalStateException(message);
    }

}
