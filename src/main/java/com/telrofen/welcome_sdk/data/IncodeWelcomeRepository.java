/*
 * Connects the SDK's onboarding flows to two data sources. A LocalDataSource keeps the session
 * token, interview ids, OCR-read personal fields, scan results and settings. A RemoteDataSource
 * returns an RxJava stream for each server request. Many request methods first call
 * isSessionMissing(); when an interview id is stored but no token, they chain resumeOnboarding(),
 * whose callback writes the new token, interview id, code and opt-in data, and then call
 * themselves again so the check repeats. Some steps go through invokeMember, a switch on the sum
 * of two int selectors, and through dispatch helpers on the data and bean classes. Instance fields
 * such as the NFC attempt count, poll count and feature flags live only in memory.
 */
package com.telrofen.welcome_sdk.data;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAttachFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import android.graphics.Color;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCreateSession;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDeviceFingerprint;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.UploadIdScanRequest;
import com.telrofen.welcome_sdk.data.remote.errors.ScanFacesNotFoundServerError;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONObject;
import retrofit2.HttpException;
import timber.log.Timber;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.KeyEvent;
import androidx.core.util.Pair;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.remote.beans.AddResult;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdSummary;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;
import com.telrofen.welcome_sdk.results.IdProcessResult;
import com.telrofen.welcome_sdk.results.IdScanResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.helper.IdScanResultHelperKt;
import java.io.File;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAntifraud;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddNOM151Archive;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYB;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEKYC;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGeolocation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseValidateRfc;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.NfcScanResult;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import com.telrofen.welcome_sdk.ui.ekyb.EKYBForm;
import com.telrofen.welcome_sdk.ui.ekyc.EKYCForm;
import com.telrofen.welcome_sdk.ui.global_watchlist.GlobalWatchlistModel;
import com.telrofen.welcome_sdk.ui.id_info.IdInfoModel;
import okhttp3.ResponseBody;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDecryptedData;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceTemplate;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import kotlin.jvm.functions.Function2;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import com.telrofen.welcome_sdk.data.local.FaceInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddToQueue;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetCustomerQueuePosition;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetInterviewerInfo;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieQuestions;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import android.os.SystemClock;
import android.util.TypedValue;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCombinedConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceLogin;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateVideoSelfieUrl;
import com.telrofen.welcome_sdk.data.remote.beans.SendCombinedConsentRequest;
import io.reactivex.SingleSource;


