/*
 * An exception for a missing module. Its no-argument constructor builds the message at run time
 * instead of holding it as a literal. createDefaultMessage derives five numbers from Android calls
 * on empty or zero input and hands them to decode, which writes the text into a one-element array.
 * decode finds its helper methods through LayoutInfo.loadClass, caches each Method in
 * LayoutInfo.methodCache under a fixed integer key, and rebuilds characters from the static tables
 * while a ByteDecoderState tracks position and the last character. The static roundCounter and
 * stepCounter are shared by every call, and their parity picks branches as decoding runs. Failures
 * are unwrapped and rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.modules.exceptions;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.ByteDecoderState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

public class MissingModuleException extends ModuleConfigurationException {
    /**
     * Delta table read by decodeMethodName: every character after the first is the previous value
     * minus the next byte from here.
     */
    private static byte[] nameKey;
    private static int nameKeySeed;
    private static short[] encodedShorts;
    /**
     * Shared across all calls. After each update they are reduced modulo 128, and they only have
     * positive amounts added, so they stay within 0..127.
     */
    private static int roundCounter;
    private static int stepCounter;
    /**
     * Fixed keys that are passed as extra arguments to the reflected helpers or XORed with a long
     * constant inside decode.
     */
    private static int offsetKey;
    private static byte[] encodedBytes;
    private static int lengthKey;
    private static int charKey;

    static {
        // initKeys runs first so nameKey is set before the remaining statics are assigned.
        initKeys();
        roundCounter = 0;
        stepCounter = 1;
        offsetKey = 2083194684;
        encodedBytes = new byte[]{};
        lengthKey = -2005327752;
        charKey = -1205938303;
    }

    /**
     * The caller's message is passed through unchanged and no decoding takes place.
     */
    public MissingModuleException(String message) {
        super(message);
    }

    /**
     * Any failure while decoding leaves this constructor as an unchecked throw, because decode
     * rethrows everything through sneakyThrow.
     */
    public MissingModuleException() {
        super(createDefaultMessage());
    }

    private static String createDefaultMessage() {
        // Each argument is a constant shifted by an Android call on empty or zero input, so the
        // values do not depend on caller data.
        int offset = TextUtils.indexOf("", "") + 195942638;
        short shift = (short) (MotionEvent.axisFromString("") + 112);
        byte mask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
        int charSeed = TextUtils.getTrimmedLength("") - 812119910;
        int lengthSeed = Color.argb(0, 0, 0, 0) - 28;
        // A one-element holder: decode returns nothing and places its result in out[0].
        Object[] out = new Object[1];
        decode(offset, shift, mask, charSeed, lengthSeed, out);
        // intern returns the pooled instance, so repeated constructions share one String object
        // for equal text.
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int offset, short shift, byte mask, int charSeed, int lengthSeed, Object[] out) {
        // The outer try catches every Throwable, checked or not, so decode can rethrow anything
        // without declaring it.
        try {
            int parity = 2 % 2;
            // Carries index, current, previous and count between this method and the reflected
            // character helper.
            ByteDecoderState state = new ByteDecoderState();
            StringBuilder builder = new StringBuilder();
            // This local shadows the static lengthKey. Later lines still read the static field
            // through the class name.
            int lengthKey = MissingModuleException.lengthKey;
            Throwable error;
            // Every reflective failure breaks out of this block with error set. That skips the
            // write to out[0] and goes to the unwrapping code after the block.
            decoding: {
                int length;
                try {
                    // Arguments are filled in reverse, but only their positions matter: invoke
                    // maps args[0] to the first parameter.
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // The lookup runs once per key and is then reused. Three call sites share key
                    // 946907536, so whichever runs first fills the cache for the others.
                    Object cached = LayoutInfo.methodCache.get(946907536);
                    if (cached == null) {
                        cached = ((Class) LayoutInfo.loadClass(TextUtils.getCapsMode("", 0, 0) + 236,
                                (char) (Color.alpha(0) + 37988), View.MeasureSpec.getSize(0) + 67))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, cached);
                    }
                    // A null receiver means the target is static. The unboxed int becomes the
                    // string length unless it is -1.
                    length = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                int useBytes;
                // A result of -1 selects the table-driven path. Any other value is used directly
                // as the character count.
                if (length == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    byte[] bytes = encodedBytes;
                    // Each byte of encodedBytes is mapped through a second reflected helper into a
                    // new array, and the counters advance once per byte.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int round = roundCounter + 1;
                        stepCounter = round % 128;
                        int roundParity = round % 2;
                        for (int j = 0; j < count; j++) {
                            int step = stepCounter + 91;
                            roundCounter = step % 128;
                            int stepParity = step % 2;
                            byte value = bytes[j];
                            byte mapped;
                            try {
                                // The byte is widened to int for the helper, and the result comes
                                // back boxed as a Byte.
                                Object[] args = {(int) value};
                                Object cached = LayoutInfo.methodCache.get(-1932467714);
                                if (cached == null) {
                                    // The three loadClass arguments are built the same way as the
                                    // decode arguments, from Android calls on empty or zero input.
                                    int classId = 2205 - android.os.Process.getGidForName("");
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class type = (Class) LayoutInfo.loadClass(classId,
                                            (char) ((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 1),
                                            29 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    // With a length argument of 0, decodeMethodName yields a
                                    // single character and reads no key byte. The helper is
                                    // therefore looked up by a one-character name.
                                    decodeMethodName(first, second, (byte) (second + 1), name);
                                    cached = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, cached);
                                }
                                mapped = (Byte) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            decoded[j] = mapped;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // The parity of roundCounter + 117 chooses between two ways of combining
                        // the selected byte with lengthKey. The OR-and-multiply form runs on even,
                        // the XOR-and-add form on odd.
                        int round = roundCounter + 117;
                        stepCounter = round % 128;
                        int mixed;
                        if (round % 2 == 0) {
                            byte[] source = encodedBytes;
                            int key = offsetKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object cached = LayoutInfo.methodCache.get(946907536);
                                if (cached == null) {
                                    cached = ((Class) LayoutInfo.loadClass(236 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (char) (37988 - TextUtils.getOffsetBefore("", 0)),
                                            67 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(946907536, cached);
                                }
                                // The helper turns offset and offsetKey into the position read
                                // from encodedBytes. An out-of-range position throws and leaves
                                // through the outer catch.
                                index = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            mixed = (byte) (int) (source[index] | 0x23f573708879202eL)
                                    * (int) (MissingModuleException.lengthKey - 2591104087784759342L);
                        } else {
                            byte[] source = encodedBytes;
                            int key = offsetKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = key;
                                args[0] = offset;
                                Object cached = LayoutInfo.methodCache.get(946907536);
                                if (cached == null) {
                                    cached = ((Class) LayoutInfo.loadClass(236 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 37988),
                                            TextUtils.lastIndexOf("", '0', 0) + 68))
                                            .getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(946907536, cached);
                                }
                                index = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            mixed = (byte) (int) (source[index] ^ 0x23f573708879202eL)
                                    + (int) (MissingModuleException.lengthKey ^ 0x23f573708879202eL);
                        }
                        // Narrowing to byte keeps the length within -128..127.
                        length = (byte) mixed;
                    } else {
                        // Taken when encodedBytes is null: the length then comes from the short
                        // table.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (offsetKey ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                                + (int) (MissingModuleException.lengthKey ^ 0x23f573708879202eL));
                    }
                }
                // A length of zero or less skips all character work, so out[0] becomes an empty
                // string.
                if (length > 0) {
                    int step = stepCounter + 15;
                    roundCounter = step % 128;
                    int start;
                    int adjust;
                    // Step parity chooses between two formulas for the starting index. On the byte
                    // path, adjust adds one more position in both cases.
                    if (step % 2 != 0) {
                        start = (offset % length >> 3) + (int) (offsetKey ^ 0x23f573708879202eL);
                        if (useBytes == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    } else {
                        start = offset + length - 2 + (int) (offsetKey ^ 0x23f573708879202eL);
                        if (useBytes == 0) {
                            adjust = 0;
                        } else {
                            adjust = 1;
                        }
                    }
                    // The first read position used by the character loop below.
                    state.index = start + adjust;
                    int key = charKey;
                    Object result;
                    try {
                        // The helper receives the state, charSeed, charKey and the builder. Its
                        // return value is treated as the builder, and state.current is appended as
                        // the first character.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = charSeed;
                        args[0] = state;
                        Object cached = LayoutInfo.methodCache.get(971443694);
                        if (cached == null) {
                            Class type = (Class) LayoutInfo.loadClass(2560 - TextUtils.indexOf("", ""),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 54007),
                                    TextUtils.lastIndexOf("", '0') + 90);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            // With a seed and length of 0, the method name is again a single
                            // character.
                            decodeMethodName(first, second, (byte) second, name);
                            cached = type.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, cached);
                        }
                        result = ((Method) cached).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each character is derived from the one before it, so previous must be seeded
                    // before the loop.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x23f573708879202eL);
                        }
                        bytes = decoded;
                    }
                    // hasBytes is 1 whenever encodedBytes is non-null, and it chooses the byte or
                    // short step for the whole loop.
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // The count starts at 1 because the first character is already appended. For a
                    // length of 3, the helper supplies one character and the loop adds two.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            int round = roundCounter + 61;
                            stepCounter = round % 128;
                            char next;
                            // On even parity, the loop reads forward and shifts previous right by
                            // a masked amount. On odd parity, it reads backward and adds the
                            // masked value.
                            if (round % 2 == 0) {
                                byte value = (byte) (int) (encodedBytes[state.index++]
                                        + 2591104087784759342L);
                                next = (char) (state.previous >>> ((byte) (value << shift) & mask));
                            } else {
                                byte value = (byte) (int) (encodedBytes[state.index--]
                                        ^ 0x23f573708879202eL);
                                next = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            }
                            state.current = next;
                        } else {
                            // The short-table path always reads backward and adds the masked value
                            // to previous.
                            short value = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x23f573708879202eL);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // out[0] is written only when no reflective call failed.
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException. getCause
            // unwraps it so the caller sees the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // The return type lets the call site be written as a throw statement. The Throwable
            // itself is rethrown unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the name key.
    private static void decodeMethodName(byte offset, int length, byte seed, Object[] out) {
        // The key index starts at offset * 4 + 4, and the first character is 104 - seed. The
        // result has length * 2 + 1 characters, so a length of 0 gives one character and no key
        // read.
        int index = offset * 4 + 4;
        int value = 104 - seed;
        byte[] key = nameKey;
        int last = length * 2;
        byte[] chars = new byte[last + 1];
        int position;
        // When nameKey is null, the index and first value are adjusted. With last at 0, the loop
        // returns before any key byte is read.
        if (key == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            chars[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The hibyte constructor maps each byte b to the char (b & 0xff) when the high
                // byte is 0.
                out[0] = new String(chars, 0);
                return;
            }
            // Each following character is the previous value minus the next key byte.
            byte delta = key[index];
            index++;
            value = -delta + value;
            position = next;
        }
    }

    /**
     * Package-private and called from the static initializer. It reassigns nameKey and nameKeySeed
     * each time it runs.
     */
    static void initKeys() {
        nameKey = new byte[]{};
        nameKeySeed = 142;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions pass through without being wrapped or
        // declared.
        throw (T) thrown;
    }
}
