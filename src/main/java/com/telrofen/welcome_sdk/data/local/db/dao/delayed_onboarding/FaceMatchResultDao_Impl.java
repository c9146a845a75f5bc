/*
 * Stores and clears face-match results through Room, handing each operation back as a deferred
 * RxJava type so that nothing touches the database until a subscriber runs it.
 * insertFaceMatchResult wraps the insertion adapter and deleteAll wraps the shared delete
 * statement, and each runs inside its own transaction on the one RoomDatabase kept by the
 * instance. The adapter and the statement are built once in the constructor. Their SQL text is not
 * held as literals: each createQuery produces it at runtime through a decoder that resolves helper
 * methods by reflection and caches them in LayoutInfo.methodCache. On the insert path each entity
 * field goes to a numbered placeholder, with booleans written as 0 or 1 and optional strings as
 * SQL NULL.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match.FaceMatchResultEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query method reaches its collaborators through the three final instance fields, so they
 * have to be set in the constructor before any returned Single or Completable is subscribed.
 */
public final class FaceMatchResultDao_Impl implements FaceMatchResultDao {
    private static int writeCounter = 1;
    private static int readCounter;
    /**
     * Shared by the insertion adapter, the delete statement and both callables, so every
     * transaction begins and ends on this one instance.
     */
    final RoomDatabase database;
    /**
     * Built once and reused for every insert; it owns both the insert text and the order in which
     * entity values are bound to it.
     */
    final EntityInsertionAdapter<FaceMatchResultEntity> insertionAdapter;
    /**
     * One reusable compiled statement; a caller has to acquire it and then release it so that
     * later deletes can use it again.
     */
    final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only wires the helpers and compiles no SQL here; Room asks each helper's createQuery for its
     * text when a statement is first needed.
     */
    public FaceMatchResultDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<FaceMatchResultEntity>(database) {
            // Byte table that decodeString reads to build reflective method names; initNameTable
            // replaces this null with an array during class initialization, before any decoder can
            // run.
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int queryCounter;
            private static int bindCounter;
            // Source characters for decryptLongs; the offset and length passed from createQuery
            // pick the slice that is read.
            private static char[] encodedTable;
            // Passed to the mixing helper with every decoded value, together with that character's
            // position and the caller's key.
            private static long decodeKey;

            static {
                // Comes first in the static block so that the name table is in place before any
                // decoder can be reached.
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                queryCounter = 0;
                bindCounter = 1;
                encodedTable = new char[]{};
                decodeKey = 8951201291261365825L;
            }

            // Room calls this for each entity being inserted, after it has acquired the compiled
            // statement; bindEntity does the actual work and fills all nine placeholders.
            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, FaceMatchResultEntity faceMatchResultEntity) {
                int zero = 2 % 2;
                int step = bindCounter + 61;
                queryCounter = step % 128;
                int parity = step % 2;
                bindEntity(supportSQLiteStatement, faceMatchResultEntity);
                int exitStep = bindCounter + 15;
                queryCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // The statement text is decoded at runtime.
            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = queryCounter + 3;
                bindCounter = step % 128;
                int parity = step % 2;
                // The offset, length and key for decryptLongs come from framework calls instead of
                // literals. The length fixes how many characters the statement text has, and the
                // offset sets where reading starts in encodedTable, so changing any of these calls
                // changes the SQL that Room compiles.
                int capsMode = TextUtils.getCapsMode("", 0, 0);
                int length = TextUtils.indexOf("", "", 0, 0) + 229;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                char key = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                Object[] result = new Object[1];
                decryptLongs(capsMode, length, key, result);
                // Interning makes repeated calls return one shared String instance for equal text.
                String query = ((String) result[0]).intern();
                int exitStep = queryCounter + 71;
                bindCounter = exitStep % 128;
                if (exitStep % 2 == 0) {
                    throw null;
                }
                return query;
            }

