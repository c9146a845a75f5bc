/*
 * Stores ProcessIdResultEntity rows through Room and removes them all again, with the SQL text of
 * both statements built at runtime rather than written as literals. The constructor creates an
 * insertion adapter that binds six columns and a shared delete-all statement; Room asks each for
 * its SQL through createQuery, which runs a decoding routine that finds helper methods by
 * reflection and caches them in LayoutInfo.methodCache under fixed int keys. insertProcessIdResult
 * and deleteAll wrap their work in Callables handed to RxJava Single and Completable, so the
 * database is only touched when a subscriber subscribes, and each run happens inside its own
 * database transaction. Failures in the decoding path are rethrown unchecked through sneakyThrow.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringStringTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id.ProcessIdResultEntity;
import com.telrofen.welcome_sdk.CharPairState;
import com.telrofen.welcome_sdk.CharDecodeState;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance keeps one RoomDatabase, one insertion adapter and one shared delete statement for
 * its whole lifetime; both operations below go through these fields.
 */
public final class ProcessIdResultDao_Impl implements ProcessIdResultDao {
    /**
     * Static and shared by every instance; insertProcessIdResult, deleteAll and getClasses update
     * it, and each write keeps it in 0..127 through % 128.
     */
    private static int counter = 1;
    /**
     * Static partner of counter, written by getClasses and read by the two DAO operations, also
     * kept in 0..127 by % 128.
     */
    private static int sequence;
    /**
     * Source of the transactions that runInsert and runDelete open and close around their single
     * statement.
     */
    final RoomDatabase database;
    /**
     * Room compiles this adapter's statement from its createQuery text and fills it in through
     * bind for each entity inserted.
     */
    final EntityInsertionAdapter<ProcessIdResultEntity> insertionAdapter;
    /**
     * bindEntity copies this field into a local but calls fromMap statically, so the map-to-String
     * step does not depend on this instance.
     */
    final MapStringStringTypeConverter converter = new MapStringStringTypeConverter();
    /**
     * Acquired and released once per deleteAll run; Room reuses the compiled statement between
     * runs while it is not in use.
     */
    final SharedSQLiteStatement deleteAllStatement;

