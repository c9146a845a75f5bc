/*
 * Holds one parsed verification response: an overall status pair, four optional result sections
 * (ID verification, liveness, facial recognition, government validation) and the whole response
 * JSON as a map. parse reads the body into a JSONObject, derives each section's key with decode,
 * and passes each object it finds to that section's own parse; a missing section stays null.
 * Getters return the stored fields, and getExtras reaches the map through dispatch and readExtras.
 * The static counters and key fields are class-wide, so every instance and every call reads and
 * updates the same values.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseResults {
    /**
     * Bytes that decodeMethodName steps through with its running index; initDecodeKey fills this
     * during class initialization, before any decode call can read it.
     */
    private static byte[] decodeKey = null;
    private static int keySeed;
    /**
     * decodeCounter and decodeState are advanced only inside decode; each update is reduced with %
     * 128, so both stay in 0..127, and the parity of the sum picks a branch.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * branchCounter and branchState are advanced by the getters and by parse in the same % 128
     * way, so they also stay in 0..127 and are shared by all instances.
     */
    private static int branchCounter;
    private static int branchState;
    /**
     * Each of these three values is XORed with the same 64-bit constant inside decode, and the
     * three results are folded into every output character.
     */
    private static long xorKeyLong;
    private static int xorKeyInt;
    private static char xorKeyChar;

    static {
        initDecodeKey();
        decodeCounter = 0;
        decodeState = 1;
        branchCounter = 0;
        branchState = 1;
        xorKeyLong = -4237688359077106587L;
        xorKeyInt = -1067013019;
        xorKeyChar = '\u99d5';
    }

    /**
     * first is the text that statusText formats; second is the status enum. The pair comes from
     * JSONUtils.parseResult and is null when the response had no status object.
     */
    private Pair<String, ResultsStatus> statusPair;
    private IdVerificationResults idVerification;
    private LivenessCheckResults liveness;
    private FacialRecognitionResults facialRecognition;
    private GovernmentValidationResults governmentValidation;
    /**
     * Holds the whole response converted by JSONUtils.toMap, so it still contains the section
     * objects that were also parsed into typed fields.
     */
    private Map<String, Object> extras;

    /**
     * key, mask and hash are not read; args goes straight to readExtras, which casts args[0] to
     * ResponseResults.
     */
    public static Object dispatch(Object[] args, int key, int mask, int hash) {
        return readExtras(args);
    }

    /**
     * Leaves every field null. parse uses the private constructor instead, so an instance built
     * here has no status, sections or extras.
     */
    public ResponseResults() {
    }

    /**
     * Used only by parse. It stores the given references as they are, so any null section stays
     * null.
     */
    private ResponseResults(Pair<String, ResultsStatus> statusPair,
                            IdVerificationResults idVerification,
                            LivenessCheckResults liveness,
                            FacialRecognitionResults facialRecognition,
                            GovernmentValidationResults governmentValidation,
                            Map<String, Object> extras) {
        this.statusPair = statusPair;
        this.idVerification = idVerification;
        this.liveness = liveness;
        this.facialRecognition = facialRecognition;
        this.governmentValidation = governmentValidation;
        this.extras = extras;
    }

    /**
     * Returns null when there is no status pair. A MANUAL status maps to the needs-review string
     * resource. For any other status, statusPair.first is formatted into a pattern string produced
     * by decode.
     */
    public final String statusText(Context context) {
        int unused = 2 % 2;
        Pair pair = statusPair;
        if (pair != null) {
            int next = branchCounter + 83;
            branchState = next % 128;
            int parity = next % 2;
            if (pair.second == ResultsStatus.MANUAL) {
                int manualNext = branchState + 77;
                branchCounter = manualNext % 128;
                if (manualNext % 2 != 0) {
                    String reviewText = context.getString(R.string.onboard_sdk_results_needs_review);
                    int trap = 19 / 0;
                    return reviewText;
                }
                return context.getString(R.string.onboard_sdk_results_needs_review);
            }
            // elapsedRealtime counts up from boot, so its sign term is 1 and seedMask comes out as
            // 4850. getScrollFriction returns a positive value, which gives tableShift = 1 - 1 =
            // 0.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            char seedMask = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4849);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int tableShift = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] decoded = new Object[1];
            decode("", seedMask, tableShift, "\0\0\0\0", "", decoded);
            // The decoded pattern is interned and then formatted with statusPair.first as its only
            // argument.
            return String.format(((String) decoded[0]).intern(), statusPair.first);
        }
        return null;
    }

    /**
     * Returns the enum half of the status pair, or null when parse found no status object. It also
     * advances the shared branch counters.
     */
    public final ResultsStatus getStatus() {
        int unused = 2 % 2;
        Pair<String, ResultsStatus> pair = this.statusPair;
        if (pair != null) {
            int next = branchCounter + 33;
            branchState = next % 128;
            int parity = next % 2;
            return pair.second;
        }
        int next = branchState + 89;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Returns the stored section unchanged. Both counter updates add to the same starting counter
     * value: +45 and then +113.
     */
    public final IdVerificationResults getIdVerification() {
        int unused = 2 % 2;
        int counter = branchCounter;
        int next = counter + 45;
        branchState = next % 128;
        int parity = next % 2;
        IdVerificationResults idVerificationResults = this.idVerification;
        int after = counter + 113;
        branchState = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return idVerificationResults;
    }

    /**
     * Returns the liveness section that parse stored, which is null when the response had no such
     * object.
     */
    public final LivenessCheckResults getLiveness() {
        int unused = 2 % 2;
        int next = branchCounter + 49;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.liveness;
    }

    /**
     * Both branches read the same field. The second update starts from the counter value just
     * written, plus 41.
     */
    public final FacialRecognitionResults getFacialRecognition() {
        int unused = 2 % 2;
        int next = branchState + 63;
        int counter = next % 128;
        branchCounter = counter;
        FacialRecognitionResults facialRecognition;
        if (next % 2 != 0) {
            facialRecognition = this.facialRecognition;
            int trap = 59 / 0;
        } else {
            facialRecognition = this.facialRecognition;
        }
        counter += 41;
        branchState = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return facialRecognition;
    }

    /**
     * Returns the government validation section, or null when the response lacked it.
     */
    public final GovernmentValidationResults getGovernmentValidation() {
        int unused = 2 % 2;
        int next = branchState + 1;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.governmentValidation;
    }

    /**
     * Returns the map reference stored by parse, not a copy, so changes a caller makes to it are
     * visible through later getExtras calls.
     */
    private static Object readExtras(Object[] args) {
        ResponseResults results = (ResponseResults) args[0];
        int unused = 2 % 2;
        int next = branchCounter + 97;
        branchState = next % 128;
        int parity = next % 2;
        Map<String, Object> extras = results.extras;
        if (parity == 0) {
            throw null;
        }
        return extras;
    }

    /**
     * ResponseBody.string() reads the whole body and closes it, so the body cannot be read again
     * afterwards. new JSONObject throws JSONException when the text is not a JSON object.
     */
    public static ResponseResults parse(ResponseBody responseBody) throws IOException, JSONException {
        int unused = 2 % 2;
        String body = responseBody.string();
        JSONObject json = new JSONObject(body);
        // Each section key is derived the same way: a char mask and an int shift are computed,
        // decode writes the key string into a one-element array, and the interned key is looked
        // up.
        char statusMask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        float maxVolume = AudioTrack.getMaxVolume();
        int statusShift = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 704620234;
        Object[] statusKey = new Object[1];
        decode("", statusMask, statusShift, "\0\0\0\0", "", statusKey);
        // optJSONObject returns null both when the key is absent and when its value is not an
        // object. Either case leaves the section null instead of failing the parse.
        JSONObject statusJson = json.optJSONObject(((String) statusKey[0]).intern());
        Pair<String, ResultsStatus> status;
        if (statusJson != null) {
            int next = branchState + 89;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                // JSONUtils.parseResult turns the status object into the text and enum pair that
                // statusText and getStatus read.
                status = JSONUtils.parseResult(statusJson);
                int trap = 37 / 0;
            } else {
                status = JSONUtils.parseResult(statusJson);
            }
        } else {
            status = null;
        }
        char idMask = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
        int idShift = TextUtils.indexOf("", "");
        Object[] idKey = new Object[1];
        decode("", idMask, idShift, "\0\0\0\0",
                "", idKey);
        JSONObject idJson = json.optJSONObject(((String) idKey[0]).intern());
        // A section is parsed only when its object is present; each section class reads its own
        // fields from the sub-object.
        IdVerificationResults idVerification = idJson != null ? IdVerificationResults.parse(idJson) : null;
        char livenessMask = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the liveness key is decoded with a zero
        // shift.
        int livenessShift = Gravity.getAbsoluteGravity(0, 0);
        Object[] livenessKey = new Object[1];
        decode("", livenessMask, livenessShift, "\0\0\0\0",
                "", livenessKey);
        JSONObject livenessJson = json.optJSONObject(((String) livenessKey[0]).intern());
        LivenessCheckResults liveness = livenessJson != null ? LivenessCheckResults.parse(livenessJson) : null;
        char faceMask = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32235);
        int faceShift = (ViewConfiguration.getPressedStateDuration() >> 16) + 1696136368;
        Object[] faceKey = new Object[1];
        decode("", faceMask, faceShift,
                "\0\0\0\0", "", faceKey);
        JSONObject faceJson = json.optJSONObject(((String) faceKey[0]).intern());
        FacialRecognitionResults facialRecognition = faceJson != null ? FacialRecognitionResults.parse(faceJson) : null;
        char governmentMask = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int governmentShift = ViewConfiguration.getLongPressTimeout() >> 16;
        Object[] governmentKey = new Object[1];
        decode("",
                governmentMask, governmentShift, "\0\0\0\0", "", governmentKey);
        JSONObject governmentJson = json.optJSONObject(((String) governmentKey[0]).intern());
        GovernmentValidationResults governmentValidation =
                governmentJson != null ? GovernmentValidationResults.parse(governmentJson) : null;
        // The typed sections and the full map are taken from the same json object, so extras
        // duplicates data that the section fields already hold.
        ResponseResults responseResults = new ResponseResults(status,
                idVerification,
                liveness,
                facialRecognition,
                governmentValidation,
                JSONUtils.toMap(json));
        int next = branchCounter + 37;
        branchState = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return responseResults;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(String encoded, char seedMask, int tableShift, String table, String seed, Object[] out) {
        try {
            int unused = 2 % 2;
            int state = decodeState;
            int next = state + 59;
            decodeCounter = next % 128;
            int parity = next % 2;
            Object seedValue;
            if (seed != null) {
                state += 9;
                decodeCounter = state % 128;
                int seedParity = state % 2;
                seedValue = seed.toCharArray();
                int seedNext = decodeCounter + 99;
                decodeState = seedNext % 128;
                int seedNextParity = seedNext % 2;
            } else {
                seedValue = seed;
            }
            char[] seedChars = (char[]) seedValue;
            Object tableValue;
            if (table != null) {
                int tableNext = decodeState + 119;
                decodeCounter = tableNext % 128;
                if (tableNext % 2 != 0) {
                    table.toCharArray();
                    throw null;
                }
                tableValue = table.toCharArray();
                int tableAfter = decodeState + 63;
                decodeCounter = tableAfter % 128;
                int tableParity = tableAfter % 2;
            } else {
                tableValue = table;
            }
            char[] tableChars = (char[]) tableValue;
            char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // cipherState carries position and currentChar between the reflective calls below;
            // each call receives the same instance and may update it.
            PermissionOpenSettingsScreenKt cipherState = new PermissionOpenSettingsScreenKt();
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // Working copies are modified for every character, so the caller's arrays are left
            // unchanged.
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // These two writes require the seed to have at least one character and the table at
            // least three, or they throw ArrayIndexOutOfBoundsException.
            seedCopy[0] ^= seedMask;
            tableCopy[2] += (char) tableShift;
            int length = encodedChars.length;
            char[] decodedChars = new char[length];
            cipherState.position = 0;
            // position advances only at the end of an iteration that succeeds, so any failed
            // reflective call stops decoding at that character.
            while (cipherState.position < length) {
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cipherState};
                        // Each helper is found by reflection once and then cached in
                        // LayoutInfo.methodCache under a fixed int key, so later characters and
                        // later decode calls skip the class load and the name lookup.
                        Object method = LayoutInfo.methodCache.get(-1796422443);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                            Class owner = (Class) LayoutInfo.loadClass(559
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (41361 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "", 0, 0) + 57);
                            byte start = (byte) -1;
                            byte keyLength = (byte) decodeKey.length;
                            Object[] methodName = new Object[1];
                            decodeMethodName(start, (byte) (start + 1), keyLength, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class);
                            LayoutInfo.methodCache.put(-1796422443, method);
                        }
                        // firstIndex indexes tableCopy and secondIndex indexes both copies, so the
                        // values the helpers return must fall inside both array lengths.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {cipherState};
                        Object secondMethod = LayoutInfo.methodCache.get(1273917515);
                        if (secondMethod == null) {
                            Class owner = (Class) LayoutInfo.loadClass(1307 - (android.os.Process.myPid() >> 22),
                                    (char) (6705 - Color.blue(0)), 28 - (byte) KeyEvent.getModifierMetaStateMask());
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(start, count, (byte) (count | 7), methodName);
                            secondMethod = owner.getMethod((String) methodName[0], Object.class);
                            LayoutInfo.methodCache.put(1273917515, secondMethod);
                        }
                        secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // position % 4 cycles through seedCopy[0..3], so seeds shorter than four
                    // characters fail once position reaches their length.
                    int seedProduct = seedCopy[cipherState.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = seedProduct;
                        args[0] = cipherState;
                        Object method = LayoutInfo.methodCache.get(2143572733);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.loadClass(3068 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) (android.os.Process.myPid() >> 22), 45 - KeyEvent.normalizeMetaState(0));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(start, count, (byte) (count + 3), methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(2143572733, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    int mixedProduct = seedCopy[secondIndex] * 32718;
                    char mixedChar = tableCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedChar;
                        args[0] = mixedProduct;
                        Object method = LayoutInfo.methodCache.get(1369548521);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) LayoutInfo.loadClass(2206
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    28 - ExpandableListView.getPackedPositionChild(0L));
                            byte start = (byte) -1;
                            byte count = (byte) (start + 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(start, count, (byte) count, methodName);
                            method = owner.getMethod((String) methodName[0], int.class, int.class);
                            LayoutInfo.methodCache.put(1369548521, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Writing back into the table and seed at secondIndex makes each output
                    // character depend on every earlier one, so the characters must be decoded
                    // strictly in order.
                    tableCopy[secondIndex] = charValue;
                    seedCopy[secondIndex] = cipherState.currentChar;
                    int position = cipherState.position;
                    char encodedChar = encodedChars[cipherState.position];
                    // Each output char is the updated seed char XOR the encoded char XOR the three
                    // unmasked key values, narrowed to 16 bits by the cast.
                    decodedChars[position] = (char) (int) (seedCopy[secondIndex] ^ encodedChar
                            ^ (xorKeyLong ^ 0xc530b4e3c066ac65L)
                            ^ (int) (xorKeyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (xorKeyChar ^ 0xc530b4e3c066ac65L));
                    cipherState.position++;
                    continue;
                }
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so the target's own exception is rethrown when one is
                // present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decoded = new String(decodedChars);
            int next2 = decodeState + 25;
            decodeCounter = next2 % 128;
            if (next2 % 2 != 0) {
                throw null;
            }
            // The result is returned through out[0] because the method itself returns void.
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike without declaring them, including
            // those raised by the reflective lookups.
            throw rethrow(thrown);
        }
    }

    public final Map<String, Object> getExtras() {
        // The three int arguments are ignored by dispatch; only the array holding this matters.
        return (Map) dispatch(new Object[]{this}, 1967816052, -1967816052, System.identityHashCode(this));
    }

    // Builds a reflective method name from decodeKey and stores it in out[0].
    private static void decodeMethodName(short start, byte count, int base, Object[] out) {
        // bytes has 1 - 3*count entries and the loop stops once position reaches -3*count. With
        // count 0, as in every call shown, it writes the single value 105 - base and returns
        // before reading the key.
        int current = 105 - base;
        byte[] key = decodeKey;
        int scaledCount = count * 3;
        int index = start + 4;
        byte[] bytes = new byte[1 - scaledCount];
        int last = 0 - scaledCount;
        int position;
        if (key == null) {
            // With a null key, current is raised by 3*count; when count is 0 this adds nothing.
            current += -last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) current;
            int nextPosition = position + 1;
            if (position == last) {
                // The deprecated String(byte[], int hibyte) constructor builds each char as
                // (hibyte << 8) | (byte & 0xff), so with hibyte 0 each byte becomes one char.
                out[0] = new String(bytes, 0);
                return;
            }
            // Each later character is the previous one minus the next key byte; index starts at
            // start + 5, which is 4 for start -1.
            current += -key[index];
            position = nextPosition;
        }
    }

    /**
     * Runs first in the static initializer, so decodeKey is set before the counters and before any
     * decode call.
     */
    static void initDecodeKey() {
        decodeKey = new byte[]{};
        keySeed = 202;
    }

    /**
     * T is inferred as RuntimeException at the call site, and the unchecked cast lets the original
     * throwable propagate unchanged; the RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
