/*
 * Stops OkHttp calls early when the device reports no connected network, and turns a socket
 * timeout during a call into the same NoConnectivityException. intercept first asks the static
 * isNetworkAvailable, which builds a system service name with the private decode routine, looks up
 * the ConnectivityManager under that name and checks the active NetworkInfo. decode builds its
 * string from the shared static char table in a fixed order of stages: unmask, slice, bit-combine,
 * rotate, reverse and shift.
 */
package com.telrofen.welcome_sdk.commons.interceptors;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.text.decoding.CharProcessor;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>
 * Interceptor to check network connection status when a request is made using
 * OkHttp.
 * </p>
 */
public class ConnectivityInterceptor implements Interceptor {

    /**
     * Source table for decode, read by every call and never written here; decode unmasks a copy,
     * so the stored chars stay masked.
     */
    private static char[] encodedChars = {};

    /**
     * Context used for each connectivity check; it is set once in the constructor.
     */
    private Application application;

    /**
     * <p>
     * Constructor.
     * </p>
     */
    public ConnectivityInterceptor(Application application) {
        this.application = application;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // The check runs before the chain proceeds, so without a connected network no request
        // reaches the later interceptors or the server.
        if (!ConnectivityInterceptor.isNetworkAvailable(this.application)) {
            throw new NoConnectivityException();
        } else {
            // The request is rebuilt through newBuilder with no changes, so the call goes on
            // exactly as it came in.
            Request.Builder builder = chain.request().newBuilder();
            Response response;
            try {
                response = chain.proceed(builder.build());
            } catch (SocketTimeoutException e) {
                // Only SocketTimeoutException is mapped to NoConnectivityException; any other
                // IOException from the chain reaches the caller unchanged.
                throw new NoConnectivityException();
            }
            return response;
        }
    }

    /**
     * <p>
     * Method to check whether there is an active, connected network.
     * </p>
     */
    public static boolean isNetworkAvailable(Context context) {
        int[] params = {};
        Object[] result = new Object[1];
        // reverse is true here, so the decoded chars are also reversed before the shift stage.
        decode("", params, true, result);
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(
                        ((String) result[0]).intern());
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network, so that case counts
        // as not available, as does a network that exists but is not connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Decodes a string from the char table and stores it in {@code result[0]}.
     * {@code params} holds start, length, shift and rotation.
     */
    private static void decode(String encoded, int[] params, boolean reverse, Object[] result) {
        // Each byte of encoded is read as a flag in the bit-combine stage below; a null encoded
        // skips that stage.
        byte[] bits = encoded != null ? encoded.getBytes(StandardCharsets.ISO_8859_1) : null;
        CharProcessor processor = new CharProcessor();
        int start = params[0];
        int length = params[1];
        int shift = params[2];
        int rotation = params[3];
        char[] table = encodedChars;
        if (table != null) {
            int tableLength = table.length;
            char[] unmasked = new char[tableLength];
            for (int i = 0; i < tableLength; i++) {
                // Casting to char keeps only the low 16 bits of the XOR, so only that part of the
                // long mask changes the table.
                unmasked[i] = (char) (table[i] ^ 0x4acbf4323e09f00dL);
            }
            table = unmasked;
        }
        char[] chars = new char[length];
        // The slice must lie inside the table: start plus length past its end makes arraycopy
        // throw.
        System.arraycopy(table, start, chars, 0, length);
        if (bits != null) {
            char[] decoded = new char[length];
            processor.index = 0;
            char previous = '\0';
            while (processor.index < length) {
                // Each output char depends on the one decoded before it, so this loop must run in
                // order from index 0; a flag of 1 adds one more to the doubled char.
                if (bits[processor.index] == 1) {
                    decoded[processor.index] = (char) (chars[processor.index] * 2 + 1 - previous);
                } else {
                    decoded[processor.index] = (char) (chars[processor.index] * 2 - previous);
                }
                previous = decoded[processor.index];
                processor.index++;
            }
            chars = decoded;
        }
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            // Moves the first rotation chars to the end; for example, with length 5 and rotation
            // 2, "abcde" becomes "cdeab".
            int tail = length - rotation;
            System.arraycopy(copy, 0, chars, tail, rotation);
            System.arraycopy(copy, rotation, chars, 0, tail);
        }
        if (reverse) {
            char[] reversed = new char[length];
            processor.index = 0;
            while (processor.index < length) {
                reversed[processor.index] = chars[length - processor.index - 1];
                processor.index++;
            }
            chars = reversed;
        }
        // Shifting comes last, after reversing, so it lowers every char by the same amount
        // whatever its final place.
        if (shift > 0) {
            processor.index = 0;
            while (processor.index < length) {
                chars[processor.index] = (char) (chars[processor.index] - shift);
                processor.index++;
            }
        }
        result[0] = new String(chars);
    }
}