            // Placeholder indexes are 1-based and must follow the column order of the decoded
            // insert text; moving one index shifts values into the wrong columns. For example, an
            // entity with matched true, verified false and synced true binds 1, 0 and 1 at
            // positions 4, 5 and 7.
            private static void bindEntity(SupportSQLiteStatement supportSQLiteStatement, FaceMatchResultEntity faceMatchResultEntity) {
                int zero = 2 % 2;
                int step = queryCounter + 117;
                bindCounter = step % 128;
                int parity = step % 2;
                supportSQLiteStatement.bindLong(1, faceMatchResultEntity.getId());
                supportSQLiteStatement.bindLong(2, faceMatchResultEntity.getTimestamp());
                // The third value comes from the entity's static dispatch, called with the entity
                // as its only argument. The result is cast to Double and unboxed, so a null or
                // non-Double return throws here and aborts the insert.
                supportSQLiteStatement.bindDouble(3,
                        ((Double) FaceMatchResultEntity.dispatch(new Object[]{faceMatchResultEntity}, 1722431582,
                        -1722431582, System.identityHashCode(faceMatchResultEntity))).doubleValue());
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                int matched = faceMatchResultEntity.isMatched() ? 1 : 0;
                // Stays 0 unless isSynced is true, so an unsynced entity writes 0 at placeholder
                // 7.
                int synced = 0;
                supportSQLiteStatement.bindLong(4, matched);
                supportSQLiteStatement.bindLong(5, (long) (faceMatchResultEntity.isVerified() ? 1 : 0));
                // A missing reference is written through bindNull instead of being passed to
                // bindString.
                if (faceMatchResultEntity.getReference() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, faceMatchResultEntity.getReference());
                }
                if (faceMatchResultEntity.isSynced()) {
                    int syncedStep = bindCounter + 77;
                    queryCounter = syncedStep % 128;
                    int syncedParity = syncedStep % 2;
                    synced = 1;
                }
                supportSQLiteStatement.bindLong(7, synced);
                // Category is optional in the row; a present value is written as text at
                // placeholder 8.
                if (faceMatchResultEntity.getCategory() == null) {
                    int nullStep = bindCounter + 79;
                    queryCounter = nullStep % 128;
                    if (nullStep % 2 != 0) {
                        supportSQLiteStatement.bindNull(67);
                    } else {
                        supportSQLiteStatement.bindNull(8);
                    }
                    int afterStep = queryCounter + 1;
                    bindCounter = afterStep % 128;
                    int afterParity = afterStep % 2;
                } else {
                    supportSQLiteStatement.bindString(8, faceMatchResultEntity.getCategory());
                }
                // Details fills the last placeholder, so the null branch can return early without
                // skipping any binding.
                if (faceMatchResultEntity.getDetails() == null) {
                    supportSQLiteStatement.bindNull(9);
                    return;
                }
                supportSQLiteStatement.bindString(9, faceMatchResultEntity.getDetails());
            }

            // Builds the statement text in two passes over length positions. The first pass turns
            // each encoded character into a long through two reflected helpers and stores it; the
            // second narrows each long to a char. Neither loop increments state.index itself, so
            // progress depends on the reflected call that receives the shared LongDecodeState, and
            // that call must stay in every iteration. Any throwable ends decoding and is rethrown
            // unchecked.
            private static void decryptLongs(int offset, int length, char key, Object[] result) {
                int zero = 2 % 2;
                LongDecodeState state = new LongDecodeState();
                // One slot per output character; values stay as longs until the narrowing pass.
                long[] decoded = new long[length];
                state.index = 0;
                Throwable error;
                while (true) {
                    // When the first pass has filled every slot, the same state counter is reset
                    // to 0 and reused for the narrowing pass.
                    if (state.index >= length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                // The text goes back through the one-element result array instead
                                // of a return value.
                                String text = new String(chars);
                                int exitStep = decodeCounter + 85;
                                decodeStep = exitStep % 128;
                                int exitParity = exitStep % 2;
                                result[0] = text;
                                return;
                            }
                            int step = decodeStep + 43;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(703274637);
                                    if (method == null) {
                                        Class target = (Class) LayoutInfo.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 1526,
                                                (char) (AndroidCharacter.getMirror('0') + 22322),
                                                TextUtils.indexOf("", "", 0, 0) + 30);
                                        byte zeroByte = (byte) 0;
                                        byte nameOffset = (byte) zeroByte;
                                        Object[] name = new Object[1];
                                        decodeString(zeroByte, nameOffset, (byte) nameOffset, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(703274637, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    error = throwable;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The cast to char keeps only the low 16 bits of each long, so any
                            // higher bits are dropped.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // The cache is keyed by integer, so class resolution and name
                                // decoding run only when this key has no entry yet. Later calls go
                                // straight to invoke.
                                Object method = LayoutInfo.methodCache.get(703274637);
                                if (method == null) {
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class target = (Class) LayoutInfo.resolveClass((zoomTimeout < 0L ? -1
                                            : zoomTimeout == 0L ? 0 : 1) + 1525,
                                            (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 22370),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 30);
                                    byte zeroByte = (byte) 0;
                                    byte nameOffset = (byte) zeroByte;
                                    Object[] name = new Object[1];
                                    decodeString(zeroByte, nameOffset, (byte) nameOffset, name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(703274637, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break;
                            }
                        }
                        break;
                    }
                    int slot = state.index;
                    // Reads encodedTable from offset onward. An offset plus length past the end of
                    // the table throws ArrayIndexOutOfBoundsException here, outside any try, so
                    // that exception propagates without the cause unwrapping below.
                    char encoded = encodedTable[offset + state.index];
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        // Converts one encoded character to a long through a helper resolved once
                        // and then cached under this key.
                        Object method = LayoutInfo.methodCache.get(-555297448);
                        if (method == null) {
                            int classId = Color.alpha(0) + 670;
                            long uptime = SystemClock.uptimeMillis();
                            Class target = (Class) LayoutInfo.resolveClass(classId,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    62 - Color.green(0));
                            byte zeroByte = (byte) 0;
                            byte nameOffset = (byte) (zeroByte + 1);
                            Object[] name = new Object[1];
                            decodeString(zeroByte, nameOffset, (byte) (nameOffset - 1), name);
                            // Asks for a method taking one int, which matches the single boxed
                            // character in args; if the signature does not match, getMethod throws
                            // and the error goes to the rethrow path.
                            method = target.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-555297448, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break;
                    }
                    long position = state.index;
                    long keyValue = decodeKey;
                    long mixed;
                    try {
                        // Although args is filled from the back, the order passed is value,
                        // position, decodeKey, key, matching the long, long, long, int signature
                        // requested from getMethod.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = value;
                        Object method = LayoutInfo.methodCache.get(50966674);
                        if (method == null) {
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class target = (Class) LayoutInfo.resolveClass((zoomTimeout < 0L ? -1
                                    : zoomTimeout == 0L ? 0 : 1) + 3232,
                                    (char) (android.os.Process.myTid() >> 22), View.combineMeasuredStates(0, 0) + 31);
                            byte zeroByte = (byte) 0;
                            byte nameOffset = (byte) (zeroByte + 3);
                            Object[] name = new Object[1];
                            decodeString(zeroByte, nameOffset, (byte) (nameOffset - 3), name);
                            method = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                            LayoutInfo.methodCache.put(50966674, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break;
                    }
                    // Written to the slot read at the top of this iteration, before any helper was
                    // called.
                    decoded[slot] = mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(703274637);
                        if (method == null) {
                            int classId = 1526 - View.resolveSize(0, 0);
                            long elapsed = SystemClock.elapsedRealtimeNanos();
                            Class target = (Class) LayoutInfo.resolveClass(classId,
                                    (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1)
                                    + 22369), (ViewConfiguration.getEdgeSlop() >> 16) + 30);
                            byte zeroByte = (byte) 0;
                            byte nameOffset = (byte) zeroByte;
                            Object[] name = new Object[1];
                            decodeString(zeroByte, nameOffset, (byte) nameOffset, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue is reached only after the advancing call succeeds; a failure
                        // falls through to break and then to the rethrow.
                        continue;
                    } catch (Throwable throwable) {
                        error = throwable;
                    }
                    break;
                }
                // Method.invoke wraps an exception thrown inside the target in
                // InvocationTargetException, so the cause is rethrown when there is one. Failures
                // with no cause, such as a missing method, are rethrown as they are.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceMatchResultDao_Impl.<RuntimeException>rethrow(cause);
                }
                throw FaceMatchResultDao_Impl.<RuntimeException>rethrow(error);
            }

            // Builds a reflective method name from nameBytes. The byte array holds count*2+1
            // entries; the first is a starting value and each later one adds the next table byte
            // to a running total. Every caller in this class passes count 0, so the loop stores a
            // single byte and returns before it reads the table.
            private static void decodeString(int count, int start, byte offset, Object[] result) {
                int lastIndex = count * 2;
                int position = offset * 4 + 4;
                int value = 100 - start;
                byte[] source = nameBytes;
                byte[] bytes = new byte[lastIndex + 1];
                int index;
                if (source == null) {
                    int previous = position;
                    index = 0;
                    position++;
                    value = lastIndex + previous;
                } else {
                    index = 0;
                }
                while (true) {
                    bytes[index] = (byte) value;
                    if (index == lastIndex) {
                        // The two-argument String constructor places the given high byte above
                        // each byte, so with 0 every byte becomes one char between 0 and 255.
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    byte delta = source[position];
                    index++;
                    position++;
                    value += delta;
                }
            }

            // Runs from the static block; since it replaces the null table, decodeString takes its
            // non-null branch once the class is initialized.
            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 194;
            }
        };
        // The delete-all statement. Room compiles createQuery's text and hands the same compiled
        // statement to successive acquire calls while it is not in use.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int decodeCounter;
            private static int decodeStep;
            private static int exitCounter;
            private static int entryCounter;
            // Mapped through a reflected decoder to get the grid width used for pair decoding.
            private static char tableKey;
            // Table that decryptChars decodes entry by entry and then reads as a grid stored row
            // by row.
            private static char[] encodedTable;

            static {
                initNameTable();
                decodeCounter = 0;
                decodeStep = 1;
                exitCounter = 0;
                entryCounter = 1;
                tableKey = (char) 30068;
                encodedTable = new char[]{};
            }

            // The statement text is decoded at runtime.
            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = entryCounter + 55;
                exitCounter = step % 128;
                int parity = step % 2;
                ViewConfiguration.getMaximumFlingVelocity();
                ViewConfiguration.getScrollBarFadeDuration();
                // shift and length come from framework calls. length decides how many characters
                // are decoded, and shift is subtracted from each character that is decoded by a
                // plain offset instead of through the grid.
                byte shift = (byte) (Gravity.getAbsoluteGravity(0, 0) + 76);
                float minVolume = AudioTrack.getMinVolume();
                int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 29;
                Object[] result = new Object[1];
                decryptChars("",
                        shift, length, result);
                // Interned so that each call returns the same String instance for the same text.
                String query = ((String) result[0]).intern();
                int exitStep = entryCounter + 55;
                exitCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return query;
            }

            // Decodes the statement text in stages. First each encodedTable entry and tableKey go
            // through a reflected helper, which gives a grid of width characters per row. Then the
            // input is read two characters at a time, and a last pass rewrites the output before
            // the String is built. Identical pairs and a trailing odd character are only offset by
            // shift; differing pairs are located in the grid and replaced by other cells. Every
            // failure leaves the labelled block and is rethrown unchecked.
            private static void decryptChars(String encoded, byte shift, int length, Object[] result) {
                int zero = 2 % 2;
                Object source;
                // A null input stays null; a later read of it throws NullPointerException outside
                // the try blocks.
                if (encoded != null) {
                    int step = decodeStep + 13;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                CharDecodeState state = new CharDecodeState();
                char[] table = encodedTable;
                Throwable error;
                decode: {
                    // A null table skips entry decoding and stays null; only the pair cases that
                    // index the grid would then fail.
                    if (table != null) {
                        int tableLength = table.length;
                        char[] decodedTable = new char[tableLength];
                        // Each entry passes through the same cached helper used for tableKey, and
                        // decodedTable replaces the table only after every entry has succeeded.
                        for (int index = 0; index < tableLength; index++) {
                            char entry = table[index];
                            char decodedEntry;
                            try {
                                Object[] args = {(int) entry};
                                Object method = LayoutInfo.methodCache.get(-2051331786);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class target = (Class) LayoutInfo.resolveClass((degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1) + 3143,
                                            (char) (24490 - ExpandableListView.getPackedPositionType(0L)),
                                            30 - (byte) KeyEvent.getModifierMetaStateMask());
                                    byte zeroByte = (byte) 0;
                                    byte nameOffset = (byte) (zeroByte + 1);
                                    Object[] name = new Object[1];
                                    decodeString(zeroByte, nameOffset, (byte) (nameOffset - 1), name);
                                    method = target.getMethod((String) name[0], int.class);
                                    LayoutInfo.methodCache.put(-2051331786, method);
                                }
                                decodedEntry = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable throwable) {
                                error = throwable;
                                break decode;
                            }
                            decodedTable[index] = decodedEntry;
                        }
                        table = decodedTable;
                    }
                    char key = tableKey;
                    char width;
                    try {
                        Object[] args = {(int) key};
                        Object method = LayoutInfo.methodCache.get(-2051331786);
                        if (method == null) {
                            Class target = (Class) LayoutInfo.resolveClass(3143 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    (char) (Color.alpha(0) + 24490), 79 - AndroidCharacter.getMirror('0'));
                            byte zeroByte = (byte) 0;
                            byte nameOffset = (byte) (zeroByte + 1);
                            Object[] name = new Object[1];
                            decodeString(zeroByte, nameOffset, (byte) (nameOffset - 1), name);
                            method = target.getMethod((String) name[0], int.class);
                            LayoutInfo.methodCache.put(-2051331786, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        error = throwable;
                        break decode;
                    }
                    // The output has exactly length characters whatever the input size, so an
                    // input shorter than length fails when it is indexed.
                    char[] output = new char[length];
                    int pairLength;
                    // An odd length leaves one unpaired final character, which is decoded by
                    // subtracting shift. For a length of 29, pairLength is 28 and index 28 is
                    // handled alone.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    // A pairLength above 1 means there is at least one full pair; state.index then
                    // moves forward by 2 for each pair.
                    if (pairLength > 1) {
                        state.index = 0;
                        while (state.index < pairLength) {
                            int step = decodeStep + 99;
                            decodeCounter = step % 128;
                            pair: {
                                mismatch: {
                                    if (step % 2 != 0) {
                                        state.firstChar = input[state.index];
                                        state.secondChar = input[state.index + 1];
                                        // Both branches load the same two characters; equal
                                        // characters bypass the grid and are each offset by shift.
                                        if (state.firstChar != state.secondChar) {
                                            break mismatch;
                                        }
                                    } else {
                                        state.firstChar = input[state.index];
                                        state.secondChar = input[state.index + 1];
                                        if (state.firstChar != state.secondChar) {
                                            break mismatch;
                                        }
                                    }
                                    output[state.index] = (char) (state.firstChar - shift);
                                    output[state.index + 1] = (char) (state.secondChar - shift);
                                    int pairStep = decodeCounter + 71;
                                    decodeStep = pairStep % 128;
                                    int pairParity = pairStep % 2;
                                    break pair;
                                }
                                int lookup;
                                try {
                                    // The helper receives the state and the width interleaved and
                                    // returns an int that is compared with state.secondColumn. The
                                    // cases below read row fields that are never assigned in this
                                    // method, so their values come from calls like this one that
                                    // receive state.
                                    Object[] args = new Object[13];
                                    args[12] = state;
                                    args[11] = (int) width;
                                    args[10] = state;
                                    args[9] = state;
                                    args[8] = (int) width;
                                    args[7] = state;
                                    args[6] = state;
                                    args[5] = (int) width;
                                    args[4] = state;
                                    args[3] = state;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(-921220283);
                                    if (method == null) {
                                        int classId = MotionEvent.axisFromString("") + 1986;
                                        long uptime = SystemClock.uptimeMillis();
                                        Class target = (Class) LayoutInfo.resolveClass(classId,
                                                (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 37686),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 29);
                                        byte zeroByte = (byte) 0;
                                        byte nameOffset = (byte) zeroByte;
                                        Object[] name = new Object[1];
                                        decodeString(zeroByte, nameOffset, (byte) nameOffset, name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class, Object.class,
                                                int.class, Object.class, Object.class, int.class, Object.class);
                                        LayoutInfo.methodCache.put(-921220283, method);
                                    }
                                    lookup = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable throwable) {
                                    error = throwable;
                                    break decode;
                                }
                                // When the lookup equals secondColumn, a second reflected helper
                                // gives the first output index, while the second index is computed
                                // directly as row times width plus column.
                                if (lookup == state.secondColumn) {
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = state;
                                        args[9] = (int) width;
                                        args[8] = state;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = state;
                                        args[4] = state;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = state;
                                        args[0] = state;
                                        Object method = LayoutInfo.methodCache.get(1951280655);
                                        if (method == null) {
                                            int classId = 3340 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                            method = ((Class) LayoutInfo.resolveClass(classId,
                                                    (char) (packedPosition < 0L ? -1
                                                    : packedPosition == 0L ? 0 : 1),
                                                    TextUtils.indexOf("", '0') + 49))
                                                    .getMethod("", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            LayoutInfo.methodCache.put(1951280655, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable throwable) {
                                        error = throwable;
                                        break decode;
                                    }
                                    // Cells are stored row by row, so width 5, row 2 and column 3
                                    // give index 2*5+3 = 13.
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                } else if (state.firstRow == state.secondRow) {
                                    int rowStep = decodeStep + 3;
                                    decodeCounter = rowStep % 128;
                                    int rowParity = rowStep % 2;
                                    state.firstColumn = (state.firstColumn + width - 1) % width;
                                    state.secondColumn = (state.secondColumn + width - 1) % width;
                                    int firstIndex = state.firstRow * width + state.firstColumn;
                                    int secondIndex = state.secondRow * width + state.secondColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                } else {
                                    // Different rows and columns: each character takes the cell in
                                    // its own row at the other's column. With width 5, (row 1,
                                    // column 3) and (row 2, column 0) give indices 1*5+0 = 5 and
                                    // 2*5+3 = 13.
                                    int firstIndex = state.firstRow * width + state.secondColumn;
                                    int secondIndex = state.secondRow * width + state.firstColumn;
                                    output[state.index] = table[firstIndex];
                                    output[state.index + 1] = table[secondIndex];
                                }
                            }
                            state.index += 2;
                        }
                    }
                    // A final pass changes output characters in place before the String is built.
                    int position = 0;
                    while (position < length) {
                        int step = decodeStep + 57;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            output[position] &= 0x6213;
                            position += 124;
                            continue;
                        }
                        output[position] ^= 0x359a;
                        position++;
                    }
                    result[0] = new String(output);
                    return;
                }
                // As in decryptLongs, a wrapped helper exception is rethrown through its cause,
                // and any other failure is rethrown as it is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw FaceMatchResultDao_Impl.<RuntimeException>rethrow(cause);
                }
                throw FaceMatchResultDao_Impl.<RuntimeException>rethrow(error);
            }

            // Same idea as the other name builder, but the array holds 1 - count*3 bytes and each
            // later byte subtracts the next table byte from the running value. Every caller here
            // passes count 0, so one byte is produced and the table is not read.
            private static void decodeString(byte count, byte start, byte offset, Object[] result) {
                int size = 1 - count * 3;
                byte[] source = nameBytes;
                int value = 121 - start;
                int position = 4 - offset * 4;
                byte[] bytes = new byte[size];
                int index;
                if (source == null) {
                    value = size + -position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    bytes[index] = (byte) value;
                    if (next == size) {
                        result[0] = new String(bytes, 0);
                        return;
                    }
                    value += -source[position];
                    position++;
                    index = next;
                }
            }

            // Called from the static block so that nameBytes is non-null before any decoder runs.
            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 122;
            }
        };
    }

    /**
     * Returns a deferred Single: nothing is written until subscription, and each subscription
     * inserts the same entity again.
     */
    @Override
    public final Single<Long> insertFaceMatchResult(final FaceMatchResultEntity faceMatchResultEntity) {
        int zero = 2 % 2;
        // The anonymous Callable captures the entity parameter, which is why that parameter is
        // final.
        Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
            private static int entryCounter;
            private static int exitCounter = 1;

            @Override
            public Long call() throws Exception {
                int zero = 2 % 2;
                int step = entryCounter + 69;
                exitCounter = step % 128;
                int parity = step % 2;
                Long rowId = runInsert();
                if (parity == 0) {
                    int crash = 88 / 0;
                }
                return rowId;
            }

            private Long runInsert() throws Exception {
                int zero = 2 % 2;
                int step = entryCounter + 65;
                exitCounter = step % 128;
                int parity = step % 2;
                // The insert runs in an explicit transaction. endTransaction in finally commits
                // only if setTransactionSuccessful was reached, so an exception from the adapter
                // rolls the insert back and reaches the subscriber as an error.
                FaceMatchResultDao_Impl.this.database.beginTransaction();
                Long rowId;
                try {
                    // Gives the SQLite row id reported by executing the adapter's insert
                    // statement, and that id becomes the value emitted by the Single.
                    long insertedId = FaceMatchResultDao_Impl.this.insertionAdapter.insertAndReturnId(faceMatchResultEntity);
                    FaceMatchResultDao_Impl.this.database.setTransactionSuccessful();
                    rowId = insertedId;
                } finally {
                    FaceMatchResultDao_Impl.this.database.endTransaction();
                }
                int exitStep = exitCounter + 25;
                entryCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    throw null;
                }
                return rowId;
            }
        });
        int step = readCounter + 9;
        writeCounter = step % 128;
        int parity = step % 2;
        return fromCallable;
    }

    /**
     * Deferred like the insert: the shared delete statement runs only on subscription, and each
     * subscription deletes again.
     */
    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int exitCounter;
            private static int entryCounter = 1;

            @Override
            public Void call() throws Exception {
                int zero = 2 % 2;
                int step = entryCounter + 87;
                exitCounter = step % 128;
                if (step % 2 != 0) {
                    runDelete();
                    throw null;
                }
                Void result = runDelete();
                int exitStep = entryCounter + 117;
                exitCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    throw null;
                }
                return result;
            }

            private Void runDelete() throws Exception {
                int zero = 2 % 2;
                int step = exitCounter + 99;
                entryCounter = step % 128;
                int parity = step % 2;
                // The statement is acquired before the transaction starts and released in finally
                // after it ends, so it is handed back for reuse even when the delete throws.
                SupportSQLiteStatement acquire = FaceMatchResultDao_Impl.this.deleteAllStatement.acquire();
                FaceMatchResultDao_Impl.this.database.beginTransaction();
                try {
                    // The affected-row count is discarded; subscribers only learn of completion or
                    // error.
                    acquire.executeUpdateDelete();
                    FaceMatchResultDao_Impl.this.database.setTransactionSuccessful();
                } finally {
                    FaceMatchResultDao_Impl.this.database.endTransaction();
                    FaceMatchResultDao_Impl.this.deleteAllStatement.release(acquire);
                }
                int exitStep = entryCounter + 9;
                exitCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    throw null;
                }
                // A Void callable can only return null, and Completable ignores the value anyway.
                return null;
            }
        });
        int step = readCounter + 53;
        writeCounter = step % 128;
        int parity = step % 2;
        return fromCallable;
    }

    /**
     * Room asks each generated DAO implementation which type converter classes it needs; an empty
     * list means this DAO needs none.
     */
    public static List<Class<?>> getRequiredConverters() {
        int zero = 2 % 2;
        int step = readCounter + 113;
        writeCounter = step % 128;
        int parity = step % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int exitStep = readCounter + 89;
        writeCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return emptyList;
    }

    // Rethrows any throwable unchanged without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // Because of erasure the cast does nothing at runtime, so the throwable is thrown
        // unchanged. Call sites choose RuntimeException for T so that checked exceptions need no
        // throws clause, and they put throw before the call only so the compiler sees the branch
        // end.
        throw (T) throwable;
    }
}
