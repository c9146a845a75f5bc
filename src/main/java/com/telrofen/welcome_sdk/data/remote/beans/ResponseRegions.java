/*
 * Parses a JSON response body into a list of Region objects, exposed through getRegions and
 * toString. parse reads the whole body, takes the array under one key and builds a Region from
 * three string fields of each element, logging and skipping elements that fail. The JSON keys and
 * the toString prefix come from decode, which deciphers an embedded string pair by pair through
 * two reflectively invoked round functions and a cursor-stepping function. Those methods are found
 * through LayoutInfo.cancel and names from decodeMethodName, then cached in
 * LayoutInfo.methodCache, so the static initializer must fill nameBytes and the round constants
 * first.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.extensions.JSONExtensionsKt;
import com.telrofen.welcome_sdk.data.local.Region;
import com.telrofen.welcome_sdk.CipherCursor;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class ResponseRegions {
    /**
     * Byte table from which decodeMethodName builds method names by running subtraction.
     */
    private static byte[] nameBytes;
    private static int nameSeed;
    // Counters that only steer branches inside the string decoder
    private static int decodeCounter;
    private static int decodeState;
    // Counters that only steer branches in the public methods
    private static int flowCounter;
    private static int flowState;
    /**
     * The two keys are the fourth argument of the two round calls; the two masks are folded into
     * each round's left-shifted term.
     */
    private static char firstRoundKey;
    private static char secondRoundMask;
    private static char firstRoundMask;
    private static char secondRoundKey;
    /**
     * Set once by the constructor; getRegions hands out this same list.
     */
    private List<Region> regions;

    static {
        // Runs before the constants are set, so nameBytes is ready before any decode call.
        initStatics();
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        firstRoundKey = '\u0d38';
        secondRoundMask = '\u88e8';
        firstRoundMask = '\u67b3';
        secondRoundKey = '\u4d6c';
    }

    /**
     * Private, so instances come only from parse.
     */
    private ResponseRegions(List<Region> regions) {
        this.regions = regions;
    }

    public final List<Region> getRegions() {
        int zero = 2 % 2;
        int counter = ResponseRegions.flowCounter;
        int next = counter + 117;
        flowState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The field itself is returned, so changes a caller makes to the list show in this object.
        List<Region> regions = this.regions;
        counter += 73;
        flowState = counter % 128;
        int parity = counter % 2;
        return regions;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // lastIndexOf on an empty text returns -1, so the prefix is 24 chars.
        int prefixLength = TextUtils.lastIndexOf("", '0', 0, 0) + 25;
        Object[] prefix = new Object[1];
        decode("",
                prefixLength, prefix);
        // The list is appended through its own toString, then a closing brace.
        String result = builder.append(((String) prefix[0]).intern()).append(regions).append('}').toString();
        int next = flowState + 59;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int crash = 91 / 0;
        }
        return result;
    }

    public static ResponseRegions parse(ResponseBody response) throws IOException, JSONException {
        int zero = 2 % 2;
        // ResponseBody.string() reads the entire body into memory and closes it, so a body can be
        // parsed only once; read failures throw IOException.
        String s = response.string();
        // Malformed JSON throws JSONException out of parse before any list is built.
        JSONObject o = new JSONObject(s);
        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the array key is 7
        // chars.
        int arrayKeyLength = Color.rgb(0, 0, 0) + 16777223;
        Object[] arrayKey = new Object[1];
        decode("", arrayKeyLength, arrayKey);
        JSONArray regionsArray = JSONExtensionsKt.optArrayOrEmpty(o, ((String) arrayKey[0]).intern());
        // Holds only elements that parse completely, in array order.
        List<Region> tdRegions = new ArrayList<>();
        int next = flowState + 97;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 4 / 3;
        }
        for (int i = 0; i < regionsArray.length(); i++) {
            try {
                // getJSONObject throws JSONException when an element is not an object, which skips
                // just that element.
                JSONObject c = regionsArray.getJSONObject(i);
                // The platform's minimum fling velocity shifted right by 16 is 0, giving a 5-char
                // key.
                int nameKeyLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5;
                Object[] nameKey = new Object[1];
                decode("", nameKeyLength, nameKey);
                String name = c.getString(((String) nameKey[0]).intern());
                // The tap timeout shifted right by 16 is 0, so this key is 4 chars.
                int isoKeyLength = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                Object[] isoKey = new Object[1];
                decode("", isoKeyLength, isoKey);
                String iso = c.getString(((String) isoKey[0]).intern());
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // elapsedRealtimeNanos is positive after boot, so its sign adds 1 and the key is 5
                // chars.
                int hintKeyLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 4;
                Object[] hintKey = new Object[1];
                decode("", hintKeyLength, hintKey);
                // getString throws JSONException when a key is missing, so all three fields must
                // be present for a Region to be added.
                String hint = c.getString(((String) hintKey[0]).intern());
                tdRegions.add(new Region(name, iso, hint));
            } catch (IllegalArgumentException err) {
                Timber.e(err);
            } catch (JSONException err) {
                Timber.e(err);
            }
        }
        ResponseRegions regions = new ResponseRegions(tdRegions);
        int after = flowState + 51;
        flowCounter = after % 128;
        int parity = after % 2;
        return regions;
    }

    // Deciphers an embedded string pair by pair through reflectively resolved round functions
    private static void decode(String encoded, int length, Object[] out) {
        // Any Throwable, including the causes unwrapped below, is rethrown unchecked through
        // rethrow.
        try {
            int zero = 2 % 2;
            Object source;
            if (encoded != null) {
                int next = decodeCounter + 51;
                decodeState = next % 128;
                int parity = next % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            // Pairs are read as input[position] and input[position + 1], so the input length must
            // be even.
            char[] input = (char[]) source;
            CipherCursor cursor = new CipherCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int step = decodeState + 71;
            decodeCounter = step % 128;
            if (step % 2 != 0) {
                int unused = 4 / 2;
            }
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                // sum restarts at 58224 for each pair and drops by 40503 per round; after the
                // first round it is 17721.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    decodeBlock: {
                        // Each of the sixteen rounds first rewrites pair[1] from the right half,
                        // then pair[0] from that fresh value.
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Parsed as (left + sum) XOR ((left << 4) + mask), mask being the low
                            // 16 bits of firstRoundMask XOR the long constant.
                            int mixed = left + sum
                                    ^ (left << 4) + (char) (int) (firstRoundMask ^ 0x1bf7754750e91380L);
                            int shifted = left >>> 5;
                            char key = ResponseRegions.firstRoundKey;
                            char firstResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both round calls share cache key -914883415; whichever resolves
                                // it first stores the Method for every later round and call.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    int classId = TextUtils.getOffsetAfter("", 0) + 3009;
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    // uptimeMillis is positive, so the char argument passed to
                                    // cancel is 0.
                                    Class holder = (Class) LayoutInfo.cancel(classId,
                                            (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                            30 - KeyEvent.getDeadChar(0, 0));
                                    byte lengthCode = (byte) 0;
                                    byte offsetCode = (byte) lengthCode;
                                    Object[] name = new Object[1];
                                    // With lengthCode 0, decodeMethodName returns a one-char name
                                    // whose byte is 109 - 2 * seed.
                                    decodeMethodName(lengthCode, offsetCode, (byte) (offsetCode + 1), name);
                                    // Only a public four-int method matches; it is invoked on null
                                    // and its result is cast to Character, so it must be static
                                    // and return char.
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                firstResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // The failure is carried out of the labeled block; the code after
                                // it throws its cause when one exists, so the round method's own
                                // exception surfaces instead of the reflective wrapper.
                                error = thrown;
                                break decodeBlock;
                            }
                            pair[1] = firstResult;
                            char otherLeft = pair[0];
                            int otherMixed = firstResult + sum
                                    ^ (firstResult << 4) + (char) (int) (secondRoundMask ^ 0x1bf7754750e91380L);
                            int otherShifted = firstResult >>> 5;
                            char otherKey = secondRoundKey;
                            char secondResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) otherKey;
                                args[2] = otherShifted;
                                args[1] = otherMixed;
                                args[0] = (int) otherLeft;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    // Thread priorities from -20 to 19 plus 20 lie in 0..39, so
                                    // the shift gives 0; with both signs 0, cancel again receives
                                    // (3009, 0, 30).
                                    int classId = 3009 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class holder = (Class) LayoutInfo.cancel(classId,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1),
                                            (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 30);
                                    byte lengthCode = (byte) 0;
                                    byte offsetCode = (byte) lengthCode;
                                    Object[] name = new Object[1];
                                    decodeMethodName(lengthCode, offsetCode, (byte) (offsetCode + 1), name);
                                    method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                secondResult = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decodeBlock;
                            }
                            pair[0] = secondResult;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair is stored at the current position before the cursor is
                        // stepped.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Key 864766797 caches the cursor-stepping method, which takes the
                            // cursor as both of its Object arguments.
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                float length2d = PointF.length(0.0F, 0.0F);
                                // Both signs are of zero and indexOf on an empty text is -1, so
                                // cancel receives (2073, 55573, 54).
                                Class holder = (Class) LayoutInfo.cancel((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2073,
                                        (char) ((length2d > 0.0F ? 1 : length2d == 0.0F ? 0 : -1) + 55573),
                                        TextUtils.indexOf("", '0', 0, 0) + 55);
                                byte lengthCode = (byte) 0;
                                byte offsetCode = (byte) lengthCode;
                                Object[] name = new Object[1];
                                // All three codes are 0, so the name is a single byte of value
                                // 109.
                                decodeMethodName(lengthCode, offsetCode, (byte) offsetCode, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            // Advances the cursor to the next pair
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decodeBlock;
                        }
                        int next = decodeState + 29;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        // The round loop is left only after a successful step; the outer while
                        // then tests the new position.
                        break;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // The first length chars of the deciphered array are handed back through out[0].
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds the name of a reflectively called method from nameBytes
    private static void decodeMethodName(short lengthCode, int offsetCode, short seed, Object[] out) {
        // index is bumped before each read, so reading starts at nameBytes[index + 1]; each later
        // byte is the previous one minus that entry.
        int index = 3 - offsetCode * 4;
        int value = 109 - seed * 2;
        byte[] source = nameBytes;
        // A lengthCode of 2 gives 7 bytes; the loop stops once nextPosition reaches size.
        int size = lengthCode * 3 + 1;
        byte[] result = new byte[size];
        int position;
        if (source == null) {
            position = 0;
            value = -index + value;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            index++;
            result[position] = (byte) value;
            if (nextPosition == size) {
                // hibyte 0 maps each byte to a char in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[index];
            position = nextPosition;
            value = -delta + value;
        }
    }

    /**
     * Called from the static block before anything else, so decode finds nameBytes set.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 188;
    }

    /**
     * The generic throws clause lets a checked Throwable pass undeclared; callers write throw
     * rethrow(...) only to satisfy the compiler, since it never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
