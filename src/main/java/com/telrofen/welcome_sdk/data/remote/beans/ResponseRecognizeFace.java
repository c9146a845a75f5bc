/*
 * Holds three doubles, a boolean and a String, and renders them in toString as label and value
 * pairs closed by a brace. Each label is produced at run time by decode, which runs every two-char
 * pair of an embedded string through sixteen rounds of two reflectively invoked functions, writes
 * the pair back and steps a CipherCursor, then keeps the first length chars. The reflected methods
 * are found through LayoutInfo.cancel and a name built by decodeMethodName, and are then cached in
 * LayoutInfo.methodCache. The static initializer must fill nameBytes and the round constants
 * before any decode call, because both helpers read them.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CipherCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

public class ResponseRecognizeFace {
    /**
     * Byte table read by decodeMethodName; entry 3 also supplies the codes passed to it from
     * decode.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    // Counters that only steer branches inside the string decoder
    private static int decodeCounter;
    private static int decodeState;
    // Counters that only steer branches in the public methods
    private static int flowCounter;
    private static int flowState;
    /**
     * firstRoundKey and secondRoundKey go in as the fourth argument of the two round calls; the
     * two masks are folded into the left-shifted term of each round.
     */
    private static char firstRoundKey;
    private static char secondRoundMask;
    private static char firstRoundMask;
    private static char secondRoundKey;
    private double lastValue;
    private double secondValue;
    private boolean flag;
    private String label;
    private double firstValue;

    static {
        // Runs first so that nameBytes exists before the constants below or any decode call needs
        // it.
        initStatics();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        firstRoundKey = '\udb93';
        secondRoundMask = '\u299c';
        firstRoundMask = '\ud936';
        secondRoundKey = '\u9962';
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // getAbsoluteGravity(0, 0) yields 0, so the first label is deciphered to 38 chars.
        int firstLength = Gravity.getAbsoluteGravity(0, 0) + 38;
        Object[] firstLabel = new Object[1];
        decode("",
                firstLength, firstLabel);
        // Each label is interned and followed directly by its value, so the text alternates label
        // and value.
        StringBuilder withFirst = builder.append(((String) firstLabel[0]).intern()).append(firstValue);
        // getOffsetBefore on an empty text at offset 0 returns 0, giving a 13-char label.
        int secondLength = TextUtils.getOffsetBefore("", 0) + 13;
        Object[] secondLabel = new Object[1];
        decode("", secondLength, secondLabel);
        StringBuilder withSecond = withFirst.append(((String) secondLabel[0]).intern()).append(secondValue);
        // lastIndexOf finds nothing in an empty text and returns -1, so the label length is 20.
        int flagLength = 19 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] flagLabel = new Object[1];
        decode("",
                flagLength, flagLabel);
        StringBuilder withFlag = withSecond.append(((String) flagLabel[0]).intern()).append(flag);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The zoom controls timeout is positive, so its sign is 1 and the label length is 22.
        int labelLength = 23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] labelLabel = new Object[1];
        decode("",
                labelLength, labelLabel);
        // A quote char follows the String value; a null label appends the text null.
        StringBuilder withLabel = withFlag.append(((String) labelLabel[0]).intern()).append(label).append('\'');
        int lastLength = Gravity.getAbsoluteGravity(0, 0) + 12;
        Object[] lastLabel = new Object[1];
        decode("", lastLength, lastLabel);
        String result = withLabel.append(((String) lastLabel[0]).intern()).append(lastValue).append('}').toString();
        int next = flowCounter + 81;
        flowState = next % 128;
        int parity = next % 2;
        return result;
    }

    // Deciphers an embedded string pair by pair through reflectively resolved round functions
    private static void decode(String encoded, int length, Object[] out) {
        // Every Throwable, including the causes unwrapped below, reaches the outer catch and is
        // rethrown unchecked through rethrow, so decode declares no exceptions.
        try {
            int zero = 2 % 2;
            Object source;
            if (encoded != null) {
                int next = decodeCounter + 79;
                decodeState = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // Input is read two chars at a time, so its length must be even; output has the same
            // length and is cut to length chars at the end.
            char[] input = (char[]) source;
            // The cursor's position marks the start of the current pair; only the reflective call
            // after the rounds moves it.
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                // sum restarts at 58224 for every pair and drops by 40503 per round, so after the
                // first round it is 17721 and every pair sees the same sixteen sums.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decodeBlock: {
                        // Each of the sixteen rounds replaces pair[1] and then pair[0], each new
                        // half depending on the other half.
                        if (round < 16) {
                            int next = decodeCounter + 25;
                            decodeState = next % 128;
                            int parity = next % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) XOR ((left << 4) + mask),
                            // where mask is the low 16 bits of firstRoundMask XOR the long
                            // constant.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (firstRoundMask ^ 0x1bf7754750e91380L);
                            int shifted = left >>> 5;
                            char key = ResponseRecognizeFace.firstRoundKey;
                            char firstResult;
                            try {
                                Object[] args = new Object[4];
                                // Arguments are ordered right half, mixed term, shifted term, key,
                                // to match the four int parameters looked up below.
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both round calls share cache key -914883415; once one of them
                                // stores the Method, later rounds and later decode calls reuse it
                                // without reflection.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    int classId = TextUtils.indexOf("", "") + 3009;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    // With complexToFraction and resolveSize both 0 here,
                                    // LayoutInfo.cancel receives (3009, 0, 30), and its result is
                                    // used as the Class holding the round method.
                                    Class holder = (Class) LayoutInfo.cancel(classId,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            View.resolveSize(0, 0) + 30);
                                    byte keyByte = nameBytes[3];
                                    byte seed = (byte) keyByte;
                                    Object[] name = new Object[1];
                                    decodeMethodName(seed, (byte) (seed - 1), (byte) -keyByte, name);
                                    // invoke(null, ...) below needs this public four-int method to
                                    // be static, and the Character cast needs it to return char.
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure leaves the labeled block; the code after it throws the
                                // cause when present, so the round method's own exception surfaces
                                // instead of the reflective wrapper.
                                error = thrown;
                                break decodeBlock;
                            }
                            // The new right half feeds the second call at once, within the same
                            // round.
                            pair[1] = firstResult;
                            char otherLeft = pair[0];
                            int otherMixed = firstResult + sum
                                    ^ (firstResult << 4) + (char) (int) (secondRoundMask ^ 0x1bf7754750e91380L);
                            int otherShifted = firstResult >>> 5;
                            char otherKey = ResponseRecognizeFace.secondRoundKey;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = otherShifted;
                                args[1] = otherMixed;
                                args[0] = (int) otherLeft;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    // getSize(0) and green(0) are 0 and the zoom timeout is
                                    // positive, so these are the same arguments (3009, 0, 30) as
                                    // the first lookup.
                                    int classId = 3009 - View.MeasureSpec.getSize(0);
                                    char classKey = (char) Color.green(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class holder = (Class) LayoutInfo.cancel(classId, classKey,
                                            31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte keyByte = nameBytes[3];
                                    byte seed = (byte) keyByte;
                                    Object[] name = new Object[1];
                                    decodeMethodName(seed, (byte) (seed - 1), (byte) -keyByte, name);
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeBlock;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the sixteenth round the pair is written back at the cursor's
                        // position, before the cursor moves.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // A separate key caches the two-Object method, which receives the
                            // cursor as both arguments.
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                // With the platform's small touch slop and long-press timeout the
                                // shifts give 0, so cancel receives (2073, 55573, 54).
                                int classId = 2073 - (ViewConfiguration.getTouchSlop() >> 8);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holder = (Class) LayoutInfo.cancel(classId,
                                        (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 55573),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 54);
                                byte keyByte = nameBytes[3];
                                byte seed = (byte) (keyByte - 1);
                                Object[] name = new Object[1];
                                decodeMethodName(seed, (byte) seed, (byte) -keyByte, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            // Advances the cursor to the next pair
                            ((Method) method).invoke(null, args);
                            // This break leaves the round loop only on success; the outer while
                            // then tests the advanced position.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars become the string that callers read back from out[0].
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called method from nameBytes
    private static void decodeMethodName(short seed, byte lengthCode, byte offsetCode, Object[] out) {
        // The first byte is 109 - 2 * seed; each later byte adds the next nameBytes entry,
        // starting at index offsetCode + 5 because index is bumped before each read.
        int value = 109 - seed * 2;
        int index = offsetCode + 4;
        byte[] source = nameBytes;
        int doubledLength = lengthCode * 2;
        // lengthCode must be zero or negative: -2 gives a 5-byte array, filled at positions 0 to 4
        // before the loop stops at last = 4.
        byte[] result = new byte[1 - doubledLength];
        int last = 0 - doubledLength;
        int position = -1;
        if (source == null) {
            value += last;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) with hibyte 0 maps each byte to a char with a zero high
                // byte, so every char is in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[index];
        }
    }

    /**
     * Sets the name table and seed; the static block calls it before setting anything else.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 167;
    }

    /**
     * The generic throws clause lets a checked Throwable escape a method that does not declare it;
     * the RuntimeException return type only allows callers to write throw rethrow(...), as the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
