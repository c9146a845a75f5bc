/*
 * An ordering error for the module configuration, created either with a caller's message or with a
 * default message built when the no-argument constructor runs. The default message comes from
 * decode, which walks the encoded text one character at a time, mixing a key copy and a table copy
 * through four static methods. Each of these methods is resolved by reflection once, using a name
 * built by decodeName from encodedBytes, and is then kept in LayoutInfo.methodCache. The static
 * initializer fills encodedBytes before any constructor can run, and sneakyThrow lets decode
 * rethrow any Throwable without declaring it.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import java.lang.reflect.Method;

public class InvalidModuleOrderException extends ModuleConfigurationException {
    /**
     * Sets the byte table read by decodeName and its recorded length; called from the static
     * initializer so the table is in place before any message is built.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        encodedLength = 66;
    }

    /**
     * Source bytes for decodeName; its length also sets the start value used for the third
     * reflective lookup.
     */
    private static byte[] encodedBytes = null;
    private static int encodedLength = 0;
    private static int flowCounter = 0;
    private static int flowStep = 1;
    /**
     * keyLong, keyInt and keyChar are each XORed with the same 64-bit constant and folded into
     * every decoded character, so changing any of them changes the whole output.
     */
    private static long keyLong = -4237688359077106587L;
    private static int keyInt = -1067013019;
    private static char keyChar = 13422;

    static {
        // Runs once at class load, before either constructor, so decode and decodeName always see
        // the table.
        initEncodedBytes();
    }

    public InvalidModuleOrderException(String message) {
        super(message);
    }

    /**
     * The default message is computed again on each construction; it is not cached.
     */
    public InvalidModuleOrderException() {
        super(buildDefaultMessage());
    }

    private static String buildDefaultMessage() {
        // keyXor and keyAdd feed decode's first key character and third table character, so they
        // decide the output together with the encoded inputs.
        char keyXor = (char) (31726 - TextUtils.lastIndexOf("", '0'));
        int keyAdd = View.resolveSizeAndState(0, 0, 0);
        Object[] objArr = new Object[1];
        decode("", keyXor, keyAdd, "\0\0\0\0", "", objArr);
        // Interned, so equal default messages share one String instance.
        return ((String) objArr[0]).intern();
    }

    // Decodes the encoded text with the key and table into out[0]; the mixing steps run through cached reflective calls.
    private static void decode(String encoded, char keyXor, int keyAdd, String table, String key, Object[] out) {
        try {
            int event = 2 % 2;
            // Null inputs become null arrays; the later length reads then fail, and that failure
            // is rethrown through sneakyThrow.
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] tableChars;
            if (table != null) {
                tableChars = table.toCharArray();
                int i = flowStep + 115;
                flowCounter = i % 128;
                int i2 = i % 2;
            } else {
                tableChars = null;
            }
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            // Shared state object: the reflective steps receive it and read or update its position
            // and nextKey, which the loop then uses.
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The loop writes into keyCopy and tableCopy, so these copies change as it runs while
            // the arrays taken from the arguments do not.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The key needs at least one character and the table at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= keyXor;
            tableCopy[2] += (char) keyAdd;
            int textLength = encodedChars.length;
            char[] decoded = new char[textLength];
            state.position = 0;
            // One pass per encoded character; each pass fills decoded[state.position] and then
            // advances the position by one.
            while (state.position < textLength) {
                try {
                    // Looks up the first step once, under a fixed cache key; later passes reuse
                    // the cached Method, so resolveClass and decodeName run only on a cache miss.
                    Object cached = LayoutInfo.methodCache.get(-1796422443);
                    if (cached == null) {
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 559,
                                (char) (41360 - ExpandableListView.getPackedPositionGroup(0L)),
                                57 - Gravity.getAbsoluteGravity(0, 0));
                        byte start = (byte) 3;
                        byte seed = (byte) (start - 3);
                        Object[] name = new Object[1];
                        decodeName(start, seed, (byte) (seed - 1), name);
                        cached = type.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(-1796422443, cached);
                    }
                    // First step: reads the state and returns the table index used for this
                    // character.
                    int tableIndex = (Integer) ((Method) cached).invoke(null, new Object[]{state});

                    cached = LayoutInfo.methodCache.get(1273917515);
                    if (cached == null) {
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                        + 1307, (char) (6705 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                29 - (ViewConfiguration.getScrollBarSize() >> 8));
                        byte start = (byte) 0;
                        byte seed = (byte) start;
                        Object[] name = new Object[1];
                        decodeName(start, seed, (byte) (seed - 1), name);
                        cached = type.getMethod((String) name[0], Object.class);
                        LayoutInfo.methodCache.put(1273917515, cached);
                    }
                    // Second step: returns the key index whose key and table slots are replaced
                    // below.
                    int keyIndex = (Integer) ((Method) cached).invoke(null, new Object[]{state});

                    // Indexes the key copy modulo 4 by position, so the key is expected to hold at
                    // least four characters.
                    int mixedKey = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    cached = LayoutInfo.methodCache.get(2143572733);
                    if (cached == null) {
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(3068 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                View.MeasureSpec.getSize(0) + 45);
                        byte start = (byte) encodedBytes.length;
                        byte seed = (byte) (start - 4);
                        Object[] name = new Object[1];
                        decodeName(start, seed, (byte) (seed - 1), name);
                        cached = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(2143572733, cached);
                    }
                    ((Method) cached).invoke(null, new Object[]{state, mixedKey, (int) tableChar});

                    int mixedKeyAtIndex = keyCopy[keyIndex] * 32718;
                    char tableCharAgain = tableCopy[tableIndex];
                    cached = LayoutInfo.methodCache.get(1369548521);
                    if (cached == null) {
                        Class<?> type = (Class<?>) LayoutInfo.resolveClass(2206 - Color.alpha(0),
                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 29);
                        byte seed = (byte) 0;
                        Object[] name = new Object[1];
                        decodeName((byte) 7, seed, (byte) (seed - 1), name);
                        cached = type.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(1369548521, cached);
                    }
                    // Fourth step combines the scaled key character with the table character into
                    // the next table value.
                    char nextChar = (Character) ((Method) cached).invoke(null, new Object[]{mixedKeyAtIndex, (int) tableCharAgain});

                    // Replacing the table and key entries at keyIndex makes each later character
                    // depend on every earlier one, so characters cannot be decoded out of order.
                    tableCopy[keyIndex] = nextChar;
                    keyCopy[keyIndex] = state.nextKey;
                    int position = state.position;
                    char encodedChar = encodedChars[state.position];
                    // The output character is the updated key character XOR the encoded character
                    // XOR the three static keys, cut down to 16 bits by the char cast.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar
                            ^ (keyLong ^ 0xc530b4e3c066ac65L)
                            ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                    state.position++;
                    int i3 = flowStep + 9;
                    flowCounter = i3 % 128;
                    int i4 = i3 % 2;
                } catch (Throwable e) {
                    // Method.invoke wraps a step's exception in InvocationTargetException;
                    // rethrowing the cause passes the step's own exception on to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only a loop that finishes over every character writes a result; any failure leaves
            // out[0] untouched.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, checked ones included, although decode declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name from the encoded byte table into out[0].
    private static void decodeName(byte start, short lengthSeed, byte offset, Object[] out) {
        int value = start + 98;
        int count = lengthSeed * 4;
        byte[] source = encodedBytes;
        int index = offset + 4;
        byte[] result = new byte[1 - count];
        int last = 0 - count;
        int position;
        // With no table the value is shifted by last; this branch never reads source.
        if (source == null) {
            value += last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor puts a zero high byte under each byte, so every byte
                // becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            position = next;
        }
    }

    /**
     * The cast to the generic T is erased, so any Throwable, checked or not, is thrown without a
     * throws clause; the RuntimeException return type only lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
