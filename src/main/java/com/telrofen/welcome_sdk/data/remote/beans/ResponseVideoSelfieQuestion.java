/*
 * Holds one video-selfie question as three strings (text, hint and type), which are built only
 * through fromJson. fromJson reads each string from a JSONObject under a key that decodeString
 * produces at run time. decodeString builds characters by indexing the shared decodeTable,
 * shifting by an offset and subtracting a key value. It fetches that key value, the table mapping
 * and the index advance through methods looked up reflectively and cached in
 * LayoutInfo.methodCache. The static initializer must fill nameBytes, decodeTable, decodeKey and
 * the mode flags before any decode runs, and the accessors and decoder also advance shared branch
 * counters modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

import org.json.JSONObject;

public class ResponseVideoSelfieQuestion {
    /**
     * Source of deltas for decodeMethodName; initNameBytes sets it from the static initializer.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed;
    private static int decodeKey;
    /**
     * Character table that decodeString indexes with each input value plus or minus the offset;
     * each decode first remaps a copy of it element by element through a reflective call.
     */
    private static char[] decodeTable;
    /**
     * Mode flags are checked in order by decodeString: byte input wins over char input, and the
     * int-array path runs only when both are false.
     */
    private static boolean useByteInput;
    private static boolean useCharInput;
    // Branch counters used by the string decoder
    private static int decodeBranchState;
    private static int decodeBranchCounter;
    // Branch counters used by the accessors
    private static int branchState;
    private static int branchCounter;

    private String text;
    private String hint;
    private String type;

    static {
        // initNameBytes and initDecoder run here, so the name bytes, table, key and flags exist
        // before fromJson can reach the decoder.
        initNameBytes();
        decodeBranchState = 0;
        decodeBranchCounter = 1;
        branchState = 0;
        branchCounter = 1;
        initDecoder();
        android.os.Process.getElapsedCpuTime();
        int step = branchCounter + 53;
        branchState = step % 128;
        int parity = step % 2;
    }

    /**
     * Private, so instances come from fromJson, which passes optString results; an absent key
     * therefore gives an empty string rather than null.
     */
    private ResponseVideoSelfieQuestion(String text, String hint, String type) {
        this.text = text;
        this.hint = hint;
        this.type = type;
    }

    public final String getHint() {
        int filler = 2 % 2;
        // Each accessor moves the shared branch counters forward by a fixed step and keeps them in
        // 0..127 with modulo 128 before returning its field.
        int step = branchCounter + 27;
        int state = branchState = step % 128;
        int parity = step % 2;
        String hint = this.hint;
        int nextStep = state + 13;
        branchCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hint;
    }

    public final String getType() {
        int filler = 2 % 2;
        int step = branchCounter + 39;
        branchState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return type;
    }

    public final String getText() {
        int filler = 2 % 2;
        int step = branchState + 85;
        int state = step % 128;
        branchCounter = state;
        String text;
        if (step % 2 == 0) {
            text = this.text;
            int trap = 9 / 0;
        } else {
            text = this.text;
        }
        state += 27;
        branchState = state % 128;
        int parity = state % 2;
        return text;
    }

    /**
     * Reads the three fields from one question object; because optString is used, a missing key
     * yields an empty string, not an exception.
     */
    public static ResponseVideoSelfieQuestion fromJson(JSONObject json) {
        int filler = 2 % 2;
        // Shifting the tap timeout right by 16 leaves 0 for any value below 65536, so the offset
        // is 127 in that case.
        int textOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] textKey = new Object[1];
        // The decoded key comes back in textKey[0]; interning makes equal key strings share one
        // instance.
        decodeString(null, null, "", textOffset, textKey);
        String text = json.optString(((String) textKey[0]).intern());
        int hintOffset = 127 - KeyEvent.getDeadChar(0, 0);
        Object[] hintKey = new Object[1];
        decodeString(null, null, "", hintOffset, hintKey);
        String hint = json.optString(((String) hintKey[0]).intern());
        float maxVolume = AudioTrack.getMaxVolume();
        // The sign of the maximum volume is mapped to 1, 0 or -1 and added to 126, so a positive
        // volume gives an offset of 127.
        int typeOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
        Object[] typeKey = new Object[1];
        decodeString(null, null, "", typeOffset, typeKey);
        String type = json.optString(((String) typeKey[0]).intern());
        ResponseVideoSelfieQuestion question = new ResponseVideoSelfieQuestion(text, hint, type);
        // The counters advance once more after the object is built, using the same modulo-128
        // scheme as the accessors.
        int step = branchState + 73;
        branchCounter = step % 128;
        int parity = step % 2;
        return question;
    }

    // Decodes an obfuscated string into out[0] from one of the given inputs.
    private static void decodeString(int[] codes, String chars, String bytes, int offset, Object[] out) {
        // The result goes to out[0] instead of being returned. A reflective failure is unwrapped
        // to its cause and rethrown unchecked through rethrow, so callers see the underlying
        // exception.
        try {
            int filler = 2 % 2;
            // Both inputs are converted up front although only one is read below; a null input
            // stays null.
            byte[] byteInput = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charInput = (char[]) (chars != null ? chars.toCharArray() : chars);
            DecodeState state = new DecodeState();
            char[] table = decodeTable;
            Throwable error;
            decode: {
                // When a table is present, it is copied through a reflective char-to-char method
                // into mapped, and the copy replaces table for this call only; decodeTable itself
                // is left unchanged.
                if (table != null) {
                    int step = decodeBranchState + 7;
                    decodeBranchCounter = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    while (index < length) {
                        int loopStep = decodeBranchCounter + 115;
                        decodeBranchState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char value = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) value};
                            // Method objects are cached by integer id, so class resolution and
                            // name building run only on the first cache miss for that id.
                            Object method = LayoutInfo.methodCache.get(43987217);
                            if (method == null) {
                                Class target = (Class) LayoutInfo.resolveClass(2755
                                        - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) Color.red(0),
                                        30 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zero = (byte) 0;
                                byte nameLength = (byte) zero;
                                Object[] name = new Object[1];
                                // The name length is zero, so decodeMethodName returns a
                                // one-character name without reading nameBytes.
                                decodeMethodName(zero, nameLength, (byte) (nameLength + 1), name);
                                method = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(43987217, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Any failure leaves the labeled block with error set and jumps to the
                            // unwrap-and-rethrow code after it.
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int endStep = decodeBranchCounter + 123;
                        decodeBranchState = endStep % 128;
                        int endParity = endStep % 2;
                    }
                    table = mapped;
                }
                // The stored key is passed through another reflective int-to-int method; keyValue,
                // not decodeKey, is what gets subtracted from each table entry.
                int key = decodeKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = LayoutInfo.methodCache.get(-606325541);
                    if (method == null) {
                        int classId = 2235 - (KeyEvent.getMaxKeyCode() >> 16);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class target = (Class) LayoutInfo.resolveClass(classId,
                                (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                30 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte zero = (byte) 0;
                        byte nameLength = (byte) zero;
                        Object[] name = new Object[1];
                        decodeMethodName(zero, nameLength, (byte) nameLength, name);
                        method = target.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-606325541, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Byte mode reads the input from its last element backwards: for a three-byte
                // input, result[0] comes from byteInput[2] and result[2] from byteInput[0].
                if (useByteInput) {
                    state.length = byteInput.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    // The reflective call advances state.index
                    while (state.index < state.length) {
                        // Each byte plus offset selects a table entry, and keyValue is subtracted
                        // from it; the sum must fall inside the table or indexing throws.
                        result[state.index] = (char) (table[byteInput[state.length - 1
                                - state.index] + offset] - keyValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(47290619);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) LayoutInfo.resolveClass(convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        TextUtils.lastIndexOf("", '0') + 44)).getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(47290619, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char mode follows the same pattern as byte mode but subtracts the offset from
                // each char before indexing the table.
                if (useCharInput) {
                    int step = decodeBranchState + 43;
                    decodeBranchCounter = step % 128;
                    char[] result;
                    if (step % 2 == 0) {
                        state.length = charInput.length;
                        result = new char[state.length];
                        state.index = 1;
                    } else {
                        state.length = charInput.length;
                        result = new char[state.length];
                        state.index = 0;
                    }
                    while (state.index < state.length) {
                        int loopStep = decodeBranchState + 5;
                        decodeBranchCounter = loopStep % 128;
                        if (loopStep % 2 == 0) {
                            result[state.index] = (char) (table[charInput[state.length
                                    >>> state.index] - offset] / keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(47290619);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass(TextUtils.indexOf("", '0', 0) + 1,
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            43 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(47290619, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        } else {
                            // On odd counter steps, charInput is read backwards, like the byte
                            // path but with the offset subtracted.
                            result[state.index] = (char) (table[charInput[state.length - 1
                                    - state.index] - offset] - keyValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(47290619);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass(Color.red(0),
                                            (char) View.combineMeasuredStates(0, 0),
                                            43 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(47290619, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                        }
                    }
                    String decoded = new String(result);
                    int endStep = decodeBranchCounter + 71;
                    decodeBranchState = endStep % 128;
                    if (endStep % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                // With both flags false, the int-array codes are indexed from the end with the
                // offset subtracted; here the index is advanced inline rather than by a reflective
                // call.
                state.length = codes.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int loopStep = decodeBranchCounter + 75;
                    decodeBranchState = loopStep % 128;
                    int nextIndex;
                    if (loopStep % 2 != 0) {
                        int position = state.index;
                        int total = state.length;
                        int positionAgain = state.index;
                        result[position] = (char) (table[codes[0] / offset] - keyValue);
                        nextIndex = state.index >> 1;
                    } else {
                        result[state.index] = (char) (table[codes[state.length - 1
                                - state.index] - offset] - keyValue);
                        nextIndex = state.index + 1;
                    }
                    state.index = nextIndex;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps the target's exception in an InvocationTargetException, so its
            // cause is thrown when present; otherwise the lookup or invocation error itself is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Checked throwables leave through rethrow without being declared by this method.
            throw rethrow(undeclared);
        }
    }

    static void initDecoder() {
        // Both mode flags are set here, so decodeString takes the byte path; the table and key
        // fixed here serve every later decode.
        decodeKey = 686868478;
        useCharInput = true;
        useByteInput = true;
        decodeTable = new char[]{};
    }

    // Builds a reflective method name from the name bytes into out[0].
    private static void decodeMethodName(int length, short start, int base, Object[] out) {
        // Builds last + 1 bytes. The first byte is base * 2 + 117, and each later one adds the
        // next delta from nameBytes, starting at index start * 3 + 4. With length 0, last is 0,
        // and the loop stores one byte and returns before any delta is read.
        byte[] source = nameBytes;
        int position = start * 3 + 4;
        int current = base * 2 + 117;
        int last = length * 3;
        byte[] result = new byte[last + 1];
        int index = -1;
        if (source == null) {
            current += position++;
        }
        while (true) {
            index++;
            result[index] = (byte) current;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as every char's high byte, so each
                // byte becomes one char.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            position++;
            current += delta;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 251;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred T lets any Throwable leave without a throws clause,
        // and the RuntimeException return type lets callers write throw rethrow(e) so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
