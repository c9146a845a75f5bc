/*
 * Logs each HTTP exchange that passes through this OkHttp interceptor to Timber: a start line for
 * the request and its body when that looks like text, then, after the call goes on down the chain,
 * a status line with elapsed time and size, followed by the response body. Every fixed piece of
 * log text is rebuilt at run time by decrypt or decode from numeric arguments, and both rely on
 * methods found by reflection and cached in LayoutInfo.methodCache. The static initializer must
 * fill the key tables before its first decode call, because decode and buildString read charTable,
 * charKey and encodedData. Response bodies are buffered in full and printed from a clone, so the
 * caller still receives every byte.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharPairState;
import com.telrofen.welcome_sdk.CharShiftState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

import timber.log.Timber;

/**
 * Interceptor for logging HTTP requests and responses.
 */
public class LoggingInterceptor implements Interceptor {

    /**
     * Default charset for reading request and response bodies when their content type names none;
     * its name is decoded once in the static initializer.
     */
    private static final Charset charset;
    /**
     * Byte steps that buildString adds after its first byte; set only by initEncodedData.
     */
    private static byte[] encodedData;
    private static int magicByte;
    /**
     * stateA and stateB, like nextState and currentState below, are static counters that methods
     * overwrite with another counter plus a constant, modulo 128, so each stays within 0 to 127.
     */
    private static int stateA;
    private static int stateB;
    private static int nextState;
    private static int currentState;
    /**
     * Second argument handed, together with each shifted char, to the reflective method that
     * decrypt calls per char.
     */
    private static int hintKey;
    /**
     * Passed through the one-argument reflective method in decode to get the grid width.
     */
    private static char charKey;
    /**
     * Grid of chars that decode indexes as row * width + column; every entry is first mapped
     * through the same reflective method as charKey.
     */
    private static char[] charTable;

    static {
        // initEncodedData and initCipherTables must run before the decode call below, since decode
        // reads charTable and charKey and buildString reads encodedData.
        initEncodedData();
        stateA = 0;
        stateB = 1;
        nextState = 0;
        currentState = 1;
        initCipherTables();
        ViewConfiguration.getZoomControlsTimeout();
        android.os.Process.getElapsedCpuTime();
        // The length passed to decode fixes how many chars the decoded charset name has; the key
        // byte is built the same way from a separate expression.
        int charsetLen = ImageFormat.getBitsPerPixel(0) + 6;
        float maxVolume = AudioTrack.getMaxVolume();
        byte charsetKey = (byte) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 18);
        Object[] charsetName = new Object[1];
        decode(charsetLen, charsetKey, "", charsetName);
        // Charset.forName throws for an unknown or malformed name, which would fail class
        // initialization and make every later use of this class fail as well.
        charset = Charset.forName(((String) charsetName[0]).intern());
        int counter = nextState + 27;
        currentState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Logs the request, forwards it with chain.proceed, logs the outcome and returns the same
     * Response object. Each label is made by calling decrypt or decode with a length, a shift or
     * key and a base, then casting and interning the String left in a one-slot array; the rest of
     * each line comes from request or response data. Exceptions from proceed are logged and then
     * rethrown unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        int i = 2 % 2;
        Request request = chain.request();

        RequestBody requestBody = request.body();
        boolean hasRequestBody = requestBody != null;

