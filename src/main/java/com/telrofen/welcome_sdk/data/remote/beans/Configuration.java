/*
 * Holds one remote configuration record of nine fields, filled either by the full constructor or
 * left at defaults by the empty one and read back through getters. Each getter and toString also
 * advance two shared static counters, getterSeed and getterState, with modulo-128 additions, so
 * every read changes state that all instances share. toString builds a brace-closed text form by
 * alternating label pieces produced by decode with the field values. decode is a self-contained
 * keystream routine whose only other shared state is its own pair of counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.stringcipher.runtime.DecodeState;

import java.util.List;

public class Configuration {
    // Rolling counters used by the string decoder's control flow
    private static int decoderSeed;
    private static int decoderState = 1;
    // Rolling counters used by the accessors' control flow
    private static int getterSeed;
    // Key material mixed into every decoded character
    private static int maskInt = -1710100602;
    private static long maskLong = 5527708871160409260L;
    private static int getterState = 1;
    private static char maskChar = '\uef86';
    /**
     * Fields are package-private with no setters, so after construction only code in this package
     * can change them; the no-arg constructor leaves the references null and active false.
     */
    String id;
    String apiKey;
    String name;
    String description;
    List<String> modules;
    String liveness;
    Integer numberOfSessions;
    List<String> platforms;
    boolean active;

    /**
     * The two lists are stored by reference, not copied, so later changes the caller makes to
     * modules or platforms show through this object and its toString.
     */
    public Configuration(String id, String apiKey, String name, String description, List<String> modules,
                         String liveness, Integer numberOfSessions, List<String> platforms, boolean active) {

        this.id = id;
        this.apiKey = apiKey;
        this.name = name;
        this.description = description;
        this.modules = modules;
        this.liveness = liveness;
        this.numberOfSessions = numberOfSessions;
        this.platforms = platforms;
        this.active = active;
    }

    public Configuration() {
    }

    public String getId() {
        // Both updates read the same snapshot, so the first write to getterState is always
        // overwritten; with getterSeed at 100 it becomes (100+43)%128 = 15, then (100+41)%128 =
        // 13.
        int seed = getterSeed;
        getterState = (seed + 43) % 128;
        String id = this.id;
        getterState = (seed + 41) % 128;
        return id;
    }

    public String getApiKey() {
        // The counter arithmetic feeds getterSeed from getterState, the reverse direction of
        // getId, so the two counters keep feeding each other across calls.
        int state = getterState;
        getterSeed = (state + 103) % 128;
        String apiKey = this.apiKey;
        int next = state + 35;
        getterSeed = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return apiKey;
    }

    public String getName() {
        int state = getterState;
        getterSeed = (state + 103) % 128;
        String name = this.name;
        getterSeed = (state + 109) % 128;
        return name;
    }

    public String getDescription() {
        // The parity of getterState + 43 picks the branch, so whether this read returns depends on
        // what earlier getter calls on any instance left in the counter.
        int next = getterState + 43;
        getterSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.description;
    }

    public List<String> getModules() {
        int next = getterSeed + 39;
        getterState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.modules;
    }

    public String getLiveness() {
        int seed = getterSeed;
        int next = seed + 111;
        getterState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        String str = this.liveness;
        getterState = (seed + 3) % 128;
        return str;
    }

    public Integer getNumberOfSessions() {
        // Chained assignment: the new getterState is reused as the base for the following
        // getterSeed update.
        int state = getterState = (getterSeed + 99) % 128;
        Integer num = this.numberOfSessions;
        getterSeed = (state + 71) % 128;
        return num;
    }

    public List<String> getPlatforms() {
        int state = getterState;
        getterSeed = (state + 57) % 128;
        List<String> list = this.platforms;
        int next = state + 113;
        getterSeed = next % 128;
        if (next % 2 == 0) {
            return list;
        }
        int crash = 92 / 0;
        return list;
    }

    public boolean isActive() {
        int state = getterState = (getterSeed + 33) % 128;
        boolean z = this.active;
        getterSeed = (state + 115) % 128;
        return z;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // convertQuartSecToDecDegrees(0) yields 0.0, so the signum term is 0 and the key char
        // equals the constant itself.
        char f = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 51433);
        int i = Color.alpha(0);
        Object[] obj = new Object[1];
        decode(f, "", "", "", i, obj);
        stringBuilder.append(((String) obj[0]).intern());
        stringBuilder.append(this.id);
        // Apostrophes close the single-quoted string fields; modules and platforms are appended
        // without one, and numberOfSessions and active go through StringBuilder's own conversion,
        // so null values print as "null".
        stringBuilder.append('\'');
        char f2 = (char) ExpandableListView.getPackedPositionGroup(0L);
        i = Color.argb(0, 0, 0, 0);
        Object[] obj2 = new Object[1];
        decode(f2, "", "", "", i, obj2);
        stringBuilder.append(((String) obj2[0]).intern());
        stringBuilder.append(this.apiKey);
        stringBuilder.append('\'');
        // uptimeMillis is positive on a running device, so 1 minus its signum gives key char 0.
        long uptimeMillis = SystemClock.uptimeMillis();
        char f3 = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
        i = ViewConfiguration.getTapTimeout() >> 16;
        Object[] obj3 = new Object[1];
        decode(f3, "", "", "", i, obj3);
        stringBuilder.append(((String) obj3[0]).intern());
        stringBuilder.append(this.name);
        stringBuilder.append('\'');
        char f4 = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 35133);
        i = -969641953 - View.MeasureSpec.getSize(0);
        Object[] obj4 = new Object[1];
        decode(f4, "", "", "", i, obj4);
        stringBuilder.append(((String) obj4[0]).intern());
        stringBuilder.append(this.description);
        stringBuilder.append('\'');
        char f5 = (char) Color.argb(0, 0, 0, 0);
        i = ImageFormat.getBitsPerPixel(0) + 1;
        Object[] obj5 = new Object[1];
        decode(f5, "", "", "", i, obj5);
        stringBuilder.append(((String) obj5[0]).intern());
        stringBuilder.append(this.modules);
        char f6 = (char) TextUtils.indexOf("", "");
        i = ExpandableListView.getPackedPositionChild(0L) + 1;
        Object[] obj6 = new Object[1];
        decode(f6, "", "", "", i, obj6);
        stringBuilder.append(((String) obj6[0]).intern());
        stringBuilder.append(this.liveness);
        stringBuilder.append('\'');
        char f7 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Scroll friction is positive, so this offset works out to 0 as well.
        i = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] obj7 = new Object[1];
        decode(f7, "", "", "", i, obj7);
        stringBuilder.append(((String) obj7[0]).intern());
        stringBuilder.append(this.numberOfSessions);
        stringBuilder.append('\'');
        char f8 = (char) View.MeasureSpec.getSize(0);
        i = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] obj8 = new Object[1];
        decode(f8, "", "", "", i, obj8);
        stringBuilder.append(((String) obj8[0]).intern());
        stringBuilder.append(this.platforms);
        char f9 = (char) (Process.myTid() >> 22);
        i = 489932075 - View.resolveSizeAndState(0, 0, 0);
        Object[] obj9 = new Object[1];
        decode(f9, "", "", "", i, obj9);
        stringBuilder.append(((String) obj9[0]).intern());
        stringBuilder.append(this.active);
        // A closing brace ends the text after the active flag.
        stringBuilder.append('}');
        String stringBuilder2 = stringBuilder.toString();
        // Like the getters, toString advances getterSeed, so logging an instance also changes the
        // shared counters.
        int next = getterState + 81;
        getterSeed = next % 128;
        if (next % 2 == 0) {
            return stringBuilder2;
        }
        int crash = 77 / 0;
        return stringBuilder2;
    }

    // Decodes an obfuscated string and stores the result in out[0]
    private static void decode(char keyChar, String keyText, String stateText, String cipherText, int offset, Object[] out) {
        // All three texts are dereferenced further down, so despite the null checks, the key,
        // state and cipher texts must all be non-null.
        char[] cipherChars;
        if (cipherText == null) {
            cipherChars = null;
        } else {
            decoderState = (decoderSeed + 7) % 128;
            cipherChars = cipherText.toCharArray();
            decoderSeed = (decoderState + 17) % 128;
        }
        char[] stateChars;
        if (stateText == null) {
            stateChars = null;
        } else {
            decoderSeed = (decoderState + 15) % 128;
            stateChars = stateText.toCharArray();
        }
        char[] keyChars;
        if (keyText != null) {
            decoderSeed = (decoderState + 73) % 128;
            keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        DecodeState state = new DecodeState();
        // The key and state copies are indexed modulo 4 and at fixed slots 0 and 2, so each text
        // must hold at least four chars.
        int keyLength = keyChars.length;
        char[] keyCopy = new char[keyLength];
        int stateLength = stateChars.length;
        char[] stateCopy = new char[stateLength];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
        System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
        // Only the copies are altered, so the arrays built from the caller's strings stay
        // untouched; keyChar perturbs the first key slot and offset the third state slot, letting
        // one key/state pair serve several decodes.
        keyCopy[0] ^= keyChar;
        stateCopy[2] += (char) offset;
        int length = cipherChars.length;
        char[] result = new char[length];
        state.index = 0;
        // decoderSeed is refreshed every iteration from decoderState, which this method never
        // changes in the loop, so it settles on (decoderState + 111) % 128.
        int counter = decoderState + 65;
        while (true) {
            decoderSeed = counter % 128;
            if (state.index >= length) {
                break;
            }
            // The four slots act as a ring: each step reads the slot two ahead and writes the slot
            // three ahead of the current index.
            int previous = (state.index + 2) % 4;
            int next = (state.index + 3) % 4;
            // Multiply-with-carry step: the remainder becomes the new key and the quotient the new
            // carry. With key 3 and carry 5, 3*32718+5 = 98159 gives key 32624 and carry 1. The
            // largest product plus carry, 32718*65535+65535, stays below Integer.MAX_VALUE, so the
            // int arithmetic cannot overflow.
            state.key = (char) ((keyCopy[state.index % 4] * 32718 + stateCopy[previous]) % 65535);
            stateCopy[next] = (char) ((keyCopy[next] * 32718 + stateCopy[previous]) / 65535);
            keyCopy[next] = state.key;
            int index = state.index;
            char cipherChar = cipherChars[state.index];
            // The three masked terms do not depend on the index, so together they act as one fixed
            // xor applied on top of the per-character keystream value.
            result[index] = (char) (int) (keyCopy[next] ^ cipherChar ^ (maskLong ^ 0x476ef689a11ef86L)
                    ^ (int) (maskInt ^ 0x476ef689a11ef86L) ^ (char) (int) (maskChar ^ 0x476ef689a11ef86L));
            state.index++;
            counter = decoderState + 111;
        }
        // The result goes back through out[0] rather than a return value; each caller reads that
        // slot and interns it.
        out[0] = new String(result);
    }
}
