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

/**
 * Session and onboarding values are written and read through setters and getters, so this class
 * keeps only the attempt counters itself. The two data sources are injected through the
 * constructor and never replaced.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private static final byte[] encodedNames = null;
    /**
     * These four counters are always stored as `% 128`, so they stay in 0..127.
     */
    private static int decodeCount;
    private static int decodeCountMirror;
    private static int callCount;
    private static int callCountMirror;
    private static long decodeKey;
    private static int decodeKeyInt;
    private static char decodeKeyChar;

    private final LocalDataSource localDataSource;
    private final RemoteDataSource remoteDataSource;

    /**
     * Attempts are numbered from 1, so this holds the number of the attempt now running.
     * `clearNfcScanAttemptCount` resets it to 1, not 0, and `canRetryNfcScan` compares it with 5.
     */
    private int nfcScanAttemptCount = 1;
    private int editOcrViewsCount;
    private int counter;

    private ScreenName screenName;
    private boolean approved = false;
    private final boolean ready = false;

    // Decodes an obfuscated string into out[0].
    private static void decodeString(String encodedText, char keyMask, int tableShift, String tableText,
            String keyText, Object[] out) {
        try {
            int zero = 2 % 2;
            // A null `keyText` or `tableText` passes through here as null and then fails at
            // `.length` below. That failure is caught by the outer handler and rethrown through
            // `rethrowUnchecked`.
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
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            // The key is read at `state.index % 4` and `table[2]` is written, so `keyText` needs
            // at least 4 characters and `tableText` at least 3. An empty `encodedText` skips the
            // loop and yields an empty string.
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Only the first key character and the third table character are adjusted. Changing
            // `keyMask` or `tableShift` therefore changes every character that follows, because of
            // the chaining.
            key[0] ^= keyMask;
            table[2] += (char) tableShift;
            int length = encodedChars.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                Throwable error;
                round: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each reflected method is resolved once, then stored in `methodCache`
                        // under a fixed integer id. Later calls skip `loadClass` and `getMethod`.
                        // Each id must stay paired with the same lookup, or a cached method with
                        // the wrong signature will be invoked.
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
                        // `Method.invoke` wraps an exception thrown by the target in
                        // `InvocationTargetException`. The handler after the loop unwraps it with
                        // `getCause()`, so callers see the original exception rather than the
                        // reflection wrapper.
                        error = thrown;
                        break round;
                    }
                    int mixed = key[state.index % 4] * 32718;
                    char tableValue = table[firstIndex];
                    try {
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
                    // `secondIndex` is used to index `key`, so that call must return a value in
                    // 0..3. `firstIndex` must likewise stay within the table length.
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
                    // The state is written back before the next round, which is what links each
                    // character to the ones before it.
                    table[secondIndex] = charValue;
                    key[secondIndex] = state.result;
                    int index = state.index;
                    char encodedChar = encodedChars[state.index];
                    // Besides the per-round key and the encoded character, every character is
                    // XORed with all three static key fields. Changing any one of them changes
                    // every string this method decodes.
                    decoded[index] = (char) (int) (key[secondIndex] ^ encodedChar
                            ^ (decodeKey ^ 0xc530b4e3c066ac65L)
                            ^ (int) (decodeKeyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (decodeKeyChar ^ 0xc530b4e3c066ac65L));
                    state.index++;
                    continue;
                }
                // A reflection failure with a cause is rethrown as that cause. Only a failure with
                // no cause is rethrown as the caught `Throwable` itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            String result = new String(decoded);
            int step = decodeCountMirror + 123;
            decodeCount = step % 128;
            int parity = step % 2;
            // The result is returned through `out[0]`, not a return value. Callers must pass an
            // array of length at least 1.
            out[0] = result;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @Inject
    public IncodeWelcomeRepository(LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * The setters run only when the returned stream emits, which needs a subscriber. Reading
     * `getToken()` or `getInterviewId()` right after this method returns still gives the previous
     * session's values.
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
                    // This is the same member call that `clearLocalData` starts with. It runs
                    // before the setters, so it acts on the old session and not on the values
                    // stored next.
                    invokeMember(new Object[]{this}, 1161385131, -1161385126, System.identityHashCode(this));
                    // `attachFlow` and the resume methods depend on the token and interview id
                    // stored here.
                    setToken(onboardingStart.getToken());
                    setInterviewId(onboardingStart.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                            554499916, -554499915, System.identityHashCode(onboardingStart)));
                    setOptInEnabled(onboardingStart.isOptInEnabled());
                    setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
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

    public Observable<ResponseAttachFlow> attachFlow(final List<String> steps, final boolean runCustomValidation) {
        int zero = 2 % 2;
        int step = callCount + 13;
        callCountMirror = step % 128;
        if (step % 2 == 0) {
            // The token is read when `attachFlow` is called, not at subscription. Calling it
            // before the start stream has emitted sends whatever token was stored earlier,
            // possibly null.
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

    public Observable<ResponseOnboardingStart> resumeOnboarding() {
        int zero = 2 % 2;
        int step = callCountMirror + 9;
        callCount = step % 128;
        if (step % 2 != 0) {
            // The interview id and the external ids are read when this method is called, and the
            // request is built from those stored values. The session data from a previous start
            // has to be present already.
            remoteDataSource.resumeOnboarding(getInterviewId(), getExternalId(), getExternalCustomerId())
                    .toObservable().doOnNext(onboardingStart -> {
                        int unusedZero = 2 % 2;
                        int tick = callCountMirror + 83;
                        callCount = tick % 128;
                        if (tick % 2 == 0) {
                            setToken(onboardingStart.getToken());
                            setInterviewId(onboardingStart.getInterviewId());
                            setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                    554499916, -554499915, System.identityHashCode(onboardingStart)));
                            setOptInEnabled(onboardingStart.isOptInEnabled());
                            setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(
                                    new Object[]{onboardingStart}, 1473549988, -1473549986,
                                    System.identityHashCode(onboardingStart)));
                            int tock = callCount + 121;
                            callCountMirror = tock % 128;
                            int tockParity = tock % 2;
                            return;
                        }
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.isOptInEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                        throw null;
                    });
            ((Object) null).hashCode();
            throw null;
        }
        // The `Single` is turned into an `Observable` so this method matches the return type of
        // `startOnboarding`. The same five session values are stored on emission.
        Observable<ResponseOnboardingStart> observable = remoteDataSource.resumeOnboarding(getInterviewId(),
                getExternalId(), getExternalCustomerId()).toObservable().doOnNext(onboardingStart -> {
                    int unusedZero = 2 % 2;
                    int tick = callCountMirror + 83;
                    callCount = tick % 128;
                    if (tick % 2 == 0) {
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.isOptInEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                        int tock = callCount + 121;
                        callCountMirror = tock % 128;
                        int tockParity = tock % 2;
                        return;
                    }
                    setToken(onboardingStart.getToken());
                    setInterviewId(onboardingStart.getInterviewId());
                    setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                            554499916, -554499915, System.identityHashCode(onboardingStart)));
                    setOptInEnabled(onboardingStart.isOptInEnabled());
                    setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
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

    public Single<ResponseOnboardingStart> resumeOnboardingSingle() {
        int zero = 2 % 2;
        int step = callCountMirror + 115;
        callCount = step % 128;
        int parity = step % 2;
        // This is the `Single` form of `resumeOnboarding`. It stores the session values in
        // `doOnSuccess`, so nothing is stored if the request fails.
        Single<ResponseOnboardingStart> single = remoteDataSource.resumeOnboarding(getInterviewId(),
                getExternalId(), getExternalCustomerId())
                .doOnSuccess(onboardingStart -> {
                    int unusedZero = 2 % 2;
                    int tick = callCountMirror + 119;
                    callCount = tick % 128;
                    if (tick % 2 != 0) {
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.isOptInEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                1473549988, -1473549986, System.identityHashCode(onboardingStart)));
                        int trap = 89 / 0;
                    } else {
                        setToken(onboardingStart.getToken());
                        setInterviewId(onboardingStart.getInterviewId());
                        setInterviewCode((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
                                554499916, -554499915, System.identityHashCode(onboardingStart)));
                        setOptInEnabled(onboardingStart.isOptInEnabled());
                        setOptInCompanyName((String) ResponseOnboardingStart.invokeMember(new Object[]{onboardingStart},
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

    public void incNfcScanAttemptCount() {
        int zero = 2 % 2;
        int step = callCount + 55;
        callCountMirror = step % 128;
        nfcScanAttemptCount = step % 2 == 0 ? nfcScanAttemptCount >> 1 : nfcScanAttemptCount + 1;
    }

    public boolean canRetryNfcScan() {
        int zero = 2 % 2;
        int step = callCount + 33;
        int mirror = callCountMirror = step % 128;
        int parity = step % 2;
        int count = this.nfcScanAttemptCount;
        boolean retry = false;
        int next = mirror + 97;
        // With numbering from 1, this limit allows the attempts numbered 1 through 5.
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

    public void clearNfcScanAttemptCount() {
        int zero = 2 % 2;
        int step = callCount + 113;
        int mirror = callCountMirror = step % 128;
        int parity = step % 2;
        // The reset goes back to 1, the starting value of the field, so a fresh sequence is again
        // numbered from 1.
        this.nfcScanAttemptCount = 1;
        int next = mirror + 87;
        callCount = next % 128;
        int nextParity = next % 2;
    }

    public int getEditOcrViewsCount() {
        int zero = 2 % 2;
        int current = callCount;
        int step = current + 117;
        callCountMirror = step % 128;
        int parity = step % 2;
        // This counter starts at 0 and is reset to 0, unlike the NFC counter.
        int count = this.editOcrViewsCount;
        int next = current + 47;
        callCountMirror = next % 128;
        int nextParity = next % 2;
        return count;
    }

    public void incEditOcrViewsCount() {
        int zero = 2 % 2;
        int step = callCountMirror + 67;
        callCount = step % 128;
        int parity = step % 2;
        this.editOcrViewsCount++;
    }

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
     * The repository arrives in `os[0]`, and the method always returns null. Any new personal or
     * proof-of-address field needs its own null setter here, or it will outlive a clear.
     */
    private static Object clearPersonalFields(Object[] os) {
        IncodeWelcomeRepository repository = (IncodeWelcomeRepository) os[0];
        int zero = 2 % 2;
        int step = callCount + 43;
        callCountMirror = step % 128;
        int parity = step % 2;
        // The name fields, the address fields and the proof-of-address fields are each cleared
        // separately. Clearing `address` does not clear `street`, `city`, `state` or `postalCode`,
        // and those do not clear their `poa` counterparts.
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
        int next = callCount + 49;
        callCountMirror = next % 128;
        if (next % 2 == 0) {
            int trap = 73 / 0;
        }
        return null;
    }

    public void clearLocalData() {
        int zero = 2 % 2;
        int step = callCountMirror + 67;
        callCount = step % 128;
        int parity = step % 2;
        // This member call runs first, then the customer token is dropped. The customer UUID is
        // not touched here. Only `clearUUID` removes it, so it survives a local data clear.
        invokeMember(new Object[]{this}, 1161385131, -1161385126, System.identityHashCode(this));
        setCustomerToken(null);
        int next = callCountMirror + 73;
        callCount = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public void clearUUID() {
        int zero = 2 % 2;
        int step = callCountMirror + 1;
        callCount = step % 128;
        int parity = step % 2;
        // Keeping this separate from `clearLocalData` lets a caller wipe session data and still
        // keep the customer UUID.
        setCustomerUUID(null);
        int next = callCountMirror + 107;
        callCount = next % 128;
        int nextParity = next % 2;
    }

    /**
     * The method returns true only when an interview id is stored but the token is null. With no
     * interview id at all it returns false, and with both present it also returns false.
     */
    private boolean isSessionMissing() {
        int zero = 2 % 2;
        int step = callCount + 103;
        callCountMirror = step % 128;
        int parity = step % 2;
        // The interview id is checked first. A missing interview id therefore decides the result
        // before the token is ever read.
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

}
