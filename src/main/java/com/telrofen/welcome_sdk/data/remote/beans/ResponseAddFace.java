/*
 * Holds the result of an add-face request: a score that defaults to -1, a second double, several
 * booleans, a nullable Boolean, and an int code with a flag marking that the code was set. parse
 * reads the response body as JSON and looks up each field under a key built at call time by
 * decodeKeyed or decodeIndexed, then passes the values to the private constructor. The Throwable
 * constructor instead records an error code from ErrorUtils. Many public getters are plain field
 * aliases, while the older accessors also advance the static counters shared by all instances. The
 * decoders resolve helper methods through LayoutInfo by reflection and cache them in
 * LayoutInfo.methodCache under fixed int keys.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.utils.ErrorUtils;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed response of the add-face request.
 */
public class ResponseAddFace {

    /**
     * Byte table that decodeName walks by running difference, one byte per output char; it is
     * filled by initTables, which the static block runs before assigning the other statics.
     */
    private static byte[] encodedNames;
    private static int encodedSeed;
    /**
     * decodeCounter and decodeStep are advanced mod 128 by the two string decoders; sequenceBase
     * and sequenceIndex play the same role for the instance accessors, and all four are shared
     * across every instance.
     */
    private static int decodeCounter;
    private static int decodeStep;
    private static int sequenceBase;
    private static int sequenceIndex;
    /**
     * maskLong, maskInt and maskChar are each XORed with the same long constant in decodeKeyed,
     * and the three results are folded into every output char.
     */
    private static long maskLong;
    private static int maskInt;
    private static char maskChar;
    /**
     * streamKey is XORed with a constant to seed DecodeState.prepare, and decodeIndexed also
     * passes it unchanged to the per-character reflective call.
     */
    private static long streamKey;

    /**
     * Set true by setCode and by the Throwable constructor; parse and the no-argument constructor
     * leave it false. isIndexed, hasError and toString read it back.
     */
    private boolean hasIndex;
    private boolean enabled;
    /**
     * Starts at -1.0 in both public constructors; parse stores whatever optDouble returns, which
     * is NaN when the key is absent or not numeric.
     */
    private double ratio;
    private double weight;
    private boolean flagged;
    /**
     * Tri-state value: null when parse finds no value, otherwise the JSON boolean. optionalIsTrue
     * folds null to false, while readOptional returns it unchanged.
     */
    private Boolean optional;
    private boolean extra;
    /**
     * Defaults to 0; only setCode and the Throwable constructor write it, and parse never does.
     */
    private int code;

    static {
        // Fills encodedNames and encodedSeed before the counters and keys below are assigned.
        initTables();
        decodeCounter = 0;
        decodeStep = 1;
        sequenceBase = 0;
        sequenceIndex = 1;
        maskLong = -4237688359077106587L;
        maskInt = -1067013019;
        maskChar = '\u602e';
        streamKey = 3733508929707097690L;
    }

    /**
     * Routes to {@link #readFlagged} when the arithmetic key evaluates to 1, otherwise to {@link #readOptional}.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // Traced on small inputs, the expression equals first + second whatever third is: (1,0,0)
        // and (0,1,0) give 1, while (0,0,0) and (0,0,1) give 0. So isFlaggedValue's pair, which
        // sums to 1, reaches readFlagged, and getOptionalValue's pair, which sums to 0, reaches
        // readOptional.
        int notSecond = ~second;
        int mixed = notSecond | first;
        return first * 624 + second * -622 + ~(mixed | third) * 623 + (~(second | ~first) | ~third) * -623
                + (~(first | third) | (~mixed | ~(notSecond | third))) * 623 != 1 ? readOptional(args) : readFlagged(args);
    }

    /**
     * Error-path result: the code comes from ErrorUtils for the given throwable, and hasIndex is
     * set so hasError reports true. optional stays null, and flagged and extra stay false.
     */
    public ResponseAddFace(Throwable error) {
        ratio = -1.0;
        weight = 0.0;
        enabled = true;
        code = ErrorUtils.getErrorCode(error);
        hasIndex = true;
    }

    /**
     * Default result with no error mark: code 0, hasIndex false, enabled true, ratio -1.0,
     * optional null.
     */
    public ResponseAddFace() {
        enabled = true;
        ratio = -1.0;
        weight = 0.0;
    }

