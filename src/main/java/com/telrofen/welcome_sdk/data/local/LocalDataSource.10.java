package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.IdScanResult;
import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application-scoped store over SharedPreferences. Each preference key is built by decode at call
 * time, so a setter and its getter meet on one key only when they pass decode the same offset,
 * length and seed.
 */
@ApplicationScope
public class LocalDataSource {

    // Counters stepped on every call to pick between equivalent branches.
    private static int flowCounter;
    private static int flowState;
    private static char[] charTable;
    private final WelcomeDatabase database;
    private final SharedPreferences prefs;
    private final Application application;
    private final CompositeDisposable disposables;

    /**
     * Returns null when nothing is stored under this transaction id or the stored text is not
     * valid JSON. Missing string fields come back as empty strings, not null.
     */
    private IdScanResult readResult(String transactionId) {
        int ignored = 2 % 2;
        int step = flowCounter + 1;
        flowState = step % 128;
        int parity = step % 2;
        // The raw transaction id is itself the preference key, so each transaction keeps one JSON
        // blob.
        String json = prefs.getString(transactionId, null);
        if (json == null) {
            return null;
        }
        IdScanResult result;
        try {
            // Every field name is decoded before it is looked up in the stored JSON.
            JSONObject object = new JSONObject(json);
            // The offset and length pairs in this method sit back to back: each offset is the
            // previous one plus its length. For example, 1420 + 11 gives 1431, then 1431 + 13
            // gives 1444, ending at 1546 + 17 = 1563. buildCategoryLabel carries on from 1563.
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
            // A missing key gives -1 here, whereas number2 below uses the plain optInt default of
            // 0.
            Integer number1 = object.optInt(((String) out3[0]).intern(), -1);
            IdScan.IdType[] types = IdScan.IdType.values();
            int offset4 = TextUtils.lastIndexOf("", '0', 0, 0) + 1471;
            int length4 = 12 - (ViewConfiguration.getLongPressTimeout() >> 16);
            char seed4 = (char) (android.os.Process.myPid() >> 22);
            Object[] out4 = new Object[1];
            decode(offset4, length4, seed4, out4);
            // Stored as an enum ordinal with a default of 0, so reordering IdScan.IdType changes
            // what old records mean. An ordinal outside the array throws
            // ArrayIndexOutOfBoundsException, which the JSONException handler does not catch.
            IdScan.IdType type = types[object.optInt(((String) out4[0]).intern(), 0)];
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
            // Same ordinal rule as the id type: reordering IdCategory reinterprets saved records,
            // and a missing key maps to the first constant.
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
            // The constructor arguments are positional, so the read order above has to follow the
            // IdScanResult parameter order, not the decode offsets. Key 5 is read before key 4 for
            // that reason.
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
     * Reads the ordinal that saveIdType stored for this category. -1 means nothing is saved and
     * gives null. A stored value beyond IdScan.IdType.values() throws instead.
     */
    public final IdScan.IdType getIdType(IdCategory category) {
        int ignored = 2 % 2;
        // The key comes from dispatch with the category, built the same way as in saveIdType, so
        // both methods address one entry per category.
        int value = prefs.getInt((String) dispatch(new Object[]{category}, 1025690208,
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
     * Persists idType as its ordinal under a key per category. Passing null removes the entry, so
     * getIdType returns null afterwards. apply() writes to disk asynchronously, but this
     * SharedPreferences object sees the change at once.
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
            prefs.edit()
                    .remove((String) dispatch(new Object[]{idCategory}, 1025690208, -1025690179,
                    (int) System.currentTimeMillis())).apply();
            return;
        }
        prefs.edit()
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
     * A null category yields null. Otherwise the result is a fixed decoded prefix followed by
     * category.toString(), so two categories with the same toString share a label.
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
        // On a running device elapsedRealtime is positive, giving offset 1563 and length 20, which
        // continues the run used in readResult.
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
     * Writes the key that isFeatureEnabled reads: offset 1583, length 23, seed 65446.
     */
    public final void setOverlayEnabled(boolean enabled) {
        int ignored = 2 % 2;
        int step = flowCounter + 13;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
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

    public final boolean isFeatureEnabled() {
        int ignored = 2 % 2;
        int step = flowState + 79;
        flowCounter = step % 128;
        SharedPreferences preferences;
        Object decoded;
        if (step % 2 != 0) {
            preferences = this.prefs;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int offset = (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1) * 21636;
            int length = 90 / TextUtils.indexOf("", "");
            char seed = (char) (Color.red(1) * 65446);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        } else {
            preferences = this.prefs;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // getScrollFriction is positive, so the offset is 1582 + 1 = 1583. That matches
            // setOverlayEnabled, and an unset key reads as false.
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
     * Once the process has used CPU time the offset is 1049 - 1 = 1048, and
     * getPackedPositionForGroup(0) is 0, so the length is 44. This is the key isEnabledByDefault
     * reads.
     */
    public final void setFeatureEnabled(boolean enabled) {
        int ignored = 2 % 2;
        int step = flowCounter + 95;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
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

    public final boolean isEnabledByDefault() {
        int ignored = 2 % 2;
        int step = flowState + 9;
        flowCounter = step % 128;
        SharedPreferences preferences;
        Object decoded;
        if (step % 2 != 0) {
            preferences = this.prefs;
            int offset = 8951 >>> TextUtils.getOffsetBefore("", 1);
            int length = 71 << ViewConfiguration.getLongPressTimeout() + 73;
            char seed = (char) (15127 >> Color.red(0));
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        } else {
            preferences = this.prefs;
            int offset = TextUtils.getOffsetBefore("", 0) + 1048;
            int length = (ViewConfiguration.getLongPressTimeout() >> 16) + 44;
            char seed = (char) (19034 - Color.red(0));
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        }
        // An unset key reads as true, so the feature counts as on until setFeatureEnabled(false)
        // is called.
        boolean value = preferences.getBoolean(((String) decoded).intern(), true);
        int endStep = flowCounter + 87;
        flowState = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Writes the key isFlagSet reads.
     */
    public final void storeFlag(boolean b) {
        int ignored = 2 % 2;
        int step = flowState + 75;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
        // Thread priorities run from -20 to 19, so the sum stays within 0..39, and shifting right
        // by 6 gives 0. The offset is therefore 1606.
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

    public final boolean isFlagSet() {
        int ignored = 2 % 2;
        int step = flowCounter + 35;
        flowState = step % 128;
        boolean value;
        if (step % 2 == 0) {
            SharedPreferences preferences = this.prefs;
            int offset = ExpandableListView.getPackedPositionChild(1L) * 27601;
            int length = 49 % View.MeasureSpec.getMode(0);
            char seed = (char) (30168 % MotionEvent.axisFromString(""));
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            value = preferences.getBoolean(((String) out[0]).intern(), true);
        } else {
            SharedPreferences preferences = this.prefs;
            // getPackedPositionChild(0L) is -1 for a group position and axisFromString("") is -1.
            // That gives offset 1606, length 42 and seed 5386, the same as storeFlag. The default
            // here is false.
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
     * Writes the key isFlagOn reads: offset 1647 + 1 = 1648, length 40, seed 0.
     */
    public final void setFlagValue(boolean b) {
        int ignored = 2 % 2;
        int step = flowCounter + 45;
        flowState = step % 128;
        SharedPreferences.Editor editor;
        Object decoded;
        if (step % 2 == 0) {
            editor = prefs.edit();
            int offset = 23100 % MotionEvent.axisFromString("");
            int length = 4 % View.getDefaultSize(0, 0);
            char seed = (char) View.combineMeasuredStates(1, 0);
            Object[] out = new Object[1];
            decode(offset, length, seed, out);
            decoded = out[0];
        } else {
            editor = prefs.edit();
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

    public final boolean isFlagOn() {
        int ignored = 2 % 2;
        int step = flowCounter + 51;
        flowState = step % 128;
        int parity = step % 2;
        SharedPreferences preferences = this.prefs;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // A positive global-action timeout gives 1648, lastIndexOf on an empty string gives 40,
        // and positive CPU time gives seed 0. This matches setFlagValue, and an unset key reads as
        // true.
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
     * Positive CPU time gives offset 1688 and length 45. myPid() >> 22 is 0 for any pid below
     * 4194304. This key is not read anywhere in this class.
     */
    public final void setFlagOn(boolean b) {
        int ignored = 2 % 2;
        int step = flowState + 19;
        flowCounter = step % 128;
        int parity = step % 2;
        SharedPreferences.Editor editor = prefs.edit();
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
}
