/*
 * Implements the FlowConfigDao interface on Room, covering three operations: insert a flow-config
 * row and emit its row id as a Single, delete every row as a Completable, and load one row by id
 * together with its related delayed-onboarding row as a Maybe. The SQL text and column names are
 * not held as plain literals. Each is produced at run time by a decodeString routine that calls
 * helper methods found through ReflectionCache, caching each resolved Method under an integer key.
 * Insert, delete and load each run their statements between beginTransaction and endTransaction on
 * the shared RoomDatabase. The load collects config ids into a LongSparseArray, and
 * fetchDelayedOnboardings fills that map in batches before the result objects are built.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.DecodeCursor;
import com.telrofen.welcome_sdk.ReflectionCache;
import com.telrofen.welcome_sdk.ShiftDecodeCursor;
import com.telrofen.welcome_sdk.ValueDecodeCursor;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every database-facing member is built in the constructor from one RoomDatabase: the insertion
 * adapter, the shared delete statement, and the database reference used by the reactive wrappers.
 */
public final class FlowConfigDao_Impl implements FlowConfigDao {

    /**
     * Byte table that buildName walks to produce a reflective method name; initNameTable assigns
     * it from the static initializer.
     */
    private static byte[] nameTable = null;
    private static int nameSeed;
    // Obfuscation counters; only their parity is ever checked.
    private static int decodeCounter;
    private static int decodeToggle;
    private static int callCounter;
    private static int callToggle;
    /**
     * XORed with a fixed constant in decodeString to form the mask applied to every per-character
     * value, so changing it changes every string that routine returns.
     */
    private static long decodeKey;

    /**
     * Shared by every operation for transactions and queries; the anonymous callables reach it
     * through the enclosing instance.
     */
    final RoomDatabase database;
    /**
     * Used only inside the insert callable; Room asks it for the insert SQL and for per-entity
     * binding.
     */
    final EntityInsertionAdapter<FlowConfigEntity> insertionAdapter;
    /**
     * A single compiled DELETE reused across calls: deleteAll acquires it and must release it
     * after every use.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // Runs before any static method of the class can execute, so nameTable is set before
        // buildName reads it.
        initNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        callCounter = 0;
        callToggle = 1;
        decodeKey = -3926957223283777210L;
    }

    /**
     * Ignores its three int arguments and forwards args unchanged. args must hold the DAO at index
     * 0 and the entity at index 1, as insert builds it.
     */
    public static Object dispatchInsert(Object[] args, int check1, int check2, int check3) {
        return createInsertSingle(args);
    }

