/*
 * Reads two values out of an Android Intent: a DocumentType stored as a serializable extra and a
 * Uri stored as a parcelable extra. Neither extra key is a literal; each getter computes length,
 * shift and offset values from platform calls and has decodeString build the key at run time.
 * decodeString maps each character through static methods that it looks up by reflection once and
 * keeps in LayoutInfo.methodCache, then rotates and optionally reverses the result. The static
 * block must run first, because decodeString reads seedValue and initEncodedBytes supplies the
 * table that decodeMethodName reads.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;

public class IntentUtils {
    /**
     * Byte table read by decodeMethodName; the static block replaces it with an empty array, so it
     * is not null when decodeMethodName runs.
     */
    private static byte[] encodedBytes = null;
    private static int marker = 0;
    /**
     * The two counter pairs are rewritten modulo 128 on each getter or decode call, so they always
     * stay in 0..127.
     */
    private static int decodeBranchCounter;
    private static int decodeBranchMirror;
    private static int branchCounter;
    private static int branchMirror;
    /**
     * Passed as the second argument to the cached per-character method in decodeString for every
     * character.
     */
    private static int seedValue;

    static {
        // Runs before the counters are assigned, so the table exists before any getter can call
        // decodeString.
        initEncodedBytes();
        decodeBranchCounter = 0;
        decodeBranchMirror = 1;
        branchCounter = 0;
        branchMirror = 1;
        seedValue = -1737121626;
    }

    /**
     * Returns the stored DocumentType, or DocumentType.NONE when the extra is missing, so callers
     * never see null from this path.
     */
    @SuppressWarnings("unchecked")
    public static DocumentType getDocumentTypeExtra(Intent intent) {
        int zero = 2 % 2;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // TypedValue.complexToFraction(0, 0, 0) gives 0.0, so the sign term is 0 and length is 17.
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17;
        // getCapsMode on an empty string with no requested modes returns 0, so shift is 8; offset
        // becomes 112 because the fading edge length is far below 65536 and shifts to 0.
        int shift = 8 - TextUtils.getCapsMode("", 0, 0);
        int offset = 112 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] keyHolder = new Object[1];
        decodeString("", length, shift, true, offset, keyHolder);
        // getSerializableExtra returns null when the key is absent, which selects the NONE
        // fallback below.
        DocumentType documentType = (DocumentType) intent.getSerializableExtra(((String) keyHolder[0]).intern());
        if (documentType != null) {
            int next = branchCounter + 13;
            branchMirror = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return documentType;
        }
        DocumentType fallback = DocumentType.NONE;
        int next = branchMirror + 71;
        branchCounter = next % 128;
        int parity = next % 2;
        return fallback;
    }

    @SuppressWarnings("unchecked")
    public static Uri getUriExtra(Intent intent) {
        int zero = 2 % 2;
        int next = branchMirror + 93;
        branchCounter = next % 128;
        int parity = next % 2;
        // Color.red(0) and Color.alpha(0) are both 0, giving length 16 and shift 7; thread CPU
        // time is never below 0, so the sign term is 1 and offset is 112.
        int length = Color.red(0) + 16;
        int shift = Color.alpha(0) + 7;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 111;
        Object[] keyHolder = new Object[1];
        decodeString("", length, shift, true, offset, keyHolder);
        // Unlike getDocumentTypeExtra there is no fallback: a missing extra makes this method
        // return null.
        Uri uri = (Uri) intent.getParcelableExtra(((String) keyHolder[0]).intern());
        int after = branchCounter + 47;
        branchMirror = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return uri;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String encoded, int length, int shift, boolean reverse, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                // Each output character starts as the source character plus offset before the
                // reflective mapping replaces it.
                state.current = source[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = decoded[index];
                int key = IntentUtils.seedValue;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The Method is resolved and cached under a fixed key on first use, so later
                    // characters and later calls skip loadClass and getMethod.
                    Object method = LayoutInfo.methodCache.get(890498666);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class targetClass = (Class) LayoutInfo.loadClass(1088
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 35687),
                                81 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        byte base = (byte) 0;
                        byte start = (byte) base;
                        Object[] nameHolder = new Object[1];
                        decodeMethodName(base, start, (byte) start, nameHolder);
                        method = targetClass.getMethod((String) nameHolder[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // unwrapping re-throws the target's own exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
                decoded[index] = charValue;
                // Nothing else in this loop changes state.index, so the loop relies on this call
                // to advance it and end.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(405364170);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) LayoutInfo.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) Drawable.resolveOpacity(0, 0), 43 - (android.os.Process.myTid() >> 22)))
                                .getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw th;
                    }
                }
            }
            if (shift > 0) {
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Left rotation by shift: copy[0..shift) moves to the end and the rest moves to
                // the front, so abcdef with shift 2 becomes cdefab. A shift larger than length
                // makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
                int next = decodeBranchCounter + 49;
                decodeBranchMirror = next % 128;
                int parity = next % 2;
            }
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int next = decodeBranchMirror + 99;
                    decodeBranchCounter = next % 128;
                    int parity = next % 2;
                    // Fills the new array back to front, so cdefab becomes bafedc.
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(405364170);
                        if (method == null) {
                            method = ((Class) LayoutInfo.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    KeyEvent.getDeadChar(0, 0) + 43)).getMethod("", Object.class, Object.class);
                            LayoutInfo.methodCache.put(405364170, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        } else {
                            throw th;
                        }
                    }
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions from the reflective calls escape without a throws
            // clause on this method.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the encoded byte table and stores it in out[0].
    private static void decodeMethodName(int base, short start, byte count, Object[] out) {
        int doubled = count * 2;
        byte[] table = encodedBytes;
        int value = 67 - base * 2;
        int position = start * 4 + 4;
        // The result holds 1 - 2 * count bytes; with the all-zero arguments used in decodeString
        // that is one byte, and the loop returns on its first pass without reading the table.
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int index;
        if (table == null) {
            position++;
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor turns each byte into a char whose
                // high byte is 0.
                out[0] = new String(result, 0);
                return;
            }
            byte next = table[position];
            index++;
            position++;
            value = -next + value;
        }
    }

    /**
     * Package-visible and called by the static block; an empty array keeps decodeMethodName on its
     * non-null branch.
     */
    static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        marker = 253;
    }

    /**
     * The unchecked cast to the type parameter T lets any Throwable be thrown as if unchecked; the
     * declared RuntimeException return is never reached, and callers write throw rethrow(...) so
     * the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
