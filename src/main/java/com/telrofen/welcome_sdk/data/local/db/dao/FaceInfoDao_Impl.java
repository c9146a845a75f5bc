/*
 * Stores, replaces, removes and lists FaceInfo rows through Room, with each operation wrapped in
 * an RxJava Completable or Maybe whose database work runs only when a subscriber arrives. The
 * constructor builds one insertion adapter and two reusable shared statements over the given
 * RoomDatabase, and the write methods wrap those helpers in begin, mark-successful and end
 * transaction steps. Each SQL text and column name is produced at run time by local decoder
 * routines that combine plain character arithmetic with helper methods found by reflection and
 * kept in LayoutInfo.methodCache. The outer class and most nested classes keep private static
 * counters that their methods advance as they run.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.BlockDecodeState;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongDecodeState;
import com.telrofen.welcome_sdk.ShiftDecodeState;
import com.telrofen.welcome_sdk.data.local.FaceInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each instance is tied to one RoomDatabase; every deferred callable created by the public methods
 * captures this instance and reads its final fields when it later runs, so those fields must be
 * set before any method is called, which the constructor guarantees.
 */
public final class FaceInfoDao_Impl implements FaceInfoDao {
    /**
     * Delta table read by decodeName when it builds method names byte by byte; it is filled by
     * initStatics, which the static block calls before anything else runs.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * These counters are static, so every instance and every thread that uses this class advances
     * the same values; each update keeps them in the range 0 to 127 through the modulo 128.
     */
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * Integer key handed, unchanged, to the per-character transform helper for every character
     * that the outer decodeString produces.
     */
    private static int charKey;
    /**
     * Database used for transactions and queries by every public method; it is passed to each
     * helper below so they compile their statements against the same connection pool.
     */
    final RoomDatabase __db;
    /**
     * Compiles the decoded insert text on first use and binds one FaceInfo per row through
     * bindFaceInfo; both addFaceInfo and setFaceInfos insert through this single adapter.
     */
    final EntityInsertionAdapter<FaceInfo> __insertionAdapterOfFaceInfo;
    /**
     * Reusable one-parameter statement run by removeFaceInfo; each use must pair acquire with
     * release so that the compiled statement can be handed out again.
     */
    final SharedSQLiteStatement __preparedStmtOfRemoveFaceInfo;
    /**
     * Reusable statement with no parameters, run by deleteFaceInfos through the same acquire,
     * execute and release sequence.
     */
    final SharedSQLiteStatement __preparedStmtOfDeleteFaceInfos;

    static {
        // initStatics must run first so the name table exists before any static decoder could read
        // it; the counters and key are assigned only afterwards.
        initStatics();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        charKey = -1737121768;
    }

    /**
     * Does the work behind getFaceInfosByCustomerId: args[0] must be this DAO and args[1] a String
     * or null, otherwise the casts throw ClassCastException before any query is built.
     */
    public static Object queryByCustomerId(Object[] args, int dispatchKey, int dispatchCheck, int identityHash) {
        FaceInfoDao_Impl impl = (FaceInfoDao_Impl) args[0];
        String customerId = (String) args[1];
        int ignored = 2 % 2;
        int step = flowCounter + 65;
        flowToggle = step % 128;
        int parity = step % 2;
        ViewConfiguration.getMinimumFlingVelocity();
        ViewConfiguration.getScrollFriction();
        TextUtils.getOffsetAfter("", 0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The nested conditional yields -1, 0 or 1 for the sign of the packed position, so the
        // decoded text length ends up 53, 54 or 55 depending on that value.
        int length = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 54;
        // Shifting right by 16 keeps only the part of the timeout above 65535, so for any timeout
        // below 65536 milliseconds the rotation stays at 8.
        int rotation = 8 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int offset = 269 - TextUtils.getOffsetBefore("", 0);
        Object[] result;
        // result and decoded name the same one-slot array; decodeString writes its text into slot
        // 0 and the next lines read it back through decoded.
        Object[] decoded = result = new Object[1];
        // Passing false for reverse means the decoded characters are only shifted, transformed and
        // rotated left by rotation places, with no final reversal.
        decodeString("",
                length, rotation, false, offset, result);
        // The decoded SQL is interned so equal texts share one String instance, and the query is
        // acquired from Room's pool with room for exactly one bound argument.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
        // Room argument indices start at 1; a null id is bound as SQL NULL because bindString does
        // not accept a null value.
        if (customerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, customerId);
            int bindStep = flowCounter + 97;
            flowToggle = bindStep % 128;
            int bindParity = bindStep % 2;
        }
        // Nothing runs yet: the query and this DAO are handed to FaceInfoDao_Impl$9 and the Maybe
        // calls it only when subscribed, so the bound query object has to stay valid until then.
        return Maybe.fromCallable(new FaceInfoDao_Impl$9(impl, query));
    }

