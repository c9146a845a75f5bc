/*
 * Keeps one shared ApiManager that exposes a Retrofit QueueService over OkHttp clients with
 * 30-second connect, read and write timeouts. The first getInstance call builds it, and every
 * later call returns it. The constructor builds two clients from separate builders. Only the
 * second builder goes through NetworkUtils.enableSSLPinning. validateClient sends its argument,
 * plus a string produced by decry, to QueueService.validateClientId on the pinned service. decry
 * builds its output one char at a time through static methods that it finds by reflection, keeps
 * in LayoutInfo.methodCache, and names through decodeName, which reads methodNameData. Many
 * methods step the static flow counters, and those counters only choose between branches.
 */
package com.telrofen.welcome_sdk;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiManager {

    // Data used to rebuild the names of reflectively called methods.
    private static byte[] methodNameData = null;
    private static int methodNameOffset;
    /**
     * Set by whichever getInstance overload first finds it null. Later calls return it and ignore
     * their baseUrl and flag.
     */
    private static ApiManager instance;
    // Counters that only drive opaque branching.
    private static int decodeCounter;
    private static int decodeSeed;
    private static int flowCounter;
    private static int flowSeed;
    // Keys mixed into every decoded character.
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Built over a client that has no certificate pinning.
     */
    private final QueueService service;
    /**
     * Same QueueService interface over the client whose builder had pinning added for baseUrl.
     * validateClient uses this service on both of its branches.
     */
    private final QueueService secureService;

    static {
        // Runs once when the class loads, so methodNameData is filled before any decodeName call
        // reads it.
        initMethodNameData();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        // decry XORs each of these three keys with the same 64-bit constant, then XORs the results
        // into every output char.
        keyLong = -4237688359077106587L;
        keyInt = -1067013019;
        keyChar = '\ud7c5';
    }

    /**
     * The two clients come from separate Build calls, so the pinning added to sslBuilder never
     * reaches the plain client. Both Retrofit instances share baseUrl.
     */
    private ApiManager(String baseUrl, boolean enableStethoInDebug) {
        // Build reads only obj[0]. The two tags and the timestamp have no effect on the builder it
        // returns.
        OkHttpClient.Builder builder = (OkHttpClient.Builder) Build(new Object[]{Boolean.valueOf(enableStethoInDebug)}, 119841691, -119841691, (int) System.currentTimeMillis());
        OkHttpClient normalHttpClient = builder.build();
        this.service = build(baseUrl, normalHttpClient).create(QueueService.class);
        OkHttpClient.Builder sslBuilder = (OkHttpClient.Builder) Build(new Object[]{Boolean.valueOf(enableStethoInDebug)}, 119841691, -119841691, (int) System.currentTimeMillis());
        // This must run before sslBuilder.build(). A client built earlier would not carry the
        // pinning.
        NetworkUtils.enableSSLPinning(sslBuilder, baseUrl);
        OkHttpClient secureHttpClient = sslBuilder.build();
        this.secureService = build(baseUrl, secureHttpClient).create(QueueService.class);
    }

    // Creates a client builder with 30 second timeouts; obj[0] tells whether to add the provider's interceptor.
    public static Object Build(Object[] obj, int tag, int negatedTag, int timestamp) {
        // obj[0] must be a non-null Boolean, or the cast or the unboxing throws.
        boolean equals = ((Boolean) obj[0]).booleanValue();
        int parity = 2 % 2;
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
        if (equals) {
            int step = flowCounter + 61;
            flowSeed = step % 128;
            int stepParity = step % 2;
            // Added as an application interceptor, so it sees each call once before OkHttp adds
            // its own headers. The counter updates around it do not change the builder.
            builder.addInterceptor(NetworkServiceProvider.getLoggingInterceptor());
            int nextStep = flowCounter + 21;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        return builder;
    }

    private static Retrofit build(String baseUrl, OkHttpClient client) {
        int parity = 2 % 2;
        // Retrofit rejects a base URL that lacks a trailing slash, so StringUtils.addTrailingSlash
        // normalises it first. The RxJava2 adapter lets QueueService methods return Observable.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(StringUtils.addTrailingSlash(baseUrl)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
        int step = flowCounter + 1;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 13 / 0;
        }
        return retrofit;
    }

    /**
     * Behaves like the two-argument overload with enableStethoInDebug fixed to true. A first call
     * through here therefore builds clients with the logging interceptor.
     */
    public static ApiManager getInstance(String baseUrl) {
        int parity = 2 % 2;
        int step = flowCounter + 105;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ApiManager current = instance;
            int trap = 48 / 0;
            if (current != null) {
                return instance;
            }
        } else if (instance != null) {
            return instance;
        }
        // Reached only while instance is null, so this runs once for the shared instance.
        instance = new ApiManager(baseUrl, true);
        int nextStep = flowSeed + 45;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return instance;
    }

    /**
     * Uses the caller's flag only when this call creates the instance. Otherwise both arguments
     * are ignored.
     */
    public static ApiManager getInstance(String baseUrl, boolean enableStethoInDebug) {
        int parity = 2 % 2;
        int step = flowSeed + 1;
        flowCounter = step % 128;
        int stepParity = step % 2;
        if (instance == null) {
            instance = new ApiManager(baseUrl, enableStethoInDebug);
        }
        ApiManager current = instance;
        int nextStep = flowSeed + 89;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 94 / 0;
        }
        return current;
    }

    /**
     * The step parity chooses which of two pairs of expressions computes the key and offset passed
     * to decry. Both branches use secureService.
     */
    public final Observable<ResponseBody> validateClient(String simple) {
        int parity = 2 % 2;
        int step = flowSeed + 91;
        flowCounter = step % 128;
        QueueService queueService;
        Object decoded;
        if (step % 2 != 0) {
            queueService = this.secureService;
            char key = (char) (327 << MotionEvent.axisFromString(""));
            int offset = -1687569256 << Drawable.resolveOpacity(0, 1);
            Object[] result = new Object[1];
            decry("", key, offset, "\0\0\0\0", "", result);
            decoded = result[0];
        } else {
            queueService = this.secureService;
            char key = (char) (MotionEvent.axisFromString("") + 28073);
            int offset = Drawable.resolveOpacity(0, 0) - 1687569256;
            Object[] result = new Object[1];
            decry("", key, offset, "\0\0\0\0", "", result);
            decoded = result[0];
        }
        // The cast assumes decry stored a String in result[0]. intern() then returns the pooled
        // copy of that string.
        return queueService.validateClientId(simple, ((String) decoded).intern());
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decry(String encoded, char seedKey, int tableShift, String table, String keys, Object[] result) {
        try {
            int parity = 2 % 2;
            Object keyChars;
            // A null keys or encoded is passed through unchanged and fails at the later length
            // reads. rethrow re-throws that NullPointerException as it is.
            if (keys != null) {
                keyChars = keys.toCharArray();
                int step = decodeSeed + 43;
                decodeCounter = step % 128;
                int stepParity = step % 2;
            } else {
                keyChars = keys;
            }
            char[] charArray = (char[]) keyChars;
            char[] charArray2 = table != null ? table.toCharArray() : null;
            Object encodedChars;
            if (encoded != null) {
                int step = decodeSeed + 63;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                encodedChars = encoded.toCharArray();
            } else {
                encodedChars = encoded;
            }
            char[] charArray3 = (char[]) encodedChars;
            PermissionOpenSettingsScreenKt scard = new PermissionOpenSettingsScreenKt();
            int keyLength = charArray.length;
            // Working copies that the loop overwrites. keys needs at least one char and table at
            // least three, or the two writes before the loop throw ArrayIndexOutOfBoundsException.
            char[] copyOf = new char[keyLength];
            int tableLength = charArray2.length;
            char[] copyOf2 = new char[tableLength];
            System.arraycopy(charArray, 0, copyOf, 0, keyLength);
            System.arraycopy(charArray2, 0, copyOf2, 0, tableLength);
            copyOf[0] ^= seedKey;
            copyOf2[2] += (char) tableShift;
            int length = charArray3.length;
            char[] out = new char[length];
            // scard carries the loop position in index. The reflective methods read and update
            // scard, and the loop reads scard.current after them.
            scard.index = 0;
            int step = decodeSeed + 43;
            decodeCounter = step % 128;
            int stepParity = step % 2;
            while (scard.index < length) {
                Throwable failure;
                decode: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] indexArgs = {scard};
                        // Each method is looked up once per cache id and reused afterwards. On a
                        // miss, LayoutInfo.resolveClass supplies the owning class and decodeName
                        // supplies the name.
                        Object indexMethod = LayoutInfo.methodCache.get(-1796422443);
                        if (indexMethod == null) {
                            int classId = (ViewConfiguration.getFadingEdgeLength() >> 16) + 558;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class ownerClass = (Class) LayoutInfo.resolveClass(classId,
                                    (char) (41361 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    56 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            byte base = (byte) 0;
                            byte offset = (byte) (base - 1);
                            Object[] methodName = new Object[1];
                            decodeName(base, offset, (byte) (offset + 4), methodName);
                            indexMethod = ownerClass.getMethod((String) methodName[0], Object.class);
                            LayoutInfo.methodCache.put(-1796422443, indexMethod);
                        }
                        // Used as an index into copyOf2. A value out of range throws outside the
                        // inner tries, and the outer catch passes that exception on.
                        tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                        Object[] keyArgs = {scard};
                        Object keyMethod = LayoutInfo.methodCache.get(1273917515);
                        if (keyMethod == null) {
                            int classId = 1307 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            char classKey = (char) (6705 - (android.os.Process.myTid() >> 22));
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class ownerClass = (Class) LayoutInfo.resolveClass(classId, classKey,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 28);
                            byte base = (byte) 0;
                            byte offset = (byte) (base - 1);
                            Object[] methodName = new Object[1];
                            decodeName(base, offset, (byte) (offset + 1), methodName);
                            keyMethod = ownerClass.getMethod((String) methodName[0], Object.class);
                            LayoutInfo.methodCache.put(1273917515, keyMethod);
                        }
                        // Picks the copyOf slot that this position updates and then reads for the
                        // output char.
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // The key char cycles through copyOf by index % 4, so keys needs at least
                    // min(4, length of encoded) chars. The product is an ordinary int
                    // multiplication.
                    int mixedKey = copyOf[scard.index % 4] * 32718;
                    char tableChar = copyOf2[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = mixedKey;
                        updateArgs[0] = scard;
                        Object updateMethod = LayoutInfo.methodCache.get(2143572733);
                        if (updateMethod == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class ownerClass = (Class) LayoutInfo.resolveClass(3069
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    45 - TextUtils.getOffsetAfter("", 0));
                            byte base = (byte) 0;
                            byte nameLength = (byte) methodNameData.length;
                            Object[] methodName = new Object[1];
                            decodeName(base, (byte) (base - 1), nameLength, methodName);
                            updateMethod = ownerClass.getMethod((String) methodName[0], Object.class, int.class, int.class);
                            LayoutInfo.methodCache.put(2143572733, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int mixedTable = copyOf[keyIndex] * 32718;
                    char tableValue = copyOf2[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) tableValue;
                        mixArgs[0] = mixedTable;
                        Object mixMethod = LayoutInfo.methodCache.get(1369548521);
                        if (mixMethod == null) {
                            Class ownerClass = (Class) LayoutInfo.resolveClass(MotionEvent.axisFromString("") + 2207,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    29 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte base = (byte) 0;
                            byte offset = (byte) (base - 1);
                            Object[] methodName = new Object[1];
                            decodeName(base, offset, (byte) (offset & 7), methodName);
                            mixMethod = ownerClass.getMethod((String) methodName[0], int.class, int.class);
                            LayoutInfo.methodCache.put(1369548521, mixMethod);
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Both writes persist into later positions: the table slot gets the mixed char
                    // and the key slot gets scard.current. The output char below then uses the new
                    // copyOf[keyIndex].
                    copyOf2[keyIndex] = charValue;
                    copyOf[keyIndex] = scard.current;
                    int position = scard.index;
                    char encodedChar = charArray3[scard.index];
                    // The XOR runs in long, and the casts keep only its low 16 bits as the output
                    // char.
                    out[position] = (char) (int) (copyOf[keyIndex] ^ encodedChar
                            ^ (keyLong ^ 0xc530b4e3c066ac65L)
                            ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                    scard.index++;
                    continue;
                }
                // A reflective failure usually arrives wrapped. Throwing the cause when there is
                // one surfaces the exception the invoked method itself threw.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only after every position is filled, so the result has exactly as many chars
            // as encoded.
            result[0] = new String(out);
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(thrown);
        }
    }

    /**
     * Same as calling Build with the flag wrapped in an array; the constant tags and the timestamp
     * are not read.
     */
    private static OkHttpClient.Builder create(boolean canceledReg) {
        return (OkHttpClient.Builder) Build(new Object[]{Boolean.valueOf(canceledReg)}, 119841691, -119841691, (int) System.currentTimeMillis());
    }

    // Rebuilds a method name from methodNameData and stores it in res[0].
    private static void decodeName(byte byt, int at, byte getEncodingOf, Object[] res) {
        // The output has g + 1 bytes, where g = byt * 4. The first byte is getEncodingOf + 98, and
        // each later byte subtracts the next methodNameData byte, starting at index at + 5. Every
        // caller passes byt 0, so g is 0 and the loop stores one byte and stops before it reads
        // the table.
        int g = byt * 4;
        int strId = getEncodingOf + 98;
        byte[] decodytable = methodNameData;
        int encodedReg = at + 4;
        int solveType = 0;
        byte[] decodedReg = new byte[g + 1];
        // With no table, the start value drops by g. When g is 0 this changes nothing.
        if (decodytable == null) {
            strId += -g;
        }
        while (true) {
            byte sh;
            encodedReg += 1;
            decodedReg[solveType] = (byte) strId;
            if (solveType == g) {
                break;
            }
            sh = decodytable[encodedReg];
            solveType++;
            strId += -sh;
        }
        // The hibyte constructor turns each byte into a char whose high byte is 0 and whose low
        // byte is the byte's 8 bits.
        res[0] = new String(decodedReg, 0);
    }

    static void initMethodNameData() {
        // Empty table. decodeName reads it only when byt is nonzero.
        methodNameData = new byte[]{};
        methodNameOffset = 122;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
