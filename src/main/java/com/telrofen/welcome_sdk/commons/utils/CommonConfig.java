/*
 * Answers three yes-or-no questions about a Context by calling static methods that are located at
 * run time through reflection. Each check resolves a class with ReflectionCache.resolveClass,
 * rebuilds the method name from stringBytes with decodeString, caches the Method under a fixed int
 * key and invokes it with the context plus int arguments. The static initializer runs stringTable
 * first, so the table and seed are set before any check decodes. Failures are unwrapped to their
 * cause and escape unchecked through rethrow, except a VerifyError, which is printed and turns the
 * answer into false.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.reflection.cache.ReflectionCache;

import java.lang.reflect.Method;

public final class CommonConfig {
    /**
     * Byte table that decodeString walks and from which the checks read single entries to derive
     * their keys; only stringTable assigns it.
     */
    public static byte[] stringBytes = null;
    public static int stringSeed;
    private static int counter;
    private static int state;

    static {
        stringSeed = 0;
        stringTable();
        counter = 0;
        state = 1;
    }

    public static boolean checkSecond(Context context) {
        try {
            // The parity of state + 47 picks a branch. Both use the same cache key but pass (1, 4)
            // or (0, 2) after the context, and although the 0/1 mapping is inverted between them,
            // each returns true for any reply other than 1. For example, a reply of 0 gives result
            // 1 and true in the first branch, and result 0 and true in the second.
            int i = state + 47;
            counter = i % 128;
            if (i % 2 == 0) {
                int result;
                try {
                    Object[] args = new Object[]{context, 1, 4};
                    // Resolve the target method once and keep it in the shared cache
                    Object method = ReflectionCache.methodCache.get(-1634855727);
                    if (method == null) {
                        // Each argument reduces to a constant for ordinary values: a key repeat
                        // delay under 65536 ms shifted right by 16 is 0, View.resolveSize(0, 0) is
                        // 0 and TextUtils.indexOf("", "") is 0, so this is resolveClass(102, '\0',
                        // 24).
                        Class target = (Class) ReflectionCache.resolveClass(102
                                - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.resolveSize(0, 0),
                                24 - TextUtils.indexOf("", ""));
                        byte b = (byte) stringBytes[16];
                        Object[] name = new Object[1];
                        decodeString((byte) 8, b, (byte) (b + 1), name);
                        // getMethod sees only public methods. A NoSuchMethodException is caught
                        // below and, having no cause, leaves through rethrow as a checked
                        // exception.
                        method = target.getMethod((String) name[0], Context.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1634855727, method);
                    }
                    // A reply that is not an Integer fails this cast with ClassCastException,
                    // which takes the same unwrap-and-rethrow path as any other failure.
                    result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 1 : 0;
                } catch (Throwable e) {
                    // Method.invoke wraps the target's exceptions in InvocationTargetException, so
                    // the cause is thrown instead. Only a VerifyError, whether it is the wrapper's
                    // cause or was thrown directly, is caught here and reported as false.
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (VerifyError verifyError) {
                        verifyError.printStackTrace();
                        return false;
                    }
                }
                if (result == 1) {
                    return true;
                }
            } else {
                int result;
                try {
                    Object[] args = new Object[]{context, 0, 2};
                    Object method = ReflectionCache.methodCache.get(-1634855727);
                    if (method == null) {
                        Class target = (Class) ReflectionCache.resolveClass(102
                                - TextUtils.indexOf("", "", 0, 0), (char) (48 - AndroidCharacter.getMirror('0')),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 24);
                        byte b = (byte) stringBytes[16];
                        Object[] name = new Object[1];
                        decodeString((byte) 8, b, (byte) (b + 1), name);
                        method = target.getMethod((String) name[0], Context.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-1634855727, method);
                    }
                    result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 0 : 1;
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (VerifyError verifyError) {
                        verifyError.printStackTrace();
                        return false;
                    }
                }
                if (result != 1) {
                    return true;
                }
            }
            int i1 = counter + 119;
            state = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean checkFirst(Context context) {
        try {
            // Both branches call the same cached method with (context, 1) but map the reply
            // differently. The first returns true for any reply other than 1, and the second for
            // any reply other than 0. So a reply of 2 is true in both, while 0 and 1 depend on the
            // branch taken.
            int i = counter + 53;
            state = i % 128;
            if (i % 2 != 0) {
                int result;
                try {
                    Object[] args = new Object[]{context, 1};
                    Object method = ReflectionCache.methodCache.get(-1962923898);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        // AudioTrack.getMinVolume() is 0.0f, so the sign term is 0 and the first
                        // argument is 126. A key repeat timeout under 65536 ms gives the char
                        // 50300, and getTrimmedLength("") is 0, giving 18.
                        Class target = (Class) ReflectionCache.resolveClass(126
                                - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50300),
                                TextUtils.getTrimmedLength("") + 18);
                        byte b = (byte) -stringBytes[6];
                        byte b1 = (byte) (stringSeed - 1);
                        Object[] name = new Object[1];
                        decodeString((byte) 9, b, b1, name);
                        method = target.getMethod((String) name[0], Context.class, int.class);
                        ReflectionCache.methodCache.put(-1962923898, method);
                    }
                    result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 0 : 1;
                } catch (Throwable e) {
                    try {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    } catch (VerifyError verifyError) {
                        verifyError.printStackTrace();
                        return false;
                    }
                }
                if (result != 1) {
                    return true;
                }
                counter = (state + 81) % 128;
                return false;
            }
            int result;
            try {
                Object[] args = new Object[]{context, 1};
                Object method = ReflectionCache.methodCache.get(-1962923898);
                if (method == null) {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // complexToFraction(0, 0, 0) is 0.0f and thread CPU time is never negative, so
                    // the first two arguments come out as 126 and 50300, matching the other
                    // branch.
                    Class target = (Class) ReflectionCache.resolveClass(126
                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                            (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                            + 50299), TextUtils.getOffsetAfter("", 0) + 18);
                    byte b = (byte) -stringBytes[6];
                    byte b1 = (byte) (stringSeed - 1);
                    Object[] name = new Object[1];
                    decodeString((byte) 9, b, b1, name);
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    ReflectionCache.methodCache.put(-1962923898, method);
                }
                result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 0 ? 81 : 39;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (VerifyError verifyError) {
                    verifyError.printStackTrace();
                    return false;
                }
            }
            if (result != 39) {
                return true;
            }
            counter = (state + 81) % 128;
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public static boolean checkCamera(Context context) {
        try {
            int result;
            try {
                Object[] args = new Object[]{context, 1};
                Object method = ReflectionCache.methodCache.get(1749560900);
                if (method == null) {
                    Class target = (Class) ReflectionCache.resolveClass((ViewConfiguration.getJumpTapTimeout()
                            >> 16) + 144, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 32);
                    byte[] table = stringBytes;
                    byte b = (byte) (table[16] + 1);
                    byte b1 = (byte) -table[26];
                    // Narrowing to byte keeps only the low 8 bits, so this key is stringSeed &
                    // 0xef; with the seed 83 (0x53) it is 67 (0x43).
                    byte b2 = (byte) (stringSeed & 0x1ef);
                    Object[] name = new Object[1];
                    decodeString(b, b1, b2, name);
                    method = target.getMethod((String) name[0], Context.class, int.class);
                    ReflectionCache.methodCache.put(1749560900, method);
                }
                result = ((Integer) ((Method) method).invoke(null, args)).intValue() != 1 ? 0 : 1;
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (VerifyError verifyError) {
                    verifyError.printStackTrace();
                    return false;
                }
            }
            if (result != 1) {
                counter = (state + 3) % 128;
                return true;
            }
            counter = (state + 103) % 128;
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static void stringTable() {
        stringBytes = new byte[]{};
        stringSeed = 83;
    }

    // Rebuilds an encoded name from the string table into out[0]
    private static void decodeString(short lengthKey, short offsetKey, short seedKey, Object[] out) {
        // index is advanced before each table read, so the first table byte used is
        // table[offsetKey + 5].
        int index = offsetKey + 4;
        // The length keys 8 and 9, passed by checkSecond and checkFirst, give names of 7 and 6
        // bytes.
        int length = 15 - lengthKey;
        byte[] table = stringBytes;
        // The first output byte is seedKey + 36 itself. Each later byte is the previous value plus
        // the next table byte plus 16; for example, a previous value of 100 and a table byte of
        // -20 give 96.
        int value = seedKey + 36;
        byte[] decoded = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = index + value + 16;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            if (position == last) {
                // The String(byte[], int) constructor with a high byte of 0 maps each byte to one
                // char in the range 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte next = table[index];
            position++;
            // value stays an int and grows without masking; only its low 8 bits survive the byte
            // cast at the next store.
            value = value + next + 16;
        }
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        // The RuntimeException return type lets callers write throw rethrow(e), so the compiler
        // sees their method end there.
        throw (T) thrown;
    }
}
