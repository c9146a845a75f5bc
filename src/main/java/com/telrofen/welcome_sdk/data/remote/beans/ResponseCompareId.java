/*
 * Holds a parsed response with a label, an enabled flag, a count and a score. parse reads an
 * OkHttp body as one JSON object and looks up each field under a key string produced by decode.
 * toString builds text by putting a decoded prefix before each field. decode turns encoded chars
 * into a string two chars at a time, running each pair through 16 rounds of a static method found
 * by reflection; the Method objects are cached in LayoutInfo.methodCache, and buildName makes
 * their names from keyBytes. The static counters stateCounter, stateIndex, toggleHead and
 * toggleTail are shared by all instances and change on every call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCursor;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {

    private String label;
    private boolean enabled;
    private int count;
    private double score;

    /**
     * Sets default values: a null label, false, 0 and a score of -1. Only parse fills fields from
     * a response, through the private constructor.
     */
    public ResponseCompareId() {
        this.label = null;
        this.enabled = false;
        this.count = 0;
        this.score = -1;
    }

    /**
     * Called only by parse, so a built instance always holds whatever the JSON lookups returned,
     * defaults included.
     */
    private ResponseCompareId(String label, boolean enabled, int count, double score) {
        this.label = label;
        this.enabled = enabled;
        this.count = count;
        this.score = score;
    }

    /**
     * Returns enabled and also moves the shared counters. stateIndex is first set to (stateCounter
     * + 125) % 128 and then overwritten with (stateCounter + 51) % 128. For example, with
     * stateCounter at 0, next is 125, so the odd branch returns enabled and stateIndex ends at 51.
     */
    public final boolean isEnabled() {
        int zero = 2 % 2;
        int counter = stateCounter;
        int next = counter + 125;
        stateIndex = next % 128;
        boolean result;
        if (next % 2 == 0) {
            result = enabled;
            int fault = 71 / 0;
        } else {
            result = enabled;
        }
        counter += 51;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return result;
    }

    /**
     * Returns score after setting stateCounter to (stateIndex + 59) % 128, which is computed twice
     * from the same stateIndex. For example, with the initial stateIndex of 1, after is 60, which
     * is even, so the score is returned.
     */
    public final double getScore() {
        int zero = 2 % 2;
        int index = stateIndex;
        int next = index + 59;
        stateCounter = next % 128;
        int parity = next % 2;
        double value = score;
        int after = index + 59;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        // Each field is preceded by a decoded prefix. The label is followed by a quote and the
        // whole text ends with a closing brace.
        StringBuilder builder = new StringBuilder();
        Object[] labelKey = new Object[1];
        // The length argument is a constant shifted by a platform call, and decode truncates its
        // output to that many chars.
        decode("", 28 - TextUtils.getCapsMode("", 0, 0), labelKey);
        StringBuilder withLabel = builder.append(((String) labelKey[0]).intern()).append(this.label).append('\'');
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] enabledKey = new Object[1];
        decode("", 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), enabledKey);
        StringBuilder withEnabled = withLabel.append(((String) enabledKey[0]).intern()).append(this.enabled);
        Object[] countKey = new Object[1];
        decode("", 12 - (ViewConfiguration.getLongPressTimeout() >> 16), countKey);
        StringBuilder withCount = withEnabled.append(((String) countKey[0]).intern()).append(this.count);
        Object[] scoreKey = new Object[1];
        decode("", (ViewConfiguration.getTapTimeout() >> 16) + 28, scoreKey);
        String text = withCount.append(((String) scoreKey[0]).intern()).append(this.score).append('}').toString();
        int next = stateIndex + 107;
        stateCounter = next % 128;
        int parity = next % 2;
        return text;
    }

    /**
     * Consumes the body with string(), so the body cannot be read again afterwards. A body that is
     * not a JSON object makes the JSONObject constructor throw JSONException.
     */
    public static ResponseCompareId parse(ResponseBody body) throws IOException, JSONException {
        int zero = 2 % 2;
        String string = body.string();
        JSONObject json = new JSONObject(string);
        Object[] labelKey = new Object[1];
        decode("", 8 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), labelKey);
        // The optX lookups do not throw on a missing key. They return the org.json defaults
        // instead: an empty string, false, 0 and NaN for the double.
        String label = json.optString(((String) labelKey[0]).intern());
        Object[] enabledKey = new Object[1];
        decode("", (ViewConfiguration.getTouchSlop() >> 8) + 13, enabledKey);
        boolean enabled = json.optBoolean(((String) enabledKey[0]).intern());
        Object[] countKey = new Object[1];
        decode("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9, countKey);
        int count = json.optInt(((String) countKey[0]).intern());
        Object[] scoreKey = new Object[1];
        decode("", View.resolveSizeAndState(0, 0, 0) + 25, scoreKey);
        double score = json.optDouble(((String) scoreKey[0]).intern());
        // The field values are read before the instance is built, so a parse failure leaves no
        // partly filled object.
        ResponseCompareId responseCompareId = new ResponseCompareId(label, enabled, count, score);
        int next = stateIndex + 53;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int fault = 32 / 0;
        }
        return responseCompareId;
    }

    /**
     * toggleHead and toggleTail are set only from each other inside decode, each kept in 0 to 127
     * by % 128.
     */
    private static int toggleHead;
    private static int toggleTail;
    private static int stateCounter = 0;
    private static int stateIndex = 1;

    static void initKeys() {
        // Filled by the static initializer before any decode or buildName call. buildName reads
        // keyBytes when it forms method names.
        keyBytes = new byte[]{};
        keySeed = 131;
    }

    private static byte[] keyBytes;
    private static int keySeed;

