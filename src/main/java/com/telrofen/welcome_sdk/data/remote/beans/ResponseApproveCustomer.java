/*
 * Turns an HTTP response body into an approval flag, a customer id, a status and a token. parse
 * reads the body as JSON and fetches each field under a key that decodeString builds from a slice
 * of encodedChars. decodeString resolves three static helper methods by reflection and caches them
 * in LayoutInfo.methodCache under fixed ids, so only the first use of an id does the lookup.
 * Getters, toString and parse update the static phase counters, which all instances share.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseApproveCustomer {

    // Key material for decodeBytes.
    private static byte[] keyBytes;
    private static int keyIndex;
    // Counters driving the control-flow checks.
    private static int stateA;
    private static int stateB;
    private static int currentPhase;
    private static int nextPhase;
    // Encoded label characters and the seed used to decode them.
    private static char[] encodedChars;
    private static long seed;

    /**
     * Read with getBoolean, so a missing or non-boolean value makes parse throw JSONException and
     * no object is built.
     */
    private boolean approved;
    /**
     * Read with optString, so a missing key leaves an empty string here, not null; status follows
     * the same rule.
     */
    private String customerId;
    private String status;
    /**
     * Set after construction with optString("token", null), so it stays null when the response has
     * no token.
     */
    private String token;

    static {
        // Runs first so keyBytes is set before any decodeBytes call that a later decodeString may
        // trigger.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        currentPhase = 0;
        nextPhase = 1;
        encodedChars = new char[]{};
        // Passed unchanged as the third argument of the mixing helper for every decoded character.
        seed = 3484245281561663302L;
    }

    /**
     * Only parse builds instances; token is not a parameter and is filled in afterwards.
     */
    private ResponseApproveCustomer(boolean approved, String customerId, String status) {
        this.approved = approved;
        this.customerId = customerId;
        this.status = status;
    }

    /**
     * Returns the stored flag; the counter updates only change the shared static nextPhase.
     */
    public final boolean isApproved() {
        int phase = currentPhase;
        int step = phase + 55;
        nextPhase = step % 128;
        boolean approved = this.approved;
        int checkStep = phase + 87;
        nextPhase = checkStep % 128;
        if (checkStep % 2 == 0) {
            throw null;
        }
        return approved;
    }

    /**
     * Advances currentPhase from nextPhase, then nextPhase from the new phase, and returns the
     * stored id, which may be empty.
     */
    public final String getCustomerId() {
        int step = nextPhase + 3;
        int phase = currentPhase = step % 128;
        String customerId = this.customerId;
        int checkStep = phase + 23;
        nextPhase = checkStep % 128;
        return customerId;
    }

    /** The approved customer's token, which the repository fetches the customer's OCR data with. */
    public final String getToken() {
        return token;
    }

    /**
     * Advances currentPhase from nextPhase; the returned status may be an empty string when the
     * response lacked it.
     */
    public final String getStatus() {
        int step = nextPhase + 43;
        currentPhase = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return status;
    }

    /**
     * Appends three decoded label segments, each followed by approved, customerId and status, then
     * a closing brace; every call decodes the labels again, since nothing here caches them.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        int offset = TextUtils.getCapsMode("", 0, 0);
        // getCapsMode on empty text returns 0 and MeasureSpec.getSize(0) is 0, so the first label
        // is 32 characters from offset 0.
        int length = View.MeasureSpec.getSize(0) + 32;
        // A double-tap timeout under 65536 ms shifted right by 16 is 0, so the key is 0.
        char key = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        StringBuilder withApproved = builder.append(((String) result[0]).intern()).append(approved);
        // Starts at 32, right after the first label; a positive zoom-controls timeout gives length
        // 6 - 1 = 5.
        int offset1 = View.combineMeasuredStates(0, 0) + 32;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length1 = 6 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        // getBitsPerPixel for format 0 returns -1, giving key 0.
        char key1 = (char) (ImageFormat.getBitsPerPixel(0) + 1);
        Object[] result1 = new Object[1];
        decodeString(offset1, length1, key1, result1);
        StringBuilder withCustomerId = withApproved.append(((String) result1[0]).intern()).append(customerId);
        int offset2 = 36 - (byte) KeyEvent.getModifierMetaStateMask();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is not negative, so the comparison gives 1 and the length is 6.
        int length2 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 5;
        char key2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 520);
        Object[] result2 = new Object[1];
        decodeString(offset2, length2, key2, result2);
        String text = withCustomerId.append(((String) result2[0]).intern()).append(status).append('}').toString();
        int step = nextPhase + 55;
        currentPhase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Consumes the body with string(), which OkHttp allows only once. It then parses the JSON and
     * reads three fields under keys decoded from adjacent slices of encodedChars.
     */
    public static ResponseApproveCustomer parse(ResponseBody responseBody) throws IOException, JSONException {
        final String jsonApprove = responseBody.string();
        final JSONObject jsonObject = new JSONObject(jsonApprove);
        // A pressed-state duration under 65536 ms gives offset 43, and getDefaultSize(0, 0) is 0,
        // so this slice covers 43 to 49.
        int offset = 43 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int length = 7 - View.getDefaultSize(0, 0);
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume() is 0.0, so the sign expression yields key 0.
        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        final boolean approved = jsonObject.getBoolean(((String) result[0]).intern());
        // indexOf on empty strings returns 0, so this slice starts at 50, right after the first;
        // complexToFloat(0) is 0.0, giving length 4.
        int offset1 = 50 - TextUtils.indexOf("", "", 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length1 = 4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        // Thread ids below 4194304 shift to 0, leaving key 13038.
        char key1 = (char) (13038 - (android.os.Process.myTid() >> 22));
        Object[] result1 = new Object[1];
        decodeString(offset1, length1, key1, result1);
        final String customerId = jsonObject.optString(((String) result1[0]).intern());
        // Starts at 54, after the 4-character slice; a touch slop under 256 gives length 5, and a
        // positive uptime gives key 1 - 1 = 0.
        int offset2 = 54 - TextUtils.indexOf("", "", 0, 0);
        int length2 = (ViewConfiguration.getTouchSlop() >> 8) + 5;
        long uptimeMillis = SystemClock.uptimeMillis();
        char key2 = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] result2 = new Object[1];
        decodeString(offset2, length2, key2, result2);
        final String status = jsonObject.optString(((String) result2[0]).intern());
        ResponseApproveCustomer customer = new ResponseApproveCustomer(approved, customerId, status);
        customer.token = jsonObject.optString("token", null);
        int step = nextPhase + 29;
        currentPhase = step % 128;
        return customer;
    }

    // Decodes a label from encodedChars through reflectively resolved helpers.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // For each position, one helper maps the encoded char to a long and a second mixes it with
        // the position, seed and key. The result is stored and a third helper moves the cursor. A
        // second pass narrows each long to a char. Every failure leaves through sneakyThrow.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.position = 0;
            int step = stateB + 109;
            while (true) {
                stateA = step % 128;
                // Only the reflective cursor helper changes cursor.position, so the loop ends only
                // when that helper has moved it to length.
                if (cursor.position >= length) {
                    break;
                }
                int innerStep = stateB + 93;
                stateA = innerStep % 128;
                int index = cursor.position;
                // Reads encodedChars[offset + position], so offset + length must stay within the
                // array, or ArrayIndexOutOfBoundsException is thrown.
                char encoded = encodedChars[offset + cursor.position];
                long value;
                try {
                    Object[] args = {(int) encoded};
                    // The first use of an id resolves the class and method and stores them in the
                    // cache; later calls reuse the stored Method.
                    Object method = LayoutInfo.methodCache.get(-555297448);
                    if (method == null) {
                        Class helper = (Class) LayoutInfo.resolveClass(Color.alpha(0) + 670,
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                62 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        // With constant3 0, decodeBytes yields a one-character name built from
                        // constant2 alone.
                        decodeBytes(first, second, (byte) (second - 1), name);
                        method = helper.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-555297448, method);
                    }
                    // Invoking with a null receiver requires the resolved method to be static.
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the original, and the wrapper itself is thrown
                    // when it has no cause.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                long position = cursor.position;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = position;
                    args[0] = value;
                    Object method = LayoutInfo.methodCache.get(50966674);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class helper = (Class) LayoutInfo.resolveClass(3233 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                (char) TextUtils.indexOf("", "", 0, 0), TextUtils.indexOf("", "") + 31);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 3);
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) (second - 3), name);
                        // The parameter types (long, long, long, int) match the args array filled
                        // above: value, position, seed, key.
                        method = helper.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(50966674, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                decoded[index] = mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    // The same cursor object goes in both argument slots.
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(703274637);
                    if (method == null) {
                        Class helper = (Class) LayoutInfo.resolveClass(View.combineMeasuredStates(0, 0) + 1526,
                                (char) (22418 - AndroidCharacter.getMirror('0')),
                                30 - TextUtils.getOffsetBefore("", 0));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                step = stateB + 93;
            }
            char[] chars = new char[length];
            // The reset is required, or the copy pass would start at length and copy nothing.
            cursor.position = 0;
            while (cursor.position < length) {
                // The narrowing cast keeps only the low 16 bits of each mixed value.
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    // Uses the same cache id as the first loop, so the Method stored there is
                    // normally reused and this branch is skipped.
                    Object method = LayoutInfo.methodCache.get(703274637);
                    if (method == null) {
                        // The first two arguments evaluate to 1526 and 22370, as in the first
                        // loop, because the scroll delay shifted by 16 is 0 and '0' has no mirror
                        // character.
                        Class helper = (Class) LayoutInfo.resolveClass(1526
                                - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) (22370 - View.combineMeasuredStates(0, 0)),
                                (byte) KeyEvent.getModifierMetaStateMask() + 31);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = helper.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, method);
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
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unwrapped, so callers may see checked exceptions
            // this method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a helper method name from keyBytes.
    private static void decodeBytes(short constant1, short constant2, byte constant3, Object[] returnObject) {
        // Reads keyBytes from index 4 - 4*constant1 and writes constant3*4 + 1 bytes, each one
        // after the first being the previous minus the next key byte. Every caller shown passes
        // constant1 and constant3 as 0, so one byte equal to 100 - constant2 is written and
        // keyBytes is never indexed.
        int keyPosition = 4 - constant1 * 4;
        byte[] source = keyBytes;
        int lastIndex = constant3 * 4;
        int value = 100 - constant2;
        byte[] output = new byte[lastIndex + 1];
        int index;
        if (source == null) {
            index = 0;
            value = keyPosition++ + -value;
        } else {
            index = 0;
        }
        while (true) {
            output[index] = (byte) value;
            if (index == lastIndex) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte b
                // becomes the char b & 0xFF.
                returnObject[0] = new String(output, 0);
                return;
            }
            index++;
            byte current = source[keyPosition];
            keyPosition++;
            value += -current;
        }
    }

    /**
     * Called from the static initializer before any other static member is used.
     */
    static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyIndex = 231;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
