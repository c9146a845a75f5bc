/*
 * A Dagger module that builds, at application scope, an ID capture kit from a segmentation model,
 * plus an RxJava Observable that creates that kit lazily. The provider first picks internal or
 * external app storage. It then checks a version string stored in SharedPreferences and copies the
 * raw model resource into that directory. After the kit is built, it may delete files from the old
 * version and record the new version. All file names, preference keys and log messages are
 * produced at runtime by two static decoders. The static initializer must therefore fill their
 * tables before any decode, and the decoders cache the helper methods they reach by reflection in
 * LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.modules;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.core_light.R;
import com.telrofen.recogkitandroid.IdCaptureKitAndroid;
import com.telrofen.recogkitandroid.RecogKitInitException;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.FileUtils;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Method;

import timber.log.Timber;

@Module
public class IdDetectorModule {
    /**
     * Set once in the static initializer from decodeStrings and interned, so every use shares the
     * string pool instance.
     */
    private static final String ID_CAPTURE_MODEL_FILENAME;
    
    /**
     * Delta table read by buildMethodName; initEncodedData fills it before any other static setup
     * runs.
     */
    private static byte[] encodedData;
    private static int dataOffset;
    /**
     * Byte table for decodeCipherString; while it is non-null, the character loop reads from it
     * instead of cipherShorts.
     */
    private static byte[] cipherBytes;
    /**
     * Passed unchanged as the int argument to the reflected helper that sets the first character
     * in decodeCipherString.
     */
    private static int cipherKey;
    /**
     * Fallback table for decodeCipherString, read only when cipherBytes is null and walked from
     * state.index downward.
     */
    private static short[] cipherShorts;
    /**
     * Combined with lengthKey by a reflected helper to get the character count, and added in when
     * the count is read from a table.
     */
    private static int cipherMask;
    /**
     * Added to the caller's index, or passed with it to a reflected helper, to find where a
     * string's data starts in the tables.
     */
    private static int cipherOffset;
    /**
     * Round keys for decodeStrings; each entry first goes through a reflected int-to-int helper,
     * and the rounds read indices 0 to 17, so at least eighteen entries are required.
     */
    private static int[] blockKeys;
    /**
     * This counter and sequenceNext are rewritten by the decoders as a sum modulo 128; their
     * parity picks the start formula in decodeCipherString and the key loop path in decodeStrings.
     */
    private static int sequenceIndex;
    private static int sequenceNext;
    // Counters that only steer control-flow obfuscation.
    private static int branchCounter;
    /**
     * Paired with branchCounter; each update stores a small positive sum modulo 128, so both
     * counters stay between 0 and 127.
     */
    private static int branchState;
    static {
        // Has to run first: buildMethodName reads encodedData whenever a reflected helper is not
        // yet in the method cache.
        initEncodedData();
        sequenceIndex = 0;
        sequenceNext = 1;
        branchCounter = 0;
        branchState = 1;
        // Must come before the decodeStrings call below, because that call reads blockKeys and the
        // cipher tables.
        initCipherKeys();
        final int[] encodedName = {};
        // The duration shifted right by 16 is 0 for any value under 65536 ms, so the length is 39.
        // For example, 64 >> 16 = 0 gives 39 - 0.
        final int nameLength = 39 - (ViewConfiguration.getPressedStateDuration() >> 16);
        final Object[] decodedName = new Object[1];
        decodeStrings(encodedName, nameLength, decodedName);
        ID_CAPTURE_MODEL_FILENAME = ((String)decodedName[0]).intern();
        final int nextCounter = IdDetectorModule.branchCounter + 3;
        IdDetectorModule.branchState = nextCounter % 128;
        final int nextParity = nextCounter % 2;
    }
    
    @ApplicationScope
    @Provides
    IdCaptureKitAndroid providesIdCaptureKit(final Application application, final SharedPreferences sharedPreferences) {
        final int zero = 2 % 2;
        final Object[] logArgs = new Object[1];
        // Number of native threads: the processor count minus four, but never below two. For
        // example, 8 cores give 4, while 4 or 6 cores both give 2.
        final int max = Math.max(Runtime.getRuntime().availableProcessors() - 4, 2);
        // These arguments combine framework calls on empty strings or right-shifted small
        // timeouts, which give fixed small values, so decodeCipherString gets the same inputs on
        // each call.
        final int cipherIndex = TextUtils.getTrimmedLength("") - 335670078;
        final short charShift = (short)(104 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom timeout is positive, so its sign term is 1 and the mask is -13 - 1 = -14 once
        // cast to byte.
        final byte charMask = (byte)(-13 - ((zoomControlsTimeout < 0L) ? -1 : ((zoomControlsTimeout == 0L) ? 0 : 1)));
        final int streamKey = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1568263564;
        final int lengthKey = TextUtils.lastIndexOf("", '0') - 54;
        final Object[] decodedHolder;
        final Object[] decodedMessage = decodedHolder = new Object[1];
        decodeCipherString(cipherIndex, charShift, charMask, streamKey, lengthKey, decodedHolder);
        final String message = ((String)decodedMessage[0]).intern();
        logArgs[0] = max;
        // Logs the chosen thread count through the decoded format string.
        Timber.d(message, logArgs);
        IdCaptureKitAndroid idCaptureKitAndroid = null;
        File file;
        // FileUtils decides the storage location: the app-specific external files directory, or
        // else internal storage.
        if (!FileUtils.shouldUseExternalStorage()) {
            file = application.getFilesDir();
        }
        else {
            file = application.getExternalFilesDir((String)null);
        }
        // Read before the copy, because the flag goes both to copyRawResource and to the later
        // choice of whether to run onIdCaptureModelUpdated.
        final boolean idCaptureModelUpdateNeeded = this.isIdCaptureModelUpdateNeeded(sharedPreferences);
        final int[] encodedFileName = new int[0];
        final int fileNameLength = 39 - (ViewConfiguration.getTapTimeout() >> 16);
        final Object[] decodedFileName = new Object[1];
        decodeStrings(encodedFileName, fileNameLength, decodedFileName);
        // Copies the bundled segmentation model from raw resources into the chosen directory under
        // a decoded name, passing along the update flag.
        final File modelFile = FileUtils.copyRawResource(application, file, ((String)decodedFileName[0]).intern(), R.raw.id_segmentation_v1_1_0_f16, idCaptureModelUpdateNeeded);
        // When the copied file is missing, no kit is built and the method falls through to return
        // null.
        if (modelFile.exists()) {
            try {
                // Builds the native kit from the model path; the two float values are passed on
                // exactly as given.
                idCaptureKitAndroid = new IdCaptureKitAndroid(modelFile.getPath(), 0.7f, 0.8f);
                idCaptureKitAndroid.setNumThreads(max, 0);
                // Runs only after the constructor succeeds. If init throws, the stored version
                // stays old and the next launch sees an update as still needed.
                if (idCaptureModelUpdateNeeded) {
                    final int updateCounter = IdDetectorModule.branchCounter + 107;
                    IdDetectorModule.branchState = updateCounter % 128;
                    final int updateParity = updateCounter % 2;
                    this.onIdCaptureModelUpdated(sharedPreferences, file);
                    final int updatedCounter = IdDetectorModule.branchCounter + 13;
                    IdDetectorModule.branchState = updatedCounter % 128;
                    if (updatedCounter % 2 == 0) {
                        int quotient = 5 / 5;
                    }
                }
                // When the SDK singleton reports install-size optimization as off, the kit is
                // returned with no further file work.
                if (!IncodeWelcome.getInstance().isEnabledInstallSizeOptimization()) {
                    return idCaptureKitAndroid;
                }
                final int optimizationCounter = IdDetectorModule.branchState + 27;
                IdDetectorModule.branchCounter = optimizationCounter % 128;
                final int optimizationParity = optimizationCounter % 2;
                final int[] encodedName = new int[0];
                final int nameLength = 39 - Color.argb(0, 0, 0, 0);
                final Object[] deleteLogArgs = new Object[1];
                final Object[] decodedName = new Object[1];
                decodeStrings(encodedName, nameLength, decodedName);
                // With the optimization on, a file with a decoded name is removed from the same
                // directory after the kit has loaded from its path, and the boolean result is
                // logged.
                final boolean deleted = FileUtils.deleteFile(file, ((String)decodedName[0]).intern());
                final int[] encodedLogFormat = new int[0];
                final int logFormatLength = 57 - (android.os.Process.myTid() >> 22);
                final Object[] decodedLogFormat = new Object[1];
                decodeStrings(encodedLogFormat, logFormatLength, decodedLogFormat);
                final String logFormat = ((String)decodedLogFormat[0]).intern();
                deleteLogArgs[0] = deleted;
                Timber.d(logFormat, deleteLogArgs);
                return idCaptureKitAndroid;
            }
            catch (RecogKitInitException ex) {
                final int[] encodedError = new int[0];
                final int errorLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 33;
                final Object[] decodedError = new Object[1];
                decodeStrings(encodedError, errorLength, decodedError);
                Timber.e(ex, ((String)decodedError[0]).intern());
            }
        }
        return idCaptureKitAndroid;
    }
    
    @ApplicationScope
    @Provides
    Observable<IdCaptureKitAndroid> providesIdCaptureKitObservable(final Lazy<IdCaptureKitAndroid> lazy) {
        final int zero = 2 % 2;
        final int entryCounter = IdDetectorModule.branchState + 121;
        IdDetectorModule.branchCounter = entryCounter % 128;
        if (entryCounter % 2 != 0) {
            Observable.fromCallable(() -> {
                final int innerZero = 2 % 2;
                final int callCounter = IdDetectorModule.branchState + 93;
                IdDetectorModule.branchCounter = callCounter % 128;
                final int callParity = callCounter % 2;
                final IdCaptureKitAndroid android = lazy.get();
                if (callParity != 0) {
                    int failure = 83 / 0;
                }
                return android;
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            throw null;
        }
        // Cold Observable: lazy.get(), and so the whole model copy and native load, runs on an I/O
        // thread only when something subscribes, and the result arrives on the main thread. If the
        // provider returns null, RxJava's fromCallable signals onError instead of emitting an
        // item.
        final Observable observeOn = Observable.fromCallable(() -> {
            final int innerZero = 2 % 2;
            final int callCounter = IdDetectorModule.branchState + 93;
            IdDetectorModule.branchCounter = callCounter % 128;
            final int callParity = callCounter % 2;
            final IdCaptureKitAndroid android = lazy.get();
            if (callParity != 0) {
                int failure = 83 / 0;
            }
            return android;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final int exitCounter = IdDetectorModule.branchState + 79;
        IdDetectorModule.branchCounter = exitCounter % 128;
        if (exitCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Each subscription calls lazy.get() again; Dagger's Lazy keeps the value after the first
        // get, and the binding is application-scoped, so the same kit instance is reused.
        return observeOn;
    }
    
    // Removes the files of the previously stored model version and stores the current one.
    private void onIdCaptureModelUpdated(final SharedPreferences sharedPreferences, final File file) {
        final int zero = 2 % 2;
        // Gives the preference key a length of 19: getPackedPositionForChild sets the top bit, so
        // the packed value is negative, its sign is -1, and 18 - (-1) = 19, the same length as the
        // key read in isIdCaptureModelUpdateNeeded.
        final int[] encodedKey = new int[0];
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        final int keyLength = 18 - ((packedPositionForChild < 0L) ? -1 : ((packedPositionForChild == 0L) ? 0 : 1));
        final Object[] decodedKey = new Object[1];
        decodeStrings(encodedKey, keyLength, decodedKey);
        final String versionKey = ((String)decodedKey[0]).intern();
        final int[] encodedDefault = { -471126657, 232833185 };
        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The degree conversion of 0 is 0.0, so the sign term is 0 and the default value has
        // length 2.
        final int defaultLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : ((convertQuartSecToDecDegrees == 0.0) ? 0 : -1)) + 2;
        final Object[] decodedDefault = new Object[1];
        decodeStrings(encodedDefault, defaultLength, decodedDefault);
        // The stored version string chooses which old model files get deleted; the decoded default
        // is used when the key is absent.
        final String string = sharedPreferences.getString(versionKey, ((String)decodedDefault[0]).intern());
        // The hash only narrows down the candidate. The equals check that follows confirms it, so
        // a different string with the same hash still ends as -1 and deletes nothing.
        final int hashCode = string.hashCode();
        int versionCase;
        if (hashCode != -869133439) {
            if (hashCode != -868207997) {
                if (hashCode != 3707) {
                    if (hashCode != 3708) {
                        versionCase = -1;
                    }
                    else {
                        // The TextUtils.indexOf call on empty strings yields 0, so this candidate
                        // has length 2.
                        final int[] encoded = { -652462210, -2026386111 };
                        final int nameLength = 2 - TextUtils.indexOf("", "", 0, 0);
                        final Object[] decoded = new Object[1];
                        decodeStrings(encoded, nameLength, decoded);
                        if (!string.equals(((String)decoded[0]).intern())) {
                            versionCase = -1;
                        }
                        else {
                            // A match here goes to case 1 when branchCounter + 17 is odd and to
                            // case 0 when it is even.
                            final int counter = IdDetectorModule.branchCounter + 17;
                            IdDetectorModule.branchState = counter % 128;
                            if (counter % 2 != 0) {
                                versionCase = 1;
                            }
                            else {
                                versionCase = 0;
                            }
                        }
                    }
                }
                else {
                    // Decodes the same int pair at the same length as the preference default
                    // above, so it compares against that same string.
                    final int[] encoded = { -471126657, 232833185 };
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    // Uptime after boot is positive, so its sign is 1 and the length is 3 - 1 = 2.
                    final int nameLength = 3 - ((uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1));
                    final Object[] decoded = new Object[1];
                    decodeStrings(encoded, nameLength, decoded);
                    if (!string.equals(((String)decoded[0]).intern())) {
                        versionCase = -1;
                    }
                    else {
                        final int counter = IdDetectorModule.branchCounter + 23;
                        IdDetectorModule.branchState = counter % 128;
                        final int parity = counter % 2;
                        versionCase = 0;
                    }
                }
            }
            else {
                final int[] encoded = new int[0];
                // getMode(0) is 0, so this candidate has length 6.
                final int nameLength = View.MeasureSpec.getMode(0) + 6;
                final Object[] decoded = new Object[1];
                decodeStrings(encoded, nameLength, decoded);
                if (string.equals(((String)decoded[0]).intern())) {
                    final int counter = IdDetectorModule.branchCounter + 41;
                    IdDetectorModule.branchState = counter % 128;
                    final int parity = counter % 2;
                    versionCase = 3;
                }
                else {
                    versionCase = -1;
                }
            }
        }
        else {
            // The argument set for this candidate comes from decodeCipherString rather than the
            // block decoder.
            final int index = -335670065 - (ViewConfiguration.getTapTimeout() >> 16);
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            final short shift = (short)(((packedPositionForGroup < 0L) ? -1 : ((packedPositionForGroup == 0L) ? 0 : 1)) + 108);
            final byte mask = (byte)((ViewConfiguration.getLongPressTimeout() >> 16) + 116);
            final int seed = 1568263572 - Color.blue(0);
            final int lengthKey = -63 - TextUtils.indexOf("", "");
            final Object[] decoded = new Object[1];
            decodeCipherString(index, shift, mask, seed, lengthKey, decoded);
            if (string.equals(((String)decoded[0]).intern())) {
                final int counter = IdDetectorModule.branchCounter + 15;
                IdDetectorModule.branchState = counter % 128;
                final int parity = counter % 2;
                versionCase = 2;
            }
            else {
                versionCase = -1;
            }
        }
        // Each known old version maps to its own decoded file name in the same directory. Version
        // -1 matches nothing and leaves every file in place.
        if (versionCase != 0) {
            if (versionCase != 1) {
                if (versionCase != 2) {
                    if (versionCase == 3) {
                        final int[] encoded = new int[0];
                        final int nameLength = (android.os.Process.myPid() >> 22) + 39;
                        final Object[] decoded = new Object[1];
                        decodeStrings(encoded, nameLength, decoded);
                        FileUtils.deleteFile(file, ((String)decoded[0]).intern());
                    }
                }
                else {
                    final int[] encoded = new int[0];
                    final int nameLength = 39 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    final Object[] decoded = new Object[1];
                    decodeStrings(encoded, nameLength, decoded);
                    FileUtils.deleteFile(file, ((String)decoded[0]).intern());
                }
            }
            else {
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                // The scroll friction is positive, so the index becomes 1 - 335670061.
                final int index = (scrollFriction > 0.0f ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)) - 335670061;
                final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                final short shift = (short)(-45 - ((packedPositionForGroup < 0L) ? -1 : ((packedPositionForGroup == 0L) ? 0 : 1)));
                final byte mask = (byte)(Drawable.resolveOpacity(0, 0) - 105);
                final int seed = 1568263563 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                final int lengthKey = -21 - KeyEvent.keyCodeFromString("");
                final Object[] decoded = new Object[1];
                decodeCipherString(index, shift, mask, seed, lengthKey, decoded);
                FileUtils.deleteFile(file, ((String)decoded[0]).intern());
                final int counter = IdDetectorModule.branchCounter + 123;
                IdDetectorModule.branchState = counter % 128;
                final int parity = counter % 2;
            }
        }
        else {
            final int[] encoded = new int[0];
            final int nameLength = View.resolveSizeAndState(0, 0, 0) + 26;
            final Object[] decoded = new Object[1];
            decodeStrings(encoded, nameLength, decoded);
            // Case 0 removes a file whose decoded name has length 26, because
            // resolveSizeAndState(0, 0, 0) is 0.
            FileUtils.deleteFile(file, ((String)decoded[0]).intern());
        }
        // Runs on every path, including an unrecognized old version, so the current version is
        // always recorded once the kit has loaded.
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        final int[] encodedPrefKey = new int[0];
        final long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        // Evaluates to 19 in the same way as at the start of this method, so it writes the key it
        // read.
        final int prefKeyLength = 18 - ((packedPositionForChild2 < 0L) ? -1 : ((packedPositionForChild2 == 0L) ? 0 : 1));
        final Object[] decodedPrefKey = new Object[1];
        decodeStrings(encodedPrefKey, prefKeyLength, decodedPrefKey);
        final String prefKey = ((String)decodedPrefKey[0]).intern();
        final int[] encodedVersion = new int[0];
        // The edge slop shifted right by 16 is 0, so the length is 6. This matches the current
        // version string built in isIdCaptureModelUpdateNeeded, so the next check compares equal.
        final int versionLength = (ViewConfiguration.getEdgeSlop() >> 16) + 6;
        final Object[] decodedVersion = new Object[1];
        decodeStrings(encodedVersion, versionLength, decodedVersion);
        edit.putString(prefKey, ((String)decodedVersion[0]).intern()).apply();
    }
    
    private boolean isIdCaptureModelUpdateNeeded(final SharedPreferences sharedPreferences) {
        final int zero = 2 % 2;
        final int[] encodedVersion = new int[0];
        // getAbsoluteGravity(0, 0) leaves gravity 0 unchanged, so the current version string has
        // length 6.
        final int versionLength = Gravity.getAbsoluteGravity(0, 0) + 6;
        final Object[] decodedVersion = new Object[1];
        decodeStrings(encodedVersion, versionLength, decodedVersion);
        final String currentVersion = ((String)decodedVersion[0]).intern();
        final int[] encodedKey = new int[0];
        // resolveOpacity(0, 0) returns 0 when both arguments match, so the key has length 19, the
        // same as the key onIdCaptureModelUpdated writes.
        final int keyLength = 19 - Drawable.resolveOpacity(0, 0);
        final Object[] decodedKey = new Object[1];
        decodeStrings(encodedKey, keyLength, decodedKey);
        final String versionKey = ((String)decodedKey[0]).intern();
        final int[] encodedDefault = { -471126657, 232833185 };
        final int defaultLength = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        final Object[] decodedDefault = new Object[1];
        decodeStrings(encodedDefault, defaultLength, decodedDefault);
        // Case is ignored in the comparison. Any difference, including an absent key that falls
        // back to the default, reports that an update is needed.
        if (!currentVersion.equalsIgnoreCase(sharedPreferences.getString(versionKey, ((String)decodedDefault[0]).intern()))) {
            final int counter = IdDetectorModule.branchState + 111;
            final int counterState = IdDetectorModule.branchCounter = counter % 128;
            final int parity = counter % 2;
            final int nextCounter = counterState + 69;
            IdDetectorModule.branchState = nextCounter % 128;
            if (nextCounter % 2 == 0) {
                int failure = 98 / 0;
            }
            return true;
        }
        return false;
    }
    
    // Decrypts a string packed as int pairs with a 16-round block cipher keyed by blockKeys.
    private static void decodeStrings(final int[] encoded, final int length, final Object[] result) {
        try {
            final int zero = 2 % 2;
            // PreviewView serves as the mutable state passed to the reflected helpers; its index,
            // left and right fields carry the block position and the two 32-bit halves.
            final PreviewView state = new PreviewView();
            final char[] block = new char[4];
            // Each int yields two 16-bit chars. The length argument later trims the output, so it
            // must not exceed twice the input length.
            final char[] chars = new char[encoded.length * 2];
            int[] keys = IdDetectorModule.blockKeys;
            Throwable error;
            decode: {
                // Each key goes through a reflected static int-to-int helper. Only the length of
                // the resulting array is used afterwards, to size roundKeys.
                if (keys != null) {
                    final int keyCount = keys.length;
                    final int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        final int key = keys[k];
                        int decodedKey;
                        try {
                            final Object[] args = {key};
                            // The Method is looked up once through LayoutInfo.resolveClass and
                            // buildMethodName and then cached under a fixed int key, so later
                            // calls skip the lookup.
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                final float scrollFriction = ViewConfiguration.getScrollFriction();
                                final Class keyClass = (Class)LayoutInfo.resolveClass(2015 - ((scrollFriction > 0.0f) ? 1 : ((scrollFriction == 0.0f) ? 0 : -1)), (char)((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64370), 30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                final byte zeroByte = (byte)0;
                                final byte nameKey = (byte)zeroByte;
                                final Object[] methodName = new Object[1];
                                buildMethodName(zeroByte, nameKey, (byte)(nameKey | 0x27), methodName);
                                method = keyClass.getMethod((String)methodName[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            decodedKey = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            // Any lookup or invoke failure leaves the block, and the error is
                            // rethrown at the end after any wrapped cause is taken out.
                            error = e;
                            break decode;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                final int roundKeyCount = keys.length;
                final int[] roundKeys = new int[roundKeyCount];
                // The second pass over blockKeys produces the round keys that are actually used;
                // each key goes through the same cached helper.
                int[] sourceKeys = IdDetectorModule.blockKeys;
                if (sourceKeys != null) {
                    final int sourceStep = IdDetectorModule.sequenceIndex + 103;
                    IdDetectorModule.sequenceNext = sourceStep % 128;
                    final int sourceParity = sourceStep % 2;
                    final int sourceCount = sourceKeys.length;
                    final int[] decodedKeys = new int[sourceCount];
                    int k = 0;
                    while (k < sourceCount) {
                        final int step = IdDetectorModule.sequenceIndex + 45;
                        IdDetectorModule.sequenceNext = step % 128;
                        // Parity of sequenceIndex + 45 picks which path handles the key; only the
                        // path below advances k.
                        if (step % 2 == 0) {
                            final int key = sourceKeys[k];
                            int decodedKey;
                            try {
                                final Object[] args = {key};
                                Object method = LayoutInfo.methodCache.get(1568636047);
                                if (method == null) {
                                    final Class keyClass = (Class)LayoutInfo.resolveClass(ImageFormat.getBitsPerPixel(0) + 2015, (char)(View.resolveSizeAndState(0, 0, 0) + 64370), TextUtils.indexOf("", '0', 0) + 31);
                                    final byte zeroByte = (byte)0;
                                    final byte nameKey = (byte)zeroByte;
                                    final Object[] methodName = new Object[1];
                                    buildMethodName(zeroByte, nameKey, (byte)(nameKey | 0x27), methodName);
                                    method = keyClass.getMethod((String)methodName[0], int.class);
                                    LayoutInfo.methodCache.put(1568636047, method);
                                }
                                decodedKey = (Integer)((Method)method).invoke(null, args);
                            }
                            catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedKeys[k] = decodedKey;
                        }
                        else {
                            final int key = sourceKeys[k];
                            int decodedKey;
                            try {
                                final Object[] args = {key};
                                Object method = LayoutInfo.methodCache.get(1568636047);
                                if (method == null) {
                                    final Class keyClass = (Class)LayoutInfo.resolveClass(2014 - Color.blue(0), (char)(64370 - (ViewConfiguration.getWindowTouchSlop() >> 8)), TextUtils.getCapsMode("", 0, 0) + 30);
                                    final byte zeroByte = (byte)0;
                                    final byte nameKey = (byte)zeroByte;
                                    final Object[] methodName = new Object[1];
                                    buildMethodName(zeroByte, nameKey, (byte)(nameKey | 0x27), methodName);
                                    method = keyClass.getMethod((String)methodName[0], int.class);
                                    LayoutInfo.methodCache.put(1568636047, method);
                                }
                                decodedKey = (Integer)((Method)method).invoke(null, args);
                            }
                            catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedKeys[k] = decodedKey;
                            k++;
                        }
                    }
                    sourceKeys = decodedKeys;
                }
                // Copies roundKeyCount entries, so sourceKeys must be at least as long as the
                // first pass's array.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, roundKeyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each pass reads encoded[index] and encoded[index + 1], so the input length
                    // must be even. state.index is changed only inside the reflected call at the
                    // end of the pass.
                    if (state.index < encoded.length) {
                        final int blockStep = IdDetectorModule.sequenceNext + 29;
                        IdDetectorModule.sequenceIndex = blockStep % 128;
                        final int blockParity = blockStep % 2;
                        // Splits the two ints into four 16-bit halves. For example, 0x00410042
                        // gives block[0] = 0x0041 and block[1] = 0x0042.
                        block[0] = (char)(encoded[state.index] >> 16);
                        block[1] = (char)encoded[state.index];
                        block[2] = (char)(encoded[state.index + 1] >> 16);
                        block[3] = (char)encoded[state.index + 1];
                        // Rebuilds each 32-bit half from its two chars. Since chars are unsigned,
                        // (0x0041 << 16) + 0x0042 gives back 0x00410042.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reverses the keys for this block; the second reverse after the rounds
                        // puts them back in stored order for the next block.
                        PreviewView.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            final int roundStep = IdDetectorModule.sequenceNext + 5;
                            IdDetectorModule.sequenceIndex = roundStep % 128;
                            final int roundParity = roundStep % 2;
                            // Each round XORs the left half with its key and mixes it with
                            // roundFunction. The reflected helper turns that value and the state
                            // into the new right half, while the old right half becomes the left.
                            state.left ^= roundKeys[round];
                            final int mixed = PreviewView.roundFunction(state.left);
                            int roundResult;
                            try {
                                final Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-1677818534);
                                if (method == null) {
                                    final int classIndex = KeyEvent.normalizeMetaState(0) + 2443;
                                    final char classKey = (char)(50979 - (android.os.Process.myPid() >> 22));
                                    final long uptimeMillis = SystemClock.uptimeMillis();
                                    final Class roundClass = (Class)LayoutInfo.resolveClass(classIndex, classKey, ((uptimeMillis < 0L) ? -1 : ((uptimeMillis == 0L) ? 0 : 1)) + 29);
                                    final byte zeroByte = (byte)0;
                                    final byte nameKey = (byte)zeroByte;
                                    final Object[] methodName = new Object[1];
                                    buildMethodName(zeroByte, nameKey, (byte)(nameKey | 0x26), methodName);
                                    method = roundClass.getMethod((String)methodName[0], Object.class, int.class, Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1677818534, method);
                                }
                                roundResult = (Integer)((Method)method).invoke(null, args);
                            }
                            catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Takes back the swap from the last round and then applies keys 16 and 17
                        // to the halves, which is why the key array needs eighteen entries.
                        final int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        final int finalLeft = state.left;
                        final int finalRight = state.right;
                        block[0] = (char)(state.left >>> 16);
                        block[1] = (char)state.left;
                        block[2] = (char)(state.right >>> 16);
                        block[3] = (char)state.right;
                        PreviewView.reverseKeys(roundKeys);
                        // Output position is twice the int index. For example, the pair starting
                        // at index 2 fills chars 4 through 7.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            final Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(-1781649402);
                            if (method == null) {
                                final Class stepClass = (Class)LayoutInfo.resolveClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 2383, (char)(ViewConfiguration.getKeyRepeatDelay() >> 16), Color.green(0) + 30);
                                final byte zeroByte = (byte)0;
                                final byte nameKey = (byte)zeroByte;
                                final Object[] methodName = new Object[1];
                                buildMethodName(zeroByte, nameKey, (byte)(nameKey | 0x24), methodName);
                                method = stepClass.getMethod((String)methodName[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1781649402, method);
                            }
                            ((Method)method).invoke(null, args);
                            continue;
                        }
                        catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars become the result, which drops any padding in
                    // the last block.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflection wraps helper exceptions, so the cause is rethrown when present to surface
            // the helper's own exception.
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }
    
    // Decodes a string from the cipher tables; each char is derived from the previous one.
    private static void decodeCipherString(final int index, final short shift, final byte mask, final int seed, final int lengthKey, final Object[] result) {
        try {
            final int zero = 2 % 2;
            // StringDecodeState carries the table position, the running count and the current and
            // previous characters across the reflected helper calls.
            final StringDecodeState state = new StringDecodeState();
            final StringBuilder builder = new StringBuilder();
            final int maskKey = IdDetectorModule.cipherMask;
            Throwable error;
            decode: {
                int charCount;
                try {
                    final Object[] args = new Object[2];
                    args[1] = maskKey;
                    args[0] = lengthKey;
                    Object method = LayoutInfo.methodCache.get(946907536);
                    if (method == null) {
                        final int classIndex = TextUtils.indexOf("", "", 0) + 236;
                        final double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class)LayoutInfo.resolveClass(classIndex, (char)(37988 - ((convertQuartSecToDecDegrees > 0.0) ? 1 : ((convertQuartSecToDecDegrees == 0.0) ? 0 : -1))), 66 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, method);
                    }
                    // The count comes from a reflected int,int helper applied to lengthKey and
                    // cipherMask; a result of -1 means the count is stored in a table instead.
                    charCount = (Integer)((Method)method).invoke(null, args);
                }
                catch (Throwable e) {
                    error = e;
                    break decode;
                }
                int fromTable;
                if (charCount == -1) {
                    fromTable = 1;
                }
                else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // Each byte goes through a reflected int-to-byte helper, but only whether the
                    // resulting array is null matters below. The count lookup reads cipherBytes
                    // directly.
                    byte[] bytes = IdDetectorModule.cipherBytes;
                    if (bytes != null) {
                        final int tableStep = IdDetectorModule.sequenceIndex + 23;
                        IdDetectorModule.sequenceNext = tableStep % 128;
                        final int tableParity = tableStep % 2;
                        final int byteCount = bytes.length;
                        final byte[] decodedBytes = new byte[byteCount];
                        for (int k = 0; k < byteCount; k++) {
                            final byte value = bytes[k];
                            byte decodedByte;
                            try {
                                final Object[] args = {(int)value};
                                Object method = LayoutInfo.methodCache.get(-1932467714);
                                if (method == null) {
                                    final int classIndex = 2206 - TextUtils.indexOf("", "", 0);
                                    final float pointLength = PointF.length(0.0f, 0.0f);
                                    final Class byteClass = (Class)LayoutInfo.resolveClass(classIndex, (char)((pointLength > 0.0f) ? 1 : ((pointLength == 0.0f) ? 0 : -1)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 29);
                                    final byte zeroByte = (byte)0;
                                    final byte nameKey = (byte)zeroByte;
                                    final Object[] methodName = new Object[1];
                                    buildMethodName(zeroByte, nameKey, (byte)(nameKey + 1), methodName);
                                    method = byteClass.getMethod((String)methodName[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, method);
                                }
                                decodedByte = (Byte)((Method)method).invoke(null, args);
                            }
                            catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            decodedBytes[k] = decodedByte;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        final byte[] table = IdDetectorModule.cipherBytes;
                        final int offsetKey = IdDetectorModule.cipherOffset;
                        int tableIndex;
                        try {
                            final Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = index;
                            Object method = LayoutInfo.methodCache.get(946907536);
                            if (method == null) {
                                method = ((Class)LayoutInfo.resolveClass(236 - View.MeasureSpec.getMode(0), (char)((KeyEvent.getMaxKeyCode() >> 16) + 37988), Color.green(0) + 67)).getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(946907536, method);
                            }
                            // A reflected helper combines index with cipherOffset to give the
                            // table slot that holds the character count.
                            tableIndex = (Integer)((Method)method).invoke(null, args);
                        }
                        catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        // The stored byte is XORed with the low byte of the long constant and then
                        // added to cipherMask XORed with the same constant. The int cast keeps
                        // only the low 32 bits.
                        charCount = (byte)((byte)(int)(table[tableIndex] ^ 0x23f573708879202eL) + (int)(IdDetectorModule.cipherMask ^ 0x23f573708879202eL));
                    }
                    else {
                        charCount = (short)((short)(int)(IdDetectorModule.cipherShorts[index + (int)(IdDetectorModule.cipherOffset ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL) + (int)(IdDetectorModule.cipherMask ^ 0x23f573708879202eL));
                    }
                }
                // A count of zero or less skips all character work and returns an empty string.
                if (charCount > 0) {
                    final int startStep = IdDetectorModule.sequenceNext + 107;
                    IdDetectorModule.sequenceIndex = startStep % 128;
                    int start;
                    int adjust;
                    // Parity of sequenceNext + 107 picks between the two start formulas. Either
                    // way, one is added when the count came from a table.
                    if (startStep % 2 != 0) {
                        start = index * charCount / 5 / (int)(IdDetectorModule.cipherOffset % 2591104087784759342L);
                        if (fromTable == 0) {
                            adjust = 0;
                        }
                        else {
                            adjust = 1;
                        }
                    }
                    else {
                        start = index + charCount - 2 + (int)(IdDetectorModule.cipherOffset ^ 0x23f573708879202eL);
                        if (fromTable == 0) {
                            adjust = 0;
                        }
                        else {
                            adjust = 1;
                        }
                    }
                    state.index = start + adjust;
                    final int key = IdDetectorModule.cipherKey;
                    Object appended;
                    try {
                        final Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = seed;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(971443694);
                        if (method == null) {
                            final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                            final Class firstCharClass = (Class)LayoutInfo.resolveClass(2560 - ((complexToFraction > 0.0f) ? 1 : ((complexToFraction == 0.0f) ? 0 : -1)), (char)(54007 - TextUtils.indexOf("", "")), 89 - View.combineMeasuredStates(0, 0));
                            final byte zeroByte = (byte)0;
                            final byte nameKey = (byte)zeroByte;
                            final Object[] methodName = new Object[1];
                            buildMethodName(zeroByte, nameKey, (byte)nameKey, methodName);
                            method = firstCharClass.getMethod((String)methodName[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, method);
                        }
                        // The helper gets the state, seed, cipherKey and builder, and returns the
                        // builder. The code appends state.current right after it, so this call
                        // must set the first character.
                        appended = ((Method)method).invoke(null, args);
                    }
                    catch (Throwable e) {
                        error = e;
                        break decode;
                    }
                    ((StringBuilder)appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = IdDetectorModule.cipherBytes;
                    if (bytes != null) {
                        final int copyStep = IdDetectorModule.sequenceIndex + 47;
                        final int copyState = IdDetectorModule.sequenceNext = copyStep % 128;
                        final int copyParity = copyStep % 2;
                        final int byteCount = bytes.length;
                        final byte[] decodedBytes = new byte[byteCount];
                        final int loopStep = copyState + 39;
                        IdDetectorModule.sequenceIndex = loopStep % 128;
                        final int loopParity = loopStep % 2;
                        for (int k = 0; k < byteCount; k++) {
                            decodedBytes[k] = (byte)(int)(bytes[k] ^ 0x23f573708879202eL);
                        }
                        bytes = decodedBytes;
                    }
                    // Only the null check on the XOR copy decides which table the loop reads; the
                    // loop itself reads cipherBytes or cipherShorts directly.
                    final int useBytes = bytes != null ? 1 : 0;
                    // The count starts at 1 because the first character is already appended. For
                    // example, a count of 3 appends two more characters in the loop.
                    state.count = 1;
                    while (state.count < charCount) {
                        if (useBytes != 0) {
                            // Walks the table backward. Each char equals the previous char plus
                            // ((value + shift) ^ mask), wrapping modulo 65536. For example,
                            // previous 97 plus a term of 2 gives 99.
                            final byte value = (byte)(int)(IdDetectorModule.cipherBytes[state.index--] ^ 0x23f573708879202eL);
                            state.current = (char)(state.previous + ((byte)(value + shift) ^ mask));
                        }
                        else {
                            // Same step as the byte path, with 16-bit table values; the sum is
                            // still cast to char and wraps the same way.
                            final short value = (short)(int)(IdDetectorModule.cipherShorts[state.index--] ^ 0x23f573708879202eL);
                            state.current = (char)(state.previous + ((short)(value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                result[0] = builder.toString();
                return;
            }
            final Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Called from the static initializer after initEncodedData and before the first decodeStrings
     * call, which reads blockKeys.
     */
    static void initCipherKeys() {
        IdDetectorModule.cipherOffset = -1669805296;
        IdDetectorModule.cipherBytes = new byte[] {};
        IdDetectorModule.cipherMask = -2005327765;
        IdDetectorModule.cipherKey = 721359564;
        IdDetectorModule.blockKeys = new int[] {};
    }
    
    // Builds a reflected method name by accumulating deltas from encodedData.
    private static void buildMethodName(final short n, final byte b, final int key, final Object[] result) {
        // Every caller passes n = 0, so the length is 1. The loop stores the single byte 104 - key
        // and returns before it reads the table.
        final int length = n * 3 + 1;
        final byte[] table = IdDetectorModule.encodedData;
        int value = 104 - key;
        int position = b * 2 + 4;
        final byte[] bytes = new byte[length];
        int written;
        // With no table, the start value and position are moved forward. When the length is 1,
        // only the value shift changes the result.
        if (table == null) {
            position++;
            value += length;
            written = 0;
        }
        else {
            written = 0;
        }
        while (true) {
            final int next = written + 1;
            // Each later byte is the previous value plus the next table delta. The deprecated
            // String constructor with high byte 0 maps each byte to char (byte & 0xFF).
            bytes[written] = (byte)value;
            if (next == length) {
                result[0] = new String(bytes, 0);
                return;
            }
            final byte delta = table[position];
            position++;
            value += delta;
            written = next;
        }
    }
    
    /**
     * Must run before initCipherKeys and before any decode, because buildMethodName reads
     * encodedData during method lookups.
     */
    static void initEncodedData() {
        IdDetectorModule.encodedData = new byte[] {};
        IdDetectorModule.dataOffset = 66;
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown as it is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so Java's flow check
     * treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
