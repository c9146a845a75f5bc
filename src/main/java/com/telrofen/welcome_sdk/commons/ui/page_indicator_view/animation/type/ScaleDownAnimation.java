/*
 * Builds the radius animation for a page-indicator dot that scales down: createRadiusHolder picks
 * a start and end radius from the inherited radius and radiusScale and wraps them in an integer
 * PropertyValuesHolder whose property name comes from decodeString. decodeString maps a static
 * character table through reflectively resolved methods, then produces each output character from
 * a reversed input sequence, a shift and a reflectively computed offset. decodeBytes builds the
 * method names used in those lookups. Static counters kept modulo 128 are shared by every call and
 * pick branches by parity, so results depend on call history.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;

import java.lang.reflect.Method;

public class ScaleDownAnimation extends ScaleAnimation {
    /**
     * Key table read by decodeBytes; these declarations run before the static block, so the values
     * set by initKeys are not overwritten.
     */
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    /**
     * stateCounter and stateCounterAlt feed each other: each update adds a constant to one and
     * stores the result modulo 128 in the other, keeping both in 0..127.
     */
    private static int stateCounter;
    private static int stateCounterAlt;
    /**
     * rotationState and rotationStateAlt work like stateCounter and stateCounterAlt, but only
     * createRadiusHolder reads and writes them, each direction updating the field the other
     * direction reads.
     */
    private static int rotationState;
    private static int rotationStateAlt;
    /**
     * Seed passed to a reflectively resolved method in decodeString, whose int result becomes the
     * offset subtracted from each decoded character.
     */
    private static int decodeShift;
    /**
     * modeA and modeB choose which input decodeString reads: modeA the byte source, modeB the char
     * source, neither the int codes.
     */
    private static boolean modeB;
    private static boolean modeA;
    /**
     * Lookup table that decodeString indexes after mapping each entry through a reflective call.
     */
    private static char[] encodedChars;

    static {
        // Runs after the field initializers above, so keyBytes ends up holding the table that
        // initKeys assigns.
        initKeys();
        stateCounter = 0;
        stateCounterAlt = 1;
        rotationState = 0;
        rotationStateAlt = 1;
        decodeShift = 686868033;
        modeB = true;
        modeA = true;
        encodedChars = new char[]{};
    }



    public ScaleDownAnimation(ValueController.UpdateListener listener) {
        super(listener);
    }

    /**
     * Reverse animates from the scaled radius back to the full radius, and forward does the
     * opposite; for radius 10 and radiusScale 0.5, forward gives 10 to 5 and the reverse multiply
     * branch gives 5 to 10.
     */
    @Override
    protected final PropertyValuesHolder createRadiusHolder(boolean reverse) {
        int fromRadius;
        int toRadius;

        String propertyName;

        if (reverse) {
            // The counter derived from rotationState picks the branch by parity, and its value
            // modulo 128 becomes the rotationStateAlt that the forward branch reads later.
            int counter = rotationState + 3;
            rotationStateAlt = counter % 128;
            float scaledRadius;
            if (counter % 2 == 0) {
                int seed = android.os.Process.getGidForName("") + 27492;
                Object[] result = new Object[1];
                decodeString(null, "", null, seed, result);
                // Interning makes every call that produces equal text return the same string
                // instance for the property name.
                propertyName = ((String) result[0]).intern();
                scaledRadius = this.radius % radiusScale;
            } else {
                int seed = android.os.Process.getGidForName("") + 128;
                Object[] result = new Object[1];
                decodeString(null, "", null, seed, result);
                propertyName = ((String) result[0]).intern();
                scaledRadius = this.radius * radiusScale;
            }
            // The cast to int truncates toward zero, so a scaled radius of 7.5 becomes 7.
            fromRadius = (int) scaledRadius;
            toRadius = this.radius;
        } else {
            int seed = 127 - KeyEvent.keyCodeFromString("");
            Object[] result = new Object[1];
            decodeString(null, "", null, seed, result);
            propertyName = ((String) result[0]).intern();
            fromRadius = this.radius;
            // With radius 10 and radiusScale 0.3 the product 3.0 is cast to 3, so the animation
            // runs from 10 down to 3.
            toRadius = (int) (this.radius * radiusScale);
            // Writes the rotationState that the next reverse call reads, so the two directions
            // alternate updating each other's counter.
            int counter = rotationStateAlt + 39;
            rotationState = counter % 128;
            int parity = counter % 2;
        }

        // ofInt makes the animator write whole-number radii under the computed property name.
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(propertyName, fromRadius, toRadius);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code outRef[0]}.
     */
    private static void decodeString(int[] codes, String byteSource, String charSource, int shift, Object[] outRef) {
        try {
            Object sourceFallback = byteSource;
            Object chars;
            if (charSource != null) {
                chars = charSource.toCharArray();
                int counter = stateCounterAlt + 47;
                stateCounter = counter % 128;
                int parity = counter % 2;
            } else {
                chars = charSource;
            }
            // Stays null when no char source is given; only the modeB path reads it.
            char[] inputWrapper = (char[]) chars;
            // With a null byteSource the fallback is also null, so source is null; only the modeA
            // path reads it.
            byte[] source = (byte[]) (byteSource != null ? byteSource.getBytes("") : sourceFallback);
            DecodeState state = new DecodeState();
            char[] tmp = encodedChars;
            Throwable error;
            decode:
            {
                // When the table is present it is rebuilt entry by entry through a reflective
                // call, and the rebuilt copy replaces tmp for all later indexing.
                if (tmp != null) {
                    int counter = stateCounterAlt + 71;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    int strLen = tmp.length;
                    char[] buffer2 = new char[strLen];
                    for (int i = 0; i < strLen; i++) {
                        char current = tmp[i];
                        char mapped;
                        try {
                            // Each table entry is mapped through a reflectively resolved method
                            Object[] args = {(int) current};
                            // Resolved methods are cached in LayoutInfo.methodCache under a fixed
                            // key, so the class lookup and name building run only on the first
                            // call.
                            Object method = LayoutInfo.methodCache.get(43987217);
                            if (method == null) {
                                Class<?> target = (Class<?>) LayoutInfo.resolveClass(2755 - TextUtils.getOffsetAfter("", 0),
                                        (char) KeyEvent.keyCodeFromString(""),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 30);
                                byte first = (byte) 0;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // Both arguments to decodeBytes give a name length of 1, so
                                // decodeBytes writes one byte and returns without reading the key
                                // table.
                                decodeBytes(first, second, (byte) (second - 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(43987217, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            // Leaving the labelled block skips all decoding and jumps to the
                            // rethrow code with the captured cause.
                            break decode;
                        }
                        buffer2[i] = mapped;
                    }
                    tmp = buffer2;
                }
                int shiftSeed = decodeShift;
                int off;
                try {
                    Object[] args = {shiftSeed};
                    Object method = LayoutInfo.methodCache.get(-606325541);
                    if (method == null) {
                        Class<?> target = (Class<?>) LayoutInfo.resolveClass(2235 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                (char) Color.argb(0, 0, 0, 0), KeyEvent.normalizeMetaState(0) + 30);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-606325541, method);
                    }
                    // The reflective result becomes the per-character offset subtracted from or
                    // applied to each table lookup below.
                    off = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                    error = cause;
                    break decode;
                }
                if (modeA) {
                    state.length = source.length;
                    char[] buffer3 = new char[state.length];
                    state.index = 0;
                    // Each pass writes one character, and the reflective call that takes state
                    // twice must advance state.index, because this loop never increments it.
                    while (state.index < state.length) {
                        int counter = stateCounter + 83;
                        stateCounterAlt = counter % 128;
                        if (counter % 2 == 0) {
                            buffer3[state.index] = (char) (tmp[source[state.length << 1 >> state.index] * shift] << off);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(47290619);
                                if (method == null) {
                                    method = ((Class<?>) LayoutInfo.resolveClass(ViewConfiguration.getTouchSlop() >> 8,
                                            (char) Color.red(0), 43 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(47290619, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                error = cause;
                                break decode;
                            }
                        } else {
                            // Reading source[length - 1 - index] fills the output in reverse: with
                            // 3 bytes, output position 0 comes from source[2] and position 2 from
                            // source[0].
                            buffer3[state.index] = (char) (tmp[source[state.length - 1 - state.index] + shift] - off);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(47290619);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class<?>) LayoutInfo.resolveClass(-1
                                            - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            TextUtils.indexOf("", '0') + 44)).getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(47290619, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable cause) {
                                error = cause;
                                break decode;
                            }
                        }
                        int stepCounter = stateCounter + 11;
                        stateCounterAlt = stepCounter % 128;
                        int parity = stepCounter % 2;
                    }
                    outRef[0] = new String(buffer3);
                    return;
                }
                if (modeB) {
                    int counter = stateCounter + 51;
                    stateCounterAlt = counter % 128;
                    char[] buffer4;
                    if (counter % 2 == 0) {
                        state.length = inputWrapper.length;
                        buffer4 = new char[state.length];
                        // An even counter starts the index at 1, so position 0 of buffer4 keeps
                        // its default char value.
                        state.index = 1;
                    } else {
                        state.length = inputWrapper.length;
                        buffer4 = new char[state.length];
                        state.index = 0;
                    }
                    while (state.index < state.length) {
                        int loopCounter = stateCounter + 69;
                        stateCounterAlt = loopCounter % 128;
                        int parity = loopCounter % 2;
                        // As in the modeA path, input is read back to front, shift is subtracted
                        // from the input value to form the table index, and off is subtracted from
                        // the looked-up character.
                        buffer4[state.index] = (char) (tmp[inputWrapper[state.length - 1 - state.index] - shift] - off);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(47290619);
                            if (method == null) {
                                method = ((Class<?>) LayoutInfo.resolveClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                        (char) Color.blue(0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43))
                                        .getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(47290619, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable cause) {
                            error = cause;
                            break decode;
                        }
                    }
                    outRef[0] = new String(buffer4);
                    return;
                }
                // This path runs only when both modes are false and requires codes to be non-null.
                state.length = codes.length;
                char[] buffer5 = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int counter = stateCounterAlt + 27;
                    stateCounter = counter % 128;
                    int parity = counter % 2;
                    // For codes of length 2, output position 0 is tmp[codes[1] - shift] - off and
                    // position 1 is tmp[codes[0] - shift] - off.
                    buffer5[state.index] = (char) (tmp[codes[state.length - 1 - state.index] - shift] - off);
                    state.index++;
                }
                outRef[0] = new String(buffer5);
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method in an
            // InvocationTargetException, so the underlying cause is rethrown when present and the
            // caller sees the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Produces a string of length 1 - lengthSeed * 4; the first byte is offsetSeed * 2 + 117, and
     * each later byte adds the next key table entry, starting at index 4 - keySeed * 4.
     */
    private static void decodeBytes(short lengthSeed, byte offsetSeed, short keySeed, Object[] outArg) {
        int keyIndex = 4 - keySeed * 4;
        int offset = offsetSeed * 2 + 117;
        byte[] keys = keyBytes;
        int length = 1 - lengthSeed * 4;
        byte[] out = new byte[length];
        int idx = 0;
        // With no key table, both the starting byte and the key index are shifted before the loop.
        if (keys == null) {
            offset += length;
            keyIndex++;
        }
        while (true) {
            out[idx] = (byte) offset;
            idx++;
            // The length check comes before any key read, so a one-byte result never touches the
            // key table.
            if (idx == length) {
                // This constructor uses each byte as the low eight bits of a char, with a high
                // byte of 0.
                outArg[0] = new String(out, 0);
                return;
            }
            offset += keys[keyIndex];
            keyIndex++;
        }
    }

    /**
     * Called from the static initializer before any decode runs, so decodeBytes sees the assigned
     * key table.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 43;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
