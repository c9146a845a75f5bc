/*
 * Wraps one string value read from a JSON HTTP response body. parse reads the whole body as text,
 * gets the field key from decodeString and wraps the result of optString in a new instance, which
 * getSignature then returns. decodeString builds its output one char at a time by calling helper
 * methods found through reflection. Each helper's class comes from LayoutInfo.resolveClass, its
 * name comes from buildKeyString reading keyBytes, and the resolved Method is cached in
 * LayoutInfo.methodCache under a fixed integer key. The static counters are shared by all methods
 * and rewritten on each call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSignature {

    /**
     * Byte source for buildKeyString and for the name arguments in decodeString; the static block
     * fills it through initKeys before any method runs.
     */
    private static byte[] keyBytes = null;
    private static int seed = 0;
    /**
     * stateIndex and stateBase are bookkeeping counters for decodeString; each update keeps a
     * value below 128.
     */
    private static int stateIndex;
    private static int stateBase;
    private static int accessCounter;
    private static int accessStep;
    /**
     * The three mix values are each XORed with the constant 0xc530b4e3c066ac65L in decodeString,
     * and all three are folded into every output char.
     */
    private static long mixKey;
    private static int mixKeyInt;
    private static char mixKeyChar;

    static {
        // Java runs static field initializers and static blocks in text order, so keyBytes = null
        // runs first and the assignment made by initKeys is the one that stays.
        initKeys();
        stateIndex = 0;
        stateBase = 1;
        accessCounter = 0;
        accessStep = 1;
        mixKey = -4237688359077106587L;
        mixKeyInt = -1067013019;
        mixKeyChar = '\u4f85';
    }

    /**
     * Set only through the private constructor, so every instance comes from parse and the value
     * never changes afterwards.
     */
    private String mSignature;

    private ResponseSignature(String mSignature) {
        this.mSignature = mSignature;
    }

    /**
     * Getter for 'mSignature'
     * @return this.mSignature
     */
    public String getSignature() {
        // The counters move with no effect on the result; with accessStep at 1, accessCounter
        // becomes 48 and then 90.
        int unused = 2 % 2;
        int step = accessStep;
        int next = step + 47;
        accessCounter = next % 128;
        int parity = next % 2;
        String signature = this.mSignature;
        int after = step + 89;
        accessCounter = after % 128;
        int afterParity = after % 2;
        return signature;
    }

    /**
     * Parses the ResponseBody to a ResponseSignature instance
     * @param body a ResponseBody holding a JSON object
     * @return a ResponseSignature instance
     * @throws IOException
     * @throws JSONException
     */
    public static ResponseSignature parse(ResponseBody body) throws IOException, JSONException {
        int unused = 2 % 2;
        // Reads the rest of the body as one string; an okhttp body can be read only once, so the
        // caller must not have read it already.
        String json = body.string();
        final JSONObject jsonObject = new JSONObject(json);
        float maxVolume = AudioTrack.getMaxVolume();
        // Sign of the maximum volume minus one; a positive volume gives 1 - 1 = 0.
        char keyChar = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
        // Shifting right by 16 drops the low 16 bits, so any velocity under 65536 leaves
        // tableOffset at exactly 61518729.
        int tableOffset = 61518729 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        decodeString("", keyChar, tableOffset, "\0\0\0\0", "", decoded);
        // optString returns an empty string instead of throwing when the key is missing, so a
        // response without the field still yields an instance.
        String signature = jsonObject.optString(((String) decoded[0]).intern());
        ResponseSignature responseSignature = new ResponseSignature(signature);
        int next = accessStep + 115;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            int unreachable = 37 / 0;
        }
        return responseSignature;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in dec[0].
    private static void decodeString(String src, char keyChar, int tableOffset, String table, String seedText, Object[] dec) {
        try {
            int unused = 2 % 2;
            char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            char[] srcChars = (char[]) (src != null ? src.toCharArray() : src);
            // obj carries the loop cursor in position and is handed to the reflected helpers; its
            // current field is read back after them.
            PermissionOpenSettingsScreenKt obj = new PermissionOpenSettingsScreenKt();
            int seedLength = seedChars.length;
            char[] arr = new char[seedLength];
            int tableLength = tableChars.length;
            char[] arr1 = new char[tableLength];
            // The working copies are changed in place below, by the key tweaks and by the per-step
            // updates.
            System.arraycopy(seedChars, 0, arr, 0, seedLength);
            System.arraycopy(tableChars, 0, arr1, 0, tableLength);
            // keyChar is folded into the first seed char and tableOffset is added to the third
            // table char, so both arguments change every later step.
            arr[0] ^= keyChar;
            arr1[2] += (char) tableOffset;
            int resultLength = srcChars.length;
            char[] result = new char[resultLength];
            obj.position = 0;
            // One output char is produced per source char; position only advances at the end of a
            // successful step.
            while (obj.position < resultLength) {
                int step = stateBase + 7;
                stateIndex = step % 128;
                int parity = step % 2;
                Throwable failure;
                invoke: {
                    int l;
                    int n;
                    try {
                        Object[] args = {obj};
                        // Each helper is resolved once and then reused from the shared cache, so
                        // only the first call pays for the reflection lookup.
                        Object solver = LayoutInfo.methodCache.get(-1796422443);
                        if (solver == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // With a positive elapsed time the first argument is 1 + 557 = 558; a
                            // long-press timeout under 65536 shifts to 0, giving 41360; an
                            // empty-string indexOf is 0, giving 57.
                            Class solverClass = (Class) LayoutInfo.resolveClass((elapsedRealtimeNanos < 0L ? -1
                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 557,
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 41360),
                                    TextUtils.indexOf("", "", 0) + 57);
                            byte[] bytes = keyBytes;
                            byte keyOffset = (byte) (bytes[2] - 1);
                            byte keyLength = (byte) bytes.length;
                            Object[] name = new Object[1];
                            buildKeyString(keyOffset, (byte) keyOffset, keyLength, name);
                            solver = solverClass.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(-1796422443, solver);
                        }
                        // l is the table index read at both arr1 lookups; n, from the second
                        // helper, picks the seed slot that this step overwrites.
                        l = (Integer) ((Method) solver).invoke(null, args);
                        Object[] args1 = {obj};
                        Object solver11 = LayoutInfo.methodCache.get(1273917515);
                        if (solver11 == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class solverClass = (Class) LayoutInfo.resolveClass(1306
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    (char) (View.MeasureSpec.getSize(0) + 6705), Color.argb(0, 0, 0, 0) + 29);
                            byte keyOffset = (byte) (keyBytes[2] - 1);
                            byte keyIndex = (byte) keyOffset;
                            Object[] name = new Object[1];
                            buildKeyString(keyOffset, keyIndex, (byte) (keyIndex | 7), name);
                            solver11 = solverClass.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(1273917515, solver11);
                        }
                        n = (Integer) ((Method) solver11).invoke(null, args1);
                    } catch (Throwable exx) {
                        failure = exx;
                        break invoke;
                    }
                    // position % 4 cycles the seed index, so position 5 reads arr[1]; each chosen
                    // char is scaled by 32718.
                    int arg = arr[obj.position % 4] * 32718;
                    char arg1 = arr1[l];
                    try {
                        Object[] args3 = new Object[3];
                        args3[2] = (int) arg1;
                        args3[1] = arg;
                        args3[0] = obj;
                        Object solver1 = LayoutInfo.methodCache.get(2143572733);
                        if (solver1 == null) {
                            Class solverClass = (Class) LayoutInfo.resolveClass(-16774148 - Color.rgb(0, 0, 0),
                                    (char) TextUtils.indexOf("", ""), Color.blue(0) + 45);
                            byte keyOffset = (byte) (keyBytes[2] - 1);
                            byte keyIndex = (byte) keyOffset;
                            Object[] name = new Object[1];
                            buildKeyString(keyOffset, keyIndex, (byte) (keyIndex + 3), name);
                            solver1 = solverClass.getMethod((String) name[0], Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(2143572733, solver1);
                        }
                        ((Method) solver1).invoke(null, args3);
                    } catch (Throwable exx) {
                        failure = exx;
                        break invoke;
                    }
                    int arg2 = arr[n] * 32718;
                    char arg3 = arr1[l];
                    char dechar;
                    try {
                        Object[] args2 = new Object[2];
                        args2[1] = (int) arg3;
                        args2[0] = arg2;
                        Object solver2 = LayoutInfo.methodCache.get(1369548521);
                        if (solver2 == null) {
                            Class solverClass = (Class) LayoutInfo.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 2207,
                                    (char) Color.argb(0, 0, 0, 0), TextUtils.indexOf("", "", 0, 0) + 29);
                            byte keyOffset = (byte) (keyBytes[2] - 1);
                            byte keyIndex = (byte) keyOffset;
                            Object[] name = new Object[1];
                            buildKeyString(keyOffset, keyIndex, (byte) keyIndex, name);
                            solver2 = solverClass.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(1369548521, solver2);
                        }
                        // The helper's result is unboxed as a Character; any other type raises
                        // ClassCastException, which the outer catch rethrows.
                        dechar = (Character) ((Method) solver2).invoke(null, args2);
                    } catch (Throwable exx) {
                        failure = exx;
                        break invoke;
                    }
                    // Writing back into both arrays makes each output char depend on every earlier
                    // step.
                    arr1[n] = dechar;
                    arr[n] = obj.current;
                    int position = obj.position;
                    char srcChar = srcChars[obj.position];
                    // Only the low 16 bits of the XOR survive the char cast.
                    result[position] = (char) (int) (arr[n] ^ srcChar
                            ^ (mixKey ^ 0xc530b4e3c066ac65L)
                            ^ (int) (mixKeyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (mixKeyChar ^ 0xc530b4e3c066ac65L));
                    obj.position++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is thrown when present, which surfaces the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String ret = new String(result);
            int step = stateBase + 31;
            stateIndex = step % 128;
            int parity = step % 2;
            dec[0] = ret;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions escape a method that declares none; the
            // RuntimeException return type only lets this line be written as a throw.
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from keyBytes and stores it in dest[0].
    private static void buildKeyString(byte offset, int index, short length, Object[] dest) {
        // The name has offset * 4 + 1 bytes. The first byte is 105 - length, and each later byte
        // adds source[position] to the running value, reading from index * 3 + 4 onwards.
        int position = index * 3 + 4;
        int size = offset * 4 + 1;
        byte[] source = keyBytes;
        int value = 105 - length;
        byte[] buf = new byte[size];
        int written;
        // Without a source, the starting position is added to value and the read cursor skips one
        // byte.
        if (source == null) {
            int previous = position;
            written = 0;
            position++;
            value += previous;
        } else {
            written = 0;
        }
        while (true) {
            buf[written] = (byte) value;
            if (++written == size) {
                // new String(buf, 0) gives each byte a zero high byte, so every byte becomes one
                // char.
                dest[0] = new String(buf, 0);
                return;
            }
            byte elm = source[position];
            position++;
            value += elm;
        }
    }

    /**
     * Package-private; calling it again resets keyBytes and seed to these values.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        seed = 191;
    }

    /**
     * The cast to T is unchecked, so the compiler allows rethrowing any Throwable unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
