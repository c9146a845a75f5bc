/*
 * Holds the result of a CURP submission and builds it from an HTTP response body. parse reads the
 * body as JSON, gets three field names from decode, reads those fields, converts the whole object
 * to a map and passes all four to the constructor. decode turns an input string into chars in
 * two-char blocks of 16 rounds each, using the four static key chars and methods looked up by
 * reflection and cached in LayoutInfo.methodCache. buildMethodName supplies the reflective method
 * names. Every accessor and parse also advance the static counters callCounter and callIndex,
 * which all instances share.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.ImageFormat;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.commons.utils.JSONUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseAddCurp {
    /**
     * Byte source that buildMethodName reads from; it is assigned only in initTables.
     */
    private static byte[] nameTable = null;
    private static int tableSize;
    private static int decodeCounter;
    private static int decodeIndex;
    private static int callCounter;
    private static int callIndex;
    /**
     * The four key chars are each XORed with the same long constant and cast to char inside
     * decode: key0 and key2 feed the mix terms, while key1 and key3 are passed as the fourth
     * argument of the round method.
     */
    private static char key1;
    private static char key2;
    private static char key0;
    private static char key3;
    /**
     * These four instance fields are assigned only in the constructor, and the class shows no
     * setters.
     */
    private boolean valid;
    private String error;
    private String curp;
    private Map<String, Object> data;

    static {
        // initTables runs first so nameTable is non-null before any call to decode or
        // buildMethodName.
        initTables();
        decodeCounter = 0;
        decodeIndex = 1;
        callCounter = 0;
        callIndex = 1;
        key1 = '\uaf20';
        key2 = '\ud68d';
        key0 = '\uc2a3';
        key3 = '\u5430';
    }

    /**
     * Stores each argument as given, so data is the same map reference the caller passed in.
     */
    public ResponseAddCurp(boolean valid, String error, String curp, Map<String, Object> data) {
        this.valid = valid;
        this.error = error;
        this.curp = curp;
        this.data = data;
    }

    public boolean isValid() {
        int zero = 2 % 2;
        // callIndex and callCounter are static, so every instance's accessors move the same pair
        // of values; each update is taken modulo 128, which keeps it between 0 and 127 for
        // non-negative sums.
        int index = callIndex;
        int first = index + 19;
        callCounter = first % 128;
        int firstParity = first % 2;
        boolean valid = this.valid;
        int second = index + 29;
        callCounter = second % 128;
        int secondParity = second % 2;
        return valid;
    }

    public String getError() {
        int zero = 2 % 2;
        int first = callIndex + 85;
        callCounter = first % 128;
        int parity = first % 2;
        String error = this.error;
        if (parity != 0) {
            int trap = 23 / 0;
        }
        return error;
    }

    public String getCurp() {
        int zero = 2 % 2;
        int counter = callCounter;
        int first = counter + 107;
        callIndex = first % 128;
        int parity = first % 2;
        String curp = this.curp;
        int second = counter + 61;
        callIndex = second % 128;
        if (second % 2 == 0) {
            int trap = 54 / 0;
        }
        return curp;
    }

    public Map<String, Object> getData() {
        int zero = 2 % 2;
        int first = callCounter + 27;
        int next = first % 128;
        callIndex = next;
        Map<String, Object> data;
        if (first % 2 == 0) {
            data = this.data;
            int trap = 10 / 0;
        } else {
            data = this.data;
        }
        next += 63;
        callCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return data;
    }

    public static ResponseAddCurp parse(ResponseBody body) throws IOException, JSONException {
        int zero = 2 % 2;
        // Reads the whole body into one string; an OkHttp ResponseBody can be read only once, so
        // the caller must not have consumed it already.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and validLength is 7.
        int validLength = 7 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] validKey = new Object[1];
        decode("", validLength, validKey);
        // optBoolean returns false when the key is missing or not a boolean, rather than throwing,
        // so a response without this field parses as not valid.
        boolean valid = object.optBoolean(((String) validKey[0]).intern());
        int errorLength = 5 - ExpandableListView.getPackedPositionType(0L);
        Object[] errorKey = new Object[1];
        decode("", errorLength, errorKey);
        String error = object.optString(((String) errorKey[0]).intern());
        // The key length is getDeadChar's result plus 4, so it is 4 when that call returns 0.
        int curpLength = KeyEvent.getDeadChar(0, 0) + 4;
        Object[] curpKey = new Object[1];
        decode("", curpLength, curpKey);
        String curpValue = object.optString(((String) curpKey[0]).intern());
        Map<String, Object> data = JSONUtils.toMap(object);
        ResponseAddCurp response = new ResponseAddCurp(valid, error, curpValue, data);
        int next = callCounter + 15;
        callIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 81 / 0;
        }
        return response;
    }

    // Decodes an encoded string, two chars per block, and stores the first `length` chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        // Any failure inside, including one from the reflective calls, is caught at the end and
        // rethrown unchecked through sneakyThrow.
        try {
            int zero = 2 % 2;
            Object source;
            if (encoded != null) {
                int branch = decodeIndex + 27;
                decodeCounter = branch % 128;
                if (branch % 2 != 0) {
                    source = encoded.toCharArray();
                    int trap = 27 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            // A null encoded leaves input null, so input.length throws NullPointerException, which
            // reaches the outer catch.
            char[] input = (char[]) source;
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            // Works on two chars per block, so an odd-length input fails with
            // ArrayIndexOutOfBoundsException at input[cursor.position + 1] on the last block.
            while (cursor.position < input.length) {
                pair[0] = input[cursor.position];
                pair[1] = input[cursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each round, and round limits the
                // block to 16 rounds before its result is written out.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    failed: {
                        if (round < 16) {
                            int branch = decodeCounter + 57;
                            decodeIndex = branch % 128;
                            int parity = branch % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + keyTerm), where keyTerm is the low 16 bits of key0 XOR the
                            // constant.
                            int rightMix = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x1bf7754750e91380L);
                            int rightShift = left >>> 5;
                            char k1 = ResponseAddCurp.key1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) k1;
                                args[2] = rightShift;
                                args[1] = rightMix;
                                args[0] = (int) right;
                                // The round method is resolved only on the first cache miss and
                                // then stored under this key, which the second half-round also
                                // reads, so later blocks reuse it.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    int classId = 3009 - (android.os.Process.myPid() >> 22);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class cipherClass = (Class) LayoutInfo.resolveClass(classId,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 30);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    buildMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                // The reflective method returns a Character, which is unboxed into
                                // the new right char.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[1] = newRight;
                            char leftValue = pair[0];
                            // The second half-round uses the right char just computed, so the two
                            // halves must stay in this order.
                            int leftMix = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (key2 ^ 0x1bf7754750e91380L);
                            int leftShift = newRight >>> 5;
                            char k3 = key3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) k3;
                                args[2] = leftShift;
                                args[1] = leftMix;
                                args[0] = (int) leftValue;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    Class cipherClass = (Class) LayoutInfo.resolveClass(3009
                                            - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 30);
                                    byte b = (byte) 0;
                                    byte b1 = (byte) b;
                                    Object[] nameOut = new Object[1];
                                    buildMethodName(b, b1, (byte) (b1 + 1), nameOut);
                                    method = cipherClass.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break failed;
                            }
                            pair[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Writes the finished block at the same offset it was read from, so output
                        // keeps the input's length and layout.
                        output[cursor.position] = pair[0];
                        output[cursor.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Nothing in this method advances cursor.position, so the outer loop
                            // moves to the next block only through this call's effect on the
                            // cursor.
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                int classId = 2072 - ExpandableListView.getPackedPositionChild(0L);
                                char classKey = (char) (55572 - ImageFormat.getBitsPerPixel(0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class cursorClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                        54 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] nameOut = new Object[1];
                                buildMethodName(b, b1, (byte) b1, nameOut);
                                method = cursorClass.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in an
                    // InvocationTargetException, so the target's own exception is rethrown when
                    // present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first length chars; a length larger than the decoded text throws
            // StringIndexOutOfBoundsException.
            String result = new String(output, 0, length);
            int branch = decodeCounter + 81;
            decodeIndex = branch % 128;
            if (branch % 2 == 0) {
                int trap = 40 / 0;
                out[0] = result;
                return;
            }
            out[0] = result;
        } catch (Throwable thrown) {
            // Lets checked exceptions such as IOException pass out of a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the name table and stores it in out[0].
    private static void buildMethodName(short start, int length, int seed, Object[] out) {
        // The first byte is 109 minus twice the seed, and the name has length * 2 + 1 bytes; the
        // two call sites differ only in seed, so they get different names.
        int value = 109 - seed * 2;
        int last = length * 2;
        byte[] table = nameTable;
        int pos = 4 - start * 4;
        byte[] bytes = new byte[last + 1];
        int index;
        // Since initTables always assigns a non-null array, this branch is not taken once the
        // class has loaded.
        if (table == null) {
            int previous = pos;
            index = 0;
            pos++;
            value = last + -previous;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            // With length 0, which every caller passes, last is 0, so the loop stops after the
            // first byte and never reads the table.
            if (index == last) {
                // This String constructor uses 0 as the high byte, so each byte becomes a char in
                // the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte b = table[pos];
            pos++;
            value += -b;
        }
    }

    static void initTables() {
        // The table is empty, which works only because callers pass length 0 and buildMethodName
        // then never indexes it.
        nameTable = new byte[]{};
        tableSize = 25;
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
