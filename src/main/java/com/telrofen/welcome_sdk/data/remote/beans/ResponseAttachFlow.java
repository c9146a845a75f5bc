/*
 * Turns a response body into a holder for a single flow id read from JSON. parse consumes the
 * body, gets the field key from decodeString and reads it with getString. decodeString passes each
 * input character through a helper resolved by reflection and cached in LayoutInfo.methodCache. It
 * XORs the result with a mask derived from seed and moves a KeyedDecodeCursor that carries the
 * key. The getter, toString and parse advance static phase counters shared by all instances.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.KeyedDecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAttachFlow {

    // Key material for decodeBytes.
    private static byte[] keyBytes;
    private static int keyIndex;
    // Counters driving the control-flow checks.
    private static int stateA;
    private static int stateB;
    private static int currentPhase;
    private static int nextPhase;
    // Seed mixed into every decoded character.
    private static long seed;

    /**
     * Set only by the constructor; through parse it comes from getString, which throws instead of
     * returning when the key is absent.
     */
    private String flowId;

    static {
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        currentPhase = 0;
        nextPhase = 1;
        // Combined with a fixed constant into the XOR mask applied to every decoded character.
        seed = -6780076122223272895L;
    }

    /**
     * Public, unlike the approve-customer bean's constructor, so callers may build one directly
     * with any flowId.
     */
    public ResponseAttachFlow(String flowId) {
        this.flowId = flowId;
    }

    /**
     * Updates both phase counters before returning the stored id.
     */
    public String getFlowId() {
        int step = nextPhase + 21;
        int phase = currentPhase = step % 128;
        String flowId = this.flowId;
        int checkStep = phase + 45;
        nextPhase = checkStep % 128;
        return flowId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A pressed-state duration under 65536 ms shifted by 16 is 0, giving key 3089.
        int key = 3089 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] result = new Object[1];
        decodeString("",
                key, result);
        String text = builder.append(((String) result[0]).intern()).append(flowId).append("").toString();
        int step = currentPhase + 43;
        nextPhase = step % 128;
        return text;
    }

    public static ResponseAttachFlow parse(ResponseBody responseBody) throws IOException, JSONException {
        // string() reads the whole body, and OkHttp allows that only once per response.
        final String json = responseBody.string();
        final JSONObject jsonObject = new JSONObject(json);
        // A minimum fling velocity under 65536 shifted by 16 is 0, giving key 45659.
        int key = 45659 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] result = new Object[1];
        decodeString("", key, result);
        // getString throws JSONException when the key is missing, so no object is returned for
        // such a response.
        final String flowId = jsonObject.getString(((String) result[0]).intern());
        ResponseAttachFlow flow = new ResponseAttachFlow(flowId);
        int step = currentPhase + 67;
        nextPhase = step % 128;
        return flow;
    }

    // Decodes an encoded string through reflectively resolved helpers.
    private static void decodeString(String string, int key, Object[] returnObject) {
        // A null string reaches encoded.length and throws NullPointerException, which sneakyThrow
        // rethrows; an empty string skips both loops and yields an empty result.
        try {
            Object source;
            if (string != null) {
                int step = stateA + 113;
                stateB = step % 128;
                if (step % 2 == 0) {
                    source = string.toCharArray();
                    int trap = 93 / 0;
                } else {
                    source = string.toCharArray();
                }
            } else {
                source = string;
            }
            char[] encoded = (char[]) source;
            KeyedDecodeCursor cursor = new KeyedDecodeCursor();
            // The key travels inside the cursor, which the first helper receives, instead of as
            // its own argument.
            cursor.key = key;
            int length = encoded.length;
            long[] decoded = new long[length];
            cursor.position = 0;
            int step = stateB + 115;
            stateA = step % 128;
            // Only the cursor helper below moves position, so the loop ends once that helper has
            // passed the last character.
            while (cursor.position < encoded.length) {
                int index = cursor.position;
                char current = encoded[cursor.position];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    // The first use of this id resolves and caches the Method; later calls reuse
                    // it.
                    Object method = LayoutInfo.methodCache.get(-1248953903);
                    if (method == null) {
                        Class helper = (Class) LayoutInfo.resolveClass((ViewConfiguration.getJumpTapTimeout() >> 16) + 2714,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                Color.argb(0, 0, 0, 0) + 41);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = helper.getMethod((String) name[0], int.class, Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1248953903, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception is what
                    // escapes.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // seed is static, so every character of every call is XORed with the same 64-bit
                // mask.
                decoded[index] = value ^ (seed ^ 0xac5d80a40efe60b4L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(897521225);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Evaluates to class id 2413 - 0 = 2413, key 0 from a positive uptime, and
                        // 30 from Color.red(0).
                        Class helper = (Class) LayoutInfo.resolveClass(2413
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), Color.red(0) + 30);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(897521225, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            char[] chars = new char[length];
            // The reset is required so the copy pass starts at the first slot.
            cursor.position = 0;
            while (cursor.position < encoded.length) {
                // The narrowing cast keeps only the low 16 bits of each decoded value.
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(897521225);
                    if (method == null) {
                        // Thread priorities lie between -20 and 19, so adding 20 and shifting
                        // right by 6 gives 0 and id 2413; axisFromString("") returns -1, so the
                        // key is 0, matching the first lookup.
                        int classId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2413;
                        char classKey = (char) (MotionEvent.axisFromString("") + 1);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helper = (Class) LayoutInfo.resolveClass(classId, classKey,
                                30 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(897521225, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            returnObject[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, so callers may see undeclared checked
            // exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a helper method name from keyBytes.
    private static void decodeBytes(short constant1, int constant2, short constant3, Object[] returnObject) {
        // The first byte is 110 - 2*constant2, later bytes subtract successive keyBytes, and
        // output holds 1 - 4*constant3 bytes. Both callers shown pass constant3 as 0, so they get
        // one byte and keyBytes is never read.
        int keyPosition = 4 - constant1 * 4;
        int value = 110 - constant2 * 2;
        int scaled = constant3 * 4;
        byte[] source = keyBytes;
        byte[] output = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int index;
        if (source == null) {
            keyPosition++;
            value = -value + lastIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == lastIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte b
                // becomes the char b & 0xFF.
                returnObject[0] = new String(output, 0);
                return;
            }
            byte current = source[keyPosition];
            keyPosition++;
            value = -current + value;
            index = nextIndex;
        }
    }

    /**
     * Called first from the static initializer.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyIndex = 54;
    }

    /**
     * Erasure makes the cast to T a no-op, so the original Throwable is thrown unchanged; the
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
