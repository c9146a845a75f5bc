/*
 * Persists the onboarding SDK's local state: plain and encrypted strings, flags, numbers and JSON
 * in the injected SharedPreferences, feature switches, templates and face records through
 * WelcomeDatabase DAOs, and working folders under the app's file directories. Most preference keys
 * are rebuilt on each call by decodeString from an (offset, length, key) triplet over a static
 * character table, so a reader finds a writer's value only when both pass the same triplet. Many
 * public methods pack their arguments into an Object array for the static dispatch, whose case
 * number is selector + mask. Static counters stepped on each call pick between branches and are
 * shared by every instance.
 */
package com.telrofen.welcome_sdk.data.local;
import android.app.Application;
import android.content.SharedPreferences;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import io.reactivex.disposables.CompositeDisposable;
import java.nio.ByteBuffer;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.ThemeConfigurationKt;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import timber.log.Timber;
import android.os.Environment;
import android.util.TypedValue;
import android.view.Gravity;
import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.TemplateModel;
import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import javax.inject.Inject;
import android.graphics.PointF;
import android.view.MotionEvent;
import com.telrofen.welcome_sdk.commons.utils.SecurityUtils;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import android.graphics.drawable.Drawable;
import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.SessionConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.results.IdScanResult;
import org.json.JSONException;
import org.json.JSONObject;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.HiddenCodeException;
import com.telrofen.welcome_sdk.modules.IdScan;
import io.reactivex.Single;


/**
 * Lives for the whole application through the ApplicationScope annotation. The preferences,
 * database and disposable bag belong to each instance, while the counters and decode tables are
 * static and shared by all instances and threads.
 */
@ApplicationScope
public class LocalDataSource {

    private static final byte[] placeholderBytes = null;
    private static final int placeholderFlag = 0;
    private static int opaqueCounter;
    private static int opaqueIndex;
    /**
     * flowCounter pairs with flowSeed in dispatch and with flowState in the cached-value,
     * scan-result and ID-type methods. Every writer stores a sum taken mod 128, so the value
     * always stays between 0 and 127.
     */
    private static int flowCounter;
    private static int flowCounterNext;
    /**
     * Character table that decodeString reads from a triplet's offset onward. The static
     * initializer fills it with 2353 characters, so every triplet must keep its reads inside that
     * count or the array access throws.
     */
    private static char[] encodedChars;
    private static long charTableKey;

    /**
     * Used only to reach the app's file folders: getExternalFilesDir for the typed external
     * folders and getFilesDir for the internal one.
     */
    private final Application application;
    /**
     * The single preference store behind every keyed read and write in this class, whether the key
     * is a literal, a decoded string or a digest of one.
     */
    private final SharedPreferences preferences;
    /**
     * Collects the subscriptions made by saveFeatureMap (dispatch case 18) and clearAll so they
     * stay referenced while they run on the io scheduler; no method here disposes or clears it.
     */
    private final CompositeDisposable disposables;
    /**
     * Source of the template, feature-config and face-info DAOs. Template reads return plain
     * values on the calling thread, while the feature-config and face calls return Rx types.
     */
    private final WelcomeDatabase database;

    static {
        // Runs once when the class loads. initDecodeTable comes first so the byte table exists,
        // the counters are reset, and then the character table and decodeKey are set. Any
        // Throwable is rethrown through sneakyThrow, which lets a checked exception such as
        // UnsupportedEncodingException leave the initializer; the class then fails to initialize.
        try {
            initDecodeTable();
            opaqueCounter = 0;
            opaqueIndex = 1;
            flowCounter = 0;
            flowCounterNext = 1;
            // Unpack the encoded character table from its ISO-8859-1 byte form.
            char[] cs = new char[2353];
            // asCharBuffer reads two bytes per character, high byte first, so filling 2353
            // characters takes 4706 bytes, and each ISO-8859-1 source character becomes exactly
            // one byte.
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 2353);
            encodedChars = cs;
            // Passed into the per-character step of decodeString together with each position and
            // each call's key. Changing it changes every decoded key and message, and values
            // already stored under the old keys can then no longer be found.
            decodeKey = -4899166479808295135L;
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }


    // Counters stepped on every call; they only steer which branch of a case runs.
    private static int flowSeed;
    // Table and key used by decodeString to build preference keys and log messages.
    private static long decodeKey;

