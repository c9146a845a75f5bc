package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCursor;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;

import java.lang.reflect.Method;

// Helpers that decode obfuscated strings at runtime through reflectively resolved methods.
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    private static int predicateSeed;
    private static int predicateState;
    private static char[] encodedChars;
    private static long decodeKey;
    private static char cipherKey1;
    private static char cipherKey2;
    private static char cipherKey0;
    private static char cipherKey3;
    private volatile FlowModulesDao flowModulesDao;
    private volatile SessionConfigDao sessionConfigDao;

    /**
     * Reads length chars of encodedChars from offset, so offset + length must not exceed that
     * array. Each char is turned into a long, mixed with its position, decodeKey and key, and then
     * narrowed back to a char; the text goes to out[0].
     */
    private static void decodeIndexed(int offset, int length, char key, Object[] out) {
        try {
            int ignored = 2 % 2;
            CharCursor cursor = new CharCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                // Stage one fills decoded. Once the cursor reaches length, it is reset to 0 and
                // stage two narrows each long to a char.
                if (cursor.index >= length) {
                    char[] result = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String text = new String(result);
                            int branch = predicateState + 97;
                            predicateSeed = branch % 128;
                            if (branch % 2 != 0) {
                                throw null;
                            }
                            out[0] = text;
                            return;
                        }
                        // Only the low 16 bits of each mixed long survive the cast.
                        result[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Both lookup sites use this cache id, so the class and method name
                            // they resolve have to agree. Only the first call per id does the
                            // lookup; later calls reuse the cached method.
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1526;
                                char classKey = (char) (22370 - Color.blue(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) LayoutInfo.resolveClass(classId, classKey,
                                        31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, (byte) (zero | 9), zero, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Any reflective failure leaves both loops through break, and the
                            // failure is rethrown below.
                            e = t;
                            break;
                        }
                    }
                    break;
                }
                // Values stay within 0..127 because of % 128.
                int branch = predicateState + 57;
                predicateSeed = branch % 128;
                int parity = branch % 2;
                // The index is captured before the reflective calls so the result is stored at the
                // slot of the char that was read.
                int slot = cursor.index;
                char encodedChar = encodedChars[offset + cursor.index];
                long longValue;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = LayoutInfo.methodCache.get(-555297448);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass(670 - TextUtils.indexOf("", ""),
                                (char) (android.os.Process.myPid() >> 22), 62 - TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0xa), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        LayoutInfo.methodCache.put(-555297448, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break;
                }
                // The position passed to the mix is the index of the char, so equal chars at
                // different places give different values.
                long position = cursor.index;
                long keyValue = DelayedOnboardingDatabase_Impl.decodeKey;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = LayoutInfo.methodCache.get(50966674);
                    if (method == null) {
                        int classId = 3233 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.resolveClass(classId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                30 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 0xc), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(50966674, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break;
                }
                // cursor.index is never incremented here; the loop ends only when the invoked
                // method moves it to length.
                decoded[slot] = mixedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(703274637);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1526,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22370),
                                (ViewConfiguration.getTouchSlop() >> 8) + 30);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeMethodName(zero, (byte) (zero | 9), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    e = t;
                }
                break;
            }
            // When reflection wraps a failure, its cause is thrown in place of the wrapper; a
            // failure without a cause is thrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    private static void decodePairs(String encoded, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Values stay within 0..127 because of % 128.
            int branch = predicateSeed + 107;
            predicateState = branch % 128;
            if (branch % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null string leaves chars null, so the chars.length reads below fail; each step
            // reads two chars, so the string needs an even length.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PairCursor pairs = new PairCursor();
            char[] decoded = new char[chars.length];
            pairs.index = 0;
            char[] block = new char[2];
            while (pairs.index < chars.length) {
                int loopBranch = predicateSeed + 37;
                predicateState = loopBranch % 128;
                int parity = loopBranch % 2;
                block[0] = chars[pairs.index];
                block[1] = chars[pairs.index + 1];
                int innerBranch = predicateState + 41;
                predicateSeed = innerBranch % 128;
                if (innerBranch % 2 != 0) {
                    int filler = 5 / 3;
                }
                // 16 keyed rounds over each pair of chars
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    roundFailed: {
                        // Each round first replaces the right char from the left one, then the
                        // left char from the new right one, so the two halves must stay in this
                        // order.
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0x1bf7754750e91380L);
                            // left is a char promoted to a non-negative int, so >>> 5 gives the
                            // same result as >> 5.
                            int shifted = left >>> 5;
                            char keyPart = cipherKey1;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Both halves of a round share this cache id, so whichever
                                // resolves first supplies the method for the other, and both
                                // lookups must name the same method.
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) LayoutInfo.resolveClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 3008, (char) Color.argb(0, 0, 0, 0),
                                            30 - Color.blue(0));
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, two, (byte) (two - 2), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break roundFailed;
                            }
                            block[1] = newRight;
                            char oldLeft = block[0];
                            int mixed2 = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (cipherKey2 ^ 0x1bf7754750e91380L);
                            int shifted2 = newRight >>> 5;
                            char keyPart2 = DelayedOnboardingDatabase_Impl.cipherKey3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) oldLeft;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3008;
                                    char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) LayoutInfo.resolveClass(classId, deadChar,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 29);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeMethodName(zero, two, (byte) (two - 2), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break roundFailed;
                            }
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // The finished pair goes back to the slots it was read from, so decoded
                        // keeps the same layout as chars.
                        decoded[pairs.index] = block[0];
                        decoded[pairs.index + 1] = block[1];
                        // pairs.index is never advanced here; the outer loop ends only once the
                        // invoked method moves it past chars.length.
                        try {
                            Object[] args = new Object[2];
                            args[1] = pairs;
                            args[0] = pairs;
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass(AndroidCharacter.getMirror('0') + 2025,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 55573),
                                        54 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(zero, same, (byte) same, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            e = t;
                        }
                    }
                    // When reflection wraps a failure, its cause is thrown in place of the
                    // wrapper; a failure without a cause is thrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept, so length must not exceed chars.length. With 6
            // encoded chars and length 5, the last decoded char is dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
