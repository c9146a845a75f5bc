/*
 * Runs a Room query against the DAO's database and turns each row into a FaceInfo built from one
 * long column and three nullable text columns, returning the rows as a list. call() delegates to
 * queryAll(), which builds each column name at runtime with decryptString and looks up its index
 * before reading any row. decryptString and decodeString fetch static helper methods by reflection
 * and cache them in LayoutInfo.methodCache under fixed keys, so each lookup runs once per process.
 * The cursor is closed on every exit path, and failures are rethrown unwrapped through rethrow.
 * finalize releases the query once this object is collected.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class FaceInfoDao_Impl$9 implements Callable {
    private static byte[] encodedStrings = null;
    private static int stringSeed = 0;
    private static int stateCounter;
    private static int stateIndex;
    private static int hintCounter;
    private static int countTotal;
    /**
     * Passed as the second int argument to the per-character transform in decryptString, alongside
     * each shifted character.
     */
    private static int seedKey;
    /**
     * Supplies the __db database handle that queryAll runs the query against.
     */
    private FaceInfoDao_Impl daoImpl;
    /**
     * The prepared statement that queryAll executes; finalize releases it, so it has to stay
     * usable until call() has finished.
     */
    private RoomSQLiteQuery query;

    static {
        initEncodedStrings();
        stateCounter = 0;
        stateIndex = 1;
        hintCounter = 0;
        countTotal = 1;
        seedKey = -1737121630;
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decryptString(String encoded, int length, int rotation, boolean reverse, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            int counter = stateCounter + 61;
            stateIndex = counter % 128;
            if (counter % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null input leaves source null; otherwise the characters are copied into a new
            // array.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The state object carries the current index and character between this loop and the
            // reflected helper calls, which receive it as both arguments.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // Once every position up to length has been filled, the optional rotation and
                // reversal are applied and the finished string is written to out[0].
                if (state.index >= length) {
                    if (rotation > 0) {
                        int step = stateCounter + 65;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Rotates left by state.rotation: for "abcde" with rotation 2, "cde" moves
                        // to the front and "ab" to the end, giving "cdeab"; a rotation larger than
                        // length makes arraycopy throw.
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Fills the output back to front, so "cdeab" becomes "baedc".
                            reversed[state.index] = result[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The helper is fetched through reflection only on the first use
                                // and is then served from the shared cache under this key.
                                Object method = LayoutInfo.methodCache.get(405364170);
                                if (method == null) {
                                    method = ((Class) LayoutInfo.loadClass(View.resolveSizeAndState(0, 0, 0),
                                            (char) KeyEvent.normalizeMetaState(0), 43 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(405364170, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                        }
                        int step = stateCounter + 17;
                        stateIndex = step % 128;
                        int parity = step % 2;
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                int step = stateCounter + 75;
                stateIndex = step % 128;
                int parity = step % 2;
                state.current = source[state.index];
                // Each output character starts as the source character plus offset, then is
                // replaced by what the reflected transform returns for that value and seedKey.
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char ch = result[position];
                int key = seedKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) ch;
                    Object method = LayoutInfo.methodCache.get(890498666);
                    if (method == null) {
                        Class loaded = (Class) LayoutInfo.loadClass(Gravity.getAbsoluteGravity(0, 0) + 1087,
                                (char) (TextUtils.lastIndexOf("", '0') + 35688), KeyEvent.normalizeMetaState(0) + 81);
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        // Builds the name of the transform method from decodeString, which
                        // receives zero for every argument here.
                        decodeString(first, second, (byte) second, methodName);
                        method = loaded.getMethod((String) methodName[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, method);
                    }
                    // A null receiver means the cached method is invoked as a static method.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                result[position] = charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(405364170);
                    if (method == null) {
                        method = ((Class) LayoutInfo.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                (char) (ViewConfiguration.getTouchSlop() >> 8), Color.blue(0) + 43))
                                .getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Nothing in this loop increments state.index itself, so advancing to the next
                    // position depends on the helper invoked just above.
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            // Method.invoke wraps failures in InvocationTargetException, so the cause is thrown
            // when present and the caller sees the underlying exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes any throwable, checked or not, straight to the caller without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Captures the DAO and query for a later call(); nothing runs until then.
     */
    FaceInfoDao_Impl$9(FaceInfoDao_Impl daoImpl, RoomSQLiteQuery query) {
        this.daoImpl = daoImpl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        int unused = 2 % 2;
        int step = hintCounter + 57;
        countTotal = step % 128;
        int parity = step % 2;
        // The counter updates around this call do not affect the returned list.
        List<FaceInfo> list = queryAll();
        int nextStep = countTotal + 87;
        hintCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    /**
     * Opens a cursor, resolves the four column indexes, then reads every row into a list sized to
     * the cursor's row count.
     */
    private List<FaceInfo> queryAll() throws Exception {
        try {
            int unused = 2 % 2;
            // The false argument asks Room not to copy the cursor into memory first, and null
            // means the query cannot be cancelled.
            Cursor cursor = DBUtil.query(daoImpl.__db, query, false, null);
            int longColumn;
            int firstTextColumn;
            int secondTextColumn;
            int thirdTextColumn;
            List<FaceInfo> list;
            Throwable error;
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int longLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 11;
                int longRotation = 11 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                int longOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 104;
                Object[] longName = new Object[1];
                decryptString("", longLength, longRotation, true, longOffset, longName);
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // so a schema mismatch fails before any row is read.
                longColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) longName[0]).intern());
                int firstLength = 11 - (android.os.Process.myTid() >> 22);
                int firstRotation = Color.green(0) + 2;
                int firstOffset = 108 - Drawable.resolveOpacity(0, 0);
                Object[] firstName = new Object[1];
                decryptString("", firstLength, firstRotation, false, firstOffset, firstName);
                firstTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) firstName[0]).intern());
                int secondLength = TextUtils.getOffsetAfter("", 0) + 13;
                int secondRotation = (byte) KeyEvent.getModifierMetaStateMask() + 9;
                int secondOffset = 107 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] secondName = new Object[1];
                decryptString("", secondLength, secondRotation, false, secondOffset, secondName);
                secondTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) secondName[0]).intern());
                int thirdLength = 13 - Color.argb(0, 0, 0, 0);
                int thirdRotation = 5 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int thirdOffset = 110 - TextUtils.lastIndexOf("", '0');
                Object[] thirdName = new Object[1];
                decryptString("", thirdLength, thirdRotation, false, thirdOffset, thirdName);
                thirdTextColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) thirdName[0]).intern());
                // Presizing to getCount() avoids regrowth; a zero count still yields a usable
                // empty list.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable t) {
                error = t;
                // The cursor is closed before a setup failure propagates, so it does not stay
                // open.
                cursor.close();
                throw error;
            }
            int step = countTotal + 59;
            hintCounter = step % 128;
            int parity = step % 2;
            while (true) {
                boolean hasNext;
                try {
                    // moveToNext returns false once past the last row, or at once if the query
                    // matched nothing.
                    hasNext = cursor.moveToNext();
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                if (!hasNext) {
                    cursor.close();
                    // The normal exit: the cursor is closed and the list is returned, empty when
                    // there were no rows.
                    return list;
                }
                int rowStep = hintCounter + 17;
                countTotal = rowStep % 128;
                int rowParity = rowStep % 2;
                long longValue;
                String firstText;
                readFirst: {
                    try {
                        // The long column is read with no null check, unlike the three text
                        // columns.
                        longValue = cursor.getLong(longColumn);
                        // isNull is checked before getString so that an SQL NULL reaches FaceInfo
                        // as a Java null.
                        if (!cursor.isNull(firstTextColumn)) {
                            firstText = cursor.getString(firstTextColumn);
                            break readFirst;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    int nullStep = countTotal + 63;
                    hintCounter = nullStep % 128;
                    int nullParity = nullStep % 2;
                    try {
                        firstText = null;
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                String secondText;
                readSecond: {
                    try {
                        // Same null handling as the first text column.
                        if (!cursor.isNull(secondTextColumn)) {
                            secondText = cursor.getString(secondTextColumn);
                            break readSecond;
                        }
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    int nullStep = hintCounter + 117;
                    countTotal = nullStep % 128;
                    int nullParity = nullStep % 2;
                    try {
                        if (nullParity == 0) {
                            int trap = 9 / 0;
                        }
                        secondText = null;
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                String thirdText;
                readThird: {
                    nullThird: {
                        try {
                            // A NULL here jumps to the block that sets thirdText to null;
                            // otherwise the value read by getString is kept.
                            if (cursor.isNull(thirdTextColumn)) {
                                break nullThird;
                            }
                            thirdText = cursor.getString(thirdTextColumn);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        int valueStep = countTotal + 27;
                        hintCounter = valueStep % 128;
                        int valueParity = valueStep % 2;
                        try {
                            break readThird;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    int nullStep = hintCounter + 63;
                    countTotal = nullStep % 128;
                    int nullParity = nullStep % 2;
                    try {
                        if (nullParity == 0) {
                            int trap = 65 / 0;
                        }
                        thirdText = null;
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                }
                try {
                    // The arguments follow the column order above: the long, then the three text
                    // columns in the order their names were resolved.
                    list.add(new FaceInfo(longValue, firstText, secondText, thirdText));
                } catch (Throwable t) {
                    error = t;
                    break;
                }
            }
            // Reached only after a break caused by a failure while reading a row; the cursor is
            // closed before the stored error is rethrown.
            cursor.close();
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void finalize() {
        int unused = 2 % 2;
        int step = countTotal + 73;
        hintCounter = step % 128;
        if (step % 2 != 0) {
            query.release();
            int trap = 58 / 0;
        } else {
            query.release();
        }
    }

    // Builds a string from the delta-encoded bytes in encodedStrings and stores it in out[0].
    private static void decodeString(short index, short start, int base, Object[] out) {
        // The output is 1 - 4*index bytes long, and bytes are read from encodedStrings starting at
        // start*3 + 4.
        int scaledIndex = index * 4;
        int position = start * 3 + 4;
        byte[] data = encodedStrings;
        // The first output byte is 67 - 2*base; each later byte subtracts the next table byte from
        // the previous value.
        int value = 67 - base * 2;
        byte[] result = new byte[1 - scaledIndex];
        // The loop stops after writing position last, so with index 0 it writes exactly one byte
        // and never reads the table, which is why an empty encodedStrings is not indexed.
        int last = 0 - scaledIndex;
        int written;
        if (data == null) {
            int previous = position;
            position++;
            value = previous + -last;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            // Each value is written before the end check, so the final byte is stored before
            // returning.
            result[written] = (byte) value;
            int next = written + 1;
            if (written == last) {
                // The two-argument String(byte[], int) constructor uses each byte as a char's low
                // eight bits, with 0 as the high byte.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            position++;
            value += -delta;
            written = next;
        }
    }

    static void initEncodedStrings() {
        // Runs from the static initializer, so the table exists before decodeString can be
        // reached.
        encodedStrings = new byte[]{};
        stringSeed = 195;
    }

    /**
     * The generic cast is erased at runtime, so a checked exception escapes without wrapping; the
     * RuntimeException return type lets callers write throw rethrow(...) and still satisfy
     * definite-assignment checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
