/*
 * Turns an HTTP response body into a list of ResponseVideoSelfieQuestion objects. parse reads the
 * body text, looks up an array under a key from decodeString, and hands each element to
 * ResponseVideoSelfieQuestion.fromJson. A JSON error is logged with Timber and ends parsing, so
 * the returned wrapper holds whatever questions were added before the failure. decodeString
 * prepares a char buffer with KeyedDecodeState, then rewrites each char after the first four
 * through a reflectively found method cached in LayoutInfo.methodCache, whose name
 * decodeMethodName builds.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.KeyedDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseVideoSelfieQuestions {
    private static byte[] nameBytes = null;
    private static int nameSeed;
    // Branch counters used by the string decoder
    private static int decodeBranchState;
    private static int decodeBranchCounter;
    // Branch counters used by the accessors
    private static int branchState;
    private static int branchCounter;
    /**
     * Used twice in decodeString: XORed with a fixed constant to prepare the buffer, and passed
     * as-is to each per-char call; set once in the static initializer.
     */
    private static long decodeKey;

    /**
     * When built by parse this is a list that may be empty but is not null, since parse passes its
     * own ArrayList.
     */
    private List<ResponseVideoSelfieQuestion> questions;

    static {
        initNameBytes();
        decodeBranchState = 0;
        decodeBranchCounter = 1;
        branchState = 0;
        branchCounter = 1;
        decodeKey = -2659420211449900145L;
    }

    private ResponseVideoSelfieQuestions(List<ResponseVideoSelfieQuestion> questions) {
        this.questions = questions;
    }

    public List<ResponseVideoSelfieQuestion> getQuestions() {
        int filler = 2 % 2;
        // Advances the shared counters modulo 128 before returning the list.
        int step = branchCounter + 57;
        branchState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return questions;
    }

    public static ResponseVideoSelfieQuestions parse(ResponseBody response) throws IOException {
        int filler = 2 % 2;
        // ResponseBody.string() reads the whole body at once, so the body cannot be read again; an
        // IOException here propagates to the caller.
        String json = response.string();
        List<ResponseVideoSelfieQuestion> list = new ArrayList<>();
        parsed: {
            JSONException error;
            failed: {
                int index;
                JSONArray items;
                try {
                    JSONObject object = new JSONObject(json);
                    index = 0;
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so keyOffset
                    // is 1.
                    int keyOffset = Color.rgb(0, 0, 0) + 16777217;
                    Object[] key = new Object[1];
                    decodeString("",
                            keyOffset, key);
                    // getJSONArray throws JSONException if the key is missing or not an array;
                    // that is caught and logged, and the list stays empty.
                    items = object.getJSONArray(((String) key[0]).intern());
                } catch (JSONException e) {
                    error = e;
                    break failed;
                }
                while (true) {
                    next: {
                        try {
                            if (index >= items.length()) {
                                break next;
                            }
                            // Each element is cast to JSONObject; a non-object element raises
                            // ClassCastException, which this catch does not handle, so it
                            // propagates.
                            list.add(ResponseVideoSelfieQuestion.fromJson((JSONObject) items.get(index)));
                        } catch (JSONException e) {
                            // A JSONException partway through the array stops the loop, and
                            // questions already added stay in the list.
                            error = e;
                            break;
                        }
                        index++;
                        int step = branchCounter + 19;
                        branchState = step % 128;
                        if (step % 2 != 0) {
                            int padding = 2 / 4;
                        }
                        continue;
                    }
                    // Reached when every element has been read; the break skips the error log.
                    int step = branchState + 117;
                    branchCounter = step % 128;
                    if (step % 2 == 0) {
                        int padding = 5 % 5;
                    }
                    break parsed;
                }
            }
            // Only the two failure paths reach this log.
            Timber.e(error);
        }
        return new ResponseVideoSelfieQuestions(list);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(String input, int offset, Object[] out) {
        // The input chars and offset go to KeyedDecodeState.prepare. Only positions from 4 onwards
        // are rewritten and returned, so the first four chars serve as a mask that every later
        // position reads.
        try {
            int filler = 2 % 2;
            Object source;
            if (input != null) {
                int step = decodeBranchState + 45;
                decodeBranchCounter = step % 128;
                int parity = step % 2;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            KeyedDecodeState state = new KeyedDecodeState();
            char[] decoded = KeyedDecodeState.prepare(decodeKey ^ 0xb85c550c90337676L, chars, offset);
            // Starting at 4 leaves decoded[0..3] unchanged, so decoded[index % 4] reads an
            // unmodified prepared char.
            state.index = 4;
            // The second reflective call advances state.index
            while (state.index < decoded.length) {
                int step = decodeBranchCounter + 85;
                decodeBranchState = step % 128;
                int parity = step % 2;
                // keyIndex counts from zero over the output: at index 5 it is 1, and the char
                // there is mixed with decoded[1].
                state.keyIndex = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long keyPosition = state.keyIndex;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = keyPosition;
                        args[0] = mixed;
                        // The per-char method is resolved and named only on the first cache miss
                        // and reused afterwards.
                        Object method = LayoutInfo.methodCache.get(685151409);
                        if (method == null) {
                            Class target = (Class) LayoutInfo.resolveClass((android.os.Process.myPid() >> 22) + 1007,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    KeyEvent.normalizeMetaState(0) + 80);
                            byte zero = (byte) 0;
                            byte nameLength = (byte) zero;
                            Object[] name = new Object[1];
                            // With length 0, decodeMethodName returns a one-character name without
                            // reading nameBytes.
                            decodeMethodName(zero, nameLength, (byte) nameLength, name);
                            method = target.getMethod((String) name[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(685151409, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The result overwrites the same slot; slots below 4 are never written.
                    decoded[position] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-1730946356);
                        if (method == null) {
                            Class target = (Class) LayoutInfo.resolveClass(2890 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) (TextUtils.indexOf("", '0') + 32003), 29 - View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            byte nameLength = (byte) zero;
                            Object[] name = new Object[1];
                            decodeMethodName(zero, nameLength, (byte) (nameLength + 1), name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1730946356, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below, which only a failed call
                        // reaches.
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // The invoked method's own exception is unwrapped from its
                // InvocationTargetException when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The first four prepared chars are dropped, so the string has decoded.length - 4
            // chars.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the name bytes into out[0].
    private static void decodeMethodName(int start, short length, byte base, Object[] out) {
        // Builds last + 1 bytes, starting from base * 2 + 112 and subtracting each next nameBytes
        // delta. position is bumped before each read, so the first delta comes from index 4 -
        // start * 2. With length 0, the single byte is written and returned before any read.
        int position = 3 - start * 2;
        byte[] source = nameBytes;
        int last = length * 2;
        int current = base * 2 + 112;
        byte[] result = new byte[last + 1];
        int index;
        if (source == null) {
            index = 0;
            current = -position + current;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) current;
            position++;
            int nextIndex = index + 1;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            current = -delta + current;
        }
    }

    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 217;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Lets a checked throwable leave undeclared; callers write throw rethrow(e) so the
        // compiler treats the path as ended.
        throw (T) thrown;
    }
}