    /**
     * Builds the three write helpers against the given database; Room compiles a statement only
     * when one is first acquired, so each createQuery below, and therefore its decoder, runs on
     * first use rather than here.
     */
    public FaceInfoDao_Impl(RoomDatabase database) {
        __db = database;
        FaceInfoDao_Impl self = this;
        // This anonymous adapter declares its own static fields with the same names as the outer
        // class, so inside it decodeName, the counters and the key fields refer to these nested
        // copies, not the outer ones.
        __insertionAdapterOfFaceInfo = new EntityInsertionAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // Key characters read one per output position by decodeQuery, starting at the index
            // given by its start argument.
            private static char[] keyChars;
            // Mask passed with every position to the mixing helper in decodeQuery.
            private static long keyMask;

            static {
                // Fills this class's own name table before the counters and keys are assigned, for
                // the same ordering reason as the outer static block.
                initStatics();
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                keyChars = new char[]{};
                keyMask = 5377037468374380761L;
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                int ignored = 2 % 2;
                int step = flowToggle + 81;
                flowCounter = step % 128;
                int parity = step % 2;
                bindFaceInfo(statement, (FaceInfo) entity);
                int exitStep = flowToggle + 19;
                flowCounter = exitStep % 128;
                int exitParity = exitStep % 2;
            }

            @Override
            public String createQuery() {
                int ignored = 2 % 2;
                int step = flowToggle + 79;
                flowCounter = step % 128;
                int parity = step % 2;
                // As with the rotation above, shifting the timeouts right by 16 leaves only their
                // part above 65535, so for timeouts below that start is 0 and length is 131 minus
                // the double-tap part.
                int start = ViewConfiguration.getJumpTapTimeout() >> 16;
                int length = 131 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                char salt = (char) (11850 - TextUtils.lastIndexOf("", '0', 0));
                Object[] result = new Object[1];
                // start selects where in keyChars reading begins, length sets how many characters
                // come back, and salt is forwarded to the mixing helper for each position.
                decodeQuery(start, length, salt, result);
                // Interning gives Room one shared String instance for this SQL text each time the
                // statement is compiled.
                String query = ((String) result[0]).intern();
                int exitStep = flowCounter + 105;
                flowToggle = exitStep % 128;
                if (exitStep % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return query;
            }

            // Binds the entity's fields in placeholder order: the numeric id as a long, then
            // template id, face template and customer UUID as strings, each nullable field bound
            // as SQL NULL when absent.
            private static void bindFaceInfo(SupportSQLiteStatement statement, FaceInfo info) {
                int ignored = 2 % 2;
                int step = flowToggle + 23;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    statement.bindLong(0, info.getFaceInfoId());
                    // The template id goes to placeholder 2 whichever counter branch is taken;
                    // only a null check decides between bindString and bindNull.
                    if (info.getTemplateId() != null) {
                        statement.bindString(2, info.getTemplateId());
                    } else {
                        statement.bindNull(2);
                    }
                } else {
                    statement.bindLong(1, info.getFaceInfoId());
                    if (info.getTemplateId() != null) {
                        statement.bindString(2, info.getTemplateId());
                    } else {
                        statement.bindNull(2);
                    }
                }
                // A missing face template is stored as SQL NULL, which readFaceInfos later reads
                // back as a null field.
                if (info.getFaceTemplate() == null) {
                    int nullStep = flowToggle + 75;
                    flowCounter = nullStep % 128;
                    int nullParity = nullStep % 2;
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, info.getFaceTemplate());
                }
                // The customer UUID is the last placeholder; a non-null value is bound at 4 and
                // the method ends there.
                if (info.getCustomerUUID() == null) {
                    int customerStep = flowCounter + 85;
                    flowToggle = customerStep % 128;
                    if (customerStep % 2 == 0) {
                        statement.bindNull(3);
                        return;
                    }
                    statement.bindNull(4);
                    return;
                }
                statement.bindString(4, info.getCustomerUUID());
            }