        Connection connection = chain.connection();
        // chain.connection() is null when no connection is bound, as for an application
        // interceptor, so HTTP/1.1 is logged as the protocol in that case.
        Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
        int startLen = 4 - Color.red(0);
        int startShift = 1 - KeyEvent.keyCodeFromString("");
        int startBase = 193 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] startText = new Object[1];
        // decrypt writes its result into startText[0]; the cast and intern on the next line read
        // it back.
        decrypt("", startLen, startShift, false, startBase, startText);
        String requestStartMessage = new StringBuilder().append(((String) startText[0]).intern()).append(request.method()).append(' ').append(request.url()).append(' ').append(protocol).toString();
        if (hasRequestBody) {
            // The size part is appended only when a body exists, since requestBody is null
            // otherwise.
            StringBuilder sb = new StringBuilder().append(requestStartMessage);
            int sizeLen = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
            int sizeShift = 2 - TextUtils.indexOf("", "", 0, 0);
            int sizeBase = 183 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] sizeText = new Object[1];
            decrypt("", sizeLen, sizeShift, true, sizeBase, sizeText);
            // contentLength() gives -1 when the body size is unknown, and that value is appended
            // as it is.
            StringBuilder withSize = sb.append(((String) sizeText[0]).intern()).append(requestBody.contentLength());
            int sizeEndLen = 11 + View.combineMeasuredStates(0, 0);
            int sizeEndShift = 4 - TextUtils.indexOf("", '0', 0);
            int sizeEndBase = 235 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] sizeEndText = new Object[1];
            decrypt("", sizeEndLen, sizeEndShift, true, sizeEndBase, sizeEndText);
            StringBuilder withSizeEnd = withSize.append(((String) sizeEndText[0]).intern());
            requestStartMessage = withSizeEnd.toString();
        }

        // The start line is logged before any body content so it appears first in the log.
        Timber.d(requestStartMessage);

        if (hasRequestBody) {
            Buffer buffer = new Buffer();
            // Starts from the class default and takes the content type's charset parameter when
            // one is present; MediaType.charset(default) returns the default otherwise.
            Charset charset = LoggingInterceptor.charset;
            MediaType contentType = requestBody.contentType();
            int skipBody;
            if (contentType != null) {
                charset = contentType.charset(charset);
                // skipBody becomes 1 only when the media type's main type equals the decoded
                // label; a null content type, a null type or any other type leaves it 0.
                if (contentType.type() != null) {
                    String type = contentType.type();
                    int typeLen = TextUtils.getOffsetBefore("", 0) + 9;
                    int typeShift = 2 - (android.os.Process.myTid() >> 22);
                    int typeBase = 257 - (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] typeText = new Object[1];
                    decrypt("", typeLen, typeShift, false, typeBase, typeText);
                    if (type.equals(((String) typeText[0]).intern())) {
                        skipBody = 1;
                    } else {
                        skipBody = 0;
                    }
                } else {
                    skipBody = 0;
                }
            } else {
                skipBody = 0;
            }
            // skipBody ^ 1 equals 1 exactly when skipBody is 0, so the body is copied into the
            // buffer only for types that did not match; otherwise the buffer stays empty.
            if ((skipBody ^ 1) == 1) {
                requestBody.writeTo(buffer);
            }

            Timber.d("");
            // Text bodies are logged in full with the charset chosen above, followed by an end
            // line carrying the method and content length; other bodies get an end line with the
            // same fields but different labels and no content.
            if (isTextBody(buffer)) {
                StringBuilder bodyLine = new StringBuilder();
                int bodyLen = 6 + Color.red(0);
                byte bodyKey = (byte) (KeyEvent.normalizeMetaState(0) + 124);
                Object[] bodyText = new Object[1];
                decode(bodyLen, bodyKey, "", bodyText);
                // readString drains only this local buffer, which was filled by writeTo above.
                Timber.d(bodyLine.append(((String) bodyText[0]).intern()).append(buffer.readString(charset)).toString());
                StringBuilder endLine = new StringBuilder();
                int endLen = 8 - ExpandableListView.getPackedPositionType(0L);
                int endShift = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
                int endBase = KeyEvent.getDeadChar(0, 0) + 200;
                Object[] endText = new Object[1];
                decrypt("", endLen, endShift, false, endBase, endText);
                StringBuilder withMethod = endLine.append(((String) endText[0]).intern()).append(request.method());
                int endSizeLen = 2 + ExpandableListView.getPackedPositionType(0L);
                int endSizeShift = 2 + TextUtils.getOffsetBefore("", 0);
                int endSizeBase = (ViewConfiguration.getTapTimeout() >> 16) + 183;
                Object[] endSizeText = new Object[1];
                decrypt("", endSizeLen, endSizeShift, true, endSizeBase, endSizeText);
                StringBuilder withSize = withMethod.append(((String) endSizeText[0]).intern()).append(requestBody.contentLength());
                int endSuffixLen = 11 - ExpandableListView.getPackedPositionType(0L);
                int endSuffixShift = 5 + ((20 + android.os.Process.getThreadPriority(0)) >> 6);
                int endSuffixBase = (ViewConfiguration.getEdgeSlop() >> 16) + 236;
                Object[] endSuffixText = new Object[1];
                decrypt("", endSuffixLen, endSuffixShift, true, endSuffixBase, endSuffixText);
                StringBuilder withSuffix = withSize.append(((String) endSuffixText[0]).intern());
                requestStartMessage = withSuffix.toString();
                Timber.d(requestStartMessage);
            } else {
                StringBuilder endLine = new StringBuilder();
                long threadTime = SystemClock.currentThreadTimeMillis();
                int endLen = 9 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                int endShift = 2 + Color.blue(0);
                int endBase = 200 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                Object[] endText = new Object[1];
                decrypt("", endLen, endShift, false, endBase, endText);
                StringBuilder withMethod = endLine.append(((String) endText[0]).intern()).append(request.method());
                long uptimeMillis = SystemClock.uptimeMillis();
                int endSizeLen = 8 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                int endSizeShift = 10 - (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1);
                int endSizeBase = 231 + TextUtils.indexOf("", '0');
                Object[] endSizeText = new Object[1];
                decrypt("", endSizeLen, endSizeShift, true, endSizeBase, endSizeText);
                StringBuilder withSize = withMethod.append(((String) endSizeText[0]).intern()).append(requestBody.contentLength());
                int endSuffixLen = 19 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int endSuffixShift = 6 + (ViewConfiguration.getLongPressTimeout() >> 16);
                long suffixNanos = SystemClock.elapsedRealtimeNanos();
                int endSuffixBase = 241 - (suffixNanos < 0L ? -1 : suffixNanos == 0L ? 0 : 1);
                Object[] endSuffixText = new Object[1];
                decrypt("", endSuffixLen, endSuffixShift, true, endSuffixBase, endSuffixText);
                StringBuilder withSuffix = withSize.append(((String) endSuffixText[0]).intern());
                requestStartMessage = withSuffix.toString();
                Timber.d(requestStartMessage);
            }
        } else {
            StringBuilder endLine = new StringBuilder();
            int endLen = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            int endShift = 2 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            int endBase = 200 - TextUtils.getOffsetAfter("", 0);
            Object[] endText = new Object[1];
            decrypt("", endLen, endShift, false, endBase, endText);
            StringBuilder withMethod = endLine.append(((String) endText[0]).intern()).append(request.method());
            requestStartMessage = withMethod.toString();
            Timber.d(requestStartMessage);
        }

        // startNs is taken right before proceed, so the measured time covers the rest of the chain
        // and the network exchange.
        long startNs = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            StringBuilder failLine = new StringBuilder();
            int failLen = 17 + (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
            int failShift = 10 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
            int failBase = 208 + (ViewConfiguration.getTouchSlop() >> 8);
            Object[] failText = new Object[1];
            decrypt("", failLen, failShift, true, failBase, failText);
            StringBuilder withError = failLine.append(((String) failText[0]).intern()).append(e);
            requestStartMessage = withError.toString();
            Timber.d(requestStartMessage);
            throw e;
        }

        int tookCounter = currentState + 27;
        nextState = tookCounter % 128;
        // tookMs holds the time spent in proceed, in milliseconds.
        long tookMs;
        if (tookCounter % 2 != 0) {
            tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() * startNs);
        } else {
            tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        }
        ResponseBody responseBody = response.body();
        // contentLength is -1 when the response size is unknown; that case logs a fixed decoded
        // label in place of a byte count, and the same value is checked again before printing the
        // body.
        long contentLength = responseBody.contentLength();
        String bodySize;
        if (contentLength != -1L) {
            StringBuilder sizeBuilder = new StringBuilder().append(contentLength);
            int byteCountLen = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
            byte byteCountKey = (byte) (94 - (ViewConfiguration.getJumpTapTimeout() >> 16));
            Object[] byteCountText = new Object[1];
            decode(byteCountLen, byteCountKey, "", byteCountText);
            bodySize = sizeBuilder.append(((String) byteCountText[0]).intern()).toString();
        } else {
            int unknownLen = Color.alpha(0) + 14;
            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
            byte unknownKey = (byte) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 84);
            Object[] unknownText = new Object[1];
            decode(unknownLen, unknownKey, "", unknownText);
            bodySize = ((String) unknownText[0]).intern();
        }

        StringBuilder responseLine = new StringBuilder();
        float pointLength = PointF.length(0.0F, 0.0F);
        int responseLen = 4 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        byte responseKey = (byte) (113 - Color.argb(0, 0, 0, 0));
        Object[] responseText = new Object[1];
        decode(responseLen, responseKey, "", responseText);
        // response.request() is the request that produced this response, which can differ from the
        // one passed to proceed when redirects or retries are handled further down the chain.
        StringBuilder withStatus = responseLine.append(((String) responseText[0]).intern()).append(response.code()).append(' ').append(response.message()).append(' ').append(response.request().url());
        long statusNanos = SystemClock.elapsedRealtimeNanos();
        int tookLen = 3 - (statusNanos < 0L ? -1 : statusNanos == 0L ? 0 : 1);
        int tookShift = 2 + Color.argb(0, 0, 0, 0);
        int tookBase = 182 - ExpandableListView.getPackedPositionChild(0L);
        Object[] tookText = new Object[1];
        decrypt("", tookLen, tookShift, true, tookBase, tookText);
        StringBuilder withTook = withStatus.append(((String) tookText[0]).intern()).append(tookMs);
        int msLen = android.os.Process.getGidForName("") + 3;
        int msShift = 2 - TextUtils.getTrimmedLength("");
        int msBase = 259 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] msText = new Object[1];
        decrypt("", msLen, msShift, true, msBase, msText);
        StringBuilder withMs = withTook.append(((String) msText[0]).intern());
        int sizeSepLen = 2 + KeyEvent.getDeadChar(0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int sizeSepShift = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        int sizeSepBase = 185 - Color.green(0);
        Object[] sizeSepText = new Object[1];
        decrypt("", sizeSepLen, sizeSepShift, true, sizeSepBase, sizeSepText);
        StringBuilder withBodySize = withMs.append(((String) sizeSepText[0]).intern()).append(bodySize);
        int closeLen = 6 + TextUtils.lastIndexOf("", '0', 0, 0);
        int closeShift = 2 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int closeBase = KeyEvent.getDeadChar(0, 0) + 239;
        Object[] closeText = new Object[1];
        decrypt("", closeLen, closeShift, false, closeBase, closeText);
        // The finished status line holds a label, code, message, final URL, elapsed milliseconds
        // and body size, closed with ')'.
        StringBuilder withClose = withBodySize.append(((String) closeText[0]).intern()).append(')');
        requestStartMessage = withClose.toString();
        Timber.d(requestStartMessage);

        // HttpHeaders.hasBody decides from the request method, the status code and the length
        // headers; with no body only a single decoded line is logged.
        boolean hasResponseBody = HttpHeaders.hasBody(response);
        if (!hasResponseBody) {
            int noBodyLen = 12 - TextUtils.getTrimmedLength("");
            int noBodyShift = 8 - TextUtils.indexOf("", '0');
            int noBodyBase = 208 - MotionEvent.axisFromString("");
            Object[] noBodyText = new Object[1];
            decrypt("", noBodyLen, noBodyShift, false, noBodyBase, noBodyText);
            requestStartMessage = ((String) noBodyText[0]).intern();
            Timber.d(requestStartMessage);
        } else {
            BufferedSource source = responseBody.source();
            // request(Long.MAX_VALUE) pulls the whole body into the source's buffer; its false
            // result at end of stream is expected and ignored.
            source.request(Long.MAX_VALUE);

            // source.buffer() is the same buffer the caller will later read from, so the code
            // below only measures it or reads a clone of it.
            Buffer responseBuffer = source.buffer();

            Charset responseCharset = LoggingInterceptor.charset;
            MediaType responseType = responseBody.contentType();
            if (responseType != null) {
                responseCharset = responseType.charset(responseCharset);
            }

            // Bodies that fail the text check are not printed; only their buffered size is logged
            // and the response is returned at once.
            if (!isTextBody(responseBuffer)) {
                Timber.d("");
                StringBuilder binaryLine = new StringBuilder();
                int binaryLen = 21 + (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                byte binaryKey = (byte) (36 - Color.green(0));
                Object[] binaryText = new Object[1];
                decode(binaryLen, binaryKey, "", binaryText);
                StringBuilder withBinarySize = binaryLine.append(((String) binaryText[0]).intern()).append(responseBuffer.size());
                int binaryEndLen = 19 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                int binaryEndShift = 6 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int binaryEndBase = 240 - (ViewConfiguration.getScrollBarSize() >> 8);
                Object[] binaryEndText = new Object[1];
                decrypt("", binaryEndLen, binaryEndShift, true, binaryEndBase, binaryEndText);
                StringBuilder withBinaryEnd = withBinarySize.append(((String) binaryEndText[0]).intern());
                requestStartMessage = withBinaryEnd.toString();
                Timber.d(requestStartMessage);
                int returnCounter = currentState + 119;
                nextState = returnCounter % 128;
                if (returnCounter % 2 != 0) {
                    int unreachable = 85 / 0;
                }
                return response;
            }
            // A contentLength of 0 means a known empty body, so no content line is logged; an
            // unknown length of -1 still prints the buffered text.
            if (contentLength != 0L) {
                Timber.d("");
                StringBuilder bodyLine = new StringBuilder();
                int bodyLen = 6 - View.resolveSizeAndState(0, 0, 0);
                byte bodyKey = (byte) (124 - KeyEvent.getDeadChar(0, 0));
                Object[] bodyText = new Object[1];
                decode(bodyLen, bodyKey, "", bodyText);
                // clone() copies the buffer, so readString drains the copy and leaves the original
                // bytes for whoever reads the response after this interceptor.
                Timber.d(bodyLine.append(((String) bodyText[0]).intern()).append(responseBuffer.clone().readString(responseCharset)).toString());
            }

            StringBuilder endLine = new StringBuilder();
            float minVolume = AudioTrack.getMinVolume();
            int endLen = 14 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
            byte endKey = (byte) (20 - KeyEvent.getDeadChar(0, 0));
            Object[] endText = new Object[1];
            decode(endLen, endKey, "", endText);
            // The end line reports responseBuffer.size(), the number of bytes actually buffered,
            // which can differ from the declared contentLength.
            StringBuilder withEndSize = endLine.append(((String) endText[0]).intern()).append(responseBuffer.size());
            int endSuffixLen = 11 + (ViewConfiguration.getWindowTouchSlop() >> 8);
            int endSuffixShift = 4 - (byte) KeyEvent.getModifierMetaStateMask();
            int endSuffixBase = 236 - View.MeasureSpec.getSize(0);
            Object[] endSuffixText = new Object[1];
            decrypt("", endSuffixLen, endSuffixShift, true, endSuffixBase, endSuffixText);
            StringBuilder withEndSuffix = withEndSize.append(((String) endSuffixText[0]).intern());
            requestStartMessage = withEndSuffix.toString();
            Timber.d(requestStartMessage);
        }

        return response;
    }

    // Rebuilds a string from its shifted form, optionally rotated and reversed, and stores it in out[0].
    private static void decrypt(String encoded, int length, int shift, boolean reverse, int base, Object[] out) {
        // Each char of encoded has base added, then is passed with hintKey to a reflectively found
        // method whose char result replaces it; after every char a second cached method receives
        // state twice. The loop ends only when state.index reaches length or a reflective call
        // throws, so moving state.index forward is left to that second call. The array is then
        // rotated left by shift when shift is positive and reversed when reverse is set, and the
        // String is stored in out[0].
        try {
            int unused = 2 % 2;
            char[] source;
            if (encoded != null) {
                int counter = stateA + 45;
                stateB = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            } else {
                source = null;
            }
            CharShiftState state = new CharShiftState();
            // The result always has exactly length chars, however long encoded is; reading source
            // past its end throws ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decoding:
            while (true) {
                if (state.index >= length) {
                    // Left rotation by shift: copy[shift..length) moves to the front and
                    // copy[0..shift) to the end. With length 4 and shift 1, chars abcd become
                    // bcda. A shift larger than length makes arraycopy throw.
                    if (shift > 0) {
                        state.rotation = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        int reverseCounter = stateB + 113;
                        stateA = reverseCounter % 128;
                        int reverseParity = reverseCounter % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            int stepCounter = stateA + 37;
                            stateB = stepCounter % 128;
                            int stepParity = stepCounter % 2;
                            // reversed[i] takes result[length - 1 - i]; traced on bcda this gives
                            // adcb. This inner loop again depends on the cached call to move
                            // state.index forward.
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Both lookups of id 405364170 share one cache entry, so whichever
                                // path resolves it first stores the Method that the other path
                                // then reuses.
                                Object cached = LayoutInfo.methodCache.get(405364170);
                                if (cached == null) {
                                    int classId = ViewConfiguration.getScrollBarSize() >> 8;
                                    char classKey = (char) Color.red(0);
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    cached = ((Class) LayoutInfo.resolveClass(classId, classKey,
                                            42 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(405364170, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                        }
                        int doneCounter = stateA + 73;
                        stateB = doneCounter % 128;
                        int doneParity = doneCounter % 2;
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // state.current keeps the raw char; the sum of base and that char is cut to 16
                // bits by the cast.
                state.current = source[state.index];
                result[state.index] = (char) (base + state.current);
                int position = state.index;
                char shifted = result[position];
                int key = hintKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object cached = LayoutInfo.methodCache.get(890498666);
                    if (cached == null) {
                        Class owner = (Class) LayoutInfo.resolveClass(1087 - (android.os.Process.myTid() >> 22),
                                (char) (35686 - TextUtils.indexOf("", '0', 0, 0)), 81 - Color.alpha(0));
                        byte nameBase = (byte) -1;
                        byte nameLength = (byte) (nameBase + 1);
                        Object[] name = new Object[1];
                        buildString(nameBase, nameLength, (byte) nameLength, name);
                        cached = owner.getMethod((String) name[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, cached);
                    }
                    // The Method is invoked with a null receiver, so the resolved method must be
                    // static; its boxed Character result is unboxed into charValue.
                    charValue = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object cached = LayoutInfo.methodCache.get(405364170);
                    if (cached == null) {
                        int classId = -1 - MotionEvent.axisFromString("");
                        char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        cached = ((Class) LayoutInfo.resolveClass(classId, classKey,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 43))
                                .getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, cached);
                    }
                    ((Method) cached).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflection wraps an exception from the called method in InvocationTargetException,
            // so its cause is thrown when present; otherwise the reflective failure itself is
            // thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables leave this method even though it declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Checks whether the first code points of the buffer look like readable text.
    private static boolean isTextBody(Buffer buffer) {
        // At most 64 bytes are copied, so large bodies cost little, and copyTo leaves the original
        // buffer unchanged; at most 16 code points are then read from the copy. A control
        // character that is not whitespace, such as NUL or ESC, marks the body as binary, while
        // tab, newline and carriage return pass. An empty buffer reads nothing and counts as text.
        int unused = 2 % 2;
        try {
            Buffer prefix = new Buffer();
            long byteCount;
            if (buffer.size() >= 64L) {
                byteCount = 64L;
            } else {
                int counter = currentState + 31;
                nextState = counter % 128;
                if (counter % 2 != 0) {
                    buffer.size();
                    throw null;
                }
                byteCount = buffer.size();
                int sizeCounter = currentState + 89;
                nextState = sizeCounter % 128;
                int sizeParity = sizeCounter % 2;
            }

            // Copies bytes 0 to byteCount of the source into prefix; reads below consume only
            // prefix.
            buffer.copyTo(prefix, 0L, byteCount);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    // Rebuilds a string from pairs of encoded chars using the char table and stores it in out[0].
    private static void decode(int length, byte key, String encoded, Object[] out) {
        // Takes chars two at a time as positions in a grid of width columns built from charTable:
        // identical pairs just subtract key, pairs in the same row take the chars one column to
        // the left with wrap-around, pairs in different rows and columns swap columns, and one
        // further case uses an index from a reflective call. Rows and columns are read from fields
        // of state. Every char is then XORed with 0x359a and the String goes to out[0].
        try {
            int unused = 2 % 2;
            int counter = stateB + 35;
            stateA = counter % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            char[] source = encoded != null ? encoded.toCharArray() : null;
            CharPairState state = new CharPairState();
            char[] table = charTable;
            Throwable failure;
            decoding:
            {
                // Each table char is mapped through the cached one-argument method into a fresh
                // array, so charTable itself keeps its stored values between calls.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char tableChar = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            // Id -2051331786 is shared by this table loop and the width lookup
                            // below; the first one to run resolves and caches the Method.
                            Object cached = LayoutInfo.methodCache.get(-2051331786);
                            if (cached == null) {
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int classId = (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 3142;
                                char classKey = (char) (-16752726 - Color.rgb(0, 0, 0));
                                long actionTimeout2 = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) LayoutInfo.resolveClass(classId, classKey,
                                        32 - (actionTimeout2 < 0L ? -1 : actionTimeout2 == 0L ? 0 : 1));
                                byte nameBase = (byte) -1;
                                byte nameLength = (byte) (nameBase + 1);
                                Object[] name = new Object[1];
                                buildString(nameBase, nameLength, (byte) (nameLength | 0x35), name);
                                cached = owner.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(-2051331786, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedTable[j] = charValue;
                    }
                    table = decodedTable;
                }
                char keyChar = charKey;
                char width;
                try {
                    Object[] args = {(int) keyChar};
                    Object cached = LayoutInfo.methodCache.get(-2051331786);
                    if (cached == null) {
                        int classId = View.combineMeasuredStates(0, 0) + 3143;
                        char classKey = (char) (24489 - ExpandableListView.getPackedPositionChild(0L));
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.resolveClass(classId, classKey,
                                30 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                        byte nameBase = (byte) -1;
                        byte nameLength = (byte) (nameBase + 1);
                        Object[] name = new Object[1];
                        buildString(nameBase, nameLength, (byte) (nameLength | 0x35), name);
                        cached = owner.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-2051331786, cached);
                    }
                    // width is the number of grid columns; a width of 0 would make the modulo
                    // steps in the same-row case throw ArithmeticException.
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] result = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int oddCounter = stateA + 87;
                    stateB = oddCounter % 128;
                    if (oddCounter % 2 == 0) {
                        pairLength = length + 26;
                        result[pairLength] = (char) (source[pairLength] << key);
                    } else {
                        // With an odd length the last char has no partner: it is decoded alone by
                        // subtracting key, and pairLength = length - 1 keeps the pair loop off it.
                        // For length 5, pairs 0-1 and 2-3 go through the loop and index 4 is done
                        // here.
                        pairLength = length - 1;
                        result[pairLength] = (char) (source[pairLength] - key);
                    }
                } else {
                    pairLength = length;
                }
                // Pairs start at even positions 0, 2, 4 and so on, up to pairLength - 2.
                if (pairLength > 1) {
                    int pairCounter = stateA + 13;
                    stateB = pairCounter % 128;
                    int pairParity = pairCounter % 2;
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.first = source[state.position];
                        state.second = source[state.position + 1];
                        // A pair of two identical chars skips the grid and has key subtracted from
                        // each; with key 3 the pair (100, 100) becomes (97, 97).
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - key);
                            result[state.position + 1] = (char) (state.second - key);
                        } else {
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object cached = LayoutInfo.methodCache.get(-921220283);
                                if (cached == null) {
                                    int classId = 1985 - (ViewConfiguration.getTapTimeout() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class owner = (Class) LayoutInfo.resolveClass(classId,
                                            (char) (37687 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                            (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 29);
                                    byte nameBase = (byte) -1;
                                    byte nameLength = (byte) (nameBase + 1);
                                    Object[] name = new Object[1];
                                    buildString(nameBase, nameLength, (byte) (nameLength | 0x36), name);
                                    cached = owner.getMethod((String) name[0], Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class);
                                    LayoutInfo.methodCache.put(-921220283, cached);
                                }
                                located = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // The reflective result is compared with secondColumn to pick one of
                            // three grid rules for this pair.
                            if (located == state.secondColumn) {
                                int columnCounter = stateB + 125;
                                stateA = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object cached = LayoutInfo.methodCache.get(1951280655);
                                    if (cached == null) {
                                        cached = ((Class) LayoutInfo.resolveClass(3340
                                                - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                                (char) TextUtils.getCapsMode("", 0, 0),
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        LayoutInfo.methodCache.put(1951280655, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Grid positions are row * width + column; with width 5, row 2
                                // column 3 is index 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one to the left, wrapping from 0 to
                                // width - 1; adding width - 1 before the modulo keeps the value
                                // non-negative. With width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Different rows and columns: each char keeps its own row and
                                // takes the other char's column, giving the opposite corners of
                                // their rectangle.
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        state.position += 2;
                    }
                }
                // The XOR with 0x359a applies to every char, including the odd trailing one and
                // the identical-pair chars.
                for (int j = 0; j < length; j++) {
                    result[j] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Failures from the reflective steps arrive here through break decoding and are
            // unwrapped the same way as in decrypt.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Sets the keys and table read by decrypt and decode; the static initializer calls it before
     * its first decode.
     */
    static void initCipherTables() {
        hintKey = -1737121742;
        charKey = '\u7df7';
        charTable = new char[]{};
    }

    // Builds a reflective member name from encodedData and stores it in out[0].
    private static void buildString(byte base, byte lengthSeed, int valueSeed, Object[] out) {
        // Writes count bytes: the first is valueSeed + 67 cast to a byte, and each later one adds
        // the next step from data, starting at data[base + 5]. The callers shown pass base -1 and
        // lengthSeed 0, so count = 1 - 0 * 2 = 1 and only the first byte is written, with no read
        // from encodedData.
        int value = valueSeed + 67;
        int count = 1 - lengthSeed * 2;
        byte[] data = encodedData;
        int index = base + 4;
        byte[] bytes = new byte[count];
        int written;
        if (data == null) {
            written = 0;
            // When encodedData is null the first byte comes from index + count in place of the
            // seed.
            value = index + count;
        } else {
            written = 0;
        }
        while (true) {
            index++;
            int next = written + 1;
            bytes[written] = (byte) value;
            if (next == count) {
                // String(byte[], int hibyte) with hibyte 0 turns each byte into the char of its
                // unsigned value, from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = data[index];
            written = next;
            value += step;
        }
    }

    /**
     * Fills the step data for buildString; the static initializer runs it first of all.
     */
    static void initEncodedData() {
        encodedData = new byte[]{};
        magicByte = 131;
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged and Java's
     * checked-exception rule does not apply; the declared RuntimeException return only lets
     * callers write throw sneakyThrow(...) so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
