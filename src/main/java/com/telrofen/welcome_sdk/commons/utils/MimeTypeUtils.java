/*
 * Returns one of two decoded strings for a file name. getMimeType lowercases the name, decodes a
 * probe string with decryptString, and returns a second decoded string if the name contains the
 * probe; otherwise it returns a default decoded string. decryptString shifts each source character
 * by an offset and passes it, with keyValue, to a method found by reflection and cached in
 * LayoutInfo.methodCache. A second cached method steps a CharDecodeState forward, and the buffer
 * is then rotated and optionally reversed. decodeBytes builds the name of the first reflective
 * method from the encodedData table. The static counters are shared between the two decode paths
 * and reduced modulo 128 on each update.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

public class MimeTypeUtils {
    /**
     * Sets the byte table that decodeBytes reads, plus seedValue; the static initializer calls it
     * before any decode can run.
     */
    static void initEncodedData() {
        encodedData = new byte[]{};
        seedValue = 241;
    }

    static {
        initEncodedData();
        stateA = 0;
        stateB = 1;
        sequenceIndex = 0;
        lastState = 1;
        keyValue = -1737121621;
    }
    private static int keyValue;
    private static int lastState;
    private static byte[] encodedData;
    static private int seedValue;
    private static int sequenceIndex;
    private static int stateA;
    private static int stateB;

    public static String getMimeType(String name) {
        int unused = 2 % 2;
        int counter = sequenceIndex;
        int step = counter + 7;
        lastState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        // A null name skips the probe and falls through to the default result, so toLowerCase is
        // never called on null.
        if (name != null) {
            counter += 45;
            lastState = counter % 128;
            int parity = counter % 2;
            String lowerName = name.toLowerCase();
            // Length, rotation and offset for the probe decode come from framework calls on empty
            // or zero inputs rather than literals; they are passed unchanged to decryptString.
            int length = 3 - TextUtils.getOffsetAfter("", 0);
            int rotation = 3 - Drawable.resolveOpacity(0, 0);
            int charOffset = 114 - Drawable.resolveOpacity(0, 0);
            Object[] result;
            Object[] resultRef = result = new Object[1];
            decryptString("", length, rotation, false, charOffset, result);
            // The decoded probe is matched as a substring of the lowercased name, so matching
            // ignores the case of the name; intern does not change the comparison.
            if (lowerName.contains(((String) resultRef[0]).intern())) {
                int next = sequenceIndex + 29;
                lastState = next % 128;
                int nextParity = next % 2;
                int typeLength = TextUtils.indexOf("", '0', 0) + 4;
                int typeRotation = TextUtils.getTrimmedLength("") + 3;
                int typeOffset = 114 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] typeResult;
                Object[] typeResultRef = typeResult = new Object[1];
                decryptString("", typeLength, typeRotation, false, typeOffset, typeResult);
                return ((String) typeResultRef[0]).intern();
            }
        }
        // Reached when the name is null or does not contain the probe, so this default decode is
        // the fallback result.
        int defaultLength = 5 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int defaultRotation = 1 - TextUtils.getCapsMode("", 0, 0);
        int defaultOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 113;
        Object[] defaultResult;
        Object[] defaultResultRef = defaultResult = new Object[1];
        decryptString("", defaultLength, defaultRotation, false, defaultOffset, defaultResult);
        String mimeType = ((String) defaultResultRef[0]).intern();
        int last = sequenceIndex + 43;
        lastState = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
        return mimeType;
    }

    // Builds a string from the encoded byte table and stores it in result[0].
    private static void decodeBytes(short stateCount, byte start, short seed, Object[] result) {
        // Produces stateCount*3+1 bytes. The first byte is seed*4+67, and each later byte adds the
        // next table entry. Reading starts at index start+5, because tableIndex is incremented
        // before the first read.
        int lastIndex = stateCount * 3;
        byte[] table = encodedData;
        int tableIndex = start + 4;
        int value = seed * 4 + 67;
        byte[] bytes = new byte[lastIndex + 1];
        int position = -1;
        if (table == null) {
            value += lastIndex;
        }
        while (true) {
            tableIndex++;
            position++;
            bytes[position] = (byte) value;
            if (position == lastIndex) {
                // The hibyte constructor maps each byte to a char as (byte & 0xff) with a zero
                // high byte, so no charset is involved.
                result[0] = new String(bytes, 0);
                return;
            }
            value += table[tableIndex];
        }
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(String str, int nStates, int nSteps, boolean reverse, int charOffset, Object[] result) {
        // Every throwable raised inside, including ones unwrapped from reflective calls, reaches
        // the outer catch and is rethrown unchecked.
        try {
            int unused = 2 % 2;
            int counter = stateB;
            int step = counter + 31;
            stateA = step % 128;
            int parity = step % 2;
            Object charArray;
            if (str != null) {
                counter += 57;
                stateA = counter % 128;
                if (counter % 2 != 0) {
                    str.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                charArray = str.toCharArray();
            } else {
                charArray = str;
            }
            char[] source = (char[]) charArray;
            CharDecodeState state = new CharDecodeState();
            // source must supply at least nStates characters, since one is read for each output
            // slot.
            char[] decoded = new char[nStates];
            state.index = 0;
            Throwable failure;
            decode:
            while (true) {
                if (state.index >= nStates) {
                    // Rotates left by nSteps, which must not exceed nStates or arraycopy throws.
                    // Example with nStates 5 and nSteps 1: copy[0] moves to decoded[4] and
                    // copy[1..4] to decoded[0..3], so abcde becomes bcdea.
                    if (nSteps > 0) {
                        state.rotation = nSteps;
                        char[] copy = new char[nStates];
                        System.arraycopy(decoded, 0, copy, 0, nStates);
                        System.arraycopy(copy, 0, decoded, nStates - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, nStates - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[nStates];
                        state.index = 0;
                        // Nothing here changes state.index, so this loop ends only through the
                        // reflective advance call that receives state.
                        while (state.index < nStates) {
                            reversed[state.index] = decoded[nStates - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Reflective methods are looked up once, stored under an integer
                                // key in the shared cache, and reused on later calls. This key is
                                // also used by the advance step in the main loop.
                                Object advance = LayoutInfo.methodCache.get(405364170);
                                if (advance == null) {
                                    advance = ((Class) LayoutInfo.resolveClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            43 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(405364170, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable t) {
                                // The labeled break leaves both loops and goes to the unwrapping
                                // code after the main loop.
                                failure = t;
                                break decode;
                            }
                        }
                        decoded = reversed;
                    }
                    String text = new String(decoded);
                    int done = stateB + 41;
                    stateA = done % 128;
                    if (done % 2 != 0) {
                        int trap = 86 / 0;
                        result[0] = text;
                        return;
                    }
                    result[0] = text;
                    return;
                }
                int next = stateA + 19;
                stateB = next % 128;
                int nextParity = next % 2;
                state.current = source[state.index];
                // Each output char is the source char plus charOffset, then replaced by the
                // transform result. For example, offset 114 and source value 1 give 115 before the
                // transform.
                decoded[state.index] = (char) (charOffset + state.current);
                int position = state.index;
                char encodedChar = decoded[position];
                // keyValue from the static initializer is the second int argument of the
                // transform.
                int key = keyValue;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    Object transform = LayoutInfo.methodCache.get(890498666);
                    if (transform == null) {
                        Class owner = (Class) LayoutInfo.resolveClass(1087 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) ((android.os.Process.myTid() >> 22) + 35687),
                                Gravity.getAbsoluteGravity(0, 0) + 81);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] methodName = new Object[1];
                        // With stateCount 0, decodeBytes writes one byte and returns before
                        // reading any table entry. The method name is therefore one character
                        // long, derived from the seed.
                        decodeBytes(zero, minusOne, (byte) (minusOne + 1), methodName);
                        transform = owner.getMethod((String) methodName[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, transform);
                    }
                    // The transform returns a boxed Character, which is unboxed into the output
                    // slot.
                    decodedChar = (Character) ((Method) transform).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object advance = LayoutInfo.methodCache.get(405364170);
                    if (advance == null) {
                        advance = ((Class) LayoutInfo.resolveClass(Color.red(0), (char) Color.alpha(0),
                                Color.rgb(0, 0, 0) + 16777259)).getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, advance);
                    }
                    ((Method) advance).invoke(null, args);
                    // The loop continues only after the advance call succeeds; a failure falls
                    // through to the break with the throwable recorded.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException;
            // getCause exposes the underlying exception so it is thrown instead of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as is without a throws
        // clause. The RuntimeException return type lets callers write throw rethrow(t) to satisfy
        // flow analysis.
        throw (T) thrown;
    }

}