            // Decodes the insert statement; the per-character steps run through reflectively resolved helpers.
            private static void decodeQuery(int start, int length, char salt, Object[] out) {
                int ignored = 2 % 2;
                // The state object carries the current index and is the only thing the stepping
                // helper receives, so the loops below depend on that helper to move state.index
                // forward.
                LongDecodeState state = new LongDecodeState();
                // Phase one stores one long per output position; phase two narrows each to a
                // character once all positions are filled.
                long[] values = new long[length];
                state.index = 0;
                Throwable failure;
                while (true) {
                    if (state.index >= length) {
                        // Phase two reuses the same state and restarts its index at 0, so the
                        // stepping helper walks the positions a second time.
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= length) {
                                // The string is built only after every position has been narrowed,
                                // so a helper failure part way leaves out[0] untouched.
                                String text = new String(chars);
                                int doneStep = decodeToggle + 81;
                                decodeCounter = doneStep % 128;
                                if (doneStep % 2 != 0) {
                                    throw null;
                                }
                                out[0] = text;
                                return;
                            }
                            int copyStep = decodeToggle + 19;
                            decodeCounter = copyStep % 128;
                            if (copyStep % 2 != 0) {
                                chars[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // Helper methods are looked up by an int key; when an entry is
                                    // found, class resolution and name decoding are skipped and
                                    // the stored Method is reused.
                                    Object method = LayoutInfo.methodCache.get(703274637);
                                    // On a cache miss the class comes from LayoutInfo.resolveClass
                                    // with three computed arguments, the method name from
                                    // decodeName, and the Method found by getMethod is stored
                                    // under the same key for later calls.
                                    if (method == null) {
                                        int classIndex = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1526;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class type = (Class) LayoutInfo.resolveClass(classIndex,
                                                (char) (22371
                                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", "") + 30);
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(703274637, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Any lookup or invocation failure leaves the loop with the
                                    // throwable kept in failure, to be unwrapped and rethrown
                                    // after the loops.
                                    failure = thrown;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The cast through int keeps only the low 16 bits of each long; for
                            // example 0x10041 becomes 0x0041, the character A.
                            chars[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(703274637);
                                if (method == null) {
                                    int classIndex = TextUtils.getTrimmedLength("") + 1526;
                                    char classKey = (char) (22370 - (android.os.Process.myPid() >> 22));
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class type = (Class) LayoutInfo.resolveClass(classIndex, classKey,
                                            30 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(703274637, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int step = decodeToggle + 61;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        int slot = state.index;
                        char keyChar = keyChars[start % state.index];
                        long keyValue;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = LayoutInfo.methodCache.get(-555297448);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass(670 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                        62 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                LayoutInfo.methodCache.put(-555297448, method);
                            }
                            // The first helper maps the key character to a long, which the next
                            // helper then mixes with the position.
                            keyValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long position = state.index;
                        long maskValue = keyMask;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) salt;
                            args[2] = maskValue;
                            args[1] = position;
                            args[0] = keyValue;
                            Object method = LayoutInfo.methodCache.get(50966674);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass(3233 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        MotionEvent.axisFromString("") + 32);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 3), nameOut);
                                method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(50966674, method);
                            }
                            // The second helper combines the key value, the position, keyMask and
                            // salt into the long stored for this position.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        // slot was read from state.index before the helper calls, so the mixed
                        // value lands at the position it was computed for.
                        values[slot] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class type = (Class) LayoutInfo.resolveClass(1527
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        (char) (22370 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                        29 - ImageFormat.getBitsPerPixel(0));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Continuing returns to the length check with whatever index the
                            // stepping helper left in the state.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    } else {
                        int slot = state.index;
                        // Reading keyChars at start plus the index means keyChars must hold at
                        // least start plus length entries for the full text to decode.
                        char keyChar = keyChars[start + state.index];
                        long keyValue;
                        try {
                            Object[] args = {(int) keyChar};
                            Object method = LayoutInfo.methodCache.get(-555297448);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass(670 - TextUtils.indexOf("", ""),
                                        (char) View.combineMeasuredStates(0, 0),
                                        61 - android.os.Process.getGidForName(""));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 1), nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                LayoutInfo.methodCache.put(-555297448, method);
                            }
                            keyValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        long position = state.index;
                        long maskValue = keyMask;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) salt;
                            args[2] = maskValue;
                            args[1] = position;
                            args[0] = keyValue;
                            Object method = LayoutInfo.methodCache.get(50966674);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass(3233 - KeyEvent.getDeadChar(0, 0),
                                        (char) View.resolveSizeAndState(0, 0, 0), TextUtils.indexOf("", '0') + 32);
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) (second + 3), nameOut);
                                method = type.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(50966674, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        values[slot] = mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                Class type = (Class) LayoutInfo.resolveClass((ViewConfiguration.getDoubleTapTimeout() >> 16)
                                        + 1526, (char) (View.MeasureSpec.getSize(0) + 22370),
                                        30 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, (byte) second, nameOut);
                                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                    break;
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // its cause is rethrown when present and the original throwable otherwise;
                // sneakyThrow lets checked exceptions pass without a throws clause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw FaceInfoDao_Impl.sneakyThrow(cause);
                }
                throw FaceInfoDao_Impl.sneakyThrow(failure);
            }

            // Builds a method name of second times two plus one bytes: the first byte comes from
            // 100 minus third, and each later byte adds the next entry of nameBytes to the
            // previous value.
            private static void decodeName(byte first, byte second, int third, Object[] out) {
                byte[] source = nameBytes;
                int value = 100 - third;
                // The byte count depends only on second, so callers pick the name length through
                // that argument.
                int length = second * 2 + 1;
                int position = 3 - first * 2;
                byte[] result = new byte[length];
                int index;
                if (source == null) {
                    index = 0;
                    value = position + value;
                } else {
                    index = 0;
                }
                while (true) {
                    int next = index + 1;
                    result[index] = (byte) value;
                    if (next == length) {
                        // The String constructor taking a high byte turns each byte into one
                        // character with that high byte, here 0, so bytes 0 to 127 give the
                        // matching ASCII characters.
                        out[0] = new String(result, 0);
                        return;
                    }
                    position++;
                    byte delta = source[position];
                    index = next;
                    value = delta + value;
                }
            }

            // Assigns this nested class's name table and seed; called once from its static block
            // before any decoding.
            static void initStatics() {
                nameBytes = new byte[]{};
                nameSeed = 175;
            }
        };
        // Statement used by removeFaceInfo; like the insert adapter it shadows the outer static
        // names with its own fields and keys.
        this.__preparedStmtOfRemoveFaceInfo = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // The four key characters feed the two half-rounds of the block decoder below: key0
            // and key1 the first half, key2 and key3 the second.
            private static char key1;
            private static char key2;
            private static char key0;
            private static char key3;

            static {
                initStatics();
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                key1 = '\u4e6a';
                key2 = '\u01f1';
                key0 = '\ua9f0';
                key3 = '\ub73b';
            }

            @Override
            public String createQuery() {
                int ignored = 2 % 2;
                int step = flowToggle + 69;
                flowCounter = step % 128;
                Object decoded;
                if (step % 2 != 0) {
                    ViewConfiguration.getKeyRepeatDelay();
                    int length = 5 - (ViewConfiguration.getTouchSlop() - 52);
                    Object[] result = new Object[1];
                    decodeQuery("",
                            length, result);
                    decoded = result[0];
                } else {
                    ViewConfiguration.getKeyRepeatDelay();
                    int length = 51 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] result = new Object[1];
                    decodeQuery("",
                            length, result);
                    decoded = result[0];
                }
                // The decoded text is interned before Room compiles it, so equal statement texts
                // share one instance.
                return ((String) decoded).intern();
            }

            // Block decoder over character pairs, 16 rounds each, with the round function resolved reflectively.
            private static void decodeQuery(String encoded, int length, Object[] out) {
                // The counter updates here are kept modulo 128 like the others; the parity values
                // are not part of the decoding.
                int ignored = 2 % 2;
                int step = decodeCounter + 25;
                int toggle = step % 128;
                decodeToggle = toggle;
                int parity = step % 2;
                Object source;
                // Only a non-null input is split into a character array; the rest of the method
                // works on that array.
                if (encoded != null) {
                    toggle += 59;
                    decodeCounter = toggle % 128;
                    int sourceParity = toggle % 2;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                BlockDecodeState state = new BlockDecodeState();
                // The output array has the input's length; the final string is cut down to the
                // length argument only at the end.
                char[] output = new char[input.length];
                state.index = 0;
                // Each pass of the outer loop decodes one pair of input characters held in this
                // two-slot block.
                char[] block = new char[2];
                while (state.index < input.length) {
                    int blockStep = decodeToggle + 17;
                    decodeCounter = blockStep % 128;
                    int round;
                    if (blockStep % 2 != 0) {
                        block[1] = input[state.index];
                        block[0] = input[state.index % 0];
                        round = 1;
                    } else {
                        // Each block takes the characters at index and index plus 1, so the input
                        // needs an even length for the last pair to load.
                        block[0] = input[state.index];
                        block[1] = input[state.index + 1];
                        round = 0;
                    }
                    // The round sum starts at 58224 and falls by 40503 each round; after 16 rounds
                    // it is 58224 minus 648048, that is -589824, still within int range.
                    int sum = 58224;
                    while (true) {
                        Throwable failure;
                        roundFailed: {
                            if (round < 16) {
                                int roundStep = decodeCounter + 117;
                                decodeToggle = roundStep % 128;
                                int roundParity = roundStep % 2;
                                char right = block[1];
                                char left = block[0];
                                // Java evaluates plus before xor, so this is (left plus sum) xor
                                // ((left shifted left by 4) plus the derived key character).
                                int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x1bf7754750e91380L);
                                // The unsigned shift moves in zeros, so the left half contributes
                                // its top eleven bits here.
                                int shifted = left >>> 5;
                                char key = key1;
                                char updated;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    Object method = LayoutInfo.methodCache.get(-914883415);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass(KeyEvent.normalizeMetaState(0) + 3009,
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                30 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(-914883415, method);
                                    }
                                    // The helper combines the old right half with the mixed and
                                    // shifted values and key1, and returns the new right half as a
                                    // Character that is unboxed here.
                                    updated = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break roundFailed;
                                }
                                // The new right half is stored before the second half-round, so
                                // that half-round mixes the updated value into the left half.
                                block[1] = updated;
                                char leftValue = block[0];
                                // Same mixing as for the left half but driven by the updated right
                                // half and key2, with key3 handed to the helper.
                                int mixedRight = updated + sum
                                        ^ (updated << 4) + (char) (int) (key2 ^ 0x1bf7754750e91380L);
                                int shiftedRight = updated >>> 5;
                                char keyRight = key3;
                                char updatedLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyRight;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) leftValue;
                                    Object method = LayoutInfo.methodCache.get(-914883415);
                                    if (method == null) {
                                        int classIndex = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3009;
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        Class type = (Class) LayoutInfo.resolveClass(classIndex,
                                                (char) ((elapsedRealtimeNanos < 0L ? -1
                                                : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                                29 - TextUtils.indexOf("", '0'));
                                        byte first = (byte) 0;
                                        byte second = (byte) first;
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) (second + 1), nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(-914883415, method);
                                    }
                                    updatedLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break roundFailed;
                                }
                                block[0] = updatedLeft;
                                // The sum is reduced only after both halves are updated, so each
                                // round uses one sum value for both half-rounds.
                                sum -= 40503;
                                round++;
                                continue;
                            }
                            // After the 16th round the decoded pair is written back to the two
                            // positions it was read from.
                            output[state.index] = block[0];
                            output[state.index + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(864766797);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class type = (Class) LayoutInfo.resolveClass((maxVolume > 0.0F ? 1
                                            : maxVolume == 0.0F ? 0 : -1) + 2072,
                                            (char) (Color.rgb(0, 0, 0) + 16832789),
                                            54 - (ViewConfiguration.getPressedStateDuration() >> 16));
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(864766797, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Breaking out of the round loop after a successful step moves on
                                // to the next pair.
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Failures from either helper arrive here; the cause of an invocation
                        // wrapper is preferred so the caller sees the helper's own exception.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw FaceInfoDao_Impl.sneakyThrow(cause);
                        }
                        throw FaceInfoDao_Impl.sneakyThrow(failure);
                    }
                }
                // Only the first length characters become the string, so length must not exceed
                // the input length.
                out[0] = new String(output, 0, length);
            }

            // Produces first times three plus one bytes; the first is 109 minus twice third, and
            // each later byte adds the next nameBytes entry, starting from index 4 minus twice
            // second.
            private static void decodeName(byte first, byte second, int third, Object[] out) {
                byte[] source = nameBytes;
                int last = first * 3;
                int position = 4 - second * 2;
                int value = 109 - third * 2;
                byte[] result = new byte[last + 1];
                int index = -1;
                if (source == null) {
                    value = position + last;
                    position++;
                }
                while (true) {
                    index++;
                    result[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    value += source[position];
                    position++;
                }
            }

            // Sets the delta table and seed used by this nested class's decodeName.
            static void initStatics() {
                nameBytes = new byte[]{};
                nameSeed = 168;
            }
        };
        // Parameterless statement run by deleteFaceInfos; its text comes from the shift-and-rotate
        // decoder rather than the block decoder.
        __preparedStmtOfDeleteFaceInfos = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // Key handed to the per-character transform for each character of this statement's
            // text.
            private static int charKey;

            static {
                initStatics();
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                charKey = -1737121747;
            }

            @Override
            public String createQuery() {
                int ignored = 2 % 2;
                int step = flowCounter + 91;
                flowToggle = step % 128;
                int parity = step % 2;
                PointF.length(0.0F, 0.0F);
                android.os.Process.myTid();
                KeyEvent.getMaxKeyCode();
                long uptimeMillis = SystemClock.uptimeMillis();
                // The nested conditional gives -1, 0 or 1 for the sign of the uptime, so the
                // decoded length is 25, 26 or 27.
                int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 26;
                int rotation = 4 - TextUtils.indexOf("", '0', 0);
                int offset = ImageFormat.getBitsPerPixel(0) + 227;
                Object[] result;
                Object[] decoded = result = new Object[1];
                decodeString("",
                        length, rotation, false, offset, result);
                // Interning here works as in the other createQuery methods: Room receives one
                // shared instance of the text.
                String query = ((String) decoded[0]).intern();
                int exitStep = flowCounter + 123;
                flowToggle = exitStep % 128;
                if (exitStep % 2 == 0) {
                    throw null;
                }
                return query;
            }

            // Shifts each character, then optionally rotates and reverses the result.
            private static void decodeString(String encoded, int length, int rotation, boolean reverse, int offset, Object[] out) {
                int ignored = 2 % 2;
                int toggle = decodeToggle;
                int step = toggle + 5;
                decodeCounter = step % 128;
                int parity = step % 2;
                Object source;
                if (encoded != null) {
                    toggle += 17;
                    decodeCounter = toggle % 128;
                    if (toggle % 2 != 0) {
                        encoded.toCharArray();
                        ((Object) null).hashCode();
                        throw null;
                    }
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] input = (char[]) source;
                ShiftDecodeState state = new ShiftDecodeState();
                // Output is sized by length, not by the input, so the input must have at least
                // length characters.
                char[] output = new char[length];
                state.index = 0;
                Throwable failure;
                decode: while (true) {
                    if (state.index >= length) {
                        // A positive rotation moves the characters left by that many places; for
                        // length 5 and rotation 2, abcde becomes cdeab, and a rotation above
                        // length makes arraycopy throw.
                        if (rotation > 0) {
                            int rotateStep = decodeCounter + 103;
                            decodeToggle = rotateStep % 128;
                            int rotateParity = rotateStep % 2;
                            state.shift = rotation;
                            char[] copy = new char[length];
                            System.arraycopy(output, 0, copy, 0, length);
                            // The first shift characters of the copy go to the tail of output,
                            // then the rest of the copy fills the front; two copies from one
                            // snapshot avoid overwriting characters still to be moved.
                            System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                            System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (state.index < length) {
                                // Reversal reads output from the end, so position 0 receives the
                                // last character; the stepping helper again advances state.index.
                                reversed[state.index] = output[length - state.index - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = LayoutInfo.methodCache.get(405364170);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        method = ((Class) LayoutInfo.resolveClass(1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                43 - TextUtils.getOffsetBefore("", 0)))
                                                .getMethod("", Object.class, Object.class);
                                        LayoutInfo.methodCache.put(405364170, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                            output = reversed;
                        }
                        out[0] = new String(output);
                        return;
                    }
                    int charStep = decodeCounter + 11;
                    decodeToggle = charStep % 128;
                    int charParity = charStep % 2;
                    // The source character is kept in the state before the offset is applied.
                    state.current = input[state.index];
                    // The offset is added and the sum narrowed to a character, wrapping modulo
                    // 65536; with offset 3, the character a (97) becomes d (100) before the
                    // transform.
                    output[state.index] = (char) (offset + state.current);
                    int slot = state.index;
                    char shifted = output[slot];
                    int key = charKey;
                    char transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        Object method = LayoutInfo.methodCache.get(890498666);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) LayoutInfo.resolveClass((currentThreadTimeMillis < -1L ? -1
                                    : currentThreadTimeMillis == -1L ? 0 : 1) + 1086,
                                    (char) (35688
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", "") + 81);
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, (byte) second, nameOut);
                            method = type.getMethod((String) nameOut[0], int.class, int.class);
                            LayoutInfo.methodCache.put(890498666, method);
                        }
                        // The transform helper takes the shifted character and charKey and returns
                        // the final character for this slot.
                        transformed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    output[slot] = transformed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = LayoutInfo.methodCache.get(405364170);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) LayoutInfo.resolveClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) - 1, (char) (-1 - TextUtils.indexOf("", '0')),
                                    42 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                            LayoutInfo.methodCache.put(405364170, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // The kept throwable is unwrapped the same way as in the block decoder before it
                // is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw FaceInfoDao_Impl.sneakyThrow(cause);
                }
                throw FaceInfoDao_Impl.sneakyThrow(failure);
            }

            // Builds first times four plus one bytes starting from 67 minus three times third,
            // subtracting each later nameBytes entry from the previous byte, with reading starting
            // at index 4 minus twice second.
            private static void decodeName(int first, int second, int third, Object[] out) {
                int position = 4 - second * 2;
                int value = 67 - third * 3;
                int last = first * 4;
                byte[] source = nameBytes;
                byte[] result = new byte[last + 1];
                done: {
                    int delta;
                    int index;
                    if (source == null) {
                        value = last;
                        delta = position;
                        index = 0;
                    } else {
                        int current = 0;
                        result[current] = (byte) value;
                        index = current + 1;
                        if (current == last) {
                            break done;
                        }
                        delta = source[position];
                    }
                    while (true) {
                        position++;
                        value += -delta;
                        int current = index;
                        result[current] = (byte) value;
                        index = current + 1;
                        if (current == last) {
                            break;
                        }
                        delta = source[position];
                    }
                }
                out[0] = new String(result, 0);
            }

            // Sets this nested class's delta table and seed, called from its static block.
            static void initStatics() {
                nameBytes = new byte[]{};
                nameSeed = 97;
            }
        };
    }

    @Override
    public final Completable addFaceInfo(FaceInfo faceInfo) {
        int ignored = 2 % 2;
        FaceInfoDao_Impl impl = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowCounter;
            private static int flowToggle = 1;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowToggle + 21;
                flowCounter = step % 128;
                int parity = step % 2;
                Void result = insertFaceInfo();
                if (parity != 0) {
                    int trap = 53 / 0;
                }
                return result;
            }

            // Runs the insert inside one transaction: marking it successful before endTransaction
            // commits the row, while an exception calls endTransaction without that mark so the
            // transaction is rolled back, and then rethrows.
            private Void insertFaceInfo() throws Exception {
                try {
                    int ignored = 2 % 2;
                    int step = flowCounter + 77;
                    flowToggle = step % 128;
                    Throwable failure;
                    if (step % 2 != 0) {
                        impl.__db.beginTransaction();
                        try {
                            impl.__insertionAdapterOfFaceInfo.insert(faceInfo);
                            impl.__db.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // endTransaction must run even on failure, or the database would stay
                            // inside an open transaction for this thread.
                            impl.__db.endTransaction();
                            throw failure;
                        }
                        impl.__db.endTransaction();
                        int exitStep = flowToggle + 121;
                        flowCounter = exitStep % 128;
                        int exitParity = exitStep % 2;
                        return null;
                    }
                    impl.__db.beginTransaction();
                    try {
                        impl.__insertionAdapterOfFaceInfo.insert(faceInfo);
                        impl.__db.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        impl.__db.endTransaction();
                        throw failure;
                    }
                    impl.__db.endTransaction();
                    throw null;
                } catch (Throwable undeclared) {
                    // The lambda-style body may throw checked exceptions; sneakyThrow rethrows
                    // them unchanged so Completable reports them as errors.
                    throw sneakyThrow(undeclared);
                }
            }

            // Because of erasure the cast to T is unchecked and the throwable passes through as
            // is; returning RuntimeException lets callers write throw sneakyThrow(x) so the
            // compiler sees the path end.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int exitStep = flowToggle + 29;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return completable;
    }

