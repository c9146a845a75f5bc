package com.telrofen.welcome_sdk.data;

import android.util.TypedValue;
import android.view.ViewConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCombinedConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.SendCombinedConsentRequest;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.io.File;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * One instance per application scope bridges the local settings store and the remote API.
 * Persisted flags go to LocalDataSource, and network calls go to RemoteDataSource.
 */
@ApplicationScope
public class IncodeWelcomeRepository {
    /**
     * Both counters are static, so every instance and thread updates the same pair. Each write
     * takes a non-negative sum modulo 128, keeping them within 0 to 127.
     */
    private static int opaqueCounter;
    private static int opaqueShadow;
    private int retryCount;
    private boolean dynamicLocalisationAvailable;
    private boolean videoStreamingEnabled;
    private boolean videoStreamingSupported;
    private boolean dynamicStylingAvailable;
    private int cancelCount;
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    public boolean isShowRetakeScreenForAutoCapture() {
        int seed = 2 % 2;
        int step = opaqueShadow + 65;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        // The value comes straight from local storage on each call and is not cached here.
        boolean showRetakeScreen = localDataSource.isShowRetakeScreenForAutoCapture();
        int after = opaqueCounter + 111;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            int trap = 63 / 0;
        }
        return showRetakeScreen;
    }

    public void persistEnableRotationOnRetakeScreen(boolean enable) {
        int seed = 2 % 2;
        int step = opaqueCounter + 1;
        opaqueShadow = step % 128;
        if (step % 2 == 0) {
            localDataSource.persistEnableRotationOnRetakeScreen(enable);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.persistEnableRotationOnRetakeScreen(enable);
        int after = opaqueCounter + 81;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
    }

    public boolean isEnabledRotationOnRetakeScreen() {
        int seed = 2 % 2;
        int step = opaqueShadow + 23;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        boolean rotationEnabled = localDataSource.isEnabledRotationOnRetakeScreen();
        int after = opaqueCounter + 25;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
        return rotationEnabled;
    }

    public void persistShowNfcSymbolConfirmationScreen(boolean show) {
        int seed = 2 % 2;
        int step = opaqueShadow + 51;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            localDataSource.persistShowNfcSymbolConfirmationScreen(show);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.persistShowNfcSymbolConfirmationScreen(show);
    }

    public boolean isShowNfcSymbolConfirmationScreen() {
        int seed = 2 % 2;
        int step = opaqueShadow + 103;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        boolean showSymbol = localDataSource.isShowNfcSymbolConfirmationScreen();
        int after = opaqueShadow + 77;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return showSymbol;
    }

    public void persistProcessNfcData(boolean process) {
        int seed = 2 % 2;
        int step = opaqueShadow + 101;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            localDataSource.persistProcessNfcData(process);
            throw null;
        }
        localDataSource.persistProcessNfcData(process);
    }

    public boolean isProcessNfcData() {
        int seed = 2 % 2;
        int step = opaqueCounter + 91;
        opaqueShadow = step % 128;
        if (step % 2 == 0) {
            localDataSource.isProcessNfcData();
            ((Object) null).hashCode();
            throw null;
        }
        boolean processNfc = localDataSource.isProcessNfcData();
        int after = opaqueShadow + 103;
        opaqueCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return processNfc;
    }

    public void persistNfcIdType(IdScan.IdType idType) {
        int seed = 2 % 2;
        int step = opaqueShadow + 3;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        // The id type is handed to local storage as given; a null value is passed through
        // unchecked.
        localDataSource.persistNfcIdType(idType);
        int after = opaqueCounter + 43;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
    }

    public IdScan.IdType getNfcIdType() {
        int seed = 2 % 2;
        int step = opaqueCounter + 1;
        opaqueShadow = step % 128;
        int stepParity = step % 2;
        // Reads through a local copy of the field; both branches call the same source.
        LocalDataSource localDataSource = this.localDataSource;
        if (stepParity == 0) {
            localDataSource.getNfcIdType();
            ((Object) null).hashCode();
            throw null;
        }
        return localDataSource.getNfcIdType();
    }

    /**
     * Records whether an externally supplied token is in use; isExternalTokenUsed reads the same
     * stored value back.
     */
    public void persistExternalTokenUsage(boolean isUsed) {
        int seed = 2 % 2;
        int step = opaqueShadow + 33;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        localDataSource.persistExternalTokenUsage(isUsed);
        int after = opaqueCounter + 97;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
    }

    public boolean isExternalTokenUsed() {
        int seed = 2 % 2;
        int step = opaqueShadow + 115;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        boolean externalTokenUsed = localDataSource.isExternalTokenUsed();
        int after = opaqueCounter + 91;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
        return externalTokenUsed;
    }

    public Single<ResponseBody> uploadVideo(String type, File videoFile) {
        int seed = 2 % 2;
        int step = opaqueShadow + 19;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        // The upload is passed straight through; no token is added here, unlike the URL
        // generators.
        Single<ResponseBody> single = remoteDataSource.uploadVideo(type, videoFile);
        if (stepParity != 0) {
            int trap = 87 / 0;
        }
        return single;
    }

    public Observable<ResponseGenerateVideoSelfieUrl> generateVideoSelfieUrl() {
        int seed = 2 % 2;
        int step = opaqueShadow + 29;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        // The token is read when the Observable is built, not when it is subscribed.
        Observable<ResponseGenerateVideoSelfieUrl> observable = remoteDataSource.generateVideoSelfieUrl(getToken());
        int after = opaqueCounter + 63;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String type, String mimeType) {
        int seed = 2 % 2;
        int step = opaqueCounter + 53;
        opaqueShadow = step % 128;
        Single<ResponseGenerateSessionRecordingUrl> single;
        if (step % 2 == 0) {
            // Only the type and MIME type are forwarded; this call adds no token at this layer.
            single = remoteDataSource.generateSessionRecordingUploadUrl(type, mimeType);
            int trap = 19 / 0;
        } else {
            single = remoteDataSource.generateSessionRecordingUploadUrl(type, mimeType);
        }
        int after = opaqueCounter + 49;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return single;
    }

    /**
     * Finishes onboarding directly with the current token when no started session is flagged.
     * Otherwise it resumes first and re-enters this method with the resumed state.
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int seed = 2 % 2;
        int step = opaqueCounter + 83;
        opaqueShadow = step % 128;
        if (step % 2 == 0) {
            boolean onboardingStarted = isOnboardingStarted();
            int trap = 36 / 0;
            if (!onboardingStarted) {
                return remoteDataSource.finishOnboarding(getToken());
            }
        } else if (!isOnboardingStarted()) {
            return remoteDataSource.finishOnboarding(getToken());
        }
        int resumeStep = opaqueShadow + 111;
        opaqueCounter = resumeStep % 128;
        int resumeParity = resumeStep % 2;
        // Resumes the session first, then retries through the indirect call table.
        Observable observable = resumeOnboarding()
                .flatMap(start -> (ObservableSource) dispatchCall(new Object[]{this, start}, -1700842602,
                1700842603, System.identityHashCode(this)));
        int after = opaqueShadow + 95;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    // Reached through dispatchCall from finishOnboarding once the session is resumed.
    private static Object finishOnboardingStep(Object[] args) {
        // Slot order must match the array built in finishOnboarding: repository first, then the
        // resumed start response.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int seed = 2 % 2;
        int step = opaqueShadow + 3;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        Observable<ResponseFinishOnboarding> observable = repository.finishOnboarding();
        int after = opaqueCounter + 39;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Single<ResponseFaceLogin> loginFaceOneToOne(String uuid, String searchToken, Map<String, Float> searchTokensWithScores, String documentId,
            boolean enableLiveness, String customer, long timestamp) {
        int seed = 2 % 2;
        int step = opaqueCounter + 117;
        int reduced = step % 128;
        opaqueShadow = reduced;
        if (step % 2 == 0) {
            throw null;
        }
        RemoteDataSource source = remoteDataSource;
        String customerUuid;
        // A null uuid falls back to the stored customer UUID. Any non-null value, even an empty
        // one, is passed through as given.
        if (uuid != null) {
            reduced += 91;
            opaqueCounter = reduced % 128;
            int reducedParity = reduced % 2;
            customerUuid = uuid;
        } else {
            customerUuid = getCustomerUUID();
            int after = opaqueShadow + 99;
            opaqueCounter = after % 128;
            int afterParity = after % 2;
        }
        // All other arguments, including a null search token or score map, go to the remote source
        // unchanged.
        return source.loginFaceOneToOne(customerUuid, searchToken, searchTokensWithScores, documentId, enableLiveness, customer, timestamp);
    }

    public Single<ResponseFaceLogin> loginFaceOneToNServerLiveness(String searchToken, Map<String, Float> searchTokensWithScores, boolean enableLiveness,
            String customer, long timestamp) {
        int seed = 2 % 2;
        int step = opaqueShadow + 11;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            remoteDataSource.loginFaceOneToN(null, searchToken, searchTokensWithScores, enableLiveness, customer, timestamp);
            ((Object) null).hashCode();
            throw null;
        }
        // The server-liveness variant never sends a document id. Matching relies on the search
        // token and score map instead.
        return remoteDataSource.loginFaceOneToN(null, searchToken, searchTokensWithScores, enableLiveness, customer, timestamp);
    }

    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String documentId, String customer) {
        int seed = 2 % 2;
        int step = opaqueShadow + 109;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        // The local-liveness variant sends no search token, no score map and liveness off. The
        // timestamp is taken at the moment of the call rather than from the caller.
        Single<ResponseFaceLogin> faceLogin = remoteDataSource.loginFaceOneToN(documentId, null, null,
                false, customer, System.currentTimeMillis());
        int after = opaqueCounter + 19;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return faceLogin;
    }

    /**
     * Records a single consent decision. While a session is flagged as started, it resumes first
     * and then calls itself again with the same arguments. The token is read only on the final
     * remote call.
     */
    public Observable<ResponseSuccess> addUserConsent(String consentType, String consentText, boolean isApproved) {
        int seed = 2 % 2;
        int step = opaqueShadow + 39;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            isOnboardingStarted();
            throw null;
        }
        // Each retry goes through this check again, so the remote call happens only after the
        // resume leaves isOnboardingStarted() false.
        if (isOnboardingStarted()) {
            int resumeStep = opaqueShadow + 1;
            opaqueCounter = resumeStep % 128;
            if (resumeStep % 2 != 0) {
                Observable observable = resumeOnboarding().flatMap(start -> {
                    int lambdaSeed = 2 % 2;
                    int lambdaStep = opaqueShadow + 39;
                    opaqueCounter = lambdaStep % 128;
                    if (lambdaStep % 2 != 0) {
                        addUserConsent(consentType, consentText, isApproved);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return addUserConsent(consentType, consentText, isApproved);
                });
                int trap = 17 / 0;
                return observable;
            }
            return resumeOnboarding().flatMap(start -> {
                int lambdaSeed = 2 % 2;
                int lambdaStep = opaqueShadow + 39;
                opaqueCounter = lambdaStep % 128;
                if (lambdaStep % 2 != 0) {
                    addUserConsent(consentType, consentText, isApproved);
                    ((Object) null).hashCode();
                    throw null;
                }
                return addUserConsent(consentType, consentText, isApproved);
            });
        }
        return remoteDataSource.addUserConsent(getToken(), consentType, consentText, isApproved);
    }

    /**
     * Fetches consent text for a type and variant. Like the other consent calls, it resumes a
     * started session first and then repeats itself with the same arguments.
     */
    public Observable<ResponseConsent> fetchConsent(String consentType, String consentText, String consentVariant) {
        int seed = 2 % 2;
        int step = opaqueShadow + 113;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        if (!isOnboardingStarted()) {
            // The slot order is source, token, type, text, variant, and invokeByKey reads it by
            // position. The source is also the object whose identity hash is passed alongside.
            Object[] args = new Object[5];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = consentType;
            args[3] = consentText;
            args[4] = consentVariant;
            Observable observable = (Observable) RemoteDataSource.invokeByKey(args, 1848855821, -1848855800,
                    System.identityHashCode(source));
            int after = opaqueShadow + 95;
            opaqueCounter = after % 128;
            int afterParity = after % 2;
            return observable;
        }
        int resumeStep = opaqueShadow + 123;
        opaqueCounter = resumeStep % 128;
        if (resumeStep % 2 != 0) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int lambdaSeed = 2 % 2;
                int lambdaStep = opaqueShadow + 105;
                opaqueCounter = lambdaStep % 128;
                int lambdaParity = lambdaStep % 2;
                Observable<ResponseConsent> consent = fetchConsent(consentType, consentText, consentVariant);
                int lambdaAfter = opaqueShadow + 103;
                opaqueCounter = lambdaAfter % 128;
                if (lambdaAfter % 2 != 0) {
                    int lambdaTrap = 92 / 0;
                }
                return consent;
            });
            int trap = 57 / 0;
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int lambdaSeed = 2 % 2;
            int lambdaStep = opaqueShadow + 105;
            opaqueCounter = lambdaStep % 128;
            int lambdaParity = lambdaStep % 2;
            Observable<ResponseConsent> consent = fetchConsent(consentType, consentText, consentVariant);
            int lambdaAfter = opaqueShadow + 103;
            opaqueCounter = lambdaAfter % 128;
            if (lambdaAfter % 2 != 0) {
                int lambdaTrap = 92 / 0;
            }
            return consent;
        });
    }

    public Observable<ResponseConsent> fetchBiometricConsent(String consentType) {
        int seed = 2 % 2;
        int step = opaqueCounter + 3;
        opaqueShadow = step % 128;
        int stepParity = step % 2;
        // The double-tap timeout shifted right by 16 is 0 for any timeout under 65536 ms, so the
        // key is normally 4914.
        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4914);
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so sign is always 0 here.
        int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] decoded;
        Object[] decodedAlias = decoded = new Object[1];
        decodeCharString("\u4c33\ub8f5", key, sign, "\0\0\0\0", "\uc43c\u308c\u32df\u0313", decoded);
        String decodedFirst = ((String) decodedAlias[0]).intern();
        int[] encoded = {-315505289, -1645082940, 1890021445, -823088028, -1415535090, -1829462392};
        // The touch slop shifted right by 8 is 0 for any slop under 256 px, so the offset is
        // normally 9.
        int offset = 9 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decodedSecond = new Object[1];
        decodeIntString(encoded, offset, decodedSecond);
        // The two decoded strings become the consent text and the consent variant, in that order;
        // swapping them changes what fetchConsent sends.
        Observable<ResponseConsent> observable = fetchConsent(consentType, decodedFirst, ((String) decodedSecond[0]).intern());
        int after = opaqueCounter + 59;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Sends an approval flag with a raw body. It follows the same resume-then-retry rule as
     * addUserConsent while a session is flagged as started.
     */
    public Observable<ResponseSuccess> addConsent(boolean approved, String body) {
        int seed = 2 % 2;
        int step = opaqueShadow + 43;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            isOnboardingStarted();
            throw null;
        }
        if (isOnboardingStarted()) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int lambdaSeed = 2 % 2;
                int lambdaStep = opaqueShadow + 13;
                opaqueCounter = lambdaStep % 128;
                int lambdaParity = lambdaStep % 2;
                Observable<ResponseSuccess> consent = addConsent(approved, body);
                int lambdaAfter = opaqueCounter + 67;
                opaqueShadow = lambdaAfter % 128;
                int lambdaAfterParity = lambdaAfter % 2;
                return consent;
            });
            int after = opaqueShadow + 41;
            opaqueCounter = after % 128;
            if (after % 2 != 0) {
                int trap = 60 / 0;
            }
            return observable;
        }
        return remoteDataSource.addConsent(getToken(), approved, body);
    }

    /**
     * The Single form of the consent fetch. The token is read at call time, after any resume.
     */
    public Single<ResponseCombinedConsent> getCombinedConsent(String kind, String id) {
        int seed = 2 % 2;
        int step = opaqueShadow + 101;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        if (!isOnboardingStarted()) {
            return remoteDataSource.getCombinedConsent(getToken(), kind, id);
        }
        int resumeStep = opaqueShadow + 13;
        opaqueCounter = resumeStep % 128;
        int resumeParity = resumeStep % 2;
        // singleOrError makes the retry require exactly one emission from resumeOnboarding. An
        // empty stream or a stream with several items ends in an error instead of a consent.
        Single single = resumeOnboarding().singleOrError().flatMap(start -> {
            int lambdaSeed = 2 % 2;
            int lambdaStep = opaqueCounter + 117;
            opaqueShadow = lambdaStep % 128;
            int lambdaParity = lambdaStep % 2;
            Single<ResponseCombinedConsent> combinedConsent = getCombinedConsent(kind, id);
            int lambdaAfter = opaqueShadow + 1;
            opaqueCounter = lambdaAfter % 128;
            if (lambdaAfter % 2 != 0) {
                int lambdaTrap = 17 / 0;
            }
            return combinedConsent;
        });
        int after = opaqueCounter + 49;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
        return single;
    }

    public Single<ResponseSuccess> signCombinedConsent(SendCombinedConsentRequest request) {
        int seed = 2 % 2;
        int step = opaqueCounter + 91;
        opaqueShadow = step % 128;
        if (step % 2 == 0) {
            isOnboardingStarted();
            throw null;
        }
        // The retry calls signCombinedConsent again, so it repeats this check. It reaches the
        // remote call only once isOnboardingStarted() reports false.
        if (isOnboardingStarted()) {
            // Resumes the session first, then retries through the indirect call table.
            return resumeOnboarding().singleOrError()
                    .flatMap(start -> (SingleSource) dispatchCall(new Object[]{this, request, start},
                    155999662, -155999651, System.identityHashCode(this)));
        }
        Single<ResponseSuccess> single = remoteDataSource.signCombinedConsent(getToken(), request);
        int after = opaqueShadow + 27;
        opaqueCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    // Reached through dispatchCall from signCombinedConsent once the session is resumed.
    private static Object signConsentStep(Object[] args) {
        // Slot order must match the array built in signCombinedConsent: repository, request, then
        // the resumed start response.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        SendCombinedConsentRequest request = (SendCombinedConsentRequest) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int seed = 2 % 2;
        int step = opaqueCounter + 101;
        opaqueShadow = step % 128;
        Single<ResponseSuccess> single;
        if (step % 2 == 0) {
            single = repository.signCombinedConsent(request);
            int trap = 66 / 0;
        } else {
            single = repository.signCombinedConsent(request);
        }
        return single;
    }

    /**
     * Held only in this instance's field and not written to local storage. The value starts false
     * on each new repository.
     */
    public boolean isDynamicLocalisationAvailable() {
        int seed = 2 % 2;
        int step = opaqueShadow + 57;
        int reduced = opaqueCounter = step % 128;
        int stepParity = step % 2;
        boolean available = this.dynamicLocalisationAvailable;
        int after = reduced + 51;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return available;
    }

    public void setDynamicLocalisationAvailable(boolean available) {
        int seed = 2 % 2;
        int counter = IncodeWelcomeRepository.opaqueCounter;
        int step = counter + 101;
        opaqueShadow = step % 128;
        if (step % 2 == 0) {
            this.dynamicLocalisationAvailable = available;
            ((Object) null).hashCode();
            throw null;
        }
        this.dynamicLocalisationAvailable = available;
        counter += 3;
        opaqueShadow = counter % 128;
        if (counter % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    /**
     * Held only in memory like the localisation flag, and false until setDynamicStylingAvailable
     * sets it.
     */
    public boolean isDynamicStylingAvailable() {
        int seed = 2 % 2;
        int step = opaqueShadow + 103;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dynamicStylingAvailable;
    }

    public void setDynamicStylingAvailable(boolean available) {
        int seed = 2 % 2;
        int step = opaqueShadow + 111;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            this.dynamicStylingAvailable = available;
            ((Object) null).hashCode();
            throw null;
        }
        this.dynamicStylingAvailable = available;
    }

    /**
     * Reports true only when streaming is both supported and enabled. Either flag being false,
     * including the default false of both, gives false.
     */
    public boolean isVideoStreamingAvailable() {
        int seed = 2 % 2;
        if (videoStreamingSupported) {
            int step = opaqueCounter + 61;
            int reduced = step % 128;
            opaqueShadow = reduced;
            int stepParity = step % 2;
            if (videoStreamingEnabled) {
                reduced += 115;
                int counter = opaqueCounter = reduced % 128;
                int reducedParity = reduced % 2;
                int after = counter + 63;
                opaqueShadow = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return true;
            }
        }
        return false;
    }
}
