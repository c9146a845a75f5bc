/*
 * Wraps a single label read from a JSON response. parse decodes the key and reads it with
 * getString, and toString prints the label after a decoded prefix. decode works one char at a
 * time. Each char of cipherChars at offset + i goes through one reflective method to become a
 * long. That long, the position, seedLong and the key then go through a second method, and a
 * second pass cuts the results to chars. A third reflective method moves the shared cursor in both
 * passes, and the static counters shared across calls change as it runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseDecryptedData {

    private String label;

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // PointF.length(0, 0) is 0, so its sign adds 0 and the offset passed to decode is 9.
        float length = PointF.length(0.0F, 0.0F);
        Object[] labelKey = new Object[1];
        decode((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 9, 81 - AndroidCharacter.getMirror('0'),
                (char) (-1 - android.os.Process.getGidForName("")), labelKey);
        // Closes the text with a quote and a brace after the label.
        String text = builder.append(((String) labelKey[0]).intern()).append(this.label).append("'}").toString();
        int next = stateStep + 37;
        stateIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return text;
    }

    /**
     * Unlike optString, getString throws JSONException when the decoded key is absent, so a
     * response without the label fails to parse.
     */
    public static ResponseDecryptedData parse(ResponseBody body) throws IOException, JSONException {
        int zero = 2 % 2;
        String string = body.string();
        JSONObject json = new JSONObject(string);
        Object[] labelKey = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset into cipherChars is
        // 0.
        decode(-16777216 - Color.rgb(0, 0, 0), 8 - (byte) KeyEvent.getModifierMetaStateMask(),
                (char) (TextUtils.indexOf("", '0', 0, 0) + 1), labelKey);
        ResponseDecryptedData responseDecryptedData = new ResponseDecryptedData(json.getString(((String) labelKey[0]).intern()));
        int next = stateStep + 89;
        stateIndex = next % 128;
        int parity = next % 2;
        return responseDecryptedData;
    }

    private ResponseDecryptedData(String label) {
        this.label = label;
    }

    private static int toggleHead;
    private static int toggleTail;
    private static int stateIndex = 0;
    private static int stateStep = 1;

    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 151;
    }

    private static byte[] keyBytes;
    private static int keySeed;

static {
ResponseDecryptedData.initKeys();
toggleHead = 0;
toggleTail = 1;
            }

    /**
     * decode reads entries offset through offset + length - 1, so callers must keep that range
     * inside this array.
     */
    private static char[] cipherChars = new char[]{};

    /**
     * Passed unchanged as the seed argument for every char.
     */
    private static long seedLong = 2700508139111651540L;

    // Decodes an obfuscated string from the cipher chars through reflectively loaded cipher routines.
    private static void decode(int offset, int length, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            CharCursor cursor = new CharCursor();
            // Holds one long per output char until the second pass narrows them.
            long[] values = new long[length];
            cursor.position = 0;
            int next = toggleTail + 107;
            toggleHead = next % 128;
            if (next % 2 != 0) {
                int filler = 5 / 3;
            }
            Throwable failure;
            while (true) {
                if (cursor.position < length) {
                    int step = toggleTail + 19;
                    toggleHead = step % 128;
                    int parity = step % 2;
                    int index = cursor.position;
                    // The encoded char comes from the cipher array at offset plus the cursor
                    // position.
                    char encoded = cipherChars[offset + cursor.position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-555297448);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.loadClass(TextUtils.getOffsetAfter("", 0) + 670,
                                    (char) (TextUtils.lastIndexOf("", '0') + 1), 62 - Gravity.getAbsoluteGravity(0, 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) (second + 1), nameOut);
                            method = owner.getMethod((String) nameOut[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, method);
                        }
                        // The first method maps the encoded char, passed as an int, to a long.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long position = cursor.position;
                    long seed = seedLong;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        // The argument order is (mixed value, position, seed, key), matching the
                        // long, long, long, int lookup below.
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = LayoutInfo.methodCache.get(50966674);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.loadClass(3233 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    31 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) (second + 3), nameOut);
                            method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stored at the position taken before this step, because the advance call
                    // comes after the store.
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        // Both passes use cache key 703274637, so whichever pass looks it up first
                        // stores the Method and the other reuses it.
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.loadClass(1526 - Color.alpha(0), (char) (22370 - Color.blue(0)),
                                    29 - MotionEvent.axisFromString(""));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    int tail = toggleTail + 119;
                    toggleHead = tail % 128;
                    int tailParity = tail % 2;
                    continue;
                }
                // In the second pass, (char)(int) keeps the low 16 bits of each long.
                char[] chars = new char[length];
                // Resets the cursor so the second pass starts again from the first value.
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    chars[cursor.position] = (char) (int) values[cursor.position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float complexToFloatAgain = TypedValue.complexToFloat(0);
                            Class owner = (Class) LayoutInfo.loadClass((complexToFloat > 0.0F ? 1
                                    : complexToFloat == 0.0F ? 0 : -1) + 1526,
                                    (char) (22370 - (complexToFloatAgain > 0.0F ? 1 : complexToFloatAgain == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            buildName(first, second, (byte) second, nameOut);
                            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                // Reached only when the second pass broke on a failure, so control goes on to the
                // unwrapping below.
                break;
            }
            // A wrapped failure is unwrapped to its cause when it has one; otherwise the failure
            // itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflective method name from the key bytes.
    private static void buildName(short lengthSeed, short indexSeed, int valueSeed, Object[] out) {
        // Length is 1 - lengthSeed * 4 and the first byte is 100 - valueSeed. The callers pass a
        // lengthSeed of 0, so one byte is written and the loop ends before reading keyBytes.
        int index = 3 - indexSeed * 4;
        int length = 1 - lengthSeed * 4;
        int value = 100 - valueSeed;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int position;
        if (source == null) {
            value = index + -length;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            // index is increased before each write, so a later read starts one past the initial
            // index.
            index++;
            bytes[position] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each further byte subtracts the next key byte from the running value.
            value += -source[index];
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Returning RuntimeException lets decode write throw rethrow(t), while the cast lets
        // checked throwables leave undeclared.
        throw (T) thrown;
    }
}