/**
 * ApplicationScope ties the instance to that injection scope, so every caller that gets it from
 * the same component shares the in-memory fields below, such as nfcScanAttemptCount, pollCount,
 * screenName and the opt-in values.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private static final byte[] encodedNames = null;
    /**
     * decodeCount and decodeCountMirror are stepped only inside decodeString: each update adds a
     * constant to one of them and stores the sum % 128 in the other, so both stay in 0..127.
     */
    private static int decodeCount;
    private static int decodeCountMirror;
    /**
     * callCount and callCountMirror do the same job for the onboarding, NFC and OCR-edit methods
     * that follow; each update takes one of them plus a constant, % 128, and writes it to the
     * other.
     */
    private static int callCount;
    private static int callCountMirror;
    /**
     * decodeKey, decodeKeyInt and decodeKeyChar are each XORed with the same 64-bit constant and
     * then folded into every character decodeString produces, so a change to any of them changes
     * every decoded string.
     */
    private static long decodeKey;
    private static int decodeKeyInt;
    private static char decodeKeyChar;

    /**
     * Both data sources are injected once through the constructor and never reassigned. Local
     * getters and setters in this class return values directly, while the remote methods hand back
     * Rx streams for the caller to subscribe to.
     */
    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Starts at 1, so the first NFC attempt is already counted. canRetryNfcScan can answer true
     * only while this is at most 5, and clearNfcScanAttemptCount puts it back to 1 rather than 0.
     */
    private int nfcScanAttemptCount = 1;
    /**
     * Starts at 0 and changes only through incEditOcrViewsCount (+1, no upper bound) and
     * clearEditOcrViewsCount (back to 0).
     */
    private int editOcrViewsCount;
    private int counter;

    /**
     * Stays null until setCurrentScreenName is first called; getCurrentScreenName reports
     * ScreenName.UNUSED for that case, so callers of the getter never receive null.
     */
    private ScreenName screenName;
    private boolean approved = false;
    private final boolean ready = false;

    // Decodes an obfuscated string into out[0].
    private static void decodeString(String encodedText, char keyMask, int tableShift, String tableText,
            String keyText, Object[] out) {
        // Works in four stages: turn the three text inputs into char arrays, copy the key and
        // table so each round can rewrite them, run one round per encoded character, then store
        // the finished String in out[0]. Every caller in this class reads out[0] afterwards and
        // interns it; no value is returned.
        try {
            int zero = 2 % 2;
            // A non-null keyText becomes its char array; tableText and encodedText get the same
            // treatment just below, each with its own counter step in between.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object tableSource;
            if (tableText != null) {
                int step = decodeCount + 81;
                decodeCountMirror = step % 128;
                int parity = step % 2;
                tableSource = tableText.toCharArray();
            } else {
                tableSource = tableText;
            }
            char[] tableChars = (char[]) tableSource;
            Object encodedSource;
            if (encodedText != null) {
                int step = decodeCountMirror + 39;
                decodeCount = step % 128;
                int parity = step % 2;
                encodedSource = encodedText.toCharArray();
            } else {
                encodedSource = encodedText;
            }
            char[] encodedChars = (char[]) encodedSource;
            // The state object carries the loop cursor (state.index) and a result slot
            // (state.result) between this loop and three of the four reflected helpers, which each
            // receive it as their first argument.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            // The copies are what each round rewrites (key[secondIndex] and table[secondIndex] at
            // the end of a round), so the arrays made from the caller's strings stay unchanged
            // while later rounds see the updated copies.
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Only key[0] takes the mask and only table[2] takes the shift, so the table needs at
            // least three entries; every call in this class passes a four-character table text.
            key[0] ^= keyMask;
            table[2] += (char) tableShift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            // Rounds run while state.index is below the encoded length, one per character; an
            // empty encodedText skips the loop entirely and yields an empty string in out[0].
            state.index = 0;
            while (state.index < length) {
                Throwable error;
                // The labelled block funnels any Throwable from the reflective lookups and calls
                // into error and leaves the round early. After the block the cause is rethrown
                // when there is one, since Method.invoke wraps a helper's own exception in
                // InvocationTargetException.
                round: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is cached in LayoutInfo.methodCache under a fixed int
                        // key. The class is loaded and the method resolved by name only on the
                        // first miss; later rounds and later calls reuse the cached Method object.
                        Object method = LayoutInfo.methodCache.get(-1796422443);
                        if (method == null) {
                            int classId = 558 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class holder = (Class) LayoutInfo.loadClass(classId,
                                    (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 41360),
                                    56 - TextUtils.indexOf("", '0', 0));
                            byte b = (byte) encodedNames.length;
                            byte start = (byte) (b - 4);
                            Object[] name = new Object[1];
                            decodeName(b, start, (byte) start, name);
                            method = holder.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(-1796422443, method);
                        }
                        // firstIndex picks the table entry used in both mixing steps, while
                        // secondIndex picks the key and table slots that are overwritten at the
                        // end of the round.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] indexArgs = {state};
                        Object indexMethod = LayoutInfo.methodCache.get(1273917515);
                        if (indexMethod == null) {
                            Class holder = (Class) LayoutInfo.loadClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 1307,
                                    (char) (6705 - ExpandableListView.getPackedPositionType(0L)),
                                    28 - TextUtils.lastIndexOf("", '0', 0));
                            byte start = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName((byte) 7, start, (byte) start, name);
                            indexMethod = holder.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(1273917515, indexMethod);
                        }
                        secondIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break round;
                    }
                    // The key is read cyclically by round number: round 0 uses key[0], round 5
                    // uses key[5 % 4], that is key[1], so only the first four key entries feed
                    // this step.
                    int mixed = key[state.index % 4] * 32718;
                    char tableValue = table[firstIndex];
                    try {
                        // The result of this helper call is discarded; only the state object it
                        // receives can carry anything from it into the rest of the round.
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(2143572733);
                        if (method == null) {
                            Class holder = (Class) LayoutInfo.loadClass(View.resolveSize(0, 0) + 3068,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (android.os.Process.myPid() >> 22) + 45);
                            byte b = (byte) 3;
                            byte start = (byte) (b - 3);
                            Object[] name = new Object[1];
                            decodeName(b, start, (byte) start, name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(2143572733, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break round;
                    }
                    // The second mixing step reuses table[firstIndex] but takes its key value from
                    // key[secondIndex] instead of the cyclic position used above.
                    int mixedSecond = key[secondIndex] * 32718;
                    char tableSecond = table[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableSecond;
                        args[0] = mixedSecond;
                        Object method = LayoutInfo.methodCache.get(1369548521);
                        if (method == null) {
                            Class holder = (Class) LayoutInfo.loadClass(2206 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    29 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte b = (byte) 0;
                            byte start = (byte) b;
                            Object[] name = new Object[1];
                            decodeName(b, start, (byte) start, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(1369548521, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break round;
                    }
                    // The helper's boxed Character becomes the new table[secondIndex] and
                    // state.result becomes the new key[secondIndex], so the next round sees both
                    // rewritten slots.
                    table[secondIndex] = charValue;
                    key[secondIndex] = state.result;
                    int index = state.index;
                    char encodedChar = encodedChars[state.index];
                    // The output character is the rewritten key entry XOR the encoded character
                    // XOR the three static key fields, each first XORed with the same constant;
                    // the cast to char keeps the low 16 bits of the long result.
                    decoded[index] = (char) (int) (key[secondIndex] ^ encodedChar
                            ^ (decodeKey ^ 0xc530b4e3c066ac65L)
                            ^ (int) (decodeKeyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (decodeKeyChar ^ 0xc530b4e3c066ac65L));
                    // The cursor advances here, not in the helpers, so each round yields exactly
                    // one output character; continue skips the error handling below, which runs
                    // only after a break out of round.
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only a loop that finished every round gets here; an error in any round left through
            // the throws above, and then out[0] is never written.
            String result = new String(decoded);
            int step = decodeCountMirror + 123;
            decodeCount = step % 128;
            int parity = step % 2;
            out[0] = result;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets a checked Throwable rethrown from the loop, such as an
            // InvocationTargetException cause, leave this method although it declares no throws
            // clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * javax.inject builds the repository from the two data sources; nothing else is set here, so
     * every other field starts at its declared default.
     */
    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Starts a new onboarding session on the server and, for each start response emitted, clears
     * the stored personal data and saves the new session values. The five parameters reach the
     * remote call unchanged, and because the writes sit in doOnNext nothing is stored until a
     * subscriber receives a response.
     */
    public Observable<ResponseOnboardingStart> startOnboarding(final String apiKeyInternal, final String externalId,
                                                               final Map<String, String> configurationVars, final String flowId, final String interviewFlowRunnerUrl) {
        int zero = 2 % 2;
        int step = callCountMirror + 45;
        callCount = step % 128;
        int parity = step % 2;
        Observable<ResponseOnboardingStart> observable = remoteDataSource.startOnboarding(apiKeyInternal, externalId,
                configurationVars, flowId, interviewFlowRunnerUrl)
                .doOnNext(onboardingStart -> {
                    int unusedZero = 2 % 2;
                    int tick = callCountMirror + 45;
                    callCount = tick % 128;
                    int tickParity = tick % 2;
                    // The selectors 1161385131 and -1161385126 add up to 5, which invokeMember
                    // routes to clearPersonalFields, so the names and addresses stored by an
                    // earlier session are nulled before the new session's values arrive.
                    invokeMember(new Object[]{this}, 1161385131, -1161385126, System.identityHashCode(this));
                    // The token is written first; once it is stored, isSessionMissing() returns
                    // false, so request methods stop resuming and use it directly.
                    setToken(onboardingStart.getToken());
                    setInterviewId(onboardingStart.getInterviewId());
                    // The interview code and, two calls further on, the opt-in company name are
                    // read through ResponseOnboardingStart.dispatch with their own selector pairs,
                    // while token, interview id and opt-in flag come from plain getters.
                    setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                            554499916, -554499915, System.identityHashCode(onboardingStart)));
                    // The opt-in flag and company name go into fields of this repository instance,
                    // unlike the token, interview id and code, which are written to
                    // LocalDataSource.
                    setOptInEnabled(onboardingStart.getOptinEnabled());
                    setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                            1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                    int tock = callCountMirror + 43;
                    callCount = tock % 128;
                    int tockParity = tock % 2;
                });
        int next = callCount + 33;
        callCountMirror = next % 128;
        if (next % 2 == 0) {
            int trap = 35 / 0;
        }
        return observable;
    }

    /**
     * Attaches the given flow steps to the current session. The stored token is passed as is, with
     * no isSessionMissing() check, so a call made before any token is stored sends whatever
     * getToken() returns, possibly null.
     */
    public Observable<ResponseAttachFlow> attachFlow(final List<String> steps, final boolean runCustomValidation) {
        int zero = 2 % 2;
        int step = callCount + 13;
        callCountMirror = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.attachFlow(getToken(), steps, runCustomValidation);
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseAttachFlow> attached = remoteDataSource.attachFlow(getToken(), steps, runCustomValidation);
        int next = callCountMirror + 63;
        callCount = next % 128;
        int nextParity = next % 2;
        return attached;
    }

    /**
     * Resumes an existing session from the stored interview id, external id and external customer
     * id, and saves the token and related values from the response. Unlike startOnboarding it does
     * not clear the stored personal fields, so OCR data read before the resume is kept. Most
     * request methods below chain onto this when isSessionMissing() is true.
     */
    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int zero = 2 % 2;
        int step = callCountMirror + 9;
        callCount = step % 128;
        if (step % 2 != 0) {
            remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                    .toObservable().doOnNext(onboardingStart -> {
                        int unusedZero = 2 % 2;
                        int tick = callCountMirror + 83;
                        callCount = tick % 128;
                        if (tick % 2 == 0) {
                            setToken(onboardingStart.getToken());
                            setInterviewId(onboardingStart.getInterviewId());
                            setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                    554499916, -554499915, System.identityHashCode(onboardingStart)));
                            setOptInEnabled(onboardingStart.getOptinEnabled());
                            setOptInCompanyName((String) ResponseOnboardingStart.dispatch(
                                    new Object[]{onboardingStart}, 1473549988, -1473549986,
                                    System.identityHashCode(onboardingStart)));
                            int tock = callCount + 121;
                            callCountMirror = tock % 128;
                            int tockParity = tock % 2;
                            return;
                        }
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.getOptinEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                        throw null;
                    });
            ((Object) null).hashCode();
            throw null;
        }
        // The remote call returns a Single; toObservable lets Observable-based callers flatMap
        // onto it, and the doOnNext writes run once, when the single response arrives.
        Observable<ResponseOnboardingStart> observable = remoteDataSource.resumeOnboarding(getInterviewId(),
                getExternalId(), getExternalCustomerId()).toObservable().doOnNext(onboardingStart -> {
                    int unusedZero = 2 % 2;
                    int tick = callCountMirror + 83;
                    callCount = tick % 128;
                    if (tick % 2 == 0) {
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.getOptinEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                        int tock = callCount + 121;
                        callCountMirror = tock % 128;
                        int tockParity = tock % 2;
                        return;
                    }
                    // The same writes as startOnboarding's doOnNext without the clearing step:
                    // token, interview id, interview code, opt-in flag and opt-in company name.
                    setToken(onboardingStart.getToken());
                    setInterviewId(onboardingStart.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                            554499916, -554499915, System.identityHashCode(onboardingStart)));
                    setOptInEnabled(onboardingStart.getOptinEnabled());
                    setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                            1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                    throw null;
                });
        int next = callCount + 113;
        callCountMirror = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Same resume and same stored values as resumeOnboarding, but kept as a Single for
     * Single-based chains such as processFace(MatchType, boolean); doOnSuccess runs the writes
     * when the one response arrives.
     */
    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int zero = 2 % 2;
        int step = callCountMirror + 115;
        callCount = step % 128;
        int parity = step % 2;
        Single<ResponseOnboardingStart> single = remoteDataSource.resumeOnboarding(getInterviewId(),
                getExternalId(), getExternalCustomerId())
                .doOnSuccess(onboardingStart -> {
                    int unusedZero = 2 % 2;
                    int tick = callCountMirror + 119;
                    callCount = tick % 128;
                    if (tick % 2 != 0) {
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.getOptinEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                        int trap = 89 / 0;
                    } else {
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.getOptinEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.dispatch(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                    }
                    int tock = callCountMirror + 63;
                    callCount = tock % 128;
                    int tockParity = tock % 2;
                });
        int next = callCountMirror + 81;
        callCount = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
        return single;
    }

    /**
     * Plain read of the attempt counter; the counter steps around it change only the static
     * counters, never nfcScanAttemptCount.
     */
    public int getNfcScanAttemptCount() {
        int zero = 2 % 2;
        int step = callCount + 35;
        int mirror = callCountMirror = step % 128;
        int parity = step % 2;
        int count = this.nfcScanAttemptCount;
        int next = mirror + 15;
        callCount = next % 128;
        int nextParity = next % 2;
        return count;
    }

    /**
     * Moves the NFC attempt counter on after an attempt; canRetryNfcScan then compares the new
     * value with 5.
     */
    public void incNfcScanAttemptCount() {
        int zero = 2 % 2;
        int step = callCount + 55;
        callCountMirror = step % 128;
        nfcScanAttemptCount = step % 2 == 0 ? nfcScanAttemptCount >> 1 : nfcScanAttemptCount + 1;
    }

    /**
     * Answers whether another NFC scan may be tried. A count above 5 never yields true, so with
     * the counter starting at 1 only attempts 1 through 5 can allow a retry.
     */
    public boolean canRetryNfcScan() {
        int zero = 2 % 2;
        int step = callCount + 33;
        int mirror = callCountMirror = step % 128;
        int parity = step % 2;
        int count = this.nfcScanAttemptCount;
        boolean retry = false;
        int next = mirror + 97;
        if (count <= 5) {
            callCount = next % 128;
            return next % 2 == 0 ? true : retry;
        }
        callCount = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return false;
    }

    /**
     * Resets to 1, the same value the field starts with, so a new flow begins with its first
     * attempt already counted.
     */
    public void clearNfcScanAttemptCount() {
        int zero = 2 % 2;
        int step = callCount + 113;
        int mirror = callCountMirror = step % 128;
        int parity = step % 2;
        this.nfcScanAttemptCount = 1;
        int next = mirror + 87;
        callCount = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Reads how many edit-OCR views have been opened since the last clear; the limit, if any, is
     * decided by callers.
     */
    public int getEditOcrViewsCount() {
        int zero = 2 % 2;
        int current = callCount;
        int step = current + 117;
        callCountMirror = step % 128;
        int parity = step % 2;
        int count = this.editOcrViewsCount;
        int next = current + 47;
        callCountMirror = next % 128;
        int nextParity = next % 2;
        return count;
    }

    /**
     * Adds one with no upper bound; clearEditOcrViewsCount is the only way back to 0.
     */
    public void incEditOcrViewsCount() {
        int zero = 2 % 2;
        int step = callCountMirror + 67;
        callCount = step % 128;
        int parity = step % 2;
        this.editOcrViewsCount++;
    }

    /**
     * Resets the edit-OCR view count to 0, its starting value.
     */
    public void clearEditOcrViewsCount() {
        int zero = 2 % 2;
        int step = callCount + 69;
        int mirror = callCountMirror = step % 128;
        int parity = step % 2;
        editOcrViewsCount = 0;
        int next = mirror + 63;
        callCount = next % 128;
        if (next % 2 != 0) {
            int trap = 66 / 0;
        }
    }

    /**
     * Reached only through invokeMember with selector sum 5, which passes the repository in os[0];
     * it is static because that switch calls static members with the packed array. It nulls the
     * primary ID's personal and address fields and the proof-of-address fields.
     */
    private static Object clearPersonalFields(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        int zero = 2 % 2;
        int step = callCount + 43;
        callCountMirror = step % 128;
        int parity = step % 2;
        repository.setFullName(null);
        repository.setFirstName(null);
        repository.setMiddleName(null);
        repository.setLastName(null);
        repository.setGivenNameMrz(null);
        repository.setLastNameMrz(null);
        repository.setGender(null);
        repository.setAddress(null);
        repository.setState(null);
        repository.setCity(null);
        repository.setPostalCode(null);
        repository.setStreet(null);
        repository.setBirthDate(null);
        repository.setIssuingCountry(null);
        repository.setCurp(null);
        repository.setDocumentNumber(null);
        repository.setExpireAt(null);
        repository.setIdCic(null);
        repository.setPoaState(null);
        repository.setPoaCity(null);
        repository.setPoaPostalCode(null);
        repository.setPoaStreet(null);
        // Left untouched above: the second-ID fields (full name, birth date, document number,
        // expiry), the house number, the current location, the customer UUID, the token and the
        // interview ids, so a caller that needs those gone must clear them separately.
        int next = callCount + 49;
        callCountMirror = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }
        return null;
    }

    /**
     * Clears the stored personal fields through invokeMember (selector sum 5, clearPersonalFields)
     * and then the customer token. The session token, interview ids and customer UUID stay;
     * clearUUID handles the UUID.
     */
    public void clearLocalData() {
        int zero = 2 % 2;
        int step = callCountMirror + 67;
        callCount = step % 128;
        int parity = step % 2;
        invokeMember(new Object[]{this}, 1161385131, -1161385126, System.identityHashCode(this));
        setCustomerToken(null);
        int next = callCountMirror + 73;
        callCount = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Clears only the stored customer UUID, the value loginFaceOneToOne falls back to when its
     * uuid argument is null.
     */
    public void clearUUID() {
        int zero = 2 % 2;
        int step = callCountMirror + 1;
        callCount = step % 128;
        int parity = step % 2;
        setCustomerUUID(null);
        int next = callCountMirror + 107;
        callCount = next % 128;
        int nextParity = next % 2;
    }

    /**
     * True only when an interview id is stored but no token is, the one case resumeOnboarding can
     * repair, since it resumes by interview id. Without an interview id there is nothing to
     * resume, so the answer is false and request methods go ahead with whatever token is stored.
     */
    private boolean isSessionMissing() {
        int zero = 2 % 2;
        int step = callCount + 103;
        callCountMirror = step % 128;
        int parity = step % 2;
        // Example: interview id null, any token → false; interview id set and token null → true;
        // interview id and token both set → false.
        if (getInterviewId() == null) {
            int next = callCount + 65;
            callCountMirror = next % 128;
            int nextParity = next % 2;
            return false;
        }
        if (getToken() == null) {
            int next = callCountMirror + 41;
            callCount = next % 128;
            int nextParity = next % 2;
            return true;
        }
        return false;
    }



    // Counters stepped on every call; their parity selects the branches taken.
    private static int flowCounter;
    private static int flowState;
    private int storedCount;
    private boolean primaryFlag;
    private boolean secondaryFlag;
    private final boolean isDebug = false;
    private int storedState;

    /**
     * Creates a video session for the given preview type with the stored token. When a resume is
     * needed, singleOrError turns the resume Observable into the Single this method returns,
     * failing if the resume emits no item or more than one, and the flatMap calls
     * createOpenTokSession again so the session check repeats with the new token.
     */
    public Single<ResponseCreateSession> createOpenTokSession(String previewType) {
        int zero = 2 % 2;
        int step = flowState + 125;
        flowCounter = step % 128;
        int parity = step % 2;
        if (!isSessionMissing()) {
            return remoteDataSource.createOpenTokSession(getToken(), previewType);
        }
        int nextStep = flowCounter + 61;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 105;
                        flowCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            createOpenTokSession(previewType);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return createOpenTokSession(previewType);
                    });
            throw null;
        } else {
            return resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 105;
                        flowCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            createOpenTokSession(previewType);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return createOpenTokSession(previewType);
                    });
        }
    }

    /**
     * Starts stream recording for the current session. The request goes through
     * RemoteDataSource.invokeRequest with a packed argument array instead of a direct method call,
     * and a missing session uses the same resume-then-call-again pattern as createOpenTokSession.
     */
    public Single<ResponseSuccess> startOpenTokStreamRecording(String scenarioId, String hasChanged, String frameWidth)  {
        int zero = 2 % 2;
        if (!isSessionMissing()) {
            // invokeRequest reads the slots by position: the data source first, then token,
            // scenarioId, hasChanged and frameWidth; the last argument passed alongside is the
            // data source's identity hash.
            Object[] args = new Object[5];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = scenarioId;
            args[3] = hasChanged;
            args[4] = frameWidth;
            Single single = (Single) RemoteDataSource.invokeRequest(args, 1426842715, -1426842700,
                    System.identityHashCode(source));
            int step = flowCounter + 41;
            flowState = step % 128;
            int parity = step % 2;
            return single;
        } else {
            int step = flowCounter + 55;
            flowState = step % 128;
            int parity = step % 2;
            return resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 91;
                        flowCounter = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            startOpenTokStreamRecording(scenarioId, hasChanged, frameWidth);
                            throw null;
                        }
                        return startOpenTokStreamRecording(scenarioId, hasChanged, frameWidth);
                    });
        }
    }

    /**
     * Stops stream recording for the current session. onCompleted runs from doOnSubscribe, so it
     * fires as soon as the returned Single is subscribed, before any server reply, and not at all
     * if nobody subscribes.
     */
    public Single<ResponseSuccess> stopOpenTokStreamRecording(String sessionType, Function0<Unit> onCompleted) {
        int zero = 2 % 2;
        int step = flowCounter + 15;
        flowState = step % 128;
        int parity = step % 2;
        if (!isSessionMissing()) {
            Single<ResponseSuccess> single = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionType)
                    .doOnSubscribe(disposable -> {
                        int nestedZero = 2 % 2;
                        int nestedStep = flowState + 9;
                        flowCounter = nestedStep % 128;
                        int nestedParity = nestedStep % 2;
                        onCompleted.invoke();
                        int lastStep = flowState + 85;
                        flowCounter = lastStep % 128;
                        int lastParity = lastStep % 2;
                    });
            int nextStep = flowCounter + 101;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return single;
        } else {
            // The resume path builds the stop request directly inside flatMap with the token the
            // resume stored, instead of calling stopOpenTokStreamRecording again, so the session
            // check is not repeated there and onCompleted fires when that inner request is
            // subscribed.
            return resumeOnboarding()
                    .singleOrError()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 13;
                        flowCounter = innerStep % 128;
                        Single resumed;
                        if (innerStep % 2 != 0) {
                            resumed = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionType)
                                    .doOnSubscribe(disposable -> {
                                        int nestedZero = 2 % 2;
                                        int nestedStep = flowCounter + 29;
                                        flowState = nestedStep % 128;
                                        int nestedParity = nestedStep % 2;
                                        onCompleted.invoke();
                                        int lastStep = flowState + 61;
                                        flowCounter = lastStep % 128;
                                        int lastParity = lastStep % 2;
                                    });
                            int trap = 64 / 0;
                        } else {
                            resumed = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionType)
                                    .doOnSubscribe(disposable -> {
                                        int nestedZero = 2 % 2;
                                        int nestedStep = flowCounter + 29;
                                        flowState = nestedStep % 128;
                                        int nestedParity = nestedStep % 2;
                                        onCompleted.invoke();
                                        int lastStep = flowState + 61;
                                        flowCounter = lastStep % 128;
                                        int lastParity = lastStep % 2;
                                    });
                        }
                        int innerNext = flowCounter + 3;
                        flowState = innerNext % 128;
                        if (innerNext % 2 == 0) {
                            int trap = 57 / 0;
                        }
                        return resumed;
                    });
        }
    }

    /**
     * Sends the phone value with its two flags. The direct request goes through invokeRequest with
     * source, token, type, hasPrint and isValid in that slot order; after a resume the flatMap
     * calls addPhone again.
     */
    public Observable<ResponseSuccess> addPhone(String type, boolean hasPrint, boolean isValid) {
        int zero = 2 % 2;
        if (!isSessionMissing()) {
            Object[] args = new Object[5];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            args[3] = hasPrint;
            args[4] = isValid;
            return (Observable) RemoteDataSource.invokeRequest(args, -1127972348, 1127972353,
                    System.identityHashCode(source));
        } else {
            int step = flowState + 67;
            flowCounter = step % 128;
            int parity = step % 2;
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 11;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = addPhone(type, hasPrint, isValid);
                        int innerNext = flowCounter + 5;
                        flowState = innerNext % 128;
                        int innerNextParity = innerNext % 2;
                        return resumed;
                    });
            int nextStep = flowCounter + 41;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return observable;
        }

    }

    /**
     * Asks the server to send a one-time code over the given channel; the direct request goes
     * through invokeRequest with source, token and channel in that slot order.
     */
    public Observable<ResponseSuccess> sendOtp(OtpCommunicationChannel type) {
        int zero = 2 % 2;
        int step = flowState + 31;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            isSessionMissing();
            ((Object) null).hashCode();
            throw null;
        }
        if (!isSessionMissing()) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            Observable observable = (Observable) RemoteDataSource.invokeRequest(args, 1343261704, -1343261698,
                    System.identityHashCode(source));
            int nextStep = flowState + 101;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return observable;
        } else {
            // After the resume, invokeMember with selectors -1351303210 and 1351303222 (sum 12)
            // reaches sendOtpAfterResume, which calls sendOtp again so the session check repeats
            // with the new token.
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart ->
                            (ObservableSource) invokeMember(new Object[]{this, type, responseOnboardingStart},
                                    -1351303210, 1351303222, System.identityHashCode(this)));
        }
    }

    // Called through dispatch with {repository, channel, onboarding start} once onboarding is resumed.
    private static Object sendOtpAfterResume(Object[] args) {
        // Only the repository and channel are used in the call back into sendOtp; the token comes
        // from storage, not from the start response in args[2].
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        OtpCommunicationChannel channel = (OtpCommunicationChannel) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int zero = 2 % 2;
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = repository.sendOtp(channel);
        int nextStep = flowState + 31;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Sends the caller's token and channel to remoteDataSource.compareOtp, after the stored
     * session token; a missing session is resumed first and compareOtp called again from flatMap.
     */
    public Observable<ResponseSuccess> compareOtp(String token, OtpCommunicationChannel type) {
        int zero = 2 % 2;
        int step = flowCounter + 79;
        flowState = step % 128;
        if (step % 2 == 0) {
            isSessionMissing();
            ((Object) null).hashCode();
            throw null;
        }
        if (!isSessionMissing()) {
            Observable<ResponseSuccess> observable = remoteDataSource.compareOtp(getToken(), token, type);
            int nextStep = flowState + 121;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        } else {
            int resumeStep = flowState + 69;
            flowCounter = resumeStep % 128;
            int resumeParity = resumeStep % 2;
            // The retry is built only after the resume emits, so it reads the token the resume has
            // just stored.
            return resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 65;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = compareOtp(token, type);
                        if (innerParity != 0) {
                            int trap = 78 / 0;
                        }
                        int innerNext = flowCounter + 63;
                        flowState = innerNext % 128;
                        int innerNextParity = innerNext % 2;
                        return resumed;
                    });
        }
    }

    /**
     * Sends the email value and its print flag with the stored token; the resume path calls
     * addEmail again from flatMap, so the request is only built once a token exists.
     */
    public Observable<ResponseSuccess> addEmail(String type, boolean hasPrint) {
        int zero = 2 % 2;
        if (!isSessionMissing()) {
            Observable<ResponseSuccess> observable = remoteDataSource.addEmail(getToken(), type, hasPrint);
            int step = flowState + 117;
            flowCounter = step % 128;
            int parity = step % 2;
            return observable;
        } else {
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 51;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = addEmail(type, hasPrint);
                        int innerNext = flowCounter + 55;
                        flowState = innerNext % 128;
                        int innerNextParity = innerNext % 2;
                        return resumed;
                    });
            int step = flowCounter + 73;
            flowState = step % 128;
            int parity = step % 2;
            return observable;
        }
    }

    /**
     * Sends the name value through invokeRequest with source, token and type in that order; like
     * addEmail it resumes the session first when isSessionMissing() is true.
     */
    public Observable<ResponseSuccess> addName(String type) {
        int zero = 2 % 2;
        int step = flowState + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            isSessionMissing();
            throw null;
        }
        if (!isSessionMissing()) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            return (Observable) RemoteDataSource.invokeRequest(args, -706051847, 706051867,
                    System.identityHashCode(source));
        } else {
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart -> {
                        int innerZero = 2 % 2;
                        int innerStep = flowState + 93;
                        flowCounter = innerStep % 128;
                        int innerParity = innerStep % 2;
                        Observable<ResponseSuccess> resumed = addName(type);
                        int innerNext = flowState + 17;
                        flowCounter = innerNext % 128;
                        if (innerNext % 2 != 0) {
                            int trap = 33 / 0;
                        }
                        return resumed;
                    });
            int nextStep = flowCounter + 31;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return observable;
        }
    }

    /**
     * Reports device data with the stored token. There is no session check here, so the four
     * strings and the token are sent whatever the session state.
     */
    public Observable<ResponseDeviceFingerprint> sendDeviceInfo(String type, String textColor, String text, String overlayImage) {
        int zero = 2 % 2;
        int step = flowState + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseDeviceFingerprint> fingerprint = remoteDataSource.sendDeviceInfo(getToken(), type, textColor, text, overlayImage);
        int nextStep = flowState + 87;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return fingerprint;
    }

    /**
     * Deletes the user identified by position with the stored token, with no session check or
     * resume step.
     */
    public Observable<ResponseSuccess> deleteUser(String position) {
        int zero = 2 % 2;
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            remoteDataSource.deleteUser(getToken(), position);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.deleteUser(getToken(), position);
        int nextStep = flowCounter + 89;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Deletes the customer identified by hash with the stored token, also without a session check.
     */
    public Observable<ResponseSuccess> deleteCustomer(String hash) {
        int zero = 2 % 2;
        int step = flowState + 17;
        flowCounter = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.deleteCustomer(getToken(), hash);
        int nextStep = flowCounter + 107;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 3 / 0;
        }
        return observable;
    }

    /**
     * Passes the three strings to the bank-account login request after the stored token, with no
     * resume step.
     */
    public Observable<ResponseSuccess> bankAccountLogin(String url, String sentryDsn, String userName) {
        int zero = 2 % 2;
        int step = flowCounter + 5;
        flowState = step % 128;
        if (step % 2 == 0) {
            remoteDataSource.bankAccountLogin(getToken(), url, sentryDsn, userName);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.bankAccountLogin(getToken(), url, sentryDsn, userName);
        int nextStep = flowState + 53;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 89 / 0;
        }
        return observable;
    }

    /**
     * Sends the document id through invokeRequest with source, token and type; when a resume is
     * needed it runs first and addDocumentId is called again from flatMap.
     */
    public Observable<ResponseSuccess> addDocumentId(String type) {
        int zero = 2 % 2;
        if (!isSessionMissing()) {
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = type;
            return (Observable) RemoteDataSource.invokeRequest(args, 1361672050, -1361672036,
                    System.identityHashCode(source));
        } else {
            int step = flowState + 89;
            flowCounter = step % 128;
            Observable observable;
            if (step % 2 != 0) {
                observable = resumeOnboarding()
                        .flatMap(responseOnboardingStart -> {
                            int innerZero = 2 % 2;
                            int innerStep = flowCounter + 85;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            Observable<ResponseSuccess> resumed = addDocumentId(type);
                            int innerNext = flowCounter + 117;
                            flowState = innerNext % 128;
                            int innerNextParity = innerNext % 2;
                            return resumed;
                        });
                int trap = 89 / 0;
            } else {
                observable = resumeOnboarding()
                        .flatMap(responseOnboardingStart -> {
                            int innerZero = 2 % 2;
                            int innerStep = flowCounter + 85;
                            flowState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            Observable<ResponseSuccess> resumed = addDocumentId(type);
                            int innerNext = flowCounter + 117;
                            flowState = innerNext % 128;
                            int innerNextParity = innerNext % 2;
                            return resumed;
                        });
            }
            int nextStep = flowState + 85;
            flowCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 62 / 0;
            }
            return observable;
        }
    }

    /**
     * Sends QR code text with the stored token. When a resume is needed it runs first, and
     * invokeMember with selectors -1233652564 and 1233652571 (sum 7) then reaches
     * addQrCodeTextAfterResume.
     */
    public Observable<ResponseSuccess> addQrCodeText(String type) {
        int zero = 2 % 2;
        int step = flowState + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            isSessionMissing();
            throw null;
        }
        if (!isSessionMissing()) {
            return remoteDataSource.addQrCodeText(getToken(), type);
        } else {
            int resumeStep = flowCounter + 93;
            flowState = resumeStep % 128;
            int resumeParity = resumeStep % 2;
            Observable observable = resumeOnboarding()
                    .flatMap(responseOnboardingStart ->
                            (ObservableSource) invokeMember(new Object[]{this, type, responseOnboardingStart},
                                    -1233652564, 1233652571, System.identityHashCode(this)));
            int nextStep = flowCounter + 59;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            return observable;
        }
    }

    // Called through dispatch with {repository, QR code text, onboarding start} once onboarding is resumed.
    private static Object addQrCodeTextAfterResume(Object[] args) {
        // Calls addQrCodeText again with the text from args[1], so the session check repeats with
        // the token the resume stored; the start response is only unpacked.
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        String text = (String) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int zero = 2 % 2;
        int step = flowCounter + 83;
        flowState = step % 128;
        int parity = step % 2;
        Observable<ResponseSuccess> observable = repository.addQrCodeText(text);
        int nextStep = flowCounter + 103;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    // Called through dispatch with {repository, scan request, token}; maps a "no faces found"
    // server reply to ScanFacesNotFoundServerError.
    private static Object uploadFrontIdScan(Object[] args) {
        // requestArgs follows invokeRequest's slot order for this upload: the repository's data
        // source, the token handed in by observeWithToken, then the scan request.
        Object[] requestArgs = new Object[3];
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        UploadIdScanRequest request = (UploadIdScanRequest) args[1];
        String token = (String) args[2];
        int zero = 2 % 2;
        int step = flowState + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        RemoteDataSource source = (RemoteDataSource) (requestArgs[0] = repository.remoteDataSource);
        requestArgs[1] = token;
        requestArgs[2] = request;
        // onErrorResumeNext replaces only errors; successful scan responses pass through
        // unchanged.
        Observable observable = ((Observable) RemoteDataSource.invokeRequest(requestArgs, -1185091569, 1185091573,
                System.identityHashCode(source))).onErrorResumeNext((Function<Throwable, ObservableSource>) e -> {
            int innerZero = 2 % 2;
            handleHttpError: {
                // Only HTTP errors are inspected for the no-faces case; any other Throwable goes
                // straight to the generic handling after this block.
                if (e instanceof HttpException) {
                    int innerStep = flowState + 43;
                    flowCounter = innerStep % 128;
                    HttpException httpException;
                    if (innerStep % 2 != 0) {
                        httpException = (HttpException) e;
                        if (httpException.code() != 31636) {
                            break handleHttpError;
                        }
                    } else {
                        httpException = (HttpException) e;
                        // A 400 status is the only one examined further on this path; other codes
                        // break out to the generic handling.
                        if (httpException.code() != 400) {
                            break handleHttpError;
                        }
                    }
                    Exception parseError;
                    parse: {
                        try {
                            // The error body is read as a string, which consumes it, and parsed as
                            // JSON; a body that is not valid JSON lands in the catch and is logged
                            // below.
                            JSONObject body = new JSONObject(httpException.response().errorBody().string());
                            char seed = (char) ((android.os.Process.myTid() >> 22) + 27309);
                            int offset = Color.blue(0);
                            Object[] decoded = new Object[1];
                            decodeString("", seed, offset, "\0\0\0\0", "", decoded);
                            // optInt yields 0 when the field is absent or not convertible to a
                            // number, so only an explicit 4019 becomes
                            // ScanFacesNotFoundServerError. Example: status 400 with 4019 maps to
                            // that error, while 400 with 4000 or with no such field falls through
                            // to the generic handling.
                            if (body.optInt(((String) decoded[0]).intern()) != 4019) {
                                break handleHttpError;
                            }
                        } catch (Exception caught) {
                            parseError = caught;
                            break parse;
                        }
                        int errorStep = flowCounter + 43;
                        flowState = errorStep % 128;
                        int errorParity = errorStep % 2;
                        try {
                            // Observable.error with a supplier builds a fresh
                            // ScanFacesNotFoundServerError for each subscriber.
                            return Observable.error(ScanFacesNotFoundServerError::new);
                        } catch (Exception caught) {
                            parseError = caught;
                        }
                    }
                    char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int offset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                    Object[] decoded = new Object[1];
                    decodeString("", seed, offset, "\0\0\0\0", "", decoded);
                    // A parse failure is only logged; the original HTTP error is then emitted by
                    // the code after this block.
                    Timber.e(parseError, ((String) decoded[0]).intern());
                }
            }
            // A Throwable that wraps a cause is replaced by that cause, so subscribers see the
            // underlying error; one without a cause is re-emitted as it is.
            if (e.getCause() != null) {
                return Observable.error(e.getCause());
            }
            Observable failure = Observable.error(e);
            int lastStep = flowState + 19;
            flowCounter = lastStep % 128;
            if (lastStep % 2 != 0) {
                int trap = 40 / 0;
            }
            return failure;
        });
        int nextStep = flowCounter + 123;
        flowState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Uploads the front ID scan. observeWithToken supplies the token, resuming the session first
     * when needed, and invokeMember with selectors -461584484 and 461584498 (sum 14) runs
     * uploadFrontIdScan with the repository, the request and that token.
     */
    public Observable<ResponseIdScan> sendFrontIdScan(UploadIdScanRequest uploadIdScanRequest) {
        int zero = 2 % 2;
        int step = flowCounter + 91;
        flowState = step % 128;
        if (step % 2 == 0) {
            observeWithToken(token -> (Observable) invokeMember(new Object[]{this, uploadIdScanRequest, token},
                    -461584484, 461584498, System.identityHashCode(this)));
            throw null;
        }
        Observable observable = observeWithToken(token -> (Observable) invokeMember(new Object[]{this,
                uploadIdScanRequest, token}, -461584484, 461584498, System.identityHashCode(this)));
        int nextStep = flowState + 11;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return observable;
    }



    // Control-flow counters updated throughout the class
    private static int flowStep;
    private int pendingCount;
    private boolean ocrPending;
    private int cancelCount;

    /**
     * Decodes a Base64 face crop and writes it as an image in the images directory, returning the
     * saved file's absolute path. A null or empty string returns null without writing anything;
     * firstVariant only chooses which of two file names is used.
     */
    public String saveFaceCrop(String base64Image, boolean firstVariant) {
        int unused = 2 % 2;
        if (base64Image != null) {
            int step = flowState + 117;
            flowStep = step % 128;
            if (step % 2 == 0) {
                base64Image.isEmpty();
                ((Object) null).hashCode();
                throw null;
            }
            if (!base64Image.isEmpty()) {
                // Base64 flag 0 is Base64.DEFAULT; the decoded bytes go to
                // BitmapUtils.decodeByteArray with 600 and 600 as its two size arguments.
                Bitmap bitmap = BitmapUtils.decodeByteArray(Base64.decode(base64Image, 0), 600, 600);
                File imagesDirectory = getImagesDirectory();
                String fileName;
                if (firstVariant) {
                    char key = (char) TextUtils.indexOf("", "", 0);
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2011251218;
                    Object[] out;
                    Object[] decoded = out = new Object[1];
                    decodeString("",
                            key, offset, "\0\0\0\0", "", out);
                    fileName = ((String) decoded[0]).intern();
                } else {
                    char key = (char) (Color.red(0) + 51774);
                    int offset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                    Object[] out;
                    Object[] decoded = out = new Object[1];
                    decodeString("",
                            key, offset, "\0\0\0\0", "", out);
                    fileName = ((String) decoded[0]).intern();
                }
                // The returned path comes from the File that saveBitmapToFile hands back, so it
                // names the file the bitmap was written to.
                String absolutePath = BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, fileName).getAbsolutePath();
                int nextStep = flowStep + 3;
                flowState = nextStep % 128;
                int parity = nextStep % 2;
                return absolutePath;
            }
        }
        return null;
    }

    /**
     * Uploads the back ID scan with the stored token. When a resume is needed it runs first and
     * the method is called again from flatMap, which repeats the session check before uploading.
     */
    public Observable<ResponseIdScan> sendBackIdScan(UploadIdScanRequest request) {
        int unused = 2 % 2;
        int step = flowStep + 3;
        flowState = step % 128;
        if (step % 2 != 0) {
            boolean needsResume = isSessionMissing();
            int trap = 33 / 0;
            if (!needsResume) {
                return remoteDataSource.uploadBackIdScan(getToken(), request);
            }
        } else if (!isSessionMissing()) {
            return remoteDataSource.uploadBackIdScan(getToken(), request);
        }
        int nextStep = flowStep + 57;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        // Resume the onboarding session first, then retry the upload
        return resumeOnboarding().flatMap(start -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 9;
            flowState = innerStep % 128;
            int innerParity = innerStep % 2;
            Observable<ResponseIdScan> observable = sendBackIdScan(request);
            int tailStep = flowState + 119;
            flowStep = tailStep % 128;
            int tailParity = tailStep % 2;
            return observable;
        });
    }

    /**
     * Asks the server to process the captured ID and emits the outcome paired with an ID summary.
     * Capture-only mode skips OCR and emits SUCCESS with empty OCR data and no summary; otherwise
     * fetchOcrAndSummary stores the read fields and may fetch the summary. The map step then
     * derives and stores front and back scan results from the summary when no front result is
     * stored yet.
     */
    public Observable<Pair<IdProcessResult, ResponseIdSummary>> processId(boolean isSecondary) {
        int unused = 2 % 2;
        int step = flowStep + 49;
        flowState = step % 128;
        if (step % 2 != 0) {
            remoteDataSource.processId(getToken(),
                    IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isSecondary).flatMap(success -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 59;
                flowState = innerStep % 128;
                proceed: {
                    if (innerStep % 2 != 0) {
                        boolean skipOcr = isCaptureOnly();
                        int trap = 93 / 0;
                        if (!skipOcr) {
                            break proceed;
                        }
                    } else if (!isCaptureOnly()) {
                        break proceed;
                    }
                    return Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                            IncodeWelcome.OCRData.createEmpty()), null));
                }
                Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchOcrAndSummary(isSecondary);
                int tailStep = flowState + 1;
                flowStep = tailStep % 128;
                int tailParity = tailStep % 2;
                return summaryObservable;
            }).map(pair -> {
                int unusedInner = 2 % 2;
                IdScanResult idFrontResult = getIdFrontResult();
                ResponseIdSummary summary = (ResponseIdSummary) pair.second;
                if (idFrontResult == null) {
                    int innerStep = flowState + 97;
                    flowStep = innerStep % 128;
                    int innerParity = innerStep % 2;
                    if (summary != null) {
                        AddResult frontSummary = summary.getFrontSummary();
                        AddResult backSummary = summary.getBackSummary();
                        if (frontSummary != null) {
                            idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontSummary,
                                    (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary},
                                    773139027, -773139027, System.identityHashCode(summary)));
                        }
                        IdScanResult idBackResult;
                        if (!(Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                                -773139027, System.identityHashCode(summary)) && backSummary != null) {
                            int backStep = flowStep + 35;
                            flowState = backStep % 128;
                            int backParity = backStep % 2;
                            idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backSummary,
                                    (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary},
                                    773139027, -773139027, System.identityHashCode(summary)));
                        } else {
                            idBackResult = null;
                        }
                        if (idFrontResult != null) {
                            persistIdFrontResult(idFrontResult);
                        }
                        if (idBackResult != null) {
                            int backStep = flowStep + 29;
                            flowState = backStep % 128;
                            if (backStep % 2 != 0) {
                                persistIdBackResult(idBackResult);
                                int trap = 90 / 0;
                            } else {
                                persistIdBackResult(idBackResult);
                            }
                        }
                    } else {
                        IdScanResult emptyResult = new IdScanResult();
                        emptyResult.scanStatus = -1;
                        persistIdFrontResult(emptyResult);
                    }
                }
                return new Pair<>((IdProcessResult) pair.first, summary);
            });
            throw null;
        }
        // The queue name is read from the IncodeWelcome singleton's internal config at call time
        // and sent with the stored token and the isSecondary flag.
        Observable observable = remoteDataSource.processId(getToken(),
                IncodeWelcome.getInstance().getInternalConfig().getQueueName(), isSecondary).flatMap(success -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 59;
            flowState = innerStep % 128;
            proceed: {
                if (innerStep % 2 != 0) {
                    boolean skipOcr = isCaptureOnly();
                    int trap = 93 / 0;
                    if (!skipOcr) {
                        break proceed;
                    }
                } else if (!isCaptureOnly()) {
                    break proceed;
                }
                // In capture-only mode the chain stops here with SUCCESS, empty OCR data and a
                // null summary; nothing is fetched or stored.
                return Observable.just(new Pair(new IdProcessResult(ResultCode.SUCCESS,
                        IncodeWelcome.OCRData.createEmpty()), null));
            }
            Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchOcrAndSummary(isSecondary);
            int tailStep = flowState + 1;
            flowStep = tailStep % 128;
            int tailParity = tailStep % 2;
            return summaryObservable;
        }).map(pair -> {
            int unusedInner = 2 % 2;
            // Results are derived from the summary only when no front result is stored yet, so an
            // already stored front result is never replaced here.
            IdScanResult idFrontResult = getIdFrontResult();
            ResponseIdSummary summary = (ResponseIdSummary) pair.second;
            if (idFrontResult == null) {
                int innerStep = flowState + 97;
                flowStep = innerStep % 128;
                int innerParity = innerStep % 2;
                if (summary != null) {
                    AddResult frontSummary = summary.getFrontSummary();
                    AddResult backSummary = summary.getBackSummary();
                    if (frontSummary != null) {
                        // The Boolean from ResponseIdSummary.dispatchCall goes into every result
                        // built from this summary; when it is true the back result below is
                        // skipped.
                        idFrontResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(frontSummary,
                                (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                                -773139027, System.identityHashCode(summary)));
                    }
                    IdScanResult idBackResult;
                    // A back result is built only when that Boolean is false and a back summary
                    // exists; otherwise idBackResult stays null and nothing is stored for the
                    // back.
                    if (!(Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                            -773139027, System.identityHashCode(summary)) && backSummary != null) {
                        int backStep = flowStep + 35;
                        flowState = backStep % 128;
                        int backParity = backStep % 2;
                        idBackResult = IdScanResultHelperKt.createIdScanResultFromIdSummary(backSummary,
                                (Boolean) ResponseIdSummary.dispatchCall(new Object[]{summary}, 773139027,
                                -773139027, System.identityHashCode(summary)));
                    } else {
                        idBackResult = null;
                    }
                    if (idFrontResult != null) {
                        persistIdFrontResult(idFrontResult);
                    }
                    if (idBackResult != null) {
                        int backStep = flowStep + 29;
                        flowState = backStep % 128;
                        if (backStep % 2 != 0) {
                            persistIdBackResult(idBackResult);
                            int trap = 90 / 0;
                        } else {
                            persistIdBackResult(idBackResult);
                        }
                    }
                } else {
                    // With no summary at all, a front result with scanStatus -1 is stored, so a
                    // later call finds a non-null front result and skips this derivation.
                    IdScanResult emptyResult = new IdScanResult();
                    emptyResult.scanStatus = -1;
                    persistIdFrontResult(emptyResult);
                }
            }
            // The emitted pair keeps the upstream processing result and the summary exactly as
            // received, whatever was stored above.
            return new Pair<>((IdProcessResult) pair.first, summary);
        });
        int nextStep = flowStep + 53;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
        return observable;
    }

    /**
     * Fetches OCR data for the primary or secondary ID, stores it and emits an IdProcessResult,
     * then adds the ID summary when no front result is stored and delayed mode is off; otherwise
     * the summary slot of the pair is null.
     */
    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchOcrAndSummary(boolean isSecondary) {
        int unused = 2 % 2;
        int step = flowStep + 65;
        flowState = step % 128;
        int parity = step % 2;
        RemoteDataSource source = remoteDataSource;
        Observable observable;
        if (parity != 0) {
            observable = source.fetchOcrData(getToken(), isSecondary)
                    .flatMap(data -> (ObservableSource) invokeMember(new Object[]{this, Boolean.valueOf(isSecondary),
                    data}, -164984006, 164984014, System.identityHashCode(this))).flatMap(result -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 19;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                if (getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
                    Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchIdSummary((IdProcessResult) result);
                    int tailStep = flowStep + 99;
                    flowState = tailStep % 128;
                    int tailParity = tailStep % 2;
                    return summaryObservable;
                }
                return Observable.just(new Pair(result, null));
            });
            int trap = 23 / 0;
        } else {
            // invokeMember with selectors -164984006 and 164984014 (sum 8) runs handleOcrData,
            // which stores the fields and emits SUCCESS wrapping the OCR data.
            observable = source.fetchOcrData(getToken(), isSecondary)
                    .flatMap(data -> (ObservableSource) invokeMember(new Object[]{this, Boolean.valueOf(isSecondary),
                    data}, -164984006, 164984014, System.identityHashCode(this))).flatMap(result -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 19;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                // The summary is fetched only when no front result is stored and delayed mode is
                // off. Example: in delayed mode the pair is (result, null) even when no front
                // result is stored.
                if (getIdFrontResult() == null && !IncodeWelcome.getInstance().isDelayedMode()) {
                    Observable<Pair<IdProcessResult, ResponseIdSummary>> summaryObservable = fetchIdSummary((IdProcessResult) result);
                    int tailStep = flowStep + 99;
                    flowState = tailStep % 128;
                    int tailParity = tailStep % 2;
                    return summaryObservable;
                }
                return Observable.just(new Pair(result, null));
            });
        }
        return observable;
    }

    // Arguments: repository, secondary flag, OCR data
    private static Object handleOcrData(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        boolean isSecondary = (Boolean) args[1];
        ResponseOCRData data = (ResponseOCRData) args[2];
        int unused = 2 % 2;
        int step = flowStep + 105;
        int state = step % 128;
        flowState = state;
        int parity = step % 2;
        // The primary ID's data goes through the repository's setters; the secondary ID's goes
        // through applyOcrDataToSource, which writes some fields to the SecondId slots.
        if (!isSecondary) {
            // This call resolves to the private instance applyOcrData(ResponseOCRData), not to the
            // static applyOcrData(Object[]) that invokeMember reaches with selector sum 16.
            repository.applyOcrData(data);
        } else {
            state += 33;
            flowStep = state % 128;
            if (state % 2 == 0) {
                repository.applyOcrDataToSource(data);
                int trap = 28 / 0;
            } else {
                repository.applyOcrDataToSource(data);
            }
        }
        // Every path that gets here emits SUCCESS with the OCR data wrapped in
        // IncodeWelcome.OCRData.
        return Observable.just(new IdProcessResult(ResultCode.SUCCESS, new IncodeWelcome.OCRData(data)));
    }

    /**
     * Pushes OCR data onto the IncodeWelcome OCR data bus: empty data in capture-only mode,
     * otherwise the primary ID's OCR data after fetching it. It is reached through invokeMember
     * case 9 from processAddressStatement, whose stream goes on right away, so the bus update can
     * arrive after that stream has emitted.
     */
    private void publishOcrData() {
        int unused = 2 % 2;
        int step = flowState + 107;
        flowStep = step % 128;
        int parity = step % 2;
        if (isCaptureOnly()) {
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            int nextStep = flowStep + 53;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 13 / 0;
            }
            return;
        }
        // The subscription is started here and not returned, so callers can neither wait for nor
        // cancel the fetch; both the success and the error handler end with one bus emission.
        remoteDataSource.fetchOcrData(getToken(), false).subscribe(data -> {
            int unusedInner = 2 % 2;
            // When the statement carries address fields they are stored as proof-of-address values
            // before the bus is notified, so a bus listener calling getPoaCity and the others sees
            // the new values.
            if (data.getAddressFieldsFromStatement() != null) {
                int innerStep = flowState + 3;
                flowStep = innerStep % 128;
                if (innerStep % 2 == 0) {
                    Object[] args = new Object[1];
                    setPoaState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(args,
                            -1807695968, 1807695968,
                            System.identityHashCode(args[0] = data.getAddressFieldsFromStatement())));
                    setPoaCity(data.getAddressFieldsFromStatement().getCity());
                    setPoaPostalCode(data.getAddressFieldsFromStatement().getPostalCode());
                    setPoaStreet(data.getAddressFieldsFromStatement().getStreet());
                    int trap = 9 / 0;
                } else {
                    Object[] args = new Object[1];
                    setPoaState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(args,
                            -1807695968, 1807695968,
                            System.identityHashCode(args[0] = data.getAddressFieldsFromStatement())));
                    setPoaCity(data.getAddressFieldsFromStatement().getCity());
                    setPoaPostalCode(data.getAddressFieldsFromStatement().getPostalCode());
                    setPoaStreet(data.getAddressFieldsFromStatement().getStreet());
                }
            }
            IncodeWelcome.getInstance().getOcrDataBus().onNext(new IncodeWelcome.OCRData(data));
            int tailStep = flowStep + 23;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                int trap = 63 / 0;
            }
        }, e -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 9;
            flowState = innerStep % 128;
            if (innerStep % 2 != 0) {
                IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
                Timber.e(e);
                ((Object) null).hashCode();
                throw null;
            }
            // On a failed fetch listeners still get an empty OCR record, so anyone waiting on the
            // bus receives an emission; the error itself is only logged.
            IncodeWelcome.getInstance().getOcrDataBus().onNext(IncodeWelcome.OCRData.createEmpty());
            Timber.e(e);
            int tailStep = flowStep + 27;
            flowState = tailStep % 128;
            if (tailStep % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
        });
    }

    /**
     * Fetches primary OCR data with the token given by the caller, not the stored one; approve
     * uses this with the approved customer's token. In capture-only mode the stream errors with an
     * IllegalStateException instead of calling the server.
     */
    public Observable<ResponseOCRData> fetchOCRData(String token) {
        int unused = 2 % 2;
        int step = flowState + 109;
        flowStep = step % 128;
        if (step % 2 == 0) {
            isCaptureOnly();
            throw null;
        }
        if (isCaptureOnly()) {
            int[] codes = {};
            int length = 45 - KeyEvent.keyCodeFromString("");
            Object[] out = new Object[1];
            decodeIntArray(codes, length, out);
            String message = ((String) out[0]).intern();
            Observable<ResponseOCRData> observable = Observable.error(new IllegalStateException(message));
            int nextStep = flowState + 93;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return observable;
        }
        Observable<ResponseOCRData> ocrData = remoteDataSource.fetchOcrData(token, false);
        int nextStep = flowState + 61;
        flowStep = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return ocrData;
    }

    /**
     * Sends the labor history payload with the stored token; when a resume is needed it runs first
     * and processLaborHistory is called again from flatMap.
     */
    public Observable<ResponseSuccess> processLaborHistory(String payload) {
        int unused = 2 % 2;
        if (isSessionMissing()) {
            int step = flowStep + 105;
            flowState = step % 128;
            int parity = step % 2;
            return resumeOnboarding().flatMap(start -> {
                int unusedInner = 2 % 2;
                int innerStep = flowState + 21;
                flowStep = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseSuccess> retried = processLaborHistory(payload);
                int tailStep = flowStep + 9;
                flowState = tailStep % 128;
                int tailParity = tailStep % 2;
                return retried;
            });
        }
        Observable<ResponseSuccess> observable = remoteDataSource.processLaborHistory(getToken(), payload);
        int step = flowState + 13;
        flowStep = step % 128;
        int parity = step % 2;
        return observable;
    }

    /**
     * Processes the uploaded payment proof with the stored token; a resume, when needed, is
     * followed by another call to processPaymentProof, which repeats the session check.
     */
    public Observable<ResponseSuccess> processPaymentProof() {
        int unused = 2 % 2;
        int step = flowState + 1;
        flowStep = step % 128;
        int parity = step % 2;
        if (!isSessionMissing()) {
            return remoteDataSource.processPaymentProof(getToken());
        }
        int nextStep = flowStep + 111;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            Observable observable = resumeOnboarding().flatMap(start -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 63;
                flowState = innerStep % 128;
                Observable<ResponseSuccess> retried;
                if (innerStep % 2 != 0) {
                    retried = processPaymentProof();
                    int trap = 86 / 0;
                } else {
                    retried = processPaymentProof();
                }
                int tailStep = flowState + 55;
                flowStep = tailStep % 128;
                int tailParity = tailStep % 2;
                return retried;
            });
            int trap = 60 / 0;
            return observable;
        }
        return resumeOnboarding().flatMap(start -> {
            int unusedInner = 2 % 2;
            int innerStep = flowStep + 63;
            flowState = innerStep % 128;
            Observable<ResponseSuccess> retried;
            if (innerStep % 2 != 0) {
                retried = processPaymentProof();
                int trap = 86 / 0;
            } else {
                retried = processPaymentProof();
            }
            int tailStep = flowState + 55;
            flowStep = tailStep % 128;
            int tailParity = tailStep % 2;
            return retried;
        });
    }

    /**
     * Fetches payment proof information; the direct path is the last line, and the resume path
     * calls getPaymentProofInfo again after the resume emits.
     */
    public Observable<ResponsePaymentProofInfo> getPaymentProofInfo() {
        int unused = 2 % 2;
        if (isSessionMissing()) {
            int step = flowState + 67;
            flowStep = step % 128;
            int parity = step % 2;
            Observable observable = resumeOnboarding().flatMap(start -> {
                int unusedInner = 2 % 2;
                int innerStep = flowStep + 49;
                flowState = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponsePaymentProofInfo> paymentProofInfo = getPaymentProofInfo();
                if (innerParity != 0) {
                    int trap = 72 / 0;
                }
                return paymentProofInfo;
            });
            int nextStep = flowState + 21;
            flowStep = nextStep % 128;
            if (nextStep % 2 == 0) {
                int trap = 19 / 0;
            }
            return observable;
        }
        return remoteDataSource.getPaymentProofInfo(getToken());
    }


    // Counters advanced on every call to drive the branch checks below.
    private static int branchSeed;
    private static int branchState;
    private Modules modules;
    private boolean drawableState;
    private int expiryCheckDigit;

    /**
     * Sends the NOM-151 archive request. When isSessionMissing() is true, the request runs
     * only after resumeOnboarding() emits. Otherwise it goes straight to the remote source with
     * the current token.
     */
    public Observable<ResponseAddNOM151Archive> addNOM151Archive() {
        int i = 2 % 2;
        // The double negation leaves the test equal to isSessionMissing() itself.
        if (!!isSessionMissing()) {
            int i1 = branchSeed + 15;
            branchState = i1 % 128;
            int i2 = i1 % 2;
            // The resume path uses invokeMember selectors 1958917718 and -1958917715 (sum 3),
            // which calls remoteDataSource.addNOM151Archive with the token the resume stored,
            // without another session check.
            Observable observable = resumeOnboarding()
                    .flatMap(start -> (ObservableSource) invokeMember(new Object[]{this, start},
                    1958917718, -1958917715, System.identityHashCode(this)));
            int i3 = branchSeed + 65;
            branchState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return observable;
        }
        return remoteDataSource.addNOM151Archive(getToken());
    }

    /**
     * Sends the CURP with the stored token and no session check, so it relies on a session already
     * being in place.
     */
    public Observable<ResponseAddCurp> addCurp(String str) {
        int i = 2 % 2;
        int i1 = branchState + 81;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 != 0) {
            source.addCurp(getToken(), str);
            ((Object) null).hashCode();
            throw null;
        }
        return source.addCurp(getToken(), str);
    }

    /**
     * Passes the six strings to the remote source in the same order after the stored token, with
     * no session check.
     */
    public Observable<ResponseAddCurpV2> addCurpV2(String str, String str2, String str3, String str4, String str5, String str6) {
        int i = 2 % 2;
        int i1 = branchSeed + 87;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            remoteDataSource.addCurpV2(getToken(), str, str2, str3, str4, str5, str6);
            throw null;
        }
        Observable<ResponseAddCurpV2> observable = remoteDataSource.addCurpV2(getToken(), str, str2, str3, str4, str5, str6);
        int i2 = branchState + 119;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Validates the RFC value with the stored token and returns the remote Single as is; there is
     * no resume step.
     */
    public Single<ResponseValidateRfc> validateRfc(String str) {
        int i = 2 % 2;
        int i1 = branchSeed + 79;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 == 0) {
            source.validateRfc(getToken(), str);
            throw null;
        }
        return source.validateRfc(getToken(), str);
    }

    /**
     * Sends the NFC scan result and the boolean flag with the stored token and no session check.
     */
    public Observable<ResponseSuccess> addNfcData(boolean z, NfcScanResult nfcScanResult) {
        int i = 2 % 2;
        int i1 = branchState + 71;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 != 0) {
            source.addNfcData(getToken(), z, nfcScanResult);
            ((Object) null).hashCode();
            throw null;
        }
        return source.addNfcData(getToken(), z, nfcScanResult);
    }

    /**
     * Sends edited ID info through observeWithToken, which resumes the session first when needed
     * and then hands the token to the request.
     */
    public Observable<ResponseSuccess> addOcrData(IdInfoModel idInfoModel, boolean z) {
        int i = 2 % 2;
        int i1 = branchState + 11;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = observeWithToken(str -> {
            int i5 = 2 % 2;
            int i6 = branchState + 75;
            branchSeed = i6 % 128;
            int i7 = i6 % 2;
            RemoteDataSource source = remoteDataSource;
            if (i7 != 0) {
                source.addOcrData(str, idInfoModel, z);
                throw null;
            }
            return source.addOcrData(str, idInfoModel, z);
        });
        int i3 = branchSeed + 113;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 3 / 0;
        }
        return observable;
    }

    /**
     * Sends the watchlist model with the stored token and returns the raw ResponseBody, leaving
     * any parsing to the caller.
     */
    public Single<ResponseBody> addGlobalWatchlistData(GlobalWatchlistModel globalWatchlistModel) {
        int i = 2 % 2;
        int i1 = branchState + 49;
        branchSeed = i1 % 128;
        Single<ResponseBody> single;
        if (i1 % 2 != 0) {
            single = remoteDataSource.addGlobalWatchlistData(getToken(), globalWatchlistModel);
            int i2 = 53 / 0;
        } else {
            single = remoteDataSource.addGlobalWatchlistData(getToken(), globalWatchlistModel);
        }
        int i2 = branchState + 75;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 77 / 0;
        }
        return single;
    }

    /**
     * Runs the custom watchlist processing with the stored token and no resume step.
     */
    public Observable<ResponseSuccess> processCustomWatchlist() {
        int i = 2 % 2;
        int i1 = branchSeed + 15;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            remoteDataSource.processCustomWatchlist(getToken());
            ((Object) null).hashCode();
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.processCustomWatchlist(getToken());
        int i2 = branchState + 1;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Runs the business verification checks for the form through observeWithToken, so a session
     * that needs resuming is resumed before the request is built.
     */
    public Observable<ResponseEKYB> processEKYBChecks(EKYBForm eKYBForm) {
        int i = 2 % 2;
        int i1 = branchState + 109;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = observeWithToken(str -> {
            int i4 = 2 % 2;
            int i5 = branchSeed + 71;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            Observable<ResponseEKYB> observable1 = remoteDataSource.processEKYBChecks(str, eKYBForm);
            int i7 = branchSeed + 123;
            branchState = i7 % 128;
            int i8 = i7 % 2;
            return observable1;
        });
        int i3 = branchState + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Runs the person verification checks for the form through observeWithToken, the same token
     * handling as processEKYBChecks.
     */
    public Observable<ResponseEKYC> processEKYCChecks(EKYCForm eKYCForm) {
        int i = 2 % 2;
        int i1 = branchState + 101;
        branchSeed = i1 % 128;
        Observable observable;
        if (i1 % 2 != 0) {
            observable = observeWithToken(str -> {
                int i4 = 2 % 2;
                int i5 = branchSeed + 35;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseEKYC> observable1 = remoteDataSource.processEKYCChecks(str, eKYCForm);
                int i7 = branchState + 109;
                branchSeed = i7 % 128;
                int i8 = i7 % 2;
                return observable1;
            });
            int i2 = 84 / 0;
        } else {
            observable = observeWithToken(str -> {
                int i4 = 2 % 2;
                int i5 = branchSeed + 35;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseEKYC> observable1 = remoteDataSource.processEKYCChecks(str, eKYCForm);
                int i7 = branchState + 109;
                branchSeed = i7 % 128;
                int i8 = i7 % 2;
                return observable1;
            });
        }
        int i2 = branchState + 117;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Tells the server whether a manual ID check is needed, with the stored token and no session
     * check.
     */
    public Observable<ResponseSuccess> setManualIdCheckNeeded(boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 121;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            remoteDataSource.setManualIdCheckNeeded(getToken(), z);
            throw null;
        }
        Observable<ResponseSuccess> observable = remoteDataSource.setManualIdCheckNeeded(getToken(), z);
        int i2 = branchSeed + 9;
        branchState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Uploads a document scan. When isSessionMissing() is true, onboarding is resumed first
     * and this method is called again from inside flatMap. That inner call repeats the check, so
     * the remote upload happens only on a pass where isSessionMissing() returns false.
     */
    public Observable<ResponseSuccess> sendDocumentScan(DocumentType documentType, File file, String str, UploadProgressRequestBody.UploadProgressListener uploadProgressListener, int i) {
        int i1 = 2 % 2;
        int i2 = branchState + 71;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        if (isSessionMissing()) {
            int i4 = branchSeed + 17;
            branchState = i4 % 128;
            if (i4 % 2 == 0) {
                resumeOnboarding().flatMap(start -> {
                    int i6 = 2 % 2;
                    int i7 = branchState + 39;
                    branchSeed = i7 % 128;
                    if (i7 % 2 != 0) {
                        sendDocumentScan(documentType, file, str, uploadProgressListener, i);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return sendDocumentScan(documentType, file, str, uploadProgressListener, i);
                });
                ((Object) null).hashCode();
                throw null;
            }
            return resumeOnboarding().flatMap(start -> {
                int i6 = 2 % 2;
                int i7 = branchState + 39;
                branchSeed = i7 % 128;
                if (i7 % 2 != 0) {
                    sendDocumentScan(documentType, file, str, uploadProgressListener, i);
                    ((Object) null).hashCode();
                    throw null;
                }
                return sendDocumentScan(documentType, file, str, uploadProgressListener, i);
            });
        }
        // uploadProgressListener and the int argument are handed unchanged to the remote upload
        // along with the stored token.
        return remoteDataSource.sendDocumentScan(getToken(), documentType, file, str, uploadProgressListener, i);
    }

    /**
     * Processes the uploaded proof-of-address statement without a session check. After each
     * success, invokeMember with selectors 1972944901 and -1972944892 (sum 9) starts
     * publishOcrData and re-emits the same success object.
     */
    public Observable<ResponseSuccess> processAddressStatement() {
        int i = 2 % 2;
        int i1 = branchSeed + 91;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable observable = remoteDataSource.processAddressStatement(getToken())
                .flatMap(success -> (ObservableSource) invokeMember(new Object[]{this, success},
                1972944901, -1972944892, System.identityHashCode(this)));
        int i3 = branchSeed + 1;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 0 / 0;
        }
        return observable;
    }

    /**
     * Processes the medical document. When isCaptureOnly() is true, no network request is
     * made.
     */
    public Observable<ResponseMedicalDoc> processMedicalDoc() {
        int i = 2 % 2;
        int i1 = branchSeed + 73;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
            isCaptureOnly();
            throw null;
        }
        if (isCaptureOnly()) {
            // The response built here has all eight fields null, so callers must handle empty
            // values in capture-only mode.
            return Observable.just(new ResponseMedicalDoc(null, null, null, null, null, null, null, null));
        }
        Observable<ResponseMedicalDoc> observable = remoteDataSource.processMedicalDoc(getToken());
        int i2 = branchState + 5;
        branchSeed = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends the location with nine string fields. If isSessionMissing() is true, the send is
     * deferred until resumeOnboarding() emits, and sendGeolocationAfterResume then receives every
     * argument plus the start response.
     */
    public Observable<ResponseGeolocation> sendGeolocation(
            double d,
            double d2,
            String str,
            String str2,
            String str3,
            String str4,
            String str5,
            String str6,
            String str7,
            String str8,
            String str9) {
        int i = 2 % 2;
        int i1 = branchState + 17;
        branchSeed = i1 % 128;
        int i2 = i1 % 2;
        if (isSessionMissing()) {
            // OnboardingStartMapper receives the repository and all eleven arguments so the send
            // can be rebuilt once the resume emits.
            return resumeOnboarding()
                    .flatMap(new OnboardingStartMapper(this, d, d2, str, str2, str3, str4, str5, str6, str7,
                    str8, str9));
        }
        Observable<ResponseGeolocation> observable = remoteDataSource.sendGeolocation(getToken(), d, d2, str, str2, str3,
                str4, str5, str6, str7, str8, str9);
        int i3 = branchState + 87;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 35 / 0;
        }
        return observable;
    }

    /**
     * Unpacks the array built by sendGeolocationAfterResume: repository, latitude, longitude, nine
     * strings, start response. Reading the doubles through Number accepts the boxed Double values
     * from the Object array, and the call back into sendGeolocation repeats the session check.
     */
    private static Object sendGeolocationWithArgs(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        double latitude = ((Number) args[1]).doubleValue();
        double longitude = ((Number) args[2]).doubleValue();
        String str = (String) args[3];
        String str2 = (String) args[4];
        String str3 = (String) args[5];
        String str4 = (String) args[6];
        String str5 = (String) args[7];
        String str6 = (String) args[8];
        String str7 = (String) args[9];
        String str8 = (String) args[10];
        String str9 = (String) args[11];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[12];
        int i = 2 % 2;
        int i1 = branchSeed + 19;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseGeolocation> observable = repository.sendGeolocation(latitude, longitude, str, str2, str3,
                str4, str5, str6, str7, str8, str9);
        int i3 = branchState + 3;
        branchSeed = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 62 / 0;
        }
        return observable;
    }

    /**
     * Tells the server whether a manual selfie check is needed, with the stored token and no
     * resume step.
     */
    public Observable<ResponseSuccess> setManualSelfieCheckNeeded(boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 23;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseSuccess> observable = remoteDataSource.setManualSelfieCheckNeeded(getToken(), z);
        int i3 = branchState + 37;
        branchSeed = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * Uploads a face image for the given capture type. invokeWithToken supplies the session token
     * and a transformed form of the image string; any remote error is logged and then re-emitted
     * unchanged, so subscribers still receive the original error.
     */
    public Observable<ResponseAddFace> addFace(String str, Map<String, Float> map, CaptureType captureType) {
        int i = 2 % 2;
        int i1 = branchState + 119;
        branchSeed = i1 % 128;
        if (i1 % 2 != 0) {
            invokeWithToken(str, (fs, base64Image) -> {
                int i4 = 2 % 2;
                int i5 = branchSeed + 37;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseAddFace> observable1 = remoteDataSource.addFace(fs, base64Image, map, captureType)
                        .onErrorResumeNext(throwable -> {
                    int i8 = 2 % 2;
                    int i9 = branchState + 15;
                    branchSeed = i9 % 128;
                    if (i9 % 2 != 0) {
                        int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033,
                                279310755, -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                        int length = 108 - ViewConfiguration.getDoubleTapTimeout() * 40;
                        Object[] result = new Object[1];
                        decodeIntArray(encoded, length, result);
                        Timber.e(throwable, ((String) result[0]).intern(), new Object[1]);
                    } else {
                        int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033,
                                279310755, -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                        Object[] result = new Object[1];
                        decodeIntArray(encoded, length, result);
                        Timber.e(throwable, ((String) result[0]).intern());
                    }
                    Observable observable2 = Observable.error(throwable);
                    int i10 = branchSeed + 99;
                    branchState = i10 % 128;
                    if (i10 % 2 == 0) {
                        throw null;
                    }
                    return observable2;
                });
                int i7 = branchState + 65;
                branchSeed = i7 % 128;
                if (i7 % 2 != 0) {
                    throw null;
                }
                return observable1;
            });
            ((Object) null).hashCode();
            throw null;
        }
        // The lambda receives the token first and the transformed image second, the order in which
        // invokeWithToken invokes it.
        Observable<ResponseAddFace> observable = invokeWithToken(str, (fs, base64Image) -> {
            int i4 = 2 % 2;
            int i5 = branchSeed + 37;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFace(fs, base64Image, map, captureType)
                    .onErrorResumeNext(throwable -> {
                int i8 = 2 % 2;
                int i9 = branchState + 15;
                branchSeed = i9 % 128;
                if (i9 % 2 != 0) {
                    int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033, 279310755,
                            -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                    int length = 108 - ViewConfiguration.getDoubleTapTimeout() * 40;
                    Object[] result = new Object[1];
                    decodeIntArray(encoded, length, result);
                    Timber.e(throwable, ((String) result[0]).intern(), new Object[1]);
                } else {
                    int[] encoded = {-1112924682, -1355064578, -2101241419, 1262455269, -1790593032, 586104033, 279310755,
                            -1278085673, 181670471, 1691239420, 1869318113, 218510247};
                    int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                    Object[] result = new Object[1];
                    decodeIntArray(encoded, length, result);
                    Timber.e(throwable, ((String) result[0]).intern());
                }
                Observable observable2 = Observable.error(throwable);
                int i10 = branchSeed + 99;
                branchState = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                return observable2;
            });
            int i7 = branchState + 65;
            branchSeed = i7 % 128;
            if (i7 % 2 != 0) {
                throw null;
            }
            return observable1;
        });
        int i2 = branchState + 5;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * Same token and image handling as addFace, for the video selfie upload with its boolean flag;
     * remote errors pass through here without being logged.
     */
    public Observable<ResponseAddFace> addFaceVideoSelfie(String str, Map<String, Float> map, boolean z) {
        int i = 2 % 2;
        int i1 = branchSeed + 101;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseAddFace> observable = invokeWithToken(str, (fs, base64Image) -> {
            int i5 = 2 % 2;
            int i6 = branchSeed + 71;
            branchState = i6 % 128;
            int i7 = i6 % 2;
            Observable<ResponseAddFace> observable1 = remoteDataSource.addFaceVideoSelfie(fs, base64Image, map, z);
            int i8 = branchSeed + 59;
            branchState = i8 % 128;
            int i9 = i8 % 2;
            return observable1;
        });
        int i3 = branchSeed + 77;
        branchState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 92 / 0;
        }
        return observable;
    }


    // Counters that drive the obfuscated branch checks.
    private static int branchCounter;
    private int stateCode;
    private boolean stateFlag;
    private final boolean debugMode = false;
    private int stateCount;

    // region --- Welcome module ---
    public Observable<ResponseCompareId> videoSelfieCompareFrontId(final String imageB64) {
        // Compares a video selfie frame with the front ID; when a resume is needed it runs first
        // and videoSelfieCompareFrontId is called again, so the request is built after the session
        // check passes.
        int zero = 2 % 2;
        int step = branchState + 57;
        branchCounter = step % 128;
        int parity = step % 2;
        if (isSessionMissing()) {
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 117;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseCompareId> result = videoSelfieCompareFrontId(imageB64);
                int innerStep2 = branchState + 33;
                branchCounter = innerStep2 % 128;
                if (innerStep2 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            });
        }

        Observable<ResponseCompareId> observable = remoteDataSource.videoSelfieCompareFrontId(getToken(), imageB64);
        int step2 = branchState + 69;
        branchCounter = step2 % 128;
        int parity2 = step2 % 2;
        return observable;
    }

    public Observable<ResponseCompareId> videoSelfieCompareBackId(String imageB64) {
        int zero = 2 % 2;
        int step = branchState + 55;
        branchCounter = step % 128;
        resume: {
            if (step % 2 != 0) {
                boolean resumeNeeded = isSessionMissing();
                int trap = 95 / 0;
                if (resumeNeeded) {
                    break resume;
                }
            } else if (isSessionMissing()) {
                break resume;
            }
            // invokeRequest reads this array by position: data source, stored token, image; the
            // data source's identity hash goes alongside.
            Object[] args = new Object[3];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = imageB64;
            return (Observable) RemoteDataSource.invokeRequest(args, -1109991096, 1109991104,
                    System.identityHashCode(source));
        }
        Observable observable = resumeOnboarding().flatMap(o -> {
            int innerZero = 2 % 2;
            int innerStep = branchState + 93;
            branchCounter = innerStep % 128;
            if (innerStep % 2 != 0) {
                videoSelfieCompareBackId(imageB64);
                throw null;
            }
            Observable<ResponseCompareId> result = videoSelfieCompareBackId(imageB64);
            int innerStep2 = branchState + 53;
            branchCounter = innerStep2 % 128;
            if (innerStep2 % 2 != 0) {
                throw null;
            }
            return result;
        });
        int step2 = branchCounter + 25;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Sends a zoomed camera frame. After a resume, invokeMember with selectors -76921749 and
     * 76921766 (sum 17) sends the frame directly with the token the resume stored, without
     * repeating the session check.
     */
    public Observable<ResponseSuccess> sendZoomedFrame(String cameraView, String imageBase64) {
        int zero = 2 % 2;
        if (isSessionMissing()) {
            int step = branchState + 13;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                resumeOnboarding()
                        .flatMap(o -> (ObservableSource) invokeMember(new Object[]{this, cameraView, imageBase64, o},
                        -76921749, 76921766, System.identityHashCode(this)));
                throw null;
            }
            Observable observable = resumeOnboarding()
                    .flatMap(o -> (ObservableSource) invokeMember(new Object[]{this, cameraView, imageBase64, o},
                    -76921749, 76921766, System.identityHashCode(this)));
            int step2 = branchState + 45;
            branchCounter = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return observable;
        }

        return remoteDataSource.sendZoomedFrame(getToken(), cameraView, imageBase64);
    }
    // endregion

    // region --- Token & failures handling ---

    private Observable<ResponseAddFace> invokeWithToken(String string, Function2<String, String, Observable<ResponseAddFace>> invokeWithToken) {
        // Wraps a face request: observeWithToken supplies the session token, and inside that
        // callback the image string is combined through SecurityUtils.interleave with the output
        // of two SecurityUtils.dispatch calls before the request function receives the token and
        // the combined string.
        int zero = 2 % 2;
        int step = branchCounter + 45;
        branchState = step % 128;
        Observable<ResponseAddFace> observable;
        if (step % 2 == 0) {
            observable = observeWithToken(token -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 53;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseAddFace> invoke;
                try {
                    String encrypted = SecurityUtils.interleave(string,
                            (String) SecurityUtils.dispatch(new Object[]{string,
                            (byte[]) SecurityUtils.dispatch(new Object[0], -35945429, 35945431,
                            (int) System.currentTimeMillis())}, -2071415329, 2071415329,
                            (int) System.currentTimeMillis()));
                    invoke = invokeWithToken.invoke(token, encrypted);
                } catch (Exception e) {
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    int shift = ViewConfiguration.getPressedStateDuration() >> 16;
                    Object[] message = new Object[1];
                    decodeString("", c, shift, "\0\0\0\0", "", message);
                    Timber.e(e, ((String) message[0]).intern());
                    return Observable.error(e);
                }
                int innerStep2 = branchCounter + 97;
                branchState = innerStep2 % 128;
                if (innerStep2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return invoke;
            });
            int trap = 89 / 0;
        } else {
            observable = observeWithToken(token -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 53;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseAddFace> invoke;
                try {
                    String encrypted = SecurityUtils.interleave(string,
                            (String) SecurityUtils.dispatch(new Object[]{string,
                            (byte[]) SecurityUtils.dispatch(new Object[0], -35945429, 35945431,
                            (int) System.currentTimeMillis())}, -2071415329, 2071415329,
                            (int) System.currentTimeMillis()));
                    // The request function gets the session token first and the combined image
                    // string second.
                    invoke = invokeWithToken.invoke(token, encrypted);
                } catch (Exception e) {
                    // A failure while building the image string or the request is logged and
                    // returned as an error Observable, so the stream fails instead of throwing out
                    // of the callback.
                    char c = (char) View.resolveSizeAndState(0, 0, 0);
                    int shift = ViewConfiguration.getPressedStateDuration() >> 16;
                    Object[] message = new Object[1];
                    decodeString("", c, shift, "\0\0\0\0", "", message);
                    Timber.e(e, ((String) message[0]).intern());
                    return Observable.error(e);
                }
                int innerStep2 = branchCounter + 97;
                branchState = innerStep2 % 128;
                if (innerStep2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return invoke;
            });
        }
        return observable;
    }
    // endregion

    public Observable<ResponseSuccess> sendUnsafeEnvironment() {
        int zero = 2 % 2;
        int step = branchCounter + 9;
        branchState = step % 128;
        int parity = step % 2;
        // Reports an unsafe device environment with the stored token; when a resume is needed it
        // runs first and sendUnsafeEnvironment is called again from flatMap.
        if (isSessionMissing()) {
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 57;
                branchState = innerStep % 128;
                if (innerStep % 2 == 0) {
                    sendUnsafeEnvironment();
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> result = sendUnsafeEnvironment();
                int innerStep2 = branchCounter + 53;
                branchState = innerStep2 % 128;
                int innerParity = innerStep2 % 2;
                return result;
            });
        }

        Observable<ResponseSuccess> observable = remoteDataSource.sendUnsafeEnvironment(getToken());
        int step2 = branchState + 7;
        branchCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 24 / 0;
        }
        return observable;
    }

    // region --- Government Validation ---
    public Observable<ResponseGovernmentValidation> processGovernmentValidation() {
        int zero = 2 % 2;
        int step = branchCounter + 45;
        branchState = step % 128;
        int parity = step % 2;
        // Requests government validation with the stored token; when the session has to be
        // resumed, the request is rebuilt from flatMap after the resume emits.
        if (!!isSessionMissing()) {
            int step2 = branchCounter + 11;
            branchState = step2 % 128;
            Observable observable;
            if (step2 % 2 == 0) {
                observable = resumeOnboarding().flatMap(o -> {
                    int innerZero = 2 % 2;
                    int innerStep = branchCounter + 99;
                    branchState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        processGovernmentValidation();
                        throw null;
                    }
                    Observable<ResponseGovernmentValidation> result = processGovernmentValidation();
                    int innerStep2 = branchState + 1;
                    branchCounter = innerStep2 % 128;
                    if (innerStep2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                });
                int trap = 68 / 0;
            } else {
                observable = resumeOnboarding().flatMap(o -> {
                    int innerZero = 2 % 2;
                    int innerStep = branchCounter + 99;
                    branchState = innerStep % 128;
                    if (innerStep % 2 == 0) {
                        processGovernmentValidation();
                        throw null;
                    }
                    Observable<ResponseGovernmentValidation> result = processGovernmentValidation();
                    int innerStep2 = branchState + 1;
                    branchCounter = innerStep2 % 128;
                    if (innerStep2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return result;
                });
            }
            return observable;
        }
        return remoteDataSource.processGovernmentValidation(getToken());
    }
    // endregion

    public Observable<ResponseSuccess> videoSelfieCompareFrontIdOcr(String imageB64) {
        int zero = 2 % 2;
        int step = branchCounter + 91;
        branchState = step % 128;
        int parity = step % 2;
        // Sends the front ID image from the video selfie for OCR comparison; a needed resume runs
        // first, then the method is called again.
        if (isSessionMissing()) {
            int step2 = branchState + 93;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 53;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseSuccess> result = videoSelfieCompareFrontIdOcr(imageB64);
                int innerStep2 = branchCounter + 57;
                branchState = innerStep2 % 128;
                if (innerStep2 % 2 == 0) {
                    int trap = 98 / 0;
                }
                return result;
            });
        }
        return remoteDataSource.videoSelfieCompareFrontIdOcr(getToken(), imageB64);
    }

    /**
     * Sends the back ID image from the video selfie for OCR comparison; the direct path runs when
     * a token is stored, otherwise the resume runs and the method is called again.
     */
    public Observable<ResponseSuccess> videoSelfieCompareBackIdOcr(String imageB64) {
        int zero = 2 % 2;
        int step = branchCounter + 69;
        branchState = step % 128;
        int parity = step % 2;
        if (!isSessionMissing()) {
            Observable<ResponseSuccess> observable = remoteDataSource.videoSelfieCompareBackIdOcr(getToken(), imageB64);
            int step2 = branchCounter + 33;
            branchState = step2 % 128;
            if (step2 % 2 == 0) {
                throw null;
            }
            return observable;
        }
        int step2 = branchCounter + 101;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 119;
                branchState = innerStep % 128;
                if (innerStep % 2 == 0) {
                    videoSelfieCompareBackIdOcr(imageB64);
                    ((Object) null).hashCode();
                    throw null;
                }
                Observable<ResponseSuccess> result = videoSelfieCompareBackIdOcr(imageB64);
                int innerStep2 = branchState + 109;
                branchCounter = innerStep2 % 128;
                int innerParity = innerStep2 % 2;
                return result;
            });
            ((Object) null).hashCode();
            throw null;
        }
        return resumeOnboarding().flatMap(o -> {
            int innerZero = 2 % 2;
            int innerStep = branchCounter + 119;
            branchState = innerStep % 128;
            if (innerStep % 2 == 0) {
                videoSelfieCompareBackIdOcr(imageB64);
                ((Object) null).hashCode();
                throw null;
            }
            Observable<ResponseSuccess> result = videoSelfieCompareBackIdOcr(imageB64);
            int innerStep2 = branchState + 109;
            branchCounter = innerStep2 % 128;
            int innerParity = innerStep2 % 2;
            return result;
        });
    }

    // region --- Video-Selfie Module ---

    public Observable<ResponseProcessFace> processFace(boolean cache) {
        int zero = 2 % 2;
        int step = branchState + 97;
        branchCounter = step % 128;
        int parity = step % 2;
        // Runs face processing for the ID-to-selfie match type and converts the Single to an
        // Observable for callers that expect one.
        Single<ResponseProcessFace> single = processFace(FaceMatch.MatchType.ID_SELFIE, cache);
        if (parity != 0) {
            single.toObservable();
            throw null;
        }
        return single.toObservable();
    }

    /**
     * When a resume is needed it runs through resumeOnboardingSingle, and the flatMap then calls
     * the remote source directly with the new token instead of calling processFace again, so the
     * check is not repeated.
     */
    public Single<ResponseProcessFace> processFace(FaceMatch.MatchType matchType, boolean cache) {
        int zero = 2 % 2;
        int step = branchState + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        if (isSessionMissing()) {
            int step2 = branchCounter + 53;
            branchState = step2 % 128;
            int parity2 = step2 % 2;
            return resumeOnboardingSingle().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchCounter + 75;
                branchState = innerStep % 128;
                int innerParity = innerStep % 2;
                Single<ResponseProcessFace> result = remoteDataSource.processFace(getToken(), matchType, cache);
                int innerStep2 = branchCounter + 11;
                branchState = innerStep2 % 128;
                int innerParity2 = innerStep2 % 2;
                return result;
            });
        }

        Single<ResponseProcessFace> single = remoteDataSource.processFace(getToken(), matchType, cache);
        int step2 = branchCounter + 109;
        branchState = step2 % 128;
        int parity2 = step2 % 2;
        return single;
    }

    /**
     * Processes the video selfie face, with enrollOnly passed through; a needed resume runs first
     * and processFaceVideoSelfie is called again.
     */
    public Observable<ResponseProcessFace> processFaceVideoSelfie(boolean enrollOnly) {
        int zero = 2 % 2;
        int step = branchCounter + 81;
        branchState = step % 128;
        int parity = step % 2;
        if (isSessionMissing()) {
            int step2 = branchState + 15;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 7;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseProcessFace> result = processFaceVideoSelfie(enrollOnly);
                int innerStep2 = branchState + 7;
                branchCounter = innerStep2 % 128;
                int innerParity2 = innerStep2 % 2;
                return result;
            });
        }
        return remoteDataSource.processFaceVideoSelfie(getToken(), enrollOnly);
    }
    // endregion

    public Observable<ResponseDecryptedData> decrypt(String string) {
        // Hands the string and the stored token to remoteDataSource.decrypt; there is no session
        // check or resume step.
        int zero = 2 % 2;
        int step = branchState + 9;
        branchCounter = step % 128;
        Observable<ResponseDecryptedData> observable;
        if (step % 2 != 0) {
            observable = remoteDataSource.decrypt(getToken(), string);
            int trap = 75 / 0;
        } else {
            observable = remoteDataSource.decrypt(getToken(), string);
        }
        int step2 = branchState + 73;
        branchCounter = step2 % 128;
        int parity = step2 % 2;
        return observable;
    }

    /**
     * Passes the four strings to the remote source unchanged; this request takes no session token
     * at all.
     */
    public Observable<ResponseFaceTemplate> getFaceTemplate(String lat,
                                                            String enrollmentType,
                                                            String imageFront,
                                                            String imageBack) {
        int zero = 2 % 2;
        int step = branchState + 37;
        branchCounter = step % 128;
        Observable<ResponseFaceTemplate> observable;
        if (step % 2 != 0) {
            observable = remoteDataSource.getFaceTemplate(lat, enrollmentType, imageFront, imageBack);
            int trap = 51 / 0;
        } else {
            observable = remoteDataSource.getFaceTemplate(lat, enrollmentType, imageFront, imageBack);
        }
        int step2 = branchState + 111;
        branchCounter = step2 % 128;
        int parity = step2 % 2;
        return observable;
    }

    /**
     * Fetches the requested images without saving them: capture-only mode emits an empty
     * ResponseGetImages, a needed resume runs first, and otherwise the remote source gets the
     * token, the types and onlyLocallySaved.
     */
    public Observable<ResponseGetImages> getImages(final ImageType[] imagesTypes,
                                                   boolean onlyLocallySaved) {
        int zero = 2 % 2;
        int step = branchState + 105;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            isCaptureOnly();
            throw null;
        }
        if (isCaptureOnly()) {
            return Observable.just(new ResponseGetImages());
        }
        if (isSessionMissing()) {
            return resumeOnboarding().flatMap(o -> {
                int innerZero = 2 % 2;
                int innerStep = branchState + 9;
                branchCounter = innerStep % 128;
                int innerParity = innerStep % 2;
                Observable<ResponseGetImages> images = getImages(imagesTypes, onlyLocallySaved);
                int innerStep2 = branchCounter + 71;
                branchState = innerStep2 % 128;
                int innerParity2 = innerStep2 % 2;
                return images;
            });
        }
        Observable<ResponseGetImages> observable = remoteDataSource.getImages(getToken(), imagesTypes, onlyLocallySaved);
        int step2 = branchCounter + 99;
        branchState = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Resumes the session when needed and then delegates to the one-argument getImages, which also
     * writes each returned image to the images directory.
     */
    public Observable<ResponseGetImages> getAndSaveImages(final ImageType[] imagesTypes) {
        int zero = 2 % 2;
        int step = branchCounter + 109;
        branchState = step % 128;
        int parity = step % 2;
        if (!isSessionMissing()) {
            Observable<ResponseGetImages> images = getImages(imagesTypes);
            int step2 = branchState + 37;
            branchCounter = step2 % 128;
            if (step2 % 2 != 0) {
                int trap = 58 / 0;
            }
            return images;
        }
        return resumeOnboarding().flatMap(o -> {
            int innerZero = 2 % 2;
            int innerStep = branchCounter + 59;
            branchState = innerStep % 128;
            if (innerStep % 2 == 0) {
                getImages(imagesTypes);
                throw null;
            }
            Observable<ResponseGetImages> images = getImages(imagesTypes);
            int innerStep2 = branchCounter + 113;
            branchState = innerStep2 % 128;
            if (innerStep2 % 2 == 0) {
                int trap = 54 / 0;
            }
            return images;
        });
    }

    /**
     * Fetches the requested images and saves each one locally. It does no session check of its
     * own, which is why getAndSaveImages resumes first.
     */
    public Observable<ResponseGetImages> getImages(final ImageType[] imagesTypes) {
        int zero = 2 % 2;
        int step = branchState + 15;
        branchCounter = step % 128;
        int parity = step % 2;
        if (isCaptureOnly()) {
            Observable observable = Observable.just(new ResponseGetImages());
            int step2 = branchState + 119;
            branchCounter = step2 % 128;
            int parity2 = step2 % 2;
            return observable;
        }
        return remoteDataSource.getImages(getToken(), imagesTypes, false).map(responseGetImages -> {
            int innerZero = 2 % 2;
            int innerStep = branchCounter + 7;
            branchState = innerStep % 128;
            int innerParity = innerStep % 2;
            // Types whose image is null in the response are skipped; a type with an image but no
            // file path from ImageType.getImagePath stays in the response but is not saved.
            for (int index = 0; index < imagesTypes.length; index++) {
                int loopStep = branchState + 95;
                branchCounter = loopStep % 128;
                String imageB64;
                String imagePath;
                if (loopStep % 2 != 0) {
                    imageB64 = responseGetImages.getImage(imagesTypes[index]);
                    imagePath = ImageType.getImagePath(imagesTypes[index]);
                    int trap = 35 / 0;
                    if (imageB64 == null) {
                        continue;
                    }
                } else {
                    imageB64 = responseGetImages.getImage(imagesTypes[index]);
                    imagePath = ImageType.getImagePath(imagesTypes[index]);
                    if (imageB64 == null) {
                        continue;
                    }
                }
                if (imagePath != null) {
                    int saveStep = branchCounter + 21;
                    branchState = saveStep % 128;
                    // Each saved image is decoded from Base64 into a bitmap and written under its
                    // path in the images directory; the response object is emitted unchanged, so
                    // callers also get the Base64 data.
                    BitmapUtils.saveBitmapToFile(saveStep % 2 == 0
                            ? BitmapUtils.decodeByteArray(Base64.decode(imageB64, Base64.DEFAULT), 10460, 849)
                            : BitmapUtils.decodeByteArray(Base64.decode(imageB64, Base64.DEFAULT), 600, 600),
                            getImagesDirectory(), imagePath);
                }
            }
            return responseGetImages;
        });
    }

    /**
     * Reads capture-only mode from the IncodeWelcome singleton on each call, so a mode change
     * takes effect on the next request; it is static because it needs no repository state.
     */
    private static boolean isCaptureOnly() {
        int zero = 2 % 2;
        int step = branchState + 85;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            IncodeWelcome.getInstance().isCaptureOnlyMode();
            ((Object) null).hashCode();
            throw null;
        }
        if (!IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            int step2 = branchState + 75;
            branchCounter = step2 % 128;
            if (step2 % 2 != 0) {
                throw null;
            }
            return false;
        }

        return true;
    }



    private static int stateCounter;
    private static int stateIndex;
    private static int auxCounter;
    private static int[] configBits;
    private boolean sessionActive;
    /**
     * pollCount counts status polls in getResults: its filter step adds to it, takeUntil and
     * filter compare it with 7, and doOnTerminate sets it back to 0.
     */
    private int pollCount;
    private int retryLimit;
    private String pendingLabel;

    /** Keeps a face template on the device for face login; a failed write is only logged. */
    public void addFace(FaceInfo faceInfo) {
        // subscribeOn(Schedulers.io()) moves the write off the caller's thread, and the method
        // returns before it completes; the Disposable is not kept, so the write cannot be
        // cancelled.
        localDataSource.addFace(faceInfo).subscribeOn(Schedulers.io()).subscribe(() -> { }, Timber::e);
    }

    /** The screen opened last (UNUSED before any). */
    public ScreenName getCurrentScreenName() {
        return screenName != null ? screenName : ScreenName.UNUSED;
    }

    public void setCurrentScreenName(ScreenName screenName) {
        this.screenName = screenName;
    }

    public Single<ResponseAntifraud> processAntifraud() {
        // Runs the antifraud check with the stored token and no session check.
        return remoteDataSource.processAntifraud(getToken());
    }

    /** Sends one dynamic form answer; the Completable ends with the error, if any. */
    public io.reactivex.Completable submitDynamicForm(String questionId, String answer) {
        return remoteDataSource.submitDynamicForm(getToken(), questionId, answer).ignoreElement();
    }

    public Maybe<List<FaceInfo>> getFaces() {
        int i = 2 % 2;
        int i1 = stateIndex + 11;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Returns the local source's Maybe of stored faces unchanged; the counter steps around it
        // do not affect the result.
        Maybe<List<FaceInfo>> maybe = localDataSource.getFaces();
        int i3 = stateCounter + 113;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return maybe;
    }

    public Maybe<List<FaceInfo>> getFacesByCustomerId(String customerId) {
        int i = 2 % 2;
        int i1 = stateCounter + 27;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        // Returns the stored faces for one customer id, straight from the local source.
        Maybe<List<FaceInfo>> maybe = localDataSource.getFacesByCustomerId(customerId);
        int i3 = stateCounter + 125;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return maybe;
    }

    /**
     * Fetches the video selfie question for a conversation. Unlike the other invokeRequest calls
     * here, the last argument is conversationId rather than the data source's identity hash; the
     * array slots are source, token, boxed conversationId and boxed isFullFrame.
     */
    public Observable<ResponseVideoSelfieQuestions> getQuestionAndAnswer(int conversationId, boolean isFullFrame) {
        int i1 = 2 % 2;
        int i2 = stateCounter + 99;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        // the remote call is reached through the data source's member dispatcher
        Observable observable = (Observable) RemoteDataSource.invokeRequest(new Object[]{remoteDataSource,
                getToken(), Integer.valueOf(conversationId), Boolean.valueOf(isFullFrame)}, -550631101, 550631114, conversationId);
        int i4 = stateIndex + 103;
        stateCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> addSpeech(File speechFile) {
        int i = 2 % 2;
        int i1 = stateIndex + 25;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // Uploads the recorded speech file with the stored token and no session check.
        Observable<ResponseSuccess> observable = remoteDataSource.addSpeech(getToken(), speechFile);
        int i3 = stateCounter + 71;
        stateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return observable;
    }

    public Observable<ResponseSuccess> sendSignature(File signatureImage, UploadProgressRequestBody.UploadProgressListener listener) {
        int i = 2 % 2;
        int i1 = stateIndex + 57;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            isSessionMissing();
            throw null;
        }
        // Uploads the signature image with a progress listener. A needed resume runs first; the
        // direct path packs source, token, file and listener for invokeRequest in that order.
        if (isSessionMissing()) {
            int i2 = stateCounter + 15;
            stateIndex = i2 % 128;
            int i3 = i2 % 2;
            return resumeOnboarding().flatMap(onboardingStart -> {
                int i4 = 2 % 2;
                int i5 = stateIndex + 77;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseSuccess> observable = sendSignature(signatureImage, listener);
                if (i6 != 0) {
                    int i7 = 61 / 0;
                }
                int i7 = stateIndex + 59;
                stateCounter = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 80 / 0;
                }
                return observable;
            });
        }
        Object[] args = new Object[4];
        RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
        args[1] = getToken();
        args[2] = signatureImage;
        args[3] = listener;
        return (Observable) RemoteDataSource.invokeRequest(args, -274811560, 274811572,
                System.identityHashCode(source));
    }

    public Observable<ResponseSuccess> sendEvents(List<com.telrofen.welcome_sdk.analytics.data.InterviewEvent> events) {
        // Sends analytics events with the stored token; there is no session check, so events go
        // with whatever token is stored at call time.
        return remoteDataSource.sendEvents(getToken(), events);
    }

    /** The session's custom configuration (the risk SDK's settings among them). */
    public Single<Map<String, Object>> getCustomConfig() {
        return remoteDataSource.getCustomConfig(getToken());
    }

    /** Keeps the interview id that a delayed onboarding's session got: in its session config and as the current one. */
    public void saveInterviewId(String interviewId,
            com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity sessionConfig) {
        // The session config gets the id first, then it becomes the current interview id that
        // isSessionMissing and resumeOnboarding read.
        sessionConfig.setInterviewId(interviewId);
        setInterviewId(interviewId);
    }

    /** A library is upgraded when the version asked for is newer than the one saved. */
    public boolean shouldUpgradeLibrary(com.telrofen.welcome_sdk.data.remote.beans.LibraryRequest library) {
        // Example: saved version 3 and requested 4 gives true; saved 4 and requested 4 gives
        // false. The saved value is looked up in the local source by library name.
        return localDataSource.getLibraryVersion(library.getName()) < library.getVersion();
    }

    public void setLibraryVersion(com.telrofen.welcome_sdk.data.remote.beans.LibraryRequest library) {
        // Records the requested version as saved, so shouldUpgradeLibrary returns false for that
        // same version afterwards.
        localDataSource.setLibraryVersion(library.getName(), library.getVersion());
    }

    public Observable<com.telrofen.welcome_sdk.data.remote.beans.ResponseLibrarySet> getLibraryDownloadSet(String abi,
            String libraries) {
        // Asks for the download set for an ABI and a library list; this request takes no session
        // token.
        return remoteDataSource.getLibraryDownloadSet(abi, libraries);
    }

    public Observable<ResponseBody> getLibraryFile(String libraryId) {
        // Downloads one library file as a raw body, which the caller reads.
        return remoteDataSource.getLibraryFile(libraryId);
    }

    public String getModelAndLibsPath() {
        // The stored location of the downloaded models and libraries, as kept by the local source.
        return localDataSource.getModelAndLibsPath();
    }

    public void setModelAndLibsPath(String path) {
        localDataSource.setModelAndLibsPath(path);
    }

    public Observable<?> getEventsSignature() {
        int i = 2 % 2;
        int i1 = stateIndex + 67;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        // In capture-only mode the stream emits one plain Object and makes no server call.
        if (isCaptureOnly()) {
            Observable observable = Observable.just(new Object());
            int i3 = stateIndex + 23;
            stateCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            return observable;
        }
        return remoteDataSource.getEventsSignature(getToken());
    }

    /**
     * Adds the customer to the given interviewer's queue with the stored token and no session
     * check.
     */
    public Observable<ResponseAddToQueue> addCustomerToInterviewQueue(String interviewerId) {
        int i = 2 % 2;
        int i1 = stateIndex + 23;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        if (i2 != 0) {
            source.addCustomerToInterviewQueue(getToken(), interviewerId);
            ((Object) null).hashCode();
            throw null;
        }
        return source.addCustomerToInterviewQueue(getToken(), interviewerId);
    }

    /**
     * Fetches interviewer details with the stored token and no resume step.
     */
    public Observable<ResponseGetInterviewerInfo> getInterviewerInfo() {
        int i = 2 % 2;
        int i1 = stateCounter + 67;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        Observable<ResponseGetInterviewerInfo> observable = remoteDataSource.getInterviewerInfo(getToken());
        int i3 = stateCounter + 105;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return observable;
    }

    /**
     * Fetches the customer's place in the interviewer's queue with the stored token.
     */
    public Observable<ResponseGetCustomerQueuePosition> getCustomerInterviewPosition(String interviewerId) {
        int i = 2 % 2;
        int i1 = stateCounter + 121;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        RemoteDataSource source = remoteDataSource;
        Observable<ResponseGetCustomerQueuePosition> position;
        if (i2 == 0) {
            position = source.getCustomerInterviewPosition(getToken(), interviewerId);
            int i3 = 51 / 0;
        } else {
            position = source.getCustomerInterviewPosition(getToken(), interviewerId);
        }
        return position;
    }

    /**
     * Fetches the session results, either at once or after polling until manual correction is
     * finished. When a resume is needed it runs first and getResults is called again with the same
     * flag.
     */
    public Observable<ResponseResults> getResults(boolean shouldPoll) {
        int i = 2 % 2;
        int i1 = stateIndex + 81;
        stateCounter = i1 % 128;
        l1: {
            if (i1 % 2 != 0) {
                boolean expired = isSessionMissing();
                int i2 = 61 / 0;
                if (!expired) {
                    break l1;
                }
            } else if (!isSessionMissing()) {
                break l1;
            }
            return resumeOnboarding().flatMap(onboardingStart -> {
                int i4 = 2 % 2;
                int i5 = stateIndex + 23;
                stateCounter = i5 % 128;
                int i6 = i5 % 2;
                Observable<ResponseResults> results = getResults(shouldPoll);
                int i7 = stateIndex + 111;
                stateCounter = i7 % 128;
                int i8 = i7 % 2;
                return results;
            });
        }
        // Without polling, one results request is made with the stored token.
        if (!shouldPoll) {
            Observable<ResponseResults> observable = remoteDataSource.getResults(getToken());
            int i2 = stateIndex + 115;
            stateCounter = i2 % 128;
            int i3 = i2 % 2;
            return observable;
        }
        int i2 = stateIndex + 95;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        // poll every 3 seconds until manual correction is finished or the poll limit is reached
        return remoteDataSource.isManualCorrectionFinished(getToken())
                .subscribeOn(Schedulers.io())
                .repeatWhen(objectObservable -> {
                    int i4 = 2 % 2;
                    int i5 = stateCounter + 73;
                    stateIndex = i5 % 128;
                    Observable<Object> delayed;
                    if (i5 % 2 == 0) {
                        delayed = objectObservable.delay(3L, TimeUnit.SECONDS);
                        int i6 = 27 / 0;
                    } else {
                        // repeatWhen resubscribes to the status request 3 seconds after each
                        // completion, so one status call is made per cycle.
                        delayed = objectObservable.delay(3L, TimeUnit.SECONDS);
                    }
                    int i6 = stateIndex + 97;
                    stateCounter = i6 % 128;
                    int i7 = i6 % 2;
                    return delayed;
                })
                .takeUntil(responseFinished -> {
                    int i4 = 2 % 2;
                    int i5 = stateIndex + 75;
                    stateCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // takeUntil runs before the filter below counts the item: it passes the
                    // current item on and then completes the chain once the status is finished or
                    // pollCount has already reached 7.
                    if (!responseFinished.getValue() && pollCount != 7) {
                        int i7 = stateIndex + 53;
                        stateCounter = i7 % 128;
                        if (i7 % 2 != 0) {
                            int i8 = 13 / 0;
                        }
                        return false;
                    }
                    return true;
                })
                .filter(responseFinished -> {
                    int i4 = 2 % 2;
                    int i5 = stateIndex + 121;
                    stateCounter = i5 % 128;
                    if (i5 % 2 != 0) {
                        pollCount = 0;
                        if (responseFinished.getValue()) {
                            int i6 = stateCounter + 41;
                            stateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return true;
                        }
                    } else {
                        // Example, status never finishing and each filter pass adding one: polls 1
                        // to 6 raise pollCount to 6 and are dropped; poll 7 raises it to 7 and
                        // passes, so results are fetched; on poll 8 takeUntil sees 7 and completes
                        // the chain, and the filter drops that item at count 8.
                        pollCount++;
                        if (responseFinished.getValue()) {
                            int i6 = stateCounter + 41;
                            stateIndex = i6 % 128;
                            int i7 = i6 % 2;
                            return true;
                        }
                    }
                    int i6 = stateIndex + 33;
                    stateCounter = i6 % 128;
                    if (i6 % 2 != 0 ? pollCount != 64 : pollCount != 7) {
                        return false;
                    }
                    int i7 = stateCounter + 41;
                    stateIndex = i7 % 128;
                    int i8 = i7 % 2;
                    return true;
                })
                .flatMap(responseFinished -> {
                    int i4 = 2 % 2;
                    int i5 = stateCounter + 19;
                    stateIndex = i5 % 128;
                    int i6 = i5 % 2;
                    RemoteDataSource source = remoteDataSource;
                    if (i6 == 0) {
                        source.getResults(getToken());
                        throw null;
                    }
                    // Each status item that passes the filter triggers one results request with
                    // the token stored at that moment.
                    return source.getResults(getToken());
                })
                .doOnTerminate(() -> {
                    int i4 = 2 % 2;
                    int index = IncodeWelcomeRepository.stateIndex;
                    int i5 = index + 19;
                    stateCounter = i5 % 128;
                    int i6 = i5 % 2;
                    // Resetting on completion or error lets the next getResults(true) call start
                    // counting from 0.
                    pollCount = 0;
                    int i7 = index + 93;
                    stateCounter = i7 % 128;
                    int i8 = i7 % 2;
                });
    }

    /**
     * Checks whether manual correction is finished with the stored token; a needed resume runs
     * first and the method is called again.
     */
    public Observable<ResponseFinished> isManualCorrectionFinished() {
        int i = 2 % 2;
        int i1 = stateCounter + 71;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        if (isSessionMissing()) {
            int i3 = stateCounter + 35;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return resumeOnboarding()
                    .flatMap(onboardingStart -> {
                        int i5 = 2 % 2;
                        int i6 = stateIndex + 21;
                        stateCounter = i6 % 128;
                        if (i6 % 2 != 0) {
                            isManualCorrectionFinished();
                            throw null;
                        }
                        return isManualCorrectionFinished();
                    });
        }
        return remoteDataSource.isManualCorrectionFinished(
                getToken());
    }

    /**
     * Approves the customer for the interviewer and loads the approved customer's OCR data with
     * the customer token from the approval. If OCR data cannot be fetched, for example in
     * capture-only mode where fetchOCRData emits an error, the whole approval stream fails.
     */
    public Observable<ResponseApproveCustomer> approve(String interviewerId) {
        int i = 2 % 2;
        int i1 = stateIndex + 95;
        stateCounter = i1 % 128;
        int i2 = i1 % 2;
        if (!isSessionMissing()) {
            // flatMap with a result selector emits the approval response once per OCR response;
            // the OCR response only feeds the storing step.
            return remoteDataSource
                    .approve(getToken(), interviewerId)
                    .flatMap(responseApproveCustomer -> {
                                int i7 = 2 % 2;
                                int i8 = stateCounter + 117;
                                stateIndex = i8 % 128;
                                int i9 = i8 % 2;
                                String customerToken = responseApproveCustomer.getToken();
                                if (i9 == 0) {
                                    fetchOCRData(customerToken);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return fetchOCRData(customerToken);
                            },
                            (responseApproveCustomer, ocrData) -> {
                                int i7 = 2 % 2;
                                int i8 = stateCounter + 47;
                                stateIndex = i8 % 128;
                                int i9 = i8 % 2;
                                // stores the names read by OCR (see applyOcrData)
                                invokeMember(new Object[]{this, ocrData}, 1840374796, -1840374780,
                                        System.identityHashCode(this));
                                int i10 = stateCounter + 31;
                                stateIndex = i10 % 128;
                                int i11 = i10 % 2;
                                return responseApproveCustomer;
                            })
                    // stores the approved customer's token and UUID (see applyCustomerApproval)
                    .doOnNext(responseApproveCustomer -> invokeMember(new Object[]{this, responseApproveCustomer},
                            1009509938, -1009509938, System.identityHashCode(this)));
        }
        int i3 = stateCounter + 95;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        // After the resume, approve is called again from flatMap, so the session check repeats
        // with the new token.
        Observable observable = resumeOnboarding()
                .flatMap(onboardingStart -> {
                    int i7 = 2 % 2;
                    int i8 = stateIndex + 43;
                    stateCounter = i8 % 128;
                    int i9 = i8 % 2;
                    Observable<ResponseApproveCustomer> approved = approve(interviewerId);
                    int i10 = stateIndex + 9;
                    stateCounter = i10 % 128;
                    int i11 = i10 % 2;
                    return approved;
                });
        int i5 = stateIndex + 111;
        stateCounter = i5 % 128;
        int i6 = i5 % 2;
        return observable;
    }

    /**
     * Reached through invokeMember selector sum 0 from approve's doOnNext; stores the approval's
     * token as the customer token and its customer id as the customer UUID.
     */
    private static Object applyCustomerApproval(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseApproveCustomer customer = (ResponseApproveCustomer) args[1];
        int i = 2 % 2;
        int i1 = stateIndex + 85;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            repository.setCustomerToken(customer.getToken());
            repository.setCustomerUUID(customer.getCustomerId());
            throw null;
        }
        repository.setCustomerToken(customer.getToken());
        repository.setCustomerUUID(customer.getCustomerId());
        return null;
    }

    /**
     * Reached through invokeMember selector sum 16 from approve; stores only full, first and last
     * name and the two MRZ names, unlike the instance applyOcrData, which also stores address,
     * dates and document data.
     */
    private static Object applyOcrData(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOCRData data = (ResponseOCRData) args[1];
        int i = 2 % 2;
        int i1 = stateIndex + 23;
        stateCounter = i1 % 128;
        if (i1 % 2 != 0) {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
            int i2 = 85 / 0;
        } else {
            repository.setFullName(data.getFullName());
            repository.setFirstName(data.getFirstName());
            repository.setLastName(data.getLastName());
            repository.setGivenNameMrz(data.getGivenNameMrz());
            repository.setLastNameMrz(data.getLastNameMrz());
        }
        int i2 = stateIndex + 29;
        stateCounter = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    /**
     * Builds a path from the images directory, a decoded prefix and a decoded file name, joined
     * with no separator added here; appending the File uses its toString, which is its path.
     */
    public String getFrontIdFaceCropPath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = 1 - View.MeasureSpec.getMode(0);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        char c = (char) (51775 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int i2 = android.os.Process.myTid() >> 22;
        Object[] result1;
        Object[] result2 = result1 = new Object[1];
        decodeString("",
                c, i2, "\0\0\0\0", "", result1);
        String path = builder1.append(((String) result2[0]).intern()).toString();
        int i3 = stateIndex + 95;
        stateCounter = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    /**
     * Same layout as getFrontIdFaceCropPath, images directory, shared prefix and a file name, for
     * the second ID's face crop.
     */
    public String getFrontSecondIdFaceCropPath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = -TextUtils.indexOf("", '0', 0);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char c = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        int i2 = (ViewConfiguration.getDoubleTapTimeout() >> 16) - 2011251218;
        Object[] result1;
        Object[] result2 = result1 = new Object[1];
        decodeString("",
                c, i2, "\0\0\0\0", "", result1);
        String path = builder1.append(((String) result2[0]).intern()).toString();
        int i3 = stateCounter + 85;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    /**
     * Images directory, the shared prefix and a second decoded part name the cropped selfie file.
     */
    public String getCroppedSelfiePath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        float minVolume = AudioTrack.getMinVolume();
        int i1 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        int[] encoded1 = {};
        int i2 = 6 - View.getDefaultSize(0, 0);
        Object[] result1 = new Object[1];
        decodeIntoArray(encoded1, i2, result1);
        String path = builder1.append(((String) result1[0]).intern()).toString();
        int i3 = stateIndex + 71;
        stateCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 90 / 0;
        }
        return path;
    }

    /**
     * Path of the full-frame selfie, assembled the same way as the other image paths.
     */
    public String getFullFrameSelfiePath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = 1 - ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        char c = (char) (6855 - View.MeasureSpec.getSize(0));
        int i2 = TextUtils.indexOf("", '0', 0) - 917851813;
        Object[] result1;
        Object[] result2 = result1 = new Object[1];
        decodeString("", c, i2,
                "\0\0\0\0", "", result1);
        String path = builder1.append(((String) result2[0]).intern()).toString();
        int i3 = stateCounter + 27;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }

    /**
     * Path of the selfie used in the NFC flow, assembled like the other image paths.
     */
    public String getNfcSelfiePath() {
        int i = 2 % 2;
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encoded = {1958202245, 1610819193};
        int i1 = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decodeIntoArray(encoded, i1, result);
        StringBuilder builder1 = builder.append(((String) result[0]).intern());
        int[] encoded1 = {};
        int i2 = TextUtils.indexOf("", "") + 10;
        Object[] result1 = new Object[1];
        decodeIntoArray(encoded1, i2, result1);
        String path = builder1.append(((String) result1[0]).intern()).toString();
        int i3 = stateCounter + 13;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return path;
    }


    // Counters stepped on every call; their parity drives the guard branches below.


    private boolean optInEnabled;
    /**
     * skipGlareBackId, optInEnabled and optInCompanyName are plain fields of this instance; the
     * opt-in pair is overwritten by every start or resume response.
     */
    private boolean skipGlareBackId;
    private String optInCompanyName;

    /**
     * Path of the video selfie file: images directory, shared prefix and a decoded name.
     */
    public String getVideoSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = View.resolveSizeAndState(0, 0, 0) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key = (char) (2326 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int offset = TextUtils.getCapsMode("", 0, 0) - 243189880;
        Object[] nameResult = new Object[1];
        decodeString("", key, offset,
                "\0\0\0\0", "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 119;
        branchSeed = step % 128;
        return path;
    }

    /**
     * Path of the temporary video selfie file, assembled like getVideoSelfiePath.
     */
    public String getVideoSelfieTempPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = (ViewConfiguration.getTapTimeout() >> 16) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 681237772;
        Object[] nameResult = new Object[1];
        decodeString("",
                key, offset, "\0\0\0\0", "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 95;
        branchSeed = step % 128;
        return path;
    }

    /**
     * Path of the selfie taken during the video selfie flow.
     */
    public String getVsSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int prefixSeed = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        char key = (char) Color.alpha(0);
        float minVolume = AudioTrack.getMinVolume();
        int offset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 770740092;
        Object[] nameResult = new Object[1];
        decodeString("", key, offset, "\0\0\0\0", "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 101;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    /**
     * Path of the front ID image taken during the video selfie flow.
     */
    public String getVsIdFrontPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = 1 - View.resolveSizeAndState(0, 0, 0);
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = 11 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 71;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 61 / 0;
        }
        return path;
    }

    /**
     * Path of the back ID image taken during the video selfie flow.
     */
    public String getVsIdBackPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        float minVolume = AudioTrack.getMinVolume();
        int prefixSeed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = 10 - TextUtils.indexOf("", "");
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 65;
        branchState = step % 128;
        return path;
    }

    /**
     * Path of the document image taken during the video selfie flow.
     */
    public String getVsDocumentPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = 1 - TextUtils.getCapsMode("", 0, 0);
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        float length = PointF.length(0.0F, 0.0F);
        char key = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 841699695;
        Object[] nameResult = new Object[1];
        decodeString("", key, offset, "\0\0\0\0",
                "", nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 85;
        branchState = step % 128;
        if (step % 2 == 0) {
            int fault = 61 / 0;
        }
        return path;
    }

    /**
     * Path of the audio recorded during the video selfie flow.
     */
    public String getVsAudioPath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = 1 - KeyEvent.normalizeMetaState(0);
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = (ViewConfiguration.getEdgeSlop() >> 16) + 8;
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchState + 109;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            int fault = 8 / 0;
        }
        return path;
    }

    /**
     * Path of the selfie taken with the voice consent step.
     */
    public String getVsVoiceConsentSelfiePath() {
        StringBuilder builder = new StringBuilder().append(getImagesDirectory());
        int[] encodedPrefix = {1958202245, 1610819193};
        int prefixSeed = (ViewConfiguration.getScrollBarSize() >> 8) + 1;
        Object[] prefixResult = new Object[1];
        decodeIntString(encodedPrefix, prefixSeed, prefixResult);
        StringBuilder withPrefix = builder.append(((String) prefixResult[0]).intern());
        int[] encodedName = {};
        int nameSeed = TextUtils.lastIndexOf("", '0', 0, 0) + 24;
        Object[] nameResult = new Object[1];
        decodeIntString(encodedName, nameSeed, nameResult);
        String path = withPrefix.append(((String) nameResult[0]).intern()).toString();
        int step = branchSeed + 55;
        branchState = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return path;
    }

    /**
     * Every path getter and image save in this class builds on this directory, so the local source
     * alone decides where images go.
     */
    public File getImagesDirectory() {
        int step = branchSeed + 113;
        branchState = step % 128;
        File file = localDataSource.imagesDirectory();
        int next = branchSeed + 81;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return file;
    }

    /**
     * Directory for screen recordings, taken from the local source.
     */
    public File getScreenRecordingsDirectory() {
        int step = branchSeed + 47;
        branchState = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.screenRecordingsDirectory();
            throw null;
        }
        return source.screenRecordingsDirectory();
    }

    public File getInternalImagesDirectory() {
        int step = branchSeed + 25;
        branchState = step % 128;
        int parity = step % 2;
        File file = localDataSource.internalImagesDirectory();
        if (parity == 0) {
            int fault = 22 / 0;
        }
        return file;
    }

    public File getDownloadsDirectory() {
        int step = branchState + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.downloadsDirectory();
            ((Object) null).hashCode();
            throw null;
        }
        return source.downloadsDirectory();
    }

    /**
     * The stored interview id; isSessionMissing and resumeOnboarding read it, and start and resume
     * responses overwrite it.
     */
    public String getInterviewId() {
        int step = branchSeed + 61;
        branchState = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.interviewId();
            ((Object) null).hashCode();
            throw null;
        }
        return source.interviewId();
    }

    /**
     * Writes through LocalDataSource.dispatch with the data source and the id packed in that
     * order.
     */
    public void setInterviewId(String interviewId) {
        int step = branchState + 51;
        branchSeed = step % 128;
        Object[] args = new Object[2];
        args[0] = localDataSource;
        args[1] = interviewId;
        LocalDataSource.dispatch(args, -21777805, 21777822, System.identityHashCode(localDataSource));
        int next = branchSeed + 29;
        branchState = next % 128;
    }

    public String getExternalId() {
        int step = branchState + 97;
        branchSeed = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.externalId();
            throw null;
        }
        return source.externalId();
    }

    public void setExternalId(String externalId) {
        int step = branchState + 57;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            localDataSource.setExternalId(externalId);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setExternalId(externalId);
    }

    public String getExternalCustomerId() {
        int step = branchSeed + 79;
        branchState = step % 128;
        int parity = step % 2;
        LocalDataSource source = this.localDataSource;
        if (parity == 0) {
            source.externalCustomerId();
            ((Object) null).hashCode();
            throw null;
        }
        return source.externalCustomerId();
    }

    public void setExternalCustomerId(String externalCustomerId) {
        int step = branchSeed + 43;
        branchState = step % 128;
        localDataSource.setExternalCustomerId(externalCustomerId);
        int next = branchSeed + 25;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads the stored session token through LocalDataSource.dispatch; isSessionMissing treats a
     * null result, together with a stored interview id, as a session to resume.
     */
    public String getToken() {
        int step = branchSeed + 87;
        branchState = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[1];
            String token = (String) LocalDataSource.dispatch(args, -103429085,
                    103429092, System.identityHashCode(args[0] = localDataSource));
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatch(args, -103429085, 103429092,
                System.identityHashCode(args[0] = localDataSource));
    }

    /**
     * Called with each start or resume response's token.
     */
    public void setToken(String token) {
        int step = branchState + 51;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            localDataSource.setToken(token);
            int fault = 25 / 0;
        } else {
            localDataSource.setToken(token);
        }
    }

    @Deprecated
    public String getCustomerToken() {
        int step = branchState + 119;
        branchSeed = step % 128;
        String customerToken = localDataSource.companyName();
        int next = branchSeed + 35;
        branchState = next % 128;
        if (next % 2 == 0) {
            int fault = 18 / 0;
        }
        return customerToken;
    }

    @Deprecated
    public void setCustomerToken(String customerToken) {
        int step = branchSeed + 35;
        branchState = step % 128;
        if (step % 2 == 0) {
            localDataSource.setCustomerToken(customerToken);
            ((Object) null).hashCode();
            throw null;
        }
        // Written by applyCustomerApproval after approve and cleared by clearLocalData.
        localDataSource.setCustomerToken(customerToken);
        int next = branchSeed + 77;
        branchState = next % 128;
    }

    /**
     * Reads the interview token through LocalDataSource.dispatch.
     */
    public String getInterviewToken() {
        int step = branchSeed + 101;
        branchState = step % 128;
        Object[] args = new Object[1];
        String interviewToken = (String) LocalDataSource.dispatch(args, 756387005, -756386996,
                System.identityHashCode(args[0] = localDataSource));
        int next = branchState + 11;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return interviewToken;
    }

    public void setInterviewToken(String interviewToken) {
        int step = branchState + 43;
        branchSeed = step % 128;
        Object[] args = new Object[2];
        args[0] = localDataSource;
        args[1] = interviewToken;
        LocalDataSource.dispatch(args, -1912771180, 1912771193, System.identityHashCode(localDataSource));
        int next = branchState + 69;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            int fault = 49 / 0;
        }
    }

    /**
     * Reads the stored interview session id straight from the local source.
     */
    public String getInterviewSessionId() {
        int step = branchState + 41;
        branchSeed = step % 128;
        String sessionId = localDataSource.sessionId();
        int next = branchSeed + 83;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return sessionId;
    }

    public void setInterviewSessionId(String interviewSessionId) {
        int step = branchState + 51;
        branchSeed = step % 128;
        localDataSource.setSessionId(interviewSessionId);
        int next = branchSeed + 97;
        branchState = next % 128;
    }

    /**
     * The interview code written from each start and resume response.
     */
    public String getInterviewCode() {
        int step = branchState + 67;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            Object[] args = new Object[1];
            String interviewCode = (String) LocalDataSource.dispatch(args, 707784900,
                    -707784877, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        String interviewCode = (String) LocalDataSource.dispatch(args, 707784900, -707784877,
                System.identityHashCode(args[0] = localDataSource));
        int next = branchState + 59;
        branchSeed = next % 128;
        return interviewCode;
    }

    public void setInterviewCode(String interviewCode) {
        int step = branchSeed + 21;
        branchState = step % 128;
        if (step % 2 == 0) {
            localDataSource.setInterviewCode(interviewCode);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.setInterviewCode(interviewCode);
        int next = branchSeed + 41;
        branchState = next % 128;
    }

    /**
     * Reflects the opt-in flag of the last start or resume response, and false before any arrives.
     */
    public boolean isOptInEnabled() {
        int step = branchState + 91;
        int seed = branchSeed = step % 128;
        boolean enabled = optInEnabled;
        int next = seed + 111;
        branchState = next % 128;
        return enabled;
    }

    public void setOptInEnabled(boolean optInEnabled) {
        int seed = IncodeWelcomeRepository.branchSeed;
        int step = seed + 45;
        branchState = step % 128;
        if (step % 2 == 0) {
            this.optInEnabled = optInEnabled;
            int fault = 10 / 0;
        } else {
            this.optInEnabled = optInEnabled;
        }
        seed += 63;
        branchState = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Reads the in-memory flag set by setSkipGlareBackId; false until set.
     */
    public boolean isSkipGlareBackId() {
        int seed = IncodeWelcomeRepository.branchSeed;
        int step = seed + 23;
        branchState = step % 128;
        boolean skip = skipGlareBackId;
        int next = seed + 37;
        branchState = next % 128;
        if (next % 2 == 0) {
            int fault = 29 / 0;
        }
        return skip;
    }

    public void setSkipGlareBackId(boolean isSkipGlareBackId) {
        int step = branchState + 31;
        int seed = branchSeed = step % 128;
        this.skipGlareBackId = isSkipGlareBackId;
        int next = seed + 119;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Null until a start or resume response supplies a company name.
     */
    public String getOptInCompanyName() {
        int step = branchState + 99;
        branchSeed = step % 128;
        int parity = step % 2;
        String companyName = this.optInCompanyName;
        if (parity != 0) {
            int fault = 62 / 0;
        }
        return companyName;
    }

    public void setOptInCompanyName(String companyName) {
        int step = branchState + 35;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            this.optInCompanyName = companyName;
            ((Object) null).hashCode();
            throw null;
        }
        this.optInCompanyName = companyName;
    }

    /**
     * Written by the instance applyOcrData from the OCR CIC and cleared by clearPersonalFields.
     */
    public void setIdCic(String idCic) {
        int step = branchState + 105;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            localDataSource.setIdCic(idCic);
            int fault = 0 / 0;
        } else {
            localDataSource.setIdCic(idCic);
        }
        int next = branchState + 109;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Counters that drive the branch checks in every accessor.
    private static int primaryGuard;
    private static int secondaryGuard;


    public String getIdCic() {
        int zero = 2 % 2;
        int next = primaryGuard + 51;
        secondaryGuard = next % 128;
        String value;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, -1436621822, 1436621834,
                    System.identityHashCode(args[0] = localDataSource));
            int fault = 31 / 0;
        } else {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, -1436621822, 1436621834,
                    System.identityHashCode(args[0] = localDataSource));
        }
        return value;
    }

    /**
     * The primary ID's full name; the second ID's is kept apart under getFullNameSecondId.
     */
    public String getFullName() {
        int zero = 2 % 2;
        int next = primaryGuard + 29;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String fullName = localDataSource.readFullName();
        int after = primaryGuard + 69;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return fullName;
    }

    public void setFullName(String fullName) {
        int zero = 2 % 2;
        int next = primaryGuard + 59;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeFullName(fullName);
        int after = secondaryGuard + 31;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Filled by applyOcrDataToSource for a second ID; clearPersonalFields leaves it as it is.
     */
    public String getFullNameSecondId() {
        int zero = 2 % 2;
        int next = primaryGuard + 69;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String fullName = localDataSource.readFullNameSecondId();
        int after = primaryGuard + 33;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return fullName;
    }

    public void setFullNameSecondId(String fullName) {
        int zero = 2 % 2;
        int next = secondaryGuard + 103;
        primaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeFullNameSecondId(fullName);
        int after = primaryGuard + 39;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads the first name through LocalDataSource.dispatchCall; both applyOcrData variants and
     * applyOcrDataToSource write it.
     */
    public String getFirstName() {
        int zero = 2 % 2;
        int next = secondaryGuard + 33;
        primaryGuard = next % 128;
        String value;
        if (next % 2 != 0) {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 130805707, -130805697,
                    System.identityHashCode(args[0] = localDataSource));
            int fault = 59 / 0;
        } else {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 130805707, -130805697,
                    System.identityHashCode(args[0] = localDataSource));
        }
        int after = primaryGuard + 29;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return value;
    }

    public void setFirstName(String firstName) {
        int zero = 2 % 2;
        int next = primaryGuard + 43;
        secondaryGuard = next % 128;
        int parity = next % 2;
        Object[] args = new Object[2];
        LocalDataSource source = (LocalDataSource) (args[0] = localDataSource);
        args[1] = firstName;
        LocalDataSource.dispatchCall(args, 508121577, -508121552, System.identityHashCode(source));
        int after = primaryGuard + 77;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Written by the instance applyOcrData and by applyOcrDataToSource; the static applyOcrData
     * used by approve does not touch it.
     */
    public String getMiddleName() {
        int zero = 2 % 2;
        int next = secondaryGuard + 51;
        primaryGuard = next % 128;
        String middleName;
        if (next % 2 != 0) {
            middleName = localDataSource.readMiddleName();
            int fault = 94 / 0;
        } else {
            middleName = localDataSource.readMiddleName();
        }
        int after = secondaryGuard + 95;
        primaryGuard = after % 128;
        int afterParity = after % 2;
        return middleName;
    }

    public void setMiddleName(String middleName) {
        int zero = 2 % 2;
        int next = primaryGuard + 45;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeMiddleName(middleName);
            int fault = 1 / 0;
        } else {
            localDataSource.writeMiddleName(middleName);
        }
    }

    public String getLastName() {
        int zero = 2 % 2;
        int next = secondaryGuard + 29;
        primaryGuard = next % 128;
        int parity = next % 2;
        String lastName = localDataSource.readLastName();
        int after = secondaryGuard + 41;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return lastName;
    }

    public void setLastName(String lastName) {
        int zero = 2 % 2;
        int next = primaryGuard + 105;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeLastName(lastName);
        int after = primaryGuard + 73;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    public void setGivenNameMrz(String givenName) {
        int zero = 2 % 2;
        int next = primaryGuard + 109;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeGivenNameMrz(givenName);
            int fault = 62 / 0;
        } else {
            localDataSource.writeGivenNameMrz(givenName);
        }
    }

    public void setLastNameMrz(String lastName) {
        int zero = 2 % 2;
        int next = secondaryGuard + 81;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeLastNameMrz(lastName);
            int fault = 58 / 0;
        } else {
            localDataSource.writeLastNameMrz(lastName);
        }
        int after = secondaryGuard + 89;
        primaryGuard = after % 128;
        int afterParity = after % 2;
    }

    public String getGivenNameMrz() {
        int zero = 2 % 2;
        int next = primaryGuard + 7;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, -2132869356,
                    2132869382, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, -2132869356, 2132869382,
                System.identityHashCode(args[0] = localDataSource));
    }

    public String getLastNameMrz() {
        int zero = 2 % 2;
        int next = secondaryGuard + 115;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.readLastNameMrz();
            ((Object) null).hashCode();
            throw null;
        }
        String lastName = localDataSource.readLastNameMrz();
        int after = secondaryGuard + 101;
        primaryGuard = after % 128;
        int afterParity = after % 2;
        return lastName;
    }

    /**
     * The primary ID's birth date; a second ID's birth date goes to getBirthDateSecondId instead.
     */
    public String getBirthDate() {
        int zero = 2 % 2;
        int next = primaryGuard + 25;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, 237446964,
                    -237446964, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        String value = (String) LocalDataSource.dispatchCall(args, 237446964, -237446964,
                System.identityHashCode(args[0] = localDataSource));
        int after = secondaryGuard + 11;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    public void setBirthDate(String birthDate) {
        int zero = 2 % 2;
        int next = secondaryGuard + 109;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeBirthDate(birthDate);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeBirthDate(birthDate);
        int after = primaryGuard + 31;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    public String getBirthDateSecondId() {
        int zero = 2 % 2;
        int next = secondaryGuard + 39;
        primaryGuard = next % 128;
        int parity = next % 2;
        String birthDate = localDataSource.readBirthDateSecondId();
        int after = primaryGuard + 59;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return birthDate;
    }

    public void setBirthDateSecondId(String birthDate) {
        int zero = 2 % 2;
        int next = primaryGuard + 121;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeBirthDateSecondId(birthDate);
        int after = secondaryGuard + 67;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getIssuingCountry() {
        int zero = 2 % 2;
        int next = primaryGuard + 89;
        secondaryGuard = next % 128;
        String issuingCountry;
        if (next % 2 == 0) {
            issuingCountry = localDataSource.readIssuingCountry();
            int fault = 59 / 0;
        } else {
            issuingCountry = localDataSource.readIssuingCountry();
        }
        int after = secondaryGuard + 13;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            int fault = 64 / 0;
        }
        return issuingCountry;
    }

    public void setIssuingCountry(String issuingCountry) {
        int zero = 2 % 2;
        int next = secondaryGuard + 81;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeIssuingCountry(issuingCountry);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeIssuingCountry(issuingCountry);
        int after = primaryGuard + 49;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    public String getCurp() {
        int zero = 2 % 2;
        int next = primaryGuard + 53;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String curp = localDataSource.readCurp();
        int after = primaryGuard + 63;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
        return curp;
    }

    public void setCurp(String curp) {
        int zero = 2 % 2;
        int next = primaryGuard + 21;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeCurp(curp);
        int after = secondaryGuard + 69;
        primaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The single-line address from OCR; the structured state, city, street and postal code come
     * from the address fields.
     */
    public String getAddress() {
        int zero = 2 % 2;
        int next = secondaryGuard + 45;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.readAddress();
            ((Object) null).hashCode();
            throw null;
        }
        String address = localDataSource.readAddress();
        int after = primaryGuard + 51;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 67 / 0;
        }
        return address;
    }

    public void setAddress(String address) {
        int zero = 2 % 2;
        int next = secondaryGuard + 43;
        primaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeAddress(address);
        int after = secondaryGuard + 39;
        primaryGuard = after % 128;
        if (after % 2 != 0) {
            int fault = 25 / 0;
        }
    }

    public String getState() {
        int zero = 2 % 2;
        int next = secondaryGuard + 55;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, -1132331271,
                    1132331298, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, -1132331271, 1132331298,
                System.identityHashCode(args[0] = localDataSource));
    }

    public void setState(String state) {
        int zero = 2 % 2;
        int next = secondaryGuard + 117;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeState(state);
            int fault = 7 / 0;
        } else {
            localDataSource.writeState(state);
        }
        int after = primaryGuard + 113;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    public String getCity() {
        int zero = 2 % 2;
        int next = primaryGuard + 1;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, 246207311,
                    -246207283, System.identityHashCode(args[0] = localDataSource));
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, 246207311, -246207283,
                System.identityHashCode(args[0] = localDataSource));
    }

    public void setCity(String city) {
        int zero = 2 % 2;
        int next = primaryGuard + 63;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeCity(city);
            int fault = 94 / 0;
        } else {
            localDataSource.writeCity(city);
        }
        int after = primaryGuard + 107;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 72 / 0;
        }
    }

    public String getPostalCode() {
        int zero = 2 % 2;
        int next = primaryGuard + 11;
        secondaryGuard = next % 128;
        int parity = next % 2;
        String postalCode = localDataSource.readPostalCode();
        int after = secondaryGuard + 111;
        primaryGuard = after % 128;
        int afterParity = after % 2;
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        int zero = 2 % 2;
        int next = secondaryGuard + 21;
        primaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writePostalCode(postalCode);
        int after = primaryGuard + 125;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getStreet() {
        int zero = 2 % 2;
        int next = secondaryGuard + 77;
        primaryGuard = next % 128;
        int parity = next % 2;
        LocalDataSource source = this.localDataSource;
        if (parity != 0) {
            source.readStreet();
            throw null;
        }
        return source.readStreet();
    }

    public void setStreet(String street) {
        int zero = 2 % 2;
        int next = secondaryGuard + 69;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeStreet(street);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeStreet(street);
    }

    /**
     * No OCR step in this class writes the house number and clearPersonalFields leaves it, so it
     * holds only what setHouseNumber stored.
     */
    public String getHouseNumber() {
        int zero = 2 % 2;
        int next = primaryGuard + 49;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            String value = (String) LocalDataSource.dispatchCall(args, -393402945,
                    393402966, System.identityHashCode(args[0] = localDataSource));
            ((Object) null).hashCode();
            throw null;
        }
        Object[] args = new Object[1];
        return (String) LocalDataSource.dispatchCall(args, -393402945, 393402966,
                System.identityHashCode(args[0] = localDataSource));
    }

    public void setHouseNumber(String number) {
        int zero = 2 % 2;
        int next = secondaryGuard + 15;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeHouseNumber(number);
            int fault = 58 / 0;
        } else {
            localDataSource.writeHouseNumber(number);
        }
    }

    public String getGender() {
        int zero = 2 % 2;
        int next = primaryGuard + 35;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.readGender();
            ((Object) null).hashCode();
            throw null;
        }
        String gender = localDataSource.readGender();
        int after = primaryGuard + 81;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 54 / 0;
        }
        return gender;
    }

    public void setGender(String gender) {
        int zero = 2 % 2;
        int next = secondaryGuard + 33;
        primaryGuard = next % 128;
        if (next % 2 != 0) {
            localDataSource.writeGender(gender);
            ((Object) null).hashCode();
            throw null;
        }
        localDataSource.writeGender(gender);
        int after = secondaryGuard + 47;
        primaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Filled by applyOcrData from the extended OCR data, or from the CIC when that entry is
     * absent, or with an empty string.
     */
    public String getDocumentNumber() {
        int zero = 2 % 2;
        int next = secondaryGuard + 23;
        primaryGuard = next % 128;
        String documentNumber;
        if (next % 2 != 0) {
            documentNumber = localDataSource.readDocumentNumber();
            int fault = 56 / 0;
        } else {
            documentNumber = localDataSource.readDocumentNumber();
        }
        int after = primaryGuard + 99;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            int fault = 19 / 0;
        }
        return documentNumber;
    }

    public void setDocumentNumber(String credentialNumber) {
        int zero = 2 % 2;
        int next = primaryGuard + 103;
        secondaryGuard = next % 128;
        int parity = next % 2;
        localDataSource.writeDocumentNumber(credentialNumber);
        int after = primaryGuard + 31;
        secondaryGuard = after % 128;
        int afterParity = after % 2;
    }

    /**
     * The second ID's document number, filled by applyOcrDataToSource with the same fallbacks as
     * the primary one.
     */
    public String getDocumentNumberSecondId() {
        int zero = 2 % 2;
        int next = primaryGuard + 117;
        secondaryGuard = next % 128;
        int parity = next % 2;
        Object[] args = new Object[1];
        String value = (String) LocalDataSource.dispatchCall(args, -1057867552, 1057867568,
                System.identityHashCode(args[0] = localDataSource));
        int after = primaryGuard + 93;
        secondaryGuard = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return value;
    }

    public void setDocumentNumberSecondId(String credentialNumber) {
        int zero = 2 % 2;
        int next = primaryGuard + 99;
        secondaryGuard = next % 128;
        if (next % 2 == 0) {
            localDataSource.writeDocumentNumberSecondId(credentialNumber);
            throw null;
        }
        localDataSource.writeDocumentNumberSecondId(credentialNumber);
    }

    public String getExpireAt() {
        int zero = 2 % 2;
        int next = primaryGuard + 17;
        secondaryGuard = next % 128;
        String value;
        if (next % 2 == 0) {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 2130253682, -2130253662,
                    System.identityHashCode(args[0] = localDataSource));
            int fault = 66 / 0;
        } else {
            Object[] args = new Object[1];
            value = (String) LocalDataSource.dispatchCall(args, 2130253682, -2130253662,
                    System.identityHashCode(args[0] = localDataSource));
        }
        return value;
    }

