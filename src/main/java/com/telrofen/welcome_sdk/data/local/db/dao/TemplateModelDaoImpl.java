/*
 * Stores and reads TemplateModel rows through Room: one model is inserted, all rows are deleted,
 * or rows are read back as a full list or as a single first row. Inserts and deletes are wrapped
 * in RxJava Completables whose callables open a database transaction only when subscribed, while
 * reads run at once on the calling thread through DBUtil.query and match columns by name. The SQL
 * text and column names are built at run time by the decode helpers. The static accessors give the
 * callables the database, the insert adapter and the delete statement, and the static counter
 * fields are shared state changed by arithmetic throughout.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.codec.state.DecodeHolder;
import com.codec.state.DecodeStateA;
import com.codec.state.DecodeStateB;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for TemplateModel, built around the RoomDatabase passed to the constructor; every
 * query, transaction and helper statement uses that one database.
 */
public final class TemplateModelDaoImpl implements TemplateModelDao {

    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int decodeCounterC;
    /**
     * Combined with a fixed constant and mixed into every character the outer decode produces, so
     * changing it changes every query and column name built from it.
     */
    private static long decodeKey = -3505764402439129933L;
    private static int decodeIndex = 1;

    /**
     * Owns the connection: reads query it directly, and the write callables begin, mark and end
     * transactions on it.
     */
    private final RoomDatabase __db;
    /**
     * Turns a TemplateModel into bound parameters for the insert statement; created once in the
     * constructor and reused for every insert.
     */
    private final EntityInsertionAdapter<TemplateModel> __insertionAdapterOfTemplateModel;
    /**
     * Cached delete statement; each use must pair acquire with release so the compiled statement
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Returns the instance's database so the anonymous callables in insert and deleteAll can reach
     * it; the counter arithmetic around the read only updates the shared static counters.
     */
    static RoomDatabase getDatabase(TemplateModelDaoImpl facing) {
        int i = decodeIndex + 77;
        int i1 = decodeCounterC = i % 128;
        int i2 = i % 2;
        RoomDatabase db = facing.__db;
        int i3 = i1 + 81;
        decodeIndex = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) == 1) {
            ((Object) null).hashCode();
            throw null;
        }
        return db;
    }

    /**
     * Returns the instance's shared delete statement for the deleteAll callable, which acquires
     * and releases it.
     */
    static SharedSQLiteStatement getDeleteAllStatement(TemplateModelDaoImpl facing) {
        int i = decodeCounterC + 15;
        int i1 = decodeIndex = i % 128;
        int i2 = i % 2;
        SharedSQLiteStatement statement = facing.__preparedStmtOfDeleteAll;
        int i3 = i1 + 47;
        decodeCounterC = i3 % 128;
        if ((i3 % 2 != 0 ? 20 : 78) != 78) {
            throw null;
        }
        return statement;
    }

    /**
     * Returns the instance's insertion adapter for the insert callable to run inside its
     * transaction.
     */
    static EntityInsertionAdapter<TemplateModel> getInsertionAdapter(TemplateModelDaoImpl facing) {
        int i = decodeIndex + 51;
        decodeCounterC = i % 128;
        int i1 = i % 2 != 0 ? 71 : 79;
        EntityInsertionAdapter<TemplateModel> adapter = facing.__insertionAdapterOfTemplateModel;
        if (i1 == 71) {
            throw null;
        }
        return adapter;
    }

    /**
     * Both helpers are bound to the same database as the DAO, so inserts and deletes share its
     * transactions; they exist before insert or deleteAll can return a Completable.
     */
    public TemplateModelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTemplateModel = new EntityInsertionAdapter<TemplateModel>(__db) {
            private static int charCounterA;
            private static int charCounterB = 1;
            private static int bindCounterB = 1;
            private static int bindCounterA;
            private static char[] encodedQuery = {};
            private static long queryKey = 9198242799172456737L;

            // Room calls this once per inserted entity after compiling createQuery's SQL; the work
            // is handed to $$bindTemplate.
            @Override
            public final void bind(SupportSQLiteStatement stmt, TemplateModel value) {
                int i = bindCounterA + 97;
                bindCounterB = i % 128;
                int i1 = i % 2;
                int i2 = 1;
                int i3 = i1 == 0 ? 1 : 0;
                $$bindTemplate(stmt, value);
                if (i3 == 1) {
                    throw null;
                }
                int i4 = bindCounterA + 69;
                bindCounterB = i4 % 128;
                if ((i4 % 2 == 0 ? 0 : i2) != 0) {
                    return;
                }
                int i5 = 39 / 0;
            }

            // Room asks for this SQL when it first prepares the insert statement; the counter's
            // parity picks one of two sets of char, offset and length, built from
            // ViewConfiguration values and constants, and the decoded text is interned before it
            // is returned.
            @Override
            public final String createQuery() {
                int i = bindCounterA + 81;
                bindCounterB = i % 128;
                Object decoded;
                if ((i % 2 == 0 ? 12 : 1) != 12) {
                    char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17230);
                    int offset = ViewConfiguration.getEdgeSlop() >> 16;
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 71;
                    Object[] out = new Object[1];
                    decode(c, offset, length, out);
                    decoded = out[0];
                } else {
                    char c = (char) (10436 >> ViewConfiguration.getScrollDefaultDelay() / 29);
                    int offset = ViewConfiguration.getEdgeSlop() * 89;
                    int length = (ViewConfiguration.getTapTimeout() << 35) + 127;
                    Object[] out = new Object[1];
                    decode(c, offset, length, out);
                    decoded = out[0];
                }
                return ((String) decoded).intern();
            }

            // Binds templateId to parameter 1 and template to parameter 2, so the placeholders in
            // createQuery's SQL must follow that order; a null field becomes SQL NULL, e.g.
            // TemplateModel("a", null) binds 'a' and then NULL.
            private static void $$bindTemplate(SupportSQLiteStatement stmt, TemplateModel value) {
                int i = bindCounterA + 71;
                bindCounterB = i % 128;
                int i1 = i % 2;
                if ((value.getTemplateId() == null ? 11 : 10) != 11) {
                    stmt.bindString(1, value.getTemplateId());
                } else {
                    stmt.bindNull(1);
                }
                if ((value.getTemplate() == null ? 81 : 94) != 94) {
                    int i2 = bindCounterA + 27;
                    bindCounterB = i2 % 128;
                    int i3 = i2 % 2;
                    stmt.bindNull(2);
                    return;
                }
                stmt.bindString(2, value.getTemplate());
            }

            // Decodes an obfuscated string from encodedQuery into out[0].
            private static void decode(char c, int offset, int length, Object[] out) {
                // First pass: for each index, the table entry at index + offset is XORed with a
                // constant, then with index times (that constant XOR queryKey), then with c, and
                // the result is cut to a char; offset + length must not exceed encodedQuery.length
                // or the array read fails.
                DecodeStateB state = new DecodeStateB();
                long[] decoded = new long[length];
                state.index = 0;
                while ((state.index < length ? 0 : 1) != 1) {
                    decoded[state.index] = (char) (int) (encodedQuery[state.index + offset] ^ 0xdb58dd7c93f5d7b4L)
                            ^ state.index * (0xdb58dd7c93f5d7b4L ^ queryKey) ^ c;
                    state.index++;
                }
                // Second pass copies each computed value's low 16 bits into the char array that
                // becomes out[0].
                char[] chars = new char[length];
                state.index = 0;
                while ((state.index < length ? 88 : 23) != 23) {
                    int i2 = charCounterA + 19;
                    charCounterB = i2 % 128;
                    int next;
                    if ((i2 % 2 == 0 ? 9 : 73) != 73) {
                        chars[state.index] = (char) (int) decoded[state.index];
                        next = state.index / 1;
                    } else {
                        chars[state.index] = (char) (int) decoded[state.index];
                        next = state.index + 1;
                    }
                    state.index = next;
                    int i4 = charCounterB + 33;
                    charCounterA = i4 % 128;
                    int i5 = i4 % 2;
                }
                out[0] = new String(chars);
            }
        };
        // Reusable statement for deleting rows; SharedSQLiteStatement compiles createQuery's SQL
        // once and hands the same statement out again after each release.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            private static int charCounterA;
            private static int charCounterB = 1;
            private static boolean decodeFromChars = true;
            private static int queryCounterB;
            private static boolean decodeFromBytes = true;
            private static int queryCounterA = 1;
            private static int queryKey = 1230312368;
            private static char[] encodedQuery = {};

            // The counter's parity picks an offset from Color.red(0) and a constant; both branches
            // then decode and intern the SQL text.
            @Override
            public final String createQuery() {
                int i = queryCounterA + 25;
                queryCounterB = i % 128;
                Object decoded;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    ViewConfiguration.getFadingEdgeLength();
                    int offset = 107 >>> Color.red(0);
                    Object[] out = new Object[1];
                    decode(null, null, offset,
                            "",
                            out);
                    decoded = out[0];
                } else {
                    ViewConfiguration.getFadingEdgeLength();
                    int offset = Color.red(0) + 127;
                    Object[] out = new Object[1];
                    decode(null, null, offset,
                            "",
                            out);
                    decoded = out[0];
                }
                String startAllPot = ((String) decoded).intern();
                int i1 = queryCounterA + 1;
                queryCounterB = i1 % 128;
                int i2 = i1 % 2;
                return startAllPot;
            }

            // Decodes an obfuscated string through the encodedQuery table into out[0].
            private static void decode(String charSource, int[] indices, int offset, String byteSource, Object[] out) {
                byte[] byteValues = null;
                if (byteSource != null) {
                    try {
                        byteValues = byteSource.getBytes("");
                    } catch (UnsupportedEncodingException e) {
                        // UnsupportedEncodingException is checked; sneakyThrow lets it leave this
                        // method without a throws clause.
                        throw TemplateModelDaoImpl.sneakyThrow(e);
                    }
                    int i1 = charCounterB + 123;
                    charCounterA = i1 % 128;
                    int i2 = i1 % 2;
                }
                char[] charValues = null;
                if (charSource != null) {
                    int i1 = charCounterA + 5;
                    charCounterB = i1 % 128;
                    int i2 = i1 % 2;
                    charValues = charSource.toCharArray();
                }
                DecodeStateA state = new DecodeStateA();
                char[] table = encodedQuery;
                // When a table is present, each entry is XORed with a constant and cut to a char
                // before any lookup, so the lookups below index the unmasked copy.
                if ((table != null ? 0 : 1) == 0) {
                    int length = table.length;
                    char[] unmasked = new char[length];
                    for (int i1 = 0; i1 < length; i1++) {
                        unmasked[i1] = (char) (int) (table[i1] ^ 0xf8d5a21049551390L);
                    }
                    table = unmasked;
                }
                // Only the low 32 bits of queryKey XOR the constant survive the int cast; this key
                // is subtracted from every looked-up char.
                int key = (int) (queryKey ^ 0xf8d5a21049551390L);
                if (decodeFromBytes) {
                    state.length = byteValues.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[byteValues[state.length - 1 - state.index] + offset] - key);
                        state.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                if (decodeFromChars) {
                    state.length = charValues.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while ((state.index < state.length ? 21 : 82) != 82) {
                        int i2 = charCounterA + 85;
                        charCounterB = i2 % 128;
                        int i3 = i2 % 2;
                        result[state.index] = (char) (table[charValues[state.length - 1 - state.index] - offset] - key);
                        state.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                state.length = indices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while ((state.index < state.length ? 7 : 25) == 7) {
                    result[state.index] = (char) (table[indices[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                out[0] = new String(result);
            }
        };
    }

    /**
     * Nothing runs until the Completable is subscribed, and each subscription inserts the same
     * model again in a transaction of its own.
     */
    @Override
    public final Completable insert(final TemplateModel templateModel) {
        Completable var4 = Completable.fromCallable(new Callable<Void>() {
            private static int callCounterA;
            private static int callCounterB = 1;

            @Override
            public final Void call() throws Exception {
                int i = callCounterA + 13;
                callCounterB = i % 128;
                Void result;
                if ((i % 2 == 0 ? 1 : 0) != 0) {
                    result = insertTemplate();
                    int i1 = 34 / 0;
                } else {
                    result = insertTemplate();
                }
                return result;
            }

            private Void insertTemplate() throws Exception {
                int i2 = callCounterB + 49;
                callCounterA = i2 % 128;
                int i3 = i2 % 2;
                // setTransactionSuccessful is reached only if the insert does not throw;
                // endTransaction in the finally block then commits, or rolls back after a failure,
                // and the error reaches the subscriber.
                getDatabase(TemplateModelDaoImpl.this).beginTransaction();
                try {
                    getInsertionAdapter(TemplateModelDaoImpl.this).insert(templateModel);
                    getDatabase(TemplateModelDaoImpl.this).setTransactionSuccessful();
                } finally {
                    getDatabase(TemplateModelDaoImpl.this).endTransaction();
                }
                int i4 = callCounterB + 29;
                callCounterA = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        });
        int i = decodeCounterC + 43;
        decodeIndex = i % 128;
        int i1 = i % 2;
        return var4;
    }

    /**
     * As with insert, the delete runs only on subscription, once per subscriber.
     */
    @Override
    public final Completable deleteAll() {
        Completable var5 = Completable.fromCallable(new Callable<Void>() {
            private static int callCounterB = 1;
            private static int callCounterA;

            @Override
            public final Void call() throws Exception {
                int i = callCounterB + 117;
                callCounterA = i % 128;
                int i1 = i % 2;
                Void result = deleteAllTemplates();
                int i2 = callCounterA + 107;
                callCounterB = i2 % 128;
                if ((i2 % 2 == 0 ? 21 : 6) == 21) {
                    throw null;
                }
                return result;
            }

            private Void deleteAllTemplates() throws Exception {
                int i2 = callCounterA + 39;
                callCounterB = i2 % 128;
                int i3 = i2 % 2;
                // The statement is acquired before the transaction begins and released in the
                // finally block after endTransaction, so it goes back for reuse even when the
                // delete or the commit fails.
                SupportSQLiteStatement _stmt = getDeleteAllStatement(TemplateModelDaoImpl.this).acquire();
                getDatabase(TemplateModelDaoImpl.this).beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    getDatabase(TemplateModelDaoImpl.this).setTransactionSuccessful();
                } finally {
                    getDatabase(TemplateModelDaoImpl.this).endTransaction();
                    getDeleteAllStatement(TemplateModelDaoImpl.this).release(_stmt);
                }
                int i4 = callCounterB + 81;
                callCounterA = i4 % 128;
                int i5 = i4 % 2;
                return null;
            }
        });
        int i = decodeCounterC + 41;
        decodeIndex = i % 128;
        int i1 = i % 2;
        return var5;
    }

    /**
     * Runs on the calling thread and returns a new list of every row; no rows yield an empty list,
     * not null.
     */
    @Override
    public final List<TemplateModel> getAll() {
        Color.alpha(0);
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign test gives 0 and the key is 0 + 12821 = 12821.
        int queryKey = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 12821;
        Object[] decodedQuery = new Object[1];
        decode("",
                queryKey, decodedQuery);
        // The query takes no bound arguments; RoomSQLiteQuery instances are pooled, so this one is
        // released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) decodedQuery[0]).intern(), 0);
        // Throws if called while the database is inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int templateIdKey = 33889 - KeyEvent.keyCodeFromString("");
            Object[] templateIdColumn = new Object[1];
            decode("", templateIdKey, templateIdColumn);
            // Columns are found by name and not by position, so a change in SELECT order does not
            // matter, but a missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    ((String) templateIdColumn[0]).intern());
            int templateKey = TextUtils.lastIndexOf("", '0', 0, 0) + 8522;
            Object[] templateColumn = new Object[1];
            decode("", templateKey, templateColumn);
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    ((String) templateColumn[0]).intern());
            // The list is presized to the cursor's row count so adding rows does not cause growth.
            final List<TemplateModel> _result = new ArrayList<>(_cursor.getCount());
            while ((_cursor.moveToNext() ? 1 : 0) == 1) {
                final String _item;
                // A NULL templateId becomes a null field instead of making getString return an
                // undefined value.
                if ((_cursor.isNull(_cursorIndexOfTemplateId) ? 10 : 34) == 34) {
                    _item = _cursor.getString(_cursorIndexOfTemplateId);
                } else {
                    int i1 = decodeCounterC + 89;
                    decodeIndex = i1 % 128;
                    int i2 = i1 % 2;
                    _item = null;
                }
                final String _item1;
                if (!_cursor.isNull(_cursorIndexOfTemplate)) {
                    _item1 = _cursor.getString(_cursorIndexOfTemplate);
                    int i1 = decodeCounterC + 93;
                    decodeIndex = i1 % 128;
                    int i2 = i1 % 2;
                } else {
                    int i1 = decodeIndex + 91;
                    decodeCounterC = i1 % 128;
                    int i2 = i1 % 2;
                    _item1 = null;
                }
                // Each row becomes its own TemplateModel, with fields in constructor order: id
                // first, template second.
                _result.add(new TemplateModel(_item, _item1));
            }
            return _result;
        } finally {
            // The cursor closes and the statement goes back to the pool even when column lookup or
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row only; returns null when the query yields no rows.
     */
    @Override
    public final TemplateModel getTemplate() {
        ExpandableListView.getPackedPositionForGroup(0);
        // MeasureSpec.makeMeasureSpec(0, 0) yields 0, so the key is 37087 - 0 = 37087.
        int queryKey = 37087 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] decodedQuery = new Object[1];
        decode("",
                queryKey, decodedQuery);
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(((String) decodedQuery[0]).intern(), 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            int templateIdKey = TextUtils.lastIndexOf("", '0', 0) + 33890;
            Object[] templateIdColumn = new Object[1];
            decode("", templateIdKey, templateIdColumn);
            final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor,
                    ((String) templateIdColumn[0]).intern());
            int templateKey = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8521;
            Object[] templateColumn = new Object[1];
            decode("", templateKey, templateColumn);
            final int _cursorIndexOfTemplate = CursorUtil.getColumnIndexOrThrow(_cursor,
                    ((String) templateColumn[0]).intern());
            final TemplateModel _result;
            // Only the first row is mapped, so any further rows the query returns are ignored.
            if ((_cursor.moveToFirst() ? 45 : 8) == 45) {
                int i2 = decodeIndex + 29;
                decodeCounterC = i2 % 128;
                int i3 = i2 % 2;
                // Each NULL column is mapped to a null field, the same as in getAll.
                final String _tmpTemplateId = (_cursor.isNull(_cursorIndexOfTemplateId) ? 93 : 76) != 76 ? null
                        : _cursor.getString(_cursorIndexOfTemplateId);
                final String _tmpTemplate = (_cursor.isNull(_cursorIndexOfTemplate) ? 63 : 81) != 63
                        ? _cursor.getString(_cursorIndexOfTemplate) : null;
                _result = new TemplateModel(_tmpTemplateId, _tmpTemplate);
                int i4 = decodeCounterC + 23;
                decodeIndex = i4 % 128;
                int i5 = i4 % 2;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * This DAO needs no type converters, so an immutable empty list is returned; callers must not
     * add to it.
     */
    public static List<Class<?>> getRequiredConverters() {
        int i = decodeCounterC + 85;
        decodeIndex = i % 128;
        int i1 = i % 2;
        List<Class<?>> converters = Collections.emptyList();
        int i2 = decodeIndex + 111;
        decodeCounterC = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            int i3 = 14 / 0;
        }
        return converters;
    }

    // Decodes an obfuscated string with the given key into out[0].
    private static void decode(String encoded, int key, Object[] out) {
        // encoded must be non-null: chars is read for its length right after this block.
        char[] chars = null;
        if ((encoded != null ? 0 : 1) != 1) {
            int i = decodeCounterA + 111;
            decodeCounterB = i % 128;
            if (i % 2 == 0) {
                encoded.toCharArray();
                ((Object) null).hashCode();
                throw null;
            }
            chars = encoded.toCharArray();
        }
        DecodeHolder holder = new DecodeHolder();
        holder.key = key;
        int length = chars.length;
        long[] decoded = new long[length];
        holder.index = 0;
        while (holder.index < chars.length) {
            // Each char is XORed with index times key and with decodeKey XOR a constant; at index
            // 0 the key term is zero, so the first char depends only on that mask, and each result
            // is cut to a char before it is stored.
            decoded[holder.index] = chars[holder.index] ^ (long) holder.index * holder.key
                    ^ (decodeKey ^ 0x7e1a02c62003ef7L);
            holder.index++;
        }
        char[] result = new char[length];
        holder.index = 0;
        while ((holder.index < chars.length ? 0 : 1) != 1) {
            int i = decodeCounterA + 33;
            decodeCounterB = i % 128;
            int next;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                result[holder.index] = (char) (int) decoded[holder.index];
                next = holder.index >>> 1;
            } else {
                result[holder.index] = (char) (int) decoded[holder.index];
                next = holder.index + 1;
            }
            holder.index = next;
        }
        out[0] = new String(result);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
