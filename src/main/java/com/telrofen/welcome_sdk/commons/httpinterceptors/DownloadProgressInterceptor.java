/*
 * An OkHttp interceptor that reads an integer from a request header, sends the request on without
 * a header, and wraps the response body so that the given listener is told about download
 * progress. The integer is 0 when the header is absent or not a number. Both header names are
 * built at run time by decodeString. decodeString runs each character through two helper methods,
 * found by reflection and cached in LayoutInfo.methodCache, and XORs the results with xorKey. The
 * static initializer has to set the table, base and key before any name is decoded.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.remote.DownloadProgressResponseBody;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DownloadProgressInterceptor implements Interceptor {
    /**
     * Set once in the constructor and handed to every DownloadProgressResponseBody that intercept
     * creates, so all responses through this interceptor report to the same listener.
     */
    private DownloadProgressResponseBody.DownloadProgressListener progressListener;


    public DownloadProgressInterceptor(DownloadProgressResponseBody.DownloadProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Runs once per call on the chain: it builds the header names, reads and parses the value,
     * forwards a rebuilt request and returns the response with its body replaced.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        int i1 = pendingOffset + 55;
        pendingIndex = i1 % 128;
        // Default value for the body wrapper, kept whenever the header is missing or fails to
        // parse.
        int i = 0;
        Object[] objArr = new Object[1];
        if (i1 % 2 != 0) {
            decodeString("", 28567 - (ViewConfiguration.getTouchSlop() >> 75), objArr);
        } else {
            decodeString("", (ViewConfiguration.getTouchSlop() >> 8) + 27653, objArr);
        }
        // The decoded name is interned before the lookup; header() returns null when the request
        // does not carry it, and that case skips parsing.
        String header = chain.request().header(((String) objArr[0]).intern());
        if (header != null) {
            try {
                // parseInt accepts only an optional sign and decimal digits in int range. For
                // example "2048" gives 2048, but "12a" or "3000000000" throw before i is assigned,
                // so i stays 0.
                i = Integer.parseInt(header);
                int i2 = pendingIndex + 79;
                pendingOffset = i2 % 128;
            } catch (NumberFormatException e) {
                // A bad value is only printed; the request still goes ahead with i at 0.
                e.printStackTrace();
            }
        }
        Object[] objArr2 = new Object[1];
        decodeString("", 27653 - (ViewConfiguration.getFadingEdgeLength() >> 16), objArr2);
        // OkHttp requests are immutable, so newBuilder() builds a copy without the named header
        // and proceed sends that copy down the chain; the caller's request object is not changed.
        Response proceed = chain.proceed(chain.request().newBuilder().removeHeader(((String) objArr2[0]).intern()).build());
        // Code, headers and other fields of the response are carried over by newBuilder(); only
        // the body is swapped for a wrapper holding the original body, the parsed value and the
        // listener.
        return proceed.newBuilder().body(new DownloadProgressResponseBody(proceed.body(), i, this.progressListener)).build();
    }

    /**
     * Source bytes for decodeStringFromTable, set by initTable; the method adds them up into a
     * running sum.
     */
    private static byte[] decodeTable;
    /**
     * Set to 4 by initTable; decodeString subtracts 4 from it to get the byte arguments it passes
     * to decodeStringFromTable.
     */
    private static int decodeBase;
    /**
     * Combined with a second constant in decodeString to mask each value that the reflective
     * helper returns.
     */
    private static long xorKey;
    private static int sequenceIndex;
    private static int nextSequence;
    private static int pendingIndex;
    private static int pendingOffset;
    static void initTable() {
        decodeTable = new byte[]{};
        decodeBase = 4;
    }
    static void initKey() {
        xorKey = -3900665715619196673L;
    }
    // Builds a string from the running sums of decodeTable; the result is stored in objArr[0].
    private static void decodeStringFromTable(short s, int i, int i2, Object[] objArr) {
        // The output buffer has length + 1 bytes because the loop stores a byte before it checks
        // for the end. With s = 2, length is 4, five bytes are written and four table entries are
        // read.
        int length = s * 2;
        int value = i * 2 + 108;
        byte[] table = decodeTable;
        // Start position in the table, two entries back for each unit of i2.
        int index = 4 - i2 * 2;
        byte[] bArr = new byte[length + 1];
        int pos;
        if (table == null) {
            int nextIndex = index;
            nextIndex++;
            pos = 0;
            value = index + length;
            index = nextIndex;
        } else {
            pos = 0;
        }
        while (true) {
            // Each pass stores the current sum and then adds the next table byte, so byte k is the
            // starting value plus the first k table entries.
            bArr[pos] = (byte) value;
            int next = pos + 1;
            if (pos == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
                // char (b & 0xff).
                objArr[0] = new String(bArr, 0);
                return;
            }
            byte b = table[index];
            index++;
            pos = next;
            value += b;
        }
    }
    static {
        // initTable runs after this line and sets decodeBase to 4, replacing this 0.
        decodeBase = 0;
        initTable();
        sequenceIndex = 0;
        nextSequence = 1;
        pendingIndex = 0;
        pendingOffset = 1;
        // xorKey must be set here, before any decodeString call, because decodeString reads it for
        // every character.
        initKey();
        ViewConfiguration.getScrollDefaultDelay();
        int i = pendingIndex + 75;
        pendingOffset = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in objArr[0].
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            char[] cArr;
            if (str != null) {
                int i1 = sequenceIndex + 121;
                nextSequence = i1 % 128;
                if (i1 % 2 == 0) {
                    str.toCharArray();
                    throw null;
                }
                cArr = str.toCharArray();
            } else {
                cArr = null;
            }
            // DecodeState carries the key and the current position, and it is passed to each
            // reflective helper. Nothing in this method advances s2.index, so both loops finish
            // only when the helpers move it forward.
            DecodeState s2 = new DecodeState();
            s2.key = i;
            int length = cArr.length;
            long[] jArr = new long[length];
            s2.index = 0;
            Throwable th;
            while (true) {
                // First pass fills jArr with the masked values; second pass turns them into chars
                // and builds the result.
                if (s2.index >= cArr.length) {
                    char[] cArr2 = new char[length];
                    s2.index = 0;
                    int i6 = nextSequence + 121;
                    sequenceIndex = i6 % 128;
                    while (true) {
                        if (s2.index >= cArr.length) {
                            String str2 = new String(cArr2);
                            int i7 = sequenceIndex + 37;
                            nextSequence = i7 % 128;
                            objArr[0] = str2;
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each long.
                        cArr2[s2.index] = (char) jArr[s2.index];
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = s2;
                            objArr2[0] = s2;
                            // Each helper is resolved and looked up by name once, then cached
                            // under a fixed key so that later characters and later calls skip
                            // reflection.
                            Object obj2 = LayoutInfo.methodCache.get(897521225);
                            if (obj2 == null) {
                                Class cls = (Class) LayoutInfo.resolveClass(2413 - Color.red(0), (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), (ViewConfiguration.getEdgeSlop() >> 16) + 30);
                                byte b = (byte) (decodeBase - 4);
                                byte b1 = (byte) (b + 1);
                                Object[] nameHolder = new Object[1];
                                decodeStringFromTable(b, b1, (byte) (b1 - 1), nameHolder);
                                obj2 = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(897521225, obj2);
                            }
                            ((Method) obj2).invoke(null, objArr2);
                        } catch (Throwable th2) {
                            th = th2;
                            break;
                        }
                    }
                    break;
                }
                int i4 = sequenceIndex + 67;
                nextSequence = i4 % 128;
                int i5 = s2.index;
                char c2 = cArr[s2.index];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = s2;
                    objArr2[1] = s2;
                    objArr2[0] = Integer.valueOf(c2);
                    Object obj = LayoutInfo.methodCache.get(-1248953903);
                    if (obj == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        Class cls = (Class) LayoutInfo.resolveClass((fraction > 0.0f ? 1 : fraction == 0.0f ? 0 : -1) + 2714, (char) View.MeasureSpec.makeMeasureSpec(0, 0), 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        byte b = (byte) (decodeBase - 4);
                        byte b1 = (byte) b;
                        Object[] nameHolder = new Object[1];
                        decodeStringFromTable(b, b1, (byte) b1, nameHolder);
                        obj = cls.getMethod((String) nameHolder[0], Integer.TYPE, Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1248953903, obj);
                    }
                    // The first helper takes the character code and the state object and returns a
                    // boxed Long.
                    longValue = ((Long) ((Method) obj).invoke(null, objArr2)).longValue();
                } catch (Throwable th1) {
                    th = th1;
                    break;
                }
                // Both masks are constant, so for a given helper result the stored value is fixed.
                jArr[i5] = longValue ^ (xorKey ^ 0xac5d80a40efe60b4L);
                try {
                    Object[] objArr3 = new Object[2];
                    objArr3[1] = s2;
                    objArr3[0] = s2;
                    Object obj3 = LayoutInfo.methodCache.get(897521225);
                    if (obj3 == null) {
                        int classId = ExpandableListView.getPackedPositionGroup(0L) + 2413;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class cls = (Class) LayoutInfo.resolveClass(classId, (char) (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), 30 - Color.alpha(0));
                        byte b = (byte) (decodeBase - 4);
                        byte b1 = (byte) (b + 1);
                        Object[] nameHolder = new Object[1];
                        decodeStringFromTable(b, b1, (byte) (b1 - 1), nameHolder);
                        obj3 = cls.getMethod((String) nameHolder[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(897521225, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                    continue;
                } catch (Throwable th3) {
                    th = th3;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the helper in an InvocationTargetException;
            // the cause is rethrown when present so the caller sees the original exception.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw cause;
            }
            throw th;
        } catch (Throwable thrown) {
            // Allows checked throwables to leave this method even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does not check anything and the original
        // throwable itself is thrown; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
