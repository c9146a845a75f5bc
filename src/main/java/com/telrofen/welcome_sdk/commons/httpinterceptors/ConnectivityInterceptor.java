/*
 * OkHttp interceptor that fails a request early when the device has no connected network, throwing
 * NoConnectivityException before the request is sent. It also turns a SocketTimeoutException from
 * later in the chain into the same exception, so callers handle one type for both cases.
 * isNetworkConnected() does not use a literal system service name: on each call it builds the name
 * with decryptString(). That method runs a keyed per-character transform whose step functions are
 * found by reflection through LayoutInfo and cached in LayoutInfo.methodCache, with decodeBytes()
 * producing each method name from encodedBytes. The static initializer calls initStrings() first,
 * so encodedBytes is set before any decoding runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.SocketTimeoutException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * With Singleton scope, the owning component holds one interceptor, so every request it serves
 * reads the same Application.
 */
@Singleton
public class ConnectivityInterceptor implements Interceptor {
    /**
     * Byte source read by decodeBytes to build reflected method names; assigned only by
     * initStrings().
     */
    private static byte[] encodedBytes = null;
    private static int byteArrayInt = 0;
    // Counters driving the opaque branch checks below.
    private static int decryptCounter;
    private static int decryptParity;
    private static int flowCounter;
    private static int flowParity;
    // Key parts for decryptString.
    private static long keyLong;
    /**
     * Together with keyLong and keyChar, this is XORed with the same 64-bit constant in the last
     * step of each decryptString round.
     */
    private static int keyInt;
    private static char keyChar;

    /**
     * Context used for getSystemService on every intercept() call.
     */
    private Application application;

    static {
        // Must run before anything else in the static block, because decodeBytes reads
        // encodedBytes.
        initStrings();
        decryptCounter = 0;
        decryptParity = 1;
        flowCounter = 0;
        flowParity = 1;
        keyLong = 307166616826107503L;
        keyInt = -1067013019;
        keyChar = '\uac65';
    }

