/*
 * Rotates bitmaps for Glide by a fixed angle and gives Glide a disk cache key that joins a decoded
 * text prefix to that angle. transform draws the source through a rotation Matrix.
 * updateDiskCacheKey calls decodeText, which builds characters from the static encodedBytes or
 * encodedShorts tables and from helper methods found by reflection through LayoutInfo and kept in
 * its methodCache. decodeBytesToString builds the names of some of those methods from keyBytes,
 * which initKeyData fills when the class loads. A throwable raised along the way is unwrapped from
 * its reflective cause if it has one and rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.security.MessageDigest;

/**
 * The type Rotate transformation.
 */
public class RotateTransformation extends BitmapTransformation {
    /**
     * Table read by decodeBytesToString when it builds reflective method names. It has no
     * initializer of its own, so the value that initKeyData assigns is the one that stays.
     */
    private static byte[] keyBytes;
    private static int keySalt;

    static {
        // Static initializers run in textual order, so this call runs before the fields declared
        // below it get their initial values. initKeyData must therefore not read mixValue,
        // offsetValue, encodedBytes, encodedShorts or seedValue.
        initKeyData();
    }

    /**
     * Passed unchanged to the reflective helper that produces the first decoded character.
     */
    private static int mixValue = -1368808222;
    private static int offsetValue = 203632858;
    /**
     * The Rotation degrees.
     */
    private float rotationDegrees;
    /**
     * Byte table read by decodeText. When it is null, decodeText reads encodedShorts instead.
     */
    private static byte[] encodedBytes = new byte[]{};
    private static int indexB = 0;
    private static int indexA = 1;
    private static int counterA = 0;
    /**
     * Fallback table that decodeText reads only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int seedValue = -2005327752;
    private static int counterB = 1;

    /**
     * Instantiates a new Rotate transformation.
     */
    public RotateTransformation(float rotationDegrees) {
        // The angle is used both for drawing and in the cache key, so two instances with equal
        // angles share cached results.
        this.rotationDegrees = rotationDegrees;
    }

