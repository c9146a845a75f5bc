/*
 * Holds the interview code parsed from a JSON HTTP response and recovers its fixed text labels at
 * run time. fromResponseBody reads the body, decodes the JSON key through decodeString, and wraps
 * the value in a new instance. toString decodes a prefix the same way and appends the code and a
 * closing brace. decodeString turns entries of encodedChars into characters by calling static
 * helper methods that LayoutInfo loads by reflection; each Method is cached in
 * LayoutInfo.methodCache under an integer id, and decodeMethodName supplies the helper names.
 * Static counters are stepped on each call, and the parity of a step picks which branch runs.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseGenerateInterviewCode {
    /**
     * Byte deltas read by decodeMethodName; each name byte after the first is the previous byte
     * plus the next table entry.
     */
    private static byte[] methodNameTable;
    private static int methodNameSeed;
    /**
     * Step state for decodeString: each step adds a constant to one field and stores the sum
     * modulo 128 in the other, so both stay in 0..127 while the sum's parity chooses a branch.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Same stepping scheme, advanced by the accessor, toString and fromResponseBody.
     */
    private static int accessCounter;
    private static int accessToggle;
    /**
     * Source characters for decodeString, indexed from the caller's offset.
     */
    private static char[] encodedChars;
    /**
     * Passed with every character as the third argument of the four-argument helper.
     */
    private static long decodeKey;
    /**
     * Set only by the constructor and there is no setter, so an instance's code never changes.
     */
    private String interviewCode;

    static {
        // Runs first, so methodNameTable is set before any reflective lookup decodes a name.
        initMethodNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        accessCounter = 0;
        accessToggle = 1;
        encodedChars = new char[]{};
        decodeKey = 8524425138461794991L;
    }

    /**
     * Private, so instances come only from fromResponseBody.
     */
    private ResponseGenerateInterviewCode(String interviewCode) {
        this.interviewCode = interviewCode;
    }

    public final String getInterviewCode() {
        int zero = 2 % 2;
        // Steps the access counters as a side effect; the returned field is not touched by them.
        int next = accessToggle + 25;
        int counter = accessCounter = next % 128;
        int parity = next % 2;
        String interviewCode = this.interviewCode;
        int after = counter + 59;
        accessToggle = after % 128;
        int afterParity = after % 2;
        return interviewCode;
    }

    @Override
    public String toString() {
        int zero = 2 % 2;
        StringBuilder builder = new StringBuilder();
        long threadTime = SystemClock.currentThreadTimeMillis();
        // For any thread time of 0 or more, the comparison against -1 yields 1, so offset is 0.
        int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
        // For any jump-tap timeout below 65536 the shift gives 0, making length 44 here and key 0
        // on the next line.
        int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 44;
        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0]; intern makes equal labels share one
        // String instance.
        decodeString(offset, length, key, decoded);
        // The result is the decoded prefix, then the code, then '}'; a null code is appended as
        // the text null.
        String result = builder.append(((String) decoded[0]).intern()).append(interviewCode).append('}').toString();
        int next = accessToggle + 105;
        accessCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    public static ResponseGenerateInterviewCode fromResponseBody(ResponseBody body) throws IOException, JSONException {
        int zero = 2 % 2;
        // ResponseBody.string reads the whole body into memory and consumes it, so the body cannot
        // be read a second time.
        String json = body.string();
        JSONObject object = new JSONObject(json);
        long uptime = SystemClock.uptimeMillis();
        // Uptime is never negative: a value of 0 gives offset 45 and any later time gives 44.
        int offset = 45 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        // With a fading-edge length below 65536 the shift gives 0, so length is 13; likewise any
        // thread id below 4194304 makes key 0.
        int length = 13 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        char key = (char) (android.os.Process.myTid() >> 22);
        Object[] decoded = new Object[1];
        decodeString(offset, length, key, decoded);
        // getString throws JSONException when the decoded key is missing, and that exception
        // propagates to the caller.
        String value = object.getString(((String) decoded[0]).intern());
        ResponseGenerateInterviewCode code = new ResponseGenerateInterviewCode(value);
        int next = accessCounter + 23;
        accessToggle = next % 128;
        int parity = next % 2;
        return code;
    }

    // Decodes a string from the encoded char table through reflectively loaded helpers.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            // state.position is the cursor for both passes; the helper calls receive state and are
            // the only code in the loops that could move it, so each pass depends on them to reach
            // length.
            DecodeState state = new DecodeState();
            // The first pass fills values with one decoded long per character; the second pass
            // narrows each to a char.
            long[] values = new long[length];
            state.position = 0;
            Throwable error;
            while (true) {
                // Once every slot is filled, the cursor is reset and the copy pass starts.
                if (state.position >= length) {
                    char[] chars = new char[length];
                    state.position = 0;
                    int next = decodeCounter + 91;
                    decodeToggle = next % 128;
                    int parity = next % 2;
                    while (true) {
                        if (state.position >= length) {
                            // Reached only when the copy pass hits length; out[0] then holds the
                            // decoded text.
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeCounter + 25;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            chars[state.position] = (char) (int) values[state.position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Each helper is resolved once and cached under its id, so later
                                // calls skip the class load and the name decoding.
                                Object method = LayoutInfo.methodCache.get(703274637);
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) is -16777216, so the first argument works
                                    // out to 1526, the same id the other lookups for 703274637
                                    // compute.
                                    Class type = (Class) LayoutInfo.loadClass(-16775690 - Color.rgb(0, 0, 0),
                                            (char) (View.MeasureSpec.getMode(0) + 22370),
                                            30 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] methodName = new Object[1];
                                    decodeMethodName(first, second, (byte) second, methodName);
                                    // The helper is a static method taking two Objects; it is
                                    // invoked with a null receiver and state as both arguments.
                                    method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(703274637, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of each decoded long.
                        chars[state.position] = (char) (int) values[state.position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.loadClass(1526
                                        - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        (char) (22369 - TextUtils.lastIndexOf("", '0', 0)),
                                        30 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] methodName = new Object[1];
                                decodeMethodName(first, second, (byte) second, methodName);
                                method = type.getMethod((String) methodName[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                // Each step moves the decode counters, and the parity of the sum picks how the
                // encoded character is indexed.
                int step = decodeToggle + 69;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    int index = state.position;
                    char encoded = encodedChars[offset % state.position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-555297448);
                        if (method == null) {
                            int classId = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 670;
                            char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) LayoutInfo.loadClass(classId, classKey,
                                    63 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, method);
                        }
                        // The one-argument helper maps the encoded character to a Long, which is
                        // unboxed here; any failure lands in the catch below.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = state.position;
                    // The position, decodeKey and the caller's key go to the second helper
                    // together with the mixed value.
                    long keyValue = ResponseGenerateInterviewCode.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = LayoutInfo.methodCache.get(50966674);
                        if (method == null) {
                            Class type = (Class) LayoutInfo.loadClass((ViewConfiguration.getMinimumFlingVelocity() >> 16)
                                    + 3233, (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.indexOf("", '0', 0) + 32);
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Stored at the index captured before the state helper runs, so the slot
                    // matches the character just decoded.
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            // makeMeasureSpec(0, 0) is 0, so this class id is also 1526.
                            int classId = View.MeasureSpec.makeMeasureSpec(0, 0) + 1526;
                            char classKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22370);
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) LayoutInfo.loadClass(classId, classKey,
                                    30 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the break at the end of the loop, so reaching that break
                        // means a helper call threw.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int index = state.position;
                    // Reads the character at offset plus the cursor, so the caller's offset
                    // chooses where in encodedChars the text starts.
                    char encoded = encodedChars[offset + state.position];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = LayoutInfo.methodCache.get(-555297448);
                        if (method == null) {
                            float complexFirst = TypedValue.complexToFloat(0);
                            float complexSecond = TypedValue.complexToFloat(0);
                            Class type = (Class) LayoutInfo.loadClass(670
                                    - (complexFirst > 0.0F ? 1 : complexFirst == 0.0F ? 0 : -1),
                                    (char) (complexSecond > 0.0F ? 1 : complexSecond == 0.0F ? 0 : -1),
                                    62 - (ViewConfiguration.getLongPressTimeout() >> 16));
                            byte first = (byte) 1;
                            byte second = (byte) (first - 1);
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    long position = state.position;
                    long keyValue = ResponseGenerateInterviewCode.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = LayoutInfo.methodCache.get(50966674);
                        if (method == null) {
                            int classId = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3233;
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) LayoutInfo.loadClass(classId,
                                    (char) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) - 1),
                                    31 - (ViewConfiguration.getTouchSlop() >> 8));
                            byte first = (byte) 3;
                            byte second = (byte) (first - 3);
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) LayoutInfo.loadClass((cpuTime < 0L ? -1
                                    : cpuTime == 0L ? 0 : 1) + 1525,
                                    (char) (22371
                                    - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 30);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] methodName = new Object[1];
                            decodeMethodName(first, second, (byte) second, methodName);
                            method = type.getMethod((String) methodName[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                break;
            }
            // Reflective calls wrap the helper's own exception in InvocationTargetException, so
            // that cause is rethrown when present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Rethrows checked exceptions without declaring them; after a failure this method
            // never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Builds a reflective method name from the method name table.
    private static void decodeMethodName(short start, byte offset, short lengthFactor, Object[] out) {
        // With offset 0 the first table read is at index 4, since index is incremented before each
        // read.
        int index = 3 - offset * 3;
        // The start argument shifts the first byte: 0 gives 100, 1 gives 99 and 3 gives 97.
        int value = 100 - start;
        byte[] table = methodNameTable;
        int scaled = lengthFactor * 4;
        // Buffer length is 1 - 4 * lengthFactor, so the lengthFactor of 0 passed by every call
        // here yields a one-byte buffer.
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position;
        // Without a table the first byte is shifted by last; with lengthFactor 0, last is 0 and
        // the value is unchanged.
        if (table == null) {
            position = 0;
            value = last + value;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            // Stops after writing index last; for a one-byte buffer this happens before any table
            // read.
            if (position == last) {
                // This String constructor sets each char's high byte to 0 and its low byte to the
                // stored byte.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            // Each later byte is the running value plus the next table entry, truncated to a byte
            // when stored.
            value += table[index];
        }
    }

    /**
     * Called from the static initializer before any other static member is used.
     */
    static void initMethodNameTable() {
        methodNameTable = new byte[]{};
        methodNameSeed = 184;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves unchanged; the RuntimeException return
        // type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
