/*
 * Holds a liveness score as a double, plus a label that the constructor sets to null and no shown
 * code changes. getScore returns the value directly; getValue returns it after moving the shared
 * counters. toString decodes two text pieces with decryptString and joins them with the value and
 * the label. decryptString maps each input character through base and a method found by
 * reflection, then rotates the result left by shift and can reverse it. Found Methods are cached
 * in LayoutInfo.methodCache by integer key.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ShiftDecoderState;

import java.lang.reflect.Method;

public class ResponseLiveness {

    private String label;

    private double value;

    public ResponseLiveness(double value) {
        this.value = value;
        label = null;
    }

    /**
     * Returns value, moving indexB and indexA on the way.
     */
    public final double getValue() {
        int zero = 2 % 2;
        int step = indexA + 117;
        int next = step % 128;
        indexB = next;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        double result = this.value;
        next += 113;
        indexA = next % 128;
        if (next % 2 != 0) {
            int unused = 29 / 0;
        }
        return result;
    }

    /** The liveness score the selfie screens read: -1 when it was not computed. */
    public final double getScore() {
        return value;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder sb = new StringBuilder();
        int length = TextUtils.indexOf("", "", 0, 0) + 28;
        // resolveOpacity returns its first argument when both are equal, so shift is 28, and
        // Color.red(0) makes base 250. If length is also 28, the rotation leaves the text
        // unchanged, because shift equals length.
        int shift = Drawable.resolveOpacity(0, 0) + 28;
        int base = 250 - Color.red(0);
        Object[] first = new Object[1];
        decryptString("", length, shift, false, base, first);
        sb.append(((String) first[0]).intern());
        sb.append(value);
        int secondLength = TextUtils.getOffsetBefore("", 0) + 7;
        // For a drawing-cache size below 2^24 the shift yields 0, so secondShift is 7; this second
        // piece is also reversed.
        int secondShift = 7 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int secondBase = Color.red(0) + 243;
        Object[] second = new Object[1];
        decryptString("", secondLength, secondShift, true, secondBase, second);
        sb.append(((String) second[0]).intern());
        // StringBuilder appends a null label as the text "null".
        sb.append(label);
        sb.append('}');
        String text = sb.toString();
        int step = indexA + 51;
        indexB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    // Counters used only by the control-flow checks.
    private static int indexA;
    private static int indexB;
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int keyVersion;
    private static byte[] keyData;
    static void initKeyData() {
        keyData = new byte[]{};
        keyVersion = 105;
    }
    static {
        initKeyData();
        decodeIndexA = 0;
        decodeIndexB = 1;
        indexA = 0;
        indexB = 1;
    }

    // Decodes an encoded string (shift, rotate, optionally reverse) and stores the result in out[0].
    private static void decryptString(String encoded, int length, int shift, boolean reverse, int base, Object[] out) {
        try {
            int zero = 2 % 2;
            int step = decodeIndexB + 75;
            decodeIndexA = step % 128;
            Object action;
            if (step % 2 != 0) {
                int unused = 48 / 0;
                if (encoded == null) {
                    action = encoded;
                } else {
                    action = encoded.toCharArray();
                }
            } else if (encoded == null) {
                action = encoded;
            } else {
                action = encoded.toCharArray();
            }
            char[] input = (char[]) action;
            ShiftDecoderState state = new ShiftDecoderState();
            // The output length comes only from length, not from the input, and any extra input
            // characters are ignored.
            char[] target = new char[length];
            state.index = 0;
            while (true) {
                if (state.index >= length) {
                    if (shift > 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(target, 0, copy, 0, length);
                        // Rotates left by shift: with length 5 and shift 2, "abcde" becomes
                        // "cdeab". A shift above length makes arraycopy throw, and a shift of 0 or
                        // less skips the rotation.
                        System.arraycopy(copy, 0, target, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, target, 0, length - state.shift);
                    }
                    // The double negation means this branch runs when reverse is true.
                    if (!(!reverse)) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Mirrors the index: with length 5, reversed[0] takes target[4].
                            reversed[state.index] = target[(length - state.index) - 1];
                            // This loop also depends on the reflective call to move state.index
                            // forward, because its body never changes it.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // This key is shared with the lookup in the main loop: whichever
                                // runs first fills the cache, and the other reuses that Method.
                                Object method = LayoutInfo.methodCache.get(405364170);
                                if (method == null) {
                                    int deadChar = KeyEvent.getDeadChar(0, 0);
                                    char classKey = (char) (MotionEvent.axisFromString("") + 1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) LayoutInfo.resolveClass(deadChar, classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 43))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(405364170, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        target = reversed;
                    }
                    String result = new String(target);
                    int endStep = decodeIndexA + 67;
                    decodeIndexB = endStep % 128;
                    if (endStep % 2 == 0) {
                        int unused = 96 / 0;
                        out[0] = result;
                        return;
                    }
                    out[0] = result;
                    return;
                }
                int loopStep = decodeIndexA + 15;
                decodeIndexB = loopStep % 128;
                int loopParity = loopStep % 2;
                state.current = input[state.index];
                // The stored character is base plus the input character, so base 250 and input 3
                // give 253 before the reflective rewrite.
                target[state.index] = (char) (base + state.current);
                int index = state.index;
                char c = target[index];
                int key = hashKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = LayoutInfo.methodCache.get(890498666);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // A positive CPU time gives 1087, Color.alpha(0) gives 35687, and '0' has
                        // no mirror, so getMirror returns it (48) and the third argument is 81.
                        Class owner = (Class) LayoutInfo.resolveClass(1088
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (35687 - Color.alpha(0)), 129 - AndroidCharacter.getMirror('0'));
                        byte first = (byte) 0;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // The third argument is second + 1, or 0, so halfLength is 0 and
                        // decodeBytes writes one byte without reading keyData.
                        decodeBytes(first, second, (byte) (second + 1), name);
                        method = owner.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, method);
                    }
                    // The rewritten character comes from the reflected method, called with the
                    // shifted character and hashKey.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                target[index] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(405364170);
                    if (method == null) {
                        // For double-tap timeouts below 65536 the shift yields 0; the sign of
                        // AudioTrack.getMaxVolume(), minus 1, gives the char argument.
                        int classId = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) LayoutInfo.resolveClass(classId,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                KeyEvent.getDeadChar(0, 0) + 43)).getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a method name from keyData and stores it in out[0].
    private static void decodeBytes(short valueSeed, byte startIndex, short halfLength, Object[] out) {
        byte[] source = keyData;
        int index = startIndex + 4;
        int value = 67 + (valueSeed * 2);
        int last = halfLength * 2;
        int pos = 0;
        byte[] bytes = new byte[(last + 1)];
        if (source == null) {
            value += -last;
        }
        while (true) {
            index = index + 1;
            int next = pos + 1;
            bytes[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(bytes, 0);
                return;
            } else {
                value += -source[index];
                pos = next;
            }
        }
    }

    /**
     * Passed as the second int argument to the per-character method in decryptString.
     */
    private static int hashKey = -1737121742;
}