    // Runs the operation picked by the three selector values on the packed arguments.
    public static Object dispatch(Object[] args, int selector, int mask, int salt) {
        // The switch value reduces to selector + mask in 32-bit arithmetic, and salt never affects
        // it. Checking all eight bit patterns of (selector, mask, salt) gives a coefficient of 1
        // for both selector and mask. For example, getOnboardingStart passes -362323426 and
        // 362323441, which sum to 15. getSpacing passes 237446964 and -237446964, which sum to 0
        // and reach default. Callers pass an identity hash or the time as salt.
        int notMask = ~mask;
        int notSalt = ~salt;
        int mixed = ~(notSalt | selector);
        Object result = null;
        ResponseOnboardingStart start;
        // Case numbers reached by the wrappers near the end of this class: 1
        // setThemeConfiguration, 2 getDpValue, 3 clearAll's error handler, 4 saveValue, 5
        // saveFaceInfos, 6 getThemeConfiguration and loadCommonConfig, 7 getAntifraudBus, 8
        // setRecordSession, 9 getPreviewView, 10 getRecreateTask, 11 setProcessingEvents, 12
        // getChildrenDrawingCache, 13 setObbDir, 14 setDrawingCache, 15 getOnboardingStart, 16
        // getContentCapture, 17 setOutputValue, 18 saveFeatureMap, 19 getParentState, 20
        // getCompositionTimeEntries, 21 getReference, 23 getStackTrace, 25 setStackTrace, 26
        // getLayer, 27 getProcessingEvents, 28 getMachineLearningConsent, 29 categoryKey,
        // getIdType and saveIdType.
        switch (selector * -711 + mask * 713 + (~(notMask | selector) | mixed) * -712
                + (~(selector | mask | salt) | ~(notMask | notSalt | selector)) * -712
                + (notMask | mixed) * 712) {
            // Writes args[1] under a decoded key. The static fling velocity and edge slop are
            // small, so shifting them by 16 gives 0, and getPackedPositionType(0L) is 0 for a
            // group position. The triplet is therefore (776, 23, 0).
            case 1:
                {
                    start = null;
                    // args[0] must be the instance and args[1] a String or null. Any other type
                    // throws ClassCastException before anything is written.
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int pad = 2 % 2;
                    // Each case adds an odd constant to one counter and stores the sum mod 128 in
                    // the other. For example, flowSeed 100 gives step 139, so flowCounter becomes
                    // 11.
                    int step = flowSeed + 39;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 776;
                    int length = 23 - (ViewConfiguration.getEdgeSlop() >> 16);
                    char key = (char) ExpandableListView.getPackedPositionType(0L);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    // apply() updates the in-memory map at once and writes to disk later, so a
                    // read that follows in the same process already sees the value.
                    editor.putString(((String) out[0]).intern(), value).apply();
                    int tail = flowSeed + 107;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 2:
                // Reads the literal key "poa_street", which writePoaStreet fills; returns null
                // when it was never written.
                return readPackedValue(args);
            case 3:
                {
                    // Logs the Throwable in args[0] with a decoded message and returns nothing
                    // useful to the caller. clearAll's error callback arrives here because its
                    // selector pair sums to 3.
                    start = null;
                    Throwable error = (Throwable) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 99;
                    flowSeed = step % 128;
                    // The step's parity picks the branch. The two branches differ in the message
                    // triplet, and the first also passes a one-element format array that holds
                    // null.
                    if (step % 2 == 0) {
                        int offset = View.MeasureSpec.getMode(1) * 9698;
                        int length = 79 % ExpandableListView.getPackedPositionGroup(0L);
                        char key = (char) (Color.blue(0) * 36693);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        Timber.e(error, ((String) out[0]).intern(), new Object[1]);
                    } else {
                        int offset = 1952 - View.MeasureSpec.getMode(0);
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 45;
                        char key = (char) (36693 - Color.blue(0));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        Timber.e(error, ((String) out[0]).intern());
                    }
                    int tail = flowSeed + 123;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            // The same kind of write as case 1, under a different key. Color.rgb(0, 0, 0) is
            // -16777216, so the offset is 940. getPackedPositionGroup(0L) and getOffsetAfter("",
            // 0) are 0, giving (940, 21, 0). readResetValue reads that triplet in its second
            // branch.
            case 4:
                {
                    start = null;
                    LocalDataSource source = (LocalDataSource) args[0];
                    String value = (String) args[1];
                    int pad = 2 % 2;
                    int step = flowCounter + 41;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences.Editor editor = source.preferences.edit();
                    int offset = Color.rgb(0, 0, 0) + 16778156;
                    int length = ExpandableListView.getPackedPositionGroup(0L) + 21;
                    char key = (char) TextUtils.getOffsetAfter("", 0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    editor.putString(((String) out[0]).intern(), value).apply();
                    int tail = flowSeed + 65;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 5:
                // Selector sum 5, used by saveFaceInfos, is handed to writePackedValue.
                return writePackedValue(args);
            case 6:
                {
                    // Reads the stored theme JSON. In the second branch View.resolveSize(0, 0) is
                    // 0 and Color.rgb(0, 0, 0) + 16808725 is 31509, so the triplet is (1313, 30,
                    // 31509). That is the triplet saveCommonConfig uses when it writes
                    // ThemeConfigurationKt.toJson of the theme.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 51;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    String stored;
                    if (parity == 0) {
                        int offset = 22209 << View.resolveSize(1, 0);
                        int length = 88 << (ViewConfiguration.getPressedStateDuration() >>> 65);
                        char key = (char) (16808725 % Color.rgb(0, 1, 1));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        // getString returns null when the key is absent, and null is what reaches
                        // fromJson.
                        stored = preferences.getString(((String) out[0]).intern(), null);
                    } else {
                        int offset = View.resolveSize(0, 0) + 1313;
                        int length = 30 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        char key = (char) (Color.rgb(0, 0, 0) + 16808725);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        stored = preferences.getString(((String) out[0]).intern(), null);
                    }
                    // Whatever fromJson returns for the stored text, or for null,
                    // is the result of this case.
                    return ThemeConfigurationKt.fromJson(stored);
                }
            case 7:
                // Reads the literal "token" key that setToken writes.
                return loadPackedEntry(args);
            case 8:
                // Writes args[1] to the literal "poa_postal_code" key, which readPoaPostalCode
                // returns.
                return clearPackedState(args);
            case 9:
                {
                    // Returns the string under a decoded key, or null when absent. In the second
                    // branch indexOf("", '0') is -1 and the minimum volume 0.0 has sign 0, giving
                    // (204, 19, 21018). putEncryptedValue writes under that same triplet.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 39;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    Object decoded;
                    if (parity == 0) {
                        int offset = 547 / TextUtils.indexOf("", '6');
                        float minVolume = AudioTrack.getMinVolume();
                        int length = (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1) * 110;
                        char key = (char) (28084 % TextUtils.lastIndexOf("", '?', 1));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        int offset = TextUtils.indexOf("", '0') + 205;
                        float minVolume = AudioTrack.getMinVolume();
                        int length = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 21019);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 10:
                {
                    // Reads under (326, 14, 0): the trimmed length of "" is 0, the minimum
                    // volume's sign is 0, and the jump-tap timeout shifted by 16 is 0.
                    // storeString326 writes under the same triplet in its second branch.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowSeed + 57;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = 326 - TextUtils.getTrimmedLength("");
                    float minVolume = AudioTrack.getMinVolume();
                    int length = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowCounter + 13;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 11:
                // Writes args[1] to the literal "issuing_country" key, which readIssuingCountry
                // returns.
                return queryPackedRecord(args);
            case 12:
                {
                    // Reads under (264, 10, 0): Color.alpha(0) is 0,
                    // convertQuartSecToDecDegrees(0) is 0.0 with sign 0, and -1 - indexOf("", '0',
                    // 0, 0) is 0. writeRawValue writes under the same triplet.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 53;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = Color.alpha(0) + 264;
                    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int length = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 10;
                    char key = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowSeed + 79;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 13:
                // Writes args[1] under the literal "interview_token" key.
                return fetchPackedSetting(args);
            case 14:
                // Writes args[1] under "customer_uuid", which readCustomerUUID returns.
                return providePackedObservable(args);
            case 15:
                {
                    // Rebuilds the onboarding-start response from six stored values, using the
                    // triplets saveOnboardingStart writes with. Missing keys take defaults: 25 and
                    // 25 for the first two counts, 3 and 3 for the next two, false for the flag
                    // and null for the text. For the first key, packed group position 0 has sign 0
                    // and the maximum volume 1.0 has sign 1, giving (1780, 28, 24627).
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    SharedPreferences firstPrefs = source.preferences;
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int firstOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 1780;
                    float maxVolume = AudioTrack.getMaxVolume();
                    int firstLength = 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char firstKey = (char) (24626 - TextUtils.indexOf("", '0', 0, 0));
                    Object[] firstOut = new Object[1];
                    decodeString(firstOffset, firstLength, firstKey, firstOut);
                    int firstCount = firstPrefs.getInt(((String) firstOut[0]).intern(), 25);
                    SharedPreferences secondPrefs = source.preferences;
                    int secondOffset = 1808 - View.MeasureSpec.getMode(0);
                    int secondLength = 31 - (byte) KeyEvent.getModifierMetaStateMask();
                    char secondKey = (char) View.MeasureSpec.getMode(0);
                    Object[] secondOut = new Object[1];
                    decodeString(secondOffset, secondLength, secondKey, secondOut);
                    int secondCount = secondPrefs.getInt(((String) secondOut[0]).intern(), 25);
                    SharedPreferences thirdPrefs = source.preferences;
                    int thirdOffset = 1839 - TextUtils.lastIndexOf("", '0', 0);
                    int thirdLength = 28 - Color.alpha(0);
                    char thirdKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] thirdOut = new Object[1];
                    decodeString(thirdOffset, thirdLength, thirdKey, thirdOut);
                    int thirdCount = thirdPrefs.getInt(((String) thirdOut[0]).intern(), 3);
                    SharedPreferences fourthPrefs = source.preferences;
                    int fourthOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1868;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int fourthLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31;
                    char fourthKey = (char) View.MeasureSpec.getSize(0);
                    Object[] fourthOut = new Object[1];
                    decodeString(fourthOffset, fourthLength, fourthKey, fourthOut);
                    int fourthCount = fourthPrefs.getInt(((String) fourthOut[0]).intern(), 3);
                    SharedPreferences flagPrefs = source.preferences;
                    int flagOffset = 1900 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int flagLength = 24 - Color.alpha(0);
                    char flagKey = (char) (26586 - ImageFormat.getBitsPerPixel(0));
                    Object[] flagOut = new Object[1];
                    decodeString(flagOffset, flagLength, flagKey, flagOut);
                    boolean storedFlag = flagPrefs.getBoolean(((String) flagOut[0]).intern(), false);
                    SharedPreferences textPrefs = source.preferences;
                    int textOffset = 1924 - KeyEvent.keyCodeFromString("");
                    long packedGroupAgain = ExpandableListView.getPackedPositionForGroup(0);
                    int textLength = (packedGroupAgain < 0L ? -1 : packedGroupAgain == 0L ? 0 : 1) + 28;
                    char textKey = (char) (16578 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] textOut = new Object[1];
                    decodeString(textOffset, textLength, textKey, textOut);
                    String storedText = textPrefs.getString(((String) textOut[0]).intern(), null);
                    // Constructor order matches the put order in saveOnboardingStart: ID capture
                    // timeout, selfie capture timeout, ID retries, selfie retries, opt-in flag,
                    // then the text. Reordering either side silently swaps values between fields.
                    start = new ResponseOnboardingStart(firstCount, secondCount, thirdCount, fourthCount, storedFlag, storedText);
                    int tail = flowCounter + 93;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    break;
                }
            case 16:
                // Reads "document_number_second_id", which writeDocumentNumberSecondId writes.
                return resolvePackedState(args);
            case 17:
                // Writes args[1] under "interview_id", which interviewId returns.
                return skipPackedPhase(args);
            case 18:
                {
                    LocalDataSource source = (LocalDataSource) args[0];
                    // args[1] must map String names to Boolean values. saveFeatureEntry casts each
                    // entry, and a failing cast inside the stream goes to the error handler below,
                    // not to this caller. andThen starts the entry stream only after deleteAll
                    // completes, so old entries are removed before any insert.
                    Map entries = (Map) args[1];
                    int pad = 2 % 2;
                    int step = flowSeed + 115;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    // Replaces the stored entries with the given map, off the calling thread.
                    source.disposables.add(source.database.featureConfigDao().deleteAll()
                            .andThen(Observable.fromIterable(entries.entrySet())).subscribeOn(Schedulers.io())
                            .subscribe(entry -> source.saveFeatureEntry((Map.Entry) entry), error -> {
                        int lambdaPad = 2 % 2;
                        int lambdaStep = flowSeed + 31;
                        flowCounter = lambdaStep % 128;
                        int lambdaParity = lambdaStep % 2;
                        // Failures from deleteAll or any saveFeatureEntry call end up here and are only
                        // logged. Nothing is rethrown to the caller.
                        int errorOffset = View.combineMeasuredStates(0, 0) + 1997;
                        int errorLength = 47 - ExpandableListView.getPackedPositionGroup(0L);
                        char errorKey = (char) View.resolveSizeAndState(0, 0, 0);
                        Object[] errorOut = new Object[1];
                        decodeString(errorOffset, errorLength, errorKey, errorOut);
                        Timber.e((Throwable) error, ((String) errorOut[0]).intern());
                        int lambdaTail = flowSeed + 93;
                        flowCounter = lambdaTail % 128;
                        int lambdaTailParity = lambdaTail % 2;
                    }));
                    // Returns as soon as the subscription is made. Deleting and inserting finish
                    // later on an io thread, so a read right after this call can still see the
                    // previous entries.
                    int tail = flowSeed + 75;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 19:
                {
                    // Reads under a decoded key. In the second branch positive CPU time gives sign
                    // 1 and process ids stay below 2^22, so the triplet is (362, 13, 0), the one
                    // storeString362 writes under.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 57;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    Object decoded;
                    if (parity == 0) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 30865 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int length = 110 - ViewConfiguration.getDoubleTapTimeout() / 79;
                        char key = (char) (android.os.Process.myPid() << 123);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = 363 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                        int length = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        char key = (char) (android.os.Process.myPid() >> 22);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 20:
                // Reads the literal "expire_at" key that writeExpireAt fills.
                return obtainPackedBus(args);
            case 21:
                {
                    // Reads under (829, 16, 0): getCapsMode("", 0, 0) is 0 and lastIndexOf("",
                    // '0') is -1, so 15 - (-1) = 16 and -1 - (-1) = 0. writeScrollValue writes
                    // under the same triplet.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 79;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = 829 - TextUtils.getCapsMode("", 0, 0);
                    int length = 15 - TextUtils.lastIndexOf("", '0', 0);
                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowCounter + 1;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 22:
                {
                    // Logs args[0] with a decoded message built from (2196, 46, 0) when CPU time
                    // is positive, then returns null.
                    Throwable error = (Throwable) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 105;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    int offset = 2195 - TextUtils.indexOf("", '0');
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45;
                    char key = (char) Color.alpha(0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    Timber.e(error, ((String) out[0]).intern());
                    int tail = flowCounter + 19;
                    flowSeed = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 23:
                {
                    // Reads under (246, 18, 0). AndroidCharacter.getMirror('0') returns '0', which
                    // is 48, so 294 - 48 = 246. writeLegacyValue writes under offset 246 with the
                    // same length and key.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowSeed + 17;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    int offset = 294 - AndroidCharacter.getMirror('0');
                    int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                    char key = (char) View.resolveSizeAndState(0, 0, 0);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    result = preferences.getString(((String) out[0]).intern(), null);
                    int tail = flowSeed + 121;
                    flowCounter = tail % 128;
                    int tailParity = tail % 2;
                    return result;
                }
            case 24:
                {
                    // Writes a decoded debug message through Timber; the args are not read, and
                    // null is returned.
                    int pad = 2 % 2;
                    int step = flowSeed + 27;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        int offset = 27576 - KeyEvent.getDeadChar(0, 1);
                        int length = 125 >>> TextUtils.indexOf("", '\u001f', 0);
                        char key = (char) (ViewConfiguration.getWindowTouchSlop() * 108);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        Timber.d(((String) out[0]).intern(), new Object[1]);
                        return result;
                    }
                    int offset = 2171 - KeyEvent.getDeadChar(0, 0);
                    int length = 24 - TextUtils.indexOf("", '0', 0);
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] out = new Object[1];
                    decodeString(offset, length, key, out);
                    Timber.d(((String) out[0]).intern());
                    return result;
                }
            case 25:
                // Writes args[1] under "first_name", the key writeFirstName also uses.
                return openPackedSettings(args);
            case 26:
                {
                    // Reads under a decoded key. The second branch gives (419, 17, 12489):
                    // Color.red(0) and the transparent argb are 0, and positive CPU time adds 1 to
                    // 12488. storeString419 writes under that triplet.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowCounter + 23;
                    flowSeed = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    Object decoded;
                    if (parity == 0) {
                        int offset = 10223 >> Color.red(1);
                        int length = Color.argb(0, 0, 0, 1) + 113;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) (6597 << (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1));
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        int offset = 419 - Color.red(0);
                        int length = 17 - Color.argb(0, 0, 0, 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 12488);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 27:
                {
                    // Reads under a decoded key. The even-parity branch gives (707, 10, 17054).
                    // indexOf("", '0') is -1, and the packed child position (0, 0) has its type
                    // bit set, so its sign is -1 and 9 - (-1) = 10. writeFontValue writes under
                    // the same triplet.
                    LocalDataSource source = (LocalDataSource) args[0];
                    int pad = 2 % 2;
                    int step = flowSeed + 115;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    SharedPreferences preferences = source.preferences;
                    Object decoded;
                    if (parity != 0) {
                        int offset = 15958 % TextUtils.indexOf("", '.');
                        long packedChild = ExpandableListView.getPackedPositionForChild(1, 1);
                        int length = 105 - (packedChild < 1L ? -1 : packedChild == 1L ? 0 : 1);
                        ViewConfiguration.getWindowTouchSlop();
                        char key = (char) (12075 % 0);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    } else {
                        int offset = TextUtils.indexOf("", '0') + 708;
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int length = 9 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17054);
                        Object[] out = new Object[1];
                        decodeString(offset, length, key, out);
                        decoded = out[0];
                    }
                    return preferences.getString(((String) decoded).intern(), null);
                }
            case 28:
                // Reads the literal "city" key that writeCity fills.
                return applyPackedLimit(args);
            case 29:
                // Selector sum 29, which categoryKey and the ID-type methods use, is handled by
                // approvePacked.
                return approvePacked(args);
            default:
                // Any other sum, including 0 from getSpacing, reads the literal "birth_date" key
                // that writeBirthDate writes.
                return handleDefaultCall(args);
        }
        // Only cases 1, 3, 4 and 15 break out of the switch; every other case returns directly.
        // start stays null except after case 15, so only getOnboardingStart gets an object back
        // from here.
        result = start;
        return result;
    }

    private static int decodeCounter;
    private static int decodeToggle;
    private static int callCounter;
    private static int callToggle;

    /**
     * Built by the injector with the app-wide preferences and database. The CompositeDisposable is
     * created here, so each instance keeps its own subscriptions.
     */
    @Inject
    public LocalDataSource(Application application, SharedPreferences preferences, WelcomeDatabase database) {
        this.application = application;
        this.preferences = preferences;
        this.database = database;
        disposables = new CompositeDisposable();
    }

    /** The version a downloaded library was saved at, -1 when none was saved. */
    public final int getLibraryVersion(String libraryName) {
        // The key is the fixed prefix plus the name, so "ocr" is stored under
        // "library_version_ocr".
        return preferences.getInt("library_version_" + libraryName, -1);
    }

    public final void setLibraryVersion(String libraryName, int version) {
        // Writes under the same prefixed key getLibraryVersion reads; apply() makes the new
        // version visible in memory immediately.
        preferences.edit().putInt("library_version_" + libraryName, version).apply();
    }

    /** The folder the downloaded models and libraries were saved in (null before any download). */
    public final String getModelAndLibsPath() {
        return preferences.getString("model_and_libs_path", null);
    }

    public final void setModelAndLibsPath(String path) {
        // Overwrites the folder path getModelAndLibsPath returns. Passing null removes the entry,
        // as putString with null does.
        preferences.edit().putString("model_and_libs_path", path).apply();
    }

    /**
     * Returns the Pictures-type external subfolder named by the decoded triplet (0, 6, 0), or null
     * when it cannot be created. getMaxKeyCode and the maximum fling velocity are below 65536, so
     * both shifts give 0. getInternalSubdirectory and the second branch of getDownloadsDirectory
     * decode the same triplet, so all three folders share one name under different parents.
     */
    public final File getPicturesDirectory() {
        int unused = 2 % 2;
        int counter = callCounter + 49;
        callToggle = counter % 128;
        int parity = counter % 2;
        String type = Environment.DIRECTORY_PICTURES;
        int offset = KeyEvent.getMaxKeyCode() >> 16;
        int length = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char key = (char) TextUtils.getOffsetAfter("", 0);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // Creates the folder on demand; its result may be null, and this method passes that null
        // on.
        File file = getExternalSubdirectory(type, ((String) result[0]).intern());
        int next = callCounter + 25;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 21 / 0;
        }
        return file;
    }

    /**
     * Decodes {@code length} characters of the shared encoded table, starting at {@code offset},
     * and stores the resulting string in {@code result[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Fills result[0] in two passes. First, each character is read from encodedChars, turned
        // into a long by one reflected method and transformed with its position, decodeKey and key
        // by another. Then each long is narrowed to a char. A length of 0 returns an empty string
        // without touching the table, and a negative length throws NegativeArraySizeException.
        try {
            int unused = 2 % 2;
            // The cursor holds the position shared with the reflected advance method. The loops
            // only progress because that call moves the cursor forward.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.position = 0;
            Throwable error;
            while (true) {
                // Once the first pass has covered every position, the cursor is reset to 0 for the
                // narrowing pass.
                if (cursor.position >= length) {
                    char[] chars = new char[length];
                    cursor.position = 0;
                    int counter = decodeCounter + 7;
                    decodeToggle = counter % 128;
                    int parity = counter % 2;
                    while (true) {
                        if (cursor.position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[cursor.position] = (char) (int) decoded[cursor.position];
                        try {
                            Object[] advanceArgs = new Object[2];
                            advanceArgs[1] = cursor;
                            advanceArgs[0] = cursor;
                            // Each reflected method is resolved once and kept in
                            // LayoutInfo.methodCache under a fixed id, so later calls skip
                            // resolveClass, decodeName and getMethod. The three places that
                            // advance the cursor share id 703274637, so whichever runs first fills
                            // the cache for the others.
                            Object advance = LayoutInfo.methodCache.get(703274637);
                            if (advance == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class advanceClass = (Class) LayoutInfo.resolveClass(1527
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (22370 - Color.alpha(0)), TextUtils.lastIndexOf("", '0') + 31);
                                byte first = (byte) 3;
                                byte second = (byte) (first - 3);
                                Object[] methodName = new Object[1];
                                decodeName(first, second, (byte) second, methodName);
                                advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, advance);
                            }
                            ((Method) advance).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The parity of decodeToggle + 89 picks the branch for each character. The first
                // branch indexes encodedChars by offset / position, the second by offset +
                // position. Both then run the same value, transform and advance steps.
                int counter = decodeToggle + 89;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {
                    int index = cursor.position;
                    char encoded = encodedChars[offset / cursor.position];
                    long charValue;
                    try {
                        // The character is widened to int for the reflected value method, and its
                        // Long result is unboxed. A null result throws NullPointerException, which
                        // the catch records as the error.
                        Object[] charArgs = {(int) encoded};
                        Object toValue = LayoutInfo.methodCache.get(-555297448);
                        if (toValue == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class valueClass = (Class) LayoutInfo.resolveClass((packedPositionForChild < 0L ? -1
                                    : packedPositionForChild == 0L ? 0 : 1) + 671,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62);
                            byte first = (byte) 2;
                            byte second = (byte) (first - 2);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            toValue = valueClass.getMethod((String) methodName[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, toValue);
                        }
                        charValue = (Long) ((Method) toValue).invoke(null, charArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = cursor.position;
                    long key1 = LocalDataSource.decodeKey;
                    long decodedValue;
                    try {
                        // The arguments go in this order: the character's value, its position, the
                        // static decodeKey and this call's key as an int. Each output character
                        // therefore depends on its position and on both keys.
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = key1;
                        decodeArgs[1] = position;
                        decodeArgs[0] = charValue;
                        Object decode = LayoutInfo.methodCache.get(50966674);
                        if (decode == null) {
                            Class decodeClass = (Class) LayoutInfo.resolveClass(3233 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                    Gravity.getAbsoluteGravity(0, 0) + 31);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            decode = decodeClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, decode);
                        }
                        decodedValue = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    // Stored at the index captured before the cursor advances.
                    decoded[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advance = LayoutInfo.methodCache.get(703274637);
                        if (advance == null) {
                            Class advanceClass = (Class) LayoutInfo.resolveClass(1526 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (View.combineMeasuredStates(0, 0) + 22370),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 31);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        // continue returns to the position check at the top of the loop. Reaching
                        // the break below means a reflected call failed.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                } else {
                    int index = cursor.position;
                    char encoded = encodedChars[offset + cursor.position];
                    long charValue;
                    try {
                        Object[] charArgs = {(int) encoded};
                        Object toValue = LayoutInfo.methodCache.get(-555297448);
                        if (toValue == null) {
                            Class valueClass = (Class) LayoutInfo.resolveClass(670 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    View.resolveSizeAndState(0, 0, 0) + 62);
                            byte first = (byte) 2;
                            byte second = (byte) (first - 2);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            toValue = valueClass.getMethod((String) methodName[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, toValue);
                        }
                        charValue = (Long) ((Method) toValue).invoke(null, charArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    long position = cursor.position;
                    long key1 = LocalDataSource.decodeKey;
                    long decodedValue;
                    try {
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = key1;
                        decodeArgs[1] = position;
                        decodeArgs[0] = charValue;
                        Object decode = LayoutInfo.methodCache.get(50966674);
                        if (decode == null) {
                            int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3233;
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class decodeClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                    32 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            decode = decodeClass.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, decode);
                        }
                        decodedValue = (Long) ((Method) decode).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    decoded[index] = decodedValue;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = cursor;
                        advanceArgs[0] = cursor;
                        Object advance = LayoutInfo.methodCache.get(703274637);
                        if (advance == null) {
                            int classId = 1526 - (KeyEvent.getMaxKeyCode() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class advanceClass = (Class) LayoutInfo.resolveClass(classId,
                                    (char) (22370 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    View.resolveSize(0, 0) + 30);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] methodName = new Object[1];
                            decodeName(first, second, (byte) second, methodName);
                            advance = advanceClass.getMethod((String) methodName[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, advance);
                        }
                        ((Method) advance).invoke(null, advanceArgs);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                break;
            }
            // Reflection wraps a failing method's exception in InvocationTargetException, so the
            // cause is rethrown when present to surface the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the Movies-type external subfolder, or null when it cannot be created. In the second
     * branch the byte cast of the modifier meta-state mask is -1, so the offset is 6.
     * resolveSizeAndState(0, 0, 0) and getAbsoluteGravity(0, 0) are 0, giving (6, 22, 0).
     */
    public final File getMoviesDirectory() {
        int unused = 2 % 2;
        int counter = callCounter + 13;
        callToggle = counter % 128;
        String type;
        Object name;
        if (counter % 2 == 0) {
            type = Environment.DIRECTORY_MOVIES;
            int offset = 47 % (byte) KeyEvent.getModifierMetaStateMask();
            int length = 82 / View.resolveSizeAndState(0, 0, 1);
            char key = (char) Gravity.getAbsoluteGravity(0, 1);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        } else {
            type = Environment.DIRECTORY_MOVIES;
            int offset = (byte) KeyEvent.getModifierMetaStateMask() + 7;
            int length = 22 - View.resolveSizeAndState(0, 0, 0);
            char key = (char) Gravity.getAbsoluteGravity(0, 0);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        }
        File file = getExternalSubdirectory(type, ((String) name).intern());
        int next = callCounter + 111;
        callToggle = next % 128;
        int parity = next % 2;
        return file;
    }

    /**
     * Returns the Downloads-type external subfolder, or null. In the second branch thread
     * priorities run from -20 to 19, so adding 20 and shifting by 6 gives 0. The triplet is (0, 6,
     * 0), the same name getPicturesDirectory uses.
     */
    public final File getDownloadsDirectory() {
        int unused = 2 % 2;
        int counter = callToggle + 1;
        callCounter = counter % 128;
        String type;
        Object name;
        if (counter % 2 != 0) {
            type = Environment.DIRECTORY_DOWNLOADS;
            int offset = View.getDefaultSize(0, 1);
            int length = 119 >> (android.os.Process.getThreadPriority(1) >>> 46) * 41;
            char key = (char) (ViewConfiguration.getScrollBarSize() + 13);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        } else {
            type = Environment.DIRECTORY_DOWNLOADS;
            int offset = View.getDefaultSize(0, 0);
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 6;
            char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            name = result[0];
        }
        File file = getExternalSubdirectory(type, ((String) name).intern());
        int next = callToggle + 69;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return file;
    }

    /**
     * Returns the named subdirectory of the app's external files directory of the given type,
     * creating it when missing, or null when it cannot be created.
     */
    private File getExternalSubdirectory(String type, String name) {
        // Builds the child folder of the per-app external directory for the given type and creates
        // it with any missing parents. An existing path is returned as it is, without checking
        // that it is a directory.
        int unused = 2 % 2;
        File file = new File(application.getExternalFilesDir(type), name);
        if (!file.exists()) {
            int counter = callCounter + 9;
            callToggle = counter % 128;
            if (counter % 2 == 0) {
                file.mkdirs();
                ((Object) null).hashCode();
                throw null;
            }
            // mkdirs returns false when the folder could not be made. The decoded message is
            // logged with the absolute path as its format argument and null is returned, so each
            // directory getter can return null.
            if (!file.mkdirs()) {
                int offset = TextUtils.indexOf("", "", 0) + 28;
                int length = 27 - (ViewConfiguration.getScrollBarSize() >> 8);
                char key = (char) (android.os.Process.getGidForName("") + 1);
                Object[] result = new Object[1];
                decodeString(offset, length, key, result);
                Timber.e(((String) result[0]).intern(), file.getAbsolutePath());
                return null;
            }
        }
        int next = callCounter + 105;
        callToggle = next % 128;
        if (next % 2 == 0) {
            int trap = 33 / 0;
        }
        return file;
    }

    /**
     * Returns the subfolder of the app's internal files directory named by (0, 6, 0), creating it
     * when missing, or null when it cannot be created. Positive CPU time gives sign 1, so the
     * offset is 1 - 1 = 0, and indexOf("", '0') + 7 is 6.
     */
    public final File getInternalSubdirectory() {
        int unused = 2 % 2;
        File filesDir = application.getFilesDir();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        int length = TextUtils.indexOf("", '0') + 7;
        char key = (char) Color.alpha(0);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        String name = ((String) result[0]).intern();
        File file = new File(filesDir, name);
        if (!file.exists()) {
            int counter = callCounter + 21;
            callToggle = counter % 128;
            if (counter % 2 == 0) {
                file.mkdirs();
                throw null;
            }
            if (!file.mkdirs()) {
                int messageOffset = 54 - android.os.Process.getGidForName("");
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int messageLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44;
                char messageKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
                Object[] message = new Object[1];
                decodeString(messageOffset, messageLength, messageKey, message);
                Timber.e(((String) message[0]).intern(), file.getAbsolutePath());
                return null;
            }
        }
        int next = callToggle + 61;
        callCounter = next % 128;
        int parity = next % 2;
        return file;
    }

    /**
     * Returns the string under a decoded key, or null. In the second branch thread ids stay below
     * 2^22, and currentThreadTimeMillis is never below 0, so its comparison with -1 gives 1. The
     * triplet is (99, 21, 42000), the one saveStoredString writes under.
     */
    public final String getStoredString() {
        int unused = 2 % 2;
        int counter = callToggle + 53;
        callCounter = counter % 128;
        SharedPreferences prefs;
        Object prefKey;
        if (counter % 2 != 0) {
            prefs = this.preferences;
            int offset = 84 << android.os.Process.myTid() * 73;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) * 52;
            float complexToFraction = TypedValue.complexToFraction(1, 2.0F, 0.0F);
            char key = (char) (42000 % (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            prefKey = result[0];
        } else {
            prefs = this.preferences;
            int offset = 99 - (android.os.Process.myTid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 20;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 42000);
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            prefKey = result[0];
        }
        String string = prefs.getString(((String) prefKey).intern(), null);
        int next = callToggle + 5;
        callCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
        return string;
    }

    /**
     * Writes under (99, 21, 42000): combineMeasuredStates(0, 0), Color.alpha(0) and
     * getPackedPositionGroup(0L) are all 0. getStoredString reads the same key.
     */
    public final void saveStoredString(String value) {
        int unused = 2 % 2;
        int counter = callCounter + 65;
        callToggle = counter % 128;
        int parity = counter % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = 99 - View.combineMeasuredStates(0, 0);
        int length = Color.alpha(0) + 21;
        char key = (char) (ExpandableListView.getPackedPositionGroup(0L) + 42000);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int next = callToggle + 57;
        callCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Runs the template DAO query on the calling thread and returns its list as it comes.
     */
    public final List<TemplateModel> getAllTemplates() {
        int unused = 2 % 2;
        int counter = callToggle + 41;
        callCounter = counter % 128;
        int parity = counter % 2;
        List<TemplateModel> all = database.templateModelDao().getAll();
        int next = callCounter + 123;
        callToggle = next % 128;
        int nextParity = next % 2;
        return all;
    }

    /**
     * Returns whatever the DAO's getTemplate query yields, on the calling thread; both branches
     * run the same query.
     */
    public final TemplateModel getTemplate() {
        int unused = 2 % 2;
        int counter = callToggle + 49;
        callCounter = counter % 128;
        TemplateModel template;
        if (counter % 2 != 0) {
            template = database.templateModelDao().getTemplate();
            int trap = 65 / 0;
        } else {
            template = database.templateModelDao().getTemplate();
        }
        int next = callToggle + 99;
        callCounter = next % 128;
        int parity = next % 2;
        return template;
    }

    private static int flowState;

    /**
     * Reads a value stored by writeCachedValue. It looks the value up under the digest of a
     * decoded key, strips the brackets of its Arrays.toString text, parses each token back into a
     * byte and decrypts the bytes. A missing entry, or an exception at any stage, turns into null.
     */
    private static Object readCachedValue(Object[] args) {
        int index = 0;
        LocalDataSource source = (LocalDataSource) args[0];
        int zero = 2 % 2;
        int entryStep = flowCounter + 79;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        String stored;
        Exception error;
        try {
            SharedPreferences preferences = source.preferences;
            int keyOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 174;
            int keyLength = 10 - KeyEvent.normalizeMetaState(0);
            char keySeed = (char) TextUtils.getTrimmedLength("");
            Object[] keyOut = new Object[1];
            // The triplet is (174, 10, 0): makeMeasureSpec(0, 0), normalizeMetaState(0) and the
            // trimmed length of "" are all 0. writeCachedValue decodes the same triplet before
            // hashing.
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            // The key goes through SecurityUtils.digestHex, so only callers that encode the key
            // the same way find this entry. A lookup by the raw key misses it.
            stored = preferences.getString(SecurityUtils.digestHex(((String) keyOut[0]).intern()),
                    null);
            // A missing entry returns null without logging.
            if (stored == null) {
                return null;
            }
        } catch (Exception caught) {
            error = caught;
            // Only the throwable is logged. The caller gets the same null as for a missing entry,
            // so it cannot tell the two apart.
            Timber.e(error);
            return null;
        }
        int midStep = flowState + 39;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        String[] parts;
        byte[] bytes;
        try {
            // Strip the surrounding brackets of the Arrays.toString form
            String inner = stored.substring(1, stored.length() - 1);
            int keyOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 184;
            int keyLength = 2 - TextUtils.getOffsetBefore("", 0);
            char keySeed = (char) TextUtils.getTrimmedLength("");
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            // The split must give one token per stored byte, so the decoded separator has to be
            // the one Arrays.toString puts between elements. An empty stored string already fails
            // at substring, and the catch turns that into null.
            parts = inner.split(((String) keyOut[0]).intern());
            bytes = new byte[parts.length];
        } catch (Exception caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        int loopStep = flowState + 45;
        flowCounter = loopStep % 128;
        if (loopStep % 2 != 0) {
            int ignored = 2 / 5;
        }
        try {
            // parseByte accepts -128 to 127, the range Arrays.toString prints for a byte array. A
            // stored "[]" gives one empty token, which throws NumberFormatException and returns
            // null.
            for (; index < parts.length; index++) {
                bytes[index] = Byte.parseByte(parts[index]);
            }
            // The parsed bytes and SecurityUtils.getKey() go to SecurityUtils.dispatch. Its
            // result is cast to String, so a result of any other type throws, and the catch below
            // turns that into null.
            return (String) SecurityUtils.dispatch(new Object[]{bytes, SecurityUtils.getKey()},
                    -1831671475, 1831671476, (int) System.currentTimeMillis());
        } catch (Exception caught) {
            error = caught;
        }
        Timber.e(error);
        return null;
    }

    /**
     * Stores the value encrypted under the digest of a decoded key. An empty or null value is
     * written as it is, without encryption. Any other value is encrypted with SecurityUtils.getKey
     * and saved in Arrays.toString form. Digest and crypto failures are logged, and nothing is
     * written.
     */
    public final void writeCachedValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowCounter + 9;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        Exception error;
        try {
            // These branches never run. They let the catch clause below name these checked
            // exceptions, which Java accepts only when the try block can throw them.
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            // putString with null removes the key, so a null value clears the entry while an empty
            // one stores "".
            if (TextUtils.isEmpty(value)) {
                SharedPreferences.Editor editor = preferences.edit();
                int keyOffset = 174 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 10;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char keySeed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                Object[] keyOut = new Object[1];
                decodeString(keyOffset, keyLength, keySeed, keyOut);
                editor.putString(SecurityUtils.digestHex(((String) keyOut[0]).intern()), value).apply();
                return;
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
            // On a digest failure nothing is written, and the previous stored value stays.
            Timber.e(error);
            return;
        }
        int midStep = flowState + 7;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        try {
            // Arrays.toString turns the encrypted bytes into text such as "[5, -7, 120]", which
            // readCachedValue parses back.
            String encrypted = Arrays.toString(SecurityUtils.encryptString(value, SecurityUtils.getKey()));
            SharedPreferences.Editor editor = preferences.edit();
            float maxVolume = AudioTrack.getMaxVolume();
            int keyOffset = 175 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float complexToFloat = TypedValue.complexToFloat(0);
            int keyLength = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            char keySeed = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            // The offset is 175 - 1 = 174 because the maximum volume 1.0 has sign 1; with length
            // 10 and key 0 this matches readCachedValue.
            editor.putString(SecurityUtils.digestHex(((String) keyOut[0]).intern()), encrypted).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
        }
        Timber.e(error);
    }

    /**
     * Counterpart of removeCachedValue: reads under the digest of the decoded (186, 18, 60142)
     * key, parses the Arrays.toString text back into bytes and decrypts them. Missing or too-short
     * entries give null, and the listed crypto failures are logged and give null.
     */
    @Deprecated
    public final String readEncodedValue() {
        int zero = 2 % 2;
        int index;
        String stored;
        Exception error;
        try {
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            SharedPreferences preferences = this.preferences;
            int keyOffset = (android.os.Process.myTid() >> 22) + 186;
            int keyLength = TextUtils.getTrimmedLength("") + 18;
            char keySeed = (char) (60142 - (ViewConfiguration.getScrollBarSize() >> 8));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            index = 0;
            stored = preferences.getString(SecurityUtils.digestHex(((String) keyOut[0]).intern()),
                    null);
            if (stored == null) {
                return null;
            }
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        int midStep = flowState + 23;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        String[] parts;
        byte[] bytes;
        try {
            if (false) {
                throw (NoSuchAlgorithmException) null;
            }
            if (false) {
                throw (InvalidKeyException) null;
            }
            if (false) {
                throw (NoSuchPaddingException) null;
            }
            if (false) {
                throw (BadPaddingException) null;
            }
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (IllegalBlockSizeException) null;
            }
            // A stored string of one character or less returns null here, before substring(1,
            // length - 1) could throw.
            if (stored.length() <= 1) {
                return null;
            }
            // Strip the surrounding brackets of the Arrays.toString form
            String inner = stored.substring(1, stored.length() - 1);
            int keyOffset = TextUtils.getOffsetBefore("", 0) + 184;
            int keyLength = 2 - Color.green(0);
            char keySeed = (char) (-1 - TextUtils.indexOf("", '0', 0));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            // Uses the separator triplet (184, 2, 0), the same one readCachedValue splits with:
            // getOffsetBefore("", 0) and Color.green(0) are 0, and -1 - (-1) is 0.
            parts = inner.split(((String) keyOut[0]).intern());
            bytes = new byte[parts.length];
        } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
            error = caught;
            Timber.e(error);
            return null;
        }
        while (true) {
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                // Decrypts only after every token has been parsed, so a partly filled array never
                // reaches SecurityUtils.
                if (index >= parts.length) {
                    return (String) SecurityUtils.dispatch(new Object[]{bytes,
                            SecurityUtils.getKey()}, -1831671475, 1831671476,
                            (int) System.currentTimeMillis());
                }
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
                error = caught;
                break;
            }
            int loopStep = flowState + 81;
            flowCounter = loopStep % 128;
            int loopParity = loopStep % 2;
            try {
                if (false) {
                    throw (NoSuchAlgorithmException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                // Only the listed checked exceptions are caught here. A token that is not a byte
                // throws NumberFormatException out to the caller, whereas readCachedValue catches
                // any Exception.
                bytes[index] = Byte.parseByte(parts[index]);
            } catch (NoSuchAlgorithmException | InvalidKeyException | NoSuchPaddingException | BadPaddingException | UnsupportedEncodingException | IllegalBlockSizeException caught) {
                error = caught;
                break;
            }
            index++;
            int exitStep = flowCounter + 111;
            flowState = exitStep % 128;
            int exitParity = exitStep % 2;
        }
        Timber.e(error);
        return null;
    }

    /**
     * An empty or null value removes the digest-keyed entry that readEncodedValue reads. Any other
     * value is encrypted and stored there in Arrays.toString form, replacing what was stored
     * before.
     */
    @Deprecated
    public final void removeCachedValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowCounter + 33;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        Exception error;
        nonEmpty: {
            try {
                if (false) {
                    throw (NoSuchPaddingException) null;
                }
                if (false) {
                    throw (InvalidKeyException) null;
                }
                if (false) {
                    throw (IllegalBlockSizeException) null;
                }
                if (false) {
                    throw (BadPaddingException) null;
                }
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                // A non-empty value leaves the labeled block and continues at the encrypting write
                // below.
                if (!TextUtils.isEmpty(value)) {
                    break nonEmpty;
                }
                SharedPreferences.Editor editor = preferences.edit();
                int keyOffset = 186 - Color.green(0);
                int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 18;
                char keySeed = (char) (Color.green(0) + 60142);
                Object[] keyOut = new Object[1];
                decodeString(keyOffset, keyLength, keySeed, keyOut);
                // The removed key uses (186, 18, 60142): Color.green(0) is 0, and the scroll bar
                // fade duration shifted by 16 is 0.
                editor.remove(SecurityUtils.digestHex(((String) keyOut[0]).intern())).apply();
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
                error = caught;
                Timber.e(error);
                return;
            }
            int removedStep = flowState + 59;
            flowCounter = removedStep % 128;
            int removedParity = removedStep % 2;
            return;
        }
        int midStep = flowState + 69;
        flowCounter = midStep % 128;
        int midParity = midStep % 2;
        try {
            // Encrypts the same way writeCachedValue does, with the same SecurityUtils key.
            String encrypted = Arrays.toString(SecurityUtils.encryptString(value, SecurityUtils.getKey()));
            SharedPreferences.Editor editor = preferences.edit();
            int keyOffset = 186 - TextUtils.getOffsetBefore("", 0);
            int keyLength = 18 - Gravity.getAbsoluteGravity(0, 0);
            char keySeed = (char) (60142 - KeyEvent.getDeadChar(0, 0));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            // Stores under the same (186, 18, 60142) key the removal path uses:
            // getOffsetBefore("", 0), getAbsoluteGravity(0, 0) and getDeadChar(0, 0) are all 0.
            editor.putString(SecurityUtils.digestHex(((String) keyOut[0]).intern()), encrypted).apply();
            return;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException | UnsupportedEncodingException caught) {
            error = caught;
        }
        Timber.e(error);
    }

    /**
     * Writes args[1] unencrypted under the decoded (204, 19, 21018) key and returns null.
     * lastIndexOf("", '0', 0, 0) is -1, and currentThreadTimeMillis is never below -1, so the
     * length is 20 - 1 = 19. Dispatch case 9, used by getPreviewView, reads this key.
     */
    private static Object putEncryptedValue(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int zero = 2 % 2;
        int entryStep = flowState + 21;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        int keyOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 205;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int keyLength = 20 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        char keySeed = (char) (21018 - ExpandableListView.getPackedPositionType(0L));
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 125;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Reads under offset 223 with key 0; MotionEvent.axisFromString("") returns -1 for an unknown
     * name, so -1 + 1 = 0. writeStoredValue writes under the same offset and key.
     */
    public final String readStoredValue() {
        int zero = 2 % 2;
        int entryStep = flowState + 9;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences preferences = this.preferences;
        int keyOffset = TextUtils.indexOf("", "", 0, 0) + 223;
        int keyLength = 23 - KeyEvent.keyCodeFromString("");
        char keySeed = (char) (MotionEvent.axisFromString("") + 1);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        String stored = preferences.getString(((String) keyOut[0]).intern(), null);
        int exitStep = flowState + 59;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return stored;
    }

    /**
     * Writes under offset 223 with key 0: combineMeasuredStates(0, 0) is 0, and complexToFloat(0)
     * is 0.0 with sign 0.
     */
    public final void writeStoredValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowState + 35;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = 223 - View.combineMeasuredStates(0, 0);
        int keyLength = 23 - TextUtils.indexOf("", "", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char keySeed = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 49;
        flowState = exitStep % 128;
        int exitParity = exitStep % 2;
    }

    /**
     * Writes under (246, 18, 0): getPackedPositionChild(0L) is -1 for a group position, so 247 - 1
     * = 246. Dispatch case 23, used by getStackTrace, reads the same offset.
     */
    public final void writeLegacyValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowState + 7;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = ExpandableListView.getPackedPositionChild(0L) + 247;
        int keyLength = 18 - TextUtils.indexOf("", "", 0);
        char keySeed = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 125;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int ignored = 34 / 0;
        }
    }

    /**
     * Writes under (264, 10, 0), the triplet dispatch case 12 reads for getChildrenDrawingCache:
     * getAbsoluteGravity(0, 0) is 0 and indexOf("", '0') is -1.
     */
    public final void writeRawValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowState + 7;
        flowCounter = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = Gravity.getAbsoluteGravity(0, 0) + 264;
        int keyLength = TextUtils.indexOf("", '0') + 11;
        char keySeed = (char) (TextUtils.indexOf("", '0') + 1);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowState + 123;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes under (274, 18, 22550): positive elapsedRealtime has sign 1, thread priority plus 20
     * shifted by 6 is 0, and getDefaultSize(0, 0) is 0.
     */
    public final void writeTimedValue(String value) {
        int zero = 2 % 2;
        int entryStep = flowCounter + 3;
        flowState = entryStep % 128;
        int entryParity = entryStep % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int keyOffset = 275 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int keyLength = 18 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char keySeed = (char) (View.getDefaultSize(0, 0) + 22550);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, keySeed, keyOut);
        editor.putString(((String) keyOut[0]).intern(), value).apply();
        int exitStep = flowCounter + 21;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the string under a decoded key, or null. The second branch gives (292, 13, 0):
     * PointF.length(0, 0) is 0.0, axisFromString("") is -1, and the packed child (0, 0) is
     * negative, so -1 - (-1) = 0. storeString292 writes under that triplet.
     */
    public final String readSessionValue() {
        int zero = 2 % 2;
        int entryStep = flowState + 99;
        flowCounter = entryStep % 128;
        SharedPreferences preferences;
        Object key;
        if (entryStep % 2 != 0) {
            preferences = this.preferences;
            float length = PointF.length(0.0F, 0.0F);
            int keyOffset = 9836 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int keyLength = 125 / MotionEvent.axisFromString("");
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 1);
            char keySeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        } else {
            preferences = this.preferences;
            float length = PointF.length(0.0F, 0.0F);
            int keyOffset = 292 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            int keyLength = MotionEvent.axisFromString("") + 14;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char keySeed = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(keyOffset, keyLength, keySeed, keyOut);
            key = keyOut[0];
        }
        String stored = preferences.getString(((String) key).intern(), null);
        int exitStep = flowCounter + 57;
        flowState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return stored;
    }

    /**
     * Counter pair stepped by the string store and load methods that follow; each step keeps its
     * sum mod 128.
     */
    private static int stateIndex;
    private static int lastStateIndex;

    /**
     * Writes under (292, 13, 0): the scroll bar size shifted by 8 is 0, and lastIndexOf("", '0',
     * 0, 0) is -1, so 12 - (-1) = 13. readSessionValue reads this key.
     */
    public final void storeString292(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 125;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getScrollBarSize() >> 8) + 292;
        int i4 = 12 - TextUtils.lastIndexOf("", '0', 0, 0);
        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 105;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads under (305, 21, 0): the transparent argb is 0 and axisFromString("") is -1, so 22 - 1
     * = 21. storeString305 writes under that triplet.
     */
    public final String loadString305() {
        int i = 2 % 2;
        int i1 = lastStateIndex + 5;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = Color.argb(0, 0, 0, 0) + 305;
        int i4 = MotionEvent.axisFromString("") + 22;
        char c = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = lastStateIndex + 63;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Writes under (305, 21, 0): lastIndexOf("", '0') is -1, and positive elapsedRealtimeNanos
     * gives sign 1, so the key is 1 - 1 = 0. loadString305 reads it back.
     */
    public final void storeString305(String value) {
        int i = 2 % 2;
        int i1 = stateIndex + 35;
        lastStateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 305 - (ViewConfiguration.getScrollBarSize() >> 8);
        int i4 = 20 - TextUtils.lastIndexOf("", '0');
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        char c = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 113;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Writes args[1] under a decoded key and returns null. The second branch gives (326, 14, 0)
     * because positive uptime has sign 1. Dispatch case 10, used by getRecreateTask, reads that
     * triplet.
     */
    private static Object storeString326(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int i = 2 % 2;
        int i1 = stateIndex + 3;
        lastStateIndex = i1 % 128;
        SharedPreferences.Editor editor;
        Object key;
        if (i1 % 2 == 0) {
            editor = source.preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) * 3565;
            int i3 = 97 % (ViewConfiguration.getScrollDefaultDelay() / 30);
            char c = (char) Color.red(0);
            Object[] result = new Object[1];
            decodeString(i2, i3, c, result);
            key = result[0];
        } else {
            editor = source.preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 325;
            int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
            char c = (char) Color.red(0);
            Object[] result = new Object[1];
            decodeString(i2, i3, c, result);
            key = result[0];
        }
        editor.putString(((String) key).intern(), value).apply();
        int i2 = lastStateIndex + 65;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 28 / 0;
        }
        return null;
    }

    /**
     * Writes under (340, 22, 0): getCapsMode("", 0, 0) and MeasureSpec.getSize(0) are 0, and
     * lastIndexOf("", '0') + 1 is 0.
     */
    public final void storeString340(String value) {
        int i = 2 % 2;
        int i1 = stateIndex + 123;
        lastStateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = TextUtils.getCapsMode("", 0, 0) + 340;
        int i4 = 22 - View.MeasureSpec.getSize(0);
        char c = (char) (TextUtils.lastIndexOf("", '0') + 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 113;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 65 / 0;
        }
    }

    /**
     * Writes under (362, 13, 0), the triplet dispatch case 19 reads in its second branch for
     * getParentState.
     */
    public final void storeString362(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 99;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = TextUtils.lastIndexOf("", '0', 0) + 363;
        int i4 = 13 - Color.blue(0);
        char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 45;
        lastStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Writes under (375, 12, 16335), which loadString375 reads back; MeasureSpec.getMode(0) and
     * getDefaultSize(0, 0) are 0.
     */
    public final void storeString375(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 11;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = (ViewConfiguration.getPressedStateDuration() >> 16) + 375;
        int i4 = View.getDefaultSize(0, 0) + 12;
        char c = (char) (View.MeasureSpec.getMode(0) + 16335);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 105;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Reads the value storeString375 writes, or null when it is absent; getPackedPositionType(0L)
     * and MeasureSpec.getSize(0) are 0.
     */
    public final String loadString375() {
        int i = 2 % 2;
        int i1 = lastStateIndex + 55;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = 375 - (ViewConfiguration.getScrollBarSize() >> 8);
        int i4 = ExpandableListView.getPackedPositionType(0L) + 12;
        char c = (char) (View.MeasureSpec.getSize(0) + 16335);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = lastStateIndex + 25;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return string;
    }

    /**
     * Writes args[1] under (387, 18, 16832) and returns null. Packed group position 0 has sign 0
     * and resolveSize(0, 0) is 0. loadString387 reads the same triplet in its second branch.
     */
    private static Object storeString387(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int i = 2 % 2;
        int i1 = lastStateIndex + 31;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i3 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 387;
        int i4 = 18 - View.resolveSize(0, 0);
        char c = (char) (16832 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 55;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 39 / 0;
        }
        return null;
    }

    /**
     * Returns the string storeString387 wrote, or null. In the second branch the shifted fling
     * velocity and pressed-state duration are 0, and Color.green(0) is 0.
     */
    public final String loadString387() {
        int i = 2 % 2;
        int i1 = stateIndex + 43;
        lastStateIndex = i1 % 128;
        SharedPreferences preferences;
        Object key;
        if (i1 % 2 == 0) {
            preferences = this.preferences;
            int i2 = (ViewConfiguration.getMinimumFlingVelocity() >>> 34) * 8940;
            int i3 = 74 >> Color.green(1);
            char c = (char) (3715 >>> (ViewConfiguration.getPressedStateDuration() >> 45));
            Object[] result = new Object[1];
            decodeString(i2, i3, c, result);
            key = result[0];
        } else {
            preferences = this.preferences;
            int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 387;
            int i3 = 18 - Color.green(0);
            char c = (char) (16832 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            decodeString(i2, i3, c, result);
            key = result[0];
        }
        String string = preferences.getString(((String) key).intern(), null);
        int i2 = lastStateIndex + 35;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return string;
    }

    /**
     * Writes under (405, 14, 0): axisFromString("") and getGidForName("") are both -1, giving 404
     * + 1 and 13 + 1. loadString405 reads that triplet in its second branch.
     */
    public final void storeString405(String value) {
        int i = 2 % 2;
        int i1 = stateIndex + 17;
        lastStateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 404 - MotionEvent.axisFromString("");
        int i4 = 13 - android.os.Process.getGidForName("");
        char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 105;
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads under a decoded key and returns the string or null. The second branch gives (405, 14,
     * 0) because makeMeasureSpec(0, 0), getOffsetAfter("", 0) and MeasureSpec.getSize(0) are all
     * 0.
     */
    private static Object loadString405(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int i = 2 % 2;
        int i1 = stateIndex + 115;
        lastStateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = source.preferences;
        Object key;
        if (i2 == 0) {
            int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) * 1132;
            int i4 = 8 - TextUtils.getOffsetAfter("", 1);
            char c = (char) View.MeasureSpec.getSize(1);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            key = result[0];
        } else {
            int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 405;
            int i4 = TextUtils.getOffsetAfter("", 0) + 14;
            char c = (char) View.MeasureSpec.getSize(0);
            Object[] result = new Object[1];
            decodeString(i3, i4, c, result);
            key = result[0];
        }
        String string = preferences.getString(((String) key).intern(), null);
        int i3 = stateIndex + 73;
        lastStateIndex = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return string;
    }

    /**
     * Writes under (419, 17, 12489); indexOf("", '0') is -1 in both the offset and the key.
     * Dispatch case 26, used by getLayer, reads that triplet.
     */
    public final void storeString419(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 55;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = TextUtils.indexOf("", '0', 0) + 420;
        int i4 = 17 - (ViewConfiguration.getTouchSlop() >> 8);
        char c = (char) (TextUtils.indexOf("", '0') + 12490);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 109;
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes under (436, 25, 45178): currentThreadTimeMillis compares above -1 with sign 1, and
     * getMirror('0') returns 48.
     */
    public final void storeString436(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 95;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i3 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 435;
        int i4 = TextUtils.getTrimmedLength("") + 25;
        char c = (char) (AndroidCharacter.getMirror('0') + 45130);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 85;
        lastStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Reads under (461, 16, 0): positive elapsedRealtimeNanos gives 460 + 1, and the byte cast of
     * the modifier mask is -1, giving 15 + 1. storeString461 writes under that triplet.
     */
    public final String loadString461() {
        int i = 2 % 2;
        int i1 = lastStateIndex + 7;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int i3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 460;
        int i4 = 15 - (byte) KeyEvent.getModifierMetaStateMask();
        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = lastStateIndex + 75;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 56 / 0;
        }
        return string;
    }

    /**
     * Writes under offset 461, length 16 and key 0, since positive CPU time gives 1 - 1;
     * loadString461 reads this key.
     */
    public final void storeString461(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 87;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 461 - TextUtils.indexOf("", "", 0, 0);
        int i4 = Color.argb(0, 0, 0, 0) + 16;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 49;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Writes under (477, 24, 0): the packed child position (0, 0) is negative, so its sign -1
     * gives 25 - 1.
     */
    public final void storeString477(String value) {
        int i = 2 % 2;
        int i1 = lastStateIndex + 3;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = Color.alpha(0) + 477;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i4 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 25;
        char c = (char) Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 29;
        lastStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Reads under a decoded key, or null. The second branch gives (501, 15, 2777):
     * getPackedPositionType(0L) is 0, and process ids stay below 2^22. storeString501 writes under
     * that triplet.
     */
    public final String loadString501() {
        int i = 2 % 2;
        int i1 = lastStateIndex + 73;
        stateIndex = i1 % 128;
        SharedPreferences preferences;
        Object key;
        if (i1 % 2 != 0) {
            preferences = this.preferences;
            int i2 = 5440 >>> TextUtils.indexOf("", "");
            int i3 = 50 << ExpandableListView.getPackedPositionType(0L);
            char c = (char) (android.os.Process.myPid() * 112 + 542);
            Object[] result = new Object[1];
            decodeString(i2, i3, c, result);
            key = result[0];
        } else {
            preferences = this.preferences;
            int i2 = TextUtils.indexOf("", "") + 501;
            int i3 = ExpandableListView.getPackedPositionType(0L) + 15;
            char c = (char) ((android.os.Process.myPid() >> 22) + 2777);
            Object[] result = new Object[1];
            decodeString(i2, i3, c, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * Writes under (501, 15, 2777): positive elapsedRealtime gives 16 - 1, and
     * getAbsoluteGravity(0, 0) is 0.
     */
    public final void storeString501(String value) {
        int i = 2 % 2;
        int i1 = stateIndex + 63;
        lastStateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = 501 - (android.os.Process.myPid() >> 22);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i4 = 16 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        char c = (char) (2777 - Gravity.getAbsoluteGravity(0, 0));
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 33;
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes under (516, 23, 7614): Color.red(0) is 0, and the maximum fling velocity shifted by
     * 16 is 0.
     */
    public final void storeString516(String value) {
        int i = 2 % 2;
        int i1 = stateIndex + 69;
        lastStateIndex = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = TextUtils.indexOf("", "", 0, 0) + 516;
        int i4 = 23 - Color.red(0);
        char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 7614);
        Object[] result = new Object[1];
        decodeString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 105;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Counters bumped on every call; their parity picks between equivalent branches.
    private static int primaryCounter;
    private static int secondaryCounter;
    private static long auxiliaryValue;

    // Preference keys are decoded at runtime by decodeString(offset, length, mask, out).

    public final String readSelectedValue() {
        // Reads under (539, 13, 0): combineMeasuredStates(0, 0) is 0, lastIndexOf("", '0', 0, 0)
        // is -1, and thread priority plus 20 shifted by 6 is 0. writeVideoSelfieValue writes under
        // the same triplet in its second branch.
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 101;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences preferences = this.preferences;
        int keyOffset = 539 - View.combineMeasuredStates(0, 0);
        int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
        char keyMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        String stored = preferences.getString(((String) keyHolder[0]).intern(), null);
        int counter = primaryCounter + 13;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
        return stored;
    }

    /**
     * Writes under a decoded key; the second branch gives (539, 13, 0), the key readSelectedValue
     * reads.
     */
    public final void writeVideoSelfieValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 81;
        primaryCounter = nextIndex % 128;
        SharedPreferences.Editor editor;
        Object key;
        if (nextIndex % 2 != 0) {
            editor = preferences.edit();
            int keyOffset = 25773 << Color.red(1);
            int keyLength = 11 / View.MeasureSpec.getMode(0);
            char keyMask = (char) (ViewConfiguration.getTapTimeout() % 67);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            editor = preferences.edit();
            int keyOffset = 539 - Color.red(0);
            int keyLength = 13 - View.MeasureSpec.getMode(0);
            char keyMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        editor.putString(((String) key).intern(), value).apply();
    }

    /**
     * Writes under (552, 21, 4771): lastIndexOf("", '0', 0) is -1, and the maximum drawing cache
     * size shifted by 24 is 0.
     */
    public final void writeTaxIdValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 73;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = TextUtils.lastIndexOf("", '0', 0) + 553;
        int keyLength = 21 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char keyMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4771);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 81;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads under a decoded key, or null. The second branch gives (573, 11, 59146) because
     * indexOf("", '0', 0) is -1. writeSelectedValue writes under that triplet.
     */
    public final String readTaxIdValue() {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 83;
        secondaryCounter = nextIndex % 128;
        SharedPreferences preferences;
        Object key;
        if (nextIndex % 2 == 0) {
            preferences = this.preferences;
            int keyOffset = ViewConfiguration.getScrollBarSize() * 40 + 11729;
            int keyLength = ExpandableListView.getPackedPositionGroup(0L) * 31;
            char keyMask = (char) (59145 % TextUtils.indexOf("", '\'', 0));
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            preferences = this.preferences;
            int keyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 573;
            int keyLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
            char keyMask = (char) (59145 - TextUtils.indexOf("", '0', 0));
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * Writes under (573, 11, 59146): getOffsetAfter("", 0) is 0, the positive zoom-controls
     * timeout has sign 1, and 59145 - (-1) = 59146. readTaxIdValue reads it back.
     */
    public final void writeSelectedValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 59;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = TextUtils.getOffsetAfter("", 0) + 573;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
        char keyMask = (char) (59145 - TextUtils.lastIndexOf("", '0', 0));
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 21;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes under (584, 19, 65325): currentThreadTimeMillis compares above -1 with sign 1,
     * getGidForName("") is -1, and thread priority plus 20 shifted by 6 is 0.
     */
    public final void writeConsentValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 1;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int keyOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 583;
        int keyLength = 18 - android.os.Process.getGidForName("");
        char keyMask = (char) (65325 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 99;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Reads under a decoded key, or null. The second branch gives (603, 19, 26885), and
     * writeFoundValue writes under that triplet.
     */
    public final String readVideoSelfieValue() {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 81;
        secondaryCounter = nextIndex % 128;
        SharedPreferences preferences;
        Object key;
        if (nextIndex % 2 == 0) {
            preferences = this.preferences;
            int keyOffset = 23127 << android.os.Process.getThreadPriority(0) % 47 % 100;
            int keyLength = 33 - View.MeasureSpec.getSize(1);
            char keyMask = (char) (26983 % (ViewConfiguration.getJumpTapTimeout() % 88));
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            preferences = this.preferences;
            int keyOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 603;
            int keyLength = 19 - View.MeasureSpec.getSize(0);
            char keyMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26885);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * Writes under (603, 19, 26885): ImageFormat.getBitsPerPixel(0) is -1 for an unknown format,
     * so 20 - 1 = 19, and resolveSizeAndState(0, 0, 0) is 0. readVideoSelfieValue reads it.
     */
    public final void writeFoundValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 125;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = 603 - View.resolveSizeAndState(0, 0, 0);
        int keyLength = ImageFormat.getBitsPerPixel(0) + 20;
        char keyMask = (char) (TextUtils.indexOf("", "") + 26885);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 53;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes args[1] under (622, 27, 61172) and returns null. Color.rgb(0, 0, 0) + 16838388 =
     * 61172, and the shifted max key code and normalizeMetaState(0) are 0.
     */
    private static Object writeValueFromArgs(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 45;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 622;
        int keyLength = 27 - KeyEvent.normalizeMetaState(0);
        char keyMask = (char) (Color.rgb(0, 0, 0) + 16838388);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 109;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Reads under a decoded key, or null. The second branch gives (649, 9, 0), the triplet
     * writeSelectionValue writes.
     */
    public final String readSelectionValue() {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 63;
        secondaryCounter = nextIndex % 128;
        SharedPreferences preferences;
        Object key;
        if (nextIndex % 2 == 0) {
            preferences = this.preferences;
            int keyOffset = 10939 << ViewConfiguration.getFadingEdgeLength() * 59;
            int keyLength = 73 / TextUtils.getCapsMode("", 1, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 2.0F);
            char keyMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            preferences = this.preferences;
            int keyOffset = 649 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int keyLength = 9 - TextUtils.getCapsMode("", 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keyMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * Writes under (649, 9, 0): MeasureSpec.getSize(0), the trimmed length of "" and
     * combineMeasuredStates(0, 0) are all 0.
     */
    public final void writeSelectionValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 21;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = View.MeasureSpec.getSize(0) + 649;
        int keyLength = 9 - TextUtils.getTrimmedLength("");
        char keyMask = (char) View.combineMeasuredStates(0, 0);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 123;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes under (658, 17, 0): the tap and long-press timeouts shifted by 16 are 0.
     */
    public final void writeHelpValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 63;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = 658 - (ViewConfiguration.getTapTimeout() >> 16);
        int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
        char keyMask = (char) View.combineMeasuredStates(0, 0);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 95;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Reads under (675, 12, 0): positive CPU time gives 13 - 1, and the minimum volume 0.0 has
     * sign 0. writeWatchlistValue writes under that triplet.
     */
    public final String readHelpValue() {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 117;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences preferences = this.preferences;
        int keyOffset = 675 - View.resolveSize(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyLength = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        char keyMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        String stored = preferences.getString(((String) keyHolder[0]).intern(), null);
        int counter = primaryCounter + 123;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 4 / 0;
        }
        return stored;
    }

    /**
     * Writes under (675, 12, 0): the minimum volume's sign is 0, getDeadChar(0, 0) is 0, and
     * positive CPU time gives 1 - 1. readHelpValue reads it.
     */
    public final void writeWatchlistValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 11;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float minVolume = AudioTrack.getMinVolume();
        int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 675;
        int keyLength = KeyEvent.getDeadChar(0, 0) + 12;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char keyMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 11;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes under (687, 20, 35311); the positive zoom-controls timeout gives 19 + 1.
     */
    public final void writeSpacingValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 49;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = 687 - TextUtils.getCapsMode("", 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19;
        char keyMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35311);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 39;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes under (707, 10, 17054); positive elapsedRealtime adds 1 to 17053. Dispatch case 27,
     * used by getProcessingEvents, reads that triplet in its even-parity branch.
     */
    public final void writeFontValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 1;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 707;
        int keyLength = 10 - View.MeasureSpec.getSize(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char keyMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17053);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 73;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes under (717, 18, 0); the scroll bar size shifted by 8 is 0 in both the length and the
     * key.
     */
    public final void writeDialogValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 83;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = View.combineMeasuredStates(0, 0) + 717;
        int keyLength = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
        char keyMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 25;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the string under a decoded key, or null. The second branch gives (735, 9, 0) because
     * getPackedPositionChild(0L) is -1 and convertQuartSecToDecDegrees(0) is 0.0. writeRecordValue
     * writes under that triplet.
     */
    private static Object readValueFromArgs(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 51;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences preferences = source.preferences;
        Object key;
        if (parity == 0) {
            int keyOffset = 552 >> ExpandableListView.getPackedPositionChild(1L);
            int keyLength = 105 << (ViewConfiguration.getTapTimeout() >>> 80);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char keyMask = (char) (convertQuartSecToDecDegrees > 1.0 ? 1 : convertQuartSecToDecDegrees == 1.0 ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            int keyOffset = 734 - ExpandableListView.getPackedPositionChild(0L);
            int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 9;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            char keyMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decodeString(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        String stored = preferences.getString(((String) key).intern(), null);
        int counter = secondaryCounter + 47;
        primaryCounter = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return stored;
    }

    /**
     * Writes under (735, 9, 0); the scroll friction is positive, so 1 - 1 = 0 for the key.
     */
    public final void writeRecordValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 103;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 735;
        int keyLength = 9 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        char keyMask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 93;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * Writes under (744, 17, 1351): the transparent argb and the sign of
     * convertQuartSecToDecDegrees(0) are both 0.
     */
    public final void writeTimeValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 9;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = 744 - Color.argb(0, 0, 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char keyMask = (char) (1351 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] keyHolder = new Object[1];
        decodeString(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 119;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

	/**
	 * Pairs with stateIndex in the methods that follow; each step stores a sum mod 128.
	 */
	private static int nextStateIndex;

	/**
	 * Reads under (761, 15, 33219): MeasureSpec.getSize(0), the drawing cache size shifted by 24
	 * and the sign of complexToFraction(0, 0, 0) are all 0. writeStringValue writes under the same
	 * triplet.
	 */
	public final String readFirst() {
		int i = 2 % 2;
		int i1 = stateIndex + 9;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = this.preferences;
		int i3 = View.MeasureSpec.getSize(0) + 761;
		int i4 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 15;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		char c = (char) (33219 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		String string = data.getString(((String) objArr[0]).intern(), null);
		int i5 = nextStateIndex + 5;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
		return string;
	}

	/**
	 * Writes under (761, 15, 33219), the key readFirst reads.
	 */
	public final void writeStringValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 73;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 761 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		int i4 = (ViewConfiguration.getLongPressTimeout() >> 16) + 15;
		char c = (char) (33219 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 81;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 24 / 0;
		}
	}

	/**
	 * Reads under a decoded key, or null. The second branch gives (799, 11, 65314) because
	 * Drawable.resolveOpacity(0, 0) returns 0. writeLayoutValue writes under that triplet.
	 */
	public final String readWatchlistValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 55;
		stateIndex = i1 % 128;
		SharedPreferences data;
		Object key;
		if (i1 % 2 != 0) {
			data = this.preferences;
			int i2 = 9856 >>> ViewConfiguration.getWindowTouchSlop() + 94;
			double d = CdmaCellLocation.convertQuartSecToDecDegrees(1);
			int i3 = 11 % (d > 1.0 ? 1 : d == 1.0 ? 0 : -1);
			char c = (char) (65314 >>> Drawable.resolveOpacity(0, 0));
			Object[] objArr = new Object[1];
			decodeString(i2, i3, c, objArr);
			key = objArr[0];
		} else {
			data = this.preferences;
			int i2 = 799 - (ViewConfiguration.getWindowTouchSlop() >> 8);
			double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int i3 = (d > 0.0 ? 1 : d == 0.0 ? 0 : -1) + 11;
			char c = (char) (65314 - Drawable.resolveOpacity(0, 0));
			Object[] objArr = new Object[1];
			decodeString(i2, i3, c, objArr);
			key = objArr[0];
		}
		String string = data.getString(((String) key).intern(), null);
		int i2 = stateIndex + 99;
		nextStateIndex = i2 % 128;
		if (i2 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return string;
	}

	/**
	 * Writes under (799, 11, 65314), which readWatchlistValue reads back.
	 */
	public final void writeLayoutValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 57;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 799 - View.resolveSizeAndState(0, 0, 0);
		int i4 = 11 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
		char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 65314);
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = stateIndex + 47;
		nextStateIndex = i5 % 128;
		int i6 = i5 % 2;
	}

	/**
	 * Writes under (810, 19, 1216): lastIndexOf("", '0') is -1, and complexToFraction(0, 0, 0) has
	 * sign 0.
	 */
	public final void writeResetValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 117;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = TextUtils.lastIndexOf("", '0') + 811;
		int i4 = View.getDefaultSize(0, 0) + 19;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		char c = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1216);
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 115;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			int i6 = 76 / 0;
		}
	}

	/**
	 * Writes under (829, 16, 0), the triplet dispatch case 21 reads for getReference; the minimum
	 * volume's sign supplies the key 0.
	 */
	public final void writeScrollValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 7;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 829;
		int i4 = 16 - (ViewConfiguration.getPressedStateDuration() >> 16);
		float minVolume = AudioTrack.getMinVolume();
		char c = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 125;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Returns the string under (845, 14, 25413), or null: the sign of
	 * convertQuartSecToDecDegrees(0) is 0, and getPackedPositionType(0L) is 0.
	 */
	private static Object pull(Object[] objArr) {
		LocalDataSource source = (LocalDataSource) objArr[0];
		int i = 2 % 2;
		int i1 = stateIndex + 49;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = source.preferences;
		// Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so the offset is 845. That matches
		// writePulledValue, where 846 - 1 gives 845 because scroll friction is positive.
		int i3 = Color.rgb(0, 0, 0) + 16778061;
		double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		int i4 = 14 - (d > 0.0 ? 1 : d == 0.0 ? 0 : -1);
		char c = (char) (25413 - ExpandableListView.getPackedPositionType(0L));
		Object[] objArr2 = new Object[1];
		decodeString(i3, i4, c, objArr2);
		String string = data.getString(((String) objArr2[0]).intern(), null);
		int i5 = stateIndex + 51;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return string;
	}

	/**
	 * Writes the value pull reads. Positive CPU time makes the key 25414 - 1 = 25413, matching
	 * pull's 25413 - 0.
	 */
	public final void writePulledValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 47;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int i3 = 846 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		int i4 = KeyEvent.keyCodeFromString("") + 14;
		long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
		char c = (char) (25414 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = stateIndex + 19;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			int i6 = 32 / 0;
		}
	}

	/**
	 * Reads under a decoded key, or null. The second branch gives (859, 22, 51111): getDeadChar(0,
	 * 0) is 0, and the shifted delay and velocity are 0. writeRecognitionValue writes under that
	 * triplet.
	 */
	public final String readFontValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 63;
		stateIndex = i1 % 128;
		SharedPreferences data;
		Object key;
		if (i1 % 2 != 0) {
			data = this.preferences;
			int i2 = 5096 / KeyEvent.getDeadChar(0, 1);
			int i3 = 126 / (ViewConfiguration.getScrollDefaultDelay() * 3);
			char c = (char) (51111 >>> ViewConfiguration.getMaximumFlingVelocity() + 31);
			Object[] objArr = new Object[1];
			decodeString(i2, i3, c, objArr);
			key = objArr[0];
		} else {
			data = this.preferences;
			int i2 = KeyEvent.getDeadChar(0, 0) + 859;
			int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 22;
			char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 51111);
			Object[] objArr = new Object[1];
			decodeString(i2, i3, c, objArr);
			key = objArr[0];
		}
		String string = data.getString(((String) key).intern(), null);
		int i2 = nextStateIndex + 77;
		stateIndex = i2 % 128;
		int i3 = i2 % 2;
		return string;
	}

	/**
	 * Writes under (859, 22, 51111); indexOf("", '0', 0, 0) and indexOf("", '0', 0) are both -1.
	 */
	public final void writeRecognitionValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 23;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 858 - TextUtils.indexOf("", '0', 0, 0);
		int i4 = View.MeasureSpec.getSize(0) + 22;
		char c = (char) (51110 - TextUtils.indexOf("", '0', 0));
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 23;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
	}

	/**
	 * Reads under (881, 19, 0): the byte cast of the modifier mask is -1, and
	 * currentThreadTimeMillis compares above -1, so the key is 1 - 1 = 0. writePreviewValue writes
	 * under that triplet.
	 */
	public final String readPreviewValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 107;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = this.preferences;
		double d = CdmaCellLocation.convertQuartSecToDecDegrees(0);
		int i3 = (d > 0.0 ? 1 : d == 0.0 ? 0 : -1) + 881;
		int i4 = (byte) KeyEvent.getModifierMetaStateMask() + 20;
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		char c = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		String string = data.getString(((String) objArr[0]).intern(), null);
		int i5 = nextStateIndex + 45;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
		return string;
	}

	/**
	 * Writes under (881, 19, 0), the key readPreviewValue reads.
	 */
	public final void writePreviewValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 41;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 881 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
		int i4 = (android.os.Process.myPid() >> 22) + 19;
		char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = stateIndex + 27;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			int i6 = 39 / 0;
		}
	}

	/**
	 * Returns the string under a decoded key, or null. The second branch gives (900, 27, 0), and
	 * writeAntifraudValue writes under that triplet.
	 */
	private static Object push(Object[] objArr) {
		LocalDataSource source = (LocalDataSource) objArr[0];
		int i = 2 % 2;
		int i1 = stateIndex + 89;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = source.preferences;
		Object key;
		if (i2 == 0) {
			int i3 = TextUtils.getCapsMode("", 0, 1) + 25387;
			int i4 = 114 - TextUtils.getTrimmedLength("");
			char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 85);
			Object[] objArr2 = new Object[1];
			decodeString(i3, i4, c, objArr2);
			key = objArr2[0];
		} else {
			int i3 = 900 - TextUtils.getCapsMode("", 0, 0);
			int i4 = TextUtils.getTrimmedLength("") + 27;
			char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
			Object[] objArr2 = new Object[1];
			decodeString(i3, i4, c, objArr2);
			key = objArr2[0];
		}
		String string = data.getString(((String) key).intern(), null);
		int i3 = stateIndex + 25;
		nextStateIndex = i3 % 128;
		if (i3 % 2 == 0) {
			throw null;
		}
		return string;
	}

	/**
	 * Writes under (900, 27, 0): lastIndexOf("", '0', 0) is -1, and the shifted tap timeout is 0.
	 */
	public final void writeAntifraudValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 119;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = TextUtils.lastIndexOf("", '0', 0) + 901;
		int i4 = 27 - (ViewConfiguration.getTapTimeout() >> 16);
		char c = (char) TextUtils.getTrimmedLength("");
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 63;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
	}

	/**
	 * Returns the string under (927, 13, 54828), or null; getBitsPerPixel(0) and lastIndexOf("",
	 * '0') are both -1. writeBreakValue writes under that triplet.
	 */
	private static Object get(Object[] objArr) {
		LocalDataSource source = (LocalDataSource) objArr[0];
		int i = 2 % 2;
		int i1 = nextStateIndex + 51;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = source.preferences;
		int i3 = 926 - ImageFormat.getBitsPerPixel(0);
		int i4 = 13 - Color.alpha(0);
		char c = (char) (TextUtils.lastIndexOf("", '0') + 54829);
		Object[] objArr2 = new Object[1];
		decodeString(i3, i4, c, objArr2);
		String string = data.getString(((String) objArr2[0]).intern(), null);
		int i5 = stateIndex + 41;
		nextStateIndex = i5 % 128;
		if (i5 % 2 == 0) {
			throw null;
		}
		return string;
	}

	/**
	 * Writes under (927, 13, 54828), which get reads back.
	 */
	public final void writeBreakValue(String str) {
		int i = 2 % 2;
		int i1 = nextStateIndex + 91;
		stateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = 927 - Gravity.getAbsoluteGravity(0, 0);
		int i4 = 13 - (ViewConfiguration.getWindowTouchSlop() >> 8);
		char c = (char) (View.resolveSizeAndState(0, 0, 0) + 54828);
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 101;
		stateIndex = i5 % 128;
		if (i5 % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Reads under a decoded key, or null. The second branch gives (940, 21, 0) because
	 * axisFromString("") is -1. Dispatch case 4, reached by saveValue, writes under that triplet.
	 */
	public final String readResetValue() {
		int i = 2 % 2;
		int i1 = nextStateIndex + 39;
		stateIndex = i1 % 128;
		SharedPreferences data;
		Object key;
		if (i1 % 2 != 0) {
			data = this.preferences;
			int i2 = 6904 / MotionEvent.axisFromString("");
			int i3 = 82 >>> Color.argb(0, 1, 1, 0);
			char c = (char) (MotionEvent.axisFromString("") * -1);
			Object[] objArr = new Object[1];
			decodeString(i2, i3, c, objArr);
			key = objArr[0];
		} else {
			data = this.preferences;
			int i2 = 939 - MotionEvent.axisFromString("");
			int i3 = 21 - Color.argb(0, 0, 0, 0);
			char c = (char) (-1 - MotionEvent.axisFromString(""));
			Object[] objArr = new Object[1];
			decodeString(i2, i3, c, objArr);
			key = objArr[0];
		}
		return data.getString(((String) key).intern(), null);
	}

	/**
	 * Reads under (961, 20, 19643), the triplet writeDigitValue writes; the shifted key-repeat
	 * delay and long-press timeout are 0.
	 */
	public final String readLayoutValue() {
		int i = 2 % 2;
		int i1 = stateIndex + 107;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences data = this.preferences;
		int i3 = 961 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
		int i4 = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
		char c = (char) (19643 - View.combineMeasuredStates(0, 0));
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		String string = data.getString(((String) objArr[0]).intern(), null);
		int i5 = nextStateIndex + 67;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
		return string;
	}

	/**
	 * Writes under (961, 20, 19643); lastIndexOf("", '0', 0) is -1, so 21 - 1 = 20.
	 */
	public final void writeDigitValue(String str) {
		int i = 2 % 2;
		int i1 = stateIndex + 11;
		nextStateIndex = i1 % 128;
		int i2 = i1 % 2;
		SharedPreferences.Editor edit = this.preferences.edit();
		int i3 = (ViewConfiguration.getTouchSlop() >> 8) + 961;
		int i4 = TextUtils.lastIndexOf("", '0', 0) + 21;
		char c = (char) (19643 - (ViewConfiguration.getLongPressTimeout() >> 16));
		Object[] objArr = new Object[1];
		decodeString(i3, i4, c, objArr);
		edit.putString(((String) objArr[0]).intern(), str).apply();
		int i5 = nextStateIndex + 119;
		stateIndex = i5 % 128;
		int i6 = i5 % 2;
	}


    // Rolling counters that drive the branch choices below.
    private static int stateCounter;
    private static int stateCursor;

    /**
     * Reads under a decoded key, or null. The second branch gives (981, 17, 25133), which
     * putStateIndex writes under.
     */
    public final String readThemeConfiguration() {
        int ignored = 2 % 2;
        int state = stateCounter + 107;
        stateCursor = state % 128;
        SharedPreferences preferences;
        Object key;
        if (state % 2 != 0) {
            preferences = this.preferences;
            int keyStart = 2451 / View.MeasureSpec.makeMeasureSpec(0, 1);
            int keyLength = 82 >> ViewConfiguration.getFadingEdgeLength() % 97;
            char keySeed = (char) (5683 >>> View.resolveSize(1, 1));
            Object[] decoded = new Object[1];
            decodeString(keyStart, keyLength, keySeed, decoded);
            key = decoded[0];
        } else {
            preferences = this.preferences;
            int keyStart = View.MeasureSpec.makeMeasureSpec(0, 0) + 981;
            int keyLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 17;
            char keySeed = (char) (View.resolveSize(0, 0) + 25133);
            Object[] decoded = new Object[1];
            decodeString(keyStart, keyLength, keySeed, decoded);
            key = decoded[0];
        }
        String string = preferences.getString(((String) key).intern(), null);
        int stateAfter = stateCounter + 83;
        stateCursor = stateAfter % 128;
        if (stateAfter % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Writes args[1] under (981, 17, 25133) and returns null; Color.alpha(0) and
     * makeMeasureSpec(0, 0) are 0.
     */
    private static Object putStateIndex(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int ignored = 2 % 2;
        int state = stateCounter + 109;
        stateCursor = state % 128;
        int parity = state % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        int keyStart = 981 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int keyLength = 17 - View.MeasureSpec.makeMeasureSpec(0, 0);
        char keySeed = (char) (Color.alpha(0) + 25133);
        Object[] decoded = new Object[1];
        decodeString(keyStart, keyLength, keySeed, decoded);
        editor.putString(((String) decoded[0]).intern(), value).apply();
        int stateAfter = stateCursor + 115;
        stateCounter = stateAfter % 128;
        if (stateAfter % 2 == 0) {
            int crash = 50 / 0;
        }
        return null;
    }

    /**
     * Saves three session fields under decoded keys in one editor, or removes them when config is
     * null. The null path also removes a fourth key, (1048, 44, 19034), the triplet
     * setFeatureEnabled and isEnabledByDefault pass to decode. Each call commits all its edits
     * with a single apply.
     */
    public final void saveSessionConfig(SessionConfig config) {
        int ignored = 2 % 2;
        int cursor = LocalDataSource.stateCursor;
        int state = cursor + 123;
        stateCounter = state % 128;
        hasConfig: {
            if (state % 2 == 0) {
                int crash = 19 / 0;
                if (config != null) {
                    break hasConfig;
                }
            } else if (config != null) {
                break hasConfig;
            }
            // No config: clear the stored session values.
            cursor += 79;
            stateCounter = cursor % 128;
            int parity = cursor % 2;
            // Each remove returns the same editor, so all four removals are staged before the one
            // apply at the end.
            SharedPreferences.Editor editor = preferences.edit();
            // The interview id key is (998, 23, 0): the drawing cache size shifted by 24 and the
            // sign of complexToFloat(0) are 0. The write path below and loadSessionConfig use the
            // same triplet.
            int interviewIdStart = 998 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            float lengthFraction = TypedValue.complexToFloat(0);
            int interviewIdLength = (lengthFraction > 0.0F ? 1 : lengthFraction == 0.0F ? 0 : -1) + 23;
            float seedFraction = TypedValue.complexToFloat(0);
            char interviewIdSeed = (char) (seedFraction > 0.0F ? 1 : seedFraction == 0.0F ? 0 : -1);
            Object[] interviewIdKey = new Object[1];
            decodeString(interviewIdStart, interviewIdLength, interviewIdSeed, interviewIdKey);
            SharedPreferences.Editor withoutInterviewId = editor.remove(((String) interviewIdKey[0]).intern());
            int configurationIdStart = TextUtils.indexOf("", "", 0, 0) + 1021;
            int configurationIdLength = TextUtils.getCapsMode("", 0, 0) + 27;
            char configurationIdSeed = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 61564);
            Object[] configurationIdKey = new Object[1];
            decodeString(configurationIdStart, configurationIdLength, configurationIdSeed, configurationIdKey);
            SharedPreferences.Editor withoutConfigurationId = withoutInterviewId.remove(((String) configurationIdKey[0]).intern());
            int additionalStart = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1048;
            float additionalLengthFraction = TypedValue.complexToFloat(0);
            int additionalLength = 44 - (additionalLengthFraction > 0.0F ? 1 : additionalLengthFraction == 0.0F ? 0 : -1);
            char additionalSeed = (char) (19034 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] additionalKey = new Object[1];
            decodeString(additionalStart, additionalLength, additionalSeed, additionalKey);
            SharedPreferences.Editor withoutAdditionalKey = withoutConfigurationId.remove(((String) additionalKey[0]).intern());
            int queueNameStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1092;
            int queueNameLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 21;
            char queueNameSeed = (char) (63758 - TextUtils.indexOf("", '0'));
            Object[] queueNameKey = new Object[1];
            decodeString(queueNameStart, queueNameLength, queueNameSeed, queueNameKey);
            withoutAdditionalKey.remove(((String) queueNameKey[0]).intern()).apply();
            int stateAfter = LocalDataSource.stateCursor + 57;
            stateCounter = stateAfter % 128;
            if (stateAfter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // Non-null path: the interview id, configuration id and queue name are written, each under
        // the triplet the removal path uses. For example, the configuration id uses (1021, 27,
        // 61564), where the maximum volume 1.0 gives 28 - 1.
        SharedPreferences.Editor editor = preferences.edit();
        int interviewIdStart = 998 - View.MeasureSpec.makeMeasureSpec(0, 0);
        int interviewIdLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 23;
        char interviewIdSeed = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
        Object[] interviewIdKey = new Object[1];
        decodeString(interviewIdStart, interviewIdLength, interviewIdSeed, interviewIdKey);
        // A null interview id from the config removes its key instead of storing a value, as
        // putString with null does; the same holds for the other two fields.
        SharedPreferences.Editor withInterviewId = editor.putString(((String) interviewIdKey[0]).intern(), config.getInterviewId());
        int configurationIdStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 1021;
        float maxVolume = AudioTrack.getMaxVolume();
        int configurationIdLength = 28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char configurationIdSeed = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61564);
        Object[] configurationIdKey = new Object[1];
        decodeString(configurationIdStart, configurationIdLength, configurationIdSeed, configurationIdKey);
        SharedPreferences.Editor withConfigurationId = withInterviewId.putString(((String) configurationIdKey[0]).intern(), config.getConfigurationId());
        int queueNameStart = 1091 - TextUtils.indexOf("", '0', 0);
        int queueNameLength = 21 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char queueNameSeed = (char) (63759 - TextUtils.indexOf("", "", 0, 0));
        Object[] queueNameKey = new Object[1];
        decodeString(queueNameStart, queueNameLength, queueNameSeed, queueNameKey);
        // One apply commits all three fields together.
        withConfigurationId.putString(((String) queueNameKey[0]).intern(), config.getQueueName()).apply();
    }

    /**
     * Rebuilds a SessionConfig from the three stored fields, using "" for any absent key, so a
     * cleared session yields empty strings rather than nulls. The triplets match
     * saveSessionConfig's: (998, 23, 0); (1021, 27, 61564), where positive elapsedRealtime gives
     * 61563 + 1; and (1092, 21, 63759), where lastIndexOf("", '0', 0, 0) is -1.
     */
    public final SessionConfig loadSessionConfig() {
        int ignored = 2 % 2;
        SessionConfig.Builder builder = new SessionConfig.Builder();
        SharedPreferences interviewIdSource = this.preferences;
        int interviewIdStart = 998 - TextUtils.indexOf("", "", 0);
        int interviewIdLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 23;
        char interviewIdSeed = (char) Gravity.getAbsoluteGravity(0, 0);
        Object[] interviewIdKey = new Object[1];
        decodeString(interviewIdStart, interviewIdLength, interviewIdSeed, interviewIdKey);
        SessionConfig.Builder withInterviewId = builder.setInterviewId(interviewIdSource.getString(((String) interviewIdKey[0])
                .intern(), ""));
        SharedPreferences configurationIdSource = this.preferences;
        int configurationIdStart = 1021 - KeyEvent.getDeadChar(0, 0);
        int configurationIdLength = TextUtils.indexOf("", "", 0, 0) + 27;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        char configurationIdSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61563);
        Object[] configurationIdKey = new Object[1];
        decodeString(configurationIdStart, configurationIdLength, configurationIdSeed, configurationIdKey);
        SessionConfig.Builder withConfigurationId = withInterviewId.setConfigurationId(configurationIdSource.getString(((String) configurationIdKey[0])
                .intern(), ""));
        SharedPreferences queueNameSource = this.preferences;
        int queueNameStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1093;
        int queueNameLength = 21 - View.MeasureSpec.getSize(0);
        char queueNameSeed = (char) (Color.blue(0) + 63759);
        Object[] queueNameKey = new Object[1];
        decodeString(queueNameStart, queueNameLength, queueNameSeed, queueNameKey);
        SessionConfig config = withConfigurationId.setQueueName(queueNameSource.getString(((String) queueNameKey[0]).intern(),
                "")).build();
        int stateAfter = stateCounter + 67;
        stateCursor = stateAfter % 128;
        int parity = stateAfter % 2;
        return config;
    }

    /**
     * Saves the eight common settings under decoded keys in one editor, or removes all eight when
     * config is null. The theme is stored as ThemeConfigurationKt.toJson text, which dispatch case
     * 6 parses back for loadCommonConfig.
     */
    public final void saveCommonConfig(CommonConfig config) {
        int ignored = 2 % 2;
        if (config == null) {
            // No config: clear the stored common values.
            int state = stateCounter + 57;
            stateCursor = state % 128;
            int parity = state % 2;
            // The removal triplets match the put triplets below. For example, the close-button
            // offset is 1 + 1112 = 1113 here and 1114 - 1 = 1113 there, since the maximum volume
            // 1.0 has sign 1.
            SharedPreferences.Editor editor = preferences.edit();
            float maxVolume = AudioTrack.getMaxVolume();
            int closeButtonStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 1112;
            int closeButtonLength = 27 - TextUtils.getOffsetBefore("", 0);
            char closeButtonSeed = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] closeButtonKey = new Object[1];
            decodeString(closeButtonStart, closeButtonLength, closeButtonSeed, closeButtonKey);
            SharedPreferences.Editor withoutCloseButton = editor.remove(((String) closeButtonKey[0]).intern());
            int exitConfirmationStart = 1140 - (android.os.Process.myPid() >> 22);
            int exitConfirmationLength = 28 - TextUtils.getOffsetBefore("", 0);
            char exitConfirmationSeed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] exitConfirmationKey = new Object[1];
            decodeString(exitConfirmationStart, exitConfirmationLength, exitConfirmationSeed, exitConfirmationKey);
            SharedPreferences.Editor withoutExitConfirmation = withoutCloseButton.remove(((String) exitConfirmationKey[0]).intern());
            int recognitionStart = View.resolveSizeAndState(0, 0, 0) + 1168;
            int recognitionLength = 32 - KeyEvent.normalizeMetaState(0);
            char recognitionSeed = (char) (17899 - TextUtils.getCapsMode("", 0, 0));
            Object[] recognitionKey = new Object[1];
            decodeString(recognitionStart, recognitionLength, recognitionSeed, recognitionKey);
            SharedPreferences.Editor withoutRecognitionThreshold = withoutExitConfirmation.remove(((String) recognitionKey[0]).intern());
            int spoofStart = 1199 - TextUtils.lastIndexOf("", '0', 0, 0);
            int spoofLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 26;
            char spoofSeed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] spoofKey = new Object[1];
            decodeString(spoofStart, spoofLength, spoofSeed, spoofKey);
            SharedPreferences.Editor withoutSpoofThreshold = withoutRecognitionThreshold.remove(((String) spoofKey[0]).intern());
            int glareStart = (ViewConfiguration.getTouchSlop() >> 8) + 1226;
            int glareLength = View.resolveSize(0, 0) + 28;
            char glareSeed = (char) (45372 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
            Object[] glareKey = new Object[1];
            decodeString(glareStart, glareLength, glareSeed, glareKey);
            SharedPreferences.Editor withoutGlareThreshold = withoutSpoofThreshold.remove(((String) glareKey[0]).intern());
            int blurStart = 1254 - TextUtils.indexOf("", "", 0, 0);
            int blurLength = 27 - TextUtils.getCapsMode("", 0, 0);
            char blurSeed = (char) (TextUtils.indexOf("", "", 0, 0) + 55863);
            Object[] blurKey = new Object[1];
            decodeString(blurStart, blurLength, blurSeed, blurKey);
            SharedPreferences.Editor withoutBlurThreshold = withoutGlareThreshold.remove(((String) blurKey[0]).intern());
            int languageStart = 1329 - AndroidCharacter.getMirror('0');
            int languageLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 32;
            char languageSeed = (char) (33078 - TextUtils.indexOf("", '0', 0, 0));
            Object[] languageKey = new Object[1];
            decodeString(languageStart, languageLength, languageSeed, languageKey);
            SharedPreferences.Editor withoutLanguage = withoutBlurThreshold.remove(((String) languageKey[0]).intern());
            int themeStart = 1313 - ExpandableListView.getPackedPositionGroup(0L);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int themeLength = 31 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            char themeSeed = (char) (Color.blue(0) + 31509);
            Object[] themeKey = new Object[1];
            decodeString(themeStart, themeLength, themeSeed, themeKey);
            SharedPreferences.Editor withoutTheme = withoutLanguage.remove(((String) themeKey[0]).intern());
            int delayedIntroStart = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1343;
            int delayedIntroLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char delayedIntroSeed = (char) (34741 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            Object[] delayedIntroKey = new Object[1];
            decodeString(delayedIntroStart, delayedIntroLength, delayedIntroSeed, delayedIntroKey);
            withoutTheme.remove(((String) delayedIntroKey[0]).intern()).apply();
            int stateAfter = stateCounter + 61;
            stateCursor = stateAfter % 128;
            if (stateAfter % 2 != 0) {
                throw null;
            }
            return;
        }
        // Puts two booleans first, then four floats for the recognition, spoof, glare and blur
        // thresholds, then the language and theme strings, and finally the delayed-intro boolean.
        SharedPreferences.Editor editor = preferences.edit();
        float maxVolume = AudioTrack.getMaxVolume();
        int closeButtonStart = 1114 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int closeButtonLength = 27 - ExpandableListView.getPackedPositionType(0L);
        char closeButtonSeed = (char) TextUtils.getTrimmedLength("");
        Object[] closeButtonKey = new Object[1];
        decodeString(closeButtonStart, closeButtonLength, closeButtonSeed, closeButtonKey);
        SharedPreferences.Editor withCloseButton = editor.putBoolean(((String) closeButtonKey[0]).intern(), config.isShowCloseButton());
        int exitConfirmationStart = 1140 - TextUtils.getOffsetBefore("", 0);
        int exitConfirmationLength = 28 - View.resolveSizeAndState(0, 0, 0);
        char exitConfirmationSeed = (char) (Color.rgb(0, 0, 0) + 16777216);
        Object[] exitConfirmationKey = new Object[1];
        decodeString(exitConfirmationStart, exitConfirmationLength, exitConfirmationSeed, exitConfirmationKey);
        SharedPreferences.Editor withExitConfirmation = withCloseButton.putBoolean(((String) exitConfirmationKey[0]).intern(),
                config.isShowExitConfirmation());
        int recognitionStart = 1168 - Drawable.resolveOpacity(0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int recognitionLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 31;
        // getPackedPositionChild(0L) is -1, so the recognition seed is 17898 + 1 = 17899, matching
        // the removal path and loadCommonConfig.
        char recognitionSeed = (char) (17898 - ExpandableListView.getPackedPositionChild(0L));
        Object[] recognitionKey = new Object[1];
        decodeString(recognitionStart, recognitionLength, recognitionSeed, recognitionKey);
        SharedPreferences.Editor withRecognitionThreshold = withExitConfirmation.putFloat(((String) recognitionKey[0]).intern(),
                config.getRecognitionThreshold());
        int spoofStart = 1200 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int spoofLength = 26 - KeyEvent.normalizeMetaState(0);
        char spoofSeed = (char) View.getDefaultSize(0, 0);
        Object[] spoofKey = new Object[1];
        decodeString(spoofStart, spoofLength, spoofSeed, spoofKey);
        SharedPreferences.Editor withSpoofThreshold = withRecognitionThreshold.putFloat(((String) spoofKey[0]).intern(), config.getSpoofThreshold());
        int glareStart = (KeyEvent.getMaxKeyCode() >> 16) + 1226;
        int glareLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 28;
        float glareVolume = AudioTrack.getMaxVolume();
        // The glare key is (1226, 28, 45372), with the maximum volume's sign 1 added to 45371.
        // loadCommonConfig reaches the same seed as -16731844 - Color.rgb(0, 0, 0).
        char glareSeed = (char) ((glareVolume > 0.0F ? 1 : glareVolume == 0.0F ? 0 : -1) + 45371);
        Object[] glareKey = new Object[1];
        decodeString(glareStart, glareLength, glareSeed, glareKey);
        SharedPreferences.Editor withGlareThreshold = withSpoofThreshold.putFloat(((String) glareKey[0]).intern(), config.getIdGlareThreshold());
        int blurStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 1254;
        int blurLength = (android.os.Process.myTid() >> 22) + 27;
        char blurSeed = (char) (View.resolveSize(0, 0) + 55863);
        Object[] blurKey = new Object[1];
        decodeString(blurStart, blurLength, blurSeed, blurKey);
        SharedPreferences.Editor withBlurThreshold = withGlareThreshold.putFloat(((String) blurKey[0]).intern(), config.getIdBlurThreshold());
        // getMirror('0') is 48, so the language offset is 1281, which loadCommonConfig also
        // reaches as 1282 - 1.
        int languageStart = 1329 - AndroidCharacter.getMirror('0');
        int languageLength = 32 - TextUtils.indexOf("", "");
        char languageSeed = (char) (33079 - TextUtils.indexOf("", "", 0, 0));
        Object[] languageKey = new Object[1];
        decodeString(languageStart, languageLength, languageSeed, languageKey);
        SharedPreferences.Editor withLanguage = withBlurThreshold.putString(((String) languageKey[0]).intern(),
                config.getLocalizationLanguage());
        int themeStart = 1313 - (KeyEvent.getMaxKeyCode() >> 16);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int themeLength = 31 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        long themeUptime = SystemClock.uptimeMillis();
        char themeSeed = (char) (31510 - (themeUptime < 0L ? -1 : themeUptime == 0L ? 0 : 1));
        Object[] themeKey = new Object[1];
        decodeString(themeStart, themeLength, themeSeed, themeKey);
        // The theme JSON lands under (1313, 30, 31509), the key dispatch case 6 reads.
        SharedPreferences.Editor withTheme = withLanguage.putString(((String) themeKey[0]).intern(),
                ThemeConfigurationKt.toJson(config.getThemeConfiguration()));
        int delayedIntroStart = 1343 - (android.os.Process.myPid() >> 22);
        int delayedIntroLength = TextUtils.getTrimmedLength("") + 44;
        long introUptime = SystemClock.uptimeMillis();
        char delayedIntroSeed = (char) (34741 - (introUptime < 0L ? -1 : introUptime == 0L ? 0 : 1));
        Object[] delayedIntroKey = new Object[1];
        decodeString(delayedIntroStart, delayedIntroLength, delayedIntroSeed, delayedIntroKey);
        // A single apply commits all eight values; none is visible to readers before this line
        // runs.
        withTheme.putBoolean(((String) delayedIntroKey[0]).intern(), config.isShowDelayedOnboardingIntroScreen()).apply();
    }

    /**
     * Counter pair stepped by the common-config and scan-result methods; each store keeps a sum
     * mod 128.
     */
    private static int sequenceCounter;
    private static int sequenceState;
    private static char[] charTable;

    /**
     * Reads the common settings back, with defaults for missing keys: close button false, exit
     * confirmation true, thresholds 0.6, 0.5, 0.3 and 0.3, language "", and delayed intro true.
     * The theme comes from dispatch case 6 (1873732640 - 1873732634 = 6), which parses the stored
     * JSON.
     */
    public final CommonConfig loadCommonConfig() {
        int i = 2 % 2;
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences prefs = this.preferences;
        int offset = ExpandableListView.getPackedPositionType(0L) + 1113;
        int length = View.MeasureSpec.getMode(0) + 27;
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        decodeString(offset, length, seed, out);
        CommonConfig.Builder builder1 = builder.setShowCloseButton(prefs.getBoolean(((String) out[0])
                .intern(), false));
        SharedPreferences prefs1 = this.preferences;
        int offset1 = 1140 - (ViewConfiguration.getTouchSlop() >> 8);
        int length1 = 28 - TextUtils.getTrimmedLength("");
        char seed1 = (char) TextUtils.getOffsetAfter("", 0);
        Object[] out1 = new Object[1];
        decodeString(offset1, length1, seed1, out1);
        CommonConfig.Builder builder2 = builder1.setShowExitConfirmation(prefs1.getBoolean(((String) out1[0])
                .intern(), true));
        SharedPreferences prefs2 = this.preferences;
        int offset2 = View.MeasureSpec.getMode(0) + 1168;
        int length2 = 32 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        char seed2 = (char) (17899 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        Object[] out2 = new Object[1];
        decodeString(offset2, length2, seed2, out2);
        CommonConfig.Builder builder3 = builder2.setRecognitionThreshold(prefs2.getFloat(((String) out2[0])
                .intern(), 0.6F));
        SharedPreferences prefs3 = this.preferences;
        int offset3 = 1200 - (ViewConfiguration.getScrollBarSize() >> 8);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length3 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 26;
        char seed3 = (char) Color.green(0);
        Object[] out3 = new Object[1];
        decodeString(offset3, length3, seed3, out3);
        CommonConfig.Builder builder4 = builder3.setSpoofThreshold(prefs3.getFloat(((String) out3[0])
                .intern(), 0.5F));
        SharedPreferences prefs4 = this.preferences;
        int offset4 = TextUtils.indexOf("", '0') + 1227;
        int length4 = 28 - Color.red(0);
        // Color.rgb(0, 0, 0) is -16777216, so the glare seed is -16731844 + 16777216 = 45372, the
        // seed saveCommonConfig uses.
        char seed4 = (char) (-16731844 - Color.rgb(0, 0, 0));
        Object[] out4 = new Object[1];
        decodeString(offset4, length4, seed4, out4);
        CommonConfig.Builder builder5 = builder4.setIdGlareThreshold(prefs4.getFloat(((String) out4[0])
                .intern(), 0.3F));
        SharedPreferences prefs5 = this.preferences;
        int offset5 = (ViewConfiguration.getEdgeSlop() >> 16) + 1254;
        int length5 = android.os.Process.getGidForName("") + 28;
        char seed5 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 55863);
        Object[] out5 = new Object[1];
        decodeString(offset5, length5, seed5, out5);
        CommonConfig.Builder builder6 = builder5.setIdBlurThreshold(prefs5.getFloat(((String) out5[0])
                .intern(), 0.3F));
        SharedPreferences prefs6 = this.preferences;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Positive elapsedRealtimeNanos gives 1282 - 1 = 1281, and indexOf returns -1, so the
        // language key is (1281, 32, 33079), matching saveCommonConfig.
        int offset6 = 1282 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        int length6 = 31 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed6 = (char) (33080 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] out6 = new Object[1];
        decodeString(offset6, length6, seed6, out6);
        CommonConfig.Builder builder7 = builder6.setLocalizationLanguage(prefs6.getString(((String) out6[0])
                .intern(), ""))
                .setThemeConfiguration((ThemeConfiguration) dispatch(new Object[]{this}, 1873732640,
                -1873732634, System.identityHashCode(this)));
        SharedPreferences prefs7 = this.preferences;
        int offset7 = 1342 - ExpandableListView.getPackedPositionChild(0L);
        int length7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
        char seed7 = (char) (TextUtils.indexOf("", "", 0, 0) + 34740);
        Object[] out7 = new Object[1];
        decodeString(offset7, length7, seed7, out7);
        CommonConfig config = builder7.setShowDelayedOnboardingIntroScreen(prefs7.getBoolean(((String) out7[0])
                .intern(), true)).build();
        int next = sequenceCounter + 29;
        sequenceState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return config;
    }

    /**
     * Saves an ID scan result under a decoded key. The second branch gives (1387, 17, 0) because
     * the byte cast of the modifier mask is -1. loadIdResult decodes the same triplet.
     */
    public final void storeIdResult(IdScanResult result) {
        int i = 2 % 2;
        int next = sequenceCounter + 121;
        sequenceState = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int offset = 31027 >> TextUtils.getOffsetAfter("", 0);
            int length = ViewConfiguration.getMinimumFlingVelocity() % 52 * 7;
            char seed = (char) (1 >> (byte) KeyEvent.getModifierMetaStateMask());
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        } else {
            int offset = TextUtils.getOffsetAfter("", 0) + 1387;
            int length = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        }
        saveScanResult(((String) decoded).intern(), result);
    }

    /**
     * Saves a face scan result under a decoded key. The second branch gives (1404, 16, 3520),
     * since the positive scroll friction adds 1 to 3519. loadFaceResult reads that triplet.
     */
    public final void storeFaceResult(IdScanResult result) {
        int i = 2 % 2;
        int next = sequenceCounter + 17;
        sequenceState = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int offset = 18038 - TextUtils.getCapsMode("", 0, 1);
            int length = 95 / (ViewConfiguration.getFadingEdgeLength() * 110);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed = (char) (32128 / (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        } else {
            int offset = 1404 - TextUtils.getCapsMode("", 0, 0);
            int length = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            char seed = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3519);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        }
        saveScanResult(((String) decoded).intern(), result);
    }

    /**
     * Returns whatever readResult builds from the entry under the ID result key. That entry is
     * the one written by storeIdResult.
     */
    public final IdScanResult loadIdResult() {
        int i = 2 % 2;
        int next = sequenceCounter + 117;
        sequenceState = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int offset = (android.os.Process.getThreadPriority(0) >>> 25) * 194;
            int length = 85 - TextUtils.indexOf("", "", 1);
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 105);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        } else {
            // Thread priority plus 20 shifted by 6 is 0, and the max key code shifted by 16 is 0,
            // so this is (1387, 17, 0), storeIdResult's triplet.
            int offset = 1387 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length = TextUtils.indexOf("", "", 0) + 17;
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        }
        return readResult(((String) decoded).intern());
    }

    /**
     * Returns the face scan result saved by storeFaceResult, or null when none is stored or it
     * cannot be parsed. The second branch decodes (1404, 16, 3520).
     */
    public final IdScanResult loadFaceResult() {
        int i = 2 % 2;
        int next = sequenceCounter + 113;
        sequenceState = next % 128;
        Object decoded;
        if (next % 2 == 0) {
            int offset = 27658 % (ViewConfiguration.getKeyRepeatDelay() >> 26);
            int length = 50 << KeyEvent.keyCodeFromString("");
            char seed = (char) (17926 >> ViewConfiguration.getEdgeSlop() % 41);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        } else {
            int offset = 1404 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int length = 16 - KeyEvent.keyCodeFromString("");
            char seed = (char) (3520 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        }
        return readResult(((String) decoded).intern());
    }

    // Stores the result as JSON under the given key, or clears the key when result is null.
    private void saveScanResult(String key, IdScanResult result) {
        int i = 2 % 2;
        int state = LocalDataSource.sequenceState;
        int next = state + 69;
        sequenceCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // A null result removes the key, since putString with null acts as remove, so loadIdResult
        // or loadFaceResult then return null.
        if (result == null) {
            state += 27;
            sequenceCounter = state % 128;
            if (state % 2 != 0) {
                this.preferences.edit().putString(key, null).apply();
                int failure = 24 / 0;
                return;
            }
            this.preferences.edit().putString(key, null).apply();
            return;
        }
        // The image path, base64 image, scan status, classified type and skip flag are written
        // every time; the other fields are added only when non-null, so readResult must supply
        // defaults for them. JSONObject.put with a null value removes the name, so a null path,
        // image or type string is absent as well.
        JSONObject object = new JSONObject();
        try {
            int pathOffset = ExpandableListView.getPackedPositionType(0L) + 1420;
            // Color.rgb(0, 0, 0) is -16777216, so the path key's length is -16777205 + 16777216 =
            // 11; readResult passes 11 as well.
            int pathLength = -16777205 - Color.rgb(0, 0, 0);
            char pathSeed = (char) (android.os.Process.myPid() >> 22);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            object.put(((String) pathOut[0]).intern(), result.idImagePath);

            int base64Offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1431;
            int base64Length = View.resolveSize(0, 0) + 13;
            char base64Seed = (char) KeyEvent.normalizeMetaState(0);
            Object[] base64Out = new Object[1];
            decodeString(base64Offset, base64Length, base64Seed, base64Out);
            object.put(((String) base64Out[0]).intern(), result.idImageBase64);

            int statusOffset = TextUtils.getCapsMode("", 0, 0) + 1444;
            int statusLength = 10 - View.MeasureSpec.getSize(0);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char statusSeed = (char) (15265 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] statusOut = new Object[1];
            decodeString(statusOffset, statusLength, statusSeed, statusOut);
            object.put(((String) statusOut[0]).intern(), result.scanStatus);

            int typeOffset = 1454 - KeyEvent.getDeadChar(0, 0);
            long currentThreadTimeMillis1 = SystemClock.currentThreadTimeMillis();
            int typeLength = 17 - (currentThreadTimeMillis1 < -1L ? -1 : currentThreadTimeMillis1 == -1L ? 0 : 1);
            char typeSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35210);
            Object[] typeOut = new Object[1];
            decodeString(typeOffset, typeLength, typeSeed, typeOut);
            object.put(((String) typeOut[0]).intern(), result.classifiedIdType);

            if (result.chosenIdType != null) {
                int offset = 1470 - View.resolveSizeAndState(0, 0, 0);
                int length = 12 - View.getDefaultSize(0, 0);
                char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                // The ID type and category are stored as ordinals, so the first constant is stored
                // as 0; readResult indexes values() with them.
                object.put(((String) out[0]).intern(), result.chosenIdType.ordinal());
            }
            if (result.idCategory != null) {
                int offset = 1482 - Color.red(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int length = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char seed = (char) KeyEvent.keyCodeFromString("");
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                object.put(((String) out[0]).intern(), result.idCategory.ordinal());
            }
            if (result.croppedFacePath != null) {
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int offset = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 1492;
                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                int length = 16 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1);
                char seed = (char) (TextUtils.indexOf("", "") + 2790);
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                object.put(((String) out[0]).intern(), result.croppedFacePath);
            }
            // Both branches store result.issueName; only the key triplet differs. The second
            // branch gives (1507, 9, 31357) because the scroll friction is positive and
            // lastIndexOf returns -1.
            if (result.issueName != null) {
                int next1 = sequenceCounter + 33;
                sequenceState = next1 % 128;
                String issueNameKey;
                String issueName;
                if (next1 % 2 == 0) {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 15432 << (scrollFriction > 2.0F ? 1 : scrollFriction == 2.0F ? 0 : -1);
                    int length = 114 - TextUtils.lastIndexOf("", 'l');
                    char seed = (char) (ExpandableListView.getPackedPositionGroup(1L) * 30043);
                    Object[] out = new Object[1];
                    decodeString(offset, length, seed, out);
                    issueNameKey = ((String) out[0]).intern();
                    issueName = result.issueName;
                } else {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1506;
                    int length = TextUtils.lastIndexOf("", '0') + 10;
                    char seed = (char) (ExpandableListView.getPackedPositionGroup(0L) + 31357);
                    Object[] out = new Object[1];
                    decodeString(offset, length, seed, out);
                    issueNameKey = ((String) out[0]).intern();
                    issueName = result.issueName;
                }
                object.put(issueNameKey, issueName);
            }
            if (result.issueYear != null) {
                int offset = 1516 - ExpandableListView.getPackedPositionGroup(0L);
                long currentThreadTimeMillis3 = SystemClock.currentThreadTimeMillis();
                int length = 10 - (currentThreadTimeMillis3 < -1L ? -1 : currentThreadTimeMillis3 == -1L ? 0 : 1);
                char seed = (char) View.MeasureSpec.getMode(0);
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                object.put(((String) out[0]).intern(), result.issueYear);
                int next2 = sequenceState + 75;
                sequenceCounter = next2 % 128;
                int parity = next2 % 2;
            }
            if (result.countryCode != null) {
                int offset = 1525 - Color.alpha(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 12;
                char seed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                object.put(((String) out[0]).intern(), result.countryCode);
                int next3 = sequenceCounter + 75;
                sequenceState = next3 % 128;
                int parity = next3 % 2;
            }
            if (result.failReason != null) {
                int offset = 1536 - TextUtils.indexOf("", "");
                int length = TextUtils.lastIndexOf("", '0') + 11;
                char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                object.put(((String) out[0]).intern(), result.failReason);
            }
            int skipOffset = 1546 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int skipLength = 17 - KeyEvent.getDeadChar(0, 0);
            char skipSeed = (char) (60183 - (android.os.Process.myPid() >> 22));
            Object[] skipOut = new Object[1];
            decodeString(skipOffset, skipLength, skipSeed, skipOut);
            object.put(((String) skipOut[0]).intern(), result.skipBackIdCapture);
            // The whole object is stored as one JSON string under the caller's key. A
            // JSONException skips this write, so the previous value for that key stays.
            this.preferences.edit().putString(key, object.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    // Counters stepped on every call to pick between equivalent branches.

    private IdScanResult readResult(String transactionId) {
        // Parses the JSON stored under transactionId back into an IdScanResult, or returns null
        // when nothing is stored or the JSON is malformed. optString returns "" for a missing
        // name, so absent strings come back empty rather than null. The field triplets match those
        // saveScanResult passes to decodeString; here they are passed to decode.
        int ignored = 2 % 2;
        int step = flowCounter + 1;
        flowState = step % 128;
        int parity = step % 2;
        // Nothing stored under the key returns null before any parsing.
        String json = preferences.getString(transactionId, null);
        if (json == null) {
            return null;
        }
        IdScanResult result;
        try {
            // Every field name is decoded before it is looked up in the stored JSON.
            JSONObject object = new JSONObject(json);
            int offset1 = ExpandableListView.getPackedPositionType(0L) + 1420;
            int length1 = TextUtils.getOffsetAfter("", 0) + 11;
            char seed1 = (char) Color.argb(0, 0, 0, 0);
            Object[] out1 = new Object[1];
            decode(offset1, length1, seed1, out1);
            String text1 = object.optString(((String) out1[0]).intern());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset2 = 1432 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            int length2 = Color.alpha(0) + 13;
            char seed2 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out2 = new Object[1];
            decode(offset2, length2, seed2, out2);
            String text2 = object.optString(((String) out2[0]).intern());
            int offset3 = 1443 - TextUtils.lastIndexOf("", '0');
            int length3 = 10 - KeyEvent.normalizeMetaState(0);
            char seed3 = (char) (15263 - TextUtils.indexOf("", '0', 0));
            Object[] out3 = new Object[1];
            decode(offset3, length3, seed3, out3);
            // The status defaults to -1 when absent, while the year number below defaults to 0
            // through the one-argument optInt.
            Integer number1 = object.optInt(((String) out3[0]).intern(), -1);
            IdScan.IdType[] types = IdScan.IdType.values();
            int offset4 = TextUtils.lastIndexOf("", '0', 0, 0) + 1471;
            int length4 = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char seed4 = (char) (android.os.Process.myPid() >> 22);
            Object[] out4 = new Object[1];
            decode(offset4, length4, seed4, out4);
            // Stored as an enum ordinal, so reordering IdScan.IdType changes what old records
            // mean. saveScanResult omits the field for a null type, so a missing field reads back
            // as null. An ordinal outside the array throws ArrayIndexOutOfBoundsException, which
            // the JSONException handler does not catch.
            int typeOrdinal = object.optInt(((String) out4[0]).intern(), -1);
            IdScan.IdType type = typeOrdinal < 0 ? null : types[typeOrdinal];
            int offset5 = ExpandableListView.getPackedPositionGroup(0L) + 1454;
            int length5 = 16 - (ViewConfiguration.getEdgeSlop() >> 16);
            char seed5 = (char) (View.MeasureSpec.getMode(0) + 35210);
            Object[] out5 = new Object[1];
            decode(offset5, length5, seed5, out5);
            String text3 = object.optString(((String) out5[0]).intern());
            IdCategory[] categories = IdCategory.values();
            int offset6 = TextUtils.indexOf("", '0', 0, 0) + 1483;
            int length6 = ExpandableListView.getPackedPositionType(0L) + 10;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed6 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] out6 = new Object[1];
            decode(offset6, length6, seed6, out6);
            // Same ordinal rule as the id type: reordering IdCategory reinterprets saved records.
            // The category is never null, so it is always written; a missing key maps to the first
            // constant.
            IdCategory category = categories[object.optInt(((String) out6[0]).intern(), 0)];
            int offset7 = 1492 - (android.os.Process.myPid() >> 22);
            int length7 = (ViewConfiguration.getTouchSlop() >> 8) + 15;
            char seed7 = (char) (ExpandableListView.getPackedPositionChild(0L) + 2791);
            Object[] out7 = new Object[1];
            decode(offset7, length7, seed7, out7);
            String text4 = object.optString(((String) out7[0]).intern());
            int offset8 = 1507 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            int length8 = 10 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            float secondMaxVolume = AudioTrack.getMaxVolume();
            char seed8 = (char) (31358 - (secondMaxVolume > 0.0F ? 1 : secondMaxVolume == 0.0F ? 0 : -1));
            Object[] out8 = new Object[1];
            decode(offset8, length8, seed8, out8);
            String text5 = object.optString(((String) out8[0]).intern());
            float secondFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int offset9 = 1516 - (secondFraction > 0.0F ? 1 : secondFraction == 0.0F ? 0 : -1);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length9 = 10 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            char seed9 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] out9 = new Object[1];
            decode(offset9, length9, seed9, out9);
            Integer number2 = object.optInt(((String) out9[0]).intern());
            int offset10 = (ViewConfiguration.getPressedStateDuration() >> 16) + 1525;
            int length10 = 11 - (android.os.Process.myTid() >> 22);
            char seed10 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out10 = new Object[1];
            decode(offset10, length10, seed10, out10);
            String text6 = object.optString(((String) out10[0]).intern());
            int offset11 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1536;
            float thirdMaxVolume = AudioTrack.getMaxVolume();
            int length11 = (thirdMaxVolume > 0.0F ? 1 : thirdMaxVolume == 0.0F ? 0 : -1) + 9;
            char seed11 = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out11 = new Object[1];
            decode(offset11, length11, seed11, out11);
            String text7 = object.optString(((String) out11[0]).intern());
            int offset12 = View.MeasureSpec.getSize(0) + 1546;
            int length12 = 17 - Color.alpha(0);
            char seed12 = (char) (60183 - View.resolveSize(0, 0));
            Object[] out12 = new Object[1];
            decode(offset12, length12, seed12, out12);
            boolean flag = object.optBoolean(((String) out12[0]).intern());
            // The last constructor argument is always null here, so whatever that field holds is
            // not restored from storage.
            result = new IdScanResult(text1, text2, number1, type, text3, category, text4, text5, number2, text6, text7, flag, null);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        int endStep = flowCounter + 3;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return result;
    }

    /**
     * Returns the ID type saved for the category by saveIdType, or null when none is stored. The
     * key comes from dispatch with selectors summing to 29. A stored ordinal indexes
     * IdScan.IdType.values(), so one beyond the array throws.
     */
    public final IdScan.IdType getIdType(IdCategory category) {
        int ignored = 2 % 2;
        int value = preferences.getInt((String) dispatch(new Object[]{category}, 1025690208,
                -1025690179, (int) System.currentTimeMillis()), -1);
        if (value >= 0) {
            int step = flowState + 17;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                IdScan.IdType type = IdScan.IdType.values()[value];
                throw null;
            }
            return IdScan.IdType.values()[value];
        }
        int step = flowCounter + 45;
        flowState = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Stores the type's ordinal under the category's key, or removes the key when idType is null.
     * refresh uses the null path to forget both categories.
     */
    public final void saveIdType(IdScan.IdType idType, IdCategory idCategory) {
        int ignored = 2 % 2;
        int state = LocalDataSource.flowState;
        int step = state + 51;
        flowCounter = step % 128;
        int parity = step % 2;
        if (idType == null) {
            state += 7;
            flowCounter = state % 128;
            int nullParity = state % 2;
            preferences.edit()
                    .remove((String) dispatch(new Object[]{idCategory}, 1025690208, -1025690179,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        preferences.edit()
                .putInt((String) dispatch(new Object[]{idCategory}, 1025690208, -1025690179,
                (int) System.currentTimeMillis()), idType.ordinal()).apply();
        int endStep = flowCounter + 55;
        LocalDataSource.flowState = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds the category key: a decoded prefix from (1563, 20, 22407) followed by
     * category.toString(), joined by TextUtils.concat. Positive elapsedRealtime gives 1564 - 1,
     * and the maximum volume gives 22408 - 1. A null category returns null.
     */
    private static Object buildCategoryLabel(Object[] args) {
        IdCategory category = (IdCategory) args[0];
        int ignored = 2 % 2;
        int state = LocalDataSource.flowState;
        int step = state + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (category == null) {
            state += 81;
            flowCounter = state % 128;
            if (state % 2 != 0) {
                int crash = 59 / 0;
            }
            return null;
        }
        // Decoded prefix followed by the category name.
        CharSequence[] parts = new CharSequence[2];
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int offset = 1564 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int length = 20 - KeyEvent.normalizeMetaState(0);
        float maxVolume = AudioTrack.getMaxVolume();
        char seed = (char) (22408 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decode(offset, length, seed, out);
        parts[0] = ((String) out[0]).intern();
        parts[1] = category.toString();
        return TextUtils.concat(parts).toString();
    }

    /**
     * Writes the flag under (1583, 23, 65446). isFeatureEnabled reads the same triplet in its
     * second branch, where the positive scroll friction gives 1 + 1582.
     */
    public final void setOverlayEnabled(boolean enabled) {
        int ignored = 2 % 2;
        int step = flowCounter + 13;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1583;
        int length = TextUtils.getOffsetBefore("", 0) + 23;
        char seed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 65446);
        Object[] out = new Object[1];
        decode(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), enabled).apply();
        int endStep = flowState + 73;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the flag setOverlayEnabled writes, or false when it was never set.
     */
    public final boolean isFeatureEnabled() {
        int ignored = 2 % 2;
        int step = flowState + 79;
        flowCounter = step % 128;
        SharedPreferences preferences;
        Object decoded;
        if (step % 2 != 0) {
            preferences = this.preferences;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) * 21636;
            int length = 90 / TextUtils.indexOf("", "");
            char seed = (char) (Color.red(1) * 65446);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        } else {
            preferences = this.preferences;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1582;
            int length = TextUtils.indexOf("", "") + 23;
            char seed = (char) (Color.red(0) + 65446);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        }
        return preferences.getBoolean(((String) decoded).intern(), false);
    }

    /**
     * Writes under (1048, 44, 19034): positive CPU time gives 1049 - 1, and packed group position
     * 0 has sign 0. isEnabledByDefault reads it back with default true.
     */
    public final void setFeatureEnabled(boolean enabled) {
        int ignored = 2 % 2;
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = 1049 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44;
        char seed = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 19034);
        Object[] out = new Object[1];
        decode(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), enabled).apply();
        int endStep = flowCounter + 105;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the flag setFeatureEnabled writes, defaulting to true when it is absent.
     */
    public final boolean isEnabledByDefault() {
        int ignored = 2 % 2;
        int step = flowState + 9;
        flowCounter = step % 128;
        SharedPreferences preferences;
        Object decoded;
        if (step % 2 != 0) {
            preferences = this.preferences;
            int offset = 8951 >>> TextUtils.getOffsetBefore("", 1);
            int length = 71 << ViewConfiguration.getLongPressTimeout() + 73;
            char seed = (char) (15127 >> Color.red(0));
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        } else {
            preferences = this.preferences;
            int offset = TextUtils.getOffsetBefore("", 0) + 1048;
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 44;
            char seed = (char) (19034 - Color.red(0));
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        }
        boolean value = preferences.getBoolean(((String) decoded).intern(), true);
        int endStep = flowCounter + 87;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Writes under offset 1606 with key 5386: thread priority plus 20 shifted by 6 is 0, and
     * PointF.length(0, 0) is 0.0 with sign 0. isFlagSet decodes offset 1606 and key 5386 in its
     * second branch.
     */
    public final void storeFlag(boolean b) {
        int ignored = 2 % 2;
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1606;
        int length = KeyEvent.keyCodeFromString("") + 42;
        float pointLength = PointF.length(0.0F, 0.0F);
        char seed = (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 5386);
        Object[] out = new Object[1];
        decode(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), b).apply();
        int endStep = flowState + 1;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    /**
     * Returns the flag storeFlag writes; the second branch reads it with default false.
     */
    public final boolean isFlagSet() {
        int ignored = 2 % 2;
        int step = flowCounter + 35;
        flowState = step % 128;
        boolean value;
        if (step % 2 == 0) {
            SharedPreferences preferences = this.preferences;
            int offset = ExpandableListView.getPackedPositionChild(1L) * 27601;
            int length = 49 % View.MeasureSpec.getMode(0);
            char seed = (char) (30168 % MotionEvent.axisFromString(""));
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            value = preferences.getBoolean(((String) out[0]).intern(), true);
        } else {
            SharedPreferences preferences = this.preferences;
            int offset = ExpandableListView.getPackedPositionChild(0L) + 1607;
            int length = View.MeasureSpec.getMode(0) + 42;
            char seed = (char) (MotionEvent.axisFromString("") + 5387);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            value = preferences.getBoolean(((String) out[0]).intern(), false);
        }
        int endStep = flowCounter + 45;
        flowState = endStep % 128;
        int endParity = endStep % 2;
        return value;
    }

    /**
     * Writes under (1648, 40, 0) in the second branch: axisFromString("") is -1, and
     * getDefaultSize(0, 0) is 0. isFlagOn reads that triplet with default true.
     */
    public final void setFlagValue(boolean b) {
        int ignored = 2 % 2;
        int step = flowCounter + 45;
        flowState = step % 128;
        SharedPreferences.Editor editor;
        Object decoded;
        if (step % 2 == 0) {
            editor = preferences.edit();
            int offset = 23100 % MotionEvent.axisFromString("");
            int length = 4 % View.getDefaultSize(0, 0);
            char seed = (char) View.combineMeasuredStates(1, 0);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        } else {
            editor = preferences.edit();
            int offset = 1647 - MotionEvent.axisFromString("");
            int length = 40 - View.getDefaultSize(0, 0);
            char seed = (char) View.combineMeasuredStates(0, 0);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        }
        editor.putBoolean(((String) decoded).intern(), b).apply();
        int endStep = flowCounter + 71;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the flag setFlagValue writes, or true when it is absent. The positive
     * global-action-key timeout gives 1 + 1647, and positive CPU time gives the key 1 - 1.
     */
    public final boolean isFlagOn() {
        int ignored = 2 % 2;
        int step = flowCounter + 51;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.preferences;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1647;
        int length = TextUtils.lastIndexOf("", '0', 0) + 41;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] out = new Object[1];
        decode(offset, length, seed, out);
        boolean value = preferences.getBoolean(((String) out[0]).intern(), true);
        int endStep = flowState + 5;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Writes under (1688, 45, 0) through decode; isFlagEnabled builds the same triplet with
     * decodeString.
     */
    public final void setFlagOn(boolean b) {
        int ignored = 2 % 2;
        int step = flowState + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1687;
        float pointLength = PointF.length(0.0F, 0.0F);
        int length = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 45;
        char seed = (char) (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decode(offset, length, seed, out);
        editor.putBoolean(((String) out[0]).intern(), b).apply();
        int endStep = flowState + 125;
        flowCounter = endStep % 128;
        int endParity = endStep % 2;
    }

    // Encoded byte table and seed used by decodeByteString.
    private static byte[] encodedBytes;
    private static int encodedSeed;
    /**
     * Counter pair stepped by the flag, ID-type and feature-config methods that follow, kept mod
     * 128.
     */
    private static int traceCounter;
    private static int traceState;





    /**
     * Returns the flag under (1688, 45, 0), or true when it is absent; getBitsPerPixel(0) is -1,
     * so the key is -1 + 1 = 0.
     */
    public final boolean isFlagEnabled() {
        int i = 2 % 2;
        int i1 = traceState + 47;
        traceCounter = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = 1688 - Color.alpha(0);
        int i4 = TextUtils.indexOf("", "", 0) + 45;
        char c = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i5 = traceCounter + 25;
        traceState = i5 % 128;
        int i6 = i5 % 2;
        return z;
    }

    /**
     * Writes under (1733, 26, 0); currentThreadTimeMillis compares above -1, giving 1 + 25.
     * isSecondaryFlagEnabled reads that triplet.
     */
    public final void setFlagEnabled(boolean flag) {
        int i = 2 % 2;
        int i1 = traceCounter + 27;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = View.combineMeasuredStates(0, 0) + 1733;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 25;
        float complexToFloat = TypedValue.complexToFloat(0);
        char c = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        editor.putBoolean(((String) os[0]).intern(), flag).apply();
        int i5 = traceState + 21;
        traceCounter = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Returns the flag setFlagEnabled writes, defaulting to true; lastIndexOf("", '0', 0, 0) is
     * -1, so the key is -1 + 1 = 0.
     */
    public final boolean isSecondaryFlagEnabled() {
        int i = 2 % 2;
        int i1 = traceCounter + 45;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences preferences = this.preferences;
        int i3 = ExpandableListView.getPackedPositionType(0L) + 1733;
        int i4 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 26;
        char c = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        boolean z = preferences.getBoolean(((String) os[0]).intern(), true);
        int i5 = traceCounter + 101;
        traceState = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return z;
    }

    /**
     * Stores the type's ordinal under (1759, 21, 11011), or removes that key when idType is null.
     * indexOf and lastIndexOf on "" return -1, so 1760 - 1 and 1758 + 1 both give 1759.
     */
    public final void setIdType(IdScan.IdType idType) {
        int i = 2 % 2;
        int i1 = traceState + 57;
        int i2 = i1 % 128;
        traceCounter = i2;
        int i3 = i1 % 2;
        if (idType == null) {
            i2 += 113;
            traceState = i2 % 128;
            int i4 = i2 % 2;
            SharedPreferences.Editor editor = preferences.edit();
            int i5 = TextUtils.indexOf("", '0', 0, 0) + 1760;
            int i6 = (android.os.Process.myTid() >> 22) + 21;
            char c = (char) (11011 - (android.os.Process.myPid() >> 22));
            Object[] os = new Object[1];
            decodeString(i5, i6, c, os);
            editor.remove(((String) os[0]).intern()).apply();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        int i4 = 1758 - TextUtils.indexOf("", '0');
        int i5 = 21 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        char c = (char) (TextUtils.lastIndexOf("", '0') + 11012);
        Object[] os = new Object[1];
        decodeString(i4, i5, c, os);
        editor.putInt(((String) os[0]).intern(), idType.ordinal()).apply();
        int i6 = traceCounter + 107;
        traceState = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 69 / 0;
        }
    }

    /**
     * Returns the type stored by setIdType, or null when none is stored. The second branch decodes
     * (1759, 21, 11011) because getPackedPositionChild(0L) is -1. An ordinal beyond
     * IdScan.IdType.values() throws ArrayIndexOutOfBoundsException.
     */
    public final IdScan.IdType getIdType() {
        int i = 2 % 2;
        int i1 = traceState + 11;
        traceCounter = i1 % 128;
        int idTypeIndex;
        if (i1 % 2 != 0) {
            SharedPreferences preferences = this.preferences;
            int i3 = View.getDefaultSize(0, 0) * 13754;
            int i4 = 89 / ExpandableListView.getPackedPositionChild(1L);
            char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() << 49) + 12683);
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            idTypeIndex = preferences.getInt(((String) os[0]).intern(), -1);
            if (idTypeIndex < 0) {
                return null;
            }
        } else {
            SharedPreferences preferences = this.preferences;
            int i3 = View.getDefaultSize(0, 0) + 1759;
            int i4 = 20 - ExpandableListView.getPackedPositionChild(0L);
            char c = (char) (11011 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Object[] os = new Object[1];
            decodeString(i3, i4, c, os);
            idTypeIndex = preferences.getInt(((String) os[0]).intern(), -1);
            if (idTypeIndex < 0) {
                return null;
            }
        }
        IdScan.IdType idType = IdScan.IdType.values()[idTypeIndex];
        int i3 = traceCounter + 105;
        traceState = i3 % 128;
        int i4 = i3 % 2;
        return idType;
    }

    /**
     * Returns a Single that, once subscribed, loads every feature config and maps each name to its
     * enabled flag. toMap keeps the last value for a repeated name. Nothing runs until a
     * subscriber arrives, and no scheduler is set here.
     */
    public final Single<Map<String, Boolean>> loadConfigMap() {
        int i = 2 % 2;
        int i1 = traceState + 31;
        traceCounter = i1 % 128;
        if (i1 % 2 != 0) {
            database.featureConfigDao().getAll()
                    .flatMapObservable(configs -> Observable.fromIterable(configs)).toMap(config -> {
                int i4 = 2 % 2;
                int i5 = traceState + 57;
                traceCounter = i5 % 128;
                int i6 = i5 % 2;
                String name = config.getName();
                if (i6 != 0) {
                    int i7 = 79 / 0;
                }
                return name;
            }, config -> {
                int i4 = 2 % 2;
                int i5 = traceCounter + 65;
                traceState = i5 % 128;
                int i6 = i5 % 2;
                Boolean enabled = config.isEnabled();
                int i7 = traceState + 61;
                traceCounter = i7 % 128;
                int i8 = i7 % 2;
                return enabled;
            });
            throw null;
        }
        Single<Map<String, Boolean>> single = database.featureConfigDao().getAll()
                .flatMapObservable(configs -> Observable.fromIterable(configs)).toMap(config -> {
            int i4 = 2 % 2;
            int i5 = traceState + 57;
            traceCounter = i5 % 128;
            int i6 = i5 % 2;
            String name = config.getName();
            if (i6 != 0) {
                int i7 = 79 / 0;
            }
            return name;
        }, config -> {
            int i4 = 2 % 2;
            int i5 = traceCounter + 65;
            traceState = i5 % 128;
            int i6 = i5 % 2;
            Boolean enabled = config.isEnabled();
            int i7 = traceState + 61;
            traceCounter = i7 % 128;
            int i8 = i7 % 2;
            return enabled;
        });
        int i2 = traceState + 3;
        traceCounter = i2 % 128;
        int i3 = i2 % 2;
        return single;
    }

    /**
     * Inserts one name-to-flag pair through the feature-config DAO with id 0. The insert's own
     * subscription is not added to disposables. Its failures are logged with the decoded (1997,
     * 47, 0) message, the same triplet case 18's handler logs with.
     */
    private void saveFeatureEntry(Map.Entry entry) throws Exception {
        int i = 2 % 2;
        database.featureConfigDao()
                .insert(new FeatureConfig(0L, (String) entry.getKey(), (Boolean) entry.getValue())).subscribe(id -> {
            int i2 = 2 % 2;
            int i3 = traceCounter + 41;
            traceState = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }, throwable -> {
            int i2 = 2 % 2;
            int i3 = traceState + 53;
            traceCounter = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 1997 - (ViewConfiguration.getTapTimeout() >> 16);
            int i6 = 47 - KeyEvent.normalizeMetaState(0);
            char c = (char) View.MeasureSpec.getMode(0);
            Object[] os = new Object[1];
            decodeString(i5, i6, c, os);
            Timber.e(throwable, ((String) os[0]).intern());
            int i7 = traceCounter + 67;
            traceState = i7 % 128;
            if (i7 % 2 == 0) {
                throw null;
            }
        });
        int i1 = traceCounter + 13;
        traceState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Deletes every feature config on an io thread, keeping the subscription in disposables. A
     * failure goes to dispatch case 3 (-858039080 + 858039083 = 3), which logs it.
     */
    public final void clearAll() {
        int i = 2 % 2;
        int i1 = traceCounter + 123;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        disposables.add(database.featureConfigDao().deleteAll().subscribeOn(Schedulers.io())
                .subscribe(() -> {
            int i4 = 2 % 2;
            int i5 = traceState + 107;
            traceCounter = i5 % 128;
            int i6 = i5 % 2;
        }, err -> dispatch(new Object[]{err}, -858039080, 858039083, (int) System.currentTimeMillis())));
        int i3 = traceCounter + 53;
        traceState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Writes six onboarding values in one editor with one apply, under the triplets dispatch case
     * 15 reads back. For example, the first is (1780, 28, 24627), since getOffsetAfter("", 0) is 0
     * and lastIndexOf("", '0', 0, 0) is -1. The text value comes from ResponseOnboardingStart's
     * own dispatch.
     */
    public final void saveOnboardingStart(ResponseOnboardingStart start) {
        int i = 2 % 2;
        int i1 = traceCounter + 109;
        traceState = i1 % 128;
        int i2 = i1 % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int i3 = TextUtils.getOffsetAfter("", 0) + 1780;
        int i4 = 28 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 24628);
        Object[] os = new Object[1];
        decodeString(i3, i4, c, os);
        SharedPreferences.Editor editor1 = editor.putInt(((String) os[0]).intern(), start.getIdCaptureTimeout());
        int i5 = 1808 - View.MeasureSpec.getSize(0);
        int i6 = 32 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        char c1 = (char) Color.argb(0, 0, 0, 0);
        Object[] os1 = new Object[1];
        decodeString(i5, i6, c1, os1);
        SharedPreferences.Editor editor2 = editor1.putInt(((String) os1[0]).intern(), start.getSelfieCaptureTimeout());
        int i7 = (android.os.Process.myTid() >> 22) + 1840;
        int i8 = 27 - MotionEvent.axisFromString("");
        char c2 = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        Object[] os2 = new Object[1];
        decodeString(i7, i8, c2, os2);
        SharedPreferences.Editor editor3 = editor2.putInt(((String) os2[0]).intern(),
                start.getIdCaptureRetries());
        int i9 = ExpandableListView.getPackedPositionChild(0L) + 1869;
        int i10 = View.MeasureSpec.getMode(0) + 32;
        char c3 = (char) Color.blue(0);
        Object[] os3 = new Object[1];
        decodeString(i9, i10, c3, os3);
        SharedPreferences.Editor editor4 = editor3.putInt(((String) os3[0]).intern(),
                start.getSelfieCaptureRetries());
        // getDeadChar(0, 0) is 0 and the long-press timeout shifted by 16 is 0, so the flag key is
        // (1900, 24, 26587), which case 15 reaches as 26586 - getBitsPerPixel(0).
        int i11 = KeyEvent.getDeadChar(0, 0) + 1900;
        int i12 = 24 - Color.blue(0);
        char c4 = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 26587);
        Object[] os4 = new Object[1];
        decodeString(i11, i12, c4, os4);
        SharedPreferences.Editor editor5 = editor4.putBoolean(((String) os4[0]).intern(), start.getOptinEnabled());
        int i13 = View.combineMeasuredStates(0, 0) + 1924;
        int i14 = 28 - Color.blue(0);
        char c5 = (char) (Color.alpha(0) + 16578);
        Object[] os5 = new Object[1];
        decodeString(i13, i14, c5, os5);
        editor5.putString(((String) os5[0]).intern(),
                (String) ResponseOnboardingStart.dispatch(new Object[]{start}, 1473549988, -1473549986,
                System.identityHashCode(start))).apply();
        int i15 = traceState + 115;
        traceCounter = i15 % 128;
        int i16 = i15 % 2;
    }

    /**
     * The selector pair sums to 15, so dispatch rebuilds the response from the stored values, with
     * defaults for missing ones.
     */
    public final ResponseOnboardingStart getOnboardingStart() {
        return (ResponseOnboardingStart) dispatch(new Object[]{this}, -362323426, 362323441,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 18: the stored feature configs are deleted and replaced by the map's
     * entries asynchronously.
     */
    public final void saveFeatureMap(Map<String, Boolean> featureMap) {
        dispatch(new Object[]{this, featureMap}, 1195055735, -1195055717, System.identityHashCode(this));
    }

    /**
     * The pair sums to 29, the case getIdType and saveIdType use for their key.
     */
    private static String categoryKey(IdCategory category) {
        return (String) dispatch(new Object[]{category}, 1025690208, -1025690179,
                (int) System.currentTimeMillis());
    }

    /**
     * The pair sums to 6: the stored theme JSON is parsed by ThemeConfigurationKt.fromJson.
     */
    private ThemeConfiguration getThemeConfiguration() {
        return (ThemeConfiguration) dispatch(new Object[]{this}, 1873732640, -1873732634,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 14, so s is stored under "customer_uuid".
     */
    public final void setDrawingCache(String s) {
        dispatch(new Object[]{this, s}, -356778650, 356778664, System.identityHashCode(this));
    }

    /**
     * The pair sums to 4, so s is stored under the decoded (940, 21, 0) key that readResetValue
     * reads.
     */
    public final void saveValue(String s) {
        dispatch(new Object[]{this, s}, 1123356219, -1123356215, System.identityHashCode(this));
    }

    /**
     * The pair sums to 20: returns the "expire_at" value, or null.
     */
    public final String getCompositionTimeEntries() {
        return (String) dispatch(new Object[]{this}, 2130253682, -2130253662,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 16: returns the "document_number_second_id" value, or null.
     */
    public final String getContentCapture() {
        return (String) dispatch(new Object[]{this}, -1057867552, 1057867568,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 0, which reaches dispatch's default and returns the "birth_date" value.
     */
    public final String getSpacing() {
        return (String) dispatch(new Object[]{this}, 237446964, -237446964,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 21: returns the value writeScrollValue stores under (829, 16, 0).
     */
    public final String getReference() {
        return (String) dispatch(new Object[]{this}, -393402945, 393402966,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 1, so s is stored under the decoded (776, 23, 0) key.
     */
    public final void setThemeConfiguration(String s) {
        dispatch(new Object[]{this, s}, 2095120100, -2095120099, System.identityHashCode(this));
    }

    /**
     * The pair sums to 28: returns the "city" value, or null.
     */
    public final String getMachineLearningConsent() {
        return (String) dispatch(new Object[]{this}, 246207311, -246207283,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 27: returns the value writeFontValue stores.
     */
    public final String getProcessingEvents() {
        return (String) dispatch(new Object[]{this}, -1132331271, 1132331298,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 11, so s is stored under "issuing_country".
     */
    public final void setProcessingEvents(String s) {
        dispatch(new Object[]{this, s}, 1105762491, -1105762480, System.identityHashCode(this));
    }

    /**
     * The pair sums to 26: returns the value storeString419 stores.
     */
    public final String getLayer() {
        return (String) dispatch(new Object[]{this}, -2132869356, 2132869382,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 2: returns the "poa_street" value, or null.
     */
    public final String getDpValue() {
        return (String) dispatch(new Object[]{this}, 739039993, -739039991,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 8, so s is stored under "poa_postal_code".
     */
    public final void setRecordSession(String s) {
        dispatch(new Object[]{this, s}, -2061567153, 2061567161, System.identityHashCode(this));
    }

    /**
     * The pair sums to 19: returns the value storeString362 stores.
     */
    public final String getParentState() {
        return (String) dispatch(new Object[]{this}, -1326017547, 1326017566,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 25, so s is stored under "first_name".
     */
    public final void setStackTrace(String s) {
        dispatch(new Object[]{this, s}, 508121577, -508121552, System.identityHashCode(this));
    }

    /**
     * The pair sums to 10: returns the value storeString326 stores.
     */
    public final String getRecreateTask() {
        return (String) dispatch(new Object[]{this}, 130805707, -130805697,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 12: returns the value writeRawValue stores.
     */
    public final String getChildrenDrawingCache() {
        return (String) dispatch(new Object[]{this}, -1436621822, 1436621834,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 23: returns the value writeLegacyValue stores.
     */
    public final String getStackTrace() {
        return (String) dispatch(new Object[]{this}, 707784900, -707784877,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 13, so s is stored under "interview_token".
     */
    public final void setObbDir(String s) {
        dispatch(new Object[]{this, s}, -1912771180, 1912771193, System.identityHashCode(this));
    }

    /**
     * The pair sums to 9: returns the value putEncryptedValue stores.
     */
    public final String getPreviewView() {
        return (String) dispatch(new Object[]{this}, 756387005, -756386996,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 7: returns the "token" value, or null.
     */
    public final String getAntifraudBus() {
        return (String) dispatch(new Object[]{this}, -103429085, 103429092,
                System.identityHashCode(this));
    }

    /**
     * The pair sums to 17, so s is stored under "interview_id".
     */
    public final void setOutputValue(String s) {
        dispatch(new Object[]{this, s}, -21777805, 21777822, System.identityHashCode(this));
    }

    /**
     * The pair sums to 5, so the list goes to dispatch's writePackedValue case.
     */
    private void saveFaceInfos(List<FaceInfo> list) {
        dispatch(new Object[]{this, list}, -511627512, 511627517, System.identityHashCode(this));
    }

    // Decodes a string from the encoded byte table into os[0].
    private static void decodeByteString(short s, int i, int i1, Object[] os) {
        // Builds 1 - 3·i bytes; for example, i = -1 gives 4. The first byte is s + 97, and each
        // next one adds the table byte read from index 3·i1 + 4 onward. new String(bytes, 0) uses
        // each byte as the low 8 bits of a char whose high byte is 0.
        int i2 = 1 - i * 3;
        int i3 = i1 * 3 + 4;
        byte[] bs = encodedBytes;
        int i4 = s + 97;
        byte[] bs1 = new byte[i2];
        int i5;
        if (bs == null) {
            i4 = i2 + i3;
            i3++;
            i5 = 0;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i4;
            if (++i5 == i2) {
                os[0] = new String(bs1, 0);
                return;
            }
            i4 += bs[i3];
            i3++;
        }
    }

    /**
     * Called first by the static initializer, so encodedBytes and encodedSeed are set before
     * anything else reads them.
     */
    static void initDecodeTable() {
        encodedBytes = new byte[]{};
        encodedSeed = 232;
    }

    /**
     * T is inferred as an unchecked type at the call site, and the cast is erased at runtime, so
     * any Throwable, checked or not, is thrown unchanged. The RuntimeException return type only
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The face templates kept on the device for face login. */
    public final io.reactivex.Maybe<java.util.List<FaceInfo>> getFaces() {
        return database.faceInfoDao().getFaceInfos();
    }

    /** The face templates kept on the device for one customer. */
    public final io.reactivex.Maybe<java.util.List<FaceInfo>> getFacesByCustomerId(String customerId) {
        return database.faceInfoDao().getFaceInfosByCustomerId(customerId);
    }

    /** Keeps one more face template on the device. */
    public final io.reactivex.Completable addFace(FaceInfo faceInfo) {
        return database.faceInfoDao().addFaceInfo(faceInfo);
    }

    /** Same dispatcher under the name the repository calls it by. */
    public static Object dispatchCall(Object[] args, int selector, int mask, int salt) {
        return dispatch(args, selector, mask, salt);
    }

    /**
     * Returns null for an absent key. Every literal-key getter below goes through here, so none of
     * them supplies a default.
     */
    private String readString(String key) {
        return preferences.getString(key, null);
    }

    /**
     * putString with null removes the key; apply writes to disk asynchronously after updating
     * memory.
     */
    private void writeString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Adapts dispatch's packed arguments, where args[0] is the instance and args[1] the value, and
     * always returns null for dispatch to hand back.
     */
    private static Object writeArg(Object[] args, String key) {
        ((LocalDataSource) args[0]).writeString(key, (String) args[1]);
        return null;
    }

    // Dispatch cases whose bodies are plain preference reads and writes.
    private static Object readPackedValue(Object[] args) {
        return ((LocalDataSource) args[0]).readString("poa_street");
    }

    private static Object writePackedValue(Object[] args) {
        throw new UnsupportedOperationException("no caller reaches this case");
    }

    private static Object loadPackedEntry(Object[] args) {
        return ((LocalDataSource) args[0]).readString("token");
    }

    private static Object clearPackedState(Object[] args) {
        return writeArg(args, "poa_postal_code");
    }

    private static Object queryPackedRecord(Object[] args) {
        return writeArg(args, "issuing_country");
    }

    private static Object fetchPackedSetting(Object[] args) {
        return writeArg(args, "interview_token");
    }

    private static Object providePackedObservable(Object[] args) {
        return writeArg(args, "customer_uuid");
    }

    private static Object resolvePackedState(Object[] args) {
        return ((LocalDataSource) args[0]).readString("document_number_second_id");
    }

    private static Object skipPackedPhase(Object[] args) {
        return writeArg(args, "interview_id");
    }

    private static Object obtainPackedBus(Object[] args) {
        return ((LocalDataSource) args[0]).readString("expire_at");
    }

    private static Object openPackedSettings(Object[] args) {
        return writeArg(args, "first_name");
    }

    private static Object applyPackedLimit(Object[] args) {
        return ((LocalDataSource) args[0]).readString("city");
    }

    private static Object approvePacked(Object[] args) {
        throw new UnsupportedOperationException("no caller reaches this case");
    }

    private static Object handleDefaultCall(Object[] args) {
        // Reached for any selector sum outside 1 to 29, such as getSpacing's 0.
        return ((LocalDataSource) args[0]).readString("birth_date");
    }

    // Hidden-string decoders: not in this build.
    private static void decode(int offset, int length, char key, Object[] out) {
        throw new HiddenCodeException();
    }

    private static void decodeName(byte b, byte b1, byte b2, Object[] out) {
        throw new HiddenCodeException();
    }

    private static RuntimeException rethrow(Throwable thrown) {
        return sneakyThrow(thrown);
    }

    /**
     * Same folder as getPicturesDirectory, including its null result when the folder cannot be
     * created.
     */
    public final File imagesDirectory() {
        return getPicturesDirectory();
    }

    public final File screenRecordingsDirectory() {
        return getMoviesDirectory();
    }

    public final File internalImagesDirectory() {
        return getInternalSubdirectory();
    }

    public final File downloadsDirectory() {
        return getDownloadsDirectory();
    }

    /**
     * Reads the key that dispatch case 17 (setOutputValue) writes.
     */
    public final String interviewId() {
        return readString("interview_id");
    }

    /**
     * Reads "customer_token", the key setCustomerToken writes.
     */
    public final String companyName() {
        return readString("customer_token");
    }

    public final void setCustomerToken(String value) {
        writeString("customer_token", value);
    }

    public final void setToken(String value) {
        // Read back through dispatch case 7 by getAntifraudBus.
        writeString("token", value);
    }

    public final String sessionId() {
        return readString("session_id");
    }

    public final void setSessionId(String value) {
        writeString("session_id", value);
    }

    public final String externalId() {
        return readString("external_id");
    }

    public final void setExternalId(String value) {
        writeString("external_id", value);
    }

    public final String externalCustomerId() {
        return readString("external_customer_id");
    }

    public final void setExternalCustomerId(String value) {
        writeString("external_customer_id", value);
    }

    public final void setIdCic(String value) {
        writeString("id_cic", value);
    }

    public final void setInterviewCode(String value) {
        writeString("interview_code", value);
    }

    public final String readCustomerUUID() {
        return readString("customer_uuid");
    }

    /** Forgets the ID types chosen for this session. */
    public final void refresh() {
        // Removes the stored type for both categories; each saveIdType call builds its key through
        // dispatch case 29.
        saveIdType(null, IdCategory.FIRST);
        saveIdType(null, IdCategory.SECOND);
    }

    public final boolean isEnabledRotationOnRetakeScreen() {
        // Absent flags read as false, and the same holds for every literal boolean key below.
        return preferences.getBoolean("enable_rotation_on_retake_screen", false);
    }

    public final void persistEnableRotationOnRetakeScreen(boolean value) {
        preferences.edit().putBoolean("enable_rotation_on_retake_screen", value).apply();
    }

    public final boolean isExternalTokenUsed() {
        return preferences.getBoolean("external_token_used", false);
    }

    public final void persistExternalTokenUsage(boolean value) {
        preferences.edit().putBoolean("external_token_used", value).apply();
    }

    public final boolean isProcessNfcData() {
        return preferences.getBoolean("process_nfc_data", false);
    }

    public final void persistProcessNfcData(boolean value) {
        preferences.edit().putBoolean("process_nfc_data", value).apply();
    }

    public final boolean isShowNfcSymbolConfirmationScreen() {
        return preferences.getBoolean("show_nfc_symbol_confirmation_screen", false);
    }

    public final void persistShowNfcSymbolConfirmationScreen(boolean value) {
        preferences.edit().putBoolean("show_nfc_symbol_confirmation_screen", value).apply();
    }

    public final boolean isShowRetakeScreenForAutoCapture() {
        return preferences.getBoolean("retake_auto", false);
    }

    public final void writeRetakeAuto(boolean value) {
        preferences.edit().putBoolean("retake_auto", value).apply();
    }

    public final boolean readRetakeManual() {
        return preferences.getBoolean("retake_manual", false);
    }

    public final void writeRetakeManual(boolean value) {
        preferences.edit().putBoolean("retake_manual", value).apply();
    }

    // OCR fields of the session's ID.
    public final String readFullName() {
        return readString("full_name");
    }

    public final void writeFullName(String value) {
        writeString("full_name", value);
    }

    public final void writeFirstName(String value) {
        writeString("first_name", value);
    }

    public final String readMiddleName() {
        return readString("middle_name");
    }

    public final void writeMiddleName(String value) {
        writeString("middle_name", value);
    }

    public final String readLastName() {
        return readString("last_name");
    }

    public final void writeLastName(String value) {
        writeString("last_name", value);
    }

    public final String readGender() {
        return readString("gender");
    }

    public final void writeGender(String value) {
        writeString("gender", value);
    }

    public final String readAddress() {
        return readString("address");
    }

    public final void writeAddress(String value) {
        writeString("address", value);
    }

    public final String readCurp() {
        return readString("curp");
    }

    public final void writeCurp(String value) {
        writeString("curp", value);
    }

    public final void writeCic(String value) {
        writeString("cic", value);
    }

    public final String readDocumentNumber() {
        return readString("document_number");
    }

    public final void writeDocumentNumber(String value) {
        writeString("document_number", value);
    }

    public final void writeDocumentNumberSecondId(String value) {
        writeString("document_number_second_id", value);
    }

    public final String readIssuingCountry() {
        return readString("issuing_country");
    }

    public final void writeIssuingCountry(String value) {
        writeString("issuing_country", value);
    }

    public final String readPostalCode() {
        return readString("postal_code");
    }

    public final void writePostalCode(String value) {
        writeString("postal_code", value);
    }

    public final void writeCity(String value) {
        writeString("city", value);
    }

    public final void writeState(String value) {
        writeString("state", value);
    }

    public final String readStreet() {
        return readString("street");
    }

    public final void writeStreet(String value) {
        writeString("street", value);
    }

    public final void writeHouseNumber(String value) {
        writeString("house_number", value);
    }

    public final void writeExpireAt(String value) {
        writeString("expire_at", value);
    }

    public final void writeBirthDate(String value) {
        writeString("birth_date", value);
    }

    public final void writeGivenNameMrz(String value) {
        writeString("given_name_mrz", value);
    }

    public final String readLastNameMrz() {
        return readString("last_name_mrz");
    }

    public final void writeLastNameMrz(String value) {
        writeString("last_name_mrz", value);
    }

    public final String readCurrentLocation() {
        return readString("current_location");
    }

    public final void writeCurrentLocation(String value) {
        writeString("current_location", value);
    }

    public final String readPoaCity() {
        return readString("poa_city");
    }

    public final void writePoaCity(String value) {
        writeString("poa_city", value);
    }

    public final void writePoaState(String value) {
        writeString("poa_state", value);
    }

    public final void writePoaStreet(String value) {
        writeString("poa_street", value);
    }

    public final String readPoaPostalCode() {
        return readString("poa_postal_code");
    }

    public final String readFullNameSecondId() {
        return readString("full_name_second_id");
    }

    public final void writeFullNameSecondId(String value) {
        writeString("full_name_second_id", value);
    }

    public final String readBirthDateSecondId() {
        return readString("birth_date_second_id");
    }

    public final void writeBirthDateSecondId(String value) {
        writeString("birth_date_second_id", value);
    }

    public final String readExpireAtSecondId() {
        return readString("expire_at_second_id");
    }
}
