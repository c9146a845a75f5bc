package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockCipherState;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShiftCipherState;
import com.telrofen.welcome_sdk.StreamCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ProcessIdDao_Impl implements ProcessIdDao {
    private static byte[] keyBytes = null;
    private static int keyOffset = 0;
    // Counters whose parity drives the branch checks below.
    private static int decodeCounter;
    private static int decodeCounterMirror;
    private static int stateCounter;
    private static int stateCounterMirror;
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    final RoomDatabase database;
    final EntityInsertionAdapter<ProcessIdEntity> insertionAdapter;
    final EntityDeletionOrUpdateAdapter<ProcessIdEntity> deletionAdapter;
    final SharedSQLiteStatement deleteAllStatement;

    static {
        initKeyBytes();
        decodeCounter = 0;
        decodeCounterMirror = 1;
        stateCounter = 0;
        stateCounterMirror = 1;
        keyLong = -4237688359077106587L;
        keyInt = 1257153051;
        keyChar = '\uac65';
    }

    // Dispatch entry point used by deleteAll().
    public static Object invokeDeleteAll(Object[] args, int salt, int negatedSalt, int identityHash) {
        return createDeleteAll(args);
    }

    public ProcessIdDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ProcessIdEntity>(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeCounterMirror;
            private static int counter;
            private static int counterMirror;
            private static char key1;
            private static char key2;
            private static char key0;
            private static char key3;

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int tick = counterMirror + 31;
                counter = tick % 128;
                Object decoded;
                if (tick % 2 != 0) {
                    int length = 19 << (ViewConfiguration.getTapTimeout() >> 93);
                    Object[] result = new Object[1];
                    decodeBlocks("",
                            length, result);
                    decoded = result[0];
                } else {
                    int length = 96 - (ViewConfiguration.getTapTimeout() >> 16);
                    Object[] result = new Object[1];
                    decodeBlocks("",
                            length, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int tickAfter = counter + 107;
                counterMirror = tickAfter % 128;
                int parity = tickAfter % 2;
                return query;
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ProcessIdEntity processIdEntity) {
                int zero = 2 % 2;
                int tick = counter + 23;
                counterMirror = tick % 128;
                int parity = tick % 2;
                bindInsertValues(supportSQLiteStatement, processIdEntity);
                if (parity == 0) {
                    int trap = 22 / 0;
                }
            }

            private static void bindInsertValues(SupportSQLiteStatement statement, ProcessIdEntity entity) {
                int zero = 2 % 2;
                long id = entity.getId();
                int trueValue = 1;
                statement.bindLong(1, id);
                boolean firstFlag = entity.isFirstFlagSet();
                int secondValue = 0;
                int firstValue;
                if (firstFlag) {
                    int tick = counterMirror + 39;
                    counter = tick % 128;
                    int parity = tick % 2;
                    firstValue = 1;
                } else {
                    firstValue = 0;
                }
                statement.bindLong(2, firstValue);
                if (entity.isSecondFlagSet()) {
                    int tick = counterMirror + 41;
                    counter = tick % 128;
                    secondValue = tick % 2 != 0 ? 0 : trueValue;
                } else {
                    int tick = counter + 69;
                    counterMirror = tick % 128;
                    int parity = tick % 2;
                }
                statement.bindLong(3, secondValue);
            }

            // Decodes the encoded text pairwise in 16 rounds and stores the first `length` chars in out[0].
            private static void decodeBlocks(String encoded, int length, Object[] out) {
                int zero = 2 % 2;
                Object chars;
                if (encoded != null) {
                    int tick = decodeCounter + 15;
                    decodeCounterMirror = tick % 128;
                    int parity = tick % 2;
                    chars = encoded.toCharArray();
                } else {
                    chars = encoded;
                }
                char[] input = (char[]) chars;
                BlockCipherState state = new BlockCipherState();
                char[] output = new char[input.length];
                state.index = 0;
                char[] pair = new char[2];
                while (state.index < input.length) {
                    int tick = decodeCounterMirror + 109;
                    decodeCounter = tick % 128;
                    int parity = tick % 2;
                    int sum = 58224;
                    int round;
                    if (parity != 0) {
                        pair[1] = input[state.index];
                        int unusedIndex = state.index;
                        pair[0] = input[0];
                        round = 1;
                    } else {
                        pair[0] = input[state.index];
                        pair[1] = input[state.index + 1];
                        round = 0;
                    }
                    while (true) {
                        Throwable error;
                        failure: {
                            if (round < 16) {
                                char second = pair[1];
                                char first = pair[0];
                                int mixed = first + sum ^ (first << 4) + (char) (int) (key0 ^ 0x1bf7754750e91380L);
                                int shifted = first >>> 5;
                                char roundKey = key1;
                                char updated;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKey;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    Object method = ReflectionCache.methodCache.get(-914883415);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class holder = (Class) ReflectionCache.loadClass((packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1) + 3009,
                                                (char) (1 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                30 - KeyEvent.keyCodeFromString(""));
                                        byte seed = (byte) 0;
                                        byte offset = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, offset, (byte) offset, name);
                                        method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-914883415, method);
                                    }
                                    updated = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                pair[1] = updated;
                                char left = pair[0];
                                int mixedNext = updated + sum ^ (updated << 4)
                                        + (char) (int) (key2 ^ 0x1bf7754750e91380L);
                                int shiftedNext = updated >>> 5;
                                char roundKeyNext = key3;
                                char updatedNext;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) roundKeyNext;
                                    args[2] = shiftedNext;
                                    args[1] = mixedNext;
                                    args[0] = (int) left;
                                    Object method = ReflectionCache.methodCache.get(-914883415);
                                    if (method == null) {
                                        int classId = TextUtils.lastIndexOf("", '0') + 3010;
                                        char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                                29 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1));
                                        byte seed = (byte) 0;
                                        byte offset = (byte) seed;
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, offset, (byte) offset, name);
                                        method = holder.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                        ReflectionCache.methodCache.put(-914883415, method);
                                    }
                                    updatedNext = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failure;
                                }
                                pair[0] = updatedNext;
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            output[state.index] = pair[0];
                            output[state.index + 1] = pair[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(864766797);
                                if (method == null) {
                                    Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 2073,
                                            (char) (55573 - (android.os.Process.myPid() >> 22)),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 54);
                                    byte seed = (byte) 0;
                                    byte offset = (byte) seed;
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, offset, (byte) (offset + 1), name);
                                    method = holder.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methodCache.put(864766797, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw ProcessIdDao_Impl.sneakyThrow(cause);
                        }
                        throw ProcessIdDao_Impl.sneakyThrow(error);
                    }
                }
                out[0] = new String(output, 0, length);
            }

            private static void decodeBytes(final short start, final int size, final int base, final Object[] array) {
                int scaledSize = size * 4;
                int position = 4 - start * 4;
                int value = base * 2 + 107;
                final byte[] key = keyBytes;
                final byte[] bytes = new byte[1 - scaledSize];
                final int last = 0 - scaledSize;
                int index;
                if (key == null) {
                    int nextPosition = position;
                    nextPosition++;
                    index = 0;
                    value = position + value;
                    position = nextPosition;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        array[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = key[position];
                    index++;
                    position++;
                    value = delta + value;
                }
            }

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeCounterMirror = 1;
                counter = 0;
                counterMirror = 1;
                key1 = '\u956d';
                key2 = '\ucbb4';
                key0 = '\u1d40';
                key3 = '\uabd1';
            }

            static void initKeyBytes() {
                keyBytes = new byte[0];
                keyOffset = 182;
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<ProcessIdEntity>(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeCounterMirror;
            private static int counter;
            private static int counterMirror;
            private static long keyLong;

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int tick = counterMirror + 1;
                counter = tick % 128;
                Object decoded;
                if (tick % 2 != 0) {
                    int seed = Color.rgb(0, 0, 0) * 16789733;
                    Object[] result = new Object[1];
                    decodeStringWithOffset("",
                            seed, result);
                    decoded = result[0];
                } else {
                    int seed = Color.rgb(0, 0, 0) + 16789733;
                    Object[] result = new Object[1];
                    decodeStringWithOffset("",
                            seed, result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int tickAfter = counter + 41;
                counterMirror = tickAfter % 128;
                int parity = tickAfter % 2;
                return query;
            }

            @Override
            public void bind(final SupportSQLiteStatement supportSQLiteStatement, final ProcessIdEntity processIdEntity) {
                int zero = 2 % 2;
                int tick = counterMirror + 19;
                counter = tick % 128;
                int parity = tick % 2;
                bindEntity(supportSQLiteStatement, processIdEntity);
                int tickAfter = counter + 13;
                counterMirror = tickAfter % 128;
                int parityAfter = tickAfter % 2;
            }

            // Decodes each char through the reflective mixer seeded with `seed` and stores the result in out[0].
            private static void decodeStringWithOffset(final String s, final int seed, final Object[] array) {
                int zero = 2 % 2;
                char[] input = (char[]) (s != null ? s.toCharArray() : s);
                final LongCipherState state = new LongCipherState();
                state.seed = seed;
                final int length = input.length;
                final long[] decoded = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    if (state.index < input.length) {
                        int position = state.index;
                        char current = input[state.index];
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1248953903);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class holder = (Class) ReflectionCache.loadClass(2714
                                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.getSize(0), 40 - ImageFormat.getBitsPerPixel(0));
                                byte seedByte = (byte) 0;
                                byte offset = (byte) seedByte;
                                Object[] name = new Object[1];
                                decodeBytes(seedByte, offset, (byte) (offset - 1), name);
                                method = holder.getMethod((String) name[0], int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1248953903, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        decoded[position] = mixed ^ (keyLong ^ 0xac5d80a40efe60b4L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(897521225);
                            if (method == null) {
                                int classId = TextUtils.indexOf("", '0', 0) + 2414;
                                char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 29);
                                byte seedByte = (byte) 0;
                                byte offset = (byte) (seedByte + 1);
                                Object[] name = new Object[1];
                                decodeBytes(seedByte, offset, (byte) -offset, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(897521225, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int tick = decodeCounter + 79;
                        decodeCounterMirror = tick % 128;
                        if (tick % 2 == 0) {
                            int remainder = 3 % 5;
                        }
                        continue;
                    }
                    final char[] output = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= input.length) {
                            array[0] = new String(output);
                            return;
                        }
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(897521225);
                            if (method == null) {
                                int classId = Color.alpha(0) + 2413;
                                float minVolume = AudioTrack.getMinVolume();
                                Class holder = (Class) ReflectionCache.loadClass(classId,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 30);
                                byte seedByte = (byte) 0;
                                byte offset = (byte) (seedByte + 1);
                                Object[] name = new Object[1];
                                decodeBytes(seedByte, offset, (byte) -offset, name);
                                method = holder.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methodCache.put(897521225, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        int tick = decodeCounterMirror + 107;
                        decodeCounter = tick % 128;
                        int parity = tick % 2;
                    }
                    break;
                }
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw ProcessIdDao_Impl.sneakyThrow(cause);
                }
                throw ProcessIdDao_Impl.sneakyThrow(error);
            }

            private static void decodeBytes(final short size, final int base, final int start, final Object[] array) {
                int scaledSize = size * 2;
                int value = base * 2 + 108;
                int position = start + 4;
                final byte[] key = keyBytes;
                final byte[] bytes = new byte[1 - scaledSize];
                final int last = 0 - scaledSize;
                int index = -1;
                if (key == null) {
                    value = -value + last;
                    index = -1;
                }
                while (true) {
                    index++;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        array[0] = new String(bytes, 0);
                        return;
                    }
                    position++;
                    value = -key[position] + value;
                }
            }

            private static void bindEntity(final SupportSQLiteStatement supportSQLiteStatement, final ProcessIdEntity processIdEntity) {
                int zero = 2 % 2;
                int tick = counter + 7;
                counterMirror = tick % 128;
                int parity = tick % 2;
                long id = processIdEntity.getId();
                int secondValue = 1;
                supportSQLiteStatement.bindLong(1, id);
                supportSQLiteStatement.bindLong(2, (long) (processIdEntity.isFirstFlagSet() ? 1 : 0));
                if (processIdEntity.isSecondFlagSet()) {
                    int flagTick = counter + 43;
                    counterMirror = flagTick % 128;
                    int flagParity = flagTick % 2;
                } else {
                    secondValue = 0;
                }
                supportSQLiteStatement.bindLong(3, secondValue);
                supportSQLiteStatement.bindLong(4, processIdEntity.getId());
                int tickAfter = counter + 119;
                counterMirror = tickAfter % 128;
                if (tickAfter % 2 == 0) {
                    throw null;
                }
            }

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeCounterMirror = 1;
                counter = 0;
                counterMirror = 1;
                keyLong = -5521365239426555780L;
            }

            static void initKeyBytes() {
                keyBytes = new byte[0];
                keyOffset = 194;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] keyBytes = null;
            private static int keyOffset;
            private static int decodeCounter;
            private static int decodeCounterMirror;
            private static int counter;
            private static int counterMirror;
            private static long keyLong;
            private static int keyInt;
            private static char keyChar;

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int tick = counterMirror + 61;
                counter = tick % 128;
                Object decoded;
                if (tick % 2 != 0) {
                    PointF.length(2.0F, 0.0F);
                    KeyEvent.keyCodeFromString("");
                    TextUtils.indexOf("", '\u0007');
                    int shift = ViewConfiguration.getKeyRepeatDelay() >> 67;
                    Object[] result = new Object[1];
                    decodeStringWithKeys("",
                            (char) 0, shift, "", "", result);
                    decoded = result[0];
                } else {
                    PointF.length(0.0F, 0.0F);
                    KeyEvent.keyCodeFromString("");
                    char mask = (char) (TextUtils.indexOf("", '0') + 1);
                    int shift = ViewConfiguration.getKeyRepeatDelay() >> 16;
                    Object[] result = new Object[1];
                    decodeStringWithKeys("",
                            mask, shift, "", "", result);
                    decoded = result[0];
                }
                String query = ((String) decoded).intern();
                int tickAfter = counterMirror + 27;
                counter = tickAfter % 128;
                int parity = tickAfter % 2;
                return query;
            }

            // Decodes `s` with a seed taken from `s3` and a table taken from `s2`; the result goes to array[0].
            private static void decodeStringWithKeys(final String s, final char c, final int n, final String s2, final String s3, final Object[] array) {
                int zero = 2 % 2;
                Object seedChars;
                if (s3 != null) {
                    seedChars = s3.toCharArray();
                    int tick = decodeCounter + 57;
                    decodeCounterMirror = tick % 128;
                    int parity = tick % 2;
                } else {
                    seedChars = s3;
                }
                final char[] seed = (char[]) seedChars;
                Object tableChars;
                if (s2 != null) {
                    int tick = decodeCounterMirror + 119;
                    decodeCounter = tick % 128;
                    if (tick % 2 != 0) {
                        tableChars = s2.toCharArray();
                        int trap = 24 / 0;
                    } else {
                        tableChars = s2.toCharArray();
                    }
                } else {
                    tableChars = s2;
                }
                final char[] table = (char[]) tableChars;
                final char[] input = (char[]) ((s != null) ? s.toCharArray() : s);
                final StreamCipherState state = new StreamCipherState();
                int seedLength = seed.length;
                final char[] seedCopy = new char[seedLength];
                int tableLength = table.length;
                final char[] tableCopy = new char[tableLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                seedCopy[0] ^= c;
                tableCopy[2] += (char) n;
                int inputLength = input.length;
                final char[] output = new char[inputLength];
                state.index = 0;
                int tick = decodeCounterMirror + 95;
                decodeCounter = tick % 128;
                int parity = tick % 2;
                while (state.index < inputLength) {
                    Throwable error;
                    failure: {
                        int tableIndex;
                        int seedIndex;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.methodCache.get(-1796422443);
                            if (method == null) {
                                Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getFadingEdgeLength() >> 16)
                                        + 558, (char) (Gravity.getAbsoluteGravity(0, 0) + 41360),
                                        57 - TextUtils.getOffsetBefore("", 0));
                                byte size = (byte) keyBytes.length;
                                byte base = (byte) (size - 5);
                                Object[] name = new Object[1];
                                decodeBytes(size, base, (byte) (base + 1), name);
                                method = holder.getMethod((String) name[0], Object.class);
                                ReflectionCache.methodCache.put(-1796422443, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] nextArgs = {state};
                            Object nextMethod = ReflectionCache.methodCache.get(1273917515);
                            if (nextMethod == null) {
                                int classId = 1307 - View.MeasureSpec.getSize(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holder = (Class) ReflectionCache.loadClass(classId,
                                        (char) (6705 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 29);
                                byte base = (byte) -1;
                                Object[] name = new Object[1];
                                decodeBytes((byte) 7, base, (byte) (base + 1), name);
                                nextMethod = holder.getMethod((String) name[0], Object.class);
                                ReflectionCache.methodCache.put(1273917515, nextMethod);
                            }
                            seedIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        int scaledSeed = seedCopy[state.index % 4] * 32718;
                        char tableValue = tableCopy[tableIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableValue;
                            args[1] = scaledSeed;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(2143572733);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class holder = (Class) ReflectionCache.loadClass(3069
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        45 - Color.red(0));
                                byte size = (byte) (keyOffset & 7);
                                byte base = (byte) (size - 4);
                                Object[] name = new Object[1];
                                decodeBytes(size, base, (byte) (base + 1), name);
                                method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                                ReflectionCache.methodCache.put(2143572733, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        int scaledState = seedCopy[seedIndex] * 32718;
                        char tableEntry = tableCopy[tableIndex];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableEntry;
                            args[0] = scaledState;
                            Object method = ReflectionCache.methodCache.get(1369548521);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class holder = (Class) ReflectionCache.loadClass((complexToFloat > 0.0F ? 1
                                        : complexToFloat == 0.0F ? 0 : -1) + 2206, (char) View.MeasureSpec.getMode(0),
                                        Color.rgb(0, 0, 0) + 16777245);
                                byte size = (byte) 0;
                                byte base = (byte) (size - 1);
                                Object[] name = new Object[1];
                                decodeBytes(size, base, (byte) (base + 1), name);
                                method = holder.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methodCache.put(1369548521, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failure;
                        }
                        tableCopy[seedIndex] = mixed;
                        seedCopy[seedIndex] = state.value;
                        int position = state.index;
                        char current = input[state.index];
                        output[position] = (char) (int) (seedCopy[seedIndex] ^ current
                                ^ (keyLong ^ 0xc530b4e3c066ac65L)
                                ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                                ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                        ++state.index;
                        continue;
                    }
                    final Throwable cause = error.getCause();
                    if (cause != null) {
                        throw ProcessIdDao_Impl.sneakyThrow(cause);
                    }
                    throw ProcessIdDao_Impl.sneakyThrow(error);
                }
                String decodedText = new String(output);
                int tickEnd = decodeCounterMirror + 5;
                decodeCounter = tickEnd % 128;
                if (tickEnd % 2 != 0) {
                    int trap = 20 / 0;
                    array[0] = decodedText;
                    return;
                }
                array[0] = decodedText;
            }

            private static void decodeBytes(final int base, final short start, final int size, final Object[] array) {
                final byte[] key = keyBytes;
                int position = start + 4;
                int value = 105 - base;
                int last = size * 3;
                final byte[] bytes = new byte[-last + 1];
                last = -last + 0;
                int index = 0;
                if (key == null) {
                    value += -position;
                    index = 0;
                }
                while (true) {
                    ++position;
                    bytes[index] = (byte) value;
                    if (index == last) {
                        break;
                    }
                    value += -key[position];
                    ++index;
                }
                array[0] = new String(bytes, 0);
            }

            static {
                keyOffset = 0;
                initKeyBytes();
                decodeCounter = 0;
                decodeCounterMirror = 1;
                counter = 0;
                counterMirror = 1;
                keyLong = -2884271402030314511L;
                keyInt = -1067013019;
                keyChar = '\uac65';
            }

            static void initKeyBytes() {
                keyBytes = new byte[0];
                keyOffset = 123;
            }
        };
    }

    @Override
    public final Single<Long> insertProcessId(final ProcessIdEntity processIdEntity) {
        int zero = 2 % 2;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int counterMirror = 1;
            private static int counter;

            @Override
            public Long call() throws Exception {
                int zero = 2 % 2;
                int tick = counter + 17;
                counterMirror = tick % 128;
                int parity = tick % 2;
                Long rowId = insertInTransaction();
                int tickAfter = counter + 113;
                counterMirror = tickAfter % 128;
                if (tickAfter % 2 == 0) {
                    int trap = 1 / 0;
                }
                return rowId;
            }

            private Long insertInTransaction() throws Exception {
                int zero = 2 % 2;
                int tick = counterMirror + 125;
                counter = tick % 128;
                int parity = tick % 2;
                ProcessIdDao_Impl.this.database.beginTransaction();
                Long rowId;
                try {
                    final long insertedId = ProcessIdDao_Impl.this.insertionAdapter.insertAndReturnId(processIdEntity);
                    ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                    rowId = insertedId;
                }
                finally {
                    ProcessIdDao_Impl.this.database.endTransaction();
                }
                int tickAfter = counter + 59;
                counterMirror = tickAfter % 128;
                int parityAfter = tickAfter % 2;
                return rowId;
            }
        });
        int tick = stateCounter + 77;
        stateCounterMirror = tick % 128;
        int parity = tick % 2;
        return single;
    }

    // Decodes `encoded` with a seed taken from `seedText` and a table taken from `tableText`; the result goes to out[0].
    private static void decodeKeyedString(String encoded, char mask, int shift, String tableText, String seedText, Object[] out) {
        try {
            int zero = 2 % 2;
            int counterValue = decodeCounterMirror;
            int tick = counterValue + 35;
            decodeCounter = tick % 128;
            int parity = tick % 2;
            Object seedChars;
            if (seedText != null) {
                counterValue += 5;
                decodeCounter = counterValue % 128;
                int seedParity = counterValue % 2;
                seedChars = seedText.toCharArray();
            } else {
                seedChars = seedText;
            }
            char[] seed = (char[]) seedChars;
            Object tableChars;
            if (tableText != null) {
                int tableTick = decodeCounter + 75;
                decodeCounterMirror = tableTick % 128;
                if (tableTick % 2 == 0) {
                    tableChars = tableText.toCharArray();
                    int trap = 98 / 0;
                } else {
                    tableChars = tableText.toCharArray();
                }
                int tableTickAfter = decodeCounterMirror + 85;
                decodeCounter = tableTickAfter % 128;
                int tableParity = tableTickAfter % 2;
            } else {
                tableChars = tableText;
            }
            char[] table = (char[]) tableChars;
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            StreamCipherState state = new StreamCipherState();
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            seedCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            while (state.index < inputLength) {
                Throwable error;
                failure: {
                    int tableIndex;
                    int seedIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.methodCache.get(-1796422443);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0) + 559,
                                    (char) (41359 - TextUtils.lastIndexOf("", '0', 0)), View.resolveSize(0, 0) + 57);
                            byte size = (byte) 3;
                            byte base = (byte) (size - 3);
                            Object[] name = new Object[1];
                            decodeBytes(size, base, (byte) base, name);
                            method = holder.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(-1796422443, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {state};
                        Object nextMethod = ReflectionCache.methodCache.get(1273917515);
                        if (nextMethod == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)
                                    + 1307, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 6705),
                                    Drawable.resolveOpacity(0, 0) + 29);
                            byte size = (byte) 0;
                            byte base = (byte) size;
                            Object[] name = new Object[1];
                            decodeBytes(size, base, (byte) base, name);
                            nextMethod = holder.getMethod((String) name[0], Object.class);
                            ReflectionCache.methodCache.put(1273917515, nextMethod);
                        }
                        seedIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int scaledSeed = seedCopy[state.index % 4] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = scaledSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(2143572733);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 3069,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    44 - ExpandableListView.getPackedPositionChild(0L));
                            byte size = (byte) keyBytes.length;
                            byte base = (byte) (size - 4);
                            Object[] name = new Object[1];
                            decodeBytes(size, base, (byte) base, name);
                            method = holder.getMethod((String) name[0], Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(2143572733, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    int scaledState = seedCopy[seedIndex] * 32718;
                    char tableEntry = tableCopy[tableIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableEntry;
                        args[0] = scaledState;
                        Object method = ReflectionCache.methodCache.get(1369548521);
                        if (method == null) {
                            Class holder = (Class) ReflectionCache.loadClass(2206 - View.getDefaultSize(0, 0),
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    29 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            byte size = (byte) keyBytes[0];
                            byte base = (byte) 0;
                            Object[] name = new Object[1];
                            decodeBytes(size, base, (byte) base, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(1369548521, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    tableCopy[seedIndex] = mixed;
                    seedCopy[seedIndex] = state.value;
                    int position = state.index;
                    char current = input[state.index];
                    output[position] = (char) (int) (seedCopy[seedIndex] ^ current
                            ^ (keyLong ^ 0xc530b4e3c066ac65L) ^ (int) (keyInt ^ 0xc530b4e3c066ac65L)
                            ^ (char) (int) (keyChar ^ 0xc530b4e3c066ac65L));
                    state.index++;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            out[0] = new String(output);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Completable updateProcessId(final ProcessIdEntity processIdEntity) {
        int zero = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int counterMirror = 1;
            private static int counter;

            @Override
            public Void call() throws Exception {
                int zero = 2 % 2;
                int tick = counter + 113;
                counterMirror = tick % 128;
                int parity = tick % 2;
                Void result = updateInTransaction();
                int tickAfter = counterMirror + 13;
                counter = tickAfter % 128;
                int parityAfter = tickAfter % 2;
                return result;
            }

            private Void updateInTransaction() throws Exception {
                try {
                    int zero = 2 % 2;
                    int tick = counter + 91;
                    counterMirror = tick % 128;
                    Throwable error;
                    if (tick % 2 == 0) {
                        ProcessIdDao_Impl.this.database.beginTransaction();
                        try {
                            ProcessIdDao_Impl.this.deletionAdapter.handle(processIdEntity);
                            ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                        } catch (Throwable e) {
                            error = e;
                            ProcessIdDao_Impl.this.database.endTransaction();
                            throw error;
                        }
                        ProcessIdDao_Impl.this.database.endTransaction();
                        int trap = 62 / 0;
                        return null;
                    }
                    ProcessIdDao_Impl.this.database.beginTransaction();
                    try {
                        ProcessIdDao_Impl.this.deletionAdapter.handle(processIdEntity);
                        ProcessIdDao_Impl.this.database.setTransactionSuccessful();
                    } catch (Throwable e) {
                        error = e;
                        ProcessIdDao_Impl.this.database.endTransaction();
                        throw error;
                    }
                    ProcessIdDao_Impl.this.database.endTransaction();
                    return null;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int tick = stateCounter + 1;
        stateCounterMirror = tick % 128;
        if (tick % 2 == 0) {
            int trap = 50 / 0;
        }
        return completable;
    }

    private static Object createDeleteAll(Object[] args) {
        ProcessIdDao_Impl dao = (ProcessIdDao_Impl) args[0];
        int zero = 2 % 2;
        Completable completable = Completable.fromCallable(new ProcessIdDao_ImplDeleteAllCallable(dao));
        int tick = stateCounterMirror + 31;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            throw null;
        }
        return completable;
    }

    @Override
    public final Maybe<ProcessIdEntity> getProcessId(final long processId) {
        int zero = 2 % 2;
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getMaximumDrawingCacheSize();
        char mask = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
        int shift = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decodeKeyedString("",
                mask, shift, "\0\0\0\0", "", result);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        acquire.bindLong(1, processId);
        Maybe<ProcessIdEntity> maybe = Maybe.fromCallable(new Callable<ProcessIdEntity>() {
            private static byte[] keyBytes = null;
            private static int keyOffset = 0;
            private static int decodeCounter;
            private static int decodeCounterMirror;
            private static int counter;
            private static int counterMirror;
            private static int keyInt;

            @Override
            public ProcessIdEntity call() throws Exception {
                int zero = 2 % 2;
                int tick = counterMirror + 87;
                counter = tick % 128;
                ProcessIdEntity entity;
                if (tick % 2 != 0) {
                    entity = this.readEntity();
                    int trap = 2 / 0;
                } else {
                    entity = this.readEntity();
                }
                int tickAfter = counterMirror + 49;
                counter = tickAfter % 128;
                if (tickAfter % 2 != 0) {
                    int trap = 76 / 0;
                }
                return entity;
            }

            @Override
            protected void finalize() {
                int zero = 2 % 2;
                int tick = counter + 23;
                counterMirror = tick % 128;
                int parity = tick % 2;
                acquire.release();
                int tickAfter = counter + 85;
                counterMirror = tickAfter % 128;
                int parityAfter = tickAfter % 2;
            }

            private ProcessIdEntity readEntity() throws Exception {
                try {
                    int zero = 2 % 2;
                    RoomDatabase database = ProcessIdDao_Impl.this.database;
                    RoomSQLiteQuery query = acquire;
                    boolean secondFlag = false;
                    ProcessIdEntity entity = null;
                    final Cursor cursor = DBUtil.query(database, query, false, null);
                    int idColumn;
                    int firstFlagColumn;
                    int secondFlagColumn;
                    boolean moveToFirst;
                    Throwable error;
                    try {
                        int idLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 3;
                        int idRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1;
                        int idOffset = 101 - TextUtils.getTrimmedLength("");
                        Object[] idName = new Object[1];
                        decodeStringFlags("", idLength, idRotation, false, idOffset, idName);
                        idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int firstLength = Gravity.getAbsoluteGravity(0, 0) + 12;
                        int firstRotation = View.combineMeasuredStates(0, 0) + 9;
                        int firstOffset = 107 - Color.green(0);
                        Object[] firstName = new Object[1];
                        decodeStringFlags("", firstLength, firstRotation, false, firstOffset, firstName);
                        firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int secondLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 8;
                        int secondRotation = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                        float maxVolume = AudioTrack.getMaxVolume();
                        int secondOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 106;
                        Object[] secondName = new Object[1];
                        decodeStringFlags("", secondLength, secondRotation, false, secondOffset, secondName);
                        secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                        moveToFirst = cursor.moveToFirst();
                    } catch (Throwable e) {
                        error = e;
                        cursor.close();
                        throw error;
                    }
                    if (moveToFirst) {
                        int tick = counterMirror + 33;
                        counter = tick % 128;
                        int parity = tick % 2;
                        long id;
                        boolean firstFlag;
                        readFlags: {
                            try {
                                id = cursor.getLong(idColumn);
                                firstFlag = cursor.getInt(firstFlagColumn) != 0;
                                if (cursor.getInt(secondFlagColumn) == 0) {
                                    break readFlags;
                                }
                            } catch (Throwable e) {
                                error = e;
                                cursor.close();
                                throw error;
                            }
                            int flagTick = counter + 27;
                            counterMirror = flagTick % 128;
                            int flagParity = flagTick % 2;
                            secondFlag = true;
                        }
                        try {
                            entity = new ProcessIdEntity(id, firstFlag, secondFlag);
                        } catch (Throwable e) {
                            error = e;
                            cursor.close();
                            throw error;
                        }
                    } else {
                        int tick = counter + 83;
                        counterMirror = tick % 128;
                        int parity = tick % 2;
                    }
                    cursor.close();
                    int tick = counter + 49;
                    counterMirror = tick % 128;
                    int parity = tick % 2;
                    return entity;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Shifts each char by `n3`, mixes it, then rotates by `n2` and optionally reverses; the result goes to array[0].
            private static void decodeStringFlags(final String s, final int n, final int n2, final boolean b, final int n3, final Object[] array) {
                int zero = 2 % 2;
                Object chars;
                if (s != null) {
                    int tick = decodeCounter + 125;
                    decodeCounterMirror = tick % 128;
                    int parity = tick % 2;
                    chars = s.toCharArray();
                    int tickAfter = decodeCounter + 83;
                    decodeCounterMirror = tickAfter % 128;
                    int parityAfter = tickAfter % 2;
                } else {
                    chars = s;
                }
                final char[] input = (char[]) chars;
                final ShiftCipherState state = new ShiftCipherState();
                char[] output = new char[n];
                state.index = 0;
                Throwable error;
                decoding: while (true) {
                    if (state.index >= n) {
                        if (n2 > 0) {
                            int tick = decodeCounter + 71;
                            decodeCounterMirror = tick % 128;
                            int parity = tick % 2;
                            state.shift = n2;
                            final char[] copy = new char[n];
                            System.arraycopy(output, 0, copy, 0, n);
                            System.arraycopy(copy, 0, output, n - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, output, 0, n - state.shift);
                        }
                        if (b) {
                            final char[] reversed = new char[n];
                            state.index = 0;
                            while (state.index < n) {
                                reversed[state.index] = output[n - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(405364170);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                                (char) TextUtils.indexOf("", "", 0),
                                                42 - MotionEvent.axisFromString("")))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(405364170, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                int tick = decodeCounter + 5;
                                decodeCounterMirror = tick % 128;
                                int parity = tick % 2;
                            }
                            output = reversed;
                        }
                        array[0] = new String(output);
                        return;
                    }
                    state.current = input[state.index];
                    output[state.index] = (char) (n3 + state.current);
                    int position = state.index;
                    char current = output[position];
                    int key = keyInt;
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(890498666);
                        if (method == null) {
                            int classId = MotionEvent.axisFromString("") + 1088;
                            char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 35687);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectionCache.loadClass(classId, classKey,
                                    81 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            byte size = (byte) 0;
                            byte base = (byte) size;
                            Object[] name = new Object[1];
                            decodeBytes(size, base, (byte) base, name);
                            method = holder.getMethod((String) name[0], int.class, int.class);
                            ReflectionCache.methodCache.put(890498666, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break;
                    }
                    output[position] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(405364170);
                        if (method == null) {
                            int classId = -16777216 - Color.rgb(0, 0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 42))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(405364170, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                final Throwable cause = error.getCause();
                if (cause != null) {
                    throw ProcessIdDao_Impl.sneakyThrow(cause);
                }
                throw ProcessIdDao_Impl.sneakyThrow(error);
            }

            private static void decodeBytes(byte size, short base, short start, Object[] out) {
                int value = base * 4 + 67;
                int position = start * 2 + 4;
                int scaledSize = size * 2;
                byte[] key = keyBytes;
                byte[] bytes = new byte[1 - scaledSize];
                int last = 0 - scaledSize;
                int index;
                if (key == null) {
                    index = 0;
                    position++;
                    value += -last;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = key[position];
                    position++;
                    value += -delta;
                }
            }

            static {
                initKeyBytes();
                decodeCounter = 0;
                decodeCounterMirror = 1;
                counter = 0;
                counterMirror = 1;
                keyInt = -1737121632;
            }

            static void initKeyBytes() {
                keyBytes = new byte[0];
                keyOffset = 194;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int tick = stateCounterMirror + 115;
        stateCounter = tick % 128;
        if (tick % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return maybe;
    }

    public static List<Class<?>> getRequiredConverters() {
        int zero = 2 % 2;
        int tick = stateCounter + 125;
        stateCounterMirror = tick % 128;
        if (tick % 2 == 0) {
            Collections.emptyList();
            throw null;
        }
        return Collections.emptyList();
    }

    @Override
    public final Completable deleteAll() {
        return (Completable) invokeDeleteAll(new Object[]{this}, -1248228184, 1248228184, System.identityHashCode(this));
    }

    private static void decodeBytes(byte base, byte start, short size, Object[] out) {
        int value = base + 98;
        byte[] key = keyBytes;
        int scaledSize = size * 3;
        int position = 3 - start * 2;
        byte[] bytes = new byte[1 - scaledSize];
        int last = 0 - scaledSize;
        int index;
        if (key == null) {
            value = -value + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            position++;
            if (index == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[position];
            index++;
            value = -delta + value;
        }
    }

    static void initKeyBytes() {
        keyBytes = new byte[0];
        keyOffset = 246;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