    /**
     * The adapter and the shared statement are bound to the same database as the DAO, and both
     * build their SQL lazily through createQuery when Room first needs it.
     */
    public FlowConfigDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Room calls createQuery to get the INSERT text and bind once per entity before executing
        // it; insertAndReturnId drives both.
        this.insertionAdapter = new EntityInsertionAdapter<FlowConfigEntity>(roomDatabase) {
            private static byte[] nameTable = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            // Not used as a character offset directly; it is passed through a reflective
            // int-to-int call, and the result becomes the shift subtracted from every produced
            // character.
            private static int decodeOffset;
            // Select the input branch of decodeString; the byte branch is tested first and
            // returns, so it takes precedence whenever this flag is set.
            private static boolean useCharInput;
            private static boolean useByteInput;
            // Lookup table indexed by the adjusted input values. Before use, each entry is mapped
            // through a reflective char-to-char call into a fresh copy.
            private static char[] alphabet;

            static {
                initNameTable();
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                decodeOffset = 686868244;
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FlowConfigEntity flowConfigEntity) {
                int zero = 2 % 2;
                int step = callToggle + 3;
                callCounter = step % 128;
                int parity = step % 2;
                bindEntity(supportSQLiteStatement, flowConfigEntity);
                if (parity != 0) {
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = callCounter + 115;
                callToggle = step % 128;
                int parity = step % 2;
                int offset = 126 - ImageFormat.getBitsPerPixel(0);
                Object[] result = new Object[1];
                decodeString(null, null,
                        "",
                        offset, result);
                // decodeString either stores a String in result[0] or throws, so this cast only
                // runs on success.
                String query = ((String) result[0]).intern();
                int after = callCounter + 61;
                callToggle = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return query;
            }

            // Binds by SQLite's 1-based positions: parameter 1 gets the id and parameter 2 gets
            // the config text, or SQL NULL when getConfig returns null, so the column order in the
            // INSERT text must match.
            private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, FlowConfigEntity flowConfigEntity) {
                int zero = 2 % 2;
                supportSQLiteStatement.bindLong(1, flowConfigEntity.getId());
                // bindString does not accept a null value, so the null case has to go through
                // bindNull.
                if (flowConfigEntity.getConfig() == null) {
                    supportSQLiteStatement.bindNull(2);
                    int nullStep = callToggle + 113;
                    callCounter = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        int trap = 40 / 0;
                    }
                    return;
                }
                supportSQLiteStatement.bindString(2, flowConfigEntity.getConfig());
                int step = callCounter + 21;
                callToggle = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Decodes an obfuscated string literal into result[0].
            private static void decodeString(int[] codes, String charInput, String byteInput, int offset, Object[] result) {
                try {
                    int zero = 2 % 2;
                    int step = decodeToggle + 87;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    // Both input forms are prepared up front; the branch that runs below reads
                    // only its own array.
                    byte[] bytes = byteInput != null ? byteInput.getBytes("") : null;
                    char[] chars;
                    if (charInput != null) {
                        int charStep = decodeToggle + 103;
                        decodeCounter = charStep % 128;
                        int charParity = charStep % 2;
                        chars = charInput.toCharArray();
                    } else {
                        chars = null;
                    }
                    // Holds the current index and length shared with the reflective step method;
                    // passing the same cursor object lets that method advance the loop.
                    DecodeCursor cursor = new DecodeCursor();
                    char[] table = alphabet;
                    Throwable failure;
                    // Every reflective failure in this block breaks out here with failure set,
                    // which hands control to the rethrow code after the block.
                    decode: {
                        if (table != null) {
                            int tableStep = decodeToggle + 41;
                            decodeCounter = tableStep % 128;
                            int tableParity = tableStep % 2;
                            int length = table.length;
                            char[] mapped = new char[length];
                            // Maps each alphabet entry through a static char-to-char method into a
                            // new array; the static alphabet field itself is left unchanged.
                            for (int index = 0; index < length; index++) {
                                char original = table[index];
                                char converted;
                                try {
                                    Object[] args = {(int) original};
                                    // Looked up once per key: on a cache miss the class is loaded
                                    // by ReflectionCache.loadClass, the method name is built by
                                    // buildName, and the Method is stored for later calls.
                                    Object method = ReflectionCache.methods.get(43987217);
                                    if (method == null) {
                                        Class<?> type = (Class<?>) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2755,
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                TextUtils.getOffsetAfter("", 0) + 30);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] name = new Object[1];
                                        buildName(first, second, (byte) second, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionCache.methods.put(43987217, method);
                                    }
                                    // invoke receives a null target, so the resolved method must
                                    // be static; its boxed Character result is unboxed here.
                                    converted = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                mapped[index] = converted;
                            }
                            table = mapped;
                        }
                        int offsetSeed = decodeOffset;
                        int shift;
                        try {
                            Object[] args = {offsetSeed};
                            Object method = ReflectionCache.methods.get(-606325541);
                            if (method == null) {
                                Class<?> type = (Class<?>) ReflectionCache.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2235,
                                        (char) TextUtils.indexOf("", "", 0, 0),
                                        29 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte first = (byte) 1;
                                byte second = (byte) (first - 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(-606325541, method);
                            }
                            // The shift comes from decodeOffset through a static int-to-int method
                            // and is applied to every character the branches below produce.
                            shift = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        if (useByteInput) {
                            int byteStep = decodeCounter + 15;
                            decodeToggle = byteStep % 128;
                            int byteParity = byteStep % 2;
                            // The output is as long as the input: one character per input byte.
                            cursor.length = bytes.length;
                            char[] decoded = new char[cursor.length];
                            cursor.index = 0;
                            // Nothing in this loop body increments cursor.index, so the loop moves
                            // forward only through the reflective step call that receives the
                            // cursor.
                            while (cursor.index < cursor.length) {
                                // Reads the input back to front: with length 3, index 0 reads
                                // bytes[2], index 1 reads bytes[1] and index 2 reads bytes[0].
                                // Each byte plus offset must be a valid index into the remapped
                                // table.
                                decoded[cursor.index] = (char) (table[bytes[cursor.length - 1
                                        - cursor.index] + offset] - shift);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    // Step method taking the cursor twice as Object; it is cached
                                    // under its own key, separate from the mapping methods above.
                                    Object method = ReflectionCache.methods.get(47290619);
                                    if (method == null) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class<?>) ReflectionCache.loadClass(1
                                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                TextUtils.indexOf("", "") + 43)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(47290619, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                        // Same reverse walk as the byte branch, but over chars, and offset is
                        // subtracted from each input value instead of added.
                        if (useCharInput) {
                            int charStep = decodeToggle + 33;
                            decodeCounter = charStep % 128;
                            int charParity = charStep % 2;
                            cursor.length = chars.length;
                            char[] decoded = new char[cursor.length];
                            cursor.index = 0;
                            while (cursor.index < cursor.length) {
                                // Example: with length 4, index 0 reads chars[3]; the looked-up
                                // table entry then has shift subtracted and is narrowed to char.
                                decoded[cursor.index] = (char) (table[chars[cursor.length - 1
                                        - cursor.index] - offset] - shift);
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Object method = ReflectionCache.methods.get(47290619);
                                    if (method == null) {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class<?>) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1, (char) Color.red(0),
                                                Color.alpha(0) + 43)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(47290619, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int loopStep = decodeCounter + 71;
                                decodeToggle = loopStep % 128;
                                int loopParity = loopStep % 2;
                            }
                            result[0] = new String(decoded);
                            return;
                        }
                        // Integer-array form of the same scheme; here position is set explicitly
                        // on each pass instead of through the reflective step call.
                        int position = 0;
                        cursor.length = codes.length;
                        char[] decoded = new char[cursor.length];
                        while (true) {
                            cursor.index = position;
                            if (cursor.index >= cursor.length) {
                                break;
                            }
                            int codeStep = decodeToggle + 33;
                            decodeCounter = codeStep % 128;
                            if (codeStep % 2 != 0) {
                                decoded[cursor.index] = (char) (table[codes[cursor.length / 0
                                        / cursor.index] % offset] - shift);
                                position = cursor.index - 1;
                                continue;
                            }
                            // Reverse read as in the other branches: with codes of length 5, index
                            // 1 reads codes[3], minus offset, into the table, minus shift.
                            decoded[cursor.index] = (char) (table[codes[cursor.length - 1
                                    - cursor.index] - offset] - shift);
                            position = cursor.index + 1;
                        }
                        String text = new String(decoded);
                        int endStep = decodeToggle + 75;
                        decodeCounter = endStep % 128;
                        if (endStep % 2 != 0) {
                            throw null;
                        }
                        result[0] = text;
                        return;
                    }
                    // Reflective calls wrap the callee's exception in InvocationTargetException,
                    // so the cause is rethrown when present; otherwise the original failure is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                } catch (Throwable error) {
                    // The throw keyword only satisfies the compiler; sneakyThrow itself throws, so
                    // checked exceptions escape without being declared.
                    throw sneakyThrow(error);
                }
            }

            // Builds a reflective method name from the name table.
            private static void buildName(byte start, byte index, short size, Object[] result) {
                int value = 119 - start * 2;
                int last = size * 3;
                byte[] table = nameTable;
                int position = index * 2 + 4;
                // Example: size 2 gives last = 6 and a 7-byte array. With size 0, as in both calls
                // above, the loop writes one byte and returns before reading the table.
                byte[] name = new byte[last + 1];
                int current;
                if (table == null) {
                    value += -position;
                    position++;
                    current = 0;
                } else {
                    current = 0;
                }
                while (true) {
                    name[current] = (byte) value;
                    if (current == last) {
                        result[0] = new String(name, 0);
                        return;
                    }
                    current++;
                    value += -table[position];
                    position++;
                }
            }

            // Sets the table and seed that buildName relies on; the static initializer of this
            // class calls it first.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 36;
            }
        };
        // SharedSQLiteStatement compiles its query once and hands out the same statement; acquire
        // and release must be paired so the next caller can reuse it.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] nameTable = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            // Used twice per string: XORed with a constant to seed ShiftDecodeCursor.expand, and
            // passed raw to the per-character method.
            private static long decodeKey;

            static {
                initNameTable();
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                decodeKey = 3935987106315804904L;
            }

            // Decodes an obfuscated string literal into result[0].
            private static void decodeString(String input, int offset, Object[] result) {
                try {
                    int zero = 2 % 2;
                    char[] chars;
                    if (input != null) {
                        int step = decodeToggle + 77;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            chars = input.toCharArray();
                            int trap = 16 / 0;
                        } else {
                            chars = input.toCharArray();
                        }
                    } else {
                        chars = null;
                    }
                    ShiftDecodeCursor cursor = new ShiftDecodeCursor();
                    // The expanded array, not the input, is what the loop rewrites; its first four
                    // slots are the key block read through position % 4.
                    char[] decoded = ShiftDecodeCursor.expand(decodeKey ^ 0xb85c550c90337676L, chars, offset);
                    cursor.position = 4;
                    // The loop body never increments cursor.position itself, so progress depends
                    // on the reflective step call made with the cursor.
                    while (cursor.position < decoded.length) {
                        int loopStep = decodeToggle + 97;
                        decodeCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        cursor.relativePosition = cursor.position - 4;
                        int position = cursor.position;
                        // Positions 0 to 3 are never overwritten because the loop starts at 4.
                        // Example: for a 10-char array, positions 4 to 9 mix with key chars 0, 1,
                        // 2, 3, 0, 1, and relativePosition runs 0 to 5.
                        long value = decoded[cursor.position] ^ decoded[cursor.position % 4];
                        long relative = cursor.relativePosition;
                        long key = decodeKey;
                        Throwable failure;
                        decode: {
                            char converted;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = relative;
                                args[0] = value;
                                Object method = ReflectionCache.methods.get(685151409);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int classId = 1006
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                    char flag = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, flag,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 80);
                                    byte first = (byte) 1;
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    // The per-character method takes three longs in the order
                                    // value, relative position, key, matching the args array
                                    // filled above.
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class);
                                    ReflectionCache.methods.put(685151409, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // Each result is written back in place, so positions already processed
                            // hold output characters while later ones still hold input.
                            decoded[position] = converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-1730946356);
                                if (method == null) {
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 2891,
                                            (char) (Gravity.getAbsoluteGravity(0, 0) + 32002),
                                            TextUtils.lastIndexOf("", '0') + 30);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1730946356, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            int endStep = decodeCounter + 9;
                            decodeToggle = endStep % 128;
                            int endParity = endStep % 2;
                            continue;
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Skips the four key chars: a 10-char expanded array yields a 6-char string.
                    result[0] = new String(decoded, 4, decoded.length - 4);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = callCounter + 9;
                callToggle = step % 128;
                int parity = step % 2;
                Color.argb(0, 0, 0, 0);
                int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
                Object[] result = new Object[1];
                decodeString("",
                        offset, result);
                String query = ((String) result[0]).intern();
                int after = callToggle + 29;
                callCounter = after % 128;
                int afterParity = after % 2;
                return query;
            }

            // Builds a reflective method name from the name table.
            private static void buildName(int start, byte count, short index, Object[] result) {
                int position = index * 3 + 4;
                byte[] table = nameTable;
                int length = count * 4 + 1;
                int value = 114 - start * 2;
                byte[] name = new byte[length];
                int current;
                if (table == null) {
                    value = position + length;
                    position++;
                    current = 0;
                } else {
                    current = 0;
                }
                while (true) {
                    int next = current + 1;
                    name[current] = (byte) value;
                    if (next == length) {
                        result[0] = new String(name, 0);
                        return;
                    }
                    value += table[position];
                    position++;
                    current = next;
                }
            }

            // Must run before buildName reads nameTable; the static initializer of this anonymous
            // class does that.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 62;
            }
        };
    }