static {
ResponseCompareId.initKeys();
toggleHead = 0;
toggleTail = 1;
            }

    /**
     * The four key chars are passed into the round arithmetic. keyCharA and keyCharC are method
     * arguments, while keyMask and keyCharB are XORed with a long constant and cut to a char.
     */
    private static char keyCharA = 12349;

    private static char keyCharB = 30031;

    private static char keyMask = 32099;

    private static char keyCharC = 20699;

    // Decodes an obfuscated string two chars at a time through reflectively loaded cipher routines.
    private static void decode(String encoded, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // A null input stays null here, so the later input.length would throw and the
            // exception is passed on through rethrow.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The loop never changes cursor.position itself. It moves only through the reflective
            // call that is given the cursor after each pair is written.
            PairCursor cursor = new PairCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < input.length) {
                int next = toggleHead + 61;
                toggleTail = next % 128;
                if (next % 2 == 0) {
                    pair[1] = input[cursor.position];
                    pair[1] = input[cursor.position / 0];
                } else {
                    // Reads the pair at position and position + 1, so the input is handled as
                    // consecutive pairs of chars.
                    pair[0] = input[cursor.position];
                    pair[1] = input[cursor.position + 1];
                }
                // sum starts at 58224 and drops by 40503 in each of the 16 rounds. It goes
                // negative as an int: after round 1 it is 17721, and after round 2 it is -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds:
                    {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + mask). The (char) cast keeps only the low 16 bits of the XORed
                            // key.
                            int mixedLeft = left + sum
                                    ^ (left << 4) + (char) (int) (keyMask ^ 0x1bf7754750e91380L);
                            int shiftedLeft = left >>> 5;
                            char keyA = keyCharA;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyA;
                                args[2] = shiftedLeft;
                                args[1] = mixedLeft;
                                args[0] = (int) right;
                                // Both halves of a round use cache key -914883415 and so the same
                                // method. Only the first lookup loads the class and builds the
                                // name; later rounds reuse the cached Method.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass(3008 - TextUtils.indexOf("", '0', 0),
                                            (char) Color.green(0), ImageFormat.getBitsPerPixel(0) + 31);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    buildName(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                // Passes (right, mixedLeft, shiftedLeft, keyA). The returned
                                // Character becomes the new right half.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            // The new right half is stored first and fed straight into the
                            // left-half update of the same round, so the two halves must stay in
                            // this order.
                            pair[1] = newRight;
                            char target = pair[0];
                            int mixedRight = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (keyCharB ^ 0x1bf7754750e91380L);
                            int shiftedRight = newRight >>> 5;
                            char keyC = keyCharC;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyC;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) target;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    Class owner = (Class) LayoutInfo.loadClass(3009 - TextUtils.getOffsetBefore("", 0),
                                            (char) KeyEvent.keyCodeFromString(""),
                                            (android.os.Process.myTid() >> 22) + 30);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    buildName(first, second, (byte) second, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Writes the finished pair back at the cursor's current position, before
                        // the reflective call moves the cursor on.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The cursor advance uses a separate cache key and a two-Object method
                            // that is given the same cursor twice.
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class owner = (Class) LayoutInfo.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 2072,
                                        (char) (55574 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        54 - Color.red(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, (byte) (second + 1), nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break rounds;
                        }
                        int tail = toggleTail + 19;
                        toggleHead = tail % 128;
                        int tailParity = tail % 2;
                        break;
                    }
                    // Reflective failures usually arrive wrapped, so when there is a cause it is
                    // thrown instead of the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length chars of the output are kept, so length must not exceed the
            // input length.
            String text = new String(output, 0, length);
            int end = toggleTail + 57;
            toggleHead = end % 128;
            int endParity = end % 2;
            out[0] = text;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Builds a reflective method name from the key bytes.
    private static void buildName(int indexSeed, byte lengthSeed, short valueSeed, Object[] out) {
        // Builds a name of lengthSeed * 3 + 1 bytes. The seeds used here are 0, so length is 1 and
        // a single byte, valueSeed * 2 + 107, is written. The loop then returns before reading
        // keyBytes.
        int length = lengthSeed * 3 + 1;
        int value = valueSeed * 2 + 107;
        int index = indexSeed * 3 + 4;
        byte[] source = keyBytes;
        byte[] bytes = new byte[length];
        int position;
        // With no key bytes, the starting index is added to value first and index moves on by one.
        if (source == null) {
            int step = index;
            index++;
            value += step;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(bytes, hibyte) constructor with hibyte 0 maps each byte to a char
                // holding its low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += delta;
            position = next;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any checked Throwable escape. The declared RuntimeException
        // return lets callers write throw rethrow(t).
        throw (T) thrown;
    }}
