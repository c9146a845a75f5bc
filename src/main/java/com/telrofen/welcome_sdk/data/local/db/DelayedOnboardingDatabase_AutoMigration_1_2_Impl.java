package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;

import java.lang.reflect.Method;

class DelayedOnboardingDatabase_AutoMigration_1_2_Impl extends Migration {
    private static byte[] nameKey = null;
    private static int nameKeySeed = 0;
    private static int decodeCounter;
    private static int decodeStep;
    private static int migrateCounter;
    private static int migrateStep;
    private static int charKey;
    private static boolean decodeChars;
    private static boolean decodeBytes;
    private static char[] alphabet;

    static {
        initKeys();
        decodeCounter = 0;
        decodeStep = 1;
        migrateCounter = 0;
        migrateStep = 1;
        charKey = 686868294;
        decodeChars = true;
        decodeBytes = true;
        alphabet = new char[]{};
    }

    public DelayedOnboardingDatabase_AutoMigration_1_2_Impl() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        int unused = 2 % 2;
        int next = migrateStep + 65;
        migrateCounter = next % 128;
        Object statement;
        if (next % 2 != 0) {
            int offset = 14 % TextUtils.lastIndexOf("", '-', 0);
            Object[] result = new Object[1];
            decodeString(null, null,
                    "",
                    offset, result);
            statement = result[0];
        } else {
            int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
            Object[] result = new Object[1];
            decodeString(null, null,
                    "",
                    offset, result);
            statement = result[0];
        }
        database.execSQL(((String) statement).intern());
    }

    // Rebuilds a string by looking up the encoded input, read backwards, in the alphabet.
    private static void decodeString(int[] codes, String text, String encoded, int offset, Object[] result) {
        try {
            int unused = 2 % 2;
            byte[] encodedBytes = (byte[]) (encoded != null ? encoded.getBytes("") : encoded);
            Object chars;
            if (text != null) {
                int next = decodeCounter + 23;
                decodeStep = next % 128;
                if (next % 2 == 0) {
                    text.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                chars = text.toCharArray();
                int after = decodeStep + 43;
                decodeCounter = after % 128;
                int parity = after % 2;
            } else {
                chars = text;
            }
            char[] textChars = (char[]) chars;
            DecodeState state = new DecodeState();
            char[] alphabet = DelayedOnboardingDatabase_AutoMigration_1_2_Impl.alphabet;
            Throwable failure;
            decode: {
                if (alphabet != null) {
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int next = decodeCounter + 3;
                        decodeStep = next % 128;
                        int parity = next % 2;
                        char current = alphabet[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object cached = LayoutInfo.methodCache.get(43987217);
                            if (cached == null) {
                                Class target = (Class) LayoutInfo.loadClass(View.MeasureSpec.getSize(0) + 2755,
                                        (char) TextUtils.getOffsetAfter("", 0),
                                        30 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                cached = target.getMethod((String) name[0], int.class);
                                LayoutInfo.methodCache.put(43987217, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    alphabet = mapped;
                }
                int charKey = DelayedOnboardingDatabase_AutoMigration_1_2_Impl.charKey;
                int intValue;
                try {
                    Object[] args = {charKey};
                    Object cached = LayoutInfo.methodCache.get(-606325541);
                    if (cached == null) {
                        Class target = (Class) LayoutInfo.loadClass(TextUtils.lastIndexOf("", '0', 0) + 2236,
                                (char) (android.os.Process.myTid() >> 22),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 30);
                        byte first = (byte) 0;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) (second - 1), name);
                        cached = target.getMethod((String) name[0], int.class);
                        LayoutInfo.methodCache.put(-606325541, cached);
                    }
                    intValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                if (decodeBytes) {
                    state.length = encodedBytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (alphabet[encodedBytes[state.length
                                - 1 - state.index] + offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = LayoutInfo.methodCache.get(47290619);
                            if (cached == null) {
                                cached = ((Class) LayoutInfo.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) View.MeasureSpec.getSize(0), Color.rgb(0, 0, 0) + 16777259))
                                        .getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(47290619, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                int position = 0;
                if (decodeChars) {
                    state.length = textChars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (alphabet[textChars[state.length
                                - 1 - state.index] - offset] - intValue);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object cached = LayoutInfo.methodCache.get(47290619);
                            if (cached == null) {
                                cached = ((Class) LayoutInfo.loadClass(Color.alpha(0), (char) Drawable.resolveOpacity(0, 0),
                                        TextUtils.indexOf("", "", 0) + 43)).getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(47290619, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                state.length = codes.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = position;
                    if (state.index >= state.length) {
                        break;
                    }
                    decoded[state.index] = (char) (alphabet[codes[state.length
                            - 1 - state.index] - offset] - intValue);
                    position = state.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(short keyStart, short valueStart, int count, Object[] result) {
        byte[] key = nameKey;
        int keyIndex = 4 - keyStart * 2;
        int lastIndex = count * 3;
        int value = 119 - valueStart * 2;
        byte[] out = new byte[lastIndex + 1];
        int position;
        if (key == null) {
            value = -value + lastIndex;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == lastIndex) {
                result[0] = new String(out, 0);
                return;
            }
            value = -key[keyIndex] + value;
            keyIndex++;
            position = nextPosition;
        }
    }

    static void initKeys() {
        nameKey = new byte[]{};
        nameKeySeed = 76;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
