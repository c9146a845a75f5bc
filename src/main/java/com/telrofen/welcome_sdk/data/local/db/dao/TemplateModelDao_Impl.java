/*
 * Implements a Room DAO for TemplateModel rows. insert and deleteAll each return a deferred RxJava
 * Completable that does its write inside a database transaction. getAll and getTemplate run a
 * query and map the template id and template string columns of each cursor row into TemplateModel
 * objects. SQL text, column names and helper method names are built at run time by decodeString,
 * decodeWords and byte-table routines. Their per-character steps call methods found through
 * ReflectionHelper.resolveClass and kept in ReflectionHelper.methodCache under integer ids, so
 * each lookup is done once per process. Static counter pairs are stepped on most calls, and their
 * parity selects between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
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

import com.telrofen.welcome_sdk.CharDecodeState;
import com.telrofen.welcome_sdk.CipherBlock;
import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.ReflectionHelper;
import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves one RoomDatabase. It owns the insertion adapter and the pooled delete
 * statement built in the constructor, and it routes every query through the same database so
 * transactions and queries share a connection pool.
 */
public final class TemplateModelDao_Impl implements TemplateModelDao {
    /**
     * Delta table that buildString walks as a running sum. initTables fills it when the class
     * loads.
     */
    private static byte[] stringBytes = null;
    private static int stringOffset = 0;
    /**
     * slotA and slotB are stepped only inside decodeString, each kept in 0..127 by % 128. The
     * parity of slotB + 7 selects which key mix is applied to each mapped character.
     */
    private static int slotA;
    private static int slotB;
    /**
     * These counters are stepped by the DAO methods and by newEmptyList, each reduced % 128. They
     * are static, so every instance of this DAO shares them.
     */
    private static int guardA;
    private static int guardB;
    /**
     * Folded into every value decodeString produces. Changing it changes every SQL string and
     * column name this DAO derives.
     */
    private static long keySeed;
    /**
     * Owns the transactions opened in insert and deleteAll and runs the cursors read in getAll and
     * getTemplate.
     */
    final RoomDatabase database;
    /**
     * Compiles the insert SQL once from createQuery and binds one TemplateModel per execution
     * through bind.
     */
    final EntityInsertionAdapter<TemplateModel> insertionAdapter;
    /**
     * Pooled statement reused across deleteAll calls. Every acquire must be matched by a release,
     * or the pool keeps the statement checked out.
     */
    final SharedSQLiteStatement deleteStatement;

    static {
        // Runs before the other static assignments, so stringBytes is set before any buildString
        // call can read it.
        initTables();
        slotA = 0;
        slotB = 1;
        guardA = 0;
        guardB = 1;
        keySeed = -2249827938166171667L;
    }

    /**
     * Only args is forwarded, to newEmptyList. key, negatedKey and timestamp are never read, so
     * callers may pass any values for them.
     */
    public static Object emptyResult(Object[] args, int key, int negatedKey, int timestamp) {
        return newEmptyList(args);
    }

    /**
     * Both Room helpers are bound to the same RoomDatabase. The transactions begun in insert and
     * deleteAll therefore enclose the statements these helpers execute.
     */
    public TemplateModelDao_Impl(RoomDatabase roomDatabase) {
        database = roomDatabase;
        // Room calls createQuery to compile the insert statement and then calls bind once per
        // entity passed to insert.
        insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            // Delta table read by this adapter's own decodeBytes when it builds the names of
            // reflectively called methods.
            private static byte[] stringTable = null;
            private static int tableOffset = 0;
            // stepIndex and phaseIndex are the counter pair used while decodeWords maps key words
            // and processes blocks. guardA and guardB are stepped by bind, createQuery and
            // bindTemplate.
            private static int stepIndex;
            private static int phaseIndex;
            private static int guardA;
            private static int guardB;
            // Words that decodeWords maps one at a time through a reflective int-to-int helper to
            // form the round keys. The rounds read indexes 0 through 17 of the result, so this
            // array needs at least 18 entries.
            private static int[] keyWords;

            static {
                // Loads stringTable before the counters are set, so decodeBytes sees the table
                // from the first call onward.
                initTables();
                stepIndex = 0;
                phaseIndex = 1;
                guardA = 0;
                guardB = 1;
                keyWords = new int[]{};
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object item) {
                int zero = 2 % 2;
                // Steps the shared counter pair, keeping guardA in 0..127 through the modulo.
                int step = guardB + 15;
                guardA = step % 128;
                int parity = step % 2;
                // All placeholder binding lives in bindTemplate, which maps the model's two string
                // fields to statement slots 1 and 2.
                bindTemplate(statement, (TemplateModel) item);
                int nextStep = guardA + 71;
                guardB = nextStep % 128;
                if (nextStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = guardA + 39;
                guardB = step % 128;
                int parity = step % 2;
                int[] encoded = {};
                // Color.green(0) extracts bits 8 to 15 of the colour int 0, which are 0. outLength
                // is therefore 71, the number of characters kept from the decoded buffer.
                int outLength = 71 - Color.green(0);
                Object[] out = new Object[1];
                decodeWords(encoded, outLength, out);
                // Interning makes repeated calls return one shared String instance for the same
                // query text.
                String query = ((String) out[0]).intern();
                int nextStep = guardB + 119;
                guardA = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int fault = 68 / 0;
                }
                return query;
            }

            // SQLite placeholders are 1-based: the template id goes to slot 1 and the template
            // text to slot 2, matching the column order the insert SQL expects.
            private static void bindTemplate(SupportSQLiteStatement statement, TemplateModel model) {
                int zero = 2 % 2;
                int step = guardA + 93;
                guardB = step % 128;
                int parity = step % 2;
                // A null id is bound as SQL NULL, because bindString must not receive null.
                if (model.getTemplateId() == null) {
                    int nextStep = guardA + 63;
                    guardB = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        statement.bindNull(0);
                    } else {
                        statement.bindNull(1);
                    }
                } else {
                    statement.bindString(1, model.getTemplateId());
                }
                // A null template is bound as NULL, and the method returns at once so bindString
                // is never reached with null.
                if (model.getTemplate() == null) {
                    statement.bindNull(2);
                    int lastStep = guardB + 71;
                    guardA = lastStep % 128;
                    int lastParity = lastStep % 2;
                    return;
                }
                statement.bindString(2, model.getTemplate());
            }

