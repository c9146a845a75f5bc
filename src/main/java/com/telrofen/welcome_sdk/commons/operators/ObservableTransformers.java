/*
 * Provides an RxJava ObservableTransformer that gates an upstream through an ObservableValve
 * driven by a Boolean signal source. valve adds the default Flowable buffer size and hands off to
 * createValve, which checks the signal and buffer size before building the valve, taking its error
 * messages from decrypt. decrypt rebuilds a string one character at a time by calling helper
 * methods it finds by reflection through LayoutInfo and caches in LayoutInfo.methodCache, with
 * method names produced by unpack from the static data table. valve, createValve and decrypt all
 * advance static counters that are shared across calls and kept within 0 to 127.
 */
package com.telrofen.welcome_sdk.commons.operators;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;

import io.reactivex.Flowable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.SchedulerSupport;
import io.reactivex.internal.functions.ObjectHelper;

import java.lang.reflect.Method;

public class ObservableTransformers {

    /**
     * Byte table that unpack reads to build method names; initData sets it.
     */
    private static byte[] data = null;
    private static int fillValue = 0;
    /**
     * Counters advanced on each pass through valve, createValve and decrypt, always reduced modulo
     * 128, so they stay within 0 to 127.
     */
    private static int callCounterA;
    private static int callCounterB;
    private static int cursor;
    private static int cursorB;
    /**
     * Mixed into every output character of decrypt, each after an XOR with the same 64-bit
     * constant.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;

    static {
        // Runs first so data is set before any method can read it.
        initData();
        callCounterA = 0;
        callCounterB = 1;
        cursor = 0;
        cursorB = 1;
        keyLong = -4237688359077106587L;
        keyInt = -690063888;
        keyChar = '\uac65';
    }

    static void initData() {
        data = new byte[] {};
        fillValue = 185;
    }

    /**
     * Wraps the upstream in an {@link ObservableValve} controlled by the given source,
     * using the default buffer size.
     */
    @SchedulerSupport("none")
    public static <T> ObservableTransformer<T, T> valve(final ObservableSource<Boolean> resumeSignal) {
        int i = 2 % 2;
        // From the initial cursorB of 1, the first call gives 54, so cursor becomes 54.
        int i1 = cursorB + 53;
        cursor = i1 % 128;
        int i2 = i1 % 2;
        // Uses Flowable.bufferSize() as the buffer size, so callers never pick one here.
        ObservableTransformer<T, T> observableTransformer = createValve(resumeSignal, Flowable.bufferSize());
        // With cursor at 54, this gives 103, and cursorB becomes 103.
        int i3 = cursor + 49;
        cursorB = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 73 / 0;
        }
        return observableTransformer;
    }

    // Decodes the obfuscated dataChunk into result[0]; method lookups are cached in LayoutInfo.
    private static void decrypt(String dataChunk, char seed, int keyInt, String cipher, String vector, Object[] result) {
        try {
            int i = 2 % 2;
            char[] charArray;
            // A null vector, cipher or dataChunk leaves the matching array null instead of
            // converting it.
            if (vector != null) {
                int i2 = callCounterA + 115;
                callCounterB = i2 % 128;
                int i3 = i2 % 2;
                charArray = vector.toCharArray();
            } else {
                charArray = null;
            }
            char[] charArray2;
            if (cipher != null) {
                int i2 = callCounterB + 9;
                callCounterA = i2 % 128;
                int i3 = i2 % 2;
                charArray2 = cipher.toCharArray();
            } else {
                charArray2 = null;
            }
            char[] charArray3;
            if (dataChunk != null) {
                int i2 = callCounterB + 103;
                callCounterA = i2 % 128;
                if (i2 % 2 != 0) {
                    dataChunk.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                charArray3 = dataChunk.toCharArray();
            } else {
                charArray3 = null;
            }
            PermissionOpenSettingsScreenKt state = new PermissionOpenSettingsScreenKt();
            int length = charArray.length;
            char[] cArr = new char[length];
            int length2 = charArray2.length;
            char[] cArr2 = new char[length2];
            // Works on copies so the caller's strings stay as they were while the key arrays are
            // changed below.
            System.arraycopy(charArray, 0, cArr, 0, length);
            System.arraycopy(charArray2, 0, cArr2, 0, length2);
            // The seed changes only the first vector character and keyInt only the third cipher
            // character, so different seeds or keys give different output from the same input.
            cArr[0] ^= seed;
            cArr2[2] += (char) keyInt;
            int length3 = charArray3.length;
            char[] cArr3 = new char[length3];
            state.position = 0;
            while (state.position < length3) {
                int i2 = callCounterB + 49;
                callCounterA = i2 % 128;
                int i3 = i2 % 2;
                int intValue;
                int intValue2;
                char charValue;
                try {
                    Object[] objArr = {state};
                    // Each helper is looked up by a fixed integer key; on a miss the class comes
                    // from LayoutInfo.resolveClass and the name from unpack, and the method is
                    // cached so later characters and later calls skip the reflection.
                    Object obj = LayoutInfo.methodCache.get(-1796422443);
                    if (obj == null) {
                        Class cls = (Class) LayoutInfo.resolveClass((ViewConfiguration.getScrollBarSize() >> 8) + 558,
                                (char) ((android.os.Process.myPid() >> 22) + 41360),
                                TextUtils.getCapsMode("", 0, 0) + 57);
                        byte b = (byte) 3;
                        byte b1 = (byte) (b - 3);
                        Object[] objArr2 = new Object[1];
                        // With b = 3 and size 0, unpack returns a one-byte name built from 3 + 98
                        // = 101 without reading data.
                        unpack(b, b1, (byte) b1, objArr2);
                        obj = cls.getMethod((String) objArr2[0], Object.class);
                        LayoutInfo.methodCache.put(-1796422443, obj);
                    }
                    intValue = (Integer) ((Method) obj).invoke(null, objArr);

                    Object[] objArr3 = {state};
                    Object obj2 = LayoutInfo.methodCache.get(1273917515);
                    if (obj2 == null) {
                        Class cls = (Class) LayoutInfo.resolveClass(1307 - Color.blue(0),
                                (char) (6705 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                TextUtils.indexOf("", '0', 0) + 30);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] objArr4 = new Object[1];
                        unpack(b, b1, (byte) b1, objArr4);
                        obj2 = cls.getMethod((String) objArr4[0], Object.class);
                        LayoutInfo.methodCache.put(1273917515, obj2);
                    }
                    intValue2 = (Integer) ((Method) obj2).invoke(null, objArr3);

                    // The vector index cycles through 0 to 3, so position 5 uses cArr[1].
                    int i4 = cArr[state.position % 4] * 32718;
                    char c1 = cArr2[intValue];
                    Object[] objArr5 = {state, i4, (int) c1};
                    Object obj3 = LayoutInfo.methodCache.get(2143572733);
                    if (obj3 == null) {
                        Class cls = (Class) LayoutInfo.resolveClass(TextUtils.lastIndexOf("", '0') + 3069,
                                (char) Drawable.resolveOpacity(0, 0), 45 - (ViewConfiguration.getEdgeSlop() >> 16));
                        // Since data.length is the starting value, b1 is four less; an empty table
                        // gives size -4, which asks unpack for 1 - 2 * (-4) = 9 bytes.
                        byte b = (byte) data.length;
                        byte b1 = (byte) (b - 4);
                        Object[] objArr6 = new Object[1];
                        unpack(b, b1, (byte) b1, objArr6);
                        obj3 = cls.getMethod((String) objArr6[0], Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(2143572733, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr5);

                    int i5 = cArr[intValue2] * 32718;
                    char c2 = cArr2[intValue];
                    Object[] objArr7 = {i5, (int) c2};
                    Object obj4 = LayoutInfo.methodCache.get(1369548521);
                    if (obj4 == null) {
                        Class cls = (Class) LayoutInfo.resolveClass(TextUtils.indexOf("", "", 0) + 2206,
                                (char) Color.green(0), 29 - TextUtils.getCapsMode("", 0, 0));
                        byte b = (byte) 0;
                        Object[] objArr8 = new Object[1];
                        unpack((byte) 7, b, (byte) b, objArr8);
                        obj4 = cls.getMethod((String) objArr8[0], int.class, int.class);
                        LayoutInfo.methodCache.put(1369548521, obj4);
                    }
                    charValue = (Character) ((Method) obj4).invoke(null, objArr7);
                } catch (Throwable th) {
                    // Method.invoke wraps an exception from the helper in an
                    // InvocationTargetException, so its cause is rethrown to surface the helper's
                    // own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back into the cipher and vector copies makes each character depend on
                // the ones before it, so characters cannot be produced out of order.
                cArr2[intValue2] = charValue;
                cArr[intValue2] = state.current;
                int position = state.position;
                char c3 = charArray3[state.position];
                // The output character XORs the updated vector entry, the input character and the
                // three static keys, then keeps only the low 16 bits.
                cArr3[position] = (char) (int) (cArr[intValue2] ^ c3 ^ (keyLong ^ 0xc530b4e3c066ac65L)
                        ^ (int) (ObservableTransformers.keyInt ^ 0xc530b4e3c066ac65L)
                        ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                state.position++;
                int i6 = callCounterA + 29;
                callCounterB = i6 % 128;
                int i7 = i6 % 2;
            }
            // The caller receives the string through result[0], since the method returns nothing.
            result[0] = new String(cArr3);
        } catch (Throwable th) {
            // rethrow lets checked reflection exceptions leave even though decrypt declares none.
            throw rethrow(th);
        }
    }

    @SchedulerSupport("none")
    private static <T> ObservableTransformer<T, T> createValve(final ObservableSource<Boolean> resumeSignal, int i) {
        int i2 = 2 % 2;
        // getCapsMode on an empty string is 0, so the seed is 61431.
        char c = (char) (61431 - TextUtils.getCapsMode("", 0, 0));
        String[] strArr = new String[1];
        decrypt("", c, (ViewConfiguration.getLongPressTimeout() >> 16) + 593904331, "\0\0\0\0", "", strArr);
        // Fails before any valve is built if resumeSignal is null, using the first decrypted
        // message.
        ObjectHelper.requireNonNull(resumeSignal, strArr[0].intern());
        float maxVolume = AudioTrack.getMaxVolume();
        // A positive max volume gives seed 0, zero gives 1 and a negative value gives 2.
        char c2 = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        String[] strArr2 = new String[1];
        decrypt("", c2, TextUtils.indexOf("", "", 0), "\0\0\0\0", "", strArr2);
        // Rejects a buffer size of zero or less with the second decrypted message.
        ObjectHelper.verifyPositive(i, strArr2[0].intern());
        ObservableValve observableValve =
                new ObservableValve(null, resumeSignal, true, i);
        int i3 = cursor + 5;
        cursorB = i3 % 128;
        int i4 = i3 % 2;
        return observableValve;
    }

    // Rebuilds a method name from the data table into result[0].
    private static void unpack(int seed, int offset, byte size, Object[] result) {
        byte[] bArr = data;
        int i = seed + 98;
        int i2 = 4 - offset * 4;
        int i3 = size * 2;
        byte[] bArr2 = new byte[1 - i3];
        int i4 = 0 - i3;
        int i5 = -1;
        // Without a table, the start index moves up by one and the first byte value grows by 2 *
        // size.
        if (bArr == null) {
            i2++;
            i += -i4;
        }
        while (true) {
            i5++;
            bArr2[i5] = (byte) i;
            // Stops once the last slot is written; with size 0 that happens on the first pass, so
            // data is never read.
            if (i5 == i4) {
                // The high-byte constructor maps each byte to a character from 0 to 255.
                result[0] = new String(bArr2, 0);
                return;
            }
            int i6 = -bArr[i2];
            i2++;
            i += i6;
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
