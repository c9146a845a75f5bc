/*
 * Parses a government-validation HTTP response into an object holding one integer code, set only
 * through the private constructor. fromBody reads the okhttp body as text, parses it with org.json
 * and reads one integer field whose key is built at runtime by decryptString; toString builds its
 * text prefix the same way. decryptString expands its input with XorDecoderState, then rewrites
 * each character after the first four through two static methods found by reflection. Each found
 * Method is cached in LayoutInfo.methodCache under a fixed integer key, and its name is built by
 * decodeBytes from keyData.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.XorDecoderState;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGovernmentValidation {

    private int code;

    /**
     * Private, so instances come only from fromBody.
     */
    private ResponseGovernmentValidation(int code) {
        this.code = code;
    }

    /**
     * Returns the parsed code; on the way it moves the shared indexA counter, derived from indexB.
     */
    public final int getCode() {
        int zero = 2 % 2;
        int counter = indexB;
        int step = counter + 67;
        indexA = step % 128;
        int result;
        if (step % 2 != 0) {
            result = this.code;
            int unused = 88 / 0;
        } else {
            result = this.code;
        }
        counter += 11;
        indexA = counter % 128;
        int parity = counter % 2;
        return result;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder sb = new StringBuilder();
        // For fling velocities below 65536 the shift yields 0, so variant is 1, the same variant
        // fromBody passes.
        int variant = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] decoded = new Object[1];
        decryptString("", variant, decoded);
        // decryptString always fills decoded[0] with a String before returning normally, so this
        // cast holds.
        sb.append(((String) decoded[0]).intern());
        sb.append(this.code);
        sb.append('}');
        String text = sb.toString();
        int step = indexB + 73;
        indexA = step % 128;
        int parity = step % 2;
        return text;
    }

    public static ResponseGovernmentValidation fromBody(ResponseBody body) throws IOException, JSONException {
        int zero = 2 % 2;
        // okhttp lets a ResponseBody be read only once, so the caller must not have consumed it
        // already.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        // The mode bits of a MeasureSpec of 0 are 0, so variant is 1.
        int variant = 1 - View.MeasureSpec.getMode(0);
        Object[] decoded = new Object[1];
        decryptString("", variant, decoded);
        // org.json throws JSONException when the key is absent or its value cannot be read as an
        // int.
        int code = object.getInt(((String) decoded[0]).intern());
        ResponseGovernmentValidation responseGovValidation = new ResponseGovernmentValidation(code);
        int step = indexA + 85;
        indexB = step % 128;
        if (step % 2 == 0) {
            int unused = 15 / 0;
        }
        return responseGovValidation;
    }

    // Counters used only by the control-flow checks.
    private static int indexA = 0;
    private static int indexB = 1;
    private static int decodeIndexA;
    private static int decodeIndexB;
    private static int keyVersion;
    private static byte[] keyData;
    static void initKeyData() {
        keyData = new byte[]{};
        keyVersion = 18;
    }
    static {
        // keyData must be set before any decodeBytes call; keyMask is assigned after this block in
        // textual order, so the block must not read it.
        initKeyData();
        decodeIndexA = 0;
        decodeIndexB = 1;
        indexA = 0;
        indexB = 1;
    }

    // Decodes an encoded string and stores the result in out[0].
    private static void decryptString(String encoded, int variant, Object[] out) {
        try {
            int zero = 2 % 2;
            int step = decodeIndexB + 35;
            decodeIndexA = step % 128;
            int parity = step % 2;
            // A null string passes on as a null array to expand.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            XorDecoderState state = new XorDecoderState();
            // The first four characters of the expanded array act as a repeating key: each later
            // character is mixed with chars[position % 4], so position 9 mixes with chars[1].
            char[] chars = XorDecoderState.expand(keyMask ^ 0xb85c550c90337676L, input, variant);
            state.position = 4;
            // The four key characters are never overwritten, because the loop writes only
            // positions from 4 upward.
            while (state.position < chars.length) {
                int loopStep = decodeIndexA + 91;
                decodeIndexB = loopStep % 128;
                int loopParity = loopStep % 2;
                // offset is the character's index in the output, so position 4 gives offset 0.
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long mask = keyMask;
                char decodedChar;
                try {
                    Object[] args = new Object[3];
                    args[2] = mask;
                    args[1] = offset;
                    args[0] = mixed;
                    Object method = LayoutInfo.methodCache.get(685151409);
                    if (method == null) {
                        // For pids below 2^22 the first argument is 1007; Color.rgb(0, 0, 0) is
                        // 0xFF000000, or -16777216, so the third argument is 80.
                        Class owner = (Class) LayoutInfo.resolveClass((android.os.Process.myPid() >> 22) + 1007,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                Color.rgb(0, 0, 0) + 16777296);
                        byte first = (byte) 1;
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        // With halfLength 0, decodeBytes writes a single byte taken from valueSeed
                        // and returns without reading keyData.
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                        LayoutInfo.methodCache.put(685151409, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target, so the cause is
                    // rethrown to surface the real failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                chars[position] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in this loop changes state.position, so the loop depends on
                    // this call to move it forward.
                    Object method = LayoutInfo.methodCache.get(-1730946356);
                    if (method == null) {
                        // getSize(0) and complexToFraction(0, 0, 0) are both 0, which gives class
                        // arguments 2891 and 32002.
                        int classId = View.MeasureSpec.getSize(0) + 2891;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) LayoutInfo.resolveClass(classId,
                                (char) (32002 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                29 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        method = owner.getMethod((String) name[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1730946356, method);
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
            // The output skips the four key characters, so it holds chars.length - 4 characters.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked throwable escapes undeclared; the method never
        // returns normally, which lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    // Builds a method name from keyData and stores it in out[0].
    private static void decodeBytes(short valueSeed, short halfLength, short startIndex, Object[] out) {
        // The output has halfLength * 2 + 1 bytes; e.g. halfLength 1 gives three bytes.
        int last = halfLength * 2;
        int index = 4 + (startIndex * 3);
        int value = 114 - (valueSeed * 2);
        int pos = 0;
        byte[] source = keyData;
        byte[] bytes = new byte[(last + 1)];
        if (source == null) {
            value = last + (-value);
            index++;
        }
        // Each byte after the first equals the previous value minus keyData[index], with index
        // starting at 4 + startIndex * 3.
        while (true) {
            bytes[pos] = (byte) value;
            if (pos != last) {
                int next = pos + 1;
                value = (-source[index]) + value;
                pos = next;
                index++;
            } else {
                // The high byte 0 maps each byte to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
        }
    }

    /**
     * decryptString passes keyMask as the per-character mask, and XORs it with a constant to form
     * the expand key.
     */
    private static long keyMask = 4194507834750142391L;
}