    /**
     * Both helpers receive the same RoomDatabase so their statements compile against it; no SQL
     * text is produced here, only when Room first calls createQuery.
     */
    public ProcessIdResultDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The anonymous adapter carries its own static decode state, so these fields are shared by
        // every adapter created by any instance of this DAO.
        this.insertionAdapter = new EntityInsertionAdapter<ProcessIdResultEntity>(roomDatabase) {
            // Filled in by initNameBytes from the static initializer before any method of this
            // class can run.
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeParity;
            private static int insertCounter;
            private static int insertState;
            // Used directly as a key argument for each character in decode, and XORed with a fixed
            // constant to seed CharDecodeState.decode.
            private static long decodeKey;

            static {
                // initNameBytes runs first so resolveName never meets a null nameBytes once the
                // class has loaded.
                initNameBytes();
                decodeCounter = 0;
                decodeParity = 1;
                insertCounter = 0;
                insertState = 1;
                decodeKey = -2922213178341752803L;
            }

            // Room calls bind once per inserted entity, on the statement compiled from
            // createQuery; all the column work happens in bindEntity.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, ProcessIdResultEntity processIdResultEntity) {
                int i = 2 % 2;
                int i1 = insertState + 37;
                insertCounter = i1 % 128;
                int i2 = i1 % 2;
                bindEntity(supportSQLiteStatement, processIdResultEntity);
                if (i2 != 0) {
                    throw null;
                }
                int i3 = insertCounter + 11;
                insertState = i3 % 128;
                int i4 = i3 % 2;
            }

            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = insertCounter + 37;
                insertState = i1 % 128;
                int i2 = i1 % 2;
                long uptimeMillis = SystemClock.uptimeMillis();
                // Sign of the uptime clock: 1 once the device has been up for any time, 0 only at
                // the instant of boot; it becomes the int argument to decode.
                int i3 = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
                Object[] os = new Object[1];
                decode("",
                        i3, os);
                // intern() makes repeated calls return one shared String instance for equal
                // decoded text.
                String s = ((String) os[0]).intern();
                int i4 = insertCounter + 123;
                insertState = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }

            // Binding indexes 1 to 6 must follow the column order of the decoded INSERT text;
            // changing the order here without changing that text would store values in the wrong
            // columns.
            private void bindEntity(SupportSQLiteStatement supportSQLiteStatement, ProcessIdResultEntity processIdResultEntity) {
                int i = 2 % 2;
                // Column 1 is the Long returned by ProcessIdResultEntity.dispatch when given the
                // entity, two fixed ints and the entity's identity hash code; the result is
                // unboxed, so a null return would throw here.
                supportSQLiteStatement.bindLong(1,
                        ((Long) ProcessIdResultEntity.dispatch(new Object[]{processIdResultEntity}, 598023280, -598023280,
                        System.identityHashCode(processIdResultEntity))).longValue());
                supportSQLiteStatement.bindLong(2, processIdResultEntity.getLongValue());
                MapStringStringTypeConverter mapStringStringTypeConverter = ProcessIdResultDao_Impl.this.converter;
                // The map is turned into a String by the converter; a null result is stored as SQL
                // NULL rather than as text.
                String primaryMap = MapStringStringTypeConverter.fromMap(processIdResultEntity.getPrimaryMap());
                if (primaryMap == null) {
                    supportSQLiteStatement.bindNull(3);
                    int i1 = insertState + 107;
                    insertCounter = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    supportSQLiteStatement.bindString(3, primaryMap);
                }
                MapStringStringTypeConverter mapStringStringTypeConverter2 = ProcessIdResultDao_Impl.this.converter;
                // Same rule as column 3: a null converted secondary map becomes NULL in column 4.
                String secondaryMap = MapStringStringTypeConverter.fromMap(processIdResultEntity.getSecondaryMap());
                if (secondaryMap == null) {
                    int i1 = insertState + 55;
                    insertCounter = i1 % 128;
                    int i2 = i1 % 2;
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, secondaryMap);
                }
                // Text columns 5 and 6 are bound as NULL when the getter returns null, since
                // bindString does not accept a null value.
                if (processIdResultEntity.getPrimaryText() == null) {
                    int i1 = insertCounter + 25;
                    insertState = i1 % 128;
                    int i2 = i1 % 2;
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, processIdResultEntity.getPrimaryText());
                }
                if (processIdResultEntity.getSecondaryText() == null) {
                    supportSQLiteStatement.bindNull(6);
                    // Returning here ends the method after column 6 has been bound to NULL; the
                    // bindString below is for the non-null case only.
                    return;
                }
                supportSQLiteStatement.bindString(6, processIdResultEntity.getSecondaryText());
            }

            // Decodes the obfuscated SQL text; the first four decoded chars are a header and are skipped.
            private static void decode(String s, int i, Object[] os) {
                int i1 = 2 % 2;
                int i2 = decodeCounter + 39;
                int i3 = i2 % 128;
                decodeParity = i3;
                int i4 = i2 % 2;
                Object o;
                // A null s stays null and would make CharDecodeState.decode receive a null array;
                // otherwise the chars are copied out of the String.
                if (s != null) {
                    i3 += 93;
                    decodeCounter = i3 % 128;
                    int i5 = i3 % 2;
                    o = s.toCharArray();
                } else {
                    o = s;
                }
                char[] cs = (char[]) o;
                CharDecodeState state = new CharDecodeState();
                // Produces the working buffer; its first four chars are the header that decode
                // reads as a repeating XOR mask.
                char[] cs1 = CharDecodeState.decode(decodeKey ^ 0xb85c550c90337676L, cs, i);
                state.index = 4;
                // The loop never advances state.index itself; the only place it can change after
                // being set to 4 is the second reflective call, so the loop ends only if that call
                // moves it forward.
                while (state.index < cs1.length) {
                    state.offset = state.index - 4;
                    int position = state.index;
                    // Each char from position 4 onward is XORed with one of the four header chars
                    // chosen by index % 4; for example, index 9 uses header char 1.
                    long l = cs1[state.index] ^ cs1[state.index % 4];
                    long l1 = state.offset;
                    long key = decodeKey;
                    Throwable e;
                    l2: {
                        char charValue;
                        try {
                            Object[] os1 = new Object[3];
                            os1[2] = key;
                            os1[1] = l1;
                            os1[0] = l;
                            // Looked up once and then reused from the shared cache; the class
                            // comes from LayoutInfo.loadClass and the method name from
                            // resolveName.
                            Object o1 = LayoutInfo.methodCache.get(685151409);
                            if (o1 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // Color.green(0) is 0, so the char argument is always 0; the first
                                // argument is 1006 plus the sign of the zoom-controls timeout.
                                Class c = (Class) LayoutInfo.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 1006, (char) Color.green(0),
                                        80 - TextUtils.indexOf("", "", 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                resolveName(b, b1, (byte) b1, os2);
                                o1 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                                LayoutInfo.methodCache.put(685151409, o1);
                            }
                            // The reflective method takes the masked char, its offset past the
                            // header and decodeKey, and returns the decoded char written back in
                            // place.
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        cs1[position] = charValue;
                        try {
                            // Both slots hold the same CharDecodeState, so the invoked method both
                            // reads and updates the index that controls the loop.
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o1 = LayoutInfo.methodCache.get(-1730946356);
                            if (o1 == null) {
                                int i5 = TextUtils.indexOf("", "", 0, 0) + 2891;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class c = (Class) LayoutInfo.loadClass(i5,
                                        (char) (32003
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        29 - TextUtils.getOffsetBefore("", 0));
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                resolveName(b, b1, (byte) (b1 - 1), os2);
                                o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(-1730946356, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            // continue skips the error handling below; control only reaches it
                            // after a Throwable has been caught in one of the two reflective
                            // calls.
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the invoked code in
                    // InvocationTargetException, so the cause is rethrown when present; for
                    // example, an IllegalStateException inside the helper reaches the caller as
                    // itself, not wrapped.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                // With a 10-char buffer the result holds chars 4 through 9, six chars; a buffer of
                // exactly four chars gives an empty String.
                String s1 = new String(cs1, 4, cs1.length - 4);
                int i5 = decodeCounter + 61;
                decodeParity = i5 % 128;
                int i6 = i5 % 2;
                os[0] = s1;
            }

            // Builds the name of a reflectively resolved method.
            private static void resolveName(byte b, int i, byte b1, Object[] os) {
                // The output length is 1 - b1 * 4, so callers passing b1 = 0 get a one-byte name.
                int i1 = 1 - b1 * 4;
                int i2 = 4 - b * 4;
                byte[] bs = nameBytes;
                int i3 = i * 2 + 112;
                byte[] bs1 = new byte[i1];
                int i4;
                // nameBytes is set by the static initializer, so this branch only runs if
                // resolveName is called before class setup finishes.
                if (bs == null) {
                    int i5 = i2;
                    i2++;
                    i3 = i5 + -i1;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                // The first byte written is the seed in i3; later bytes subtract successive
                // nameBytes entries, and the loop stops as soon as i1 bytes are written.
                while (true) {
                    int i5 = i4 + 1;
                    bs1[i4] = (byte) i3;
                    if (i5 == i1) {
                        // The deprecated String(byte[], int) constructor uses the int as the high
                        // byte of each char; with 0 every byte maps to the char of the same value
                        // in the range 0 to 255.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b2 = bs[i2];
                    i2++;
                    i3 += -b2;
                    i4 = i5;
                }
            }

            // Both resolveName calls in this class ask for one-byte names, so the loop returns
            // before indexing the empty array set here.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 248;
            }
        };
        // Room compiles this statement once and hands it out through acquire and release; its text
        // comes from the decoder below.
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int sequence;
            private static int count;
            private static int queryCounter;
            private static int stateC;
            private static char delim;
            // The grid of chars used by decode; each entry is passed through a reflective helper
            // before use, and delim yields the grid width.
            private static char[] table;

            static {
                initNameBytes();
                sequence = 0;
                count = 1;
                queryCounter = 0;
                stateC = 1;
                delim = '\u7df4';
                table = new char[]{};
            }

            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = queryCounter + 79;
                stateC = i1 % 128;
                int i2 = i1 % 2;
                ViewConfiguration.getKeyRepeatTimeout();
                ViewConfiguration.getWindowTouchSlop();
                // Thread ids below 2^22 shift to 0, giving b = 60 for ordinary threads; b is
                // subtracted from chars that are copied through unchanged.
                byte b = (byte) ((android.os.Process.myTid() >> 22) + 60);
                int i3 = 29 - TextUtils.getOffsetBefore("", 0);
                Object[] os = new Object[1];
                decode("",
                        b, i3, os);
                String s = ((String) os[0]).intern();
                int i4 = stateC + 93;
                queryCounter = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }

            // Decodes the obfuscated SQL text pair by pair against a character grid.
            private static void decode(String s, byte b, int i, Object[] os) {
                int i1 = 2 % 2;
                char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                CharPairState pair = new CharPairState();
                char[] grid = table;
                Throwable e;
                l1: {
                    // Each grid char is mapped through the same cached int-to-char helper, and the
                    // mapped copy replaces grid for all lookups below.
                    if (grid != null) {
                        int length = grid.length;
                        char[] cs1 = new char[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            char c = grid[i2];
                            char charValue;
                            try {
                                Object[] os1 = {(int) c};
                                Object o = LayoutInfo.methodCache.get(-2051331786);
                                if (o == null) {
                                    Class c1 = (Class) LayoutInfo.loadClass(View.getDefaultSize(0, 0) + 3143,
                                            (char) (24489 - MotionEvent.axisFromString("")),
                                            android.os.Process.getGidForName("") + 32);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 + 1);
                                    Object[] os2 = new Object[1];
                                    resolveName(b1, b2, (byte) (b2 - 1), os2);
                                    o = c1.getMethod((String) os2[0], int.class);
                                    LayoutInfo.methodCache.put(-2051331786, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            cs1[i2] = charValue;
                        }
                        grid = cs1;
                    }
                    // The mapped delim char is the grid width: every grid position is row * width
                    // + column, so with width 5, row 2 and column 3 the index is 13.
                    char delimValue = delim;
                    char charValue;
                    try {
                        Object[] os1 = {(int) delimValue};
                        Object o = LayoutInfo.methodCache.get(-2051331786);
                        if (o == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float minVolume = AudioTrack.getMinVolume();
                            Class c = (Class) LayoutInfo.loadClass(3144
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 24490),
                                    (android.os.Process.myTid() >> 22) + 31);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] os2 = new Object[1];
                            resolveName(b1, b2, (byte) (b2 - 1), os2);
                            o = c.getMethod((String) os2[0], int.class);
                            LayoutInfo.methodCache.put(-2051331786, o);
                        }
                        charValue = (Character) ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    char[] cs1 = new char[i];
                    int i2;
                    // When i is odd the last char cannot form a pair, so it is written here and
                    // the pair loop covers only the first i2 chars.
                    if (i % 2 != 0) {
                        int i3 = count + 7;
                        sequence = i3 % 128;
                        if (i3 % 2 != 0) {
                            i2 = i + 110;
                            cs1[i2] = (char) (cs[i2] % b);
                        } else {
                            i2 = i - 1;
                            cs1[i2] = (char) (cs[i2] - b);
                        }
                    } else {
                        i2 = i;
                    }
                    // Chars are handled two at a time; a pair with equal chars is not looked up in
                    // the grid, and each char just has b subtracted from it.
                    if (i2 > 1) {
                        pair.index = 0;
                        while (pair.index < i2) {
                            int i3 = sequence + 47;
                            count = i3 % 128;
                            l2: {
                                if (i3 % 2 == 0) {
                                    pair.first = cs[pair.index];
                                    pair.second = cs[pair.index];
                                    if (pair.first == pair.second) {
                                        cs1[pair.index] = (char) (pair.first - b);
                                        cs1[pair.index + 1] = (char) (pair.second - b);
                                        break l2;
                                    }
                                } else {
                                    pair.first = cs[pair.index];
                                    pair.second = cs[pair.index + 1];
                                    if (pair.first == pair.second) {
                                        cs1[pair.index] = (char) (pair.first - b);
                                        cs1[pair.index + 1] = (char) (pair.second - b);
                                        break l2;
                                    }
                                }
                                int intValue;
                                try {
                                    // The helper receives the same CharPairState several times
                                    // along with the grid width, and returns an int that is
                                    // compared with pair.secondColumn to choose the rule below.
                                    Object[] os1 = new Object[13];
                                    os1[12] = pair;
                                    os1[11] = (int) charValue;
                                    os1[10] = pair;
                                    os1[9] = pair;
                                    os1[8] = (int) charValue;
                                    os1[7] = pair;
                                    os1[6] = pair;
                                    os1[5] = (int) charValue;
                                    os1[4] = pair;
                                    os1[3] = pair;
                                    os1[2] = (int) charValue;
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    Object o = LayoutInfo.methodCache.get(-921220283);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.loadClass(TextUtils.getTrimmedLength("") + 1985,
                                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 37687),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 29);
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        resolveName(b1, b2, (byte) b2, os2);
                                        o = c.getMethod((String) os2[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(-921220283, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // On a match, the first output char comes from the grid index
                                // returned by a second reflective helper and the second from
                                // (secondRow, secondColumn).
                                if (intValue == pair.secondColumn) {
                                    int i4 = sequence + 67;
                                    count = i4 % 128;
                                    int i5 = i4 % 2;
                                    int intValue1;
                                    try {
                                        Object[] os1 = new Object[11];
                                        os1[10] = pair;
                                        os1[9] = (int) charValue;
                                        os1[8] = pair;
                                        os1[7] = (int) charValue;
                                        os1[6] = (int) charValue;
                                        os1[5] = pair;
                                        os1[4] = pair;
                                        os1[3] = (int) charValue;
                                        os1[2] = (int) charValue;
                                        os1[1] = pair;
                                        os1[0] = pair;
                                        Object o = LayoutInfo.methodCache.get(1951280655);
                                        if (o == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            int i6 = 3341 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                            char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            o = ((Class) LayoutInfo.loadClass(i6, c,
                                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 47))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            LayoutInfo.methodCache.put(1951280655, o);
                                        }
                                        intValue1 = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    int i6 = pair.secondRow * charValue + pair.secondColumn;
                                    cs1[pair.index] = grid[intValue1];
                                    cs1[pair.index + 1] = grid[i6];
                                } else if (pair.firstRow == pair.secondRow) {
                                    int i4 = count + 93;
                                    sequence = i4 % 128;
                                    int i5 = i4 % 2;
                                    pair.firstColumn = (pair.firstColumn + charValue - 1) % charValue;
                                    pair.secondColumn = (pair.secondColumn + charValue - 1) % charValue;
                                    int i6 = pair.firstRow * charValue + pair.firstColumn;
                                    int i7 = pair.secondRow * charValue + pair.secondColumn;
                                    cs1[pair.index] = grid[i6];
                                    cs1[pair.index + 1] = grid[i7];
                                } else {
                                    int i4 = pair.firstRow * charValue + pair.secondColumn;
                                    int i5 = pair.secondRow * charValue + pair.firstColumn;
                                    cs1[pair.index] = grid[i4];
                                    cs1[pair.index + 1] = grid[i5];
                                }
                            }
                            // Moving by two keeps pair.index on even positions; a trailing odd
                            // char was already written before the loop.
                            pair.index += 2;
                        }
                    }
                    int i3 = count + 125;
                    sequence = i3 % 128;
                    int i4 = i3 % 2;
                    // Every output char, paired or trailing, is XORed with 0x359a as the final
                    // step before the String is built.
                    for (int i5 = 0; i5 < i; i5++) {
                        cs1[i5] ^= 0x359a;
                    }
                    os[0] = new String(cs1);
                    return;
                }
                // Reached only through a break from a failed reflective call; the underlying cause
                // is preferred, as in the adapter's decode.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }

            // Builds the name of a reflectively resolved method.
            private static void resolveName(short s, byte b, int i, Object[] os) {
                // The output length is i * 4 + 1; all three callers pass i = 0, so names are one
                // byte long and nameBytes is never read.
                int i1 = 3 - s * 4;
                int i2 = 121 - b;
                byte[] bs = nameBytes;
                int i3 = i * 4;
                byte[] bs1 = new byte[i3 + 1];
                int i4;
                if (bs == null) {
                    i4 = 0;
                    // As in the adapter's resolveName, this only adjusts the seed when nameBytes
                    // has not been set yet.
                    i2 = -i1 + i2;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    i1++;
                    // The check comes after the write, so index i3 is filled before returning,
                    // giving i3 + 1 bytes in total.
                    if (i4 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    i2 = -bs[i1] + i2;
                }
            }

            // Runs from the static initializer; the empty array is enough because every name
            // requested in this class is one byte long.
            static void initNameBytes() {
                nameBytes = new byte[]{};
                nameSeed = 30;
            }
        };
    }

    /**
     * Returns a cold Single: nothing is inserted until subscription, and each subscription runs
     * the Callable again and inserts the entity again.
     */
    @Override
    public final Single<Long> insertProcessIdResult(final ProcessIdResultEntity processIdResultEntity) {
        int i = 2 % 2;
        Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
            // Static in the anonymous class, so these counters are shared by every Callable this
            // method creates, not kept per call.
            private static int callState = 1;
            private static int callCounter;

            @Override
            public Long call() throws Exception {
                int i2 = 2 % 2;
                int i3 = callCounter + 51;
                callState = i3 % 128;
                if (i3 % 2 == 0) {
                    runInsert();
                    throw null;
                }
                return runInsert();
            }

            private Long runInsert() throws Exception {
                int i3 = 2 % 2;
                int i4 = callCounter + 123;
                callState = i4 % 128;
                int i5 = i4 % 2;
                // The transaction makes the insert atomic; setTransactionSuccessful is only
                // reached if insertAndReturnId returns, so a throwing insert is rolled back by
                // endTransaction.
                ProcessIdResultDao_Impl.this.database.beginTransaction();
                Long valueOf;
                try {
                    // The adapter binds the entity through bind and returns the row id that SQLite
                    // reports for the insert.
                    long insertAndReturnId = ProcessIdResultDao_Impl.this.insertionAdapter.insertAndReturnId(processIdResultEntity);
                    ProcessIdResultDao_Impl.this.database.setTransactionSuccessful();
                    valueOf = insertAndReturnId;
                } finally {
                    // In finally so the transaction is always closed, including on failure, where
                    // the exception then reaches the subscriber through the Single's error path.
                    ProcessIdResultDao_Impl.this.database.endTransaction();
                }
                int i6 = callState + 95;
                callCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 46 / 0;
                }
                return valueOf;
            }
        });
        int i2 = sequence + 53;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return fromCallable;
    }

    @Override
    public final Completable deleteAll() {
        int i = 2 % 2;
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int callState;
            private static int callCounter = 1;

            @Override
            public Void call() throws Exception {
                int i2 = 2 % 2;
                int i3 = callCounter + 69;
                callState = i3 % 128;
                int i4 = i3 % 2;
                Void result = runDelete();
                int i5 = callCounter + 93;
                callState = i5 % 128;
                int i6 = i5 % 2;
                return result;
            }

            private Void runDelete() throws Exception {
                int i2 = 2 % 2;
                int i3 = callState + 47;
                callCounter = i3 % 128;
                int i4 = i3 % 2;
                // Acquired before the transaction starts and released only after it ends, so the
                // shared statement is not handed out again while this delete is still in use.
                SupportSQLiteStatement acquire = ProcessIdResultDao_Impl.this.deleteAllStatement.acquire();
                ProcessIdResultDao_Impl.this.database.beginTransaction();
                try {
                    // Deletes through the shared compiled statement; the affected-row count is not
                    // used.
                    acquire.executeUpdateDelete();
                    ProcessIdResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    ProcessIdResultDao_Impl.this.database.endTransaction();
                    // Release runs in finally after endTransaction, so the statement goes back to
                    // Room even if the delete throws.
                    ProcessIdResultDao_Impl.this.deleteAllStatement.release(acquire);
                }
                int i5 = callState + 65;
                callCounter = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return null;
            }
        });
        int i2 = sequence + 53;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return fromCallable;
    }

    public static List<Class<?>> getClasses() {
        int i = 2 % 2;
        int i2 = counter + 53;
        sequence = i2 % 128;
        if (i2 % 2 != 0) {
            Collections.emptyList();
            throw null;
        }
        // Collections.emptyList() is immutable, so callers that try to add to the list get
        // UnsupportedOperationException.
        List<Class<?>> list = Collections.emptyList();
        int i3 = counter + 101;
        sequence = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    // Rethrows any throwable without requiring a checked-exception declaration.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e), and no value is ever returned.
        throw (T) throwable;
    }
}