    /**
     * Rotates about the origin and then copies the whole source into a new bitmap.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int unused = 2 % 2;
        Matrix matrix = new Matrix();
        matrix.postRotate(this.rotationDegrees);
        // createBitmap with a matrix sizes the new bitmap to the rotated bounds of the full
        // source, so a 100x50 image turned by 90 degrees comes back 50x100. The final true turns
        // on filtering so that rotated edges are smoothed.
        Bitmap bitmap = Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
        int counter = indexA + 103;
        indexB = counter % 128;
        int parity = counter % 2;
        return bitmap;
    }

    /**
     * Glide calls this to build the disk cache key for results of this transformation.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        int unused = 2 % 2;
        StringBuilder sb = new StringBuilder();
        short makeMeasureSpec = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        byte defaultSize = (byte) (-82 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
        Object[] decoded = new Object[1];
        // The arguments pick the table slice and the shift, key and salt that decodeText applies.
        // decodeText returns nothing and puts its string in decoded[0].
        decodeText(2074472203 - MotionEvent.axisFromString(""), makeMeasureSpec, defaultSize, -638616666 - (ViewConfiguration.getTouchSlop() >> 8), View.getDefaultSize(0, 0) - 80, decoded);
        // The key is the decoded text followed by the angle, so 90.0 and 180.0 produce different
        // keys and each rotation is cached separately. getBytes uses the platform default charset.
        messageDigest.update(sb.append(((String) decoded[0]).intern()).append(rotationDegrees).toString().getBytes());
        int counter = indexB + 39;
        indexA = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Decodes a string from the encoded tables and stores it in {@code result[0]}.
     */
    private static void decodeText(int offset, short shift, byte xorKey, int salt, int lengthKey, Object[] result) {
        try {
            int unused = 2 % 2;
            // Carries the read position, the character count and the previous and current
            // characters between the reflective helper and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = seedValue;
            Throwable failure;
            // A throwable caught inside this block is stored in failure, and break decode jumps to
            // the rethrow code after the block. Normal completion returns from inside the block.
            decode:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // Each reflective Method is looked up by a numeric id in
                    // LayoutInfo.methodCache, resolved once through resolveClass and getMethod,
                    // and stored for later calls. This lookup and the one for the table index
                    // share the same id, so whichever runs first fills the entry for both.
                    Object method = LayoutInfo.methodCache.get(946907536);
                    if (method == null) {
                        method = ((Class) LayoutInfo.resolveClass(236 - View.MeasureSpec.getSize(0),
                                (char) (Color.alpha(0) + 37988), 67 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, method);
                    }
                    // The helper maps lengthKey and seed to the string length. A result of -1
                    // sends the code to read the length from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int lengthMissing;
                // lengthMissing is 1 or 0 and is also added to the start index below, so reading
                // the length from the tables shifts the first read position by one.
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                if (lengthMissing != 0) {
                    // The length is read from the encoded tables instead
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int k = 0; k < count; k++) {
                            byte value = bytes[k];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = LayoutInfo.methodCache.get(-1932467714);
                                if (method == null) {
                                    int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2206;
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) LayoutInfo.resolveClass(classId,
                                            (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                    byte keyByte = keyBytes[3];
                                    Object[] name = new Object[1];
                                    decodeBytesToString((byte) (keyByte - 1), (byte) -keyByte, (byte) keyByte, name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            converted[k] = byteValue;
                        }
                        int counter = counterA + 111;
                        counterB = counter % 128;
                        int parity = counter % 2;
                        bytes = converted;
                    }
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int offsetKey = offsetValue;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = LayoutInfo.methodCache.get(946907536);
                            if (method == null) {
                                int classId = 236 - KeyEvent.getDeadChar(0, 0);
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                long zoomTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) LayoutInfo.resolveClass(classId,
                                        (char) (37989
                                        - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        68 - (zoomTimeout2 < 0L ? -1 : zoomTimeout2 == 0L ? 0 : 1)))
                                        .getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(946907536, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // The length comes from the byte table at the index the helper returned,
                        // adjusted by seedValue.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x23f573708879202eL)
                                + (int) (seedValue ^ 0x23f573708879202eL));
                    } else {
                        // With no byte table, the length comes from the shorts table at offset
                        // plus the adjusted offsetValue.
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (offsetValue ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                                + (int) (seedValue ^ 0x23f573708879202eL));
                    }
                }
                // A length of zero or less skips decoding, and the result is an empty string.
                if (length > 0) {
                    // The start index points at the end of this string's slice. The loop below
                    // reads the table with state.index--, so characters are consumed from the end
                    // toward offset.
                    state.index = offset + length - 2 + (int) (offsetValue ^ 0x23f573708879202eL)
                            + lengthMissing;
                    int mix = mixValue;
                    Object invoke;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = mix;
                        args[1] = salt;
                        args[0] = state;
                        // This helper receives the state, salt, mixValue and the builder, and
                        // returns a StringBuilder. The state.current it leaves behind is appended
                        // as the first character.
                        Object method = LayoutInfo.methodCache.get(971443694);
                        if (method == null) {
                            Class cls = (Class) LayoutInfo.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2560,
                                    (char) (54006 - MotionEvent.axisFromString("")),
                                    89 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            byte keyByte = keyBytes[3];
                            byte negated = (byte) -keyByte;
                            Object[] name = new Object[1];
                            decodeBytesToString((byte) (keyByte - 1), negated, (byte) (negated + 1), name);
                            method = cls.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, method);
                        }
                        invoke = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) invoke).append(state.current);
                    // previous must be updated before the loop, because every later character is
                    // computed from the one before it.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        int k = 0;
                        while (k < count) {
                            int counter = counterB + 101;
                            counterA = counter % 128;
                            if (counter % 2 != 0) {
                                converted[k] = (byte) (int) (bytes[k] & 0x23f573708879202eL);
                                k <<= 1;
                                continue;
                            }
                            converted[k] = (byte) (int) (bytes[k] ^ 0x23f573708879202eL);
                            k++;
                        }
                        int counter = counterB + 63;
                        counterA = counter % 128;
                        int parity = counter % 2;
                        bytes = converted;
                    }
                    // Picks the table for the loop. It is set once, so all characters of one
                    // string come from the same table.
                    int useBytes = bytes != null ? 1 : 0;
                    // The count starts at 1 because the first character is already appended. The
                    // loop therefore adds length - 1 more characters.
                    state.count = 1;
                    // Each character is derived from the previous one and the next table entry
                    while (state.count < length) {
                        if (useBytes != 0) {
                            int counter = counterA + 57;
                            counterB = counter % 128;
                            char c;
                            if (counter % 2 == 0) {
                                // This branch and the next combine the previous character with the
                                // current table entry, shift and xorKey. The formula used depends
                                // on the parity of the running counter.
                                byte value = (byte) (int) (encodedBytes[state.index--]
                                        | 0x23f573708879202eL);
                                c = (char) (state.previous >>> ((byte) (value % shift) | xorKey));
                            } else {
                                byte value = (byte) (int) (encodedBytes[state.index--]
                                        ^ 0x23f573708879202eL);
                                c = (char) (state.previous + ((byte) (value + shift) ^ xorKey));
                            }
                            state.current = c;
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x23f573708879202eL);
                            // In the shorts path each character is the previous one plus the entry
                            // after shift and xorKey are applied.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ xorKey));
                            int counter = counterA + 79;
                            counterB = counter % 128;
                            int parity = counter % 2;
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int counter = counterB + 67;
                        counterA = counter % 128;
                        int parity = counter % 2;
                    }
                }
                // The string is returned through result[0] rather than as a return value.
                result[0] = sb.toString();
                return;
            }
            // Method.invoke wraps an exception thrown by the called method in an
            // InvocationTargetException. Rethrowing the cause lets callers see the original
            // throwable, while other failures are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from {@link #keyBytes} into {@code result[0]}.
     */
    private static void decodeBytesToString(byte count, short start, int base, Object[] result) {
        // Builds count * 3 + 1 characters, for example 4 when count is 1.
        int length = count * 3 + 1;
        // The read position starts at start + 4 and moves up by one before each read, so the first
        // table entry used is keyBytes[start + 5].
        int position = start + 4;
        byte[] table = keyBytes;
        // The first character's value is 104 - base. Each later character subtracts the next table
        // entry from the previous value.
        int value = 104 - base;
        byte[] chars = new byte[length];
        int index;
        // With no table, the first value is taken from the position instead.
        if (table == null) {
            value = position + -value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            chars[index] = (byte) value;
            position++;
            if (next == length) {
                // new String(bytes, 0) gives each char a high byte of zero, so every byte maps to
                // a char from 0 to 255.
                result[0] = new String(chars, 0);
                return;
            }
            // The byte cast when storing wraps the running value, so only its low eight bits reach
            // the string.
            value += -table[position];
            index = next;
        }
    }

    /**
     * Called from the static initializer. keySalt is set here but is not read by the methods in
     * this class.
     */
    static void initKeyData() {
        keyBytes = new byte[]{};
        keySalt = 204;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter is erased at runtime, so checked throwables
        // pass out without a throws clause. The RuntimeException return type lets callers write
        // throw sneakyThrow(t) so the compiler sees the path end.
        throw (T) thrown;
    }
}
