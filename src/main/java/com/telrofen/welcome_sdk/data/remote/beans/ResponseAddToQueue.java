/*
 * Reads a JSON response body into an object that holds one integer code, and builds a text form of
 * that code. The JSON key and the text prefix are not stored as literals: decode rebuilds them at
 * runtime. It maps character pairs through a grid, calls helper methods found by reflection and
 * cached in LayoutInfo.methodCache, then XORs every character. Small static counters are advanced
 * on each call, and their parity picks which branch runs. initNameBytes must run first because
 * readName, which supplies reflective method names, reads nameBytes.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCipherState;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddToQueue {
    /**
     * Byte source for readName, which subtracts successive bytes from a running value to build a
     * method name; assigned by initNameBytes.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    /**
     * decodeFlowState and decodeFlowSeed are changed only inside decode; each update is the other
     * counter plus a constant mod 128, so both stay within 0..127.
     */
    private static int decodeFlowState;
    private static int decodeFlowSeed;
    /**
     * flowSeed is read by getCode, toString and parse but never reassigned after the initializer,
     * so in this class it stays 0; flowState receives each sum mod 128.
     */
    private static int flowSeed;
    private static int flowState;
    /**
     * Passed through the cached reflective char-mapping method to get the grid width used by
     * decode.
     */
    private static char gridKey;
    /**
     * Character grid indexed row-major by decode; each entry is mapped through the same reflective
     * method before use, and the mapped copy leaves this array unchanged.
     */
    private static char[] alphabet;
    /**
     * Integer read from the JSON object; there is no setter, so it is fixed once parse builds the
     * instance.
     */
    private int code;

    static {
        // Runs first so that nameBytes is assigned before any decode call can reach readName.
        initNameBytes();
        decodeFlowState = 0;
        decodeFlowSeed = 1;
        flowSeed = 0;
        flowState = 1;
        gridKey = '\u7df4';
        alphabet = new char[]{};
    }

    /**
     * Private, so parse is the only way to create an instance.
     */
    private ResponseAddToQueue(int code) {
        this.code = code;
    }

    public final int getCode() {
        int ignored = 2 % 2;
        // With flowSeed at 0 the sum is 123, which is odd, so code is returned; an even sum would
        // reach throw null and raise a NullPointerException.
        int next = flowSeed + 123;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return code;
    }

    @Override
    public String toString() {
        int ignored = 2 % 2;
        StringBuilder builder = new StringBuilder();
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive maximum volume gives a sign of 1, so the offset is 73; a zero maximum would
        // give 74.
        byte offset = (byte) (74 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // A positive uptime gives a sign of 1, so 42 characters are decoded.
        int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41;
        Object[] result = new Object[1];
        decode("",
                offset, length, result);
        // decode leaves the prefix in result[0]; it is interned, then the code and a closing brace
        // are appended.
        String text = builder.append(((String) result[0]).intern()).append(code).append('}').toString();
        int next = flowSeed + 57;
        flowState = next % 128;
        int parity = next % 2;
        return text;
    }

    public static ResponseAddToQueue parse(ResponseBody body) throws IOException, JSONException {
        int ignored = 2 % 2;
        // Consumes the whole OkHttp body as one string; the body cannot be read again afterwards.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        // TextUtils.indexOf finds nothing in an empty range and returns -1, so the offset becomes
        // 59.
        byte offset = (byte) (58 - TextUtils.indexOf("", '0', 0, 0));
        // Thread priorities fall within -20..19, so adding 20 gives 0..39 and shifting right by 6
        // gives 0, leaving a length of 20.
        int length = 20 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decode("",
                offset, length, result);
        // getInt throws JSONException when the decoded key is absent or its value cannot be read
        // as an int.
        int code = object.getInt(((String) result[0]).intern());
        ResponseAddToQueue queue = new ResponseAddToQueue(code);
        // 0 plus 23 is 23, which is odd, so the new instance is returned.
        int next = flowSeed + 23;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return queue;
    }

    /**
     * Decodes an obfuscated string with a digraph substitution over {@link #alphabet};
     * the decoded text is stored in {@code result[0]}.
     */
    private static void decode(String encoded, byte offset, int length, Object[] result) {
        // Any Throwable, checked or not, leaves through sneakyThrow, so the caller sees the
        // original exception type without a throws clause.
        try {
            int ignored = 2 % 2;
            // With the initial seed of 1 the sum is 100, which is even, so decoding goes on.
            int next = decodeFlowSeed + 99;
            decodeFlowState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] input = encoded != null ? encoded.toCharArray() : null;
            // Holds the pair index, the two characters and their rows and columns. The reflective
            // helpers get this same object, and the rows and columns are read here but never
            // assigned in this method.
            PairCipherState state = new PairCipherState();
            char[] grid = alphabet;
            Throwable error;
            // Every failing reflective call stores its throwable in error and breaks out of this
            // block, skipping output and landing on the rethrow below.
            decoding: {
                if (grid != null) {
                    int step = decodeFlowSeed + 5;
                    decodeFlowState = step % 128;
                    int stepParity = step % 2;
                    int gridLength = grid.length;
                    char[] mappedGrid = new char[gridLength];
                    int position = 0;
                    while (position < gridLength) {
                        char gridChar = grid[position];
                        char mappedChar;
                        try {
                            Object[] args = {(int) gridChar};
                            // Looked up by an integer key. On a miss, the owner class comes from
                            // LayoutInfo.resolveClass and the method name from readName, and the
                            // result is cached so later characters skip resolution.
                            Object method = LayoutInfo.methodCache.get(-2051331786);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass(3143
                                        - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (android.os.Process.getGidForName("") + 24491),
                                        android.os.Process.getGidForName("") + 32);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // With seed 0 the name is a single byte, so readName returns
                                // before it reads nameBytes.
                                readName(first, second, (byte) second, name);
                                method = owner.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-2051331786, method);
                            }
                            // Method.invoke wraps exceptions from the target in
                            // InvocationTargetException; the catch stores it so its cause can be
                            // rethrown below.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        mappedGrid[position] = mappedChar;
                        position++;
                        int loopStep = decodeFlowState + 109;
                        decodeFlowSeed = loopStep % 128;
                        int loopParity = loopStep % 2;
                    }
                    grid = mappedGrid;
                }
                // The width comes from the same mapping method and cache entry as the grid
                // characters.
                char key = ResponseAddToQueue.gridKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = LayoutInfo.methodCache.get(-2051331786);
                    if (method == null) {
                        int classId = 3143 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class owner = (Class) LayoutInfo.resolveClass(classId,
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 24489),
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 31);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        readName(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-2051331786, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                char[] output = new char[length];
                int pairLength;
                // An odd length leaves the last character without a partner; it is only shifted
                // back by offset. For example, length 21 gives pairLength 20 and output[20] =
                // input[20] - offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Pair decoding needs at least two characters; with a length of 0 or 1 only the
                // XOR pass runs.
                if (pairLength > 1) {
                    int step = decodeFlowState + 7;
                    decodeFlowSeed = step % 128;
                    int stepParity = step % 2;
                    state.index = 0;
                    while (state.index < pairLength) {
                        int loopStep = decodeFlowState + 7;
                        decodeFlowSeed = loopStep % 128;
                        pair: {
                            // The even branch reads the same character twice, so the two always
                            // match and take the shift-only path; the odd branch pairs index with
                            // index + 1.
                            if (loopStep % 2 == 0) {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index];
                                // Matching characters bypass the grid, and each is just reduced by
                                // offset.
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (char) (state.firstChar - offset);
                                    output[state.index + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            } else {
                                state.firstChar = input[state.index];
                                state.secondChar = input[state.index + 1];
                                if (state.firstChar == state.secondChar) {
                                    output[state.index] = (char) (state.firstChar - offset);
                                    output[state.index + 1] = (char) (state.secondChar - offset);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                // Entries alternate between the shared state and the width, to fit
                                // the parameter types passed to getMethod below.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(-921220283);
                                if (method == null) {
                                    int classId = -16775231 - Color.rgb(0, 0, 0);
                                    char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37687);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    Class owner = (Class) LayoutInfo.resolveClass(classId, classKey,
                                            30 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1));
                                    byte first = (byte) 0;
                                    byte second = (byte) (first + 1);
                                    Object[] name = new Object[1];
                                    readName(first, second, (byte) (second - 1), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-921220283, method);
                                }
                                // The returned column is compared with state.secondColumn to
                                // choose one of three grid rules.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            // Same-column case: the first character's grid index comes from a
                            // second helper, and the second's is computed directly from its row
                            // and column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(1951280655);
                                    if (method == null) {
                                        method = ((Class) LayoutInfo.resolveClass(3340 - (ViewConfiguration.getEdgeSlop() >> 16),
                                                (char) View.combineMeasuredStates(0, 0),
                                                47 - TextUtils.indexOf("", '0', 0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        LayoutInfo.methodCache.put(1951280655, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                // Grid indexes are row-major, row times width plus column; with
                                // width 5, row 2 and column 3 the index is 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                                int branchStep = decodeFlowSeed + 109;
                                decodeFlowState = branchStep % 128;
                                int branchParity = branchStep % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same-row case: both columns move one step left with wrap-around.
                                // Adding width - 1 before the modulo keeps it non-negative; with
                                // width 5, column 0 becomes (0 + 4) % 5 = 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            } else {
                                // Otherwise the columns swap: each character keeps its own row and
                                // takes the other's column.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = grid[firstIndex];
                                output[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Moves past the two characters just written, whichever branch produced
                        // them.
                        state.index += 2;
                    }
                }
                // The XOR covers every character, including the odd trailing one and matching
                // pairs; XOR with the same constant undoes itself.
                for (int position = 0; position < length; position++) {
                    output[position] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Unwraps an InvocationTargetException so that the target method's own exception is
            // thrown, not the reflection wrapper.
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
     * Builds seed * 2 + 1 bytes. The first byte is base + 120, and each later byte subtracts the
     * next source byte, starting at index 4 - start * 4 because position is incremented before
     * each read. The String(byte[], int) constructor with hibyte 0 turns each byte into a char
     * whose high byte is 0.
     */
    private static void readName(short seed, short base, byte start, Object[] result) {
        byte[] source = nameBytes;
        int position = 3 - start * 4;
        int length = seed * 2 + 1;
        int value = base + 120;
        byte[] name = new byte[length];
        int written;
        // When nameBytes is null, the start value is lowered by position; a one-byte name still
        // returns before the loop would touch the source.
        if (source == null) {
            value += -position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            name[written] = (byte) value;
            if (++written == length) {
                result[0] = new String(name, 0);
                return;
            }
            position++;
            value += -source[position];
        }
    }

    /**
     * Package-private and also called from the static initializer, so calling it again resets the
     * byte source that readName reads.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 100;
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), and the method never
     * returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
