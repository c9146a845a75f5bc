/*
 * Wraps one string read from a JSON response body. fromBody parses the body, looks the value up
 * under a key that decodeString builds at run time, and stores it. toString puts a decoded
 * 40-character prefix before that value and ends with '}'. decodeString rebuilds text from
 * character pairs through sixteen rounds of a keyed mix. It finds the round function and the
 * cursor step by reflection once, then keeps them in ReflectionCache.methodCache under fixed ids.
 * The static counters and keys are shared by every call, and decoding rewrites the counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharPairCursor;
import com.telrofen.welcome_sdk.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseFinishOnboarding {
    private static byte[] dataBytes = null;
    private static int dataSeed = 0;
    /**
     * counterA/counterB and stateA/stateB are stepped modulo 128 as methods run, and their parity
     * picks branches in decodeString and fromBody.
     */
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    /**
     * keyC and keyB enter the mixed terms of the two half-rounds, while keyA and keyD are passed
     * to the round function as its last argument.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    private String value;

    static {
        // Fills the table that decodeBytes reads when it builds reflected method names, before
        // anything else in the class can run.
        initData();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        keyA = '\u335e';
        keyB = '\u7c44';
        keyC = '\u2006';
        keyD = '\u52b2';
    }

    /**
     * Private, so instances come only from fromBody.
     */
    private ResponseFinishOnboarding(String str) {
        this.value = str;
    }

    @Override
    public String toString() {
        int parity = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // getAbsoluteGravity returns a gravity without relative flags unchanged, so 0 stays 0 and
        // the decoded prefix is 40 characters long.
        int length = Gravity.getAbsoluteGravity(0, 0) + 40;
        Object[] result = new Object[1];
        decodeString("",
                length, result);
        // The result is the interned decoded prefix, then the wrapped value, then a closing brace.
        String text = builder.append(((String) result[0]).intern()).append(value).append('}').toString();
        // The text is already built here, so stepping the shared state does not change what is
        // returned.
        int next = stateA + 57;
        stateB = next % 128;
        int nextParity = next % 2;
        return text;
    }

    public static ResponseFinishOnboarding fromBody(ResponseBody responseBody) throws IOException, JSONException {
        int parity = 2 % 2;
        // string() reads the whole body, so the caller should not try to read the same
        // ResponseBody again.
        String json = responseBody.string();
        JSONObject object = new JSONObject(json);
        // For any scroll bar size under 256 the shift is 0, so the key is 14 decoded characters.
        int length = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeString("", length, result);
        // optString does not throw when the key is missing; it returns its default, so a body
        // without the field still builds an object.
        String text = object.optString(((String) result[0]).intern());
        ResponseFinishOnboarding responseFinishOnboarding = new ResponseFinishOnboarding(text);
        int next = stateB + 33;
        stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return responseFinishOnboarding;
    }

    // Decodes an obfuscated string two characters at a time in 16 rounds; the round function
    // and the cursor step are resolved reflectively and cached.
    private static void decodeString(String encoded, int length, Object[] out) {
        try {
            int parity = 2 % 2;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharPairCursor cursor = new CharPairCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Each pass decodes two characters at cursor.position. output has the input's length,
            // so output[position + 1] stays in range only when the input length is even.
            while (cursor.position < input.length) {
                int next = counterB + 53;
                counterA = next % 128;
                // The parity of the stepped counter decides how the pair is loaded: odd copies one
                // character into both halves, even takes two neighbours.
                int branch = next % 2;
                // sum starts at 58224 and drops by 40503 after each round, so round r uses 58224 -
                // 40503*r in int arithmetic; the second round uses 17721.
                int sum = 58224;
                if (branch != 0) {
                    pair[1] = input[cursor.position];
                    pair[0] = input[cursor.position];
                } else {
                    pair[0] = input[cursor.position];
                    pair[1] = input[cursor.position + 1];
                }
                int round = 0;
                while (true) {
                    Throwable error;
                    rounds: {
                        // Each of the sixteen rounds first replaces the right half using the left,
                        // then the left half using the new right, as in a Feistel network.
                        if (round < 16) {
                            int step = counterA + 95;
                            counterB = step % 128;
                            int stepParity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Java binds + tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + k), where k is the low 16 bits of keyC XOR the long constant,
                            // kept by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x1bf7754750e91380L);
                            int shifted = left >>> 5;
                            char roundKey = keyA;
                            char decodedRight;
                            try {
                                // The round function receives the half being replaced, the mixed
                                // term, the left half shifted right by five and the round key, in
                                // that order, and returns the new char.
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // On the first miss the class is resolved, the method is found by
                                // a decoded name with four int parameters, and it is stored so
                                // later rounds skip reflection.
                                Object method = ReflectionCache.methodCache.get(-914883415);
                                if (method == null) {
                                    // These shifts give 0 for delays under 65536 and touch slops
                                    // under 256, and complexToFraction of 0 gives 0.0, so the sign
                                    // term adds nothing to 30.
                                    int classId = 3009 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class roundClass = (Class) ReflectionCache.resolveClass(classId, classKey,
                                            (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 30);
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(start, end, (byte) (end - 1), name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-914883415, method);
                                }
                                decodedRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            pair[1] = decodedRight;
                            char nextLeft = pair[0];
                            // Same precedence as the first half-round, now mixing the new right
                            // half with keyB.
                            int nextMixed = decodedRight + sum
                                    ^ (decodedRight << 4) + (char) (int) (keyB ^ 0x1bf7754750e91380L);
                            int nextShifted = decodedRight >>> 5;
                            char nextKey = keyD;
                            char decodedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) nextKey;
                                args[2] = nextShifted;
                                args[1] = nextMixed;
                                args[0] = (int) nextLeft;
                                // Same cache id as the first half-round, so once either lookup has
                                // filled it, this block is skipped.
                                Object method = ReflectionCache.methodCache.get(-914883415);
                                if (method == null) {
                                    int classId = 3009 - View.resolveSizeAndState(0, 0, 0);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    Class roundClass = (Class) ReflectionCache.resolveClass(classId,
                                            (char) (1 - (threadTime < -1L ? -1
                                            : threadTime == -1L ? 0 : 1)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 30);
                                    byte start = (byte) 0;
                                    byte end = (byte) (start + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(start, end, (byte) (end - 1), name);
                                    method = roundClass.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-914883415, method);
                                }
                                decodedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            pair[0] = decodedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round the decoded pair is written back at the
                        // position it was read from.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            // The cursor is passed as both arguments. Nothing else in this method
                            // moves cursor.position, so the outer loop advances only through this
                            // call.
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(864766797);
                            if (method == null) {
                                int classId = 2073 - Color.blue(0);
                                long packed = ExpandableListView.getPackedPositionForGroup(0);
                                Class advanceClass = (Class) ReflectionCache.resolveClass(classId,
                                        (char) ((packed < 0L ? -1 : packed == 0L ? 0 : 1)
                                        + 55573), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54);
                                byte start = (byte) 0;
                                byte end = (byte) start;
                                Object[] name = new Object[1];
                                decodeBytes(start, end, (byte) end, name);
                                method = advanceClass.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(864766797, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the pair is stored, and the outer loop
                            // then decodes the next pair.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // The real exception is taken from the reflection wrapper when one is present,
                    // and sneakyThrow then rethrows it unchecked.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept, so length must not exceed the input
            // length.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a reflective method name from the obfuscated byte table.
    private static void decodeBytes(byte offset, int seed, short size, Object[] out) {
        // count = 1 - size*4. The calls here pass size 0, so count is 1 and the name is a single
        // character built from seed alone, without reading the table.
        int index = 3 - offset * 4;
        int current = 109 - seed * 2;
        byte[] data = dataBytes;
        int count = 1 - size * 4;
        byte[] bytes = new byte[count];
        int written;
        if (data == null) {
            current = index + -count;
            written = 0;
        } else {
            written = 0;
        }
        // Each later byte is the previous value minus the next table entry, cut to 8 bits when
        // stored.
        while (true) {
            int nextWritten = written + 1;
            bytes[written] = (byte) current;
            if (nextWritten == count) {
                // String(byte[], int) puts the given high byte, 0 here, above each byte, so every
                // byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            current += -data[index];
            written = nextWritten;
        }
    }

    /**
     * Runs from the static initializer, so the table is set before decodeString can call
     * decodeBytes.
     */
    static void initData() {
        dataBytes = new byte[]{};
        dataSeed = 231;
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original Throwable escapes unwrapped.
     * The RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
