/*
 * Turns face-scan failures into numeric codes, and turns those codes into user-facing string
 * resources and result codes. faceScanErrorCodeOf reads a Retrofit HttpException's status, which
 * an integer from the JSON error body can replace, and maps connectivity failures to -2 and
 * anything else to -1. messageResId and mapErrorCode then translate such a code, and the per-check
 * code getters return values in the 100–103 range that both mappers recognise. Most methods step
 * the shared static counters flagA and flagB modulo 128 and branch on their parity, so some
 * results depend on earlier calls. Strings needed at runtime come from decryptString, which calls
 * reflective methods cached in LayoutInfo.methodCache.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.lang.reflect.Method;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import timber.log.Timber;

/**
 * Convert error code between server and app.
 */

public class ErrorUtils {

    private static int byteMask;
    /**
     * Byte increments that decodeName adds one after another to build each character; initKeys
     * sets it from the static initializer.
     */
    private static byte[] decodeKey;
    /**
     * Together with counterA, a counter stepped modulo 128 inside decryptString; only its parity
     * is read, to pick one of the two branches of the first table resolution loop.
     */
    private static int counterB;
    /**
     * Words that decryptString passes through a reflective method to build its round key; an empty
     * array is assigned at class load.
     */
    private static int[] lookupTable;
    /**
     * Together with flagB, a counter shared by the public methods and kept in 0–127 by taking each
     * new value modulo 128; a method's branch or result can depend on whether the stepped value is
     * even or odd.
     */
    private static int flagA;
    private static int counterA;
    private static int flagB;

    static {
        // initKeys must run before anything here calls decodeName, which reads decodeKey; the
        // counters then start at flagA 1 and flagB 0.
        initKeys();
        counterB = 0;
        counterA = 1;
        flagB = 0;
        flagA = 1;
        lookupTable = new int[]{};
    }

    /**
     * Only args is read; salt, negatedSalt and code do not affect the result, which is the Boolean
     * returned by isServerRange.
     */
    public static Object dispatchCall(Object[] args, int salt, int negatedSalt, int code) {
        return isServerRange(args);
    }

    /**
     * Returns true when the code in args[0] is an HTTP 5xx status.
     */
    private static Object isServerRange(Object[] args) {
        int intValue = ((Number) args[0]).intValue();
        int zero = 2 % 2;
        // The 5xx range is inclusive at both ends: 500 and 599 give true, while 499 and 600 reach
        // the final false.
        if (intValue >= 500) {
            int next = flagA + 125;
            int value = next % 128;
            flagB = value;
            int parity = next % 2;
            if (intValue <= 599) {
                value += 73;
                flagA = value % 128;
                if (value % 2 == 0) {
                    throw null;
                }
                return true;
            }
        }
        int next = flagB + 103;
        flagA = next % 128;
        int parity = next % 2;
        return false;
    }

    /**
     * Wraps the code in a one-element array because dispatchCall hands args[0] to isServerRange,
     * which unboxes it through Number.
     */
    public static boolean isServerError(int code) {
        return (Boolean) dispatchCall(new Object[]{Integer.valueOf(code)}, 1802713390, -1802713390, code);
    }

    /**
     * The code returned depends on the parity of flagB plus 21. With flagB 0 the sum is 21, which
     * is odd, so 102 comes back; messageResId maps 102 to the face-mask message and mapErrorCode
     * maps it to 10. An even sum gives 35 instead.
     */
    public static int faceMaskCode() {
        int zero = 2 % 2;
        int next = flagB + 21;
        int value = next % 128;
        flagA = value;
        int code = next % 2 == 0 ? 35 : 102;
        value += 55;
        flagB = value % 128;
        if (value % 2 != 0) {
            throw null;
        }
        return code;
    }

