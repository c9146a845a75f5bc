/*
 * Holds a boolean success flag read from a JSON HTTP response body. parse reads the body as text,
 * takes the key from decodeString and reads the flag with getBoolean. toString builds its output
 * from a decoded prefix, the flag and a closing brace. decodeString passes the source to
 * KeyStreamState.expand, then rewrites every char from index 4 onwards with two helpers found
 * through reflection. Those helpers are cached in LayoutInfo.methodCache, and the method returns
 * the chars after the first four. The static counters are shared by all methods and rewritten on
 * each call.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.KeyStreamState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseSuccess {

    /**
     * Byte source for buildKeyString; the static block sets it through initKeys, which runs after
     * the field initializers above.
     */
    private static byte[] keyBytes = null;
    private static int seed = 0;
    private static int stateIndex;
    private static int stateBase;
    private static int accessCounter;
    private static int accessStep;
    /**
     * decodeString uses mixKey in two forms: XORed with 0xb85c550c90337676L as the seed for
     * expand, and unchanged as the third argument to the per-char helper.
     */
    private static long mixKey;

    static {
        initKeys();
        stateIndex = 0;
        stateBase = 1;
        accessCounter = 0;
        accessStep = 1;
        mixKey = 6847760968138146236L;
    }

    /**
     * Unlike ResponseSignature, the flag stays mutable after parsing through setSuccess.
     */
    private boolean success;

    public ResponseSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Getter for 'success'
     *
     * @return this.success
     */
    public boolean isSuccess() {
        int unused = 2 % 2;
        // Counter updates around the read; starting from accessStep 1, accessCounter becomes 2 and
        // accessStep becomes 35.
        int next = accessStep + 1;
        int counter = accessCounter = next % 128;
        int parity = next % 2;
        boolean success = this.success;
        int after = counter + 33;
        accessStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return success;
    }

    /**
     * Setter for 'success'
     *
     * @param success the new value for 'success'
     */
    public void setSuccess(boolean success) {
        int unused = 2 % 2;
        int counter = accessCounter;
        int next = counter + 3;
        accessStep = next % 128;
        int parity = next % 2;
        // Both counter updates derive from the accessCounter value read before the assignment, so
        // the second one does not see the first.
        this.success = success;
        int after = counter + 19;
        accessStep = after % 128;
        int afterParity = after % 2;
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        final StringBuilder sb = new StringBuilder();
        float minVolume = AudioTrack.getMinVolume();
        // Sign of the minimum volume; a minimum of 0.0 gives 0, which matches the key offset that
        // parse passes.
        int keyOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        Object[] decoded = new Object[1];
        decodeString("", keyOffset, decoded);
        sb.append(((String) decoded[0]).intern());
        sb.append(success);
        // The closing brace ends the text started by the decoded prefix and the flag value.
        sb.append('}');
        String result = sb.toString();
        int next = accessCounter + 31;
        accessStep = next % 128;
        if (next % 2 == 0) {
            int unreachable = 51 / 0;
        }
        return result;
    }

    public static ResponseSuccess parse(ResponseBody body) throws IOException, JSONException {
        int unused = 2 % 2;
        // Consumes the whole body; okhttp bodies can be read only once.
        String json = body.string();
        final JSONObject jsonObject = new JSONObject(json);
        // indexOf finds nothing in an empty string and returns -1, so keyOffset is 0.
        int keyOffset = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] decoded = new Object[1];
        decodeString("", keyOffset, decoded);
        // getBoolean throws JSONException when the key is missing or its value cannot be read as a
        // boolean, so a malformed response fails here rather than defaulting.
        boolean success = jsonObject.getBoolean(((String) decoded[0]).intern());
        ResponseSuccess responseSuccess = new ResponseSuccess(success);
        int next = accessStep + 117;
        accessCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return responseSuccess;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in dec[0].
    private static void decodeString(String src, int keyOffset, Object[] dec) {
        try {
            int unused = 2 % 2;
            Object chars;
            // A null src passes through as null to expand.
            if (src != null) {
                int step = stateIndex + 105;
                stateBase = step % 128;
                int parity = step % 2;
                chars = src.toCharArray();
            } else {
                chars = src;
            }
            char[] srcChars = (char[]) chars;
            KeyStreamState obj = new KeyStreamState();
            char[] arr = KeyStreamState.expand(mixKey ^ 0xb85c550c90337676L, srcChars, keyOffset);
            obj.index = 4;
            // The first four expanded chars are key material: mixed XORs each char with arr[index
            // % 4], so index 6 uses arr[2].
            while (obj.index < arr.length) {
                int step = stateBase + 93;
                stateIndex = step % 128;
                int parity = step % 2;
                // offset is the char's position in the final string; index 4 maps to 0.
                obj.offset = obj.index - 4;
                int current = obj.index;
                long mixed = arr[obj.index] ^ arr[obj.index % 4];
                long offset = obj.offset;
                long key = mixKey;
                Throwable failure;
                invoke: {
                    char dechar;
                    try {
                        Object[] var = new Object[3];
                        var[2] = key;
                        var[1] = offset;
                        var[0] = mixed;
                        // The helper is resolved once per process and then taken from the shared
                        // cache.
                        Object solver0 = LayoutInfo.methodCache.get(685151409);
                        if (solver0 == null) {
                            Class solverClass = (Class) LayoutInfo.resolveClass(1007 - TextUtils.indexOf("", "", 0),
                                    (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 80);
                            byte nameOffset = (byte) 0;
                            byte nameIndex = (byte) nameOffset;
                            Object[] name = new Object[1];
                            // The name is requested with offset 0, so buildKeyString returns a
                            // one-char name.
                            buildKeyString(nameOffset, nameIndex, (byte) (nameIndex + 1), name);
                            solver0 = solverClass.getMethod((String) name[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(685151409, solver0);
                        }
                        dechar = (Character) ((Method) solver0).invoke(null, var);
                    } catch (Throwable exx) {
                        failure = exx;
                        break invoke;
                    }
                    // The decoded char replaces the source char in place; arr[index % 4] for later
                    // indices still reads the unchanged first four.
                    arr[current] = dechar;
                    try {
                        Object[] args4 = new Object[2];
                        args4[1] = obj;
                        args4[0] = obj;
                        Object solver2 = LayoutInfo.methodCache.get(-1730946356);
                        if (solver2 == null) {
                            int classId = View.combineMeasuredStates(0, 0) + 2891;
                            char classKey = (char) (-16745214 - Color.rgb(0, 0, 0));
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class solverClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28);
                            byte nameOffset = (byte) 0;
                            byte nameIndex = (byte) nameOffset;
                            Object[] name = new Object[1];
                            buildKeyString(nameOffset, nameIndex, (byte) nameIndex, name);
                            solver2 = solverClass.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1730946356, solver2);
                        }
                        ((Method) solver2).invoke(null, args4);
                        continue;
                    } catch (Throwable exx) {
                        failure = exx;
                    }
                }
                // Unwraps InvocationTargetException so the helper's own exception is the one
                // thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four key chars; an expanded array of length 10 yields a 6-char string.
            String ret = new String(arr, 4, arr.length - 4);
            int step = stateIndex + 29;
            stateBase = step % 128;
            if (step % 2 == 0) {
                int unreachable = 69 / 0;
                dec[0] = ret;
                return;
            }
            dec[0] = ret;
        } catch (Throwable undeclared) {
            // rethrow sneaks checked exceptions past the missing throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a member name from keyBytes and stores it in dest[0].
    private static void buildKeyString(short offset, byte index, byte length, Object[] dest) {
        // The buffer holds 1 - offset * 4 bytes and the loop stops once written reaches last,
        // which is -offset * 4. With offset 0, as both calls in decodeString pass, exactly one
        // byte is written and source is never read.
        int value = 114 - length * 2;
        int position = 4 - index * 2;
        byte[] source = keyBytes;
        int scaled = offset * 4;
        byte[] buf = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (source == null) {
            int next = position;
            next++;
            written = 0;
            // Without a source, the first byte becomes position + last, replacing the length-based
            // start value.
            value = position + last;
            position = next;
        } else {
            written = 0;
        }
        while (true) {
            buf[written] = (byte) value;
            int following = written + 1;
            if (written == last) {
                dest[0] = new String(buf, 0);
                return;
            }
            byte elm = source[position];
            position++;
            written = following;
            value += elm;
        }
    }

    /**
     * Package-private; a second call resets keyBytes and seed.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        seed = 201;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