            // Block-decodes the query text; the helper methods are resolved by reflection and cached by id.
            private static void decodeWords(int[] encoded, int outLength, Object[] out) {
                // chars holds two output characters per encoded int. The final string is cut to
                // outLength, so outLength must not exceed encoded.length * 2.
                int zero = 2 % 2;
                CipherBlock block = new CipherBlock();
                char[] quad = new char[4];
                char[] chars = new char[encoded.length * 2];
                int[] keys = keyWords;
                Throwable error;
                decode: {
                    // Each key word is passed through the int-to-int helper cached under id
                    // 1568636047. Only the length of the mapped array is used afterwards, to size
                    // roundKeys.
                    if (keys != null) {
                        int mappedCount = keys.length;
                        int[] mapped = new int[mappedCount];
                        for (int k = 0; k < mappedCount; k++) {
                            int word = keys[k];
                            int mappedWord;
                            try {
                                Object[] args = {word};
                                // On a cache miss, the declaring class comes from
                                // ReflectionHelper.resolveClass and the method name from
                                // decodeBytes. The Method is stored under the same id, so later
                                // words and later calls skip the lookup.
                                Object method = ReflectionHelper.methodCache.get(1568636047);
                                if (method == null) {
                                    int classId = 2014 - ExpandableListView.getPackedPositionGroup(0L);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class type = (Class) ReflectionHelper.resolveClass(classId,
                                            (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                            + 64370), (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 30);
                                    byte seed = (byte) -1;
                                    byte offset = (byte) (seed + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, offset, (byte) offset, name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionHelper.methodCache.put(1568636047, method);
                                }
                                mappedWord = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break decode;
                            }
                            mapped[k] = mappedWord;
                        }
                        keys = mapped;
                    }
                    int keyCount = keys.length;
                    int[] roundKeys = new int[keyCount];
                    // keyWords is mapped a second time through the same cached helper, and these
                    // mapped words become the round keys.
                    int[] source = keyWords;
                    if (source != null) {
                        int sourceCount = source.length;
                        int[] converted = new int[sourceCount];
                        int k = 0;
                        // k advances only in the branch that stores a converted word, so each
                        // source word is written exactly once before the loop ends.
                        while (k < sourceCount) {
                            int step = phaseIndex + 9;
                            stepIndex = step % 128;
                            if (step % 2 != 0) {
                                int word = source[k];
                                int mappedWord;
                                try {
                                    Object[] args = {word};
                                    Object method = ReflectionHelper.methodCache.get(1568636047);
                                    if (method == null) {
                                        Class type = (Class) ReflectionHelper.resolveClass(
                                                2013 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) (64370 - (ViewConfiguration.getTouchSlop() >> 8)),
                                                (android.os.Process.myTid() >> 22) + 30);
                                        byte seed = (byte) -1;
                                        byte offset = (byte) (seed + 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, offset, (byte) offset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionHelper.methodCache.put(1568636047, method);
                                    }
                                    mappedWord = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                converted[k] = mappedWord;
                            } else {
                                int word = source[k];
                                int mappedWord;
                                try {
                                    Object[] args = {word};
                                    Object method = ReflectionHelper.methodCache.get(1568636047);
                                    if (method == null) {
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class type = (Class) ReflectionHelper.resolveClass((complexToFloat > 0.0F ? 1
                                                : complexToFloat == 0.0F ? 0 : -1) + 2014,
                                                (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                                + 64369), 30 - Color.green(0));
                                        byte seed = (byte) -1;
                                        byte offset = (byte) (seed + 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, offset, (byte) offset, name);
                                        method = type.getMethod((String) name[0], int.class);
                                        ReflectionHelper.methodCache.put(1568636047, method);
                                    }
                                    mappedWord = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break decode;
                                }
                                converted[k] = mappedWord;
                                k++;
                            }
                        }
                        source = converted;
                    }
                    // Copies keyCount words. Both arrays come from keyWords and have its length,
                    // so the sizes match.
                    System.arraycopy(source, 0, roundKeys, 0, keyCount);
                    block.blockPos = 0;
                    blocks: while (true) {
                        // Each block reads encoded[blockPos] and encoded[blockPos + 1], and only
                        // the helper called at the end of the block moves blockPos. The advance
                        // that helper makes decides how blocks tile the input.
                        if (block.blockPos < encoded.length) {
                            int step = phaseIndex + 111;
                            stepIndex = step % 128;
                            int parity = step % 2;
                            // Each int carries two 16-bit characters: the high half is taken by >>
                            // 16 and the low half by the char cast.
                            quad[0] = (char) (encoded[block.blockPos] >> 16);
                            quad[1] = (char) encoded[block.blockPos];
                            quad[2] = (char) (encoded[block.blockPos + 1] >> 16);
                            quad[3] = (char) encoded[block.blockPos + 1];
                            // The two chars are rejoined into one 32-bit half. For example, an
                            // encoded word 0x00410042 gives quad[0] 0x0041 and quad[1] 0x0042, and
                            // left becomes 0x00410042 again.
                            block.left = (quad[0] << 16) + quad[1];
                            block.right = (quad[2] << 16) + quad[3];
                            // expandKey is applied to roundKeys before the rounds and again after
                            // the block's output is formed.
                            CipherBlock.expandKey(roundKeys);
                            // In each of the 16 rounds, left is XORed with that round's key and
                            // passed through roundFunction. The helper then combines the result
                            // with the block to give a new value, and the halves rotate: the old
                            // right becomes left and the helper's result becomes right.
                            for (int round = 0; round < 16; round++) {
                                block.left ^= roundKeys[round];
                                int mixed = CipherBlock.roundFunction(block.left);
                                int result;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = block;
                                    args[2] = block;
                                    args[1] = mixed;
                                    args[0] = block;
                                    // The cached helper under id -1677818534 takes the block three
                                    // times plus the mixed value and returns the int that becomes
                                    // the new right half.
                                    Object method = ReflectionHelper.methodCache.get(-1677818534);
                                    if (method == null) {
                                        Class type = (Class) ReflectionHelper.resolveClass(Color.rgb(0, 0, 0) + 16779659,
                                                (char) (50979 - View.resolveSizeAndState(0, 0, 0)),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 30);
                                        byte seed = (byte) -1;
                                        byte offset = (byte) (seed + 1);
                                        Object[] name = new Object[1];
                                        decodeBytes(seed, offset, (byte) (offset + 1), name);
                                        method = type.getMethod((String) name[0], Object.class, int.class, Object.class,
                                                Object.class);
                                        ReflectionHelper.methodCache.put(-1677818534, method);
                                    }
                                    result = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break blocks;
                                }
                                // The rotation must happen after the helper call, because the
                                // helper reads the block's current halves.
                                block.left = block.right;
                                block.right = result;
                            }
                            // Undoes the rotation from the last round, then XORs the halves with
                            // roundKeys[16] and roundKeys[17]. Those are the two extra keys beyond
                            // the 16 used in the rounds.
                            int savedLeft = block.left;
                            block.left = block.right;
                            block.right = savedLeft;
                            block.right ^= roundKeys[16];
                            block.left ^= roundKeys[17];
                            int finalLeft = block.left;
                            int finalRight = block.right;
                            // Splits the two 32-bit halves back into four 16-bit characters. The
                            // char cast keeps the low 16 bits, so the unsigned shift leaves
                            // exactly the upper half.
                            quad[0] = (char) (block.left >>> 16);
                            quad[1] = (char) block.left;
                            quad[2] = (char) (block.right >>> 16);
                            quad[3] = (char) block.right;
                            CipherBlock.expandKey(roundKeys);
                            // A block's four output characters land at blockPos * 2 through
                            // blockPos * 2 + 3, so the output is twice as long as the encoded int
                            // array.
                            chars[block.blockPos * 2] = quad[0];
                            chars[block.blockPos * 2 + 1] = quad[1];
                            chars[block.blockPos * 2 + 2] = quad[2];
                            chars[block.blockPos * 2 + 3] = quad[3];
                            // The cached helper under id -1781649402 receives the block twice.
                            // Nothing else in this loop changes blockPos, so this call must move
                            // it forward or the loop never ends.
                            try {
                                Object[] args = new Object[2];
                                args[1] = block;
                                args[0] = block;
                                Object method = ReflectionHelper.methodCache.get(-1781649402);
                                if (method == null) {
                                    int classId = 2383 - (ViewConfiguration.getTouchSlop() >> 8);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionHelper.resolveClass(classId,
                                            (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            - 1), 30 - Color.red(0));
                                    byte seed = (byte) -1;
                                    byte offset = (byte) (seed + 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(seed, offset, (byte) (offset + 3), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-1781649402, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                        // Characters past outLength in the buffer are dropped.
                        out[0] = new String(chars, 0, outLength);
                        return;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException. The cause is rethrown when present, so callers see
                // the helper's own exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(error);
            }

            // Builds a String from a running sum of table deltas. The first byte is shift + 65,
            // and each later byte adds table[position] to the previous value.
            private static void decodeBytes(short start, int count, byte shift, Object[] out) {
                // size = 1 - count * 4, so count 0 gives one byte and count -1 gives five. For
                // larger sizes the table must hold enough entries past position.
                int size = 1 - count * 4;
                byte[] table = stringTable;
                int position = start + 4;
                int value = shift + 65;
                byte[] bytes = new byte[size];
                int index;
                // When the table is null, the starting value is replaced with position + size. The
                // table is read only once a second byte is needed.
                if (table == null) {
                    value = position + size;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    position++;
                    // The byte is written before the length check, so a size of 1 returns after
                    // one write without touching the table.
                    bytes[index] = (byte) value;
                    if (next == size) {
                        // The two-argument String(byte[], int hibyte) constructor turns each byte
                        // into a char with high byte 0, giving characters in 0..255.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[position];
                    index = next;
                }
            }

            // Called only from this adapter's static initializer, before any decodeBytes call.
            static void initTables() {
                stringTable = new byte[]{};
                tableOffset = 36;
            }
        };
        // Room compiles createQuery's SQL once for this statement and reuses it between acquire
        // and release in deleteAll.
        deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            private static byte[] stringTable = null;
            private static int tableOffset;
            private static int stepIndex;
            private static int phaseIndex;
            private static int guardA;
            private static int guardB;
            // Folded into the key passed to DecodeState.scramble and handed to the per-character
            // helper in decodeString.
            private static long keySeed;

            static {
                // tableOffset is set to 0 first and then replaced by initTables with 197.
                // decodeString later reads 3 & tableOffset, which gives 1 (197 is binary
                // 11000101).
                tableOffset = 0;
                initTables();
                stepIndex = 0;
                phaseIndex = 1;
                guardA = 0;
                guardB = 1;
                keySeed = -2413707069126925897L;
            }

            // Decodes into a char buffer whose first four characters act as a header. Every later
            // character is combined with one header character and replaced through a reflective
            // helper, and the header is stripped from the result.
            private static void decodeString(String encoded, int offset, Object[] out) {
                int zero = 2 % 2;
                Object source;
                if (encoded != null) {
                    int step = stepIndex + 67;
                    phaseIndex = step % 128;
                    int parity = step % 2;
                    // The input is copied to a new char array, so the string passed in is not
                    // changed.
                    source = encoded.toCharArray();
                    int nextStep = stepIndex + 109;
                    phaseIndex = nextStep % 128;
                    int nextParity = nextStep % 2;
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                DecodeState state = new DecodeState();
                // DecodeState.scramble produces the working buffer from the characters, the given
                // offset and keySeed mixed with a fixed constant. Decoding then works on that
                // buffer in place.
                char[] body = DecodeState.scramble(keySeed ^ 0xb85c550c90337676L, chars, offset);
                // Indexes 0 to 3 are the header and are not rewritten. Each position from 4 on is
                // XORed with body[x % 4], one of the header characters.
                state.x = 4;
                while (state.x < body.length) {
                    state.m = state.x - 4;
                    int position = state.x;
                    // For example, at x = 6 the helper receives body[6] ^ body[2], together with 2
                    // as the previous index and keySeed.
                    long mixed = body[state.x] ^ body[state.x % 4];
                    long previous = state.m;
                    long seed = keySeed;
                    Throwable error;
                    decode: {
                        char decoded;
                        try {
                            Object[] args = new Object[3];
                            args[2] = seed;
                            args[1] = previous;
                            args[0] = mixed;
                            // The cached helper under id 685151409 takes three longs and returns
                            // the decoded character for the current position.
                            Object method = ReflectionHelper.methodCache.get(685151409);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.resolveClass(
                                        1007 - ExpandableListView.getPackedPositionType(0L),
                                        (char) Color.blue(0), 79 - ImageFormat.getBitsPerPixel(0));
                                byte start = (byte) 0;
                                byte count = (byte) start;
                                Object[] name = new Object[1];
                                decodeBytes(start, count, (byte) count, name);
                                method = type.getMethod((String) name[0], long.class, long.class, long.class);
                                ReflectionHelper.methodCache.put(685151409, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        // The decoded character overwrites its source in body. Later positions
                        // only XOR with header characters 0 to 3, so they are not affected.
                        body[position] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The helper under id -1730946356 receives the state twice. Nothing
                            // else in the loop changes state.x, so this call must advance it for
                            // the loop to finish.
                            Object method = ReflectionHelper.methodCache.get(-1730946356);
                            if (method == null) {
                                int classId = 2890 - MotionEvent.axisFromString("");
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionHelper.resolveClass(classId,
                                        (char) (32003 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        29 - TextUtils.getOffsetAfter("", 0));
                                // With tableOffset at 197, start is 1 and count is 0, so
                                // decodeBytes builds a one-byte method name.
                                byte start = (byte) (3 & tableOffset);
                                byte count = (byte) (start - 1);
                                Object[] name = new Object[1];
                                decodeBytes(start, count, (byte) count, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1730946356, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        int step = stepIndex + 61;
                        phaseIndex = step % 128;
                        if (step % 2 == 0) {
                            int remainder = 4 % 2;
                        }
                        continue;
                    }
                    // Unwraps the InvocationTargetException from invoke, as decodeWords does, so
                    // the helper's own exception reaches the caller.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(error);
                }
                // Drops the four header characters. A 10-character body yields a 6-character
                // result.
                out[0] = new String(body, 4, body.length - 4);
            }

            @Override
            public String createQuery() {
                int zero = 2 % 2;
                int step = guardB + 3;
                guardA = step % 128;
                int parity = step % 2;
                TextUtils.indexOf("", '0', 0, 0);
                // getPackedPositionGroup(0L) is 0, so the scramble offset passed to decodeString
                // is 1.
                int offset = 1 - ExpandableListView.getPackedPositionGroup(0L);
                Object[] out = new Object[1];
                decodeString("",
                        offset, out);
                String query = ((String) out[0]).intern();
                int nextStep = guardB + 107;
                guardA = nextStep % 128;
                if (nextStep % 2 != 0) {
                    int fault = 8 / 0;
                }
                return query;
            }

            // Like the adapter's decodeBytes, this builds a String from a running sum of table
            // deltas. Here the first byte is start * 2 + 112 and table reads begin after index 3 -
            // shift * 3.
            private static void decodeBytes(short start, int count, short shift, Object[] out) {
                int value = start * 2 + 112;
                byte[] table = stringTable;
                // count -1 gives a size of 5 and count 0 a size of 1. Only sizes above 1 make the
                // loop read the table.
                int size = 1 - count * 4;
                int position = 3 - shift * 3;
                byte[] bytes = new byte[size];
                int index;
                if (table == null) {
                    index = 0;
                    value += size;
                } else {
                    index = 0;
                }
                while (true) {
                    // The write comes before the length check, so the table is read only once a
                    // second byte is required.
                    bytes[index] = (byte) value;
                    index++;
                    position++;
                    if (index == size) {
                        // Each byte becomes a char with high byte 0 through the hibyte String
                        // constructor.
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    value += table[position];
                }
            }

            // Runs after tableOffset = 0 in the static initializer, so this 197 is the value
            // decodeString sees.
            static void initTables() {
                stringTable = new byte[]{};
                tableOffset = 197;
            }
        };
    }

    // Decodes a string whose characters are transformed through reflectively resolved helpers.
    private static void decodeString(String encoded, int key, Object[] out) {
        // The body is wrapped in a catch-all so checked Throwables from reflection can be rethrown
        // through sneakyThrow without a throws clause.
        try {
            int zero = 2 % 2;
            Object source;
            if (encoded != null) {
                int step = slotB + 11;
                slotA = step % 128;
                int parity = step % 2;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] chars = (char[]) source;
            // key and index live in a CharDecodeState that is passed to every helper. The helpers
            // read that state and advance index.
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = chars.length;
            // First pass: each input character is mapped to a long in values. Second pass: each
            // long is narrowed to a char, so the output has the same length as the input.
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // Once index has passed the last character, the first pass is done and index is
                // reset to 0 for the narrowing pass.
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        // (char) (int) keeps only the low 16 bits. A mapped value of 65601
                        // (0x10041) becomes character 65.
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionHelper.methodCache.get(897521225);
                            if (method == null) {
                                Class type = (Class) ReflectionHelper.resolveClass(Gravity.getAbsoluteGravity(0, 0) + 2413,
                                        (char) Color.blue(0), (ViewConfiguration.getEdgeSlop() >> 16) + 30);
                                byte start = (byte) 0;
                                byte count = (byte) (start - 1);
                                Object[] name = new Object[1];
                                buildString(start, count, (byte) (count + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                ReflectionHelper.methodCache.put(897521225, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                        int step = slotA + 9;
                        slotB = step % 128;
                        int parity = step % 2;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // The parity of slotB + 7 picks the key mix: an odd sum adds keySeed times a
                // constant, and an even sum XORs with keySeed mixed with another constant.
                int step = slotB + 7;
                slotA = step % 128;
                if (step % 2 != 0) {
                    int index = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The helper under id -1248953903 takes the character code and the state
                        // and returns a 64-bit value, which is then mixed with the key.
                        args[0] = (int) c;
                        Object method = ReflectionHelper.methodCache.get(-1248953903);
                        if (method == null) {
                            int classId = 2714 - TextUtils.getTrimmedLength("");
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionHelper.resolveClass(classId,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte start = (byte) 0;
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            buildString(start, count, (byte) -count, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1248953903, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // Long arithmetic wraps on overflow, so the product and sum stay well defined
                    // for any keySeed.
                    values[index] = value + keySeed * -6026519284237311820L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(897521225);
                        if (method == null) {
                            Class type = (Class) ReflectionHelper.resolveClass(2413 - TextUtils.indexOf("", "", 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    TextUtils.indexOf("", '0') + 31);
                            byte start = (byte) 0;
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            buildString(start, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionHelper.methodCache.put(897521225, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the index check. A failed advance instead falls
                        // through to the break below with error set.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                } else {
                    int index = state.index;
                    char c = chars[state.index];
                    long value;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionHelper.methodCache.get(-1248953903);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionHelper.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 2713,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16), 41 - Color.green(0));
                            byte start = (byte) 0;
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            buildString(start, count, (byte) -count, name);
                            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1248953903, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // XOR mix on the even-parity path. The result is narrowed to a char in the
                    // second pass.
                    values[index] = value ^ (keySeed ^ 0xac5d80a40efe60b4L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(897521225);
                        if (method == null) {
                            Class type = (Class) ReflectionHelper.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 2413,
                                    (char) (MotionEvent.axisFromString("") + 1),
                                    30 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte start = (byte) 0;
                            byte count = (byte) (start - 1);
                            Object[] name = new Object[1];
                            buildString(start, count, (byte) (count + 1), name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            ReflectionHelper.methodCache.put(897521225, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Reached only after a helper failure had set error. Leaves the loop for the
                // unwrap below.
                break;
            }
            // Prefers the wrapped cause from Method.invoke, so the caller sees the helper's own
            // exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Completable insert(TemplateModel templateModel) {
        int zero = 2 % 2;
        // Completable.fromCallable ignores the callable's return value, so returning null from
        // insertInTransaction completes normally.
        Completable completable = Completable.fromCallable(new Callable() {
            private static int guardA = 1;
            private static int guardB;

            @Override
            public Object call() throws Exception {
                int zero = 2 % 2;
                int step = guardA + 65;
                guardB = step % 128;
                if (step % 2 != 0) {
                    insertInTransaction();
                    ((Object) null).hashCode();
                    throw null;
                }
                // The Void result is always null and exists only to satisfy the Callable
                // signature.
                Void result = insertInTransaction();
                int nextStep = guardA + 33;
                guardB = nextStep % 128;
                int parity = nextStep % 2;
                return result;
            }

            // Begins a transaction, inserts through the adapter, marks the transaction successful,
            // then ends it. endTransaction commits only if setTransactionSuccessful ran first.
            private Void insertInTransaction() throws Exception {
                try {
                    int zero = 2 % 2;
                    int step = guardB + 123;
                    guardA = step % 128;
                    Throwable error;
                    if (step % 2 != 0) {
                        database.beginTransaction();
                        try {
                            insertionAdapter.insert(templateModel);
                            database.setTransactionSuccessful();
                        } catch (Throwable caught) {
                            error = caught;
                            database.endTransaction();
                            throw error;
                        }
                        database.endTransaction();
                        int nextStep = guardB + 49;
                        guardA = nextStep % 128;
                        int parity = nextStep % 2;
                        return null;
                    }
                    database.beginTransaction();
                    try {
                        insertionAdapter.insert(templateModel);
                        database.setTransactionSuccessful();
                    } catch (Throwable caught) {
                        error = caught;
                        database.endTransaction();
                        throw error;
                    }
                    database.endTransaction();
                    throw null;
                } catch (Throwable undeclared) {
                    // Rethrows checked and unchecked throwables unchanged, so the Completable
                    // reports the original error to its subscriber.
                    throw sneakyThrow(undeclared);
                }
            }

            // Generic erasure turns the cast into a no-op, so the same Throwable is thrown without
            // being wrapped.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int step = guardB + 15;
        guardA = step % 128;
        if (step % 2 != 0) {
            int fault = 74 / 0;
        }
        return completable;
    }

    @Override
    public final Completable deleteAll() {
        int zero = 2 % 2;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int guardA = 1;
            private static int guardB;

            @Override
            public Object call() throws Exception {
                int zero = 2 % 2;
                int step = guardB + 49;
                guardA = step % 128;
                if (step % 2 == 0) {
                    deleteRows();
                    ((Object) null).hashCode();
                    throw null;
                }
                Void result = deleteRows();
                int nextStep = guardB + 47;
                guardA = nextStep % 128;
                if (nextStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }

            private Void deleteRows() throws Exception {
                int zero = 2 % 2;
                int step = guardB + 67;
                guardA = step % 128;
                int parity = step % 2;
                // Acquires the shared compiled statement before the transaction opens. The finally
                // block releases it whether or not the delete succeeds.
                SupportSQLiteStatement statement = deleteStatement.acquire();
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    deleteStatement.release(statement);
                }
                int nextStep = guardA + 59;
                guardB = nextStep % 128;
                int nextParity = nextStep % 2;
                return null;
            }
        });
        int step = guardB + 31;
        guardA = step % 128;
        int parity = step % 2;
        return completable;
    }

    @Override
    public final List<TemplateModel> getAll() {
        try {
            int zero = 2 % 2;
            ImageFormat.getBitsPerPixel(0);
            int key = 64123 - TextUtils.indexOf("", "");
            Object[] sql = new Object[1];
            decodeString("",
                    key, sql);
            // The query takes no bind arguments, so it is acquired with a count of 0 and needs no
            // binding before it runs.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 0);
            // Room refuses to run a blocking query while a suspending transaction is active on
            // this thread.
            database.assertNotSuspendingTransaction();
            // No cancellation signal is passed, and false leaves the cursor uncopied. The caller
            // closes it on every path below.
            Cursor cursor = DBUtil.query(database, query, false, null);
            int templateIdIndex;
            int templateIndex;
            List<TemplateModel> list;
            Throwable error;
            try {
                int idKey = Color.red(0) + 10061;
                Object[] idColumn = new Object[1];
                decodeString("", idKey, idColumn);
                // Both column indexes are resolved once before iterating. getColumnIndexOrThrow
                // throws if a decoded column name is absent from the result set.
                templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idColumn[0]).intern());
                int templateKey = TextUtils.lastIndexOf("", '0') + 27198;
                Object[] templateColumn = new Object[1];
                decodeString("", templateKey, templateColumn);
                templateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateColumn[0]).intern());
                // Sized from the cursor's row count, so the list does not need to grow while it is
                // filled.
                list = new ArrayList<>(cursor.getCount());
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                query.release();
                throw error;
            }
            while (true) {
                boolean hasNext;
                try {
                    hasNext = cursor.moveToNext();
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // Normal exit: the cursor is closed and the query is returned to Room's pool
                // before the list is handed back.
                if (!hasNext) {
                    cursor.close();
                    query.release();
                    return list;
                }
                int step = guardA + 53;
                guardB = step % 128;
                int parity = step % 2;
                String templateId;
                String template;
                read: {
                    try {
                        // A NULL column maps to a null field instead of calling getString on it.
                        templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                        if (!cursor.isNull(templateIndex)) {
                            template = cursor.getString(templateIndex);
                            break read;
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    int nextStep = guardB + 59;
                    guardA = nextStep % 128;
                    int nextParity = nextStep % 2;
                    try {
                        if (nextParity != 0) {
                            int fault = 63 / 0;
                        }
                        template = null;
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                }
                try {
                    // Each row becomes a new TemplateModel, with the id first and the template
                    // second, matching the constructor order used in getTemplate.
                    list.add(new TemplateModel(templateId, template));
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
            }
            // Error exit for any failure inside the loop: the same cleanup as the normal exit,
            // then the original error is rethrown.
            cursor.close();
            query.release();
            throw error;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final TemplateModel getTemplate() {
        try {
            int zero = 2 % 2;
            TextUtils.lastIndexOf("", '0', 0);
            int key = (ViewConfiguration.getEdgeSlop() >> 16) + 56821;
            Object[] sql = new Object[1];
            decodeString("",
                    key, sql);
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 0);
            database.assertNotSuspendingTransaction();
            RoomDatabase db = database;
            String template = null;
            TemplateModel model = null;
            // Opened outside the try so that every later exit path can close it.
            Cursor cursor = DBUtil.query(db, query, false, null);
            int templateIdIndex;
            int templateIndex;
            boolean hasFirst;
            Throwable error;
            try {
                int idKey = View.resolveSize(0, 0) + 10061;
                Object[] idColumn = new Object[1];
                decodeString("", idKey, idColumn);
                templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idColumn[0]).intern());
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int templateKey = 27198 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] templateColumn = new Object[1];
                decodeString("", templateKey, templateColumn);
                templateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateColumn[0]).intern());
                // moveToFirst returns false for an empty result, and then no row is read.
                hasFirst = cursor.moveToFirst();
            } catch (Throwable caught) {
                error = caught;
                cursor.close();
                query.release();
                throw error;
            }
            // No row was found, so model stays null and that is what the method returns.
            if (!hasFirst) {
                int step = guardB + 41;
                guardA = step % 128;
                int parity = step % 2;
            } else {
                int step = guardB + 5;
                guardA = step % 128;
                int parity = step % 2;
                String templateId;
                read: {
                    try {
                        if (parity != 0) {
                            cursor.isNull(templateIdIndex);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A NULL template id is passed through as null, the same as in getAll.
                        templateId = cursor.isNull(templateIdIndex) ? null : cursor.getString(templateIdIndex);
                        if (!cursor.isNull(templateIndex)) {
                            template = cursor.getString(templateIndex);
                            break read;
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        cursor.close();
                        query.release();
                        throw error;
                    }
                    int nextStep = guardA + 81;
                    guardB = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                try {
                    // template keeps its initial null when the column is NULL, because only the
                    // non-null case assigns it.
                    model = new TemplateModel(templateId, template);
                } catch (Throwable caught) {
                    error = caught;
                    cursor.close();
                    query.release();
                    throw error;
                }
            }
            // Common exit for both the found and empty cases: close the cursor, then release the
            // query back to Room's pool.
            cursor.close();
            query.release();
            return model;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Ignores args and returns Collections.emptyList(), an immutable shared list.
     */
    private static Object newEmptyList(Object[] args) {
        int zero = 2 % 2;
        int step = guardB + 31;
        guardA = step % 128;
        if (step % 2 != 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        // The returned list rejects add and remove with UnsupportedOperationException.
        return Collections.emptyList();
    }

    /**
     * Returns whatever emptyResult yields, cast to List without a check. Callers receive the
     * immutable empty list.
     */
    public static List<Class<?>> classList() {
        // Only the empty args array matters. The other three arguments, including the time
        // truncated to int, are not read.
        return (List) emptyResult(new Object[0], 646451925, -646451925, (int) System.currentTimeMillis());
    }

    /**
     * Builds a String from stringBytes as a running difference. The first byte is 110 - baseRef *
     * 2, and each later byte subtracts the next table entry.
     */
    private static void buildString(short sliceEnd, int shift, int baseRef, Object[] sink) {
        int byteIdx = shift + 4;
        byte[] table = stringBytes;
        int value = 110 - baseRef * 2;
        int last = sliceEnd * 2;
        // The buffer holds sliceEnd * 2 + 1 bytes. sliceEnd 2 gives 5 bytes, and the sliceEnd 0
        // passed by every call in decodeString gives one byte.
        byte[] buffer = new byte[last + 1];
        int charIdx;
        if (table == null) {
            charIdx = 0;
            // With a null table the starting value becomes byteIdx - last. The table is read only
            // when more than one byte is produced.
            value = byteIdx + -last;
        } else {
            charIdx = 0;
        }
        while (true) {
            byteIdx++;
            // The byte is written before the end check, so a one-byte result never reads the
            // table.
            buffer[charIdx] = (byte) value;
            if (charIdx == last) {
                // Each byte becomes a char with high byte 0 through the hibyte String constructor.
                sink[0] = new String(buffer, 0);
                return;
            }
            charIdx++;
            // Unlike the adapters' decoders, which add table entries, this routine subtracts them.
            value += -table[byteIdx];
        }
    }

    /**
     * Called from the class's static initializer before any buildString call.
     */
    static void initTables() {
        stringBytes = new byte[]{};
        stringOffset = 69;
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(x), so the compiler treats
     * the call site as a throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