    /**
     * Called only from parse; it leaves code at 0 and hasIndex false, and ratio or w may be NaN
     * here because of optDouble.
     */
    private ResponseAddFace(double ratio, double w, boolean flg, boolean enbl,
                            Boolean opL, boolean xtr) {
        this.ratio = ratio;
        weight = w;
        flagged = flg;
        enabled = enbl;
        optional = opL;
        extra = xtr;
    }

    public final double getRatio() {
        int padding = 2 % 2;
        // sequenceBase starts at 0, so a first call computes 95 and stores 95 in sequenceIndex;
        // because 95 is odd, it falls through and returns ratio.
        int next = sequenceBase + 95;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return ratio;
    }

    /**
     * Decodes an obfuscated string into {@code out[0]}.
     */
    private static void decodeIndexed(String source, int seed, Object[] out) {
        try {
            int padding = 2 % 2;
            Object chars;
            // A null source is handed on as a null array to DecodeState.prepare; any throwable
            // from there reaches the outer catch.
            if (source != null) {
                chars = source.toCharArray();
                int next = decodeStep + 57;
                decodeCounter = next % 128;
                int parity = next % 2;
            } else {
                chars = source;
            }
            char[] input = (char[]) chars;
            DecodeState state = new DecodeState();
            // The first four chars of the prepared buffer act as a key block. Positions 0 to 3 are
            // never rewritten, each later char is XORed with buffer[position % 4] before the call,
            // and only buffer[4..] becomes the string.
            char[] buffer = DecodeState.prepare(streamKey ^ 0xb85c550c90337676L, input, seed);
            state.position = 4;
            // The loop never increments state.position itself; it relies on the second reflective
            // call, which receives state, to move it forward.
            while (state.position < buffer.length) {
                int next = decodeStep + 11;
                decodeCounter = next % 128;
                int parity = next % 2;
                // offset is the index within the decoded output, e.g. position 4 gives offset 0.
                state.offset = state.position - 4;
                int position = state.position;
                long mixed = buffer[state.position] ^ buffer[state.position % 4];
                long offsetValue = state.offset;
                long key = streamKey;
                Throwable failure;
                invoke: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // The Method is resolved once, cached in LayoutInfo.methodCache under a
                        // fixed int key, and reused on later iterations and later calls.
                        Object method = LayoutInfo.methodCache.get(685151409);
                        if (method == null) {
                            // Platform calls with fixed arguments supply the three values that
                            // resolveClass takes; for example, getTrimmedLength("") is 0, so the
                            // index is 1007.
                            int classIndex = 1007 - TextUtils.getTrimmedLength("");
                            char classKey = (char) View.resolveSizeAndState(0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) LayoutInfo.resolveClass(classIndex, classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 79);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0xe), zero, name);
                            method = owner.getMethod((String) name[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(685151409, method);
                        }
                        // The result is unboxed as Character, so a method returning anything else
                        // makes a ClassCastException that ends in the outer catch.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // Written in place, so later positions still see the untouched first four key
                    // chars.
                    buffer[position] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(-1730946356);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class owner = (Class) LayoutInfo.resolveClass((globalActionKeyTimeout < 0L ? -1
                                    : globalActionKeyTimeout == 0L ? 0 : 1) + 2890,
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 32002), Color.blue(0) + 29);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 0x10), zero, name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1730946356, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop repeats; falling out of the labelled block means one
                        // of the two calls failed.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Reflection wraps a thrown exception in InvocationTargetException; unwrapping
                // rethrows the method's own exception. A throwable with no cause, such as a lookup
                // failure, is rethrown as is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four key chars; a prepared buffer of exactly four chars gives an empty
            // string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape unchanged without being declared.
            throw rethrow(thrown);
        }
    }

    public final void setCode(int code) {
        int padding = 2 % 2;
        int next = sequenceBase + 41;
        int index = sequenceIndex = next % 128;
        int parity = next % 2;
        // Setting any code, even 0, also sets hasIndex, so hasError becomes true.
        this.code = code;
        hasIndex = true;
        int following = index + 41;
        sequenceBase = following % 128;
        int followingParity = following % 2;
    }

    public final boolean isIndexed() {
        int padding = 2 % 2;
        // From sequenceBase 0, the counters move to 95 and then 125, so sequenceIndex ends at 125
        // and the odd value lets hasIndex be returned.
        int base = sequenceBase;
        int next = base + 95;
        sequenceIndex = next % 128;
        int parity = next % 2;
        boolean indexed = hasIndex;
        int following = base + 125;
        sequenceIndex = following % 128;
        if (following % 2 == 0) {
            int fault = 40 / 0;
        }
        return indexed;
    }

    public final int getCode() {
        int padding = 2 % 2;
        int next = sequenceBase + 43;
        // From sequenceBase 0, sequenceIndex becomes 43 and sequenceBase becomes (43 + 91) % 128 =
        // 6.
        int index = sequenceIndex = next % 128;
        int parity = next % 2;
        int result = code;
        int following = index + 91;
        sequenceBase = following % 128;
        if (following % 2 != 0) {
            int fault = 12 / 0;
        }
        return result;
    }

    private static Object readFlagged(Object[] args) {
        // Static form of the flagged getter, reached through dispatch. args[0] must be a
        // ResponseAddFace or the cast throws, and the boolean is returned boxed.
        ResponseAddFace face = (ResponseAddFace) args[0];
        int padding = 2 % 2;
        int next = sequenceIndex + 25;
        sequenceBase = next % 128;
        int parity = next % 2;
        boolean result = face.flagged;
        if (parity != 0) {
            int fault = 13 / 0;
        }
        return result;
    }

    public final boolean isEnabled() {
        int padding = 2 % 2;
        int base = sequenceBase;
        int next = base + 99;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        boolean result = enabled;
        base += 115;
        sequenceIndex = base % 128;
        int parity = base % 2;
        return result;
    }

    public final Boolean optionalIsTrue() {
        int padding = 2 % 2;
        int next = sequenceIndex + 69;
        sequenceBase = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Collapses the tri-state optional: only Boolean.TRUE gives true, while null and FALSE
        // both give false, even though the return type is the boxed Boolean.
        Boolean value = optional;
        boolean result;
        if (value != null && value) {
            int following = sequenceBase + 63;
            sequenceIndex = following % 128;
            if (following % 2 == 0) {
                int filler = 5 / 3;
            }
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private static Object readOptional(Object[] args) {
        // Unlike optionalIsTrue, this returns the stored Boolean as is, including null; args[0]
        // must be a ResponseAddFace.
        ResponseAddFace face = (ResponseAddFace) args[0];
        int padding = 2 % 2;
        int index = sequenceIndex;
        int next = index + 41;
        sequenceBase = next % 128;
        int parity = next % 2;
        Boolean result = face.optional;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        index += 27;
        sequenceBase = index % 128;
        int followingParity = index % 2;
        return result;
    }

    public final boolean isExtra() {
        int padding = 2 % 2;
        int next = sequenceIndex + 53;
        sequenceBase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return extra;
    }

    public final void setRatio(double ratio) {
        int padding = 2 % 2;
        int base = sequenceBase;
        int next = base + 3;
        sequenceIndex = next % 128;
        if (next % 2 == 0) {
            this.ratio = ratio;
            throw null;
        }
        // Writes the same field as setSpoofScore; this form also advances the shared counters.
        this.ratio = ratio;
        base += 109;
        sequenceIndex = base % 128;
        int parity = base % 2;
    }

    /**
     * Decodes an obfuscated string with a key and a substitution table into {@code out[0]}.
     */
    private static void decodeKeyed(String data, char keyMask, int tableShift, String table, String keyChars,
                                    Object[] out) {
        try {
            int padding = 2 % 2;
            int step = decodeStep;
            int next = step + 121;
            decodeCounter = next % 128;
            int parity = next % 2;
            Object keySource;
            // A null keyChars, table or data is carried on as a null array and fails at its first
            // .length, which ends in the outer catch.
            if (keyChars != null) {
                step += 77;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    keyChars.toCharArray();
                    throw null;
                }
                keySource = keyChars.toCharArray();
            } else {
                keySource = keyChars;
            }
            char[] keyArray = (char[]) keySource;
            char[] tableArray = (char[]) (table != null ? table.toCharArray() : table);
            Object dataSource;
            if (data != null) {
                int dataStep = decodeStep + 37;
                decodeCounter = dataStep % 128;
                int dataParity = dataStep % 2;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataArray = (char[]) dataSource;
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            // The loop mutates only these copies. The key needs at least one char and the table at
            // least three, because indices 0 and 2 are written before the loop.
            int keyLength = keyArray.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableArray.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableArray, 0, tableCopy, 0, tableLength);
            // The two caller parameters adjust the copies: keyMask is XORed into key char 0, and
            // tableShift is added to table char 2 with char wrap-around modulo 65536.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataArray.length;
            char[] result = new char[dataLength];
            state.position = 0;
            int loopStep = decodeCounter + 63;
            decodeStep = loopStep % 128;
            int loopParity = loopStep % 2;
            // state.position is advanced explicitly at the end of each pass, so the result has
            // exactly one char per data char, and empty data yields an empty string.
            while (state.position < dataLength) {
                Throwable failure;
                invoke: {
                    int first;
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = LayoutInfo.methodCache.get(-1796422443);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass(558 - TextUtils.getCapsMode("", 0, 0),
                                    (char) (41359 - TextUtils.indexOf("", '0')), TextUtils.getTrimmedLength("") + 57);
                            byte zero = (byte) 0;
                            byte three = (byte) (zero + 3);
                            Object[] name = new Object[1];
                            decodeName(zero, three, (byte) (three - 3), name);
                            method = owner.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(-1796422443, method);
                        }
                        // first and second come from two reflective calls on state and are then
                        // used as indices into tableCopy and keyCopy, so each must lie within
                        // those arrays.
                        first = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = LayoutInfo.methodCache.get(1273917515);
                        if (secondMethod == null) {
                            int classIndex = Color.blue(0) + 1307;
                            float minVolume = AudioTrack.getMinVolume();
                            Class owner = (Class) LayoutInfo.resolveClass(classIndex,
                                    (char) (6705 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 29);
                            byte zero = (byte) 0;
                            byte same = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, same, (byte) same, name);
                            secondMethod = owner.getMethod((String) name[0], Object.class);
                            LayoutInfo.methodCache.put(1273917515, secondMethod);
                        }
                        second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The key char cycles every four positions, and the multiplication is done in
                    // int; for example, a key char of 2 gives 65436.
                    int product = keyCopy[state.position % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = product;
                        args[0] = state;
                        // This call receives state, the product and the table char and returns
                        // nothing; the state.value read below is whatever state holds after these
                        // calls.
                        Object method = LayoutInfo.methodCache.get(2143572733);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) LayoutInfo.resolveClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 3067,
                                    (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                    45 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            byte length = (byte) encodedNames.length;
                            Object[] name = new Object[1];
                            decodeName((byte) 0, length, (byte) (length - 4), name);
                            method = owner.getMethod((String) name[0], Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(2143572733, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    int secondProduct = keyCopy[second] * 32718;
                    char secondTableChar = tableCopy[first];
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) secondTableChar;
                        args[0] = secondProduct;
                        Object method = LayoutInfo.methodCache.get(1369548521);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classIndex = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2207;
                            char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class owner = (Class) LayoutInfo.resolveClass(classIndex, classKey,
                                    29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, (byte) (zero | 7), zero, name);
                            method = owner.getMethod((String) name[0], int.class, int.class);
                            LayoutInfo.methodCache.put(1369548521, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // Feedback step: the returned char replaces table entry second and state.value
                    // replaces key entry second, so each position depends on the ones before it
                    // and chars cannot be decoded out of order.
                    tableCopy[second] = decoded;
                    keyCopy[second] = state.value;
                    int position = state.position;
                    char dataChar = dataArray[state.position];
                    // Each output char is the updated key char XOR the data char XOR the three
                    // masks, cut to 16 bits by the char cast.
                    result[position] = (char) (int) (keyCopy[second] ^ dataChar
                            ^ (maskLong ^ 0xc530b4e3c066ac65L)
                            ^ (int) (maskInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (maskChar ^ 0xc530b4e3c066ac65L));
                    state.position++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String toString() {
        int padding = 2 % 2;
        // Each label is decoded at call time, with mask, shift or seed values computed from
        // platform calls with fixed arguments, then interned and followed by the field's value.
        // optional prints as null when unset, and the text ends with a closing brace.
        StringBuilder builder = new StringBuilder();
        char ratioMask = (char) (View.getDefaultSize(0, 0) + 37665);
        int ratioShift = 837353558 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] ratioLabel = new Object[1];
        decodeKeyed("", ratioMask, ratioShift, "", "", ratioLabel);
        StringBuilder withRatio = builder.append(((String) ratioLabel[0]).intern()).append(ratio);
        char weightMask = (char) (54285 - TextUtils.getOffsetAfter("", 0));
        int weightShift = -715122334 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] weightLabel = new Object[1];
        decodeKeyed("", weightMask, weightShift, "", "", weightLabel);
        StringBuilder withWeight = withRatio.append(((String) weightLabel[0]).intern()).append(weight);
        char flaggedMask = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int flaggedShift = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1;
        Object[] flaggedLabel = new Object[1];
        decodeKeyed("", flaggedMask, flaggedShift, "", "", flaggedLabel);
        StringBuilder withFlagged = withWeight.append(((String) flaggedLabel[0]).intern()).append(flagged);
        float minVolume = AudioTrack.getMinVolume();
        char enabledMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int enabledShift = 1975401488 - AndroidCharacter.getMirror('0');
        Object[] enabledLabel = new Object[1];
        decodeKeyed("", enabledMask, enabledShift, "", "", enabledLabel);
        StringBuilder withEnabled = withFlagged.append(((String) enabledLabel[0]).intern()).append(enabled);
        char indexMask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int red = Color.red(0);
        Object[] indexLabel = new Object[1];
        decodeKeyed("", indexMask, red, "", "", indexLabel);
        StringBuilder withIndex = withEnabled.append(((String) indexLabel[0]).intern()).append(hasIndex);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int codeSeed = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
        Object[] codeLabel = new Object[1];
        decodeIndexed("", codeSeed, codeLabel);
        StringBuilder withCode = withIndex.append(((String) codeLabel[0]).intern()).append(code);
        float maxVolume = AudioTrack.getMaxVolume();
        int optionalSeed = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] optionalLabel = new Object[1];
        decodeIndexed("", optionalSeed, optionalLabel);
        StringBuilder withOptional = withCode.append(((String) optionalLabel[0]).intern()).append(optional);
        char extraMask = (char) (41537 - TextUtils.getCapsMode("", 0, 0));
        int extraShift = android.os.Process.myPid() >> 22;
        Object[] extraLabel = new Object[1];
        decodeKeyed("", extraMask, extraShift, "", "", extraLabel);
        String clamp = withOptional.append(((String) extraLabel[0]).intern()).append(extra).append('}')
                .toString();
        int next = sequenceIndex + 29;
        sequenceBase = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return clamp;
    }

    public static ResponseAddFace parse(ResponseBody res) throws IOException, JSONException {
        int padding = 2 % 2;
        // ResponseBody.string reads the whole body and closes it, so the body cannot be read
        // again; malformed JSON makes the JSONObject constructor throw JSONException.
        String strin = res.string();
        JSONObject json = new JSONObject(strin);
        float minVolume = AudioTrack.getMinVolume();
        char ratioMask = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int ratioShift = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] ratioKey = new Object[1];
        decodeKeyed("", ratioMask, ratioShift, "", "", ratioKey);
        // optDouble yields NaN for a missing or non-numeric key, unlike the -1.0 the public
        // constructors use.
        double rat = json.optDouble(((String) ratioKey[0]).intern());
        char weightMask = (char) (android.os.Process.myTid() >> 22);
        int weightShift = View.MeasureSpec.getSize(0);
        Object[] weightKey = new Object[1];
        decodeKeyed("", weightMask, weightShift, "", "", weightKey);
        double wei = json.optDouble(((String) weightKey[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int flagSeed = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
        Object[] flagKey = new Object[1];
        decodeIndexed("", flagSeed, flagKey);
        boolean flag = json.optBoolean(((String) flagKey[0]).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        char enabledMask = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
        int enabledShift = KeyEvent.normalizeMetaState(0);
        Object[] enabledKey = new Object[1];
        decodeKeyed("", enabledMask, enabledShift, "", "", enabledKey);
        // enabled is read with a default of true, matching the constructors, whereas flagged and
        // extra fall back to optBoolean's default of false.
        boolean enab = json.optBoolean(((String) enabledKey[0]).intern(), true);
        char optionalMask = (char) Color.green(0);
        int optionalShift = TextUtils.lastIndexOf("", '0') + 298437076;
        Object[] optionalKey = new Object[1];
        decodeKeyed("", optionalMask, optionalShift, "", "", optionalKey);
        Boolean opti;
        // Presence is tested under one decoded key and the value is read under a second.
        // getBoolean throws JSONException if that second key is missing or not boolean-like, so
        // null is kept only when the first key is absent.
        if (json.has(((String) optionalKey[0]).intern())) {
            int next = sequenceIndex + 55;
            sequenceBase = next % 128;
            int parity = next % 2;
            char valueMask = (char) KeyEvent.keyCodeFromString("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int valueShift = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 298437075;
            Object[] valueKey = new Object[1];
            decodeKeyed("", valueMask, valueShift, "", "", valueKey);
            opti = json.getBoolean(((String) valueKey[0]).intern());
        } else {
            opti = null;
        }
        long packedPositionForChildAgain = ExpandableListView.getPackedPositionForChild(0, 0);
        int extraSeed = -1 - (packedPositionForChildAgain < 0L ? -1 : packedPositionForChildAgain == 0L ? 0 : 1);
        Object[] extraKey = new Object[1];
        decodeIndexed("", extraSeed, extraKey);
        boolean extr = json.optBoolean(((String) extraKey[0]).intern());
        // parse never sets code or hasIndex, so a parsed response reports hasError false and code
        // 0.
        ResponseAddFace face = new ResponseAddFace(rat, wei, flag, enab, opti, extr);
        int next = sequenceIndex + 71;
        sequenceBase = next % 128;
        int parity = next % 2;
        return face;
    }

    public final Boolean getOptionalValue() {
        // first + second is 0 here, so dispatch reaches readOptional and returns the raw Boolean,
        // null included.
        return (Boolean) dispatch(new Object[]{this}, -2112996596, 2112996596, System.identityHashCode(this));
    }

    public final boolean isFlaggedValue() {
        // first + second is 1 here, so dispatch reaches readFlagged.
        return (Boolean) dispatch(new Object[]{this}, 1060240924, -1060240923, System.identityHashCode(this));
    }

    // The names the selfie screens and the delayed-onboarding store read these values by.
    public static Object invokeMember(Object[] args, int first, int second, int third) {
        // The arguments reach dispatch unchanged, so routing follows the same first + second rule.
        return dispatch(args, first, second, third);
    }

    /** The spoof score (the confidence): -1 until a check has set it. */
    public final double getSpoofScore() {
        return ratio;
    }

    public final void setSpoofScore(double spoofScore) {
        // Writes ratio directly, without the counter updates that setRatio makes.
        ratio = spoofScore;
    }

    public final double getConfidence() {
        // Same field as getSpoofScore and getRatio.
        return ratio;
    }

    public final boolean hasError() {
        // Same flag as isIndexed but without the counter updates; it is true after setCode,
        // setErrorCode or the Throwable constructor.
        return hasIndex;
    }

    public final int getErrorCode() {
        return code;
    }

    public final int getError() {
        return code;
    }

    public final void setErrorCode(int code) {
        // Routed through setCode, so hasError also turns true.
        setCode(code);
    }

    /** The error code, or -2 when the request never reached the server. */
    public final int faceCheckSelfieGetterSetterGetRemainingAttempts() {
        return code;
    }

    /** True (the default) unless the server found the face too dark. */
    public final boolean isQualityPassed() {
        return enabled;
    }

    public final boolean isBright() {
        // Same field as isQualityPassed and isEnabled.
        return enabled;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final Boolean isLivenessFailed() {
        // Goes through optionalIsTrue, so an absent value reads as false.
        return optionalIsTrue();
    }

    public final boolean isRejected() {
        // Reads extra, which parse fills with a default of false.
        return extra;
    }

    /**
     * Builds a reflective method name from {@link #encodedNames} into {@code out[0]}.
     */
    private static void decodeName(byte offset, short start, int count, Object[] out) {
        // With count 0, the array holds one byte, start + 98, and the loop returns before touching
        // encodedNames; for example, start 14 gives the single byte 112.
        int current = start + 98;
        int scaled = count * 4;
        int index = 3 - offset * 4;
        byte[] source = encodedNames;
        // The output length is 1 - 4 * count, and the loop stops after writing index -4 * count;
        // for example, count -1 gives five bytes.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        if (source == null) {
            // With a null table, the start value is reflected to last - current.
            current = -current + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) current;
            int nextPosition = position + 1;
            if (position == last) {
                // new String(bytes, 0) is the high-byte constructor, so each byte b becomes the
                // char (0 << 8) | (b & 0xff).
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            // Each further byte is the previous value minus the next table byte; index starts at 3
            // - 4 * offset and rises by one per byte.
            current = -source[index] + current;
            position = nextPosition;
        }
    }

    static void initTables() {
        encodedNames = new byte[]{};
        encodedSeed = 243;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged whatever its type. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
