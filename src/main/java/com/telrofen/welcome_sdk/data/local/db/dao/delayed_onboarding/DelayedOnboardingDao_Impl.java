/*
 * Implements the DelayedOnboardingDao contract on top of Room. Writes go through an insertion
 * adapter, an update adapter and a shared delete statement, each run inside a database transaction
 * and wrapped in an RxJava Single or Completable that does nothing until subscribed. Reads build a
 * RoomSQLiteQuery from SQL text decoded at call time, bind any id argument, and map cursor rows to
 * DelayedOnboardingEntity; each query is handed back to Room's pool from the callable's finalize.
 * The SQL text, column names and helper method names are all produced by small decoders kept in
 * each class. Those decoders resolve helper methods by reflection and cache the Method objects in
 * LayoutInfo.methodCache, so the first call at any site pays for the lookup.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.LongCipherState;
import com.telrofen.welcome_sdk.PairCipherState;
import com.telrofen.welcome_sdk.PreviewView;
import com.telrofen.welcome_sdk.TableCipherState;
import com.telrofen.welcome_sdk.TeaCipherState;
import com.telrofen.welcome_sdk.XorCipherState;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The unchecked warnings come from the raw EntityInsertionAdapter, EntityDeletionOrUpdateAdapter
 * and Callable types created in the constructor and query methods, and from the generic cast in
 * sneakyThrow. Every anonymous class below keeps its own static counters, tables and decodeName,
 * so a field here and a field with the same name inside a nested class are separate storage.
 */
@SuppressWarnings("unchecked")
public final class DelayedOnboardingDao_Impl implements DelayedOnboardingDao {
    /**
     * Byte table that decodeName walks to build reflection method names; it stays null until
     * initNameTable runs, and decodeName checks for null before choosing its starting value.
     * nameSeed is filled at the same moment and is only read after the static block has finished.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    // Counters driven by opaque branch predicates.
    private static int cipherCount;
    private static int cipherState;
    private static int callCount;
    private static int callState;
    /**
     * Source characters for the outer decrypt. Each caller passes an offset and a length, and
     * decrypt reads one char per output position starting from that offset, so every offset and
     * length pair in use has to stay inside this array.
     */
    private static char[] cipherTable;
    /**
     * Passed unchanged, at every position, to the reflected combine step in the outer decrypt
     * together with the position and the caller's char argument. Changing it changes every SQL
     * string the query methods decode.
     */
    private static long cipherKey;
    /**
     * The one Room database shared by the three adapters and every callable. All writes open and
     * close transactions on it, and all reads pass it to DBUtil.query.
     */
    final RoomDatabase database;
    /**
     * Turns one entity into an INSERT. Room calls createQuery to get the SQL and bind to fill the
     * six parameters before it executes the statement.
     */
    final EntityInsertionAdapter<DelayedOnboardingEntity> insertAdapter;
    /**
     * Turns one entity into an UPDATE. Its bind fills a seventh parameter, used by the WHERE
     * clause, after the six column values.
     */
    final EntityDeletionOrUpdateAdapter<DelayedOnboardingEntity> updateAdapter;
    /**
     * Holds one compiled DELETE statement. Callers must pair acquire with release so the cached
     * statement can be used again.
     */
    final SharedSQLiteStatement deleteAllStatement;

    static {
        // Java runs field initializers and static blocks in textual order. Because nameBytes and
        // nameSeed are declared with initializers above this block, their null and 0 run first and
        // initNameTable then overwrites them; if this block were moved above those declarations,
        // the initializers would wipe out what initNameTable had set.
        initNameTable();
        cipherCount = 0;
        cipherState = 1;
        callCount = 0;
        callState = 1;
        cipherTable = new char[]{};
        // cipherKey is read only when decrypt runs, never while this class is being initialized,
        // so assigning it last does not affect any earlier step.
        cipherKey = 6851427899927668659L;
    }

    // Routes the keyed call to the implementation behind getAll().
    public static Object dispatch(Object[] os, int i, int i1, int i2) {
        // The three integer arguments are ignored, and os[0] has to hold the DAO instance because
        // getAllInternal casts it straight away. The returned object is the Maybe that getAll
        // hands back.
        return getAllInternal(os);
    }

    /**
     * Builds the three Room helpers against the same database. They have to exist before any
     * insert, update or delete is subscribed, because the callables read them through the DAO. The
     * anonymous classes declare static members, which Java accepts inside anonymous classes only
     * from language level 16 onward.
     */
    public DelayedOnboardingDao_Impl(RoomDatabase database) {
        this.database = database;
        DelayedOnboardingDao_Impl owner = this;
        // An anonymous subclass whose static decoder, counters and cipherKey are separate from the
        // outer class's fields of the same names.
        insertAdapter = new EntityInsertionAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int cipherCount;
            private static int cipherState;
            private static int callCount;
            private static int callState;
            private static long cipherKey;

            static {
                // nameSeed is set to 0 here and then overwritten by initNameTable on the next
                // line, so after class initialization it holds the value initNameTable assigns.
                nameSeed = 0;
                initNameTable();
                cipherCount = 0;
                cipherState = 1;
                callCount = 0;
                callState = 1;
                // This class's key is mixed with a fixed long constant inside decrypt before
                // XorCipherState.expand sees it, so it is never used on its own.
                cipherKey = 937527346867175022L;
            }

            // Room calls this once for each entity being inserted, with the shared compiled
            // statement. The cast means any object that is not a DelayedOnboardingEntity fails
            // with ClassCastException before any parameter is bound.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = 2 % 2;
                int i1 = callState + 3;
                callCount = i1 % 128;
                int i2 = i1 % 2;
                // All six parameter slots are filled inside bindEntity, and the counter steps on
                // either side never touch the statement.
                bindEntity(statement, (DelayedOnboardingEntity) o);
                int i3 = callState + 101;
                callCount = i3 % 128;
                int i4 = i3 % 2;
            }

