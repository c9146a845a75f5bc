/*
 * Holds one boolean read from a JSON response. fromBody parses the body and reads the flag under a
 * key that decodeString builds at run time, and getValue returns it. decodeString maps each
 * character of the static alphabet through a reflected method and gets a shift from seedKey
 * through another. Each output character is then the alphabet entry at the reversed input's code,
 * moved by offset, minus that shift. The mappings and the cursor step are found by reflection once
 * and kept in ReflectionCache.methodCache, while the static counters are shared and rewritten on
 * each decode.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinished {
    private static byte[] dataBytes = null;
    private static int dataSeed = 0;
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * Input to the reflected shift method, whose int result is subtracted from every decoded
     * character.
     */
    private static int seedKey;
    /**
     * The flags choose the input source in decodeString, checked in this order: bytes, then chars,
     * then the int codes array.
     */
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * Mapped element by element on each decode call into a local copy, so the static array itself
     * stays unchanged.
     */
    private static char[] alphabet;

    private boolean value;

    static {
        initData();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        seedKey = 686868314;
        useChars = true;
        useBytes = true;
        alphabet = new char[]{};
    }

    /**
     * Private, so instances come only from fromBody.
     */
    private ResponseFinished(boolean z) {
        this.value = z;
    }

    public final boolean getValue() {
        int parity = 2 % 2;
        int stateA = ResponseFinished.stateA;
        // These counter steps leave this.value untouched, so they have no effect on the flag
        // returned.
        int next = stateA + 121;
        stateB = next % 128;
        int nextParity = next % 2;
        boolean z = this.value;
        int after = stateA + 47;
        stateB = after % 128;
        int afterParity = after % 2;
        return z;
    }

    public static ResponseFinished fromBody(ResponseBody responseBody) throws IOException, JSONException {
        int parity = 2 % 2;
        // string() reads the whole body, so the same ResponseBody should not be read again.
        String json = responseBody.string();
        JSONObject object = new JSONObject(json);
        // Color.red(0) is 0, so the offset is 127.
        int offset = Color.red(0) + 127;
        Object[] result = new Object[1];
        decodeString(null, null, "", offset, result);
        // optBoolean returns false when the key is absent, so a body without the field yields an
        // object holding false.
        boolean optBoolean = object.optBoolean(((String) result[0]).intern());
        ResponseFinished responseFinished = new ResponseFinished(optBoolean);
        int next = stateA + 113;
        stateB = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
        return responseFinished;
    }

    // Decodes an obfuscated string by mapping each input code through a reflectively
    // decoded alphabet, reading the input back to front.
    private static void decodeString(int[] codes, String chars, String bytes, int offset, Object[] out) {
        try {
            // source stays null when bytes is null; otherwise it is replaced by the encoded bytes
            // before the cast below.
            Object source = bytes;
            int parity = 2 % 2;
            int next = counterA + 79;
            counterB = next % 128;
            encode: {
                if (next % 2 == 0) {
                    int trap = 83 / 0;
                    if (bytes == null) {
                        break encode;
                    }
                } else if (bytes == null) {
                    break encode;
                }
                // ISO-8859-1 encodes exactly one byte per character, so byteInput has the same
                // length as the string.
                source = bytes.getBytes("ISO-8859-1");
                int step = counterB + 9;
                counterA = step % 128;
                int stepParity = step % 2;
            }
            byte[] byteInput = (byte[]) source;
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            CharCursor cursor = new CharCursor();
            char[] alphabet = ResponseFinished.alphabet;
            Throwable error;
            decode: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] decodedAlphabet = new char[length];
                    // Every alphabet character goes through the same cached one-argument method,
                    // so decodedAlphabet has the same length as the static array.
                    for (int index = 0; index < length; index++) {
                        int step = counterA + 7;
                        counterB = step % 128;
                        int stepParity = step % 2;
                        char c = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(43987217);
                            if (method == null) {
                                // indexOf on an empty string finds nothing and returns -1, so the
                                // class id is 2755, and getMaxVolume returns 1.0, so the key char
                                // is 0.
                                int classId = 2754 - TextUtils.indexOf("", '0');
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class mapClass = (Class) ReflectionCache.resolveClass(classId,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 30);
                                byte start = (byte) 0;
                                byte end = (byte) start;
                                Object[] name = new Object[1];
                                decodeBytes(start, end, (byte) end, name);
                                method = mapClass.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(43987217, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        decodedAlphabet[index] = charValue;
                    }
                    alphabet = decodedAlphabet;
                }
                int seedKey = ResponseFinished.seedKey;
                int shift;
                try {
                    Object[] args = {seedKey};
                    Object method = ReflectionCache.methodCache.get(-606325541);
                    if (method == null) {
                        // getMode(0) and makeMeasureSpec(0, 0) are both 0, so the id is 2235 and
                        // the key char is 0.
                        Class shiftClass = (Class) ReflectionCache.resolveClass(2235 - View.MeasureSpec.getMode(0),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 30);
                        byte start = (byte) 0;
                        byte end = (byte) start;
                        Object[] name = new Object[1];
                        // Passing seed 1 instead of 0 gives this method a one-character name
                        // different from the mapping method's.
                        decodeBytes(start, end, (byte) (end + 1), name);
                        method = shiftClass.getMethod((String) name[0], int.class);
                        ReflectionCache.methodCache.put(-606325541, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // The static block sets useBytes to true and nothing here clears it, so this path
                // runs; the two below are reached only if that flag is false.
                if (useBytes) {
                    cursor.length = byteInput.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // Reads back to front, output[i] = alphabet[input[len - 1 - i] + offset] -
                        // shift; with offset 127 and a last byte of 3, output[0] is alphabet[130]
                        // - shift.
                        output[cursor.position] = (char) (alphabet[byteInput[cursor.length
                                - 1 - cursor.position] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(47290619);
                            if (method == null) {
                                int classId = ViewConfiguration.getScrollBarSize() >> 8;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.resolveClass(classId,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        43 - View.combineMeasuredStates(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(47290619, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        int step = counterB + 11;
                        counterA = step % 128;
                        int stepParity = step % 2;
                    }
                    // The output has one character per input byte and is returned whole.
                    out[0] = new String(output);
                    return;
                }
                if (useChars) {
                    cursor.length = charInput.length;
                    char[] output = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        // The char path subtracts offset where the byte path adds it.
                        output[cursor.position] = (char) (alphabet[charInput[cursor.length
                                - 1 - cursor.position] - offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(47290619);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                        TextUtils.indexOf("", '0', 0, 0) + 44))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(47290619, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(output);
                    return;
                }
                // The int path moves the cursor itself rather than through the reflected step, and
                // like the char path it subtracts offset.
                cursor.length = codes.length;
                char[] output = new char[cursor.length];
                cursor.position = 0;
                while (cursor.position < cursor.length) {
                    output[cursor.position] = (char) (alphabet[codes[cursor.length
                            - 1 - cursor.position] - offset] - shift);
                    cursor.position++;
                    int step = counterA + 25;
                    counterB = step % 128;
                    int stepParity = step % 2;
                }
                out[0] = new String(output);
                return;
            }
            // The real exception is taken from the reflection wrapper when present and rethrown
            // unchecked through sneakyThrow.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the obfuscated byte table.
    private static void decodeBytes(int size, byte offset, byte seed, Object[] out) {
        // The output length is 1 - 2*size and last is its final index. With size 0, as both calls
        // pass, only the first byte, taken from seed, is written and the table is never read.
        int current = 119 - seed * 2;
        int index = 4 - offset * 3;
        byte[] data = dataBytes;
        int doubled = size * 2;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (data == null) {
            int nextIndex = index;
            written = 0;
            nextIndex++;
            current = index + last;
            index = nextIndex;
        } else {
            written = 0;
        }
        while (true) {
            // Each later byte adds the next table entry to the previous value, cut to 8 bits when
            // stored.
            bytes[written] = (byte) current;
            if (written == last) {
                // String(byte[], int) uses 0 as every char's high byte, so each byte becomes one
                // char.
                out[0] = new String(bytes, 0);
                return;
            }
            written++;
            byte delta = data[index];
            index++;
            current += delta;
        }
    }

    /**
     * Called from the static initializer, so the table exists before decodeBytes can be reached.
     */
    static void initData() {
        dataBytes = new byte[]{};
        dataSeed = 168;
    }

    /**
     * Erasure makes the cast a no-op, so checked exceptions escape without being declared. The
     * return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
