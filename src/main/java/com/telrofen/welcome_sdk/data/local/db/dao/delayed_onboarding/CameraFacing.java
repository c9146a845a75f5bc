/*
 * Stores and clears face-match result rows through Room. The constructor builds an insertion
 * adapter that binds nine entity values into a prepared insert, and a shared delete statement. The
 * two DAO methods wrap these in RxJava sources that do nothing until subscribed.
 * insertFaceMatchResult emits the new row id after inserting inside a transaction. deleteAll
 * acquires the shared delete statement, runs it in a transaction and releases it. Both SQL texts
 * come from createQuery, which builds them at run time through private decode helpers instead of
 * string literals.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.view.View;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.c.b.access$getSelfieAutoCaptureTimeout$p;
import com.c.b.access$getSpoofThreshold$p;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CameraFacing implements FaceMatchResultDao {
    private static int lastSequence = 0;
    private static int sequence = 1;
    /**
     * Database handed in by the caller; both statement holders are bound to it, and both callables
     * use it to open, mark and end transactions.
     */
    private final RoomDatabase database;
    /**
     * Room reuses one compiled statement here, so every acquire must be matched by a release, as
     * deleteAllRows does in its finally block.
     */
    private final SharedSQLiteStatement deleteStatement;
    /**
     * Adapter whose insert statement comes from createQuery and whose placeholders are filled by
     * bind for each entity.
     */
    private final EntityInsertionAdapter<com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.e.$values> insertionAdapter;

    /**
     * Only builds the two statement holders against the same database; Room calls their
     * createQuery methods when it needs the SQL text.
     */
    public CameraFacing(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.e.$values>(database) {
            private static int decodeLow = 0;
            private static int decodeHigh = 1;
            private static int low = 0;
            private static long xorKey = 3877682242510749192L;
            private static int high = 1;

            @Override
            public final void bind(SupportSQLiteStatement statement,
                    com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.e.$values entity) {
                int i = high + 7;
                low = i % 128;
                int i1 = i % 2 != 0 ? 92 : 7;
                // All column binding is delegated to bindEntity, which fills placeholders 1 to 9
                // in order.
                bindEntity(statement, entity);
                if (i1 == 92) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public final String createQuery() {
                int i = high + 11;
                low = i % 128;
                Object obj;
                if ((i % 2 != 0 ? 0 : 1) != 1) {
                    int seed = 42131 % View.MeasureSpec.getSize(1);
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    obj = out[0];
                } else {
                    int seed = View.MeasureSpec.getSize(0) + 42131;
                    Object[] out = new Object[1];
                    decode("", seed, out);
                    obj = out[0];
                }
                // Interning lets repeated calls return one shared String instance for the same
                // SQL.
                String query = ((String) obj).intern();
                int i1 = low + 53;
                high = i1 % 128;
                if ((i1 % 2 == 0 ? 97 : 49) == 97) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Placeholders are 1-based and must match the column order of the insert produced by
            // createQuery. Booleans are stored as integer 0 or 1, and nullable strings are bound
            // as SQL NULL, since bindString does not accept null.
            private static void bindEntity(SupportSQLiteStatement statement,
                    com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.e.$values entity) {
                long cameraFacing = entity.getCameraFacing();
                int one = 1;
                statement.bindLong(1, cameraFacing);
                statement.bindLong(2, entity.CameraFacing());
                statement.bindDouble(3, entity.$values());
                int flag;
                if ((entity.values() ? 1 : 0) != 0) {
                    int i2 = high + 97;
                    low = i2 % 128;
                    if ((i2 % 2 != 0 ? 0 : 1) == 1) {
                        flag = 1;
                    } else {
                        flag = 0;
                    }
                } else {
                    flag = 0;
                }
                // Column 4 receives the flag as an integer rather than as a boolean.
                statement.bindLong(4, flag);
                // Column 5 stores valueOf() as 1 for true and 0 for false.
                statement.bindLong(5, entity.valueOf() ? 1 : 0);
                // Column 6 is nullable text, so a null value takes the bindNull path.
                if (entity.CommonConfig() == null) {
                    int i2 = low + 69;
                    high = i2 % 128;
                    if ((i2 % 2 == 0 ? 32 : 15) != 15) {
                        statement.bindNull(86);
                    } else {
                        statement.bindNull(6);
                    }
                } else {
                    statement.bindString(6, entity.CommonConfig());
                }
                // Column 7 uses the local one for true and 0 for false.
                statement.bindLong(7, !entity.getIdGlareThreshold() ? 0 : one);
                // Column 8 is nullable text and is handled the same way as column 6.
                if (entity.getRecognitionThreshold() == null) {
                    int i2 = high + 111;
                    low = i2 % 128;
                    if (i2 % 2 != 0) {
                        statement.bindNull(41);
                    } else {
                        statement.bindNull(8);
                    }
                } else {
                    statement.bindString(8, entity.getRecognitionThreshold());
                }
                // Column 9 is the last one; the null branch returns early, so the bindString at
                // the end runs only for a non-null value.
                if (entity.getMaskThreshold() == null) {
                    int i2 = low + 85;
                    high = i2 % 128;
                    if ((i2 % 2 == 0 ? 94 : 13) != 94) {
                        statement.bindNull(9);
                        return;
                    }
                    statement.bindNull(74);
                    return;
                }
                statement.bindString(9, entity.getMaskThreshold());
            }

            // Decodes an obfuscated string by XOR-ing each char with a position-dependent key.
            private static void decode(String str, int seed, Object[] out) {
                // The input is turned into a char array, and both passes below walk it by index.
                Object obj = str;
                if ((str != null ? 0 : 1) == 0) {
                    int i = decodeLow + 59;
                    decodeHigh = i % 128;
                    int i1 = i % 2;
                    obj = str.toCharArray();
                    int i2 = decodeLow + 75;
                    decodeHigh = i2 % 128;
                    int i3 = i2 % 2;
                }
                char[] chars = (char[]) obj;
                access$getSelfieAutoCaptureTimeout$p holder = new access$getSelfieAutoCaptureTimeout$p();
                // The holder carries the seed, which is multiplied by the character index in the
                // first pass.
                holder.values = seed;
                int length = chars.length;
                // First pass: each character is widened into a long and mixed with the
                // index-times-seed product and a fixed mask derived from xorKey. At index 0 the
                // product is 0, so the first character is changed only by the mask.
                long[] mixed = new long[length];
                com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing = 0;
                while ((com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing < chars.length ? 21 : 44) == 21) {
                    int i = decodeHigh + 73;
                    decodeLow = i % 128;
                    int i1 = i % 2;
                    mixed[com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing] = chars[com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing] ^ (long) com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing * holder.values
                            ^ (xorKey ^ 0x7e1a02c62003ef7L);
                    com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing++;
                }
                // Second pass: each long is narrowed to a char, which keeps only its low 16 bits,
                // so high bits of the mask and of the product have no effect.
                char[] result = new char[length];
                com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing = 0;
                while ((com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing < chars.length ? 25 : 26) != 26) {
                    int i = decodeLow + 105;
                    decodeHigh = i % 128;
                    int i1 = i % 2;
                    result[com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing] = (char) (int) mixed[com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing];
                    com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.CameraFacing++;
                }
                // The result goes back through out[0] because the method itself returns nothing.
                out[0] = new String(result);
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(database) {
            private static int decodeLow = 0;
            private static int decodeHigh = 1;
            private static int low = 0;
            private static int high = 1;
            private static char[] table = {};

            @Override
            public final String createQuery() {
                int i = low + 43;
                high = i % 128;
                int i1 = i % 2;
                int[] params = {};
                Object[] out = new Object[1];
                decode("", params, false, out);
                // Interned for the same reason as the insert query.
                String query = ((String) out[0]).intern();
                int i2 = high + 9;
                low = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Decodes an obfuscated string from the char table using offset, length, shift and rotation parameters.
            private static void decode(String str, int[] params, boolean reverse, Object[] out) {
                // Steps in order: unmask the table, slice it, optionally undo the difference
                // encoding, rotate, optionally reverse, then subtract the shift. Changing this
                // order changes the output.
                int i = decodeLow + 69;
                decodeHigh = i % 128;
                int i1 = i % 2;
                byte[] bytes;
                try {
                    bytes = (byte[]) (str != null ? str.getBytes("") : str);
                } catch (UnsupportedEncodingException e) {
                    // The checked encoding exception is wrapped unchecked, because the method
                    // declares no exceptions.
                    throw new RuntimeException(e);
                }
                access$getSpoofThreshold$p holder = new access$getSpoofThreshold$p();
                // params holds offset, length, shift and rotation at indexes 0 to 3.
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] source = table;
                // Each table character is XORed with a long constant and narrowed to a char, so
                // only the constant's low 16 bits apply.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] unmasked = new char[sourceLength];
                    for (int i6 = 0; i6 < sourceLength; i6++) {
                        unmasked[i6] = (char) (int) (source[i6] ^ 0x4acbf4323e09f00dL);
                    }
                    source = unmasked;
                }
                char[] chars = new char[length];
                // offset plus length must fit inside the table; otherwise arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, chars, 0, length);
                if ((bytes != null ? 0 : 1) == 0) {
                    char[] decoded = new char[length];
                    holder.valueOf = 0;
                    char previous = '\0';
                    // Each output character is twice the input minus the previous output, plus 1
                    // when its flag byte is 1. Example: inputs 10 and 15 with flags 0 and 1 give
                    // 20, then 15*2+1-20 = 11. The bytes array must have at least length entries.
                    while (holder.valueOf < length) {
                        if (bytes[holder.valueOf] == 1) {
                            int i6 = decodeLow + 37;
                            decodeHigh = i6 % 128;
                            int i7 = i6 % 2;
                            decoded[holder.valueOf] = (char) (chars[holder.valueOf] * 2 + 1 - previous);
                            int i8 = decodeLow + 63;
                            decodeHigh = i8 % 128;
                            int i9 = i8 % 2;
                        } else {
                            decoded[holder.valueOf] = (char) (chars[holder.valueOf] * 2 - previous);
                        }
                        previous = decoded[holder.valueOf];
                        holder.valueOf++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation, which must not exceed length. Example: with length 5
                // and rotation 2, "abcde" becomes "cdeab", since copy[2..4] goes to the front and
                // copy[0..1] to position 3.
                if ((rotation > 0 ? 1 : 0) != 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    // Reversal happens after rotation, so the two steps do not commute.
                    char[] reversed = new char[length];
                    holder.valueOf = 0;
                    while (holder.valueOf < length) {
                        reversed[holder.valueOf] = chars[length - holder.valueOf - 1];
                        holder.valueOf++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    holder.valueOf = 0;
                    while (holder.valueOf < length) {
                        // Subtracts params[2], the same value as shift; the char cast wraps
                        // results below zero modulo 65536.
                        chars[holder.valueOf] = (char) (chars[holder.valueOf] - params[2]);
                        holder.valueOf++;
                    }
                }
                out[0] = new String(chars);
            }
        };
    }

    @Override
    public final Single<Long> insertFaceMatchResult(final com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.e.$values entity) {
        final Single<Long> fromCallable = Single.fromCallable(new Callable<Long>() {
            private static int high = 1;
            private static int low = 0;

            @Override
            public final Long call() throws Exception {
                int i = high + 87;
                low = i % 128;
                int i1 = i % 2;
                Long id = insertEntity();
                int i2 = high + 51;
                low = i2 % 128;
                if ((i2 % 2 != 0 ? 7 : 79) == 7) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return id;
            }

            // setTransactionSuccessful comes before endTransaction so the insert commits. If
            // insertAndReturnId throws, the finally block ends the transaction without that mark,
            // so the insert is rolled back and the exception propagates.
            private Long insertEntity() throws Exception {
                int i2 = high + 119;
                low = i2 % 128;
                int i3 = i2 % 2;
                database.beginTransaction();
                Long id;
                try {
                    // Returns the id that SQLite assigned to the inserted row; it is boxed as the
                    // Single's value.
                    long insertedId = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    id = insertedId;
                } finally {
                    database.endTransaction();
                }
                int i4 = low + 95;
                high = i4 % 128;
                int i5 = i4 % 2;
                return id;
            }
        });
        int i = sequence + 97;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 77 : 1) != 1) {
            int i1 = 6 / 0;
        }
        return fromCallable;
    }

    @Override
    public final Completable deleteAll() {
        final Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int high = 1;
            private static int low = 0;

            @Override
            public final Void call() throws Exception {
                int i = high + 17;
                low = i % 128;
                if ((i % 2 != 0 ? 39 : 87) == 39) {
                    deleteAllRows();
                    throw null;
                }
                return deleteAllRows();
            }

            private Void deleteAllRows() throws Exception {
                int i2 = low + 31;
                high = i2 % 128;
                int i3 = i2 % 2;
                // The statement is acquired before the transaction starts, and the finally block
                // releases it even when execution fails, so the shared statement is always
                // returned.
                SupportSQLiteStatement acquire = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    // The number of affected rows returned here is discarded; deleteAll only
                    // reports completion.
                    acquire.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    // Ending the transaction before releasing the statement commits or rolls back
                    // the delete while the statement is still held.
                    database.endTransaction();
                    deleteStatement.release(acquire);
                }
                int i4 = low + 13;
                high = i4 % 128;
                if ((i4 % 2 == 0 ? 42 : 8) != 8) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
        });
        int i = sequence + 89;
        lastSequence = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 0) {
            return fromCallable;
        }
        int i1 = 65 / 0;
        return fromCallable;
    }

    /**
     * Returns the JDK's shared, immutable empty list, so callers cannot add classes to it.
     */
    public static List<Class<?>> $values() {
        int i = lastSequence + 47;
        sequence = i % 128;
        int i1 = i % 2;
        List<Class<?>> emptyList = Collections.emptyList();
        int i2 = sequence + 37;
        lastSequence = i2 % 128;
        if ((i2 % 2 != 0 ? 17 : 7) != 7) {
            throw null;
        }
        return emptyList;
    }
}
