/*
 * Runs a stored Room query on the DAO's database and turns each result row into a
 * DelayedOnboardingEntity, returning the list from call(). call() hands off to loadEntities(),
 * which opens a cursor, looks up six column indexes by names built at run time with decodeString,
 * then reads three longs, two int flags and a nullable string per row. decodeString finds its
 * per-character helper methods through reflection and keeps them in LayoutInfo.methodCache;
 * buildString supplies those method names from keyBytes. The static initializer sets keyBytes,
 * keyMask and the counters when the class is initialized.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.telrofen.welcome_sdk.DecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class DelayedOnboardingDao_Impl$7 implements Callable {
    private static int counterA;
    private static int counterB;
    private static byte[] keyBytes;
    private static long keyMask;
    private static int keySeed;
    private static int stateSlotA;
    private static int stateSlotB;
    /**
     * The query this callable runs; it is held for the object's lifetime and released in finalize.
     */
    private RoomSQLiteQuery query;
    /**
     * Supplies the database that loadEntities queries.
     */
    private DelayedOnboardingDao_Impl dao;

    // Decodes an obfuscated string and stores the result in outBuffer[0].
    private static void decodeString(String encoded, int seed, Object[] outBuffer) {
        // Any throwable from the decoding, including checked ones from reflection, is passed to
        // rethrow at the end.
        try {
            int i1 = 2 % 2;
            stateSlotA = (stateSlotB + 83) % 128;
            Object source;
            if (encoded != null) {
                source = encoded.toCharArray();
                stateSlotA = (stateSlotB + 97) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DecodeState localDecoder = new DecodeState();
            // The working array's first four characters serve as keys, so decoding starts at index
            // 4 and those four are left out of the result.
            char[] processed = DecodeState.transform(keyMask ^ 0xb85c550c90337676L, input, seed);
            localDecoder.index = 4;
            try {
                while (localDecoder.index < processed.length) {
                    localDecoder.offset = localDecoder.index - 4;
                    int position = localDecoder.index;
                    // Each character is XORed with one of the first four characters picked by
                    // index mod 4, so index 6 uses processed[2]; that value, the offset from 4 and
                    // keyMask go to the reflected method.
                    Object[] charArgs = new Object[]{Long.valueOf(processed[localDecoder.index] ^ processed[localDecoder.index % 4]), Long.valueOf(localDecoder.offset), Long.valueOf(keyMask)};
                    // The helper is resolved by reflection only while the cache has nothing under
                    // this key; later calls reuse the cached Method.
                    Object decodeMethod = LayoutInfo.methodCache.get(685151409);
                    if (decodeMethod == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) + 1006,
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                80 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildString(zero, zero, (byte) (zero + 1), methodName);
                        decodeMethod = owner.getMethod((String) methodName[0], long.class, long.class, long.class);
                        LayoutInfo.methodCache.put(685151409, decodeMethod);
                    }
                    // The decoded character is written back in place. Positions 0 to 3 are never
                    // overwritten, so every later character is keyed off unchanged values.
                    processed[position] = (char) ((Character) ((Method) decodeMethod).invoke(null, charArgs));
                    Object stepMethod = LayoutInfo.methodCache.get(-1730946356);
                    if (stepMethod == null) {
                        Class<?> owner = (Class<?>) LayoutInfo.resolveClass((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                + 2891, (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 32002),
                                28 - ImageFormat.getBitsPerPixel(0));
                        byte zero = (byte) 0;
                        Object[] methodName = new Object[1];
                        buildString(zero, zero, zero, methodName);
                        stepMethod = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(-1730946356, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{localDecoder, localDecoder});
                    stateSlotB = (stateSlotA + 119) % 128;
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Drops the four key characters and keeps the decoded rest.
            outBuffer[0] = (Object) new String(processed, 4, processed.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Only stores references. The query is not run until call().
     */
    DelayedOnboardingDao_Impl$7(DelayedOnboardingDao_Impl dao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao_Impl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Releases the query when the object is collected.
     */
    @Override
    protected void finalize() {
        int i;
        int i2 = 2 % 2;
        counterB = (counterA + 59) % 128;
        if (counterB % 2 == 0) {
            this.query.release();
            i = 73 / 0;
        } else {
            this.query.release();
        }
        counterB = (counterA + 101) % 128;
        if (counterB % 2 == 0) {
            i = 80 / 0;
        }
    }

    /**
     * Returns the entity list built by loadEntities as the Callable result.
     */
    @Override
    public Object call() throws Exception {
        int i = 2 % 2;
        counterA = (counterB + 99) % 128;
        List<DelayedOnboardingEntity> loadEntities = loadEntities();
        counterB = (counterA + 59) % 128;
        if (counterB % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return loadEntities;
    }

    private List<DelayedOnboardingEntity> loadEntities() throws Exception {
        Object[] columnName;
        // Runs the query without copying the cursor into memory and with no cancellation signal.
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Each column name is decoded from an encoded string with a seed taken from a
            // framework call, then interned for the lookup. getColumnIndexOrThrow throws if the
            // cursor lacks that column.
            int resolvedOpacity = 1 - Drawable.resolveOpacity(0, 0);
            columnName = new Object[1];
            decodeString("", resolvedOpacity, columnName);
            int firstLongIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) columnName[0]).intern());
            int offsetBefore = TextUtils.getOffsetBefore("", 0) + 1;
            columnName = new Object[1];
            decodeString("", offsetBefore, columnName);
            int secondLongIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) columnName[0]).intern());
            int bitsPerPixel = -ImageFormat.getBitsPerPixel(0);
            columnName = new Object[1];
            decodeString("", bitsPerPixel, columnName);
            int thirdLongIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) columnName[0]).intern());
            int maximumFlingVelocity = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1;
            columnName = new Object[1];
            decodeString("", maximumFlingVelocity, columnName);
            int firstFlagIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) columnName[0]).intern());
            long uptimeMillis = SystemClock.uptimeMillis();
            int uptimeSign = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
            columnName = new Object[1];
            decodeString("", uptimeSign, columnName);
            int secondFlagIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) columnName[0]).intern());
            int mirrorOffset = AndroidCharacter.getMirror('0') - 47;
            columnName = new Object[1];
            decodeString("", mirrorOffset, columnName);
            int textIndex = CursorUtil.getColumnIndexOrThrow(_cursor, ((String) columnName[0]).intern());
            // Sized to the row count. A query with no rows returns an empty list.
            List<DelayedOnboardingEntity> _result = new ArrayList<>(_cursor.getCount());
            counterB = (counterA + 65) % 128;
            while (_cursor.moveToNext()) {
                long firstLong = _cursor.getLong(firstLongIndex);
                long secondLong = _cursor.getLong(secondLongIndex);
                long thirdLong = _cursor.getLong(thirdLongIndex);
                // Flags are stored as integers, and any nonzero value counts as true, so 2 reads
                // as true.
                boolean firstFlag = _cursor.getInt(firstFlagIndex) != 0;
                boolean secondFlag = _cursor.getInt(secondFlagIndex) != 0;
                String text;
                // The text column may be NULL. It is checked with isNull so a SQL NULL becomes a
                // Java null and not a read from the cursor.
                if (_cursor.isNull(textIndex)) {
                    counterB = (counterA + 73) % 128;
                    text = null;
                } else {
                    text = _cursor.getString(textIndex);
                    counterA = (counterB + 87) % 128;
                }
                // The constructor argument order follows the order in which the column indexes
                // were resolved above.
                _result.add(new DelayedOnboardingEntity(firstLong, secondLong, thirdLong, firstFlag, secondFlag, text));
            }
            return _result;
        } finally {
            // The cursor is closed on both the normal path and the exception path.
            _cursor.close();
        }
    }

    // Builds a short string from keyBytes; the result is stored in out[0].
    private static void buildString(byte lengthFactor, byte startFactor, int base, Object[] out) {
        // The length is lengthFactor times 4, so a lengthFactor of 2 gives 8 steps and a 9-byte
        // buffer. startFactor moves the read position in keyBytes, and base sets the first output
        // value.
        int start = 4 - (startFactor * 3);
        int length = lengthFactor * 4;
        int keyIndex = 114 - (base * 2);
        byte[] buffer = keyBytes;
        byte[] tmp = new byte[(length + 1)];
        int i = 0;
        int keyPos = start;
        // When keyBytes is null, the start position moves by one and the first value by the
        // length.
        if (buffer == null) {
            keyPos = start + 1;
            keyIndex += length;
        }
        while (true) {
            // Each output byte is the running value. The next one adds the keyBytes entry at the
            // current position, which then moves forward.
            tmp[i] = (byte) keyIndex;
            if (i != length) {
                i++;
                int i2 = keyPos + 1;
                keyIndex += buffer[keyPos];
                keyPos = i2;
            } else {
                // This String constructor puts each byte into the low half of a char with a zero
                // high byte.
                out[0] = new String(tmp, 0);
                return;
            }
        }
    }

    /**
     * Called only from the static initializer, so keyBytes is set before any buildString call.
     */
    static void initKeys() {
        keyBytes = new byte[]{};
        keySeed = 206;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so a checked throwable passes through unchecked. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    static {
        // Must run first so buildString and decodeString see their keys.
        initKeys();
        stateSlotA = 0;
        stateSlotB = 1;
        counterA = 0;
        counterB = 1;
        // decodeString uses keyMask twice: XORed into the transform key and passed with each
        // character.
        keyMask = 8230077458816396991L;
    }
}
