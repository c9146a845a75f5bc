/*
 * Parses a JSON response body into an immutable holder of a validity flag, an error text, a CURP
 * string and a map of the whole object. parse reads the body once, recovers the three JSON key
 * names at runtime with decodeString, and reads each value with the lenient opt accessors.
 * decodeString unpacks int pairs into 32-bit halves and runs 16 xor-and-swap rounds per block,
 * using round keys and a round function reached by reflection and cached in
 * LayoutInfo.methodCache. Block state travels through a PreviewView instance that the reflected
 * helpers also receive and update. All static counters are shared by every instance and are
 * rewritten on each getter or parse call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddCurpV2 {
    /**
     * Byte table read by decodeMethodName to build reflected method names; set only by initTables.
     */
    private static byte[] tableBytes;
    private static int tableSeed;
    /**
     * decodeCounter and decodeParity are modulo-128 step values read and rewritten inside
     * decodeString; the parity of a step chooses which of two equivalent lookup branches runs.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * flowCounter and flowParity are the same kind of modulo-128 step values, advanced by the
     * getters and parse rather than by decoding.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * Source of the round keys; decodeString maps each entry through a reflected int-to-int helper
     * before using it, and it is read fresh on every call.
     */
    private static int[] cipherKeys;

    static {
        // initTables runs before any decodeString call can happen, so tableBytes is set before
        // decodeMethodName reads it.
        initTables();
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        cipherKeys = new int[]{};
    }

    private String curp;

    private Map<String, Object> data;

    private String error;

    private boolean valid;

    /**
     * Stores the four references as given; the map is assigned directly, so changes made through
     * it later are visible through getData.
     */
    public ResponseAddCurpV2(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    /**
     * Returns the stored flag and advances the shared counters: with flowParity 1, step is 42,
     * flowCounter becomes 42, and flowParity becomes (42 + 65) % 128 = 107.
     */
    public boolean isValid() {
        int modulo = 2 % 2;
        int step = flowParity + 41;
        int counter = flowCounter = step % 128;
        int parity = step % 2;
        boolean valid = this.valid;
        int nextStep = counter + 65;
        flowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return valid;
    }

    /**
     * Reads the stored error and rewrites flowCounter twice from the same flowParity snapshot, so
     * only the second write (flowParity + 75) % 128 remains.
     */
    public String getError() {
        int modulo = 2 % 2;
        int parity = flowParity;
        int step = parity + 111;
        flowCounter = step % 128;
        int stepParity = step % 2;
        String error = this.error;
        int nextStep = parity + 75;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return error;
    }

    /**
     * Advances the counters around the read: with flowParity 1, step is 100, flowCounter becomes
     * 100, and flowParity becomes 137 % 128 = 9.
     */
    public String getCurp() {
        int modulo = 2 % 2;
        int step = flowParity + 99;
        int counter = step % 128;
        flowCounter = counter;
        if (step % 2 != 0) {
            throw null;
        }
        String curp = this.curp;
        counter += 37;
        flowParity = counter % 128;
        int parity = counter % 2;
        return curp;
    }

    /**
     * Returns the map that parse built from the entire JSON object, so it also holds the entries
     * already read into valid, error and curp.
     */
    public Map<String, Object> getData() {
        int modulo = 2 % 2;
        int step = flowCounter + 111;
        flowParity = step % 128;
        int parity = step % 2;
        Map<String, Object> data = this.data;
        if (parity == 0) {
            int failure = 24 / 0;
        }
        return data;
    }

    /**
     * responseBody.string() reads the whole body, so the body cannot be read again afterwards;
     * input that is not a JSON object throws JSONException. Missing keys do not fail, because
     * optBoolean yields false and optString yields an empty string.
     */
    public static ResponseAddCurpV2 parse(ResponseBody responseBody) throws IOException, JSONException {
        int modulo = 2 % 2;
        JSONObject jsonObject = new JSONObject(responseBody.string());
        int[] validKey = {};
        long threadTime = SystemClock.currentThreadTimeMillis();
        // The signum of the thread CPU time picks the number of decoded characters kept; a
        // positive time gives 8 - 1 = 7.
        int validKeyLength = 8 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] validName = new Object[1];
        // decodeString writes the key name into validName[0]; intern() returns the canonical copy
        // that is then used for the lookup.
        decodeString(validKey, validKeyLength, validName);
        boolean valid = jsonObject.optBoolean(((String) validName[0]).intern());
        int[] errorKey = {};
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // A positive zoom-controls timeout gives 1 + 4 = 5 characters for the error key name.
        int errorKeyLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4;
        Object[] errorName = new Object[1];
        decodeString(errorKey, errorKeyLength, errorName);
        String error = jsonObject.optString(((String) errorName[0]).intern());
        int[] curpKey = {-768169072, 2091437499};
        // The key length is 4 minus the index returned for an empty search in an empty string,
        // which yields 4 when that index is 0; the two ints in curpKey supply four characters.
        int curpKeyLength = 4 - TextUtils.indexOf("", "");
        Object[] curpName = new Object[1];
        decodeString(curpKey, curpKeyLength, curpName);
        String curp = jsonObject.optString(((String) curpName[0]).intern());
        // Converts the full object, not just the three fields read above.
        Map<String, Object> data = JSONUtils.toMap(jsonObject);
        ResponseAddCurpV2 responseAddCurpV2 = new ResponseAddCurpV2(valid, error, curp, data);
        // Advances the shared counters once more after the object is built.
        int step = flowCounter + 105;
        flowParity = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return responseAddCurpV2;
    }

    // Decrypts an encoded key name block by block; the cipher helpers are looked up by reflection.
    private static void decodeString(int[] encoded, int length, Object[] out) {
        try {
            int modulo = 2 % 2;
            // Holds the block index and the two 32-bit halves; the reflected helpers take this
            // same object as an argument, so they can read and change it.
            PreviewView cipherState = new PreviewView();
            char[] block = new char[4];
            // Each int contributes two 16-bit chars, so n ints yield 2n chars, of which only the
            // first length are kept at the end.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = ResponseAddCurpV2.cipherKeys;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    int keyIndex = 0;
                    // Maps each key through the same reflected helper; both branches build the
                    // same call and differ only in how the class arguments are computed.
                    while (keyIndex < keyCount) {
                        int step = decodeCounter + 65;
                        decodeParity = step % 128;
                        if (step % 2 == 0) {
                            int key = keys[keyIndex];
                            int resolved;
                            try {
                                Object[] args = {key};
                                // The Method is resolved once per fixed cache id, then reused by
                                // every later call in every branch.
                                Object method = LayoutInfo.methodCache.get(1568636047);
                                if (method == null) {
                                    // The platform calls here yield constants for zero inputs, so
                                    // classId is 2014 and classKey is 64370, and a positive zoom
                                    // timeout makes the third argument 30.
                                    int classId = 2014 - View.combineMeasuredStates(0, 0);
                                    char classKey = (char) (64370 - Color.green(0));
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class cls = (Class) LayoutInfo.loadClass(classId, classKey,
                                            31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 3);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, base, (byte) (base - 3), name);
                                    method = cls.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(1568636047, method);
                                }
                                resolved = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            resolvedKeys[keyIndex] = resolved;
                            keyIndex >>>= 1;
                            continue;
                        }
                        int key = keys[keyIndex];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                // These arguments give the same class as the other branch when
                                // getBitsPerPixel(0) and the empty lastIndexOf return -1 and the
                                // empty indexOf returns 0.
                                Class cls = (Class) LayoutInfo.loadClass(ImageFormat.getBitsPerPixel(0) + 2015,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 64371),
                                        30 - TextUtils.indexOf("", "", 0, 0));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeMethodName(start, base, (byte) (base - 3), name);
                                method = cls.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKeys[keyIndex] = resolved;
                        keyIndex++;
                    }
                    keys = resolvedKeys;
                }
                // The first pass supplies only the key count; the keys actually used come from a
                // second mapping of cipherKeys below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = ResponseAddCurpV2.cipherKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] resolvedKeys = new int[sourceCount];
                    for (int keyIndex = 0; keyIndex < sourceCount; keyIndex++) {
                        int key = sourceKeys[keyIndex];
                        int resolved;
                        try {
                            Object[] args = {key};
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 2013;
                                char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 64370);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class cls = (Class) LayoutInfo.loadClass(classId, classKey,
                                        31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                byte start = (byte) 0;
                                byte base = (byte) (start + 3);
                                Object[] name = new Object[1];
                                decodeMethodName(start, base, (byte) (base - 3), name);
                                method = cls.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKeys[keyIndex] = resolved;
                    }
                    sourceKeys = resolvedKeys;
                }
                // Copies keyCount resolved keys. The rounds read roundKeys[0] through
                // roundKeys[17], so at least 18 keys are needed.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // Resets the shared index so decoding always starts at the first pair of encoded.
                cipherState.index = 0;
                blocks: while (true) {
                    if (cipherState.index < encoded.length) {
                        int step = decodeCounter + 115;
                        decodeParity = step % 128;
                        int parity = step % 2;
                        // Each block consumes encoded[index] and encoded[index + 1], so encoded
                        // needs an even length; casting to char keeps the low 16 bits.
                        block[0] = (char) (encoded[cipherState.index] >> 16);
                        block[1] = (char) encoded[cipherState.index];
                        block[2] = (char) (encoded[cipherState.index + 1] >> 16);
                        block[3] = (char) encoded[cipherState.index + 1];
                        // Reassembles each half from its two chars: an int 0x00010002 splits into
                        // chars 1 and 2 and rebuilds to 0x00010002.
                        cipherState.left = (block[0] << 16) + block[1];
                        cipherState.right = (block[2] << 16) + block[3];
                        // Keys are permuted before and after each block, so their order depends on
                        // how many blocks have been processed; the two calls must stay paired.
                        PreviewView.permuteKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            cipherState.left ^= roundKeys[round];
                            // The left half is xored with the round key, then passed through mix
                            // before the reflected round function combines it with the state.
                            int mixed = PreviewView.mix(cipherState.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = mixed;
                                args[0] = cipherState;
                                Object method = LayoutInfo.methodCache.get(-1677818534);
                                if (method == null) {
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class cls = (Class) LayoutInfo.loadClass((packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 2444,
                                            (char) (50979
                                            - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                            30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                    byte start = (byte) 0;
                                    byte base = (byte) (start + 2);
                                    Object[] name = new Object[1];
                                    decodeMethodName(start, base, (byte) (base - 2), name);
                                    method = cls.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(-1677818534, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            // Each round moves right into left and stores the round result in
                            // right.
                            cipherState.left = cipherState.right;
                            cipherState.right = result;
                        }
                        // The extra swap cancels the exchange from the last round, and then keys
                        // 16 and 17 are xored into the halves.
                        int swap = cipherState.left;
                        cipherState.left = cipherState.right;
                        cipherState.right = swap;
                        cipherState.right ^= roundKeys[16];
                        cipherState.left ^= roundKeys[17];
                        int finalLeft = cipherState.left;
                        int finalRight = cipherState.right;
                        block[0] = (char) (cipherState.left >>> 16);
                        block[1] = (char) cipherState.left;
                        block[2] = (char) (cipherState.right >>> 16);
                        block[3] = (char) cipherState.right;
                        PreviewView.permuteKeys(roundKeys);
                        // Writes four chars starting at index * 2, which matches two chars per int
                        // as long as the helper advances index by two per block.
                        decoded[cipherState.index * 2] = block[0];
                        decoded[cipherState.index * 2 + 1] = block[1];
                        decoded[cipherState.index * 2 + 2] = block[2];
                        decoded[cipherState.index * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Object method = LayoutInfo.methodCache.get(-1781649402);
                            if (method == null) {
                                int classId = 2383 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class cls = (Class) LayoutInfo.loadClass(classId,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 30);
                                byte start = (byte) 0;
                                byte base = (byte) start;
                                Object[] name = new Object[1];
                                decodeMethodName(start, base, (byte) base, name);
                                method = cls.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1781649402, method);
                            }
                            // Advances the block index.
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps the first length chars; length above 2 * encoded.length throws
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
            // rethrown when one exists, and the wrapper is rethrown when it has none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes the throwable on unchanged, whether checked or unchecked, without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the byte table.
    private static void decodeMethodName(short start, int base, short count, Object[] out) {
        // The result has count * 4 + 1 bytes; the first byte is 68 - base and each later byte
        // subtracts the next table entry from the previous value.
        int position = 3 - start * 3;
        int value = 68 - base;
        byte[] table = tableBytes;
        int end = count * 4;
        byte[] result = new byte[end + 1];
        int index;
        // With no table, the starting value becomes position minus end instead of 68 - base.
        if (table == null) {
            index = 0;
            value = position + -end;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == end) {
                // The String(byte[], int) constructor sets each char's high byte to 0, so each
                // byte maps to a single char.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            index++;
            value += -table[position];
        }
    }

    /**
     * Rebuilds the byte table and seed; it is called from the static initializer.
     */
    static void initTables() {
        tableBytes = new byte[]{};
        tableSeed = 103;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