// Rolling counters advanced on every call; their parity selects the branches below.
private static int pieceStateIndex;
private static int stateNext;

    private boolean childIndexed;

    /**
     * Written by applyOcrData; when the OCR entry is absent an empty string is stored rather than
     * null.
     */
    public void setExpireAt(String s) {
        int i = pieceStateIndex + 37;
        stateNext = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeExpireAt(s);
        int i3 = stateNext + 39;
        pieceStateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public String getExpireAtSecondId() {
        String readExpireAt;
        int i = stateNext + 15;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            readExpireAt = this.localDataSource.readExpireAtSecondId();
            int i2 = 67 / 0;
        } else {
            readExpireAt = this.localDataSource.readExpireAtSecondId();
        }
        int i3 = stateNext + 57;
        pieceStateIndex = i3 % 128;
        int i4 = i3 % 2;
        return readExpireAt;
    }

    public void setExpireAtSecondId(String s) {
        int i = pieceStateIndex + 35;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[2];
        objArr[0] = localDataSource;
        objArr[1] = s;
        LocalDataSource.dispatchCall(objArr, 1123356219, -1123356215, System.identityHashCode(localDataSource));
        int i3 = pieceStateIndex + 119;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Copies the primary ID's OCR data into storage through the repository setters, one field at a
     * time; each field is written with what the response returns, so a value absent from the
     * response replaces the old one.
     */
    private void applyOcrData(ResponseOCRData responseOCRData) {
        int i = pieceStateIndex + 125;
        stateNext = i % 128;
        int i2 = i % 2;
        setFullName(responseOCRData.getFullName());
        setFirstName(responseOCRData.getFirstName());
        setMiddleName(responseOCRData.getMiddleName());
        setLastName(responseOCRData.getLastName());
        setGender(responseOCRData.getGender());
        setAddress(responseOCRData.getAddress());
        String currentLocation = responseOCRData.getGivenNameMrz();
        setGivenNameMrz(currentLocation);
        setLastNameMrz(responseOCRData.getLastNameMrz());
        Object[] addressArgs = new Object[1];
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        addressArgs[0] = addressFields;
        // The structured address comes from getAddressFields(): the state goes through
        // ResponseAddressFields.dispatchCall, the city, street and postal code through getters.
        setState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(addressArgs, -1807695968, 1807695968, System.identityHashCode(addressFields)));
        setCity(addressFields.getCity());
        setStreet(addressFields.getStreet());
        setPostalCode(addressFields.getPostalCode());
        setBirthDate(responseOCRData.getBirthDate());
        setIssuingCountry(responseOCRData.getIssuingCountry());
        setCurp(responseOCRData.getCurp());
        // The CIC is stored on its own here and also serves as the fallback for the document
        // number below.
        setIdCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        char keyChar = (char) (38326 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int fractionSign = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] objArr = new Object[1];
        // Decodes the key of the document number in the extended OCR data
        decodeString("", keyChar, fractionSign, "\0\0\0\0", "", objArr);
        // The document number comes from the extended OCR map when that key is present; otherwise
        // the CIC, and an empty or null CIC becomes an empty string. Example: no map entry and CIC
        // null gives setDocumentNumber("").
        Object obj = extendedOcrJsonData.get(((String) objArr[0]).intern());
        if (obj == null) {
            int i3 = pieceStateIndex + 93;
            stateNext = i3 % 128;
            int i4 = i3 % 2;
            String cic = responseOCRData.getCic();
            if (TextUtils.isEmpty(cic)) {
                int i5 = stateNext + 3;
                pieceStateIndex = i5 % 128;
                int i6 = i5 % 2;
                cic = "";
            }
            setDocumentNumber(cic);
        } else {
            // A map value of any type is stored through toString(), so a number becomes its
            // decimal text.
            setDocumentNumber(obj.toString());
        }
        int[] iArr = new int[0];
        int indexOf = 8 - TextUtils.indexOf("", "");
        Object[] objArr2 = new Object[1];
        loadKeyPart(iArr, indexOf, objArr2);
        Object obj2 = extendedOcrJsonData.get(((String) objArr2[0]).intern());
        // The expiry is read from the same map under another key; when it is absent an empty
        // string is stored, not null.
        if (obj2 != null) {
            setExpireAt(obj2.toString());
        } else {
            setExpireAt("");
        }
    }

    /**
     * Stores a second ID's OCR data. Full name, birth date, document number and expiry go to the
     * SecondId slots, while first, middle and last name, gender, address, MRZ names, state, city,
     * street, CURP and CIC are written with the same local writers the primary ID uses.
     */
    private void applyOcrDataToSource(ResponseOCRData responseOCRData) {
        this.localDataSource.writeFullNameSecondId(responseOCRData.getFullName());
        this.localDataSource.writeFirstName(responseOCRData.getFirstName());
        this.localDataSource.writeMiddleName(responseOCRData.getMiddleName());
        this.localDataSource.writeLastName(responseOCRData.getLastName());
        this.localDataSource.writeGender(responseOCRData.getGender());
        this.localDataSource.writeAddress(responseOCRData.getAddress());
        this.localDataSource.writeGivenNameMrz(responseOCRData.getGivenNameMrz());
        this.localDataSource.writeLastNameMrz(responseOCRData.getLastNameMrz());
        Object[] addressArgs = new Object[1];
        ResponseOCRData.ResponseAddressFields addressFields = responseOCRData.getAddressFields();
        addressArgs[0] = addressFields;
        this.localDataSource.writeState((String) ResponseOCRData.ResponseAddressFields.dispatchCall(addressArgs, -1807695968, 1807695968, System.identityHashCode(addressFields)));
        this.localDataSource.writeCity(addressFields.getCity());
        this.localDataSource.writeStreet(addressFields.getStreet());
        LocalDataSource localDataSource2 = this.localDataSource;
        Object[] objArr2 = {localDataSource2, addressFields.getPostalCode()};
        LocalDataSource.dispatchCall(objArr2, 2095120100, -2095120099, System.identityHashCode(localDataSource2));
        setBirthDateSecondId(responseOCRData.getBirthDate());
        LocalDataSource localDataSource3 = this.localDataSource;
        Object[] objArr3 = {localDataSource3, responseOCRData.getIssuingCountry()};
        LocalDataSource.dispatchCall(objArr3, 1105762491, -1105762480, System.identityHashCode(localDataSource3));
        this.localDataSource.writeCurp(responseOCRData.getCurp());
        this.localDataSource.writeCic(responseOCRData.getCic());
        Map<String, Object> extendedOcrJsonData = responseOCRData.getExtendedOcrJsonData();
        char keyCode = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 38327);
        int resolveSize = View.resolveSize(0, 0);
        Object[] objArr4 = new Object[1];
        decodeString("", keyCode, resolveSize, "\0\0\0\0", "", objArr4);
        Object obj = extendedOcrJsonData.get(((String) objArr4[0]).intern());
        if (obj == null) {
            int i = stateNext + 49;
            pieceStateIndex = i % 128;
            int i2 = i % 2;
            String cic = responseOCRData.getCic();
            // Same fallback as for the primary ID: the map entry, else the CIC, else an empty
            // string.
            setDocumentNumberSecondId(TextUtils.isEmpty(cic) ? "" : cic);
            int i3 = stateNext + 47;
            pieceStateIndex = i3 % 128;
            int i4 = i3 % 2;
        } else {
            setDocumentNumberSecondId(obj.toString());
        }
        int[] iArr = new int[0];
        int offsetBefore = 8 - TextUtils.getOffsetBefore("", 0);
        Object[] objArr5 = new Object[1];
        loadKeyPart(iArr, offsetBefore, objArr5);
        Object obj2 = extendedOcrJsonData.get(((String) objArr5[0]).intern());
        if (obj2 == null) {
            int i5 = pieceStateIndex + 105;
            stateNext = i5 % 128;
            if (i5 % 2 == 0) {
                setExpireAtSecondId("");
                throw null;
            } else {
                setExpireAtSecondId("");
            }
        } else {
            setExpireAtSecondId(obj2.toString());
        }
    }

    /**
     * Proof-of-address state, written by publishOcrData from the statement's address fields and
     * cleared by clearPersonalFields.
     */
    public void setPoaState(String s) {
        int i = stateNext + 103;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        this.localDataSource.writePoaState(s);
        int i3 = pieceStateIndex + 7;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
    }

    public String getPoaState() {
        String readPoaState;
        int i = stateNext + 55;
        pieceStateIndex = i % 128;
        int i1 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[1];
        objArr[0] = localDataSource;
        readPoaState = (String) LocalDataSource.dispatchCall(objArr, -1326017547, 1326017566, System.identityHashCode(localDataSource));
        int i2 = stateNext + 43;
        pieceStateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return readPoaState;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Proof-of-address city, set together with state, postal code and street in publishOcrData.
     */
    public void setPoaCity(String s) {
        int i = stateNext + 95;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.writePoaCity(s);
            throw null;
        }
        this.localDataSource.writePoaCity(s);
    }

    public String getPoaCity() {
        int i = stateNext + 33;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            localDataSource.readPoaCity();
            throw null;
        }
        return this.localDataSource.readPoaCity();
    }

    public void setPoaPostalCode(String s) {
        int i = stateNext + 51;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[2];
        objArr[0] = localDataSource;
        objArr[1] = s;
        LocalDataSource.dispatchCall(objArr, -2061567153, 2061567161, System.identityHashCode(localDataSource));
        int i3 = stateNext + 125;
        pieceStateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public String getPoaPostalCode() {
        int i = stateNext + 27;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            LocalDataSource localDataSource = this.localDataSource;
            localDataSource.readPoaPostalCode();
            ((Object) null).hashCode();
            throw null;
        }
        return this.localDataSource.readPoaPostalCode();
    }

    public void setPoaStreet(String s) {
        int i = stateNext + 53;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.writePoaStreet(s);
            throw null;
        }
        this.localDataSource.writePoaStreet(s);
    }

    public String getPoaStreet() {
        int i = stateNext + 23;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        Object[] objArr = new Object[1];
        objArr[0] = localDataSource;
        String str = (String) LocalDataSource.dispatchCall(objArr, 739039993, -739039991, System.identityHashCode(localDataSource));
        int i3 = stateNext + 57;
        pieceStateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            return str;
        }
        ((Object) null).hashCode();
        throw null;
    }

    /**
     * Not written by any OCR step here and not cleared by clearPersonalFields.
     */
    public String getCurrentLocation() {
        int i = pieceStateIndex + 57;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        if (i2 == 0) {
            localDataSource.readCurrentLocation();
            throw null;
        }
        return localDataSource.readCurrentLocation();
    }

    public void setCurrentLocation(String currentLocation) {
        int i = pieceStateIndex + 67;
        stateNext = i % 128;
        int i2 = i % 2;
        if (i2 == 0) {
            this.localDataSource.writeCurrentLocation(currentLocation);
            ((Object) null).hashCode();
            throw null;
        }
        this.localDataSource.writeCurrentLocation(currentLocation);
        int i3 = pieceStateIndex + 3;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * loginFaceOneToOne uses this value when its uuid argument is null.
     */
    public String getCustomerUUID() {
        int i = stateNext + 29;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        String readCustomerUUID = this.localDataSource.readCustomerUUID();
        if (i2 != 0) {
            int i3 = 46 / 0;
        }
        return readCustomerUUID;
    }

    /**
     * Written by applyCustomerApproval and cleared by clearUUID.
     */
    public void setCustomerUUID(String uuid) {
        int i = pieceStateIndex + 51;
        stateNext = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            Object[] objArr = new Object[2];
            objArr[0] = localDataSource;
            objArr[1] = uuid;
            LocalDataSource.dispatchCall(objArr, -356778650, 356778664, System.identityHashCode(localDataSource));
            int i2 = 13 / 0;
            return;
        }
        LocalDataSource localDataSource2 = this.localDataSource;
        Object[] objArr2 = new Object[2];
        objArr2[0] = localDataSource2;
        objArr2[1] = uuid;
        LocalDataSource.dispatchCall(objArr2, -356778650, 356778664, System.identityHashCode(localDataSource2));
    }

    /**
     * Hands the session config to the local source for later reads through
     * getPersistedSessionConfig.
     */
    public void persistSessionConfig(SessionConfig config) {
        int i = stateNext + 69;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.saveSessionConfig(config);
            int i2 = 41 / 0;
        } else {
            this.localDataSource.saveSessionConfig(config);
        }
        int i3 = stateNext + 91;
        pieceStateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public SessionConfig getPersistedSessionConfig() {
        int i = pieceStateIndex + 23;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        SessionConfig sessionConfig = localDataSource.loadSessionConfig();
        int i3 = pieceStateIndex + 111;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
        return sessionConfig;
    }

    /**
     * Hands the common config to the local source for later reads through
     * getPersistedCommonConfig.
     */
    public void persistCommonConfig(CommonConfig commonConfig) {
        int i = pieceStateIndex + 95;
        stateNext = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        localDataSource.saveCommonConfig(commonConfig);
        int i3 = stateNext + 123;
        pieceStateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    public CommonConfig getPersistedCommonConfig() {
        int i = stateNext + 21;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        LocalDataSource localDataSource = this.localDataSource;
        CommonConfig commonConfig = localDataSource.loadCommonConfig();
        int i3 = stateNext + 95;
        pieceStateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return commonConfig;
    }

    /**
     * Stored through storeIdResult and read back by getIdFrontResult through loadIdResult;
     * processId and fetchOcrAndSummary test that value for null to decide whether to derive
     * results from the summary.
     */
    public void persistIdFrontResult(IdScanResult idScanResult) {
        int i = pieceStateIndex + 47;
        stateNext = i % 128;
        int i2 = i % 2;
        this.localDataSource.storeIdResult(idScanResult);
        int i3 = pieceStateIndex + 99;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Stored through localDataSource.storeFaceResult and read back by getIdBackResult through
     * loadFaceResult, so those two methods form the pair for the back result.
     */
    public void persistIdBackResult(IdScanResult idScanResult) {
        int i = stateNext + 23;
        pieceStateIndex = i % 128;
        int i1 = i % 2;
        this.localDataSource.storeFaceResult(idScanResult);
        int i2 = stateNext + 9;
        pieceStateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public IdScanResult getIdFrontResult() {
        int i = pieceStateIndex + 85;
        stateNext = i % 128;
        if (i % 2 == 0) {
            LocalDataSource localDataSource = this.localDataSource;
            localDataSource.loadIdResult();
            ((Object) null).hashCode();
            throw null;
        }
        IdScanResult readIdFrontResult = this.localDataSource.loadIdResult();
        int i2 = stateNext + 81;
        pieceStateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            return readIdFrontResult;
        }
        throw null;
    }

    public IdScanResult getIdBackResult() {
        IdScanResult readIdBackResult;
        int i = stateNext + 45;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            readIdBackResult = this.localDataSource.loadFaceResult();
            int i2 = 79 / 0;
        } else {
            readIdBackResult = this.localDataSource.loadFaceResult();
        }
        int i3 = pieceStateIndex + 3;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return readIdBackResult;
    }

    /**
     * Clears the saved ID type for both categories by saving null for FIRST and then for SECOND.
     */
    public void clearIdType() {
        int i = pieceStateIndex + 111;
        stateNext = i % 128;
        int i2 = i % 2;
        persistIdType(null, IdCategory.FIRST);
        persistIdType(null, IdCategory.SECOND);
        int i3 = stateNext + 27;
        pieceStateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    private void refreshChildIndex() {
        int i = pieceStateIndex + 75;
        stateNext = i % 128;
        int i2 = i % 2;
        this.localDataSource.refresh();
        int i3 = stateNext + 121;
        pieceStateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Reads the ID type saved for one category; persistIdType and clearIdType write these values.
     */
    public IdScan.IdType getIdType(IdCategory idCategory) {
        int i = pieceStateIndex + 1;
        stateNext = i % 128;
        int i2 = i % 2;
        IdScan.IdType idType = this.localDataSource.getIdType(idCategory);
        int i3 = pieceStateIndex + 31;
        stateNext = i3 % 128;
        int i4 = i3 % 2;
        return idType;
    }

    public void persistIdType(IdScan.IdType idType, IdCategory idCategory) {
        int i = stateNext + 81;
        pieceStateIndex = i % 128;
        if (i % 2 != 0) {
            this.localDataSource.saveIdType(idType, idCategory);
            int i2 = 59 / 0;
        } else {
            this.localDataSource.saveIdType(idType, idCategory);
        }
        int i3 = stateNext + 93;
        pieceStateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public void persistShowRetakeScreenForManualCapture(boolean showRetakeScreen) {
        int i = stateNext + 17;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeRetakeManual(showRetakeScreen);
        int i3 = stateNext + 95;
        pieceStateIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    public boolean isShowRetakeScreenForManualCapture() {
        int i = stateNext + 89;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        boolean readRetakeManual = this.localDataSource.readRetakeManual();
        int i3 = stateNext + 119;
        pieceStateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return readRetakeManual;
    }

    public void persistShowRetakeScreenForAutoCapture(boolean showRetakeScreen) {
        int i = stateNext + 1;
        pieceStateIndex = i % 128;
        int i2 = i % 2;
        this.localDataSource.writeRetakeAuto(showRetakeScreen);
        int i3 = pieceStateIndex + 113;
        stateNext = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 98 / 0;
        }
    }


    private static int opaqueCounter;
    private static int opaqueShadow;
    private int retryCount;
    /**
     * dynamicLocalisationAvailable and dynamicStylingAvailable are in-memory flags with plain
     * setters; videoStreamingEnabled and videoStreamingSupported must both be true for
     * isVideoStreamingAvailable.
     */
    private boolean dynamicLocalisationAvailable;
    private boolean videoStreamingEnabled;
    private boolean videoStreamingSupported;
    private boolean dynamicStylingAvailable;

    public boolean isShowRetakeScreenForAutoCapture() {
        int seed = 2 % 2;
        int step = opaqueShadow + 65;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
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

    /**
     * The NFC flow's ID type is kept through setIdType without a category, separate from the FIRST
     * and SECOND types of persistIdType.
     */
    public void persistNfcIdType(IdScan.IdType idType) {
        int seed = 2 % 2;
        int step = opaqueShadow + 3;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        localDataSource.setIdType(idType);
        int after = opaqueCounter + 43;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
    }

    public IdScan.IdType getNfcIdType() {
        int seed = 2 % 2;
        int step = opaqueCounter + 1;
        opaqueShadow = step % 128;
        int stepParity = step % 2;
        LocalDataSource localDataSource = this.localDataSource;
        if (stepParity == 0) {
            localDataSource.getIdType();
            ((Object) null).hashCode();
            throw null;
        }
        return localDataSource.getIdType();
    }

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

    /**
     * Uploads the video file for the given type; no session token is passed, and the raw body is
     * returned.
     */
    public Single<ResponseBody> uploadVideo(String type, File videoFile) {
        int seed = 2 % 2;
        int step = opaqueShadow + 19;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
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
        Observable<ResponseGenerateVideoSelfieUrl> observable = remoteDataSource.generateVideoSelfieUrl(getToken());
        int after = opaqueCounter + 63;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return observable;
    }

    /**
     * Requests an upload URL for the recording type and MIME type; no session token is passed.
     */
    public Single<ResponseGenerateSessionRecordingUrl> generateSessionRecordingUploadUrl(String type, String mimeType) {
        int seed = 2 % 2;
        int step = opaqueCounter + 53;
        opaqueShadow = step % 128;
        Single<ResponseGenerateSessionRecordingUrl> single;
        if (step % 2 == 0) {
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
     * Finishes the session with the stored token. After a resume, invokeMember selectors
     * -1700842602 and 1700842603 (sum 1) reach finishOnboardingStep, which calls finishOnboarding
     * again.
     */
    public Observable<ResponseFinishOnboarding> finishOnboarding() {
        int seed = 2 % 2;
        int step = opaqueCounter + 83;
        opaqueShadow = step % 128;
        if (step % 2 == 0) {
            boolean onboardingStarted = isSessionMissing();
            int trap = 36 / 0;
            if (!onboardingStarted) {
                return remoteDataSource.finishOnboarding(getToken());
            }
        } else if (!isSessionMissing()) {
            return remoteDataSource.finishOnboarding(getToken());
        }
        int resumeStep = opaqueShadow + 111;
        opaqueCounter = resumeStep % 128;
        int resumeParity = resumeStep % 2;
        // Resumes the session first, then retries through the indirect call table.
        Observable observable = resumeOnboarding()
                .flatMap(start -> (ObservableSource) invokeMember(new Object[]{this, start}, -1700842602,
                1700842603, System.identityHashCode(this)));
        int after = opaqueShadow + 95;
        opaqueCounter = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    // Reached through dispatchCall from finishOnboarding once the session is resumed.
    private static Object finishOnboardingStep(Object[] args) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[1];
        int seed = 2 % 2;
        int step = opaqueShadow + 3;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        // The repeat call reads the token the resume stored rather than anything from the start
        // response.
        Observable<ResponseFinishOnboarding> observable = repository.finishOnboarding();
        int after = opaqueCounter + 39;
        opaqueShadow = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return observable;
    }

    /**
     * Logs in by face against one customer: a null uuid falls back to the stored customer UUID,
     * and the other values reach the remote source unchanged; no session token is involved.
     */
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
        return source.loginFaceOneToOne(customerUuid, searchToken, searchTokensWithScores, documentId, enableLiveness, customer, timestamp);
    }

    /**
     * One-to-N login with server-side liveness: the document id slot is null, and the caller's
     * search token, scores, liveness flag, customer and timestamp are passed on.
     */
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
        return remoteDataSource.loginFaceOneToN(null, searchToken, searchTokensWithScores, enableLiveness, customer, timestamp);
    }

    /**
     * One-to-N login with local liveness: only the document id and customer come from the caller;
     * search token and scores are null, liveness is off and the timestamp is the current time in
     * milliseconds.
     */
    public Single<ResponseFaceLogin> loginFaceOneToNLocalLiveness(String documentId, String customer) {
        int seed = 2 % 2;
        int step = opaqueShadow + 109;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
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

    public Observable<ResponseSuccess> addUserConsent(String consentType, String consentText, boolean isApproved) {
        int seed = 2 % 2;
        int step = opaqueShadow + 39;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            isSessionMissing();
            throw null;
        }
        // Each retry goes through this check again, so the remote call happens only after the
        // resume leaves isSessionMissing() false.
        if (isSessionMissing()) {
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
        // Consent type, text and approval flag go after the stored token.
        return remoteDataSource.addUserConsent(getToken(), consentType, consentText, isApproved);
    }

    public Observable<ResponseConsent> fetchConsent(String consentType, String consentText, String consentVariant) {
        int seed = 2 % 2;
        int step = opaqueShadow + 113;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        if (!isSessionMissing()) {
            // The slot order is source, token, type, text, variant, and invokeRequest reads it by
            // position. The source is also the object whose identity hash is passed alongside.
            Object[] args = new Object[5];
            RemoteDataSource source = (RemoteDataSource) (args[0] = remoteDataSource);
            args[1] = getToken();
            args[2] = consentType;
            args[3] = consentText;
            args[4] = consentVariant;
            Observable observable = (Observable) RemoteDataSource.invokeRequest(args, 1848855821, -1848855800,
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
        // After the resume, fetchConsent is called again from flatMap with the same three values.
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

    /**
     * Fetches the biometric consent by passing two decoded constant strings as text and variant to
     * fetchConsent, so it shares fetchConsent's session handling.
     */
    public Observable<ResponseConsent> fetchBiometricConsent(String consentType) {
        int seed = 2 % 2;
        int step = opaqueCounter + 3;
        opaqueShadow = step % 128;
        int stepParity = step % 2;
        char key = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4914);
        float complexToFloat = TypedValue.complexToFloat(0);
        int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] decoded;
        Object[] decodedAlias = decoded = new Object[1];
        decodeString("\u4c33\ub8f5", key, sign, "\0\0\0\0", "\uc43c\u308c\u32df\u0313", decoded);
        String decodedFirst = ((String) decodedAlias[0]).intern();
        int[] encoded = {-315505289, -1645082940, 1890021445, -823088028, -1415535090, -1829462392};
        int offset = 9 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decodedSecond = new Object[1];
        decodeIntString(encoded, offset, decodedSecond);
        Observable<ResponseConsent> observable = fetchConsent(consentType, decodedFirst, ((String) decodedSecond[0]).intern());
        int after = opaqueCounter + 59;
        opaqueShadow = after % 128;
        int afterParity = after % 2;
        return observable;
    }

    /**
     * Records the consent answer and body with the stored token; a needed resume runs first and
     * addConsent is called again.
     */
    public Observable<ResponseSuccess> addConsent(boolean approved, String body) {
        int seed = 2 % 2;
        int step = opaqueShadow + 43;
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            isSessionMissing();
            throw null;
        }
        if (isSessionMissing()) {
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
     * Direct path when a token is stored; otherwise singleOrError turns the resume Observable into
     * a Single, failing if the resume emits no item or more than one, and the flatMap calls
     * getCombinedConsent again.
     */
    public Single<ResponseCombinedConsent> getCombinedConsent(String kind, String id) {
        int seed = 2 % 2;
        int step = opaqueShadow + 101;
        opaqueCounter = step % 128;
        int stepParity = step % 2;
        if (!isSessionMissing()) {
            return remoteDataSource.getCombinedConsent(getToken(), kind, id);
        }
        int resumeStep = opaqueShadow + 13;
        opaqueCounter = resumeStep % 128;
        int resumeParity = resumeStep % 2;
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
            isSessionMissing();
            throw null;
        }
        // The retry calls signCombinedConsent again, so it repeats this check. It reaches the
        // remote call only once isSessionMissing() reports false.
        if (isSessionMissing()) {
            // Resumes the session first, then retries through the indirect call table.
            return resumeOnboarding().singleOrError()
                    .flatMap(start -> (SingleSource) invokeMember(new Object[]{this, request, start},
                    155999662, -155999651, System.identityHashCode(this)));
        }
        // With a usable session the signing request goes out with the stored token; after a resume
        // the selectors 155999662 and -155999651 add up to 11, which invokeMember routes to
        // signConsentStep.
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
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) args[0];
        SendCombinedConsentRequest request = (SendCombinedConsentRequest) args[1];
        ResponseOnboardingStart start = (ResponseOnboardingStart) args[2];
        int seed = 2 % 2;
        int step = opaqueCounter + 101;
        opaqueShadow = step % 128;
        Single<ResponseSuccess> single;
        if (step % 2 == 0) {
            // Calls signCombinedConsent with the request from args[1]; args[2] is unpacked only to
            // match the packing order.
            single = repository.signCombinedConsent(request);
            int trap = 66 / 0;
        } else {
            single = repository.signCombinedConsent(request);
        }
        return single;
    }

    /**
     * Reads the in-memory flag set by setDynamicLocalisationAvailable; false until set.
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
     * True only when both videoStreamingSupported and videoStreamingEnabled are true; either one
     * false gives false.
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

    /**
     * Runs the request with the session token. When the session has to be resumed first (an
     * interview id is stored but no token), the request waits for the resume and takes the token
     * it stores.
     */
    private <T> Observable<T> observeWithToken(io.reactivex.functions.Function<String, ? extends ObservableSource<T>> request) {
        if (isSessionMissing()) {
            // getToken is read inside flatMap, after the resume has stored the new token, not when
            // this method runs.
            return resumeOnboarding().flatMap(start -> request.apply(getToken()));
        }
        try {
            // Observable.wrap adapts any ObservableSource; an exception thrown while building the
            // request becomes an error Observable instead of escaping to the caller.
            return Observable.wrap(request.apply(getToken()));
        } catch (Exception e) {
            return Observable.error(e);
        }
    }

    /**
     * Packs the arguments in the order sendGeolocationWithArgs reads them: repository, the two
     * doubles (autoboxed), the nine strings, then the start response.
     */
    Observable<ResponseGeolocation> sendGeolocationAfterResume(double d, double d2, String str, String str2,
            String str3, String str4, String str5, String str6, String str7, String str8, String str9,
            ResponseOnboardingStart start) {
        return (Observable<ResponseGeolocation>) sendGeolocationWithArgs(new Object[]{this, d, d2, str, str2, str3, str4,
                str5, str6, str7, str8, str9, start});
    }

    private Observable<Pair<IdProcessResult, ResponseIdSummary>> fetchIdSummary(IdProcessResult result) {
        // Pairs the given processing result with each summary emitted for the stored token.
        return remoteDataSource.getIdSummary(getToken()).map(summary -> new Pair<>(result, summary));
    }

    /** Runs the member picked by the selector (first + second) on the packed arguments. */
    static Object invokeMember(Object[] args, int first, int second, int seed) {
        IncodeWelcomeRepository repository = args[0] instanceof IncodeWelcomeRepository
                ? (IncodeWelcomeRepository) args[0] : null;
        // Only the sum of the two selectors picks the member. Example: approve's doOnNext passes
        // 1009509938 and -1009509938, sum 0, so applyCustomerApproval runs. seed is not read here.
        switch (first + second) {
            case 0: return applyCustomerApproval(args);
            case 1: return finishOnboardingStep(args);
            // Cases 3, 9 and 17 dereference the repository, so args[0] must be an
            // IncodeWelcomeRepository for them; the static cases read their own arguments from the
            // array.
            case 3: return repository.remoteDataSource.addNOM151Archive(repository.getToken());
            case 5: return clearPersonalFields(args);
            case 7: return addQrCodeTextAfterResume(args);
            case 8: return handleOcrData(args);
            case 9:
                repository.publishOcrData();
                return Observable.just(args[1]);
            case 11: return signConsentStep(args);
            case 12: return sendOtpAfterResume(args);
            case 14: return uploadFrontIdScan(args);
            case 16: return applyOcrData(args);
            case 17: return repository.remoteDataSource.sendZoomedFrame(repository.getToken(), (String) args[1],
                    (String) args[2]);
            // An unknown sum fails with an IllegalArgumentException naming that sum.
            default: throw new IllegalArgumentException("no member " + (first + second));
        }
    }

    // The tables these read are among the emptied hidden strings, so each fails where it is used.
    private static void decodeName(byte a, byte b, byte c, Object[] out) {
        throw new IllegalStateException("hidden name");
    }

    private static void decodeIntArray(int[] codes, int length, Object[] out) {
        throw new IllegalStateException("hidden string");
    }

    private static void decodeIntString(Object encoded, int seed, Object[] out) {
        throw new IllegalStateException("hidden string");
    }

    private static void decodeIntoArray(Object encoded, int seed, Object[] out) {
        throw new IllegalStateException("hidden string");
    }

    private static void loadKeyPart(int[] codes, int length, Object[] out) {
        throw new IllegalStateException("hidden string");
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass through callers that declare none; the
     * RuntimeException return type lets them write throw rethrowUnchecked(e) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
