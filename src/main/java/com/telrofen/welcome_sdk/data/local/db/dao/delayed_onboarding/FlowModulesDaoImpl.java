/*
 * Implements the data-access object for flow module rows on a Room database: inserting one module,
 * deleting all modules, listing the modules for a config id, and looking up one module id by
 * config id and name. Each operation is wrapped in an RxJava Completable or Maybe whose callable
 * touches the database only when subscribed. The insert, delete and list paths run inside a
 * database transaction. SQL text and cursor column names are built at run time by static decode
 * helpers from encoded tables and seed values. The insert adapter and delete statement are created
 * once in the constructor and shared by every call on the instance, while each anonymous class
 * keeps its own static counters that its methods advance.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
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

import com.codec.state.CharDecoderState;
import com.codec.state.IndexState;
import com.codec.state.KeyedIndexState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowModule;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class FlowModulesDaoImpl implements FlowModulesDao {
    /**
     * Shared static step counters for the outer class. Each update adds a fixed amount and keeps
     * the value modulo 128, so the values stay in 0..127. They belong to the class, not to a DAO
     * instance, so every instance and thread shares them.
     */
    private static int state = 1;
    /**
     * Mixing constant that decodeString applies to every character. Changing it changes every
     * query string that decodeString produces.
     */
    private static long decodeKey = -1201692677377426100L;
    private static int counter;
    /**
     * Slot pair written only by decodeString, which alternates between them while it walks its
     * input.
     */
    private static int previousSlot = 1;
    private static int currentSlot;
    /**
     * Database behind every operation. The transaction calls and query runs below all go through
     * this one instance.
     */
    private final RoomDatabase database;
    /**
     * Created once per DAO and reused for every insert. insert binds a FlowModule through bind and
     * executes the statement text that createQuery returns.
     */
    private final EntityInsertionAdapter<FlowModule> insertionAdapter;
    /**
     * Reusable delete statement. acquire hands out a compiled statement, and release must follow
     * each use so that the next acquire can reuse it.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Builds the two reusable statement helpers. Neither compiles SQL here, because Room calls
     * createQuery only when a statement is first acquired.
     */
    public FlowModulesDaoImpl(RoomDatabase database) {
        this.database = database;
        // Insert adapter: createQuery supplies the insert SQL, and bind fills its five
        // placeholders from one FlowModule. Its static fields hold the keys and tables used by its
        // own decode.
        this.insertionAdapter = new EntityInsertionAdapter<FlowModule>(database) {
            private static int currentSlot;
            private static int previousSlot = 1;
            private static int charKey = -1101029347;
            private static int offsetKey = -1855358377;
            private static int counter;
            private static int lengthKey = -895148908;
            private static short[] encodedShorts;
            private static int state = 1;
            private static byte[] encodedBytes = {};

            // Called by Room for each entity passed to insert. All binding is delegated to
            // bindEntity with the same statement, and the counters are advanced afterwards.
            @Override
            public final void bind(SupportSQLiteStatement statement, FlowModule flowModule) {
                int next = counter + 41;
                state = next % 128;
                int parity = next % 2;
                bindEntity(statement, flowModule);
                int after = state + 119;
                counter = after % 128;
                if ((after % 2 != 0 ? 57 : 62) != 62) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            // Returns the insert SQL. Seed values are computed from platform calls on constant
            // inputs and passed to decode. The decoded text is interned, so repeated calls return
            // the same String instance.
            @Override
            public final String createQuery() {
                int next = counter + 125;
                state = next % 128;
                int parity = next % 2;
                // delta, the three seeds and mask are fixed combinations of literals with these
                // call results. decode adds delta to each table value and XORs the sum with mask,
                // and it uses the seeds to pick the length, the first char and the start offset.
                short delta = (short) TextUtils.getTrimmedLength("");
                int lengthSeed = 1192739804 - TextUtils.indexOf("", '0', 0);
                int charSeed = 871202854 - TextUtils.indexOf("", "");
                int offsetSeed = 484156823 - (ViewConfiguration.getLongPressTimeout() >> 16);
                byte mask = (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 40);
                Object[] result = new Object[1];
                // decode writes its text into result[0] instead of returning it, so the array must
                // be allocated before the call.
                decode(delta, lengthSeed, charSeed, offsetSeed, mask, result);
                String query = ((String) result[0]).intern();
                int after = state + 93;
                counter = after % 128;
                int afterParity = after % 2;
                return query;
            }

            // Binds the five insert parameters in the order id, config id, module name, module id,
            // order. Positions are 1-based as in SQLite and must match the placeholder order in
            // the createQuery text.
            private static void bindEntity(SupportSQLiteStatement statement, FlowModule flowModule) {
                int next = state + 93;
                counter = next % 128;
                int parity = next % 2;
                statement.bindLong(1, flowModule.getId());
                statement.bindLong(2, flowModule.getConfigId());
                // A null module name is bound as SQL NULL instead of being passed to bindString.
                // The ternary yields 96 only when the name is null, so the bindNull branch runs
                // for null names and only for them.
                if ((flowModule.getModuleName() == null ? 96 : 19) != 19) {
                    int nullStep = counter + 25;
                    state = nullStep % 128;
                    int nullParity = nullStep % 2;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, flowModule.getModuleName());
                }
                // Module id and order fill the last two parameters as 64-bit integers.
                statement.bindLong(4, flowModule.getModuleId());
                statement.bindLong(5, flowModule.getOrder());
                int after = state + 71;
                counter = after % 128;
                if (after % 2 != 0) {
                    int fault = 12 / 0;
                }
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(short delta, int lengthSeed, int charSeed, int offsetSeed, byte mask,
                    Object[] result) {
                // Builds the string one char at a time. The first char comes from charKey plus
                // charSeed. Each later char is the previous char plus ((table value + delta) XOR
                // mask), with the table read backwards from a start index.
                CharDecoderState decoderState = new CharDecoderState();
                StringBuilder builder = new StringBuilder();
                // The length comes from lengthKey and lengthSeed. The value -1 does not mean a
                // length: it signals that the real length must be read from the table.
                int length = (int) (lengthKey ^ 0xe91bd3d3724d203eL) + lengthSeed;
                int fromTable;
                if (length == -1) {
                    int next = previousSlot + 15;
                    currentSlot = next % 128;
                    int parity = next % 2;
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // Table-length path: copies encodedBytes through a per-byte transform into a new
                // array. It then reads the length entry at offsetSeed plus the offset derived from
                // offsetKey.
                if (fromTable != 0) {
                    int next = previousSlot + 99;
                    currentSlot = next % 128;
                    int parity = next % 2;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 58 : 87) == 58) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; (index < size ? 97 : 66) == 97; index++) {
                            int step = currentSlot + 115;
                            previousSlot = step % 128;
                            if (step % 2 == 0) {
                                decoded[index] = (byte) (int) (bytes[index] % -1649491933391937474L);
                            } else {
                                decoded[index] = (byte) (int) (bytes[index] ^ 0xe91bd3d3724d203eL);
                            }
                        }
                        bytes = decoded;
                    }
                    // With no byte table, the length entry is read from encodedShorts as a short.
                    // Otherwise it is read from encodedBytes and narrowed to a byte, so a
                    // byte-table length can be at most 127.
                    if ((bytes != null ? 1 : 0) != 1) {
                        length = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (offsetKey ^ 0xe91bd3d3724d203eL)] ^ 0xe91bd3d3724d203eL)
                                + (int) (lengthKey ^ 0xe91bd3d3724d203eL));
                    } else {
                        length = (byte) ((byte) (int) (encodedBytes[offsetSeed
                                + (int) (offsetKey ^ 0xe91bd3d3724d203eL)] ^ 0xe91bd3d3724d203eL)
                                + (int) (lengthKey ^ 0xe91bd3d3724d203eL));
                    }
                }
                // A zero or negative length skips decoding, and result[0] becomes an empty string.
                if ((length > 0 ? 74 : 40) == 74) {
                    // Start index for the downward reads. Let p be the position of the length
                    // entry. With a table length of 4 and p = 10, the start is 10+4-2+1 = 13, and
                    // the three reads hit 13, 12 and 11, just above the length entry. Without a
                    // table length there is no +1, so the reads end at p.
                    int start = offsetSeed + length - 2 + (int) (offsetKey ^ 0xe91bd3d3724d203eL);
                    int extra;
                    if (fromTable != 0) {
                        extra = 1;
                    } else {
                        int next = previousSlot + 117;
                        currentSlot = next % 128;
                        int parity = next % 2;
                        extra = 0;
                    }
                    decoderState.index = start + extra;
                    // The first output char needs no table read. It is fixed by charKey and
                    // charSeed, and every later char is built relative to it.
                    decoderState.current = (char) ((int) (charKey ^ 0xe91bd3d3724d203eL) + charSeed);
                    builder.append(decoderState.current);
                    decoderState.previous = decoderState.current;
                    // The transformed copy of encodedBytes only decides between the byte and short
                    // tables. The loop reads encodedBytes itself and applies the XOR to each
                    // element as it reads it.
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 53 : 83) != 83) {
                        int next = previousSlot + 105;
                        currentSlot = next % 128;
                        int size;
                        byte[] decoded;
                        if (next % 2 != 0) {
                            size = bytes.length;
                            decoded = new byte[size];
                        } else {
                            size = bytes.length;
                            decoded = new byte[size];
                        }
                        for (int index = 0; (index < size ? 31 : 71) == 31; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xe91bd3d3724d203eL);
                        }
                        bytes = decoded;
                    }
                    int useBytes = bytes != null ? 1 : 0;
                    decoderState.count = 1;
                    // count starts at 1 because the first char is already appended, so length-1
                    // table entries are consumed. Example with delta 0 and mask 1: previous char
                    // 'a' (97) and value 3 give 3 XOR 1 = 2, so the next char is 99, 'c'.
                    while (decoderState.count < length) {
                        int next = previousSlot + 17;
                        currentSlot = next % 128;
                        int parity = next % 2;
                        if (useBytes != 0) {
                            // index is post-decremented, so entries are consumed from high
                            // positions to low ones.
                            byte value = (byte) (int) (encodedBytes[decoderState.index--] ^ 0xe91bd3d3724d203eL);
                            decoderState.current = (char) (decoderState.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[decoderState.index--]
                                    ^ 0xe91bd3d3724d203eL);
                            decoderState.current = (char) (decoderState.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(decoderState.current);
                        decoderState.previous = decoderState.current;
                        decoderState.count++;
                    }
                }
                // The text goes back through the one-element array. createQuery reads it, casts it
                // and interns it.
                result[0] = builder.toString();
            }
        };
        // Shared delete statement: createQuery supplies the delete SQL, which is compiled once and
        // reused by deleteAll through acquire and release. Its keys and tables are separate from
        // those of the insert adapter.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            private static int currentSlot;
            private static int previousSlot = 1;
            private static int charKey = -914196985;
            private static int lengthKey = 1917657114;
            private static int counter;
            private static short[] encodedShorts;
            private static int state = 1;
            private static int offsetKey = 368395325;
            private static byte[] encodedBytes = {};

            // Returns the delete SQL. The results of the five calls before the seeds are
            // discarded. The seeds and mask are then formed from literals and platform call
            // results and passed to decode, and the decoded text is interned.
            @Override
            public final String createQuery() {
                int next = counter + 111;
                state = next % 128;
                int parity = next % 2;
                ViewConfiguration.getJumpTapTimeout();
                AudioTrack.getMaxVolume();
                TextUtils.indexOf("", '0');
                CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ExpandableListView.getPackedPositionForChild(0, 0);
                short delta = (short) View.resolveSize(0, 0);
                int lengthSeed = (KeyEvent.getMaxKeyCode() >> 16) - 12;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // charSeed adds -1, 0 or 1 to its literal, according to the sign of the
                // global-action key timeout.
                int charSeed = 1144039946
                        + (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                int offsetSeed = TextUtils.getCapsMode("", 0, 0) - 1740137475;
                byte mask = (byte) (-27 - TextUtils.indexOf("", '0', 0, 0));
                Object[] result = new Object[1];
                decode(delta, lengthSeed, charSeed, offsetSeed, mask, result);
                String query = ((String) result[0]).intern();
                int after = counter + 67;
                state = after % 128;
                if ((after % 2 == 0 ? 25 : 9) == 25) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Decodes an obfuscated string into result[0].
            private static void decode(short delta, int lengthSeed, int charSeed, int offsetSeed, byte mask,
                    Object[] result) {
                // Same scheme as the insert adapter's decode, using this class's keys. The first
                // char comes from charKey and charSeed, and each later char is the previous char
                // plus ((entry + delta) XOR mask), with entries read downward.
                CharDecoderState decoderState = new CharDecoderState();
                StringBuilder builder = new StringBuilder();
                int length = (int) (lengthKey ^ 0xe91bd3d3724d203eL) + lengthSeed;
                int fromTable;
                // Here too, -1 means the length must be read from the table at offsetSeed plus the
                // offsetKey offset.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    int next = currentSlot + 121;
                    previousSlot = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int index = 0; index < size; index++) {
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xe91bd3d3724d203eL);
                        }
                        bytes = decoded;
                    }
                    // In this decode, the byte table is chosen whenever its transformed copy
                    // exists, and the length entry is narrowed to a byte.
                    if (bytes != null) {
                        length = (byte) ((byte) (int) (encodedBytes[offsetSeed
                                + (int) (offsetKey ^ 0xe91bd3d3724d203eL)] ^ 0xe91bd3d3724d203eL)
                                + (int) (lengthKey ^ 0xe91bd3d3724d203eL));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (offsetKey ^ 0xe91bd3d3724d203eL)] ^ 0xe91bd3d3724d203eL)
                                + (int) (lengthKey ^ 0xe91bd3d3724d203eL));
                    }
                }
                if (length > 0) {
                    // Start index for the downward reads. With a table length stored at position
                    // p, it is p+length-1, so the reads stop at p+1. Otherwise it is p+length-2,
                    // so the reads stop at p.
                    decoderState.index = offsetSeed + length - 2 + (int) (offsetKey ^ 0xe91bd3d3724d203eL)
                            + (fromTable != 0 ? 1 : 0);
                    decoderState.current = (char) (charSeed + (int) (charKey ^ 0xe91bd3d3724d203eL));
                    builder.append(decoderState.current);
                    decoderState.previous = decoderState.current;
                    byte[] bytes = encodedBytes;
                    if ((bytes != null ? 28 : 75) == 28) {
                        int next = currentSlot + 105;
                        previousSlot = next % 128;
                        int parity = next % 2;
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        int index = 0;
                        while (index < size) {
                            int slot = previousSlot;
                            int step = slot + 85;
                            currentSlot = step % 128;
                            int stepParity = step % 2;
                            decoded[index] = (byte) (int) (bytes[index] ^ 0xe91bd3d3724d203eL);
                            index++;
                            int after = slot + 103;
                            currentSlot = after % 128;
                            int afterParity = after % 2;
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if ((bytes != null ? 54 : 74) == 54) {
                        int next = currentSlot + 97;
                        previousSlot = next % 128;
                        if (next % 2 != 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    decoderState.count = 1;
                    // Runs length-1 times. Each pass appends one char, built from the previous
                    // char and the next table entry read at decoderState.index going down.
                    while ((decoderState.count < length ? 0 : 1) != 1) {
                        int next = currentSlot + 3;
                        previousSlot = next % 128;
                        byte value;
                        short wideValue;
                        if ((next % 2 == 0 ? 79 : 54) != 79) {
                            if ((useBytes != 0 ? 7 : 12) != 7) {
                                wideValue = (short) (int) (encodedShorts[decoderState.index--]
                                        ^ 0xe91bd3d3724d203eL);
                                decoderState.current = (char) (decoderState.previous
                                        + ((short) (wideValue + delta) ^ mask));
                            } else {
                                value = (byte) (int) (encodedBytes[decoderState.index--] ^ 0xe91bd3d3724d203eL);
                                decoderState.current = (char) (decoderState.previous + ((byte) (value + delta) ^ mask));
                            }
                        } else {
                            int fault = 8 / 0;
                            if (useBytes == 0) {
                                wideValue = (short) (int) (encodedShorts[decoderState.index--]
                                        ^ 0xe91bd3d3724d203eL);
                                decoderState.current = (char) (decoderState.previous
                                        + ((short) (wideValue + delta) ^ mask));
                            } else {
                                value = (byte) (int) (encodedBytes[decoderState.index--] ^ 0xe91bd3d3724d203eL);
                                decoderState.current = (char) (decoderState.previous + ((byte) (value + delta) ^ mask));
                            }
                        }
                        builder.append(decoderState.current);
                        decoderState.previous = decoderState.current;
                        decoderState.count++;
                    }
                }
                // The text goes back through result[0], where createQuery casts it and interns it.
                result[0] = builder.toString();
            }
        };
    }

    /**
     * Returns a deferred insert. Nothing touches the database until the Completable is subscribed,
     * and each subscription inserts the same captured flowModule again.
     */
    @Override
    public final Completable setFlowModules(final FlowModule flowModule) {
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int state = 1;
            private static int counter;

            @Override
            public final Void call() throws Exception {
                int next = counter + 31;
                state = next % 128;
                int parity = next % 2;
                // All database work is in insertInTransaction. call only wraps it and advances the
                // counters.
                Void result = insertInTransaction();
                int after = state + 69;
                counter = after % 128;
                if ((after % 2 != 0 ? 53 : 60) == 53) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            // The row is committed only if insert returns normally, because only then is
            // setTransactionSuccessful reached. endTransaction sits in finally, so it commits or
            // rolls back in every case. A failed insert leaves no change, and its exception
            // reaches the subscriber as an error.
            private Void insertInTransaction() throws Exception {
                int next = counter + 117;
                state = next % 128;
                int parity = next % 2;
                FlowModulesDaoImpl.this.database.beginTransaction();
                try {
                    // insert acquires the adapter's shared statement, calls bind for flowModule,
                    // executes the statement and releases it.
                    FlowModulesDaoImpl.this.insertionAdapter.insert(flowModule);
                    FlowModulesDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    FlowModulesDaoImpl.this.database.endTransaction();
                }
                int after = state + 53;
                counter = after % 128;
                int afterParity = after % 2;
                return null;
            }
        });
        int next = counter + 19;
        state = next % 128;
        if ((next % 2 == 0 ? 35 : 10) != 10) {
            throw null;
        }
        // The Completable is returned unsubscribed. The database work runs on the thread that
        // subscribes unless the caller picks a scheduler.
        return fromCallable;
    }

    /**
     * Returns a deferred run of the shared delete statement. Every subscription runs it again.
     */
    @Override
    public final Completable deleteAll() {
        Completable fromCallable = Completable.fromCallable(new Callable<Void>() {
            private static int state = 1;
            private static int counter;

            @Override
            public final Void call() throws Exception {
                int next = counter + 73;
                state = next % 128;
                if ((next % 2 == 0 ? 0 : 1) != 1) {
                    deleteInTransaction();
                    throw null;
                }
                return deleteInTransaction();
            }

            // Acquires the shared compiled statement before the transaction starts. It is released
            // in finally after endTransaction, so it goes back to the shared helper even when the
            // delete throws.
            private Void deleteInTransaction() throws Exception {
                int next = counter + 83;
                state = next % 128;
                int parity = next % 2;
                SupportSQLiteStatement acquire = FlowModulesDaoImpl.this.deleteAllStatement.acquire();
                FlowModulesDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete runs the statement. The affected-row count it returns is
                    // discarded, and the method completes with null.
                    acquire.executeUpdateDelete();
                    FlowModulesDaoImpl.this.database.setTransactionSuccessful();
                } finally {
                    FlowModulesDaoImpl.this.database.endTransaction();
                    FlowModulesDaoImpl.this.deleteAllStatement.release(acquire);
                }
                int after = state + 99;
                counter = after % 128;
                int afterParity = after % 2;
                return null;
            }
        });
        int next = counter + 117;
        state = next % 128;
        int parity = next % 2;
        return fromCallable;
    }

    /**
     * Prepares a one-parameter query bound to configId immediately. The returned Maybe runs the
     * query on subscription and emits the list of matching modules.
     */
    @Override
    public final Maybe<List<FlowModule>> getFlowModulesByConfigId(long configId) {
        // bitsPerPixel becomes the decode key: a literal minus the bits per pixel that ImageFormat
        // reports for format 0.
        int bitsPerPixel = 27982 - ImageFormat.getBitsPerPixel(0);
        AudioTrack.getMaxVolume();
        Object[] result = new Object[1];
        decodeString("", bitsPerPixel, result);
        // The decoded SQL is acquired with room for one argument. Its single placeholder is then
        // bound to configId at position 1.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
        acquire.bindLong(1, configId);
        // The callable holds the acquired query for its whole life and releases it only from
        // finalize. Every subscription therefore reruns the same bound query.
        Maybe<List<FlowModule>> maybe = Maybe.fromCallable(new Callable<List<FlowModule>>() {
            private static int currentSlot;
            private static int previousSlot = 1;
            private static int counter;
            private static int state = 1;
            // Encoded char table for this callable's decode. Each column name is sliced from it.
            private static char[] encodedChars = {};

            @Override
            public final List<FlowModule> call() throws Exception {
                int next = state + 43;
                counter = next % 128;
                int parity = next % 2;
                List<FlowModule> list = loadFlowModules();
                int after = state + 125;
                counter = after % 128;
                if ((after % 2 != 0 ? 0 : 1) == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return list;
            }

            // Reads every row inside a transaction. Column indexes are resolved once by name, and
            // then each row becomes a FlowModule. The transaction is marked successful only after
            // the cursor has been fully read, and the cursor is closed before endTransaction.
            private List<FlowModule> loadFlowModules() throws Exception {
                List<FlowModule> list;
                FlowModulesDaoImpl.this.database.beginTransaction();
                try {
                    // Passes false for the copy flag and no cancellation signal, so the cursor is
                    // used as the query returns it.
                    Cursor cursor = DBUtil.query(FlowModulesDaoImpl.this.database, acquire, false, null);
                    try {
                        int[] idParams = {};
                        Object[] idName = new Object[1];
                        // Each column name comes from decode with its own params. The first two
                        // lookups pass true for reverse and the last three pass false.
                        // getColumnIndexOrThrow throws if the cursor lacks a column, which aborts
                        // the read before any row is built.
                        decode("", idParams, true, idName);
                        int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int[] configIdParams = {};
                        Object[] configIdName = new Object[1];
                        decode("", configIdParams, true, configIdName);
                        int configIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) configIdName[0]).intern());
                        int[] moduleNameParams = {};
                        Object[] moduleNameName = new Object[1];
                        decode("", moduleNameParams, false, moduleNameName);
                        int moduleNameColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) moduleNameName[0]).intern());
                        int[] moduleIdParams = {};
                        Object[] moduleIdName = new Object[1];
                        decode("", moduleIdParams, false, moduleIdName);
                        int moduleIdColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                ((String) moduleIdName[0]).intern());
                        int[] orderParams = {};
                        Object[] orderName = new Object[1];
                        decode("", orderParams, false, orderName);
                        int orderColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) orderName[0]).intern());
                        // Sizing from getCount avoids regrowth. If no rows match, the list stays
                        // empty and is still emitted as a success value.
                        list = new ArrayList<>(cursor.getCount());
                        int next = counter + 71;
                        state = next % 128;
                        while (true) {
                            int parity = next % 2;
                            if ((cursor.moveToNext() ? 17 : 75) == 75) {
                                break;
                            }
                            int step = state + 31;
                            counter = step % 128;
                            int stepParity = step % 2;
                            long id = cursor.getLong(idColumn);
                            long moduleConfigId = cursor.getLong(configIdColumn);
                            // isNull is checked first so that a NULL name becomes null. The
                            // ternary yields 22 only for NULL.
                            String moduleName = (cursor.isNull(moduleNameColumn) ? 22 : 86) != 86 ? null
                                    : cursor.getString(moduleNameColumn);
                            long moduleId = cursor.getLong(moduleIdColumn);
                            int order = cursor.getInt(orderColumn);
                            // Constructor arguments follow the bind order: id, config id, name,
                            // module id, order.
                            list.add(new FlowModule(id, moduleConfigId, moduleName, moduleId, order));
                            next = state + 53;
                            counter = next % 128;
                        }
                        FlowModulesDaoImpl.this.database.setTransactionSuccessful();
                    } finally {
                        // The cursor is closed in the inner finally, before the outer finally ends
                        // the transaction.
                        cursor.close();
                    }
                } finally {
                    FlowModulesDaoImpl.this.database.endTransaction();
                }
                int after = counter + 99;
                state = after % 128;
                int afterParity = after % 2;
                return list;
            }

            // Returns the acquired query to Room's pool when this callable is finalized, because
            // call never releases it.
            @Override
            protected final void finalize() {
                int next = counter + 11;
                state = next % 128;
                if ((next % 2 == 0 ? 54 : 80) != 54) {
                    acquire.release();
                } else {
                    acquire.release();
                    int fault = 50 / 0;
                }
            }

            // Decodes an obfuscated column name into result[0].
            private static void decode(String flagText, int[] params, boolean reverse, Object[] result)
                    throws UnsupportedEncodingException {
                // Turns a slice of encodedChars into a column name. It XORs each char into a copy,
                // then applies four optional steps in order: a flag-driven doubling pass, a left
                // rotation, a reversal, and the subtraction of a shift.
                Object raw = flagText;
                int next = currentSlot + 59;
                previousSlot = next % 128;
                if ((next % 2 == 0 ? 0 : 1) == 0) {
                    throw null;
                }
                // When flagText is null, flags stays null and the doubling pass is skipped.
                // Otherwise flags holds the string's bytes in the named charset and needs at least
                // size entries.
                byte[] flags = (byte[]) ((flagText != null ? 44 : 96) != 96 ? flagText.getBytes("") : raw);
                IndexState position = new IndexState();
                // params layout: [0] is the start in the table, [1] the number of chars, [2] the
                // amount subtracted from each char, and [3] the rotation distance. All four
                // entries must be present.
                int offset = params[0];
                int size = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = encodedChars;
                if (chars != null) {
                    int length = chars.length;
                    char[] decoded = new char[length];
                    for (int index = 0; index < length; index++) {
                        decoded[index] = (char) (int) (chars[index] ^ 0x4acbf4323e09f00dL);
                    }
                    chars = decoded;
                }
                char[] output = new char[size];
                // offset plus size must fit inside the table, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, offset, output, 0, size);
                if ((flags != null ? 82 : 19) != 19) {
                    char[] buffer = new char[size];
                    position.index = 0;
                    char last = '\0';
                    while (position.index < size) {
                        int step = previousSlot + 83;
                        currentSlot = step % 128;
                        int stepParity = step % 2;
                        // For a flag byte other than 1, the char becomes twice the input minus the
                        // previous output char. Example: 65 with last 0 gives 130, which then
                        // becomes last for the next position.
                        if (flags[position.index] == 1) {
                            int inner = currentSlot + 33;
                            previousSlot = inner % 128;
                            if (inner % 2 == 0) {
                                buffer[position.index] = (char) ((output[position.index] >>> 5 << 0) % last);
                            } else {
                                buffer[position.index] = (char) (output[position.index] * 2 + 1 - last);
                            }
                        } else {
                            buffer[position.index] = (char) (output[position.index] * 2 - last);
                        }
                        last = buffer[position.index];
                        position.index++;
                    }
                    output = buffer;
                }
                // Rotates left by rotation. With size 5 and rotation 2, tail is 3: chars 2..4 move
                // to 0..2 and chars 0..1 move to 3..4. rotation must not exceed size, or the
                // copies throw.
                if ((rotation > 0 ? 56 : 95) == 56) {
                    char[] buffer = new char[size];
                    System.arraycopy(output, 0, buffer, 0, size);
                    int tail = size - rotation;
                    System.arraycopy(buffer, 0, output, tail, rotation);
                    System.arraycopy(buffer, rotation, output, 0, tail);
                }
                // Reverses the chars, so abc becomes cba.
                if (reverse) {
                    char[] buffer = new char[size];
                    position.index = 0;
                    while ((position.index < size ? 0 : 1) != 1) {
                        buffer[position.index] = output[size - position.index - 1];
                        position.index++;
                    }
                    output = buffer;
                }
                // Subtracts params[2] from every char, so a shift of 1 turns b into a.
                if (shift > 0) {
                    position.index = 0;
                    int step = previousSlot + 99;
                    currentSlot = step % 128;
                    int stepParity = step % 2;
                    while (position.index < size) {
                        output[position.index] = (char) (output[position.index] - params[2]);
                        position.index++;
                    }
                }
                // The finished chars become the column name, returned through result[0].
                result[0] = new String(output);
            }
        });
        int next = state + 53;
        counter = next % 128;
        int parity = next % 2;
        return maybe;
    }

    /**
     * Prepares a two-parameter query for configId and moduleName. The returned Maybe emits the
     * first row's first column as a Long, or completes empty when no row matches or that value is
     * NULL.
     */
    @Override
    public final Maybe<Long> getModuleIdByConfigId(long configId, String moduleName) {
        int next = counter + 35;
        state = next % 128;
        int parity = next % 2;
        KeyEvent.getModifierMetaStateMask();
        // scrollBarSize becomes the decode key: a literal minus the scroll bar size shifted right
        // by 8.
        int scrollBarSize = 44711 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decodeString("", scrollBarSize, result);
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 2);
        acquire.bindLong(1, configId);
        int step;
        // moduleName goes to position 2 and is bound as SQL NULL when it is null. The ternary
        // yields 13 only for null.
        if ((moduleName == null ? 13 : 40) != 13) {
            acquire.bindString(2, moduleName);
            step = state + 69;
        } else {
            acquire.bindNull(2);
            step = state + 83;
        }
        counter = step % 128;
        int stepParity = step % 2;
        return Maybe.fromCallable(new Callable<Long>() {
            private static int state = 1;
            private static int counter;

            @Override
            public final Long call() throws Exception {
                int next = state + 13;
                counter = next % 128;
                int parity = next % 2;
                Long moduleId = loadModuleId();
                int after = counter + 109;
                state = after % 128;
                int afterParity = after % 2;
                return moduleId;
            }

            // Runs without a transaction and looks only at the first row. moduleId stays null
            // unless a value is read, and then Maybe.fromCallable completes empty instead of
            // emitting.
            private Long loadModuleId() throws Exception {
                Long moduleId = null;
                Cursor cursor = DBUtil.query(FlowModulesDaoImpl.this.database, acquire, false, null);
                try {
                    boolean found = false;
                    if (cursor.moveToFirst()) {
                        int next = state + 45;
                        counter = next % 128;
                        int parity = next % 2;
                        if (parity != 0 ? !cursor.isNull(1) : !cursor.isNull(0)) {
                            // The value is taken from column 0, so the query must select the
                            // module id as its first column.
                            moduleId = cursor.getLong(0);
                            found = true;
                        }
                    }
                    if (!found) {
                        int next = state + 103;
                        counter = next % 128;
                        int parity = next % 2;
                    }
                } finally {
                    // The cursor is closed even when reading throws. The query itself is released
                    // only in finalize.
                    cursor.close();
                }
                return moduleId;
            }

            // Releases the pooled query when this callable is collected. call does not release it,
            // so repeated subscriptions reuse the same bound query.
            @Override
            protected final void finalize() {
                int next = state + 7;
                counter = next % 128;
                if ((next % 2 != 0 ? 83 : 81) != 81) {
                    acquire.release();
                    ((Object) null).hashCode();
                    throw null;
                }
                acquire.release();
            }
        });
    }

    /**
     * Reports the type converter classes this DAO needs. The list is always empty, since no
     * converter class is referenced.
     */
    public static List<Class<?>> getRequiredConverters() {
        int next = counter + 45;
        state = next % 128;
        int parity = next % 2;
        List<Class<?>> list = Collections.emptyList();
        int after = state + 55;
        counter = after % 128;
        int afterParity = after % 2;
        return list;
    }

    // Decodes an obfuscated query string into result[0].
    private static void decodeString(String str, int key, Object[] result) {
        // Derives a query string from str and key. In the branch that moves to the next index,
        // each char is XORed with its index times key, then with decodeKey and a literal. A second
        // pass keeps the low 16 bits of each mixed value as a char of the result. str must not be
        // null: a null str leaves chars null, and chars.length then throws NullPointerException.
        int next = currentSlot + 115;
        int slot = next % 128;
        previousSlot = slot;
        if ((next % 2 == 0 ? 89 : 71) != 71) {
            throw null;
        }
        Object source;
        if (str != null) {
            slot += 101;
            currentSlot = slot % 128;
            int parity = slot % 2;
            source = str.toCharArray();
        } else {
            source = str;
        }
        char[] chars = (char[]) source;
        KeyedIndexState position = new KeyedIndexState();
        position.key = key;
        int length = chars.length;
        long[] mixed = new long[length];
        position.index = 0;
        // Each pass fills one slot of mixed. The parity of the shared slot picks which of the two
        // mixing formulas is used.
        while (position.index < chars.length) {
            int step = previousSlot + 101;
            currentSlot = step % 128;
            int nextIndex;
            if (step % 2 != 0) {
                mixed[position.index] = (chars[position.index] | (long) position.index % position.key)
                        * (decodeKey + 567911140508581623L);
                nextIndex = position.index >> 1;
            } else {
                int index = position.index;
                long value = chars[position.index] ^ (long) position.index * position.key;
                mixed[index] = 0x7e1a02c62003ef7L ^ decodeKey ^ value;
                nextIndex = position.index + 1;
            }
            position.index = nextIndex;
        }
        char[] decoded = new char[length];
        position.index = 0;
        // Second pass: narrows each mixed long to an int and then to a char, so only its low 16
        // bits survive.
        while ((position.index < chars.length ? 1 : 0) != 0) {
            int step = currentSlot + 53;
            previousSlot = step % 128;
            int nextIndex;
            if ((step % 2 == 0 ? 73 : 13) != 13) {
                decoded[position.index] = (char) (int) mixed[position.index];
                nextIndex = position.index >> 1;
            } else {
                decoded[position.index] = (char) (int) mixed[position.index];
                nextIndex = position.index + 1;
            }
            position.index = nextIndex;
        }
        // The decoded chars go back through result[0]. The caller interns them and passes them to
        // RoomSQLiteQuery.acquire.
        result[0] = new String(decoded);
    }
}
