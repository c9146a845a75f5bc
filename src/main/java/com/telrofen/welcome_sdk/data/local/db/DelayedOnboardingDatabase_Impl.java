/*
 * Implements the Room database for delayed onboarding. It hands out one lazily built DAO per DAO
 * type, lists the type converters each DAO needs and a single auto-migration, and builds its
 * invalidation tracker and table-clearing statements from text recovered at runtime. That text
 * comes from decodePairs, which runs 16 keyed rounds over each pair of chars, or from
 * decodeIndexed, which maps a slice of encodedChars through two reflective calls; both write their
 * result into out[0]. Each reflective target is resolved once through LayoutInfo.resolveClass with
 * a name from decodeString, then kept in LayoutInfo.methodCache under a fixed integer key. Four
 * DAO getters and getRequiredAutoMigrationSpecs route through dispatch, which picks a branch from
 * the sum of two constants.
 */
package com.telrofen.welcome_sdk.data.local.db;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.CharCursor;
import com.telrofen.welcome_sdk.LayoutInfo;
import com.telrofen.welcome_sdk.PairCursor;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import java.lang.reflect.Method;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.Set;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;
import java.util.Arrays;
import java.util.List;
import java.util.Map;




// Helpers that decode obfuscated strings at runtime through reflectively resolved methods.
public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
    /**
     * decodeIndexed and decodePairs advance predicateSeed and predicateState. The parity of the
     * result decides control flow only at the points where it is tested, as noted there.
     */
    private static int predicateSeed;
    private static int predicateState;
    /**
     * Source chars for decodeIndexed. A call reads encodedChars[offset] through
     * encodedChars[offset + length - 1], so every offset and length pair passed in must stay
     * inside this array.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-char mixing call in decodeIndexed, next to
     * the char's position and the caller's key.
     */
    private static long decodeKey;
    /**
     * cipherKey1 and cipherKey3 go as the fourth argument of the half-block update call in
     * decodePairs: cipherKey1 when the right half is updated and cipherKey3 when the left half is.
     */
    private static char cipherKey1;
    private static char cipherKey2;
    /**
     * cipherKey0 and cipherKey2 are XORed with a long constant and cast to char, so only the low
     * 16 bits of that constant matter. The result is added to the shifted half in the first and
     * second update of each round.
     */
    private static char cipherKey0;
    private static char cipherKey3;
    private volatile FlowModulesDao flowModulesDao;
    private volatile SessionConfigDao sessionConfigDao;

    /**
     * Recovers length chars from encodedChars, starting at offset, and stores the String in
     * out[0]. It makes two passes with one CharCursor. The first turns each char into a long
     * through two reflective calls: a conversion, then a mix with the position, decodeKey and key.
     * The second keeps the low 16 bits of each long as a char. Neither pass increments
     * cursor.index itself; both rely on the call cached under 703274637 to move it, so the loops
     * end only if that call advances the cursor. With length 0 both passes are skipped and the
     * text is empty.
     */
    private static void decodeIndexed(int offset, int length, char key, Object[] out) {
        try {
            int ignored = 2 % 2;
            CharCursor cursor = new CharCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                if (cursor.index >= length) {
                    char[] result = new char[length];
                    // The cursor is reset so the second pass walks decoded from index 0, just as
                    // the first pass walked encodedChars from offset.
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String text = new String(result);
                            // predicateSeed becomes (predicateState + 97) % 128. An odd sum ends
                            // the call with a NullPointerException before out[0] is written, so
                            // out[0] is filled only when the sum is even.
                            int branch = predicateState + 97;
                            predicateSeed = branch % 128;
                            if (branch % 2 != 0) {
                                throw null;
                            }
                            out[0] = text;
                            return;
                        }
                        // The cast keeps only the low 16 bits of the mixed long. For example, a
                        // mixed value of 65601 (65536 + 65) becomes char 65.
                        result[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            // Lookups are memoised in LayoutInfo.methodCache by a fixed integer
                            // key, so class resolution and name decoding run only on a miss. Both
                            // passes share key 703274637, so whichever pass runs first fills the
                            // entry for the other.
                            Object method = LayoutInfo.methodCache.get(703274637);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 1526;
                                char classKey = (char) (22370 - Color.blue(0));
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                // The three arguments to resolveClass are built from platform
                                // calls combined with constants, so the class chosen depends on
                                // what those calls return at runtime.
                                Class owner = (Class) LayoutInfo.resolveClass(classId, classKey,
                                        31 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                Object[] nameOut = new Object[1];
                                decodeString(zero, (byte) (zero | 9), zero, nameOut);
                                // invoke is later called with a null receiver, so the method found
                                // here must be a public static method taking two Object
                                // parameters.
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(703274637, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            e = t;
                            break;
                        }
                    }
                    // A completed second pass returns above, so this break is reached only after a
                    // failed call there, with e holding the error.
                    break;
                }
                int branch = predicateState + 57;
                predicateSeed = branch % 128;
                int parity = branch % 2;
                // slot and position both take cursor.index before any call that receives the
                // cursor. The char read, its position argument and the slot written therefore all
                // refer to the same index.
                int slot = cursor.index;
                char encodedChar = encodedChars[offset + cursor.index];
                long longValue;
                try {
                    // The char is widened to int, and the method cached under -555297448 must
                    // return a Long, which is unboxed here.
                    Object[] args = {(int) encodedChar};
                    Object method = LayoutInfo.methodCache.get(-555297448);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass(670 - TextUtils.indexOf("", ""),
                                (char) (android.os.Process.myPid() >> 22), 62 - TextUtils.indexOf("", ""));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, (byte) (zero | 0xa), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class);
                        LayoutInfo.methodCache.put(-555297448, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break;
                }
                long position = cursor.index;
                long keyValue = DelayedOnboardingDatabase_Impl.decodeKey;
                long mixedValue;
                try {
                    // The arguments are filled from index 3 down to 0 but end up in the order
                    // (value, position, decodeKey, key). This matches the parameter list long,
                    // long, long, int resolved below; key is widened so the int parameter accepts
                    // it.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = LayoutInfo.methodCache.get(50966674);
                    if (method == null) {
                        int classId = 3233 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) LayoutInfo.resolveClass(classId,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                30 - TextUtils.indexOf("", '0'));
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, (byte) (zero | 0xc), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], long.class, long.class, long.class, int.class);
                        LayoutInfo.methodCache.put(50966674, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    e = t;
                    break;
                }
                // The mixed long is stored at full width; only the second pass narrows it to a
                // char.
                decoded[slot] = mixedValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = LayoutInfo.methodCache.get(703274637);
                    if (method == null) {
                        Class owner = (Class) LayoutInfo.resolveClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 1526,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22370),
                                (ViewConfiguration.getTouchSlop() >> 8) + 30);
                        byte zero = (byte) 0;
                        Object[] nameOut = new Object[1];
                        decodeString(zero, (byte) (zero | 9), zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        LayoutInfo.methodCache.put(703274637, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After the cursor advances, the loop tests cursor.index against length again.
                    // A throwing call skips this continue and leaves through the break below, with
                    // e set.
                    continue;
                } catch (Throwable t) {
                    e = t;
                }
                break;
            }
            // Method.invoke wraps an exception thrown by its target in InvocationTargetException.
            // When that cause is present, it is rethrown so callers see the target's own error;
            // otherwise the throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // throwUnchecked lets checked throwables leave a method that declares none. The throw
            // keyword here only tells the compiler that this path ends.
            throw throwUnchecked(thrown);
        }
    }

    /**
     * Recovers a String by treating encoded as consecutive char pairs, running 16 keyed rounds
     * over each pair, and keeping the first length chars in out[0]. encoded needs an even number
     * of chars, since each step reads index and index + 1. length may not exceed the char count,
     * or new String(decoded, 0, length) throws.
     */
    private static void decodePairs(String encoded, int length, Object[] out) {
        try {
            int ignored = 2 % 2;
            // Each call first sets predicateState to (predicateSeed + 107) % 128. An even sum
            // throws a NullPointerException through the null receiver before any decoding starts.
            int branch = predicateSeed + 107;
            predicateState = branch % 128;
            if (branch % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PairCursor pairs = new PairCursor();
            // decoded has one slot per input char and is trimmed to length only at the end.
            char[] decoded = new char[chars.length];
            pairs.index = 0;
            char[] block = new char[2];
            // The loop has no increment of its own. The call cached under 864766797 receives pairs
            // and is the only step that moves pairs.index, so every pair is visited exactly once
            // only if it moves the index by 2.
            while (pairs.index < chars.length) {
                int loopBranch = predicateSeed + 37;
                predicateState = loopBranch % 128;
                int parity = loopBranch % 2;
                block[0] = chars[pairs.index];
                block[1] = chars[pairs.index + 1];
                int innerBranch = predicateState + 41;
                predicateSeed = innerBranch % 128;
                if (innerBranch % 2 != 0) {
                    int filler = 5 / 3;
                }
                // 16 keyed rounds over each pair of chars
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    roundFailed: {
                        if (round < 16) {
                            // Each round first uses the current left half to compute a new right
                            // half, then uses that new right half to compute a new left half.
                            // Swapping the two updates would change every output pair.
                            char right = block[1];
                            char left = block[0];
                            // Since + binds tighter than ^, mixed is (left + sum) XOR ((left << 4)
                            // + k), where k is cipherKey0 XOR the constant cut to 16 bits. For
                            // left = 1, sum = 58224 and k = 3, this is 58225 ^ 19 = 58210.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (cipherKey0 ^ 0x1bf7754750e91380L);
                            // left is a char, so left >>> 5 keeps its top 11 bits and always lies
                            // between 0 and 2047; for example 100 gives 3.
                            int shifted = left >>> 5;
                            char keyPart = cipherKey1;
                            char newRight;
                            try {
                                // The update call takes (old right half, mixed, shifted,
                                // cipherKey1) as four ints and must return a Character, which
                                // becomes the new right half.
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) LayoutInfo.resolveClass((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 3008, (char) Color.argb(0, 0, 0, 0),
                                            30 - Color.blue(0));
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeString(zero, two, (byte) (two - 2), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break roundFailed;
                            }
                            block[1] = newRight;
                            char oldLeft = block[0];
                            // The second update mirrors the first but uses the freshly written
                            // right half, cipherKey2 and cipherKey3, with sum still holding its
                            // value from the start of this round.
                            int mixed2 = newRight + sum
                                    ^ (newRight << 4) + (char) (int) (cipherKey2 ^ 0x1bf7754750e91380L);
                            int shifted2 = newRight >>> 5;
                            char keyPart2 = DelayedOnboardingDatabase_Impl.cipherKey3;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyPart2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) oldLeft;
                                Object method = LayoutInfo.methodCache.get(-914883415);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int classId = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3008;
                                    char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) LayoutInfo.resolveClass(classId, deadChar,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 29);
                                    byte zero = (byte) 0;
                                    byte two = (byte) (zero + 2);
                                    Object[] nameOut = new Object[1];
                                    decodeString(zero, two, (byte) (two - 2), nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class, int.class, int.class, int.class);
                                    LayoutInfo.methodCache.put(-914883415, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                e = t;
                                break roundFailed;
                            }
                            block[0] = newLeft;
                            // sum moves on only after both halves are updated, so the two updates
                            // in one round see the same sum.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the two positions it was
                        // read from, so decoded keeps the input's layout.
                        decoded[pairs.index] = block[0];
                        decoded[pairs.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = pairs;
                            args[0] = pairs;
                            Object method = LayoutInfo.methodCache.get(864766797);
                            if (method == null) {
                                Class owner = (Class) LayoutInfo.resolveClass(AndroidCharacter.getMirror('0') + 2025,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 55573),
                                        54 - (ViewConfiguration.getTouchSlop() >> 8));
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeString(zero, same, (byte) same, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                LayoutInfo.methodCache.put(864766797, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the index has moved, returning to the
                            // pair loop. Only a throwing call reaches the unwrapping below.
                            break;
                        } catch (Throwable t) {
                            e = t;
                        }
                    }
                    // As in decodeIndexed, the target's own exception is rethrown whenever invoke
                    // wrapped it.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first length chars are kept; for 6 input chars and length 5, the sixth
            // decoded char is dropped.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw throwUnchecked(thrown);
        }
    }

    /**
     * createInvalidationTracker and clearAllTables both store (MetadataSource + constant) % 128
     * into saveLayer.
     */
    private static int saveLayer;
    private static int MetadataSource;

    // Table names are decoded at runtime by decodePairs / decodeSegment.
    // The schema statements of this database are among the hidden strings, so no open helper can
    // be built here: opening the database fails at this point.
    @Override
    protected final androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
        throw new IllegalStateException("DelayedOnboardingDatabase schema is hidden");
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        int i = 2 % 2;
        // There are no shadow tables and no views, so the tracker watches only the tables named
        // below.
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        // Fifteen names, one per decode call below. InvalidationTracker gives each table an id
        // from its position in this array, so the array size and the number of decode calls must
        // change together.
        String[] tableNames = new String[15];
        // Each length and start below is a constant shifted by a platform call. Here
        // View.MeasureSpec.getSize(0) is 0, so this name is 18 chars long.
        int len0 = View.MeasureSpec.getSize(0) + 18;
        Object[] out0 = new Object[1];
        decodePairs("",
                len0, out0);
        // intern returns the canonical instance for the decoded text, so equal names share one
        // String object.
        tableNames[0] = ((String) out0[0]).intern();
        // View.resolveSizeAndState(0, 0, 0) is 0 for an unspecified spec of size 0, so this slice
        // starts at index 32 of encodedChars.
        int start1 = View.resolveSizeAndState(0, 0, 0) + 32;
        int len1 = 14 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        char key1 = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out1 = new Object[1];
        decodeIndexed(start1, len1, key1, out1);
        tableNames[1] = ((String) out1[0]).intern();
        // getPackedPositionGroup(0L) is 0, so this name has 11 chars.
        int len2 = ExpandableListView.getPackedPositionGroup(0L) + 11;
        Object[] out2 = new Object[1];
        decodePairs("", len2, out2);
        tableNames[2] = ((String) out2[0]).intern();
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int start3 = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 46;
        int len3 = MotionEvent.axisFromString("") + 13;
        char key3 = (char) KeyEvent.normalizeMetaState(0);
        Object[] out3 = new Object[1];
        decodeIndexed(start3, len3, key3, out3);
        tableNames[3] = ((String) out3[0]).intern();
        int len4 = TextUtils.getCapsMode("", 0, 0) + 12;
        Object[] out4 = new Object[1];
        decodePairs("", len4, out4);
        tableNames[4] = ((String) out4[0]).intern();
        // With the packed group again 0, this name has 7 chars.
        int len5 = 7 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out5 = new Object[1];
        decodePairs("", len5, out5);
        tableNames[5] = ((String) out5[0]).intern();
        int len6 = android.os.Process.getGidForName("") + 15;
        Object[] out6 = new Object[1];
        decodePairs("", len6, out6);
        tableNames[6] = ((String) out6[0]).intern();
        int len7 = 10 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out7 = new Object[1];
        decodePairs("", len7, out7);
        tableNames[7] = ((String) out7[0]).intern();
        // AndroidCharacter.getMirror('0') returns '0' (48), which has no mirror image, so the
        // length is 65 - 48 = 17.
        int len8 = 65 - AndroidCharacter.getMirror('0');
        Object[] out8 = new Object[1];
        decodePairs("",
                len8, out8);
        tableNames[8] = ((String) out8[0]).intern();
        // convertQuartSecToDecDegrees(0) is 0.0, so the sign term is 0 and the length is 13.
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int len9 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 13;
        Object[] out9 = new Object[1];
        decodePairs("", len9, out9);
        tableNames[9] = ((String) out9[0]).intern();
        // The term compares against -1 and thread CPU time is not negative, so it is 1 and the
        // slice starts at 58.
        long threadTime = SystemClock.currentThreadTimeMillis();
        int start10 = 59 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        int len10 = 20 - View.resolveSizeAndState(0, 0, 0);
        char key10 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] out10 = new Object[1];
        decodeIndexed(start10, len10, key10, out10);
        tableNames[10] = ((String) out10[0]).intern();
        int len11 = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] out11 = new Object[1];
        decodePairs("", len11, out11);
        tableNames[11] = ((String) out11[0]).intern();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        int len12 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 17;
        Object[] out12 = new Object[1];
        decodePairs("",
                len12, out12);
        tableNames[12] = ((String) out12[0]).intern();
        // TextUtils.indexOf("", "") finds the empty needle at 0, so the length is 10.
        int len13 = 10 - TextUtils.indexOf("", "");
        Object[] out13 = new Object[1];
        decodePairs("", len13, out13);
        tableNames[13] = ((String) out13[0]).intern();
        // Color.green(0) is 0, giving a 17-char name.
        int len14 = Color.green(0) + 17;
        Object[] out14 = new Object[1];
        decodePairs("",
                len14, out14);
        tableNames[14] = ((String) out14[0]).intern();
        // Room's tracker records writes to these tables so that observers of queries on them are
        // notified.
        InvalidationTracker tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
        // The tracker is already built at this point, but an even counter throws a
        // NullPointerException instead of returning it.
        int counter = MetadataSource + 63;
        saveLayer = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return tracker;
    }

    // SQL statements are decoded at runtime by decodePairs / decodeSegment.
    @Override
    public final void clearAllTables() {
        int i = 2 % 2;
        int counter = MetadataSource + 103;
        saveLayer = counter % 128;
        int parity = counter % 2;
        // Room rejects this call on the main thread, unless main-thread queries were allowed,
        // before any database work starts.
        super.assertNotMainThread();
        // The writable handle is taken outside the try so that the closing query and statement can
        // use it on both the success and failure paths.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All statements run in one transaction. If any fails, setTransactionSuccessful is
            // never reached, and ending the transaction rolls back the ones already run.
            super.beginTransaction();
            // Each statement is decoded, interned and executed in turn. The code alternates
            // between slices of encodedChars and decodePairs, with every start, length and key
            // being a constant shifted by a platform call.
            int start0 = TextUtils.getOffsetAfter("", 0) + 78;
            int len0 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 32;
            char key0 = (char) (59277 - View.MeasureSpec.getMode(0));
            Object[] out0 = new Object[1];
            decodeIndexed(start0, len0, key0, out0);
            _db.execSQL(((String) out0[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int start1 = 111 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int len1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
            char key1 = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 23088);
            Object[] out1 = new Object[1];
            decodeIndexed(start1, len1, key1, out1);
            _db.execSQL(((String) out1[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int start2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 138;
            float otherFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int len2 = (otherFraction > 0.0F ? 1 : otherFraction == 0.0F ? 0 : -1) + 25;
            char key2 = (char) (59940 - View.MeasureSpec.makeMeasureSpec(0, 0));
            Object[] out2 = new Object[1];
            decodeIndexed(start2, len2, key2, out2);
            _db.execSQL(((String) out2[0]).intern());
            float maxVolume = AudioTrack.getMaxVolume();
            int len3 = 27 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
            Object[] out3 = new Object[1];
            decodePairs("",
                    len3, out3);
            _db.execSQL(((String) out3[0]).intern());
            int len4 = 25 - TextUtils.indexOf("", '0', 0, 0);
            Object[] out4 = new Object[1];
            decodePairs("",
                    len4, out4);
            _db.execSQL(((String) out4[0]).intern());
            // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216 as an int, so this slice
            // starts at -16777053 + 16777216 = 163. TextUtils.lastIndexOf("", '0') is -1, so the
            // length is 21 and the slice ends at 183, just before the next slice at 184.
            int start5 = -16777053 - Color.rgb(0, 0, 0);
            int len5 = 20 - TextUtils.lastIndexOf("", '0');
            char key5 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out5 = new Object[1];
            decodeIndexed(start5, len5, key5, out5);
            _db.execSQL(((String) out5[0]).intern());
            int len6 = ExpandableListView.getPackedPositionChild(0L) + 29;
            Object[] out6 = new Object[1];
            decodePairs("",
                    len6, out6);
            _db.execSQL(((String) out6[0]).intern());
            // MeasureSpec.getSize(0) is 0, so start 184 follows the previous slice directly.
            int start7 = 184 - View.MeasureSpec.getSize(0);
            int len7 = 24 - (ViewConfiguration.getTapTimeout() >> 16);
            char key7 = (char) Drawable.resolveOpacity(0, 0);
            Object[] out7 = new Object[1];
            decodeIndexed(start7, len7, key7, out7);
            _db.execSQL(((String) out7[0]).intern());
            long threadTime = SystemClock.currentThreadTimeMillis();
            int len8 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 30;
            Object[] out8 = new Object[1];
            decodePairs("",
                    len8, out8);
            _db.execSQL(((String) out8[0]).intern());
            int len9 = 26 - TextUtils.indexOf("", '0');
            Object[] out9 = new Object[1];
            decodePairs("",
                    len9, out9);
            _db.execSQL(((String) out9[0]).intern());
            // PointF.length(0, 0) is 0.0, so the sign term is 0 and this slice starts at 208.
            float length = PointF.length(0.0F, 0.0F);
            int start10 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 208;
            int len10 = KeyEvent.normalizeMetaState(0) + 34;
            float keyFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key10 = (char) (keyFraction > 0.0F ? 1 : keyFraction == 0.0F ? 0 : -1);
            Object[] out10 = new Object[1];
            decodeIndexed(start10, len10, key10, out10);
            _db.execSQL(((String) out10[0]).intern());
            int start11 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 242;
            int len11 = 24 - android.os.Process.getGidForName("");
            char key11 = (char) (Color.argb(0, 0, 0, 0) + 60574);
            Object[] out11 = new Object[1];
            decodeIndexed(start11, len11, key11, out11);
            _db.execSQL(((String) out11[0]).intern());
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int len12 = 33 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1);
            Object[] out12 = new Object[1];
            decodePairs("",
                    len12, out12);
            _db.execSQL(((String) out12[0]).intern());
            int len13 = TextUtils.indexOf("", '0', 0) + 25;
            Object[] out13 = new Object[1];
            decodePairs("",
                    len13, out13);
            _db.execSQL(((String) out13[0]).intern());
            int start14 = View.MeasureSpec.getSize(0) + 267;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int len14 = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 30;
            char key14 = (char) (43419 - KeyEvent.keyCodeFromString(""));
            Object[] out14 = new Object[1];
            decodeIndexed(start14, len14, key14, out14);
            _db.execSQL(((String) out14[0]).intern());
            // Success is marked only after the last statement, so a partial clear is never
            // committed.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The failure path repeats the closing steps before rethrowing, so they run whether or
            // not the clear succeeded.
            super.endTransaction();
            // MeasureSpec.getMode(0) is 0, so this query is 27 chars long. Its cursor is closed at
            // once, since only running the query matters.
            int queryLength = View.MeasureSpec.getMode(0) + 27;
            Object[] queryOut = new Object[1];
            decodePairs("",
                    queryLength, queryOut);
            _db.query(((String) queryOut[0]).intern()).close();
            // The extra statement runs only when no transaction is still open on this connection.
            if (!_db.inTransaction()) {
                int sqlLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
                Object[] sqlOut = new Object[1];
                decodePairs("", sqlLength, sqlOut);
                _db.execSQL(((String) sqlOut[0]).intern());
            }
            // The original throwable propagates after cleanup, so callers still see the failure.
            throw e;
        }
        // Ending the transaction here commits it, because it was marked successful.
        super.endTransaction();
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // A positive CPU time makes the sign term 1, so the query is 27 chars long.
        int queryLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 26;
        Object[] queryOut = new Object[1];
        decodePairs("",
                queryLength, queryOut);
        _db.query(((String) queryOut[0]).intern()).close();
        if (!_db.inTransaction()) {
            // TextUtils.getOffsetBefore on offset 0 returns 0, so this statement is 6 chars long.
            int sqlLength = 6 - TextUtils.getOffsetBefore("", 0);
            Object[] sqlOut = new Object[1];
            decodePairs("", sqlLength, sqlOut);
            _db.execSQL(((String) sqlOut[0]).intern());
            // Returning here skips the counter update below, which runs only while a transaction
            // is still open.
            return;
        }
        int endCounter = MetadataSource + 7;
        saveLayer = endCounter % 128;
        int endParity = endCounter % 2;
    }

  /**
   * Delta table for decodeString. Each output byte after the first is the previous one plus the
   * next byte read from here.
   */
  private static byte[] encodedData = null;

  private static int decodeSeed = 0;

  private static int counterState;

  private static int counterSeed;

  /**
   * Each DAO field is volatile, so a DAO stored by one thread is seen fully constructed by another
   * thread that reads the field without taking the lock.
   */
  private volatile FaceMatchDao _faceMatchDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile DocumentScanResultDao documentScanResultDao;

  private volatile SelfieScanDao selfieScanDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile FaceMatchResultDao faceMatchResultDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  private volatile ProcessIdResultDao _processIdResultDao;

  private volatile IdScanDao _idScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile ProcessIdDao _processIdDao;

  private volatile SelfieScanResultDao selfieScanResultDao;

  private volatile DocumentScanDao _documentScanDao;

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    int zero = 2 % 2;
    // Maps each of the 15 DAO interfaces to the converter classes its implementation reports. Room
    // uses this map to check that every needed converter was supplied in the database
    // configuration.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredClasses());
    _typeConvertersMap.put(FlowConfigDao.class, FlowConfigDao_Impl.emptyClassList());
    _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDao_Impl.emptyClassList());
    _typeConvertersMap.put(ModuleTypeDao.class, ModuleTypeDao_Impl.emptyClassList());
    _typeConvertersMap.put(FlowModulesDao.class, FlowModulesDao_Impl.emptyClassList());
    _typeConvertersMap.put(IdScanDao.class, IdScanDao_Impl.getConverterClasses());
    _typeConvertersMap.put(IdScanResultDao.class, IdScanResultDao_Impl.getDaoClasses());
    _typeConvertersMap.put(ProcessIdDao.class, ProcessIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getClasses());
    _typeConvertersMap.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanDao.class, SelfieScanDao_Impl.emptyClassList());
    _typeConvertersMap.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.listOfClasses());
    _typeConvertersMap.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.getRequiredConverters());
    // Filler arithmetic; only updates counterState.
    int next = counterSeed + 103;
    counterState = next % 128;
    int parity = next % 2;
    return _typeConvertersMap;
  }

  @Override
  public final List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    int zero = 2 % 2;
    // Arrays.asList returns a fixed-size list holding the one auto-migration, so add and remove on
    // it throw.
    List<Migration> migrations = Arrays.asList(new Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
    int next = counterSeed + 35;
    counterState = next % 128;
    int parity = next % 2;
    return migrations;
  }

  @Override
  public final DelayedOnboardingDao delayedOnboardingDao() {
    // Double-checked locking: the unlocked read serves the common case. The second null check
    // inside synchronized(this) stops two threads that both saw null from creating two DAOs.
    if (_delayedOnboardingDao != null) {
      return _delayedOnboardingDao;
    } else {
      synchronized(this) {
        if(_delayedOnboardingDao == null) {
          _delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
        }
        return _delayedOnboardingDao;
      }
    }
  }

  // Lazily creates the FlowConfigDao; args[0] is the database instance.
  private static Object obtainFlowConfigDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._flowConfigDao != null) {
      return database._flowConfigDao;
    } else {
      // Locks on the database object itself, the same monitor the instance getters use through
      // synchronized(this), so a DAO is built at most once per database.
      synchronized(database) {
        if(database._flowConfigDao == null) {
          database._flowConfigDao = new FlowConfigDao_Impl(database);
        }
        return database._flowConfigDao;
      }
    }
  }

  @Override
  public final FlowConfigDao flowConfigDao() {
    // -256324542 + 256324546 = 4, so dispatch calls obtainFlowConfigDao with this in args[0].
    return (FlowConfigDao) dispatch(new Object[]{this}, -256324542, 256324546,
        System.identityHashCode(this));
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    if (_sessionConfigDao != null) {
      return _sessionConfigDao;
    } else {
      synchronized(this) {
        if(_sessionConfigDao == null) {
          _sessionConfigDao = new SessionConfigDao_Impl(this);
        }
        return _sessionConfigDao;
      }
    }
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    if (_moduleTypeDao != null) {
      return _moduleTypeDao;
    } else {
      synchronized(this) {
        if(_moduleTypeDao == null) {
          _moduleTypeDao = new ModuleTypeDao_Impl(this);
        }
        return _moduleTypeDao;
      }
    }
  }

  // Lazily creates the FlowModulesDao; args[0] is the database instance.
  private static Object obtainFlowModulesDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._flowModulesDao != null) {
      return database._flowModulesDao;
    } else {
      synchronized(database) {
        if(database._flowModulesDao == null) {
          database._flowModulesDao = new FlowModulesDao_Impl(database);
        }
        return database._flowModulesDao;
      }
    }
  }

  @Override
  public final FlowModulesDao flowModulesDao() {
    // -1765861440 + 1765861442 = 2, which dispatch maps to obtainFlowModulesDao.
    return (FlowModulesDao) dispatch(new Object[]{this}, -1765861440, 1765861442,
        System.identityHashCode(this));
  }

  @Override
  public final IdScanDao idScanDao() {
    if (_idScanDao != null) {
      return _idScanDao;
    } else {
      synchronized(this) {
        if(_idScanDao == null) {
          _idScanDao = new IdScanDao_Impl(this);
        }
        return _idScanDao;
      }
    }
  }

  // Lazily creates the IdScanResultDao; args[0] is the database instance.
  private static Object obtainIdScanResultDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._idScanResultDao != null) {
      return database._idScanResultDao;
    } else {
      synchronized(database) {
        if(database._idScanResultDao == null) {
          database._idScanResultDao = new IdScanResultDao_Impl(database);
        }
        return database._idScanResultDao;
      }
    }
  }

  @Override
  public final IdScanResultDao idScanResultDao() {
    // -270418787 + 270418792 = 5, the ID scan result branch of dispatch.
    return (IdScanResultDao) dispatch(new Object[]{this}, -270418787, 270418792,
        System.identityHashCode(this));
  }

  @Override
  public final ProcessIdDao processIdDao() {
    if (_processIdDao != null) {
      return _processIdDao;
    } else {
      synchronized(this) {
        if(_processIdDao == null) {
          _processIdDao = new ProcessIdDao_Impl(this);
        }
        return _processIdDao;
      }
    }
  }

  @Override
  public final ProcessIdResultDao processIdResultDao() {
    if (_processIdResultDao != null) {
      return _processIdResultDao;
    } else {
      synchronized(this) {
        if(_processIdResultDao == null) {
          _processIdResultDao = new ProcessIdResultDao_Impl(this);
        }
        return _processIdResultDao;
      }
    }
  }

  @Override
  public final DocumentScanDao documentScanDao() {
    if (_documentScanDao != null) {
      return _documentScanDao;
    } else {
      synchronized(this) {
        if(_documentScanDao == null) {
          _documentScanDao = new DocumentScanDao_Impl(this);
        }
        return _documentScanDao;
      }
    }
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    if (documentScanResultDao != null) {
      return documentScanResultDao;
    } else {
      synchronized(this) {
        if(documentScanResultDao == null) {
          documentScanResultDao = new DocumentScanResultDao_Impl(this);
        }
        return documentScanResultDao;
      }
    }
  }

  @Override
  public final SelfieScanDao selfieScanDao() {
    if (selfieScanDao != null) {
      return selfieScanDao;
    } else {
      synchronized(this) {
        if(selfieScanDao == null) {
          selfieScanDao = new SelfieScanDao_Impl(this);
        }
        return selfieScanDao;
      }
    }
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    if (selfieScanResultDao != null) {
      return selfieScanResultDao;
    } else {
      synchronized(this) {
        if(selfieScanResultDao == null) {
          selfieScanResultDao = new SelfieScanResultDao_Impl(this);
        }
        return selfieScanResultDao;
      }
    }
  }

  // Lazily creates the FaceMatchDao; args[0] is the database instance.
  private static Object obtainFaceMatchDao(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    if (database._faceMatchDao != null) {
      return database._faceMatchDao;
    } else {
      synchronized(database) {
        if(database._faceMatchDao == null) {
          database._faceMatchDao = new FaceMatchDao_Impl(database);
        }
        return database._faceMatchDao;
      }
    }
  }

  @Override
  public final FaceMatchDao faceMatchDao() {
    // -961066618 + 961066621 = 3, the face match branch of dispatch.
    return (FaceMatchDao) dispatch(new Object[]{this}, -961066618, 961066621,
        System.identityHashCode(this));
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    if (faceMatchResultDao != null) {
      return faceMatchResultDao;
    } else {
      synchronized(this) {
        if(faceMatchResultDao == null) {
          faceMatchResultDao = new FaceMatchResultDao_Impl(this);
        }
        return faceMatchResultDao;
      }
    }
  }

  // Runs the member picked by the selector (first + second): 1 the auto-migration specs (none), 2 the
  // flow modules DAO, 3 the face match DAO, 4 the flow config DAO, 5 the ID scan result DAO.
  private static Object dispatch(Object[] args, int first, int second, int seed) {
    switch (first + second) {
      case 1: return new java.util.HashSet<Class<? extends AutoMigrationSpec>>();
      case 2: return obtainFlowModulesDao(args);
      case 3: return obtainFaceMatchDao(args);
      case 4: return obtainFlowConfigDao(args);
      case 5: return obtainIdScanResultDao(args);
      // Any sum outside 1 to 5 throws an IllegalArgumentException that names the sum.
      default: throw new IllegalArgumentException("no member " + (first + second));
    }
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // -1593260284 + 1593260285 = 1, so each call returns a new empty HashSet: no auto-migration
    // specs are required.
    return (Set) dispatch(new Object[]{this}, -1593260284, 1593260285, System.identityHashCode(this));
  }

  // Rebuilds a string from encodedData and stores it in out[0].
  private static void decodeString(byte length, int offset, byte index, Object[] out) {
    byte[] data = encodedData;
    // The first output byte is 109 - offset, and each later byte adds the next delta from
    // encodedData, read from index * 2 + 4 onward. size is length * 4 + 1, so length 0 yields one
    // byte without reading encodedData, while length 1 yields five bytes using four deltas.
    int value = 109 - offset;
    int size = length * 4 + 1;
    int position = index * 2 + 4;
    byte[] result = new byte[size];
    int count;
    if (data == null) {
      position++;
      value = size + value;
      count = 0;
    } else {
      count = 0;
    }
    while (true) {
      int next = count + 1;
      result[count] = (byte) value;
      if (next == size) {
        // This constructor sets each char's high byte to the given 0, so each byte b becomes char
        // b & 0xFF; a byte of -1 becomes char 255.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[position];
      position++;
      value += delta;
      count = next;
    }
  }

  static void initStatics() {
    // Sets the delta table that decodeString reads, and decodeSeed.
    encodedData = new byte[]{};
    decodeSeed = 195;
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged. Because T
    // is inferred as RuntimeException at each call site, the compiler asks no caller to declare
    // it.
    throw (T) thrown;
  }
}