    /**
     * Returns 100, the too-dark code that messageResId recognises and mapErrorCode turns into 2;
     * the call also moves flagB, computing it from the current flagA.
     */
    public static int selfieTooDarkCode() {
        int zero = 2 % 2;
        int current = flagA;
        int next = current + 71;
        flagB = next % 128;
        int parity = next % 2;
        int nextCheck = current + 49;
        flagB = nextCheck % 128;
        if (nextCheck % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 100;
    }

    /**
     * Returns 101 after stepping flagA and flagB; mapErrorCode turns 101 into 1 and messageResId
     * into the remove-lenses message.
     */
    public static int removeLensesCode() {
        int zero = 2 % 2;
        int next = flagB + 15;
        int value = flagA = next % 128;
        int parity = next % 2;
        int nextCheck = value + 47;
        flagB = nextCheck % 128;
        int parityCheck = nextCheck % 2;
        return 101;
    }

    /**
     * As in faceMaskCode, the result depends on counter parity. flagB 0 gives 111, which is odd,
     * so 103 is returned (open-eyes message, result code 11). flagB 1 gives 112, which is even, so
     * 122 is returned; neither mapper lists 122, so it reaches their default cases.
     */
    public static int openEyesCode() {
        int zero = 2 % 2;
        int next = flagB + 111;
        flagA = next % 128;
        return next % 2 == 0 ? 122 : 103;
    }

    // The names the selfie screen asks for these codes by: its gates run quality (brightness),
    // verification (lenses), liveness (face mask) and approval (open eyes), in the codes' order.
    public static int errorCodeFor(Throwable throwable) {
        return faceScanErrorCodeOf(throwable);
    }

    public static int getErrorCode(Throwable throwable) {
        return faceScanErrorCodeOf(throwable);
    }

    public static int qualityErrorCode() {
        return selfieTooDarkCode();
    }

    public static int verificationErrorCode() {
        return removeLensesCode();
    }

    public static int livenessErrorCode() {
        return faceMaskCode();
    }

    public static int approvalErrorCode() {
        return openEyesCode();
    }

    /** The error a face enrollment ends with: none for code 0, else one naming the code. */
    public static Throwable getEnrollError(int code) {
        return code == 0 ? null : new IncodeGenericError(String.valueOf(code));
    }

    /** The result's error code for a face scan code. */
    public static int getEnrollErrorCode(int code) {
        return mapErrorCode(code);
    }

    /**
     * Produces a code that messageResId and mapErrorCode accept. An HTTP failure yields its status
     * or a server-provided code, and no connection or an unresolvable host yields -2. Every other
     * throwable yields -1, including null, because instanceof is false for null.
     */
    public static int faceScanErrorCodeOf(Throwable throwable) {
        int zero = 2 % 2;
        int code;
        if (throwable instanceof HttpException) {
            int next = flagA + 19;
            flagB = next % 128;
            Exception failure;
            parse: {
                // Only the even branch reads and parses the error body. On either branch the HTTP
                // status is already in code, so a failure while reading falls through to the
                // logging below and the method still returns that status.
                if (next % 2 == 0) {
                    HttpException httpException = (HttpException) throwable;
                    code = httpException.code();
                    try {
                        ResponseBody body = httpException.response().errorBody();
                        if (body != null) {
                            // The body text must be a JSON object; any other body makes the
                            // JSONObject constructor throw, which lands in the catch and then the
                            // log.
                            JSONObject object = new JSONObject(body.string());
                            int[] encoded = {};
                            int length = KeyEvent.getDeadChar(0, 0) + 6;
                            Object[] key = new Object[1];
                            decryptString(encoded, length, key);
                            // The field name is decoded at runtime. optInt keeps the HTTP status
                            // when the field is missing or not numeric, so a 400 response whose
                            // body lacks the field still returns 400.
                            code = object.optInt(((String) key[0]).intern(), code);
                        }
                        // A null error body skips parsing and returns the bare HTTP status.
                        return code;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    HttpException httpException = (HttpException) throwable;
                    code = httpException.code();
                    try {
                        httpException.response().errorBody();
                    } catch (Exception e) {
                        failure = e;
                        break parse;
                    }
                    try {
                        throw null;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
            }
            // Reached only after a caught failure; a decoded message is logged with that failure
            // through Timber before the status is returned.
            int[] encoded = {};
            int length = 19 - TextUtils.lastIndexOf("", '0', 0);
            Object[] message = new Object[1];
            decryptString(encoded, length, message);
            Timber.e(failure, ((String) message[0]).intern());
        } else {
            // NoConnectivityException skips the UnknownHostException test and goes straight to -2;
            // a throwable of neither type returns -1.
            if (!(throwable instanceof NoConnectivityException)) {
                int next = flagA + 103;
                flagB = next % 128;
                int parity = next % 2;
                if (!(throwable instanceof UnknownHostException)) {
                    return -1;
                }
            }
            code = -2;
        }
        return code;
    }

    /**
     * Picks the string resource shown for a code. -2 gives the no-network text, and 1003, 4010,
     * 4019, 100–103 and 3004–3010 each have their own text. Every other value gets the
     * spoof-detected text, including -1 from faceScanErrorCodeOf and a code such as 4011.
     */
    public static int messageResId(int code) {
        int zero = 2 % 2;
        if (code == -2) {
            return R.string.onboard_sdk_face_scan_no_network;
        }
        if (code != 1003) {
            if (code == 4010) {
                return R.string.onboard_sdk_face_scan_error_4010;
            }
            if (code != 4019) {
                if (code == 100) {
                    return R.string.onboard_sdk_face_scan_warn_selfie_too_dark;
                }
                if (code == 101) {
                    return R.string.onboard_sdk_feedback_remove_lenses;
                }
                if (code == 102) {
                    return R.string.onboard_sdk_feedback_face_mask_detected;
                }
                if (code == 103) {
                    return R.string.onboard_sdk_feedback_open_eyes;
                }
                // The 3004–3010 cases are checked only after 1003, 4010, 4019 and 100–103 have
                // been ruled out; cases 3007 and 3010 and the default case also step flagA from
                // flagB.
                switch (code) {
                    case 3004:
                        return R.string.onboard_sdk_face_scan_error_3004;
                    case 3005:
                        return R.string.onboard_sdk_face_scan_error_3005;
                    case 3006:
                        return R.string.onboard_sdk_face_scan_error_3006;
                    case 3007: {
                        int next = flagB + 5;
                        flagA = next % 128;
                        int parity = next % 2;
                        return R.string.onboard_sdk_face_scan_error_3007;
                    }
                    case 3008:
                        return R.string.onboard_sdk_face_scan_error_3008;
                    case 3009:
                        return R.string.onboard_sdk_face_scan_error_3009;
                    case 3010: {
                        int next = flagB + 73;
                        flagA = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        return R.string.onboard_sdk_face_scan_error_3010;
                    }
                    default: {
                        int next = flagB + 79;
                        flagA = next % 128;
                        int parity = next % 2;
                        return R.string.onboard_sdk_spoof_detected;
                    }
                }
            }
            return R.string.onboard_sdk_face_scan_error_4019;
        }
        return R.string.onboard_sdk_face_scan_error_1003;
    }

    /**
     * Turns a face-scan code into the smaller result code that getEnrollErrorCode exposes. Several
     * inputs share a result: 1003, 3004 and 4019 all give 4, and 100 and 3007 both give 2. Any
     * code not listed, such as -1, -2 or 4010, gives 7.
     */
    public static int mapErrorCode(int code) {
        int zero = 2 % 2;
        int current = flagA;
        int next = current + 121;
        int value = next % 128;
        flagB = value;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // 1003 and 3010 are handled before the switch; 4019 skips the switch through the test
        // below and returns 4.
        if (code == 1003) {
            return 4;
        }
        if (code == 3010) {
            value += 113;
            flagA = value % 128;
            if (value % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return 6;
        }
        if (code != 4019) {
            switch (code) {
                case 100:
                    return 2;
                case 101:
                    return 1;
                case 102:
                    return 10;
                case 103:
                    return 11;
                default:
                    switch (code) {
                        case 3004:
                            return 4;
                        case 3005:
                            return 5;
                        case 3006:
                            return 3;
                        case 3007:
                            return 2;
                        // Unknown codes land here after missing both switches; this counter step
                        // starts from the flagA value read at entry, not from the updated flagB.
                        default:
                            current += 121;
                            flagB = current % 128;
                            if (current % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return 7;
                    }
            }
        }
        return 4;
    }

    /**
     * Decodes a reflectively looked-up method name into result[0].
     */
    private static void decodeName(short lengthSeed, short valueSeed, short offsetSeed, Object[] result) {
        // Builds a string of 1 - 3 * lengthSeed bytes; for example, lengthSeed -2 gives 7 bytes,
        // so lastIndex is 6 and the loop writes positions 0 through 6. The first byte is 68 -
        // valueSeed. Each later byte adds the next decodeKey entry to the previous value and is
        // truncated to a byte when stored; the entries are read from index 3 - 4 * offsetSeed + 1
        // onward.
        int scaled = lengthSeed * 3;
        int index = 3 - offsetSeed * 4;
        int value = 68 - valueSeed;
        byte[] key = decodeKey;
        byte[] out = new byte[1 - scaled];
        int lastIndex = 0 - scaled;
        int position;
        // When no key is set, the starting value is shifted by lastIndex instead.
        if (key == null) {
            value = lastIndex + value;
            position = 0;
        } else {
            position = 0;
        }
        // The exit test comes after the store, so the final byte at lastIndex is written before
        // the string is built, and no key entry is read for it.
        while (true) {
            out[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == lastIndex) {
                // This String constructor takes a high byte, here 0, so each stored byte b becomes
                // the char b & 0xFF.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            value += key[index];
            position = nextPosition;
        }
    }

    /**
     * Decodes an obfuscated string of the given length into result[0].
     */
    private static void decryptString(int[] encoded, int length, Object[] result) {
        // Works in three stages. It turns lookupTable into round-key words through a reflective
        // int-to-int method, runs each pair of encoded ints through 16 rounds against those words,
        // and then keeps the first length chars of the output. PreviewView holds the running
        // halves and the block index so the reflective helpers can read and update them.
        try {
            int zero = 2 % 2;
            PreviewView previewView = new PreviewView();
            char[] block = new char[4];
            // Each encoded int carries two 16-bit chars, so n ints give 2n chars; the caller's
            // length may be smaller and trims the tail.
            char[] output = new char[encoded.length * 2];
            int[] table = ErrorUtils.lookupTable;
            Throwable error;
            decode: {
                // Each entry is replaced by what the reflective method returns for it. The method
                // is looked up once, through a class that LayoutInfo.cancel returns and a name
                // that decodeName builds, then cached under 1568636047 so later calls reuse it.
                if (table != null) {
                    int tableLength = table.length;
                    int[] resolved = new int[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int next = counterB + 21;
                        counterA = next % 128;
                        if (next % 2 == 0) {
                            int entry = table[index];
                            int value;
                            try {
                                Object[] args = {entry};
                                Object method = LayoutInfo.methodCache.get(1568636047);
                                if (method == null) {
                                    float zeroLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) LayoutInfo.cancel((zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)
                                            + 2014, (char) (View.MeasureSpec.getMode(0) + 64370),
                                            30 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte seed = (byte) 0;
                                    byte nameSeed = (byte) (seed + 3);
                                    Object[] name = new Object[1];
                                    decodeName(seed, nameSeed, (byte) (nameSeed - 3), name);
                                    // getMethod needs a public method taking one int on the
                                    // resolved class; if there is none, the NoSuchMethodException
                                    // lands in the catch and ends decoding with that error.
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(1568636047, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            resolved[index] = value;
                            continue;
                        }
                        int entry = table[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                int classId = 2014 - (android.os.Process.myTid() >> 22);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class type = (Class) LayoutInfo.cancel(classId,
                                        (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 64371), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30);
                                byte seed = (byte) 0;
                                byte nameSeed = (byte) (seed + 3);
                                Object[] name = new Object[1];
                                decodeName(seed, nameSeed, (byte) (nameSeed - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        resolved[index] = value;
                        index++;
                    }
                    // The first loop's results serve only to give table's length, which sizes key;
                    // the words copied into key come from the second pass over lookupTable below.
                    table = resolved;
                }
                int keyLength = table.length;
                int[] key = new int[keyLength];
                int[] source = ErrorUtils.lookupTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] resolvedSource = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int entry = source[index];
                        int value;
                        try {
                            Object[] args = {entry};
                            Object method = LayoutInfo.methodCache.get(1568636047);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.cancel(2014 - (android.os.Process.myTid() >> 22),
                                        (char) (64370 - Gravity.getAbsoluteGravity(0, 0)),
                                        30 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte seed = (byte) 0;
                                byte nameSeed = (byte) (seed + 3);
                                Object[] name = new Object[1];
                                decodeName(seed, nameSeed, (byte) (nameSeed - 3), name);
                                method = type.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(1568636047, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        resolvedSource[index] = value;
                        index++;
                        // counterB is stepped from counterA once per resolved entry; its parity
                        // only affects which branch the first loop takes on a later call.
                        int next = counterA + 7;
                        counterB = next % 128;
                        if (next % 2 != 0) {
                            int one = 5 / 5;
                        }
                    }
                    source = resolvedSource;
                }
                // Copies exactly as many words as the first table had; both tables come from
                // lookupTable, so the lengths match.
                System.arraycopy(source, 0, key, 0, keyLength);
                previewView.getDateOfExpiryCheckDigit_2 = 0;
                // Loops while the block index held in previewView lies inside encoded; each block
                // reads the int at that index and the one after it.
                blocks: while (true) {
                    if (previewView.getDateOfExpiryCheckDigit_2 < encoded.length) {
                        int next = counterB + 19;
                        counterA = next % 128;
                        int parity = next % 2;
                        // Each int is split into its high and low 16 bits, then rejoined into the
                        // two 32-bit halves; shifting the high char back by 16 and adding the low
                        // char rebuilds the original int.
                        block[0] = (char) (encoded[previewView.getDateOfExpiryCheckDigit_2] >> 16);
                        block[1] = (char) encoded[previewView.getDateOfExpiryCheckDigit_2];
                        block[2] = (char) (encoded[previewView.getDateOfExpiryCheckDigit_2 + 1] >> 16);
                        block[3] = (char) encoded[previewView.getDateOfExpiryCheckDigit_2 + 1];
                        previewView.dispatchDisplayHint = (block[0] << 16) + block[1];
                        previewView.CipherOutputStream = (block[2] << 16) + block[3];
                        // The key array is passed to a PreviewView static method before the rounds
                        // and again after them, and both calls receive the same array.
                        PreviewView.getDateOfExpiryCheckDigit(key);
                        // In each of the 16 rounds, the left half is xored with that round's key
                        // word, passed through PreviewView.cancel and then through a reflective
                        // helper cached under -1677818534. The right half then moves to the left,
                        // and the helper's result becomes the new right half.
                        for (int round = 0; round < 16; round++) {
                            previewView.dispatchDisplayHint ^= key[round];
                            int mixed = PreviewView.cancel(previewView.dispatchDisplayHint);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = previewView;
                                args[2] = previewView;
                                args[1] = mixed;
                                args[0] = previewView;
                                Object method = LayoutInfo.methodCache.get(-1677818534);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.cancel(2443 - Color.alpha(0),
                                            (char) (50979 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            30 - (android.os.Process.myTid() >> 22));
                                    byte seed = (byte) 0;
                                    byte nameSeed = (byte) (seed + 2);
                                    Object[] name = new Object[1];
                                    decodeName(seed, nameSeed, (byte) (nameSeed - 2), name);
                                    method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                            Object.class);
                                    LayoutInfo.methodCache.put(-1677818534, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            previewView.dispatchDisplayHint = previewView.CipherOutputStream;
                            previewView.CipherOutputStream = value;
                        }
                        // After the rounds, the halves are swapped back and xored with key[16] and
                        // key[17], so key needs at least 18 words.
                        int swap = previewView.dispatchDisplayHint;
                        previewView.dispatchDisplayHint = previewView.CipherOutputStream;
                        previewView.CipherOutputStream = swap;
                        previewView.CipherOutputStream ^= key[16];
                        previewView.dispatchDisplayHint ^= key[17];
                        int left = previewView.dispatchDisplayHint;
                        int right = previewView.CipherOutputStream;
                        block[0] = (char) (previewView.dispatchDisplayHint >>> 16);
                        block[1] = (char) previewView.dispatchDisplayHint;
                        block[2] = (char) (previewView.CipherOutputStream >>> 16);
                        block[3] = (char) previewView.CipherOutputStream;
                        PreviewView.getDateOfExpiryCheckDigit(key);
                        // The block at index i fills output slots 2i to 2i+3; for example, index 0
                        // fills slots 0–3 and index 2 would fill slots 4–7.
                        output[previewView.getDateOfExpiryCheckDigit_2 * 2] = block[0];
                        output[previewView.getDateOfExpiryCheckDigit_2 * 2 + 1] = block[1];
                        output[previewView.getDateOfExpiryCheckDigit_2 * 2 + 2] = block[2];
                        output[previewView.getDateOfExpiryCheckDigit_2 * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = previewView;
                            args[0] = previewView;
                            Object method = LayoutInfo.methodCache.get(-1781649402);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.cancel(TextUtils.getTrimmedLength("") + 2383,
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        30 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte seed = (byte) 0;
                                byte nameSeed = (byte) seed;
                                Object[] name = new Object[1];
                                decodeName(seed, nameSeed, (byte) nameSeed, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1781649402, method);
                            }
                            // advances the block index held by previewView
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so leftover chars from the last block
                    // are dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // A reflective call wraps the target's own exception, so the cause is rethrown instead
            // of the wrapper when it exists.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked or not, leave this method even though it
            // declares no exceptions.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs from the static initializer before the counters are set; it also assigns byteMask.
     */
    static void initKeys() {
        decodeKey = new byte[]{};
        byteMask = 128;
    }

    /**
     * T is inferred as an unchecked type at the call site, so the cast lets any Throwable be
     * thrown without a throws clause. The method never returns, and its RuntimeException return
     * type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