    @Inject
    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        int i = 2 % 2;
        int i1 = flowParity + 15;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            isNetworkConnected(application);
            ((Object) null).hashCode();
            throw null;
        }
        // Checking before proceed() means a request made while offline never reaches the network
        // layer.
        if (!isNetworkConnected(application)) {
            throw new NoConnectivityException();
        }
        // The builder is not modified, so the request passed on keeps the original URL, headers
        // and body.
        Request.Builder newBuilder = chain.request().newBuilder();
        Response response;
        // Only timeouts are mapped to NoConnectivityException; any other IOException from
        // proceed() propagates unchanged.
        try {
            response = chain.proceed(newBuilder.build());
        } catch (SocketTimeoutException unused) {
            throw new NoConnectivityException();
        }
        // The response is returned as received, with no retry or inspection.
        int i2 = flowCounter + 1;
        flowParity = i2 % 128;
        int i3 = i2 % 2;
        return response;
    }

    /**
     * Public alias that delegates unchanged to isNetworkConnected().
     */
    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Returns true only when an active NetworkInfo exists and reports connected; with no active
     * network, or a disconnected one, it returns false.
     */
    public static boolean isNetworkConnected(Context context) {
        int i = 2 % 2;
        char mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object[] serviceName = new Object[1];
        decryptString("", mask, capsMode, "", "", serviceName);
        // decryptString writes its result into serviceName[0], and the name is interned before it
        // is passed to getSystemService.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(((String) serviceName[0]).intern());
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int i1 = flowParity + 63;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            if (activeNetworkInfo.isConnected()) {
                int i3 = flowCounter + 13;
                flowParity = i3 % 128;
                int i4 = i3 % 2;
                return true;
            }
        }
        int i1 = flowCounter + 121;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        return false;
    }

    // Decodes an obfuscated string into result[0], calling the cipher steps by reflection.
    private static void decryptString(String data, char mask, int shift, String table, String key, Object[] result) {
        // Any Throwable from the body, checked or not, is rethrown through rethrowUnchecked, so
        // callers need no throws clause.
        try {
            int i1 = 2 % 2;
            int i2 = decryptCounter + 11;
            int i3 = i2 % 128;
            decryptParity = i3;
            if (i2 % 2 == 0) {
                throw null;
            }
            char[] keyChars;
            if (key != null) {
                i3 += 95;
                decryptCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    key.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                keyChars = key.toCharArray();
            } else {
                keyChars = null;
            }
            char[] tableChars = table != null ? table.toCharArray() : null;
            char[] dataChars;
            if (data != null) {
                int i4 = decryptParity + 51;
                decryptCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    dataChars = data.toCharArray();
                    int i5 = 93 / 0;
                } else {
                    dataChars = data.toCharArray();
                }
            } else {
                dataChars = null;
            }
            // This object is the mutable state of the loop: its position field is the loop index,
            // its current field is read back after the reflected calls, and it is passed as the
            // first argument to three of the four step methods.
            PermissionOpenSettingsScreenKt permissionOpenSettingsScreenKt = new PermissionOpenSettingsScreenKt();
            int length = keyChars.length;
            char[] keyCopy = new char[length];
            int length1 = tableChars.length;
            char[] tableCopy = new char[length1];
            // Working copies let the key and table change every round without altering the
            // caller's strings. The key must hold at least four characters, because position % 4
            // indexes it, and the table at least three, because index 2 is written.
            System.arraycopy(keyChars, 0, keyCopy, 0, length);
            System.arraycopy(tableChars, 0, tableCopy, 0, length1);
            // Before the first round, keyCopy[0] is XORed with mask and tableCopy[2] is shifted by
            // shift, so both parameters affect every later round through the feedback writes.
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int length2 = dataChars.length;
            char[] decoded = new char[length2];
            permissionOpenSettingsScreenKt.position = 0;
            // Each round asks two reflected methods for firstIndex and secondIndex from the state
            // object, passes a key product and a table character to a third, and gets the next
            // table character from a fourth.
            while (permissionOpenSettingsScreenKt.position < length2) {
                int i4 = decryptParity + 77;
                decryptCounter = i4 % 128;
                int i5 = i4 % 2;
                int firstIndex;
                int secondIndex;
                char nextChar;
                try {
                    Object[] firstArgs = {permissionOpenSettingsScreenKt};
                    // Each step method is keyed by a fixed int id. It is resolved once through
                    // LayoutInfo.resolveClass plus a name from decodeBytes, then cached, so later
                    // rounds and calls skip the reflective lookup.
                    Object firstMethod = LayoutInfo.methodCache.get(-1796422443);
                    if (firstMethod == null) {
                        Class firstClass = (Class) LayoutInfo.resolveClass(-16776658 - Color.rgb(0, 0, 0),
                                (char) (41408 - AndroidCharacter.getMirror('0')),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 57);
                        byte b = (byte) 0;
                        byte b1 = (byte) encodedBytes.length;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, (byte) b, b1, methodName);
                        firstMethod = firstClass.getMethod((String) methodName[0], Object.class);
                        LayoutInfo.methodCache.put(-1796422443, firstMethod);
                    }
                    firstIndex = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                    Object[] secondArgs = {permissionOpenSettingsScreenKt};
                    Object secondMethod = LayoutInfo.methodCache.get(1273917515);
                    if (secondMethod == null) {
                        Class secondClass = (Class) LayoutInfo.resolveClass(Color.green(0) + 1307,
                                (char) (6705 - TextUtils.indexOf("", "")), 28 - ImageFormat.getBitsPerPixel(0));
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 | 7), methodName);
                        secondMethod = secondClass.getMethod((String) methodName[0], Object.class);
                        LayoutInfo.methodCache.put(1273917515, secondMethod);
                    }
                    secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    // position % 4 cycles through keyCopy[0..3]; for example, position 5 uses
                    // keyCopy[1], which is then multiplied by 32718.
                    int keyProduct = keyCopy[permissionOpenSettingsScreenKt.position % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    Object[] thirdArgs = new Object[3];
                    thirdArgs[2] = (int) tableChar;
                    thirdArgs[1] = keyProduct;
                    thirdArgs[0] = permissionOpenSettingsScreenKt;
                    Object thirdMethod = LayoutInfo.methodCache.get(2143572733);
                    if (thirdMethod == null) {
                        int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3068;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class thirdClass = (Class) LayoutInfo.resolveClass(classIndex,
                                (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 45);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) (b1 + 3), methodName);
                        thirdMethod = thirdClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                        LayoutInfo.methodCache.put(2143572733, thirdMethod);
                    }
                    ((Method) thirdMethod).invoke(null, thirdArgs);
                    // Here the key slot comes from secondIndex rather than position % 4, so this
                    // product can read any key entry.
                    int secondProduct = keyCopy[secondIndex] * 32718;
                    char secondTableChar = tableCopy[firstIndex];
                    Object[] fourthArgs = new Object[2];
                    fourthArgs[1] = (int) secondTableChar;
                    fourthArgs[0] = secondProduct;
                    Object fourthMethod = LayoutInfo.methodCache.get(1369548521);
                    if (fourthMethod == null) {
                        Class fourthClass = (Class) LayoutInfo.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 2206, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 29);
                        byte b = (byte) 0;
                        byte b1 = (byte) b;
                        Object[] methodName = new Object[1];
                        decodeBytes(b, b1, (byte) b1, methodName);
                        fourthMethod = fourthClass.getMethod((String) methodName[0], int.class, int.class);
                        LayoutInfo.methodCache.put(1369548521, fourthMethod);
                    }
                    nextChar = (Character) ((Method) fourthMethod).invoke(null, fourthArgs);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions in InvocationTargetException; rethrowing the
                    // cause surfaces the step method's own exception, and the wrapper itself is
                    // thrown only when it has no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Feedback step: the new table character and the state's current value overwrite
                // the slots at secondIndex, so each output character depends on every earlier
                // round.
                tableCopy[secondIndex] = nextChar;
                keyCopy[secondIndex] = permissionOpenSettingsScreenKt.current;
                int position = permissionOpenSettingsScreenKt.position;
                char dataChar = dataChars[permissionOpenSettingsScreenKt.position];
                // The output is the updated key character XOR the input character XOR three key
                // constants. The long result is narrowed to char, keeping only its low 16 bits.
                decoded[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar
                        ^ (keyLong ^ 0xc530b4e3c066ac65L)
                        ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                        ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                // The cursor lives in the state object, so it is advanced on that object and not
                // in a local variable.
                permissionOpenSettingsScreenKt.position++;
            }
            result[0] = new String(decoded);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Decodes a method name from encodedBytes into out[0].
    private static void decodeBytes(short count, int offset, int seed, Object[] out) {
        // Produces count*3+1 bytes. The first is 105 - seed, and each later byte subtracts the
        // next source byte, read from index 4 - offset*3 upward, from the running value.
        int last = count * 3;
        int value = 105 - seed;
        byte[] source = encodedBytes;
        int index = 4 - offset * 3;
        byte[] bytes = new byte[last + 1];
        int position = -1;
        // When there is no byte source, the start value becomes last minus itself and the read
        // index moves forward by one.
        if (source == null) {
            index++;
            value = -value + last;
            position = -1;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            // With count 0, last is 0, so one byte is written and the method returns before
            // reading source at all.
            if (position == last) {
                // This String constructor takes a high byte, so each char is the byte's unsigned
                // value with a zero high byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte b = source[index];
            index++;
            value = -b + value;
        }
    }

    /**
     * Runs from the static initializer; it assigns the byte source for decodeBytes and also sets
     * byteArrayInt.
     */
    static void initStrings() {
        encodedBytes = new byte[]{};
        byteArrayInt = 40;
    }

    /**
     * Because the generic cast to T is erased, a checked throwable escapes without being declared.
     * The RuntimeException return type lets callers write throw rethrowUnchecked(th), which
     * satisfies flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable obj) throws T {
        throw (T) obj;
    }
}
