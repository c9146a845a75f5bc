/*
 * Holds one confidence value read from an HTTP response body and builds its text labels at run
 * time instead of storing them as literals. parse reads the body as a JSON object, gets a key name
 * from decryptString, and reads a double under a decoded name only when that key is present;
 * otherwise the value is -1.0. decryptString turns a slice of keyChars into a String through three
 * helper methods that are looked up by reflection via LayoutInfo and kept in
 * LayoutInfo.methodCache. The static counter pairs are shared by all calls and wrap modulo 128.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.IndexCursor;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseVerifyFace {
    static {
        keyBytes = null;
        keySeed = 0;
        // initKeys replaces the null and 0 just assigned with the tables decodeKeyName reads. The
        // field declarations below have no initializers, so the values set in this block are the
        // ones that stay.
        initKeys();
        sequenceCursor = 0;
        sequenceNext = 1;
        stateCursorA = 0;
        stateCursorB = 1;
        keyChars = new char[]{};
        // Passed as the seed argument to the mixing helper for every character that decryptString
        // produces.
        seedValue = -3239706150050903885L;
    }

    private static byte[] keyBytes;
    private static int keySeed;

    private static int sequenceCursor;
    private static int sequenceNext;

    private static int stateCursorA;
    private static int stateCursorB;

    private static char[] keyChars;
    private static long seedValue;

    /**
     * Set once by the constructor; parse passes -1.0 here when the response lacks the expected
     * key.
     */
    private double confidence;

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    public double getConfidence() {
        int i = 2 % 2;
        // Each counter step adds a fixed amount and keeps the result below 128 with a modulo.
        int i2 = stateCursorB + 23;
        stateCursorA = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // The stored value is returned as is, with no rounding or range check.
        double d = this.confidence;
        int i4 = stateCursorB + 67;
        stateCursorA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 82 / 0;
        }
        return d;
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        StringBuilder sb = new StringBuilder();
        int resolveSize = View.resolveSize(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] objArr = new Object[1];
        // View.resolveSize(0, 0) is 0 and Color.blue(0) is 0, so this decodes 32 characters
        // starting at keyChars index 0. The char argument is 1 minus the sign of the scroll
        // friction.
        decryptString(resolveSize, Color.blue(0) + 32, (char) (1 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), objArr);
        // The decoded prefix comes first, then the raw double, then a closing brace.
        sb.append(((String) objArr[0]).intern());
        sb.append(this.confidence);
        sb.append('}');
        String sb2 = sb.toString();
        int i2 = stateCursorB + 61;
        stateCursorA = i2 % 128;
        int i3 = i2 % 2;
        return sb2;
    }

    public static ResponseVerifyFace parse(ResponseBody responseBody) throws IOException, JSONException {
        int i = 2 % 2;
        // OkHttp's string() reads the whole body into memory and closes it, so the body cannot be
        // read again after this call.
        String string = responseBody.string();
        // Throws JSONException when the text is not a JSON object, for example an empty or HTML
        // body.
        JSONObject json = new JSONObject(string);
        Object[] objArr = new Object[1];
        // The key repeat timeout is far below 65536, so the offset is 32. Color.rgb(0, 0, 0) is
        // -16777216, so the length is -16777216 + 16777226 = 10.
        decryptString(32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), Color.rgb(0, 0, 0) + 16777226, (char) (ViewConfiguration.getTouchSlop() >> 8), objArr);
        // Stays -1.0 when the key is absent, so callers get -1.0 instead of an exception.
        double d = -1.0d;
        // Checking has first avoids the JSONException that getDouble throws for a missing name.
        if (json.has(((String) objArr[0]).intern())) {
            int i3 = stateCursorB + 73;
            stateCursorA = i3 % 128;
            if (i3 % 2 != 0) {
                float minVolume = AudioTrack.getMinVolume();
                Object[] objArr2 = new Object[1];
                decryptString(60 / TextUtils.lastIndexOf("", 'z'), 52 % (android.os.Process.myTid() * 122), (char) (minVolume > 1.0f ? 1 : (minVolume == 1.0f ? 0 : -1)), objArr2);
                d = json.getDouble(((String) objArr2[0]).intern());
            } else {
                float minVolume = AudioTrack.getMinVolume();
                Object[] objArr3 = new Object[1];
                // lastIndexOf on an empty string is -1, so the offset is 31 + 1 = 32. For thread
                // ids below 2^22 the length is 10, the same slice used for the presence check.
                decryptString(31 - TextUtils.lastIndexOf("", '0'), (android.os.Process.myTid() >> 22) + 10, (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), objArr3);
                // getDouble also throws JSONException when the value is present but cannot be
                // turned into a number.
                d = json.getDouble(((String) objArr3[0]).intern());
            }
        } else {
            // The missing-key path only advances the counters and keeps the -1.0 default.
            int i6 = stateCursorA + 75;
            stateCursorB = i6 % 128;
            int i7 = i6 % 2;
        }
        return new ResponseVerifyFace(d);
    }

    // Decodes stateIndex chars of keyChars starting at keyOffset into objArr[0], using reflectively resolved helpers.
    private static void decryptString(int keyOffset, int stateIndex, char c, Object[] objArr) {
        try {
            int i = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            // The first pass fills one long per output character. The second pass narrows each
            // long to a char.
            long[] jArr = new long[stateIndex];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                // Once the first pass has covered every position, the cursor is reset and the
                // conversion pass starts.
                if (cursor.index >= stateIndex) {
                    char[] cArr = new char[stateIndex];
                    cursor.index = 0;
                    int i8 = sequenceCursor + 55;
                    sequenceNext = i8 % 128;
                    int i9 = i8 % 2;
                    while (true) {
                        if (cursor.index >= stateIndex) {
                            objArr[0] = new String(cArr);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each mixed value.
                        cArr[cursor.index] = (char) jArr[cursor.index];
                        try {
                            Object[] objArr4 = new Object[2];
                            // The same cursor is passed as both arguments. Neither loop increments
                            // cursor.index itself, so both depend on this call to move forward.
                            objArr4[1] = cursor;
                            objArr4[0] = cursor;
                            // Each helper is resolved once and then reused from the shared cache
                            // under a fixed integer key. The key for this step is the same as in
                            // the first pass.
                            Object obj = LayoutInfo.methodCache.get(703274637);
                            if (obj == null) {
                                Class cls = (Class) LayoutInfo.loadClass(Color.argb(0, 0, 0, 0) + 1526,
                                        (char) (22369 - TextUtils.lastIndexOf("", '0')),
                                        30 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                byte b = (byte) -1;
                                byte b1 = (byte) (b + 4);
                                obj = cls.getMethod(decodeKeyName(b, b1, (byte) (b1 - 3)), Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, obj);
                            }
                            ((Method) obj).invoke(null, objArr4);
                        } catch (Throwable t) {
                            // Any failure in a reflective call leaves both loops and is rethrown
                            // at the end of the method.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int i2 = sequenceCursor + 119;
                sequenceNext = i2 % 128;
                int i3 = i2 % 2;
                int i4 = cursor.index;
                // Reads character keyOffset + index, so a call covers keyChars from keyOffset to
                // keyOffset + stateIndex - 1.
                char keyChar = keyChars[keyOffset + cursor.index];
                long charValue;
                try {
                    Object[] objArr2 = {(int) keyChar};
                    Object obj = LayoutInfo.methodCache.get(-555297448);
                    if (obj == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) LayoutInfo.loadClass(671
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                                62 - (ViewConfiguration.getTapTimeout() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 3);
                        obj = cls.getMethod(decodeKeyName(b, b1, (byte) (b1 - 2)), int.class);
                        LayoutInfo.methodCache.put(-555297448, obj);
                    }
                    // The first helper maps the character code to a long, which is then mixed
                    // below.
                    charValue = (Long) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long position = cursor.index;
                long seed = seedValue;
                long mixed;
                try {
                    Object[] objArr3 = new Object[4];
                    // The mixer receives the value, its position, the seed and c. Equal characters
                    // at different positions can therefore give different results.
                    objArr3[3] = (int) c;
                    objArr3[2] = seed;
                    objArr3[1] = position;
                    objArr3[0] = charValue;
                    Object obj = LayoutInfo.methodCache.get(50966674);
                    if (obj == null) {
                        int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3233;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class cls = (Class) LayoutInfo.loadClass(classId,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                31 - (ViewConfiguration.getLongPressTimeout() >> 16));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 1);
                        obj = cls.getMethod(decodeKeyName(b, b1, b1), long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(50966674, obj);
                    }
                    mixed = (Long) ((Method) obj).invoke(null, objArr3);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Stored at the index captured before the advancing call, since the cursor has not
                // moved yet.
                jArr[i4] = mixed;
                try {
                    Object[] objArr4 = new Object[2];
                    objArr4[1] = cursor;
                    objArr4[0] = cursor;
                    Object obj = LayoutInfo.methodCache.get(703274637);
                    if (obj == null) {
                        Class cls = (Class) LayoutInfo.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1527,
                                (char) (22370 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                30 - (android.os.Process.myTid() >> 22));
                        byte b = (byte) -1;
                        byte b1 = (byte) (b + 4);
                        obj = cls.getMethod(decodeKeyName(b, b1, (byte) (b1 - 3)), Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, obj);
                    }
                    ((Method) obj).invoke(null, objArr4);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Taking the
            // cause rethrows the helper's own exception instead.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Lets checked exceptions such as IOException leave this method without declaring
            // them.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sets the byte table and seed read by decodeKeyName. It must run before any helper is looked
     * up.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 29;
    }

    /**
     * Builds a name of s * 2 + 1 bytes; s = 0 gives a single byte and reads nothing from keyBytes.
     * The start value is i + 97, and each later byte subtracts the next keyBytes entry.
     */
    private static String decodeKeyName(byte b, int i, short s) {
        // The index is incremented before each read, so with b = -1 the first delta comes from
        // keyBytes[4].
        int i3 = b + 4;
        int value = i + 97;
        byte[] bArr = keyBytes;
        int length = s * 2 + 1;
        byte[] bArr2 = new byte[length];
        int pos = 0;
        // When no table is set, the start value is lowered by the name length.
        if (bArr == null) {
            value += -length;
        }
        while (true) {
            i3++;
            int next = pos + 1;
            bArr2[pos] = (byte) value;
            if (next == length) {
                // The hibyte constructor with 0 maps each byte to a char in the range 0 to 255.
                return new String(bArr2, 0);
            }
            value += -bArr[i3];
            pos = next;
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
