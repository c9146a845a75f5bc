/*
 * Runs a prepared Room query and maps the first row of its cursor to a DocumentScanEntity, or
 * yields null when the cursor has no rows. call hands off to queryEntity, which takes the database
 * from the owning DAO and the query given to the constructor, then resolves six column indices by
 * names built at runtime through decodeString. decodeString calls helper methods found by
 * reflection through LayoutInfo and caches them in LayoutInfo.methodCache, and decodeName builds
 * some of those method names from nameTable. The static counters callCounter, callState,
 * decodeCounter and decodeState are shared by every instance and change on each pass. The query is
 * released in finalize, not after the read.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.StringDecodeState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call is declared to return Object; callers get either a DocumentScanEntity or
 * null and must cast.
 */
class DocumentScanDao_Impl$5 implements Callable {
    // Table used to build reflective method names in decodeName.
    private static byte[] nameTable;
    private static int nameTableSeed;
    /**
     * Source of char units that decodeString reads backwards when encodedBytes is null at that
     * point.
     */
    private static short[] encodedChars;
    // Branch counters of the string decoder.
    private static int decodeCounter;
    private static int decodeState;
    // Branch counters of the query methods.
    private static int callCounter;
    private static int callState;
    /**
     * Mixed into positions in decodeString: it is passed with start to the reflective int method
     * that yields the byte offset, and is XORed with the 64-bit constant and added to start when
     * indexing the char source.
     */
    private static int offsetKey;
    /**
     * Byte source for decodeString; while it is non-null, each character is read from it instead
     * of from encodedChars.
     */
    private static byte[] encodedBytes;
    /**
     * Passed as the second argument of the reflective int method that yields the name length, and
     * XORed into the length that is recomputed from the source.
     */
    private static int lengthKey;
    /**
     * Passed to the reflective method that produces the first character of each decoded name.
     */
    private static int charKey;
    /**
     * Owning DAO; queryEntity reads its __db field to run the query.
     */
    private DocumentScanDao_Impl dao;
    /**
     * Prepared statement run by queryEntity and released in finalize; it must stay valid for as
     * long as call may be invoked.
     */
    private RoomSQLiteQuery query;

    static {
        // Runs first, so nameTable is set before any instance can call decodeName.
        initNameTable();
        decodeCounter = 0;
        decodeState = 1;
        callCounter = 0;
        callState = 1;
        offsetKey = 541105951;
        encodedBytes = new byte[]{};
        lengthKey = -2005327870;
        charKey = -202068172;
    }

    /**
     * Only stores the DAO and query; no database work happens until call runs.
     */
    DocumentScanDao_Impl$5(DocumentScanDao_Impl impl, RoomSQLiteQuery query) {
        dao = impl;
        this.query = query;
    }

    @Override
    public Object call() throws Exception {
        int zero = 2 % 2;
        int branch = callState + 25;
        callCounter = branch % 128;
        if (branch % 2 != 0) {
            queryEntity();
            ((Object) null).hashCode();
            throw null;
        }
        // The entity, or null for an empty result, is returned unchanged; the counter updates
        // after it do not affect the value.
        DocumentScanEntity entity = queryEntity();
        int next = callState + 49;
        callCounter = next % 128;
        int parity = next % 2;
        return entity;
    }

