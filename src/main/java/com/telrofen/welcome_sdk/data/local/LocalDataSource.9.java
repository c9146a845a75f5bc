package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CommonConfig;
import com.telrofen.welcome_sdk.ThemeConfiguration;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

@ApplicationScope
public class LocalDataSource {
    private static int sequenceCounter;
    private static int sequenceState;
    private static char[] charTable;
    private final Application application;
    private final SharedPreferences preferences;
    private final CompositeDisposable disposables;

    /**
     * Builds the configuration from values saved in preferences. A missing entry falls back to a
     * default: close button false, exit confirmation true, recognition 0.6, spoof 0.5, glare 0.3,
     * blur 0.3, language empty and delayed onboarding intro true.
     */
    public final CommonConfig loadCommonConfig() {
        int i = 2 % 2;
        CommonConfig.Builder builder = new CommonConfig.Builder();
        SharedPreferences prefs = this.preferences;
        int offset = ExpandableListView.getPackedPositionType(0L) + 1113;
        int length = View.MeasureSpec.getMode(0) + 27;
        char seed = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out = new Object[1];
        // Each key comes from decodeString with an (offset, length, seed) triple. The calls in
        // this method cover one unbroken run. Each offset equals the previous offset plus its
        // length, for example 1113+27=1140, 1140+28=1168, 1168+32=1200. Moving or resizing one
        // pair shifts every key that follows it.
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
        // elapsedRealtimeNanos is positive on a running device, so the offset is 1281. That is
        // 1254 plus the 27 given by getGidForName("") returning -1.
        int offset6 = 1282 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        // indexOf on an empty string returns -1, so the length is 32. The language key covers
        // 1281..1312.
        int length6 = 31 - TextUtils.indexOf("", '0', 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char seed6 = (char) (33080 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] out6 = new Object[1];
        decodeString(offset6, length6, seed6, out6);
        // The theme does not come from preferences. It is produced by dispatch with this instance
        // as its argument.
        CommonConfig.Builder builder7 = builder6.setLocalizationLanguage(prefs6.getString(((String) out6[0])
                .intern(), ""))
                .setThemeConfiguration((ThemeConfiguration) dispatch(new Object[]{this}, 1873732640,
                -1873732634, System.identityHashCode(this)));
        SharedPreferences prefs7 = this.preferences;
        // The packed position 0 is a group, so getPackedPositionChild returns -1 and the offset is
        // 1343. Together with length 44, this key ends where the ID result key at 1387 begins.
        int offset7 = 1342 - ExpandableListView.getPackedPositionChild(0L);
        int length7 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44;
        char seed7 = (char) (TextUtils.indexOf("", "", 0, 0) + 34740);
        Object[] out7 = new Object[1];
        decodeString(offset7, length7, seed7, out7);
        CommonConfig config = builder7.setShowDelayedOnboardingIntroScreen(prefs7.getBoolean(((String) out7[0])
                .intern(), true)).build();
        int next = sequenceCounter + 29;
        // The shared counters are kept to 0..127 by the modulo while they stay non-negative.
        sequenceState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return config;
    }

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
            // Resolves to offset 1387, length 17 and seed 0, the same as the live branch of
            // loadIdResult. A result stored here is read back under the same key only while both
            // computations agree.
            int offset = TextUtils.getOffsetAfter("", 0) + 1387;
            int length = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            char seed = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        }
        saveScanResult(((String) decoded).intern(), result);
    }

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
            // Resolves to offset 1404, length 16 and seed 3520, because scroll friction is
            // positive. loadFaceResult computes the same triple, so both methods share one
            // preferences key.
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
     * Returns whatever readScanResult builds from the entry under the ID result key. That entry is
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
            // Thread priority lies in -20..19, so (priority + 20) >> 6 is 0 and the offset stays
            // 1387.
            int offset = 1387 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
            int length = TextUtils.indexOf("", "", 0) + 17;
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            Object[] out = new Object[1];
            decodeString(offset, length, seed, out);
            decoded = out[0];
        }
        return readScanResult(((String) decoded).intern());
    }

    /**
     * Reads the entry under the face result key, which storeFaceResult writes.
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
        return readScanResult(((String) decoded).intern());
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
        // When result is null, the key is cleared. Putting a null string into SharedPreferences
        // removes the entry, so a later read finds nothing stored under it.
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
        JSONObject object = new JSONObject();
        try {
            int pathOffset = ExpandableListView.getPackedPositionType(0L) + 1420;
            // Color.rgb(0, 0, 0) is -16777216, so this length is 11. The path key therefore covers
            // 1420..1430, and the base64 key starts at 1431.
            int pathLength = -16777205 - Color.rgb(0, 0, 0);
            char pathSeed = (char) (android.os.Process.myPid() >> 22);
            Object[] pathOut = new Object[1];
            decodeString(pathOffset, pathLength, pathSeed, pathOut);
            // Path, base64 image, status and classified type are always written, even when their
            // values are null.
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
            // currentThreadTimeMillis is never below zero, so this comparison yields 1 and the
            // seed is 15264. The same pattern gives the type key a length of 16.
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

            // The optional fields below are written only when non-null. A reader must treat a
            // missing JSON field as null, not as an error.
            if (result.chosenIdType != null) {
                int offset = 1470 - View.resolveSizeAndState(0, 0, 0);
                int length = 12 - View.getDefaultSize(0, 0);
                char seed = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                Object[] out = new Object[1];
                decodeString(offset, length, seed, out);
                // Enums are stored by ordinal. Reordering or inserting constants in the enum
                // changes the meaning of results that are already saved.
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
                    // Scroll friction is positive, so the offset is 1507. This follows the 15
                    // characters of the cropped-face key at 1492.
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
                // The packed child position has its high bit set and is negative, so the length is
                // 11. The country key covers 1525..1535, and the fail-reason key starts at 1536.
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
            // The skip flag is written for every result, so it is present in every stored object.
            object.put(((String) skipOut[0]).intern(), result.skipBackIdCapture);
            // The preferences are written only after every field is in the object, and apply()
            // commits asynchronously. If a put throws JSONException, nothing is stored and the
            // previous value under the key stays.
            this.preferences.edit().putString(key, object.toString()).apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