            // Room asks for this SQL when it compiles the insert statement. The parity of the
            // stepped counter only chooses between two expressions derived from the touch slop
            // that decrypt takes as its integer argument, and both branches decode the same source
            // text.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = callCount + 25;
                callState = i1 % 128;
                Object o;
                if (i1 % 2 == 0) {
                    int i2 = ViewConfiguration.getTouchSlop() / 6;
                    Object[] os = new Object[1];
                    decrypt("",
                            i2, os);
                    o = os[0];
                } else {
                    int i2 = ViewConfiguration.getTouchSlop() >> 8;
                    Object[] os = new Object[1];
                    decrypt("",
                            i2, os);
                    o = os[0];
                }
                // Interning returns the canonical String instance, so every decode of the same
                // text produces an identical reference.
                return ((String) o).intern();
            }

            // Decodes an obfuscated string into os[0].
            private static void decrypt(String s, int i, Object[] os) {
                // Decoding runs in three phases: expand the source into a working buffer with a
                // derived key, rewrite every char after the first four through two cached
                // reflected calls, and return everything except the four leading chars. Any
                // failure, whether from the reflection lookup or the invoked method, ends up in
                // the unwrapping block at the bottom.
                try {
                    int i1 = 2 % 2;
                    Object o;
                    // When s is null, cs is null as well, and what happens then depends on
                    // XorCipherState.expand.
                    if (s != null) {
                        o = s.toCharArray();
                        int i2 = cipherState + 99;
                        cipherCount = i2 % 128;
                        int i3 = i2 % 2;
                    } else {
                        o = s;
                    }
                    char[] cs = (char[]) o;
                    XorCipherState state = new XorCipherState();
                    // The key passed in is cipherKey XORed with a fixed constant, and i is
                    // forwarded unchanged. The buffer this returns is written over in place from
                    // here on.
                    char[] cs1 = XorCipherState.expand(cipherKey ^ 0xb85c550c90337676L, cs, i);
                    // The first four chars act as a rotating header. Each later char is XORed with
                    // header slot position % 4, so position 9, for example, uses slot 1. The
                    // header itself is never rewritten.
                    state.position = 4;
                    int i2 = cipherState + 87;
                    cipherCount = i2 % 128;
                    int i3 = i2 % 2;
                    // Nothing in this loop adds to state.position. The second reflected call,
                    // which gets the state object, has to move it forward for the loop to end, and
                    // state.offset is recomputed as position minus four on every pass.
                    while (state.position < cs1.length) {
                        state.offset = state.position - 4;
                        int index = state.position;
                        // The XOR result is widened to long so that it, the offset and the key can
                        // be passed as the three long parameters of the reflected method.
                        long l = cs1[state.position] ^ cs1[state.position % 4];
                        long l1 = state.offset;
                        long key = cipherKey;
                        Throwable e;
                        l2: {
                            char charValue;
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = key;
                                os1[1] = l1;
                                os1[0] = l;
                                // Looks for the Method in the shared cache first. On a miss it
                                // resolves a class through LayoutInfo.resolveClass, decodes the
                                // method name with decodeName, and stores the result under the
                                // same integer key, so later passes and later calls skip the
                                // lookup.
                                Object o1 = LayoutInfo.methodCache.get(685151409);
                                if (o1 == null) {
                                    Class c = (Class) LayoutInfo.resolveClass((ViewConfiguration.getTapTimeout() >> 16) + 1007,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            80 - KeyEvent.normalizeMetaState(0));
                                    byte b = (byte) 0;
                                    byte b1 = (byte) (b - 1);
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), os2);
                                    o1 = c.getMethod((String) os2[0], long.class, long.class, long.class);
                                    LayoutInfo.methodCache.put(685151409, o1);
                                }
                                // A null receiver is used because the method is static. Its boxed
                                // Character result is unboxed here, so a null return would throw
                                // NullPointerException, which the catch then turns into the
                                // rethrown error.
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                // Leaving the labeled block skips the write-back and the advance
                                // step and goes to the unwrapping code, so a failed char never
                                // reaches the buffer.
                                e = e1;
                                break l2;
                            }
                            // The char is written at the index saved before the reflected call, in
                            // case the call changes state.position.
                            cs1[index] = charValue;
                            try {
                                Object[] os1 = new Object[2];
                                // Both parameters receive the same state instance, so the invoked
                                // method reads and updates one object.
                                os1[1] = state;
                                os1[0] = state;
                                Object o1 = LayoutInfo.methodCache.get(-1730946356);
                                if (o1 == null) {
                                    int i4 = Color.alpha(0) + 2891;
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 32002);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class c1 = (Class) LayoutInfo.resolveClass(i4, c,
                                            29 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte b = (byte) (nameSeed & 7);
                                    byte b1 = (byte) -b;
                                    Object[] os2 = new Object[1];
                                    decodeName(b, b1, (byte) (b1 + 1), os2);
                                    o1 = c1.getMethod((String) os2[0], Object.class, Object.class);
                                    LayoutInfo.methodCache.put(-1730946356, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                                // The continue skips the unwrapping code, which runs only after a
                                // break out of the labeled block.
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                            }
                        }
                        // Method.invoke wraps whatever the target throws in an
                        // InvocationTargetException, so the cause is rethrown when one exists,
                        // letting callers see the original exception. Any other throwable, such as
                        // a NoSuchMethodException from the lookup, is rethrown unchanged.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Skips the four header chars. A buffer of length 20 therefore yields a
                    // 16-char string, and a buffer of exactly four chars yields an empty one.
                    os[0] = new String(cs1, 4, cs1.length - 4);
                } catch (Throwable undeclared) {
                    // sneakyThrow rethrows checked throwables without a throws clause, so this
                    // catch hands the original exception to the caller unchanged. The throw
                    // keyword in front of the call only satisfies the compiler, because
                    // sneakyThrow never returns.
                    throw DelayedOnboardingDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Fills six parameters in the order the INSERT expects: slot 1 and slot 3 take long
            // values read through the entity's keyed dispatch, slot 2 the flow config id, slots 4
            // and 5 the completed and synced flags, and slot 6 the payload. The read paths
            // construct entities with values in this same order.
            private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                int i = 2 % 2;
                // The two integer keys choose which of the entity's values dispatch returns, and
                // the result is unboxed to a primitive long. The update adapter binds this same
                // value a second time at slot 7 for its WHERE clause.
                long longValue = ((Long) DelayedOnboardingEntity.dispatch(new Object[]{entity}, 1826120076, -1826120075,
                        System.identityHashCode(entity))).longValue();
                int i1 = 1;
                statement.bindLong(1, longValue);
                statement.bindLong(2, entity.getFlowConfigId());
                // A different key pair gives the third long column, which the read paths pass as
                // the entity's third constructor argument.
                statement.bindLong(3,
                        ((Long) DelayedOnboardingEntity.dispatch(new Object[]{entity}, -1026625960, 1026625960,
                        System.identityHashCode(entity))).longValue());
                int i2;
                // SQLite has no boolean column type, so completed is stored as 1 or 0. The read
                // paths reverse this with getInt(...) != 0.
                if (entity.isCompleted()) {
                    int i3 = callCount + 115;
                    callState = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                statement.bindLong(4, i2);
                // i1 starts at 1 and is cleared only when the entity is not synced, so slot 5
                // receives 1 for synced entities and 0 for the rest.
                if (!entity.isSynced()) {
                    int i3 = callState + 35;
                    callCount = i3 % 128;
                    int i4 = i3 % 2;
                    i1 = 0;
                }
                statement.bindLong(5, i1);
                // A null payload becomes SQL NULL instead of the text "null". The early return is
                // safe because slot 6 is the last one this method fills.
                if (entity.getPayload() == null) {
                    statement.bindNull(6);
                    return;
                }
                statement.bindString(6, entity.getPayload());
            }

            // Builds a byte array whose length is 1 minus four times b, writes a starting value,
            // and then adds one nameBytes entry per further byte. When nameBytes is null the
            // starting value is recomputed from the other two arguments. With b equal to 0, the
            // array has length 1 and the loop stops after the first write, because i4 and i3 are
            // both 0, so nameBytes is never read.
            private static void decodeName(short s, short s1, byte b, Object[] os) {
                int i = b * 4;
                int i1 = s * 2 + 112;
                int i2 = s1 + 4;
                byte[] bs = nameBytes;
                byte[] bs1 = new byte[1 - i];
                int i3 = 0 - i;
                int i4;
                if (bs == null) {
                    i1 = i3 + i2;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    i2++;
                    bs1[i4] = (byte) i1;
                    if (i4 == i3) {
                        // new String(bytes, 0) is the hibyte constructor: each char is the byte's
                        // value masked to 0 to 255 with a zero high byte, so no charset is
                        // involved.
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i4++;
                    i1 += bs[i2];
                }
            }

            // Fills the name table and the seed together. The static block has to call this before
            // any decodeName call that reads nameBytes.
            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 209;
            }
        };
        final DelayedOnboardingDao_Impl updateOwner = owner;
        // The update counterpart of the insertion adapter, with its own statics. Room's handle
        // binds one entity through bind and executes the compiled UPDATE.
        updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed;
            private static int cipherCount;
            private static int cipherState;
            private static int callCount;
            private static int callState;
            // A single char seed that decrypt passes through a reflected int-to-char method. The
            // result is the grid width used for every row and column calculation in that decoder.
            private static char widthKey;
            // Character grid that decrypt maps through a reflected method before reading cells
            // from it by row times width plus column.
            private static char[] cipherTable;

            static {
                nameSeed = 0;
                initNameTable();
                cipherCount = 0;
                cipherState = 1;
                callCount = 0;
                callState = 1;
                widthKey = '\u7df6';
                cipherTable = new char[]{};
            }

            // Called by Room's handle with the compiled UPDATE statement. Everything is bound in
            // bindEntity, and the cast rejects objects that are not DelayedOnboardingEntity.
            @Override
            public void bind(SupportSQLiteStatement statement, Object o) {
                int i = 2 % 2;
                int i1 = callState + 57;
                callCount = i1 % 128;
                int i2 = i1 % 2;
                bindEntity(statement, (DelayedOnboardingEntity) o);
                int i3 = callCount + 47;
                callState = i3 % 128;
                int i4 = i3 % 2;
            }

            // The parity of the stepped counter picks one of two pairs of arguments for decrypt: b
            // is the amount used to adjust single chars, and i is the length of the decoded SQL.
            // Both come from platform calls plus fixed offsets.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = callState + 75;
                callCount = i1 % 128;
                Object o;
                if (i1 % 2 != 0) {
                    byte b = (byte) (67 << TextUtils.indexOf("", 'F', 1, 1));
                    int i2 = ViewConfiguration.getScrollBarFadeDuration() + 18792;
                    Object[] os = new Object[1];
                    decrypt("",
                            b, i2, os);
                    o = os[0];
                } else {
                    byte b = (byte) (50 - TextUtils.indexOf("", '0', 0, 0));
                    int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 162;
                    Object[] os = new Object[1];
                    decrypt("",
                            b, i2, os);
                    o = os[0];
                }
                return ((String) o).intern();
            }

            // Binds the same six values as the insertion adapter, in the same order, and then
            // binds slot 1's value again at slot 7, so the UPDATE's SET list and WHERE parameter
            // are filled in one pass.
            private static void bindEntity(SupportSQLiteStatement statement, DelayedOnboardingEntity entity) {
                int i = 2 % 2;
                long longValue = ((Long) DelayedOnboardingEntity.dispatch(new Object[]{entity}, 1826120076, -1826120075,
                        System.identityHashCode(entity))).longValue();
                int i1 = 1;
                statement.bindLong(1, longValue);
                statement.bindLong(2, entity.getFlowConfigId());
                statement.bindLong(3,
                        ((Long) DelayedOnboardingEntity.dispatch(new Object[]{entity}, -1026625960, 1026625960,
                        System.identityHashCode(entity))).longValue());
                int i2;
                // The two negations cancel out, so slot 4 receives 1 exactly when isCompleted is
                // true.
                if (!!entity.isCompleted()) {
                    int i3 = callCount + 69;
                    callState = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                statement.bindLong(4, i2);
                // Same rule as the insert path: slot 5 keeps its starting value of 1 when the
                // entity is synced and is set to 0 otherwise.
                if (entity.isSynced()) {
                    int i3 = callCount + 125;
                    callState = i3 % 128;
                    int i4 = i3 % 2;
                } else {
                    i1 = 0;
                }
                statement.bindLong(5, i1);
                if (entity.getPayload() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPayload());
                }
                // The primary key bound again for the WHERE clause.
                statement.bindLong(7,
                        ((Long) DelayedOnboardingEntity.dispatch(new Object[]{entity}, 1826120076, -1826120075,
                        System.identityHashCode(entity))).longValue());
            }

            // Decodes an obfuscated string into os[0].
            private static void decrypt(String s, byte b, int i, Object[] os) {
                // A grid decoder. It maps the character table and the width seed through a
                // reflected method, handles an odd trailing char on its own, decodes the rest two
                // chars at a time using row and column rules, and finally XORs every output char
                // with a constant. Every reflection failure jumps to the shared unwrapping block.
                try {
                    int i1 = 2 % 2;
                    // A null s gives a null cs, which fails with NullPointerException once a pair
                    // is read, and that exception reaches the caller through the outer catch.
                    char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                    PairCipherState state = new PairCipherState();
                    char[] cs1 = cipherTable;
                    Throwable e;
                    l1: {
                        // Each table char is mapped through the cached reflected int-to-char
                        // method into a new array, which replaces the table for the rest of the
                        // call. The static field itself is left unchanged.
                        if (cs1 != null) {
                            int i2 = cipherState + 105;
                            cipherCount = i2 % 128;
                            int i3 = i2 % 2;
                            int length = cs1.length;
                            char[] cs2 = new char[length];
                            int i4 = 0;
                            while (i4 < length) {
                                int i5 = cipherState + 45;
                                cipherCount = i5 % 128;
                                if (i5 % 2 != 0) {
                                    char c = cs1[i4];
                                    char charValue;
                                    try {
                                        Object[] os1 = {(int) c};
                                        Object o = LayoutInfo.methodCache.get(-2051331786);
                                        if (o == null) {
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            int i6 = 3144 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                            char c1 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 24490);
                                            float maxVolume1 = AudioTrack.getMaxVolume();
                                            Class c2 = (Class) LayoutInfo.resolveClass(i6, c1,
                                                    (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 30);
                                            byte b1 = (byte) 0;
                                            byte b2 = (byte) b1;
                                            Object[] os2 = new Object[1];
                                            decodeName(b1, b2, (byte) b2, os2);
                                            o = c2.getMethod((String) os2[0], int.class);
                                            LayoutInfo.methodCache.put(-2051331786, o);
                                        }
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    cs2[i4] = charValue;
                                    continue;
                                }
                                char c = cs1[i4];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Object o = LayoutInfo.methodCache.get(-2051331786);
                                    if (o == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class c1 = (Class) LayoutInfo.resolveClass((maxVolume > 0.0F ? 1
                                                : maxVolume == 0.0F ? 0 : -1) + 3142,
                                                (char) (ExpandableListView.getPackedPositionType(0L) + 24490),
                                                31 - View.getDefaultSize(0, 0));
                                        byte b1 = (byte) 0;
                                        byte b2 = (byte) b1;
                                        Object[] os2 = new Object[1];
                                        decodeName(b1, b2, (byte) b2, os2);
                                        o = c1.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(-2051331786, o);
                                    }
                                    charValue = (Character) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs2[i4] = charValue;
                                i4++;
                            }
                            cs1 = cs2;
                        }
                        // The width seed goes through the same cached method as the table chars,
                        // so it uses the same Method object and the same mapping.
                        char seed = widthKey;
                        char charValue;
                        try {
                            Object[] os1 = {(int) seed};
                            Object o = LayoutInfo.methodCache.get(-2051331786);
                            if (o == null) {
                                int i2 = View.MeasureSpec.getSize(0) + 3143;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class c = (Class) LayoutInfo.resolveClass(i2,
                                        (char) (24490
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)),
                                        31 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] os2 = new Object[1];
                                decodeName(b1, b2, (byte) b2, os2);
                                o = c.getMethod((String) os2[0], int.class);
                                LayoutInfo.methodCache.put(-2051331786, o);
                            }
                            charValue = (Character) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // Output length is set by i, not by the input length. The input therefore
                        // needs at least i chars.
                        char[] cs2 = new char[i];
                        int i2;
                        // For an odd i, the last char is handled alone and the pair loop stops
                        // before it. With i equal to 7, the non-shifting branch writes cs[6] minus
                        // b at index 6 and pairs cover indexes 0 to 5.
                        if (i % 2 != 0) {
                            int i3 = cipherCount + 1;
                            cipherState = i3 % 128;
                            if (i3 % 2 == 0) {
                                i2 = i + 31;
                                cs2[i2] = (char) (cs[i2] << b);
                            } else {
                                i2 = i - 1;
                                cs2[i2] = (char) (cs[i2] - b);
                            }
                        } else {
                            i2 = i;
                        }
                        // Each step reads the chars at position and position + 1. Lengths of 0 and
                        // 1 skip the loop, so only the odd-tail adjustment and the XOR pass apply
                        // to them.
                        if (i2 > 1) {
                            state.position = 0;
                            while (state.position < i2) {
                                state.first = cs[state.position];
                                state.second = cs[state.position + 1];
                                // Two equal chars cannot be placed in separate grid cells, so in
                                // the subtracting branch both are simply lowered by b.
                                if (state.first == state.second) {
                                    int i3 = cipherCount + 21;
                                    cipherState = i3 % 128;
                                    if (i3 % 2 == 0) {
                                        cs2[state.position] = (char) (state.first >> b);
                                        cs2[state.position] = (char) (state.second / b);
                                    } else {
                                        cs2[state.position] = (char) (state.first - b);
                                        cs2[state.position + 1] = (char) (state.second - b);
                                    }
                                } else {
                                    // The reflected method receives the state and the width
                                    // several times. The row and column fields of state that are
                                    // read below are the ones it leaves behind, and its int result
                                    // is compared with state.secondColumn to detect the
                                    // same-column case.
                                    int intValue;
                                    try {
                                        Object[] os1 = new Object[13];
                                        os1[12] = state;
                                        os1[11] = (int) charValue;
                                        os1[10] = state;
                                        os1[9] = state;
                                        os1[8] = (int) charValue;
                                        os1[7] = state;
                                        os1[6] = state;
                                        os1[5] = (int) charValue;
                                        os1[4] = state;
                                        os1[3] = state;
                                        os1[2] = (int) charValue;
                                        os1[1] = state;
                                        os1[0] = state;
                                        Object o = LayoutInfo.methodCache.get(-921220283);
                                        if (o == null) {
                                            Class c = (Class) LayoutInfo.resolveClass(1985 - KeyEvent.getDeadChar(0, 0),
                                                    (char) (37687 - TextUtils.indexOf("", "", 0, 0)),
                                                    ImageFormat.getBitsPerPixel(0) + 30);
                                            byte b1 = (byte) (nameSeed & 5);
                                            byte b2 = (byte) (b1 - 1);
                                            Object[] os2 = new Object[1];
                                            decodeName(b1, b2, (byte) b2, os2);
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
                                    // In the same-column case, the first output cell comes from a
                                    // second reflected call that also receives the state and the
                                    // width, while the second is computed directly from the second
                                    // char's row and column.
                                    if (intValue == state.secondColumn) {
                                        int i3 = cipherCount + 109;
                                        cipherState = i3 % 128;
                                        int i4 = i3 % 2;
                                        int intValue1;
                                        try {
                                            Object[] os1 = new Object[11];
                                            os1[10] = state;
                                            os1[9] = (int) charValue;
                                            os1[8] = state;
                                            os1[7] = (int) charValue;
                                            os1[6] = (int) charValue;
                                            os1[5] = state;
                                            os1[4] = state;
                                            os1[3] = (int) charValue;
                                            os1[2] = (int) charValue;
                                            os1[1] = state;
                                            os1[0] = state;
                                            Object o = LayoutInfo.methodCache.get(1951280655);
                                            if (o == null) {
                                                o = ((Class) LayoutInfo.resolveClass(Color.alpha(0) + 3340, (char) Color.red(0),
                                                        48 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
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
                                        // Cells are stored row by row. With a width of 5, row 2
                                        // and column 3 give index 2 × 5 + 3, which is 13.
                                        int i5 = state.secondRow * charValue + state.secondColumn;
                                        cs2[state.position] = cs1[intValue1];
                                        cs2[state.position + 1] = cs1[i5];
                                    } else if (state.firstRow == state.secondRow) {
                                        state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                        state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                        int i3 = state.firstRow * charValue + state.firstColumn;
                                        int i4 = state.secondRow * charValue + state.secondColumn;
                                        cs2[state.position] = cs1[i3];
                                        cs2[state.position + 1] = cs1[i4];
                                    } else {
                                        int i3 = state.firstRow * charValue + state.secondColumn;
                                        int i4 = state.secondRow * charValue + state.firstColumn;
                                        cs2[state.position] = cs1[i3];
                                        cs2[state.position + 1] = cs1[i4];
                                        int i5 = cipherCount + 27;
                                        cipherState = i5 % 128;
                                        int i6 = i5 % 2;
                                    }
                                }
                                // Moves to the next pair. Because the loop runs while position is
                                // below i2, which is even whenever the loop runs, it stops exactly
                                // at the end.
                                state.position += 2;
                            }
                        }
                        // Runs over all i output chars, including the odd tail written earlier,
                        // and flips the same 16-bit mask in each. Applying the mask twice restores
                        // the original char.
                        for (int i3 = 0; i3 < i; i3++) {
                            int i4 = cipherCount + 113;
                            cipherState = i4 % 128;
                            int i5 = i4 % 2;
                            cs2[i3] ^= 0x359a;
                        }
                        os[0] = new String(cs2);
                        return;
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw DelayedOnboardingDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Same idea as the insertion adapter's version, but the array length is 1 minus twice
            // i1. When i1 is 0 the array holds one byte and nameBytes is not read.
            private static void decodeName(int i, int i1, byte b, Object[] os) {
                int i2 = i + 120;
                int i3 = 3 - b * 2;
                int i4 = i1 * 2;
                byte[] bs = nameBytes;
                byte[] bs1 = new byte[1 - i4];
                int i5 = 0 - i4;
                int i6 = -1;
                if (bs == null) {
                    i2 = i5 + i3;
                    i6 = -1;
                }
                while (true) {
                    i6++;
                    bs1[i6] = (byte) i2;
                    if (i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i3++;
                    i2 += bs[i3];
                }
            }

            // Sets this class's own name table and seed. They are separate from the fields with
            // the same names in the outer class and the other anonymous classes.
            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 195;
            }
        };
        final DelayedOnboardingDao_Impl statementOwner = owner;
        // A reusable compiled DELETE. SharedSQLiteStatement calls createQuery when it first
        // compiles the statement and then hands out the same one while it is not in use.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int cipherCount;
            private static int cipherState;
            private static int callCount;
            private static int callState;
            // Round-key material for this class's decrypt. It is mapped twice through a reflected
            // int method; both passes read the same static array, so their lengths always match.
            private static int[] keyTable;

            static {
                initNameTable();
                cipherCount = 0;
                cipherState = 1;
                callCount = 0;
                callState = 1;
                keyTable = new int[]{};
            }

            // Decodes the DELETE text into an interned string. The length handed to decrypt is
            // built from a colour channel plus a fixed offset.
            @Override
            public String createQuery() {
                int i = 2 % 2;
                int i1 = callCount + 35;
                callState = i1 % 128;
                int i2 = i1 % 2;
                ViewConfiguration.getZoomControlsTimeout();
                int[] is = {};
                int i3 = Color.red(0) + 30;
                Object[] os = new Object[1];
                decrypt(is, i3, os);
                String s = ((String) os[0]).intern();
                int i4 = callCount + 79;
                callState = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return s;
            }

            // Decodes an obfuscated string into os[0].
            private static void decrypt(int[] is, int i, Object[] os) {
                try {
                    int i1 = 2 % 2;
                    PreviewView state = new PreviewView();
                    // cs holds one block as four 16-bit chars. cs1 allows two chars per input int,
                    // which is exactly four chars per two-int block.
                    char[] cs = new char[4];
                    char[] cs1 = new char[is.length * 2];
                    int[] is1 = keyTable;
                    Throwable e;
                    l1: {
                        // First pass: every key entry goes through the cached reflected int method
                        // into a new array. Only the length of the result is used after this, to
                        // size is2.
                        if (is1 != null) {
                            int length = is1.length;
                            int[] is2 = new int[length];
                            for (int i2 = 0; i2 < length; i2++) {
                                int i3 = cipherCount + 19;
                                cipherState = i3 % 128;
                                if (i3 % 2 == 0) {
                                    int i4 = is1[i2];
                                    int intValue;
                                    try {
                                        Object[] os1 = {i4};
                                        Object o = LayoutInfo.methodCache.get(1568636047);
                                        if (o == null) {
                                            Class c = (Class) LayoutInfo.resolveClass(2014 - KeyEvent.getDeadChar(0, 0),
                                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 64371),
                                                    TextUtils.indexOf("", "", 0, 0) + 30);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o = c.getMethod((String) os2[0], int.class);
                                            LayoutInfo.methodCache.put(1568636047, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    is2[i2] = intValue;
                                } else {
                                    int i4 = is1[i2];
                                    int intValue;
                                    try {
                                        Object[] os1 = {i4};
                                        Object o = LayoutInfo.methodCache.get(1568636047);
                                        if (o == null) {
                                            int i5 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2014;
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            Class c = (Class) LayoutInfo.resolveClass(i5,
                                                    (char) (64371 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                                    29 - ImageFormat.getBitsPerPixel(0));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) b1, os2);
                                            o = c.getMethod((String) os2[0], int.class);
                                            LayoutInfo.methodCache.put(1568636047, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    is2[i2] = intValue;
                                }
                            }
                            is1 = is2;
                        }
                        // Second pass over the same keyTable gives the round keys actually used.
                        // Both passes read the same array, so copying length entries from is3 into
                        // is2 never goes past either end.
                        int length = is1.length;
                        int[] is2 = new int[length];
                        int[] is3 = keyTable;
                        if (is3 != null) {
                            int length1 = is3.length;
                            int[] is4 = new int[length1];
                            for (int i2 = 0; i2 < length1; i2++) {
                                int i3 = is3[i2];
                                int intValue;
                                try {
                                    Object[] os1 = {i3};
                                    Object o = LayoutInfo.methodCache.get(1568636047);
                                    if (o == null) {
                                        int i4 = 2014 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        char c = (char) (64370 - KeyEvent.keyCodeFromString(""));
                                        float length2 = PointF.length(0.0F, 0.0F);
                                        Class c1 = (Class) LayoutInfo.resolveClass(i4, c,
                                                30 - (length2 > 0.0F ? 1 : length2 == 0.0F ? 0 : -1));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o = c1.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(1568636047, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                is4[i2] = intValue;
                            }
                            is3 = is4;
                        }
                        System.arraycopy(is3, 0, is2, 0, length);
                        // The block index begins at 0 and is moved forward only by the reflected
                        // call at the end of each block.
                        state.index = 0;
                        l2: while (true) {
                            if (state.index < is.length) {
                                int i2 = cipherCount + 49;
                                cipherState = i2 % 128;
                                int i3 = i2 % 2;
                                // Each block reads is[index] and is[index + 1], so the input must
                                // have an even number of ints or the last block reads past the
                                // end.
                                cs[0] = (char) (is[state.index] >> 16);
                                cs[1] = (char) is[state.index];
                                cs[2] = (char) (is[state.index + 1] >> 16);
                                cs[3] = (char) is[state.index + 1];
                                state.left = (cs[0] << 16) + cs[1];
                                state.right = (cs[2] << 16) + cs[3];
                                // The key array is reversed before the rounds and reversed again
                                // after them, so it is back in its original order when the next
                                // block starts. Removing either call would leave blocks
                                // alternating between key orders.
                                PreviewView.reverseKeys(is2);
                                // Each round XORs the left half with key index i4, gets a round
                                // value from PreviewView.roundFunction, combines it through the
                                // reflected helper, and then moves the halves, with the helper's
                                // result becoming the new right half.
                                for (int i4 = 0; i4 < 16; i4++) {
                                    state.left ^= is2[i4];
                                    int round = PreviewView.roundFunction(state.left);
                                    int intValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = state;
                                        os1[2] = state;
                                        os1[1] = round;
                                        os1[0] = state;
                                        Object o = LayoutInfo.methodCache.get(-1677818534);
                                        if (o == null) {
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            int i5 = (convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2443;
                                            char c = (char) (50979 - Color.argb(0, 0, 0, 0));
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            Class c1 = (Class) LayoutInfo.resolveClass(i5, c,
                                                    31
                                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 + 1), os2);
                                            o = c1.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            LayoutInfo.methodCache.put(-1677818534, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                }
                                // Undoes the swap made by the last round and whitens with key
                                // entries 16 and 17, so the key array needs at least 18 entries.
                                int temp = state.left;
                                state.left = state.right;
                                state.right = temp;
                                state.right ^= is2[16];
                                state.left ^= is2[17];
                                int left = state.left;
                                int i4 = state.right;
                                // Splits each half into its high and low 16 bits. The unsigned
                                // shift keeps the high char free of sign extension.
                                cs[0] = (char) (state.left >>> 16);
                                cs[1] = (char) state.left;
                                cs[2] = (char) (state.right >>> 16);
                                cs[3] = (char) state.right;
                                PreviewView.reverseKeys(is2);
                                // Output for the block at index k starts at 2k, so each two-int
                                // block fills four chars. Blocks tile cs1 only if the helper that
                                // follows advances index by two: index 2 writes chars 4 to 7.
                                cs1[state.index * 2] = cs[0];
                                cs1[state.index * 2 + 1] = cs[1];
                                cs1[state.index * 2 + 2] = cs[2];
                                cs1[state.index * 2 + 3] = cs[3];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o = LayoutInfo.methodCache.get(-1781649402);
                                    if (o == null) {
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class c = (Class) LayoutInfo.resolveClass((packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1) + 2384, (char) Color.red(0),
                                                TextUtils.indexOf("", "", 0) + 30);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 3), os2);
                                        o = c.getMethod((String) os2[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-1781649402, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                    continue;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            // Only the first i chars are kept, which drops block padding. i must
                            // not be larger than twice the input length, or the String constructor
                            // throws IndexOutOfBoundsException.
                            os[0] = new String(cs1, 0, i);
                            return;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw DelayedOnboardingDao_Impl.sneakyThrow(undeclared);
                }
            }

            // This variant sizes its output as four times s1 plus one and subtracts each nameBytes
            // entry it reads. With s1 equal to 0, the loop stops after writing one byte and reads
            // no table entries.
            private static void decodeName(short s, short s1, short s2, Object[] os) {
                byte[] bs = nameBytes;
                int i = s2 + 65;
                int i1 = s1 * 4;
                int i2 = 4 - s * 4;
                byte[] bs1 = new byte[i1 + 1];
                int i3;
                if (bs == null) {
                    int i4 = i2;
                    i4++;
                    i3 = 0;
                    i = -i2 + i1;
                    i2 = i4;
                } else {
                    i3 = 0;
                }
                while (true) {
                    bs1[i3] = (byte) i;
                    int i4 = i3 + 1;
                    if (i3 == i1) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    byte b = bs[i2];
                    i2++;
                    i3 = i4;
                    i = -b + i;
                }
            }

            // Seeds this class's own name table. The static block above calls it first, before any
            // decode can need it.
            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 138;
            }
        };
    }

    // Decodes an obfuscated string into os[0].
    private static void decrypt(int i, int i1, char c, Object[] os) {
        // Decodes in two passes. The first pass turns each position's source char from cipherTable
        // into a long through one reflected method, combines it with the position, cipherKey and c
        // through a second, and then advances the state through a third. The second pass narrows
        // every stored long to a char. Length i1 sets both the array sizes and the result length.
        try {
            int i2 = 2 % 2;
            LongCipherState state = new LongCipherState();
            // One long is stored per output char, so the second pass can narrow them all after
            // every combine step has finished.
            long[] ls = new long[i1];
            state.position = 0;
            Throwable e;
            while (true) {
                // The loop never increments state.position itself; the reflected advance call,
                // which gets the state object twice, has to do it or the loop does not end.
                if (state.position < i1) {
                    int i3 = cipherState + 15;
                    cipherCount = i3 % 128;
                    if (i3 % 2 != 0) {
                        int i4 = state.position;
                        // The source char is read from cipherTable at an offset built from i and
                        // the current position, so the caller's i and i1 must keep every read
                        // inside the table.
                        char c1 = cipherTable[state.position * i];
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object o = LayoutInfo.methodCache.get(-555297448);
                            if (o == null) {
                                int i5 = 670 - View.resolveSizeAndState(0, 0, 0);
                                char c2 = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class c3 = (Class) LayoutInfo.resolveClass(i5, c2,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 61);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 2), os2);
                                o = c3.getMethod((String) os2[0], int.class);
                                LayoutInfo.methodCache.put(-555297448, o);
                            }
                            // The reflected lookup maps the char, passed as an int, to a long. The
                            // Method is cached under its own key, separate from the combine and
                            // advance helpers.
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        long l = state.position;
                        long key = cipherKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = key;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o = LayoutInfo.methodCache.get(50966674);
                            if (o == null) {
                                int i5 = TextUtils.indexOf("", '0', 0) + 3234;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class c2 = (Class) LayoutInfo.resolveClass(i5,
                                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        - 1), 30 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c2.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(50966674, o);
                            }
                            // Combines the looked-up long with the position, cipherKey and the
                            // caller's c. The result for each position depends only on these
                            // inputs and the two helpers.
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        // The value is stored at the index saved before the calls, so an advance
                        // that has already moved position cannot move the write.
                        ls[i4] = longValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o = LayoutInfo.methodCache.get(703274637);
                            if (o == null) {
                                int i5 = View.resolveSizeAndState(0, 0, 0) + 1526;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c2 = (Class) LayoutInfo.resolveClass(i5,
                                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 22370),
                                        31 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 3), os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    } else {
                        int i4 = state.position;
                        char c1 = cipherTable[i + state.position];
                        long longValue;
                        try {
                            Object[] os1 = {(int) c1};
                            Object o = LayoutInfo.methodCache.get(-555297448);
                            if (o == null) {
                                Class c2 = (Class) LayoutInfo.resolveClass(TextUtils.indexOf("", '0', 0, 0) + 671,
                                        (char) View.MeasureSpec.getSize(0),
                                        62 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 2), os2);
                                o = c2.getMethod((String) os2[0], int.class);
                                LayoutInfo.methodCache.put(-555297448, o);
                            }
                            longValue = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        long l = state.position;
                        long key = cipherKey;
                        long longValue1;
                        try {
                            Object[] os1 = new Object[4];
                            os1[3] = (int) c;
                            os1[2] = key;
                            os1[1] = l;
                            os1[0] = longValue;
                            Object o = LayoutInfo.methodCache.get(50966674);
                            if (o == null) {
                                int i5 = (android.os.Process.myTid() >> 22) + 3233;
                                float length = PointF.length(0.0F, 0.0F);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class c2 = (Class) LayoutInfo.resolveClass(i5,
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 31);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) b1, os2);
                                o = c2.getMethod((String) os2[0], long.class, long.class, long.class, int.class);
                                LayoutInfo.methodCache.put(50966674, o);
                            }
                            longValue1 = (Long) ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                        ls[i4] = longValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = state;
                            os1[0] = state;
                            Object o = LayoutInfo.methodCache.get(703274637);
                            if (o == null) {
                                int i5 = 1526 - (ViewConfiguration.getTapTimeout() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class c2 = (Class) LayoutInfo.resolveClass(i5,
                                        (char) (22371 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        Gravity.getAbsoluteGravity(0, 0) + 30);
                                byte b = (byte) 0;
                                byte b1 = (byte) b;
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 + 3), os2);
                                o = c2.getMethod((String) os2[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, o);
                            }
                            ((Method) o).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    int i4 = cipherState + 43;
                    cipherCount = i4 % 128;
                    int i5 = i4 % 2;
                    continue;
                }
                // The second pass resets position to 0 and again relies on the reflected advance
                // call to step through the output.
                char[] cs = new char[i1];
                state.position = 0;
                int i3 = cipherState + 119;
                cipherCount = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = 5 % 3;
                }
                while (true) {
                    if (state.position >= i1) {
                        os[0] = new String(cs);
                        return;
                    }
                    // The cast keeps only the low 16 bits of each long, so for example 0x10041
                    // becomes the char 0x0041.
                    cs[state.position] = (char) (int) ls[state.position];
                    try {
                        Object[] os1 = new Object[2];
                        os1[1] = state;
                        os1[0] = state;
                        Object o = LayoutInfo.methodCache.get(703274637);
                        if (o == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            Class c1 = (Class) LayoutInfo.resolveClass(1526 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (char) (-16754846 - Color.rgb(0, 0, 0)), KeyEvent.getDeadChar(0, 0) + 30);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] os2 = new Object[1];
                            decodeName(b, b1, (byte) (b1 + 3), os2);
                            o = c1.getMethod((String) os2[0], Object.class, Object.class);
                            LayoutInfo.methodCache.put(703274637, o);
                        }
                        ((Method) o).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                }
                break;
            }
            // Reached only by a break out of one of the loops after a failed reflected call. The
            // wrapped cause from Method.invoke is rethrown when there is one, and the throwable
            // itself otherwise.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Returns a cold Single: nothing is written until subscription, and each subscription inserts
     * the entity again and emits the new row id.
     */
    @Override
    public final Single<Long> insert(DelayedOnboardingEntity entity) {
        int i = 2 % 2;
        DelayedOnboardingDao_Impl dao = this;
        Single single = Single.fromCallable(new Callable() {
            private static int callState = 1;
            private static int callCount;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = callCount + 53;
                callState = i1 % 128;
                int i2 = i1 % 2;
                // The row id is boxed so the Callable can return it. Single.fromCallable sends any
                // exception from the insert to onError instead of throwing it to the subscriber.
                Long l = insertEntity();
                int i3 = callState + 85;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                return l;
            }

            // Runs the insert inside a transaction. endTransaction in the finally block commits
            // only if setTransactionSuccessful was reached, so a failed insert is rolled back and
            // its exception still propagates.
            private Long insertEntity() throws Exception {
                int i2 = 2 % 2;
                int i3 = callState + 21;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                dao.database.beginTransaction();
                Long l;
                try {
                    // Room binds the entity through the adapter's bind, executes the insert and
                    // returns SQLite's row id. What happens on a conflict depends on the SQL that
                    // createQuery decodes.
                    long insertAndReturnId = dao.insertAdapter.insertAndReturnId(entity);
                    dao.database.setTransactionSuccessful();
                    l = insertAndReturnId;
                } finally {
                    dao.database.endTransaction();
                }
                int i5 = callCount + 111;
                callState = i5 % 128;
                if (i5 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return l;
            }
        });
        int i1 = callCount + 75;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return single;
    }

    /**
     * Returns a cold Completable that runs the UPDATE in a transaction on each subscription.
     */
    @Override
    public final Completable updateDelayedOnboarding(DelayedOnboardingEntity entity) {
        int i = 2 % 2;
        DelayedOnboardingDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callState = 1;
            private static int callCount;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = callState + 91;
                callCount = i1 % 128;
                int i2 = i1 % 2;
                Void v = updateEntity();
                int i3 = callState + 67;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                return v;
            }

            // handle returns how many rows were updated, but that count is not returned here, so
            // the Completable also completes when the bound key matches no row.
            private Void updateEntity() throws Exception {
                int i3 = 2 % 2;
                int i4 = callCount + 7;
                callState = i4 % 128;
                int i5 = i4 % 2;
                dao.database.beginTransaction();
                try {
                    // Room binds all seven parameters through the adapter's bind and executes the
                    // statement against the database shared with the other operations.
                    dao.updateAdapter.handle(entity);
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                }
                int i6 = callState + 9;
                callCount = i6 % 128;
                if (i6 % 2 != 0) {
                    int i7 = 0 / 0;
                }
                return null;
            }
        });
        int i1 = callCount + 37;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 40 / 0;
        }
        return completable;
    }

    /**
     * Returns a cold Completable that executes the shared DELETE statement in a transaction on
     * each subscription.
     */
    @Override
    public final Completable deleteAll() {
        int i = 2 % 2;
        DelayedOnboardingDao_Impl dao = this;
        Completable completable = Completable.fromCallable(new Callable() {
            private static int callState = 1;
            private static int callCount;

            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = callCount + 53;
                callState = i1 % 128;
                int i2 = i1 % 2;
                Void v = deleteRows();
                if (i2 == 0) {
                    int i3 = 77 / 0;
                }
                return v;
            }

            // The statement is acquired before the transaction starts and released after the
            // transaction ends, both in the finally block, so it goes back to the shared holder
            // even when the delete throws.
            private Void deleteRows() throws Exception {
                int i2 = 2 % 2;
                int i3 = callState + 21;
                callCount = i3 % 128;
                int i4 = i3 % 2;
                SupportSQLiteStatement statement = dao.deleteAllStatement.acquire();
                dao.database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows removed, and the callable
                    // does not keep it.
                    statement.executeUpdateDelete();
                    dao.database.setTransactionSuccessful();
                } finally {
                    dao.database.endTransaction();
                    dao.deleteAllStatement.release(statement);
                }
                int i5 = callCount + 7;
                callState = i5 % 128;
                if (i5 % 2 == 0) {
                    int i6 = 22 / 0;
                }
                return null;
            }
        });
        int i1 = callCount + 1;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return completable;
    }

    /**
     * Builds the all-rows query and a Maybe that maps each cursor row to an entity. The SQL is
     * decoded and the query acquired when getAll is called, while the database is read only on
     * subscription.
     */
    private static Object getAllInternal(Object[] os) {
        DelayedOnboardingDao_Impl impl = (DelayedOnboardingDao_Impl) os[0];
        int i = 2 % 2;
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollFriction();
        android.os.Process.myTid();
        int i1 = ViewConfiguration.getScrollDefaultDelay() >> 16;
        int i2 = (android.os.Process.myPid() >> 22) + 32;
        char c = (char) (63701 - android.os.Process.getGidForName(""));
        Object[] os1 = new Object[1];
        // The offset, length and char arguments come from platform calls plus fixed numbers, and
        // they choose which span of cipherTable decrypt reads.
        decrypt(i1, i2, c, os1);
        // Takes a query with zero arguments from Room's shared pool. It has to be released later,
        // which finalize does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os1[0]).intern(), 0);
        // The callable returns a list, which may be empty but is never null, so the Maybe emits a
        // success instead of completing empty.
        Maybe maybe = Maybe.fromCallable(new Callable<List<DelayedOnboardingEntity>>() {
            @Override
            public List<DelayedOnboardingEntity> call() throws Exception {
                // The last two arguments turn off the cursor copy and pass no cancellation signal,
                // so the cursor reads straight from the database.
                Cursor cursor = DBUtil.query(impl.database, query, false, null);
                try {
                    // Sizing the list from the row count avoids growth while rows are appended.
                    List<DelayedOnboardingEntity> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Columns are read by position, so the decoded SELECT has to list them in
                        // the order the constructor takes: three longs, two integer flags and a
                        // nullable string. Any nonzero flag value counts as true.
                        list.add(new DelayedOnboardingEntity(cursor.getLong(0), cursor.getLong(1), cursor.getLong(2),
                                cursor.getInt(3) != 0, cursor.getInt(4) != 0,
                                cursor.isNull(5) ? null : cursor.getString(5)));
                    }
                    return list;
                } finally {
                    // Closing in finally frees the cursor both after a normal return and after an
                    // exception from reading any row.
                    cursor.close();
                }
            }

            // The query goes back to the pool only when the callable is garbage collected, not
            // after each subscription, so one returned Maybe can be subscribed many times.
            @Override
            protected void finalize() {
                query.release();
            }
        });
        int i3 = callState + 89;
        callCount = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 70 / 0;
        }
        return maybe;
    }

    /**
     * Builds a zero-argument query from decoded SQL, then reads the result using column indexes
     * looked up by name. It returns an RxRoom Single over the resulting list.
     */
    @Override
    public final Single<List<DelayedOnboardingEntity>> getCompletedUnsyncedOnboardings() {
        int i = 2 % 2;
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getTouchSlop();
        TextUtils.getTrimmedLength("");
        int i1 = (ViewConfiguration.getEdgeSlop() >> 16) + 32;
        int i2 = 73 - TextUtils.indexOf("", "", 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        char c = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
        Object[] os = new Object[1];
        decrypt(i1, i2, c, os);
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 0);
        DelayedOnboardingDao_Impl dao = this;
        // RxRoom.createSingle runs the callable on subscription. An empty result arrives as an
        // empty list, not as an error.
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int cipherCount;
            private static int cipherState;
            private static int callCount;
            private static int callState;
            // The shift seed goes through a reflected method to give a value subtracted from every
            // output char. The two flags choose which input, bytes or chars, decrypt reads.
            private static int shiftKey;
            private static boolean useChars;
            private static boolean useBytes;
            private static char[] cipherTable;

            static {
                initNameTable();
                cipherCount = 0;
                cipherState = 1;
                callCount = 0;
                callState = 1;
                shiftKey = 686868088;
                useChars = true;
                useBytes = true;
                cipherTable = new char[]{};
            }

            // Decodes an obfuscated string into os[0].
            private static void decrypt(int[] is, String s, String s1, int i, Object[] os) {
                // A table-substitution decoder. It maps the table through a reflected method and
                // derives a shift from shiftKey, then reads one of three inputs from its last
                // element to its first, using each element as an index into the table.
                try {
                    Object o = s1;
                    int i1 = 2 % 2;
                    // s1 is turned into bytes only when it is non-null. The bytes path below reads
                    // bs with no null check, so a null s1 on that path throws.
                    if (s1 != null) {
                        o = s1.getBytes("");
                        int i2 = cipherState + 71;
                        cipherCount = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    byte[] bs = (byte[]) o;
                    char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                    TableCipherState state = new TableCipherState();
                    char[] table = cipherTable;
                    Throwable e;
                    l1: {
                        // Each table char is mapped through the cached int-to-char method into a
                        // new array. The static table is left unchanged, so every call starts from
                        // the same source.
                        if (table != null) {
                            int length = table.length;
                            char[] cs1 = new char[length];
                            for (int i2 = 0; i2 < length; i2++) {
                                char c = table[i2];
                                char charValue;
                                try {
                                    Object[] os1 = {(int) c};
                                    Object o1 = LayoutInfo.methodCache.get(43987217);
                                    if (o1 == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        Class c1 = (Class) LayoutInfo.resolveClass(2756
                                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) (-1 - android.os.Process.getGidForName("")),
                                                (ViewConfiguration.getPressedStateDuration() >> 16) + 30);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o1 = c1.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(43987217, o1);
                                    }
                                    charValue = (Character) ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                cs1[i2] = charValue;
                            }
                            table = cs1;
                        }
                        // The result is subtracted from every looked-up table entry below, so
                        // changing shiftKey shifts every output char by the same amount.
                        int i2 = shiftKey;
                        int intValue;
                        try {
                            Object[] os1 = {i2};
                            Object o1 = LayoutInfo.methodCache.get(-606325541);
                            if (o1 == null) {
                                Class c = (Class) LayoutInfo.resolveClass(ExpandableListView.getPackedPositionGroup(0L) + 2235,
                                        (char) KeyEvent.normalizeMetaState(0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 30);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 1);
                                Object[] os2 = new Object[1];
                                decodeName(b, b1, (byte) (b1 - 1), os2);
                                o1 = c.getMethod((String) os2[0], int.class);
                                LayoutInfo.methodCache.put(-606325541, o1);
                            }
                            intValue = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // When this flag is set, the bytes of s1 are used, read in reverse, with i
                        // added to each byte to form the table index. The flag checks run in the
                        // order bytes, then chars, then ints, so the first flag that is true
                        // decides.
                        if (useBytes) {
                            state.length = bs.length;
                            char[] cs1 = new char[state.length];
                            state.position = 0;
                            while (state.position < state.length) {
                                // The input is read from its end: with length 3, position 0 reads
                                // bs[2] and position 2 reads bs[0]. A negative byte plus i must
                                // still give a valid table index.
                                cs1[state.position] = (char) (table[bs[state.length - 1
                                        - state.position] + i] - intValue);
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o1 = LayoutInfo.methodCache.get(47290619);
                                    if (o1 == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        o1 = ((Class) LayoutInfo.resolveClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                - 1, (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 43))
                                                .getMethod("", Object.class, Object.class);
                                        LayoutInfo.methodCache.put(47290619, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            os[0] = new String(cs1);
                            return;
                        }
                        // The chars path subtracts i from each input char before indexing, where
                        // the bytes path adds it. The reflected helper again has to move position
                        // forward for the loop to end.
                        if (useChars) {
                            state.length = cs.length;
                            char[] cs1 = new char[state.length];
                            state.position = 0;
                            while (state.position < state.length) {
                                cs1[state.position] = (char) (table[cs[state.length - 1
                                        - state.position] - i] - intValue);
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o1 = LayoutInfo.methodCache.get(47290619);
                                    if (o1 == null) {
                                        int i3 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        o1 = ((Class) LayoutInfo.resolveClass(i3,
                                                (char) ((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                                43 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                                .getMethod("", Object.class, Object.class);
                                        LayoutInfo.methodCache.put(47290619, o1);
                                    }
                                    ((Method) o1).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                int i3 = cipherState + 57;
                                cipherCount = i3 % 128;
                                int i4 = i3 % 2;
                            }
                            os[0] = new String(cs1);
                            return;
                        }
                        // The int-array path is used only when both flags are false. It is the one
                        // path that advances position directly and needs no helper call.
                        state.length = is.length;
                        char[] cs1 = new char[state.length];
                        state.position = 0;
                        while (state.position < state.length) {
                            cs1[state.position] = (char) (table[is[state.length - 1
                                    - state.position] - i] - intValue);
                            state.position++;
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
                    throw DelayedOnboardingDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Returns the list from queryCompleted. The parity of the stepped counter only chooses
            // which of two calls to queryCompleted runs.
            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = callCount + 55;
                callState = i1 % 128;
                List<DelayedOnboardingEntity> list;
                if (i1 % 2 == 0) {
                    list = queryCompleted();
                    int i2 = 4 / 0;
                } else {
                    list = queryCompleted();
                }
                int i2 = callCount + 111;
                callState = i2 % 128;
                if (i2 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return list;
            }

            // Looks up all six column indexes by name before reading any row, maps every row to an
            // entity, and closes the cursor on both the success and the failure path.
            // CursorUtil.getColumnIndexOrThrow throws IllegalArgumentException when the decoded
            // SELECT does not return a column with that name.
            private List<DelayedOnboardingEntity> queryCompleted() throws Exception {
                try {
                    int i5 = 2 % 2;
                    Cursor cursor = DBUtil.query(dao.database, query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    List<DelayedOnboardingEntity> list;
                    Throwable e;
                    try {
                        int i6 = TextUtils.lastIndexOf("", '0', 0) + 128;
                        Object[] os1 = new Object[1];
                        // Each column name is decoded from the bytes argument, so with useBytes
                        // set the other two arguments can be null. Only the integer i differs from
                        // call to call.
                        decrypt(null, null, "", i6, os1);
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os1[0]).intern());
                        int i7 = 127 - View.MeasureSpec.getSize(0);
                        Object[] os2 = new Object[1];
                        decrypt(null, null,
                                "",
                                i7, os2);
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os2[0]).intern());
                        int i8 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
                        Object[] os3 = new Object[1];
                        decrypt(null, null,
                                "",
                                i8, os3);
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os3[0]).intern());
                        int i9 = View.MeasureSpec.getSize(0) + 127;
                        Object[] os4 = new Object[1];
                        decrypt(null, null, "", i9,
                                os4);
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os4[0]).intern());
                        int i10 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
                        Object[] os5 = new Object[1];
                        decrypt(null, null, "", i10, os5);
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os5[0]).intern());
                        int i11 = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                        Object[] os6 = new Object[1];
                        decrypt(null, null, "", i11, os6);
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, ((String) os6[0]).intern());
                        list = new ArrayList<>(cursor.getCount());
                    } catch (Throwable e1) {
                        e = e1;
                        cursor.close();
                        throw e;
                    }
                    // Each row is read in full before the entity is built. A break out of the
                    // labeled block means the rows ran out, while a plain break out of the loop
                    // carries an exception to the close-and-rethrow code below.
                    while (true) {
                        l2: {
                            long l;
                            long l1;
                            long l2;
                            int i6;
                            try {
                                if (!cursor.moveToNext()) {
                                    break l2;
                                }
                                l = cursor.getLong(columnIndexOrThrow);
                                l1 = cursor.getLong(columnIndexOrThrow1);
                                l2 = cursor.getLong(columnIndexOrThrow2);
                                i6 = cursor.getInt(columnIndexOrThrow3);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            boolean z;
                            // A nonzero integer means true, matching the 1 and 0 that the adapters
                            // bind for completed and synced.
                            if (i6 != 0) {
                                int i7 = callState + 43;
                                callCount = i7 % 128;
                                int i8 = i7 % 2;
                                z = true;
                            } else {
                                int i7 = callState + 31;
                                callCount = i7 % 128;
                                int i8 = i7 % 2;
                                z = false;
                            }
                            boolean z1;
                            l3: {
                                try {
                                    if (cursor.getInt(columnIndexOrThrow4) != 0) {
                                        z1 = true;
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                int i7 = callCount + 23;
                                callState = i7 % 128;
                                int i8 = i7 % 2;
                                z1 = false;
                            }
                            try {
                                // A SQL NULL payload becomes a Java null, so an entity stored with
                                // no payload comes back with none.
                                String s = !cursor.isNull(columnIndexOrThrow5) ? cursor.getString(columnIndexOrThrow5)
                                        : null;
                                list.add(new DelayedOnboardingEntity(l, l1, l2, z, z1, s));
                                continue;
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                        // Normal exit: the cursor is closed before the list is returned, so the
                        // caller never holds an open cursor.
                        cursor.close();
                        return list;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Returns the query to Room's pool when the callable is collected. Subscriptions that
            // have already run do not need it afterwards.
            @Override
            protected void finalize() {
                int i5 = 2 % 2;
                int i6 = callCount + 71;
                callState = i6 % 128;
                int i7 = i6 % 2;
                query.release();
                int i8 = callState + 71;
                callCount = i8 % 128;
                if (i8 % 2 != 0) {
                    throw null;
                }
            }

            // This variant's length is 1 minus twice i. It subtracts each nameBytes entry after
            // the first byte and, when the table is null, starts from a value made of the other
            // two arguments.
            private static void decodeName(byte b, byte b1, int i, Object[] os) {
                int i1 = 3 - b * 4;
                byte[] bs = nameBytes;
                int i2 = 119 - b1 * 2;
                int i3 = 1 - i * 2;
                byte[] bs1 = new byte[i3];
                int i4;
                if (bs == null) {
                    i2 = i1 + -i2;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i2;
                    if (++i4 == i3) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i1++;
                    i2 += -bs[i1];
                }
            }

            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 107;
            }

            // An instance version of the rethrow helper, used by the callable's own query method.
            // The cast is unchecked and is erased at runtime, so checked exceptions escape without
            // a throws clause.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i3 = callState + 99;
        callCount = i3 % 128;
        int i4 = i3 % 2;
        return single;
    }

    /**
     * Runs a one-argument query for id and emits the long from the first column of the first row.
     * A missing row or a NULL value ends the Single with EmptyResultSetException.
     */
    @Override
    public final Single<Long> getFlowConfigId(long id) {
        int i = 2 % 2;
        View.MeasureSpec.getSize(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getTapTimeout();
        int i1 = 104 - android.os.Process.getGidForName("");
        int i2 = TextUtils.lastIndexOf("", '0', 0, 0) + 59;
        char c = (char) Color.blue(0);
        Object[] os = new Object[1];
        decrypt(i1, i2, c, os);
        // The query is acquired with room for one argument, and the id is bound at index 1
        // straight away, so a later subscription uses the value passed to this call.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        query.bindLong(1, id);
        DelayedOnboardingDao_Impl dao = this;
        Single single = RxRoom.createSingle(new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int cipherCount;
            private static int cipherState;
            private static int callCount;
            private static int callState;
            private static int[] keyTable;

            static {
                initNameTable();
                cipherCount = 0;
                cipherState = 1;
                callCount = 0;
                callState = 1;
                keyTable = new int[]{};
            }

            // Decodes an obfuscated string into os[0].
            private static void decrypt(int[] is, int i, Object[] os) {
                // Same 16-round block decoder as the DELETE statement's. It uses the same cache
                // keys for its reflected helpers, so whichever runs first stores the shared Method
                // and both sites must resolve the same one.
                try {
                    int i1 = 2 % 2;
                    PreviewView state = new PreviewView();
                    char[] cs = new char[4];
                    char[] cs1 = new char[is.length * 2];
                    int[] is1 = keyTable;
                    Throwable e;
                    l1: {
                        if (is1 != null) {
                            int i2 = cipherState + 31;
                            cipherCount = i2 % 128;
                            int i3 = i2 % 2;
                            int length = is1.length;
                            int[] is2 = new int[length];
                            int i4 = 0;
                            while (i4 < length) {
                                int i5 = cipherState + 79;
                                cipherCount = i5 % 128;
                                if (i5 % 2 != 0) {
                                    int i6 = is1[i4];
                                    int intValue;
                                    try {
                                        Object[] os1 = {i6};
                                        // Key 1568636047 is also used by the DELETE decoder. Its
                                        // lookup parameters here have to lead to the same
                                        // int-to-int method, or the other decoder would call the
                                        // wrong one.
                                        Object o = LayoutInfo.methodCache.get(1568636047);
                                        if (o == null) {
                                            int i7 = 2013 - TextUtils.lastIndexOf("", '0');
                                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                            Class c = (Class) LayoutInfo.resolveClass(i7,
                                                    (char) (64371 - (globalActionKeyTimeout < 0L ? -1
                                                    : globalActionKeyTimeout == 0L ? 0 : 1)),
                                                    (android.os.Process.myTid() >> 22) + 30);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 + 3), os2);
                                            o = c.getMethod((String) os2[0], int.class);
                                            LayoutInfo.methodCache.put(1568636047, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l1;
                                    }
                                    is2[i4] = intValue;
                                    i4 %= 0;
                                    continue;
                                }
                                int i6 = is1[i4];
                                int intValue;
                                try {
                                    Object[] os1 = {i6};
                                    Object o = LayoutInfo.methodCache.get(1568636047);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.resolveClass(2014 - Drawable.resolveOpacity(0, 0),
                                                (char) (Color.red(0) + 64370), ImageFormat.getBitsPerPixel(0) + 31);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 3), os2);
                                        o = c.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(1568636047, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                is2[i4] = intValue;
                                i4++;
                            }
                            is1 = is2;
                        }
                        int length = is1.length;
                        int[] is2 = new int[length];
                        int[] is3 = keyTable;
                        if (is3 != null) {
                            int length1 = is3.length;
                            int[] is4 = new int[length1];
                            for (int i2 = 0; i2 < length1; i2++) {
                                int i3 = is3[i2];
                                int intValue;
                                try {
                                    Object[] os1 = {i3};
                                    Object o = LayoutInfo.methodCache.get(1568636047);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.resolveClass(ExpandableListView.getPackedPositionGroup(0L)
                                                + 2014, (char) (KeyEvent.normalizeMetaState(0) + 64370),
                                                78 - AndroidCharacter.getMirror('0'));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) (b1 + 3), os2);
                                        o = c.getMethod((String) os2[0], int.class);
                                        LayoutInfo.methodCache.put(1568636047, o);
                                    }
                                    intValue = (Integer) ((Method) o).invoke(null, os1);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                is4[i2] = intValue;
                            }
                            is3 = is4;
                        }
                        // Copies the second-pass round keys into is2, which the rounds reverse in
                        // place twice per block. keyTable is not modified.
                        System.arraycopy(is3, 0, is2, 0, length);
                        state.index = 0;
                        l3: while (true) {
                            if (state.index < is.length) {
                                // Two ints form the 32-bit halves of one block. Reading is[index +
                                // 1] requires an even number of input ints.
                                cs[0] = (char) (is[state.index] >> 16);
                                cs[1] = (char) is[state.index];
                                cs[2] = (char) (is[state.index + 1] >> 16);
                                cs[3] = (char) is[state.index + 1];
                                state.left = (cs[0] << 16) + cs[1];
                                state.right = (cs[2] << 16) + cs[3];
                                // Reversing before and after every block keeps is2 in its original
                                // order between blocks.
                                PreviewView.reverseKeys(is2);
                                int i2 = cipherCount + 63;
                                cipherState = i2 % 128;
                                int i3 = i2 % 2;
                                for (int i4 = 0; i4 < 16; i4++) {
                                    state.left ^= is2[i4];
                                    int round = PreviewView.roundFunction(state.left);
                                    int intValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = state;
                                        os1[2] = state;
                                        os1[1] = round;
                                        os1[0] = state;
                                        Object o = LayoutInfo.methodCache.get(-1677818534);
                                        if (o == null) {
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                            Class c = (Class) LayoutInfo.resolveClass(2443
                                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 50979),
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 31);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) b;
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 + 2), os2);
                                            o = c.getMethod((String) os2[0], Object.class, int.class, Object.class,
                                                    Object.class);
                                            LayoutInfo.methodCache.put(-1677818534, o);
                                        }
                                        intValue = (Integer) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l3;
                                    }
                                    state.left = state.right;
                                    state.right = intValue;
                                }
                                // Undoes the last round's swap and whitens with key entries 16 and
                                // 17, so at least 18 round keys must be present.
                                int temp = state.left;
                                state.left = state.right;
                                state.right = temp;
                                state.right ^= is2[16];
                                state.left ^= is2[17];
                                int left = state.left;
                                int i4 = state.right;
                                cs[0] = (char) (state.left >>> 16);
                                cs[1] = (char) state.left;
                                cs[2] = (char) (state.right >>> 16);
                                cs[3] = (char) state.right;
                                PreviewView.reverseKeys(is2);
                                // Four chars per block start at twice the block index. For these
                                // to line up without gaps or overlap, the reflected advance call
                                // must add two to index per block.
                                cs1[state.index * 2] = cs[0];
                                cs1[state.index * 2 + 1] = cs[1];
                                cs1[state.index * 2 + 2] = cs[2];
                                cs1[state.index * 2 + 3] = cs[3];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o = LayoutInfo.methodCache.get(-1781649402);
                                    if (o == null) {
                                        Class c = (Class) LayoutInfo.resolveClass(2383
                                                - (ViewConfiguration.getPressedStateDuration() >> 16),
                                                (char) (-1 - android.os.Process.getGidForName("")),
                                                ExpandableListView.getPackedPositionType(0L) + 30);
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o = c.getMethod((String) os2[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(-1781649402, o);
                                    }
                                    ((Method) o).invoke(null, os1);
                                    continue;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                            }
                            // Keeps the first i chars and drops padding from the last block.
                            os[0] = new String(cs1, 0, i);
                            return;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (Throwable undeclared) {
                    throw DelayedOnboardingDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Returns the flow config id from queryFlowConfigId, boxed as a Long.
            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = callState + 69;
                callCount = i1 % 128;
                if (i1 % 2 != 0) {
                    queryFlowConfigId();
                    throw null;
                }
                Long l = queryFlowConfigId();
                int i2 = callCount + 27;
                callState = i2 % 128;
                if (i2 % 2 == 0) {
                    throw null;
                }
                return l;
            }

            // The parity of the stepped counter picks whether DBUtil copies the cursor, but both
            // branches read the same column. A missing first row, or a NULL first column, leaves
            // flowConfigId null, which leads to the exception below.
            private Long queryFlowConfigId() throws Exception {
                try {
                    int i4 = 2 % 2;
                    int i5 = callState + 125;
                    callCount = i5 % 128;
                    int i6 = i5 % 2;
                    Long flowConfigId = null;
                    Cursor cursor;
                    Throwable e;
                    l1: {
                        l2: {
                            if (i6 != 0) {
                                cursor = DBUtil.query(dao.database, query, true, null);
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break l2;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            } else {
                                cursor = DBUtil.query(dao.database, query, false,
                                        null);
                                try {
                                    if (!cursor.moveToFirst()) {
                                        break l2;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                            }
                            int i7 = callState + 105;
                            callCount = i7 % 128;
                            int i8 = i7 % 2;
                            try {
                                // A NULL column is treated the same as no row, because a primitive
                                // long cannot hold NULL.
                                if (cursor.isNull(0)) {
                                    break l2;
                                }
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                            int i9 = callState + 7;
                            callCount = i9 % 128;
                            int i10 = i9 % 2;
                            try {
                                flowConfigId = i10 != 0 ? cursor.getLong(0) : cursor.getLong(0);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            // Builds the exception message from a decoded prefix followed by the
                            // query's own SQL. RxRoom.createSingle delivers
                            // EmptyResultSetException to the subscriber through onError.
                            if (flowConfigId == null) {
                                StringBuilder builder = new StringBuilder();
                                int[] is = {};
                                int i7 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 33;
                                Object[] os1 = new Object[1];
                                decrypt(is, i7, os1);
                                String s = builder.append(((String) os1[0]).intern())
                                        .append(query.getSql()).toString();
                                throw new EmptyResultSetException(s);
                            }
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // The cursor is closed before the value is returned. On the exception
                        // path, the code after the labeled block closes it instead.
                        cursor.close();
                        return flowConfigId;
                    }
                    cursor.close();
                    throw e;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Releases the pooled query once the callable is collected. Both branches call
            // release.
            @Override
            protected void finalize() {
                int i4 = 2 % 2;
                int i5 = callCount + 123;
                callState = i5 % 128;
                if (i5 % 2 == 0) {
                    query.release();
                    int i6 = 65 / 0;
                } else {
                    query.release();
                }
            }

            // This variant's length is 1 minus four times s. When the table is null it starts from
            // a value adjusted by i, and it subtracts each table entry as it goes.
            private static void decodeName(short s, int i, byte b, Object[] os) {
                int i1 = i * 2 + 4;
                int i2 = 68 - b;
                int i3 = s * 4;
                byte[] bs = nameBytes;
                byte[] bs1 = new byte[1 - i3];
                int i4 = 0 - i3;
                int i5;
                if (bs == null) {
                    int i6 = i1;
                    i6++;
                    i5 = 0;
                    i2 = -i1 + i2;
                    i1 = i6;
                } else {
                    i5 = 0;
                }
                while (true) {
                    bs1[i5] = (byte) i2;
                    if (i5 == i4) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i5++;
                    byte b1 = bs[i1];
                    i1++;
                    i2 = -b1 + i2;
                }
            }

            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 206;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i3 = callState + 109;
        callCount = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return single;
    }

    /**
     * Runs a one-argument lookup by id and emits the matching entity, or completes empty when no
     * row matches.
     */
    @Override
    public final Maybe<DelayedOnboardingEntity> getDelayedOnboardingById(long id) {
        int i = 2 % 2;
        ExpandableListView.getPackedPositionChild(0L);
        TextUtils.indexOf("", "");
        ViewConfiguration.getLongPressTimeout();
        int i1 = 162 - ImageFormat.getBitsPerPixel(0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int i2 = 45 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] os = new Object[1];
        decrypt(i1, i2, c, os);
        // Like getFlowConfigId, the id is bound as the single argument at acquire time.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) os[0]).intern(), 1);
        query.bindLong(1, id);
        DelayedOnboardingDao_Impl dao = this;
        // Maybe.fromCallable treats a null return as completion without a value, which is how a
        // missing row becomes an empty Maybe.
        Maybe maybe = Maybe.fromCallable(new Callable() {
            private static byte[] nameBytes = null;
            private static int nameSeed = 0;
            private static int cipherCount;
            private static int cipherState;
            private static int callCount;
            private static int callState;
            // Four 16-bit key parts. Two are mixed into each round directly after an XOR with a
            // long constant, and two are passed to the reflected round helper.
            private static char key3;
            private static char key0;
            private static char key2;
            private static char key1;

            static {
                initNameTable();
                cipherCount = 0;
                cipherState = 1;
                callCount = 0;
                callState = 1;
                key3 = '\u8579';
                key0 = '\u4d2e';
                key2 = '\u45a0';
                key1 = '\u3d6e';
            }

            // Decodes an obfuscated string into os[0] using a TEA-style block cipher.
            private static void decrypt(String s, int i, Object[] os) {
                // A 16-round pair decoder. For each pair of chars it runs 16 rounds of shift, add
                // and XOR mixing with a running sum, then writes the pair back and advances
                // through a reflected helper. The result is cut to i chars.
                try {
                    int i1 = 2 % 2;
                    char[] cs = (char[]) (s != null ? s.toCharArray() : s);
                    TeaCipherState state = new TeaCipherState();
                    char[] cs1 = new char[cs.length];
                    state.position = 0;
                    char[] cs2 = new char[2];
                    // Pairs are read at position and position + 1, so an odd-length input reads
                    // past the end on its last pair.
                    while (state.position < cs.length) {
                        int i2 = cipherState + 31;
                        cipherCount = i2 % 128;
                        int i3 = i2 % 2;
                        // The running sum starts at 58224 and drops by 40503 each round; after two
                        // rounds it is 58224 - 81006, which is -22782. Because the arithmetic is
                        // done in int, it can go negative.
                        int i4 = 58224;
                        int i5;
                        if (i3 != 0) {
                            cs2[1] = cs[state.position];
                            cs2[0] = cs[state.position];
                            i5 = 1;
                        } else {
                            cs2[0] = cs[state.position];
                            cs2[1] = cs[state.position + 1];
                            i5 = 0;
                        }
                        while (true) {
                            Throwable e;
                            l2: {
                                if (i5 < 16) {
                                    int i6 = cipherCount + 89;
                                    cipherState = i6 % 128;
                                    int i7 = i6 % 2;
                                    char c = cs2[1];
                                    char c1 = cs2[0];
                                    // The key part is XORed with a long constant and then cast to
                                    // int and to char, keeping only the low 16 bits, before it is
                                    // added to the left-shifted half.
                                    int i8 = c1 + i4 ^ (c1 << 4) + (char) (int) (key2 ^ 0x1bf7754750e91380L);
                                    int i9 = c1 >>> 5;
                                    char keyPart = key3;
                                    char charValue;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) keyPart;
                                        os1[2] = i9;
                                        os1[1] = i8;
                                        os1[0] = (int) c;
                                        Object o = LayoutInfo.methodCache.get(-914883415);
                                        if (o == null) {
                                            int i10 = android.os.Process.getGidForName("") + 3010;
                                            char c2 = (char) View.combineMeasuredStates(0, 0);
                                            long elapsedRealtime = SystemClock.elapsedRealtime();
                                            Class c3 = (Class) LayoutInfo.resolveClass(i10, c2,
                                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 1);
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 - 1), os2);
                                            o = c3.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                            LayoutInfo.methodCache.put(-914883415, o);
                                        }
                                        // The reflected helper gets the other half, the two mixed
                                        // values and the second key part, and returns the new half
                                        // as a char, which replaces cs2[1] before the second half
                                        // is updated.
                                        charValue = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    cs2[1] = charValue;
                                    char c2 = cs2[0];
                                    int i10 = charValue + i4
                                            ^ (charValue << 4) + (char) (int) (key0 ^ 0x1bf7754750e91380L);
                                    int i11 = charValue >>> 5;
                                    char c3 = key1;
                                    char charValue1;
                                    try {
                                        Object[] os1 = new Object[4];
                                        os1[3] = (int) c3;
                                        os1[2] = i11;
                                        os1[1] = i10;
                                        os1[0] = (int) c2;
                                        Object o = LayoutInfo.methodCache.get(-914883415);
                                        if (o == null) {
                                            int i12 = 3009 - View.resolveSizeAndState(0, 0, 0);
                                            char c4 = (char) Color.green(0);
                                            float length = PointF.length(0.0F, 0.0F);
                                            Class c5 = (Class) LayoutInfo.resolveClass(i12, c4,
                                                    (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 30);
                                            byte b = (byte) 0;
                                            byte b1 = (byte) (b + 1);
                                            Object[] os2 = new Object[1];
                                            decodeName(b, b1, (byte) (b1 - 1), os2);
                                            o = c5.getMethod((String) os2[0], int.class, int.class, int.class, int.class);
                                            LayoutInfo.methodCache.put(-914883415, o);
                                        }
                                        charValue1 = (Character) ((Method) o).invoke(null, os1);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                    cs2[0] = charValue1;
                                    // The sum is lowered after both halves are updated, so the
                                    // second half in round n uses the same sum as the first half
                                    // in that round.
                                    i4 -= 40503;
                                    i5++;
                                    int i12 = cipherCount + 69;
                                    cipherState = i12 % 128;
                                    int i13 = i12 % 2;
                                    continue;
                                }
                                // After 16 rounds the pair is written at the same offset it was
                                // read from, so the output has the same layout as the input.
                                cs1[state.position] = cs2[0];
                                cs1[state.position + 1] = cs2[1];
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = state;
                                    os1[0] = state;
                                    Object o = LayoutInfo.methodCache.get(864766797);
                                    if (o == null) {
                                        int i6 = 2073 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class c = (Class) LayoutInfo.resolveClass(i6,
                                                (char) (55573 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                                54 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte b = (byte) 0;
                                        byte b1 = (byte) b;
                                        Object[] os2 = new Object[1];
                                        decodeName(b, b1, (byte) b1, os2);
                                        o = c.getMethod((String) os2[0], Object.class, Object.class);
                                        LayoutInfo.methodCache.put(864766797, o);
                                    }
                                    ((Method) o).invoke(null, os1);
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
                    // Keeps the first i decoded chars, so i must not be larger than the input
                    // length.
                    os[0] = new String(cs1, 0, i);
                } catch (Throwable undeclared) {
                    throw DelayedOnboardingDao_Impl.sneakyThrow(undeclared);
                }
            }

            // Returns whatever queryById produced, including null, which the Maybe turns into an
            // empty completion.
            @Override
            public Object call() throws Exception {
                int i = 2 % 2;
                int i1 = callState + 59;
                callCount = i1 % 128;
                int i2 = i1 % 2;
                DelayedOnboardingEntity entity = queryById();
                if (i2 != 0) {
                    int i3 = 46 / 0;
                }
                return entity;
            }

            // Finds six column indexes by name, reads at most the first row, and builds one entity
            // from it. With no row the entity stays null. Every exception path closes the cursor
            // before rethrowing, and the normal paths close it before returning.
            private DelayedOnboardingEntity queryById() throws Exception {
                try {
                    int i5 = 2 % 2;
                    RoomDatabase db = dao.database;
                    RoomSQLiteQuery byIdQuery = query;
                    String s = null;
                    DelayedOnboardingEntity entity = null;
                    Cursor cursor = DBUtil.query(db, byIdQuery, false, null);
                    l1: {
                        Throwable e;
                        l2: {
                            int columnIndexOrThrow;
                            int columnIndexOrThrow1;
                            long l1;
                            long l2;
                            long l3;
                            boolean z;
                            l3: {
                                try {
                                    int i6 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2;
                                    Object[] os1 = new Object[1];
                                    // Every column name is decoded from the same kind of source
                                    // with a different length. The order of the lookups does not
                                    // matter, because each result is kept in its own variable.
                                    decrypt("", i6, os1);
                                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) os1[0]).intern());
                                    int i7 = 16 - ImageFormat.getBitsPerPixel(0);
                                    Object[] os2 = new Object[1];
                                    decrypt("",
                                            i7, os2);
                                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) os2[0]).intern());
                                    int i8 = (ViewConfiguration.getScrollBarSize() >> 8) + 14;
                                    Object[] os3 = new Object[1];
                                    decrypt("",
                                            i8, os3);
                                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) os3[0]).intern());
                                    int i9 = Color.red(0) + 12;
                                    Object[] os4 = new Object[1];
                                    decrypt("", i9,
                                            os4);
                                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) os4[0]).intern());
                                    int i10 = View.MeasureSpec.getMode(0) + 9;
                                    Object[] os5 = new Object[1];
                                    decrypt("", i10, os5);
                                    columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) os5[0]).intern());
                                    int i11 = 11 - TextUtils.indexOf("", "", 0);
                                    Object[] os6 = new Object[1];
                                    decrypt("", i11,
                                            os6);
                                    columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor,
                                            ((String) os6[0]).intern());
                                    // An empty result skips straight to the normal
                                    // close-and-return code with entity still null.
                                    if (!cursor.moveToFirst()) {
                                        break l1;
                                    }
                                    l1 = cursor.getLong(columnIndexOrThrow2);
                                    l2 = cursor.getLong(columnIndexOrThrow3);
                                    l3 = cursor.getLong(columnIndexOrThrow4);
                                    // A stored 0 means false and any other value means true,
                                    // matching how the adapters bind the flag.
                                    if (cursor.getInt(columnIndexOrThrow5) == 0) {
                                        z = false;
                                        break l3;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                int i6 = callState + 83;
                                callCount = i6 % 128;
                                int i7 = i6 % 2;
                                try {
                                    z = true;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            boolean z1;
                            l4: {
                                try {
                                    if (cursor.getInt(columnIndexOrThrow) == 0) {
                                        z1 = false;
                                        break l4;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                int i6 = callCount + 65;
                                callState = i6 % 128;
                                int i7 = i6 % 2;
                                try {
                                    z1 = true;
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            l5: {
                                try {
                                    // A NULL payload leaves s null, and the entity is built with
                                    // no payload.
                                    if (!cursor.isNull(columnIndexOrThrow1)) {
                                        s = cursor.getString(columnIndexOrThrow1);
                                        break l5;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                                int i6 = callCount + 105;
                                callState = i6 % 128;
                                int i7 = i6 % 2;
                                try {
                                    if (i7 == 0) {
                                        throw null;
                                    }
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l2;
                                }
                            }
                            try {
                                // Arguments are in constructor order: three longs, the completed
                                // flag, the synced flag, then the payload. The same order is used
                                // by getAll.
                                entity = new DelayedOnboardingEntity(l1, l2, l3, z, z1, s);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            int i6 = callCount + 49;
                            callState = i6 % 128;
                            int i7 = i6 % 2;
                            break l1;
                        }
                        // The failure path: the cursor is closed first, then the exception caught
                        // from any read step is rethrown.
                        cursor.close();
                        throw e;
                    }
                    // Normal path, for both a found row and an empty result. The cursor is closed
                    // before the entity or null is returned.
                    cursor.close();
                    return entity;
                } catch (Throwable undeclared) {
                    throw sneakyThrow(undeclared);
                }
            }

            // Returns the pooled id query when the callable is collected.
            @Override
            protected void finalize() {
                int i5 = 2 % 2;
                int i6 = callState + 11;
                callCount = i6 % 128;
                int i7 = i6 % 2;
                query.release();
                int i8 = callState + 89;
                callCount = i8 % 128;
                int i9 = i8 % 2;
            }

            // This variant's length is 1 minus three times i. When the table is null it starts
            // from a value built from the other arguments, and each further byte subtracts the
            // next table entry.
            private static void decodeName(int i, int i1, byte b, Object[] os) {
                int i2 = 109 - i1 * 2;
                int i3 = 3 - b * 3;
                int i4 = i * 3;
                byte[] bs = nameBytes;
                byte[] bs1 = new byte[1 - i4];
                int i5 = 0 - i4;
                int i6;
                if (bs == null) {
                    i2 = -i2 + i3;
                    i6 = 0;
                } else {
                    i6 = 0;
                }
                while (true) {
                    bs1[i6] = (byte) i2;
                    i3++;
                    if (i6 == i5) {
                        os[0] = new String(bs1, 0);
                        return;
                    }
                    i6++;
                    i2 = -bs[i3] + i2;
                }
            }

            static void initNameTable() {
                nameBytes = new byte[]{};
                nameSeed = 56;
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        int i3 = callCount + 53;
        callState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 55 / 0;
        }
        return maybe;
    }

    /**
     * Room asks generated DAOs for the type converter classes they need. An empty list means this
     * DAO needs none.
     */
    public static List<Class<?>> getRequiredClasses() {
        int i = 2 % 2;
        int i1 = callCount + 73;
        callState = i1 % 128;
        if (i1 % 2 == 0) {
            Collections.emptyList();
            ((Object) null).hashCode();
            throw null;
        }
        return Collections.emptyList();
    }

    /**
     * Passes this DAO through dispatch, whose integer arguments are ignored, and casts the Object
     * that comes back to the Maybe built by getAllInternal.
     */
    @Override
    public final Maybe<List<DelayedOnboardingEntity>> getAll() {
        return (Maybe) dispatch(new Object[]{this}, -954286282, 954286282, System.identityHashCode(this));
    }

    /**
     * The outer class's name decoder. The array length is three times s1 plus one, so with s1
     * equal to 0 it writes one byte and stops without reading nameBytes. Later bytes subtract
     * successive table entries starting at an index derived from s.
     */
    private static void decodeName(short s, short s1, int i, Object[] os) {
        int i1 = s1 * 3 + 1;
        int i2 = 3 - s * 3;
        byte[] bs = nameBytes;
        int i3 = i + 97;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i3 = -i2 + i1;
        } else {
            i4 = 0;
        }
        while (true) {
            int i5 = i4 + 1;
            bs1[i4] = (byte) i3;
            i2++;
            if (i5 == i1) {
                os[0] = new String(bs1, 0);
                return;
            }
            byte b = bs[i2];
            i4 = i5;
            i3 = -b + i3;
        }
    }

    /**
     * Assigns the outer class's name table and seed. The static block calls it after the field
     * initializers, so these values are the ones that remain.
     */
    static void initNameTable() {
        nameBytes = new byte[]{};
        nameSeed = 228;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
