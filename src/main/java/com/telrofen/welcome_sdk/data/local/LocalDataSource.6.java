package com.telrofen.welcome_sdk.data.local;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;

/**
 * Application-scoped holder for string settings in SharedPreferences. Each setting's key is built
 * on each call from an (offset, length, mask) triple. A value is only read back if the reader
 * passes the same triple the writer used; changing one number on one side moves the value to a
 * different key.
 */
@ApplicationScope
public class LocalDataSource {
    // Counters bumped on every call; their parity picks between equivalent branches.
    private static int primaryCounter;
    /**
     * Every method reads one counter and stores into the other. Both start at 0, get a positive
     * constant added, and are reduced % 128, so they always stay in 0..127. They are static, so
     * all instances and threads share the same pair.
     */
    private static int secondaryCounter;
    private static long auxiliaryValue;
    private final SharedPreferences preferences;

    // Preference keys are decoded at runtime by decodeKey(offset, length, mask, out).

    public final String readSelectedValue() {
        int safeIndex = 2 % 2;
        // Example: with primaryCounter at 0 this is 101, so secondaryCounter becomes 101 and the
        // parity is odd.
        int nextIndex = primaryCounter + 101;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences preferences = this.preferences;
        int keyOffset = 539 - View.combineMeasuredStates(0, 0);
        int keyLength = TextUtils.lastIndexOf("", '0', 0, 0) + 14;
        // Thread priority lies in -20..19, so priority + 20 is 0..39 and shifting right by 6 gives
        // mask 0. The offset is 539 because combineMeasuredStates(0, 0) is 0.
        char keyMask = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        // getString returns null for a key that was never written, and callers receive that null
        // unchanged.
        String stored = preferences.getString(((String) keyHolder[0]).intern(), null);
        int counter = primaryCounter + 13;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
        return stored;
    }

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
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            editor = preferences.edit();
            // Color.red(0) and getMode(0) are 0, and the tap timeout is far below 65536, so this
            // branch passes offset 539, length 13 and mask 0. Offset and mask match
            // readSelectedValue.
            int keyOffset = 539 - Color.red(0);
            int keyLength = 13 - View.MeasureSpec.getMode(0);
            char keyMask = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] keyHolder = new Object[1];
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        // apply() updates the in-memory map at once and writes to disk in the background. It
        // reports no failure, so a lost disk write goes unnoticed here.
        editor.putString(((String) key).intern(), value).apply();
    }

    public final void writeTaxIdValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 73;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = TextUtils.lastIndexOf("", '0', 0) + 553;
        int keyLength = 21 - (ViewConfiguration.getPressedStateDuration() >> 16);
        // getMaximumDrawingCacheSize() is well under 2^24, so the shift adds 0 and the mask is
        // 4771. The pressed-state duration is under 65536, so the length is 21.
        char keyMask = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4771);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 81;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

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
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            preferences = this.preferences;
            // The scroll bar size is under 256, so the offset is 573, the same as in
            // writeSelectedValue. The length here is 11.
            int keyOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 573;
            int keyLength = 11 - ExpandableListView.getPackedPositionGroup(0L);
            char keyMask = (char) (59145 - TextUtils.indexOf("", '0', 0));
            Object[] keyHolder = new Object[1];
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        // Null when nothing was stored under the key.
        return preferences.getString(((String) key).intern(), null);
    }

    public final void writeSelectedValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 59;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = TextUtils.getOffsetAfter("", 0) + 573;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom-controls timeout is added, so a positive timeout gives length 11. A
        // zero timeout would give 10 and a different key.
        int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 10;
        char keyMask = (char) (59145 - TextUtils.lastIndexOf("", '0', 0));
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 21;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final void writeConsentValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 1;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so it always compares above -1 and the offset is 584.
        int keyOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 583;
        int keyLength = 18 - android.os.Process.getGidForName("");
        // By the same priority range, the shift adds 0 and the mask is 65325.
        char keyMask = (char) (65325 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 99;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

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
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            preferences = this.preferences;
            // The priority shift adds 0 and getSize(0) is 0. With the jump-tap timeout under
            // 65536, this gives offset 603, length 19 and mask 26885.
            int keyOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 603;
            int keyLength = 19 - View.MeasureSpec.getSize(0);
            char keyMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26885);
            Object[] keyHolder = new Object[1];
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final void writeFoundValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 125;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // resolveSizeAndState(0, 0, 0) is 0 and getBitsPerPixel(0) is -1 for an unknown format.
        // That gives offset 603 and length 19, matching the odd-parity branch of
        // readVideoSelfieValue.
        int keyOffset = 603 - View.resolveSizeAndState(0, 0, 0);
        int keyLength = ImageFormat.getBitsPerPixel(0) + 20;
        char keyMask = (char) (TextUtils.indexOf("", "") + 26885);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 53;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    /**
     * args[0] must be a LocalDataSource and args[1] a String or null. Other types fail the casts
     * with ClassCastException.
     */
    private static Object writeValueFromArgs(Object[] args) {
        LocalDataSource source = (LocalDataSource) args[0];
        String value = (String) args[1];
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 45;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = source.preferences.edit();
        // getMaxKeyCode() is far below 65536 and normalizeMetaState(0) is 0, giving offset 622 and
        // length 27.
        int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 622;
        int keyLength = 27 - KeyEvent.normalizeMetaState(0);
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int. So the
        // mask is 16838388 - 16777216 = 61172.
        char keyMask = (char) (Color.rgb(0, 0, 0) + 16838388);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 109;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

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
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            preferences = this.preferences;
            // The fading edge length is under 65536 and complexToFraction of 0 is 0.0. That gives
            // offset 649 and mask 0, the same as writeSelectionValue.
            int keyOffset = 649 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int keyLength = 9 - TextUtils.getCapsMode("", 0, 0);
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char keyMask = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        }
        return preferences.getString(((String) key).intern(), null);
    }

    public final void writeSelectionValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 21;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // getSize(0) and combineMeasuredStates(0, 0) are both 0, so the offset is 649 and the mask
        // is 0.
        int keyOffset = View.MeasureSpec.getSize(0) + 649;
        int keyLength = 9 - TextUtils.getTrimmedLength("");
        char keyMask = (char) View.combineMeasuredStates(0, 0);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 123;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final void writeHelpValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 63;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Both timeouts are under 65536, so this writes under offset 658, length 17 and mask 0.
        // Those are not the numbers readHelpValue uses.
        int keyOffset = 658 - (ViewConfiguration.getTapTimeout() >> 16);
        int keyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
        char keyMask = (char) View.combineMeasuredStates(0, 0);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 95;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final String readHelpValue() {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 117;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences preferences = this.preferences;
        // resolveSize(0, 0) is 0, giving offset 675. While process CPU time is positive the length
        // is 12. getMinVolume() is 0.0, so the mask is 0. This is the same triple
        // writeWatchlistValue produces.
        int keyOffset = 675 - View.resolveSize(0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int keyLength = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        float minVolume = AudioTrack.getMinVolume();
        char keyMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        String stored = preferences.getString(((String) keyHolder[0]).intern(), null);
        int counter = primaryCounter + 123;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            int trap = 4 / 0;
        }
        return stored;
    }

    public final void writeWatchlistValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 11;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        float minVolume = AudioTrack.getMinVolume();
        // getMinVolume() is 0.0 and getDeadChar(0, 0) is 0, giving offset 675 and length 12. The
        // mask is the sign of the CPU time minus 1, which is 0 once CPU time is positive.
        int keyOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 675;
        int keyLength = KeyEvent.getDeadChar(0, 0) + 12;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char keyMask = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 11;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final void writeSpacingValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 49;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = 687 - TextUtils.getCapsMode("", 0, 0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // getCapsMode contributes nothing to the offset 687 here. A positive zoom-controls timeout
        // gives length 20, and the mask is 35311.
        int keyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 19;
        char keyMask = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 35311);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 39;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final void writeFontValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 1;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = (KeyEvent.getMaxKeyCode() >> 16) + 707;
        int keyLength = 10 - View.MeasureSpec.getSize(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime() counts from boot and is positive on a running device, so the mask is
        // 17054. The offset is 707 and the length is 10.
        char keyMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 17053);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 73;
        secondaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final void writeDialogValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 83;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = View.combineMeasuredStates(0, 0) + 717;
        // The scroll bar size is under 256, so the length is 18 and the mask is 0. The offset is
        // 717.
        int keyLength = 18 - (ViewConfiguration.getScrollBarSize() >> 8);
        char keyMask = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 25;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only args[0] is read, and it must be a LocalDataSource.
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
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
            key = keyHolder[0];
        } else {
            // getPackedPositionChild(0L) is -1 because 0L packs a group position. That gives
            // offset 735 and length 9.
            int keyOffset = 734 - ExpandableListView.getPackedPositionChild(0L);
            int keyLength = (ViewConfiguration.getTapTimeout() >> 16) + 9;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // convertQuartSecToDecDegrees(0) is 0.0, so the mask is 0. Offset and mask match
            // writeRecordValue.
            char keyMask = (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] keyHolder = new Object[1];
            decodeKey(keyOffset, keyLength, keyMask, keyHolder);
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

    public final void writeRecordValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = secondaryCounter + 103;
        primaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        int keyOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 735;
        int keyLength = 9 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so 1 minus its sign gives mask 0. The fling-velocity shift
        // adds 0, giving offset 735.
        char keyMask = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = secondaryCounter + 93;
        primaryCounter = counter % 128;
        int counterParity = counter % 2;
    }

    public final void writeTimeValue(String value) {
        int safeIndex = 2 % 2;
        int nextIndex = primaryCounter + 9;
        secondaryCounter = nextIndex % 128;
        int parity = nextIndex % 2;
        SharedPreferences.Editor editor = preferences.edit();
        // Color.argb(0, 0, 0, 0) is 0, so the offset is 744. Converting 0 gives 0.0, so the length
        // is 17, and the mask is 1351.
        int keyOffset = 744 - Color.argb(0, 0, 0, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int keyLength = 17 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char keyMask = (char) (1351 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] keyHolder = new Object[1];
        decodeKey(keyOffset, keyLength, keyMask, keyHolder);
        editor.putString(((String) keyHolder[0]).intern(), value).apply();
        int counter = primaryCounter + 119;
        secondaryCounter = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