    /**
     * Opens a cursor, resolves all six columns before reading any row, and reads only the first
     * row. The labelled blocks split the outcome in two: leaving "done" closes the cursor and
     * returns entity, while leaving "failed" closes the cursor and rethrows the captured error.
     */
    private DocumentScanEntity queryEntity() throws Exception {
        try {
            int zero = 2 % 2;
            // The database comes from the DAO captured by the constructor, so this callable always
            // queries the store of the DAO that created it.
            RoomDatabase database = dao.__db;
            RoomSQLiteQuery roomQuery = query;
            String nullString = null;
            DocumentScanEntity entity = null;
            // Room's helper runs the query with maybeCopy set to false and no cancellation signal,
            // so the returned cursor is the live one and must be closed on every path below.
            Cursor cursor = DBUtil.query(database, roomQuery, false, null);
            // Reaching the end of "done" through a break skips the failure handler at its end and
            // goes to the close-and-return steps.
            done: {
                Throwable error;
                // Every exception from column lookup, reading or entity construction is stored in
                // error and breaks out here, so the cursor is closed before the rethrow.
                failed: {
                    int typeColumn;
                    int secondStringColumn;
                    int firstFlagColumn;
                    int secondFlagColumn;
                    long longValue;
                    String firstString;
                    // Leaving this block with a break keeps the string read from the cursor;
                    // falling out of its end sets firstString to null instead.
                    firstStringRead: {
                        try {
                            // Each argument of decodeString mixes a fixed constant with a platform
                            // call on zero or empty input; the same pattern repeats for all six
                            // column names below.
                            int longStart = 1472610511 - Drawable.resolveOpacity(0, 0);
                            short longAddend = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                            byte longXor = (byte) (-103 - Gravity.getAbsoluteGravity(0, 0));
                            int longArg = KeyEvent.keyCodeFromString("") - 2072874673;
                            int longLength = -45 - TextUtils.getTrimmedLength("");
                            Object[] longName = new Object[1];
                            decodeString(longStart, longAddend, longXor, longArg, longLength, longName);
                            // getColumnIndexOrThrow throws IllegalArgumentException when the
                            // decoded name is not a column of the result, which lands in the catch
                            // below and fails the whole read.
                            int longColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) longName[0]).intern());
                            int firstStringStart = TextUtils.indexOf("", "", 0) + 1472610513;
                            short firstStringAddend = (short) TextUtils.getCapsMode("", 0, 0);
                            byte firstStringXor = (byte) (68 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            int firstStringArg = TextUtils.indexOf("", "", 0) - 2072874678;
                            int firstStringLength = -45 - ExpandableListView.getPackedPositionType(0L);
                            Object[] firstStringName = new Object[1];
                            decodeString(firstStringStart, firstStringAddend, firstStringXor, firstStringArg,
                                    firstStringLength, firstStringName);
                            int firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) firstStringName[0]).intern());
                            int typeStart = 1472610526 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            float length = PointF.length(0.0F, 0.0F);
                            short typeAddend = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            byte typeXor = (byte) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 33);
                            int typeArg = TextUtils.getOffsetAfter("", 0) - 2072874678;
                            int typeLength = -45 - TextUtils.indexOf("", "");
                            Object[] typeName = new Object[1];
                            decodeString(typeStart, typeAddend, typeXor, typeArg, typeLength, typeName);
                            typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
                            int secondStringStart = Gravity.getAbsoluteGravity(0, 0) + 1472610539;
                            short secondStringAddend = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            byte secondStringXor = (byte) (-41 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            int secondStringArg = -2072874669 - (android.os.Process.myPid() >> 22);
                            int secondStringLength = -45 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Object[] secondStringName = new Object[1];
                            decodeString(secondStringStart, secondStringAddend, secondStringXor, secondStringArg,
                                    secondStringLength, secondStringName);
                            secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) secondStringName[0]).intern());
                            int firstFlagStart = 1472610548 - View.MeasureSpec.makeMeasureSpec(0, 0);
                            short firstFlagAddend = (short) View.resolveSizeAndState(0, 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            byte firstFlagXor = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 69);
                            int firstFlagArg = (ViewConfiguration.getMinimumFlingVelocity() >> 16) - 2072874673;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int firstFlagLength = -44
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            Object[] firstFlagName = new Object[1];
                            decodeString(firstFlagStart, firstFlagAddend, firstFlagXor, firstFlagArg, firstFlagLength,
                                    firstFlagName);
                            firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) firstFlagName[0]).intern());
                            int secondFlagStart = 1472610560 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            short secondFlagAddend = (short) (-1 - TextUtils.indexOf("", '0', 0));
                            byte secondFlagXor = (byte) (-105 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                            int secondFlagArg = -2072874674 - ImageFormat.getBitsPerPixel(0);
                            int secondFlagLength = TextUtils.indexOf("", "", 0, 0) - 45;
                            Object[] secondFlagName = new Object[1];
                            decodeString(secondFlagStart, secondFlagAddend, secondFlagXor, secondFlagArg,
                                    secondFlagLength, secondFlagName);
                            secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor,
                                    ((String) secondFlagName[0]).intern());
                            // An empty result leaves entity null; breaking out of "done" still
                            // closes the cursor and returns null.
                            if (!cursor.moveToFirst()) {
                                break done;
                            }
                            // The long column is read without a null check, unlike the two string
                            // columns.
                            longValue = cursor.getLong(longColumn);
                            // A non-null value is kept by breaking past the null assignment
                            // further down; an SQL NULL falls through so firstString ends up null.
                            if (!cursor.isNull(firstStringColumn)) {
                                firstString = cursor.getString(firstStringColumn);
                                break firstStringRead;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int counter = DocumentScanDao_Impl$5.callCounter;
                        int step = counter + 49;
                        callState = step % 128;
                        if (step % 2 == 0) {
                            try {
                                int dead = 57 / 0;
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                        }
                        counter += 83;
                        callState = counter % 128;
                        if (counter % 2 == 0) {
                            int dead = 4 / 5;
                        }
                        // Reached only when the first string column held SQL NULL.
                        firstString = null;
                    }
                    DocumentType documentType;
                    String secondString;
                    boolean firstFlag;
                    firstFlagRead: {
                        try {
                            // The type column is read as text and turned into a DocumentType by
                            // the DAO's helper; any exception it throws goes through the failure
                            // path.
                            documentType = DocumentScanDao_Impl.documentTypeFromName(cursor.getString(typeColumn));
                            // SQL NULL maps to a Java null, otherwise the stored text is used as
                            // is.
                            secondString = !cursor.isNull(secondStringColumn) ? cursor.getString(secondStringColumn) : nullString;
                            // Flags are stored as integers: 0 maps to false and any other value,
                            // such as 1 or -1, maps to true by falling out of the block.
                            if (cursor.getInt(firstFlagColumn) == 0) {
                                firstFlag = false;
                                break firstFlagRead;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int step = DocumentScanDao_Impl$5.callCounter + 57;
                        callState = step % 128;
                        int parity = step % 2;
                        // Reached only when the first flag column held a non-zero value.
                        firstFlag = true;
                    }
                    boolean secondFlag;
                    secondFlagRead: {
                        try {
                            // Same integer-to-boolean rule as the first flag: 0 is false and
                            // anything else is true.
                            if (cursor.getInt(secondFlagColumn) == 0) {
                                secondFlag = false;
                                break secondFlagRead;
                            }
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        int counter = DocumentScanDao_Impl$5.callCounter;
                        int step = counter + 59;
                        callState = step % 128;
                        int parity = step % 2;
                        int nextStep = counter + 33;
                        callState = nextStep % 128;
                        int nextParity = nextStep % 2;
                        secondFlag = true;
                    }
                    try {
                        // Argument order must match the entity constructor: the long, first
                        // string, document type, second string, then the two flags.
                        entity = new DocumentScanEntity(longValue, firstString, documentType, secondString, firstFlag, secondFlag);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    int step = callState + 83;
                    DocumentScanDao_Impl$5.callCounter = step % 128;
                    if (step % 2 != 0) {
                        int dead = 5 / 4;
                    }
                    // Success path; skipping the "failed" tail means error is never thrown here.
                    break done;
                }
                // Closing before the rethrow keeps a failed read from leaving the cursor open.
                cursor.close();
                throw error;
            }
            // Runs for both a mapped row and an empty result.
            cursor.close();
            return entity;
        } catch (Throwable undeclared) {
            // rethrow lets any throwable, checked or not, leave a method whose signature does not
            // declare it, without wrapping it.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated column name into out[0].
    private static void decodeString(int start, short addend, byte xorKey, int transformArg, int lengthArg, Object[] out) {
        // Builds the result in three steps: a length from a reflective call, an optional
        // recomputation of that length from the source arrays, and a character loop. The first
        // character comes from a reflective call, and each later one is the previous character
        // plus a transformed source unit.
        try {
            int zero = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSalt = DocumentScanDao_Impl$5.lengthKey;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSalt;
                    lengthArgs[0] = lengthArg;
                    // The reflective length method is looked up once and cached under this key;
                    // the offset lookup later reuses the same key, so both steps share one Method.
                    Object method = LayoutInfo.methodCache.get(946907536);
                    if (method == null) {
                        int classIndex = TextUtils.indexOf("", "") + 236;
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) LayoutInfo.resolveClass(classIndex,
                                (char) (37989 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                (android.os.Process.myPid() >> 22) + 67)).getMethod("", int.class, int.class);
                        LayoutInfo.methodCache.put(946907536, method);
                    }
                    // The reflective call returns a boxed Integer, which is unboxed to the working
                    // length.
                    length = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable thrown) {
                    error = thrown;
                    break failed;
                }
                int usesTable;
                // -1 from the reflective call means the length is not final and must be read from
                // the source arrays; usesTable records that, and also shifts the start index by
                // one further down.
                if (length == -1) {
                    int step = decodeCounter + 95;
                    int nextState = decodeState = step % 128;
                    int parity = step % 2;
                    int nextStep = nextState + 5;
                    decodeCounter = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        int dead = 3 / 2;
                    }
                    usesTable = 1;
                } else {
                    int step = decodeCounter + 3;
                    decodeState = step % 128;
                    int parity = step % 2;
                    usesTable = 0;
                }
                if (usesTable != 0) {
                    // When encodedBytes is present, every byte is passed through a reflectively
                    // found method into a fresh array; the input array is not changed.
                    byte[] bytes = DocumentScanDao_Impl$5.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] transformed = new byte[count];
                        for (int position = 0; position < count; position++) {
                            byte value = bytes[position];
                            byte transformedValue;
                            try {
                                Object[] byteArgs = {(int) value};
                                Object method = LayoutInfo.methodCache.get(-1932467714);
                                if (method == null) {
                                    // The owner class and the method name are both resolved on
                                    // first use, then the Method is cached so later bytes reuse
                                    // it.
                                    Class owner = (Class) LayoutInfo.resolveClass(2206 - TextUtils.indexOf("", "", 0, 0),
                                            (char) Color.alpha(0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 29);
                                    byte nameSeed = (byte) 0;
                                    byte nameLength = (byte) nameSeed;
                                    Object[] methodName = new Object[1];
                                    decodeName(nameSeed, nameLength, (byte) nameLength, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class);
                                    LayoutInfo.methodCache.put(-1932467714, method);
                                }
                                // The method returns a boxed Byte, which becomes the transformed
                                // value for this position.
                                transformedValue = (Byte) ((Method) method).invoke(null, byteArgs);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            transformed[position] = transformedValue;
                        }
                        bytes = transformed;
                    }
                    // A non-null byte source selects the byte path for the length; otherwise the
                    // length is read from encodedChars.
                    if (bytes != null) {
                        byte[] source = DocumentScanDao_Impl$5.encodedBytes;
                        int offsetSalt = offsetKey;
                        int offset;
                        try {
                            Object[] offsetArgs = new Object[2];
                            offsetArgs[1] = offsetSalt;
                            offsetArgs[0] = start;
                            Object method = LayoutInfo.methodCache.get(946907536);
                            if (method == null) {
                                method = ((Class) LayoutInfo.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 236,
                                        (char) (37988 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        67 - View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class, int.class);
                                LayoutInfo.methodCache.put(946907536, method);
                            }
                            // The offset into encodedBytes comes from the same reflective int
                            // method used for the length, fed with start and offsetKey.
                            offset = (Integer) ((Method) method).invoke(null, offsetArgs);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        // The byte at the offset is XORed with the 64-bit constant, then lengthKey
                        // XOR the constant is added, and the sum is cut to a byte, so this length
                        // always falls in -128..127.
                        length = (byte) ((byte) (int) (source[offset]
                                ^ 0x23f573708879202eL)
                                + (int) (DocumentScanDao_Impl$5.lengthKey ^ 0x23f573708879202eL));
                    } else {
                        // Same rule on the char source, with the sum cut to a short; the index is
                        // start plus the transformed offsetKey.
                        length = (short) ((short) (int) (encodedChars[start
                                + (int) (offsetKey ^ 0x23f573708879202eL)] ^ 0x23f573708879202eL)
                                + (int) (DocumentScanDao_Impl$5.lengthKey ^ 0x23f573708879202eL));
                    }
                }
                // A zero or negative length skips the loop entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // Characters are read from the end of the encoded run towards its start, so
                    // the index begins at the last unit (start + length - 2 plus the key offset)
                    // and moves down by one per character; usesTable adds one when the length came
                    // from the source.
                    state.index = start + length - 2 + (int) (offsetKey ^ 0x23f573708879202eL)
                            + usesTable;
                    int charSalt = DocumentScanDao_Impl$5.charKey;
                    Object result;
                    try {
                        Object[] firstCharArgs = new Object[4];
                        firstCharArgs[3] = builder;
                        firstCharArgs[2] = charSalt;
                        firstCharArgs[1] = transformArg;
                        firstCharArgs[0] = state;
                        // The reflective method receives the shared state, transformArg, charKey
                        // and the builder, and its result is used as the StringBuilder that
                        // state.current is appended to.
                        Object method = LayoutInfo.methodCache.get(971443694);
                        if (method == null) {
                            Class owner = (Class) LayoutInfo.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2560,
                                    (char) (TextUtils.lastIndexOf("", '0') + 54008),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 89);
                            byte nameSeed = (byte) 1;
                            byte nameLength = (byte) (nameSeed - 1);
                            Object[] methodName = new Object[1];
                            decodeName(nameSeed, nameLength, (byte) nameLength, methodName);
                            method = owner.getMethod((String) methodName[0], Object.class, int.class, int.class, Object.class);
                            LayoutInfo.methodCache.put(971443694, method);
                        }
                        result = ((Method) method).invoke(null, firstCharArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each character is derived from the one before it, so previous must be set
                    // before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = DocumentScanDao_Impl$5.encodedBytes;
                    // A transformed copy is built here only to take the byte path; the loop below
                    // still reads encodedBytes itself.
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] transformed = new byte[count];
                        int position = 0;
                        while (position < count) {
                            int step = decodeCounter + 83;
                            decodeState = step % 128;
                            if (step % 2 == 0) {
                                transformed[position] = (byte) (int) (bytes[position] & 0x23f573708879202eL);
                                continue;
                            }
                            transformed[position] = (byte) (int) (bytes[position] ^ 0x23f573708879202eL);
                            position++;
                        }
                        bytes = transformed;
                    }
                    int fromBytes;
                    if (bytes != null) {
                        fromBytes = 1;
                    } else {
                        int step = decodeState + 51;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        fromBytes = 0;
                    }
                    // Position starts at 1 because the first character was already appended; a
                    // length of 3 gives one character from the reflective call plus two from this
                    // loop.
                    state.position = 1;
                    while (state.position < length) {
                        if (fromBytes != 0) {
                            byte value = (byte) (int) (DocumentScanDao_Impl$5.encodedBytes[state.index--]
                                    ^ 0x23f573708879202eL);
                            // The next character is the previous one plus ((unit + addend) XOR
                            // xorKey); with previous 97, a unit plus addend of 3 and xorKey 0 it
                            // becomes 100.
                            state.current = (char) (state.previous + ((byte) (value + addend) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedChars[state.index--]
                                    ^ 0x23f573708879202eL);
                            // The char path applies the same rule at short width, so its units may
                            // exceed a byte.
                            state.current = (char) (state.previous + ((short) (value + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The builder holds length characters when length is positive, and none otherwise.
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps errors from the invoked method in InvocationTargetException; the
            // cause is unwrapped so the original throwable reaches the caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void finalize() {
        int zero = 2 % 2;
        int step = callCounter + 81;
        callState = step % 128;
        int parity = step % 2;
        // Returns the RoomSQLiteQuery to Room's shared pool once this callable is collected, so
        // the query must not be used after that.
        query.release();
        int nextStep = callCounter + 37;
        callState = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Builds a reflective method name from nameTable into out[0].
    private static void decodeName(byte seed, int length, int offset, Object[] out) {
        // Position and count come from offset and length: count is length times 4 plus 1, so a
        // length of 0 yields a one-character name.
        int position = 4 - offset * 3;
        int count = length * 4 + 1;
        byte[] table = nameTable;
        // The first byte written is seed plus 103; each later byte is the previous value minus the
        // next table delta.
        int value = seed + 103;
        byte[] result = new byte[count];
        int written;
        // With no table, the start position and value are shifted once before the loop begins.
        if (table == null) {
            int next = position;
            next++;
            value += -position;
            position = next;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            result[written] = (byte) value;
            // With a length of 0 the loop returns right after writing the first byte, so the table
            // is never read.
            if (nextWritten == count) {
                // The hibyte constructor maps each byte b to the char (b & 0xff), so each output
                // character lies in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            value += -delta;
            written = nextWritten;
        }
    }

    static void initNameTable() {
        // Called from the static initializer before any decoding can run.
        nameTable = new byte[]{};
        nameTableSeed = 120;
    }

    /**
     * The unchecked cast makes the compiler treat the throwable as type T, so it is thrown as is;
     * the method never returns, and callers write "throw rethrow(...)" only to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
