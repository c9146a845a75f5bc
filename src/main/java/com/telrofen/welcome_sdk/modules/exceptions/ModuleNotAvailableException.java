/*
 * An exception for a module that is not available. The Modules constructor builds its message as a
 * decoded prefix, then module.name(), then a decoded suffix; the no-argument constructor uses one
 * decoded message. decode runs the input characters through CharDecoderState.transform with a key
 * derived from cipherKey. From index 4 onward, it rewrites each character with a reflected helper
 * and then advances the state with a second reflected helper. The first four characters serve as
 * key material and are dropped from the result. The static counters are shared by every call, and
 * failures are unwrapped and rethrown unchecked.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharDecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.modules.Modules;

import java.lang.reflect.Method;

public class ModuleNotAvailableException extends ModuleConfigurationException {
    private static byte[] nameKey;
    private static int nameKeySeed;
    private static int roundCounter;
    private static int stepCounter;
    /**
     * XORed with a constant before transform. The per-character helper receives it unchanged.
     */
    private static long cipherKey;

    static {
        initKeys();
        roundCounter = 0;
        stepCounter = 1;
        cipherKey = -5094125348371663157L;
    }

    /**
     * module.name() is called on the argument, so a null module throws NullPointerException while
     * the message is built.
     */
    public ModuleNotAvailableException(Modules module) {
        super(buildMessage(module));
    }

    private static String buildMessage(Modules module) {
        StringBuilder builder = new StringBuilder();
        int prefixSeed = -android.os.Process.getGidForName("");
        Object[] prefix = new Object[1];
        decode("", prefixSeed, prefix);
        // Only the decoded prefix is interned. The module name is appended as it stands.
        StringBuilder message = builder.append(((String) prefix[0]).intern()).append(module.name());
        float minVolume = AudioTrack.getMinVolume();
        // The seed is 1 minus the sign of the minimum volume. A minimum of 0.0 gives 1, a positive
        // one gives 0 and a negative one gives 2.
        int suffixSeed = 1 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        Object[] suffix = new Object[1];
        decode("",
                suffixSeed, suffix);
        return message.append(((String) suffix[0]).intern()).toString();
    }

    public ModuleNotAvailableException() {
        super(createDefaultMessage());
    }

    private static String createDefaultMessage() {
        int seed = 1 - View.getDefaultSize(0, 0);
        Object[] out = new Object[1];
        decode("",
                seed, out);
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String encoded, int seed, Object[] out) {
        try {
            int parity = 2 % 2;
            // A null input becomes a null array handed to transform.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharDecoderState state = new CharDecoderState();
            char[] decoded = CharDecoderState.transform(cipherKey ^ 0xb85c550c90337676L, chars, seed);
            // Positions 0..3 are key material and are never overwritten. Decoding starts at
            // position 4.
            state.index = 4;
            int step = stepCounter + 109;
            roundCounter = step % 128;
            int stepParity = step % 2;
            while (state.index < decoded.length) {
                int round = roundCounter + 33;
                stepCounter = round % 128;
                int roundParity = round % 2;
                // The offset of the current character within the payload that follows the four key
                // characters.
                state.offset = state.index - 4;
                int index = state.index;
                // Each character is XORed with one of the four key characters. At index 6, for
                // example, it is combined with decoded[2].
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                Throwable error;
                decoding: {
                    char value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        Object cached = LayoutInfo.methodCache.get(685151409);
                        if (cached == null) {
                            Class type = (Class) LayoutInfo.loadClass(KeyEvent.normalizeMetaState(0) + 1007,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    80 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                            // This call to decodeMethodName has a length of 0, so it yields a
                            // one-character method name.
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            cached = type.getMethod((String) name[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(685151409, cached);
                        }
                        value = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    // Writing back in place is harmless for the XOR step, because that step reads
                    // only positions 0..3, which are never written.
                    decoded[index] = value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object cached = LayoutInfo.methodCache.get(-1730946356);
                        if (cached == null) {
                            // The loop condition depends on state.index, which only this second
                            // helper can move. That makes this call what ends the loop.
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) LayoutInfo.loadClass((packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1) + 2891,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32002),
                                    TextUtils.indexOf("", '0', 0, 0) + 30);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeMethodName(first, second, (byte) second, name);
                            cached = type.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1730946356, cached);
                        }
                        ((Method) cached).invoke(null, args);
                        // Success continues with the next character. Only a failure falls through
                        // to the unwrapping below.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // This unwraps InvocationTargetException so the original exception reaches the
                // caller.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The transformed array needs at least four characters. With exactly four the message
            // is empty, and with fewer the String constructor throws.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the name key.
    private static void decodeMethodName(short seed, short start, short length, Object[] out) {
        // The first value is 114 - 2 * seed, the output holds length * 4 + 1 characters, and the
        // key index starts at 4 - 2 * start. A length of 0 yields one character without reading
        // the key.
        int value = 114 - seed * 2;
        int last = length * 4;
        int index = 4 - start * 2;
        byte[] key = nameKey;
        byte[] chars = new byte[last + 1];
        int position;
        if (key == null) {
            int previous = index;
            index++;
            value = -value + previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            // The check comes before the increment, so position last is filled before returning.
            if (position == last) {
                out[0] = new String(chars, 0);
                return;
            }
            position++;
            byte delta = key[index];
            index++;
            value = -delta + value;
        }
    }

    /**
     * Called from the static initializer. It reassigns nameKey and nameKeySeed.
     */
    static void initKeys() {
        nameKey = new byte[]{};
        nameKeySeed = 248;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the Throwable is rethrown without wrapping.
        throw (T) thrown;
    }
}