    // Decodes an obfuscated string literal into result[0].
    private static void decodeString(String input, int key, Object[] result) {
        try {
            int zero = 2 % 2;
            int step = decodeCounter + 95;
            decodeToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            char[] chars = input != null ? input.toCharArray() : null;
            ValueDecodeCursor cursor = new ValueDecodeCursor();
            // The caller's key reaches the per-character method only through the cursor, which is
            // passed as that method's second and third arguments.
            cursor.key = key;
            int length = chars.length;
            // Intermediate results are kept as longs so the mask at the XOR below can use all 64
            // bits before narrowing.
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= chars.length) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    int outStep = decodeToggle + 113;
                    decodeCounter = outStep % 128;
                    int outParity = outStep % 2;
                    while (true) {
                        if (cursor.index >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        // The cast keeps only the low 16 bits: a stored value of 65601 becomes 65.
                        decoded[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // The same step method and cache key serve both passes, so whichever
                            // pass runs first resolves and caches it.
                            Object method = ReflectionCache.methods.get(897521225);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int classId = 2414 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char flag = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, flag,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 29);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                buildName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionCache.methods.put(897521225, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // The inner loop ends only by returning the result or by breaking on a
                    // failure, so reaching this line means failure is set.
                    break;
                }
                int charStep = decodeToggle + 103;
                decodeCounter = charStep % 128;
                int charParity = charStep % 2;
                int position = cursor.index;
                // position is captured before the reflective calls so the value is stored at this
                // index even if the step method moves cursor.index.
                char current = chars[cursor.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = cursor;
                    args[1] = cursor;
                    args[0] = (int) current;
                    // Takes the char as an int plus the cursor twice and returns a boxed Long,
                    // which is unboxed into value.
                    Object method = ReflectionCache.methods.get(-1248953903);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(2714
                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 40 - TextUtils.lastIndexOf("", '0', 0));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) (second + 1), name);
                        method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(-1248953903, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The mask is recomputed for every character from the static decodeKey; changing
                // that field alters every string this routine returns.
                values[position] = value ^ (decodeKey ^ 0xac5d80a40efe60b4L);
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = ReflectionCache.methods.get(897521225);
                    if (method == null) {
                        int classId = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2413;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> type = (Class<?>) ReflectionCache.loadClass(classId,
                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                29 - android.os.Process.getGidForName(""));
                        byte first = (byte) -1;
                        byte second = (byte) (first + 1);
                        Object[] name = new Object[1];
                        buildName(first, second, (byte) second, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        ReflectionCache.methods.put(897521225, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful step goes on to the next character; only the catch path falls
                    // through to the break below.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Wraps the insert in a Single that runs only when subscribed; each subscription repeats the
     * insert. dao and flowConfigEntity are captured as finals from args.
     */
    private static Object createInsertSingle(Object[] args) {
        final FlowConfigDao_Impl dao = (FlowConfigDao_Impl) args[0];
        final FlowConfigEntity flowConfigEntity = (FlowConfigEntity) args[1];
        int zero = 2 % 2;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int callCounter = 1;
            private static int callToggle;

            @Override
            public Long call() throws Exception {
                int zero = 2 % 2;
                int step = callCounter + 27;
                callToggle = step % 128;
                if (step % 2 != 0) {
                    insertEntity();
                    ((Object) null).hashCode();
                    throw null;
                }
                return insertEntity();
            }

            // The transaction makes the insert atomic: setTransactionSuccessful is reached only
            // when insertAndReturnId returns normally, and endTransaction in finally then commits
            // or rolls back.
            private Long insertEntity() throws Exception {
                int zero = 2 % 2;
                int step = callToggle + 13;
                callCounter = step % 128;
                int parity = step % 2;
                dao.database.beginTransaction();
                Long id;
                try {
                    // Room's adapter binds the entity through bind and returns SQLite's row id for
                    // the inserted row.
                    long insertAndReturnId = dao.insertionAdapter.insertAndReturnId(flowConfigEntity);
                    dao.database.setTransactionSuccessful();
                    id = insertAndReturnId;
                } finally {
                    dao.database.endTransaction();
                }
                int after = callToggle + 11;
                callCounter = after % 128;
                int afterParity = after % 2;
                return id;
            }
        });
        int step = callToggle + 31;
        callCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return single;
    }

    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int callCounter;
            private static int callToggle = 1;

            @Override
            public Void call() throws Exception {
                int zero = 2 % 2;
                int step = callCounter + 9;
                callToggle = step % 128;
                int parity = step % 2;
                Void result = deleteRows();
                int after = callCounter + 41;
                callToggle = after % 128;
                if (after % 2 == 0) {
                    int trap = 14 / 0;
                }
                return result;
            }

            private Void deleteRows() throws Exception {
                int zero = 2 % 2;
                int step = callCounter + 11;
                callToggle = step % 128;
                int parity = step % 2;
                // The statement is acquired before the transaction starts and released in the same
                // finally that ends it, so it goes back to the shared slot even when the delete
                // throws.
                SupportSQLiteStatement acquire = FlowConfigDao_Impl.this.deleteAllStatement.acquire();
                FlowConfigDao_Impl.this.database.beginTransaction();
                try {
                    // The affected-row count is discarded; the Completable signals only success or
                    // error.
                    acquire.executeUpdateDelete();
                    FlowConfigDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FlowConfigDao_Impl.this.database.endTransaction();
                    FlowConfigDao_Impl.this.deleteAllStatement.release(acquire);
                }
                int after = callToggle + 65;
                callCounter = after % 128;
                if (after % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        });
        int step = callCounter + 83;
        callToggle = step % 128;
        int parity = step % 2;
        return completable;
    }

    @Override
    public final Maybe<FlowConfigAndDelayedOnboarding> getFlowConfigById(long id) {
        int zero = 2 % 2;
        TextUtils.lastIndexOf("", '0', 0);
        int offset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2281;
        Object[] result = new Object[1];
        decodeString("",
                offset, result);
        // The second argument declares one bind slot, matching the single bindLong below.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        acquire.bindLong(1, id);
        // Maybe.fromCallable completes empty when the callable returns null, which is how a
        // missing id is reported.
        Maybe<FlowConfigAndDelayedOnboarding> maybe = Maybe.fromCallable(new Callable<FlowConfigAndDelayedOnboarding>() {
            private static byte[] nameTable = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int callCounter;
            private static int callToggle;
            private static long decodeKey;

            static {
                // Overwritten by initNameTable on the next line to 241, which is the value the
                // per-character lookup reads through nameSeed & 7.
                nameSeed = 0;
                initNameTable();
                decodeCounter = 0;
                decodeToggle = 1;
                callCounter = 0;
                callToggle = 1;
                decodeKey = -6430626080029814902L;
            }

            // Decodes an obfuscated string literal into result[0].
            private static void decodeString(String input, int offset, Object[] result) {
                try {
                    int zero = 2 % 2;
                    char[] chars;
                    if (input != null) {
                        int step = decodeCounter + 95;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        chars = input.toCharArray();
                    } else {
                        chars = null;
                    }
                    ShiftDecodeCursor cursor = new ShiftDecodeCursor();
                    char[] decoded = ShiftDecodeCursor.expand(decodeKey ^ 0xb85c550c90337676L, chars, offset);
                    cursor.position = 4;
                    int startStep = decodeToggle + 45;
                    decodeCounter = startStep % 128;
                    int startParity = startStep % 2;
                    // Like the other decoders, this loop relies on the reflective step call, not
                    // the loop body, to advance cursor.position.
                    while (cursor.position < decoded.length) {
                        int loopStep = decodeCounter + 23;
                        decodeToggle = loopStep % 128;
                        int loopParity = loopStep % 2;
                        cursor.relativePosition = cursor.position - 4;
                        int position = cursor.position;
                        long value = decoded[cursor.position] ^ decoded[cursor.position % 4];
                        long relative = cursor.relativePosition;
                        long key = decodeKey;
                        Throwable failure;
                        decode: {
                            char converted;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = relative;
                                args[0] = value;
                                Object method = ReflectionCache.methods.get(685151409);
                                if (method == null) {
                                    int classId = 1007 - (android.os.Process.myTid() >> 22);
                                    char flag = (char) Color.argb(0, 0, 0, 0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(classId, flag,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 79);
                                    // With nameSeed set to 241 by initNameTable, first is 241 & 7
                                    // = 1 and second is 0, the same arguments the delete
                                    // statement's decoder uses.
                                    byte first = (byte) (nameSeed & 7);
                                    byte second = (byte) (first - 1);
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], long.class, long.class, long.class);
                                    ReflectionCache.methods.put(685151409, method);
                                }
                                converted = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = converted;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Object method = ReflectionCache.methods.get(-1730946356);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class<?> type = (Class<?>) ReflectionCache.loadClass(2891
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (char) (32002 - TextUtils.getCapsMode("", 0, 0)), Color.green(0) + 29);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] name = new Object[1];
                                    buildName(first, second, (byte) second, name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionCache.methods.put(-1730946356, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    // Drops the four key-block characters and returns only the rewritten tail.
                    result[0] = new String(decoded, 4, decoded.length - 4);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            }

            @Override
            public FlowConfigAndDelayedOnboarding call() throws Exception {
                int zero = 2 % 2;
                int step = callToggle + 59;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    loadFlowConfig();
                    ((Object) null).hashCode();
                    throw null;
                }
                FlowConfigAndDelayedOnboarding flowConfigAndDelayedOnboarding = loadFlowConfig();
                int after = callToggle + 97;
                callCounter = after % 128;
                int parity = after % 2;
                return flowConfigAndDelayedOnboarding;
            }

            // Runs the query and the related-row fetch in one transaction so both read the same
            // database state. The cursor is closed in the inner finally before the outer finally
            // ends the transaction.
            private FlowConfigAndDelayedOnboarding loadFlowConfig() throws Exception {
                int zero = 2 % 2;
                FlowConfigDao_Impl.this.database.beginTransaction();
                try {
                    String config = null;
                    FlowConfigAndDelayedOnboarding flowConfigAndDelayedOnboarding = null;
                    // The null final argument means the query is run without a cancellation
                    // signal.
                    Cursor cursor = DBUtil.query(FlowConfigDao_Impl.this.database, acquire, true, null);
                    try {
                        int idOffset = KeyEvent.getMaxKeyCode() >> 16;
                        Object[] idColumn = new Object[1];
                        decodeString("", idOffset, idColumn);
                        // getColumnIndexOrThrow fails at once if the query lacks the column
                        // instead of returning -1.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) idColumn[0]).intern());
                        int configOffset = KeyEvent.normalizeMetaState(0);
                        Object[] configColumn = new Object[1];
                        decodeString("",
                                configOffset, configColumn);
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) configColumn[0]).intern());
                        // First pass: every id becomes a key mapped to null, and duplicate ids
                        // collapse into one key, so the batch fetch queries each id once.
                        LongSparseArray<DelayedOnboardingEntity> longSparseArray = new LongSparseArray<>();
                        int loopStep = callToggle + 65;
                        callCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        while (cursor.moveToNext()) {
                            int rowStep = callToggle + 33;
                            callCounter = rowStep % 128;
                            int rowParity = rowStep % 2;
                            if (rowParity != 0) {
                                longSparseArray.put(cursor.getLong(columnIndexOrThrow), null);
                                throw null;
                            }
                            longSparseArray.put(cursor.getLong(columnIndexOrThrow), null);
                        }
                        cursor.moveToPosition(-1);
                        // Replaces the null values with matching DelayedOnboardingEntity rows;
                        // keys with no match stay null.
                        FlowConfigDao_Impl.this.fetchDelayedOnboardings(longSparseArray);
                        // Only the first row becomes a result. With no rows, the result stays null
                        // and the Maybe completes empty.
                        if (cursor.moveToFirst()) {
                            // config stays null when the column is SQL NULL, so FlowConfigEntity
                            // receives a null config in that case.
                            long configId = cursor.getLong(columnIndexOrThrow);
                            if (!cursor.isNull(columnIndexOrThrow2)) {
                                config = cursor.getString(columnIndexOrThrow2);
                            } else {
                                int nullStep = callCounter + 91;
                                int wrapped = nullStep % 128;
                                callToggle = wrapped;
                                if (nullStep % 2 == 0) {
                                    int trap = 17 / 0;
                                }
                                wrapped += 99;
                                callCounter = wrapped % 128;
                                int nullParity = wrapped % 2;
                            }
                            FlowConfigEntity flowConfigEntity = new FlowConfigEntity(configId, config);
                            // LongSparseArray.get returns null for a key with no value, so the
                            // relation can carry a null DelayedOnboardingEntity.
                            DelayedOnboardingEntity delayedOnboardingEntity = longSparseArray.get(cursor.getLong(columnIndexOrThrow));
                            flowConfigAndDelayedOnboarding = new FlowConfigAndDelayedOnboarding(flowConfigEntity, delayedOnboardingEntity);
                        }
                        // Marked successful only after the result is built, so an exception while
                        // reading the cursor rolls the read transaction back.
                        FlowConfigDao_Impl.this.database.setTransactionSuccessful();
                        return flowConfigAndDelayedOnboarding;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    FlowConfigDao_Impl.this.database.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                int zero = 2 % 2;
                int step = callToggle + 59;
                callCounter = step % 128;
                if (step % 2 != 0) {
                    acquire.release();
                    throw null;
                }
                acquire.release();
                int after = callCounter + 61;
                callToggle = after % 128;
                int parity = after % 2;
            }

            // Builds a reflective method name from the name table.
            private static void buildName(int start, byte count, int index, Object[] result) {
                int position = 4 - index * 3;
                byte[] table = nameTable;
                int doubled = count * 2;
                int value = 114 - start * 2;
                byte[] name = new byte[1 - doubled];
                int last = 0 - doubled;
                int current;
                if (table == null) {
                    current = 0;
                    value = position + last;
                    position++;
                } else {
                    current = 0;
                }
                while (true) {
                    name[current] = (byte) value;
                    if (current == last) {
                        result[0] = new String(name, 0);
                        return;
                    }
                    byte delta = table[position];
                    current++;
                    value += delta;
                    position++;
                }
            }

            // Sets nameSeed to 241 after the static block's assignment of 0; the lookup at
            // nameSeed & 7 depends on this running first.
            static void initNameTable() {
                nameTable = new byte[]{};
                nameSeed = 241;
            }
        });
        int step = callCounter + 27;
        callToggle = step % 128;
        int parity = step % 2;
        return maybe;
    }

    /**
     * Returns the immutable shared empty list from Collections.emptyList; callers cannot add to
     * it.
     */
    public static List<Class<?>> emptyClassList() {
        int zero = 2 % 2;
        int step = callToggle + 101;
        callCounter = step % 128;
        int parity = step % 2;
        List<Class<?>> list = Collections.emptyList();
        int after = callCounter + 49;
        callToggle = after % 128;
        int afterParity = after % 2;
        return list;
    }

    // Fills the array with the DelayedOnboardingEntity rows for its keys, querying at most 999 keys at a time.
    final void fetchDelayedOnboardings(LongSparseArray<DelayedOnboardingEntity> longSparseArray) {
        int zero = 2 % 2;
        // An empty key set needs no query and leaves the map unchanged.
        if (longSparseArray.isEmpty()) {
            return;
        }
        // SQLite's default limit on bound parameters is 999, so larger key sets are split. For
        // example, 2500 keys are fetched as batches of 999, 999 and 502, each through a recursive
        // call.
        if (longSparseArray.size() > 999) {
            LongSparseArray<DelayedOnboardingEntity> longSparseArray2 = new LongSparseArray<>(999);
            int size = longSparseArray.size();
            int step = callCounter + 31;
            callToggle = step % 128;
            int parity = step % 2;
            int i = 0;
            int count = 0;
            while (i < size) {
                // Each batch starts with null values so the recursive call sees only keys to look
                // up.
                longSparseArray2.put(longSparseArray.keyAt(i), null);
                count++;
                if (count == 999) {
                    fetchDelayedOnboardings(longSparseArray2);
                    // putAll copies the fetched values back and overwrites the null placeholders
                    // for this batch's keys; keys without a match are copied back as null.
                    longSparseArray.putAll(longSparseArray2);
                    // A fresh map per batch keeps the previous batch's entries out of the next
                    // query.
                    longSparseArray2 = new LongSparseArray<>(999);
                    count = 0;
                }
                i++;
            }
            // Sends the remaining keys when the total is not a multiple of 999; for exactly 1998
            // keys, count is 0 here and nothing more is queried.
            if (count > 0) {
                fetchDelayedOnboardings(longSparseArray2);
                longSparseArray.putAll(longSparseArray2);
                return;
            }
            return;
        }
        // The SQL is assembled as a decoded prefix, then one '?' per key, then a decoded suffix.
        // For 3 keys appendPlaceholders writes "?,?,?".
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        int prefixOffset = 33997 - KeyEvent.normalizeMetaState(0);
        Object[] prefix = new Object[1];
        decodeString("",
                prefixOffset, prefix);
        newStringBuilder.append(((String) prefix[0]).intern());
        int argCount = longSparseArray.size();
        StringUtil.appendPlaceholders(newStringBuilder, argCount);
        int suffixOffset = ExpandableListView.getPackedPositionGroup(0L) + 54647;
        Object[] suffix = new Object[1];
        decodeString("", suffixOffset, suffix);
        // The declared argument count equals the number of placeholders, so every slot is bound by
        // the loop below.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(newStringBuilder.append(((String) suffix[0]).intern()).toString(), argCount);
        int position = 0;
        int argIndex = 1;
        // Binds keys in the array's key order to 1-based slots: keyAt(0) goes to slot 1 and
        // keyAt(1) to slot 2.
        while (position < longSparseArray.size()) {
            int bindStep = callCounter + 113;
            callToggle = bindStep % 128;
            if (bindStep % 2 == 0) {
                acquire.bindLong(argIndex, longSparseArray.keyAt(position));
                argIndex += 26;
                position += 23;
                continue;
            }
            acquire.bindLong(argIndex, longSparseArray.keyAt(position));
            argIndex++;
            position++;
        }
        // false asks for the cursor as returned, without copying it; it is closed in the finally
        // below.
        Cursor query = DBUtil.query(this.database, acquire, false, null);
        try {
            int keyOffset = 6328 - TextUtils.indexOf("", '0', 0);
            Object[] keyColumn = new Object[1];
            decodeString("", keyOffset, keyColumn);
            // getColumnIndex returns -1 instead of throwing when the column is absent, in which
            // case every requested key keeps its null value.
            int columnIndex = CursorUtil.getColumnIndex(query, ((String) keyColumn[0]).intern());
            if (columnIndex == -1) {
                return;
            }
            while (query.moveToNext()) {
                long key = query.getLong(columnIndex);
                // Rows whose key was not requested are ignored, so the map never gains keys during
                // the fetch.
                if (!longSparseArray.containsKey(key)) {
                    continue;
                }
                // Columns 0 to 5 are read by fixed position, so the SELECT's column order must
                // match the DelayedOnboardingEntity constructor's parameter order.
                long first = query.getLong(0);
                long second = query.getLong(1);
                long third = query.getLong(2);
                // SQLite has no boolean type, so the flags are stored as integers and any non-zero
                // value reads as true.
                boolean flag = query.getInt(3) != 0;
                boolean otherFlag = query.getInt(4) != 0;
                String string;
                if (!query.isNull(5)) {
                    string = query.getString(5);
                } else {
                    int nullStep = callToggle + 49;
                    callCounter = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        throw null;
                    }
                    string = null;
                }
                // Replaces the null placeholder; if several rows share a key, the last one read is
                // kept.
                longSparseArray.put(key, new DelayedOnboardingEntity(first, second, third, flag, otherFlag, string));
            }
        } finally {
            query.close();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Single<Long> insert(FlowConfigEntity flowConfigEntity) {
        return (Single<Long>) dispatchInsert(new Object[]{this, flowConfigEntity}, 254323184, -254323184,
                System.identityHashCode(this));
    }

    // Builds a reflective method name from the name table.
    private static void buildName(int start, short count, int base, Object[] result) {
        byte[] table = nameTable;
        int value = 110 - base * 2;
        int position = start + 4;
        int last = count * 4;
        byte[] name = new byte[last + 1];
        int current = -1;
        if (table == null) {
            value = position + -last;
        }
        while (true) {
            current++;
            name[current] = (byte) value;
            position++;
            if (current == last) {
                result[0] = new String(name, 0);
                return;
            }
            value += -table[position];
        }
    }

    /**
     * Called from the outer static initializer so nameTable is set before buildName can run.
     */
    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 18;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