    // Shifts each character, then optionally rotates and reverses the result.
    private static void decodeString(String encoded, int length, int rotation, boolean reverse, int offset, Object[] out) {
        // Everything is inside one try so that any throwable, checked or not, leaves through
        // sneakyThrow without a throws clause on this method.
        try {
            int ignored = 2 % 2;
            // A null input stays null; a non-null one is copied into a character array read one
            // position at a time.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            ShiftDecodeState state = new ShiftDecodeState();
            // As in the nested version, output length is the length argument and the input must
            // cover that many characters.
            char[] output = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                if (state.index >= length) {
                    if (rotation > 0) {
                        int rotateStep = decodeCounter + 57;
                        decodeToggle = rotateStep % 128;
                        int rotateParity = rotateStep % 2;
                        // The rotation count is stored in the state, and the two copies from the
                        // snapshot move the first rotation characters to the end.
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.shift, state.shift);
                        System.arraycopy(copy, state.shift, output, 0, length - state.shift);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(405364170);
                                if (method == null) {
                                    // On a cache miss the class is resolved from three computed
                                    // arguments and its two-Object method is stored under the
                                    // reversal key for later lookups.
                                    method = ((Class) LayoutInfo.resolveClass(Color.blue(0), (char) View.getDefaultSize(0, 0),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 44))
                                            .getMethod("", Object.class, Object.class);
                                    LayoutInfo.methodCache.put(405364170, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                        }
                        output = reversed;
                    }
                    out[0] = new String(output);
                    return;
                }
                int charStep = decodeToggle + 69;
                decodeCounter = charStep % 128;
                int charParity = charStep % 2;
                state.current = input[state.index];
                // Adding offset and narrowing to char wraps modulo 65536, so offsets that push
                // past 0xFFFF wrap around to small values.
                output[state.index] = (char) (offset + state.current);
                int slot = state.index;
                char shifted = output[slot];
                int key = charKey;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    Object method = LayoutInfo.methodCache.get(890498666);
                    if (method == null) {
                        int classIndex = 1087 - KeyEvent.normalizeMetaState(0);
                        char classKey = (char) (35686 - TextUtils.lastIndexOf("", '0', 0));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class type = (Class) LayoutInfo.resolveClass(classIndex, classKey,
                                81 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, (byte) second, nameOut);
                        method = type.getMethod((String) nameOut[0], int.class, int.class);
                        LayoutInfo.methodCache.put(890498666, method);
                    }
                    // The transform result is unboxed from Character and replaces the shifted
                    // character in the same slot.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                output[slot] = transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = LayoutInfo.methodCache.get(405364170);
                    if (method == null) {
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) LayoutInfo.resolveClass(convertQuartSecToDecDegrees > 0.0 ? 1
                                : convertQuartSecToDecDegrees == 0.0 ? 0 : -1, (char) TextUtils.indexOf("", ""),
                                TextUtils.indexOf("", "") + 43)).getMethod("", Object.class, Object.class);
                        LayoutInfo.methodCache.put(405364170, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // A helper's own exception is rethrown in place of the InvocationTargetException that
            // wraps it, when such a cause exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Completable setFaceInfos(List<FaceInfo> faceInfos) {
        int ignored = 2 % 2;
        FaceInfoDao_Impl impl = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowToggle = 1;
            private static int flowCounter;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowCounter + 97;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    insertFaceInfos();
                    throw null;
                }
                Void result = insertFaceInfos();
                int exitStep = flowCounter + 39;
                flowToggle = exitStep % 128;
                int exitParity = exitStep % 2;
                return result;
            }

