package com.telrofen.welcome_sdk.data.local;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.db.WelcomeDatabase;

/*
 * Each accessor decodes its preference key with resolveString(offset, length, seed, out)
 * and reads or writes a string under that key. The counter arithmetic around the calls
 * only changes control flow in branches that are never meant to be taken.
 */
@ApplicationScope
public class LocalDataSource {
    /**
     * Both counters stay in 0..127. They start at 0, and each update takes a non-negative sum
     * modulo 128. They are static and unsynchronized, so all instances and threads share them.
     */
    private static int stateIndex;
    private static int lastStateIndex;
    private final Application application;
    /**
     * A value written by storeStringN is seen by loadStringN only while both derive the same
     * offset, length and seed, and so the same key.
     */
    private final SharedPreferences preferences;
    private final WelcomeDatabase database;

    /**
     * Writes value under the key from (292, 13, 0). The scroll bar size shifted right by 8 is 0,
     * and lastIndexOf on an empty string returns -1, so the length is 12 + 1.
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
        resolveString(i3, i4, c, result);
        // apply() updates the in-memory map at once and writes to disk later without reporting
        // failure. A null value removes the key instead of storing it.
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 105;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the value stored by storeString305, or null if it was never written or was removed.
     * axisFromString returns -1 for an unknown name, giving length 21. The fade duration shifted
     * by 16 gives seed 0.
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
        resolveString(i3, i4, c, result);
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
     * This must derive loadString305's key: 305, 20 + 1 = 21, and seed 0. elapsedRealtimeNanos is
     * positive, so its sign minus one is 0.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 113;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * args[0] must be a LocalDataSource and args[1] a String, or the casts throw. A null value
     * removes the key. Always returns null.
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
            resolveString(i2, i3, c, result);
            key = result[0];
        } else {
            editor = source.preferences.edit();
            long uptimeMillis = SystemClock.uptimeMillis();
            int i2 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 325;
            int i3 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 14;
            char c = (char) Color.red(0);
            Object[] result = new Object[1];
            resolveString(i2, i3, c, result);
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
     * Key from (340, 22, 0). getCapsMode on an empty string gives 0, and lastIndexOf gives -1,
     * which the +1 cancels.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 113;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 65 / 0;
        }
    }

    /**
     * Key from (362, 13, 0). The low byte of the modifier meta-state mask is 0xFF, so the byte
     * cast gives -1 and the seed is 0.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 45;
        lastStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Key from (375, 12, 16335). loadString375 must keep the same triple.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 105;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Reads back storeString375's value. A zero packed position is a group of type 0, so the
     * length is 12, and getSize(0) leaves the seed at 16335.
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
        resolveString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = lastStateIndex + 25;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return string;
    }

    /**
     * Same Object[] contract as storeString326. The key comes from (387, 18, 16832): a packed
     * group position of 0 has sign 0, and the fling velocity shifted by 16 is 0.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 55;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 39 / 0;
        }
        return null;
    }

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
            resolveString(i2, i3, c, result);
            key = result[0];
        } else {
            preferences = this.preferences;
            int i2 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 387;
            int i3 = 18 - Color.green(0);
            char c = (char) (16832 - (ViewConfiguration.getPressedStateDuration() >> 16));
            Object[] result = new Object[1];
            resolveString(i2, i3, c, result);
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
     * Key from (405, 14, 0). axisFromString and getGidForName both return -1 for an empty name,
     * and each is subtracted.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 105;
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * args[0] must be a LocalDataSource. Returns the String stored by storeString405, or null.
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
            resolveString(i3, i4, c, result);
            key = result[0];
        } else {
            int i3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 405;
            int i4 = TextUtils.getOffsetAfter("", 0) + 14;
            char c = (char) View.MeasureSpec.getSize(0);
            Object[] result = new Object[1];
            resolveString(i3, i4, c, result);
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
     * Key from (419, 17, 12489). indexOf on an empty string returns -1 in both the offset and the
     * seed.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 109;
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Thread CPU time is not below -1, so the comparison adds 1 and the offset is 436. '0' has no
     * mirror, so the seed is 48 + 45130.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 85;
        lastStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Reads storeString461's value. The offset is 460 plus the sign of elapsedRealtimeNanos (1),
     * and 15 minus the byte-cast mask (-1) gives 16. This matches the store side's (461, 16, 0).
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
        resolveString(i3, i4, c, result);
        String string = preferences.getString(((String) result[0]).intern(), null);
        int i5 = lastStateIndex + 75;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 56 / 0;
        }
        return string;
    }

    /**
     * indexOf of "" in "" is 0, and the sign of elapsed CPU time minus one is 0 once the process
     * has run, giving (461, 16, 0).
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 49;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

    /**
     * Key from offset 477 and seed 0. A packed child position has its top bit set, so its sign is
     * -1 and the length is 24.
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 29;
        lastStateIndex = i5 % 128;
        int i6 = i5 % 2;
    }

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
            resolveString(i2, i3, c, result);
            key = result[0];
        } else {
            preferences = this.preferences;
            int i2 = TextUtils.indexOf("", "") + 501;
            int i3 = ExpandableListView.getPackedPositionType(0L) + 15;
            char c = (char) ((android.os.Process.myPid() >> 22) + 2777);
            Object[] result = new Object[1];
            resolveString(i2, i3, c, result);
            key = result[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    /**
     * This must derive loadString501's key (501, 15, 2777). elapsedRealtime is positive, and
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = stateIndex + 33;
        lastStateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Key from (516, 23, 7614).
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
        resolveString(i3, i4, c, result);
        editor.putString(((String) result[0]).intern(), value).apply();
        int i5 = lastStateIndex + 105;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
