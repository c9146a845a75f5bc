/*
 * Packs and unpacks a masked key string. buildString joins Base64 IV text and Base64 payload text
 * around a separator, inserts a two-character pin at a random index and appends that index as two
 * more characters. decodeIv, decodeEncoded and decodeSegment read the index from the last two
 * characters, then cut out the pin and return one half, or key bytes chosen by the pin.
 * generateKey draws the pin with randomDigits and maps it to bytes through keyBytes. Separator,
 * charset and algorithm names come from decode, which needs the static initializer to have set
 * seed and tableBytes first.
 */
package com.telrofen.welcome_sdk.data.secure;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class EncryptHelper {

    private final int maxLength;

    private String decodedLabel;
    private String suffix;

    public EncryptHelper() {
        maxLength = 8192;
        // Each decode call gets a flag computed from a platform call. Here makeMeasureSpec(0, 0)
        // is 0, so flag is 1.
        int flag = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] out = new Object[1];
        decode("", flag, out);
        decodedLabel = ((String) out[0]).intern();
        suffix = "";
    }

    /**
     * Selects the operation from the three keys: builds a new {@link SecretKeyInfo}
     * or decodes the second part of a masked string.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        try {
            int notFirst = ~first;
            int notSecond = ~second;
            Object result;
            // Any result other than 1 routes to decodeEncoded, which expects args[0] to be a
            // String. generateKey passes the helper itself and casts the result to SecretKeyInfo,
            // so it needs its constants and identity hash to make the expression equal 1.
            if (first * 491 + second * -489 + (notFirst | notSecond | ~third) * -490
                    + (~(first | notSecond) | ~(notSecond | third)) * 490 + notFirst * 490 != 1) {
                result = decodeEncoded(args);
            } else {
                EncryptHelper helper = (EncryptHelper) args[0];
                int zero = 2 % 2;
                // randomDigits(99) yields a value from 0 to 98 as text. parseInt turns it back
                // into the index that keyBytes uses.
                String pin = helper.randomDigits(99);
                byte[] key = keyBytes(Integer.parseInt(pin));
                // Keeps the pin string alongside the key bytes it selected.
                SecretKeyInfo info = new SecretKeyInfo(pin, key);
                int step = stateA + 1;
                stateB = step % 128;
                int parity = step % 2;
                result = info;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked throwables such as NoSuchAlgorithmException from SecureRandom.getInstance
            // escape here without wrapping, which is why generateKey declares that exception.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each call draws a new random pin, so two calls usually give different keys.
     */
    public final SecretKeyInfo generateKey() throws NoSuchAlgorithmException {
        return (SecretKeyInfo) dispatch(new Object[]{this}, -1037009522, 1037009523,
                System.identityHashCode(this));
    }

    /**
     * Returns the key bytes for the pin embedded in a string built by buildString.
     */
    public static byte[] decodeKey(String maskedKey) {
        return decodeSegment(maskedKey);
    }

    /**
     * Reverses buildString for the IV. For a string ending in "07", splitIndex is 7 and front is
     * characters 0 to 6. back skips the pin characters at 7 and 8 and drops the trailing "07", so
     * front + back is the joined IV, separator and payload text again.
     */
    public static byte[] decodeIv(String maskedKey) {
        int zero = 2 % 2;
        // A string shorter than two characters, or one not ending in two digits, fails here with
        // StringIndexOutOfBoundsException or NumberFormatException.
        String indexStr = maskedKey.substring(maskedKey.length() - 2);
        int splitIndex = Integer.parseInt(indexStr);

        String front = maskedKey.substring(0, splitIndex);
        String back = maskedKey.substring(splitIndex + 2, maskedKey.length() - 2);

        String segment = front + back;
        int flag = 1 - (android.os.Process.myPid() >> 22);
        Object[] out = new Object[1];
        decode("", flag, out);
        String[] parts = segment.split(((String) out[0]).intern());
        // parts[0] is the IV side. Base64.decode throws IllegalArgumentException on malformed
        // text.
        byte[] result = Base64.decode(parts[0], Base64.DEFAULT);
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        return result;
    }

    /**
     * Unmasks the same way as decodeIv but returns the payload half. dispatch reaches it with the
     * masked string as args[0].
     */
    private static Object decodeEncoded(Object[] args) {
        String maskedKey = (String) args[0];
        int zero = 2 % 2;
        String indexStr = maskedKey.substring(maskedKey.length() - 2);
        int splitIndex = Integer.parseInt(indexStr);

        String front = maskedKey.substring(0, splitIndex);
        String back = maskedKey.substring(splitIndex + 2, maskedKey.length() - 2);

        String segment = front + back;
        int flag = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out = new Object[1];
        decode("", flag, out);
        String[] parts = segment.split(((String) out[0]).intern());
        // If the separator does not occur in the joined text, parts has one element and parts[1]
        // throws ArrayIndexOutOfBoundsException.
        byte[] result = Base64.decode(parts[1], Base64.DEFAULT);
        int step = stateA + 31;
        stateB = step % 128;
        if (step % 2 == 0) {
            int unused = 71 / 0;
        }
        return result;
    }

    /**
     * Produces the layout that decodeIv, decodeEncoded and decodeSegment expect: IV text,
     * separator, payload text, with the pin inserted at a random index and that index appended.
     */
    public final String buildString(byte[] encoded, byte[] iv, String pin) throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        String ivStr = Base64.encodeToString(iv, Base64.DEFAULT);
        int flag = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1;
        Object[] out = new Object[1];
        decode("", flag, out);
        String combined = ivStr + ((String) out[0]).intern() + Base64.encodeToString(encoded, Base64.DEFAULT);
        // Capping at 99 keeps the index to two digits. nextInt excludes its bound, so the index
        // stays below combined.length(). An empty combined string would make nextInt(0) throw.
        int splitIndex = Math.min(99, combined.length());
        String strIndex = randomDigits(splitIndex);

        int rndIndex = Integer.parseInt(strIndex);
        String firstHalf = combined.substring(0, rndIndex);
        String secondHalf = combined.substring(rndIndex);

        // Example: combined "ABCDEFGHIJ", index "03" and pin "42" give "ABC42DEFGHIJ03". The
        // decoders read 3, keep "ABC" and skip "42", so the pin must be exactly two characters.
        String result = firstHalf + pin + secondHalf + strIndex;
        int step = stateB + 19;
        stateA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Uses the first 16 characters of the SecretsHolder entry at index, encoded with the charset
     * whose name decode yields. substring throws if that entry is shorter than 16 characters.
     */
    private static byte[] keyBytes(int index) {
        int zero = 2 % 2;
        int step = stateA + 109;
        stateB = step % 128;
        int parity = step % 2;
        String key = SecretsHolder.valueAt(index).substring(0, 16);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int flag = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decode("", flag, out);
        byte[] bytes = key.getBytes(Charset.forName(((String) out[0]).intern()));
        step = stateA + 31;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bytes;
    }

    /**
     * Returns a value from 0 to maxValue - 1 as text of at least two characters. maxValue must be
     * positive or nextInt throws IllegalArgumentException. A new SecureRandom is obtained on every
     * call, and an unknown algorithm name raises NoSuchAlgorithmException.
     */
    private String randomDigits(int maxValue) throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        int step = stateA + 83;
        stateB = step % 128;
        int parity = step % 2;
        int flag = Color.alpha(0) + 1;
        Object[] out = new Object[1];
        decode("", flag, out);
        int value = SecureRandom.getInstance(((String) out[0]).intern()).nextInt(maxValue);

        int padFlag = Color.green(0) + 1;
        Object[] padOut = new Object[1];
        decode("", padFlag, padOut);
        // Values below 10 have one character of padding prepended by padLeft. Values of 10 or more
        // are already two characters and come back unchanged.
        String padded = padLeft(String.valueOf(value), 2, ((String) padOut[0]).intern());
        step = stateA + 99;
        stateB = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return padded;
    }

    /**
     * Fills a fresh array from a SecureRandom whose algorithm name comes from decode. If that
     * algorithm is unavailable, getInstance throws NoSuchAlgorithmException.
     */
    public static byte[] randomBytes() throws NoSuchAlgorithmException {
        int zero = 2 % 2;
        int step = stateB + 33;
        stateA = step % 128;
        byte[] randomBytes;
        if (step % 2 != 0) {
            randomBytes = new byte[40];
            int flag = -android.os.Process.getGidForName("");
            Object[] out = new Object[1];
            decode("", flag, out);
            SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(randomBytes);
        } else {
            randomBytes = new byte[16];
            int flag = -android.os.Process.getGidForName("");
            Object[] out = new Object[1];
            decode("", flag, out);
            SecureRandom.getInstance(((String) out[0]).intern()).nextBytes(randomBytes);
        }

        return randomBytes;
    }

    /**
     * On the branch that takes the last two characters as the index, the pin is the two characters
     * starting there. For "ABC42DEFGHIJ03", segIndex is 3, segEnd is 5, segValue is 42 and the
     * result is keyBytes(42).
     */
    public static byte[] decodeSegment(String masked) {
        int zero = 2 % 2;
        int step = stateB + 91;
        stateA = step % 128;
        int segIndex;
        int segEnd;
        if (step % 2 != 0) {
            segIndex = Integer.parseInt(masked.substring(masked.length() >>> 4));
            segEnd = segIndex >> 3;
        } else {
            segIndex = Integer.parseInt(masked.substring(masked.length() - 2));
            segEnd = segIndex + 2;
        }
        int segValue = Integer.parseInt(masked.substring(segIndex, segEnd));
        return keyBytes(segValue);
    }

    /**
     * Left-pads input to length using padStr and falls back to a decoded default when padStr is
     * null or empty. Returns null for null input and input itself when it is already long enough.
     */
    private String padLeft(String input, int length, String padStrTmp) {
        int zero = 2 % 2;
        int step = stateB + 55;
        stateA = step % 128;
        int parity = step % 2;
        if (input == null) {
            return null;
        }

        String padStr = padStrTmp;
        if (TextUtils.isEmpty(padStrTmp)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int flag = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            Object[] out = new Object[1];
            decode("", flag, out);
            padStr = ((String) out[0]).intern();
        }

        int padLength = padStr.length();
        int inputLength = input.length();
        int padWithLength = length - inputLength;

        if (padWithLength <= 0) {
            step = stateA + 3;
            stateB = step % 128;
            parity = step % 2;
            return input;
        }
        // A one-character pad goes to padWith, which fills with repeatChar.
        if (padLength == 1) {
            step = stateA + 39;
            stateB = step % 128;
            if (step % 2 == 0 ? padWithLength <= 22483 : padWithLength <= 8192) {
                return padWith(input, length, padStr.charAt(0));
            }
        }
        // A pad exactly as long as the gap is prepended whole. A longer pad contributes only its
        // first padWithLength characters.
        if (padWithLength == padLength) {
            String padded = padStr.concat(input);
            step = stateB + 41;
            stateA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return padded;
        }
        if (padWithLength < padLength) {
            String padded = padStr.substring(0, padWithLength).concat(input);
            step = stateA + 79;
            stateB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return padded;
        }
        // In the general case the pad repeats cyclically. Pad "ab", input "x" and length 6 give
        // padWithLength 5, so the prefix is "ababa" and the result is "ababax".
        char[] padChars = new char[padWithLength];
        char[] padStrChars = padStr.toCharArray();
        for (int i = 0; i < padWithLength; i++) {
            padChars[i] = padStrChars[i % padLength];
        }
        return new String(padChars).concat(input);
    }

    /**
     * Prepends padChar until input reaches length. Gaps above 8192 go back to padLeft with the
     * character as a one-character pad string.
     */
    private String padWith(String input, int length, char padChar) {
        int zero = 2 % 2;
        if (input == null) {
            int base = stateA;
            int step = base + 1;
            stateB = step % 128;
            int parity = step % 2;
            step = base + 57;
            stateB = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return null;
        } else {
            int padWithLength = length - input.length();
            if (padWithLength <= 0) {
                return input;
            } else {
                return padWithLength > 8192 ? padLeft(input, length, String.valueOf(padChar)) : repeatChar(padChar, padWithLength).concat(input);
            }
        }
    }

    /**
     * Builds a string of count copies of c by filling the array from its last index down to 0.
     */
    private static String repeatChar(char c, int count) {
        int zero = 2 % 2;
        if (count <= 0) {
            int step = stateB + 9;
            stateA = step % 128;
            if (step % 2 != 0) {
                int unused = 92 / 0;
            }
            return "";
        } else {
            char[] chars = new char[count];

            int i = count - 1;
            while (i >= 0) {
                chars[i] = c;
                i--;
                int step = stateB + 119;
                stateA = step % 128;
                int parity = step % 2;
            }

            return new String(chars);
        }
    }

    private static long seed;
    private static int indexA;
    private static int indexB;
    /**
     * These counters are shared by all methods and all calls. Every assignment outside the static
     * initializer stores a step modulo 128.
     */
    private static int stateA;
    private static int stateB;
    private static byte[] tableBytes;
    private static int tableSeed;

    static {
        // initTables and initSeed must finish before the first decode, because decode reads seed
        // and decodeString reads tableBytes. The constructor and the static methods that decode
        // depend on this block.
        initTables();
        indexB = 0;
        indexA = 1;
        stateA = 0;
        stateB = 1;
        initSeed();
        ViewConfiguration.getScrollDefaultDelay();
        int step = stateA + 33;
        stateB = step % 128;
        int parity = step % 2;
    }

    /** Decodes an obfuscated string and stores the result in {@code out[0]}. */
    private static void decode(String encoded, int flag, Object[] out) {
        try {
            int zero = 2 % 2;
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor cursor = new DecodeCursor();
            // prepare receives seed XORed with a constant, plus the input and flag. The first four
            // characters of its output act only as a rolling key through result[index % 4] and are
            // dropped at the end.
            char[] result = DecodeCursor.prepare(seed ^ 0xb85c550c90337676L, chars, flag);
            cursor.index = 4;
            // The loop never changes cursor.index itself. It ends only because the second
            // reflective call advances the cursor, and cursor.offset tracks the matching position
            // in the output.
            while (cursor.index < result.length) {
                int step = indexA + 109;
                indexB = step % 128;
                int parity = step % 2;
                cursor.offset = cursor.index - 4;
                int target = cursor.index;
                long mixed = result[cursor.index] ^ result[cursor.index % 4];
                long offset = cursor.offset;
                long key = seed;
                Throwable failure;
                invocation: {
                    char decodedChar;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // Each reflective method is looked up once per cache key and kept in
                        // LayoutInfo.methodCache, so later characters skip class loading and
                        // getMethod.
                        Object method = LayoutInfo.methodCache.get(685151409);
                        if (method == null) {
                            Class clazz = (Class) LayoutInfo.loadClass(View.resolveSizeAndState(0, 0, 0) + 1007,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8), Color.red(0) + 80);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeString(first, second, (byte) second, nameOut);
                            method = clazz.getMethod((String) nameOut[0], long.class, long.class, long.class);
                            LayoutInfo.methodCache.put(685151409, method);
                        }
                        // The first call takes the mixed character, its output offset and seed,
                        // and returns the decoded character, which is written back in place.
                        decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    result[target] = decodedChar;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = cursor;
                        callArgs[0] = cursor;
                        Object method = LayoutInfo.methodCache.get(-1730946356);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float length = PointF.length(0.0F, 0.0F);
                            Class clazz = (Class) LayoutInfo.loadClass((elapsedRealtime < 0L ? -1
                                    : elapsedRealtime == 0L ? 0 : 1) + 2890,
                                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 32002),
                                    29 - TextUtils.indexOf("", "", 0));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeString(first, second, (byte) (second + 1), nameOut);
                            method = clazz.getMethod((String) nameOut[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(-1730946356, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                    }
                    step = indexB + 33;
                    indexA = step % 128;
                    parity = step % 2;
                    continue;
                }
                // Method.invoke wraps exceptions from the target in InvocationTargetException. The
                // cause is rethrown when present; otherwise the lookup or invocation failure
                // itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result skips the four key characters at the front.
            out[0] = new String(result, 4, result.length - 4);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    static void initSeed() {
        seed = 648968207006686793L;
    }

    /**
     * Builds count * 3 + 1 bytes, starting from base * 2 + 112 and subtracting successive table
     * entries read from position 4 - start * 2 onward. decode passes count 0, so size is 1 and the
     * loop stores one byte and returns before reading the table.
     */
    private static void decodeString(short count, short start, byte base, Object[] out) {
        int size = count * 3 + 1;
        byte[] table = tableBytes;
        int value = base * 2 + 112;
        int position = 4 - start * 2;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            int previous = position;
            index = 0;
            position++;
            value = previous + -size;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) value;
            if (++index == size) {
                // new String(bytes, 0) uses 0 as the high byte of every char, so each byte becomes
                // one char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }

            byte next = table[position];
            position++;
            value += -next;
        }
    }

    static void initTables() {
        tableBytes = new byte[]{};
        tableSeed = 207;
    }

    /**
     * The unchecked cast to T lets any throwable pass Java's checked-exception rules. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) so that the branch
     * visibly ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