            // Same begin, insert, mark successful, end sequence as the single insert, but handing
            // the whole list to the adapter, which binds each element in turn.
            private Void insertFaceInfos() throws Exception {
                try {
                    int ignored = 2 % 2;
                    int step = flowToggle + 69;
                    flowCounter = step % 128;
                    Throwable failure;
                    if (step % 2 == 0) {
                        impl.__db.beginTransaction();
                        try {
                            // The adapter iterates the list with one compiled statement, calling
                            // bind once per element.
                            impl.__insertionAdapterOfFaceInfo.insert(faceInfos);
                            impl.__db.setTransactionSuccessful();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            impl.__db.endTransaction();
                            throw failure;
                        }
                        impl.__db.endTransaction();
                        int exitStep = flowToggle + 59;
                        flowCounter = exitStep % 128;
                        if (exitStep % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return null;
                    }
                    impl.__db.beginTransaction();
                    try {
                        impl.__insertionAdapterOfFaceInfo.insert(faceInfos);
                        impl.__db.setTransactionSuccessful();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        impl.__db.endTransaction();
                        throw failure;
                    }
                    impl.__db.endTransaction();
                    ((Object) null).hashCode();
                    throw null;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int exitStep = flowCounter + 89;
        flowToggle = exitStep % 128;
        int exitParity = exitStep % 2;
        return completable;
    }

    @Override
    public final Completable removeFaceInfo(String templateId) {
        int ignored = 2 % 2;
        FaceInfoDao_Impl impl = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowCounter;
            private static int flowToggle = 1;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowCounter + 113;
                flowToggle = step % 128;
                int parity = step % 2;
                Void result = removeById();
                if (parity == 0) {
                    int trap = 28 / 0;
                }
                return result;
            }

            private Void removeById() throws Exception {
                int ignored = 2 % 2;
                // acquire hands back the shared compiled statement, or a new one while that one is
                // in use, so it must be matched by release in the finally block below.
                SupportSQLiteStatement statement = impl.__preparedStmtOfRemoveFaceInfo.acquire();
                String id = templateId;
                int step;
                // A null template id is bound as SQL NULL because bindString does not take null.
                if (id == null) {
                    statement.bindNull(1);
                    step = flowToggle + 31;
                    flowCounter = step % 128;
                } else {
                    statement.bindString(1, id);
                    step = flowCounter + 21;
                    flowToggle = step % 128;
                }
                int parity = step % 2;
                impl.__db.beginTransaction();
                try {
                    // The count of affected rows from executeUpdateDelete is not used, so removing
                    // an id that matches nothing still completes normally.
                    statement.executeUpdateDelete();
                    impl.__db.setTransactionSuccessful();
                } finally {
                    // The transaction is ended before the statement is released, on both the
                    // normal and the exceptional path, so neither stays held after a failure.
                    impl.__db.endTransaction();
                    impl.__preparedStmtOfRemoveFaceInfo.release(statement);
                }
                int exitStep = flowToggle + 53;
                flowCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    int trap = 56 / 0;
                }
                return null;
            }
        });
        int exitStep = flowToggle + 79;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return completable;
    }

    @Override
    public final Completable deleteFaceInfos() {
        int ignored = 2 % 2;
        FaceInfoDao_Impl impl = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int flowToggle = 1;
            private static int flowCounter;

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowToggle + 23;
                flowCounter = step % 128;
                int parity = step % 2;
                Void result = deleteAll();
                int exitStep = flowToggle + 125;
                flowCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return result;
            }

            private Void deleteAll() throws Exception {
                int ignored = 2 % 2;
                int step = flowCounter + 37;
                flowToggle = step % 128;
                int parity = step % 2;
                // No binding is needed before execution because the statement takes no parameters.
                SupportSQLiteStatement statement = impl.__preparedStmtOfDeleteFaceInfos.acquire();
                impl.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    impl.__db.setTransactionSuccessful();
                } finally {
                    // The finally block ends the transaction and then returns the statement,
                    // matching the order used by removeFaceInfo.
                    impl.__db.endTransaction();
                    impl.__preparedStmtOfDeleteFaceInfos.release(statement);
                }
                int exitStep = flowToggle + 87;
                flowCounter = exitStep % 128;
                if (exitStep % 2 != 0) {
                    int trap = 51 / 0;
                }
                return null;
            }
        });
        int exitStep = flowCounter + 115;
        flowToggle = exitStep % 128;
        int exitParity = exitStep % 2;
        return completable;
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfos() {
        int ignored = 2 % 2;
        TextUtils.lastIndexOf("", '0', 0);
        View.resolveSizeAndState(0, 0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        int length = TextUtils.indexOf("", "", 0, 0) + 29;
        // The shift by 16 removes the double-tap timeout below 65536, so rotation is 21 for
        // shorter timeouts.
        int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 21;
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length of zero is 0, so the sign term is 0 and the offset becomes 268.
        int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 268;
        Object[] result;
        Object[] decoded = result = new Object[1];
        // This is the only decodeString call with reverse true, so the shifted and rotated
        // characters are also reversed before use.
        decodeString("",
                length, rotation, true, offset, result);
        // The query is acquired with zero argument slots because nothing is bound to it.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 0);
        FaceInfoDao_Impl impl = this;
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int decodeCounter;
            private static int decodeToggle;
            private static int flowCounter;
            private static int flowToggle;
            // Key characters for this nested class's block decoder; they are distinct from the
            // remove statement's keys, so its column names decode with a different key set.
            private static char key1;
            private static char key2;
            private static char key0;
            private static char key3;

            static {
                // Fills this nested class's name table before its counters and keys are assigned.
                initStatics();
                decodeCounter = 0;
                decodeToggle = 1;
                flowCounter = 0;
                flowToggle = 1;
                key1 = '\uc3e5';
                key2 = '\u2b37';
                key0 = '\u9adf';
                key3 = '\u9b68';
            }

            // Block decoder over character pairs, 16 rounds each, with the round function resolved reflectively.
            private static void decodeQuery(String encoded, int length, Object[] out) {
                int ignored = 2 % 2;
                int step = decodeCounter + 83;
                decodeToggle = step % 128;
                Object source;
                loaded: {
                    if (step % 2 == 0) {
                        int trap = 48 / 0;
                        if (encoded == null) {
                            source = encoded;
                            break loaded;
                        }
                    } else if (encoded == null) {
                        source = encoded;
                        break loaded;
                    }
                    source = encoded.toCharArray();
                    int loadStep = decodeToggle + 45;
                    decodeCounter = loadStep % 128;
                    int loadParity = loadStep % 2;
                }
                // From here on the block decoder matches the remove statement's version: pairs of
                // characters, 16 rounds, round helper and stepping helper looked up through the
                // shared method cache.
                char[] input = (char[]) source;
                BlockDecodeState state = new BlockDecodeState();
                // The output keeps the input length; the requested length is applied when the
                // string is built.
                char[] output = new char[input.length];
                state.index = 0;
                char[] block = new char[2];
                while (state.index < input.length) {
                    int blockStep = decodeCounter + 75;
                    decodeToggle = blockStep % 128;
                    int blockParity = blockStep % 2;
                    int sum = 58224;
                    if (blockParity == 0) {
                        block[1] = input[state.index];
                        block[0] = input[state.index];
                    } else {
                        // This branch takes the pair at index and index plus 1, which needs an
                        // even input length.
                        block[0] = input[state.index];
                        block[1] = input[state.index + 1];
                    }
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        roundFailed: {
                            if (round < 16) {
                                char right = block[1];
                                char left = block[0];
                                // Plus is evaluated before xor, giving (left plus sum) xor ((left
                                // shifted left by 4) plus the key character derived from key0).
                                int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x1bf7754750e91380L);
                                int shifted = left >>> 5;
                                char key = key1;
                                char updated;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) right;
                                    Object method = LayoutInfo.methodCache.get(-914883415);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass(3009 - Drawable.resolveOpacity(0, 0),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                                30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(-914883415, method);
                                    }
                                    // The round helper returns the new right half from the old
                                    // right half, the mixed value, the shifted value and key1.
                                    updated = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break roundFailed;
                                }
                                // Updating the right half first means the second half-round below
                                // mixes from the new value.
                                block[1] = updated;
                                char leftValue = block[0];
                                int mixedRight = updated + sum
                                        ^ (updated << 4) + (char) (int) (key2 ^ 0x1bf7754750e91380L);
                                int shiftedRight = updated >>> 5;
                                char keyRight = key3;
                                char updatedLeft;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) keyRight;
                                    args[2] = shiftedRight;
                                    args[1] = mixedRight;
                                    args[0] = (int) leftValue;
                                    Object method = LayoutInfo.methodCache.get(-914883415);
                                    if (method == null) {
                                        Class type = (Class) LayoutInfo.resolveClass(3008 - TextUtils.indexOf("", '0', 0),
                                                (char) Color.alpha(0),
                                                30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte first = (byte) 1;
                                        byte second = (byte) (first - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(first, second, (byte) second, nameOut);
                                        method = type.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                        LayoutInfo.methodCache.put(-914883415, method);
                                    }
                                    // The second call uses the updated right half with key3 to
                                    // produce the new left half.
                                    updatedLeft = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break roundFailed;
                                }
                                block[0] = updatedLeft;
                                // The sum drops by 40503 per round, so over 16 rounds it goes from
                                // 58224 to -589824.
                                sum -= 40503;
                                round++;
                                int roundStep = decodeToggle + 79;
                                decodeCounter = roundStep % 128;
                                int roundParity = roundStep % 2;
                                continue;
                            }
                            // After the final round the pair goes back to the positions it came
                            // from in the output.
                            output[state.index] = block[0];
                            output[state.index + 1] = block[1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = LayoutInfo.methodCache.get(864766797);
                                if (method == null) {
                                    int classIndex = 2072 - TextUtils.indexOf("", '0', 0, 0);
                                    char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 55573);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) LayoutInfo.resolveClass(classIndex, classKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 53);
                                    byte first = (byte) 0;
                                    byte second = (byte) first;
                                    Object[] nameOut = new Object[1];
                                    decodeName(first, second, (byte) second, nameOut);
                                    method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(864766797, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                            }
                        }
                        // Helper failures are rethrown as their cause when wrapped, otherwise as
                        // caught.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw FaceInfoDao_Impl.sneakyThrow(cause);
                        }
                        throw FaceInfoDao_Impl.sneakyThrow(failure);
                    }
                }
                // Only the first length characters are kept, so the requested length must not
                // exceed the input length.
                out[0] = new String(output, 0, length);
            }

            @Override
            public Object call() throws Exception {
                int ignored = 2 % 2;
                int step = flowCounter + 51;
                flowToggle = step % 128;
                if (step % 2 == 0) {
                    readFaceInfos();
                    throw null;
                }
                List<FaceInfo> list = readFaceInfos();
                int exitStep = flowToggle + 75;
                flowCounter = exitStep % 128;
                int exitParity = exitStep % 2;
                return list;
            }

            // Runs the shared query, finds the four columns by decoded name and turns each row
            // into a FaceInfo, closing the cursor on every exit path.
            private List<FaceInfo> readFaceInfos() throws Exception {
                try {
                    int ignored = 2 % 2;
                    // Passing false means the cursor is not copied into memory first, and null
                    // means no cancellation signal is attached.
                    Cursor cursor = DBUtil.query(impl.__db, query, false, null);
                    int idIndex;
                    int templateIdIndex;
                    int faceTemplateIndex;
                    int customerUuidIndex;
                    List<FaceInfo> list;
                    Throwable failure;
                    try {
                        // Each column name is decoded with a length computed from a platform call;
                        // the shift by 22 of the process id is 0 for ids below 4194304, leaving
                        // 12.
                        int idLength = 12 - (android.os.Process.myPid() >> 22);
                        Object[] idName = new Object[1];
                        decodeQuery("", idLength, idName);
                        // getColumnIndexOrThrow throws IllegalArgumentException if the decoded
                        // name is not among the result columns, which the catch below turns into
                        // closing the cursor first.
                        idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
                        int templateIdLength = (ViewConfiguration.getTouchSlop() >> 8) + 11;
                        Object[] templateIdName = new Object[1];
                        decodeQuery("", templateIdLength, templateIdName);
                        templateIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) templateIdName[0]).intern());
                        int faceTemplateLength = Gravity.getAbsoluteGravity(0, 0) + 13;
                        Object[] faceTemplateName = new Object[1];
                        decodeQuery("", faceTemplateLength,
                                faceTemplateName);
                        faceTemplateIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) faceTemplateName[0]).intern());
                        int customerUuidLength = 12 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] customerUuidName = new Object[1];
                        decodeQuery("", customerUuidLength,
                                customerUuidName);
                        customerUuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) customerUuidName[0]).intern());
                        // The list is sized to the cursor's row count so adding rows does not grow
                        // it.
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable thrown) {
                        // A failure while locating columns closes the cursor before rethrowing,
                        // since the row loop that normally closes it will not run.
                        failure = thrown;
                        cursor.close();
                        throw failure;
                    }
                    while (true) {
                        rowsDone: {
                            long id;
                            String templateId;
                            String faceTemplate;
                            String customerUuid;
                            hasCustomer: {
                                try {
                                    // moveToNext returning false ends the rows and leads to the
                                    // normal close and return.
                                    if (!cursor.moveToNext()) {
                                        break rowsDone;
                                    }
                                    // The id is read as a long with no null check; the other three
                                    // columns are read with isNull so that SQL NULL becomes a null
                                    // field.
                                    id = cursor.getLong(idIndex);
                                    templateId = cursor.isNull(templateIdIndex) ? null
                                            : cursor.getString(templateIdIndex);
                                    faceTemplate = cursor.isNull(faceTemplateIndex) ? null
                                            : cursor.getString(faceTemplateIndex);
                                    // A non-null customer UUID skips the null-handling block and
                                    // goes straight to building the row.
                                    if (!cursor.isNull(customerUuidIndex)) {
                                        customerUuid = cursor.getString(customerUuidIndex);
                                        break hasCustomer;
                                    }
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                                int nullStep = flowToggle + 47;
                                flowCounter = nullStep % 128;
                                int nullParity = nullStep % 2;
                                try {
                                    if (nullParity != 0) {
                                        throw null;
                                    }
                                    customerUuid = null;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            try {
                                FaceInfo info;
                                // Fields go to the constructor in the same order as the columns
                                // were located: id, template id, face template, customer UUID.
                                info = new FaceInfo(id, templateId, faceTemplate, customerUuid);
                                list.add(info);
                                continue;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        // Normal end of the rows: the cursor is closed before the filled list is
                        // returned.
                        cursor.close();
                        int exitStep = flowCounter + 3;
                        flowToggle = exitStep % 128;
                        int exitParity = exitStep % 2;
                        return list;
                    }
                    // Any failure while reading rows lands here, so the cursor is closed before
                    // the failure propagates through sneakyThrow.
                    cursor.close();
                    throw failure;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            @Override
            protected void finalize() {
                int ignored = 2 % 2;
                int step = flowToggle + 33;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    query.release();
                    int trap = 37 / 0;
                } else {
                    query.release();
                }
            }

            // Builds second times four plus one bytes; the first is 109 minus twice first, and
            // each later byte adds the next nameBytes entry, starting from index 4 minus three
            // times third.
            private static void decodeName(short first, int second, short third, Object[] out) {
                int last = second * 4;
                int value = 109 - first * 2;
                byte[] source = nameBytes;
                int position = 4 - third * 3;
                byte[] result = new byte[last + 1];
                int index;
                if (source == null) {
                    value += position;
                    position++;
                    index = 0;
                } else {
                    index = 0;
                }
                while (true) {
                    result[index] = (byte) value;
                    if (index == last) {
                        out[0] = new String(result, 0);
                        return;
                    }
                    byte delta = source[position];
                    index++;
                    value = delta + value;
                    position++;
                }
            }

            // Sets the table and seed for this nested class's decodeName; called from its static
            // block.
            static void initStatics() {
                nameBytes = new byte[]{};
                nameSeed = 46;
            }

            // Rethrows a checked exception from readFaceInfos unchanged so that the Maybe reports
            // it as an error.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int exitStep = flowToggle + 33;
        flowCounter = exitStep % 128;
        int exitParity = exitStep % 2;
        return maybe;
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it: add throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        int ignored = 2 % 2;
        int step = flowToggle + 59;
        flowCounter = step % 128;
        int parity = step % 2;
        List list = Collections.emptyList();
        int exitStep = flowCounter + 75;
        flowToggle = exitStep % 128;
        int exitParity = exitStep % 2;
        return list;
    }

    @Override
    public final Maybe<List<FaceInfo>> getFaceInfosByCustomerId(String customerId) {
        return (Maybe) queryByCustomerId(new Object[]{this, customerId}, -642869076, 642869076, System.identityHashCode(this));
    }

    /**
     * Builds one minus three times first bytes; the first byte is 67 minus four times third, and
     * each later byte subtracts the next nameBytes entry, reading from index second times two plus
     * 4.
     */
    private static void decodeName(short first, short second, short third, Object[] out) {
        int value = second * 2 + 4;
        int delta = 67 - third * 4;
        byte[] source = nameBytes;
        int length = 1 - first * 3;
        // The byte count comes from first alone, and the arithmetic gives a positive length only
        // when first is 0.
        byte[] result = new byte[length];
        done: {
            int index;
            int cursor;
            if (source == null) {
                index = 0;
                cursor = value;
            } else {
                int current = 0;
                cursor = value;
                value = delta;
                index = current + 1;
                result[current] = (byte) value;
                if (index == length) {
                    break done;
                }
                delta = source[cursor];
            }
            while (true) {
                value += -delta;
                cursor++;
                int current = index;
                index = current + 1;
                result[current] = (byte) value;
                if (index == length) {
                    break;
                }
                delta = source[cursor];
            }
        }
        out[0] = new String(result, 0);
    }

    /**
     * Assigns the outer class's delta table and seed; the static block calls it before setting the
     * counters and charKey.
     */
    static void initStatics() {
        nameBytes = new byte[]{};
        nameSeed = 130;
    }

    /**
     * Because of erasure the unchecked cast leaves the throwable as it is, so checked exceptions
     * from helpers pass through methods that declare none; the RuntimeException return type lets
     * callers write throw sneakyThrow(x).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
