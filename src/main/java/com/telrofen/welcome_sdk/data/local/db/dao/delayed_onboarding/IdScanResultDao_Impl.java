/*
 * Stores and clears ID-scan results in a Room database through the IdScanResultDao interface,
 * handing each operation back as a lazy RxJava Single or Completable. Inserts go through an
 * EntityInsertionAdapter that binds twelve entity values to positional parameters. Deletes reuse
 * one SharedSQLiteStatement. Both get their SQL text from createQuery, which builds the string at
 * run time with a decode routine; that routine calls helper methods found by reflection and cached
 * in LayoutInfo.methodCache under integer keys. Each insert and delete runs inside a database
 * transaction that is always ended in a finally block, and static counters in each class change on
 * most calls but feed only branch conditions.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.ReverseDecodeState;
import com.telrofen.welcome_sdk.XorDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO implementation built once per RoomDatabase: the constructor creates the insertion
 * adapter and the delete statement, and the public methods wrap work that uses them in callables
 * that run only when the returned Rx type is subscribed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class IdScanResultDao_Impl implements IdScanResultDao {

    // Counters that only feed branch predicates.
    private static int opaqueState;
    // Starts at 1 while opaqueState starts at 0; for example, a first getDaoClasses call sets
    // opaqueCounter to 0 + 17 = 17 and then opaqueState to (17 + 69) % 128 = 86.
    private static int opaqueCounter = 1;
    // Kept for the DAO's lifetime and shared by the insert and delete callables, which open and
    // close transactions on it.
    final RoomDatabase database;

    // Created once in the constructor; each insert reuses it, and Room asks it for its SQL through
    // createQuery and fills the parameters through bind.
    final EntityInsertionAdapter<IdScanResultEntity> insertionAdapter;

    // Acquired and released around every deleteAll run so the compiled statement can be reused
    // instead of rebuilt each time.
    final SharedSQLiteStatement deleteAllQuery;

    // Requires a non-null database, because both anonymous subclasses pass it to their Room
    // superclass constructors, and the callables later use it for transactions.
    public IdScanResultDao_Impl(final RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Anonymous adapter with its own static decode state, separate from the same-named fields
        // of the outer class and of the delete statement.
        this.insertionAdapter = new EntityInsertionAdapter<IdScanResultEntity>(roomDatabase) {
            // Byte source that decodeName reads from; assigned in initNameBytes before any decode
            // call can happen.
            private static byte[] nameBytes = null;
            private static int nameKey;
            // decodeState and decodeCounter are advanced inside decode and pick the branch in the
            // table-mapping loop.
            private static int decodeState;
            private static int decodeCounter;
            private static int opaqueState;
            private static int opaqueCounter;
            // Passed to a reflectively resolved helper whose int result is subtracted from every
            // decoded character.
            private static int charKeySeed;
            // Branch selectors for decode: useByteInput is tested first, so while it is true the
            // byte-input path is taken and the other paths are skipped.
            private static boolean useCharInput;
            private static boolean useByteInput;
            // Lookup table that decode first maps entry by entry through a helper method, then
            // indexes with each input value plus or minus the offset.
            private static char[] alphabet;

            static {
                // Runs first in the static initializer so nameBytes is non-null before any
                // decodeName call reads it.
                initNameBytes();
                decodeState = 0;
                decodeCounter = 1;
                opaqueState = 0;
                opaqueCounter = 1;
                charKeySeed = 686868266;
                // Both flags are true as set here, and nothing shown changes them, so decode takes
                // the byteInput branch.
                useCharInput = true;
                useByteInput = true;
                alphabet = new char[]{};
            }

            // Room calls this for each row before executing the insert; the work is done by
            // bindEntity, and the counters around it only pick branches.
            @Override
            public void bind(SupportSQLiteStatement statement, IdScanResultEntity entity) {
                int i = 2 % 2;
                int next = opaqueState + 123;
                opaqueCounter = next % 128;
                int parity = next % 2;
                bindEntity(statement, entity);
                if (parity == 0) {
                    throw null;
                }
                int after = opaqueState + 111;
                opaqueCounter = after % 128;
                int afterParity = after % 2;
            }

            // Gives Room the INSERT SQL; the text is produced by decode with null codes and chars,
            // so only the bytes argument and the offset reach it.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int next = opaqueState + 51;
                opaqueCounter = next % 128;
                Object result;
                try {
                    // opaqueState is 0 until bindEntity changes it, so on a first call next is 51,
                    // which is odd, and the second branch is taken; both branches differ only in
                    // how the offset is derived from the window touch slop.
                    if (next % 2 == 0) {
                        int offset = 6 >> ViewConfiguration.getWindowTouchSlop() / 7;
                        Object[] out = new Object[1];
                        decode(null, null,
                                "",
                                offset, out);
                        result = out[0];
                    } else {
                        int offset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] out = new Object[1];
                        decode(null, null,
                                "",
                                offset, out);
                        result = out[0];
                    }
                } catch (Throwable e) {
                    // decode declares Throwable, and createQuery cannot, so sneakyThrow passes any
                    // failure through unchecked instead of wrapping it.
                    throw sneakyThrow(e);
                }
                // Interning makes repeated calls return the same String instance for equal SQL
                // text.
                return ((String) result).intern();
            }

            // Fills parameters 1 to 12 in order. Nullable text columns get bindNull instead of
            // bindString, and the two boolean columns are stored as 1 or 0 because SQLite has no
            // boolean type.
            private static void bindEntity(SupportSQLiteStatement statement, IdScanResultEntity entity) {
                int i = 2 % 2;
                long l = entity.getLongColumn1();
                // secondFlag starts at 1 and is cleared only when flag column 5 is false, so the
                // same variable serves both outcomes.
                int secondFlag = 1;
                statement.bindLong(1, l);
                statement.bindLong(2, entity.getLongColumn2());
                if (entity.getTextColumn3() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getTextColumn3());
                }
                int firstFlag;
                if (entity.isFlagColumn4()) {
                    int next = opaqueState + 87;
                    opaqueCounter = next % 128;
                    int parity = next % 2;
                    firstFlag = 1;
                } else {
                    firstFlag = 0;
                }
                statement.bindLong(4, firstFlag);
                if (entity.isFlagColumn5()) {
                    int next = opaqueCounter + 75;
                    opaqueState = next % 128;
                    int parity = next % 2;
                } else {
                    secondFlag = 0;
                }
                statement.bindLong(5, secondFlag);
                if (entity.getTextColumn6() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTextColumn6());
                }
                // Parameter 7 comes from IdScanResultEntity.dispatch, called with the entity and
                // its identity hash; it is called once for the null test and again for the value,
                // so both calls must give the same answer for the bind to match the test.
                if ((String) IdScanResultEntity.dispatch(new Object[]{entity}, 1851632613, -1851632612,
                        System.identityHashCode(entity)) == null) {
                    int next = opaqueState + 37;
                    opaqueCounter = next % 128;
                    int parity = next % 2;
                    statement.bindNull(7);
                } else {
                    statement.bindString(7,
                            (String) IdScanResultEntity.dispatch(new Object[]{entity}, 1851632613,
                            -1851632612, System.identityHashCode(entity)));
                }
                statement.bindLong(8, entity.getLongColumn8());
                if (entity.getTextColumn9() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTextColumn9());
                }
                if (entity.getTextColumn10() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getTextColumn10());
                }
                // With opaqueState still 0, next is 59, which is odd, so the null for column 11
                // goes to parameter 11.
                if (entity.getTextColumn11() == null) {
                    int next = opaqueState + 59;
                    opaqueCounter = next % 128;
                    if (next % 2 == 0) {
                        statement.bindNull(41);
                    } else {
                        statement.bindNull(11);
                    }
                    int after = opaqueCounter + 125;
                    opaqueState = after % 128;
                    int afterParity = after % 2;
                } else {
                    statement.bindString(11, entity.getTextColumn11());
                }
                // Last parameter; the early return after bindNull skips bindString so a null is
                // never replaced.
                if (entity.getTextColumn12() == null) {
                    statement.bindNull(12);
                    return;
                }
                statement.bindString(12, entity.getTextColumn12());
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(int[] codes, String chars, String bytes, int offset, Object[] out)
                    throws Throwable {
                // Builds out[0] in three stages: convert the string inputs, replace each table
                // entry with a helper's result for it, and get an int key from charKeySeed. Then
                // it walks the chosen input from its last element to its first, looks each value
                // up in the table and subtracts the key. Any failure in a reflective call leaves
                // the labelled block and is rethrown after unwrapping.
                int i = 2 % 2;
                int next = decodeCounter + 45;
                decodeState = next % 128;
                int parity = next % 2;
                // A null bytes argument leaves byteInput null, so callers that reach the byte
                // branch must pass a non-null bytes.
                byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
                char[] charInput;
                if (chars != null) {
                    int step = decodeCounter + 93;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    charInput = chars.toCharArray();
                } else {
                    charInput = null;
                }
                // Carries length and index; the same object is handed to a reflective helper after
                // each character in the byte and char branches.
                ReverseDecodeState state = new ReverseDecodeState();
                char[] table = alphabet;
                Throwable e;
                // Labelled block so each catch can record its Throwable in e and jump straight to
                // the shared unwrap-and-rethrow code at its end.
                decoding: {
                    if (table != null) {
                        int length = table.length;
                        char[] mapped = new char[length];
                        int index = 0;
                        while (index < length) {
                            int step = decodeState + 119;
                            decodeCounter = step % 128;
                            // Parity of decodeState + 119 chooses between two copies of the same
                            // mapping; both fetch the cached method under key 43987217 and call it
                            // with the table character as an int.
                            if (step % 2 == 0) {
                                char c = table[index];
                                char charValue;
                                try {
                                    Object[] args = {(int) c};
                                    // On a cache miss the class is resolved through
                                    // LayoutInfo.resolveClass from three platform-derived values,
                                    // the method name comes from decodeName, and the Method is
                                    // stored so later characters skip the lookup.
                                    Object method = LayoutInfo.methodCache.get(43987217);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass((ViewConfiguration.getLongPressTimeout()
                                                >> 16) + 2755, (char) (android.os.Process.myTid() >> 22),
                                                30 - (ViewConfiguration.getScrollBarSize() >> 8));
                                        byte zero = (byte) 0;
                                        byte zeroByte = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeName(zero, zeroByte, (byte) zeroByte, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        LayoutInfo.methodCache.put(43987217, method);
                                    }
                                    // Static method, so invoke gets a null receiver; the result is
                                    // unboxed from Character.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decoding;
                                }
                                mapped[index] = charValue;
                                index >>= 1;
                                continue;
                            }
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = LayoutInfo.methodCache.get(43987217);
                                if (method == null) {
                                    Class type = (Class) LayoutInfo.resolveClass(Color.red(0) + 2755,
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                            MotionEvent.axisFromString("") + 31);
                                    byte zero = (byte) 0;
                                    byte zeroByte = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroByte, (byte) zeroByte, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(43987217, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                            mapped[index] = charValue;
                            index++;
                        }
                        // Later lookups use the mapped table, not the original alphabet.
                        table = mapped;
                    }
                    int seed = charKeySeed;
                    int intValue;
                    try {
                        Object[] args = {seed};
                        Object method = LayoutInfo.methodCache.get(-606325541);
                        if (method == null) {
                            int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 2235;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class type = (Class) LayoutInfo.resolveClass(classIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    30 - View.combineMeasuredStates(0, 0));
                            byte zero = (byte) 0;
                            byte zeroByte = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroByte, (byte) (zeroByte + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-606325541, method);
                        }
                        // intValue is the same for every character of this decode call, because it
                        // is fetched once before the loops.
                        intValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        e = thrown;
                        break decoding;
                    }
                    if (useByteInput) {
                        int step = decodeCounter + 77;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        // The length comes from byteInput, so a null byteInput ends the call here
                        // with a NullPointerException.
                        state.length = byteInput.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        // The loop body never increments state.index itself; moving forward
                        // depends on the helper invoked below, which receives the state object as
                        // both of its arguments.
                        while (state.index < state.length) {
                            // Reads the input back to front: with length 3, result[0] comes from
                            // byteInput[2] and result[2] from byteInput[0]; each value plus offset
                            // is the table index.
                            result[state.index] = (char) (table[byteInput[state.length
                                    - 1 - state.index] + offset] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(47290619);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.resolveClass(ViewConfiguration.getScrollBarSize() >> 8,
                                            (char) Color.alpha(0), View.MeasureSpec.getSize(0) + 43))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(47290619, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // position is used only by the codes branch, which advances the index itself
                    // instead of calling a helper.
                    int position = 0;
                    if (useCharInput) {
                        state.length = charInput.length;
                        char[] result = new char[state.length];
                        state.index = 0;
                        while (state.index < state.length) {
                            int step = decodeState + 73;
                            decodeCounter = step % 128;
                            int stepParity = step % 2;
                            // Same reverse walk as the byte branch, but the offset is subtracted
                            // from the input character rather than added.
                            result[state.index] = (char) (table[charInput[state.length
                                    - 1 - state.index] - offset] - intValue);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(47290619);
                                if (method == null) {
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = ((Class) LayoutInfo.resolveClass(distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1,
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            43 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(47290619, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break decoding;
                            }
                        }
                        out[0] = new String(result);
                        return;
                    }
                    // Fallback path when neither flag is set: codes must then be non-null, and no
                    // helper is invoked per character.
                    state.length = codes.length;
                    char[] result = new char[state.length];
                    while (true) {
                        state.index = position;
                        if (state.index >= state.length) {
                            break;
                        }
                        result[state.index] = (char) (table[codes[state.length
                                - 1 - state.index] - offset] - intValue);
                        position = state.index + 1;
                    }
                    String decoded = new String(result);
                    int step = decodeState + 107;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = decoded;
                    return;
                }
                // Method.invoke wraps a thrown exception in InvocationTargetException, so the
                // cause is rethrown when present to surface the helper's own exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Builds a short byte string: the length is 1 - 3 * seed and the first byte is 119 - 2
            // * base, and each later byte adds the next nameBytes entry to the previous value.
            // Every call here passes seed 0, so the array has one byte and the loop returns before
            // reading nameBytes.
            private static void decodeName(short seed, int position, byte base, Object[] out) {
                int scaled = seed * 3;
                int index = 3 - position * 3;
                byte[] source = nameBytes;
                int value = 119 - base * 2;
                byte[] result = new byte[1 - scaled];
                int last = 0 - scaled;
                int written = -1;
                // Only when nameBytes is null is the starting value shifted by last, which is 0
                // for the seed used here.
                if (source == null) {
                    value = last + value;
                }
                while (true) {
                    written++;
                    result[written] = (byte) value;
                    index++;
                    if (written == last) {
                        // The String(byte[], int) constructor with hibyte 0 turns each byte into
                        // the char with that byte's unsigned value.
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[index];
                }
            }

            // Called from the static initializer; it gives nameBytes and nameKey their values.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameKey = 26;
            }
        };
        // Anonymous shared statement for deleting all rows, with its own static keys and counters
        // kept apart from the insertion adapter's.
        this.deleteAllQuery = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] nameBytes = null;
            private static int nameKey;
            private static int decodeState;
            private static int decodeCounter;
            private static int opaqueState;
            private static int opaqueCounter;
            private static long longKey;
            private static int intKey;
            private static char charKey;

            static {
                // Same ordering rule as in the adapter: nameBytes is set before anything can call
                // decodeName.
                initNameBytes();
                decodeState = 0;
                decodeCounter = 1;
                opaqueState = 0;
                opaqueCounter = 1;
                // longKey, intKey and charKey are each XORed with one 64-bit constant inside
                // decode, and the three results are mixed into every output character.
                longKey = -4237688359077106587L;
                intKey = -1067013019;
                charKey = '\u68a7';
            }

            // Produces the DELETE SQL Room compiles when the statement is first acquired.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int next = opaqueState + 19;
                opaqueCounter = next % 128;
                int parity = next % 2;
                // Return values of these two calls are discarded.
                View.MeasureSpec.getMode(0);
                ExpandableListView.getPackedPositionForGroup(0);
                char key = (char) (45974 - TextUtils.lastIndexOf("", '0'));
                // Color.argb(0, 0, 0, 0) is 0, so keyShift adds nothing to secondKeys[2].
                int argb = Color.argb(0, 0, 0, 0);
                Object[] out = new Object[1];
                try {
                    decode("",
                            key, argb, "", "", out);
                } catch (Throwable e) {
                    throw sneakyThrow(e);
                }
                String query = ((String) out[0]).intern();
                int after = opaqueCounter + 87;
                opaqueState = after % 128;
                // On a first call, opaqueState 0 gives next 19 and opaqueCounter 19, then after is
                // 19 + 87 = 106, which is even, so the query is returned.
                if (after % 2 != 0) {
                    throw null;
                }
                return query;
            }

            // Decodes an obfuscated string into out[0].
            private static void decode(String input, char keyChar, int keyShift, String secondKey, String firstKey,
                    Object[] out) throws Throwable {
                // Copies firstKey and secondKey into working arrays so the caller's strings stay
                // unchanged, then tweaks one slot of each with keyChar and keyShift. Each input
                // character then updates the key arrays through three reflective helpers and is
                // XORed with the updated key and the three fixed keys.
                int i = 2 % 2;
                char[] firstKeyChars;
                if (firstKey != null) {
                    int step = decodeState + 89;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    firstKeyChars = firstKey.toCharArray();
                } else {
                    firstKeyChars = null;
                }
                char[] secondKeyChars;
                if (secondKey != null) {
                    int step = decodeCounter + 109;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    secondKeyChars = secondKey.toCharArray();
                } else {
                    secondKeyChars = null;
                }
                char[] inputChars = input != null ? input.toCharArray() : null;
                XorDecodeState state = new XorDecodeState();
                // firstKey, secondKey and input must all be non-null; keys needs at least four
                // entries for index % 4 and secondKeys at least three for the shift at index 2.
                int length = firstKeyChars.length;
                char[] keys = new char[length];
                int secondLength = secondKeyChars.length;
                char[] secondKeys = new char[secondLength];
                System.arraycopy(firstKeyChars, 0, keys, 0, length);
                System.arraycopy(secondKeyChars, 0, secondKeys, 0, secondLength);
                keys[0] ^= keyChar;
                secondKeys[2] += (char) keyShift;
                int inputLength = inputChars.length;
                char[] result = new char[inputLength];
                state.index = 0;
                // Unlike the adapter's decode, this loop advances state.index itself at the end of
                // every round.
                while (state.index < inputLength) {
                    Throwable e;
                    round: {
                        int keyIndex;
                        int targetIndex;
                        try {
                            // Two helpers read the state and return keyIndex and targetIndex,
                            // which pick the slots used and rewritten in this round.
                            Object[] args = {state};
                            Object method = LayoutInfo.methodCache.get(-1796422443);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass(558 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 41360),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 57);
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroByte, (byte) (zeroByte + 3), name);
                                method = type.getMethod((String) name[0], Object.class);
                                LayoutInfo.methodCache.put(-1796422443, method);
                            }
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                            Object[] targetArgs = {state};
                            Object targetMethod = LayoutInfo.methodCache.get(1273917515);
                            if (targetMethod == null) {
                                int classIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 1307;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class type = (Class) LayoutInfo.resolveClass(classIndex,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 6705),
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 28);
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroByte, (byte) zeroByte, name);
                                targetMethod = type.getMethod((String) name[0], Object.class);
                                LayoutInfo.methodCache.put(1273917515, targetMethod);
                            }
                            targetIndex = (Integer) ((Method) targetMethod).invoke(null, targetArgs);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break round;
                        }
                        // index % 4 cycles through the first four key slots: at index 5 the slot
                        // used is keys[1].
                        int scaled = keys[state.index % 4] * 32718;
                        char keyValue = secondKeys[keyIndex];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) keyValue;
                            args[1] = scaled;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(2143572733);
                            if (method == null) {
                                int classIndex = 3067 - TextUtils.indexOf("", '0');
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) LayoutInfo.resolveClass(classIndex,
                                        (char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        45 - Drawable.resolveOpacity(0, 0));
                                byte zero = (byte) 0;
                                // This lookup passes the length of nameBytes as decodeName's base,
                                // whereas the other lookups pass small constants.
                                byte nameLength = (byte) nameBytes.length;
                                Object[] name = new Object[1];
                                decodeName(zero, (byte) zero, nameLength, name);
                                method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                                LayoutInfo.methodCache.put(2143572733, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break round;
                        }
                        int targetScaled = keys[targetIndex] * 32718;
                        // Both the third helper call and this call read secondKeys at keyIndex,
                        // not at targetIndex.
                        char targetKeyValue = secondKeys[keyIndex];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) targetKeyValue;
                            args[0] = targetScaled;
                            Object method = LayoutInfo.methodCache.get(1369548521);
                            if (method == null) {
                                int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 2206;
                                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) LayoutInfo.resolveClass(classIndex, classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 28);
                                byte zero = (byte) 0;
                                byte zeroByte = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroByte, (byte) (zeroByte | 7), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                LayoutInfo.methodCache.put(1369548521, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break round;
                        }
                        // The helper result replaces secondKeys at targetIndex, and keys at
                        // targetIndex takes state.key, so later rounds read the updated values.
                        secondKeys[targetIndex] = charValue;
                        keys[targetIndex] = state.key;
                        int position = state.index;
                        char inputChar = inputChars[state.index];
                        // The XOR is done in long, then cast to int and to char, so only the low
                        // 16 bits of each term, including the long key, reach the output
                        // character.
                        result[position] = (char) (int) (keys[targetIndex] ^ inputChar
                                ^ (longKey ^ 0xc530b4e3c066ac65L)
                                ^ (int) (intKey ^ 0xc530b4e3c066ac65L)
                                ^ (char) (int) (charKey ^ 0xc530b4e3c066ac65L));
                        state.index++;
                        int step = decodeState + 31;
                        decodeCounter = step % 128;
                        int stepParity = step % 2;
                        continue;
                    }
                    // Same unwrapping as in the adapter's decode: the helper's own exception is
                    // rethrown, not the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                out[0] = new String(result);
            }

            // Every call here passes position 0, so length is 1 and the single byte is base + 98;
            // the loop returns before reading nameBytes.
            private static void decodeName(byte seed, int position, short base, Object[] out) {
                int length = position * 4 + 1;
                int index = 4 - seed * 3;
                byte[] source = nameBytes;
                int value = base + 98;
                byte[] result = new byte[length];
                int written;
                if (source == null) {
                    value = index + length;
                    index++;
                    written = 0;
                } else {
                    written = 0;
                }
                while (true) {
                    int nextWritten = written + 1;
                    result[written] = (byte) value;
                    if (nextWritten == length) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[index];
                    index++;
                    written = nextWritten;
                }
            }

            // Called from the static initializer; it gives nameBytes and nameKey their values.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameKey = 176;
            }
        };
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased at run time, so a checked Throwable is thrown as
        // is; the RuntimeException return type lets callers write throw sneakyThrow(e) so the
        // compiler sees that the path ends.
        throw (T) throwable;
    }

    // Nothing touches the database until subscription; each subscription runs one insert in its
    // own transaction and emits the new row id.
    @Override
    public final Single<Long> insertIdScanResult(final IdScanResultEntity idScanResultEntity) {
        int i = 2 % 2;
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int opaqueState;
            private static int opaqueCounter = 1;

            @Override
            public Long call() throws Exception {
                int i = 2 % 2;
                int next = opaqueCounter + 13;
                opaqueState = next % 128;
                int parity = next % 2;
                // On a first call, next is 1 + 13 = 14, so insertInTransaction sees opaqueState 14
                // and sets opaqueCounter to 5 and then 101; after becomes 101 + 27 = 128, even,
                // and the row id is returned.
                Long rowId = insertInTransaction();
                int after = opaqueCounter + 27;
                opaqueState = after % 128;
                if (after % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return rowId;
            }

            private Long insertInTransaction() throws Exception {
                int i = 2 % 2;
                int next = opaqueState + 119;
                opaqueCounter = next % 128;
                int parity = next % 2;
                // The transaction begins before the insert so a failure between insert and commit
                // rolls the row back.
                database.beginTransaction();
                Long rowId;
                try {
                    // Uses the adapter's SQL from createQuery and fills it through bind, then
                    // returns the new rowid.
                    long insertAndReturnId = insertionAdapter.insertAndReturnId(idScanResultEntity);
                    // Marked successful only if the insert returned, so an exception skips this
                    // line and endTransaction rolls back.
                    database.setTransactionSuccessful();
                    rowId = insertAndReturnId;
                } finally {
                    // In finally, so the transaction is always closed, whether or not the insert
                    // threw.
                    database.endTransaction();
                }
                int after = opaqueState + 87;
                opaqueCounter = after % 128;
                if (after % 2 == 0) {
                    throw null;
                }
                return rowId;
            }
        });
        // The outer opaqueCounter changes only in getDaoClasses; at its initial 1, next is 84,
        // which is even, and the Single is returned.
        int next = opaqueCounter + 83;
        opaqueState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return single;
    }

    // Lazy like the insert: the delete runs on each subscription, and the Completable completes
    // once the transaction has been committed.
    @Override
    public final Completable deleteAll() {
        int i = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int opaqueState;
            private static int opaqueCounter = 1;

            @Override
            public Void call() throws Exception {
                int i = 2 % 2;
                int next = opaqueState + 47;
                opaqueCounter = next % 128;
                int parity = next % 2;
                Void result = deleteInTransaction();
                int after = opaqueCounter + 79;
                opaqueState = after % 128;
                int afterParity = after % 2;
                return result;
            }

            private Void deleteInTransaction() throws Exception {
                int i = 2 % 2;
                int next = opaqueState + 101;
                opaqueCounter = next % 128;
                int parity = next % 2;
                // Acquire before beginning the transaction and release after ending it, so the
                // shared statement is returned on both success and failure.
                SupportSQLiteStatement statement = deleteAllQuery.acquire();
                database.beginTransaction();
                try {
                    // Row count from executeUpdateDelete is ignored; deleting from an empty table
                    // still completes normally.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    // Released after endTransaction, so the statement stays held for the whole
                    // transaction.
                    deleteAllQuery.release(statement);
                }
                int after = opaqueCounter + 1;
                opaqueState = after % 128;
                // On a first run, opaqueCounter is 47 after call and 101 after the next step, so
                // after is 102, even, and null is returned for the Void result.
                if (after % 2 != 0) {
                    throw null;
                }
                return null;
            }
        });
        int next = opaqueCounter + 37;
        opaqueState = next % 128;
        int parity = next % 2;
        return completable;
    }

    // Returns Collections.emptyList(), an immutable shared list, so callers must not add to it;
    // the counter updates around it do not affect the result.
    public static List<Class<?>> getDaoClasses() {
        int i = 2 % 2;
        int next = opaqueState + 17;
        opaqueCounter = next % 128;
        int parity = next % 2;
        List<Class<?>> list = Collections.emptyList();
        int after = opaqueCounter + 69;
        opaqueState = after % 128;
        int afterParity = after % 2;
        return list;
    }
}
