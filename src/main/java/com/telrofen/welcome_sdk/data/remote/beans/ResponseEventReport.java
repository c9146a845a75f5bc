/*
 * Saves an OkHttp response body to a file and wraps that file. The static factory create builds
 * the file name from the caller's name plus a decoded suffix, copies the body into the given
 * directory through writeBodyToFile, and throws IOException when the copy fails; getFile and
 * toString then expose the stored file. Constant strings come from decodeString, which XORs its
 * input and rewrites each character through helper methods found by reflection and cached in
 * LayoutInfo.methodCache. Every method also updates the shared static counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

import okhttp3.ResponseBody;

public class ResponseEventReport {
    /**
     * Byte table read by decodeName; both calls in decodeString pass a count of zero, so
     * decodeName returns before indexing it.
     */
    private static byte[] nameTable = null;
    private static int nameBase = 0;
    /**
     * Counter and seed pairs shared by all methods; each call adds a constant to one of them and
     * stores the sum modulo 128 in the other.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    private static int branchCounter;
    private static int branchSeed;
    /**
     * Base key for decodeString. It is XORed with a fixed constant for DecodeState.xorChars and
     * passed unchanged as the third argument of the per-character helper.
     */
    private static long decodeKey;
    private File file;

    static {
        initData();
        decodeCounter = 0;
        decodeSeed = 1;
        branchCounter = 0;
        branchSeed = 1;
        decodeKey = -7107510622090459633L;
    }

    /**
     * Private, so instances come only from create, which writes the file before wrapping it.
     */
    private ResponseEventReport(File file) {
        this.file = file;
    }

    /**
     * Returns the file written by create; apart from that it only advances branchCounter and
     * branchSeed.
     */
    public final File getFile() {
        int unused = 2 % 2;
        int next = branchSeed + 19;
        int state = next % 128;
        branchCounter = state;
        if (next % 2 != 0) {
            throw null;
        }
        File result = this.file;
        state += 25;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            int fault = 76 / 0;
        }
        return result;
    }

    @Override
    public String toString() {
        int unused = 2 % 2;
        StringBuilder builder = new StringBuilder();
        // The packed position for child 0 of group 0 is reduced to its sign and negated, giving
        // decodeString a shift of -1, 0 or 1.
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int shift = -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString("", shift, decoded);
        // The result is the decoded prefix, then the file's path as given by File.toString, then
        // an empty string.
        String text = builder.append(((String) decoded[0]).intern()).append(file).append("").toString();
        int next = branchSeed + 17;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    public static ResponseEventReport create(ResponseBody responseBody, String name, File directory) throws IOException {
        int unused = 2 % 2;
        StringBuilder builder = new StringBuilder().append(name);
        // Color.green(0) is 0, so the shift is 1.
        int shift = Color.green(0) + 1;
        Object[] decoded = new Object[1];
        decodeString("", shift, decoded);
        // The file name is the caller's name followed by the decoded suffix; intern() makes
        // repeated calls share one String instance.
        String fileName = builder.append(((String) decoded[0]).intern()).toString();
        File target = new File(directory, fileName);
        // A failed copy becomes an IOException naming the target path, so a report is created only
        // after writeBodyToFile returned true.
        if (!writeBodyToFile(responseBody, target)) {
            throw new IOException("Could not save the response body to " + target);
        }
        ResponseEventReport report = new ResponseEventReport(target);
        int next = branchCounter + 47;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return report;
    }

    // Copies the response body into the file; returns false on any I/O failure.
    private static boolean writeBodyToFile(ResponseBody responseBody, File file) {
        int unused = 2 % 2;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            try {
                // Copies in 4096-byte chunks until read returns -1 at end of stream; write uses
                // the count just read, so a short last chunk is written at its real length.
                byte[] buffer = new byte[4096];
                inputStream = responseBody.byteStream();
                outputStream = new FileOutputStream(file);
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    int next = branchCounter + 3;
                    branchSeed = next % 128;
                    int parity = next % 2;
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } catch (IOException e) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                return false;
            } catch (Throwable e) {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    int next = branchSeed + 109;
                    branchCounter = next % 128;
                    outputStream.close();
                    if (next % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                }
                throw e;
            }
            if (inputStream != null) {
                inputStream.close();
            }
            // outputStream is non-null here, because reaching this line means the FileOutputStream
            // was constructed.
            outputStream.close();
            int next = branchSeed + 19;
            branchCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(String encoded, int shift, Object[] result) {
        try {
            int unused = 2 % 2;
            int seed = decodeSeed;
            int next = seed + 63;
            decodeCounter = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object source;
            // A null input skips toCharArray, and null is then passed on to xorChars.
            if (encoded != null) {
                seed += 21;
                decodeCounter = seed % 128;
                if (seed % 2 != 0) {
                    source = encoded.toCharArray();
                    int fault = 64 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            DecodeState state = new DecodeState();
            // xorChars combines the chars with the derived key and the shift. The first four chars
            // of its output act as a header that is mixed into later characters and left out of
            // the result.
            char[] decoded = DecodeState.xorChars(decodeKey ^ 0xb85c550c90337676L, chars, shift);
            state.position = 4;
            // Nothing in this loop body assigns state.position, so it moves forward only if the
            // step method invoked at the end of each pass changes it.
            while (state.position < decoded.length) {
                state.offset = state.position - 4;
                int position = state.position;
                // Each character is XORed with one of the four header characters, chosen by
                // position modulo 4. For example, at position 5 the offset is 1 and the partner is
                // decoded[1].
                long mixed = decoded[state.position] ^ decoded[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                try {
                    Object[] charArgs = new Object[3];
                    charArgs[2] = key;
                    charArgs[1] = offset;
                    charArgs[0] = mixed;
                    // The helper Method is looked up once and cached under a fixed key in
                    // LayoutInfo.methodCache, so later characters and calls skip the reflective
                    // lookup.
                    Object charMethod = LayoutInfo.methodCache.get(685151409);
                    if (charMethod == null) {
                        int classId = KeyEvent.normalizeMetaState(0) + 1007;
                        char classKey = (char) Color.blue(0);
                        // Color.blue(0) and PointF.length(0, 0) are both 0, so the class key is 0
                        // and the third loadClass argument is 80.
                        float length = PointF.length(0.0F, 0.0F);
                        Class helperClass = (Class) LayoutInfo.loadClass(classId, classKey,
                                (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 80);
                        byte nameStart = (byte) 0;
                        byte nameCount = (byte) nameStart;
                        Object[] methodName = new Object[1];
                        // With a count of 0, decodeName yields a one-character method name.
                        decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                        charMethod = helperClass.getMethod((String) methodName[0], long.class, long.class, long.class);
                        LayoutInfo.methodCache.put(685151409, charMethod);
                    }
                    // The helper is static, since it is invoked with a null receiver, and its
                    // boxed Character result replaces the current char.
                    decoded[position] = (Character) ((Method) charMethod).invoke(null, charArgs);

                    // The step helper receives the same DecodeState object as both arguments.
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object stepMethod = LayoutInfo.methodCache.get(-1730946356);
                    if (stepMethod == null) {
                        int classId = (ViewConfiguration.getTouchSlop() >> 8) + 2891;
                        char classKey = (char) (View.resolveSizeAndState(0, 0, 0) + 32002);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class helperClass = (Class) LayoutInfo.loadClass(classId, classKey,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 30);
                        byte nameStart = (byte) 1;
                        byte nameCount = (byte) (nameStart - 1);
                        Object[] methodName = new Object[1];
                        decodeName(nameStart, nameCount, (byte) nameCount, methodName);
                        stepMethod = helperClass.getMethod((String) methodName[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1730946356, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the helpers in
                    // InvocationTargetException; the cause is rethrown so callers see the helper's
                    // own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four header characters from the returned string.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets any checked Throwable leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 4*count bytes, each widened to a char with a zero high byte. The
     * first byte comes from base, or from start and count when nameTable is null, and each later
     * byte subtracts the next table entry.
     */
    private static void decodeName(byte base, byte start, short count, Object[] result) {
        int value = base * 2 + 112;
        int size = count * 4;
        int index = 3 - start * 4;
        byte[] table = nameTable;
        byte[] bytes = new byte[1 - size];
        int last = 0 - size;
        int position = -1;
        if (table == null) {
            value = index + -last;
        }
        while (true) {
            position++;
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            value += -table[index];
        }
    }

    static void initData() {
        nameTable = new byte[]{};
        nameBase = 236;
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown as-is while the
     * compiler treats it as unchecked. The RuntimeException return type only lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
