/*
 * Implements the SelfieScanDao contract on top of a Room database: it inserts a selfie-scan row,
 * updates one, deletes every row, loads one row by id, and loads a list of rows. Each public
 * method returns an RxJava Completable, Single or Maybe that does no SQL until it is subscribed.
 * The constructor builds three Room statement helpers that the insert, update and delete-all paths
 * use. Each helper supplies its SQL text and binds entity fields to positional parameters through
 * the two shared type converters. SQL and column-name text is rebuilt at run time by static
 * decoding routines. These routines call helper methods found by reflection and keep them in
 * LayoutInfo.methodCache under integer keys, so each lookup runs only on first use. Static
 * counters, kept in the range 0 to 127, are stepped on nearly every call and pick between
 * equivalent code paths.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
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
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.Approval;
import com.telrofen.welcome_sdk.CharShiftState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCursor;
import com.telrofen.welcome_sdk.PermissionOpenSettingsScreenKt;
import com.telrofen.welcome_sdk.ShortDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Room-style DAO. The instance fields hold the database, the adapters and the converters. The
 * static fields are shared by all instances and threads, and the decoding routines read them.
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
    /**
     * Key table read by decodeKeyFinal, which produces the one-char method names for the
     * reflective lookups in decodeQuery. initEncoded assigns it from the static initializer.
     */
    private static byte[] encodedBytes = null;
    private static int encodedOffset = 0;
    /**
     * Table of shorts read by decodeQuery on its short-based branches, through the index
     * state.position-- and in the length recovery step.
     */
    private static short[] encodedShorts;
    // Counters advanced on every call; their parity selects the branches taken.
    private static int decodeCounter;
    /**
     * decodeCounter and decodeState are stepped by decodeQuery and decodeKeyFinal's callers only.
     * Each update takes the other counter plus a small constant, modulo 128, so both stay between
     * 0 and 127.
     */
    private static int decodeState;
    private static int callCounter;
    private static int callState;
    /**
     * Offset key for decodeQuery. It is passed with the caller's first argument to the reflective
     * two-int method cached under 946907536, and it is also combined with a 64-bit mask when
     * decodeQuery computes the start position.
     */
    private static int offsetKey;
    /**
     * Byte table that decodeQuery uses instead of encodedShorts when it is not null. The
     * per-character branch is chosen by the final `bytes != null` test in decodeQuery.
     */
    private static byte[] encodedBytesB;
    /**
     * Length key. decodeQuery first passes it with i2 to the cached method 946907536 to get the
     * output length, and reuses it when it recomputes the length from the tables.
     */
    private static int lengthKey;
    /**
     * Character key passed as the third argument of the four-argument reflective call in
     * decodeQuery that produces the first output character.
     */
    private static int charKey;
    /**
     * Both converters are instance-wide and shared by the insert binder, the update binder and
     * both query mappers. The map converter turns the quality-score map into a column string and
     * back, and the capture converter maps CaptureType to an int and back.
     */
    final MapStringFloatTypeConverter mapStringFloatTypeConverter = new MapStringFloatTypeConverter();
    final CaptureTypeConverter captureTypeConverter = new CaptureTypeConverter();
    /**
     * Every transaction and query in this class runs against this database. The adapters get the
     * same instance in the constructor, so their statements belong to the same connection pool.
     */
    final RoomDatabase __db;
    /**
     * Used only by insertSelfieScan, whose insertAndReturnId call prepares the statement from
     * createQuery, binds it through bind and returns the new row id.
     */
    final EntityInsertionAdapter<SelfieScanEntity> __insertionAdapterOfSelfieScanEntity;
    /**
     * Used only by update, whose handle call binds seven parameters per entity through bindUpdate
     * and runs the statement.
     */
    final EntityDeletionOrUpdateAdapter<SelfieScanEntity> __updateAdapterOfSelfieScanEntity;
    /**
     * Shared statement used by the delete-all callable. Each acquire must be matched by a release
     * so the compiled statement can be reused by the next call.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    static {
        // initEncoded runs first so encodedBytes is set before any other static method in this
        // class can use it. The counters start at 0 and 1 so that the first additions give mixed
        // parities.
        initEncoded();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        offsetKey = -2142249394;
        // A non-null array here makes decodeQuery's `bytes != null` checks pass, so its byte-table
        // branches are used rather than the encodedShorts branches.
        encodedBytesB = new byte[]{};
        lengthKey = -2005327747;
        charKey = -467352798;
    }

    /**
     * Ignores key1, key2 and hash and always forwards to createCompletable. args[0] must therefore
     * be a SelfieScanDao_Impl, as deleteAll supplies.
     */
    public static Object invokeDispatch(Object[] args, int key1, int key2, int hash) {
        return createCompletable(args);
    }

    /**
     * Builds the insert adapter, the update adapter and the delete-all statement against the same
     * database. Their callbacks read this instance's converters through SelfieScanDao_Impl.this,
     * so the converter fields, which are initialized before the constructor body runs, are ready
     * when Room first calls bind.
     */
    public SelfieScanDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous insertion adapter has its own static key table and counters. Room calls
        // createQuery to compile the insert and bind for each entity before executing it.
        this.__insertionAdapterOfSelfieScanEntity = new EntityInsertionAdapter<SelfieScanEntity>(__db) {
            // Read by decodeInsertName. initInsertKey assigns it in this class's static
            // initializer before any decoding can run.
            private static byte[] insertKeyBytes = null;
            private static int insertKeyOffset = 0;
            private static int insertDecodeCounter;
            private static int insertDecodeState;
            private static int insertCounter;
            private static int insertState;
            // Source character table for decodeInsertQuery. Each entry is first passed through the
            // reflective one-int method cached under 796015040 before the slice selected by is[0]
            // and is[1] is taken.
            private static char[] insertChars;

            static {
                // The key table is set before the counters so decodeInsertName never runs with the
                // initial null value after class initialization finishes.
                initInsertKey();
                insertDecodeCounter = 0;
                insertDecodeState = 1;
                insertCounter = 0;
                insertState = 1;
                insertChars = new char[]{};
            }

            // Room calls this once per entity during insertAndReturnId. The real binding is in
            // bindInsert, and the counter step before it only updates insertState.
            @Override
            public void bind(SupportSQLiteStatement stmt, SelfieScanEntity value) {
                int i = 2 % 2;
                int i1 = insertCounter + 79;
                insertState = i1 % 128;
                int i2 = i1 % 2;
                bindInsert(stmt, value);
                if (i2 == 0) {
                    throw null;
                }
            }

            // Room calls this when it first needs the compiled insert statement. The text comes
            // from decodeInsertQuery through a one-element output array, because the decoder
            // returns its result in os[0] rather than as a return value.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = insertState + 61;
                insertCounter = i1 % 128;
                int i2 = i1 % 2;
                int[] is = {};
                Object[] os = new Object[1];
                decodeInsertQuery(is, false, "", os);
                // Interning makes every call return the same String instance for equal text, so
                // repeated compilations compare and cache the same key.
                String s = ((String) os[0]).intern();
                int i3 = insertState + 49;
                insertCounter = i3 % 128;
                int i4 = i3 % 2;
                return s;
            }

            // Binds six positional parameters: 1 is a Long and 2 a String, both taken from
            // SelfieScanEntity.dispatch with two different key pairs; 3 is the quality-score
            // string; 4 is the capture-type int; 5 and 6 are the two flags as 1 or 0. Example: an
            // entity with uploaded true and shouldDelete false binds 5 to 1 and 6 to 0.
            private void bindInsert(SupportSQLiteStatement stmt, SelfieScanEntity value) {
                int i = 2 % 2;
                // The dispatch result is unboxed as a Long, so a dispatch that returned null or a
                // non-Long would throw before anything is bound.
                long longValue = ((Long) SelfieScanEntity.dispatch(new Object[]{value}, 1600806947,
                        -1600806947, System.identityHashCode(value))).longValue();
                int i1 = 1;
                stmt.bindLong(1, longValue);
                // The String from dispatch is fetched once for the null test and again for
                // binding. When it is null the parameter gets SQL NULL rather than a string.
                if ((String) SelfieScanEntity.dispatch(new Object[]{value}, -1033645420, 1033645421,
                        System.identityHashCode(value)) == null) {
                    int i2 = insertCounter + 51;
                    insertState = i2 % 128;
                    if (i2 % 2 == 0) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindNull(2);
                    }
                } else {
                    stmt.bindString(2, (String) SelfieScanEntity.dispatch(new Object[]{value}, -1033645420,
                            1033645421, System.identityHashCode(value)));
                }
                // fromMap's result decides between NULL and a string for parameter 3, so an entity
                // whose map the converter turns into null is stored as NULL.
                String _tmp = SelfieScanDao_Impl.this.mapStringFloatTypeConverter.fromMap(value.getQualityScores());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                    int i2 = insertCounter + 49;
                    insertState = i2 % 128;
                    int i3 = i2 % 2;
                }
                // The capture type is always bound as a long, with no NULL case. Whatever
                // fromCaptureType returns for a null type is what gets stored.
                stmt.bindLong(4, SelfieScanDao_Impl.this.captureTypeConverter.fromCaptureType(value.getCaptureType()));
                int i2;
                // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false.
                // The query mappers read it back as nonzero meaning true.
                if (value.isUploaded()) {
                    i2 = 1;
                } else {
                    int i3 = insertState + 51;
                    insertCounter = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 0;
                }
                stmt.bindLong(5, i2);
                // i1 starts at 1 and is cleared to 0 only when shouldDelete is false, so it
                // carries the second flag's 1 or 0 into parameter 6.
                if (value.shouldDelete()) {
                    int i3 = insertCounter + 71;
                    insertState = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    i1 = 0;
                }
                stmt.bindLong(6, i1);
            }

            // Decodes the obfuscated query text into os[0].
            private static void decodeInsertQuery(int[] is, boolean z, String s, Object[] os) {
                // Everything is wrapped so that any Throwable, including a checked cause unwrapped
                // from a reflective call, is rethrown unchanged through rethrow even though the
                // method declares no exceptions.
                try {
                    Object o = s;
                    int i = 2 % 2;
                    int i1 = insertDecodeState + 75;
                    insertDecodeCounter = i1 % 128;
                    if (i1 % 2 != 0) {
                        throw null;
                    }
                    // The bytes of s act as a per-position flag array. A byte equal to 1 selects
                    // the transform cached under 297032070, and any other value selects the one
                    // under 1622988504.
                    byte[] bs = (byte[]) (s != null ? s.getBytes("") : o);
                    Approval approval = new Approval();
                    // is[0] is the start offset into the char table, is[1] the output length,
                    // is[2] the amount subtracted per char, and is[3] the left-rotation count.
                    // is[4] is read only on the shift branch of the last step.
                    int i2 = is[0];
                    int i3 = is[1];
                    int i4 = is[2];
                    int i5 = is[3];
                    char[] cs = insertChars;
                    Throwable e;
                    l1: {
                        // When a char table exists, each entry is mapped through the one-int
                        // method from the cache before use. The lookup and getMethod run only when
                        // the cache has no entry for 796015040, and later calls reuse the cached
                        // Method.
                        if (cs != null) {
                            int length = cs.length;
                            char[] cs1 = new char[length];
                            for (int i6 = 0; i6 < length; i6++) {
                                char c = cs[i6];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    // methodCache is shared by every decoder in this class and,
                                    // going by the keys, by other code too. Two decoders asking
                                    // for the same key (for example 796015040 here and in
                                    // decodeColumnName) get the same Method object.
                                    Object o1 = LayoutInfo.methodCache.get(796015040);
                                    if (o1 == null) {
                                        Class c1 = (Class) LayoutInfo.loadClass((ViewConfiguration.getScrollBarSize() >> 8)
                                                + 3039, (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (android.os.Process.myTid() >> 22) + 29);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeInsertName(b, b1, (byte) b1, os2);
                                        o1 = c1.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(796015040, o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs1[i6] = charValue;
                            }
                            cs = cs1;
                        }
                        // Copies is[1] characters starting at is[0]. If is[0] plus is[1] exceeds
                        // the table length, System.arraycopy throws IndexOutOfBoundsException,
                        // which ends up rethrown to the caller.
                        char[] cs1 = new char[i3];
                        System.arraycopy(cs, i2, cs1, 0, i3);
                        // The flag-driven pass runs only when s was given. Each output char is
                        // computed from the current input char and the previous output char c,
                        // which starts at '\0', so each step depends on the step before it.
                        if (bs != null) {
                            char[] cs2 = new char[i3];
                            approval.index = 0;
                            char c = '\0';
                            // The loop never increments approval.index itself. It depends on the
                            // method cached under 497798722, called with the Approval object, to
                            // move the index forward, so a change to that helper can stop the loop
                            // from ending.
                            while (approval.index < i3) {
                                if (bs[approval.index] == 1) {
                                    int i6 = approval.index;
                                    char c1 = cs1[approval.index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Object o1 = LayoutInfo.methodCache.get(297032070);
                                        if (o1 == null) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            Class c2 = (Class) LayoutInfo.loadClass(1857
                                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                                    (char) TextUtils.getOffsetBefore("", 0),
                                                    54 - MotionEvent.axisFromString(""));
                                            byte b = (byte) insertKeyBytes.length;
                                            Object[] os2 = new Object[1];
                                            decodeInsertName((byte) 0, b, (byte) (b - 4), os2);
                                            o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                            LayoutInfo.methodCache.put(297032070, o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[i6] = charValue;
                                } else {
                                    int i6 = approval.index;
                                    char c1 = cs1[approval.index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Object o1 = LayoutInfo.methodCache.get(1622988504);
                                        if (o1 == null) {
                                            int i7 = View.resolveSizeAndState(0, 0, 0) + 3068;
                                            char c2 = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                            float minVolume = AudioTrack.getMinVolume();
                                            Class c3 = (Class) LayoutInfo.loadClass(i7, c2,
                                                    45 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 2);
                                            Object[] os2 = new Object[1];
                                            decodeInsertName(b, b1, (byte) (b1 - 2), os2);
                                            o1 = c3.getMethod((String) os2[0], int.class, int.class);
                                            LayoutInfo.methodCache.put(1622988504, o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[i6] = charValue;
                                }
                                // The char just produced becomes the chaining value for the next
                                // position.
                                c = cs2[approval.index];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = approval;
                                    os1[0] = approval;
                                    Object o1 = LayoutInfo.methodCache.get(497798722);
                                    if (o1 == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class c1 = (Class) LayoutInfo.loadClass(2920
                                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                                (char) Color.argb(0, 0, 0, 0), 29 - android.os.Process.getGidForName(""));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) (b + 5);
                                        Object[] os2 = new Object[1];
                                        decodeInsertName(b, b1, (byte) (b1 - 5), os2);
                                        o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(497798722, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            cs1 = cs2;
                        }
                        // Rotates left by is[3] positions. For example, with length 5 and rotation
                        // 2, "abcde" is copied to cs2, its first two chars go to positions 3 and
                        // 4, and chars 2 to 4 go to the front, giving "cdeab".
                        if (i5 > 0) {
                            char[] cs2 = new char[i3];
                            System.arraycopy(cs1, 0, cs2, 0, i3);
                            int i6 = i3 - i5;
                            System.arraycopy(cs2, 0, cs1, i6, i5);
                            System.arraycopy(cs2, i5, cs1, 0, i6);
                        }
                        // The double negation is just z. When set, the array is reversed in place
                        // through a copy, so "cdeab" becomes "baedc".
                        if (!!z) {
                            int i6 = insertDecodeCounter + 57;
                            insertDecodeState = i6 % 128;
                            int i7 = i6 % 2;
                            char[] cs2 = new char[i3];
                            int i8 = 0;
                            while (true) {
                                approval.index = i8;
                                if (approval.index >= i3) {
                                    break;
                                }
                                cs2[approval.index] = cs1[i3 - approval.index - 1];
                                i8 = approval.index + 1;
                            }
                            cs1 = cs2;
                        }
                        // On the normal branch each char is lowered by is[2] and the index
                        // advances. For example, 'e' (101) with is[2] equal to 4 becomes 'a' (97).
                        // char arithmetic wraps modulo 65536 if the result would go negative.
                        if (i4 > 0) {
                            approval.index = 0;
                            int i6 = insertDecodeCounter + 103;
                            insertDecodeState = i6 % 128;
                            int i7 = i6 % 2;
                            while (approval.index < i3) {
                                int i8 = insertDecodeCounter + 39;
                                insertDecodeState = i8 % 128;
                                if (i8 % 2 == 0) {
                                    cs1[approval.index] = (char) (cs1[approval.index] >>> is[4]);
                                    approval.index = approval.index;
                                    continue;
                                }
                                cs1[approval.index] = (char) (cs1[approval.index] - is[2]);
                                approval.index++;
                            }
                        }
                        // The result goes to os[0] and the method returns, which skips the error
                        // handling below. That code is reached only through a break out of l1.
                        os[0] = new String(cs1);
                        return;
                    }
                    // Method.invoke wraps an exception from the called method in
                    // InvocationTargetException. Throwing the cause when there is one lets the
                    // caller see the original error rather than the reflective wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    // rethrow is generic in its thrown type, so the checked Throwable leaves this
                    // method unchecked and the caller gets the exact exception object.
                    throw rethrow(undeclared);
                }
            }

            // Builds a short byte string used as a reflective method name. The output length is 1
            // - i * 4, the first byte starts from b + 111, and each following byte subtracts the
            // next key byte from a running total. Every call in this adapter passes i = 0, so one
            // byte is written and the loop returns before reading the key table.
            private static void decodeInsertName(int i, byte b, int i1, Object[] os) {
                // i2 is the key index. It is incremented after each read, so consecutive bytes use
                // consecutive key entries starting at 4 - i1 * 4.
                int i2 = 4 - i1 * 4;
                int i3 = b + 111;
                byte[] bs = insertKeyBytes;
                int i4 = 1 - i * 4;
                // With i = -1 the array would hold 5 bytes. Any i of 1 or more gives a length of
                // zero or less, and the array allocation throws NegativeArraySizeException only
                // when the length is negative.
                byte[] bs1 = new byte[i4];
                int i5;
                if (bs == null) {
                    i3 = -i3 + i4;
                    i2++;
                    i5 = 0;
                } else {
                    i5 = 0;
                }
                while (true) {
                    int i6 = i5 + 1;
                    bs1[i5] = (byte) i3;
                    if (i6 == i4) {
                        // The deprecated String(byte[], int hibyte) constructor with hibyte 0
                        // turns each byte into the char with the same unsigned value from 0 to
                        // 255, with no charset decoding.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    // The running value is reduced by each key byte, so a name's bytes are stored
                    // as differences from the previous byte rather than directly.
                    i3 = -bs[i2] + i3;
                    i2++;
                    i5 = i6;
                }
            }

            // Called only from the static initializer. It gives insertKeyBytes a non-null value so
            // the null adjustment in decodeInsertName is skipped.
            static void initInsertKey() {
                insertKeyBytes = new byte[]{};
                insertKeyOffset = 106;
            }
        };
        // The anonymous update adapter. Room calls its createQuery to compile the update and its
        // bind once per entity passed to handle.
        this.__updateAdapterOfSelfieScanEntity = new EntityDeletionOrUpdateAdapter<SelfieScanEntity>(__db) {
            private static byte[] updateKeyBytes = null;
            private static int updateKeyOffset = 0;
            private static int updateDecodeCounter;
            private static int updateDecodeState;
            private static int updateCounter;
            private static int updateState;
            // Passed as the second argument of the reflective two-int char method in
            // decodeUpdateQuery for every output character.
            private static int updateShiftKey;

            static {
                initUpdateKey();
                updateDecodeCounter = 0;
                updateDecodeState = 1;
                updateCounter = 0;
                updateState = 1;
                updateShiftKey = -1737121654;
            }

            // Delegates to bindUpdate. The counter steps before and after only change updateState
            // and updateCounter.
            @Override
            public void bind(SupportSQLiteStatement stmt, SelfieScanEntity value) {
                int i = 2 % 2;
                int i1 = updateCounter + 125;
                updateState = i1 % 128;
                int i2 = i1 % 2;
                bindUpdate(stmt, value);
                if (i2 == 0) {
                    throw null;
                }
                int i3 = updateState + 67;
                updateCounter = i3 % 128;
                int i4 = i3 % 2;
            }

            // Both branches call decodeUpdateQuery with an empty input string. They differ only in
            // the length, rotation, reversal flag and additive offset they derive from platform
            // calls, and the counter parity picks which set is used.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = updateCounter + 91;
                updateState = i1 % 128;
                Object o;
                if (i1 % 2 == 0) {
                    int i2 = 7856 % (ViewConfiguration.getMaximumDrawingCacheSize() << 102);
                    int i3 = 126 >> TextUtils.getCapsMode("", 1, 1);
                    int i4 = 9 >>> TextUtils.getCapsMode("", 0, 1);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeUpdateQuery("", i2, i3, true, i4, os);
                    o = os1[0];
                } else {
                    int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 151;
                    int i3 = 115 - TextUtils.getCapsMode("", 0, 0);
                    int i4 = 127 - TextUtils.getCapsMode("", 0, 0);
                    Object[] os;
                    Object[] os1 = os = new Object[1];
                    decodeUpdateQuery("", i2, i3, false, i4, os);
                    o = os1[0];
                }
                // Interned for the same reason as the insert query: repeated calls return the same
                // String instance.
                String s = ((String) o).intern();
                int i2 = updateState + 107;
                updateCounter = i2 % 128;
                int i3 = i2 % 2;
                return s;
            }

            // Binds the same six columns as bindInsert at positions 1 to 6, then the first
            // dispatch Long again at position 7. The update text must therefore take seven
            // placeholders, the last one matching the first.
            private void bindUpdate(SupportSQLiteStatement stmt, SelfieScanEntity value) {
                int i = 2 % 2;
                int i1 = updateCounter + 35;
                updateState = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 1;
                l1: {
                    l2: {
                        // Both parity branches do the same thing: bind the dispatch Long to
                        // parameter 1, then break to l2 to bind the String when it is not null.
                        // Falling through binds NULL.
                        if (i2 == 0) {
                            stmt.bindLong(1, ((Long) SelfieScanEntity.dispatch(new Object[]{value}, 1600806947,
                                    -1600806947, System.identityHashCode(value))).longValue());
                            if ((String) SelfieScanEntity.dispatch(new Object[]{value}, -1033645420,
                                    1033645421, System.identityHashCode(value)) != null) {
                                break l2;
                            }
                        } else {
                            stmt.bindLong(1, ((Long) SelfieScanEntity.dispatch(new Object[]{value}, 1600806947,
                                    -1600806947, System.identityHashCode(value))).longValue());
                            if ((String) SelfieScanEntity.dispatch(new Object[]{value}, -1033645420,
                                    1033645421, System.identityHashCode(value)) != null) {
                                break l2;
                            }
                        }
                        int i4 = updateCounter + 37;
                        updateState = i4 % 128;
                        int i5 = i4 % 2;
                        // Reached only when the dispatch String is null. Breaking to l1 skips the
                        // bindString below.
                        stmt.bindNull(2);
                        break l1;
                    }
                    stmt.bindString(2, (String) SelfieScanEntity.dispatch(new Object[]{value}, -1033645420,
                            1033645421, System.identityHashCode(value)));
                    int i4 = updateState + 89;
                    updateCounter = i4 % 128;
                    int i5 = i4 % 2;
                }
                // A null from fromMap binds SQL NULL to parameter 3, as in the insert path.
                String _tmp = SelfieScanDao_Impl.this.mapStringFloatTypeConverter.fromMap(value.getQualityScores());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                stmt.bindLong(4, SelfieScanDao_Impl.this.captureTypeConverter.fromCaptureType(value.getCaptureType()));
                int i4;
                if (value.isUploaded()) {
                    int i5 = updateCounter + 121;
                    updateState = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                // As in the insert path, true is bound as 1 and false as 0. Example: uploaded
                // false binds 0.
                stmt.bindLong(5, i4);
                if (value.shouldDelete()) {
                    int i5 = updateState + 87;
                    updateCounter = i5 % 128;
                    int i6 = i5 % 2;
                } else {
                    int i5 = updateState + 79;
                    updateCounter = i5 % 128;
                    int i6 = i5 % 2;
                    i3 = 0;
                }
                // i3 starts at 1 and is set to 0 only on the shouldDelete-false branch, so it
                // carries the flag's value into parameter 6.
                stmt.bindLong(6, i3);
                // The dispatch is called a third time here. If it can return a different Long
                // between calls, parameters 1 and 7 would differ.
                stmt.bindLong(7, ((Long) SelfieScanEntity.dispatch(new Object[]{value}, 1600806947, -1600806947,
                        System.identityHashCode(value))).longValue());
            }

            // Decodes the obfuscated query text into os[0].
            private static void decodeUpdateQuery(String s, int i, int i1, boolean z, int i2, Object[] os) {
                // Same error strategy as decodeInsertQuery: a reflective failure is unwrapped and
                // rethrown without being declared.
                try {
                    int i3 = 2 % 2;
                    Object o;
                    if (s != null) {
                        int i4 = updateDecodeCounter + 33;
                        updateDecodeState = i4 % 128;
                        int i5 = i4 % 2;
                        o = s.toCharArray();
                        int i6 = updateDecodeCounter + 107;
                        updateDecodeState = i6 % 128;
                        int i7 = i6 % 2;
                    } else {
                        o = s;
                    }
                    // cs is the input text as chars. A null s would make the read below throw
                    // NullPointerException, which reaches the caller through rethrow.
                    char[] cs = (char[]) o;
                    CharShiftState state = new CharShiftState();
                    // The output is exactly i chars long, and the first loop reads i chars from
                    // the input. An input shorter than i throws ArrayIndexOutOfBoundsException.
                    char[] cs1 = new char[i];
                    state.index = 0;
                    Throwable e;
                    l1: while (true) {
                        // After all i input chars are transformed, the post-processing runs:
                        // rotation, then optional reversal, then the result is stored.
                        if (state.index >= i) {
                            // Left rotation by i1, the same as in the insert decoder. With i equal
                            // to 4 and i1 equal to 1, "wxyz" becomes "xyzw".
                            if (i1 > 0) {
                                state.shift = i1;
                                char[] cs2 = new char[i];
                                System.arraycopy(cs1, 0, cs2, 0, i);
                                System.arraycopy(cs2, 0, cs1, i - state.shift, state.shift);
                                System.arraycopy(cs2, state.shift, cs1, 0, i - state.shift);
                                int i4 = updateDecodeState + 65;
                                updateDecodeCounter = i4 % 128;
                                int i5 = i4 % 2;
                            }
                            // Reversal copies from the end of cs1 into cs2. Like the main loop, it
                            // has no index increment of its own and relies on the method cached
                            // under 405364170 to advance state.index.
                            if (z) {
                                char[] cs2 = new char[i];
                                state.index = 0;
                                while (state.index < i) {
                                    int i4 = updateDecodeState + 49;
                                    updateDecodeCounter = i4 % 128;
                                    if (i4 % 2 != 0) {
                                        cs2[state.index] = cs1[state.index + i - 1];
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = state;
                                            os1[0] = state;
                                            Object o1 = LayoutInfo.methodCache.get(405364170);
                                            if (o1 == null) {
                                                int i5 = ViewConfiguration.getLongPressTimeout() >> 16;
                                                char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                                o1 = ((Class) LayoutInfo.loadClass(i5, c,
                                                        44 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                        .getMethod("", Object.class, Object.class);
                                                LayoutInfo.methodCache.put(405364170, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                    } else {
                                        cs2[state.index] = cs1[i - state.index - 1];
                                        try {
                                            Object[] os1 = new Object[2];
                                            os1[1] = state;
                                            os1[0] = state;
                                            Object o1 = LayoutInfo.methodCache.get(405364170);
                                            if (o1 == null) {
                                                o1 = ((Class) LayoutInfo.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                                        (char) TextUtils.indexOf("", "", 0),
                                                        (android.os.Process.myPid() >> 22) + 43))
                                                        .getMethod("", Object.class, Object.class);
                                                LayoutInfo.methodCache.put(405364170, o1);
                                            }
                                            ((Method) o1).invoke(null, os1);
                                        } catch (Throwable e1) {
                                            e = e1;
                                            break l1;
                                        }
                                    }
                                }
                                cs1 = cs2;
                            }
                            os[0] = new String(cs1);
                            return;
                        }
                        int i4 = updateDecodeCounter + 107;
                        updateDecodeState = i4 % 128;
                        int i5 = i4 % 2;
                        // Each output char starts as the input char plus i2. For example, input
                        // 'a' (97) with i2 equal to 3 gives 'd' (100) before the reflective step
                        // changes it.
                        state.current = cs[state.index];
                        cs1[state.index] = (char) (i2 + state.current);
                        int position = state.index;
                        char c = cs1[position];
                        // The reflective method receives the intermediate char and updateShiftKey,
                        // and its Character result replaces the char at the same position.
                        int i6 = updateShiftKey;
                        char charValue;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = i6;
                            os1[0] = (int) c;
                            // The lookup for 890498666 and the name from decodeUpdateName happen
                            // only on a cache miss. Later calls use the cached Method directly.
                            Object o1 = LayoutInfo.methodCache.get(890498666);
                            if (o1 == null) {
                                int i7 = Color.green(0) + 1087;
                                char c1 = (char) (android.os.Process.getGidForName("") + 35688);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c2 = (Class) LayoutInfo.loadClass(i7, c1,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 81);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeUpdateName(b, b1, (byte) b1, os2);
                                o1 = c2.getMethod((String) os2[0], int.class, int.class);
                                LayoutInfo.methodCache.put(890498666, o1);
                            }
                            charValue = (Character) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        cs1[position] = charValue;
                        // This call moves state.index forward. The continue goes back to the
                        // length check at the top of l1, and an exception instead sets e and
                        // breaks to the unwrap step.
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o1 = LayoutInfo.methodCache.get(405364170);
                            if (o1 == null) {
                                int alpha = Color.alpha(0);
                                char c1 = (char) View.resolveSize(0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                o1 = ((Class) LayoutInfo.loadClass(alpha, c1,
                                        44 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                LayoutInfo.methodCache.put(405364170, o1);
                            }
                            ((Method) o1).invoke(null, os1);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                        break;
                    }
                    // Reached only after a reflective failure. The underlying cause is thrown when
                    // present, otherwise the wrapper itself.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Name builder for the update decoder. The length is 1 - i1 * 3, it starts from i2 * 3
            // + 67 and adds each key byte to a running total. The only call passes zeros, so it
            // writes one byte and returns without touching the key table.
            private static void decodeUpdateName(int i, int i1, int i2, Object[] os) {
                byte[] bs = updateKeyBytes;
                int i3 = 3 - i * 4;
                int i4 = i2 * 3 + 67;
                int i5 = 1 - i1 * 3;
                byte[] bs1 = new byte[i5];
                int i6;
                if (bs == null) {
                    i6 = 0;
                    i4 = i3 + i4;
                } else {
                    i6 = 0;
                }
                while (true) {
                    i3++;
                    bs1[i6] = (byte) i4;
                    if (++i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4 += bs[i3];
                }
            }

            // Called from the adapter's static initializer before the counters are set.
            static void initUpdateKey() {
                updateKeyBytes = new byte[]{};
                updateKeyOffset = 182;
            }
        };
        // The delete-all statement. Room compiles createQuery once per acquired statement, and
        // createCompletable acquires and releases it around each execution.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static byte[] deleteKeyBytes = null;
            private static int deleteKeyOffset = 0;
            private static int deleteDecodeCounter;
            private static int deleteDecodeState;
            private static int deleteCounter;
            private static int deleteState;
            // These three keys are combined with one 64-bit mask in decodeDeleteQuery's output
            // XOR. The mask is applied to each key separately, and the results are narrowed to
            // long, int and char.
            private static long deleteLongKey;
            private static int deleteIntKey;
            private static char deleteCharKey;

            static {
                initDeleteKey();
                deleteDecodeCounter = 0;
                deleteDecodeState = 1;
                deleteCounter = 0;
                deleteState = 1;
                deleteLongKey = 3931594916622580314L;
                deleteIntKey = -1067013019;
                deleteCharKey = '\uac65';
            }

            // Decodes the obfuscated statement text into os[0].
            private static void decodeDeleteQuery(String s, char c, int i, String s1, String s2, Object[] os) {
                // Any Throwable from the reflective calls or array access is rethrown as is
                // through rethrow.
                try {
                    int i1 = 2 % 2;
                    Object o;
                    // s2 becomes the first key table cs. On the parity branch that divides by
                    // zero, an ArithmeticException is raised after the conversion.
                    if (s2 != null) {
                        int i2 = deleteDecodeState + 15;
                        deleteDecodeCounter = i2 % 128;
                        if (i2 % 2 != 0) {
                            o = s2.toCharArray();
                            int i3 = 9 / 0;
                        } else {
                            o = s2.toCharArray();
                        }
                    } else {
                        o = s2;
                    }
                    char[] cs = (char[]) o;
                    Object o1;
                    // s1 becomes the second key table, copied into cs4 below.
                    if (s1 != null) {
                        int i2 = deleteDecodeCounter + 85;
                        deleteDecodeState = i2 % 128;
                        if (i2 % 2 == 0) {
                            o1 = s1.toCharArray();
                            int i3 = 91 / 0;
                        } else {
                            o1 = s1.toCharArray();
                        }
                    } else {
                        o1 = s1;
                    }
                    char[] cs1 = (char[]) o1;
                    // s is the text being decoded, and the output has the same length.
                    char[] cs2 = (char[]) (s != null ? s.toCharArray() : s);
                    PermissionOpenSettingsScreenKt kt = new PermissionOpenSettingsScreenKt();
                    // Working copies let the key tables be changed during decoding without
                    // touching the caller's arrays. cs3 must have at least four entries because it
                    // is indexed with kt.index % 4, and cs4 at least three because element 2 is
                    // adjusted.
                    int length = cs.length;
                    char[] cs3 = new char[length];
                    int length1 = cs1.length;
                    char[] cs4 = new char[length1];
                    System.arraycopy(cs, 0, cs3, 0, length);
                    System.arraycopy(cs1, 0, cs4, 0, length1);
                    // The first key entry is XORed with c and the third entry of the second table
                    // is increased by i before the main loop. Different c and i values therefore
                    // give different output from the same tables.
                    cs3[0] ^= c;
                    // char addition wraps modulo 65536. For example, 65535 plus 2 gives 1.
                    cs4[2] += (char) i;
                    int length2 = cs2.length;
                    char[] cs5 = new char[length2];
                    kt.index = 0;
                    // One output char per input char. kt.index is advanced explicitly at the end
                    // of each successful pass.
                    while (kt.index < length2) {
                        int i2 = deleteDecodeState + 121;
                        deleteDecodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        Throwable e;
                        l2: {
                            int intValue;
                            int intValue1;
                            try {
                                Object[] os1 = {kt};
                                // Two one-argument reflective calls on kt give the indices
                                // intValue and intValue1 into the key tables for this step. They
                                // are computed again for each character.
                                Object o2 = LayoutInfo.methodCache.get(-1796422443);
                                if (o2 == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int i4 = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 557;
                                    char c1 = (char) (Drawable.resolveOpacity(0, 0) + 41360);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class c2 = (Class) LayoutInfo.loadClass(i4, c1,
                                            58 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) deleteKeyBytes.length;
                                    Object[] os2 = new Object[1];
                                    decodeDeleteName(b, (byte) (b + 1), b1, os2);
                                    o2 = c2.getMethod((String) os2[0], Object.class);
                                    LayoutInfo.methodCache.put(-1796422443, o2);
                                }
                                intValue = (Integer) ((Method) o2).invoke(null, os1);
                                Object[] os2 = {kt};
                                Object o3 = LayoutInfo.methodCache.get(1273917515);
                                if (o3 == null) {
                                    int i4 = (ViewConfiguration.getEdgeSlop() >> 16) + 1307;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class c1 = (Class) LayoutInfo.loadClass(i4,
                                            (char) (6705
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            29 - Gravity.getAbsoluteGravity(0, 0));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os3 = new Object[1];
                                    decodeDeleteName(b, b1, (byte) (b1 | 7), os3);
                                    o3 = c1.getMethod((String) os3[0], Object.class);
                                    LayoutInfo.methodCache.put(1273917515, o3);
                                }
                                intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // This part of the mix is built from the key entry at kt.index % 4,
                            // multiplied by 32718, and the cs4 entry at intValue. Both are handed
                            // with kt to a three-argument helper.
                            int i4 = cs3[kt.index % 4] * 32718;
                            char c1 = cs4[intValue];
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = (int) c1;
                                os1[1] = i4;
                                os1[0] = kt;
                                Object o2 = LayoutInfo.methodCache.get(2143572733);
                                if (o2 == null) {
                                    Class c2 = (Class) LayoutInfo.loadClass(3068 - TextUtils.indexOf("", "", 0),
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            45 - KeyEvent.keyCodeFromString(""));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os2 = new Object[1];
                                    decodeDeleteName(b, b1, (byte) (b1 + 3), os2);
                                    o2 = c2.getMethod((String) os2[0], Object.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(2143572733, o2);
                                }
                                ((Method) o2).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            // The second helper's Character result is written back into cs4, and
                            // kt.current into cs3. This means later characters see key tables
                            // changed by earlier ones, so the characters must be decoded in order.
                            int i5 = cs3[intValue1] * 32718;
                            char c2 = cs4[intValue];
                            char charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = (int) c2;
                                os1[0] = i5;
                                Object o2 = LayoutInfo.methodCache.get(1369548521);
                                if (o2 == null) {
                                    Class c3 = (Class) LayoutInfo.loadClass(2206 - KeyEvent.normalizeMetaState(0),
                                            (char) (ViewConfiguration.getTapTimeout() >> 16),
                                            29 - ExpandableListView.getPackedPositionGroup(0L));
                                    byte b = (byte) -1;
                                    byte b1 = (byte) (b + 1);
                                    Object[] os2 = new Object[1];
                                    decodeDeleteName(b, b1, (byte) b1, os2);
                                    o2 = c3.getMethod((String) os2[0], int.class, int.class);
                                    LayoutInfo.methodCache.put(1369548521, o2);
                                }
                                charValue = (Character) ((Method) o2).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            cs4[intValue1] = charValue;
                            cs3[intValue1] = kt.current;
                            // The output char is the input char XORed with the updated key entry
                            // and the three masked static keys, then narrowed to char. Narrowing
                            // keeps the low 16 bits of the long XOR.
                            cs5[kt.index] = (char) (int) (cs2[kt.index]
                                    ^ cs3[intValue1] ^ (deleteLongKey ^ 0xc530b4e3c066ac65L)
                                    ^ (int) (deleteIntKey ^ 0xc530b4e3c066ac65L)
                                    ^ (char) (int) (deleteCharKey ^ 0xc530b4e3c066ac65L));
                            kt.index++;
                            continue;
                        }
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The decoded text is built from the full output array, so its length equals
                    // the input length.
                    String s3 = new String(cs5);
                    int i2 = deleteDecodeCounter + 99;
                    deleteDecodeState = i2 % 128;
                    if (i2 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    os[0] = s3;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Room calls this to compile the delete-all statement. The char and int arguments come
            // from platform calls, and the result is interned like the other query texts.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = deleteCounter + 85;
                deleteState = i1 % 128;
                int i2 = i1 % 2;
                Gravity.getAbsoluteGravity(0, 0);
                TextUtils.indexOf("", '0', 0, 0);
                char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                int i3 = 2075470995 - TextUtils.getCapsMode("", 0, 0);
                Object[] os;
                Object[] os1 = os = new Object[1];
                decodeDeleteQuery("", c, i3, "", "", os);
                String s = ((String) os1[0]).intern();
                int i4 = deleteState + 111;
                deleteCounter = i4 % 128;
                int i5 = i4 % 2;
                return s;
            }

            // Name builder for the delete decoder. The length is 1 - i * 3, it starts from 105 -
            // b1 and adds key bytes. Each call here passes i = 0 (b + 1 with b = -1), so one byte
            // is produced and the key table is not read.
            private static void decodeDeleteName(byte b, int i, byte b1, Object[] os) {
                int i1 = b + 4;
                byte[] bs = deleteKeyBytes;
                int i2 = i * 3;
                // b1 varies between callers (7, 3, 0 and the key length), so only the single
                // starting byte differs between the names they request.
                int i3 = 105 - b1;
                byte[] bs1 = new byte[1 - i2];
                int i4 = 0 - i2;
                int i5 = -1;
                if (bs == null) {
                    i5 = -1;
                    i3 = i1 + i4;
                }
                while (true) {
                    i1++;
                    i5++;
                    bs1[i5] = (byte) i3;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i3 = bs[i1] + i3;
                }
            }

            // Runs in the static initializer before the counters and keys are assigned.
            static void initDeleteKey() {
                deleteKeyBytes = new byte[]{};
                deleteKeyOffset = 94;
            }
        };
    }

    /**
     * Returns a deferred Single. Nothing touches the database until it is subscribed, and every
     * subscription runs the insert again because fromCallable calls the callable per subscriber.
     */
    @Override
    public final Single<Long> insertSelfieScan(final SelfieScanEntity selfieScan) {
        int i = 2 % 2;
        // The callable captures selfieScan and this DAO. The work is done in insertInTransaction,
        // and call only adds counter steps around it.
        Single<Long> single = Single.fromCallable(new Callable<Long>() {
            private static int insertCallState = 1;
            private static int insertCallCounter;

            @Override
            public Long call() throws Exception {
                int i = 2 % 2;
                int i1 = insertCallCounter + 37;
                insertCallState = i1 % 128;
                int i2 = i1 % 2;
                Long l = insertInTransaction();
                int i3 = insertCallCounter + 91;
                insertCallState = i3 % 128;
                int i4 = i3 % 2;
                return l;
            }

            // The insert runs inside a transaction so the statement and its commit are atomic. The
            // Long result is the row id that Room's insertAndReturnId returns.
            private Long insertInTransaction() throws Exception {
                int i2 = 2 % 2;
                int i3 = insertCallCounter + 7;
                insertCallState = i3 % 128;
                int i4 = i3 % 2;
                // beginTransaction comes before the try, so endTransaction in finally runs only
                // when a transaction was actually started.
                SelfieScanDao_Impl.this.__db.beginTransaction();
                Long l;
                try {
                    // setTransactionSuccessful is reached only if the insert returns normally. If
                    // it throws, endTransaction rolls back and the exception goes to the Single's
                    // error path.
                    long _result = SelfieScanDao_Impl.this.__insertionAdapterOfSelfieScanEntity.insertAndReturnId(selfieScan);
                    SelfieScanDao_Impl.this.__db.setTransactionSuccessful();
                    l = _result;
                } finally {
                    // endTransaction in finally always closes the transaction. It commits when
                    // marked successful and rolls back otherwise, and skipping it would leave the
                    // connection inside an open transaction.
                    SelfieScanDao_Impl.this.__db.endTransaction();
                }
                int i5 = insertCallState + 125;
                insertCallCounter = i5 % 128;
                if (i5 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return l;
            }
        });
        int i1 = callState + 65;
        callCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return single;
    }

    /**
     * Returns a deferred Completable that updates the row matching scan when subscribed. Each
     * subscription runs the update again.
     */
    @Override
    public final Completable update(final SelfieScanEntity scan) {
        int i = 2 % 2;
        // fromCallable with a Void callable completes when call returns null and signals an error
        // when it throws.
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            private static int updateCallCounter;
            private static int updateCallState = 1;

            @Override
            public Void call() throws Exception {
                int i = 2 % 2;
                int i1 = updateCallCounter + 7;
                updateCallState = i1 % 128;
                Void v;
                if (i1 % 2 == 0) {
                    v = updateInTransaction();
                    int i2 = 15 / 0;
                } else {
                    v = updateInTransaction();
                }
                int i2 = updateCallCounter + 73;
                updateCallState = i2 % 128;
                int i3 = i2 % 2;
                return v;
            }

            // Both branches use the same begin, handle, mark-successful pattern. On failure,
            // endTransaction is called before the exception is rethrown, so the transaction is
            // rolled back.
            private Void updateInTransaction() throws Exception {
                try {
                    int i2 = 2 % 2;
                    int i3 = updateCallCounter + 103;
                    updateCallState = i3 % 128;
                    Throwable e;
                    if (i3 % 2 != 0) {
                        SelfieScanDao_Impl.this.__db.beginTransaction();
                        try {
                            // handle binds through bindUpdate and runs the update statement for
                            // this one entity.
                            SelfieScanDao_Impl.this.__updateAdapterOfSelfieScanEntity.handle(scan);
                            SelfieScanDao_Impl.this.__db.setTransactionSuccessful();
                        } catch (Throwable e1) {
                            e = e1;
                            // On any failure the transaction is ended without being marked
                            // successful, which rolls it back. The original throwable is then
                            // rethrown.
                            SelfieScanDao_Impl.this.__db.endTransaction();
                            throw e;
                        }
                        SelfieScanDao_Impl.this.__db.endTransaction();
                        int i4 = updateCallState + 11;
                        updateCallCounter = i4 % 128;
                        int i5 = i4 % 2;
                        return null;
                    }
                    SelfieScanDao_Impl.this.__db.beginTransaction();
                    try {
                        SelfieScanDao_Impl.this.__updateAdapterOfSelfieScanEntity.handle(scan);
                        SelfieScanDao_Impl.this.__db.setTransactionSuccessful();
                    } catch (Throwable e1) {
                        e = e1;
                        SelfieScanDao_Impl.this.__db.endTransaction();
                        throw e;
                    }
                    SelfieScanDao_Impl.this.__db.endTransaction();
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable undeclared) {
                    throw rethrowUpdate(undeclared);
                }
            }

            // Generic rethrow helper. The unchecked cast lets a checked throwable from the update
            // pass out of a method that only declares Exception.
            private <T extends Throwable> RuntimeException rethrowUpdate(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i1 = callCounter + 61;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return completable;
    }

    /**
     * Builds the delete-all Completable for the DAO in objArr[0]. A non-DAO first element throws
     * ClassCastException here, before any Completable exists.
     */
    private static Object createCompletable(Object[] objArr) {
        // Captured in a final local so the anonymous callable can reach the DAO's database and
        // statement.
        final SelfieScanDao_Impl selfieScanDao_Impl = (SelfieScanDao_Impl) objArr[0];
        int i = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The statement is acquired before the transaction starts and released only after
                // endTransaction. Otherwise a concurrent caller could reuse it while this delete
                // is still running.
                SupportSQLiteStatement _stmt = selfieScanDao_Impl.__preparedStmtOfDeleteAll.acquire();
                selfieScanDao_Impl.__db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    selfieScanDao_Impl.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Runs whether or not the delete succeeded. endTransaction commits only when
                    // setTransactionSuccessful was reached.
                    selfieScanDao_Impl.__db.endTransaction();
                    // Returns the statement to the SharedSQLiteStatement so the next acquire can
                    // reuse the compiled statement.
                    selfieScanDao_Impl.__preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        });
        int i1 = callCounter + 27;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return completable;
    }

    // Decodes an obfuscated query string into os[0].
    private static void decodeQuery(int i, short s, byte b, int i1, int i2, Object[] os) {
        // Builds a query string in a StringBuilder from one of the encoded tables. It first finds
        // the length, then a starting position, produces the first char reflectively, and builds
        // each later char from the previous one plus a table entry.
        try {
            int i3 = 2 % 2;
            ShortDecodeState state = new ShortDecodeState();
            StringBuilder builder = new StringBuilder();
            // The first reflective call combines i2 with lengthKey to get the number of characters
            // to produce. A result of -1 means the length must be recomputed from the encoded
            // tables.
            int lengthKeyValue = SelfieScanDao_Impl.lengthKey;
            Throwable e;
            l1: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = lengthKeyValue;
                    os1[0] = i2;
                    // Key 946907536 is shared by the length call and both position calls in this
                    // method, so all three use the same two-int Method.
                    Object o = LayoutInfo.methodCache.get(946907536);
                    if (o == null) {
                        o = ((Class) LayoutInfo.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 236,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 37989), View.MeasureSpec.getSize(0) + 67))
                                .getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, o);
                    }
                    intValue = (Integer) ((Method) o).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                int i4;
                // i4 records whether the length was recomputed. It is reused below to add 1 to the
                // starting position.
                if (intValue == -1) {
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                if (i4 != 0) {
                    // When the byte table exists, each byte is first mapped through the one-int
                    // reflective method cached under -1932467714, and the length is then taken
                    // from the mapped copy.
                    byte[] bytes = SelfieScanDao_Impl.encodedBytesB;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] bs = new byte[length];
                        for (int i5 = 0; i5 < length; i5++) {
                            int i6 = decodeState + 31;
                            decodeCounter = i6 % 128;
                            int i7 = i6 % 2;
                            byte b1 = bytes[i5];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o = LayoutInfo.methodCache.get(-1932467714);
                                if (o == null) {
                                    Class c = (Class) LayoutInfo.loadClass(2205 - TextUtils.indexOf("", '0'),
                                            (char) (TextUtils.lastIndexOf("", '0') + 1),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 30);
                                    byte b2 = (byte) -1;
                                    byte b3 = (byte) (b2 + 1);
                                    Object[] os2 = new Object[1];
                                    decodeKeyFinal(b2, b3, (byte) (b3 + 1), os2);
                                    o = c.getMethod((String) os2[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, o);
                                }
                                byteValue = (Byte) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            bs[i5] = byteValue;
                        }
                        bytes = bs;
                    }
                    // The byte branch computes the length from one masked byte of encodedBytesB at
                    // an index given by the position call. The short branch below computes it from
                    // encodedShorts using the masked offset and length keys.
                    if (bytes != null) {
                        int i5 = decodeState + 1;
                        decodeCounter = i5 % 128;
                        int i6;
                        if (i5 % 2 != 0) {
                            byte[] bytes1 = SelfieScanDao_Impl.encodedBytesB;
                            int offsetKeyValue = SelfieScanDao_Impl.offsetKey;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = offsetKeyValue;
                                os1[0] = i;
                                Object o = LayoutInfo.methodCache.get(946907536);
                                if (o == null) {
                                    o = ((Class) LayoutInfo.loadClass(TextUtils.getCapsMode("", 0, 0) + 236,
                                            (char) (37988 - ExpandableListView.getPackedPositionType(0L)),
                                            (ViewConfiguration.getPressedStateDuration() >> 16) + 67))
                                            .getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(946907536, o);
                                }
                                intValue1 = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            // Only the parity branch differs here: one form shifts the masked byte
                            // right by the masked length key, the other adds them. The result is
                            // cast to byte, so recomputed lengths fall between -128 and 127.
                            i6 = (byte) (int) (bytes1[intValue1] ^ 0x23f573708879202eL)
                                    >>> (int) (SelfieScanDao_Impl.lengthKey | 0x23f573708879202eL);
                        } else {
                            byte[] bytes1 = SelfieScanDao_Impl.encodedBytesB;
                            int offsetKeyValue = SelfieScanDao_Impl.offsetKey;
                            int intValue1;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = offsetKeyValue;
                                os1[0] = i;
                                Object o = LayoutInfo.methodCache.get(946907536);
                                if (o == null) {
                                    int i7 = 236 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    o = ((Class) LayoutInfo.loadClass(i7,
                                            (char) (37988
                                            - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 68)).getMethod("", int.class, int.class);
                                    LayoutInfo.methodCache.put(946907536, o);
                                }
                                intValue1 = (Integer) ((Method) o).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            i6 = (byte) (int) (bytes1[intValue1] ^ 0x23f573708879202eL)
                                    + (int) (SelfieScanDao_Impl.lengthKey ^ 0x23f573708879202eL);
                        }
                        intValue = (byte) i6;
                    } else {
                        // On the short branch the recomputed length is a short from the table at i
                        // plus the masked offset key, plus the masked length key.
                        intValue = (short) ((short) (int) (encodedShorts[i
                                + (int) (SelfieScanDao_Impl.offsetKey ^ 0x23f573708879202eL)]
                                ^ 0x23f573708879202eL) + (int) (SelfieScanDao_Impl.lengthKey ^ 0x23f573708879202eL));
                    }
                }
                // Nothing is generated when the length is zero or negative, and os[0] receives an
                // empty string.
                if (intValue > 0) {
                    int i5 = decodeCounter + 9;
                    decodeState = i5 % 128;
                    int i6;
                    int i7;
                    if (i5 % 2 == 0) {
                        // On the additive branch the start is i + length - 2 + the masked offset
                        // key. The 1 in i7 shifts it one further when the length was recomputed.
                        i6 = (i / intValue >>> 3) % (int) (SelfieScanDao_Impl.offsetKey ^ 0x23f573708879202eL);
                        if (i4 == 0) {
                            i7 = 0;
                        } else {
                            i7 = 1;
                        }
                    } else {
                        i6 = i + intValue - 2 + (int) (SelfieScanDao_Impl.offsetKey ^ 0x23f573708879202eL);
                        if (i4 == 0) {
                            i7 = 0;
                        } else {
                            i7 = 1;
                        }
                    }
                    // state.position is where reading starts. The loop below reads it with
                    // post-decrement, so the characters come from the table in reverse order.
                    state.position = i6 + i7;
                    int charKeyValue = SelfieScanDao_Impl.charKey;
                    Object o;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = charKeyValue;
                        os1[1] = i1;
                        os1[0] = state;
                        // The four-argument helper receives the state, i1, charKey and the
                        // builder. Its return value is cast to StringBuilder and state.current is
                        // appended to it, which gives the first character.
                        Object o1 = LayoutInfo.methodCache.get(971443694);
                        if (o1 == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class c = (Class) LayoutInfo.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)
                                    + 2559, (char) (54007 - View.getDefaultSize(0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 89);
                            byte b1 = (byte) -1;
                            byte b2 = (byte) (b1 + 1);
                            Object[] os2 = new Object[1];
                            decodeKeyFinal(b1, b2, (byte) b2, os2);
                            o1 = c.getMethod((String) os2[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, o1);
                        }
                        o = ((Method) o1).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    ((StringBuilder) o).append(state.current);
                    // The first character becomes the base of the chain. Every later character is
                    // stored as a difference from the one before.
                    state.previous = state.current;
                    byte[] bytes = SelfieScanDao_Impl.encodedBytesB;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] bs = new byte[length];
                        for (int i8 = 0; i8 < length; i8++) {
                            int i9 = decodeCounter + 31;
                            decodeState = i9 % 128;
                            int i10 = i9 % 2;
                            bs[i8] = (byte) (int) (bytes[i8] ^ 0x23f573708879202eL);
                        }
                        bytes = bs;
                    }
                    int i8;
                    if (bytes != null) {
                        int i9 = decodeState + 9;
                        decodeCounter = i9 % 128;
                        int i10 = i9 % 2;
                        i8 = 1;
                    } else {
                        i8 = 0;
                    }
                    // Index 1 because the first character is already appended. A length of 3 runs
                    // this loop twice.
                    state.index = 1;
                    // i8 picks the table for the whole loop: 1 uses encodedBytesB, anything else
                    // uses encodedShorts.
                    while (state.index < intValue) {
                        if (i8 != 1) {
                            short s1 = (short) (int) (encodedShorts[state.position--]
                                    ^ 0x23f573708879202eL);
                            // Each char is the previous char plus ((entry + s) ^ b). For example,
                            // previous 'A' (65), entry 7, s 2 and b 0 give 9, so the result is 'J'
                            // (74). char arithmetic wraps modulo 65536.
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                            int i9 = decodeCounter + 29;
                            decodeState = i9 % 128;
                            int i10 = i9 % 2;
                        } else {
                            byte b1 = (byte) (int) (SelfieScanDao_Impl.encodedBytesB[state.position--]
                                    ^ 0x23f573708879202eL);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                    }
                }
                // The builder content becomes the result. If the length check failed, this is the
                // empty builder.
                os[0] = builder.toString();
                return;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes the select text, binds id to its single placeholder and returns a Maybe. The Maybe
     * emits the entity for the first matching row and completes empty when there is none, because
     * Maybe.fromCallable treats a null result as empty.
     */
    @Override
    public final Maybe<SelfieScanEntity> getSelfieScanById(long id) {
        int i = 2 % 2;
        SystemClock.elapsedRealtime();
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.normalizeMetaState(0);
        TextUtils.getOffsetBefore("", 0);
        View.resolveSizeAndState(0, 0, 0);
        int i1 = -137821793 - TextUtils.lastIndexOf("", '0', 0);
        short s = (short) (Color.green(0) - 6);
        byte b = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        int i2 = -1818092216 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int i3 = MotionEvent.axisFromString("") - 44;
        Object[] os;
        Object[] os1 = os = new Object[1];
        // The five decodeQuery arguments are derived from platform calls plus constants, and the
        // decoded text is read from os1[0] after the call.
        decodeQuery(i1, s, b, i2, i3, os);
        // The second argument, 1, is the number of bind arguments the pooled RoomSQLiteQuery must
        // hold. It has to match the placeholder bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 1);
        // The id is bound once, when the method is called. Later subscriptions reuse the same
        // bound statement.
        _statement.bindLong(1, id);
        // The callable owns _statement for its whole life. The statement is released in finalize
        // rather than after each call because every subscription runs the same query again.
        Maybe<SelfieScanEntity> maybe = Maybe.fromCallable(new Callable<SelfieScanEntity>() {
            // These static tables and counters serve only this callable's decodeColumnName and
            // decodeByIdName.
            private static byte[] byIdKeyBytes = null;
            private static int byIdKeyOffset = 0;
            private static int byIdDecodeCounter;
            private static int byIdDecodeState;
            private static int byIdCounter;
            private static int byIdState;
            // Source table for decodeColumnName. It is set by this callable's static initializer.
            private static char[] byIdChars;

            static {
                initByIdKey();
                byIdDecodeCounter = 0;
                byIdDecodeState = 1;
                byIdCounter = 0;
                byIdState = 1;
                byIdChars = new char[]{};
            }

            // Decodes an obfuscated column name into os[0].
            private static void decodeColumnName(int[] is, boolean z, String s, Object[] os) {
                try {
                    int i = 2 % 2;
                    int i1 = byIdDecodeState + 119;
                    byIdDecodeCounter = i1 % 128;
                    int i2 = i1 % 2;
                    // As in the insert decoder, the bytes of s are per-position flags that choose
                    // between two reflective char transforms.
                    byte[] bs = (byte[]) (s != null ? s.getBytes("") : s);
                    Approval approval = new Approval();
                    int i3 = is[0];
                    int i4 = is[1];
                    int i5 = is[2];
                    int i6 = is[3];
                    // The steps match decodeInsertQuery: map the table, take a slice, chain with
                    // the previous output char, rotate, optionally reverse, then subtract is[2].
                    char[] cs = byIdChars;
                    Throwable e;
                    l1: {
                        if (cs != null) {
                            int length = cs.length;
                            char[] cs1 = new char[length];
                            int i7 = 0;
                            while (i7 < length) {
                                int i8 = byIdDecodeState + 11;
                                byIdDecodeCounter = i8 % 128;
                                int i9 = i8 % 2;
                                char c = cs[i7];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Object o = LayoutInfo.methodCache.get(796015040);
                                    if (o == null) {
                                        int i10 = (ViewConfiguration.getScrollBarSize() >> 8) + 3039;
                                        char c1 = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class c2 = (Class) LayoutInfo.loadClass(i10, c1,
                                                30 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeByIdName(b, b1, (byte) (b1 + 5), os2);
                                        o = c2.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(796015040, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs1[i7] = charValue;
                                i7++;
                                int i10 = byIdDecodeState + 99;
                                byIdDecodeCounter = i10 % 128;
                                int i11 = i10 % 2;
                            }
                            cs = cs1;
                        }
                        // Takes is[1] characters from offset is[0]. An out-of-range slice throws
                        // IndexOutOfBoundsException, which reaches the caller through rethrow.
                        char[] cs1 = new char[i4];
                        System.arraycopy(cs, i3, cs1, 0, i4);
                        if (bs != null) {
                            char[] cs2 = new char[i4];
                            approval.index = 0;
                            char c = '\0';
                            while (approval.index < i4) {
                                // A flag byte of exactly 1 selects the transform cached under
                                // 297032070, the same key and Method that the insert decoder uses.
                                if (bs[approval.index] == 1) {
                                    int i7 = byIdDecodeState + 87;
                                    byIdDecodeCounter = i7 % 128;
                                    int i8 = i7 % 2;
                                    int i9 = approval.index;
                                    char c1 = cs1[approval.index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Object o = LayoutInfo.methodCache.get(297032070);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass(1856
                                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                    (char) TextUtils.getOffsetAfter("", 0),
                                                    55 - (ViewConfiguration.getTapTimeout() >> 16));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeByIdName(b, b1, (byte) (b1 + 1), os2);
                                            o = c2.getMethod((String) os2[0], int.class, int.class);
                                            LayoutInfo.methodCache.put(297032070, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[i9] = charValue;
                                } else {
                                    int i7 = approval.index;
                                    char c1 = cs1[approval.index];
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[2];
                                        os1[1] = (int) c;
                                        os1[0] = (int) c1;
                                        Object o = LayoutInfo.methodCache.get(1622988504);
                                        if (o == null) {
                                            Class c2 = (Class) LayoutInfo.loadClass(3068 - (android.os.Process.myPid() >> 22),
                                                    (char) (-16777216 - Color.rgb(0, 0, 0)), Color.red(0) + 45);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeByIdName(b, b1, (byte) (b1 + 3), os2);
                                            o = c2.getMethod((String) os2[0], int.class, int.class);
                                            LayoutInfo.methodCache.put(1622988504, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[i7] = charValue;
                                }
                                // The chaining value for the next position. The cached call under
                                // 497798722 that follows is what advances approval.index.
                                c = cs2[approval.index];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = approval;
                                    os1[0] = approval;
                                    Object o = LayoutInfo.methodCache.get(497798722);
                                    if (o == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class c1 = (Class) LayoutInfo.loadClass((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 2921,
                                                (char) TextUtils.getOffsetBefore("", 0), 30 - Color.blue(0));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeByIdName(b, b1, (byte) b1, os2);
                                        o = c1.getMethod((String) os2[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(497798722, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            int i7 = byIdDecodeCounter + 85;
                            byIdDecodeState = i7 % 128;
                            int i8 = i7 % 2;
                            cs1 = cs2;
                        }
                        // On the even-parity branch this is the same left rotation as elsewhere:
                        // with length 6 and rotation 2, "abcdef" becomes "cdefab".
                        if (i6 > 0) {
                            int i7 = byIdDecodeState + 49;
                            byIdDecodeCounter = i7 % 128;
                            if (i7 % 2 != 0) {
                                char[] cs2 = new char[i4];
                                System.arraycopy(cs1, 1, cs2, 0, i4);
                                System.arraycopy(cs2, 0, cs1, i4 - i6, i6);
                                System.arraycopy(cs2, i6, cs1, 0, i4 % i6);
                            } else {
                                char[] cs2 = new char[i4];
                                System.arraycopy(cs1, 0, cs2, 0, i4);
                                int i8 = i4 - i6;
                                System.arraycopy(cs2, 0, cs1, i8, i6);
                                System.arraycopy(cs2, i6, cs1, 0, i8);
                            }
                        }
                        if (z) {
                            char[] cs2 = new char[i4];
                            approval.index = 0;
                            while (approval.index < i4) {
                                int i7 = byIdDecodeState + 103;
                                byIdDecodeCounter = i7 % 128;
                                int i8;
                                if (i7 % 2 != 0) {
                                    cs2[approval.index] = cs1[i4 - approval.index];
                                    i8 = approval.index << 1;
                                } else {
                                    cs2[approval.index] = cs1[i4 - approval.index - 1];
                                    i8 = approval.index + 1;
                                }
                                approval.index = i8;
                            }
                            cs1 = cs2;
                        }
                        // Subtracts is[2] from every character. For example, 'k' (107) minus 2
                        // gives 'i' (105).
                        if (i5 > 0) {
                            int i7 = 0;
                            while (true) {
                                approval.index = i7;
                                if (approval.index >= i4) {
                                    break;
                                }
                                cs1[approval.index] = (char) (cs1[approval.index] - is[2]);
                                i7 = approval.index + 1;
                            }
                        }
                        os[0] = new String(cs1);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Runs the lookup through querySelfieScan and returns its entity, or null when no row
            // matched, which the Maybe turns into an empty completion.
            @Override
            public SelfieScanEntity call() throws Exception {
                int i = 2 % 2;
                int i1 = byIdState + 47;
                byIdCounter = i1 % 128;
                SelfieScanEntity entity;
                if (i1 % 2 != 0) {
                    entity = querySelfieScan();
                    int i2 = 6 / 0;
                } else {
                    entity = querySelfieScan();
                }
                int i2 = byIdCounter + 61;
                byIdState = i2 % 128;
                int i3 = i2 % 2;
                return entity;
            }

            // Queries through Room with no cancellation signal, looks up all six column indexes by
            // decoded name, and maps only the first row. The cursor is closed on the success path
            // and in each catch before rethrowing.
            private SelfieScanEntity querySelfieScan() throws Exception {
                try {
                    int i6 = 2 % 2;
                    int i7 = byIdCounter + 81;
                    byIdState = i7 % 128;
                    int i8 = i7 % 2;
                    RoomDatabase database = SelfieScanDao_Impl.this.__db;
                    RoomSQLiteQuery query = _statement;
                    String s1 = null;
                    SelfieScanEntity _result = null;
                    // The false argument tells DBUtil.query not to copy the cursor into memory, so
                    // the cursor stays open until it is closed below.
                    Cursor _cursor = DBUtil.query(database, query, false, null);
                    l1: {
                        long _tmpId;
                        String _tmpSelfiePath;
                        Map<String, Float> _tmpQualityScores;
                        CaptureType _tmpCaptureType;
                        boolean _tmpIs_uploaded;
                        boolean _tmpShould_delete;
                        Throwable e;
                        l2: {
                            try {
                                int[] is = {};
                                Object[] os2 = new Object[1];
                                decodeColumnName(is, false, "", os2);
                                // getColumnIndexOrThrow throws IllegalArgumentException when the
                                // result set lacks the decoded column. That failure is caught
                                // below, the cursor is closed and the error is rethrown.
                                int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        ((String) os2[0]).intern());
                                int[] is1 = {};
                                Object[] os3 = new Object[1];
                                decodeColumnName(is1, false, "", os3);
                                int _cursorIndexOfSelfiePath = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        ((String) os3[0]).intern());
                                int[] is2 = {};
                                Object[] os4 = new Object[1];
                                decodeColumnName(is2, false, "", os4);
                                int _cursorIndexOfQualityScores = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        ((String) os4[0]).intern());
                                int[] is3 = {};
                                Object[] os5 = new Object[1];
                                decodeColumnName(is3, true, "", os5);
                                int _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        ((String) os5[0]).intern());
                                int[] is4 = {};
                                Object[] os6 = new Object[1];
                                decodeColumnName(is4, false, "", os6);
                                int _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        ((String) os6[0]).intern());
                                int[] is5 = {};
                                Object[] os7 = new Object[1];
                                decodeColumnName(is5, true, "", os7);
                                int _cursorIndexOfShouldDelete = CursorUtil.getColumnIndexOrThrow(_cursor,
                                        ((String) os7[0]).intern());
                                // An empty result jumps out of l1 with _result still null, so the
                                // Maybe completes without a value.
                                if (!_cursor.moveToFirst()) {
                                    break l1;
                                }
                                // Only the first row is read. Any further rows the query returns
                                // are ignored.
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                _tmpSelfiePath = _cursor.isNull(_cursorIndexOfSelfiePath) ? null : _cursor.getString(_cursorIndexOfSelfiePath);
                                // A NULL quality-score column passes s1, which is null, to toMap,
                                // so the converter decides what an absent map becomes.
                                String _tmp = !_cursor.isNull(_cursorIndexOfQualityScores) ? _cursor.getString(_cursorIndexOfQualityScores)
                                        : s1;
                                _tmpQualityScores = SelfieScanDao_Impl.this.mapStringFloatTypeConverter.toMap(_tmp);
                                int i9 = _cursor.getInt(_cursorIndexOfCaptureType);
                                // The capture type is read as an int with no null check and mapped
                                // back through the converter. A NULL column reads as 0 under
                                // Android's Cursor.getInt.
                                _tmpCaptureType = SelfieScanDao_Impl.this.captureTypeConverter.toCaptureType(i9);
                                // Any nonzero stored value counts as true, matching the 1 and 0
                                // that the binders write.
                                _tmpIs_uploaded = _cursor.getInt(_cursorIndexOfIsUploaded) != 0;
                                if (_cursor.getInt(_cursorIndexOfShouldDelete) != 0) {
                                    _tmpShould_delete = true;
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                _cursor.close();
                                throw e;
                            }
                            int i9 = byIdCounter + 17;
                            byIdState = i9 % 128;
                            int i10 = i9 % 2;
                            _tmpShould_delete = false;
                        }
                        try {
                            // The constructor takes the six values in the same order the binders
                            // write them.
                            _result = new SelfieScanEntity(_tmpId, _tmpSelfiePath, _tmpQualityScores, _tmpCaptureType, _tmpIs_uploaded, _tmpShould_delete);
                        } catch (Throwable e1) {
                            e = e1;
                            _cursor.close();
                            throw e;
                        }
                        int i9 = byIdState + 21;
                        byIdCounter = i9 % 128;
                        if (i9 % 2 != 0) {
                            int i10 = 4 % 4;
                        }
                    }
                    // Closed here on the normal path, whether or not a row was found. The catch
                    // blocks above close it on failure.
                    _cursor.close();
                    return _result;
                } catch (Throwable undeclared) {
                    throw rethrowById(undeclared);
                }
            }

            // Releases the pooled query when the garbage collector finalizes the callable, which
            // returns it to RoomSQLiteQuery's pool. Before that, any number of subscriptions can
            // reuse it.
            @Override
            protected void finalize() {
                int i6 = 2 % 2;
                int i7 = byIdCounter + 3;
                byIdState = i7 % 128;
                if (i7 % 2 == 0) {
                    _statement.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                _statement.release();
                int i8 = byIdState + 85;
                byIdCounter = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Name builder for this callable. The length is b1 * 4 + 1, it starts from 116 - s and
            // adds key bytes. Every call here passes b1 = 0, so one byte is produced and the key
            // table is not read.
            private static void decodeByIdName(byte b, byte b1, short s, Object[] os) {
                byte[] bs = byIdKeyBytes;
                int i = 3 - b * 4;
                int i1 = 116 - s;
                int i2 = b1 * 4;
                byte[] bs1 = new byte[i2 + 1];
                int i3 = -1;
                if (bs == null) {
                    i1 = i + i1;
                }
                while (true) {
                    i++;
                    i3++;
                    bs1[i3] = (byte) i1;
                    if (i3 == i2) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i1 += bs[i];
                }
            }

            static void initByIdKey() {
                byIdKeyBytes = new byte[]{};
                byIdKeyOffset = 212;
            }

            // Same unchecked rethrow as in the update callable. It lets querySelfieScan pass any
            // throwable on as is.
            private <T extends Throwable> RuntimeException rethrowById(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i4 = callState + 41;
        callCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
        return maybe;
    }

    /**
     * Decodes a select with no parameters and returns a Single that lists every row the query
     * yields, mapped to entities. The list may be empty.
     */
    @Override
    public final Single<List<SelfieScanEntity>> getFilesForDeletion() {
        int i = 2 % 2;
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getKeyRepeatDelay();
        AudioTrack.getMinVolume();
        TextUtils.indexOf("", '0', 0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i1 = ExpandableListView.getPackedPositionType(0L) - 137821755;
        short s = (short) (122 - android.os.Process.getGidForName(""));
        byte b = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int i2 = -1818092217 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int i3 = -12 - TextUtils.lastIndexOf("", '0');
        Object[] os;
        Object[] os1 = os = new Object[1];
        // Same decoder as getSelfieScanById with different platform-derived arguments, so the two
        // methods run different SQL.
        decodeQuery(i1, s, b, i2, i3, os);
        // Zero bind arguments, matching a query with no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
        // RxRoom.createSingle wraps the callable. The callable builds a new list on each
        // subscription and never returns null.
        Single<List<SelfieScanEntity>> single = RxRoom.createSingle(new Callable<List<SelfieScanEntity>>() {
            private static byte[] listKeyBytes = null;
            private static int listKeyOffset;
            private static int listDecodeCounter;
            private static int listDecodeState;
            private static int listCounter;
            private static int listState;
            // The four char keys used by decodeColumnList's rounds. Two are masked with a 64-bit
            // constant inside the mix, and two are passed directly to the reflective round
            // function.
            private static char firstRoundKey;
            private static char secondMixKey;
            private static char firstMixKey;
            private static char secondRoundKey;

            static {
                listKeyOffset = 0;
                initListKey();
                listDecodeCounter = 0;
                listDecodeState = 1;
                listCounter = 0;
                listState = 1;
                firstRoundKey = '\u36dc';
                secondMixKey = '\ucab4';
                firstMixKey = '\uac94';
                secondRoundKey = '\u7476';
            }

            // Decodes an obfuscated column name of length i into os[0].
            private static void decodeColumnList(String s, int i, Object[] os) {
                // Processes the input two chars at a time through 16 rounds, then keeps the first
                // i chars of the result. Any reflective failure is unwrapped and rethrown.
                try {
                    int i1 = 2 % 2;
                    Object o;
                    if (s != null) {
                        int i2 = listDecodeCounter + 1;
                        listDecodeState = i2 % 128;
                        int i3 = i2 % 2;
                        o = s.toCharArray();
                    } else {
                        o = s;
                    }
                    char[] cs = (char[]) o;
                    // PairCursor holds the index of the current pair. The cached call under
                    // 864766797 is what moves it forward after each pair.
                    PairCursor pair = new PairCursor();
                    char[] cs1 = new char[cs.length];
                    pair.index = 0;
                    char[] cs2 = new char[2];
                    // Each pass reads cs[pair.index + 1], so an odd-length input throws
                    // ArrayIndexOutOfBoundsException on its last char.
                    while (pair.index < cs.length) {
                        cs2[0] = cs[pair.index];
                        cs2[1] = cs[pair.index + 1];
                        int i2 = listDecodeCounter + 67;
                        listDecodeState = i2 % 128;
                        int i3 = i2 % 2;
                        // i4 is a running round constant. It starts at 58224 and drops by 40503
                        // each round, so round 0 uses 58224, round 1 uses 17721 and round 2 uses
                        // -22782.
                        int i4 = 58224;
                        int i5 = 0;
                        while (true) {
                            Throwable e;
                            l2: {
                                if (i5 < 16) {
                                    char c = cs2[1];
                                    char c1 = cs2[0];
                                    // Round term for the right half: the left char plus the round
                                    // constant, XORed with the left char shifted left by 4 plus a
                                    // masked key. Together with c >>> 5 and firstRoundKey it is
                                    // passed to the four-int reflective method, whose result
                                    // becomes the new right half.
                                    int i6 = c1 + i4 ^ (c1 << 4) + (char) (int) (firstMixKey ^ 0x1bf7754750e91380L);
                                    int i7 = c1 >>> 5;
                                    char roundKey = firstRoundKey;
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) roundKey;
                                        os1[2] = i7;
                                        os1[1] = i6;
                                        os1[0] = (int) c;
                                        Object o1 = LayoutInfo.methodCache.get(-914883415);
                                        if (o1 == null) {
                                            int i8 = TextUtils.getTrimmedLength("") + 3009;
                                            float length = PointF.length(0.0F, 0.0F);
                                            Class c2 = (Class) LayoutInfo.loadClass(i8,
                                                    (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeListName(b, b1, (byte) b1, os2);
                                            o1 = c2.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                            LayoutInfo.methodCache.put(-914883415, o1);
                                        }
                                        charValue = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    // The left half is then updated the same way from the new
                                    // right half, with secondMixKey and secondRoundKey. Each round
                                    // changes both halves, each one depending on the other.
                                    cs2[1] = charValue;
                                    char c2 = cs2[0];
                                    int i8 = charValue + i4
                                            ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0x1bf7754750e91380L);
                                    int i9 = charValue >>> 5;
                                    char roundKey1 = secondRoundKey;
                                    char charValue1;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) roundKey1;
                                        os1[2] = i9;
                                        os1[1] = i8;
                                        os1[0] = (int) c2;
                                        Object o1 = LayoutInfo.methodCache.get(-914883415);
                                        if (o1 == null) {
                                            int i10 = 3009 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                            char c3 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class c4 = (Class) LayoutInfo.loadClass(i10, c3,
                                                    30 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeListName(b, b1, (byte) b1, os2);
                                            o1 = c4.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                            LayoutInfo.methodCache.put(-914883415, o1);
                                        }
                                        charValue1 = (Character) ((Method) o1).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    cs2[0] = charValue1;
                                    // The constant changes before the next of the 16 rounds, so no
                                    // two rounds use the same value.
                                    i4 -= 40503;
                                    i5++;
                                    continue;
                                }
                                // After 16 rounds the pair is written back to the same positions
                                // in the output.
                                cs1[pair.index] = cs2[0];
                                cs1[pair.index + 1] = cs2[1];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = pair;
                                    os1[0] = pair;
                                    Object o1 = LayoutInfo.methodCache.get(864766797);
                                    if (o1 == null) {
                                        int i6 = (KeyEvent.getMaxKeyCode() >> 16) + 2073;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class c = (Class) LayoutInfo.loadClass(i6,
                                                (char) ((currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 55572),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 54);
                                        byte b = (byte) (listKeyOffset & 7);
                                        byte b1 = (byte) (b - 1);
                                        Object[] os2 = new Object[1];
                                        decodeListName(b, b1, (byte) b1, os2);
                                        o1 = c.getMethod((String) os2[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(864766797, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                    // Leaves the round loop and goes back to the outer pair loop.
                                    // That loop continues only if the cached call moved pair.index
                                    // forward.
                                    break;
                                } catch (Throwable e1) {
                                    e = e1;
                                }
                            }
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The output is cut to i chars, so padding in the even-length input is
                    // dropped. For example, i equal to 6 keeps the first six chars of an
                    // eight-char result.
                    String s1 = new String(cs1, 0, i);
                    int i2 = listDecodeCounter + 7;
                    listDecodeState = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    os[0] = s1;
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            @Override
            public List<SelfieScanEntity> call() throws Exception {
                int i = 2 % 2;
                int i1 = listState + 47;
                listCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    queryFilesForDeletion();
                    throw null;
                }
                List<SelfieScanEntity> list = queryFilesForDeletion();
                int i2 = listCounter + 31;
                listState = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return list;
            }

            // Opens a cursor over the prepared query, finds the six columns by decoded name, and
            // adds one entity per row. The cursor is closed on normal exit and on every failure
            // path before the error is rethrown.
            private List<SelfieScanEntity> queryFilesForDeletion() throws Exception {
                try {
                    int i6 = 2 % 2;
                    // As in the by-id query, the cursor is not copied and stays live until closed.
                    Cursor _cursor = DBUtil.query(SelfieScanDao_Impl.this.__db, _statement, false, null);
                    int _cursorIndexOfId;
                    int _cursorIndexOfSelfiePath;
                    int _cursorIndexOfQualityScores;
                    int _cursorIndexOfCaptureType;
                    int _cursorIndexOfIsUploaded;
                    int _cursorIndexOfShouldDelete;
                    List<SelfieScanEntity> _result;
                    Throwable e;
                    try {
                        // Each column name has its own length argument, derived from a platform
                        // call plus a constant. decodeColumnList uses it to cut the output.
                        int i7 = (ViewConfiguration.getTapTimeout() >> 16) + 2;
                        Object[] os2 = new Object[1];
                        decodeColumnList("", i7, os2);
                        _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) os2[0]).intern());
                        int i8 = 10 - TextUtils.getOffsetAfter("", 0);
                        Object[] os3 = new Object[1];
                        decodeColumnList("", i8, os3);
                        _cursorIndexOfSelfiePath = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) os3[0]).intern());
                        int i9 = 16 - (android.os.Process.myTid() >> 22);
                        Object[] os4 = new Object[1];
                        decodeColumnList("", i9, os4);
                        _cursorIndexOfQualityScores = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) os4[0]).intern());
                        int i10 = 12 - (ViewConfiguration.getTouchSlop() >> 8);
                        Object[] os5 = new Object[1];
                        decodeColumnList("", i10, os5);
                        _cursorIndexOfCaptureType = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) os5[0]).intern());
                        int i11 = (byte) KeyEvent.getModifierMetaStateMask() + 13;
                        Object[] os6 = new Object[1];
                        decodeColumnList("", i11, os6);
                        _cursorIndexOfIsUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) os6[0]).intern());
                        int i12 = View.resolveSizeAndState(0, 0, 0) + 9;
                        Object[] os7 = new Object[1];
                        decodeColumnList("", i12, os7);
                        _cursorIndexOfShouldDelete = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) os7[0]).intern());
                        // The list is presized to the cursor's row count. getCount runs inside the
                        // try, so a failure closes the cursor.
                        _result = new ArrayList<>(_cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        _cursor.close();
                        throw e;
                    }
                    int i7 = listCounter + 3;
                    listState = i7 % 128;
                    int i8 = i7 % 2;
                    // The loop ends through the moveToNext check, which closes the cursor and
                    // returns the list. A failure in any step breaks out to the shared close and
                    // rethrow below.
                    while (true) {
                        boolean moveToNext;
                        try {
                            moveToNext = _cursor.moveToNext();
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // An empty result set returns an empty list rather than null.
                        if (!moveToNext) {
                            _cursor.close();
                            return _result;
                        }
                        int i9 = listState + 61;
                        listCounter = i9 % 128;
                        int i10 = i9 % 2;
                        long _tmpId;
                        String _tmpSelfiePath;
                        String _tmp;
                        l2: {
                            try {
                                if (i10 != 0) {
                                    _cursor.getLong(_cursorIndexOfId);
                                    _cursor.isNull(_cursorIndexOfSelfiePath);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                // The double negation is a plain isNull test, so a NULL path
                                // column becomes a null path.
                                _tmpSelfiePath = !!_cursor.isNull(_cursorIndexOfSelfiePath) ? null : _cursor.getString(_cursorIndexOfSelfiePath);
                                if (!_cursor.isNull(_cursorIndexOfQualityScores)) {
                                    _tmp = _cursor.getString(_cursorIndexOfQualityScores);
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i11 = listCounter + 1;
                            listState = i11 % 128;
                            int i12 = i11 % 2;
                            try {
                                _tmp = null;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        Map<String, Float> _tmpQualityScores;
                        CaptureType _tmpCaptureType;
                        boolean _tmpIs_uploaded;
                        l3: {
                            try {
                                // A NULL quality-score column reaches toMap as null, the same as
                                // in the by-id mapper.
                                _tmpQualityScores = SelfieScanDao_Impl.this.mapStringFloatTypeConverter.toMap(_tmp);
                                int i11 = _cursor.getInt(_cursorIndexOfCaptureType);
                                _tmpCaptureType = SelfieScanDao_Impl.this.captureTypeConverter.toCaptureType(i11);
                                // 0 maps to false and any other value to true, matching the
                                // binders' 1 and 0.
                                if (_cursor.getInt(_cursorIndexOfIsUploaded) == 0) {
                                    _tmpIs_uploaded = false;
                                    break l3;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i11 = listCounter + 45;
                            int i12 = listState = i11 % 128;
                            int i13 = i11 % 2;
                            int i14 = i12 + 35;
                            listCounter = i14 % 128;
                            if (i14 % 2 != 0) {
                                int i15 = 2 % 5;
                            }
                            try {
                                _tmpIs_uploaded = true;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        boolean _tmpShould_delete;
                        l4: {
                            try {
                                // The delete flag uses the same nonzero-means-true rule.
                                if (_cursor.getInt(_cursorIndexOfShouldDelete) != 0) {
                                    _tmpShould_delete = true;
                                    break l4;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            int i11 = listState + 25;
                            listCounter = i11 % 128;
                            int i12 = i11 % 2;
                            try {
                                _tmpShould_delete = false;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        try {
                            // Rows are added in cursor order, so the list follows whatever order
                            // the query text sets.
                            _result.add(new SelfieScanEntity(_tmpId, _tmpSelfiePath, _tmpQualityScores, _tmpCaptureType, _tmpIs_uploaded, _tmpShould_delete));
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    // Reached only through a break after a failure. The cursor is closed before
                    // the stored throwable is rethrown.
                    _cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw rethrowList(undeclared);
                }
            }

            // Releases the pooled zero-argument query when the callable is finalized. Every
            // subscription before that reuses the same statement.
            @Override
            protected void finalize() {
                int i6 = 2 % 2;
                int i7 = listCounter + 91;
                listState = i7 % 128;
                int i8 = i7 % 2;
                _statement.release();
                int i9 = listState + 49;
                listCounter = i9 % 128;
                int i10 = i9 % 2;
            }

            // Name builder for the list callable. The length is 1 - i * 2 and it starts from s * 2
            // + 107. Callers pass i = 0 (listKeyOffset is 33, so 33 & 7 gives b = 1 and b1 = 0),
            // so one byte is produced and the key table is not read.
            private static void decodeListName(short s, short s1, int i, Object[] os) {
                int i1 = 3 - s1 * 4;
                byte[] bs = listKeyBytes;
                int i2 = i * 2;
                int i3 = s * 2 + 107;
                byte[] bs1 = new byte[1 - i2];
                int i4 = 0 - i2;
                int i5;
                if (bs == null) {
                    i5 = 0;
                    i3 += i4;
                } else {
                    i5 = 0;
                }
                while (true) {
                    i1++;
                    bs1[i5] = (byte) i3;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i1];
                    i5++;
                    i3 += b;
                }
            }

            // listKeyOffset is set after the static initializer has assigned it 0. Its final value
            // of 33 is what the pair-advance lookup masks with 7.
            static void initListKey() {
                listKeyBytes = new byte[]{};
                listKeyOffset = 33;
            }

            private <T extends Throwable> RuntimeException rethrowList(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i4 = callCounter + 89;
        callState = i4 % 128;
        int i5 = i4 % 2;
        return single;
    }

    /**
     * Returns Collections.emptyList(), which is immutable, so adding to the returned list throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int i = 2 % 2;
        int i1 = callCounter + 19;
        callState = i1 % 128;
        int i2 = i1 % 2;
        List<Class<?>> list = Collections.emptyList();
        int i3 = callState + 3;
        callCounter = i3 % 128;
        int i4 = i3 % 2;
        return list;
    }

    /**
     * Goes through invokeDispatch, whose three key arguments are ignored, to createCompletable
     * with this DAO as its only argument. The Completable it returns deletes every row on each
     * subscription.
     */
    @Override
    public final Completable deleteAll() {
        return (Completable) invokeDispatch(new Object[]{this}, -1418224909, 1418224909,
                System.identityHashCode(this));
    }

    /**
     * Name builder for decodeQuery's reflective lookups. The length is 1 - i1 * 2, it starts from
     * 104 - b and subtracts key bytes as it goes. Both callers pass i1 = 0, so one byte is
     * produced and encodedBytes is not read.
     */
    private static void decodeKeyFinal(int i, int i1, byte b, Object[] os) {
        byte[] bs = encodedBytes;
        int i2 = 104 - b;
        int i3 = i + 4;
        int i4 = i1 * 2;
        byte[] bs1 = new byte[1 - i4];
        int i5 = 0 - i4;
        int i6;
        if (bs == null) {
            i2 = -i2 + i5;
            i6 = 0;
        } else {
            i6 = 0;
        }
        while (true) {
            bs1[i6] = (byte) i2;
            if (i6 == i5) {
                os[0] = new String(bs1, 0);
                return;
            }
            i3++;
            byte b1 = bs[i3];
            i6++;
            i2 = -b1 + i2;
        }
    }

    /**
     * Called first in the class's static initializer, before the counters and keys are assigned.
     */
    static void initEncoded() {
        encodedBytes = new byte[]{};
        encodedOffset = 207;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the throwable is thrown unchanged.
        // Because T is inferred as an unchecked type at each call site, the compiler requires no
        // throws clause, and the RuntimeException return type lets callers write `throw
        // rethrow(e)`.
        throw (T) thrown;
    }
}
